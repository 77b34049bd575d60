/*
 * One drawer entry: its label, an icon resource id, a kind (ITEM, SECTION or EXTRA), the fragment
 * class to create and the string handed to that fragment.
 */
package eu.tortebex.santaclaus;

public class NavItem {
    public static final int ITEM = 0;
    public static final int SECTION = 1;
    public static final int EXTRA = 2;

    public final String text;
    public final int drawable;
    public final int type;
    public final Class<?> fragment;
    public final String data;

    public NavItem(String text, int drawable, int type, Class<?> fragment, String data) {
        this.text = text;
        this.drawable = drawable;
        this.type = type;
        this.fragment = fragment;
        this.data = data;
    }

    /**
     * For entries with no icon, fragment or data, such as section headings.
     */
    public NavItem(String text, int type) {
        this(text, 0, type, null, null);
    }
}
