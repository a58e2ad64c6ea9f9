/*
 * Fills NoteDialog's two fields, the note text view and the dismiss button, from a root view, and
 * unbind resets both to null. Calling unbind twice throws IllegalStateException.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class NoteDialog_ViewBinding implements Unbinder {
    private NoteDialog target;

    public NoteDialog_ViewBinding(NoteDialog target, View source) {
        this.target = target;

        // If tv_note_point is missing, binding throws first, so initView never reaches its
        // scrolling setup.
        target.tvNotePoint = Utils.findRequiredViewAsType(source, R.id.tv_note_point, "field 'tvNotePoint'", TextView.class);
        target.btnDismiss = Utils.findRequiredViewAsType(source, R.id.btn_dismiss, "field 'btnDismiss'", Button.class);
    }

    @Override
    public void unbind() {
        NoteDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNotePoint = null;
        target.btnDismiss = null;
    }
}
