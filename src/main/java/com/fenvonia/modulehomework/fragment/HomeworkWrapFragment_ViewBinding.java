/*
 * Assigns HomeworkWrapFragment's toolbar and content frame from the inflated view, throwing if
 * either id is absent or of the wrong type, and nulls them again on unbind.
 */
package com.fenvonia.modulehomework.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkWrapFragment_ViewBinding implements Unbinder {
  private HomeworkWrapFragment target;

  public HomeworkWrapFragment_ViewBinding(HomeworkWrapFragment target, View source) {
    this.target = target;

    target.tbFragmentHomework = Utils.findRequiredViewAsType(source, R.id.tb_fragment_homework, "field 'tbFragmentHomework'", Toolbar.class);
    target.idHomeworkContent = Utils.findRequiredViewAsType(source, R.id.id_homework_content, "field 'idHomeworkContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkWrapFragment target = this.target;
    // The target is cleared on the first unbind, so calling it twice throws IllegalStateException.
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFragmentHomework = null;
    target.idHomeworkContent = null;
  }
}
