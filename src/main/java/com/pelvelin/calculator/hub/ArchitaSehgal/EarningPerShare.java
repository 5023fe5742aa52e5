/*
 * Computes earnings per share: net income minus preferred dividends, divided by the number of
 * shares outstanding. onCreate sets up a banner ad, an interstitial ad and a floating button that
 * opens MainActivity. calcu checks the three fields in order, parses them and shows the result to
 * two decimals. rs empties the fields and the result.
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

public class EarningPerShare extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earning_per_share);
        // The ad SDK is initialised before the banner and interstitial objects are created from
        // this activity.
        AudienceNetworkAds.initialize(this);
// Instantiate an AdView object.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

// Set listeners for the Interstitial Ad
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

            // The interstitial is shown as soon as it has loaded, with no user action.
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

        // This config is what attaches the listener, so the callbacks above fire for loads started
        // through it.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        interstitialAd.loadAd();
        FloatingActionButton floatingActionButton = (FloatingActionButton)findViewById(R.id.floatingActionButton);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floating button opens MainActivity from the base context.
                Intent i=new Intent(getBaseContext(),MainActivity.class);
                startActivity(i);

            }
        });
    }

    /**
     * Validates and computes earnings per share. Unlike the other two screens, it does not blank
     * the previous result before checking, so an input error leaves the last answer showing.
     */
    public void calcu(View view)
    {
        EditText income=(EditText)findViewById(R.id.bv);
        TextView ans=(TextView)findViewById(R.id.res);
        EditText dividends=(EditText)findViewById(R.id.ev);
        EditText shares=(EditText)findViewById(R.id.iv);
        // Whitespace-only input counts as empty. Non-numeric text that passes these checks is
        // reported by the catch below.
        if(!(income.getText().toString().trim().length()>0))
        {
            Toast.makeText(getApplicationContext(),"Please Enter Net Income",Toast.LENGTH_SHORT).show();

        }
        else if(!(dividends.getText().toString().trim().length()>0))
        {
            Toast.makeText(getApplicationContext(),"Please Enter Preferred Dividends ",Toast.LENGTH_SHORT).show();

        }
        else if(!(shares.getText().toString().trim().length()>0))
        {
            Toast.makeText(getApplicationContext(),"Please enter number of shares outstanding ",Toast.LENGTH_SHORT).show();

        }
        else try {
            // Text that is not a number throws NumberFormatException here, and the catch shows a
            // toast instead of a result.
            double netIncome = Double.parseDouble(income.getText().toString());
            double preferredDividends = Double.parseDouble(dividends.getText().toString());


            double sharesOutstanding = Double.parseDouble(shares.getText().toString());


            // With 1000 net income, 200 preferred dividends and 400 shares, (1000-200)/400 gives
            // 2. A share count of 0 gives an infinite or NaN double rather than an exception,
            // because double division does not throw.
            double answer=(netIncome-preferredDividends)/sharesOutstanding;
            // The format rounds to two places using the device's default locale, so 2 is shown as
            // "2.00".
            ans.setText("Earnings per Share  is "+String.format("%.2f",answer));
        } catch (NumberFormatException ex) {
            Toast.makeText(getApplicationContext(),"Please enter a valid number",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Empties the three inputs and sets the result to a single space.
     */
    public void rs(View view)
    {
        EditText income=(EditText)findViewById(R.id.bv);
        TextView ans=(TextView)findViewById(R.id.res);
        EditText dividends=(EditText)findViewById(R.id.ev);
        EditText shares=(EditText)findViewById(R.id.iv);
        income.getText().clear();
        dividends.getText().clear();
        shares.getText().clear();
        ans.setText(" ");
    }
}
