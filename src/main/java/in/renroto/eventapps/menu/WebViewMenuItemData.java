/*
 * Fixes WebViewFragment as the screen and holds three string resource ids that the fragment reads:
 * one to load, and two that Share joins.
 */
package in.renroto.eventapps.menu;

import in.renroto.eventapps.fragments.WebViewFragment;

/** A screen whose WebView loads a page, which Share sends with the share content. */
public class WebViewMenuItemData extends MenuItemData {
    /**
     * String resource holding the address the web view loads.
     */
    private int loadURLResId;
    /**
     * Address that Share sends, after the share content.
     */
    private int shareURLResId;
    /**
     * Text that Share sends first, joined to the share URL by a space.
     */
    private int shareContentResId;

    WebViewMenuItemData() {
        super(WebViewFragment.class);
    }

    public int getLoadURLResId() {
        return loadURLResId;
    }

    public int getShareURLResId() {
        return shareURLResId;
    }

    public int getShareContentResId() {
        return shareContentResId;
    }

    public static class Builder extends MenuItemData.Builder<WebViewMenuItemData, Builder> {
        public Builder() {
            super(new WebViewMenuItemData());
        }

        public Builder setLoadURLResId(int loadURLResId) {
            item.loadURLResId = loadURLResId;
            return this;
        }

        public Builder setShareURLResId(int shareURLResId) {
            item.shareURLResId = shareURLResId;
            return this;
        }

        public Builder setShareContentResId(int shareContentResId) {
            item.shareContentResId = shareContentResId;
            return this;
        }
    }
}
