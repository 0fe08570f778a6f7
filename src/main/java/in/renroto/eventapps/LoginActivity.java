/*
 * Collects an email, sends it as a JSON string through the user API's getUser call, and on an HTTP
 * 200 reply stores the "is_logged_in" flag in default shared preferences and opens MainActivity.
 * Any other status, or a failed call, only shows a failure toast and leaves the user here. One
 * click listener serves both buttons by switching on the view id, and the register button swaps to
 * RegisterActivity instead. Each navigation path calls finish(), so this screen is removed rather
 * than left behind the next one.
 */
package in.renroto.eventapps;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import in.renroto.eventapps.api.GameOnSportsRestClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginActivity extends AppCompatActivity {

    private Button registerButton;
    private Button loginButton;
    /**
     * Read only when the login button is clicked, by which time onCreate has assigned it.
     */
    private EditText emailET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        // Built before the views are looked up; that is fine because its fields are only read when
        // a click arrives, after onCreate has finished.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                switch (view.getId()) {
                    case R.id.login_register_button:
                        intent = new Intent(LoginActivity.this, RegisterActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    case R.id.login_login_button:
                        final String email = emailET.getText().toString();
                        // Only emptiness is checked, and the toast reuses the registration
                        // validation message resource.
                        if (TextUtils.isEmpty(email)) {
                            Toast.makeText(LoginActivity.this, R.string
                                    .register_registration_validation_failed_message, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Shown before the request starts and cancelled in both callbacks, so it
                        // closes whichever way the call ends.
                        final ProgressDialog progressDialog = new ProgressDialog(LoginActivity.this);
                        progressDialog.setMessage(getString(R.string.register_please_wait));
                        progressDialog.show();
                        JSONObject userJson = new JSONObject();
                        // If put throws, the error is only logged and the request still goes out
                        // with the object as built so far.
                        try {
                            userJson.put("email", email);
                        } catch (JSONException e) {
                            Log.e("EventApp", "LoginActivity: exception creating json: ", e);
                        }
                        GameOnSportsRestClient.getUserApi(LoginActivity.this).getUser(userJson.toString(), new Callback<Response>() {
                            @Override
                            public void success(Response response, Response rawResponse) {
                                progressDialog.cancel();
                                Log.d("EventApp", "success: response status: " + response.getStatus() + ", body: " + response.getBody());
                                // Only exactly 200 counts as a login; any other status that
                                // reaches success, such as 204, shows the failure toast.
                                if(response.getStatus() == 200) {
                                    Toast.makeText(LoginActivity.this, R.string.login_login_success_message, Toast.LENGTH_SHORT).show();
                                    // apply() writes in the background; RegisterActivity writes
                                    // the same key after registering.
                                    PreferenceManager.getDefaultSharedPreferences(LoginActivity.this).edit().putBoolean("is_logged_in", true).apply();
                                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Toast.makeText(LoginActivity.this, R.string.login_login_fail_message, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Retrofit routes transport errors and unsuccessful HTTP replies
                                // here, so no preference is written and the user stays on this
                                // screen.
                                Log.d("EventApp", "failure: error: " + error.getMessage());
                                progressDialog.cancel();
                                Toast.makeText(LoginActivity.this, R.string.login_login_fail_message, Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                }
            }
        };

        emailET = findViewById(R.id.login_email);
        loginButton = findViewById(R.id.login_login_button);
        loginButton.setOnClickListener(onClickListener);
        registerButton = findViewById(R.id.login_register_button);
        registerButton.setOnClickListener(onClickListener);
    }
}
