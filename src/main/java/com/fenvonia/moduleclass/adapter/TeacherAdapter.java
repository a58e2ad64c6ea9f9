/*
 * Backs a RecyclerView showing class members as rows with a single footer row always placed last.
 * setItems swaps in the whole list and triggers a full redraw; no append method exists here.
 * getItemCount adds one slot and getItemViewType flags that final slot as 1, which
 * onCreateViewHolder and onBindViewHolder read to pick the footer holder. Each member row loads an
 * avatar, shows name and ID, and shows a private-letter button that opens chat unless the member
 * id equals the logged-in user's id parsed from preferences.
 */
package com.fenvonia.moduleclass.adapter;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.R2;
import com.fenvonia.moduleclass.bean.ListClassMemberManageBean;
import com.fenvonia.moduleclass.bean.LoginForMobileBean;
import com.google.gson.Gson;
import com.yh.librarycommon.util.PreferencesUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * T is not checked: every element is cast to ListClassMemberManageBean.ClassMemberListBean on
 * bind, so a list of another type fails with ClassCastException once its rows appear.
 */
public class TeacherAdapter<T> extends RecyclerView.Adapter {
    /**
     * Kept by reference; null until setItems, and while null no rows are shown, not even the
     * footer.
     */
    private List<T> items;
    /**
     * Needed by Glide loads and the preference lookup done on each bind.
     */
    private Context context;
    private boolean footerVisible = true;//footer是否展示

    public TeacherAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list and redraws all rows. Null hides everything, while an empty list leaves
     * only the footer row.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Only the final position is the footer: with 2 items the count is 3, so position 2 returns 1
     * and positions 0 and 1 return 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    /**
     * Only codes 0 and 1 come from getItemViewType; the null return is reached by no code it
     * produces.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Member rows inflate the item_teacher layout.
        if (viewType == 0) {//item
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_teacher, parent, false);
            return new TeacherViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    /**
     * For type 0 the position is the list index directly, which works because the footer sits
     * after every member, never before.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                TeacherViewHolder holder = (TeacherViewHolder) viewHolder;
                final ListClassMemberManageBean.ClassMemberListBean member = (ListClassMemberManageBean.ClassMemberListBean) items.get(position);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.icon_head).centerCrop();
                // The image URL is the member's image id with a fixed resize query string
                // appended, loaded with the options set just above.
                Glide.with(context).load(member.getMemberImageId()+"?x-oss-process=image/resize,w_200").apply(options).into(holder.cirTeacher);
                holder.tvTeacherName.setText(member.getMemberName());
                holder.tvTeacherId.setText("ID：" + member.getClanId());
                // Parsed again on every bind from JSON stored under USERINFO; it must exist and
                // carry a memberId, or the chained getMemberId call throws.
                String userInfo = PreferencesUtils.getString(context, "USERINFO");
                holder.isSelf = new Gson().fromJson(userInfo, LoginForMobileBean.LoginInfoBean.class).getMemberId().equals(member.getMemberId());
                // Visibility is set in both branches because holders are recycled, so a row reused
                // after showing the user's own entry gets its button back.
                if (!holder.isSelf) {
                    holder.llPrivateLetter.setVisibility(View.VISIBLE);
                    // A new listener is attached on each bind so the click uses this row's member,
                    // not whichever member a recycled holder showed before.
                    holder.llPrivateLetter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Targets the /chat/ChatActivity route, keyed with this member's name
                            // under memberName and id under receiverMemberId.
                            ARouter.getInstance().build("/chat/ChatActivity")
                                    .withString("memberName", member.getMemberName())
                                    .withString("receiverMemberId",member.getMemberId())
                                    .navigation();
                        }
                    });
                } else {
                    holder.llPrivateLetter.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Applied on every bind, so the current footerVisible value shows up after
                // notifyDataSetChanged rebinds this row.
                FootViewHolder holder1 = (FootViewHolder) viewHolder;
                if (footerVisible) {
                    holder1.updateVisibility(footerVisible);
                } else {
                    holder1.updateVisibility(footerVisible);
                }
                break;
            default:
                break;
        }
    }

    /**
     * List size plus one for the footer; 4 members give 5 rows.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size() + 1;
    }


    /**
     * 设置Footer是否显示
     */
    public void setFooterVisible(boolean visible) {
        this.footerVisible = visible;
        // Full refresh so the footer row is rebound with the new flag.
        notifyDataSetChanged();
    }

    /**
     * Holder for a member row; ButterKnife fills its fields through the matching binding class in
     * this package.
     */
    public static class TeacherViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.cir_teacher)
        CircleImageView cirTeacher;
        @BindView(R2.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R2.id.tv_teacher_id)
        TextView tvTeacherId;
        @BindView(R2.id.ll_private_letter)
        LinearLayout llPrivateLetter;
        /**
         * Recomputed on each bind as whether this row's member id matches the logged-in user's.
         */
        public boolean isSelf;

        public TeacherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the trailing load-more row with its progress bar and text.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R2.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * 设置 文字和进度条 的显隐性
         */
        public void updateVisibility(boolean visible) {
            // The cast relies on the view being laid out by a RecyclerView, whose children carry
            // RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                // WRAP_CONTENT and MATCH_PARENT give the row back its full width and content
                // height after the zero size set when it was hidden.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Besides GONE, the size goes to 0 by 0 so the hidden row leaves no empty slot.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Setting the params again triggers a new layout pass with the changed size.
            itemView.setLayoutParams(layoutParams);
        }
    }
}
