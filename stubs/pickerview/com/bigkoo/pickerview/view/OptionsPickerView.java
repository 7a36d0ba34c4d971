// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview.view): up to three linked wheels; the second
// and third follow the choice of the ones before. Items show their getPickerViewText() when they have one,
// else their text.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<? extends T> options1;
    private List<? extends List<? extends T>> options2;
    private List<? extends List<? extends List<? extends T>>> options3;

    public OptionsPickerView(Context context, Style style, OnOptionsSelectListener listener) {
        super(context, style);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((p, o, n) -> refresh(n, 0, 0));
        wheel2.setOnValueChangedListener((p, o, n) -> refresh(wheel1.getValue(), n, 0));
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        refresh(0, 0, 0);
    }

    private void refresh(int i1, int i2, int i3) {
        setWheelValues(wheel1, labels(options1), i1);
        i1 = wheel1.getValue();
        List<? extends T> level2 = options2 != null && i1 < options2.size() ? options2.get(i1) : null;
        setWheelValues(wheel2, labels(level2), i2);
        i2 = wheel2.getValue();
        List<? extends List<? extends T>> level3s = options3 != null && i1 < options3.size() ? options3.get(i1) : null;
        List<? extends T> level3 = level3s != null && i2 < level3s.size() ? level3s.get(i2) : null;
        setWheelValues(wheel3, labels(level3), i3);
    }

    private static String[] labels(List<?> items) {
        if (items == null) return new String[0];
        String[] out = new String[items.size()];
        for (int i = 0; i < out.length; i++) out[i] = textOf(items.get(i));
        return out;
    }

    private static String textOf(Object item) {
        if (item == null) return "";
        try {
            Method m = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(m.invoke(item));
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }

    @Override
    protected void returnData(View v) {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
        }
    }
}
