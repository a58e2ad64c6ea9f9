/*
 * Shows the detail of one notice whose id arrives as the "sysNoticeId" intent extra. onCreate
 * binds the views, builds a request entity carrying that id and hands it to loadDetail. loadDetail
 * calls MessageApi.selectSysNoticeDetail and registers the subscription in compositeSubscription.
 * The response goes to showDetail, which fills in the header icon and label from the content type,
 * then the sender, date, body text and at most one image, and posts read events when the notice
 * was unread. onCreate sets noticeApi and sysNoticeId before loadDetail runs, and loadDetail
 * depends on both.
 */
package com.fenvonia.modulemessage.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.api.MessageApi;
import com.fenvonia.modulemessage.bean.SelectSysNoticeDetailBean;
import com.fenvonia.modulemessage.entity.SelectSysNoticeDetailEntity;
import com.fenvonia.modulemessage.event.SysNoticeReadEvent;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.MessageReadEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.librarycommon.client.ClientHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 系统消息详情
 */
@Route(path = "/message/SysNoticeActivity")
public class SysNoticeActivity extends BaseActivity {
    /**
     * Views assigned by SysNoticeActivity_ViewBinding when ButterKnife.bind runs in onCreate; they
     * are null before that call and after unbind.
     */
    @BindView(R.id.tb_sys_notice)
    Toolbar tbSysNotice;

