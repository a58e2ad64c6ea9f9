/*
 * Drives the invoice-head screens from the list, reached through the router, through adding a
 * head, editing it, making it the default and deleting it, and checks the rows and the default
 * mark after each step. Every step builds on what the step before left on the backend, so the
 * steps must stay in this order. The static helpers act as a user would, and save also hands the
 * closed form's result back to the list, which the list would not otherwise get under Robolectric.
 */
package com.fenvonia.moduleinvoice.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.moduleinvoice.InvoiceScreens;
import com.fenvonia.moduleinvoice.R;
import com.yh.extra.LCApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvoiceHeadActivityTest extends InvoiceScreens {

    /** Saves the add or edit screen's form; the list hears that it changed. */
    static void save(android.app.Activity list, android.app.Activity form) {
        click(form.findViewById(R.id.tv_save));
        // The result code is only final once the form has finished, so it is read after this wait.
        waitFor(form::isFinishing);
        // Calls the list's onActivityResult with the form's own intent and result code, as the
        // system would when the form closes.
        shadowOf(list).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), null);
    }

    static void type(android.app.Activity form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /** Deletes the row after the confirmation. */
    static void delete(View row) {
        click(row.findViewById(R.id.tv_delete));
        click(findText(dialogWith("确定删除?").getWindow().getDecorView(), "确定"));
    }

    static boolean isDefault(View row) {
        // The default mark is the selected state of this view, not its text.
        return row.findViewById(R.id.tv_selected).isSelected();
    }

    @Test
    public void addsEditsDeletesAndSetsTheDefaultHead() {
        ARouter.getInstance().build("/invoice/InvoiceHeadActivity").navigation(LCApplication.getInstance());
        InvoiceHeadActivity heads = open(shadowOf(LCApplication.getInstance()).getNextStartedActivity());
        RecyclerView list = heads.rvInvoiceHead;
        // The backend starts with two heads, and the company checked below is the default.
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(isDefault(rowWith(list, "某某科技有限公司")));

        click(heads.tvAddInvoiceHead);
        AddInvoiceHeadActivity add = next(heads);
        type(add, R.id.et_invoice_head, "某某出版社");
        type(add, R.id.et_taxpayer_id, "123");
        // A three-character tax number is turned down with a toast and the form stays usable; the
        // eighteen-character number below passes.
        click(add.findViewById(R.id.tv_save));
        assertEquals("请检查税号", toast());
        type(add, R.id.et_taxpayer_id, "91110000111122223A");
        save(heads, add);
        waitFor(() -> list.getChildCount() == 3);
        assertFalse(isDefault(rowWith(list, "某某出版社")));

        click(rowWith(list, "某某出版社").findViewById(R.id.tv_update));
        AddInvoiceHeadActivity edit = next(heads);
        assertEquals("91110000111122223A", ((TextView) edit.findViewById(R.id.et_taxpayer_id)).getText().toString());
        type(edit, R.id.et_invoice_head, "某某少儿出版社");
        save(heads, edit);
        waitFor(() -> findText(list, "某某少儿出版社") != null);
        // An edit replaces its row, so the count stays at three.
        assertEquals(3, list.getChildCount());

        click(rowWith(list, "某某少儿出版社").findViewById(R.id.ll_selected));
        waitFor(() -> isDefault(rowWith(list, "某某少儿出版社")));
        assertEquals("修改默认成功", toast());
        // Setting a new default clears the mark on the old one.
        assertFalse(isDefault(rowWith(list, "某某科技有限公司")));

        delete(rowWith(list, "某某少儿出版社"));
        waitFor(() -> list.getChildCount() == 2);
        // the default went with it: the first head left is the default now
        assertTrue(isDefault(rowWith(list, "某某科技有限公司")));
        assertEquals(View.VISIBLE, heads.tvAddInvoiceHead.getVisibility());
    }
}
