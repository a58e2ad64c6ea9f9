/*
 * Shows a list of votes in a RecyclerView with a load-more row after the last vote, and lets the
 * user cast a vote from a row. setData supplies the list, the Context and the ClassApi, and must
 * run before any vote is attempted; addData appends later pages. Tapping the go-vote label calls
 * loadVoteOptions, which fetches the vote's options off the main thread and shows a single- or
 * multi-choice dialog on it. The choice is passed to postVote, which submits it and posts a
 * RefreshEvent on success. Both requests reuse one loading dialog and register their Subscription
 * with the hosting BaseActivity.
 */
package com.fenvonia.moduleclass.adapter;

import rx.Subscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.activity.ClassDetailVoteDetailActivity;
import com.fenvonia.moduleclass.api.ClassApi;
import com.fenvonia.moduleclass.holder.RefreshEvent;
import com.fenvonia.moduleclass.bean.PostVoteEntity;
import com.fenvonia.moduleclass.bean.SearchVoteBaseEntity;
import com.fenvonia.moduleclass.bean.SelectSingleVoteEntity;
import com.fenvonia.moduleclass.bean.VoteOptionBaseEntity;
import com.fenvonia.moduleclass.entity.PostVoteFormEntity;
import com.fenvonia.moduleclass.entity.SelectSingleVoteFormEntity;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.client.ClientHolder;

import java.util.ArrayList;
import java.util.List;

public class VoteAdapter extends RecyclerView.Adapter {

    /**
     * Footer mode read in onBindViewHolder: 0 shows the load-more row and 1 collapses it; any
     * other value leaves the footer as it was last bound.
     */
    private int footState = 0;
    /**
     * Static, so every VoteAdapter instance reads and replaces the same list; it stays null until
     * setData runs, which makes getItemCount return 0.
     */
    private static List<SearchVoteBaseEntity> votes;
    private Context context;
    private ClassApi service;
    /**
     * Created by loadVoteOptions and shown again by postVote, so postVote relies on
     * loadVoteOptions having run first in this adapter.
     */
    private MaterialDialog loadingDialog;

    /**
     * Keeps the caller's list by reference, so later addData calls grow that same list, and
     * redraws every row; context must be a BaseActivity because both vote requests cast it.
     */
    public void setData(List<SearchVoteBaseEntity> votes, Context context, ClassApi service){
        this.context = context;
        this.service = service;
        VoteAdapter.votes = votes;
        notifyDataSetChanged();
    }

    public void addData(List<SearchVoteBaseEntity> votes){
        VoteAdapter.votes.addAll(votes);
        // The list is appended first and the start position derived afterwards: with 10 rows held
        // and 5 added, size becomes 15, positionStart is 15 - 5 = 10, and rows 10 to 14 are
        // reported as inserted, leaving the footer after them.
        int positionStart = VoteAdapter.votes.size() - votes.size();
        notifyItemRangeInserted(positionStart, votes.size());
    }

