/*
 * Holds resource ids for SelectLeagueFragment: two URL format strings, a store text and three
 * string arrays that are read in parallel by spinner position. Each is set through the Builder's
 * chained setters. A field left unset stays 0, which is never a valid resource id.
 */
package in.renroto.eventapps.menu;

import in.renroto.eventapps.fragments.SelectLeagueFragment;

/** League pages: the URLs are formats of the chosen league's id and embed code. */
public class SelectLeagueMenuItemData extends MenuItemData {
    /**
     * A string format with two placeholders, the league id then the embed code, filled and loaded
     * into the web view.
     */
    private int loadURL;
    /**
     * A string format filled in the same way as loadURL, used for the link that Share sends.
     */
    private int shareURL;
    /**
     * String appended after the share URL, with one space between them.
     */
    private int sharePlayStoreResId;
    private int webViewOpenFrom;
    /**
     * String array of spinner labels; leagueIds and leagueEmbedCodes must line up with it index
     * for index.
     */
    private int leagueNames;
    private int leagueIds;
    /**
     * String array of embed codes, used as the format's second argument.
     */
    private int leagueEmbedCodes;

    SelectLeagueMenuItemData() {
        super(SelectLeagueFragment.class);
    }

    public int getLoadURL() {
        return loadURL;
    }

    public int getShareURL() {
        return shareURL;
    }

    public int getSharePlayStoreResId() {
        return sharePlayStoreResId;
    }

    public int getLeagueNames() {
        return leagueNames;
    }

    public int getLeagueIds() {
        return leagueIds;
    }

    public int getLeagueEmbedCodes() {
        return leagueEmbedCodes;
    }

    /**
     * Each setter returns this Builder type, so it chains with the base setTitle and
     * setMenuIconResId.
     */
    public static class Builder extends MenuItemData.Builder<SelectLeagueMenuItemData, Builder> {
        public Builder() {
            super(new SelectLeagueMenuItemData());
        }

        public Builder setLoadURL(int loadURL) {
            item.loadURL = loadURL;
            return this;
        }

        public Builder setShareURL(int shareURL) {
            item.shareURL = shareURL;
            return this;
        }

        public Builder setSharePlayStoreResId(int sharePlayStoreResId) {
            item.sharePlayStoreResId = sharePlayStoreResId;
            return this;
        }

        public Builder setWebViewOpenFrom(int webViewOpenFrom) {
            item.webViewOpenFrom = webViewOpenFrom;
            return this;
        }

        public Builder setLeagueNames(int leagueNames) {
            item.leagueNames = leagueNames;
            return this;
        }

        public Builder setLeagueIds(int leagueIds) {
            item.leagueIds = leagueIds;
            return this;
        }

        public Builder setLeagueEmbedCodes(int leagueEmbedCodes) {
            item.leagueEmbedCodes = leagueEmbedCodes;
            return this;
        }
    }
}
