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
import butterknife.a.a_2;
import butterknife.a.b;

import com.fenvonia.modulemessage.R;

/**
 * Binds the activity's views and click handlers to the layout, and clears them again when unbound.
 */
public class AddUnitIdActivity_ViewBinding implements Unbinder {
    private AddUnitIdActivity target;

    private View tvSearchBtnView;
    private View llSelectAllUnitView;
    private View tvFilterView;

    public AddUnitIdActivity_ViewBinding(final AddUnitIdActivity target, View source) {
        this.target = target;

        View view;
        target.tbAddUnitId = b.a(source, R.id.tb_add_unit_id, "field 'tbAddUnitId'", Toolbar.class);
        target.etSearch = b.a(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivSearchIcon = b.a(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
        target.tvSearch = b.a(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // This view is looked up without a type because the click listener needs it; it is cast
        // separately for the field.
        view = b.a(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
        target.tvSearchBtn = b.b(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
        tvSearchBtnView = view;
        // The listener calls the target directly, so unbinding must remove it to drop the
        // reference to the activity.
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onTvSearchBtnClicked();
            }
        });
        target.tvSelectAllUnit = b.a(source, R.id.tv_select_all_unit, "field 'tvSelectAllUnit'", TextView.class);
        view = b.a(source, R.id.ll_select_all_unit, "field 'llSelectAllUnit' and method 'onLlSelectAllUnitClicked'");
        target.llSelectAllUnit = b.b(view, R.id.ll_select_all_unit, "field 'llSelectAllUnit'", LinearLayout.class);
        llSelectAllUnitView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onLlSelectAllUnitClicked();
            }
        });
        target.rvSearch = b.a(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.llAddUnitIdNoData = b.a(source, R.id.ll_add_unit_id_no_data, "field 'llAddUnitIdNoData'", LinearLayout.class);
        target.flActivityAddUnitIdRight = b.a(source, R.id.fl_activity_add_unit_id_right, "field 'flActivityAddUnitIdRight'", FrameLayout.class);
        view = b.a(source, R.id.tv_filter, "field 'tvFilter' and method 'onTvFilterClicked'");
        target.tvFilter = b.b(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        tvFilterView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onTvFilterClicked();
            }
        });
        target.dlActivityAddUnitId = b.a(source, R.id.dl_activity_add_unit_id, "field 'dlActivityAddUnitId'", DrawerLayout.class);
    }

    @Override
    public void a() {
        AddUnitIdActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first so a repeated call fails fast instead of nulling the fields
        // again.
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

        // The views are released after the fields because the listeners are still attached to
        // them.
        tvSearchBtnView.setOnClickListener(null);
        tvSearchBtnView = null;
        llSelectAllUnitView.setOnClickListener(null);
        llSelectAllUnitView = null;
        tvFilterView.setOnClickListener(null);
        tvFilterView = null;
    }
}
