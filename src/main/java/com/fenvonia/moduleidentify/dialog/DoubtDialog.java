/*
 * Shows a help dialog whose text says a license number could not be found and how to get help,
 * with two contact details coloured from a colour resource. The constructor inflates the layout,
 * narrows the window by a 100 dp margin, binds the content and OK views, and then sets the text.
 * The text step depends on tvContent being bound already.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleidentify.R;
import com.yh.extra.util.SizeUtil;

public class DoubtDialog extends Dialog {
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public DoubtDialog(Context context) {
        super(context, R.style.DialogStyle);
        initView();
    }

    public void initView() {
        //设置内容区域
        setContentView(R.layout.dialog_doubt);
        applyMarginDp(100);
        ButterKnife.bind(this);
        // Html.fromHtml turns the font tags into coloured spans. The colour is read from resources
        // each time a dialog is built.
        tvContent.setText(Html.fromHtml("查询不到许可证号，请检查您的输入是否有数字或字母的错误。如果您录入无误，但您单位的信息还未录入系统，请联系示例平台，将单位许可证复印件发送至<font color='" + getContext().getResources().getColor(R.color.colorF11515) + "'>contact@company.example</font>。或拨打客服电话：<font color='" + getContext().getResources().getColor(R.color.colorF11515) + "'>000-00000000</font>"));
    }

    /**
     * @param listener 赋值确定事件
     */
    public void setOkClickListener(View.OnClickListener listener) {
        tvOk.setOnClickListener(listener);
    }

    /**
     * @param dp 缩进大小
     */
    protected void applyMarginDp(int dp) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽度为屏幕宽度减去缩进
        params.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(dp);
        window.setAttributes(params);
        // 背景设为透明
        window.setBackgroundDrawable(null);
    }


}
