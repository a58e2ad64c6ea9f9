/*
 * Lists homework assignments in a RecyclerView and adds one footer row that shows or hides a
 * load-more indicator. setItems replaces the list, addItems appends a page, and setHasMore
 * switches the footer; each one triggers its matching notify call. getItemCount adds one to the
 * list size, and getItemViewType marks the last position as the footer. onCreateViewHolder and
 * onBindViewHolder pick the row type from that. Bound homework rows also copy ids and status onto
 * the public holder fields so code holding the holder can read them.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;
import java.util.Random;

/**
 * @function:习题作业
 */

public class HomeworkAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private Context context;

    public HomeworkAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stored by reference; a null list means no rows at all, not even the footer.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Requires an earlier setItems with a non-null list that accepts additions. Insertion is
     * reported starting at the old size: with 10 items and a page of 5, the size becomes 15 and
     * rows 10 to 14 are announced, which moves the footer from position 10 to 15.
     */
    public void addItems(List<T> list) {
        this.items.addAll(list);
        notifyItemRangeInserted(items.size() - list.size(), list.size());
    }

    //上拉加载更多数据
    private boolean hasMore = true;

    /**
     * Type 1 is the footer and type 0 is a homework row. With 3 items the count is 4, so position
     * 3 is the footer and positions 0 to 2 are rows.
     */
    @Override
    public int getItemViewType(int position) {
        if ((position + 1) == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //第一个加载Item
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework, parent, false);
            return new HomeworkAdapter.HomeworkViewHolder(itemView);
        }

        //第二个加载更多Item
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new HomeworkAdapter.FootViewHolder(view);
        }
        return null;
    }

    /**
     * One generator is shared by all rows and used to pick the subject badge color.
     */
    private Random random = new Random();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case 0:
                HomeworkViewHolder viewHolder = (HomeworkViewHolder) holder;
                ListHomeworkBean.HomeworkVoListBean bean = (ListHomeworkBean.HomeworkVoListBean) items.get(position);

                viewHolder.tvHomeworkName.setText(bean.getHomeworkName());
                viewHolder.tvSubjectName.setText(bean.getSubjectName());
                viewHolder.tvClassName.setText(bean.getClassName());
                // sendTime and finishTime are numeric strings parsed as long, so a null or
                // non-numeric value throws here. The two formatted times are joined with "~".
                viewHolder.tvAssessmentTime.setText(TimeUtil.getDateTime(Long.parseLong(bean.getSendTime())) + "~" + TimeUtil.getDateTime(Long.parseLong(bean.getFinishTime())));
                // Status mapping: "0" keeps status "0", "1" and "3" set "1", and "2", "4" and any
                // other value set "2". Every case except "0" shows 已提交 in green.
                switch (bean.getStatus()) {
                    case "0":
                        viewHolder.status = "0";
                        viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorF11515));
                        // Status "0" shows 已过期 in red only once the current time is past
                        // finishTime; otherwise the label is hidden. Visibility is set in both
                        // branches, so a recycled row never keeps a label from an earlier item.
                        if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(bean.getFinishTime())) {
                            viewHolder.tvStatus.setVisibility(View.VISIBLE);
                            viewHolder.tvStatus.setText("已过期");
                        } else {
                            viewHolder.tvStatus.setVisibility(View.GONE);
                        }
                        break;
                    case "1":
                        viewHolder.status = "1";
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText("已提交");
                        viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.color1EAB3B));
                        break;
                    case "2":
                        viewHolder.status = "2";
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText("已提交");
                        viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.color1EAB3B));
                        break;
                    case "3":
                        viewHolder.status = "1";
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText("已提交");
                        viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.color1EAB3B));
                        break;
                    case "4":
                        viewHolder.status = "2";
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText("已提交");
                        viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.color1EAB3B));
                        break;
                    default:
                        viewHolder.status = "2";
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText("已提交");
                        viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.color1EAB3B));
                        break;
                }
                // A new random opaque color is drawn on every bind, so a row's badge color changes
                // whenever it is rebound. The badge background must be a GradientDrawable for the
                // cast on the next line to succeed.
                viewHolder.color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
                ((GradientDrawable) viewHolder.tvSubjectName.getBackground()).setColor(viewHolder.color);
                // Copied onto the holder so code holding it can act on the row without going back
                // to the list.
                viewHolder.classId = bean.getClassId();
                viewHolder.homeworkClassId = bean.getHomeworkClassId();
                viewHolder.homeworkId = bean.getHomeworkId();
                viewHolder.homeworkResultId = bean.getHomeworkResultId();
                viewHolder.finishTime = bean.getFinishTime();
                viewHolder.homeworkName = bean.getHomeworkName();
                break;
            case 1:
                HomeworkAdapter.FootViewHolder footViewHolder = (HomeworkAdapter.FootViewHolder) holder;
                // The footer is expanded while hasMore is true and collapsed otherwise, both
                // through setFootVisible.
                if (hasMore) {
                    //显示加载数据底部提示
                    footViewHolder.setFootVisible(hasMore);
                } else {
                    //不显示加载数据底部提示
                    footViewHolder.setFootVisible(hasMore);
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        //有多一个底部Item（加载更多提示）
        return items == null ? 0 : items.size() + 1;
    }

    public static class HomeworkViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_subject_name)
        TextView tvSubjectName;
        @BindView(R.id.tv_homework_name)
        TextView tvHomeworkName;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_assessment_time)
        TextView tvAssessmentTime;


        private int color;
        //作业状态
        public String status;
        public String classId;
        public String homeworkClassId;
        public String homeworkId;
        public String homeworkResultId;
        public String finishTime;
        public String homeworkName;

        HomeworkViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Hiding alone leaves the row's space in the list, so the hidden state also sets width and
         * height to 0. Showing restores wrap-content height and match-parent width.
         * setLayoutParams applies the change and requests a new layout.
         */
        public void setFootVisible(boolean visible) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            itemView.setLayoutParams(params);
        }
    }

    /**
     * Redraws every row, not just the footer, so that the footer picks up the new flag.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }
}
