/*
 * Subclass factories go through withMenuData, which stores the item under "menuData"; onCreate
 * reads it into mMenuItemData before onCreateView runs, so subclasses can build their views from
 * it. onResume casts the host to MainActivity to set the title, so these fragments need that
 * activity as their host. The Share action appears only on screens that call
 * setHasOptionsMenu(true).
 */
package in.renroto.eventapps.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import in.renroto.eventapps.MainActivity;
import in.renroto.eventapps.R;
import in.renroto.eventapps.menu.MenuItemData;

/**
 * Base of the section screens: its item comes in "menuData" and gives the title. With an options
 * menu a screen gets a Share action, which sends getShareText().
 */
public abstract class MenuItemFragment<T extends MenuItemData> extends Fragment {
    protected T mMenuItemData;

    /**
     * When the bundle is parcelled, the item is written as its index in MENU_ITEMS, so reading it
     * back yields that same MENU_ITEMS entry.
     */
    static <F extends MenuItemFragment<?>> F withMenuData(F fragment, MenuItemData menuItemData) {
        Bundle args = new Bundle();
        args.putParcelable("menuData", menuItemData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMenuItemData = getArguments().getParcelable("menuData");
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setActionBarTitle(getString(mMenuItemData.getTitleResId()));
    }

    /**
     * The default is null: a screen that turns on the options menu should override this, or Share
     * sends null text.
     */
    protected String getShareText() {
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(Menu.NONE, R.id.action_share, Menu.NONE, R.string.action_share)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items other than Share fall through to the default handling, returning its result.
        if (item.getItemId() != R.id.action_share) {
            return super.onOptionsItemSelected(item);
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getShareText());
        startActivity(Intent.createChooser(intent, getString(R.string.action_share)));
        return true;
    }
}
