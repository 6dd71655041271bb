/*
 * Robolectric tests build a fully set-up MainActivity and check its spinner, web view, loading
 * panel, interstitial ads and push setup. Ads and push setup are seen only through log lines:
 * InterstitialAd.show() logs under the "InterstitialAd" tag with the ad unit id, and OneSignal's
 * init() logs its options under "OneSignal". Each test gets a fresh activity from start().
 */
package com.qualalin.socialme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private MainActivity activity;
    private WebView webView;

    @Before
    public void start()
    {
        // setup() takes the activity through creation and resume, so the OneSignal init line is
        // already logged when a test begins.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.findViewById(R.id.webView3);
    }

    private void pick(int position)
    {
        // Clearing the log first means adShown() reports only on an ad shown for this selection.
        ShadowLog.clear();
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(position);
        // Idling runs work queued on the main looper, such as the ad load that
        // InterstitialAd.loadAd posts, so the selection's effects are visible before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean adShown()
    {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            // Matching the ad unit id ties the log line to this activity's ad rather than any
            // other line under the tag.
            if (item.msg.contains(activity.getString(R.string.adID))) return true;
        }
        return false;
    }

    @Test
    public void startSetsUpPushAndScreen()
    {
        String init = ShadowLog.getLogsForTag("OneSignal").get(0).msg;
        // The init line reads like "inFocusDisplaying=Notification,
        // unsubscribeWhenNotificationsAreDisabled=true", so both options are checked in one
        // message.
        assertTrue(init, init.contains("Notification") && init.contains("true"));
        Spinner spinner = activity.findViewById(R.id.spinner);
        assertEquals(14, spinner.getAdapter().getCount());
        assertEquals("Curb", spinner.getAdapter().getItem(1).toString());
        // The spinner's background is a layer list whose arrow, layer 1, takes the tint.
        assertEquals(new PorterDuffColorFilter(activity.getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP),
                ((LayerDrawable) spinner.getBackground()).getDrawable(1).getColorFilter());
        assertEquals(View.INVISIBLE, webView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingPanel).getVisibility());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void picksLoadPagesAndOddPicksShowAnAd()
    {
        // Position 3 loads its page and shows an ad, while position 10 loads a page without one;
        // position 0 hides the web view again.
        pick(3);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals("https://www.sonos.com/en/system", shadowOf(webView).getLastLoadedUrl());
        assertTrue(adShown());

        pick(10);
        assertEquals("https://www.kwikset.com/", shadowOf(webView).getLastLoadedUrl());
        assertFalse(adShown());

        pick(0);
        assertEquals(View.INVISIBLE, webView.getVisibility());
    }

    @Test
    public void displayInterstitialWithNoAdShowsNothing()
    {
        ShadowLog.clear();
        activity.displayInterstitial();
        assertFalse(adShown());
    }

    @Test
    public void loadingPanelFollowsPageLoad()
    {
        // Calling the client's callbacks directly tests the panel toggling without loading any
        // real page.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        View panel = activity.findViewById(R.id.loadingPanel);
        client.onPageStarted(webView, "https://www.ecobee.com/", null);
        assertEquals(View.VISIBLE, panel.getVisibility());
        client.onPageFinished(webView, "https://www.ecobee.com/");
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void pushPermissionIsDeclaredAndRequested() throws Exception
    {
        PackageManager pm = activity.getPackageManager();
        // getPermissionInfo throws if the permission is not declared, which fails the test; hence
        // the throws clause.
        PermissionInfo permission = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
        PackageInfo info = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
    }
}
