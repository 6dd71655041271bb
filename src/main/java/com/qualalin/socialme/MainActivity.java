/*
 * Lets the user pick a site from a spinner and shows it inside an in-app web view, while
 * registering for OneSignal push notifications and serving interstitial ads. onCreate wires the
 * spinner's selection listener to the shared webView and interstitial fields. Choosing an odd
 * position loads the page and also requests an ad. The ad listener then calls displayInterstitial
 * once the ad arrives, so the ad appears over the page. A loading panel is shown from when each
 * page starts until it finishes.
 */
package com.qualalin.socialme;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ShareActionProvider;
import android.widget.Spinner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;

public class MainActivity extends Activity
{
    Spinner spinner;
    /**
     * Shared between onCreate's setup and the spinner listener, which sets its visibility and URL
     * on each selection.
     */
    WebView webView;
    Intent intent;
    ListView listView;
    private ShareActionProvider mShareActionProvider;


    /**
     * Created once in onCreate and reused for every ad request made by the spinner listener.
     */
    private InterstitialAd interstitial ;
    /**
     * Built once and passed to every loadAd call, so every request carries the same test-device
     * setting.
     */
    AdRequest adRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Runs before setContentView. Notifications that arrive while the app is in the foreground
        // are shown as system notifications, and the device is unsubscribed if the user turns
        // notifications off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        setContentView(R.layout.activity_main);

        interstitial = new InterstitialAd(MainActivity.this);
        interstitial.setAdUnitId(getResources().getString(R.string.adID));

          adRequest = new AdRequest.Builder()
                .addTestDevice("32B359D7778D24FE167E6C99F063A42C")
                 .build();

        // Show the interstitial as soon as it has loaded
        interstitial.setAdListener(new AdListener() {
            @Override

            public void onAdLoaded() {

                // This is the only caller of displayInterstitial, so each successful loadAd from
                // the spinner leads directly to the ad being shown.
                displayInterstitial();
            }
        });

    webView = findViewById(R.id.webView3); // allocate
        webView.setWebChromeClient(new WebChromeClient());

        // Modify the web page settings
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // Enable Javascript

        //load webpage
        webView.setWebViewClient(new WebViewClient()); // without this the Android WebView always launch the default browser
        // The view stays hidden until a site is chosen, because position 0 keeps it invisible.
        webView.setVisibility(View.INVISIBLE);

        // The panel starts hidden and is only shown once a page actually begins loading.
        findViewById(R.id.loadingPanel).setVisibility(View.GONE);
        // Replaces the plain client set just above. Being a WebViewClient, it still keeps
        // navigation inside this view, and it also toggles the loading panel.
        webView.setWebViewClient(new WebViewClient() {

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                findViewById(R.id.loadingPanel).setVisibility(View.VISIBLE);
            }


            public void onPageFinished(WebView view, String url) {
                findViewById(R.id.loadingPanel).setVisibility(View.GONE);

            }
        });

        /***********************************
        /*spinner
         ********************************/

        spinner = findViewById(R.id.spinner);
        // The entries of R.array.items give the spinner positions, which must line up with the
        // cases in the switch below.
        final ArrayAdapter<CharSequence> listAdapter = ArrayAdapter.createFromResource(
                this, R.array.items, R.layout.simple_spinner_item);
        listAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        // Tints the spinner's background drawable with the accent colour; SRC_ATOP keeps the
        // drawable's own shape.
        spinner.getBackground().setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);

        spinner.setAdapter(listAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onClick(View v)
            {


            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       final int position, long id) {


         // Position 0, which the spinner also reports for its initial selection, hides the view.
         // Positions 1–13 show it and load a fixed URL, and only the odd positions also request an
         // interstitial. For example, picking 3 loads the page, then onAdLoaded shows the ad over
         // it. Any position above 13 changes nothing.
         switch (position)
         {

             case 0:  webView.setVisibility(View.INVISIBLE);
                 break;

             case 1:  webView.setVisibility(View.VISIBLE);
                 // loadAd is asynchronous, so the page starts loading at once and the ad appears
                 // later through the listener.
                 interstitial.loadAd(adRequest);
                 webView.loadUrl("http://energycurb.com/");
         break;

             case 2:  webView.setVisibility(View.VISIBLE); webView.loadUrl("https://www.ecobee.com/");
                 break;

             case 3:  webView.setVisibility(View.VISIBLE);webView.loadUrl("https://www.sonos.com/en/system");
                 interstitial.loadAd(adRequest);
                 break;

             case 4: webView.setVisibility(View.VISIBLE);webView.loadUrl("https://www2.meethue.com/en-us");
                 break;

             case 5: webView.setVisibility(View.VISIBLE);webView.loadUrl
                     ("https://www.amazon.com/all-new-amazon-echo-speaker-with-wifi-alexa-dark-charcoal/dp/B06XCM9LJ4");
                 interstitial.loadAd(adRequest);
                 break;

             case 6:  webView.setVisibility(View.VISIBLE);webView.loadUrl("https://www.smartthings.com/products");
                 break;

             case 7:  webView.setVisibility(View.VISIBLE);webView.loadUrl("http://www.belkin.com/us/Products/home-automation/c/wemo-home-automation/");
                 interstitial.loadAd(adRequest);
                 break;

             case 8:  webView.setVisibility(View.VISIBLE);webView.loadUrl("http://www.lutron.com/en-US/Pages/default.aspx");
                 break;

             case 9: webView.setVisibility(View.VISIBLE); interstitial.loadAd(adRequest);   webView.loadUrl("https://jawbone.com/fitness-tracker/up3");
                 break  ;

             case 10:  webView.setVisibility(View.VISIBLE);webView.loadUrl("https://www.kwikset.com/");
                 break;

             case 11:  webView.setVisibility(View.VISIBLE);webView.loadUrl("https://www.chamberlain.com/garage-door-openers");
                 interstitial.loadAd(adRequest);
                 break;

             case 12:  webView.setVisibility(View.VISIBLE);webView.loadUrl("https://byjasco.com/");
                 break;


             case 13:  webView.setVisibility(View.VISIBLE);interstitial.loadAd(adRequest);    webView.loadUrl("https://www.blackmambaelite.com/");
                 break;
         } }



            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

                });

    }



    /**
     * The isLoaded check means nothing is shown if the ad is not ready yet.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
