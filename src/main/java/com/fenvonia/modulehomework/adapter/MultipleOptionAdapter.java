/*
 * Lists the options of a multiple-choice question as cards in a RecyclerView. setData supplies the
 * options, the saved result and the current answer string, then redraws every row. Each bind
 * decides whether the option label is marked selected, fills in the label and text, shows or hides
 * the option image, and opens a zoom dialog when the image is tapped. Taps on a card go to the
 * OptionClickListener with the row's holder. The listener only reaches rows bound after
 * setOnOptionClickListener has been called.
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

public class MultipleOptionAdapter extends RecyclerView.Adapter{

    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> options;
    private SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean homeworkItemResult;
    /**
     * The option numbers currently chosen, joined in one string. A row counts as chosen when its
     * number appears anywhere in this string.
     */
    private String selectedAnswer;
    private Context context;
    private OptionClickListener listener;

    public MultipleOptionAdapter(Context context) {
        this.context = context;
    }

    /**
     * All three values are kept by reference and every row is redrawn. selectedAnswer overrides
     * the saved result whenever it is non-empty.
     */
    public void setData(List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> options, SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean homeworkItemResult, String selectedAnswer) {
        this.options = options;
        this.homeworkItemResult = homeworkItemResult;
        this.selectedAnswer = selectedAnswer;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiple_option, parent, false);
        return new MultipleOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MultipleOptionViewHolder multipleOptionViewHolder = (MultipleOptionViewHolder) holder;
        // The saved result decides the selection only when it has an option string and no answer
        // is in progress. For example, if selectedAnswer is empty and the result's optionNo is
        // "BD", rows B and D are marked selected.
        if (homeworkItemResult != null && homeworkItemResult.getOptionNo() != null && TextUtils.isEmpty(selectedAnswer)) {
            if (homeworkItemResult.getOptionNo().contains(options.get(position).getOptionNo())) {
                multipleOptionViewHolder.tvMultipleOption.setSelected(true);
            } else {
                multipleOptionViewHolder.tvMultipleOption.setSelected(false);
            }
        } else if (!TextUtils.isEmpty(selectedAnswer)) {
            if (selectedAnswer.contains(options.get(position).getOptionNo())) {
                multipleOptionViewHolder.tvMultipleOption.setSelected(true);
            } else {
                multipleOptionViewHolder.tvMultipleOption.setSelected(false);
            }
        } else {
            // With neither source, every label is cleared, which also resets any selection a
            // recycled row carried.
            multipleOptionViewHolder.tvMultipleOption.setSelected(false);
        }

        // With a null number the text is not reset, and a recycled row keeps its earlier text.
        if (options.get(position).getOptionNo() != null) {
            multipleOptionViewHolder.tvMultipleOption.setText(options.get(position).getOptionNo().replace("\n", ""));
        }

        if (options.get(position).getOptionContent() != null) {
            // Line breaks are stripped from the text, which is cleared when absent so a recycled
            // row does not show an earlier option's text.
            multipleOptionViewHolder.tvMultipleOptionContent.setText(options.get(position).getOptionContent().replace("\n", ""));
        } else {
            multipleOptionViewHolder.tvMultipleOptionContent.setText("");
        }
        // A null or empty image hides the view, so rows without an image take no space for it.
        if(TextUtils.isEmpty(options.get(position).getOptionImage())){
            multipleOptionViewHolder.ivMultipleOptionImg.setVisibility(View.GONE);
        }else{
            multipleOptionViewHolder.ivMultipleOptionImg.setVisibility(View.VISIBLE);
            // This local variable shadows the options field, which is why the load below goes
            // through this.options.
            RequestOptions options = new RequestOptions();
            options.placeholder(com.fenvonia.modulehomework.R.drawable.no_img).centerCrop();
            // The option image is loaded with a resize query at width 400, larger than the 320
            // used for the image lists.
            Glide.with(context).load(this.options.get(position).getOptionImage() + "?x-oss-process=image/resize,w_400")
                    .apply(options)
                    .into(multipleOptionViewHolder.ivMultipleOptionImg);
        }
        // 点击图片放大
        multipleOptionViewHolder.ivMultipleOptionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the parent from intercepting the rest of this touch gesture before the
                // dialog opens.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                // The dialog receives the row's ImageView rather than an address, so it works from
                // whatever that view currently holds.
                photoViewDialog.setImageView(multipleOptionViewHolder.ivMultipleOptionImg);
                photoViewDialog.showPhoto();
                photoViewDialog.show();
            }
        });

        // The check runs at bind time, so a listener registered later reaches only rows bound
        // after that.
        if (listener != null) {
            multipleOptionViewHolder.cvMultipleOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder is passed so the listener can find the row and reach the public
                    // tvMultipleOption label.
                    listener.onOptionClick(multipleOptionViewHolder);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With no options set yet, this reports zero rows instead of failing.
        return options == null ? 0 : options.size();
    }

    public static class MultipleOptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_multiple_option)
        CardView cvMultipleOption;
        /**
         * Public, unlike the other views, so code outside this package can use the label through
         * the holder passed to onOptionClick.
         */
        @BindView(R.id.tv_multiple_option)
        public TextView tvMultipleOption;
        @BindView(R.id.tv_multiple_option_content)
        TextView tvMultipleOptionContent;
        @BindView(R.id.iv_multiple_option_img)
        ImageView ivMultipleOptionImg;

        public MultipleOptionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Takes effect only for rows bound after this call. Call it before setData so every card gets
     * it.
     */
    public void setOnOptionClickListener(OptionClickListener listener) {
        this.listener = listener;
    }

    public interface OptionClickListener {
        /**
         * Receives the tapped row's holder; the holder's position in the adapter tells which
         * option was tapped.
         */
        void onOptionClick(RecyclerView.ViewHolder holder);
    }
}
