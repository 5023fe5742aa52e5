/*
 * Checks the input rules each screen applies before calculating, by reading the toasts they raise.
 * The first test walks every screen's fields in the order the screen checks them. The second
 * checks the unit choice on three screens that have one. The third checks the retirement planner's
 * limits on listed years and counted years. Messages are compared exactly, spaces and spelling
 * included, so the rows must change whenever the screens' strings do.
 */
package com.pelvelin.calculator.hub.ArchitaSehgal;

import static com.pelvelin.calculator.hub.ArchitaSehgal.Screens.open;
import static com.pelvelin.calculator.hub.ArchitaSehgal.Screens.tap;
import static com.pelvelin.calculator.hub.ArchitaSehgal.Screens.text;
import static com.pelvelin.calculator.hub.ArchitaSehgal.Screens.toast;
import static com.pelvelin.calculator.hub.ArchitaSehgal.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checks that the calculations rest on: empty fields, non-numbers, the unit choice, the year caps. */
@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {
    @Test
    public void theFirstEmptyFieldIsNamedSpacesCountAsEmptyAndALonePointIsNoNumber() {
        // Each row lists its fields in the order the screen checks them, and the loop relies on
        // that order. On RetirementPlanner, tax comes before withrate, unlike the order in
        // CalculatorsTest's reset table.
        Object[][] screens = {
                {SimpleInterest.class, "Calculate", new int[]{R.id.prin, R.id.rate, R.id.lt},
                        new String[]{"Please enter Principal", "Please enter rate of interest",
                                "Please enter no of Day/Month/year"}},
                {CompoundInterestCalculator.class, "Addition at start of year",
                        new int[]{R.id.principal, R.id.annual, R.id.rate, R.id.compund, R.id.years},
                        new String[]{"Please enter Principal", "Please enter annual addition",
                                "Please enter rate of interest", "Please enter number of years to be compounded ",
                                "Please enter number of years"}},
                {EMICAL.class, "Calculate", new int[]{R.id.prin, R.id.rate, R.id.lt},
                        new String[]{"Please enter Principal", "Please enter rate", "Please enter Loan Tenure"}},
                {EarningPerShare.class, "Calculate", new int[]{R.id.bv, R.id.ev, R.id.iv},
                        new String[]{"Please Enter Net Income", "Please Enter Preferred Dividends ",
                                "Please enter number of shares outstanding "}},
                {RetirementPlanner.class, "Calculate",
                        new int[]{R.id.savings, R.id.rate, R.id.withdraw, R.id.tax, R.id.withrate},
                        new String[]{"Please enter your savings", "Please enter rate of interest on savings",
                                "Please enter withdrawal amount", "Please enter your income tax",
                                "Please enter yearly rise of withdrawal amount"}},
                {ReturnOnInverment.class, "Calculate", new int[]{R.id.pp, R.id.rr},
                        new String[]{"Please Enter your Net Income from the investment",
                                "Please  Enter Cost of Investment "}},
                {Ruleof72.class, "Calculate", new int[]{R.id.rr},
                        new String[]{" Please Enter annual interest rate"}},
                {TotalStockReturn.class, "Calculate", new int[]{R.id.bv, R.id.ev, R.id.iv},
                        new String[]{"Please Enter Initial Stock Price", "Please Enter Ending Stock Price ",
                                "Please Enter Dividends "}},
                {WorkingCapitalRatio.class, "Calculate", new int[]{R.id.p, R.id.rr},
                        new String[]{"Please enter Current Assests ", "Please enter Current Liabilities "}},
                {annulizedHoldingPeriodReturn.class, "Calculate", new int[]{R.id.bv, R.id.ev, R.id.iv, R.id.lt},
                        new String[]{"Please enter Beginning value", "Please enter Ending Value",
                                "Please Enter income received ", "Please Enter time period"}},
        };
        for (Object[] row : screens) {
            Activity screen = open(((Class<?>) row[0]).asSubclass(Activity.class));
            int[] fields = (int[]) row[2];
            String[] messages = (String[]) row[3];
            // Round empty fills the fields before it with 1, puts three spaces in that field and
            // clears the rest, so only that field can be named. On SimpleInterest with empty = 1,
            // the fields read 1, spaces and empty, and the rate message is expected.
            for (int empty = 0; empty < fields.length; empty++) {
                for (int field = 0; field < fields.length; field++) {
                    type(screen, fields[field], field < empty ? "1" : field == empty ? "   " : "");
                }
                tap(screen, (String) row[1]);
                assertEquals(messages[empty], toast());
            }
            // After the last round every field but the last holds 1 and the last holds spaces. So
            // the last field gets 1 and the first gets a lone point, leaving only the number check
            // to fail.
            type(screen, fields[fields.length - 1], "1");
            type(screen, fields[0], ".");
            tap(screen, (String) row[1]);
            // A lone point gets past the empty check yet does not parse, so this message must come
            // instead of a result.
            assertEquals("Please enter a valid number", toast());
        }
    }

    @Test
    public void aUnitMustBeChosen() {
        // Each row holds the screen, its fields and the toast expected when no unit is picked.
        Object[][] screens = {
                {SimpleInterest.class, new int[]{R.id.prin, R.id.rate, R.id.lt}, "Please select Day/month/year"},
                {EMICAL.class, new int[]{R.id.prin, R.id.rate, R.id.lt}, "Please select loan tenure"},
                {annulizedHoldingPeriodReturn.class, new int[]{R.id.bv, R.id.ev, R.id.iv, R.id.lt},
                        "Please select time period"},
        };
        for (Object[] row : screens) {
            Activity screen = open(((Class<?>) row[0]).asSubclass(Activity.class));
            for (int field : (int[]) row[1]) {
                type(screen, field, "2");
            }
            // The screen is freshly opened and no unit button is tapped, so with every field valid
            // only the unit check can stop Calculate.
            tap(screen, "Calculate");
            assertEquals(row[2], toast());
            // The result must stay exactly empty, so nothing may be written when the check fails.
            assertEquals("", text(screen, R.id.res));
        }
    }

    @Test
    public void pastTwoHundredAndFiftyYearsOnlyTheCountGoesOnUpToAThousand() {
        RetirementPlanner screen = open(RetirementPlanner.class);
        type(screen, R.id.savings, "3600");
        type(screen, R.id.rate, "0");
        type(screen, R.id.withdraw, "1");
        type(screen, R.id.withrate, "0");
        type(screen, R.id.tax, "0");
        // Zero rate, growth and tax make the yearly drop exactly 12, so the count can pass 250
        // with no rounding in play.
        tap(screen, "Calculate");
        // 12 a year out of 3600: the 300th year takes it to 0, below the withdrawal of 1.
        assertEquals("Your money will last for 299 years!.Please note that Your money will continue past the "
                + "maximum 250 years displayed here. ", text(screen, R.id.result));
        String table = text(screen, R.id.ans);
        // The table and the chart stop at year 250 while the count goes on. The 250th bar, at
        // index 249, holds 3600 - 250 * 12 = 600.
        assertTrue(table.contains("YEAR 250\n") && !table.contains("YEAR 251"));
        BarDataSet bars = ((BarChart) screen.findViewById(R.id.barchart)).getData().getDataSetByIndex(0);
        assertEquals(250, bars.getEntryCount());
        assertEquals(600, bars.getEntryForIndex(249).getY(), 0.01);

        // 10% of 12000 pays the 1200 withdrawn each year, so the savings never run out.
        type(screen, R.id.savings, "12000");
        type(screen, R.id.rate, "10");
        type(screen, R.id.withdraw, "100");
        // withrate and tax keep their 0 from the first case, so 1200 of interest a year matches
        // the 1200 withdrawn. The balance never falls, and the count stops at its cap of 1000.
        tap(screen, "Calculate");
        assertEquals("Your money will last for 1000 years!.Please note that Your money will continue past the "
                + "maximum 250 years displayed here. ", text(screen, R.id.result));
    }
}
