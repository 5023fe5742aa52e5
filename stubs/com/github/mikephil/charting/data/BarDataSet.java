// Replacement for MPAndroidChart (no registry here serves it): own code, written from this app's calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** A list of bars and the colours they take in turn; this chart draws no legend for its label. */
public class BarDataSet {
    private final List<BarEntry> entries;
    private int[] colors = {Color.BLUE};

    public BarDataSet(List<BarEntry> entries, String label) {
        // The label is dropped here, but MPAndroidChart keeps it for getLabel.
        this.entries = entries;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    /** The colour of the bar at this index: the colours repeat when there are more bars. */
    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public int getEntryCount() {
        return entries.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }
}
