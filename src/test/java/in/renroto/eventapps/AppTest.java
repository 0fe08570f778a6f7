/*
 * Base for the app's Robolectric tests. It gives them shared helpers and an HTTP server started on
 * the port of the production backend URL. The server class "Backend" is loaded by name through
 * reflection and kept in a static field, so it starts once and is reused for later tests in the
 * same JVM. The helpers drive the main looper, read the next started activity, read the sign-in
 * flag and open a section as a signed-in user.
 */
package in.renroto.eventapps;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app under Robolectric, with the backend stand-in on its backend URL's port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static HttpServer backend;

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            // Uri.getPort returns -1 when the URL names no port, so the production backend URL
            // string needs an explicit port.
            backend = (HttpServer) Class.forName("Backend").getMethod("start", int.class).invoke(null, Uri.parse(
                    RuntimeEnvironment.getApplication().getString(R.string.game_on_sports_backend_url_production)).getPort());
        }
    }

    static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Polls up to 200 times with a 50 ms sleep, about 10 seconds, idling the main looper each
        // time so callbacks can land; the final assert fails the test if the condition never held.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    static String startedActivity(Activity activity) {
        // Each call takes the next started intent off the queue; the name is package-relative,
        // e.g. ".LoginActivity", and a missing intent makes this throw.
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    static boolean loggedIn() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("is_logged_in", false);
    }

    /** A signed-in member's main screen, with the drawer's item at this place picked. */
    static MainActivity openSection(int position) {
        // apply updates the in-memory preferences at once, so the activity built next reads the
        // flag as true and skips sign-in.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("is_logged_in", true).apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) activity.findViewById(R.id.left_drawer)).performItemClick(null, position, position);
        // The click's fragment commit is queued on the main looper; idling runs it, so the
        // section's view and title are in place on return.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
