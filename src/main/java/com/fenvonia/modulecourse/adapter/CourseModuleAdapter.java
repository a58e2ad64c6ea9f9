/*
 * Shows course category tiles as images only, capped at the first four entries of the list. Each
 * bind loads the entry's imageId into the tile through Glide, using options that include the
 * no_img drawable, and stores the category name and id on the holder. setItems replaces the list
 * and redraws.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.bean.ListGatherCategoryBean;

import java.util.List;

/**
 * Elements must be ListGatherCategoryBean.GatherCategoryListBean, because onBindViewHolder casts
 * them to that type.
 */
public class CourseModuleAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    public CourseModuleAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_course_type, parent, false);
        return new CourseModuleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseModuleViewHolder mHolder = (CourseModuleViewHolder)holder;
        ListGatherCategoryBean.GatherCategoryListBean item = (ListGatherCategoryBean.GatherCategoryListBean)items.get(position);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_img).centerCrop();
        // The image id goes to Glide unchanged, with no resize suffix added.
        Glide.with(context).load(item.getImageId()).apply(options).into(mHolder.ivModule);
        mHolder.name = item.getName();
        mHolder.id = item.getId();
    }

    // Shows at most four modules
    @Override
    public int getItemCount() {
        // With 6 items only positions 0 to 3 exist, so entries 4 and 5 are never bound; with 2
        // items both show.
        return items == null ? 0 : Math.min(items.size(), 4);
    }

    public static class CourseModuleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_module) ImageView ivModule;
        /**
         * Set on every bind, so the tile's category can be read from the holder alone.
         */
        public String name;
        public String id;


        CourseModuleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
