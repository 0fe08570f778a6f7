import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import in.renroto.eventapps.gameOnSportsClub.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CapacitorShellTest {

    @Test
    public void bridgeServesTheBundledPageAtTheLocalAddress() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.getBridge().getWebView();
        assertEquals("http://localhost", shadowOf(webView).getLastLoadedUrl());
        // Launcher.loaded asks the client for the path "/", since the address has none, and drops
        // scripts, so the heading check fails if the client serves nothing.
        String page = Launcher.loaded(webView);
        assertTrue(page, page.contains("<h1>Game On Sports Club</h1>"));
    }
}
