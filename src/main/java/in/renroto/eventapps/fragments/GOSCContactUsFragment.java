/*
 * Shows a contact page for one menu entry. The factory stores the menu item in the fragment
 * arguments, onCreate reads it back and reports a screen view to Google Analytics under the item's
 * title, and onResume sets that title on the host's action bar. The host activity must be a
 * MainActivity and the application a LeagueApplication, or the casts fail.
 */
package in.renroto.eventapps.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;

import in.renroto.eventapps.LeagueApplication;
import in.renroto.eventapps.MainActivity;
import in.renroto.eventapps.R;
import in.renroto.eventapps.menu.ContactUsMenuItemData;
import in.renroto.eventapps.menu.MenuItemData;

public class GOSCContactUsFragment extends Fragment {
    private ContactUsMenuItemData mContactUsMenuItemData;

    public GOSCContactUsFragment() {
    }

    public static GOSCContactUsFragment newInstance(MenuItemData menuItemData) {
        Bundle args = new Bundle();
        // The key must match the one read in onCreate; arguments are kept when the fragment is
        // recreated, so the item is restored too.
        args.putParcelable("menuData", menuItemData);
        GOSCContactUsFragment fragment = new GOSCContactUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContactUsMenuItemData = getArguments().getParcelable("menuData");
        setHasOptionsMenu(true);
        ((LeagueApplication) getActivity().getApplication()).getDefaultTracker()
                .setScreenName(getString(mContactUsMenuItemData.getTitleResId()));
        ((LeagueApplication) getActivity().getApplication()).getDefaultTracker()
                .send(new HitBuilders
                        .ScreenViewBuilder().build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager.
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setActionBarTitle(
                getString(mContactUsMenuItemData.getTitleResId()));
    }
}
