/*
 * Shows a Twitter account's page in a web view, with the entry's data as the account name.
 */
package eu.tortebex.santaclaus.twi.ui;

import eu.tortebex.santaclaus.web.WebviewFragment;

public class TweetsFragment extends WebviewFragment {

    @Override
    protected String getUrl(String account) {
        return "https://twitter.com/" + account;
    }
}
