/*
 * Reads three string arrays from the menu item, names, ids and embed codes, in parallel by spinner
 * position. The names fill the drop-down, and getLeagueURL fills a URL format with the id and
 * embed code at the same index. Each selection, including position 0, which is selected when the
 * spinner is first laid out, loads the filled load URL. Share sends the share URL for the current
 * selection. The arrays must match in length and order, or an index picks another league's values
 * or runs past the end.
 */
package in.renroto.eventapps.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import in.renroto.eventapps.R;
import in.renroto.eventapps.menu.MenuItemData;
import in.renroto.eventapps.menu.SelectLeagueMenuItemData;

/** A league drop-down above the chosen league's page. */
public class SelectLeagueFragment extends MenuItemFragment<SelectLeagueMenuItemData> {
    private Spinner mLeagueSpinner;

    public static SelectLeagueFragment newInstance(MenuItemData menuItemData) {
        return withMenuData(new SelectLeagueFragment(), menuItemData);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Turns on the options menu, so the base class adds the Share action to this screen.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_select_league, container, false);
        final WebView webView = view.findViewById(R.id.league_webview);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                mMenuItemData.getLeagueNames(), android.R.layout.simple_spinner_item);
        mLeagueSpinner = view.findViewById(R.id.league_spinner);
        mLeagueSpinner.setAdapter(adapter);
        mLeagueSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                webView.loadUrl(getLeagueURL(mMenuItemData.getLoadURL()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        return view;
    }

    /** Formats a URL string with the chosen league's id and embed code. */
    private String getLeagueURL(int urlResId) {
        int position = mLeagueSpinner.getSelectedItemPosition();
        return getString(urlResId, getResources().getStringArray(mMenuItemData.getLeagueIds())[position],
                getResources().getStringArray(mMenuItemData.getLeagueEmbedCodes())[position]);
    }

    @Override
    protected String getShareText() {
        // The share URL and the store text are joined by one space into a single line of text.
        return getLeagueURL(mMenuItemData.getShareURL()) + " " + getString(mMenuItemData.getSharePlayStoreResId());
    }
}
