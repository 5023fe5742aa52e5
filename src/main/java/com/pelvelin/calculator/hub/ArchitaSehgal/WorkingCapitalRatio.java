/*
 * Divides current assets by current liabilities and shows the ratio to two decimals. onCreate
 * loads the layout, starts a banner and an interstitial ad that shows itself once loaded, and
 * makes the floating button open MainActivity. calcu reads the assets from field p and the
 * liabilities from field rr, and rs clears both along with the result.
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

public class WorkingCapitalRatio extends AppCompatActivity {



    private AdView adView;
    /**
     * Field so that onAdLoaded in the listener can show the instance that just loaded.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_working_capital_ratio);
        // Set up before the banner and interstitial below are created and loaded.
        AudienceNetworkAds.initialize(this);

        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The banner is only added from code, so the layout must hold a LinearLayout with id
        // banner_container.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();


        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Only onAdLoaded acts, showing the ad immediately after it loads; every other callback
        // just logs.
        InterstitialAdListener  interstitialAdListener = new InterstitialAdListener() {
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
        // withAdListener is the only place the listener is attached, so without it onAdLoaded
        // would never call show.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        interstitialAd.loadAd();


        FloatingActionButton floatingActionButton = (FloatingActionButton) findViewById(R.id.floatingActionButton);
        // Opens MainActivity over this activity, which stays on the back stack.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent k = new Intent(getBaseContext(),MainActivity.class);

                startActivity(k);
            }
        });




    }
    /**
     * Clears the assets and liabilities fields and leaves a single space in the result view.
     */
    public void rs(View v)
    {
        EditText p=(EditText)findViewById(R.id.p);
        TextView t=(TextView)findViewById(R.id.res);
        EditText rr=(EditText)findViewById(R.id.rr);

        p.getText().clear();
        rr.getText().clear();
        t.setText(" ");
    }
    /**
     * Example: assets 150000 and liabilities 100000 give 1.50. Both values are doubles, so
     * liabilities of 0 give Infinity, or NaN when assets are also 0, and String.format prints that
     * as text instead of throwing.
     */
    public void calcu(View v)
    {
        EditText p=(EditText)findViewById(R.id.p);
        TextView t=(TextView)findViewById(R.id.res);
        EditText rr=(EditText)findViewById(R.id.rr);
        // Assets are checked before liabilities, and only the first blank one, counting
        // whitespace-only text as blank, is reported.
        if(p.getText().toString().trim().length()<=0)
        {
            Toast.makeText(getApplicationContext(),"Please enter Current Assests ",Toast.LENGTH_SHORT).show();
        }
        else if(rr.getText().toString().trim().length()<=0)
        {
            Toast.makeText(getApplicationContext(),"Please enter Current Liabilities ",Toast.LENGTH_SHORT).show();
        }
        else try{
        double a,b,ans;
        a=Double.parseDouble(p.getText().toString());
        b=Double.parseDouble(rr.getText().toString());
        ans=a/b;
        t.setText("Current Working Capital  is:" + String.format("%.2f",ans));
        } catch (NumberFormatException ex) {
            Toast.makeText(getApplicationContext(),"Please enter a valid number",Toast.LENGTH_SHORT).show();
        }

    }
}
