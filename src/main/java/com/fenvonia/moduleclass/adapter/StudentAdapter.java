/*
 * Feeds a RecyclerView with class-member rows followed by one trailing footer row whose load-more
 * view can be shown or hidden. The caller supplies a list through setItems and may append more
 * through addItems. getItemCount reports one extra position, and getItemViewType marks that last
 * position as type 1. onCreateViewHolder and onBindViewHolder branch on the same 0/1 codes, so
 * these methods must stay in step. Member rows show avatar, name and ID, plus a private-letter
 * button that opens chat, except on the row whose member id matches the user info saved in
 * preferences.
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
 * T is not checked: onBindViewHolder casts every element to
 * ListClassMemberManageBean.ClassMemberListBean, so any other element type fails with
 * ClassCastException when its row is bound.
 */
public class StudentAdapter<T> extends RecyclerView.Adapter {
    /**
     * Held by reference as given. It stays null until setItems is called, and while null the
     * adapter reports no rows at all, footer included.
     */
    private List<T> items;
    /**
     * Used for Glide image loads and for the preference read on each bind.
     */
    private Context context;
    private boolean footerVisible = true;//footer是否展示

    /**
     * Only stores the context; nothing is shown until setItems supplies a list.
     */
    public StudentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the backing list and redraws everything. Null empties the view completely, while an
     * empty list still shows the footer row alone.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list already set, so setItems must have run first with a list that supports
     * addAll.
     */
    public void addItems(List<T> data) {
        this.items.addAll(data);
        // The value passed is the old size, which is the index of the first appended element; e.g.
        // 10 rows plus 5 new gives 15 - 5 = 10.
        notifyItemRangeInserted(this.items.size() - data.size(), data.size());
    }

    /**
     * Only the final position is the footer: with 3 items the count is 4, so position 3 gives 1
     * and positions 0 to 2 give 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    /**
     * getItemViewType produces only 0 and 1; the null return is reached by no other code it
     * yields.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Member rows use the item_teacher layout.
        if (viewType == 0) {//item
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_teacher, parent, false);
            return new StudentViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    /**
     * For type 0 the position is used directly as the list index, which holds because the footer
     * is always last, never first.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                StudentViewHolder holder = (StudentViewHolder) viewHolder;
                final ListClassMemberManageBean.ClassMemberListBean member = (ListClassMemberManageBean.ClassMemberListBean) items.get(position);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.icon_head).centerCrop();
                // The URL is the member's image id with a fixed resize query string appended,
                // loaded with the options built above.
                Glide.with(context).load(member.getMemberImageId()+"?x-oss-process=image/resize,w_200").apply(options).into(holder.cirTeacher);
                holder.tvTeacherName.setText(member.getMemberName());
                holder.tvTeacherId.setText("ID：" + member.getClanId());
                // Login info is read and parsed on every bind. It must be stored as JSON under
                // USERINFO with a memberId, otherwise the chained getMemberId call throws.
                String userInfo = PreferencesUtils.getString(context, "USERINFO");
                holder.isSelf = new Gson().fromJson(userInfo, LoginForMobileBean.LoginInfoBean.class).getMemberId().equals(member.getMemberId());
                // Both branches set visibility explicitly because holders are recycled: a holder
                // last used for the user's own row would otherwise keep the button hidden on
                // another member's row.
                if (!holder.isSelf) {
                    holder.llPrivateLetter.setVisibility(View.VISIBLE);
                    // A fresh listener is attached on each bind, so it captures this row's member
                    // rather than the one a recycled holder last showed.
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
                // Re-applied on every bind, so a change to footerVisible takes effect once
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
     * One more than the list size to make room for the footer; 5 members give 6 rows.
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
        // A full refresh is used so the footer row is rebound and picks up the new flag.
        notifyDataSetChanged();
    }

    /**
     * Holder for a member row; ButterKnife fills its fields through the matching binding class in
     * this package.
     */
    public static class StudentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.cir_teacher)
        CircleImageView cirTeacher;
        @BindView(R2.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R2.id.tv_teacher_id)
        TextView tvTeacherId;
        @BindView(R2.id.ll_private_letter)
        LinearLayout llPrivateLetter;
        /**
         * Set on every bind to whether this row's member id equals the logged-in user's.
         */
        public boolean isSelf;

        public StudentViewHolder(View itemView) {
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
            // The cast holds because the view was laid out by a RecyclerView, whose children carry
            // RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                // WRAP_CONTENT and MATCH_PARENT restore a full-width row sized to its content,
                // undoing the zero size set when it was hidden.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Size drops to 0 by 0 alongside GONE so the hidden row takes no space in the
                // list.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Reassigning the params makes the view request a new layout with the changed size.
            itemView.setLayoutParams(layoutParams);
        }
    }
}
