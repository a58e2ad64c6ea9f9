/*
 * Feeds a RecyclerView with staff members, each row showing an avatar, name, phone and an
 * unfinished class-hour count, with one extra footer row after them for loading more. The caller
 * passes the list in with setItems, grows it with appendItems and toggles the footer with
 * setShowFoot. getItemCount reserves one slot for the footer and getItemViewType marks that last
 * slot as type 1. onCreateViewHolder and onBindViewHolder then choose the member holder or the
 * footer holder by that type. Member holders keep copies of the bound member's fields so code
 * outside the adapter can read them from the holder.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.bean.ListMsaFsAdminMemberByIddBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * T is unchecked: onBindViewHolder casts every element to
 * ListMsaFsAdminMemberByIddBean.MemberListBean, so any other element type throws
 * ClassCastException when its row is bound.
 */
public class FoodSecurityPersonnelAdapter<T> extends RecyclerView.Adapter {
    /**
     * Stored by reference, not copied, so appendItems adds into the caller's own list; stays null
     * until setItems is called.
     */
    private List<T> items;
    private Context context;
    //标志位，是否需要显示底部布局
    private boolean  showFoot=true;

    /**
     * This context is used only for Glide avatar loading; layouts are inflated from the parent's
     * context instead.
     */
    public FoodSecurityPersonnelAdapter(Context context) {
        this.context = context;
    }
    /**
     * 设置列表
     *
     * @param items
     */
    public void setItems(List<T> items) {
        // Replaces the whole list and redraws every row, footer included; passing null empties the
        // view entirely, because getItemCount then returns 0.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 追加列表
     *
     * @param items
     */
    public void appendItems(List<T> items) {
        // Needs setItems to have been called first with a list that supports addAll; the new
        // members go at the end, just before the footer.
        this.items.addAll(items);
        // The argument is the old size, which is the index of the first appended item: with 10
        // members and 5 appended the size becomes 15, and 15 - 5 = 10.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The footer always takes the last position: with 3 members getItemCount is 4, so position
        // 3 gives type 1 and positions 0 to 2 give type 0.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 0 builds a member row and type 1 the footer; any other type returns null, but
        // getItemViewType only yields 0 or 1.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_law_enforcement_personnel, parent, false);
            return new FoodSecurityPersonnelViewHolder(view);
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
                FoodSecurityPersonnelViewHolder viewHolder = (FoodSecurityPersonnelViewHolder) holder;
                // The position is a valid list index here, because the only slot past the last
                // member is the footer, which has type 1.
                ListMsaFsAdminMemberByIddBean.MemberListBean memberListBean= (ListMsaFsAdminMemberByIddBean.MemberListBean) items.get(position);
                RequestOptions options = new RequestOptions();
                options.placeholder( R.drawable.icon_head).centerCrop();
                // The image id is used as the address with a fixed resize query (width 280)
                // appended, and the request options built above are applied to it.
                Glide.with(context)
                        .load(memberListBean.getImageId() + "?x-oss-process=image/resize,w_280")
                        .apply(options)
                        .into(viewHolder.civPersonIcon);
                viewHolder.tvPersonName.setText(memberListBean.getName());
                viewHolder.tvPersonPhone.setText(memberListBean.getPhone());
                // The class-count row is hidden only when the count is exactly "0"; otherwise it
                // is shown with 课时 appended, so "3" displays as "3课时". Both branches set
                // visibility so a recycled holder never keeps the previous member's state.
                if ("0".equals(memberListBean.getCountUnfinished()) && memberListBean.getCountUnfinished()!=null && !memberListBean.getCountUnfinished().isEmpty()){
                    viewHolder.llClassNumber.setVisibility(View.GONE);
                }else {
                    viewHolder.llClassNumber.setVisibility(View.VISIBLE);
                    viewHolder.tvClassNumber.setText(memberListBean.getCountUnfinished()+"课时");
                }
                // These copies are rewritten on every bind, so after recycling the holder always
                // describes the member now at its position.
                viewHolder.adminId=memberListBean.getAdminId();
                //单位id
                viewHolder.unitId = memberListBean.getUnitId();
                viewHolder.memberRoleId = memberListBean.getMemberRoleId();
                viewHolder.unitName = memberListBean.getUnitName();
                //个人图标
                viewHolder.imageId = memberListBean.getImageId();
                //个人名字
                viewHolder.name = memberListBean.getName();
                viewHolder.phone= memberListBean.getPhone();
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
        // A null list means no rows at all; otherwise one extra slot is added for the footer, so
        // an empty list still shows the footer on its own.
        return items == null ? 0 : items.size() + 1;
    }

    public void setShowFoot(boolean isShowFoot) {
        // The full refresh rebinds the footer, which is how the new flag reaches setFootVisible.
        this.showFoot = isShowFoot;
        notifyDataSetChanged();
    }

    /**
     * Member row holding its ButterKnife-bound views plus public copies of the member's data,
     * filled in onBindViewHolder.
     */
    public static class FoodSecurityPersonnelViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.civ_person_icon)
        CircleImageView civPersonIcon;
        @BindView(R.id.tv_person_name)
        TextView tvPersonName;
        @BindView(R.id.tv_person_phone)
        TextView tvPersonPhone;
        @BindView(R.id.ll_class_number)
        LinearLayout llClassNumber;
        @BindView(R.id.tv_class_number)
        TextView tvClassNumber;

        //行对象adminId
        public String adminId;

        public String unitId;
        public String memberRoleId;
        public String name;
        public String unitName;
        public String imageId;
        public String phone;

        FoodSecurityPersonnelViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching _ViewBinding class; a
            // new annotated field also needs a line there.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Footer row with a load-more text and progress bar; its shown or hidden state is set only
     * through setFootVisible.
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
            // Hiding sets GONE and a 0 by 0 size so the footer takes no space in the list; showing
            // restores full width and wrap-content height. The changed params only take effect
            // through the setLayoutParams call at the end.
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
