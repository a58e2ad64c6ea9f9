/*
 * Feeds a RecyclerView with member rows followed by one load-more footer. setData stores the list;
 * getItemCount adds one slot for the footer, and getItemViewType marks that last slot as type 1.
 * onCreateViewHolder and onBindViewHolder branch on that type to build and fill either a
 * PersonViewHolder or a FootViewHolder. The showLoadMore flag, changed through setShowLoadMore,
 * decides on the next footer bind whether the footer is drawn or collapsed.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.bean.ListMemberBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PersonAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference and not copied. Every element must be a ListMemberBean.MemberListBean at
     * runtime, because binding casts to it whatever T is.
     */
    private List<T>items;
    /**
     * Read only when the footer row is bound. It stays true until setShowLoadMore changes it.
     */
    private boolean showLoadMore = true;//底部刷新

    public PersonAdapter(Context context) {
        this.context = context;
    }

    /**
     * Passing null empties the view entirely, footer included, because getItemCount then returns
     * 0.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 members the count is 4, so positions 0 to 2 give type 0 and position 3 gives type
        // 1. An empty non-null list yields only the footer, at position 0.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the rows RecyclerView layout
        // params, which setLoadMoreVisible relies on when it casts them.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person, parent, false);
            return new PersonViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        // Not reached, since getItemViewType only returns 0 or 1.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                PersonViewHolder viewHolder = (PersonViewHolder)holder;
                ListMemberBean.MemberListBean item = (ListMemberBean.MemberListBean)items.get(position);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.icon_head).centerCrop();
                // The image id serves as the URL base, with a fixed image-processing query
                // appended, and the options chain is applied before loading.
                Glide.with(context)
                        .load(item.getImageId()+"?x-oss-process=image/resize,w_280")
                        .apply(options)
                        .into(viewHolder.civPersonIcon);
                viewHolder.tvPersonName.setText(item.getName());
                viewHolder.tvPersonPhone.setText(item.getPhone());
                // A role list containing "9" shows ivAdministrator and sets administrator to true.
                // Any other list hides it and sets false, so a recycled holder never keeps an old
                // badge. The list must not be null.
                if (item.getRoleTypeList().contains("9")){
                    viewHolder.ivAdministrator.setVisibility(View.VISIBLE);
                    viewHolder.administrator = true;
                }else{
                    viewHolder.ivAdministrator.setVisibility(View.GONE);
                    viewHolder.administrator = false;
                }
                // Only the codes "0", "1", "2" and "4" set a label, mapping to classes A, B, C and
                // D in that order. Any other code clears the text.
                if ("0".equals(item.getPersonType())){
                    viewHolder.tvPersonType.setText("A类：食品安全管理员");
                }else if ("1".equals(item.getPersonType())){
                    viewHolder.tvPersonType.setText("B类：负责人/业主/店长");
                }else if ("2".equals(item.getPersonType())){
                    viewHolder.tvPersonType.setText("C类：关键环节操作人员及其他相关从业人员");
                }else if ("4".equals(item.getPersonType())){
                    viewHolder.tvPersonType.setText("D类：网络运输");
                }else{
                    viewHolder.tvPersonType.setText("");
                }
                // Null-safe in this order: "0".equals handles null itself, and the null test runs
                // before isEmpty. A value of "3" shows "3课时", while "0", null or "" hide the whole
                // row.
                if ("0".equals(item.getCountUnfinished()) || item.getCountUnfinished()==null||item.getCountUnfinished().isEmpty()){
                    viewHolder.llClassNumber.setVisibility(View.GONE);
                }else{
                    viewHolder.llClassNumber.setVisibility(View.VISIBLE);
                    viewHolder.tvClassNumber.setText(item.getCountUnfinished()+"课时");
                }
                // These are overwritten on every bind, so the holder always carries the data of
                // the row it currently shows.
                viewHolder.unitId = item.getUnitId();
                viewHolder.memberRoleId = item.getMemberRoleId();
                viewHolder.unitName = item.getUnitName();
                viewHolder.imageId = item.getImageId();
                viewHolder.name = item.getName();
                viewHolder.personType = item.getPersonType();
                viewHolder.phone = item.getPhone();
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder)holder;
                if (showLoadMore) {
                    footViewHolder.setLoadMoreVisible(showLoadMore);
                } else {
                    footViewHolder.setLoadMoreVisible(showLoadMore);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size() + 1;
    }

    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_person_icon)
        CircleImageView civPersonIcon;
        @BindView(R.id.tv_person_name)
        TextView tvPersonName;
        @BindView(R.id.tv_person_phone)
        TextView tvPersonPhone;
        @BindView(R.id.tv_person_type)
        TextView tvPersonType;
        @BindView(R.id.iv_Administrator)
        ImageView ivAdministrator;
        @BindView(R.id.ll_class_number)
        LinearLayout llClassNumber;
        @BindView(R.id.tv_class_number)
        TextView tvClassNumber;
        public String unitId;
        public String memberRoleId;
        public String unitName;
        public String imageId;
        public String name;
        public String personType;
        public String phone;
        /**
         * Boxed Boolean, so it is null until the holder's first bind.
         */
        public Boolean administrator;
        PersonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Hiding sets GONE and shrinks the params to 0 by 0, so the footer leaves no gap. Showing
         * restores wrap-content height and full width. setLayoutParams runs last so that the new
         * sizes take effect.
         */
        public void setLoadMoreVisible(boolean visible){
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)itemView.getLayoutParams();
            if (visible){
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else{
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * The full refresh rebinds the footer with the new flag.
     */
    public void setShowLoadMore(boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
        notifyDataSetChanged();
    }
}
