/*
 * Fetches playlist items from the YouTube Data API on a background thread and builds Video objects
 * from the JSON. Each page is appended to the list on the UI thread. The videos list and the
 * adapter's titles grow together, so a row position indexes both. A footer row asks for the next
 * page while a page token remains. A tap opens the video's watch address; a long press stores its
 * id and title in the favorites file that FavFragment reads back.
 */
package eu.tortebex.santaclaus.yt.ui;

import android.app.*;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.*;

import org.json.*;

import java.net.URL;
import java.util.*;

import eu.tortebex.santaclaus.*;
import eu.tortebex.santaclaus.yt.*;

/**
 * The videos of the playlist whose id is the argument, a page at a time; a long press saves one.
 */
public class VideosFragment extends ListFragment {

    /**
     * Name of the preferences file that maps a video id to its title.
     */
    protected static final String FAVORITES = "favorites";

    /**
     * Kept in step with the adapter: the title at each adapter index belongs to the Video at the
     * same index.
     */
    private final ArrayList<Video> videos = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView more;
    /**
     * Token of the next page from the last good response. It is null before the first load and
     * after the last page, and a failed fetch leaves it unchanged.
     */
    private String pageToken;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built once and then added or removed for each page, so click handlers can recognise it
        // by identity.
        more = (TextView) View.inflate(getActivity(), android.R.layout.simple_list_item_1, null);
        more.setText("Load more");
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        setListAdapter(adapter);
        getListView().setOnItemLongClickListener((parent, view, position, id) -> {
            // The footer sits past the last video, so videos.get would fail for it; returning
            // false leaves the long press unhandled.
            if (view == more) return false;
            Video video = videos.get(position);
            getActivity().getSharedPreferences(FAVORITES, Context.MODE_PRIVATE).edit().putString(video.id, video.title).apply();
            Toast.makeText(getActivity(), "Saved to favorites", Toast.LENGTH_SHORT).show();
            return true;
        });
        load();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (v == more) {
            load();
        } else {
            // Footer clicks are handled above, so here position is always a video index.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videos.get(position).id)));
        }
    }

    protected void load() {
        // Removed first so that no footer can start a second load while this one is in flight;
        // show adds it back if a token remains.
        getListView().removeFooterView(more);
        // With no key saved, the request carries an empty key.
        String key = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(SettingsFragment.API_KEY, "");
        // The youtube.api system property replaces the base address, which lets tests point at a
        // local server. For example, after a response with nextPageToken "5" the next address ends
        // in &pageToken=5; the first load has no pageToken parameter.
        String url = System.getProperty("youtube.api", "https://www.googleapis.com/youtube/v3/") + "playlistItems?part=snippet&playlistId="
                + getArguments().getString(MainActivity.DATA) + "&key=" + key + (pageToken == null ? "" : "&pageToken=" + pageToken);
        // Captured on the UI thread, because getActivity can return null by the time the thread
        // finishes.
        Activity activity = getActivity();
        new Thread(() -> {
            ReturnItem page = null;
            try (Scanner body = new Scanner(new URL(url).openStream(), "UTF-8")) {
                // The \A delimiter makes next() return the whole body as one token.
                JSONObject json = new JSONObject(body.useDelimiter("\\A").next());
                JSONArray items = json.getJSONArray("items");
                ArrayList<Video> list = new ArrayList<>();
                for (int i = 0; i < items.length(); i++) {
                    JSONObject snippet = items.getJSONObject(i).getJSONObject("snippet");
                    list.add(new Video(snippet.getJSONObject("resourceId").getString("videoId"), snippet.getString("title")));
                }
                // A null default leaves the token null on the last page, which keeps the footer
                // off.
                page = new ReturnItem(list, json.optString("nextPageToken", null));
            } catch (Exception e) {
                // shown as a failed fetch
            }
            // A final copy for the lambda. page is still null after any network, HTTP-status or
            // JSON failure.
            ReturnItem result = page;
            activity.runOnUiThread(() -> {
                // isAdded drops results that arrive after the fragment has left its activity, when
                // the list view is gone.
                if (isAdded()) show(result);
            });
        }).start();
    }

    /**
     * Both the network path and FavFragment end here. A null page only shows a toast and keeps the
     * old token, so the footer comes back for a retry if a page was pending.
     */
    protected void show(ReturnItem page) {
        if (page == null) {
            Toast.makeText(getActivity(), "Could not load the videos", Toast.LENGTH_LONG).show();
        } else {
            pageToken = page.getPageToken();
            for (Video video : page.getList()) {
                videos.add(video);
                adapter.add(video.title);
            }
        }
        if (pageToken != null) {
            getListView().addFooterView(more);
        }
    }
}
