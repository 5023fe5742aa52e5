/*
 * Computes an annualized holding period return from a beginning value, an ending value, income
 * received and a holding time counted in years or days. onCreate loads the layout, starts a banner
 * and an interstitial ad that shows itself once loaded, and makes the floating button open
 * MainActivity. calcu checks the four inputs, parses them and, for the checked unit, raises one
 * plus the holding return to the power of one over the time in years, then subtracts one. rs
 * clears the four inputs and the result.
 */
package com.pelvelin.calculator.hub.ArchitaSehgal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class annulizedHoldingPeriodReturn extends AppCompatActivity {

    private AdView adView;
    /**
     * Field so the listener's onAdLoaded can show the instance that finished loading.
     */
    private InterstitialAd interstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annulized_holding_period_return);

        // Runs before the banner and interstitial below are created and loaded.
        AudienceNetworkAds.initialize(this);

        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The banner exists only in code, so the layout must provide a LinearLayout with id
        // banner_container.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();


        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // onAdLoaded shows the ad the moment it loads; the other callbacks only log.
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
        // The listener is attached only through this config; without withAdListener the ad would
        // never be shown.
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
     * Example in years: beginning 100, ending 121, income 0, time 2 gives a holding return of
     * 0.21, and 1.21 to the power 0.5 minus 1 = 0.10, shown as 10.00%.
     */
    public void calcu(View v)
    {
        EditText e=(EditText)findViewById(R.id.bv);
        TextView t=(TextView)findViewById(R.id.res);
        EditText r=(EditText)findViewById(R.id.ev);
        EditText k=(EditText)findViewById(R.id.iv);
        RadioGroup rg=(RadioGroup)findViewById(R.id.rg);
        RadioButton d=(RadioButton)findViewById(R.id.day);
        RadioButton y=(RadioButton)findViewById(R.id.year);
        EditText m=(EditText)findViewById(R.id.lt);

        // The four fields are checked in the order beginning, ending, income, time, and only the
        // first blank one, whitespace-only included, is reported.
        if(e.getText().toString().trim().length()<=0)
        {
            Toast.makeText(getApplicationContext(),"Please enter Beginning value",Toast.LENGTH_SHORT).show();
        }
        else if(r.getText().toString().trim().length()<=0)
        {
            Toast.makeText(getApplicationContext(),"Please enter Ending Value",Toast.LENGTH_SHORT).show();
        }
        else if(k.getText().toString().trim().length()<=0)
        {
            Toast.makeText(getApplicationContext(),"Please Enter income received ",Toast.LENGTH_SHORT).show();
        }
        else if(m.getText().toString().trim().length()<=0)
        {
            Toast.makeText(getApplicationContext(),"Please Enter time period",Toast.LENGTH_SHORT).show();
        }
        else try{
        double p,q,r1,time,years,num,holdingReturn,k1;
        p=Double.parseDouble(e.getText().toString());
        q=Double.parseDouble(r.getText().toString());
        r1=Double.parseDouble(k.getText().toString());
        time=Double.parseDouble(m.getText().toString());
        // years is the entered period in days divided by 365, and only the day button uses it.
        years=time/365;
        if(y.isChecked())
        {
            // Income is added to the price change before dividing by the beginning value.
            num=r1+(q-p);
            holdingReturn=num/p;
            // A loss larger than the beginning value makes this base negative, and Math.pow
            // returns NaN for a negative base with a non-integer exponent.
            k1=holdingReturn+1;
            // time is a double, so 1/time is floating division: a time of 2 gives 0.5 rather than
            // integer 0.
            k1=Math.pow(k1,1/time)-1;
           t.setText("Annualized Holding period return is "+String.format("%.2f",k1*100)+"% \n");
        }
        else if(d.isChecked()) {
            // Example: beginning 100, ending 110, income 0, 730 days gives years = 2, and 1.10 to
            // the power 0.5 minus 1 is about 0.0488, shown as 4.88%.
            num=r1+(q-p);
            holdingReturn=num/p;
            k1=holdingReturn+1;
            // Same formula as above, but the exponent is 1 / (time / 365), which equals 365 / time.
            k1=Math.pow(k1,1/years)-1;
            t.setText("Annualized Holding period return is "+String.format("%.2f",k1*100)+"% \n");
        }
        else{
            // Reached when neither unit button is checked; every field was already parsed, so an
            // invalid number is reported before a missing unit.
            Toast.makeText(getApplicationContext(),"Please select time period",Toast.LENGTH_SHORT).show();
        }
        } catch (NumberFormatException ex) {
            Toast.makeText(getApplicationContext(),"Please enter a valid number",Toast.LENGTH_SHORT).show();
        }



    }
    /**
     * Clears beginning value, ending value, income and time and sets the result to a single space;
     * the unit buttons keep their selection.
     */
    public void rs(View v)
    {
        EditText e=(EditText)findViewById(R.id.bv);
        TextView t=(TextView)findViewById(R.id.res);
        EditText r=(EditText)findViewById(R.id.ev);
        EditText k=(EditText)findViewById(R.id.iv);
        EditText m=(EditText)findViewById(R.id.lt);
        e.getText().clear();
        k.getText().clear();
        r.getText().clear();
        m.getText().clear();
        t.setText(" ");

    }
}
