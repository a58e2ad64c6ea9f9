/*
 * Connects a JudgeImgAdapter row holder to its image: the constructor finds the view with ID
 * iv_judge_img inside the row and stores it on the holder, and unbind drops that reference.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class JudgeImgAdapter$JudgeImgViewHolder_ViewBinding implements Unbinder {
  private JudgeImgAdapter.JudgeImgViewHolder target;

  public JudgeImgAdapter$JudgeImgViewHolder_ViewBinding(JudgeImgAdapter.JudgeImgViewHolder target,
      View source) {
    this.target = target;

    target.ivJudgeImg = Utils.findRequiredViewAsType(source, R.id.iv_judge_img, "field 'ivJudgeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    JudgeImgAdapter.JudgeImgViewHolder target = this.target;
    // Clearing target first means a second unbind call finds null and throws, so each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJudgeImg = null;
  }
}
