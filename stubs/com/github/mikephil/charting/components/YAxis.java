// Stand-in for the chart library MPAndroidChart (not served on the registries reached here):
// the y axis, drawn at the left, and the value range it spans.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART }

    /**
     * The range stays 0 to 100 unless set, where MPAndroidChart takes unset bounds from the data.
     */
    private float axisMinValue = 0;
    private float axisMaxValue = 100;

    public void setPosition(YAxisLabelPosition position) {
    }

    public void setAxisMinValue(float min) {
        axisMinValue = min;
    }

    public void setAxisMaxValue(float max) {
        axisMaxValue = max;
    }

    public float getAxisMinValue() {
        return axisMinValue;
    }

    public float getAxisMaxValue() {
        return axisMaxValue;
    }
}
