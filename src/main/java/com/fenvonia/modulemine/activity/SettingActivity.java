/*
 * Settings screen that shows the app version name and cache size and handles taps for clearing the
 * cache, checking for updates, changing the password or phone, cancelling the account, logging out
 * and dialing a contact number. onCreate binds the views, fills the two labels and creates the
 * ModuleApi service. Only logout uses that service. Logout clears stored preferences and push tags
 * and alias, sends a logout request whose subscription goes into the inherited subscriptions
 * collection, and opens the login route without waiting for the reply. The update check is reached
 * by class name through reflection.
 */
package com.fenvonia.modulemine.activity;

import rx.Observer;
import rx.Subscription;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.R2;
import com.fenvonia.modulemine.api.ModuleApi;
import com.fenvonia.modulemine.bean.LogoutBean;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.CacheUtil;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.librarycommon.util.ReflectUtils;

public class SettingActivity extends BaseActivity {


    @BindView(R2.id.tb_setting) Toolbar tbSetting;
    @BindView(R2.id.tv_cache_size) TextView tvCacheSize;
    @BindView(R2.id.ll_clear_cache) LinearLayout llClearCache;
    @BindView(R2.id.tv_app_version_code) TextView tvAppVersionCode;
    @BindView(R2.id.ll_update_app) LinearLayout llUpdateApp;
    @BindView(R2.id.ll_update_password) LinearLayout llUpdatePassword;
    @BindView(R2.id.ll_update_phone) LinearLayout llUpdatePhone;
    @BindView(R2.id.ll_account_cancellation) LinearLayout llAccountCancellation;
    @BindView(R2.id.tv_logout) TextView tvLogout;
    @BindView(R2.id.ll_contact) LinearLayout llContact;

    /**
     * Stays null if the package lookup in onCreate fails.
     */
    private PackageInfo packageInfo;

    /**
     * Created at the end of onCreate. onTvLogoutClicked calls it, so it must exist before any
     * logout tap.
     */
    private ModuleApi userService;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局内容
        setContentView(R.layout.activity_setting);
        // ButterKnife
        ButterKnife.bind(this);
        // 设置toolbar
        tbSetting.setTitle("设置");
        setSupportActionBar(tbSetting);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {
            // The lookup is for this app's own package name. If it throws NameNotFoundException,
            // the version label keeps its layout text.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            tvAppVersionCode.setText("当前版本："+packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Shows the size string exactly as CacheUtil returns it. The clear-cache dialog refreshes
        // this label later.
        tvCacheSize.setText("缓存大小："+CacheUtil.getCacheSize());

        userService = HttpMethod.getInstance(this).create(ModuleApi.class);
    }

    @OnClick(R2.id.ll_clear_cache)
    public void onLlClearCacheClicked() {
        // Asks for confirmation and shows the current size before anything is deleted.
        new com.afollestad.materialdialogs.AlertDialogWrapper.Builder(this)
                .setIcon(R.mipmap.tips)
                .setCancelable(true)
                .setTitle("清除缓存")
                .setMessage("当前缓存大小："+CacheUtil.getCacheSize())
                .setPositiveButton("确定清除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CacheUtil.deleteCache();
                        // The size is read again after deleting, so the label shows what remains.
                        tvCacheSize.setText("缓存大小："+CacheUtil.getCacheSize());
                    }
                })
                .setNegativeButton("暂不清除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 检查版本更新
     */
    @OnClick(R2.id.ll_update_app)
    public void onLlUpdateAppClicked() {
        checkUpdate();
    }

    @OnClick(R2.id.ll_update_password)
    public void onLlUpdatePasswordClicked() {
        startActivity(new Intent(this, PasswordUpdateActivity.class));
    }


    @OnClick(R2.id.ll_update_phone)
    public void onLlUpdatePhoneClicked() {
        startActivity(new Intent(this, PhoneUpdateActivity.class));
    }

    @OnClick(R2.id.ll_account_cancellation)
    public void onLlAccountCancellationClicked() {
        startActivity(new Intent(this, AccountCancellationActivity.class));
    }

    @OnClick(R2.id.tv_logout)
    public void onTvLogoutClicked() {
        new com.afollestad.materialdialogs.AlertDialogWrapper.Builder(this)
                .setMessage("确定退出登录么?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed first, and the cleanup below then runs on the UI
                        // thread.
                        dialog.dismiss();

                        // Removes the "teachFileNoRemind" entry through the permanent-preferences
                        // call, then clears the ordinary preferences, so both are reset before the
                        // login screen opens.
                        PreferencesUtils.clearParmanentPreferencesByKey(LCApplication.getContext(), "teachFileNoRemind");
                        PreferencesUtils.clearPreferences(LCApplication.getContext());

                        // Clears this device's push tags and alias. The 1 is the sequence number
                        // the push SDK passes back with the operation's result.
                        JPushInterface.cleanTags(LCApplication.getContext(), 1);
                        JPushInterface.deleteAlias(LCApplication.getContext(), 1);

                        // The request is sent with an empty Object body. It runs on the io
                        // scheduler, and its result is delivered on the main thread.
                        Subscription subscription = userService.logout(new Object())
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Observer<LogoutBean>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onNext(LogoutBean o) {
                                        handleLogout(o);
                                    }

                                    public void handleLogout(LogoutBean bean) {
                                    }
                                });
                        // Stored in the inherited subscriptions collection rather than in a local
                        // field.
                        subscriptions.add(subscription);

                        // Navigation follows the subscribe call at once, so the login screen opens
                        // whether or not the server request succeeds.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/LoginActivity").navigation();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    @OnClick(R2.id.ll_contact)
    public void onLlContactClicked() {
        // ACTION_DIAL opens the dialer with the number filled in and places no call by itself.
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:02155550100"));
        phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(phoneIntent);
    }

    /**
     * 初始化更新功能
     */
    private void checkUpdate() {
        // Looking the class up by name means this module needs no compile-time dependency on the
        // update module. The constructor gets this activity and false.
        ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate")
                .newInstance(this,false);
    }


}
