package in.renroto.eventapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RegisterActivityTest extends AppTest {
    private RegisterActivity activity;

    @Before
    public void openRegistration() {
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    /** Fills in name and email, picks 5 March 2000 as date of birth and ticks Cricket, then Squash. */
    static void fillForm(Activity activity, String email) {
        ((EditText) activity.findViewById(R.id.registerlogin_name)).setText("Asha Rao");
        ((EditText) activity.findViewById(R.id.registerlogin_email)).setText(email);
        activity.findViewById(R.id.registerlogin_select_dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2000, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.register_interests_cricket_cb).performClick();
        activity.findViewById(R.id.register_interests_squash_cb).performClick();
    }

    @Test
    public void completeFormRegistersAndOpensMainScreen() throws Exception {
        fillForm(activity, "asha@example.com");
        activity.findViewById(R.id.register_interests_others_cb).performClick();
        ((EditText) activity.findViewById(R.id.registerlogin_interest_others_et)).setText("Golf");
        activity.findViewById(R.id.registerlogin_register_button).performClick();

        waitUntil(() -> getTextOfLatestToast() != null);
        assertEquals("Registration successful", getTextOfLatestToast());
        assertTrue(loggedIn());
        assertEquals(".MainActivity", startedActivity(activity));
        String user = new String(new URL(activity.getString(R.string.game_on_sports_backend_url_production)
                + "/users/get?json=%7B%22email%22:%22asha@example.com%22%7D").openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals("{\"name\":\"Asha Rao\",\"email\":\"asha@example.com\",\"dob\":\"2000-3-5\","
                + "\"interest\":\"Cricket,Squash,Golf\"}", user);
    }

    @Test
    public void incompleteFormIsRefusedWithoutSending() {
        ((EditText) activity.findViewById(R.id.registerlogin_name)).setText("Asha Rao");
        ((EditText) activity.findViewById(R.id.registerlogin_email)).setText("asha@example.com");
        activity.findViewById(R.id.register_interests_cricket_cb).performClick();
        activity.findViewById(R.id.registerlogin_register_button).performClick();
        assertEquals("Please fill in all the details", getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Others ticked shows its field; left blank, the form is still incomplete.
        fillForm(activity, "asha@example.com");
        activity.findViewById(R.id.register_interests_others_cb).performClick();
        assertTrue(activity.findViewById(R.id.registerlogin_interest_others_et).isShown());
        activity.findViewById(R.id.registerlogin_register_button).performClick();
        assertEquals("Please fill in all the details", getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void failedPostShowsFailure() throws Exception {
        backend.stop(0);
        backend = null;
        fillForm(activity, "asha@example.com");
        activity.findViewById(R.id.registerlogin_register_button).performClick();

        waitUntil(() -> getTextOfLatestToast() != null);
        assertEquals("Registration failed, please try again", getTextOfLatestToast());
        assertFalse(loggedIn());
    }

    @Test
    public void loginButtonOpensSignIn() {
        activity.findViewById(R.id.registerlogin_login_button).performClick();
        assertEquals(".LoginActivity", startedActivity(activity));
    }
}
