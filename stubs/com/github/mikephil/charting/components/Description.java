/*
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), which no Maven registry
 * serves; written from the app's callers. A text drawn in the chart's bottom right corner.
 */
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
