/*
 * Makes a GOSCContactUsFragment for the same item and takes that fragment's argument bundle, so
 * the parent finds its arguments as usual; the only override is the layout that onCreateView
 * inflates.
 */
package in.renroto.eventapps.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.renroto.eventapps.R;
import in.renroto.eventapps.menu.MenuItemData;

/** The ground's details: the Contact screen with the ground's layout. */
public class GOSCGroundFragment extends GOSCContactUsFragment {

    /**
     * MenuItemData.newFragment looks up newInstance(MenuItemData) by reflection, so this signature
     * must stay as it is.
     */
    public static GOSCGroundFragment newInstance(MenuItemData menuItemData) {
        GOSCGroundFragment fragment = new GOSCGroundFragment();
        fragment.setArguments(GOSCContactUsFragment.newInstance(menuItemData).getArguments());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ground, container, false);
    }
}
