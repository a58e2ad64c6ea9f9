/*
 * Shows one notice and who has read it, in two tabs: a content panel and a reading-situation panel
 * with all, unread and read filters. onCreate reads noticeId and noticeMemberId from the intent,
 * sets up the adapter and sends one detail request built by buildRequestEntity. The asynchronous
 * response fills the header text views and splits the member list into three lists held in fields.
 * The tab and filter click handlers later hand those lists to ReadingSituationAdapter. Clicks
 * reach these handlers through listeners set by NoticeDetailActivity_ViewBinding, so the views
 * must be bound before any handler runs.
 */
package com.fenvonia.modulemessage.activity;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.adapter.ReadingSituationAdapter;
import com.fenvonia.modulemessage.api.MessageApi;
import com.fenvonia.modulemessage.bean.SelectNoticeDetailBean;
import com.fenvonia.modulemessage.entity.SelectNoticeDetailEntity;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are package-private because NoticeDetailActivity_ViewBinding, in the same
 * package, assigns them directly and nulls them again on unbind.
 */
public class NoticeDetailActivity extends BaseActivity {

    @BindView(R.id.tb_notice_detail)
    Toolbar tbNoticeDetail;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_type)
    TextView tvNoticeType;
    @BindView(R.id.tv_sender)
    TextView tvSender;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_reading_situation)
    TextView tvReadingSituation;
    @BindView(R.id.ll_reading_situation)
    LinearLayout llReadingSituation;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.rv_reading_situation)
    RecyclerView rvReadingSituation;
    @BindView(R.id.tv_notice_all)
    TextView tvNoticeAll;
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    @BindView(R.id.tv_already_read)
    TextView tvAlreadyRead;
    @BindView(R.id.ll_read_no_data)
    LinearLayout llReadNoData;

    private LinearLayoutManager layoutManager;
    private ReadingSituationAdapter readingSituationAdapter;
    private MessageApi noticeService;

    /**
     * Every member from the last successful detail response; null until one arrives, and an empty
     * list when the response had no members.
     */
    private List<SelectNoticeDetailBean.DataBean.NoticeMemberListBean> noticeMembers;
    /**
     * Members whose readStatus is "0"; readMembers holds those with "1". Both lists are rebuilt on
     * every successful response.
     */
    private List<SelectNoticeDetailBean.DataBean.NoticeMemberListBean> unreadMembers;
    private List<SelectNoticeDetailBean.DataBean.NoticeMemberListBean> readMembers;

    private String noticeId;
    private String noticeMemberId;
    /**
     * Always "0" here, since nothing in this class changes it; it is sent as isMine in every
     * detail request.
     */
    private String isMine = "0";

    /**
     * True until the reading-situation tab is first opened. That first visit sends one more detail
     * request and clears the flag, so later visits reuse the lists already held.
     */
    private boolean needLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_details);
        // Binding must follow setContentView so the ids resolve, and must precede the toolbar and
        // recycler calls below, which use the bound fields.
        ButterKnife.bind(this);
        tbNoticeDetail.setTitle("通知");
        setSupportActionBar(tbNoticeDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getStringExtra returns null for a missing extra, and a null value is then sent as is in
        // the request.
        noticeId = getIntent().getStringExtra("noticeId");
        noticeMemberId = getIntent().getStringExtra("noticeMemberId");

        noticeService = HttpMethod.getInstance(this).create(MessageApi.class);

        readingSituationAdapter = new ReadingSituationAdapter(this);

        layoutManager = new LinearLayoutManager(this);

        rvReadingSituation.setAdapter(readingSituationAdapter);
        rvReadingSituation.setLayoutManager(layoutManager);
        // The content tab starts selected and the reading tab unselected, the same state
        // onTvContentClicked sets.
        tvContent.setSelected(true);
        tvReadingSituation.setSelected(false);

        // The result arrives later on the subscriber, so the text views stay empty until then.
        loadNoticeDetail(buildRequestEntity());
    }

    /**
     * Builds a new entity on each call from the current noticeId, noticeMemberId and isMine
     * fields, so a later call sends the same values.
     */
    private SelectNoticeDetailEntity buildRequestEntity() {
        SelectNoticeDetailEntity entity = new SelectNoticeDetailEntity();
        entity.setIsMine(isMine);
        entity.setNoticeId(noticeId);
        entity.setNoticeMemberId(noticeMemberId);
        return entity;
    }

    /**
     * onNext fills the screen and onError reports the failure; onCompleted is empty. The returned
     * handle is passed to the inherited subscriptions field.
     */
    private void loadNoticeDetail(SelectNoticeDetailEntity entity) {
        Subscription subscription = noticeService.selectNoticeDetail(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectNoticeDetailBean>() {

                    @Override
                    public void onNext(SelectNoticeDetailBean selectNoticeDetailBean) {
                        handleNoticeDetail(selectNoticeDetailBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ThrowableUtil.showSnackBar(throwable, svContent);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    public void handleNoticeDetail(SelectNoticeDetailBean noticeDetail) {
                        // Code "00" fills the screen and "91" calls ReLoginUtil.reLogin(); any
                        // other code leaves the views and lists as they were.
                        if ("00".equals(noticeDetail.getResultCd())) {
                            // New lists on every successful response stop a repeat load, such as
                            // the one from the reading tab, from adding the same members twice.
                            noticeMembers = new ArrayList<>();
                            unreadMembers = new ArrayList<>();
                            readMembers = new ArrayList<>();
                            SelectNoticeDetailBean.DataBean.NoticeBaseBean noticeBase = noticeDetail.getData().getNoticeBase();
                            tvNoticeTitle.setText("通知标题：" + noticeBase.getNoticeTitle());
                            // Only types "0" and "1" have labels; any other value leaves
                            // tvNoticeType with its previous text.
                            if ("0".equals(noticeBase.getNoticeType())) {
                                tvNoticeType.setText("通知类型：普通通知");
                            } else if ("1".equals(noticeBase.getNoticeType())) {
                                tvNoticeType.setText("通知类型：活动通知");
                            }
                            tvSender.setText("发送人：" + noticeBase.getSender());
                            tvCreateTime.setText("时间：" + noticeBase.getCreateTime());
                            tvNoticeContent.setText(noticeBase.getNoticeContent());
                            // A null or empty member list only shows the no-data layout:
                            // noticeMembers stays the new empty list and the adapter is not
                            // updated.
                            if (noticeDetail.getData().getNoticeMemberList() == null || noticeDetail.getData().getNoticeMemberList().isEmpty()) {
                                llReadNoData.setVisibility(View.VISIBLE);
                            } else {
                                noticeMembers = noticeDetail.getData().getNoticeMemberList();
                                // Sorting by readStatus: statuses 0, 1, 1 and 2 give 4 entries in
                                // all, 1 in unread and 2 in read. A status other than "0" or "1"
                                // appears only under all.
                                for (SelectNoticeDetailBean.DataBean.NoticeMemberListBean noticeMember : noticeDetail.getData().getNoticeMemberList()) {
                                    if ("0".equals(noticeMember.getReadStatus())) {
                                        unreadMembers.add(noticeMember);
                                    } else if ("1".equals(noticeMember.getReadStatus())) {
                                        readMembers.add(noticeMember);
                                    }
                                }
                                // Only the all list reaches the adapter here; the filter handlers
                                // swap in the other lists on click.
                                readingSituationAdapter.setItems(noticeMembers);
                            }
                        } else if ("91".equals(noticeDetail.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Returns to the content panel. The reading panel is set to GONE so it takes no layout space.
     */
    @OnClick(R.id.tv_content)
    public void onTvContentClicked() {
        tvContent.setSelected(true);
        tvReadingSituation.setSelected(false);
        svContent.setVisibility(View.VISIBLE);
        llReadingSituation.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_reading_situation)
    public void onTvReadingSituationClicked() {
        // The request is asynchronous, so the setItems call at the end of this method shows
        // whatever noticeMembers holds now. The response replaces the items on arrival if it has
        // members.
        if (needLoad) {
            loadNoticeDetail(buildRequestEntity());
            needLoad = false;
        }
        tvContent.setSelected(false);
        tvReadingSituation.setSelected(true);
        svContent.setVisibility(View.GONE);
        llReadingSituation.setVisibility(View.VISIBLE);
        // Opening this tab always resets the filter to all: that tab is colored color03C3C9 and
        // the other two colorText3.
        tvNoticeAll.setTextColor(getResources().getColor(R.color.color03C3C9));
        tvUnread.setTextColor(getResources().getColor(R.color.colorText3));
        tvAlreadyRead.setTextColor(getResources().getColor(R.color.colorText3));
        readingSituationAdapter.setItems(noticeMembers);
    }

    @OnClick(R.id.tv_notice_all)
    public void onTvNoticeAllClicked() {
        tvNoticeAll.setTextColor(getResources().getColor(R.color.color03C3C9));
        tvUnread.setTextColor(getResources().getColor(R.color.colorText3));
        tvAlreadyRead.setTextColor(getResources().getColor(R.color.colorText3));
        // Null (before any successful response) and empty both show the no-data layout. Both
        // branches pass the list to the adapter; only the no-data visibility differs.
        if (noticeMembers == null || noticeMembers.size() == 0) {
            llReadNoData.setVisibility(View.VISIBLE);
            readingSituationAdapter.setItems(noticeMembers);
        } else {
            llReadNoData.setVisibility(View.GONE);
            readingSituationAdapter.setItems(noticeMembers);
        }
    }

    @OnClick(R.id.tv_unread)
    public void onTvUnreadClicked() {
        tvNoticeAll.setTextColor(getResources().getColor(R.color.colorText3));
        tvUnread.setTextColor(getResources().getColor(R.color.color03C3C9));
        tvAlreadyRead.setTextColor(getResources().getColor(R.color.colorText3));
        // Same pattern as the all filter, using unreadMembers, the members whose readStatus is
        // "0".
        if (unreadMembers == null || unreadMembers.size() == 0) {
            llReadNoData.setVisibility(View.VISIBLE);
            readingSituationAdapter.setItems(unreadMembers);
        } else {
            llReadNoData.setVisibility(View.GONE);
            readingSituationAdapter.setItems(unreadMembers);
        }
    }

    @OnClick(R.id.tv_already_read)
    public void onTvAlreadyReadClicked() {
        tvNoticeAll.setTextColor(getResources().getColor(R.color.colorText3));
        tvUnread.setTextColor(getResources().getColor(R.color.colorText3));
        tvAlreadyRead.setTextColor(getResources().getColor(R.color.color03C3C9));
        // Same pattern again, using readMembers, the members whose readStatus is "1".
        if (readMembers == null || readMembers.size() == 0) {
            llReadNoData.setVisibility(View.VISIBLE);
            readingSituationAdapter.setItems(readMembers);
        } else {
            llReadNoData.setVisibility(View.GONE);
            readingSituationAdapter.setItems(readMembers);
        }
    }
}
