/*
 * Runs MainActivity under Robolectric against a local HTTP server that answers playlistItems
 * requests; the youtube.api property points loads at that server. Tests drive the drawer through
 * pick, which clicks a row, runs the main looper and returns the fragment now in the container.
 * Video loads run on a real thread, so await polls with sleeps and looper idles until rows or a
 * toast appear. The drawer positions used here (2, 3, 4, 12, 20, 21) follow the order of entries
 * in Config.
 */
package eu.tortebex.santaclaus;

import android.app.*;
import android.content.Intent;
import android.preference.EditTextPreference;
import android.webkit.WebView;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import youtube.PlaylistItemsServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private PlaylistItemsServer youtube;
    private MainActivity activity;
    private ListView drawer;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, which getApi then reports.
        youtube = new PlaylistItemsServer(0);
        // VideosFragment reads this property on each load.
        System.setProperty("youtube.api", youtube.getApi());
        activity = Robolectric.setupActivity(MainActivity.class);
        drawer = activity.findViewById(R.id.drawer);
    }

    @After
    public void stop() {
        youtube.stop();
    }

    @Test
    public void drawerOpensTheEntries() {
        assertEquals(Config.configuration().size(), drawer.getCount());
        assertEquals("Twitter", row(drawer, 3).getText());
        assertNotNull(row(drawer, 3).getCompoundDrawables()[0]);
        // Row 4 is a heading built without a drawable.
        assertNull(row(drawer, 4).getCompoundDrawables()[0]);
        // a SECTION opens nothing: the first entry, opened at start, stays
        assertEquals("http://www.homepage.example", url(pick(4)));
        assertEquals("https://m.facebook.com/example.page", url(pick(2)));
        assertEquals("https://twitter.com/ExampleAccount", url(pick(3)));
        // Every pick hid the drawer; the home item shows it again.
        assertFalse(drawer.isShown());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(drawer.isShown());
    }

    @Test
    public void playlistPagesWithTheKeyFromSettings() throws Exception {
        ListView list = playlist("test-key");
        assertEquals("Sleigh takes off", list.getItemAtPosition(0));
        // Five videos fill the first page, the server's default page size, so position 5 is the
        // Load more footer.
        assertEquals("Load more", row(list, 5).getText());
        click(list, 5);
        // Waits until more than five rows exist.
        await(list, 5);
        assertEquals("Back home", list.getItemAtPosition(5));
        // Six videos in all: the second page holds one, and with no further token the footer stays
        // off.
        assertEquals(6, list.getCount());
        click(list, 1);
        Intent watch = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertEquals("https://www.youtube.com/watch?v=v2", watch.getDataString());

        // An empty key makes the server answer with an error, so the fetch fails, nothing is
        // listed and the failure toast appears.
        assertEquals(0, playlist("").getCount());
        assertEquals("Could not load the videos", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favoriteSavedFromAPlaylistIsListed() throws Exception {
        ListView list = ((ListFragment) pick(20)).getListView();
        assertEquals("No favorites yet", ((TextView) list.getEmptyView()).getText());
        ListView videos = playlist("test-key");
        // A long press at position 2 saves the third video, v3.
        videos.getOnItemLongClickListener().onItemLongClick(videos, null, 2, 2);
        assertEquals("Saved to favorites", ShadowToast.getTextOfLatestToast());
        // Picking the entry again creates a new FavFragment, which reads the saved entry.
        list = ((ListFragment) pick(20)).getListView();
        assertEquals(1, list.getCount());
        click(list, 0);
        assertEquals("https://www.youtube.com/watch?v=v3", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    // the key typed into Settings, then the English playlist
    private ListView playlist(String key) throws InterruptedException {
        ((EditTextPreference) ((SettingsFragment) pick(21)).findPreference(SettingsFragment.API_KEY)).setText(key);
        // Opening entry 12 starts a load that reads the key just set.
        ListView list = ((ListFragment) pick(12)).getListView();
        await(list, 0);
        return list;
    }

    private Fragment pick(int position) {
        click(drawer, position);
        // Runs posted work such as the committed transaction, so findFragmentById sees the new
        // fragment.
        shadowOf(getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    private static String url(Fragment fragment) {
        return shadowOf((WebView) fragment.getView()).getLastLoadedUrl();
    }

    private static TextView row(ListView list, int position) {
        return (TextView) list.getAdapter().getView(position, null, list);
    }

    private static void click(ListView list, int position) {
        // VideosFragment compares clicked views by identity; a click on the footer position still
        // works because the adapter returns the footer view itself for it.
        list.performItemClick(row(list, position), position, position);
    }

    private static void await(ListView list, int rows) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds. It stops early once the list has more
        // than rows entries or any toast has been shown, including one left by an earlier step.
        for (int i = 0; i < 100 && list.getCount() <= rows && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }
}
