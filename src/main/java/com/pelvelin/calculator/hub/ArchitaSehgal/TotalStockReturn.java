/*
 * Computes total stock return, the price change plus dividends as a percentage of the initial
 * price, and shows it to two decimals. onCreate loads the layout, starts a banner and an
 * interstitial ad that shows itself once loaded, and makes the floating button open MainActivity.
 * calcu validates and parses the three inputs and writes the result, while rs clears the same
 * three inputs and the result.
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

public class TotalStockReturn extends AppCompatActivity {

    private AdView adView;
    /**
     * Held as a field so the listener's onAdLoaded can show the same instance it reports on.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_stock_return);

        // Initialized before either ad is created and loaded below.
        AudienceNetworkAds.initialize(this);

        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The banner is added here from code, so the layout needs a LinearLayout with id
        // banner_container.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();


        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Only onAdLoaded acts, calling show as soon as loading finishes; the other callbacks just
        // log.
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
        // The listener is attached only through this config, so without withAdListener the ad
        // would load but never be shown.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        interstitialAd.loadAd();


        FloatingActionButton floatingActionButton = (FloatingActionButton) findViewById(R.id.floatingActionButton);
        // Opens MainActivity on top of this activity, which is not finished and stays on the back
        // stack.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent k = new Intent(getBaseContext(),MainActivity.class);

                startActivity(k);
            }
        });




    }

    /**
     * Checks initial price, ending price and dividends in that order and reports only the first
     * blank one, treating whitespace-only text as blank; once all are present, any text
     * parseDouble rejects goes to the catch and no result is written.
     */
    public void calcu(View v)
    {
        EditText e=(EditText)findViewById(R.id.bv);
        TextView t=(TextView)findViewById(R.id.res);
        EditText r=(EditText)findViewById(R.id.ev);
        EditText k=(EditText)findViewById(R.id.iv);
        if(e.getText().toString().trim().length()<=0)
        {
            Toast.makeText(getApplicationContext(),"Please Enter Initial Stock Price",Toast.LENGTH_SHORT).show();
        }
        else if(r.getText().toString().trim().length()<=0)
        {
            Toast.makeText(getApplicationContext(),"Please Enter Ending Stock Price ",Toast.LENGTH_SHORT).show();
        }
        else if(k.getText().toString().trim().length()<=0)
        {
            Toast.makeText(getApplicationContext(),"Please Enter Dividends ",Toast.LENGTH_SHORT).show();
        }
        else try {
            double result,p,q,r1,priceChange;
            p=Double.parseDouble(e.getText().toString());
            q=Double.parseDouble( r.getText().toString());
            // The price change can be negative when the end price is lower.
            priceChange=q-p;
            r1=Double.parseDouble(k.getText().toString());
            // Worked example: p=100, q=110, dividends 5 gives (10 + 5) / 100 * 100 = 15, shown as
            // "15.00%". Because these are doubles, p=0 yields Infinity or NaN rather than an
            // exception.
            result=(priceChange+r1)/p*100.0;
            // The percent sign is plain text placed after the value, which %.2f rounds to two
            // decimals.
            t.setText("Total Stock Return is " + String.format("%.2f",result) + "% \n");

        } catch (NumberFormatException ex) {
            Toast.makeText(getApplicationContext(),"Please enter a valid number",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Clears the initial price, ending price and dividend fields and sets the result to a single
     * space.
     */
    public void rs(View v)
    {
        EditText p=(EditText)findViewById(R.id.bv);
        EditText n=(EditText)findViewById(R.id.ev);
        EditText m=(EditText)findViewById(R.id.iv);
        TextView t=(TextView)findViewById(R.id.res);
        p.getText().clear();
        n.getText().clear();
        m.getText().clear();
        t.setText(" ");



    }


}
