/*
 * Builds a home grid of ten railway services after applying the language stored by
 * LanguagesActivity, so titles come out localized, and routes each tap by the item's fixed English
 * key. Seven items open a web page in Web_Act, two search the Google Maps app, and the last opens
 * the Play Store listing. A banner ad is loaded once into banner_container. One interstitial at a
 * time is kept in a shared field: it is loaded at start, shown after each web-page tap if ready,
 * and then replaced by a new one with a randomly drawn placement. The options menu opens
 * LanguagesActivity, and onDestroy releases the banner and the current interstitial.
 */
package com.app.railwych_livestatus.farecalcute_railwyonlinds;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    GridView gridview;
    /**
     * Filled once in onCreate in display order; the click handler uses the tapped grid position as
     * the index into this list, so position 0 is the Fare item.
     */
    ArrayList<GridItems> gridItems = new ArrayList<>();
    private com.facebook.ads.NativeAd FacnativeAd;
    private com.facebook.ads.NativeAd nativeAd;
    LinearLayout FacadView, nativeAdContainer;
    /**
     * Holds only the most recent interstitial, because loadInterstitial overwrites it;
     * showInterstitial and onDestroy always act on the newest object.
     */
    InterstitialAd interstitialAd;
    AdView bannerAdView;
    LinearLayout adView;
    private NativeBannerAd nativeBannerAd;
    RelativeLayout nativeBannerAdContainer;
    /**
     * Sixteen placement ids; getInterstitialId draws one for each load, so successive
     * interstitials can come from different placements.
     */
    String[] interstitialIds={

            "YOUR_PLACEMENT_ID_01",
            "YOUR_PLACEMENT_ID_02",
            "YOUR_PLACEMENT_ID_03",
            "YOUR_PLACEMENT_ID_04",
            "YOUR_PLACEMENT_ID_05",
            "YOUR_PLACEMENT_ID_06",
            "YOUR_PLACEMENT_ID_07",
            "YOUR_PLACEMENT_ID_08",
            "YOUR_PLACEMENT_ID_09",
            "YOUR_PLACEMENT_ID_10",
            "YOUR_PLACEMENT_ID_11",
            "YOUR_PLACEMENT_ID_12",
            "YOUR_PLACEMENT_ID_13",
            "YOUR_PLACEMENT_ID_14",
            "YOUR_PLACEMENT_ID_15",
            "YOUR_PLACEMENT_ID_16"
    };
    /**
     * Returns one of the interstitial placements, each as likely as the others.
     */
    public String getInterstitialId() {
        // nextInt(16) yields 0 to 15, a valid index for every entry; an empty array would make
        // nextInt throw IllegalArgumentException.
        return interstitialIds[new Random().nextInt(interstitialIds.length)];
    }

    Button AirPort, ArtGallery, Atm, Bakery, Bank, BeautySalon,
            BookStore, Cafe, Church, ClothingStore, Dentist, Doctor,
            Electrician, Embassy, FireStation, FurnitureStore, GasStation,
            Gym, Hospital, Hotel, JewelryStore, Lodging, MedicalStore,
            Mosque, Museum, Painter, Parks, PetStore, Police, PostOffice,
            PublicToilet, School, ServiceStation, ShoesStore, ShoppingMall,
            SubwayStation, University, zoo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        gridview = findViewById(R.id.gridview);
        showTopBanner();
        loadInterstitial();
        // Reads the value LanguagesActivity writes to the "speed" file; with nothing stored it
        // falls back to "en", so a first launch uses English.
        SharedPreferences speed = getSharedPreferences("speed", Context.MODE_PRIVATE);
        String language = speed.getString("language", "en");
        final Locale myLocale = new Locale(language);
        // Locale.setDefault changes the process-wide default, so later locale-sensitive formatting
        // follows the choice too, not only resources.
        Locale.setDefault(myLocale);
        Configuration config = getBaseContext().getResources().getConfiguration();
        // Configuration.setLocale exists from API 17; older devices get the public locale field
        // set directly instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            config.setLocale(myLocale);
        else
            config.locale = myLocale;
        // Pushes the changed configuration into the resources before any title is looked up, so
        // the getString calls below return, for example, the Urdu strings when "ur" was stored.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        // The third argument is a fixed key that the click switch matches, independent of the
        // localized title; renaming one means renaming its case label, or the tap falls through to
        // the Rate Us branch.
        gridItems.add(new GridItems(R.drawable.fare, getResources().getString(R.string.fare), "Fare"));
        gridItems.add(new GridItems(R.drawable.schedule, getResources().getString(R.string.Schedule), "Train Schedule"));
        gridItems.add(new GridItems(R.drawable.bookticket, getResources().getString(R.string.Ticket), "Book E- Ticket"));
        gridItems.add(new GridItems(R.drawable.freightrate, getResources().getString(R.string.Freight), "Freight Rate"));
        gridItems.add(new GridItems(R.drawable.complaints, getResources().getString(R.string.Pension), "Pension Complaints"));
        gridItems.add(new GridItems(R.drawable.carer, getResources().getString(R.string.Carrer), "Carrer"));
        gridItems.add(new GridItems(R.drawable.tender, getResources().getString(R.string.Tender), "Tender Notice"));
        gridItems.add(new GridItems(R.drawable.station, getResources().getString(R.string.Stations), "Railway Stations"));
        gridItems.add(new GridItems(R.drawable.reserveoffices, getResources().getString(R.string.Reservation), "Reservation Offices"));
        gridItems.add(new GridItems(R.drawable.rateus, getResources().getString(R.string.rateus), "Rate Us"));


        // The click handler reads the same gridItems list, so adapter positions and list indices
        // must stay aligned.
        NearByAdapter nearByAdapter = new NearByAdapter(this, gridItems);
        gridview.setAdapter(nearByAdapter);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // Switching on the key rather than on the position keeps routing correct if items
                // are reordered; for example, a tap at position 7 yields "Railway Stations".
                switch (gridItems.get(position).getIdentifier()) {
                    case "Fare": {
                        // The page address travels to Web_Act under the "railss" extra key, and
                        // every web branch uses that same key.
                        Intent webaIntent = new Intent(MainActivity.this, Web_Act.class);
                        webaIntent.putExtra("railss", "https://www.pakrail.gov.pk/FaresRatesTable.aspx");
                        startActivity(webaIntent);
                        // Called after startActivity in each web branch, so a loaded interstitial
                        // is shown as the page opens, and a new one starts loading either way.
                        showInterstitial();
                        break;
                    }
                    case "Train Schedule": {
                        Intent webaIntent = new Intent(MainActivity.this, Web_Act.class);
                        webaIntent.putExtra("railss", "https://www.pakrail.gov.pk/TrainTiming.aspx");
                        startActivity(webaIntent);
                        showInterstitial();
                        break;
                    }
                    case "Book E- Ticket": {
                        Intent webaIntent = new Intent(MainActivity.this, Web_Act.class);
                        webaIntent.putExtra("railss", "https://www.pakrail.gov.pk/SeatAvailability.aspx\n");
                        startActivity(webaIntent);
                        showInterstitial();
                        break;
                    }
                    case "Freight Rate": {
                        Intent webaIntent = new Intent(MainActivity.this, Web_Act.class);
                        webaIntent.putExtra("railss", "https://www.pakrail.gov.pk/FreightRates.aspx");
                        startActivity(webaIntent);
                        showInterstitial();
                        break;
                    }
                    case "Pension Complaints": {
                        Intent webaIntent = new Intent(MainActivity.this, Web_Act.class);
                        webaIntent.putExtra("railss", "https://www.pakrail.gov.pk/PensionComplaint.aspx\n");
                        startActivity(webaIntent);
                        showInterstitial();
                        break;
                    }
                    case "Carrer": {
                        Intent webaIntent = new Intent(MainActivity.this, Web_Act.class);
                        webaIntent.putExtra("railss", "https://www.pakrail.gov.pk/Career.aspx\n");
                        startActivity(webaIntent);
                        showInterstitial();
                        break;
                    }
                    case "Railway Stations": {
                        // A geo URI at 0,0 with a q= query asks the maps app to search for that
                        // text; setPackage limits resolution to Google Maps, and neither map
                        // branch calls showInterstitial.
                        Uri gmmIntentUri = Uri.parse("geo:0,0?q=railway stations");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                        break;
                    }
                    case "Reservation Offices": {
                        Uri gmmIntentUri = Uri.parse("geo:0,0?q=railway reservation Office");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                        break;
                    }

                    case "Tender Notice": {
                        Intent webaIntent = new Intent(MainActivity.this, Web_Act.class);
                        webaIntent.putExtra("railss", "https://www.pakrail.gov.pk/Tenders/index.aspx\n");
                        startActivity(webaIntent);
                        showInterstitial();
                        break;
                    }

                    // Besides Rate Us, any key without a case label lands here.
                    default:
                        // "Rate Us": open the Play Store app, falling back to the web page
                        try {
                            // The market scheme opens the store app for this package; if no
                            // activity resolves it, startActivity throws ActivityNotFoundException
                            // and the catch opens the same listing over https.
                            Uri uri = Uri.parse("market://details?id=" + getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            Uri uri2 = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri2);
                            startActivity(goToMarket);
                        }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only the settings item has an action, which opens the language picker.
        if (id == R.id.action_settings) {
            Intent intent = new Intent(MainActivity.this, LanguagesActivity.class);
            startActivity(intent);
        }

        // True is returned for every item, so all selections count as handled, including ones with
        // no action.
        return true;
    }

    /**
     * Builds a 50dp-high banner from the placement id in the FaceBook_Banner string and adds it to
     * banner_container before requesting an ad; the layout must contain that container, or
     * findViewById returns null and addView throws.
     */
    public void showTopBanner() {

        // Instantiate an AdView view
        bannerAdView = new com.facebook.ads.AdView(this, getString(R.string.FaceBook_Banner), AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(bannerAdView);

        // Every callback is empty, so a failed banner load leaves the container blank and nothing
        // retries it.
        bannerAdView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
// Request an ad
        bannerAdView.loadAd();

    }

    /**
     * Each call builds a new object with a randomly drawn placement and overwrites interstitialAd,
     * so the old one must be handled first; showInterstitial does this by showing it or destroying
     * it.
     */
    public void loadInterstitial() {
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, getInterstitialId());
        // Load an ad.
        interstitialAd.loadAd();

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback: this object is done, so its resources are freed
                ad.destroy();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
    }


    /**
     * Shows the ad only if loading has finished; otherwise the tap goes on without one and the
     * unshown object is destroyed before it is replaced. A shown one is destroyed on dismissal.
     */
    public void showInterstitial() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            interstitialAd.destroy();
        }

        // Runs after both branches, so a replacement starts loading on every call, whether or not
        // an ad appeared.
        loadInterstitial();

    }

    @Override
    protected void onDestroy() {
        // The ads hold this activity; free them with it.
        bannerAdView.destroy();
        // By now the field holds the newest interstitial; an earlier one that was shown is
        // destroyed by its own dismissal callback, not here.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
