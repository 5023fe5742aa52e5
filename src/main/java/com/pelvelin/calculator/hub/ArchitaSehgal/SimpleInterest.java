/*
 * Computes simple interest from a principal, a yearly percentage rate and a period counted in
 * days, months or years, then shows the interest, the total and a bar chart of the interest built
 * up period by period. onCreate loads the layout, starts a banner ad and an interstitial ad that
 * shows itself as soon as it loads, and makes the floating button open MainActivity. simp does the
 * calculation and fills the chart, rs clears the inputs and hides the chart again, and savetog
 * writes whatever the chart currently holds to the gallery. The three handlers take a single View,
 * the shape Android's layout onClick attribute requires.
 */
package com.pelvelin.calculator.hub.ArchitaSehgal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class SimpleInterest extends AppCompatActivity {


    private Bitmap bitmap;

    private Button btn;
    private LinearLayout llScroll;
    /**
     * Banner view built in onCreate and added to the banner container from code.
     */
    private AdView adView;
    /**
     * Kept as a field so that onAdLoaded in the listener can call show on the same instance whose
     * load it reports.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_interest);


        // The SDK is initialized first, before either ad below is created and loaded.
        AudienceNetworkAds.initialize(this);

        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The banner is only ever added here from code, so the layout must supply a LinearLayout
        // with id banner_container.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();


        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Every callback only logs except onAdLoaded, which shows the interstitial the moment
        // loading completes, so it can appear over this screen without any user action.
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
        // The listener reaches the ad only through this load config; without withAdListener,
        // onAdLoaded would never run and the ad would never be shown.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        interstitialAd.loadAd();


        FloatingActionButton floatingActionButton = (FloatingActionButton) findViewById(R.id.floatingActionButton);
        // Starts MainActivity without finishing this activity, so this one stays on the back stack
        // beneath it.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent k = new Intent(getBaseContext(),MainActivity.class);

                startActivity(k);
            }
        });


    }


    /**
     * Interest is rate times principal times period, divided by a scale that turns a yearly
     * percentage into the chosen unit: 1200 for months (12 times 100), 100 for years and 36500 for
     * days (365 times 100). Example in months: principal 1000, rate 12, period 6 gives n = 12000,
     * interest 12000 * 6 / 1200 = 60.00 and a total of 1060.00.
     */
    public void simp(View v) {
        EditText e = (EditText) findViewById(R.id.prin);
        final TextView t = (TextView) findViewById(R.id.res);
        EditText r = (EditText) findViewById(R.id.rate);
        EditText l = (EditText) findViewById(R.id.lt);
        RadioGroup rg = (RadioGroup) findViewById(R.id.rg);
        RadioButton m = (RadioButton) findViewById(R.id.month);
        RadioButton y = (RadioButton) findViewById(R.id.year);
        RadioButton d = (RadioButton) findViewById(R.id.day);
        // Each check trims, so a field holding only spaces counts as blank, and only the first
        // blank field in principal, rate, period order is reported.
        if (e.getText().toString().trim().length() <= 0) {
            Toast.makeText(getApplicationContext(), "Please enter Principal", Toast.LENGTH_SHORT).show();
        } else if (r.getText().toString().trim().length() <= 0) {
            Toast.makeText(getApplicationContext(), "Please enter rate of interest", Toast.LENGTH_SHORT).show();
        } else if (l.getText().toString().trim().length() <= 0) {
            Toast.makeText(getApplicationContext(), "Please enter no of Day/Month/year", Toast.LENGTH_SHORT).show();
        } else try {
            // n holds rate times principal and is shared by the interest line and by every bar of
            // the chart in whichever branch runs.
            double n = 0.00;
            double interest = 0;
            // parseDouble ignores surrounding whitespace but throws NumberFormatException on
            // non-numeric text such as a lone ".", which the catch below reports.
            double p1 = Double.parseDouble(e.getText().toString());
            double r1 = Double.parseDouble(r.getText().toString());
            double lt = Double.parseDouble(l.getText().toString());
            float[] bar;
            // One bar per whole period: the cast truncates, so a period of 2.5 gives two bars
            // while the interest itself still uses 2.5, and a period below 1 gives an empty chart.
            bar = new float[(int) (lt)];
            if (m.isChecked()) {
                n = r1 * p1;
                interest = (n * lt) / 1200;
                t.setText("Simple Interest is :" + String.format("%.2f", interest) + "\n" + "Your Total Amount is" + String.format("%.2f", interest + p1) + "\n");

                for (int i = 0; i < bar.length; i++) {
                    // Each bar holds the interest accrued after i+1 months, so for a whole number
                    // of months the last bar equals interest.
                    bar[i] = (float) (n * (i + 1) / 1200);
                }
                // Made visible on every run because rs hides the chart with GONE.
                BarChart barChart = (BarChart) findViewById(R.id.barchart);
                barChart.setVisibility(View.VISIBLE);
                ArrayList<BarEntry> data = new ArrayList<BarEntry>();
                // Comparing against lt - 1 as a double stops at the same index as bar.length, e.g.
                // lt = 2.5 runs i = 0 and 1; x values start at 1 so the first bar sits at period
                // 1.
                for (int i = 0; i <= (lt - 1); i++)
                    data.add(new BarEntry(i + 1, bar[i]));
                BarDataSet barDataSet = new BarDataSet(data, "Money");
                BarData barData = new BarData(barDataSet);
                barDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
                // setFitBars pads the x axis by half a bar width on each side so the first and
                // last bars are drawn whole.
                barChart.setFitBars(true);
                barChart.setData(barData);
                barChart.setDescription(null);
                // The bars grow upward over 2000 milliseconds each time a result is shown.
                barChart.animateY(2000);


            } else if (y.isChecked()) {
                n = r1 * p1;
                // Example: principal 1000, rate 5, period 3 gives 5000 * 3 / 100 = 150.00, a total
                // of 1150.00 and bars of 50, 100 and 150.
                interest = (n * lt) / 100;
                t.setText("Simple Interest is :" + String.format("%.2f", interest) + "\n");
                t.append("Your Total Amount is" + String.format("%.2f", interest + p1) + "\n");
                for (int i = 0; i < bar.length; i++) {
                    bar[i] = (float) (n * (i + 1) / 100);
                }
                BarChart barChart = (BarChart) findViewById(R.id.barchart);
                barChart.setVisibility(View.VISIBLE);
                ArrayList<BarEntry> data = new ArrayList<BarEntry>();
                for (int i = 0; i <= (lt - 1); i++)
                    data.add(new BarEntry(i + 1, bar[i]));
                BarDataSet barDataSet = new BarDataSet(data, "Money");
                BarData barData = new BarData(barDataSet);
                barDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
                barChart.setFitBars(true);
                barChart.setData(barData);
                barChart.setDescription(null);
                barChart.animateY(2000);
            } else if (d.isChecked()) {
                n = r1 * p1;
                // Example: principal 36500, rate 10, 30 days gives 365000 * 30 / 36500 = 300.00,
                // with each daily bar 10 higher than the one before.
                interest = (n * lt) / 36500;
                t.setText("Simple Interest is :" + String.format("%.2f", interest) + "\n");
                t.append("Your Total Amount is" + String.format("%.2f", interest + p1) + "\n");
                for (int i = 0; i < bar.length; i++) {
                    bar[i] = (float) (n * (i + 1) / 36500);
                }
                BarChart barChart = (BarChart) findViewById(R.id.barchart);
                barChart.setVisibility(View.VISIBLE);
                ArrayList<BarEntry> data = new ArrayList<BarEntry>();
                for (int i = 0; i <= (lt - 1); i++)
                    data.add(new BarEntry(i + 1, bar[i]));
                BarDataSet barDataSet = new BarDataSet(data, "Money");
                BarData barData = new BarData(barDataSet);
                barDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
                barChart.setFitBars(true);
                barChart.setData(barData);
                barChart.setDescription(null);
                barChart.animateY(2000);
            } else {
                // Reached when no unit button is checked; parsing has already happened, so an
                // invalid number is reported ahead of a missing unit.
                Toast.makeText(getApplicationContext(), "Please select Day/month/year", Toast.LENGTH_LONG).show();
            }
        } catch (NumberFormatException ex) {
            Toast.makeText(getApplicationContext(), "Please enter a valid number", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Clears principal, rate and period, replaces the result with a single space and hides the
     * chart with GONE so it takes no space until simp shows it again; the unit buttons keep their
     * selection.
     */
    public void rs(View v) {
        EditText e = (EditText) findViewById(R.id.prin);
        TextView t = (TextView) findViewById(R.id.res);
        EditText r = (EditText) findViewById(R.id.rate);
        EditText l = (EditText) findViewById(R.id.lt);
        BarChart barChart = (BarChart) findViewById(R.id.barchart);
        barChart.setVisibility(View.GONE);
        r.getText().clear();
        e.getText().clear();
        l.getText().clear();
        t.setText(" ");
    }
    public void savetog(View v)
    {
        // requestPermissions only shows the system prompt and returns at once, so the save below
        // runs in this same call whatever the user answers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted; request it
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }


        BarChart barChart = (BarChart) findViewById(R.id.barchart);
        String name;
        // The name is the current time in whole seconds since the Unix epoch, so two saves within
        // one second share a name.
        long time= System.currentTimeMillis()/1000;
        name=Long.toString(time);
        // The second argument is the image quality from 0 to 100, and the boolean result picks
        // which toast text is shown.
        boolean saved = barChart.saveToGallery(name,100);

        Toast.makeText(getApplicationContext(),saved ? "Image Saved To Gallery!" : "Image could not be saved",Toast.LENGTH_LONG).show();
        barChart.saveToGallery(name,90);



    }



}
