/*
 * Checks the my-invoices screen, opened by its route: the amount that can still be invoiced,
 * whether the apply button is live, the records list, the detail screen a record opens and the
 * hint page behind the question mark. The first and third tests use the backend's default account,
 * and the second logs in another account whose orders stay under the threshold.
 */
package com.fenvonia.moduleinvoice.activity;

import android.content.Intent;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyInvoiceActivityTest extends InvoiceScreens {

    /** My invoices as the mine tab opens it, by its route. */
    private MyInvoiceActivity openMyInvoices() {
        ARouter.getInstance().build("/invoice/MyInvoiceActivity").navigation(LCApplication.getInstance());
        MyInvoiceActivity screen = open(shadowOf(LCApplication.getInstance()).getNextStartedActivity());
        // The amount arrives from the backend after setup, so the helper waits for the text before
        // any test reads it.
        waitFor(() -> screen.tvInvoiceValue.getText().length() > 0);
        return screen;
    }

    @Test
    public void showsTheInvoiceableAmountTheRecordsAndARecordsDetail() {
        MyInvoiceActivity screen = openMyInvoices();
        // the paid orders not yet invoiced: 68.00 + 45.50 + 30.00
        assertEquals("143.50", screen.tvInvoiceValue.getText().toString());
        // With 143.50 the button is clickable; the second test shows it is not at 68.00.
        assertTrue(screen.tvRequireInvoice.isClickable());
        assertNotNull(findText(rowWith(screen.rvInvoiceRecord, "某某科技有限公司"), "120.00元"));
        assertNotNull(findText(screen.rvInvoiceRecord, "已处理"));

        // The first row is the 120.00 record, whose id i1 goes to the detail screen as the id
        // extra.
        tapRow(screen.rvInvoiceRecord, 0);
        InvoiceInfoActivity detail = next(screen);
        assertEquals("i1", detail.getIntent().getStringExtra("id"));
        // The detail fields are filled later by that id, so waiting for the status first means the
        // fields checked below are already set.
        waitFor(() -> "已处理".equals(detail.tvStatus.getText().toString()));
        assertEquals("某某科技有限公司", detail.tvTitle.getText().toString());
        assertEquals("91310000123456789X", detail.tvTaxpayerId.getText().toString());
        assertEquals("¥120.00", detail.tvPrice.getText().toString());
        assertEquals("增值税普通发票", detail.tvShippingType.getText().toString());
        assertEquals("上海市浦东新区世纪大道100号", detail.tvAddress.getText().toString());
        assertNotNull(findText(detail.rvLinkedOrderList, "订单编号:o4"));
        assertNotNull(findText(detail.rvLinkedOrderList, "科学实验课"));
    }

    @Test
    public void theApplyButtonStaysOffBelowAHundred() {
        logIn("13800000002", "pass2222");
        MyInvoiceActivity screen = openMyInvoices();
        assertEquals("68.00", screen.tvInvoiceValue.getText().toString());
        assertFalse(screen.tvRequireInvoice.isClickable());
        assertEquals(0, screen.rvInvoiceRecord.getChildCount());
    }

    @Test
    public void theQuestionMarkOpensTheHintPage() {
        MyInvoiceActivity screen = openMyInvoices();
        click(screen.ivInvoiceQuestion);
        InvoiceHintActivity hint = next(screen);
        assertEquals("开票提示", hint.tbInvoiceHint.getTitle().toString());
        // The hint is found by its string resource, so this check follows the resource's wording.
        assertTrue(((TextView) findText(hint.getWindow().getDecorView(), hint.getString(R.string.invoice_hint))).isShown());
    }
}
