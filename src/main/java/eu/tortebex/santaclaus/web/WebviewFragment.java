/*
 * Shows the page for the entry's data string in a WebView with JavaScript enabled. Subclasses turn
 * that string into an address through getUrl, which by default uses it unchanged.
 */
package eu.tortebex.santaclaus.web;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.webkit.*;

import eu.tortebex.santaclaus.MainActivity;

public class WebviewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getUrl(getArguments().getString(MainActivity.DATA)));
        return webView;
    }

    protected String getUrl(String url) {
        return url;
    }
}
