// Replacement for MPAndroidChart (no registry here serves it): own code, written from this app's calls.
package com.github.mikephil.charting.data;

/** The data sets that one chart draws. */
public class BarData {
    private final BarDataSet[] dataSets;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = dataSets;
    }

    public int getDataSetCount() {
        return dataSets.length;
    }

    public BarDataSet getDataSetByIndex(int index) {
        // An index out of range throws here, but MPAndroidChart returns null.
        return dataSets[index];
    }
}
