package in.renroto.eventapps.menu;

import android.support.v4.app.Fragment;

/** A club details screen, shown by the fragment class it is built with. */
public class ContactUsMenuItemData extends MenuItemData {

    ContactUsMenuItemData() {
        super(null);
    }

    public static class Builder extends MenuItemData.Builder<ContactUsMenuItemData, Builder> {
        public Builder() {
            super(new ContactUsMenuItemData());
        }

        public Builder setFragment(Class<? extends Fragment> fragment) {
            item.fragment = fragment;
            return this;
        }
    }
}
