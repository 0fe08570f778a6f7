/*
 * Runs a sign-up form with name, email, a date of birth picked from a dialog, and interests taken
 * from four fixed checkboxes plus an optional free-text field. Two pieces of state link the
 * listeners: selectedInterests is kept current by the checkbox listener, and the chosen date is
 * kept in the date button's tag by the picker. On submit, both are read, the interests are joined
 * with commas and all values are checked as non-empty. Then the four strings are sent to the user
 * API's register call. Success sets the "is_logged_in" flag and opens MainActivity.
 */
package in.renroto.eventapps;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import in.renroto.eventapps.api.GameOnSportsRestClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegisterActivity extends AppCompatActivity {

    private Button loginButton;
    private Button registerButton;
    /**
     * Also stores the chosen date in its tag; the tag stays null until a date is picked, so
     * submitting before that fails validation.
     */
    private Button dobButton;

    private CheckBox cricketCB;
    private CheckBox footballCB;
    private CheckBox tableTennisCB;
    private CheckBox squashCB;
    /**
     * Not added to selectedInterests; its state only shows or hides the free-text field and
     * decides whether that text is appended.
     */
    private CheckBox otherInterestCB;

    private EditText nameET;
    private EditText emailET;
    private EditText interestOthersET;

    /**
     * Holds the labels of the checked fixed-interest boxes in the order they were checked; 5 is
     * only the starting capacity.
     */
    private List<String> selectedInterests = new ArrayList<>(5);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                switch(view.getId()) {
                    case R.id.registerlogin_login_button:
                        intent = new Intent(RegisterActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    case R.id.registerlogin_register_button:
                        String name = nameET.getText().toString();
                        final String email = emailET.getText().toString();
                        // TextUtils.isEmpty treats the null tag of an unpicked date as empty.
                        String dob = (String)dobButton.getTag();
                        StringBuilder interests = new StringBuilder();
                        // Joins without a trailing comma, e.g. boxes labelled A then B give "A,B";
                        // with none checked the builder stays empty.
                        if(selectedInterests.size() > 0) {
                            interests.append(selectedInterests.get(0));
                            for(int i = 1; i < selectedInterests.size(); i++) {
                                interests.append(",").append(selectedInterests.get(i));
                            }
                        }
                        // A comma goes in only when fixed interests precede the text, e.g. ["A"]
                        // with "Z" gives "A,Z" while an empty list gives "Z".
                        if (otherInterestCB.isChecked()) {
                            if(selectedInterests.size() > 0) {
                                interests.append(",");
                            }
                            interests.append(interestOthersET.getText().toString());
                        }

                        // The last clause is needed because a checked list can make interests
                        // non-empty on its own, e.g. ["A"] with "other" checked but blank gives
                        // "A,", which the length test alone would accept.
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email) || TextUtils.isEmpty(dob) || interests.length() == 0 ||
                                (otherInterestCB.isChecked() && TextUtils.isEmpty(interestOthersET.getText().toString()))) {
                            Toast.makeText(RegisterActivity.this, R.string.register_registration_validation_failed_message,
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        final ProgressDialog progressDialog = new ProgressDialog(RegisterActivity.this);
                        progressDialog.setMessage(getString(R.string.register_please_wait));
                        progressDialog.show();
                        // Name and email are sent exactly as typed, and the dob uses the unpadded
                        // year-month-day form set by the picker.
                        GameOnSportsRestClient.getUserApi(RegisterActivity.this).register(name, email, dob,
                                interests.toString(), new Callback<Response>() {
                                    @Override
                                    public void success(Response response, Response rawResponse) {
                                        Log.d("EventApp", "success: response status: " + response.getStatus() + ", body: " + response.getBody());
                                        progressDialog.cancel();
                                        Toast.makeText(RegisterActivity.this, R.string.register_registration_success_message,
                                                Toast.LENGTH_SHORT).show();
                                        // Same key LoginActivity sets after a successful login.
                                        PreferenceManager.getDefaultSharedPreferences(RegisterActivity.this)
                                                .edit().putBoolean("is_logged_in", true).apply();
                                        Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        Log.d("EventApp", "failure: error: " + error.getMessage());
                                        progressDialog.cancel();
                                        Toast.makeText(RegisterActivity.this, R.string.register_registration_failed_message,
                                                Toast.LENGTH_SHORT).show();
                                    }
                                });
                        break;
                    case R.id.registerlogin_select_dob:
                        // Uses a Holo dialog theme and opens on today's date.
                        DatePickerDialog datePickerDialog = new DatePickerDialog(RegisterActivity.this,
                                android.R.style.Theme_Holo_Dialog_MinWidth,
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                        // DatePicker months are zero-based, so month index 2 with
                                        // day 5 gives "...-3-5", with no zero padding.
                                        dobButton.setText(String.format("%d-%d-%d", year, month+1, day));
                                        // The tag carries the same text that is later sent as the
                                        // dob.
                                        dobButton.setTag(dobButton.getText());
                                    }
                                },
                                Calendar.getInstance().get(Calendar.YEAR),
                                Calendar.getInstance().get(Calendar.MONTH),
                                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                        datePickerDialog.show();
                        break;
                }
            }
        };

        nameET = findViewById(R.id.registerlogin_name);
        emailET = findViewById(R.id.registerlogin_email);

        // One listener handles all five checkboxes; the "other" box is told apart by id, and every
        // other box is tracked by its label text.
        CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (compoundButton.getId() == R.id.register_interests_others_cb) {
                    if (checked) {
                        interestOthersET.setVisibility(View.VISIBLE);
                    } else {
                        // Hiding keeps the typed text, but it is ignored at submit while the box
                        // is unchecked.
                        interestOthersET.setVisibility(View.GONE);
                    }
                } else {
                    if (checked) {
                        // Android fires this only on a real change of state, so each add is
                        // matched by one remove and a label is never listed twice.
                        selectedInterests.add(compoundButton.getText().toString());
                    } else {
                        selectedInterests.remove(compoundButton.getText().toString());
                    }
                }
            }
        };

        cricketCB = findViewById(R.id.register_interests_cricket_cb);
        cricketCB.setOnCheckedChangeListener(checkedChangeListener);
        footballCB = findViewById(R.id.register_interests_football_cb);
        footballCB.setOnCheckedChangeListener(checkedChangeListener);
        tableTennisCB = findViewById(R.id.register_interests_table_tennis_cb);
        tableTennisCB.setOnCheckedChangeListener(checkedChangeListener);
        squashCB = findViewById(R.id.register_interests_squash_cb);
        squashCB.setOnCheckedChangeListener(checkedChangeListener);
        otherInterestCB = findViewById(R.id.register_interests_others_cb);
        otherInterestCB.setOnCheckedChangeListener(checkedChangeListener);
        // Looked up after the listeners are attached; it is only needed once a checkbox changes,
        // which happens after onCreate returns.
        interestOthersET = findViewById(R.id.registerlogin_interest_others_et);

        // Shares the form's click listener, which opens the date picker for this id.
        dobButton = findViewById(R.id.registerlogin_select_dob);
        dobButton.setOnClickListener(onClickListener);
        registerButton = findViewById(R.id.registerlogin_register_button);
        registerButton.setOnClickListener(onClickListener);
        loginButton = findViewById(R.id.registerlogin_login_button);
        loginButton.setOnClickListener(onClickListener);
    }
}
