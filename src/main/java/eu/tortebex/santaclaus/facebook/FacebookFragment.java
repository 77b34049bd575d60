/*
 * Shows a Facebook page in a web view, with the entry's data as the page path.
 */
package eu.tortebex.santaclaus.facebook;

import eu.tortebex.santaclaus.web.WebviewFragment;

public class FacebookFragment extends WebviewFragment {

    @Override
    protected String getUrl(String page) {
        return "https://m.facebook.com/" + page;
    }
}
