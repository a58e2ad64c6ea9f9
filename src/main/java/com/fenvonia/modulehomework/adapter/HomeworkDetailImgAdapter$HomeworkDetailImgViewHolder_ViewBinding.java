/*
 * Binds the single image view of a homework-detail image row into its holder and clears it on
 * unbind. The lookup throws if the id is absent or the view is not an ImageView.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkDetailImgAdapter$HomeworkDetailImgViewHolder_ViewBinding implements Unbinder {
  private HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder target;

  public HomeworkDetailImgAdapter$HomeworkDetailImgViewHolder_ViewBinding(
      HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder target, View source) {
    this.target = target;

    target.ivHomeworkDetailImg = Utils.findRequiredViewAsType(source, R.id.iv_homework_detail_img, "field 'ivHomeworkDetailImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeworkDetailImg = null;
  }
}
