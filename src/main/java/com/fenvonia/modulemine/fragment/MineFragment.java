package com.fenvonia.modulemine.fragment;

import a.h_2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemine.AppResources;
import com.fenvonia.modulemine.activity.MyDataActivity;
import com.fenvonia.modulemine.activity.MyLearningActivity;
import com.fenvonia.modulemine.activity.MyPurchasedActivity;
import com.fenvonia.modulemine.activity.SettingActivity;
import com.fenvonia.modulemine.api.ModuleApi;
import com.fenvonia.modulemine.bean.CountNoticeBean;
import com.fenvonia.modulemine.bean.ListAdminIdBean;
import com.fenvonia.modulemine.entity.CountNoticeEntity;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.UnreadMessageEvent;
import com.yh.extra.event.UnreadSysNoticeEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.http.bean.LoginForMobileMSABean;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.UserInfoUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.model.TextTriple;
import com.yh.librarycommon.util.PreferencesUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineFragment extends Fragment {

    @BindView(AppResources.IdRes.civ_user_head)
    CircleImageView civUserHead;
    @BindView(AppResources.IdRes.rl_profile)
    RelativeLayout rlProfile;
    @BindView(AppResources.IdRes.rl_identify)
    RelativeLayout rlIdentify;
    @BindView(AppResources.IdRes.rl_my_purchased)
    RelativeLayout rlMyPurchased;
    @BindView(AppResources.IdRes.rl_my_learning)
    RelativeLayout rlMyLearning;
    @BindView(AppResources.IdRes.rl_my_invoice)
    RelativeLayout rlMyInvoice;
    @BindView(AppResources.IdRes.iv_message)
    ImageView ivMessage;
    @BindView(AppResources.IdRes.rl_message)
    RelativeLayout rlMessage;
    @BindView(AppResources.IdRes.rl_address)
    RelativeLayout rlAddress;
    @BindView(AppResources.IdRes.rl_invoice_info)
    RelativeLayout rlInvoiceInfo;
    @BindView(AppResources.IdRes.rl_setting)
    RelativeLayout rlSetting;
    @BindView(AppResources.IdRes.tv_message)
    TextView tvMessage;
    @BindView(AppResources.IdRes.tv_user_name)
    TextView tvUserName;
    @BindView(AppResources.IdRes.rl_fragment_mine)
    RelativeLayout rlFragmentMine;
    @BindView(AppResources.IdRes.rl_my_information)
    RelativeLayout rlMyInformation;
    @BindView(AppResources.IdRes.tv_personalized_signature)
    TextView tvPersonalizedSignature;

    Unbinder unbinder;
    private ModuleApi api;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.LayoutRes.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        api = HttpMethod.getInstance(LCApplication.getContext()).create(ModuleApi.class);
        loadUserInfo();
        loadCountNotice(buildCountNoticeEntity());
        loadAdminIds();
        ClientHolder.getClient().a(this);
        return view;
    }

    private CountNoticeEntity buildCountNoticeEntity() {
        CountNoticeEntity entity = new CountNoticeEntity();
        String adminID = PreferencesUtils.getString(LCApplication.getContext(), "ADMINID");
        if (adminID != null) {
            entity.setAdminId(adminID);
        }
        String unitID = PreferencesUtils.getString(LCApplication.getContext(), "UNITID");
        if (unitID != null) {
            entity.setUnitId(unitID);
        }
        return entity;
    }

    private void loadCountNotice(CountNoticeEntity entity) {
        Subscription s;
        s = api.countNotice(entity.getAdminId(), entity.getUnitId())
                .b(Schedulers.a())
                .a(AndroidSchedulers.a())
                .b(new h_2() {
                    private void handleCountNotice(CountNoticeBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            boolean haveUnreadSysNotice = false;
                            int count = 0;
                            if (bean.getCountSysNotice() != null && !"0".equals(bean.getCountSysNotice())) {
                                count = count + Integer.parseInt(bean.getCountSysNotice());
                            }
                            if (bean.getCountDialog() != null && !"0".equals(bean.getCountDialog())) {
                                count = count + Integer.parseInt(bean.getCountDialog());
                            }
                            if (bean.getCountAnnouncement() != null && !"0".equals(bean.getCountAnnouncement())) {
                                count = count + Integer.parseInt(bean.getCountAnnouncement());
                            }
                            if (bean.getCountNotice() != null && !"0".equals(bean.getCountNotice())) {
                                count = count + Integer.parseInt(bean.getCountNotice());
                            }
                            if (count > 0) {
                                haveUnreadSysNotice = true;
                            }
                            if (haveUnreadSysNotice) {
                                tvMessage.setVisibility(View.VISIBLE);
                                ClientHolder.getClient().c(new UnreadMessageEvent(true));
                            } else {
                                tvMessage.setVisibility(View.GONE);
                                ClientHolder.getClient().c(new UnreadMessageEvent(false));
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        CountNoticeBean bean = (CountNoticeBean) o;
                        handleCountNotice(bean);
                    }
                });
        ((BaseActivity) k()).compositeSubscription.a(s);
    }

    private void loadAdminIds() {
        Subscription s;
        s = api.listAdminId("130700")
                .b(Schedulers.a())
                .a(AndroidSchedulers.a())
                .b(new h_2() {
                    private void handleAdminIds(ListAdminIdBean bean) {
                        if ("00".equals(bean.getResultCd())) {

                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        ListAdminIdBean bean = (ListAdminIdBean) o;
                        handleAdminIds(bean);
                    }
                });
        ((BaseActivity) k()).compositeSubscription.a(s);
    }

    @Subscribe
    public void hasUnreadSysNotice(UnreadSysNoticeEvent event) {
        loadCountNotice(buildCountNoticeEntity());
    }

    private void loadUserInfo() {
        if (UserInfoUtil.haveUserInfo()) {

            String userImg = PreferencesUtils.getString(LCApplication.getContext(), "USERIMG");

            String userName = PreferencesUtils.getString(LCApplication.getContext(), "USERNAME");
            String userInfoBean = PreferencesUtils.getString(LCApplication.getContext(), "USERINFO");

            tvUserName.setText(userName);

            LoginForMobileMSABean.LoginInfoBean user = new Gson().fromJson(userInfoBean, LoginForMobileMSABean.LoginInfoBean.class);
            String slogan = user.getSlogan();
            tvPersonalizedSignature.setText(slogan);
            RequestOptions options = new RequestOptions();
            options.a(AppResources.DrawableRes.icon_head)
                    .e();
            Glide.b(LCApplication.getContext())
                    .a(userImg + "?x-oss-process=image/resize,w_240")
                    .a(options)
                    .a(civUserHead);
        }
    }

    @OnClick(AppResources.IdRes.civ_user_head)
    public void onCivUserHeadClicked() {
        Intent intent = new Intent(k(), MyDataActivity.class);
        startActivityForResult(intent, 1);
    }

    @OnClick(AppResources.IdRes.rl_profile)
    public void onRlProfileClicked() {
        Intent intent = new Intent(k(), MyDataActivity.class);
        startActivityForResult(intent, 1);
    }

    @OnClick(AppResources.IdRes.rl_identify)
    public void onRlIdentifyClicked() {
        ARouter.a()
                .a("/identify/IdentifyInfoActivity")
                .j();
    }

    @OnClick(AppResources.IdRes.rl_message)
    public void onRlMessageClicked() {
        ARouter.a()
                .a("/message/MessageActivity")
                .j();
    }

    @OnClick(AppResources.IdRes.rl_my_learning)
    public void onRlMyLearningAdminClicked() {
        Intent intent = new Intent(k(), MyLearningActivity.class);
        startActivity(intent);
    }

    @OnClick(AppResources.IdRes.rl_my_purchased)
    public void onRlMyPurchasedClicked() {
        Intent intent = new Intent(k(), MyPurchasedActivity.class);
        startActivity(intent);
    }

    @OnClick(AppResources.IdRes.rl_my_invoice)
    public void onRlMyInvoiceClicked() {
        ARouter.a()
                .a("/invoice/MyInvoiceActivity")
                .j();
    }

    @OnClick(AppResources.IdRes.rl_address)
    public void onRlAddressClicked() {
        ARouter.a()
                .a("/invoice/DeliveryAddressActivity")
                .j();
    }

    @OnClick(AppResources.IdRes.rl_invoice_info)
    public void onRlInvoiceInfoClicked() {
        ARouter.a()
                .a("/invoice/InvoiceHeadActivity")
                .j();
    }

    @OnClick(AppResources.IdRes.rl_setting)
    public void onRlSettingClicked() {
        Intent intent = new Intent(k(), SettingActivity.class);
        startActivity(intent);
    }

    @Subscribe
    public void UpdatePersonImg(TextTriple r) {
        PreferencesUtils.putString(LCApplication.getContext(), "USERIMG", r.userImg);
        PreferencesUtils.putString(LCApplication.getContext(), "USERNAME", r.userName);
        tvUserName.setText(r.userName);
        tvPersonalizedSignature.setText(r.signature);
        RequestOptions options = new RequestOptions();
        options.a(AppResources.DrawableRes.icon_head)
                .e();
        Glide.a(k())
                .a(r.userImg)
                .a(options)
                .a(civUserHead);
    }

    @Override
    public void e() {
        super.e();
        ClientHolder.getClient().b(this);
        unbinder.unbind();
    }

}
