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
 * The marker of the coverage line chart: the selected office's full name and its coverage. The
 * names are indexed by the point's x.
 */
public class CoverageMarkerView extends MarkerView {
    private final TextView tvContent;
    private final List<String> adminNames;

    public CoverageMarkerView(Context context, int layoutResource, List<String> adminNames) {
        super(context, layoutResource);
        this.adminNames = adminNames;
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(adminNames.get((int) e.getX()) + "\n覆盖率：" + e.getY() + "%");
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
