/*
 * Binds SearchClassActivity's toolbar, search box, search icon, results list, no-data layout and
 * refresh layout by id from the source view into the activity's fields. Clicks on the search icon
 * are routed to onIvSearchClassClicked. unbind nulls every field, detaches that click listener and
 * throws if it is called a second time.
 */
package com.fenvonia.moduleclass.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class SearchClassActivity_ViewBinding implements Unbinder {
    private SearchClassActivity target;

    /**
     * Kept so that unbind can detach the icon's listener after the activity's fields have been
     * cleared.
     */
    private View ivSearchClassView;

    public SearchClassActivity_ViewBinding(SearchClassActivity target, View source) {
        this.target = target;

        target.tbSearchClass = Utils.findRequiredViewAsType(source, R.id.tb_search_class, "field 'tbSearchClass'", Toolbar.class);
        target.etSearchClass = Utils.findRequiredViewAsType(source, R.id.et_search_class, "field 'etSearchClass'", EditText.class);
        // Fetched untyped because the same view is cast into ivSearchClass and also receives the
        // click listener. The description names both for error messages.
        View view = Utils.findRequiredView(source, R.id.iv_search_class, "field 'ivSearchClass' and method 'onIvSearchClassClicked'");
        target.ivSearchClass = Utils.castView(view, R.id.iv_search_class, "field 'ivSearchClass'", ImageView.class);
        this.ivSearchClassView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onIvSearchClassClicked();
            }
        });
        target.rvSearchClass = Utils.findRequiredViewAsType(source, R.id.rv_search_class, "field 'rvSearchClass'", RecyclerView.class);
        target.llSearchClassNoData = Utils.findRequiredViewAsType(source, R.id.ll_search_class_no_data, "field 'llSearchClassNoData'", LinearLayout.class);
        target.srlSearchClass = Utils.findRequiredViewAsType(source, R.id.srl_search_class, "field 'srlSearchClass'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchClassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbSearchClass = null;
        target.etSearchClass = null;
        target.ivSearchClass = null;
        target.rvSearchClass = null;
        target.llSearchClassNoData = null;
        target.srlSearchClass = null;

        // Detaching the listener ends the listener's reference to the activity once unbinding is
        // done.
        ivSearchClassView.setOnClickListener(null);
        ivSearchClassView = null;
    }
}
