// Stand-in for MPAndroidChart 3 (com.github.mikephil.charting.components): the list of data-set labels and
// colours drawn under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
