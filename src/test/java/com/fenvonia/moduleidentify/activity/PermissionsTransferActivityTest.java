package com.fenvonia.moduleidentify.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulemine.Member;
import com.fenvonia.moduleidentify.R;
import com.google.gson.JsonObject;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.modulelogin.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.fenvonia.moduleidentify.activity.IdentifyInfoActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTransferActivityTest extends WithBackend {

    private static void search(PermissionsTransferActivity activity, String who) {
        activity.etTransferObject.setText(who);
        click(activity.tvSearch);
        settle();
    }

    @Test
    public void transfersThePermissionsToAMemberFoundByPhone() {
        Member.logIn("13800000003", "pass3333");
        ARouter.getInstance().build("/identify/PermissionsTransferActivity").navigation();
        PermissionsTransferActivity activity = Robolectric.buildActivity(PermissionsTransferActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        search(activity, "");
        assertEquals("请输入手机号或邮箱", toast());
        search(activity, "13899999999");
        assertEquals(View.VISIBLE, activity.rlTransferInformation.getVisibility());

        // A member of the same unit without its management.
        search(activity, "13800000002");
        assertEquals(View.GONE, activity.rlTransferInformation.getVisibility());
        assertEquals(View.VISIBLE, activity.rlConfirm1.getVisibility());
        assertEquals("姓名：李老师", activity.tvNames1.getText().toString());

        click(activity.tvPersonTransfer);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_head));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_link));
        waitFor(() -> dialogWith("权限已转移，请重新登录") != null);
        JsonObject cert = server.table("memberCerts").get(0).getAsJsonObject();
        assertEquals("1002", cert.get("memberId").getAsString());
        assertEquals("1", cert.get("personType").getAsString());
        assertEquals(1, server.table("memberCerts").size());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertNull(PreferencesUtils.getString(LCApplication.getContext(), "USERINFO"));
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}
