/*
 * Fixes StaticWebViewContentFragment as the screen, and the Builder adds setWebViewStringResId to
 * the base setters.
 */
package in.renroto.eventapps.menu;

import in.renroto.eventapps.fragments.StaticWebViewContentFragment;

/** A screen whose WebView shows the HTML of one string. */
public class StaticWebViewContentMenuItemData extends MenuItemData {
    /**
     * String resource whose text is the HTML markup itself, not an address.
     */
    private int webViewStringResId;

    StaticWebViewContentMenuItemData() {
        super(StaticWebViewContentFragment.class);
    }

    public int getWebViewStringResId() {
        return webViewStringResId;
    }

    public static class Builder extends MenuItemData.Builder<StaticWebViewContentMenuItemData, Builder> {
        public Builder() {
            super(new StaticWebViewContentMenuItemData());
        }

        public Builder setWebViewStringResId(int webViewStringResId) {
            item.webViewStringResId = webViewStringResId;
            return this;
        }
    }
}
