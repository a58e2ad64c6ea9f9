/*
 * Opens two routed screens with no login. The licence-checking screen must show the extras it is
 * routed with, and the link-success screen's button must start the main screen.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yh.extra.LCApplication;
import com.yh.extra.WithBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LinkScreensTest extends WithBackend {

    @Test
    public void licenceCheckingShowsTheLicenceItIsGiven() {
        // The extra keys are used exactly as the screen reads them; a key spelled another way
        // would leave its field empty.
        ARouter.getInstance().build("/identify/LicenseCheckingActivity").withString("unitName", "城东超市")
                .withString("licneseNumber", "JY11307000004").withString("street", "城东街道")
                .withString("photoFront", "front.png").withString("personType", "5").navigation(LCApplication.getInstance());
        // Routing from the application only records the intent; startedActivity returns it, and
        // the screen is built from it.
        LicenseCheckingActivity screen = Robolectric.buildActivity(LicenseCheckingActivity.class, startedActivity())
                .setup().get();
        assertEquals("城东超市", screen.tvUnitName.getText().toString());
        assertEquals("JY11307000004", screen.tvLicenseNumber.getText().toString());
        assertEquals("城东街道", screen.tvStreet.getText().toString());
        // A non-empty photoFront is shown as the uploaded label.
        assertEquals("已上传", screen.tvUploadStatus.getText().toString());
        // The personType code 5 is shown as its label, not as the number.
        assertEquals("流动厨师", screen.tvPersonType.getText().toString());
    }

    @Test
    public void linkSuccessReturnsToTheMainScreen() {
        ARouter.getInstance().build("/identify/LinkSuccessActivity").navigation(LCApplication.getInstance());
        LinkSuccessActivity screen = Robolectric.buildActivity(LinkSuccessActivity.class, startedActivity()).setup().get();
        click(screen.tvLinkNavigator);
        Intent main = startedActivity();
        // The main screen is named by its class-name string, since its class is not imported here.
        assertEquals("com.fenvonia.modulemain.MainActivity", main.getComponent().getClassName());
    }
}
