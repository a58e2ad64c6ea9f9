/*
 * Applies for an invoice from the my-invoices screen. The fill screen first hosts a fragment for
 * choosing orders and then swaps in a fragment for the head and address, each found by its tag.
 * The first test ticks two orders and picks a non-default head and address through their pickers.
 * It then checks the saved record, and checks that the invoices screen lists the record and drops
 * the invoiced orders once it gets the result. The second test checks the form's field rules, and
 * that back returns to the order fragment.
 */
package com.fenvonia.moduleinvoice.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvonia.moduleinvoice.InvoiceScreens;
import com.fenvonia.moduleinvoice.R;
import com.fenvonia.moduleinvoice.fragment.FillInvoiceFragment;
import com.fenvonia.moduleinvoice.fragment.SelectInvoiceFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FillInvoiceActivityTest extends InvoiceScreens {

    /**
     * Reads the text of a TextView found under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * position is a child index of the list, so only rows that are laid out can be ticked.
     */
    private static void tick(RecyclerView orders, int position) {
        click(orders.getChildAt(position).findViewById(R.id.ll_item_order_select_by_invoice));
    }

    /**
     * Taps apply on the invoices screen, opens the form it started, and waits until the order list
     * has rows before returning the form.
     */
    private FillInvoiceActivity openForm(MyInvoiceActivity invoices) {
        click(invoices.tvRequireInvoice);
        FillInvoiceActivity form = next(invoices);
        View select = form.getSupportFragmentManager().findFragmentByTag("selectInvoiceFragment").getView();
        waitFor(() -> ((RecyclerView) select.findViewById(R.id.rv_select_invoice)).getChildCount() > 0);
        return form;
    }

    @Test
    public void appliesForAnInvoiceOnTheTickedOrdersWithAChosenHeadAndAddress() {
        MyInvoiceActivity invoices = open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyInvoiceActivity.class));
        // Waits for the invoice value so the screen's data has loaded before apply is tapped.
        waitFor(() -> invoices.tvInvoiceValue.getText().length() > 0);
        FillInvoiceActivity form = openForm(invoices);
        View select = form.getSupportFragmentManager().findFragmentByTag("selectInvoiceFragment").getView();
        RecyclerView orders = select.findViewById(R.id.rv_select_invoice);
        assertEquals(3, orders.getChildCount());

        click(select.findViewById(R.id.tv_next));
        // With nothing ticked the total is 0.00, under the 100 floor named in the toast.
        assertEquals("暂不提供100元以下发票", toast());
        click(select.findViewById(R.id.tv_select_all));
        // Ticking all three seeded orders totals 143.50, and a second tap clears the total to
        // 0.00.
        assertEquals("143.50元", text(select, R.id.tv_invoice_price));
        click(select.findViewById(R.id.tv_select_all));
        assertEquals("0.00元", text(select, R.id.tv_invoice_price));
        tick(orders, 0);
        tick(orders, 1);
        // The first two orders total 113.50, so the third is worth 143.50 - 113.50 = 30.00.
        assertEquals("113.50元", text(select, R.id.tv_invoice_price));
        // Select-all stays unselected while not every order is ticked.
        assertFalse(select.findViewById(R.id.tv_select_all).isSelected());

        click(select.findViewById(R.id.tv_next));
        FillInvoiceFragment fill = (FillInvoiceFragment) form.getSupportFragmentManager().findFragmentByTag("fillInvoiceFragment");
        View sheet = fill.getView();
        // filled with the default head and address
        waitFor(() -> text(sheet, R.id.et_invoice_head).equals("某某科技有限公司"));
        // The form opens with the default head, and tv_org is selected.
        assertTrue(sheet.findViewById(R.id.tv_org).isSelected());
        assertEquals("¥113.50", text(sheet, R.id.tv_price));
        assertEquals("上海市浦东新区世纪大道100号", text(sheet, R.id.et_address));

        click(sheet.findViewById(R.id.tv_select_invoice_head));
        InvoiceHeadActivity heads = next(form);
        waitFor(() -> heads.rvInvoiceHead.getChildCount() == 2);
        // Tapping the second head fills the head and taxpayer id in the form and finishes the
        // picker.
        tapRow(heads.rvInvoiceHead, 1);
        assertTrue(heads.isFinishing());
        assertEquals("某某教育咨询中心", text(sheet, R.id.et_invoice_head));
        assertEquals("52310000987654321K", text(sheet, R.id.et_taxpayer_id));

        click(sheet.findViewById(R.id.tv_select_address));
        DeliveryAddressActivity addresses = next(form);
        // The address list is checked for null first, because it may not be laid out yet when
        // polling starts.
        waitFor(() -> addresses.findViewById(R.id.rv_delivery_address) != null
                && ((RecyclerView) addresses.findViewById(R.id.rv_delivery_address)).getChildCount() == 2);
        tapRow(addresses.findViewById(R.id.rv_delivery_address), 1);
        assertEquals("北京市海淀区中关村大街1号", text(sheet, R.id.et_address));

        click(sheet.findViewById(R.id.tv_next));
        waitFor(form::isFinishing);
        assertEquals("提交成功", toast());
        // The seed holds one record (see the size check in the second test), so the new record is
        // at index 1.
        JsonObject record = server.table("invoiceRecords").get(1).getAsJsonObject();
        assertEquals("113.50", record.get("price").getAsString());
        assertEquals("某某教育咨询中心", record.get("title").getAsString());
        assertEquals("北京市海淀区中关村大街1号", record.get("address").getAsString());

        // back on my invoices: the new record shows, the invoiced orders are gone from the list
        shadowOf(invoices).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), null);
        waitFor(() -> invoices.rvInvoiceRecord.getChildCount() == 2);
        assertEquals("处理中", text(invoices.rvInvoiceRecord.getChildAt(0), R.id.tv_status));
        // The value left to invoice is 143.50 - 113.50 = 30.00, and the apply button is no longer
        // clickable.
        assertEquals("30.00", invoices.tvInvoiceValue.getText().toString());
        assertFalse(invoices.tvRequireInvoice.isClickable());
        FillInvoiceActivity again = openForm(invoices);
        RecyclerView left = again.getSupportFragmentManager().findFragmentByTag("selectInvoiceFragment").getView()
                .findViewById(R.id.rv_select_invoice);
        // Only the untouched order remains to choose.
        assertEquals(1, left.getChildCount());
        assertEquals("英语自然拼读", text(left.getChildAt(0), R.id.tv_order_name));
    }

    @Test
    public void theFormChecksItsFieldsAndBackReturnsToTheOrders() {
        MyInvoiceActivity invoices = open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyInvoiceActivity.class));
        waitFor(() -> invoices.tvInvoiceValue.getText().length() > 0);
        FillInvoiceActivity form = openForm(invoices);
        SelectInvoiceFragment selectFragment = (SelectInvoiceFragment) form.getSupportFragmentManager().findFragmentByTag("selectInvoiceFragment");
        click(selectFragment.getView().findViewById(R.id.tv_select_all));
        click(selectFragment.getView().findViewById(R.id.tv_next));
        View sheet = form.getSupportFragmentManager().findFragmentByTag("fillInvoiceFragment").getView();
        waitFor(() -> text(sheet, R.id.et_invoice_head).length() > 0);

        ((TextView) sheet.findViewById(R.id.et_taxpayer_id)).setText("12345");
        click(sheet.findViewById(R.id.tv_next));
        assertEquals("请检查税号", toast());
        // Switching to individual hides the tax id row, and the next toast shows that the head
        // must then be filled in again.
        click(sheet.findViewById(R.id.ll_individual));
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_taxpayer_id).getVisibility());
        click(sheet.findViewById(R.id.tv_next));
        assertEquals("请填写发票抬头", toast());
        ((TextView) sheet.findViewById(R.id.et_invoice_head)).setText("张老师");
        ((TextView) sheet.findViewById(R.id.et_phone)).setText("");
        click(sheet.findViewById(R.id.tv_next));
        assertEquals("请填写联系电话", toast());
        // No failed submission reached the backend: the table still holds only the seeded record.
        assertEquals(1, server.table("invoiceRecords").size());

        form.onBackPressed();
        // Idling the main looper runs the pending fragment change, so the order fragment and its
        // title are back before the asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(selectFragment.isVisible());
        assertEquals("选择发票金额", form.tbFillInvoice.getTitle().toString());
    }
}
