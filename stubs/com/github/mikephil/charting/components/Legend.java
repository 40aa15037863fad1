// Stand-in for the chart library MPAndroidChart (not served on the registries reached here):
// the legend, which the plain chart does not draw.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
