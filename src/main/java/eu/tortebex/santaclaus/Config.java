/*
 * Builds the fixed navigation list from top to bottom: ITEM and EXTRA entries pair a title and
 * icon with a fragment class and a string argument, while SECTION entries carry only a title.
 */
package eu.tortebex.santaclaus;

import eu.tortebex.santaclaus.facebook.FacebookFragment;
import eu.tortebex.santaclaus.fav.ui.FavFragment;
import eu.tortebex.santaclaus.twi.ui.TweetsFragment;
import eu.tortebex.santaclaus.web.WebviewFragment;
import eu.tortebex.santaclaus.yt.ui.VideosFragment;

import java.util.ArrayList;
import java.util.List;

public class Config {

    // create data
    public static List<NavItem> configuration() {
        List<NavItem> lst = new ArrayList<>();

        // The top entries each use a different fragment class, and the form of the last argument
        // follows the class: a full web address here, a page or account name below.
        lst.add(new NavItem("Homepage.example", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, "http://www.homepage.example"));
        // VideosFragment is reused by many entries below; only the title and the final string
        // argument tell them apart.
        lst.add(new NavItem("HD Livestream", R.drawable.ic_details, NavItem.ITEM, VideosFragment.class, "PL8yHnN1munxS2fTy-6nD9sWejODE8s9zu"));
        lst.add(new NavItem("Facebook", R.drawable.ic_details, NavItem.ITEM, FacebookFragment.class, "example.page"));
        lst.add(new NavItem("Twitter", R.drawable.ic_details, NavItem.ITEM, TweetsFragment.class, "ExampleAccount"));
        // Two-argument form for a section header: no icon, fragment class or argument is given.
        lst.add(new NavItem("Santa Video Collection", NavItem.SECTION));
        lst.add(new NavItem("Best of Santa", R.drawable.ic_details, NavItem.ITEM, VideosFragment.class, "PL8yHnN1munxQkUoJ7e3kf6MA5W2YPONzu"));
        lst.add(new NavItem("Greetings from Santa", R.drawable.ic_details, NavItem.ITEM, VideosFragment.class, "PLizkVxOXLark9wzwotcNX6nohLu4SNhmE"));
        lst.add(new NavItem("Messages from the office", R.drawable.ic_details, NavItem.ITEM, VideosFragment.class, "PLizkVxOXLarl592wjS7Oy2DuA8hdXANoV"));
        lst.add(new NavItem("Christmas in Europe", R.drawable.ic_details, NavItem.ITEM, VideosFragment.class, "PL5FF8D0972C034027"));
        lst.add(new NavItem("Words from Rovaniemi", R.drawable.ic_details, NavItem.ITEM, VideosFragment.class, "PL0MFD8DN_9rKiV_dgiC2cQyydYpn6pw3j"));
        lst.add(new NavItem("Around Rovaniemi", R.drawable.ic_details, NavItem.ITEM, VideosFragment.class, "PLDj7TixkOz6SQ_qr-8P-cjX3OrCWp9LC-"));
        lst.add(new NavItem("Localized Videos", NavItem.SECTION));
        lst.add(new NavItem("English", R.drawable.ic_details, NavItem.ITEM, VideosFragment.class, "PL805D659CFA61FD77"));
        lst.add(new NavItem("Deutsch", R.drawable.ic_details, NavItem.ITEM, VideosFragment.class, "PL5D0630E965836D56"));
        lst.add(new NavItem("Italiano", R.drawable.ic_details, NavItem.ITEM, VideosFragment.class, "PL05DA13E535AD728F"));
        lst.add(new NavItem("Français", R.drawable.ic_details, NavItem.ITEM, VideosFragment.class, "PLA788F408FEECCBC3"));
        lst.add(new NavItem("Español", R.drawable.ic_details, NavItem.ITEM, VideosFragment.class, "PL01CBCB4FDB4C2213"));
        lst.add(new NavItem("Magyarul", R.drawable.ic_details, NavItem.ITEM, VideosFragment.class, "PL003843DCE1EB30E4"));
        lst.add(new NavItem("Finlândia", R.drawable.ic_details, NavItem.ITEM, VideosFragment.class, "PLDj7TixkOz6QoIs0DnReymR22DM28fwXv"));

        lst.add(new NavItem("Device", NavItem.SECTION));
        // EXTRA entries use their own icons and pass null as the argument, unlike the ITEM entries
        // above.
        lst.add(new NavItem("Favorites", R.drawable.ic_action_favorite, NavItem.EXTRA, FavFragment.class, null));
        lst.add(new NavItem("Settings", R.drawable.ic_action_settings, NavItem.EXTRA, SettingsFragment.class, null));

        return lst;
    }
}
