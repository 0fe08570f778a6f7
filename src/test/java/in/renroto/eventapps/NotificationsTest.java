package in.renroto.eventapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NotificationsTest extends AppTest {

    /** Delivers a push as Parse does: its broadcast, with the push's JSON. */
    private static void push(String title, String alert) {
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent("com.parse.push.intent.RECEIVE").setPackage(context.getPackageName())
                .putExtra("com.parse.Data", "{\"title\":\"" + title + "\",\"alert\":\"" + alert + "\"}"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void receivedPushesAreListedNewestFirst() {
        push("Match day", "Finals at 5 pm");
        push("Nets", "Nets are open");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(manager).getAllNotifications().size());

        MainActivity activity = openSection(8);
        assertEquals("Notifications", activity.getSupportActionBar().getTitle());
        ListView list = activity.findViewById(R.id.notification_list);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(((String) list.getAdapter().getItem(0)).startsWith("Nets\nNets are open\n"));
        assertTrue(((String) list.getAdapter().getItem(1)).startsWith("Match day\nFinals at 5 pm\n"));
    }

    @Test
    public void withoutPushesTheEmptyTextShows() {
        MainActivity activity = openSection(8);
        assertTrue(activity.findViewById(R.id.notification_empty).isShown());
        assertEquals(0, ((ListView) activity.findViewById(R.id.notification_list)).getAdapter().getCount());
    }
}
