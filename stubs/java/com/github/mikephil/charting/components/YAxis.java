// Stand-in for MPAndroidChart's YAxis: a vertical axis (left or right) of a line chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
