/*
 * Drives each calculator screen through Screens: it types fields by id and taps buttons by their
 * label, then reads the result view, the bar chart's entries and the latest toast. Every test
 * opens fresh activities, so no input carries from one test to the next. Within a test, though,
 * later steps rely on what earlier taps left behind. Expected strings are matched exactly, odd
 * spacing and trailing newlines included, so any wording change on a screen breaks them.
 */
package com.pelvelin.calculator.hub.ArchitaSehgal;

import static com.pelvelin.calculator.hub.ArchitaSehgal.Screens.assertBars;
import static com.pelvelin.calculator.hub.ArchitaSehgal.Screens.open;
import static com.pelvelin.calculator.hub.ArchitaSehgal.Screens.tap;
import static com.pelvelin.calculator.hub.ArchitaSehgal.Screens.text;
import static com.pelvelin.calculator.hub.ArchitaSehgal.Screens.toast;
import static com.pelvelin.calculator.hub.ArchitaSehgal.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** One test a job: each screen computes from typed input, tapped through its own layout. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    /**
     * Bars count only whole periods: 6.5 months give six bars, 3.5 years give three and 2.5 days
     * give two. Each bar holds the interest accrued by the end of its period, and the monthly
     * interest here is 1000 * 12 / 1200 = 10.
     */
    @Test
    public void simpleInterestByMonthsYearsAndDays() {
        SimpleInterest screen = open(SimpleInterest.class);
        type(screen, R.id.prin, "1000");
        type(screen, R.id.rate, "12");
        type(screen, R.id.lt, "6.5");
        tap(screen, "Months");
        tap(screen, "Calculate");
        // 1000 * 12 * 6.5 / 1200 = 65 interest; one bar a whole month, growing by 10.
        assertEquals("Simple Interest is :65.00\nYour Total Amount is1065.00\n", text(screen, R.id.res));
        // The floats are read as x, y pairs, where x counts the period from 1 and y is the running
        // interest.
        assertBars(screen, 1, 10, 2, 20, 3, 30, 4, 40, 5, 50, 6, 60);

        tap(screen, "Reset");
        type(screen, R.id.prin, "1000");
        type(screen, R.id.rate, "5");
        type(screen, R.id.lt, "3.5");
        tap(screen, "Years");
        tap(screen, "Calculate");
        // 1000 * 5 * 3.5 / 100 = 175, in place of the reset's single space.
        assertEquals("Simple Interest is :175.00\nYour Total Amount is1175.00\n", text(screen, R.id.res));
        assertBars(screen, 1, 50, 2, 100, 3, 150);

        tap(screen, "Reset");
        type(screen, R.id.prin, "1000");
        type(screen, R.id.rate, "10");
        type(screen, R.id.lt, "2.5");
        tap(screen, "Days");
        tap(screen, "Calculate");
        // 1000 * 10 * 2.5 / 36500 = 0.685 interest, about 0.274 a day.
        assertEquals("Simple Interest is :0.68\nYour Total Amount is1000.68\n", text(screen, R.id.res));
        // The daily amounts 0.274 and 0.548 match 0.27 and 0.55 within the 0.01 tolerance. The
        // shown 0.68 is 0.68493 rounded to two places.
        assertBars(screen, 1, 0.27f, 2, 0.55f);
    }

    @Test
    public void compoundInterestWithTheAdditionAtTheStartOrTheEndOfTheYear() {
        // On this screen each of the two timing buttons also runs the calculation, with the
        // compund field set to 1.
        CompoundInterestCalculator screen = open(CompoundInterestCalculator.class);
        type(screen, R.id.principal, "1000");
        type(screen, R.id.annual, "100");
        type(screen, R.id.rate, "10");
        type(screen, R.id.compund, "1");
        type(screen, R.id.years, "3");
        tap(screen, "Addition at start of year");
        // (1000 + 100) * 1.1 = 1210, then 1441, then 1695.10. The principal stands at year 0.
        assertEquals("1695.10", text(screen, R.id.answer));
        // Three years give four bars, x 0 to 3, so the bar count is the year count plus one.
        assertBars(screen, 0, 1000, 1, 1210, 2, 1441, 3, 1695.1f);

        // No field is retyped, so the same inputs are recomputed with only the timing changed. The
        // later addition earns one year less interest each time.
        tap(screen, "Addition at end of year");
        // 1000 * 1.1 + 100 = 1200, then 1420, then 1662.
        assertEquals("1662.00", text(screen, R.id.answer));
        assertBars(screen, 0, 1000, 1, 1200, 2, 1420, 3, 1662);
    }

    @Test
    public void emiForATenureInMonthsYearsAndDays() {
        // Principal and rate are typed once and kept. Each case retypes only the tenure and picks
        // its unit, and the unit is turned into a month count before the formula.
        EMICAL screen = open(EMICAL.class);
        type(screen, R.id.prin, "100000");
        type(screen, R.id.rate, "12");
        type(screen, R.id.lt, "12");
        tap(screen, "Months");
        tap(screen, "Calculate");
        // r = 0.01, n = 12: 100000 * 0.01 * 1.01^12 / (1.01^12 - 1)
        assertEquals("EMI IS:8884.88", text(screen, R.id.res));

        type(screen, R.id.lt, "2");
        tap(screen, "Years");
        tap(screen, "Calculate");
        // n = 24 months
        assertEquals("EMI IS:4707.35", text(screen, R.id.res));

        // 365 days come to about 12.007 months, a little over a year, so this EMI falls just below
        // the twelve-month 8884.88.
        type(screen, R.id.lt, "365");
        tap(screen, "Days");
        tap(screen, "Calculate");
        // n = 365 / 30.4 months
        assertEquals("EMI IS:8880.30", text(screen, R.id.res));
    }

    @Test
    public void earningsPerShare() {
        EarningPerShare screen = open(EarningPerShare.class);
        type(screen, R.id.bv, "1000");
        type(screen, R.id.ev, "200");
        type(screen, R.id.iv, "400");
        // Going by the screen's empty-field messages, bv is net income, ev is preferred dividends
        // and iv is shares outstanding: (1000 - 200) / 400 = 2.00.
        tap(screen, "Calculate");
        assertEquals("Earnings per Share  is 2.00", text(screen, R.id.res));
    }

    @Test
    public void returnOnInvestment() {
        ReturnOnInverment screen = open(ReturnOnInverment.class);
        type(screen, R.id.pp, "250");
        type(screen, R.id.rr, "1000");
        // pp is the net income from the investment and rr is its cost: 250 / 1000 is shown as
        // 25.00%.
        tap(screen, "Calculate");
        assertEquals("The return on your investment :25.00%", text(screen, R.id.res));
    }

    @Test
    public void ruleOf72() {
        Ruleof72 screen = open(Ruleof72.class);
        type(screen, R.id.rr, "8");
        tap(screen, "Calculate");
        assertEquals("Doubling time is :9.00 Years \n", text(screen, R.id.res));
    }

    @Test
    public void totalStockReturnIsAPercent() {
        TotalStockReturn screen = open(TotalStockReturn.class);
        type(screen, R.id.bv, "40");
        type(screen, R.id.ev, "46");
        type(screen, R.id.iv, "2");
        tap(screen, "Calculate");
        // (46 - 40 + 2) / 40 = 0.20
        assertEquals("Total Stock Return is 20.00% \n", text(screen, R.id.res));
    }

    @Test
    public void workingCapitalRatio() {
        WorkingCapitalRatio screen = open(WorkingCapitalRatio.class);
        type(screen, R.id.p, "5000");
        type(screen, R.id.rr, "2500");
        // p is current assets and rr is current liabilities: 5000 / 2500 = 2.00.
        tap(screen, "Calculate");
        assertEquals("Current Working Capital  is:2.00", text(screen, R.id.res));
    }

    @Test
    public void annualisedHoldingPeriodReturnOverYearsAndDays() {
        annulizedHoldingPeriodReturn screen = open(annulizedHoldingPeriodReturn.class);
        type(screen, R.id.bv, "1000");
        type(screen, R.id.ev, "1210");
        type(screen, R.id.iv, "0");
        type(screen, R.id.lt, "2");
        // Going by the screen's messages, bv is the beginning value, ev the ending value, iv the
        // income received and lt the period. With no income, the growth is 1210 / 1000 = 1.21 over
        // two years.
        tap(screen, "Years");
        tap(screen, "Calculate");
        // 1.21^(1/2) - 1
        assertEquals("Annualized Holding period return is 10.00% \n", text(screen, R.id.res));

        // Beginning value 1000 and income 0 carry over, so only the ending value and the period
        // are retyped. 182 days give an exponent of 365 / 182 = 2.005.
        type(screen, R.id.ev, "1050");
        type(screen, R.id.lt, "182");
        tap(screen, "Days");
        tap(screen, "Calculate");
        // 1.05^(365/182) - 1
        assertEquals("Annualized Holding period return is 10.28% \n", text(screen, R.id.res));
    }

    @Test
    public void retirementPlannerCountsTheYearsAndListsAndChartsThem() {
        RetirementPlanner screen = open(RetirementPlanner.class);
        type(screen, R.id.savings, "10000");
        type(screen, R.id.rate, "10");
        type(screen, R.id.withdraw, "100");
        type(screen, R.id.withrate, "10");
        type(screen, R.id.tax, "20");
        tap(screen, "Calculate");
        // Year 1: interest 1000, taxes 200, withdrawals 1200: 10000 -> 9600; the withdrawal then
        // grows 10% a year. Year 9 would take the balance below the withdrawal.
        assertEquals("Your money will last for 8 years! ", text(screen, R.id.result));
        // The first year block is matched character for character, spacing included. After that
        // only year 8's end balance is looked for, and the absence of YEAR 9 shows the table stops
        // at the last full year.
        String table = text(screen, R.id.ans);
        assertTrue(table, table.startsWith(" YEAR 1\nBeginning Balance =10000.00\n"
                + "Monthly withdrawal amount in this year =100.00\n"
                + "Total withdrawal amount in this year  =1200.00\n Interest after taxes  =800.00\n"
                + "Taxes=200.00\nEnd Balance =9600.00\n"));
        assertTrue(table, table.contains("YEAR 8\n") && !table.contains("YEAR 9"));
        assertTrue(table, table.contains("End Balance =949.79\n"));
        // Year 2 traced: 9600 earns 960 and taxes take 192, while 110 a month withdraws 1320,
        // leaving 9048.
        assertBars(screen, 1, 9600, 2, 9048, 3, 8319.84f, 4, 7388.23f, 5, 6222.37f, 6, 4787.54f,
                7, 3044.67f, 8, 949.79f);

        // Savings below a single monthly withdrawal do not last a year.
        type(screen, R.id.savings, "50");
        tap(screen, "Calculate");
        assertEquals("Your money will last for 0 years! ", text(screen, R.id.result));
    }

    @Test
    public void resetEmptiesEveryScreensFieldsAndResult() {
        // Each row holds the screen class, the label that computes, the label that clears, the
        // result view ids and the input field ids.
        Object[][] screens = {
                {SimpleInterest.class, "Calculate", "Reset", new int[]{R.id.res}, new int[]{R.id.prin, R.id.rate, R.id.lt}},
                {CompoundInterestCalculator.class, "Addition at end of year", "Clear", new int[]{R.id.answer},
                        new int[]{R.id.principal, R.id.annual, R.id.rate, R.id.compund, R.id.years}},
                {EMICAL.class, "Calculate", "Reset", new int[]{R.id.res}, new int[]{R.id.prin, R.id.rate, R.id.lt}},
                {EarningPerShare.class, "Calculate", "Reset", new int[]{R.id.res}, new int[]{R.id.bv, R.id.ev, R.id.iv}},
                {RetirementPlanner.class, "Calculate", "Clear", new int[]{R.id.result, R.id.ans},
                        new int[]{R.id.savings, R.id.rate, R.id.withdraw, R.id.withrate, R.id.tax}},
                {ReturnOnInverment.class, "Calculate", "Reset", new int[]{R.id.res}, new int[]{R.id.pp, R.id.rr}},
                {Ruleof72.class, "Calculate", "Reset", new int[]{R.id.res}, new int[]{R.id.rr}},
                {TotalStockReturn.class, "Calculate", "Reset", new int[]{R.id.res}, new int[]{R.id.bv, R.id.ev, R.id.iv}},
                {WorkingCapitalRatio.class, "Calculate", "Reset", new int[]{R.id.res}, new int[]{R.id.p, R.id.rr}},
                {annulizedHoldingPeriodReturn.class, "Calculate", "Reset", new int[]{R.id.res},
                        new int[]{R.id.bv, R.id.ev, R.id.iv, R.id.lt}},
        };
        for (Object[] row : screens) {
            Activity screen = open(((Class<?>) row[0]).asSubclass(Activity.class));
            int[] fields = (int[]) row[4];
            for (int field : fields) {
                // A 2 in every field passes each screen's checks, so the compute tap yields a
                // result.
                type(screen, field, "2");
            }
            // Where the layout has a view with id year, it is clicked before computing, because
            // the unit screens refuse to calculate without a choice. Other screens return null
            // here and skip this step.
            View unit = screen.findViewById(R.id.year);
            if (unit != null) {
                unit.performClick();
            }
            tap(screen, (String) row[1]);
            int[] results = (int[]) row[3];
            // A result must appear first, so the empty checks below prove the clear button emptied
            // it rather than passing on a view that never filled.
            assertTrue(row[0] + " computed", text(screen, results[0]).trim().length() > 0);

            tap(screen, (String) row[2]);
            for (int field : fields) {
                assertEquals(row[0] + " field", "", text(screen, field));
            }
            for (int result : results) {
                // Results are trimmed because a clear may leave whitespace behind, while fields
                // must be exactly empty.
                assertEquals(row[0] + " result", "", text(screen, result).trim());
            }
            // Only layouts with a barchart view are checked, and there the chart must be hidden as
            // GONE, not just emptied.
            View chart = screen.findViewById(R.id.barchart);
            if (chart != null) {
                assertEquals(row[0] + " chart", View.GONE, chart.getVisibility());
            }
        }
    }

    /**
     * Native graphics make drawing produce real pixels, which the size check on the saved file
     * needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveChartWritesItsPictureToTheSharedPicturesFolder() {
        SimpleInterest screen = open(SimpleInterest.class);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        tap(screen, "Save chart");
        // Nothing is calculated yet, so the hidden chart has no picture to save.
        assertEquals("Image could not be saved", toast());

        type(screen, R.id.prin, "1000");
        type(screen, R.id.rate, "12");
        type(screen, R.id.lt, "6");
        tap(screen, "Months");
        tap(screen, "Calculate");
        tap(screen, "Save chart");

        assertEquals("Image Saved To Gallery!", toast());
        // Only .jpg files are counted and exactly one is expected, so the failed first tap must
        // have written no file.
        File[] saved = pictures.listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        // A non-empty file shows the bitmap was compressed into it, not only that the file was
        // created.
        assertTrue(saved[0].length() > 0);
    }
}
