/*
 * Binds the single image view of a question-image row into its holder and clears it again on
 * unbind. The lookup throws if the layout lacks that id or the view is not an ImageView.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class CommonQuestionImgAdapter$CommonQuestionImgViewHolder_ViewBinding implements Unbinder {
  private CommonQuestionImgAdapter.CommonQuestionImgViewHolder target;

  public CommonQuestionImgAdapter$CommonQuestionImgViewHolder_ViewBinding(
      CommonQuestionImgAdapter.CommonQuestionImgViewHolder target, View source) {
    this.target = target;

    target.ivCommonQuestionImg = Utils.findRequiredViewAsType(source, R.id.iv_common_question_img, "field 'ivCommonQuestionImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommonQuestionImgAdapter.CommonQuestionImgViewHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonQuestionImg = null;
  }
}
