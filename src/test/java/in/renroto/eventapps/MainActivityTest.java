package in.renroto.eventapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class MainActivityTest extends AppTest {

    static String contentText(MainActivity activity) {
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(0)).getText().toString();
    }

    @Test
    public void launchWithoutSignInOpensSignIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(".LoginActivity", startedActivity(activity));
    }

    @Test
    public void drawerListsTheSectionsAndOpensGroundAndContact() {
        MainActivity activity = openSection(7);
        ListView drawerList = activity.findViewById(R.id.left_drawer);
        assertEquals(10, drawerList.getAdapter().getCount());
        TextView first = (TextView) drawerList.getAdapter().getView(0, null, drawerList);
        assertEquals("About", first.getText().toString());
        assertNotNull(first.getCompoundDrawables()[0]);
        assertEquals("Ground", activity.getSupportActionBar().getTitle());
        assertTrue(contentText(activity).contains("Sample Road"));

        drawerList.performItemClick(null, 9, 9);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Contact", activity.getSupportActionBar().getTitle());
        assertTrue(contentText(activity).contains("Phone"));
        assertTrue(ShadowLog.getLogsForTag("GAv4").get(0).msg.contains("&cd=Ground"));
        assertTrue(ShadowLog.getLogsForTag("GAv4").get(1).msg.contains("&cd=Contact"));
    }
}
