package com.fenvonia.modulemine.fragment;

import rx.Subscriber;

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
import com.fenvonia.modulemine.R;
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

    @BindView(R.id.civ_user_head)
    CircleImageView civUserHead;
    @BindView(R.id.rl_profile)
    RelativeLayout rlProfile;
    @BindView(R.id.rl_identify)
    RelativeLayout rlIdentify;
    @BindView(R.id.rl_my_purchased)
    RelativeLayout rlMyPurchased;
    @BindView(R.id.rl_my_learning)
    RelativeLayout rlMyLearning;
    @BindView(R.id.rl_my_invoice)
    RelativeLayout rlMyInvoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_invoice_info)
    RelativeLayout rlInvoiceInfo;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_fragment_mine)
    RelativeLayout rlFragmentMine;
    @BindView(R.id.rl_my_information)
    RelativeLayout rlMyInformation;
    @BindView(R.id.tv_personalized_signature)
    TextView tvPersonalizedSignature;

    Unbinder unbinder;
    private ModuleApi api;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        api = HttpMethod.getInstance(LCApplication.getContext()).create(ModuleApi.class);
        loadUserInfo();
        loadCountNotice(buildCountNoticeEntity());
        loadAdminIds();
        ClientHolder.getClient().register(this);
        return view;
    }

    private CountNoticeEntity buildCountNoticeEntity() {
        CountNoticeEntity entity = new CountNoticeEntity();
        // Login keeps its whole reply under "LoginForMobileMSABean"; the member's office and unit
        // are read from there.
        LoginForMobileMSABean login = new Gson().fromJson(PreferencesUtils.getString(LCApplication.getContext(), "LoginForMobileMSABean"), LoginForMobileMSABean.class);
        String adminID = login == null ? null : login.getAdminId();
        if (adminID != null) {
            entity.setAdminId(adminID);
        }
        String unitID = login == null ? null : login.getUnitId();
        if (unitID != null) {
            entity.setUnitId(unitID);
        }
        return entity;
    }

    private void loadCountNotice(CountNoticeEntity entity) {
        Subscription s;
        s = api.countNotice(entity.getAdminId(), entity.getUnitId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CountNoticeBean>() {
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
                                ClientHolder.getClient().post(new UnreadMessageEvent(true));
                            } else {
                                tvMessage.setVisibility(View.GONE);
                                ClientHolder.getClient().post(new UnreadMessageEvent(false));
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
                    public void onNext(CountNoticeBean bean) {
                        handleCountNotice(bean);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(s);
    }

    private void loadAdminIds() {
        Subscription s;
        s = api.listAdminId("130700")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminIdBean>() {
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
                    public void onNext(ListAdminIdBean bean) {
                        handleAdminIds(bean);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(s);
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
            options.placeholder(R.drawable.icon_head)
                    .centerCrop();
            Glide.with(LCApplication.getContext())
                    .load(userImg + "?x-oss-process=image/resize,w_240")
                    .apply(options)
                    .into(civUserHead);
        }
    }

    @OnClick(R.id.civ_user_head)
    public void onCivUserHeadClicked() {
        Intent intent = new Intent(getActivity(), MyDataActivity.class);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.rl_profile)
    public void onRlProfileClicked() {
        Intent intent = new Intent(getActivity(), MyDataActivity.class);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.rl_identify)
    public void onRlIdentifyClicked() {
        ARouter.getInstance()
                .build("/identify/IdentifyInfoActivity")
                .navigation();
    }

    @OnClick(R.id.rl_message)
    public void onRlMessageClicked() {
        ARouter.getInstance()
                .build("/message/MessageActivity")
                .navigation();
    }

    @OnClick(R.id.rl_my_learning)
    public void onRlMyLearningAdminClicked() {
        Intent intent = new Intent(getActivity(), MyLearningActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_my_purchased)
    public void onRlMyPurchasedClicked() {
        Intent intent = new Intent(getActivity(), MyPurchasedActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_my_invoice)
    public void onRlMyInvoiceClicked() {
        ARouter.getInstance()
                .build("/invoice/MyInvoiceActivity")
                .navigation();
    }

    @OnClick(R.id.rl_address)
    public void onRlAddressClicked() {
        ARouter.getInstance()
                .build("/invoice/DeliveryAddressActivity")
                .navigation();
    }

    @OnClick(R.id.rl_invoice_info)
    public void onRlInvoiceInfoClicked() {
        ARouter.getInstance()
                .build("/invoice/InvoiceHeadActivity")
                .navigation();
    }

    @OnClick(R.id.rl_setting)
    public void onRlSettingClicked() {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        startActivity(intent);
    }

    @Subscribe
    public void UpdatePersonImg(TextTriple r) {
        PreferencesUtils.putString(LCApplication.getContext(), "USERIMG", r.userImg);
        PreferencesUtils.putString(LCApplication.getContext(), "USERNAME", r.userName);
        tvUserName.setText(r.userName);
        tvPersonalizedSignature.setText(r.signature);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.icon_head)
                .centerCrop();
        Glide.with(getActivity())
                .load(r.userImg)
                .apply(options)
                .into(civUserHead);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ClientHolder.getClient().unregister(this);
        unbinder.unbind();
    }

}
