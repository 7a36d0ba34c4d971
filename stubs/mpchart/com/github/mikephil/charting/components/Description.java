// Stand-in for MPAndroidChart 3 (com.github.mikephil.charting.components): the chart's caption, drawn at its
// bottom right.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }
}
