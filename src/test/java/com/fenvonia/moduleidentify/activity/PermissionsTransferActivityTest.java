/*
 * Tests transferring a certification to another member found by email on the transfer screen. A
 * search for an unknown address shows the information section. A found member shows the confirm
 * section, and confirming moves the certification row on the backend and then leads to login.
 * Without a found member, confirming only toasts and leaves the backend unchanged.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.moduleidentify.IdentifyTesting;
import com.fenvonia.moduleidentify.R;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTransferActivityTest extends WithBackend {

    /** The transfer screen as the router opens it for this member, logged in. */
    private static PermissionsTransferActivity openAs(String phone, String password) {
        // Login comes first, because the screen opens for the member who is logged in.
        IdentifyTesting.logIn(phone, password);
        ARouter.getInstance().build("/identify/PermissionsTransferActivity").navigation(LCApplication.getInstance());
        return Robolectric.buildActivity(PermissionsTransferActivity.class, startedActivity()).setup().get();
    }

    @Test
    public void transfersTheCertificationToAMemberFoundByEmail() {
        PermissionsTransferActivity screen = openAs("13800001101", "cert1101");

        screen.etTransferObject.setText("nobody@example.com");
        click(screen.tvSearch);
        // An address with no member makes the information section visible.
        waitFor(() -> screen.rlTransferInformation.getVisibility() == View.VISIBLE);

        screen.etTransferObject.setText("sun@example.com");
        click(screen.tvSearch);
        waitFor(() -> screen.rlConfirm.getVisibility() == View.VISIBLE);
        assertEquals("姓名：孙厨师", screen.tvNames.getText().toString());
        // A found member shows the confirm section with the name and hides the information
        // section.
        assertEquals(View.GONE, screen.rlTransferInformation.getVisibility());

        click(screen.tvTransfer);
        // The confirm dialog's link button sends the transfer.
        click(dialogWith("确定").findViewById(R.id.tv_link));
        waitFor(() -> dialogWith("权限转移成功，请重新登录") != null);
        String certs = server.table("memberCerts").toString();
        // The row now belongs to member 1103 with unit u4, and member 1101 holds none.
        assertTrue(certs.contains("{\"memberId\":\"1103\",\"unitId\":\"u4\""));
        assertTrue(!certs.contains("\"memberId\":\"1101\""));

        click(dialogWith("权限转移成功，请重新登录").findViewById(R.id.tv_ok));
        Intent login = startedActivity();
        assertEquals("com.yh.modulelogin.activity.LoginActivity", login.getComponent().getClassName());
    }

    @Test
    public void noTransferGoesOutBeforeAMemberIsFound() {
        PermissionsTransferActivity screen = openAs("13800001104", "cert1104");
        screen.etTransferObject.setText("nobody@example.com");
        click(screen.tvSearch);
        waitFor(() -> screen.rlTransferInformation.getVisibility() == View.VISIBLE);

        click(screen.tvTransfer);
        click(dialogWith("确定").findViewById(R.id.tv_link));
        // Settles first, so any request has finished before the table is checked as unchanged.
        settle();
        assertEquals("请先查询转移对象", toast());
        assertTrue(server.table("memberCerts").toString().contains("\"memberId\":\"1104\""));
    }
}
