/*
 * Login screen that either signs in automatically with credentials saved by an earlier successful
 * login, or shows the form and signs in with what the user types. Typed input is checked in
 * attemptLogin, Base64-encoded and sent by login, whose result goes to handleLoginResult. On
 * success that method saves the session into preferences, updates the permanent login history that
 * onCreate reads back, and routes to the main screen. The same history feeds the username
 * suggestion popup. A permission check in onCreate leads to an app update check made through
 * reflection, which also runs on every restart.
 */
package com.yh.modulelogin.activity;

import rx.Subscriber;
import rx.Subscription;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.yh.extra.AppExitManager;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.bean.ULoginListBean;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.jpush.JpushManager;
import com.yh.extra.util.NoDoubleClickUtils;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.extra.util.UserInfoUtil;
import com.yh.librarycommon.dialog.LoadingDialog;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.librarycommon.util.ReflectUtils;
import com.yh.modulelogin.R;
import com.yh.modulelogin.api.LoginApi;
import com.yh.extra.http.bean.LoginForMobileBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 登录界面
 */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * The bound fields below are filled by LoginActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate. They must not be private so the binding class can assign them, and they are null
     * before that call and after unbind.
     */
    @BindView(R.id.et_login_username)
    EditText etLoginUsername;
    @BindView(R.id.iv_show_popupwindow)
    ImageView ivShowPopupwindow;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.iv_maintain)
    ImageView ivMaintain;
    @BindView(R.id.cl_splash)
    ConstraintLayout clSplash;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_login_username)
    RelativeLayout rlLoginUsername;
    @BindView(R.id.rl_login_password)
    RelativeLayout rlLoginPassword;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.cb_is_show)
    CheckBox cbIsShow;

    /**
     * Snapshot of the saved history, taken once in onCreate. It stays null when nothing has been
     * saved, which turns the suggestion popup off. It is not refreshed when handleLoginResult
     * writes a new entry.
     */
    private List<ULoginListBean.ULoginBean> loginHistory; // 登录记录

    private LoginApi loginApi;
    /**
     * Created at the end of onCreate, after an automatic login may already have started. Login
     * callbacks are delivered through the main thread's queue after onCreate returns, so the
     * dialog exists by the time onError or handleLoginResult dismisses it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);
        // The service must exist before the automatic login call a few lines below uses it.
        loginApi = HttpMethod.getInstance(LCApplication.getContext()).create(LoginApi.class);

        // The update check runs now if both permissions are already held; otherwise it runs from
        // onPermissionsGranted.
        checkPermissions();

        //是否显示密码
        cbIsShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    etLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        //获取登陆记录
        String historyJson = PreferencesUtils.getPermanentString(LCApplication.getContext(), "UUSERNAME");
        // A missing key leaves loginHistory null. An entry exists only after handleLoginResult has
        // saved a successful typed login.
        if (historyJson != null) {
            ULoginListBean uLoginListBean = new Gson().fromJson(historyJson, ULoginListBean.class);
            loginHistory = uLoginListBean.getuLoginBeanList();
        }
        // Automatic login needs stored user info plus non-empty LOGINID and PASSWORD. Those two
        // hold the values handleLoginResult saved, which are already Base64-encoded, so they are
        // sent unchanged. Passing nulls for the plain name and password keeps the history from
        // being rewritten.
        if (UserInfoUtil.haveUserInfo() &&
                !TextUtils.isEmpty(PreferencesUtils.getString(this, "LOGINID"))
                && !TextUtils.isEmpty(PreferencesUtils.getString(this, "PASSWORD"))) {
            login(PreferencesUtils.getString(this, "LOGINID"),
                    PreferencesUtils.getString(this, "PASSWORD"), null, null);
            // The splash is left as it is here; only the failure paths of login and
            // handleLoginResult reveal the form.
            setupListeners();
        } else {
            // Without saved credentials, the form is shown at once and the splash is removed.
            rlLogin.setVisibility(View.VISIBLE);
            clSplash.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //取消全屏显示
            setupListeners();
        }
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats the update check each time the user returns to this screen, without asking for
        // permissions again.
        checkApkUpdate();
    }

    /**
     * 验证权限
     */
    private void checkPermissions() {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both camera and storage permission must be held; otherwise EasyPermissions asks with
        // request code 100, and the check waits for the grant callback.
        if (EasyPermissions.hasPermissions(this, perms)) {
            checkApkUpdate();
        } else {
            EasyPermissions.requestPermissions(this, "\u8bf7\u5141\u8bb8\u8c03\u7528\u76f8\u673a\uff0c\u548c\u5199\u5165SD\u5361\u6743\u9650", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 设置监听
     */
    private void setupListeners() {
        // Every keystroke in the username field rebuilds the suggestion popup from the history,
        // filtered by the current text.
        etLoginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { return; }
            @Override
            public void afterTextChanged(Editable s) { return; }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showUsernameSuggestions(s.toString()); //下拉列表
            }
        });
        etLoginPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Done on the password keyboard submits like the login button, but without the
                // double-click guard.
                if (id == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.tv_login)
    public void onTvLoginClicked() {
        // This guard is applied on top of the debouncing click listener that the binding class
        // installs.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            attemptLogin();
        }
    }

    @OnClick(R.id.tv_register)
    public void onTvRegisterClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            startActivity(new Intent(this, RegisterActivity.class));
        }
    }

    @OnClick(R.id.tv_forget_password)
    public void onTvForgetPasswordClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            startActivity(new Intent(this, ForgetPasswordActivity.class));
        }
    }

    /**
     * 尝试登录
     */
    private void attemptLogin() {
        // Reset errors.
        etLoginUsername.setError(null);
        etLoginPassword.setError(null);

        // Store values at the time of the login attempt.
        String username = etLoginUsername.getText().toString().trim();
        // Both values are trimmed, so surrounding spaces neither count toward the length rule nor
        // get sent.
        String password = etLoginPassword.getText().toString().trim();

        boolean cancel = false;
        View focusView = null;
        // Check for a valid username and password.
        if (TextUtils.isEmpty(username)) {
            ToastUtil.showShortToast("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            focusView = etLoginUsername;
            cancel = true;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast("\u8bf7\u8f93\u5165\u5bc6\u7801");
            focusView = etLoginPassword;
            cancel = true;
        } else if (!isPasswordValid(password)) {
            ToastUtil.showShortToast("\u5bc6\u7801\u957f\u5ea6\u592a\u77ed");
            focusView = etLoginPassword;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            if (focusView != null) {
                focusView.requestFocus();
            }
        } else {
            // The dialog appears at once, and encoding plus the request start 500 ms later. The
            // Handler is created on the main thread, so run executes there.
            loadingDialog.show();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The encoded pair is what is sent and later stored as LOGINID and PASSWORD,
                    // while the trimmed plain pair goes on for the history. With DEFAULT flags,
                    // each encoded string ends with a newline.
                    String loginID = Base64.encodeToString(username.getBytes(), Base64.DEFAULT);
                    String encodedPassword = Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
                    login(loginID, encodedPassword, username, password);
                }
            }, 500L);
        }
    }

    private boolean isPasswordValid(String password) {
        // The password needs at least six characters: "abc123" (6) passes and "abc12" (5) fails.
        return password.length() > 5;
    }

    /**
     * 登陆
     *
     * @param loginID  登陆账号
     * @param password 用户密码
     */
    private void login(final String loginID, final String password, final String unameUse, final String pwdUse) {
        // The request runs on an io thread and its callbacks on the main thread. The subscription
        // is added to the inherited subscriptions collection.
        Subscription subscription = loginApi.loginForMobileApp(loginID, password, "27")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginForMobileBean>() {
                    @Override
                    public void onCompleted() {
                        return;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HTTP 404 shows the maintenance image, and any other HTTP status adds
                        // nothing. Non-HTTP errors, such as timeouts, become a snackbar anchored
                        // on the login button.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            if (httpException.code() == 404) {
                                ivMaintain.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //请求超时，服务器错误等
                            ThrowableUtil.showSnackBar(e, tvLogin);
                        }
                        // Every error ends the same way: the form becomes visible, the splash is
                        // hidden, full screen is cleared and the dialog is closed.
                        rlLogin.setVisibility(View.VISIBLE);
                        clSplash.setVisibility(View.GONE);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //取消全屏显示
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(LoginForMobileBean response) {
                        // The credentials are passed through so the success path can store them
                        // and update the history.
                        handleLoginResult(response, loginID, password, unameUse, pwdUse);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 处理登陆结果
     *
     * @param response 登陆结果
     */
    private void handleLoginResult(LoginForMobileBean response, String loginID, String password,
                                   String unameUse, String pwdUse) {
        // Success requires result code "00", non-null login info and a current member role of "1".
        // Any other response is reported with the server's message, and the user stays on this
        // screen.
        if ("00".equals(response.getResultCd()) && response.getLoginInfo() != null
                && "1".equals(response.getLoginInfo().getCurrentMemberRole())) {
            //保存用户信息
            PreferencesUtils.putString(LCApplication.getContext(), "USERINFO", new Gson().toJson(response.getLoginInfo()));
            PreferencesUtils.putString(LCApplication.getContext(), "LoginForMobileMSABean", new Gson().toJson(response));
            PreferencesUtils.putString(LCApplication.getContext(), "USERIMG", response.getLoginInfo().getMemberImageUrl());
            PreferencesUtils.putString(LCApplication.getContext(), "NOWROLE", response.getLoginInfo().getCurrentMemberRole());
            PreferencesUtils.putString(LCApplication.getContext(), "USERNAME", response.getLoginInfo().getMemberName());
            // These are the encoded values, which the next onCreate sends back unchanged for
            // automatic login.
            PreferencesUtils.putString(LCApplication.getContext(), "LOGINID", loginID);
            PreferencesUtils.putString(LCApplication.getContext(), "PASSWORD", password);
            PreferencesUtils.putString(LCApplication.getContext(), "CURRENTMEMBERROLEID", response.getLoginInfo().getCurrentMemberRoleId());
            // The plain name is null only for automatic login, which leaves the history untouched.
            if (unameUse != null) {
                String historyJson = PreferencesUtils.getPermanentString(LCApplication.getContext(), "UUSERNAME");
                if (historyJson != null) {
                    ULoginListBean uLoginListBean = new Gson().fromJson(historyJson, ULoginListBean.class);
                    List<ULoginListBean.ULoginBean> uLoginBeanList = uLoginListBean.getuLoginBeanList();
                    ULoginListBean.ULoginBean uLoginBean = null;
                    boolean found = false;
                    // The loop has no break, so if a name appears more than once, the last match
                    // is the one removed.
                    for (ULoginListBean.ULoginBean ulb : uLoginBeanList) {
                        if (ulb.getuUserName().equals(unameUse)) {
                            found = true;
                            uLoginBean = ulb;
                        }
                    }
                    // A name already in the history moves to the end with the new password. For
                    // example, [a, b, c] after logging in as b becomes [a, c, b]. Because of the
                    // removal, the list is below five entries, so no other entry is dropped.
                    if (found) {
                        if (uLoginBean != null && uLoginBeanList.contains(uLoginBean)) {
                            uLoginBeanList.remove(uLoginBean);
                        }
                        ULoginListBean.ULoginBean newBean = new ULoginListBean.ULoginBean();
                        newBean.setuUserName(unameUse);
                        newBean.setuPassword(pwdUse);
                        if (uLoginBeanList.size() >= 5) {
                            uLoginBeanList.remove(0);
                            uLoginBeanList.add(newBean);
                        } else {
                            uLoginBeanList.add(newBean);
                        }
                    } else {
                        ULoginListBean.ULoginBean newBean = new ULoginListBean.ULoginBean();
                        newBean.setuUserName(unameUse);
                        newBean.setuPassword(pwdUse);
                        // A new name in a full list of five drops index 0, the oldest, so the list
                        // stays at five entries.
                        if (uLoginBeanList.size() >= 5) {
                            uLoginBeanList.remove(0);
                            uLoginBeanList.add(newBean);
                        } else {
                            uLoginBeanList.add(newBean);
                        }
                    }
                    // The whole list is written back under the same permanent key that onCreate
                    // reads.
                    PreferencesUtils.putPermanentString(LCApplication.getContext(), "UUSERNAME",
                            new Gson().toJson(uLoginListBean));
                } else {
                    // First entry ever: a new one-item list is built and saved.
                    ULoginListBean uLoginListBean = new ULoginListBean();
                    List<ULoginListBean.ULoginBean> uLoginBeanList = new ArrayList<>();
                    ULoginListBean.ULoginBean uLoginBean = new ULoginListBean.ULoginBean();
                    uLoginBean.setuUserName(unameUse);
                    uLoginBean.setuPassword(pwdUse);
                    uLoginBeanList.add(uLoginBean);
                    uLoginListBean.setuLoginBeanList(uLoginBeanList);
                    PreferencesUtils.putPermanentString(LCApplication.getContext(), "UUSERNAME",
                            new Gson().toJson(uLoginListBean));
                }
            }

            // Posts message 1001, carrying the server's login id, to JpushManager's handler.
            JpushManager.messageHandler.sendMessage(JpushManager.messageHandler
                    .obtainMessage(
                            1001,
                            response.getLoginInfo().getLoginId()));
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //取消全屏显示
            // The main screen opens by route path; the dialog is not dismissed on this path.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/MainActivity").navigation();
        } else {
            // A rejected login reveals the form, hides the splash and shows the server's result
            // message.
            rlLogin.setVisibility(View.VISIBLE);
            clSplash.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //取消全屏显示
            ToastUtil.showShortToast(response.getResultMsg());
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the home screen and asks AppExitManager to close the app, instead of just
        // finishing this screen.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        AppExitManager.getInstance().exitApp();
    }

    @OnClick(R.id.iv_show_popupwindow)
    public void onIvShowPopupwindowClicked() {
        // Every name contains "", so the arrow lists the whole history.
        showUsernameSuggestions("");
    }

    private PopupWindow popupWindow;
    private ListView popupListView;

    private void showUsernameSuggestions(String input) {
        // With no saved history there is nothing to suggest, and no popup appears.
        if (loginHistory == null) {
            return;
        }
        final List<String> nameStrList = new ArrayList<>(); // 登录建议用户名
        final List<ULoginListBean.ULoginBean> nameBeanList = new ArrayList<>(); // 登录建议用户信息
        for (ULoginListBean.ULoginBean ulb : loginHistory) { // 遍历历史登录
            // A name is suggested when it contains the input but is not equal to it. With history
            // [138001, 139002], input "138" suggests 138001, while input "138001" suggests
            // nothing.
            if (ulb.getuUserName().contains(input) && !ulb.getuUserName().equals(input)) {
                nameStrList.add(ulb.getuUserName());
                nameBeanList.add(ulb);
            }
        }

        if (!nameBeanList.isEmpty()) {
            // New entries are appended at the end, so reversing puts the most recent login first.
            // Both lists are reversed so the positions stay aligned.
            Collections.reverse(nameBeanList);
            Collections.reverse(nameStrList);

            // The password field is cleared whenever suggestions appear; choosing one refills it.
            etLoginPassword.setText("");

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_dropdown_item_1line, nameStrList);
            popupListView = new ListView(this);
            popupListView.setAdapter(adapter);
            popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 返回选择的用户名
                    etLoginUsername.setText(nameBeanList.get(position).getuUserName());
                    etLoginUsername.setSelection(etLoginUsername.getText().length());
                    // Fills in the plain password stored with that history entry.
                    etLoginPassword.setText(nameBeanList.get(position).getuPassword());

                    popupWindow.dismiss();
                }
            });

            // Any popup still showing is closed before it is replaced, so only one is on screen.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            int width = etLoginUsername.getWidth();
            // The popup matches the username field's width. It is created focusable, then set
            // non-focusable so that typing keeps going to the username field.
            popupWindow = new PopupWindow(popupListView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(false);
            popupWindow.showAsDropDown(etLoginUsername, 0, 0);
        }
    }

    /**
     * Runs the update check deferred by checkPermissions.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 模块自动更新
        checkApkUpdate();
    }

    /**
     * A denial does nothing here; the update check still runs on the next onRestart.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * 检查应用更新
     */
    private void checkApkUpdate() {
        // Reaches the update module by class name through reflection: it constructs the class with
        // this activity and true, then calls updateApk.
        ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate")
                .newInstance(this, true)
                .method("updateApk");
    }
}
