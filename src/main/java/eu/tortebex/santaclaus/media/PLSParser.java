/*
 * Reads a PLS playlist over a URL connection and keeps, per line, the text from the first "http"
 * on, followed by the playlist's own URL. The String overload opens the connection and delegates
 * to the URLConnection overload, which scans lines with parseLine. Exceptions are ignored, so the
 * caller always receives at least one entry.
 */
package eu.tortebex.santaclaus.media;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class PLSParser {


    // obtain urls of streaming
    public LinkedList<String> getRawUrl( String raw ) {
        LinkedList<String> murls = new LinkedList<String>();
        try {
            URLConnection con = getConnection( raw );
            murls = getRawUrl( con );
        } catch ( MalformedURLException e ) {
        } catch ( IOException e ) {

        }

        // Reached empty only when opening the connection failed; the unchanged input string
        // becomes the single result.
        if ( murls.size() == 0 ) {
            murls.add( raw );
        }

        return murls;
    }

    public LinkedList<String> getRawUrl( URLConnection con ) {
        LinkedList<String> murls = new LinkedList<String>();
        BufferedReader br;
        try {
            // An unreadable stream yields a list holding only the connection URL.
            br = new BufferedReader( new InputStreamReader( con.getInputStream() ) );
        } catch ( MalformedURLException e ) {
            murls = new LinkedList<String>();
            murls.add( con.getURL().toString() );
            return murls;
        } catch ( IOException e ) {
            murls = new LinkedList<String>();
            murls.add( con.getURL().toString() );
            return murls;
        }

        String line;
        // Closes the reader when done; an IOException mid-read stops reading but keeps earlier
        // entries.
        try ( BufferedReader b = br ) {
            while ( (line = br.readLine()) != null ) {
                String murl = parseLine( line );
                if ( murl == null ) continue;
                if ( !murl.equals( "" ) ) {
                    murls.add( murl );
                }
            }
        } catch ( IOException e ) {

        }

        murls.add( con.getURL().toString() );
        return murls;
    }


    private String parseLine( String line ) {
        if ( line == null ) {
            return null;
        } else {
            line = line.trim();
        }

        // For "File1=httpX" the start index is 6, giving "httpX"; "[playlist]" gives "" and is
        // dropped.
        if ( line.indexOf( "http" ) >= 0 ) {
            int start = line.indexOf( "http" );
            line = line.substring( start );
        } else {
            line = "";
        }


        return line;
    }


    private URLConnection getConnection( String sURL ) throws MalformedURLException, IOException {
        return new URL( sURL ).openConnection();
    }


}
