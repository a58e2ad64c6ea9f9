/*
 * Binds the four view fields of LinkSuccessActivity and routes clicks on the navigator text to
 * onTvLinkNavigatorClicked. unbind nulls those fields and detaches the listener, and may run only
 * once.
 */
package com.fenvonia.moduleidentify.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class LinkSuccessActivity_ViewBinding implements Unbinder {
    private LinkSuccessActivity target;

    /**
     * Kept so unbind can still remove the listener after the activity's own field is nulled.
     */
    private View viewTvLinkNavigator;

    public LinkSuccessActivity_ViewBinding(LinkSuccessActivity target, View source) {
        this.target = target;

        target.tbLinkSuccess = Utils.findRequiredViewAsType(source, R.id.tb_link_success, "field 'tbLinkSuccess'", Toolbar.class);
        target.ivLinkSuccess = Utils.findRequiredViewAsType(source, R.id.iv_link_success, "field 'ivLinkSuccess'", ImageView.class);
        target.tvLinkSuccess = Utils.findRequiredViewAsType(source, R.id.tv_link_success, "field 'tvLinkSuccess'", TextView.class);
        View view;
        // Required lookup; if the id is missing, it throws with a message naming both the field
        // and the click handler.
        view = Utils.findRequiredView(source, R.id.tv_link_navigator, "field 'tvLinkNavigator' and method 'onTvLinkNavigatorClicked'");
        target.tvLinkNavigator = Utils.castView(view, R.id.tv_link_navigator, "field 'tvLinkNavigator'", TextView.class);
        viewTvLinkNavigator = view;
        // Repeated quick taps are dropped by the debouncing listener, so one tap posts one event
        // and starts one navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvLinkNavigatorClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local and checks it, so a second unbind throws instead of
        // running again.
        LinkSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbLinkSuccess = null;
        target.ivLinkSuccess = null;
        target.tvLinkSuccess = null;
        target.tvLinkNavigator = null;

        // Without this, the captured activity could still receive clicks after unbind.
        viewTvLinkNavigator.setOnClickListener(null);
        viewTvLinkNavigator = null;
    }
}
