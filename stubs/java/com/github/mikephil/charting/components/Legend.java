// Stand-in for MPAndroidChart's Legend: whether the chart lists its data sets (colour and label) below the drawing.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
