// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview.view): a year / month / day picker kept inside
// its date range; confirm hands the chosen day to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    public TimePickerView(Context context, Style style, OnTimeSelectListener listener,
                          Calendar start, Calendar end, Calendar date) {
        super(context, style);
        this.listener = listener;
        this.start = start != null ? (Calendar) start.clone() : at(1900, 0, 1);
        this.end = end != null ? (Calendar) end.clone() : at(2100, 11, 31);
        if (this.end.before(this.start)) {
            Calendar swap = (Calendar) this.start.clone();
            this.start.setTimeInMillis(this.end.getTimeInMillis());
            this.end.setTimeInMillis(swap.getTimeInMillis());
        }
        year = addWheel();
        month = addWheel();
        day = addWheel();
        NumberPicker.OnValueChangeListener refresh = (picker, oldVal, newVal) -> setDate(current());
        year.setOnValueChangedListener(refresh);
        month.setOnValueChangedListener(refresh);
        setDate(date != null ? date : Calendar.getInstance());
    }

    private static Calendar at(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d);
        return c;
    }

    /** Moves the wheels to date, kept inside the range. */
    public void setDate(Calendar date) {
        Calendar c = at(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        Calendar lo = at(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        Calendar hi = at(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        if (c.before(lo)) c = lo;
        if (c.after(hi)) c = hi;
        int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH), d = c.get(Calendar.DAY_OF_MONTH);

        int y0 = lo.get(Calendar.YEAR), y1 = hi.get(Calendar.YEAR);
        setWheelValues(year, labels(y0, y1, "年"), y - y0);
        int m0 = y == y0 ? lo.get(Calendar.MONTH) : 0;
        int m1 = y == y1 ? hi.get(Calendar.MONTH) : 11;
        setWheelValues(month, labels(m0 + 1, m1 + 1, "月"), m - m0);
        boolean edgeLo = y == y0 && m == m0, edgeHi = y == y1 && m == m1;
        int d0 = edgeLo ? lo.get(Calendar.DAY_OF_MONTH) : 1;
        int d1 = edgeHi ? hi.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        setWheelValues(day, labels(d0, d1, "日"), d - d0);
    }

    private static String[] labels(int from, int to, String unit) {
        String[] out = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < out.length; i++) out[i] = (from + i) + unit;
        return out;
    }

    private static int valueOf(NumberPicker wheel) {
        String label = wheel.getDisplayedValues()[wheel.getValue()];
        return Integer.parseInt(label.substring(0, label.length() - 1));
    }

    private Calendar current() {
        int y = valueOf(year), m = valueOf(month) - 1;
        Calendar c = at(y, m, 1);
        int d = Math.min(valueOf(day), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return at(y, m, d);
    }

    @Override
    protected void returnData(View v) {
        if (listener != null) {
            listener.onTimeSelect(current().getTime(), v);
        }
    }
}
