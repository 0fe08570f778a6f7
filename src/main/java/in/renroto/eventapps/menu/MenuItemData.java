package in.renroto.eventapps.menu;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import in.renroto.eventapps.MenuProvider;

/** A drawer entry. The menu is static: an item is parcelled as its place in MENU_ITEMS. */
public abstract class MenuItemData implements Parcelable {
    public static final Creator<MenuItemData> CREATOR = new Creator<MenuItemData>() {
        @Override
        public MenuItemData createFromParcel(Parcel in) {
            return MenuProvider.MENU_ITEMS.get(in.readInt());
        }

        @Override
        public MenuItemData[] newArray(int size) {
            return new MenuItemData[size];
        }
    };

    int titleResId;
    int menuIconResId;
    Class<? extends Fragment> fragment;

    MenuItemData(Class<? extends Fragment> fragment) {
        this.fragment = fragment;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getMenuIconResId() {
        return menuIconResId;
    }

    /** The item's screen, made by its fragment class's newInstance(MenuItemData). */
    public Fragment newFragment() {
        try {
            return (Fragment) fragment.getMethod("newInstance", MenuItemData.class).invoke(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(MenuProvider.MENU_ITEMS.indexOf(this));
    }

    /** Fills in one item of kind T; each kind's Builder adds the setters of its own fields. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends MenuItemData, B extends Builder<T, B>> {
        final T item;

        Builder(T item) {
            this.item = item;
        }

        public B setTitle(int titleResId) {
            item.titleResId = titleResId;
            return (B) this;
        }

        public B setMenuIconResId(int menuIconResId) {
            item.menuIconResId = menuIconResId;
            return (B) this;
        }

        public T build() {
            return item;
        }
    }
}
