/*
 * Binds the filter row's TextView into SubjectFilterAdapter.ItemFilterViewHolder by looking it up
 * under R.id.tv_filter, and unbind drops that reference again.
 */
package com.fenvonia.modulemain.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemain.R;

public class SubjectFilterAdapter$ItemFilterViewHolder_ViewBinding implements Unbinder
{
  private SubjectFilterAdapter.ItemFilterViewHolder target;

  public SubjectFilterAdapter$ItemFilterViewHolder_ViewBinding(SubjectFilterAdapter.ItemFilterViewHolder target,
      View source)
  {
    this.target = target;

    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
  }

  @Override
  public void unbind()
  {
    SubjectFilterAdapter.ItemFilterViewHolder target = this.target;
    // Unbind works once per binding: the first call sets target to null, so a repeated call
    // reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
  }
}
