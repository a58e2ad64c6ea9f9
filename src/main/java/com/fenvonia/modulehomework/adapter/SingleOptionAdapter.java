/*
 * Shows a question's answer options as a RecyclerView list in which one option is highlighted as
 * selected. setData supplies the options, the saved result and the option picked locally, then
 * redraws every row. onBindViewHolder chooses the highlighted row, fills in the texts, loads any
 * option image with Glide and wires up the clicks. Tapping an image opens it in a PhotoViewDialog.
 * Tapping a card only passes the holder to the OnOptionClickListener; the adapter never changes
 * the highlight by itself, so callers must call setData again to move it.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;

import java.util.List;

public class SingleOptionAdapter extends RecyclerView.Adapter {

    /**
     * The answer saved earlier; it is used for highlighting only while selectedOptionNo is empty.
     */
    private SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean selectedResult;
    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> options;
    /**
     * The option chosen in this session; when non-empty it overrides selectedResult.
     */
    private String selectedOptionNo;
    private OnOptionClickListener listener;
    private Context context;

    public SingleOptionAdapter(Context context) {
        this.context = context;
    }

    /**
     * All three values are replaced together and every row is rebound, so passing null or an empty
     * selectedOptionNo falls back to the saved answer.
     */
    public void setData(List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> options, SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean selectedResult, String selectedOptionNo) {
        this.options = options;
        this.selectedResult = selectedResult;
        this.selectedOptionNo = selectedOptionNo;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_option, parent, false);
        return new SingleSelectOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SingleSelectOptionViewHolder viewHolder = (SingleSelectOptionViewHolder) holder;
        // The saved answer is shown only while no option has been picked locally
        if (selectedResult!=null&&TextUtils.isEmpty(selectedOptionNo)){
            // Example: with a saved optionNo of "B" and no local pick, only the row whose raw
            // optionNo equals "B" is marked selected.
            if (options.get(position).getOptionNo().equals(selectedResult.getOptionNo())) {
                viewHolder.tvSingleOption.setSelected(true);
            } else {
                viewHolder.tvSingleOption.setSelected(false);
            }
        }else if (!TextUtils.isEmpty(selectedOptionNo)){
            if (options.get(position).getOptionNo().equals(selectedOptionNo)) {
                viewHolder.tvSingleOption.setSelected(true);
            } else {
                viewHolder.tvSingleOption.setSelected(false);
            }
        } else {
            // No saved answer and no local pick, so every row is cleared; the explicit false also
            // resets recycled holders.
            viewHolder.tvSingleOption.setSelected(false);
        }
        viewHolder.tvSingleOption.setText(options.get(position).getOptionNo().replace("\n", ""));
        // The stripped number is kept on the holder so the click listener can tell which option
        // was tapped.
        viewHolder.optionNo = options.get(position).getOptionNo().replace("\n", "");
        viewHolder.tvSingleOptionContent.setText(options.get(position).getOptionContent().replace("\n", ""));
        // TextUtils.isEmpty covers null too, so a missing image hides the view, as does an empty
        // one.
        if (TextUtils.isEmpty(options.get(position).getOptionImage())) {
            viewHolder.ivSingleOptionImg.setVisibility(View.GONE);
        } else {
            viewHolder.ivSingleOptionImg.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.no_img).centerCrop();
            // Load a server-side resized copy, 400px wide
            Glide.with(context).load(options.get(position).getOptionImage() + "?x-oss-process=image/resize,w_400").apply(requestOptions).into(viewHolder.ivSingleOptionImg);
        }
        // Set on every bind, so a recycled holder always gets a handler that points at its current
        // image.
        viewHolder.ivSingleOptionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the parent from intercepting the touch while the dialog opens.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                photoViewDialog.setImageView(viewHolder.ivSingleOptionImg);
                photoViewDialog.showPhoto();
                photoViewDialog.show();
            }
        });
        // The listener field is read when the card is clicked, but the click handler is attached
        // only if a listener exists at bind time. A listener registered later reaches only the
        // rows bound after that.
        if (listener != null) {
            viewHolder.cvSingleOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onOptionClick(holder);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Before setData runs, options is null and the list shows no rows, so onBindViewHolder is
        // never reached with a null list.
        return options == null ? 0 : options.size();
    }

    public void setOnOptionClickListener(OnOptionClickListener listener) {
        this.listener = listener;
    }

    public interface OnOptionClickListener {
        /**
         * Gets the tapped row's holder; its optionNo field gives the option number with newlines
         * removed.
         */
        void onOptionClick(RecyclerView.ViewHolder holder);
    }

    public static class SingleSelectOptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_single_option)
        CardView cvSingleOption;
        @BindView(R.id.tv_single_option)
        public TextView tvSingleOption;
        @BindView(R.id.tv_single_option_content)
        TextView tvSingleOptionContent;
        @BindView(R.id.iv_single_option_img)
        ImageView ivSingleOptionImg;
        /**
         * Filled in by onBindViewHolder, not by ButterKnife.
         */
        public String optionNo;

        public SingleSelectOptionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
