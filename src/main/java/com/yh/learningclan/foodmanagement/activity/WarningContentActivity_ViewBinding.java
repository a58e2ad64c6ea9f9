package com.yh.learningclan.foodmanagement.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.a.b;

import com.yh.learningclan.foodmanagement.AppResources;

/**
 * description ：预警消息内容
 */

public class WarningContentActivity_ViewBinding implements Unbinder {
    private WarningContentActivity target;

    public WarningContentActivity_ViewBinding(WarningContentActivity target, View source) {
        this.target = target;

        target.tbTitle = b.a(source, AppResources.Id.tb_title, "field 'tbTitle'", Toolbar.class);
        target.wvContent = b.a(source, AppResources.Id.wv_content, "field 'wvContent'", WebView.class);
    }

    @Override
    public void a() {
        WarningContentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbTitle = null;
        target.wvContent = null;
    }
}