    @BindView(R.id.civ_title)
    CircleImageView civTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sender)
    TextView tvSender;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.iv_sys_notice_image)
    ImageView ivSysNoticeImage;
    @BindView(R.id.tv_sys_notice_content)
    TextView tvSysNoticeContent;
    @BindView(R.id.tv_sys_notice_file)
    TextView tvSysNoticeFile;
    @BindView(R.id.rv_sys_notice_file)
    RecyclerView rvSysNoticeFile;

    private MessageApi noticeApi;
    /**
     * Taken as-is from the intent extra, so it is null when the caller did not supply
     * "sysNoticeId"; it is copied into the request unchanged.
     */
    private String sysNoticeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_notice);
        // Binding must come before any use of the annotated fields, starting with the toolbar on
        // the next line.
        ButterKnife.bind(this);

        tbSysNotice.setTitle("消息详细");
        this.setSupportActionBar(tbSysNotice);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must be read before createDetailEntity, which copies this field into the request entity.
        sysNoticeId = getIntent().getStringExtra("sysNoticeId");
        noticeApi = HttpMethod.getInstance(this).create(MessageApi.class);

        loadDetail(createDetailEntity());
    }

    private SelectSysNoticeDetailEntity createDetailEntity(){
        SelectSysNoticeDetailEntity mEntity = new SelectSysNoticeDetailEntity();
        mEntity.setSysNoticeId(sysNoticeId);
        return mEntity;
    }

    /**
     * The result is delivered on AndroidSchedulers.mainThread, which showDetail needs because it
     * touches views; onCompleted does nothing.
     */
    private void loadDetail(SelectSysNoticeDetailEntity mEntity){
        Subscription sub = noticeApi.selectSysNoticeDetail(mEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectSysNoticeDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only show a snackbar anchored on rvSysNoticeFile; there is no
                        // retry, and the views keep their layout defaults.
                        ThrowableUtil.showSnackBar(e, rvSysNoticeFile);

                    }

                    @Override
                    public void onNext(SelectSysNoticeDetailBean bean) {
                        showDetail(bean);

                    }
                });
        // Kept in the compositeSubscription that BaseActivity provides, alongside any other
        // subscriptions held there.
        compositeSubscription.add(sub);
    }

    /**
     * Acts on the result code. "00" fills the screen, "91" starts a re-login, and any other code
     * leaves the views untouched.
     */
    private void showDetail(SelectSysNoticeDetailBean bean){
        if ("00".equals(bean.getResultCd())){
            // getData() is dereferenced without a check, so a "00" response is expected to always
            // carry a data object.
            if (bean.getData().getSysNoticeBase() != null){
                SelectSysNoticeDetailBean.DataBean.SysNoticeBaseBean sysNoticeBean = bean.getData().getSysNoticeBase();
                // Maps the content-type string to a header icon and label. "4", "12" and "13"
                // share the system icon and label, "3", "6" and "7" share the group icon with
                // different labels, and any other string, "11" included, falls to the default
                // label.
                switch (sysNoticeBean.getContentType()){
                    case "0":
                        civTitle.setImageResource(R.drawable.info_task);
                        tvTitle.setText("任务消息");
                        break;
                    case "1":
                        civTitle.setImageResource(R.drawable.info_competition);
                        tvTitle.setText("竞赛消息");
                        break;
                    case "2":
                        civTitle.setImageResource(R.drawable.info_homework);
                        tvTitle.setText("考核消息");
                        break;
                    case "3":
                        civTitle.setImageResource(R.drawable.info_group);
                        tvTitle.setText("班级消息");
                        break;
                    case "4":
                        civTitle.setImageResource(R.drawable.info_sys);
                        tvTitle.setText("系统消息");
                        break;
                    case "5":
                        civTitle.setImageResource(R.drawable.info_reference);
                        tvTitle.setText("关联消息");
                        break;
                    case "6":
                        civTitle.setImageResource(R.drawable.info_group);
                        tvTitle.setText("奖惩消息");
                        break;
                    case "7":
                        civTitle.setImageResource(R.drawable.info_group);
                        tvTitle.setText("群组消息");
                        break;
                    case "8":
                        civTitle.setImageResource(R.drawable.info_public);
                        tvTitle.setText("公开课消息");
                        break;
                    case "9":
                        civTitle.setImageResource(R.drawable.info_vote);
                        tvTitle.setText("投票消息");
                        break;
                    case "10":
                        civTitle.setImageResource(R.drawable.info_ask_for_leave);
                        tvTitle.setText("请假条消息");
                        break;
                    case "12":
                        civTitle.setImageResource(R.drawable.info_sys);
                        tvTitle.setText("系统消息");
                        break;
                    case "13":
                        civTitle.setImageResource(R.drawable.info_sys);
                        tvTitle.setText("系统消息");
                        break;
                    default:
                        civTitle.setImageResource(R.drawable.info_group);
                        tvTitle.setText("其他消息");
                        break;
                }
                tvSender.setText(sysNoticeBean.getSender());
                // Keeps only the text before the first space of createTime; for example "A B" is
                // shown as "A".
                tvCreateTime.setText("时间："
                        + sysNoticeBean.getCreateTime().substring(0, sysNoticeBean.getCreateTime().indexOf(" ")));

                // The plain body is set first and stays if it has no link; the block below
                // replaces it when "http" appears.
                tvSysNoticeContent.setText(sysNoticeBean.getNoticeContent());

                // 正文含链接时，把链接替换为可点击的提示文字
                final String noticeContent = sysNoticeBean.getNoticeContent();
                if (noticeContent.contains("http")){
                    tvSysNoticeContent.setClickable(true);
                    String beforeContent = noticeContent.substring(0, noticeContent.indexOf("http"));
                    SpannableString span = new SpannableString(beforeContent+"点我跳转详细推荐页面");
                    // 10 is the length of the appended prompt, so the colour and the underline
                    // below cover exactly the prompt characters.
                    span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)),
                            beforeContent.length(), beforeContent.length()+10, 0);
                    span.setSpan(new UnderlineSpan(),beforeContent.length(), beforeContent.length()+10, 0);
                    tvSysNoticeContent.setText(span);

                    tvSysNoticeContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The link is everything from the first "http" to the end of the body,
                            // including any trailing text, and it is opened by whichever app
                            // handles ACTION_VIEW.
                            String httpUrl = noticeContent.substring(noticeContent.indexOf("http"));
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(httpUrl));
                            startActivity(intent);
                        }
                    });
                }

                // Both read events are posted only when readStatus is "0"; any other value, null
                // included, posts nothing.
                if ("0".equals(sysNoticeBean.getReadStatus())) {
                    ClientHolder.getClient().post(new MessageReadEvent());
                    ClientHolder.getClient().post(new SysNoticeReadEvent());
                }
            }
            // The image view is filled only when the list holds exactly one URL; with two or more,
            // ivSysNoticeImage keeps the visibility it has in the layout.
            if (bean.getData().getSysNoticeImageList() != null
                    && !bean.getData().getSysNoticeImageList().isEmpty()){
                List<String> sysNoticeImageList =  bean.getData().getSysNoticeImageList();
                if (bean.getData().getSysNoticeImageList().size() == 1){
                    ivSysNoticeImage.setVisibility(View.VISIBLE);

                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.no_img)
                            .centerCrop();
                    // Loads with the application context and appends a resize query asking for
                    // width 1440 to the image URL; the no_img drawable is passed through the
                    // options.
                    Glide.with(LCApplication.getContext())
                            .load(sysNoticeImageList.get(0) + "?x-oss-process=image/resize,w_1440")
                            .apply(options)
                            .into(ivSysNoticeImage);
                }
            }
        } else if ("91".equals(bean.getResultCd())){
            // Only the "91" result code leads here.
            ReLoginUtil.reLogin();
        }

    }
}
