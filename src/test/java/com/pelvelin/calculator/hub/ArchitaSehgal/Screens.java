/*
 * Gives the tests one way to drive a screen. open builds and fully starts an activity, type sets a
 * field's text directly, and tap finds a view by its shown text and clicks it. text, toast and
 * assertBars then read back what the screen shows. tap idles the main looper after each click, so
 * work the click posts is done before the next read. toast returns the latest toast shown in the
 * test, whichever screen showed it.
 */
package com.pelvelin.calculator.hub.ArchitaSehgal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Opens screens and works them as a user would: typing into fields and tapping by label. */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Taps the view that shows this label, then lets the screen draw. */
    static void tap(Activity screen, String label) {
        // The search starts at the content root and goes depth first, and the first view with
        // exactly this text wins. Of two views showing the same label, only the earlier one can be
        // tapped.
        View view = find(screen.findViewById(android.R.id.content), label);
        assertNotNull(label, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Checks the chart's bars, as x, y pairs, the way the library's own drawing reads them. */
    static void assertBars(Activity screen, float... xy) {
        BarChart chart = screen.findViewById(R.id.barchart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        BarDataSet bars = chart.getData().getDataSetByIndex(0);
        // The count is checked before any pair, so a missing or extra bar fails before values are
        // compared.
        assertEquals(xy.length / 2, bars.getEntryCount());
        for (int i = 0; i < xy.length; i += 2) {
            assertEquals(xy[i], bars.getEntryForIndex(i / 2).getX(), 0.001);
            assertEquals(xy[i + 1], bars.getEntryForIndex(i / 2).getY(), 0.01);
        }
    }
}
