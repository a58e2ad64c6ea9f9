/*
 * Wires AddAdminIdActivity's views by looking up each bound field by its id in the source view. It
 * also attaches a debounced click listener on ll_select_all_admin that calls
 * onLlSelectAllAdminClicked. unbind clears those five fields and removes that listener.
 */
package com.fenvonia.modulemessage.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class AddAdminIdActivity_ViewBinding implements Unbinder
{
  private AddAdminIdActivity target;

  /**
   * Kept apart from target so unbind can still reach the clicked view and detach its listener
   * after the fields are nulled.
   */
  private View viewSelectAllAdmin;

  public AddAdminIdActivity_ViewBinding(final AddAdminIdActivity target, View source)
  {
    this.target = target;

    View view;
    target.tbAddAdminId = Utils.findRequiredViewAsType(source, R.id.tb_add_admin_id, "field 'tbAddAdminId'", Toolbar.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.llAddAdminIdNoData = Utils.findRequiredViewAsType(source, R.id.ll_add_admin_id_no_data, "field 'llAddAdminIdNoData'", LinearLayout.class);
    target.tvSelectAllAdmin = Utils.findRequiredViewAsType(source, R.id.tv_select_all_admin, "field 'tvSelectAllAdmin'", TextView.class);
    // The layout is fetched once as a plain View because it serves as both the llSelectAllAdmin
    // field and the click source; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_select_all_admin, "field 'llSelectAllAdmin' and method 'onLlSelectAllAdminClicked'");
    target.llSelectAllAdmin = Utils.castView(view, R.id.ll_select_all_admin, "field 'llSelectAllAdmin'", LinearLayout.class);
    viewSelectAllAdmin = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before passing one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onLlSelectAllAdminClicked();
      }
    });
  }

  @Override
  public void unbind()
  {
    AddAdminIdActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings are released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddAdminId = null;
    target.rvSearch = null;
    target.llAddAdminIdNoData = null;
    target.tvSelectAllAdmin = null;
    target.llSelectAllAdmin = null;

    // Detaching the listener drops the view's hold on target, which the anonymous listener
    // captured.
    viewSelectAllAdmin.setOnClickListener(null);
    viewSelectAllAdmin = null;
  }
}
