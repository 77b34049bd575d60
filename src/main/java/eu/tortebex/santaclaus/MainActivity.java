/*
 * Hosts a content area and a drawer list of navigation entries taken from Config. Picking an entry
 * builds that entry's fragment class by reflection, passes it the entry's data string under DATA,
 * swaps it into the container and hides the drawer. The home button in the action bar shows the
 * drawer again, so the drawer and the content take turns on screen. On a fresh start the first
 * entry is opened; after a restore the fragment manager brings back the fragment that was shown.
 */
package eu.tortebex.santaclaus;

import android.app.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import java.util.List;

public class MainActivity extends Activity implements NavDrawerCallback {

    public static final String DATA = "data";

    private ListView drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        List<NavItem> items = Config.configuration();
        drawer = findViewById(R.id.drawer);
        drawer.setAdapter(new ArrayAdapter<NavItem>(this, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                // The row shows the entry's text rather than the adapter's default toString text,
                // with the drawable id on its left; an id of 0 shows no icon.
                row.setText(items.get(position).text);
                row.setCompoundDrawablesWithIntrinsicBounds(items.get(position).drawable, 0, 0, 0);
                return row;
            }
        });
        drawer.setOnItemClickListener((parent, view, position, id) -> onNavigationDrawerItemSelected(position, items.get(position)));
        if (savedInstanceState == null) {
            // Skipped on restore, so a recreated activity does not stack a second fragment over
            // the restored one.
            onNavigationDrawerItemSelected(0, items.get(0));
        }
    }

    @Override
    public void onNavigationDrawerItemSelected(int position, NavItem item) {
        // Section entries are headings: they open nothing and leave the drawer visible.
        if (item.type == NavItem.SECTION) {
            return;
        }
        try {
            // The class needs an accessible no-argument constructor; a reflective failure crashes
            // with IllegalStateException.
            Fragment fragment = (Fragment) item.fragment.newInstance();
            Bundle args = new Bundle();
            args.putString(DATA, item.data);
            fragment.setArguments(args);
            getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        drawer.setVisibility(View.GONE);
    }

    // the home button, the only action, shows the drawer again
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        drawer.setVisibility(View.VISIBLE);
        return true;
    }
}
