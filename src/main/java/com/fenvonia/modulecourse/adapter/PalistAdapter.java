/*
 * Lists the answer options of one question, each with its option number, text and optional image.
 * The constructor fixes the question type and any already saved answer. setItems supplies the
 * options and setAnswers supplies the answer string, and both trigger a full rebind.
 * onBindViewHolder picks the single or multiple number label from the type, colors each number as
 * selected or not by testing whether the deciding answer string contains it, and makes the image
 * open a viewer dialog.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.dialog.PhotoViewDialog;

import java.util.List;

public class PalistAdapter<T> extends RecyclerView.Adapter<PalistAdapter.PalistViewHolder> {
    /**
     * 列表数据
     */
    private List<T> items;
    private Context context;
    /**
     * Starts as an empty string so contains() can run before setAnswers is called; an empty string
     * matches only an empty option number.
     */
    private String answers = ""; //正确答案或者该题答案
    /**
     * An empty string means not yet answered; any other value is the stored answer, which then
     * decides highlighting and locks the rows.
     */
    private String savedAnswer; //已做题目答案
    /**
     * Only "1" selects the multiple-choice label in onBindViewHolder; "0", "4" and every other
     * value use the single-choice label.
     */
    private String optionType; //0：单选；1：多选

    public PalistAdapter(Context context, String savedAnswer, String optionType) {
        this.context = context;
        this.savedAnswer = savedAnswer;
        this.optionType = optionType;
    }

    /**
     * 给列表设置数据
     *
     * @param items 数据
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Replaces the string tested against each option number and redraws all rows; it only affects
     * highlighting while savedAnswer is empty.
     */
    public void setAnswers(String answers) {
        this.answers = answers;
        notifyDataSetChanged();
    }

    @Override
    public PalistAdapter.PalistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_palist, parent, false);
        return new PalistAdapter.PalistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PalistAdapter.PalistViewHolder holder, final int position) {
        // Items are cast to PaListBean whatever T is, so the list must hold only those beans.
        final GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean item = (GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean) items.get(position);
        // Only one of the two number labels is made visible here, but both receive the option
        // number and both are recolored below.
        switch (optionType) {
            case "0":
                holder.tvSingleOptionNo.setVisibility(View.VISIBLE);
                break;
            case "1":
                holder.tvMultipleOptionNo.setVisibility(View.VISIBLE);
                break;
            case "4":
                holder.tvSingleOptionNo.setVisibility(View.VISIBLE);
                break;
            default:
                holder.tvSingleOptionNo.setVisibility(View.VISIBLE);
                break;
        }
        holder.tvSingleOptionNo.setText(item.getOptionNo());
        holder.tvMultipleOptionNo.setText(item.getOptionNo());
        // Chooses which string decides highlighting: answers while unanswered, savedAnswer once
        // answered.
        if ("".equals(savedAnswer)) {
            // The test is a substring match: with answers "AC", options "A" and "C" get the accent
            // background and white text, while "B" gets a white background and accent text.
            if (answers.contains(item.getOptionNo())) {
                // The cast needs both label backgrounds to be GradientDrawables; because the
                // holder mutated them, setColor recolors only this row.
                holder.singleBackground = (GradientDrawable) holder.tvSingleOptionNo.getBackground();
                holder.singleBackground.setColor(context.getResources().getColor(R.color.colorAccent));
                holder.tvSingleOptionNo.setTextColor(Color.WHITE);
                holder.multipleBackground = (GradientDrawable) holder.tvMultipleOptionNo.getBackground();
                holder.multipleBackground.setColor(context.getResources().getColor(R.color.colorAccent));
                holder.tvMultipleOptionNo.setTextColor(Color.WHITE);
            } else {
                // The white state is set explicitly because a reused holder may still carry the
                // accent colors from an earlier option.
                holder.singleBackground = (GradientDrawable) holder.tvSingleOptionNo.getBackground();
                holder.singleBackground.setColor(Color.WHITE);
                holder.tvSingleOptionNo.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.multipleBackground = (GradientDrawable) holder.tvMultipleOptionNo.getBackground();
                holder.multipleBackground.setColor(Color.WHITE);
                holder.tvMultipleOptionNo.setTextColor(context.getResources().getColor(R.color.colorAccent));
            }
        } else { //答案存在，则不可点击
            if (savedAnswer.contains(item.getOptionNo())) {
                holder.singleBackground = (GradientDrawable) holder.tvSingleOptionNo.getBackground();
                holder.singleBackground.setColor(context.getResources().getColor(R.color.colorAccent));
                holder.tvSingleOptionNo.setTextColor(Color.WHITE);
                holder.multipleBackground = (GradientDrawable) holder.tvMultipleOptionNo.getBackground();
                holder.multipleBackground.setColor(context.getResources().getColor(R.color.colorAccent));
                holder.tvMultipleOptionNo.setTextColor(Color.WHITE);
            } else {
                holder.singleBackground = (GradientDrawable) holder.tvSingleOptionNo.getBackground();
                holder.singleBackground.setColor(Color.WHITE);
                holder.tvSingleOptionNo.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.multipleBackground = (GradientDrawable) holder.tvMultipleOptionNo.getBackground();
                holder.multipleBackground.setColor(Color.WHITE);
                holder.tvMultipleOptionNo.setTextColor(context.getResources().getColor(R.color.colorAccent));
            }
            holder.cvItemPalist.setClickable(false);
        }
        holder.tvOptionContent.setText(item.getOptionContent());

        // The image view is made visible only when there is an image and hidden otherwise.
        if (item.getOptionImage() != null) {
            holder.ivOptionImg.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.no_img);
            // The suffix asks the image server for a copy resized to 720 wide, and no_img shows
            // while it loads; the dialog below gets the plain URL instead.
            Glide.with(context).load(item.getOptionImage() + "?x-oss-process=image/resize,w_720").apply(options).into(holder.ivOptionImg);
        } else {
            holder.ivOptionImg.setVisibility(View.GONE);
        }
        holder.ivOptionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                photoViewDialog.setImageUrl(item.getOptionImage());
                photoViewDialog.loadImage();
                photoViewDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the bound views of one option row plus the two number-label backgrounds that
     * onBindViewHolder recolors.
     */
    public static class PalistViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_item_palist)
        CardView cvItemPalist;
        @BindView(R.id.tv_single_option_no)
        public TextView tvSingleOptionNo;
        @BindView(R.id.tv_multiple_option_no)
        public TextView tvMultipleOptionNo;
        @BindView(R.id.tv_option_content)
        TextView tvOptionContent;
        @BindView(R.id.iv_option_img)
        ImageView ivOptionImg;

        public GradientDrawable singleBackground;
        public GradientDrawable multipleBackground;

        public PalistViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // mutate gives each label its own drawable state, so recoloring one row's background
            // does not change other views that use the same drawable resource.
            tvSingleOptionNo.getBackground().mutate();
            tvMultipleOptionNo.getBackground().mutate();
        }
    }
}
