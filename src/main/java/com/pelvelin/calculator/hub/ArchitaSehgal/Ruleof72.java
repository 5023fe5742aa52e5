/*
 * Estimates how many years money takes to double at a given annual interest rate by the rule of
 * 72, dividing 72 by the rate. onCreate sets up the same banner, a self-showing interstitial and
 * the home button as the other calculator screens. calcu validates the one input and writes the
 * result, while rs clears the input and the result.
 */
package com.pelvelin.calculator.hub.ArchitaSehgal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Ruleof72 extends AppCompatActivity {
    private AdView adView;
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.activity_ruleof72);
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("FBAudienceNetwork", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Shows the interstitial as soon as it has loaded, without any user action.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

                Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("FBAudienceNetwork", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("FBAudienceNetwork", "Interstitial ad impression logged!");
            }
        };

        // The listener is attached through the load config so the callbacks above fire for this
        // ad.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        interstitialAd.loadAd();
        FloatingActionButton floatingActionButton = findViewById(R.id.floatingActionButton);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MainActivity on top of this screen without finishing this one.
                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                startActivity(intent);
            }
        });
    }

    public void calcu (View view){


        TextView res= (TextView)findViewById(R.id.res);

        EditText r = (EditText)findViewById(R.id.rr);
        // Whitespace-only input counts as empty because of trim, so it gets the toast instead of a
        // parse attempt.
        if( r.getText().toString().trim().length()<=0 ){
            Toast.makeText(getApplicationContext()," Please Enter annual interest rate", Toast.LENGTH_SHORT).show();
        } else try {
            double rate = Double.parseDouble(r.getText().toString());

            // 72 is an int but rate is a double, so this is floating-point division: a rate of 8
            // gives 9.00 years and 6 gives 12.00. A rate of 0 yields Infinity rather than an
            // exception, and a negative rate gives a negative time.
            double time = 72/rate;

            res.setText("Doubling time is :" + String.format("%.2f", time) + " Years \n");
        } catch (NumberFormatException ex) {
            // Reached for text that is not a number, such as a lone "-"; the earlier result stays
            // shown.
            Toast.makeText(getApplicationContext(),"Please enter a valid number", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Clears the rate input and blanks the result with a single space.
     */
    public void rs (View view){

        TextView res= (TextView)findViewById(R.id.res);
        EditText r=(EditText)findViewById(R.id.rr);
        r.getText().clear();
        res.setText(" ");


    }
}
