/*
 * Drives the register and login screens with Robolectric, typing into fields and clicking views by
 * id, then checks the toast text, the activity that was started and the login state. Registration
 * is checked end to end by reading the stored user back from the backend and comparing its date of
 * birth and interests. Tests whose result depends on a backend reply wait through awaitToast.
 * Forms refused on the device are checked by reading the latest toast straight away.
 */
package in.renroto.eventapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts with freshly set-up
     * activities.
     */
    private final RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    private final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

    private void type(int id, String text) {
        ((EditText) register.findViewById(id)).setText(text);
    }

    private void click(int id) {
        register.findViewById(id).performClick();
    }

    private static String awaitToast() throws Exception {
        // Polls until any toast exists, so a toast left over from an earlier step would be
        // returned at once; callers reset ShadowToast before a second wait.
        waitUntil(() -> getTextOfLatestToast() != null);
        return getTextOfLatestToast();
    }

    /** Fills in name and email, picks 5 March 2000 as date of birth and ticks Cricket, then Squash. */
    private void fillForm(String email) {
        type(R.id.registerlogin_name, "Asha Rao");
        type(R.id.registerlogin_email, email);
        click(R.id.registerlogin_select_dob);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 2 picks March; the stored record later shows it as 2000-3-5.
        picker.updateDate(2000, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks queued on the main looper, so whatever the OK click posted has happened
        // before the checkboxes are ticked.
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.register_interests_cricket_cb);
        click(R.id.register_interests_squash_cb);
    }

    private void signIn(String email) {
        ((EditText) login.findViewById(R.id.login_email)).setText(email);
        login.findViewById(R.id.login_login_button).performClick();
    }

    @Test
    public void registeredMemberOpensMainScreenAndSignsInAgain() throws Exception {
        fillForm("asha@example.com");
        click(R.id.register_interests_others_cb);
        type(R.id.registerlogin_interest_others_et, "Golf");
        click(R.id.registerlogin_register_button);
        assertEquals("Registration successful", awaitToast());
        assertTrue(loggedIn());
        assertEquals(".MainActivity", startedActivity(register));
        String user = new String(new URL(register.getString(R.string.game_on_sports_backend_url_production)
                + "/users/get?json=%7B%22email%22:%22asha@example.com%22%7D").openStream().readAllBytes());
        // The body is passed as the message so a failure shows what was stored; the interests are
        // the two ticked sports followed by the Others text.
        assertTrue(user, user.contains("\"dob\":\"2000-3-5\",\"interest\":\"Cricket,Squash,Golf\""));

        // Clears the login state left by registration, so the later loggedIn check shows that
        // sign-in itself set it.
        PreferenceManager.getDefaultSharedPreferences(login).edit().clear().commit();
        // Without this reset, awaitToast would return the registration toast immediately.
        ShadowToast.reset();
        signIn("asha@example.com");
        assertEquals("Signed in", awaitToast());
        assertTrue(loggedIn());
        assertEquals(".MainActivity", startedActivity(login));
    }

    @Test
    public void incompleteRegistrationIsRefusedWithoutSending() {
        type(R.id.registerlogin_name, "Asha Rao");
        type(R.id.registerlogin_email, "asha@example.com");
        click(R.id.register_interests_cricket_cb);
        click(R.id.registerlogin_register_button);
        assertEquals("Please fill in all the details", getTextOfLatestToast());
        // No date of birth was picked, so no dialog has ever been shown and the refusal happened
        // before any further dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // Others ticked shows its field; left blank, the form is still incomplete.
        fillForm("asha@example.com");
        click(R.id.register_interests_others_cb);
        assertTrue(register.findViewById(R.id.registerlogin_interest_others_et).isShown());
        ShadowToast.reset();
        click(R.id.registerlogin_register_button);
        assertEquals("Please fill in all the details", getTextOfLatestToast());
        // The latest dialog is still the date picker opened by fillForm, so the refused
        // registration showed no dialog of its own.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void failedRegistrationShowsFailure() throws Exception {
        // With the backend stopped, the registration request cannot succeed.
        backend.stop(0);
        backend = null;
        fillForm("asha@example.com");
        click(R.id.registerlogin_register_button);
        assertEquals("Registration failed, please try again", awaitToast());
        assertFalse(loggedIn());
    }

    @Test
    public void emptyOrUnknownEmailIsRefused() throws Exception {
        signIn("");
        // An empty email is refused without waiting, since the toast is already there.
        assertEquals("Please fill in all the details", getTextOfLatestToast());
        ShadowToast.reset();
        signIn("stranger@example.com");
        assertEquals("This email is not registered", awaitToast());
        assertFalse(loggedIn());
        // A refused sign-in starts no other screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void eachScreenOpensTheOther() {
        click(R.id.registerlogin_login_button);
        assertEquals(".LoginActivity", startedActivity(register));
        login.findViewById(R.id.login_register_button).performClick();
        assertEquals(".RegisterActivity", startedActivity(login));
    }
}
