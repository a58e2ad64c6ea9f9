/*
 * Looks up each view of AddUnitIdActivity by resource id, stores it in the activity's fields, and
 * attaches click listeners that call the activity's handler methods for the search button, the
 * select-all row and the filter text. unbind reverses all of this and can run only once, because
 * it clears the target reference it checks.
 */
package com.fenvonia.modulemessage.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class AddUnitIdActivity_ViewBinding implements Unbinder {
    private AddUnitIdActivity target;

    /**
     * These three views are kept here only so unbind can detach their click listeners.
     */
    private View tvSearchBtnView;
    private View llSelectAllUnitView;
    private View tvFilterView;

    public AddUnitIdActivity_ViewBinding(final AddUnitIdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field if the id is missing
        // from the layout or the view has the wrong type.
        target.tbAddUnitId = Utils.findRequiredViewAsType(source, R.id.tb_add_unit_id, "field 'tbAddUnitId'", Toolbar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // Clickable views are fetched first and then cast, so the same view instance both fills
        // the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
        target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
        tvSearchBtnView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a rapid double tap starts only one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvSearchBtnClicked();
            }
        });
        target.tvSelectAllUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_all_unit, "field 'tvSelectAllUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_all_unit, "field 'llSelectAllUnit' and method 'onLlSelectAllUnitClicked'");
        target.llSelectAllUnit = Utils.castView(view, R.id.ll_select_all_unit, "field 'llSelectAllUnit'", LinearLayout.class);
        llSelectAllUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlSelectAllUnitClicked();
            }
        });
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.llAddUnitIdNoData = Utils.findRequiredViewAsType(source, R.id.ll_add_unit_id_no_data, "field 'llAddUnitIdNoData'", LinearLayout.class);
        target.flActivityAddUnitIdRight = Utils.findRequiredViewAsType(source, R.id.fl_activity_add_unit_id_right, "field 'flActivityAddUnitIdRight'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onTvFilterClicked'");
        target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        tvFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvFilterClicked();
            }
        });
        target.dlActivityAddUnitId = Utils.findRequiredViewAsType(source, R.id.dl_activity_add_unit_id, "field 'dlActivityAddUnitId'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        AddUnitIdActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tbAddUnitId = null;
        target.etSearch = null;
        target.ivSearchIcon = null;
        target.tvSearch = null;
        target.tvSearchBtn = null;
        target.tvSelectAllUnit = null;
        target.llSelectAllUnit = null;
        target.rvSearch = null;
        target.llAddUnitIdNoData = null;
        target.flActivityAddUnitIdRight = null;
        target.tvFilter = null;
        target.dlActivityAddUnitId = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer hold a reference to the activity.
        tvSearchBtnView.setOnClickListener(null);
        tvSearchBtnView = null;
        llSelectAllUnitView.setOnClickListener(null);
        llSelectAllUnitView = null;
        tvFilterView.setOnClickListener(null);
        tvFilterView = null;
    }
}
