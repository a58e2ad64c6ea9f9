/*
 * Connects PersonnelManagementFragment's annotated fields and click methods to the views in its
 * layout, and undoes that on unbind. The constructor looks up each id under the given root view
 * and assigns the typed view to the fragment's field. For each of the seven clickable text views
 * it also keeps its own reference and installs a listener that forwards to the matching handler.
 * unbind clears the fragment's fields and those listeners, and works only once per instance;
 * ButterKnife.bind(this, view) in the fragment creates this object and returns it as the Unbinder.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class PersonnelManagementFragment_ViewBinding implements Unbinder {
    private PersonnelManagementFragment target;

    /**
     * These references are kept apart from the fragment's fields, so unbind can still remove the
     * listeners after it has nulled the fragment's fields.
     */
    private View viewTvAll;
    private View viewTvA;
    private View viewTvB;
    private View viewTvC;
    private View viewTvD;
    private View viewTvAllPeople;
    private View viewTvUnfinished;

    public PersonnelManagementFragment_ViewBinding(final PersonnelManagementFragment target,
                                                   View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is missing from the layout, so
        // a removed or renamed view stops binding at once instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onTvAllClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        viewTvAll = view;
        // The listener forwards each accepted tap through doClick to the fragment's handler;
        // DebouncingOnClickListener ignores a click that follows another in rapid succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvAllClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_a, "field 'tvA' and method 'onTvAClicked'");
        target.tvA = Utils.castView(view, R.id.tv_a, "field 'tvA'", TextView.class);
        viewTvA = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvAClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_b, "field 'tvB' and method 'onTvBClicked'");
        target.tvB = Utils.castView(view, R.id.tv_b, "field 'tvB'", TextView.class);
        viewTvB = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvBClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_c, "field 'tvC' and method 'onTvCClicked'");
        target.tvC = Utils.castView(view, R.id.tv_c, "field 'tvC'", TextView.class);
        viewTvC = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvCClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_d, "field 'tvD' and method 'onTvDClicked'");
        target.tvD = Utils.castView(view, R.id.tv_d, "field 'tvD'", TextView.class);
        viewTvD = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvDClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_all_people, "field 'tvAllPeople' and method " +
                "'onTvAllPeopleClicked'");
        target.tvAllPeople = Utils.castView(view, R.id.tv_all_people, "field 'tvAllPeople'", TextView.class);
        viewTvAllPeople = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvAllPeopleClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unfinished, "field 'tvUnfinished' and method " +
                "'onTvUnfinishedClicked'");
        target.tvUnfinished = Utils.castView(view, R.id.tv_unfinished, "field 'tvUnfinished'", TextView.class);
        viewTvUnfinished = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvUnfinishedClicked();
            }
        });
        // The list and the empty panel get no listener, so they are only looked up by type and no
        // view reference is saved for them.
        target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'",
                RecyclerView.class);
        target.llSearchRegulationNoData = Utils.findRequiredViewAsType(source, R.id.ll_search_regulation_no_data,
                "field 'llSearchRegulationNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PersonnelManagementFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAll = null;
        target.tvA = null;
        target.tvB = null;
        target.tvC = null;
        target.tvD = null;
        target.tvAllPeople = null;
        target.tvUnfinished = null;
        target.rvPerson = null;
        target.llSearchRegulationNoData = null;

        // Removing the listeners through the saved views drops their hold on the fragment.
        viewTvAll.setOnClickListener(null);
        viewTvAll = null;
        viewTvA.setOnClickListener(null);
        viewTvA = null;
        viewTvB.setOnClickListener(null);
        viewTvB = null;
        viewTvC.setOnClickListener(null);
        viewTvC = null;
        viewTvD.setOnClickListener(null);
        viewTvD = null;
        viewTvAllPeople.setOnClickListener(null);
        viewTvAllPeople = null;
        viewTvUnfinished.setOnClickListener(null);
        viewTvUnfinished = null;
    }
}
