/*
 * Connects LoginActivity's annotated fields to views in the inflated layout, and routes clicks on
 * the popup arrow, login, forget-password and register views to the activity's handler methods.
 * The constructor does all lookups and listener wiring. unbind reverses it by nulling every field
 * and detaching the four click listeners. The four clickable views are also kept in this class's
 * own fields so unbind can reach them after the target's references are cleared.
 */
package com.yh.modulelogin.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.modulelogin.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as already cleared.
     */
    private LoginActivity target;

    /**
     * These four views are held so unbind can remove their click listeners.
     */
    private View popupView;

    private View loginView;

    private View forgetPasswordView;

    private View registerView;

    /**
     * Each description string names the field, and the method where there is one, for the error
     * raised when a required id is missing from the layout.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.etLoginUsername = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'etLoginUsername'", EditText.class); //登录手机号或用户名输入框
        // Each clickable view is looked up once as a plain View, because the same instance is both
        // cast into the target field and given the listener.
        popupView = Utils.findRequiredView(source, R.id.iv_show_popupwindow, "field 'ivShowPopupwindow' and method 'onIvShowPopupwindowClicked'");
        target.ivShowPopupwindow = Utils.castView(popupView, R.id.iv_show_popupwindow, "field 'ivShowPopupwindow'", ImageView.class); //弹出输入建议列表
        // Butter Knife's debouncing listener wraps the handler; LoginActivity adds its own
        // double-click check inside three of the four handlers.
        popupView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onIvShowPopupwindowClicked();
            }
        });
        target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class); //登录密码输入框
        loginView = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onTvLoginClicked'");
        target.tvLogin = Utils.castView(loginView, R.id.tv_login, "field 'tvLogin'", TextView.class); //登录
        loginView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvLoginClicked();
            }
        });
        forgetPasswordView = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onTvForgetPasswordClicked'");
        target.tvForgetPassword = Utils.castView(forgetPasswordView, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class); //忘记密码
        forgetPasswordView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvForgetPasswordClicked();
            }
        });
        registerView = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onTvRegisterClicked'");
        target.tvRegister = Utils.castView(registerView, R.id.tv_register, "field 'tvRegister'", TextView.class); //立即注册
        registerView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvRegisterClicked();
            }
        });
        // The remaining views are only assigned, with no listener, so unbind just nulls them.
        target.ivMaintain = Utils.findRequiredViewAsType(source, R.id.iv_maintain, "field 'ivMaintain'", ImageView.class); //维护提示
        target.clSplash = Utils.findRequiredViewAsType(source, R.id.cl_splash, "field 'clSplash'", ConstraintLayout.class); //启动界面
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class); //启动界面文字
        target.rlLoginUsername = Utils.findRequiredViewAsType(source, R.id.rl_login_username, "field 'rlLoginUsername'", RelativeLayout.class); //登录用户名输入框布局
        target.rlLoginPassword = Utils.findRequiredViewAsType(source, R.id.rl_login_password, "field 'rlLoginPassword'", RelativeLayout.class); //登录密码输入框布局
        target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class); //登录界面布局
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class); //登录界面图标
        // view1 and view2 are declared as View, so they need no cast.
        target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
        target.cbIsShow = Utils.findRequiredViewAsType(source, R.id.cb_is_show, "field 'cbIsShow'", CheckBox.class); //登录界面是否显示密码
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a failure partway through still counts as
        // unbound.
        this.target = null;

        target.etLoginUsername = null;
        target.ivShowPopupwindow = null;
        target.etLoginPassword = null;
        target.tvLogin = null;
        target.tvForgetPassword = null;
        target.tvRegister = null;
        target.ivMaintain = null;
        target.clSplash = null;
        target.tvName = null;
        target.rlLoginUsername = null;
        target.rlLoginPassword = null;
        target.rlLogin = null;
        target.ivLogo = null;
        target.view1 = null;
        target.view2 = null;
        target.cbIsShow = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        popupView.setOnClickListener(null);
        popupView = null;

        loginView.setOnClickListener(null);
        loginView = null;
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
        registerView.setOnClickListener(null);
        registerView = null;
    }
}
