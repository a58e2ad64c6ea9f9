/*
 * Binds the single WebView from the layout into TeachingRefActivity.wvTeachingRef and clears it
 * again on unbind. A second unbind throws, because the first one sets the target to null.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class TeachingRefActivity_ViewBinding implements Unbinder {
  private TeachingRefActivity target;

  public TeachingRefActivity_ViewBinding(TeachingRefActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a WebView.
    target.wvTeachingRef = Utils.findRequiredViewAsType(source, R.id.wv_teaching_ref, "field 'wvTeachingRef'", WebView.class);
  }

  @Override
  public void unbind() {
    TeachingRefActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvTeachingRef = null;
  }
}
