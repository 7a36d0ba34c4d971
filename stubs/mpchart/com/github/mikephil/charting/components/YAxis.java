// Stand-in for MPAndroidChart 3 (com.github.mikephil.charting.components): a y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
