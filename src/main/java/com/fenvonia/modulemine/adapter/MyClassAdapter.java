/*
 * Lists classes as image-and-name rows and highlights the row whose class id equals the selected
 * id. setData replaces the list and the selection together and redraws. Each bind casts the item
 * to ClassBean.DataBean, loads a resized image and colours the name according to the selection.
 */
package com.fenvonia.modulemine.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.bean.ClassBean;

import java.util.List;

public class MyClassAdapter<T> extends RecyclerView.Adapter {

  private Context context;
  private List<T> items;
  /**
   * Compared with each row's class id by calling equals on this field, so setData must pass a
   * non-null id before any row is bound.
   */
  private String selectedClassId;

  public MyClassAdapter(Context context) {
    this.context = context;
  }

  public void setData(List<T> items, String selectedClassId) {
    this.items = items;
    this.selectedClassId = selectedClassId;
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource_class, parent, false);
    return new MyClassViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    MyClassViewHolder myClassViewHolder = (MyClassViewHolder) holder;
    ClassBean.DataBean dataBean = (ClassBean.DataBean) items.get(position);
    myClassViewHolder.tvClassName.setText(dataBean.getClassName());
    RequestOptions options = new RequestOptions();
    options.placeholder(R.drawable.no_img).centerCrop();
    // The appended query string asks the image host for a copy resized to width 480 before Glide
    // loads it.
    Glide.with(context).load(dataBean.getImageId() + "?x-oss-process=image/resize,w_480").apply(options).into(myClassViewHolder.ivClassImg);
    myClassViewHolder.classId = dataBean.getClassId();
    // Both branches set the background and the text colour, because a recycled holder otherwise
    // keeps the colours of the row it showed before.
    if (this.selectedClassId.equals(myClassViewHolder.classId)) {
      //选中状态时改变背景颜色和文字颜色
      myClassViewHolder.tvClassName.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
      myClassViewHolder.tvClassName.setTextColor(Color.WHITE);
    } else {
      myClassViewHolder.tvClassName.setBackgroundColor(Color.WHITE);
      myClassViewHolder.tvClassName.setTextColor(context.getResources().getColor(R.color.colorText3));
    }
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  public static class MyClassViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_class_img)
    ImageView ivClassImg;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    public String classId;

    public MyClassViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
