/*
 * Lists saved favorites in place of a playlist. Each entry of the favorites preferences file
 * becomes a video, with the key as id and the value as title. They are shown as one page with no
 * next-page token, so no Load more row appears.
 */
package eu.tortebex.santaclaus.fav.ui;

import android.content.Context;

import java.util.*;

import eu.tortebex.santaclaus.yt.*;
import eu.tortebex.santaclaus.yt.ui.VideosFragment;

public class FavFragment extends VideosFragment {

    @Override
    protected void load() {
        setEmptyText("No favorites yet");
        ArrayList<Video> list = new ArrayList<>();
        for (Map.Entry<String, ?> favorite : getActivity().getSharedPreferences(FAVORITES, Context.MODE_PRIVATE).getAll().entrySet()) {
            list.add(new Video(favorite.getKey(), (String) favorite.getValue()));
        }
        show(new ReturnItem(list, null));
    }
}
