/*
 * Manages delivery addresses end to end on the routed address screen, using the typing, saving,
 * deleting and default helpers from InvoiceHeadActivityTest. It adds an address after a
 * missing-phone check and edits it through a prefilled form. It makes the edited address the
 * default, which clears the old default, and deletes a non-default address.
 */
package com.fenvonia.moduleinvoice.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.moduleinvoice.InvoiceScreens;
import com.fenvonia.moduleinvoice.R;
import com.yh.extra.LCApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.fenvonia.moduleinvoice.activity.InvoiceHeadActivityTest.delete;
import static com.fenvonia.moduleinvoice.activity.InvoiceHeadActivityTest.isDefault;
import static com.fenvonia.moduleinvoice.activity.InvoiceHeadActivityTest.save;
import static com.fenvonia.moduleinvoice.activity.InvoiceHeadActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeliveryAddressActivityTest extends InvoiceScreens {

    @Test
    public void addsEditsDeletesAndSetsTheDefaultAddress() {
        ARouter.getInstance().build("/invoice/DeliveryAddressActivity").navigation(LCApplication.getInstance());
        // Routing from the application records the intent on the application's shadow; open builds
        // the screen and registers it to be closed after the test.
        DeliveryAddressActivity addresses = open(shadowOf(LCApplication.getInstance()).getNextStartedActivity());
        assertEquals("收货地址管理", ((android.support.v7.widget.Toolbar) addresses.findViewById(R.id.tb_delivery_address)).getTitle().toString());
        RecyclerView list = addresses.findViewById(R.id.rv_delivery_address);
        // The seed holds two addresses, and the Shanghai one is the default.
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(isDefault(rowWith(list, "上海市浦东新区世纪大道100号")));

        click(addresses.findViewById(R.id.tv_add_address));
        AddAddressActivity add = next(addresses);
        type(add, R.id.et_name, "李老师");
        click(add.findViewById(R.id.tv_save));
        // With only the name filled in, saving stops at the phone check.
        assertEquals("请填写联系电话", toast());
        type(add, R.id.et_phone, "13800000002");
        type(add, R.id.et_address, "广州市天河区体育西路2号");
        save(addresses, add);
        // The saved address adds a third row.
        waitFor(() -> list.getChildCount() == 3);

        click(rowWith(list, "广州市天河区体育西路2号").findViewById(R.id.tv_update));
        AddAddressActivity edit = next(addresses);
        // The edit form opens prefilled with the row's data.
        assertEquals("李老师", ((TextView) edit.findViewById(R.id.et_name)).getText().toString());
        type(edit, R.id.et_address, "广州市天河区体育西路8号");
        save(addresses, edit);
        waitFor(() -> findText(list, "广州市天河区体育西路8号") != null);

        click(rowWith(list, "广州市天河区体育西路8号").findViewById(R.id.ll_selected));
        // Only one address is the default: choosing the edited one clears the Shanghai default.
        waitFor(() -> isDefault(rowWith(list, "广州市天河区体育西路8号")));
        assertFalse(isDefault(rowWith(list, "上海市浦东新区世纪大道100号")));

        delete(rowWith(list, "北京市海淀区中关村大街1号"));
        // Deleting a non-default row leaves two rows and keeps the default where it was.
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(isDefault(rowWith(list, "广州市天河区体育西路8号")));
    }
}
