/*
 * Computes an equated monthly instalment for a loan from its principal, annual percentage rate and
 * tenure. The tenure is read as months, years or days, depending on which radio button is checked.
 * onCreate sets up a banner ad, an interstitial ad and a floating button that opens MainActivity.
 * emical validates the fields, converts the rate and tenure to monthly terms and shows the
 * instalment, and rs empties the fields. Each branch applies P·r·(1+r)^n / ((1+r)^n − 1), with r
 * the monthly rate and n the number of months.
 */
package com.pelvelin.calculator.hub.ArchitaSehgal;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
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

public class EMICAL extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emical);
        // Enables StrictMode's default detection for this screen, the same as in the
        // compound-interest screen.
        StrictMode.enableDefaults();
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

            // The interstitial is shown the moment it loads, over the calculator.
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

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        interstitialAd.loadAd();
        FloatingActionButton floatingActionButton = (FloatingActionButton)findViewById(R.id.floatingActionButton);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getBaseContext(),MainActivity.class);
                startActivity(i);

            }
        });
    }

    /**
     * Reads the three fields, stops at the first empty one, then uses the checked radio button to
     * pick how the tenure is converted into months.
     */
    public void emical(View view)
    {
        EditText p=(EditText)findViewById(R.id.prin);
        TextView ans=(TextView)findViewById(R.id.res);
        EditText r=(EditText)findViewById(R.id.rate);
        EditText t=(EditText)findViewById(R.id.lt);
        RadioGroup m=(RadioGroup)findViewById(R.id.rg);
        RadioButton mm=(RadioButton)findViewById(R.id.month2);
        RadioButton ye=(RadioButton)findViewById(R.id.year);
        RadioButton d=(RadioButton)findViewById(R.id.day);
        // Whitespace-only input counts as empty. Non-numeric text that passes these checks is
        // reported by the catch below.
        if(!(p.getText().toString().trim().length()>0))
        {
            Toast.makeText(getApplicationContext(),"Please enter Principal",Toast.LENGTH_SHORT).show();

        }
        else if(!(r.getText().toString().trim().length()>0))
        {
            Toast.makeText(getApplicationContext(),"Please enter rate",Toast.LENGTH_SHORT).show();

        }
        else if(!(t.getText().toString().trim().length()>0))
        {
            Toast.makeText(getApplicationContext(),"Please enter Loan Tenure",Toast.LENGTH_SHORT).show();

        }
        else try {
            // All three values are parsed inside the try, so bad text in any field lands in the
            // single catch.
            double principal = 0, rate = 0, time = 0;
            principal = Double.parseDouble(p.getText().toString());
            rate = Double.parseDouble(r.getText().toString());

                double answer = 0;
            time = Double.parseDouble(t.getText().toString());
            // Months branch: the tenure is used as it stands, and the annual percentage is split
            // into a monthly fraction, so 12 becomes 0.01.
            if(mm.isChecked())
            {
                double monthsPerYear=12;
                // A rate of 0 would make the formula 0/0, so the principal is then split evenly over
                // the months.
                rate=(rate/(100*monthsPerYear));
                double growth=1+rate;
                // With 1200 principal, 12% and 12 months, 1.01^12 ≈ 1.126825 gives
                // 1200*0.01*1.126825/0.126825 ≈ 106.62. At a 0% rate the result is 1200/12 = 100.
                answer = rate == 0 ? principal/time : (principal*(rate)*Math.pow(growth,(time)))/(Math.pow(growth,time)-1);
                ans.setText("EMI IS:" + String.format("%.2f", answer));
            }
            else if(ye.isChecked())
            {
                double monthsPerYear=12;
                // Years branch: the tenure becomes months, so 2 years gives n = 24.
                time=(time*monthsPerYear);
                rate=(rate/(100*monthsPerYear));
                double growth=1+rate;
                answer = rate == 0 ? principal/time : (principal*(rate)*Math.pow(growth,(time)))/(Math.pow(growth,time)-1);
                ans.setText("EMI IS:" + String.format("%.2f", answer));
            }
            else if(d.isChecked())
            {
                double daysPerMonth=30.4;
                // Days branch: days become months at 30.4 days per month, so 365 days gives n ≈
                // 12.007. Math.pow takes such fractional exponents.
                time=(time/daysPerMonth);
                // the rate stays monthly
                rate=(rate/1200);
                double growth=1+rate;
                answer = rate == 0 ? principal/time : (principal*(rate)*Math.pow(growth,(time)))/(Math.pow(growth,time)-1);
                ans.setText("EMI IS:" + String.format("%.2f", answer));
            }
            else
            {
                // Reached only when none of the three radio buttons is checked, so nothing is
                // calculated.
                Toast.makeText(getApplicationContext(),"Please select loan tenure",Toast.LENGTH_SHORT).show();
            }
        } catch (NumberFormatException ex) {
            Toast.makeText(getApplicationContext(),"Please enter a valid number",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Clears the three inputs and the result but leaves the radio selection as it was.
     */
    public void rs(View view)
    {
        EditText p=(EditText)findViewById(R.id.prin);
        TextView ans=(TextView)findViewById(R.id.res);
        EditText r=(EditText)findViewById(R.id.rate);
        EditText t=(EditText)findViewById(R.id.lt);
        p.getText().clear();
        r.getText().clear();
        t.getText().clear();
        ans.setText(" ");
    }
   }
