package com.fenvonia.moduleidentify.activity;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.modulemine.Member;
import com.yh.extra.WithBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LicenseCheckingActivityTest extends WithBackend {

    private static Intent routed() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheLicenceItIsGivenAndTheLinkSuccessLeadsToTheMainScreen() {
        Member.routeOnThisApp();
        ARouter.getInstance().build("/identify/LicenseCheckingActivity").withString("unitName", "示例餐饮有限公司")
                .withString("licneseNumber", "JY13101000000001").withString("street", "中心街道")
                .withString("photoFront", "http://localhost/front.jpg").withString("personType", "4").navigation();
        LicenseCheckingActivity checking = Robolectric.buildActivity(LicenseCheckingActivity.class, routed()).setup().get();
        assertEquals("示例餐饮有限公司", checking.tvUnitName.getText().toString());
        assertEquals("JY13101000000001", checking.tvLicenseNumber.getText().toString());
        assertEquals("中心街道", checking.tvStreet.getText().toString());
        assertEquals("已上传", checking.tvUploadStatus.getText().toString());
        assertEquals("网络运输", checking.tvPersonType.getText().toString());

        ARouter.getInstance().build("/identify/LinkSuccessActivity").navigation();
        LinkSuccessActivity success = Robolectric.buildActivity(LinkSuccessActivity.class, routed()).setup().get();
        click(success.tvLinkNavigator);
        assertTrue(routeAsked("/main/MainActivity"));
        success.onBackPressed();
        assertTrue(shadowOf(success).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
