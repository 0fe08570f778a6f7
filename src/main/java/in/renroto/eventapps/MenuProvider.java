/*
 * Defines the app's menu entries as one static list built once when the class is first used. Each
 * entry is made through its own type's builder from resource ids, which are resolved later by
 * whatever code displays the entries. Three entries (schedule, records, teams) are
 * league-selection entries that share the same names, ids and embed-code arrays and use one string
 * resource as both load and share URL. Plain web-view entries instead take separate load and share
 * URL resources plus share text. Two entries carry a fragment class rather than content.
 */
package in.renroto.eventapps;

import in.renroto.eventapps.fragments.GOSCContactUsFragment;
import in.renroto.eventapps.fragments.GOSCGroundFragment;
import in.renroto.eventapps.menu.ContactUsMenuItemData;
import in.renroto.eventapps.menu.MenuItemData;
import in.renroto.eventapps.menu.NotificationMenuItemData;
import in.renroto.eventapps.menu.SelectLeagueMenuItemData;
import in.renroto.eventapps.menu.StaticLayoutMenuItemData;
import in.renroto.eventapps.menu.StaticWebViewContentMenuItemData;
import in.renroto.eventapps.menu.WebViewMenuItemData;

import java.util.Arrays;
import java.util.List;

/**
 * Holds only the constant; it has no instance state or methods.
 */
public class MenuProvider {
    /**
     * Arrays.asList gives a fixed-size list: set() works but add() or remove() throw
     * UnsupportedOperationException, so entries are changed here in source. The list order is the
     * order the entries are written in, so anything that refers to entries by position shifts when
     * one is inserted. Each league entry repeats the same three array resources; changing one
     * entry's arrays does not change the others.
     */
    public static final List<MenuItemData> MENU_ITEMS = Arrays.asList(
            new StaticLayoutMenuItemData.Builder()
                    .setTitle(R.string.nav_title_about)
                    .setMenuIconResId(R.mipmap.about)
                    .setLayoutId(R.layout.static_about)
                    .build(),
            new SelectLeagueMenuItemData.Builder()
                    .setTitle(R.string.nav_title_scores_and_schedule)
                    .setMenuIconResId(R.mipmap.schedule)
                    .setLoadURL(R.string.share_url_schedule)
                    .setShareURL(R.string.share_url_schedule)
                    .setSharePlayStoreResId(R.string.playstore_link)
                    .setWebViewOpenFrom(2)
                    .setLeagueNames(R.array.dropdown_leagues_names)
                    .setLeagueIds(R.array.dropdown_leagues_ids)
                    .setLeagueEmbedCodes(R.array.dropdown_leagues_embed_codes)
                    .build(),
            new StaticWebViewContentMenuItemData.Builder()
                    .setTitle(R.string.nav_title_rules)
                    .setMenuIconResId(R.mipmap.rules)
                    .setWebViewStringResId(R.string.webview_string_rules)
                    .build(),
            new SelectLeagueMenuItemData.Builder()
                    .setTitle(R.string.nav_title_records)
                    .setMenuIconResId(R.mipmap.records)
                    .setLoadURL(R.string.share_url_records)
                    .setShareURL(R.string.share_url_records)
                    .setSharePlayStoreResId(R.string.playstore_link)
                    .setWebViewOpenFrom(2)
                    .setLeagueNames(R.array.dropdown_leagues_names)
                    .setLeagueIds(R.array.dropdown_leagues_ids)
                    .setLeagueEmbedCodes(R.array.dropdown_leagues_embed_codes)
                    .build(),
            new SelectLeagueMenuItemData.Builder()
                    .setTitle(R.string.nav_title_teams)
                    .setMenuIconResId(R.mipmap.teams)
                    .setLoadURL(R.string.share_url_teams)
                    .setShareURL(R.string.share_url_teams)
                    .setSharePlayStoreResId(R.string.playstore_link)
                    .setWebViewOpenFrom(2)
                    .setLeagueNames(R.array.dropdown_leagues_names)
                    .setLeagueIds(R.array.dropdown_leagues_ids)
                    .setLeagueEmbedCodes(R.array.dropdown_leagues_embed_codes)
                    .build(),
            new WebViewMenuItemData.Builder()
                    .setTitle(R.string.nav_title_sponsors)
                    .setMenuIconResId(R.mipmap.sponsors)
                    .setLoadURLResId(R.string.load_url_sponsors)
                    .setShareURLResId(R.string.share_url_sponsors)
                    .setShareContentResId(R.string.share_content)
                    .build(),
            new WebViewMenuItemData.Builder()
                    .setTitle(R.string.nav_title_gallery)
                    .setMenuIconResId(R.mipmap.gallery)
                    .setLoadURLResId(R.string.load_url_gallery)
                    .setShareURLResId(R.string.share_url_gallery)
                    .setShareContentResId(R.string.share_content)
                    .build(),
            new ContactUsMenuItemData.Builder()
                    .setFragment(GOSCGroundFragment.class)
                    .setTitle(R.string.nav_title_ground)
                    .setMenuIconResId(R.mipmap.venue)
                    .build(),
            new NotificationMenuItemData.Builder()
                    .setTitle(R.string.nav_title_notifications)
                    .setMenuIconResId(R.mipmap.notifications)
                    .setNotificationId(-1L)
                    .build(),
            new ContactUsMenuItemData.Builder()
                    .setFragment(GOSCContactUsFragment.class)
                    .setTitle(R.string.nav_title_contact)
                    .setMenuIconResId(R.mipmap.contact)
                    .build()
    );
}
