/*
 * Connects ResourceActivity's toolbar and content container fields to the views with matching ids,
 * and clears them when unbind is called.
 */
package com.fenvonia.moduleresource.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class ResourceActivity_ViewBinding implements Unbinder {
    private ResourceActivity target;

    public ResourceActivity_ViewBinding(ResourceActivity target, View source) {
        this.target = target;

        // Each lookup is required. A missing id or a view of another type fails here, and the
        // quoted field name appears in the error.
        target.tbResource = Utils.findRequiredViewAsType(source, R.id.tb_resource, "field 'tbResource'", Toolbar.class);
        target.idContent = Utils.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ResourceActivity target = this.target;
        // unbind works once. The target is cleared on the first call, so a repeat call throws this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbResource = null;
        target.idContent = null;
    }
}
