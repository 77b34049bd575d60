/*
 * Checks M3UParser and PLSParser on playlist files written to a temporary folder. Each stream
 * address in the file comes back in order, followed by the playlist's own address. A string that
 * is not a URL comes back alone.
 */
package eu.tortebex.santaclaus.media;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class ParsersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void m3uGivesItsStreamsThenItsOwnUrl() throws Exception {
        // The header, the EXTINF line and the blank line are skipped and the surrounding spaces
        // trimmed, which leaves two streams.
        String url = playlist("a.m3u", "#EXTM3U\n#EXTINF:-1,A\nhttp://s/1\n\n  http://s/2 \n");
        assertEquals(asList("http://s/1", "http://s/2", url), new M3UParser().getRawUrl(url));
        assertEquals(asList("no url"), new M3UParser().getRawUrl("no url"));
        // A connection to a file that does not exist yields only its own address.
        assertEquals(asList(url + "x"), new M3UParser().getRawUrl(new URL(url + "x").openConnection()));
    }

    @Test
    public void plsGivesItsStreamsThenItsOwnUrl() throws Exception {
        // Both an http and an https stream are listed.
        String url = playlist("a.pls", "[playlist]\nFile1=http://s/1\nFile2=https://s/2\n");
        assertEquals(asList("http://s/1", "https://s/2", url), new PLSParser().getRawUrl(url));
        assertEquals(asList("no url"), new PLSParser().getRawUrl("no url"));
    }

    private String playlist(String name, String body) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), body.getBytes());
        // A file: URL, so the parsers open it like any other URL.
        return file.toURI().toURL().toString();
    }
}
