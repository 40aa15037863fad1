// Stand-in for the chart library MPAndroidChart (not served on the registries reached here):
// the data sets of a chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets = new ArrayList<>();

    public LineData(LineDataSet... dataSets) {
        this.dataSets.addAll(Arrays.asList(dataSets));
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public LineDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public void addDataSet(LineDataSet dataSet) {
        dataSets.add(dataSet);
    }

    /**
     * Returns false, and changes nothing, for an index out of range.
     */
    public boolean removeDataSet(int index) {
        if (index < 0 || index >= dataSets.size()) {
            return false;
        }
        dataSets.remove(index);
        return true;
    }

    public void clearValues() {
        dataSets.clear();
    }

    // The ranges are taken when the chart draws, and no values are written on the line.
    public void notifyDataChanged() {
    }

    /**
     * Ignored here, where MPAndroidChart passes the size to each data set.
     */
    public void setValueTextSize(float size) {
    }

    /**
     * Ignored too, where MPAndroidChart sets this flag on each data set.
     */
    public void setDrawValues(boolean enabled) {
    }
}
