/*
 * Shows law-enforcement staff in a RecyclerView: each member row carries avatar, name, phone and
 * an unfinished class-hour count, and a single footer row comes after them. setItems installs the
 * list, appendItems extends it, and setShowFoot shows or hides the footer. getItemCount counts the
 * footer as one extra slot, which getItemViewType reports as type 1, and the create and bind
 * methods branch on that type. On each bind the member holder also keeps copies of the member's
 * ids, name, unit, image and phone for code that reads them later.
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
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberByIdBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Elements are cast to ListMsaAdminMemberByIdBean.MemberListBean when bound, so T must be that
 * type or binding throws ClassCastException.
 */
public class LawEnforcementPersonnelAdapter<T> extends RecyclerView.Adapter {
    /**
     * Shared with the caller: setItems keeps the given reference and appendItems adds to it.
     */
    private List<T> items;
    private Context context;
    //标志位，是否需要显示底部布局
    private boolean  showFoot=true;

    /**
     * Kept for Glide loads only; inflation takes its context from the parent view.
     */
    public LawEnforcementPersonnelAdapter(Context context) {
        this.context = context;
    }
    /**
     * 设置列表
     *
     * @param items
     */
    public void setItems(List<T> items) {
        // Replacing the list redraws everything; null makes getItemCount return 0, so not even the
        // footer appears.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 追加列表
     *
     * @param items
     */
    public void appendItems(List<T> items) {
        // Throws if setItems was never called, since items is still null; new members are placed
        // after the existing ones and before the footer.
        this.items.addAll(items);
        // Passes the index where the new members begin, e.g. 8 existing plus 4 new gives 12 - 4 =
        // 8.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last slot is the footer: with 5 members the count is 6, so position 5 is type
        // 1.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Only types 0 and 1 ever arrive here, so the final null return is not reached through
        // this adapter's own types.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_law_enforcement_personnel, parent, false);
            return new LawEnforcementPersonnelViewHolder(view);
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
                LawEnforcementPersonnelViewHolder viewHolder = (LawEnforcementPersonnelViewHolder) holder;
                // Safe to index because type 0 never falls on the footer slot, which lies one past
                // the list.
                ListMsaAdminMemberByIdBean.MemberListBean memberListBean= (ListMsaAdminMemberByIdBean.MemberListBean) items.get(position);
                RequestOptions options = new RequestOptions();
                options.placeholder( R.drawable.icon_head).centerCrop();
                // Loads the avatar from the image id with a width-280 resize query appended,
                // applying the options built just above.
                Glide.with(context)
                        .load(memberListBean.getImageId() + "?x-oss-process=image/resize,w_280")
                        .apply(options)
                        .into(viewHolder.civPersonIcon);
                viewHolder.tvPersonName.setText(memberListBean.getName());
                viewHolder.tvPersonPhone.setText(memberListBean.getPhone());
                // Hidden only for the exact string "0"; any other count shows, e.g. "2" becomes
                // "2课时". Setting visibility in both branches undoes the state a recycled holder
                // brings from its last row.
                if ("0".equals(memberListBean.getCountUnfinished()) && memberListBean.getCountUnfinished()!=null && !memberListBean.getCountUnfinished().isEmpty()){
                    viewHolder.llClassNumber.setVisibility(View.GONE);
                }else {
                    viewHolder.llClassNumber.setVisibility(View.VISIBLE);
                    viewHolder.tvClassNumber.setText(memberListBean.getCountUnfinished()+"课时");
                }
                // Refreshed on every bind, so whoever reads these holder fields gets the member
                // currently shown.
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
        // One more than the list size so the footer has a slot; an empty list shows the footer
        // alone and a null list shows nothing.
        return items == null ? 0 : items.size() + 1;
    }

    public void setShowFoot(boolean isShowFoot) {
        this.showFoot = isShowFoot;
        // Without this refresh the footer would keep its old visibility until it happened to be
        // rebound.
        notifyDataSetChanged();
    }

    /**
     * Holder for one member row: the annotated views are filled by ButterKnife, and the public
     * strings are set in onBindViewHolder.
     */
    public static class LawEnforcementPersonnelViewHolder extends RecyclerView.ViewHolder{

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

        LawEnforcementPersonnelViewHolder(View itemView) {
            super(itemView);
            // Runs the matching _ViewBinding constructor; any change to the @BindView fields above
            // must be mirrored there.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Footer holder whose text and progress bar are bound but whose visibility is controlled only
     * by setFootVisible.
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
            // To hide, the view goes GONE with a 0 by 0 size so it leaves no gap; to show, it gets
            // full width and wrap-content height. setLayoutParams at the end is what applies the
            // new size.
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
