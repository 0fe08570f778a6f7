package in.renroto.eventapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import org.junit.Test;

public class SectionsTest extends AppTest {

    private static WebView webView(MainActivity activity) {
        ViewGroup content = activity.findViewById(R.id.content_frame);
        return content.getChildAt(0) instanceof WebView ? (WebView) content.getChildAt(0)
                : (WebView) activity.findViewById(R.id.league_webview);
    }

    /** Picks Share in the action bar; the text that the chooser's ACTION_SEND carries. */
    private static String share(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void aboutShowsItsLayoutAtStart() {
        MainActivity activity = openSection(0);
        assertEquals("About", activity.getSupportActionBar().getTitle());
        assertTrue(MainActivityTest.contentText(activity).contains("community club"));
    }

    @Test
    public void rulesShowsItsHtml() {
        MainActivity activity = openSection(2);
        assertEquals("Rules", activity.getSupportActionBar().getTitle());
        assertTrue(shadowOf(webView(activity)).getLastLoadData().data.contains("<h2>Club rules</h2>"));
    }

    @Test
    public void galleryShowsItsPageAndSharesIt() {
        MainActivity activity = openSection(6);
        assertEquals("Gallery", activity.getSupportActionBar().getTitle());
        assertEquals("http://127.0.0.1:18080/gallery", webView(activity).getUrl());
        assertEquals("Have a look at Game On Sports Club: http://127.0.0.1:18080/gallery", share(activity));
    }

    @Test
    public void recordsShowsTheChosenLeagueAndSharesIt() {
        MainActivity activity = openSection(3);
        assertEquals("Records", activity.getSupportActionBar().getTitle());
        assertEquals("http://127.0.0.1:18080/records?league=101&embed=sl2026", webView(activity).getUrl());

        ((Spinner) activity.findViewById(R.id.league_spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:18080/records?league=102&embed=wl2026", webView(activity).getUrl());
        assertEquals("http://127.0.0.1:18080/records?league=102&embed=wl2026 "
                + "https://play.google.com/store/apps/details?id=in.renroto.eventapps.gameOnSportsClub", share(activity));
    }
}
