package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.view.View;

import com.fenvonia.modulemine.Member;
import com.fenvonia.moduleidentify.R;
import com.google.gson.JsonElement;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.extra.activity.BaseActivity;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.modulelogin.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IdentifyInfoActivityTest extends WithBackend {

    static IdentifyInfoActivity open() {
        IdentifyInfoActivity activity = Robolectric.buildActivity(IdentifyInfoActivity.class).setup().get();
        settle();
        return activity;
    }

    /** The screen the app started last, from an activity or through the router. */
    static Intent started(android.app.Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsACardForEachCertificationOrNoData() {
        Member.logIn("13800000003", "pass3333");
        BaseActivity mine = Member.host("/mine/MineWrapFragment");
        settle();
        click(mine.findViewById(com.fenvonia.modulemine.R.id.rl_identify));
        Intent intent = started(mine);
        assertEquals(IdentifyInfoActivity.class.getName(), intent.getComponent().getClassName());
        IdentifyInfoActivity activity = Robolectric.buildActivity(IdentifyInfoActivity.class, intent).setup().get();
        waitFor(() -> activity.cvEmployedPersonnel.getVisibility() == View.VISIBLE);
        assertEquals("王同学", activity.tvEmployedMemberName.getText().toString());
        assertEquals("示例餐饮有限公司", activity.tvEmployedUnitTypeId.getText().toString());
        assertEquals("后厨", activity.tvEmployedDepartment.getText().toString());
        assertEquals(View.VISIBLE, activity.cvEnforcementOfficials.getVisibility());
        assertEquals("城区市场监管所", activity.tvOfficialsDepartment.getText().toString());
        assertEquals(View.GONE, activity.cvCertification.getVisibility());

        // Role 13: the food-safety office card, not the enforcement one.
        Member.logIn("13800000002", "pass2222");
        IdentifyInfoActivity office = open();
        assertEquals(View.VISIBLE, office.cvFoodManagement.getVisibility());
        assertEquals("食安办主任", office.tvManagementPosition.getText().toString());
        assertEquals("城区食安办", office.tvManagementDepartment.getText().toString());
        assertEquals(View.GONE, office.cvEnforcementOfficials.getVisibility());

        // Role 11 without a unit: the one-station card and the offer to certify.
        Member.logIn("13800000001", "abc123456");
        IdentifyInfoActivity station = open();
        assertEquals(View.VISIBLE, station.cvFoodOrdinary.getVisibility());
        assertEquals("一站三员站长", station.tvOrdinaryPosition.getText().toString());
        assertEquals(View.VISIBLE, station.cvCertification.getVisibility());
        assertEquals(View.GONE, station.cvEmployedPersonnel.getVisibility());

        Member.logIn("13800000004", "pass4444");
        assertEquals(View.VISIBLE, open().llAffiliatedEnterprisesNoData.getVisibility());
    }

    @Test
    public void showsTheDetailOfTheCertification() {
        Member.logIn("13800000003", "pass3333");
        IdentifyInfoActivity activity = open();
        click(activity.tvDetailed);
        DetailedInfoActivity detail = Robolectric.buildActivity(DetailedInfoActivity.class, started(activity)).setup().get();
        waitFor(() -> detail.tvUnitName.getText().length() > 0);
        assertEquals("示例餐饮有限公司", detail.tvUnitName.getText().toString());
        assertEquals("JY13101000000001", detail.tvLicenseNumber.getText().toString());
        assertEquals("餐饮服务", detail.tvUnitType.getText().toString());
        assertEquals("中心街道", detail.tvStreet.getText().toString());
        assertEquals("后厨", detail.tvDepartment.getText().toString());
        assertEquals("中心街道1号", detail.tvAddress.getText().toString());
        assertEquals("食品安全管理员", detail.tvPersonType.getText().toString());
    }

    @Test
    public void removesTheCertificationAndLogsOut() {
        Member.logIn("13800000002", "pass2222");
        IdentifyInfoActivity activity = open();
        // The tests of this class share the backend: this one leaves the unit as another member.
        click(activity.tvEmployedRemove);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("您正在申请退出【示例餐饮有限公司】，同时将退出与【示例餐饮有限公司】相关联的班级和课程学习，请确认是否继续退出。",
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_license_recorded)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_link));
        waitFor(() -> dialogWith("已退出该企业，请重新登录") != null);
        for (JsonElement cert : server.table("memberCerts")) {
            assertTrue(!"1002".equals(cert.getAsJsonObject().get("memberId").getAsString()));
        }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertNull(PreferencesUtils.getString(LCApplication.getContext(), "USERINFO"));
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}
