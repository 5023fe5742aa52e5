/*
 * Projects how many years retirement savings last when each year earns interest, loses part of it
 * to tax, and pays out twelve monthly withdrawals that grow by a set percentage. It then lists a
 * per-year breakdown and draws the year-end balances as a bar chart. onCreate loads a banner and
 * an interstitial ad, wires the home button and registers the start handler. That handler
 * validates five fields, runs the simulation once to count years, then again to print rows and
 * fill the chart array. clear resets the screen and hides the chart; savetog writes the chart
 * image to the gallery.
 */
package com.pelvelin.calculator.hub.ArchitaSehgal;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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

public class RetirementPlanner extends AppCompatActivity {
    private AdView adView;
    private InterstitialAd interstitialAd;
    private Button startButton, button, button9;
    /**
     * Shared between the start button's background thread, which raises it by 1 every 20 ms, and
     * the runnables posted to handler, which push it into the progress dialog.
     */
    private int progressStatus = 0;

    /**
     * Built in a field initializer while the activity is created on the main thread, so runnables
     * posted to it run on the UI thread, where the dialog may be updated.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.activity_retirement_planner);
        // Turns on StrictMode's default detection for this process, which logs main-thread disk
        // and network access and leaked resources.
        StrictMode.enableDefaults ();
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

            // Shows the interstitial as soon as it finishes loading, so it covers the screen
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

        // The listener is attached through the load config; this is how the callbacks above get
        // tied to this ad.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        interstitialAd.loadAd();
        FloatingActionButton floatingActionButton = findViewById(R.id.floatingActionButton);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MainActivity on top of this screen; this activity is not finished, so Back
                // returns here.
                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                startActivity(intent);
            }
        });


        // Register the click event of the start button
        startButton = (Button) findViewById(R.id.start);
        startButton.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {




                // The calculation below runs on the UI thread in this same click, so the dialog's
                // lifetime is set only by the thread's 100 steps of 20 ms, about 2 seconds.
                final ProgressDialog pd = new ProgressDialog(RetirementPlanner.this);
                pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pd.setTitle("Your Answer Is Being Calculated");
                pd.setMessage("Loading.........");
                pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
                pd.setIndeterminate(false);
                pd.show();
                // Reset so a second press restarts the count from 0; otherwise the while loop
                // would exit at once and nothing would ever dismiss the dialog.
                progressStatus = 0;
                // Advance the progress dialog from a background thread
                new Thread(new Runnable() {
                    public void run() {
                        while (progressStatus < 100) {
                            progressStatus += 1;
                            try {

                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }


                            // Dialog updates go through the main-thread handler because views may
                            // only be touched on the UI thread; each runnable reads the shared
                            // field at the moment it runs.
                            handler.post(new Runnable() {
                                public void run() {

                                    pd.setProgress(progressStatus);

                                    // Only a post that sees 100 dismisses the dialog.
                                    if (progressStatus == 100) {

                                        pd.dismiss();
                                    }
                                }
                            });
                        }

                    }
                }).start();

                // Holds each shown year's end balance at index year minus 1 for the chart; at most
                // 250 slots get filled.
                final float arr[] = new float[300];
                // Stays 0 when any field is empty or not a number, which leaves the chart below
                // with no bars.
                int year=0;





                EditText savings =(EditText)findViewById(R.id.savings);
                EditText rate =(EditText)findViewById(R.id.rate);
                EditText withdraw =(EditText)findViewById(R.id.withdraw);
                EditText withrate =(EditText)findViewById(R.id.withrate);
                EditText tax =(EditText)findViewById(R.id.tax);
                // result gets the one-line summary, ans gets the per-year rows.
                TextView result = (TextView)findViewById(R.id.result);
                TextView ans = (TextView)findViewById(R.id.ans);
                // Clears the previous table first, since the rows below are appended and would
                // otherwise follow the last run's text.
                ans.setText( " ");
                // Fields are checked in the order savings, rate, withdrawal, tax, yearly rise;
                // only the first empty one is reported, and whitespace-only text counts as empty
                // because of trim.
                if( savings.getText().toString().trim().length()==0 ){
                    Toast.makeText(getApplicationContext(),"Please enter your savings", Toast.LENGTH_SHORT).show();
                }
                else if( rate.getText().toString().trim().length()==0 ){
                    Toast.makeText(getApplicationContext(),"Please enter rate of interest on savings", Toast.LENGTH_SHORT).show();
                }
                else if( withdraw.getText().toString().trim().length()<=0 ){
                    Toast.makeText(getApplicationContext(),"Please enter withdrawal amount", Toast.LENGTH_SHORT).show();
                }
                else if( tax.getText().toString().trim().length()==0 ){
                    Toast.makeText(getApplicationContext(),"Please enter your income tax", Toast.LENGTH_SHORT).show();
                }
                else if( withrate.getText().toString().trim().length()==0 ){
                    Toast.makeText(getApplicationContext(),"Please enter yearly rise of withdrawal amount", Toast.LENGTH_SHORT).show(); }
                else try {

                    // Rate, tax and rise are entered as percentages, so 5 means 5 percent; text
                    // that is not a number throws here and jumps to the catch, leaving year at 0.
                    double dsave = Double.parseDouble(savings.getText().toString());
                    double drate = Double.parseDouble(rate.getText().toString());
                    double dtax = Double.parseDouble(tax.getText().toString());
                    double dwithdraw = Double.parseDouble(withdraw.getText().toString());
                    double dwrate = Double.parseDouble(withrate.getText().toString());

                    double endBalance = dsave;
                    double withamt = dwithdraw;

                    // Count the years until the balance no longer covers the monthly withdrawal, up
                    // to 1000 years for savings whose interest keeps covering it
                    while (endBalance >= withamt && year <= 1000) {
                        // Example with savings 100000, rate 5, tax 20, withdrawal 1000: interest
                        // 5000, tax 1000, after-tax 4000, minus 12 × 1000 leaves 92000.
                        double interest = (drate / 100) * endBalance;
                        endBalance = endBalance + (interest - ((dtax / 100) * interest)) - (withamt * 12);
                        // Raises the monthly withdrawal for the next year; with a 10 percent rise,
                        // 1000 becomes 1100.
                        withamt = withamt + ((dwrate / 100) * withamt);
                        year++;
                    }

                    // The last counted pass is the one that took the balance below the withdrawal,
                    // so it is not counted as a year the money lasted. Savings below the withdrawal
                    // count no pass and last 0 years.
                    year = Math.max(year - 1, 0);

                    int m = 0;
                    // Beyond 250 years the message gives the full count, up to 1000, but the table
                    // and chart show only the first 250.
                    if(year>250) {
                        int max=250;
                        result.setText("Your money will last for " + Integer.toString(year)+ " years!.Please note that Your money will continue past the " +
                                "maximum " + Integer.toString(max) + " years displayed here. ");
                        // Restarts from the entered values because the counting loop left
                        // endBalance and withamt at their state after its last pass.
                        endBalance = dsave;
                        withamt = dwithdraw;
                        // Replays the same yearly update as the counting loop so each row can
                        // print its interest, tax and withdrawal.
                        for (m = 1; m <= max; m++) {
                            double interest = (drate / 100) * endBalance;
                            double tax1 = (dtax / 100) * interest;
                            double interest_AT = interest - tax1;
                            double yearlyWithdrawal = withamt * 12;
                            endBalance = endBalance + (interest_AT) - (yearlyWithdrawal);

                            ans.append(  "YEAR " + Integer.toString(m) + "\n");
                            // Recovers the balance at the start of the year by undoing this year's
                            // change: 92000 minus (4000 minus 12000) gives back 100000.
                            ans.append( "Beginning Balance =" + String.format("%.2f", endBalance - (interest_AT - yearlyWithdrawal)) + "\n" );
                            ans.append( "Monthly withdrawal amount in this year =" + String.format("%.2f", withamt) + "\n");
                            ans.append("Total withdrawal amount in this year  =" + String.format("%.2f", yearlyWithdrawal) + "\n");
                            ans.append(" Interest after taxes  =" + String.format("%.2f", (interest_AT)) + "\n");
                            ans.append( "Taxes=" + String.format("%.2f", tax1) + "\n");
                            ans.append("End Balance =" + String.format("%.2f", endBalance) + "\n");
                            ans.append("____________________________\n");
                            // Makes the long table scroll inside its own view.
                            ans.setMovementMethod( new ScrollingMovementMethod());
                            withamt = withamt + ((dwrate / 100) * withamt);
                            // Stored as float because chart entries take float values.
                            arr[m - 1] = (float) endBalance;

                        }
                    }else { result.setText("Your money will last for " + Integer.toString(year)+ " years! ");
                            endBalance = dsave;
                            withamt = dwithdraw;
                            for (m = 1; m <= year; m++) {
                                double interest = (drate / 100) * endBalance;
                                double tax1 = (dtax / 100) * interest;
                                double interest_AT = interest - tax1;
                                double yearlyWithdrawal = withamt * 12;
                                endBalance = endBalance + (interest_AT) - (yearlyWithdrawal);


                                ans.append(  "YEAR " + Integer.toString(m) + "\n");
                                ans.append( "Beginning Balance =" + String.format("%.2f", endBalance - (interest_AT - yearlyWithdrawal))+ "\n" );
                                ans.append( "Monthly withdrawal amount in this year =" + String.format("%.2f", withamt) + "\n" );
                                ans.append("Total withdrawal amount in this year  =" + String.format("%.2f", yearlyWithdrawal) + "\n" );
                                ans.append(" Interest after taxes  =" + String.format("%.2f", (interest_AT)) + "\n" );
                                ans.append( "Taxes=" + String.format("%.2f", tax1)+ "\n" );
                                ans.append( "End Balance =" + String.format("%.2f", endBalance)+ "\n" );
                                ans.append( "_____________________________________________\n");
                                ans.setMovementMethod( new ScrollingMovementMethod());
                                withamt = withamt + ((dwrate / 100) * withamt);
                                arr[m - 1] = (float) endBalance;
                            }

                    }
                } catch (NumberFormatException ex) {
                    // Also covers inputs such as a lone "." or "-" that pass the empty checks but
                    // do not parse.
                    Toast.makeText(getApplicationContext(),"Please enter a valid number", Toast.LENGTH_SHORT).show();
                }


                int a;
                // Caps the bar count at the 250 rows actually written to arr, since year can reach
                // 1000 while only 250 slots were filled.
                int MORE=250;
                if(year > MORE){
                    year = MORE;

                }



                // Made visible here because clear hides it with GONE.
                BarChart mchart= findViewById(R.id.barchart);
                mchart.setVisibility(View.VISIBLE);

                ArrayList<BarEntry> e1=new ArrayList<BarEntry>();
                // Runs year times; when validation or parsing failed, year is 0 and the chart gets
                // an empty data set.
                for(a=0;a<=year-1;a++)
                {
                    // X values start at 1 so each bar lines up with the YEAR number printed in the
                    // table.
                    e1.add(new BarEntry(a+1,arr[a]));
                }

                // The label "Money" is what the chart's legend shows for this data set.
                BarDataSet d = new BarDataSet(e1, "Money");   //creating barDataSet

                BarData data=new BarData(d);
                d.setColors(ColorTemplate.COLORFUL_COLORS);

                mchart.setFitBars(true);
                mchart.setData(data);
                mchart.setDescription(null);
                // Animates the bars rising along the Y axis over 2000 ms each time new data is
                // set.
                mchart.animateY(2000);


            }
        });



    }

    /**
     * Empties all five inputs and both result views and hides the chart; the next start press
     * makes it visible again.
     */
    public void clear(View view) {

        EditText savings =(EditText)findViewById(R.id.savings);
        EditText rate =(EditText)findViewById(R.id.rate);
        EditText withdraw =(EditText)findViewById(R.id.withdraw);
        EditText withrate =(EditText)findViewById(R.id.withrate);
        EditText tax =(EditText)findViewById(R.id.tax);
        TextView answer = (TextView)findViewById(R.id.ans);
        TextView result = (TextView)findViewById(R.id.result);
        savings.getText().clear();
        rate.getText().clear();
        tax.getText().clear();
        answer.setText(" ");
        result.setText(" ");
        withrate.getText().clear();
        withdraw.getText().clear();
        BarChart mchart = (BarChart) findViewById(R.id.barchart);
        // GONE also frees the chart's space in the layout, unlike INVISIBLE.
        mchart.setVisibility(View.GONE);
    }

    /**
     * Requests storage write permission when it is not yet granted; the request is asynchronous,
     * so the save below runs in this same call whatever the user answers.
     */
    public void savetog(View view) { if(ContextCompat.checkSelfPermission(RetirementPlanner.this,Manifest.permission.
            WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
        ActivityCompat.requestPermissions(RetirementPlanner.this,new String[]
                {Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
    }


        BarChart chart = (BarChart) findViewById(R.id.barchart);
        // Uses the current time in seconds as the file name, so two saves within the same second
        // get the same name.
        String name = Long.toString(System.currentTimeMillis()/1000);
        // Saves at quality 100; the returned flag picks which toast is shown.
        boolean saved = chart.saveToGallery(name, 100);
        Toast.makeText(getApplicationContext(),saved ? "Image Saved To Gallery!" : "Image could not be saved", Toast.LENGTH_LONG).show();
        chart.saveToGallery(name, 90);
    }
}
