/*
 * Builds a WebView in code and loads a string resource's text into it as HTML, so the page comes
 * from the app rather than from an address. It asks for no options menu, so Share is not shown.
 */
package in.renroto.eventapps.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import in.renroto.eventapps.menu.MenuItemData;
import in.renroto.eventapps.menu.StaticWebViewContentMenuItemData;

public class StaticWebViewContentFragment extends MenuItemFragment<StaticWebViewContentMenuItemData> {

    public static StaticWebViewContentFragment newInstance(MenuItemData menuItemData) {
        return withMenuData(new StaticWebViewContentFragment(), menuItemData);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The WebView is the fragment's whole view, so no layout resource is involved.
        WebView webView = new WebView(getActivity());
        webView.loadData(getString(mMenuItemData.getWebViewStringResId()), "text/html", "UTF-8");
        return webView;
    }
}
