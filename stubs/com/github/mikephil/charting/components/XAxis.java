// Stand-in for the chart library MPAndroidChart (not served on the registries reached here):
// the x axis, drawn at the bottom.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    /**
     * Ignores the position, which MPAndroidChart stores.
     */
    public void setPosition(XAxisPosition position) {
    }
}
