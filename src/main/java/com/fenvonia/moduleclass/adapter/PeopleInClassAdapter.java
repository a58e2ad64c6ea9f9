/*
 * Shows class members in a RecyclerView as rows of avatar, name and ID, followed by one trailing
 * footer row for load-more progress. The item count is the list size plus one. The last position
 * is reported as view type 1 and every other position as type 0. onCreateViewHolder and
 * onBindViewHolder switch on that type to pick the layout and the holder. Bound items are cast to
 * ListClassMemberManageBean.ClassMemberListBean, so the list must hold only that type whatever T
 * is. The footer's visibility follows showFooter through FootViewHolder.setFooterVisible, which
 * also collapses its size when hidden.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.bean.ListClassMemberManageBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * <p>
 *     班级详情中的成员adapter
 */
public class PeopleInClassAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<T> items;
    private boolean showFooter;

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 members the count is 4, so position 3 gives 1 (footer) and positions
        // 0 to 2 give 0. An empty list still yields a lone footer at position 0.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    public PeopleInClassAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R
                    .layout.item_class_detail_person_recyclerview, parent, false);
            return new PersonRecyclerViewHolder(view);
        } else if (viewType == 1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R
                    .layout.item_foot_refresh, parent, false);
            return new PeopleInClassAdapter.FootViewHolder(view);
        }
        // getItemViewType only produces 0 and 1, so the holders this adapter's own types ask for
        // never reach this return.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                PersonRecyclerViewHolder personViewHolder = (PersonRecyclerViewHolder) holder;
                // This cast throws ClassCastException if the list holds any other type.
                ListClassMemberManageBean.ClassMemberListBean individualBean = (ListClassMemberManageBean.ClassMemberListBean) items.get(position);
                RequestOptions options1 = new RequestOptions();
                options1.placeholder(R.drawable.icon_head).centerCrop();
                // The image id is used as the URL with a resize query appended that asks for a
                // 280-pixel width. The icon_head placeholder shows until the image loads, and
                // centerCrop fills the avatar view.
                Glide.with(context)
                        .load(individualBean.getMemberImageId() + "?x-oss-process=image/resize,w_280")
                        .apply(options1)
                        .into(personViewHolder.ivIndividualIcon);
                personViewHolder.tvIndividualName.setText(individualBean.getMemberName());
                // The clan id is shown behind an "ID：" label; for example, clan id 1024 reads
                // "ID：1024".
                personViewHolder.tvAffiliation.setText(("ID："+individualBean.getClanId()));
                break;
            case 1:
                /**
                 *   [ProgressBar]pb_load_more
                 */
                PeopleInClassAdapter.FootViewHolder footViewHolder = (PeopleInClassAdapter.FootViewHolder) holder;
                // Both branches pass showFooter on unchanged, so the footer's visibility simply
                // follows the flag each time it is bound.
                if (showFooter) {
                    footViewHolder.setFooterVisible(showFooter);
                } else {
                    footViewHolder.setFooterVisible(showFooter);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, with no footer either. Any non-null list, even an empty one,
        // adds one row for the footer.
        return items == null? 0 : items.size() + 1;
    }

    /**
     * Holds the load-more progress bar and text of the item_foot_refresh row. ButterKnife fills
     * both fields in the constructor.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 设置footer是否可见
         * @param visible
         */
        public void setFooterVisible(boolean visible) {
            // The cast relies on the row having been inflated with the RecyclerView as parent,
            // which gives it RecyclerView layout params.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)itemView.getLayoutParams();
            if (visible) {
                // These constants are the shared ViewGroup.LayoutParams values, so they set the
                // RecyclerView params correctly.
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Zeroing width and height as well as setting GONE keeps the hidden footer from
                // taking space at the end of the list.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Writing the params back requests a new layout, so the size change takes effect.
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * This is an inner class, not static, so each holder is tied to its adapter instance.
     */
    class PersonRecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_individual_icon)
        CircleImageView ivIndividualIcon;
        @BindView(R.id.tv_individual_name)
        TextView tvIndividualName;
        @BindView(R.id.tv_affiliation)
        TextView tvAffiliation;

        public PersonRecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
