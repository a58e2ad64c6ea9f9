/*
 * Shows the teachers of a class, one item_class_detail_person row each, with an avatar, name and
 * post name. getItemCount caps the rows at three unless showAll is true, so a short preview and a
 * full list use the same adapter. Binding reads teachers by position; RecyclerView binds only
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

public class ClassDetailTeacherAdapter extends RecyclerView.Adapter {
    private List<SelectClassPersonDetailBean.ClassTeacherdataBean> teachers;
    private Context context;
    /**
     * When false, lists longer than three show only their first three rows.
     */
    private boolean showAll;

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
        Glide.with(context).load(teachers.get(position).getMemberImageId() + "?x-oss-process=image/resize,w_200").apply(options).into(classDetailPersonViewHolder.civClassDetailPersonIcon);
        classDetailPersonViewHolder.tvClassDetailPersonName.setText(teachers.get(position).getMemberName());
        if (!TextUtils.isEmpty(teachers.get(position).getPostName())) {
            classDetailPersonViewHolder.tvClassDetailPersonId.setText(teachers.get(position).getPostName());
        }
        else {
            // The text is cleared explicitly because holders are reused; a post name from an
            // earlier row would otherwise stay.
            classDetailPersonViewHolder.tvClassDetailPersonId.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // Count rule: null gives 0, up to three gives the size, more than three gives the size
        // only when showAll is set. For example, 5 teachers give 3, or 5 with showAll, and 2 give
        // 2.
        if (teachers == null) {
            return 0;
        }
        if (teachers.size() <= 3) {
            return teachers.size();
        }
        if (showAll) {
            return teachers.size();
        }
        return 3;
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
