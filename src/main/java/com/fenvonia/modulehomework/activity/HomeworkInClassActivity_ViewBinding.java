/*
 * Binds HomeworkInClassActivity's four view fields by looking their ids up in the given root view,
 * and clears them again on unbind. Utils.findRequiredViewAsType fails if a view is missing or has
 * the wrong type, and the quoted field name labels that error.
 */
package com.fenvonia.modulehomework.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkInClassActivity_ViewBinding implements Unbinder {
    private HomeworkInClassActivity activity;

    /**
     * The activity reference is kept so unbind can null the same fields later.
     */
    public HomeworkInClassActivity_ViewBinding(HomeworkInClassActivity activity,
                                               View view) {
        this.activity = activity;
        activity.tbClassDetailHomework = Utils.findRequiredViewAsType(view, R.id.tb_class_detail_homework, "field 'tbClassDetailHomework'", Toolbar.class);
        activity.rvClassDetailHomework = Utils.findRequiredViewAsType(view, R.id.rv_class_detail_homework, "field 'rvClassDetailHomework'", RecyclerView.class);
        activity.llClassDetailHomeworkNoData = Utils.findRequiredViewAsType(view, R.id.ll_class_detail_homework_no_data, "field 'llClassDetailHomeworkNoData'", LinearLayout.class);
        activity.srlClassDetailHomework = Utils.findRequiredViewAsType(view, R.id.srl_class_detail_homework, "field 'srlClassDetailHomework'", SwipeRefreshLayout.class);
    }

    /**
     * Can run only once: the first call clears this.activity, so a second call throws
     * IllegalStateException.
     */
    @Override public void unbind() {
        HomeworkInClassActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        // Nulling each bound field drops the activity's references to the views.
        activity.tbClassDetailHomework = null;
        activity.rvClassDetailHomework = null;
        activity.llClassDetailHomeworkNoData = null;
        activity.srlClassDetailHomework = null;
    }
}
