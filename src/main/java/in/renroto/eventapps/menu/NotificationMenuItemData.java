/*
 * The constructor fixes NotificationFragment as the screen, so newFragment calls that class's
 * newInstance. The Builder adds setNotificationId to the shared title and icon setters.
 */
package in.renroto.eventapps.menu;

import in.renroto.eventapps.fragments.NotificationFragment;

/** The list of received notifications; notificationId -1 means no single one is chosen. */
public class NotificationMenuItemData extends MenuItemData {
    private long notificationId;

    NotificationMenuItemData() {
        super(NotificationFragment.class);
    }

    public static class Builder extends MenuItemData.Builder<NotificationMenuItemData, Builder> {
        public Builder() {
            super(new NotificationMenuItemData());
        }

        public Builder setNotificationId(long notificationId) {
            item.notificationId = notificationId;
            return this;
        }
    }
}
