/*
 * Computes a compound-interest balance and charts it year by year. The balance starts from a
 * principal, gets a fixed addition every year, and is compounded a given number of times per year.
 * onCreate sets up a banner ad, an interstitial ad and a floating button that opens MainActivity.
 * start and end are the two calculation handlers. Both read the same five fields, stop with a
 * toast at the first empty one, write the final balance to the answer view and fill the bar chart,
 * and they differ only in whether the yearly addition goes in before or after that year's growth.
 * clear resets the form and hides the chart, and savetog writes the chart image to the gallery.
 */
package com.pelvelin.calculator.hub.ArchitaSehgal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class CompoundInterestCalculator extends AppCompatActivity {
    int y1 = 0;
    int m1 = 0;



    /**
     * Held as a field so the anonymous listener's onAdLoaded can call show on the same instance
     * that was loaded.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compound_interest_calculator);
        // Turns on StrictMode's default detection, so disk or network work on the main thread is
        // logged as a violation.
        StrictMode.enableDefaults();
        // The Audience Network SDK is initialised before any AdView or InterstitialAd is built
        // from this context.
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

            // The interstitial is shown as soon as loading finishes, so it covers the calculator
            // without any user action.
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

        // This config is what attaches interstitialAdListener, so the callbacks above only fire
        // for loads started through it.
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
     * Calculation where each year's addition is put in before that year's growth, so the addition
     * earns a full year of interest. It takes the clicked View, as a layout onClick handler does,
     * but never reads it.
     */
    public void start(View view)
    {
        EditText principal=(EditText)findViewById(R.id.principal);
        EditText annual=(EditText)findViewById(R.id.annual);
        EditText rate=(EditText)findViewById(R.id.rate);
        EditText compund=(EditText)findViewById(R.id.compund);
        TextView ans=(TextView)findViewById(R.id.answer);
        // The answer is blanked first so that an input error never leaves an earlier result on
        // screen.
        ans.setText("");
        EditText yearsField=(EditText)findViewById(R.id.years);
        // Each check trims before testing length, so whitespace-only input counts as empty. Input
        // that passes these checks but is not a number is reported by the catch below.
        if(!(principal.getText().toString().trim().length()>0))
        {
            Toast.makeText(getApplicationContext(),"Please enter Principal",Toast.LENGTH_SHORT).show();

        }
        else if(!(annual.getText().toString().trim().length()>0))
        {
            Toast.makeText(getApplicationContext(),"Please enter annual addition",Toast.LENGTH_SHORT).show();

        }
        else if(!(rate.getText().toString().trim().length()>0))
        {
            Toast.makeText(getApplicationContext(),"Please enter rate of interest",Toast.LENGTH_SHORT).show();

        }
        else if(!(compund.getText().toString().trim().length()!=0))
        {
            Toast.makeText(getApplicationContext(),"Please enter number of years to be compounded ",Toast.LENGTH_SHORT).show();

        }
        else if(!(yearsField.getText().toString().trim().length()>0)&&!(yearsField.getText().toString().trim().length()!=0))
        {
            Toast.makeText(getApplicationContext(),"Please enter number of years",Toast.LENGTH_SHORT).show();
        }
        else try {
            // Double.parseDouble accepts forms such as "1e3", and text that is not a number throws
            // NumberFormatException, which goes to the catch below.
            double principals = Double.parseDouble(principal.getText().toString());
            double annualAddition = Double.parseDouble(annual.getText().toString());


            double rates = Double.parseDouble(rate.getText().toString());


            double times = Double.parseDouble(compund.getText().toString());


            double years= Double.parseDouble(yearsField.getText().toString());
            double original=principals;
            // The rate is entered as a percentage, so 10 becomes 0.1.
            rates=rates/100;

            y1 = 1;
            // The array size truncates years, and the loop below stops at the same count. For
            // example, 2.5 years gives 2 slots and runs i = 1 and 2. A value below 1 gives no
            // iterations, and the answer is then the principal unchanged.
            float[] balances = new float[(int) years];

            for (int i = 1; i <=years; i++) {
                // growth is the factor for one compounding period, and raising it to times gives
                // the yearly factor. For example, a rate of 0.12 compounded 4 times gives 1.03,
                // and 1.03^4 ≈ 1.1255.
                double growth = 1+((rates)/times);
                // With 1000 principal, 100 addition, 10% and times = 1, year 1 gives
                // (1000+100)*1.1 = 1210 and year 2 gives (1210+100)*1.1 = 1441.
                principals=(principals+annualAddition)*Math.pow(growth,times);

                // The stored bar value is the balance at the end of this year.
                balances[i - 1] = (float)principals;
            }

            // String.format without a Locale uses the device's default locale, so the decimal
            // separator may be a comma.
            ans.setText(String.format("%.2f", principals));

            BarChart chart = (BarChart) findViewById(R.id.barchart);
            // The chart is made visible because clear hides it with GONE.
            chart.setVisibility(View.VISIBLE);
            ArrayList<BarEntry> entries = new ArrayList<>();
            // The first bar, at year 0, is the starting principal before any growth.
            entries.add(new BarEntry(0, (float) original));
            // Adds one bar a full year from the stored yearly values, in order from the first year.
            for(int i=1;i<=years;i++)
            {
                entries.add(new BarEntry(i,balances[i - 1]));
            }


            // All bars share the single "Money" data set, and the COLORFUL_COLORS palette is
            // cycled across them.
            BarDataSet set = new BarDataSet(entries, "Money");
            BarData data = new BarData( set);
            set.setColors(ColorTemplate.COLORFUL_COLORS);
            chart.setFitBars(true);
            chart.setData(data);
            // Passing null removes the chart's description label.
            chart.setDescription(null);
            // The bars grow upward over 2000 milliseconds.
            chart.animateY(2000);
        } catch (NumberFormatException ex) {
            Toast.makeText(getApplicationContext(),"Please enter a valid number",Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Calculation where each year's addition is put in after that year's growth, so it earns
     * nothing in the year it is added. Validation, parsing, output and chart steps match start.
     */
    public void end(View view)
    {
        EditText principal=(EditText)findViewById(R.id.principal);
        EditText annual=(EditText)findViewById(R.id.annual);
        EditText rate=(EditText)findViewById(R.id.rate);
        EditText compund=(EditText)findViewById(R.id.compund);
        TextView ans=(TextView)findViewById(R.id.answer);
        EditText yearsField=(EditText)findViewById(R.id.years);

        ans.setText("");
        if(!(principal.getText().toString().trim().length()>0))
        {
            Toast.makeText(getApplicationContext(),"Please enter Principal",Toast.LENGTH_SHORT).show();

        }
        else if(!(annual.getText().toString().trim().length()>0))
        {
            Toast.makeText(getApplicationContext(),"Please enter annual addition",Toast.LENGTH_SHORT).show();

        }
        else if(!(rate.getText().toString().trim().length()>0))
        {
            Toast.makeText(getApplicationContext(),"Please enter rate of interest",Toast.LENGTH_SHORT).show();

        }
        else if(!(compund.getText().toString().trim().length()!=0))
        {
            Toast.makeText(getApplicationContext(),"Please enter number of years to be compounded ",Toast.LENGTH_SHORT).show();

        }
        else if(!(yearsField.getText().toString().trim().length()>0)&&!(yearsField.getText().toString().trim().length()!=0))
        {
            Toast.makeText(getApplicationContext(),"Please enter number of years",Toast.LENGTH_SHORT).show();
        }
        else try {
            double principals = Double.parseDouble(principal.getText().toString());
            double annualAddition = Double.parseDouble(annual.getText().toString());


            double rates = Double.parseDouble(rate.getText().toString());


            double times = Double.parseDouble(compund.getText().toString());


            double years= Double.parseDouble(yearsField.getText().toString());

            double original=principals;
            rates=rates/100;
            float[] balances = new float[(int) years];

            for (int i = 1; i <=years; i++) {
                double growth = 1+((rates)/times);
                // With 1000 principal, 100 addition, 10% and times = 1, year 1 gives 1000*1.1+100
                // = 1200 and year 2 gives 1200*1.1+100 = 1420, less than start's 1441.
                principals=principals * Math.pow(growth,times)+annualAddition;

                balances[i - 1] = (float)principals;
            }

            ans.setText(String.format("%.2f", principals));

            BarChart chart = (BarChart) findViewById(R.id.barchart);
            chart.setVisibility(View.VISIBLE);
            ArrayList<BarEntry> entries = new ArrayList<>();
            // As in start, bar 0 holds the principal before any growth and bar i the balance after
            // year i.
            entries.add(new BarEntry(0, (float) original));
            for(int i=1;i<=years;i++)
            {
                entries.add(new BarEntry(i,balances[i - 1]));
            }


            BarDataSet set = new BarDataSet(entries, "Money");
            BarData data = new BarData( set);
            set.setColors(ColorTemplate.COLORFUL_COLORS);
            chart.setFitBars(true);
            chart.setData(data);
            chart.setDescription(null);
            chart.animateY(2000);
        } catch (NumberFormatException ex) {
            Toast.makeText(getApplicationContext(),"Please enter a valid number",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Empties all five inputs and hides the chart with GONE, so it takes no layout space until
     * start or end shows it again.
     */
    public void clear(View view)
    {
        EditText principal=(EditText)findViewById(R.id.principal);
        EditText annual=(EditText)findViewById(R.id.annual);
        EditText rate=(EditText)findViewById(R.id.rate);
        EditText compund=(EditText)findViewById(R.id.compund);
        TextView ans=(TextView)findViewById(R.id.answer);
        EditText yearsField=(EditText)findViewById(R.id.years);
        BarChart chart = (BarChart) findViewById(R.id.barchart);

        chart.setVisibility(View.GONE);
        principal.getText().clear();
        annual.getText().clear();
        rate.getText().clear();
        compund.getText().clear();
        // The answer is set to two spaces rather than to an empty string.
        ans.setText("  ");
        yearsField.getText().clear();

    }

    /**
     * Saves the chart as an image in the device gallery.
     */
    public void savetog(View view) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {

            // requestPermissions only shows the prompt and returns. Its result arrives later in a
            // callback, while the save below goes ahead in this same call.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }
        BarChart chart =(BarChart) findViewById(R.id.barchart);
        // The file name is the current time in whole seconds, so two saves within the same second
        // get the same name.
        String path = Long.toString(System.currentTimeMillis() / 1000);
        // The toast reports the boolean returned by this first save, made at quality 100.
        boolean saved = chart.saveToGallery(path, 100);
        Toast.makeText(getApplicationContext(),saved ? "Image Saved To Gallery!" : "Image could not be saved",Toast.LENGTH_LONG).show();
        chart.saveToGallery(path, 90);
    }
}
