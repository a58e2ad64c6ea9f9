/*
 * Binds the single acknowledge text view of a JoinClassDialog by id from source and releases it on
 * unbind.
 */
package com.fenvonia.moduleclass.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class JoinClassDialog_ViewBinding implements Unbinder {
    private JoinClassDialog target;

    public JoinClassDialog_ViewBinding(JoinClassDialog target, View source) {
        this.target = target;

        target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tv_know, "field 'tvKnow'", TextView.class);
    }

    @Override
    public void unbind() {
        JoinClassDialog target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKnow = null;
    }
}
