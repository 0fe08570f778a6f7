/*
 * Inflates whichever layout resource the item names, without attaching it to the container. It
 * asks for no options menu, so Share is not shown; mMenuItemData is set in the base onCreate,
 * before this runs.
 */
package in.renroto.eventapps.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.renroto.eventapps.menu.MenuItemData;
import in.renroto.eventapps.menu.StaticLayoutMenuItemData;

public class StaticLayoutFragment extends MenuItemFragment<StaticLayoutMenuItemData> {

    public static StaticLayoutFragment newInstance(MenuItemData menuItemData) {
        return withMenuData(new StaticLayoutFragment(), menuItemData);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(mMenuItemData.getLayoutId(), container, false);
    }
}
