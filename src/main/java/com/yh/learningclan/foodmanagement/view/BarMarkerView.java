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
 * The marker of the privileges bar chart: the selected office's name, its privileges and how many
 * have started learning. Both lists are indexed by the bar's x.
 */
public class BarMarkerView extends MarkerView {
    private final TextView tvContent;
    private final List<String> startLearningList;
    private final List<String> adminNames;

    public BarMarkerView(Context context, int layoutResource, List<String> startLearningList, List<String> adminNames) {
        super(context, layoutResource);
        this.startLearningList = startLearningList;
        this.adminNames = adminNames;
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        tvContent.setText(adminNames.get(index) + "\n权限总数：" + (int) e.getY()
                + "\n已激活并学习：" + startLearningList.get(index));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
