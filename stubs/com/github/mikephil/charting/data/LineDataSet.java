// Stand-in for the chart library MPAndroidChart (not served on the registries reached here):
// the entries of one line, held in the caller's own list, and its colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IFillFormatter;

import java.util.List;

public class LineDataSet {
    public enum Mode { CUBIC_BEZIER }

    private List<Entry> values;
    private int color = Color.rgb(140, 234, 255);

    /**
     * The label is ignored here, though MPAndroidChart stores it.
     */
    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
    }

    public void setValues(List<Entry> values) {
        this.values = values;
    }

    public List<Entry> getValues() {
        return values;
    }

    /**
     * Only appends, where MPAndroidChart also updates the set's minimum and maximum.
     */
    public void addEntry(Entry entry) {
        values.add(entry);
    }

    public int getEntryCount() {
        return values.size();
    }

    public boolean removeFirst() {
        if (values.isEmpty()) {
            return false;
        }
        values.remove(0);
        return true;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    // Styles that the plain line of LineChart does not draw.
    public void setValueTypeface(Typeface typeface) {
    }

    public void setMode(Mode mode) {
    }

    public void setCubicIntensity(float intensity) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setCircleColor(int color) {
    }

    public void setHighLightColor(int color) {
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    }

    public void setFillFormatter(IFillFormatter formatter) {
    }

    public void setDrawFilled(boolean filled) {
    }
}
