/*
 * Supplies the popup that the chart shows over a selected bar. The bar's x is used as an index
 * into both the name list and the production list, and its y is shown as the business count. After
 * the text is set, the work passes to MarkerView, and getOffset places the popup centred above the
 * bar.
 */
package com.yh.learningclan.foodmanagement.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.yh.learningclan.foodmanagement.R;

import java.util.List;

/**
 * The marker of the enterprise-type bar chart: the selected office's name, its business units and
 * its production units. Both lists are indexed by the bar's x.
 */
public class CustomMarkerView extends MarkerView {
    private final TextView tvContent;
    /**
     * Must be in the same order as the bars, with one entry for each x.
     */
    private final List<String> productionCounts;
    private final List<String> adminNames;

    public CustomMarkerView(Context context, int layoutResource, List<String> productionCounts, List<String> adminNames) {
        super(context, layoutResource);
        this.productionCounts = productionCounts;
        this.adminNames = adminNames;
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The bars are expected at x = 0, 1, 2 and so on. An x beyond either list's size throws
        // IndexOutOfBoundsException.
        int index = (int) e.getX();
        // The cast drops any fraction, so a y of 12.0 is shown as "12".
        tvContent.setText(adminNames.get(index) + "\n经营：" + (int) e.getY()
                + "\n生产：" + productionCounts.get(index));
        // The superclass is called after the text is set, so the marker is measured with the new
        // content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moving left by half the width and up by the full height puts the popup's bottom centre
        // on the touched point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
