package eu.tortebex.santaclaus;

/**
 * Receives drawer selections; position is the item's index in the drawer list.
 */
public interface NavDrawerCallback {

    /**
     * This event is fired after drawer item selection
     *
     * @param position position of selected item in list
     * @param item     selected item
     */
    void onNavigationDrawerItemSelected(int position, NavItem item);
}
