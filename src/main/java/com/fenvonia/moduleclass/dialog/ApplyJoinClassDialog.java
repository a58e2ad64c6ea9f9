/*
 * Shows a dialog asking the user to confirm joining a class, with the class icon, class name,
 * school name and class code, plus OK and cancel buttons. The constructor sets the layout, sizes
 * the window and binds the views in that order, so every setter and listener method is usable once
 * the object exists. Callers fill in the text, optionally load the icon, attach listeners and show
 * the dialog themselves.
 */
package com.fenvonia.moduleclass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleclass.R;
import com.yh.extra.util.SizeUtil;

/**
 * @PackageName:com.fenvonia.moduleclass.dialog
 * @Description:申请加入班级弹窗
 */
public class ApplyJoinClassDialog extends Dialog {
    /**
     * Kept only so loadClassIcon can start the Glide request from the context the dialog was built
     * with.
     */
    private Context context;

    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.iv_class_icon)
    ImageView ivClassIcon;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_class_code)
    TextView tvClassCode;
    @BindView(R.id.dialog_info_cancle)
    Button dialogInfoCancle;
    @BindView(R.id.dialog_info_OK)
    Button dialogInfoOK;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    public ApplyJoinClassDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout must be set before ButterKnife.bind, since binding looks up the annotated
        // views in the dialog's content; binding first would fail to find them.
        setContentView(R.layout.dialog_apply_join_class);
        setDialogWidth(100);
        ButterKnife.bind(this);
    }

    public void loadClassIcon(String icon){
        // The icon view is made visible here, and no code in this class hides it again.
        ivClassIcon.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions();
        // placeholder and centerCrop are Glide request options used as they stand; placeholder sets
        // the placeholder drawable.
        options.placeholder(R.drawable.no_img)
                .centerCrop();

        Glide.with(context)
                .load(icon + "?x-oss-process=image/resize,w_1440")
                .apply(options)
                .into(ivClassIcon);
    }

    public void setClassName(String className){
        tvClassName.setText(className);
    }

    public void setSchoolName(String schoolName){
        tvSchoolName.setText(schoolName);
    }

    public void setClassCode(String classCode){
        tvClassCode.setText(classCode);
    }

    /**
     * Neither button dismisses the dialog on its own; the supplied listener must call dismiss if
     * the dialog should close.
     */
    public void setOkListener(View.OnClickListener onClickListener) {
        dialogInfoOK.setOnClickListener(onClickListener);
    }

    public void setCancelListener(View.OnClickListener onClickListener) {
        dialogInfoCancle.setOnClickListener(onClickListener);
    }

    /**
     * The dialog is as wide as the screen minus horizontalDpMargin, converted from dp to px.
     */
    protected void setDialogWidth(int horizontalDpMargin) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(horizontalDpMargin); //宽度
        dialogWindow.setAttributes(lp);
        // Clearing the window background leaves only the layout's own drawing visible around the
        // content.
        getWindow().setBackgroundDrawable(null);
    }
}
