/*
 * Lists members in a RecyclerView, each row showing avatar, name, phone and unit name, with a
 * footer row placed after the last member. The list comes in through setItems, grows through
 * appendItems, and the footer is toggled by setShowFoot. getItemCount adds one slot for the footer
 * and getItemViewType gives that slot type 1. The create and bind methods pick the member or
 * footer holder by that type. Member holders also keep the bound member's ids, name, unit, image,
 * type and phone so code outside the adapter can read them.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Binding casts each element to ListMemberBean.MemberListBean, so a list of any other type fails
 * with ClassCastException.
 */
public class MemberAdapter<T> extends RecyclerView.Adapter {
    /**
     * The caller's list itself, not a copy; appendItems writes into it.
     */
    private List<T> items;
    private Context context;
    //标志位，是否需要显示底部布局
    private boolean  showFoot=true;

    /**
     * Used for Glide loads; inflation uses the parent view's context.
     */
    public MemberAdapter(Context context) {
        this.context = context;
    }
    /**
     * 设置列表
     *
     * @param items
     */
    public void setItems(List<T> items) {
        // Swaps the whole list and refreshes all rows; with null, getItemCount is 0 and no footer
        // appears.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 追加列表
     *
     * @param items
     */
    public void appendItems(List<T> items) {
        // Requires an earlier setItems with a list that accepts addAll; new members are added
        // before the footer.
        this.items.addAll(items);
        // Passes the index of the first new member: 6 old plus 3 new is 9, and 9 - 3 = 6.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The last slot is always the footer; e.g. 2 members give a count of 3, so position 2 is
        // type 1.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            // Member rows use the item_regulatory_unit_personnel layout; the footer layout is
            // shared with the other adapters.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_regulatory_unit_personnel, parent, false);
            return new MemberViewHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case 0:
                MemberViewHolder viewHolder = (MemberViewHolder) holder;
                // Position is a list index here, because the footer slot one past the list always
                // has type 1.
                ListMemberBean.MemberListBean memberListBean= (ListMemberBean.MemberListBean) items.get(position);
                RequestOptions options = new RequestOptions();
                options.placeholder( R.drawable.icon_head).centerCrop();
                // The image id serves as the address with a width-280 resize query appended, using
                // the options prepared above.
                Glide.with(context)
                        .load(memberListBean.getImageId() + "?x-oss-process=image/resize,w_280")
                        .apply(options)
                        .into(viewHolder.ivIndividualIcon);
                viewHolder.tvIndividualName.setText(memberListBean.getName());
                viewHolder.tvPhone.setText(memberListBean.getPhone());
                // Shown only when a unit name exists, with the prefix 所属单位：, so a unit named Unit A
                // shows as 所属单位：Unit A; otherwise the line is empty.
                if (memberListBean.getUnitName()!=null && !memberListBean.getUnitName().isEmpty()){
                    viewHolder.tvRegulatoryUnitName.setText("所属单位："+memberListBean.getUnitName());
                } else {
                    viewHolder.tvRegulatoryUnitName.setText("");
                }
                //单位id
                viewHolder.unitId = memberListBean.getUnitId();
                // All copies are overwritten on each bind, so a recycled holder always describes
                // the member it now shows.
                viewHolder.memberRoleId = memberListBean.getMemberRoleId();
                viewHolder.unitName = memberListBean.getUnitName();
                //个人图标
                viewHolder.imageId = memberListBean.getImageId();
                //个人名字
                viewHolder.name = memberListBean.getName();
                //个人类型判断
                viewHolder.personType= memberListBean.getPersonType();
                viewHolder.phone= memberListBean.getPhone();
                viewHolder.isRoleType = memberListBean.getRoleTypeList() != null && memberListBean.getRoleTypeList().contains("9");
                break;
            case 1:
                FootViewHolder viewHolder1 = (FootViewHolder) holder;
                //修改Foot_view的显示状态
                if (showFoot) {
                    viewHolder1.setFootVisible(showFoot);
                }else{
                    viewHolder1.setFootVisible(showFoot);
                }
                break;
        }
    }


    @Override
    public int getItemCount() {
        // The extra slot is the footer: an empty list shows only the footer, and a null list shows
        // nothing.
        return items == null ? 0 : items.size() + 1;
    }

    public void setShowFoot(boolean isShowFoot) {
        this.showFoot = isShowFoot;
        // Rebinds everything so the footer takes on the new flag right away.
        notifyDataSetChanged();
    }

    /**
     * Member row with ButterKnife-bound views and public copies of the member's data written in
     * onBindViewHolder.
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_individual_icon)
        CircleImageView ivIndividualIcon;
        @BindView(R.id.tv_individual_name)
        TextView tvIndividualName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_regulatory_unit_name)
        TextView tvRegulatoryUnitName;

        public String unitId;
        public String memberRoleId;
        public String name;
        //个人类型判断
        public String personType;
        public String unitName;
        public String imageId;
        public String extraText;
        public String phone;
        public boolean isRoleType;

        MemberViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated views through the matching _ViewBinding class, which must list
            // the same fields.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Footer holder; only setFootVisible decides whether it is shown.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setFootVisible(boolean isVisible){
            // Hiding uses GONE plus a 0 by 0 size so no empty gap is left; showing restores full
            // width and wrap-content height, and setLayoutParams applies the change.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }
}
