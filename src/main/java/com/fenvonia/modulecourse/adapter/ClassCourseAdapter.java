/*
 * Shows a flat list of class course bundles in a RecyclerView, one row per item, with no footer.
 * setItems replaces the list and addItems appends to it, so setItems must have run first.
 * onBindViewHolder casts each item to ListGatherRefBean.GatherRefListBean, fills the row, and
 * copies ids, names and the short time into the holder's public fields.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

public class ClassCourseAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> items;

    public ClassCourseAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The insert starts at the old size: 8 items plus 4 new gives size 12 and an insert at 12 - 4
     * = 8 of count 4.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_course, parent, false);
        return new CourseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        ListGatherRefBean.GatherRefListBean gatherRefListBean = (ListGatherRefBean.GatherRefListBean) items.get(position);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img).centerCrop();
        // Appends the resize query string shown to the image address, then loads it with a no_img
        // placeholder and centre crop.
        Glide.with(context).load(gatherRefListBean.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_1440").apply(options).into(courseViewHolder.ivClassPhoto);
        courseViewHolder.tvCourseName.setText(gatherRefListBean.getTeachingGatherName());
        courseViewHolder.tvSubject.setText(gatherRefListBean.getSubjectName());
        // A null updateTime skips setting the text and leaves the holder's updateTime null. A
        // non-null value must be a numeric string for parseLong.
        if (gatherRefListBean.getUpdateTime() != null) {
            courseViewHolder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(gatherRefListBean.getUpdateTime())));
        }
        courseViewHolder.gatherId = gatherRefListBean.getTeachingGatherId();
        courseViewHolder.classId = gatherRefListBean.getClassId();
        courseViewHolder.gatherName = gatherRefListBean.getTeachingGatherName();
        courseViewHolder.className = gatherRefListBean.getClassName();
        courseViewHolder.updateTime = gatherRefListBean.getUpdateTime() != null
                ? TimeUtil.getShortTime(Long.parseLong(gatherRefListBean.getUpdateTime())) : null;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, and no extra position is added beyond the items.
        return this.items == null ? 0 : this.items.size();
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_class_photo)
        ImageView ivClassPhoto;
        @BindView(R2.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R2.id.tv_subject)
        TextView tvSubject;
        @BindView(R2.id.tv_update_time)
        TextView tvUpdateTime;

        /**
         * These are written on each bind from the current bundle; the adapter itself never reads
         * them.
         */
        public String gatherId;
        public String classId;
        public String gatherName;
        public String className;
        public String updateTime;

        CourseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
