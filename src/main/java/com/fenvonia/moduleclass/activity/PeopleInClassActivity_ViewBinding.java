/*
 * Connects a PeopleInClassActivity to the views in its layout. The constructor looks up each
 * required view by id in the source view and stores it in the matching field of the activity. It
 * also sends clicks on the search button to onTvSearchBtnClicked. unbind reverses all of this and
 * may be called only once per binding.
 */
package com.fenvonia.moduleclass.activity;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

/**
 * Utils.findRequiredViewAsType fails when a view is missing or is of the wrong type. The quoted
 * description names the field, so the error message says which binding broke.
 */
public class PeopleInClassActivity_ViewBinding implements Unbinder {
    private PeopleInClassActivity target;

    /**
     * Holds the raw search button view so that unbind can remove its click listener after the
     * activity's fields have been set to null.
     */
    private View tvSearchBtnView;

    public PeopleInClassActivity_ViewBinding(PeopleInClassActivity target, View source) {
        this.target = target;

        target.tbRegulation = Utils.findRequiredViewAsType(source, R.id.tb_regulation, "field 'tbRegulation'", Toolbar.class);
        target.acsSearchRegulation = Utils.findRequiredViewAsType(source, R.id.acs_search_regulation, "field 'acsSearchRegulation'", AppCompatSpinner.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // The view is fetched untyped because it serves two purposes: it is cast into the
        // tvSearchBtn field and it also gets the click listener. The description mentions both the
        // field and the method for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
        target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
        this.tvSearchBtnView = view;
        // DebouncingOnClickListener passes only doClick through, and it drops a repeat click that
        // arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTvSearchBtnClicked();
            }
        });
        target.tvPersonnelType = Utils.findRequiredViewAsType(source, R.id.tv_personnel_type, "field 'tvPersonnelType'", TextView.class);
        target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
        target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
        target.llSearchRegulationNoData = Utils.findRequiredViewAsType(source, R.id.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PeopleInClassActivity target = this.target;
        // target is nulled before the fields are cleared. A second unbind call therefore finds it
        // null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbRegulation = null;
        target.acsSearchRegulation = null;
        target.etSearch = null;
        target.ivSearchIcon = null;
        target.tvSearch = null;
        target.tvSearchBtn = null;
        target.tvPersonnelType = null;
        target.rvTeacher = null;
        target.rvStudent = null;
        target.llSearchRegulationNoData = null;

        // Removing the listener stops the button from keeping the activity reachable through the
        // anonymous listener after unbinding.
        tvSearchBtnView.setOnClickListener(null);
        tvSearchBtnView = null;
    }
}
