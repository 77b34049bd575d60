/*
 * A playlist video: its YouTube id and title.
 */
package eu.tortebex.santaclaus.yt;

public class Video {
    public final String id;
    public final String title;

    public Video(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
