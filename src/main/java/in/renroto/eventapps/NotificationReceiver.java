/*
 * Stores received pushes as a single JSON array string under "notifications" in the default shared
 * preferences; NotificationFragment reads it back through getNotifications. Storing never blocks
 * Parse's own handling: a parse failure is logged, and super.onPushReceive still runs.
 */
package in.renroto.eventapps;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import com.parse.ParsePushBroadcastReceiver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps each push that Parse delivers (title, alert, time received), newest first, then lets
 * Parse show it as usual.
 */
public class NotificationReceiver extends ParsePushBroadcastReceiver {
    private static final String KEY_NOTIFICATIONS = "notifications";

    @Override
    protected void onPushReceive(Context context, Intent intent) {
        try {
            // optString gives "" for a missing title or alert, so a push with only one of them is
            // still kept.
            JSONObject data = new JSONObject(intent.getStringExtra(KEY_PUSH_DATA));
            // The new entry goes in first and the kept ones are appended after it, so index 0 is
            // the newest; e.g. kept [A] plus push B becomes [B, A].
            JSONArray notifications = new JSONArray().put(new JSONObject()
                    .put("title", data.optString("title"))
                    .put("alert", data.optString("alert"))
                    .put("time", System.currentTimeMillis()));
            JSONArray kept = getNotifications(context);
            for (int i = 0; i < kept.length(); i++) {
                notifications.put(kept.get(i));
            }
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(KEY_NOTIFICATIONS, notifications.toString()).apply();
        } catch (JSONException e) {
            Log.e("EventApp", "NotificationReceiver: exception reading push data: ", e);
        }
        super.onPushReceive(context, intent);
    }

    /** The kept notifications, newest first. */
    public static JSONArray getNotifications(Context context) {
        try {
            return new JSONArray(PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(KEY_NOTIFICATIONS, "[]"));
        } catch (JSONException e) {
            Log.e("EventApp", "NotificationReceiver: exception reading kept notifications: ", e);
            return new JSONArray();
        }
    }
}
