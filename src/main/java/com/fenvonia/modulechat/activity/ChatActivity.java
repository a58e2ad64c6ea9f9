/*
 * Shows one conversation with a receiver taken from intent extras. On create it checks the shield
 * state and loads the newest page of messages. It fetches older pages when the list is scrolled to
 * its top and reloads the first page when scrolled to its bottom or after a message is sent. Every
 * request goes through ChatApi, is chained with subscribeOn and observeOn, subscribed with a Subscriber and added to
 * compositeSubscription. The loading flag keeps scroll-triggered loads from overlapping, curPageNo
 * tracks paging, and shieldState decides which bottom sheet the settings menu opens.
 */
package com.fenvonia.modulechat.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvonia.modulechat.R;
import com.fenvonia.modulechat.adapter.ChatAdapter;
import com.fenvonia.modulechat.api.ChatApi;
import com.fenvonia.modulechat.bean.ListDialogReceiverByDialogIdBean;
import com.fenvonia.modulechat.entity.AddDialogReceiverEntity;
import com.fenvonia.modulechat.entity.DialogShieldEntity;
import com.fenvonia.modulechat.entity.ListDialogReceiverByDialogIdEntity;
import com.fenvonia.modulechat.entity.RemoveBbsShieldMemberEntity;
import com.fenvonia.modulechat.entity.UpdateBbsShieldMemberEntity;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.DialogListRefreshEvent;
import com.yh.extra.event.MessageReadEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.bean.ResultBean;
import com.yh.librarycommon.client.ClientHolder;

import java.util.Collections;
import java.util.List;

/**
 * 聊天
 */

@Route(path = "/chat/ChatActivity")
public class ChatActivity extends BaseActivity {
    /**
     * These views are filled in by ButterKnife.bind in onCreate, so they cannot be used before
     * setContentView and bind have run.
     */
    @BindView(R.id.et_chat) EditText etChat;
    @BindView(R.id.tv_send) TextView tvSend;
    @BindView(R.id.rv_chat) RecyclerView rvChat;
    @BindView(R.id.tb_chat) Toolbar tbChat;
    @BindView(R.id.tv_shield_message) TextView tvShieldMessage;
    @BindView(R.id.ll_shield_message) LinearLayout llShieldMessage;
    @BindView(R.id.ll_chat) LinearLayout llChat;

    private LinearLayoutManager layoutManager;
    private ChatAdapter chatAdapter;

    private ChatApi chatApi;

    /**
     * Kept as a String because the request entity takes strings. buildFirstPageEntity resets it to
     * "1" and loadNextPage increments it.
     */
    private String curPageNo="1";
    /**
     * Set true when a request starts and false when its response or error arrives; the scroll
     * listener starts a load only while it is false. Every change is mirrored into
     * chatAdapter.setHasMore.
     */
    private boolean loading;

    /**
     * These extras may be null, in which case the matching setter is skipped on every request
     * entity.
     */
    private String receiverMemberId;
    private String receiverMemberRoleId;
    private String dialogId;
    private String memberName;

    /**
     * Starts at "0", so until the first check succeeds the menu offers shielding. Only
     * loadShieldStatus changes it, and a value other than the three handled ones makes the menu
     * show nothing.
     */
    private String shieldState = "0";//0 未屏蔽，1 屏蔽对方，2 被对方屏蔽

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        memberName = getIntent().getStringExtra("memberName");
        receiverMemberId = getIntent().getStringExtra("receiverMemberId");
        receiverMemberRoleId = getIntent().getStringExtra("receiverMemberRoleId");
        // dialogId is overwritten only when the extra exists and otherwise stays null, so requests
        // omit it.
        if(getIntent().getStringExtra("dialogId")!=null){
            dialogId = getIntent().getStringExtra("dialogId");
        }

        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        tbChat.setTitle(memberName);
        setSupportActionBar(tbChat);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        layoutManager = new LinearLayoutManager(this);
        chatAdapter = new ChatAdapter(this);

        rvChat.setLayoutManager(layoutManager);
        rvChat.setAdapter(chatAdapter);

        // chatApi must exist before the two loads below, which both use it.
        chatApi = HttpMethod.getInstance(this).create(ChatApi.class);
        loadShieldStatus();
        // hasPrepend false makes the response replace the adapter contents rather than add to
        // them.
        loadMessages(false,buildFirstPageEntity());

        rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, direction 1 tests for the bottom and -1 for the top. The
                // bottom is tested first, so a list too short to scroll either way reloads page 1
                // instead of fetching an older page.
                if(newState==RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && !loading) {//到底部了
                    loading=true;
                    loadMessages(false,buildFirstPageEntity());
                }else if(newState==RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1) && !loading) {//加载更多
                    loading=true;
                    loadNextPage();
                }
            }
        });
    }

    /**
     * Asks the server whether either side has shielded the conversation, and sets shieldState, the
     * banner and the input area from the answer. Request errors are ignored, so the previous state
     * stays.
     */
    private void loadShieldStatus () {
        DialogShieldEntity dialogShieldEntity = new DialogShieldEntity();
        if(receiverMemberId!=null){
            dialogShieldEntity.setReceiverMemberId(receiverMemberId);
        }
        if(receiverMemberRoleId!=null){
            dialogShieldEntity.setReceiverMemberRoleId(receiverMemberRoleId);
        }

        Subscription subscription = chatApi.checkDialogShield(dialogShieldEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        handleResult(bean);
                    }

                    public void handleResult(ResultBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // The unshielded defaults are applied first, then overridden by the
                            // message check below.
                            llShieldMessage.setVisibility(View.GONE);
                            shieldState = "0";
                            llChat.setVisibility(View.VISIBLE);
                            // A "00" response with a non-empty message means a shield exists; the
                            // message is shown in the banner and the input area is hidden.
                            if (!bean.getResultMsg().isEmpty()) {
                                llShieldMessage.setVisibility(View.VISIBLE);
                                tvShieldMessage.setText(bean.getResultMsg());
                                // The only thing that tells state "2" apart from "1" is this exact
                                // message text; any other non-empty message counts as the user
                                // having shielded the receiver.
                                if("该用户拒绝接收您的信息！".equals(bean.getResultMsg())){
                                    shieldState = "2";
                                    llChat.setVisibility(View.GONE);
                                }else {
                                    shieldState = "1";
                                    llChat.setVisibility(View.GONE);
                                }
                            }else {
                                llShieldMessage.setVisibility(View.GONE);
                                shieldState = "0";
                                llChat.setVisibility(View.VISIBLE);
                            }
                        } else if("91".equals(bean.getResultCd())){
                            // On "91" the views and shieldState keep whatever they held before.
                            ReLoginUtil.reLogin();
                        }else {
                            // Any other result code falls back to the unshielded layout with state
                            // "0".
                            llShieldMessage.setVisibility(View.GONE);
                            shieldState = "0";
                            llChat.setVisibility(View.VISIBLE);
                        }
                    }

                });
        compositeSubscription.add(subscription);

    }

    /**
     * Loads one page of messages. With hasPrepend true the rows go above the existing ones as
     * older history; with false they replace the list. The adapter is told through
     * setHasMore(true) while the request runs.
     */
    private void loadMessages(boolean hasPrepend,ListDialogReceiverByDialogIdEntity listDialogReceiverByDialogIdEntity){
        loading=true;
        chatAdapter.setHasMore(loading);
        Subscription subscription = chatApi.listDialogReceiverByDialogId(listDialogReceiverByDialogIdEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListDialogReceiverByDialogIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the flag on error lets the next idle scroll start a new load.
                        loading=false;
                        chatAdapter.setHasMore(loading);
                    }

                    @Override
                    public void onNext(ListDialogReceiverByDialogIdBean bean) {
                        handleMessages(bean);
                    }

                    public void handleMessages(ListDialogReceiverByDialogIdBean bean) {
                        // The flag is cleared before the result code is checked, so a "91" or
                        // failed response still allows later loads.
                        loading=false;
                        chatAdapter.setHasMore(loading);
                        if ("00".equals(bean.getResultCd())) {
                            // Both events are posted on every successful load, including reloads
                            // after sending and older-page fetches.
                            ClientHolder.getClient().post(new MessageReadEvent());
                            ClientHolder.getClient().post(new DialogListRefreshEvent());
                            // A null list leaves the adapter and scroll position untouched, though
                            // the events above have already gone out.
                            if(bean.getDialogReceiverVoList()!=null){
                                if(hasPrepend){
                                    List<ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean> rows = bean.getDialogReceiverVoList();
                                    // The page is reversed in place, so the adapter receives the
                                    // rows in the opposite order from the response.
                                    Collections.reverse(rows);
                                    chatAdapter.prependItems(rows);
                                    // An empty older page means paging has gone past the last
                                    // record; the snackbar is shown and the position is not
                                    // changed.
                                    if(rows.isEmpty()){
                                        //无更多记录
                                        showNoMoreRecords();
                                    }else {
                                        // Passes rows.size()+1 and 0, e.g. 9 for a full page of 8
                                        // prepended rows.
                                        layoutManager.scrollToPositionWithOffset(rows.size()+1,0);
                                    }
                                }else {
                                    String memberId = bean.getMemberId();
                                    List<ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean> rows = bean.getDialogReceiverVoList();
                                    Collections.reverse(rows);
                                    // The memberId from the response is handed to the adapter
                                    // together with the rows, replacing its previous data.
                                    chatAdapter.updateData(memberId,rows);
                                    // Passes rows.size() and 0, e.g. 8 for a full first page.
                                    layoutManager.scrollToPositionWithOffset(rows.size(),0);
                                }
                            }
                        } else if("91".equals(bean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Resets curPageNo to "1" as a side effect, so every reload of the newest page also restarts
     * paging. The page size is fixed at "8".
     */
    private ListDialogReceiverByDialogIdEntity buildFirstPageEntity(){
        curPageNo = "1";
        ListDialogReceiverByDialogIdEntity listDialogReceiverByDialogIdEntity = new ListDialogReceiverByDialogIdEntity();
        listDialogReceiverByDialogIdEntity.setCurPageNo(curPageNo);
        listDialogReceiverByDialogIdEntity.setPageSize("8");
        if(receiverMemberId!=null){
            listDialogReceiverByDialogIdEntity.setReceiverMemberId(receiverMemberId);
        }
        if(receiverMemberRoleId!=null){
            listDialogReceiverByDialogIdEntity.setReceiverMemberRoleId(receiverMemberRoleId);
        }
        if(dialogId!=null){
            listDialogReceiverByDialogIdEntity.setDialogId(dialogId);
        }
        return listDialogReceiverByDialogIdEntity;
    }

    /**
     * Advances the page, e.g. "1" becomes "2". Integer.valueOf always gets digits here because
     * curPageNo is only ever set from "1" or this increment. The entity is otherwise built the
     * same way as the first page, and the rows are prepended.
     */
    private void loadNextPage(){
        curPageNo=String.valueOf((Integer.valueOf(curPageNo)+1));
        ListDialogReceiverByDialogIdEntity listDialogReceiverByDialogIdEntity = new ListDialogReceiverByDialogIdEntity();
        listDialogReceiverByDialogIdEntity.setCurPageNo(curPageNo);
        listDialogReceiverByDialogIdEntity.setPageSize("8");
        if(receiverMemberId!=null){
            listDialogReceiverByDialogIdEntity.setReceiverMemberId(receiverMemberId);
        }
        if(receiverMemberRoleId!=null){
            listDialogReceiverByDialogIdEntity.setReceiverMemberRoleId(receiverMemberRoleId);
        }
        if(dialogId!=null){
            listDialogReceiverByDialogIdEntity.setDialogId(dialogId);
        }
        loadMessages(true,listDialogReceiverByDialogIdEntity);
    }

    /**
     * Shown only when an older-page request returns an empty list.
     */
    private void showNoMoreRecords(){
        SnackBarUtil.show(tbChat,"没有更多记录了", R.color.colorAccent);
    }

    /**
     * Returning true makes the inflated menu appear.
     */
    @Override public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        return true;
    }

    /**
     * Only the settings item is handled here, by opening a bottom sheet chosen by shieldState.
     * super is still called and its value returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() ==R.id.item_menu_chat_setting) {
            View dialogView;
            switch (shieldState){
                case "0":
                    // State "0": the sheet's button shields the receiver.
                    final BottomSheetDialog dialog = new BottomSheetDialog(this);
                    dialogView = View.inflate(this, R.layout.dialog_chat_menu, null);
                    TextView shieldButton = (TextView)dialogView.findViewById(R.id.tv_shield_member);
                    TextView cancelButton = (TextView)dialogView.findViewById(R.id.tv_cancel);

                    dialog.setContentView(dialogView);
                    shieldButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UpdateBbsShieldMemberEntity updateBbsShieldMemberEntity = new UpdateBbsShieldMemberEntity();
                            if(receiverMemberId!=null){
                                updateBbsShieldMemberEntity.setMemberIds(receiverMemberId);
                            }
                            if(receiverMemberRoleId!=null){
                                updateBbsShieldMemberEntity.setMemberRoleId(receiverMemberRoleId);
                            }
                            // On "00" the shield state is fetched again, so the banner and menu
                            // change only after the server confirms. Errors are ignored.
                            Subscription subscription = chatApi.updateBbsShieldMember(updateBbsShieldMemberEntity)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<ResultBean>() {
                                        @Override
                                        public void onCompleted() {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }

                                        @Override
                                        public void onNext(ResultBean bean) {
                                            handleResult(bean);
                                        }

                                        public void handleResult(ResultBean bean) {
                                            if ("00".equals(bean.getResultCd())) {
                                                loadShieldStatus();
                                            } else if("91".equals(bean.getResultCd())){
                                                ReLoginUtil.reLogin();
                                            }
                                        }
                                    });
                            compositeSubscription.add(subscription);
                            // The sheet closes as soon as the request is subscribed, before any
                            // response.
                            dialog.dismiss();
                        }
                    });
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;
                // State "1": the same layout is reused with the button relabelled to remove the
                // shield through removeBbsShieldMember.
                case "1":
                    final BottomSheetDialog dialog1 = new BottomSheetDialog(this);
                    dialogView = View.inflate(this, R.layout.dialog_chat_menu, null);
                    TextView shieldButton1 = (TextView)dialogView.findViewById(R.id.tv_shield_member);
                    TextView cancelButton1 = (TextView)dialogView.findViewById(R.id.tv_cancel);

                    dialog1.setContentView(dialogView);
                    shieldButton1.setText("取消屏蔽");
                    shieldButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RemoveBbsShieldMemberEntity removeBbsShieldMemberEntity = new RemoveBbsShieldMemberEntity();
                            if(receiverMemberId!=null){
                                removeBbsShieldMemberEntity.setMemberIds(receiverMemberId);
                            }
                            if(receiverMemberRoleId!=null){
                                removeBbsShieldMemberEntity.setMemberRoleId(receiverMemberRoleId);
                            }
                            Subscription subscription = chatApi.removeBbsShieldMember(removeBbsShieldMemberEntity)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<ResultBean>() {
                                        @Override
                                        public void onCompleted() {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }

                                        @Override
                                        public void onNext(ResultBean bean) {
                                            handleResult(bean);
                                        }

                                        public void handleResult(ResultBean bean) {
                                            if ("00".equals(bean.getResultCd())) {
                                                // A successful removal is followed by a fresh shield
                                                // check, which decides the new state.
                                                loadShieldStatus();
                                            } else if("91".equals(bean.getResultCd())){
                                                ReLoginUtil.reLogin();
                                            }
                                        }
                                    });
                            compositeSubscription.add(subscription);
                            dialog1.dismiss();
                        }
                    });
                    cancelButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog1.dismiss();
                        }
                    });
                    dialog1.show();
                    break;
                // State "2": the button only shows a notice, and both buttons just close the
                // sheet.
                case "2":
                    final BottomSheetDialog dialog2 = new BottomSheetDialog(this);
                    dialogView = View.inflate(this, R.layout.dialog_chat_menu, null);
                    TextView shieldButton2 = (TextView)dialogView.findViewById(R.id.tv_shield_member);
                    TextView cancelButton2 = (TextView)dialogView.findViewById(R.id.tv_cancel);

                    dialog2.setContentView(dialogView);
                    shieldButton2.setText("该用户已屏蔽您！");
                    shieldButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                        }
                    });
                    cancelButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                        }
                    });
                    dialog2.show();
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rejects text that is blank after trimming, or longer than 200 characters before trimming.
     * For example, 198 letters plus 3 trailing spaces is refused even though 198 would be sent.
     * Accepted text is sent trimmed.
     */
    @OnClick(R.id.tv_send) public void onTvSend (){
        if(etChat.getText().toString().trim().isEmpty()){
            ToastUtil.showShortToast("请输入发送内容");
        }else if(etChat.getText().toString().length()>200){
            ToastUtil.showShortToast("最多输入200字");
        }else {
            AddDialogReceiverEntity addDialogReceiverEntity = new AddDialogReceiverEntity();
            if(receiverMemberId!=null){
                addDialogReceiverEntity.setReceiverMemberId(receiverMemberId);
            }
            if(receiverMemberRoleId!=null){
                addDialogReceiverEntity.setReceiverMemberRoleId(receiverMemberRoleId);
            }
            if(dialogId!=null){
                addDialogReceiverEntity.setDialogId(dialogId);
            }
            addDialogReceiverEntity.setContent(etChat.getText().toString().trim());
            Subscription subscription = chatApi.addDialogReceiver(addDialogReceiverEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showShortToast("发送失败");
                        }

                        @Override
                        public void onNext(ResultBean bean) {
                            handleResult(bean);
                        }

                        public void handleResult(ResultBean bean) {
                            if ("00".equals(bean.getResultCd())) {
                                // After a successful send the input is cleared, the keyboard is
                                // hidden and the newest page is reloaded, which also resets
                                // curPageNo to "1".
                                etChat.setText("");
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(etChat.getWindowToken(), 0);
                                loadMessages(false,buildFirstPageEntity());
                            } else if("91".equals(bean.getResultCd())){
                                ReLoginUtil.reLogin();
                            }else {
                                // Any other code shows the server's message, and the input keeps
                                // its text so it can be sent again.
                                ToastUtil.showShortToast(bean.getResultMsg());
                            }
                        }
                    });
            compositeSubscription.add(subscription);
        }
    }
}
