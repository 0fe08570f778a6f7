/*
 * Exercises the drawer sections end to end through AppTest's helpers: the sign-in hand-off, the
 * drawer list, static, web and league screens, Share, and pushes. Sections are opened by drawer
 * position, so the positions follow MenuProvider.MENU_ITEMS order: 0 About, 2 Rules, 3 Records, 6
 * Gallery, 7 Ground, 8 Notifications and 9 Contact. Expected texts and URLs come from the app's
 * resources, so changing those strings means changing these asserts.
 */
package in.renroto.eventapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class SectionsTest extends AppTest {

    private static String title(MainActivity activity) {
        // The fragment sets the title in onResume, so this reflects a section only after its
        // commit has run.
        return activity.getSupportActionBar().getTitle().toString();
    }

    private static Object content(MainActivity activity) {
        // The first child of content_frame is the section fragment's root view, a TextView or a
        // WebView depending on the section.
        return ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(0);
    }

    /** Picks Share in the action bar; the text that the chooser's ACTION_SEND carries. */
    private static String share(MainActivity activity) {
        // The click goes through the activity's menu handling to MenuItemFragment's Share handler;
        // the started activity is the chooser, whose EXTRA_INTENT wraps the ACTION_SEND.
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Delivers a push as Parse does: its broadcast, with the push's JSON. */
    private static void push(String title, String alert) {
        Context context = RuntimeEnvironment.getApplication();
        // Targets the app's own package with the action the receiver listens for; title and alert
        // are pasted into the JSON unescaped, so they must not contain quotes.
        context.sendBroadcast(new Intent("com.parse.push.intent.RECEIVE").setPackage(context.getPackageName())
                .putExtra("com.parse.Data", "{\"title\":\"" + title + "\",\"alert\":\"" + alert + "\"}"));
        // Broadcasts are delivered on the main looper; idling runs the receiver before the next
        // push is sent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchWithoutSignInOpensSignIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No sign-in flag is set, so onCreate finishes and starts LoginActivity before any layout.
        assertTrue(activity.isFinishing());
        assertEquals(".LoginActivity", startedActivity(activity));
    }

    @Test
    public void drawerListsTheSectionsAndAboutShowsAtStart() {
        MainActivity activity = openSection(0);
        ListView drawerList = activity.findViewById(R.id.left_drawer);
        // 10 is the size of MENU_ITEMS, so adding or removing a section changes this count.
        assertEquals(10, drawerList.getAdapter().getCount());
        TextView first = (TextView) drawerList.getAdapter().getView(0, null, drawerList);
        assertEquals("About", first.getText().toString());
        // Index 0 of the compound drawables is the left one, set from the item's icon.
        assertNotNull(first.getCompoundDrawables()[0]);
        assertEquals("About", title(activity));
        assertTrue(((TextView) content(activity)).getText().toString().contains("community club"));
    }

    @Test
    public void groundAndContactShowTheirDetailsAndReachAnalytics() {
        MainActivity activity = openSection(7);
        assertEquals("Ground", title(activity));
        assertTrue(((TextView) content(activity)).getText().toString().contains("Sample Road"));
        ((ListView) activity.findViewById(R.id.left_drawer)).performItemClick(null, 9, 9);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Contact", title(activity));
        assertTrue(((TextView) content(activity)).getText().toString().contains("Phone"));
        // Ground is shown first, so its screen hit is log entry 0 and Contact's is entry 1; each
        // carries the screen name after "&cd=".
        assertTrue(ShadowLog.getLogsForTag("GAv4").get(0).msg.contains("&cd=Ground"));
        assertTrue(ShadowLog.getLogsForTag("GAv4").get(1).msg.contains("&cd=Contact"));
    }

    @Test
    public void rulesShowsItsHtml() {
        MainActivity activity = openSection(2);
        assertEquals("Rules", title(activity));
        // getLastLoadData returns what loadData was given, so this checks the string resource's
        // markup, not a rendered page.
        assertTrue(shadowOf((WebView) content(activity)).getLastLoadData().data.contains("<h2>Club rules</h2>"));
    }

    @Test
    public void galleryShowsItsPageAndSharesIt() {
        MainActivity activity = openSection(6);
        assertEquals("Gallery", title(activity));
        assertEquals("http://127.0.0.1:18080/gallery", ((WebView) content(activity)).getUrl());
        assertEquals("Have a look at Game On Sports Club: http://127.0.0.1:18080/gallery", share(activity));
    }

    @Test
    public void recordsShowsTheChosenLeagueAndSharesIt() {
        MainActivity activity = openSection(3);
        WebView webView = activity.findViewById(R.id.league_webview);
        assertEquals("Records", title(activity));
        // Position 0 is selected when the spinner is first laid out, so the first league's id 101
        // and code sl2026 are loaded without a tap.
        assertEquals("http://127.0.0.1:18080/records?league=101&embed=sl2026", webView.getUrl());
        ((Spinner) activity.findViewById(R.id.league_spinner)).setSelection(1);
        // The selection listener runs from the main looper; idling runs it, which reloads the page
        // with index 1's id 102 and code wl2026.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:18080/records?league=102&embed=wl2026", webView.getUrl());
        // Share fills the share URL format, which here gives the same address as the load URL,
        // then adds a space and the store link.
        assertEquals("http://127.0.0.1:18080/records?league=102&embed=wl2026 "
                + "https://play.google.com/store/apps/details?id=in.renroto.eventapps.gameOnSportsClub", share(activity));
    }

    @Test
    public void receivedPushesAreShownAndListedNewestFirst() {
        // Opened before any push, the list has no rows, so its empty view shows.
        assertTrue(openSection(8).findViewById(R.id.notification_empty).isShown());
        push("Match day", "Finals at 5 pm");
        push("Nets", "Nets are open");
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Both pushes also went on to Parse's own handling, which posted a system notification for
        // each.
        assertEquals(2, shadowOf(manager).getAllNotifications().size());

        // A new activity builds the list again, since the fragment reads the stored notifications
        // only when its view is made.
        MainActivity activity = openSection(8);
        assertEquals("Notifications", title(activity));
        ListView list = activity.findViewById(R.id.notification_list);
        assertEquals(2, list.getAdapter().getCount());
        // Nets arrived last, so it is row 0; each row starts with the title and alert lines,
        // followed by the time.
        assertTrue(((String) list.getAdapter().getItem(0)).startsWith("Nets\nNets are open\n"));
        assertTrue(((String) list.getAdapter().getItem(1)).startsWith("Match day\nFinals at 5 pm\n"));
    }
}
