/*
 * Connects a file row's name view and label view to HomeworkDetailFileViewHolder and releases them
 * on unbind. The constructor finds each view by id in the row and throws if one is missing or is
 * not a TextView.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkDetailFileAdapter$HomeworkDetailFileViewHolder_ViewBinding implements Unbinder {
  private HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder target;

  public HomeworkDetailFileAdapter$HomeworkDetailFileViewHolder_ViewBinding(
      HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder target, View source) {
    this.target = target;

    target.tvHomeworkDetailFile = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_file, "field 'tvHomeworkDetailFile'", TextView.class);
    target.tvHomeworkDetailFileLabel = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_file_label, "field 'tvHomeworkDetailFileLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind finds nothing and throws IllegalStateException.
    this.target = null;

    target.tvHomeworkDetailFile = null;
    target.tvHomeworkDetailFileLabel = null;
  }
}
