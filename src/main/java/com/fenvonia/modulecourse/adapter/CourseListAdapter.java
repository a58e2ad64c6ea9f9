/*
 * Shows lesson rows as a numbered list that maps one to one onto the list entries, with no footer.
 * setItems swaps the list and redraws. Each bind writes a coloured, non-bold "lesson N:" prefix
 * followed by the plan name, records the plan name, one-based number and teachingRefId on the
 * holder, and toggles the unfinished label.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;

import java.util.List;

public class CourseListAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    public CourseListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_course_list, parent, false);
        return new CourseListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseListViewHolder mHolder = (CourseListViewHolder)holder;
        ListTeachingRefBean.TeachingRefLearningBoListBean item = (ListTeachingRefBean.TeachingRefLearningBoListBean)items.get(position);
        // Only the prefix is coloured. N is position + 1, so position 4 renders as lesson 5.
        mHolder.tvCourseListName.setText(Html.fromHtml("<font color='"
                +context.getResources().getColor(R.color.colorText3)
                +"'>第" + (position+1) + "课时：</font>"+ item.getPlanName()));
        mHolder.planName = item.getPlanName();
        mHolder.position = position + 1;
        mHolder.teachingRefId = item.getTeachingRefId();
        // The unfinished label shows when countLearning is null or "0". Any other value, such as
        // "3", hides it.
        if(item.getCountLearning() == null || "0".equals(item.getCountLearning()))
            mHolder.tvUnfinish.setVisibility(View.VISIBLE);
        else mHolder.tvUnfinish.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // The count equals the list size, and a null list means zero rows.
        return items == null ? 0 : items.size();
    }

    public static class CourseListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_course_list_name) TextView tvCourseListName;
        @BindView(R2.id.tv_unfinish) TextView tvUnfinish;
        /**
         * These public fields are rewritten on each bind, so they follow the recycled row's
         * current entry.
         */
        public String planName;
        public int position;
        public String teachingRefId;

        public CourseListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
