// Stand-in for the chart library MPAndroidChart (not served on the registries reached here):
// an axis, drawn as a line of its colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class AxisBase extends ComponentBase {
    private int axisLineColor = Color.GRAY;

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    // Labels and grid lines, which the plain chart does not draw.
    public void setLabelCount(int count, boolean force) {
    }

    public void setTextColor(int color) {
    }

    public void setDrawGridLines(boolean enabled) {
    }
}
