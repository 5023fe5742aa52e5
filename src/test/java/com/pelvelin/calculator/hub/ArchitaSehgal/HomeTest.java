/*
 * Checks the round trip between the home screen and each calculator. Tapping a home button by its
 * label must start that calculator, and the calculator's floatingActionButton must start
 * MainActivity again. Robolectric does not launch started activities on its own, so each one is
 * taken from the shadow's queue of started intents and built by hand. The home screen is opened
 * once and reused for every row. getNextStartedActivity removes the intent it returns, so each row
 * sees only the intent its own tap produced.
 */
package com.pelvelin.calculator.hub.ArchitaSehgal;

import static com.pelvelin.calculator.hub.ArchitaSehgal.Screens.open;
import static com.pelvelin.calculator.hub.ArchitaSehgal.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void eachHomeButtonOpensItsCalculatorWhoseHomeButtonComesBack() {
        Object[][] calculators = {
                {"Simple Interest", SimpleInterest.class},
                {"Compound Interest", CompoundInterestCalculator.class},
                {"EMI", EMICAL.class},
                {"Earnings per Share", EarningPerShare.class},
                {"Retirement Planner", RetirementPlanner.class},
                {"Return on Investment", ReturnOnInverment.class},
                {"Rule of 72", Ruleof72.class},
                {"Total Stock Return", TotalStockReturn.class},
                {"Working Capital Ratio", WorkingCapitalRatio.class},
                {"Annualized Holding Period Return", annulizedHoldingPeriodReturn.class},
        };
        MainActivity home = open(MainActivity.class);
        for (Object[] calculator : calculators) {
            tap(home, (String) calculator[0]);
            Intent opened = shadowOf(home).getNextStartedActivity();
            Class<? extends Activity> screen = ((Class<?>) calculator[1]).asSubclass(Activity.class);
            assertEquals(screen.getName(), opened.getComponent().getClassName());

            // Building from the started intent passes along anything the home screen put into it.
            Activity shown = Robolectric.buildActivity(screen, opened).setup().get();
            shown.findViewById(R.id.floatingActionButton).performClick();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
