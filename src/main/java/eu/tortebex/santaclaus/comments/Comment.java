/*
 * Mutable holder of one comment's author, text, profile URL, line count and ids.
 */
package eu.tortebex.santaclaus.comments;

public class Comment {
    public String username;
    public String text;
    public String profileUrl;
    public int linesCount;

    public int id;
    public int parentId;

}
