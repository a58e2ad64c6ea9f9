/*
 * Turns a chart axis value into a label by truncating it to an int index into the given list, and
 * returns an empty label when the index falls outside it.
 */
package com.yh.learningclan.foodmanagement.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class StringAxisFormatter implements IAxisValueFormatter {
    private List<String> labels;

    public StringAxisFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // With 3 labels, 2.7 shows label 2, 3.0 shows "", and -0.5 truncates to 0 and so shows
        // label 0.
        if((int)value >=0&& (int)value < labels.size()){
            return labels.get((int) value);
        }else{
            return "";
        }
    }
}
