package in.renroto.eventapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {
    private LoginActivity activity;

    @Before
    public void openSignIn() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void signIn(String email) {
        ((EditText) activity.findViewById(R.id.login_email)).setText(email);
        activity.findViewById(R.id.login_login_button).performClick();
    }

    @Test
    public void registeredEmailSignsIn() throws Exception {
        RegisterActivity registration = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterActivityTest.fillForm(registration, "ravi@example.com");
        registration.findViewById(R.id.registerlogin_register_button).performClick();
        waitUntil(() -> registration.isFinishing());
        PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().commit();
        ShadowToast.reset();

        signIn("ravi@example.com");
        waitUntil(() -> getTextOfLatestToast() != null);
        assertEquals("Signed in", getTextOfLatestToast());
        assertTrue(loggedIn());
        assertEquals(".MainActivity", startedActivity(activity));
    }

    @Test
    public void emptyOrUnknownEmailIsRefused() throws Exception {
        signIn("");
        assertEquals("Please fill in all the details", getTextOfLatestToast());
        ShadowToast.reset();

        signIn("stranger@example.com");
        waitUntil(() -> getTextOfLatestToast() != null);
        assertEquals("This email is not registered", getTextOfLatestToast());
        assertFalse(loggedIn());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void registerButtonOpensRegistration() {
        activity.findViewById(R.id.login_register_button).performClick();
        assertEquals(".RegisterActivity", startedActivity(activity));
    }
}
