/*
 * Binds the toolbar and content frame of a MineWrapFragment layout into its two fields, failing at
 * bind time if an id is missing or has the wrong type; unbind nulls both fields and throws on a
 * second call.
 */
package com.fenvonia.modulemine.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class MineWrapFragment_ViewBinding implements Unbinder {
  private MineWrapFragment target;

  public MineWrapFragment_ViewBinding(MineWrapFragment target, View source) {
    this.target = target;

    target.tbFragmentMine = Utils.findRequiredViewAsType(source, R.id.tb_fragment_mine, "field 'tbFragmentMine'", Toolbar.class);
    target.idMineContent = Utils.findRequiredViewAsType(source, R.id.id_mine_content, "field 'idMineContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MineWrapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFragmentMine = null;
    target.idMineContent = null;
  }
}
