/*
 * Lists course sets that still have unstudied lessons, each row showing the set's name above a
 * nested list of its lessons. onBindViewHolder keeps only the lessons whose learning count is null
 * or "0". It copies each into a new bean whose planName is rewritten as a numbered lesson label,
 * then hands that list to a new UnfinishedTeachingAdapter. That adapter's click handler parses the
 * label format built here to get the lesson number and title, so the two classes must stay in
 * step.
 */
package com.fenvonia.modulemine.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Items must be ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean
 * instances, or the cast in onBindViewHolder throws.
 */
public class UnfinishedCourseAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private Context context;

    public UnfinishedCourseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference; null means zero rows.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unfinished_course, parent, false);
        return new UnfinishedCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        UnfinishedCourseViewHolder viewHolder = (UnfinishedCourseViewHolder) vh;
        // The set's lesson list is read through getTeachingVoList on every loop step and must not
        // be null, since size is called on it.
        ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean bean = (ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean) items.get(position);
        viewHolder.tvTeachingGatherName.setText("课程:" + bean.getTeachingGatherName());
        List<ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean> teachingVoList = new ArrayList<>();
        // Keep only the lessons that have not been studied yet
        for (int i = 0; i < bean.getTeachingVoList().size(); i++) {
            // The count is compared as text, so only null or exactly "0" passes; "00" or " 0"
            // counts as studied.
            if (null == bean.getTeachingVoList().get(i).getCountLearning() || "0".equals(bean.getTeachingVoList().get(i).getCountLearning())) {
                ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoListBean = new ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean();
                // Worked example: serial 3 and plan name Intro give "         第3课时：Intro". The
                // leading spaces stay in the displayed text. The 第, 课 and full-width colon are the
                // markers UnfinishedTeachingAdapter splits on, so changing this format breaks its
                // parsing.
                teachingVoListBean.setPlanName("         第" + bean.getTeachingVoList().get(i).getSerialNo() + "课时：" + bean.getTeachingVoList().get(i).getPlanName());
                // Only countLearning, teachingRefId and classNo are copied along with the label.
                // Any other field keeps the new bean's default value.
                teachingVoListBean.setCountLearning(bean.getTeachingVoList().get(i).getCountLearning());
                teachingVoListBean.setTeachingRefId(bean.getTeachingVoList().get(i).getTeachingRefId());
                teachingVoListBean.setClassNo(bean.getTeachingVoList().get(i).getClassNo());
                teachingVoList.add(teachingVoListBean);
            }
        }
        // A new child adapter and layout manager are made on every bind, so a recycled row drops
        // its earlier lesson list. If no lesson passes the filter, the nested list is simply
        // empty.
        UnfinishedTeachingAdapter adapter = new UnfinishedTeachingAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        viewHolder.rvTeaching.setAdapter(adapter);
        viewHolder.rvTeaching.setLayoutManager(manager);
        adapter.setItems(teachingVoList);
    }

    @Override
    public int getItemCount() {
        // Zero rows until setItems gives a non-null list.
        return null == items ? 0 : items.size();
    }

    public static class UnfinishedCourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(R.id.rv_teaching)
        RecyclerView rvTeaching;

        UnfinishedCourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
