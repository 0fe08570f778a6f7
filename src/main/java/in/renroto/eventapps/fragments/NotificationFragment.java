/*
 * Reads NotificationReceiver's stored array each time its view is built, formats each entry as
 * three lines and shows them in a plain list. A push that arrives while the screen is open appears
 * only once the view is built again.
 */
package in.renroto.eventapps.fragments;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import in.renroto.eventapps.NotificationReceiver;
import in.renroto.eventapps.R;
import in.renroto.eventapps.menu.MenuItemData;
import in.renroto.eventapps.menu.NotificationMenuItemData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Lists the kept notifications, newest first: title, text and time received. */
public class NotificationFragment extends MenuItemFragment<NotificationMenuItemData> {

    public static NotificationFragment newInstance(MenuItemData menuItemData) {
        return withMenuData(new NotificationFragment(), menuItemData);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        JSONArray notifications = NotificationReceiver.getNotifications(getActivity());
        List<String> rows = new ArrayList<>(notifications.length());
        // Rows keep the stored order, which the receiver keeps newest first.
        for (int i = 0; i < notifications.length(); i++) {
            JSONObject notification = notifications.optJSONObject(i);
            // For example, "Nets\nNets are open\n" followed by the received time as a locale date
            // and time; optLong gives 0 when "time" is missing.
            rows.add(notification.optString("title") + "\n" + notification.optString("alert") + "\n"
                    + DateUtils.formatDateTime(getActivity(), notification.optLong("time"),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        }
        ListView listView = view.findViewById(R.id.notification_list);
        // setEmptyView hides the list and shows notification_empty while the adapter has no rows.
        listView.setEmptyView(view.findViewById(R.id.notification_empty));
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        return view;
    }
}
