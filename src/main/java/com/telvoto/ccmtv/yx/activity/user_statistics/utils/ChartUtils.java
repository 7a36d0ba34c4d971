package com.telvoto.ccmtv.yx.activity.user_statistics.utils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.List;

/**
 * The study-time line chart of the study summary: one point a day, the x axis labelled by day.
 */
public class ChartUtils {
    /** The labels of the empty week that is drawn when there is no data. */
    public static String[] dayValue = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    public static void initChart(LineChart chart, Context context) {
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("暂无数据");
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0f);
    }

    public static void notifyDataSetChanged(LineChart chart, List<Entry> values, String[] labels) {
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        LineDataSet set = new LineDataSet(values, "");
        set.setColor(Color.parseColor("#3798F9"));
        set.setCircleColor(Color.parseColor("#3798F9"));
        set.setLineWidth(2f);
        chart.setData(new LineData(set));
        chart.invalidate();
    }
}
