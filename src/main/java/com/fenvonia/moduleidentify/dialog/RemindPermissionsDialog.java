/*
 * Shows a dialog built from the dialog_remind_permissions layout. The constructor applies
 * DialogStyle, sets the layout, sizes the window and then binds the six annotated view fields.
 * Callers attach their own handlers to the cancel and link texts through the two setters, which
 * work only after the constructor has bound those views.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleidentify.R;
import com.yh.extra.util.SizeUtil;

public class RemindPermissionsDialog extends Dialog {
    @BindView(R.id.iv_license_recorded)
    ImageView ivLicenseRecorded;
    @BindView(R.id.tv_license_recorded)
    TextView tvLicenseRecorded;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.v_divider_2)
    View vDivider2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_link)
    TextView tvLink;

    public RemindPermissionsDialog(Context context) {
        super(context, R.style.DialogStyle);
        initView();
    }

    public void initView(){
        setContentView(R.layout.dialog_remind_permissions);
        setWidthMargin(40);
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
    }

    public void setCancelListener(View.OnClickListener listener){
       // Replaces any listener set earlier on the cancel text.
       tvCancel.setOnClickListener(listener);
    }

    public void setLinkListener(View.OnClickListener listener){
        tvLink.setOnClickListener(listener);
    }

    /**
     * 设置宽度偏移量,用于自适应 左右两边偏移 left right
     * @param dp 偏移量dp
     */
    protected void  setWidthMargin(int dp){
        Window diaWindow = getWindow();
        WindowManager.LayoutParams lp = diaWindow.getAttributes();
        // The width is the display width minus the converted dp, subtracted once rather than per
        // side; for example, a 1080 px display with dp2px(40) returning 120 gives a width of 960
        // px.
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(dp);
        diaWindow.setAttributes(lp);
        // With the window background removed, only what the layout draws itself is seen.
        diaWindow.setBackgroundDrawable(null);
    }
}
