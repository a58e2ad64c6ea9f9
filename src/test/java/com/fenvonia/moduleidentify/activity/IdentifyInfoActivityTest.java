/*
 * Checks the certification screen for three seeded members, each logged in before a fresh screen
 * is opened. The first holds a unit and an area office post, the second belongs to a food safety
 * office, and the third has no certification, so the no-data layout shows. The second test removes
 * a certification through its confirm dialog. It then checks that the row is gone from the backend
 * and the saved login is cleared, and that the follow-up dialog leads to the login screen.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.view.View;

import com.fenvonia.moduleidentify.IdentifyTesting;
import com.fenvonia.moduleidentify.R;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.librarycommon.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.fenvonia.moduleidentify.IdentifyTesting.openInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class IdentifyInfoActivityTest extends WithBackend {

    @Test
    public void showsACardForEachCertificationOrNoData() {
        // A one-stop member (role 11) certified for a unit, serving in an office of the area.
        IdentifyTesting.logIn("13800001101", "cert1101");
        IdentifyInfoActivity screen = openInfo();
        waitFor(() -> screen.cvEmployedPersonnel.getVisibility() == View.VISIBLE);
        assertEquals("赵经理", screen.tvEmployedMemberName.getText().toString());
        assertEquals("城东超市", screen.tvEmployedUnitTypeId.getText().toString());
        assertEquals("经营部", screen.tvEmployedDepartment.getText().toString());
        // For this member the enforcement card shows next to the employed card.
        assertEquals(View.VISIBLE, screen.cvEnforcementOfficials.getVisibility());
        assertEquals("城东监管所", screen.tvOfficialsDepartment.getText().toString());
        assertEquals("一站三员主任", screen.tvOrdinaryPosition.getText().toString());
        // Cards for other roles and the certification offer stay hidden, and so does the no-data
        // layout, because this member has data.
        assertEquals(View.GONE, screen.cvFoodManagement.getVisibility());
        assertEquals(View.GONE, screen.cvCertification.getVisibility());
        assertEquals(View.GONE, screen.llAffiliatedEnterprisesNoData.getVisibility());

        // A food safety office member (role 13) sees that office's card, not the enforcement one.
        IdentifyTesting.logIn("13800001105", "cert1105");
        IdentifyInfoActivity office = openInfo();
        waitFor(() -> office.cvFlowChef.getVisibility() == View.VISIBLE);
        assertEquals("宴席组", office.tvChefDepartment.getText().toString());
        assertEquals("食安办主任", office.tvManagementPosition.getText().toString());
        // For role 13 the enforcement and ordinary cards hide.
        assertEquals(View.GONE, office.cvEnforcementOfficials.getVisibility());
        assertEquals(View.GONE, office.cvFoodOrdinary.getVisibility());

        IdentifyTesting.logIn("13800000001", "abc123456");
        IdentifyInfoActivity empty = openInfo();
        // With no certification, only the no-data layout shows; the employed card stays gone.
        waitFor(() -> empty.llAffiliatedEnterprisesNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.cvEmployedPersonnel.getVisibility());
    }

    @Test
    public void removingTheCertificationLogsOut() {
        IdentifyTesting.logIn("13800001104", "cert1104");
        IdentifyInfoActivity screen = openInfo();
        waitFor(() -> screen.cvFoodOrdinaryClub.getVisibility() == View.VISIBLE);

        // The remove button on the club card opens a confirm dialog that names the unit being
        // left.
        click(screen.findViewById(R.id.tv_club_employed_remove));
        assertNotNull(dialogWith(
                "您正在申请退出【古镇面馆】，同时将退出与【古镇面馆】相关联的班级和课程学习，请确认是否继续退出。"));
        // The confirm button is found by its text inside the dialog's decor view.
        click(findText(dialogWith("确认退出").getWindow().getDecorView(), "确认退出"));
        waitFor(() -> dialogWith("已解除关联，请重新登录") != null);
        // The member's certification row has left the backend table.
        assertFalse(server.table("memberCerts").toString().contains("\"memberId\":\"1104\""));

        // Tapping OK on the follow-up dialog starts the login screen, and the saved login reply is
        // gone, so reading it returns null.
        click(dialogWith("已解除关联，请重新登录").findViewById(R.id.tv_ok));
        Intent login = startedActivity();
        assertEquals("com.yh.modulelogin.activity.LoginActivity", login.getComponent().getClassName());
        assertNull(PreferencesUtils.getString(LCApplication.getContext(), "LoginForMobileMSABean"));
    }
}
