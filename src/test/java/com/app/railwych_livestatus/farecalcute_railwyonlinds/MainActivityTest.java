/*
 * Drives MainActivity under Robolectric and checks its home screen. It must be the launcher and
 * have an action bar. It must list ten cells in a fixed order with matching images, and hold the
 * banner as the first child of its container. tap() clicks a grid position and returns the intent
 * the activity started. Cells 0 to 6 open Web_Act on a page and replace the interstitial, 7 and 8
 * search the maps app, 9 opens the store listing or its web page, and the settings item opens
 * LanguagesActivity.
 */
package com.app.railwych_livestatus.farecalcute_railwyonlinds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.view.menu.MenuBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowResolveInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own activity and none sees
     * another's taps.
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent tap(int position) {
        // The clicked view is null and the id equals the position. getNextStartedActivity takes
        // the next recorded intent, so each tap consumes one.
        activity.gridview.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsTheActionBarTheTenCellsInOrderAndTheBanner() {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertNotNull(activity.getSupportActionBar());
        String[] titles = {"Fare", "Train Schedule", "Book E-Ticket", "Freight Rate", "Pension Complaints",
                "Career", "Tender Notice", "Railway Stations", "Reservation Offices", "Rate Us"};
        assertEquals(titles.length, activity.gridview.getCount());
        for (int i = 0; i < titles.length; i++) {
            // Building each cell through the adapter with no recycled view makes it reflect
            // gridItems at i, whatever is on screen.
            View cell = activity.gridview.getAdapter().getView(i, null, activity.gridview);
            assertEquals(titles[i], ((TextView) cell.findViewById(R.id.grid_title)).getText().toString());
            ImageView image = cell.findViewById(R.id.grid_image);
            // Comparing the drawable's source resource id with the item's proves the cell shows
            // that item's own image.
            assertEquals(activity.gridItems.get(i).getImage(), shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertSame(activity.bannerAdView, banner.getChildAt(0));
    }

    @Test
    public void webPageCellsOpenWebActWithTheirPageAndRenewTheInterstitial() {
        // Some entries end in a newline, and the extra and the loaded URL must match them exactly,
        // newline included.
        String[] pages = {"https://www.pakrail.gov.pk/FaresRatesTable.aspx",
                "https://www.pakrail.gov.pk/TrainTiming.aspx",
                "https://www.pakrail.gov.pk/SeatAvailability.aspx\n",
                "https://www.pakrail.gov.pk/FreightRates.aspx",
                "https://www.pakrail.gov.pk/PensionComplaint.aspx\n",
                "https://www.pakrail.gov.pk/Career.aspx\n",
                "https://www.pakrail.gov.pk/Tenders/index.aspx\n"};
        for (int i = 0; i < pages.length; i++) {
            // Captured before the tap, so the check below proves the tap replaces the interstitial
            // object.
            InterstitialAd shown = activity.interstitialAd;
            Intent started = tap(i);
            assertEquals(Web_Act.class.getName(), started.getComponent().getClassName());
            assertEquals(pages[i], started.getStringExtra("railss"));
            assertNotSame(shown, activity.interstitialAd);
            // Feeding the started intent to a real Web_Act shows the extra reaches the WebView
            // unchanged.
            Web_Act web = Robolectric.buildActivity(Web_Act.class, started).setup().get();
            assertEquals(pages[i], shadowOf(web.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void mapCellsSendTheirSearchToTheMapsApp() {
        String[] searches = {"geo:0,0?q=railway stations", "geo:0,0?q=railway reservation Office"};
        for (int i = 0; i < searches.length; i++) {
            // Map cells sit at 7 and 8, right after the seven page cells; each intent names one
            // package, so only that app can take it.
            Intent sent = tap(7 + i);
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals(searches[i], sent.getDataString());
            assertEquals("com.google.android.apps.maps", sent.getPackage());
        }
    }

    @Test
    public void rateUsOpensTheStoreListingOrElseItsWebPage() {
        String id = activity.getPackageName();
        assertEquals("market://details?id=" + id, tap(9).getDataString());

        // With activity checks on, an intent without a handler cannot start. Only the web page
        // gets a resolver, so the market link fails and the tap must fall back to the page with
        // the same package id.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(page,
                ShadowResolveInfo.newResolveInfo("Browser", "browser", "browser.Main"));
        assertEquals(page.getDataString(), tap(9).getDataString());
    }

    @Test
    public void settingsItemOpensTheLanguageScreen() {
        // A bare MenuBuilder lets the options menu be built without a toolbar, so the settings
        // item can be found by id and handed in directly.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.action_settings));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguagesActivity.class.getName(), started.getComponent().getClassName());
    }
}
