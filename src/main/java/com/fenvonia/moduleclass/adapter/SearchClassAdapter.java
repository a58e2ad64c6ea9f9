/*
 * Lists classes found by a search as rows with cover image, class name, school name, class code
 * and a paid marker, followed by one footer row for load-more progress. setItems replaces the list
 * and redraws everything. addItems appends a further page and announces only the inserted range.
 * setItems must come first, because addItems appends to the stored list. The last position is the
 * footer (type 1) and the rest are class rows (type 0). Bound items are cast to
 * SearchClassForJoinBean.ClassForJoinVoListBean. setShowFooter decides whether the footer shows
 * when it is next bound.
 */
package com.fenvonia.moduleclass.adapter;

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
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.bean.SearchClassForJoinBean;

import java.util.List;

public class SearchClassAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    /**
     * Starts true, so the footer shows from the first bind until setShowFooter(false) is called.
     */
    private boolean showFooter = true;
    private List<T> items;

    public SearchClassAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        // The given list is stored by reference, so addItems later appends into this same list
        // object.
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        // Requires an earlier setItems with a non-null list that accepts additions.
        this.items.addAll(items);
        // The insert starts at the old size. For example, with 5 rows held and 3 added, the size
        // becomes 8 and positions 5 to 7 are announced, which places them before the footer, now
        // at position 8.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 classes the count is 11, so only position 10 is the footer.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R
                    .layout.item_search_class, parent, false);
            return new SearchClassViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R
                    .layout.item_foot_refresh, parent, false);
            return new SearchClassAdapter.FootViewHolder(view);
        }
        // getItemViewType only returns 0 or 1, so both branches above cover every type this
        // adapter reports.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                SearchClassViewHolder viewHolder = (SearchClassViewHolder) holder;
                // This cast throws ClassCastException if the list holds any other type.
                SearchClassForJoinBean.ClassForJoinVoListBean searchClassBean = (SearchClassForJoinBean.ClassForJoinVoListBean) items.get(position);
                RequestOptions options = new RequestOptions();
                // no_img stays in place until the cover loads, and centerCrop fills the view.
                options.placeholder(R.drawable.no_img).centerCrop();
                Glide.with(context)
                        .load(searchClassBean.getImageId())
                        .apply(options)
                        .into(viewHolder.ivSearchClassIcon);
                viewHolder.tvSearchClassName.setText(searchClassBean.getClassName());
                viewHolder.tvSearchSchoolName.setText(searchClassBean.getSchoolName());
                // The class code is shown behind a "代号：" prefix; for example, code 8A2 reads
                // "代号：8A2".
                viewHolder.tvSearchClassTime.setText(("代号："+searchClassBean.getClassCode()));
                // Putting the literal first also handles a null isOpen. A null hides the marker,
                // like any value other than "2".
                if ("2".equals(searchClassBean.getIsOpen())) {
                    /*收费标识：显示*/
                    viewHolder.tvPay.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvPay.setVisibility(View.GONE);
                }
                // The ids are copied onto the holder so they can be read from it after binding.
                // They are replaced whenever the holder is rebound to another row.
                viewHolder.classId = searchClassBean.getClassId();
                viewHolder.classCode = searchClassBean.getClassCode();
                break;
            case 1:
                /**
                 *   [ProgressBar]pb_load_more
                 */
                SearchClassAdapter.FootViewHolder footViewHolder = (SearchClassAdapter.FootViewHolder) holder;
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
        // A null list gives no rows at all. A non-null list, even an empty one, adds one footer
        // row.
        return items == null? 0 : items.size() + 1;
    }

    /**
     * 搜索班级的列表项
     */
    public static class SearchClassViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_search_class_name)
        TextView tvSearchClassName;
        @BindView(R.id.tv_search_school_name)
        TextView tvSearchSchoolName;
        @BindView(R.id.tv_search_class_time)
        TextView tvSearchClassTime;
        @BindView(R.id.iv_search_class_icon)
        ImageView ivSearchClassIcon;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        /**
         * 班级id
         */
        public String classId;
        /**
         * 班级code
         */
        public String classCode;

        public SearchClassViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Every row is rebound, including the footer, because the footer reads the flag only when it
     * is bound.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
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
            // The row was inflated with the RecyclerView as parent, so its params are
            // RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Zeroing the size as well as setting GONE keeps the hidden footer from leaving a
                // gap below the last class.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Writing the params back requests a new layout, so the new size applies.
            itemView.setLayoutParams(layoutParams);
        }
    }
}
