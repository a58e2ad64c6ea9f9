/*
 * Assigns the title, content frame and download views of a ResourceWrapFragment from its inflated
 * layout. Debounced taps on the download view are routed to onTvMyDownloadClicked. unbind may run
 * once: it nulls those fields, removes the listener and throws if called again.
 */
package com.fenvonia.moduleresource.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.moduleresource.R;

public class ResourceWrapFragment_ViewBinding implements Unbinder {
  private ResourceWrapFragment target;

  private View viewTvMyDownload;

  public ResourceWrapFragment_ViewBinding(final ResourceWrapFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.idResourceContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.id_resource_content, "field 'idResourceContent'", FrameLayout.class);
    // Found as a plain View so the same instance can be cast into tvMyDownload and also kept in
    // viewTvMyDownload for removing its listener in unbind.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_my_download, "field 'tvMyDownload' and method 'onTvMyDownloadClicked'");
    target.tvMyDownload = butterknife.internal.Utils.castView(view, R.id.tv_my_download, "field 'tvMyDownload'", TextView.class);
    viewTvMyDownload = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvMyDownloadClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResourceWrapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the exception above.
    this.target = null;

    target.tvTitle = null;
    target.idResourceContent = null;
    target.tvMyDownload = null;

    viewTvMyDownload.setOnClickListener(null);
    viewTvMyDownload = null;
  }
}
