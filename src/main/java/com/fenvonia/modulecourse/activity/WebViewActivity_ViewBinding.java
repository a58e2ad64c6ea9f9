/*
 * Assigns the toolbar and the course WebView found under the source view to WebViewActivity's
 * fields. It throws if either id is absent or the view has the wrong type. unbind sets both fields
 * to null and throws if it is called a second time.
 */
package com.fenvonia.modulecourse.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.tbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'tbContent'", Toolbar.class);
    // Only view references are stored here and no listeners are attached, so unbind has nothing to
    // detach.
    target.wvCourse = Utils.findRequiredViewAsType(source, R.id.wv_course, "field 'wvCourse'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbContent = null;
    target.wvCourse = null;
  }
}
