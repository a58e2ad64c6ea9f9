package com.fenvonia.moduleresource.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.moduleresource.ResourceIds.IdResources;

/**
 * Binds ResourceWrapFragment's title, content frame and download entry, and routes download clicks
 * to onTvMyDownloadClicked.
 */
public class ResourceWrapFragment_ViewBinding implements Unbinder {
  private ResourceWrapFragment target;

  private View viewTvMyDownload;

  public ResourceWrapFragment_ViewBinding(final ResourceWrapFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = butterknife.a.b.a(source, IdResources.tv_title, "field 'tvTitle'", TextView.class);
    target.idResourceContent = butterknife.a.b.a(source, IdResources.id_resource_content, "field 'idResourceContent'", FrameLayout.class);
    view = butterknife.a.b.a(source, IdResources.tv_my_download, "field 'tvMyDownload' and method 'onTvMyDownloadClicked'");
    target.tvMyDownload = butterknife.a.b.b(view, IdResources.tv_my_download, "field 'tvMyDownload'", TextView.class);
    viewTvMyDownload = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvMyDownloadClicked();
      }
    });
  }

  @Override
  public void a() {
    // Nulling target first makes a repeated unbind throw instead of silently running again.
    ResourceWrapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.idResourceContent = null;
    target.tvMyDownload = null;

    // Dropping the listener stops the view from keeping the fragment reachable after unbind.
    viewTvMyDownload.setOnClickListener(null);
    viewTvMyDownload = null;
  }
}
