/*
 * Loads the item's URL resource in a WebView built in code and turns on the options menu. Share
 * sends the item's share content and share URL strings, joined by one space.
 */
package in.renroto.eventapps.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import in.renroto.eventapps.menu.MenuItemData;
import in.renroto.eventapps.menu.WebViewMenuItemData;

public class WebViewFragment extends MenuItemFragment<WebViewMenuItemData> {

    public static WebViewFragment newInstance(MenuItemData menuItemData) {
        return withMenuData(new WebViewFragment(), menuItemData);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        WebView webView = new WebView(getActivity());
        webView.loadUrl(getString(mMenuItemData.getLoadURLResId()));
        return webView;
    }

    @Override
    protected String getShareText() {
        return getString(mMenuItemData.getShareContentResId()) + " " + getString(mMenuItemData.getShareURLResId());
    }
}
