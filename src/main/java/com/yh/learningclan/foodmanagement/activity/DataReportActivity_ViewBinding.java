/*
 * Assigns DataReportActivity's toolbar, progress bar, report list and no-data layout from views
 * under the given source root, and unbind nulls the same four fields. No listeners are attached
 * here, because taps on report rows go through the RecyclerItemClickListener the activity adds
 * itself. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class DataReportActivity_ViewBinding implements Unbinder {
  private DataReportActivity target;

  public DataReportActivity_ViewBinding(DataReportActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    target.pbDownloadSchedule = Utils.findRequiredViewAsType(source, R.id.pb_download_schedule, "field 'pbDownloadSchedule'", ProgressBar.class);
    target.rvDataReport = Utils.findRequiredViewAsType(source, R.id.rv_data_report, "field 'rvDataReport'", RecyclerView.class);
    target.llSearchRegulationNoData = Utils.findRequiredViewAsType(source, R.id.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DataReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.pbDownloadSchedule = null;
    target.rvDataReport = null;
    target.llSearchRegulationNoData = null;
  }
}
