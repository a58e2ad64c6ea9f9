/*
 * Shows the students of a class, one item_class_detail_person row each, with an avatar, name and
 * post name. getItemCount caps the rows at nine unless showAll is true, so a short preview and a
 * full list use the same adapter. Binding reads students by position; RecyclerView binds only
 * positions below the count, and the count never exceeds the list size, so the index stays in
 * range.
 */
package com.fenvonia.moduleclass.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.R2;
import com.fenvonia.moduleclass.bean.SelectClassPersonDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ClassDetailStudentAdapter extends RecyclerView.Adapter {
    private List<SelectClassPersonDetailBean.ClassStudentdataBean> students;
    private Context context;
    /**
     * When false, lists longer than nine show only their first nine rows.
     */
    private boolean showAll;

    public ClassDetailStudentAdapter(Context context, List<SelectClassPersonDetailBean.ClassStudentdataBean> students, boolean showAll) {
        this.context = context;
        this.students = students;
        this.showAll = showAll;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_class_detail_person, parent, false);
        return new ClassDetailPersonViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassDetailPersonViewHolder classDetailPersonViewHolder = (ClassDetailPersonViewHolder) holder;

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img).centerCrop();
        // The avatar URL is memberImageId with an image-resize query for width 200 appended.
        Glide.with(context).load(students.get(position).getMemberImageId() + "?x-oss-process=image/resize,w_200").apply(options).into(classDetailPersonViewHolder.civClassDetailPersonIcon);
        classDetailPersonViewHolder.tvClassDetailPersonName.setText(students.get(position).getMemberName());
        if (!TextUtils.isEmpty(students.get(position).getPostName())) {
            classDetailPersonViewHolder.tvClassDetailPersonId.setText(students.get(position).getPostName());
        }
        else {
            // The text is cleared explicitly because holders are reused; a post name from an
            // earlier row would otherwise stay.
            classDetailPersonViewHolder.tvClassDetailPersonId.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Count rule: null gives 0, up to nine gives the size, more than nine gives the size only
        // when showAll is set. For example, 12 students give 9, or 12 with showAll, and 5 give 5.
        if (students == null) {
            return 0;
        }
        if (students.size() <= 9) {
            return students.size();
        }
        if (showAll) {
            return students.size();
        }
        return 9;
    }

    public static class ClassDetailPersonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.rl_person)
        RelativeLayout rlPerson;
        @BindView(R2.id.civ_class_detail_person_icon)
        CircleImageView civClassDetailPersonIcon;
        @BindView(R2.id.tv_class_detail_person_name)
        TextView tvClassDetailPersonName;
        @BindView(R2.id.tv_class_detail_person_id)
        TextView tvClassDetailPersonId;

        public ClassDetailPersonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
