/*
 * Lists upcoming lessons whose numbering continues from an offset passed along with the list.
 * setItems stores both values and redraws. Each bind prints lesson number startOrder + position +
 * 1 with the plan name, and a release-time line that shows either the formatted sendTime or a
 * stay-tuned text when no time is present. Unlike the other lesson adapters, nothing is copied
 * onto the holder.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

public class ForeCourseListAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    /**
     * The number of lessons before this list; 0 makes numbering start at 1.
     */
    private int startOrder;
    private Context context;

    public ForeCourseListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items, int startOrder) {
        this.items = items;
        this.startOrder = startOrder;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fore_course_list, parent, false);
        return new ForeCourseListAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ForeCourseListAdapterViewHolder mHolder = (ForeCourseListAdapterViewHolder)holder;
        ListTeachingRefBean.TeachingRefLearningBoListBean item = (ListTeachingRefBean.TeachingRefLearningBoListBean)items.get(position);
        // With startOrder 8, position 0 reads as lesson 9.
        mHolder.tvForePlanName.setText("第" + (startOrder + position + 1) + "课时：" + item.getPlanName());
        // An empty or null value and the literal text "null" all count as no time. Any other value
        // must parse as a long, or the bind throws NumberFormatException.
        if(!TextUtils.isEmpty(item.getSendTime()) && !"null".equals(item.getSendTime())) {
            mHolder.tvForeUpdateTime.setText("发布时间：" + TimeUtil.getShortTime(Long.parseLong(item.getSendTime())));
        }else mHolder.tvForeUpdateTime.setText("发布时间：敬请期待");
    }

    @Override
    public int getItemCount() {
        // Null items means zero rows; otherwise one row per entry.
        return items == null ? 0 : items.size();
    }

    public static class ForeCourseListAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_fore_update_time) TextView tvForeUpdateTime;
        @BindView(R2.id.tv_fore_plan_name) TextView tvForePlanName;

        public ForeCourseListAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
