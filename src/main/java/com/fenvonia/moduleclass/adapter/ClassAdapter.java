/*
 * Lists classes in a RecyclerView, one item_class row per element, with the class image, name,
 * school, code and a pay label. setItems replaces the list and redraws every row. Binding casts
 * each element to ClassBean.DataBean, so despite the type parameter the list must hold those
 * objects, or binding throws ClassCastException.
 */
package com.fenvonia.moduleclass.adapter;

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
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.R2;
import com.fenvonia.moduleclass.bean.ClassBean;
import com.yh.librarycommon.util.TimeUtil;

import java.util.List;

public class ClassAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    public ClassAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference and refreshes all rows. A null list is allowed and shows
     * as empty through getItemCount.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_class, parent, false);
        return new ClassViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassViewHolder classViewHolder = (ClassViewHolder) holder;
        ClassBean.DataBean classBean1 = (ClassBean.DataBean) items.get(position);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img).centerCrop();
        // The URL is the item's imageId with an image-resize query for width 480 appended. The
        // options built above are applied to the load.
        Glide.with(context).load(classBean1.getImageId() + "?x-oss-process=image/resize,w_480").apply(options).into(classViewHolder.ivClassIcon);
        classViewHolder.tvClassName.setText(classBean1.getClassName());
        classViewHolder.tvSchoolName.setText(classBean1.getSchoolName());
        classViewHolder.tvClassCode.setText("代号：" + classBean1.getClassCode());
        //isOpen为2且没有开通时间或已过期时显示
        if ("2".equals(classBean1.getIsOpen())) {
            if (classBean1.getAuthorityTime() == null) {
                classViewHolder.tvPay.setVisibility(View.VISIBLE);
            }
            else {
                // authorityTime must parse as a long, or Long.parseLong throws
                // NumberFormatException. If the current time is 2000, an authorityTime of "1500"
                // shows the label and "2500" hides it.
                if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(classBean1.getAuthorityTime())) {
                    classViewHolder.tvPay.setVisibility(View.VISIBLE);
                }
                else {
                    classViewHolder.tvPay.setVisibility(View.GONE);
                }
            }
        }
        else {
            // Every branch sets visibility because holders are reused; a label left visible by an
            // earlier row would otherwise show here.
            classViewHolder.tvPay.setVisibility(View.GONE);
        }
        // The holder carries the id of the class it currently shows; each rebind replaces it.
        classViewHolder.classId = classBean1.getClassId();
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems or after setItems(null), counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public static class ClassViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_class_icon)
        ImageView ivClassIcon;
        @BindView(R2.id.tv_class_name)
        TextView tvClassName;
        @BindView(R2.id.tv_school_name)
        TextView tvSchoolName;
        @BindView(R2.id.tv_class_code)
        TextView tvClassCode;
        @BindView(R2.id.tv_pay)
        TextView tvPay;
        public String classId;

        ClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