    @Override
    public int getItemViewType(int position) {
        // the last position is the load-more footer
        if (position + 1 == getItemCount()) {
            // getItemCount adds one to the list size, so with 3 votes there are 4 items and only
            // position 3 (3 + 1 == 4) gets type 1, the footer; positions 0 to 2 get type 0.
            return 1;
        } else {
            return 0;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates a vote row and type 1 the footer; getItemViewType produces no other
        // type.
        if (viewType==0){
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote, parent, false);//实例化view
            RecyclerView.ViewHolder holder = new VoteViewHolder(v1);
            return holder;
        }else if (viewType == 1) {
            View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);//实例化view
            RecyclerView.ViewHolder holder = new FootViewHolder(v2);
            return holder;
        }else{
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders are recycled, so each bind sets every state it touches: the go-vote label is
        // shown or hidden and both click listeners are replaced.
        if (viewHolder instanceof VoteViewHolder){
            VoteViewHolder holder = (VoteViewHolder)viewHolder;
            holder.tvClassDetailVoteName.setText(votes.get(i).getVoteTitle());
            // Shows the vote period as the start and end times joined by a tilde.
            holder.tvClassDetailVoteTime.setText(votes.get(i).getStartTime()+"~"+votes.get(i).getEndTime());
            // The go-vote label appears only when voteStatus is "0", isFinish is "投票中" (voting in
            // progress) and joinType is "1"; in every other case it is hidden.
            if("0".equals(votes.get(i).getVoteStatus())
                    && "投票中".equals(votes.get(i).getIsFinish())
                    &&"1".equals(votes.get(i).getJoinType())
                    &&!("未开始".equals(votes.get(i).getIsFinish()))
                    ){
                holder.tvClassDetailVoteGoVote.setVisibility(View.VISIBLE);
                holder.tvClassDetailVoteGoVote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list is read at position i only when the label is clicked, so the
                        // click uses whatever the shared list holds at that index at that moment.
                        loadVoteOptions(votes.get(i).getVoteId(), votes.get(i).getVoteMemberId());
                    }
                });
            }else{
                holder.tvClassDetailVoteGoVote.setVisibility(View.GONE);
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens ClassDetailVoteDetailActivity with the vote id under the extra key
                    // "voteId".
                    Intent intent = new Intent();
                    intent.setClass(context, ClassDetailVoteDetailActivity.class);
                    intent.putExtra("voteId", votes.get(i).getVoteId());
                    context.startActivity(intent);
                }
            });
            holder.voteId = votes.get(i).getVoteId();
        }else if (viewHolder instanceof FootViewHolder) {
            FootViewHolder holder = (FootViewHolder)viewHolder;
            // footState 0 shows the footer and 1 collapses it to zero size; setFootState triggers
            // this rebind.
            switch (footState) {
                case 0:
                    holder.setVisible(true);
                    break;
                case 1:
                    holder.setVisible(false);
                    break;
            }
        }
    }

    /**
     * Shows a non-cancelable spinner, requests the vote by id through the ClassApi, and builds the
     * choice dialog from the reply; voteId and voteMemberId are passed on unchanged to postVote.
     */
    private void loadVoteOptions(final String voteId, final String voteMemberId){
        loadingDialog = new MaterialDialog.Builder(context)
                .cancelable(false)
                .content("请稍后...")
                .progress(true, 0)
                .show();
        SelectSingleVoteFormEntity formEntity = new SelectSingleVoteFormEntity();
        formEntity.setVoteId(voteId);
        // Holds one "optionNo: content" label per option; the choice callbacks later recover the
        // option number from the first character of these labels.
        final List<String> options = new ArrayList<>();
        Subscription subscription = service.selectSingleVote(formEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectSingleVoteEntity>(){

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner is non-cancelable, so it has to be dismissed on the error
                        // path too or the user could not close it.
                        loadingDialog.dismiss();
                        ThrowableUtil.showToast(e);
                    }

                    @Override
                    public void onNext(SelectSingleVoteEntity o) {
                        onVoteLoaded(o);
                    }

                    public void onVoteLoaded(final SelectSingleVoteEntity result){
                        loadingDialog.dismiss();
                        // Only result code "00" builds a dialog; "91" calls ReLoginUtil.reLogin,
                        // and any other code just closes the spinner without a message.
                        if("00".equals(result.getResultCd())){
                            for(VoteOptionBaseEntity voteOptionBaseEntity:result.getVoteOptionList()){
                                options.add(voteOptionBaseEntity.getOptionNo()+": "+voteOptionBaseEntity.getOptionContent());
                            }
                            // voteType "1" gives a single-choice dialog, "2" a dialog that needs
                            // exactly two picks, and any other value is parsed as the number of
                            // picks required.
                            switch (result.getVoteBase().getVoteType()) {
                                case "1":
                                    // autoDismiss(false) keeps the dialog open whenever a callback
                                    // returns false, so the user can correct the choice after the
                                    // toast.
                                    new MaterialDialog.Builder(context)
                                            .title(result.getVoteBase().getVoteTitle())
                                            .content("（单选）")
                                            .autoDismiss(false)
                                            .items(options)
                                            .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                                                @Override
                                                public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                                    // The initial selection of -1 preselects nothing, so
                                                    // submitting with no row chosen gives empty text and
                                                    // a toast instead of a post.
                                                    if(TextUtils.isEmpty(text)){
                                                        ToastUtil.showShortToast("请选择");
                                                        return false;
                                                    }else{
                                                        // The option number is taken as the first character
                                                        // of the label, e.g. "B: Yes" gives "B".
                                                        String optionNos = String.valueOf(text.subSequence(0,1));
                                                        dialog.dismiss();
                                                        postVote(false,optionNos,voteId, voteMemberId);
                                                        return true;
                                                    }
                                                }
                                            })
                                            .positiveText("提交")
                                            .negativeText("弃权")
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                                    dialog.dismiss();
                                                    // Abstaining posts with isAbandon true and an empty
                                                    // option string.
                                                    postVote(true,"", voteId, voteMemberId);
                                                }
                                            })
                                            .show();
                                    break;
                                case "2":
                                    new MaterialDialog.Builder(context)
                                            .title(result.getVoteBase().getVoteTitle())
                                            .content("（双选）")
                                            .autoDismiss(false)
                                            .items(options)
                                            .itemsCallbackMultiChoice(null, new MaterialDialog.ListCallbackMultiChoice() {
                                                @Override
                                                public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                                    // The vote is submitted only when exactly two items
                                                    // are picked: more than two gives "最多选2个", and fewer
                                                    // gives "要选2个哦" after the loop adds one character
                                                    // per pick; e.g. picking "A: x" and "C: y" produces
                                                    // "AC".
                                                    if(which.length <= 2){
                                                        StringBuilder optionNos = new StringBuilder();
                                                        for(int i=0;i<which.length;i++){
                                                            optionNos.append(text[i].subSequence(0,1));
                                                        }
                                                        if(optionNos.length() == 2){
                                                            dialog.dismiss();
                                                            postVote(false, String.valueOf(optionNos), voteId, voteMemberId);
                                                            return true;
                                                        }else{
                                                            ToastUtil.showShortToast("要选2个哦");
                                                            return false;
                                                        }

                                                    }else{
                                                        ToastUtil.showShortToast("最多选2个");
                                                        return false;
                                                    }
                                                }
                                            })
                                            .positiveText("提交")
                                            .negativeText("弃权")
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                                    dialog.dismiss();
                                                    postVote(true,"", voteId, voteMemberId);
                                                }
                                            })
                                            .show();
                                    break;
                                default:
                                    new MaterialDialog.Builder(context)
                                            .title(result.getVoteBase().getVoteTitle())
                                            .autoDismiss(false)
                                            .content("（多选）选" + result.getVoteBase().getVoteType() + "个")
                                            .items(options)
                                            .itemsCallbackMultiChoice(null, new MaterialDialog.ListCallbackMultiChoice() {
                                                @Override
                                                public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                                    // The required count is voteType parsed as an
                                                    // integer; with voteType "3", picking 2 options
                                                    // builds a two-character string that fails the
                                                    // equality check and shows "要选3个哦", while picking 4
                                                    // fails this first check and shows "最多选3个".
                                                    if (which.length <= Integer.valueOf(result.getVoteBase().getVoteType())) {
                                                        StringBuilder optionNos = new StringBuilder();
                                                        for(int i=0;i<which.length;i++){
                                                            optionNos.append(text[i].subSequence(0,1));
                                                        }
                                                        if(optionNos.length() == Integer.valueOf(result.getVoteBase().getVoteType())){
                                                            dialog.dismiss();
                                                            postVote(false, String.valueOf(optionNos), voteId, voteMemberId);
                                                            return true;
                                                        }else{
                                                            ToastUtil.showShortToast("要选"+result.getVoteBase().getVoteType()+"个哦");
                                                            return false;
                                                        }

                                                    } else {
                                                        ToastUtil.showShortToast("最多选" + result.getVoteBase().getVoteType() + "个");
                                                        return false;
                                                    }
                                                }
                                            })
                                            .positiveText("提交")
                                            .negativeText("弃权")
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                                    dialog.dismiss();
                                                    postVote(true,"", voteId, voteMemberId);
                                                }
                                            })
                                            .show();
                                    break;
                            }
                        }else if("91".equals(result.getResultCd())){
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity)context).subscriptions.add(subscription);

    }

    /**
     * Reopens the spinner created in loadVoteOptions, builds the form from the vote and member
     * ids, and registers the request's Subscription on the context cast to BaseActivity.
     */
    private void postVote(boolean isAbandon,String optionNos, String voteId, String voteMemberId){
        loadingDialog.show();
        List<String> optionNoList = new ArrayList<>();
        PostVoteFormEntity formEntity = new PostVoteFormEntity();
        formEntity.setVoteId(voteId);
        formEntity.setVoteMemberId(voteMemberId);

        // An abstention sends a one-element list holding an empty string with isGiveup "2"; a real
        // vote sends the picked options with isGiveup "".
        if(isAbandon){
            optionNoList.add("");
            formEntity.setIsGiveup("2");
            formEntity.setOptionNoList(optionNoList);
        }else{
            // Splits the picked string into one-character entries, e.g. "AC" becomes ["A", "C"].
            for(int i=0;i<optionNos.length();i++){
                optionNoList.add(optionNos.substring(i, i + 1));
            }
            formEntity.setIsGiveup("");
            formEntity.setOptionNoList(optionNoList);
        }
        Subscription subscription = service.postVote(formEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<PostVoteEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ThrowableUtil.showToast(e);
            }

            @Override
            public void onNext(PostVoteEntity o) {
                onPostVoteResult(o);
            }

            public void onPostVoteResult(final PostVoteEntity result){
                loadingDialog.dismiss();
                // On "00" a RefreshEvent("1") is posted through ClientHolder's client before the
                // success toast; "91" calls ReLoginUtil.reLogin, and any other code shows the
                // server's result message.
                if ("00".equals(result.getResultCd())) {
                    ClientHolder.getClient().post(new RefreshEvent("1"));
                    ToastUtil.showShortToast("投票成功！");
                } else if ("91".equals(result.getResultCd())){
                    ReLoginUtil.reLogin();
                }else{
                    ToastUtil.showShortToast(result.getResultMsg());
                }
            }
        });
        ((BaseActivity)context).subscriptions.add(subscription);
    }


    @Override
    public int getItemCount() {
        // The extra item is the footer; a null list gives 0 items, so no footer is shown either.
        return votes==null?0:votes.size()+1;
    }

    /**
     * 设置上拉加载状态
     *
     * @param footState 0.正在加载 1.加载完全部数据
     */
    public void setFootState(int footState) {
        // Rebinds all rows so the footer picks up the new mode.
        this.footState = footState;
        notifyDataSetChanged();
    }

    public static class VoteViewHolder extends RecyclerView.ViewHolder{

        /**
         * The whole row view, kept so onBindViewHolder can attach the open-detail click listener
         * to it.
         */
        private View rootView;

        @BindView(R.id.iv_class_detail_vote_icon)
        ImageView ivClassDetailVoteIcon;
        @BindView(R.id.tv_class_detail_vote_name)
        TextView tvClassDetailVoteName;
        @BindView(R.id.tv_class_detail_vote_type)
        TextView tvClassDetailVoteType;
        @BindView(R.id.tv_class_detail_vote_time)
        TextView tvClassDetailVoteTime;
        @BindView(R.id.tv_class_detail_vote_go_vote)
        TextView tvClassDetailVoteGoVote;
        /**
         * Set to the bound vote's id on every bind.
         */
        public String voteId;

        public VoteViewHolder(View view) {
            super(view);
            this.rootView = view;
            // Binding fills the five annotated fields from the row view, so the row layout must
            // contain all of them.
            ButterKnife.bind(this, view);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        public FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
        public void setVisible(boolean visible) {
            // Hiding both sets the view to GONE and shrinks the layout params to 0 by 0 so the row
            // takes no space in the list; showing restores full width and wrap-content height, and
            // setLayoutParams at the end applies either change.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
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
