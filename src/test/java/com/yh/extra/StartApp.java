package com.yh.extra;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.yh.extra.http.bean.LoginForMobileBean;
import com.yh.learningclan.foodmanagement.activity.FoodActivity;
import com.yh.librarycommon.util.PreferencesUtils;
import com.yh.modulelogin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import stub.server.StubServer;

/**
 * The start command (README): Robolectric is the app's host. This starts the backend stand-in,
 * launches the manifest's launcher activity as the OS would, saves a screenshot and prints the
 * texts on screen. It is not one of the tests. With -Dstart=food it then opens the food-safety
 * module as its caller would (see openFood).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = WithBackend.start();
        try {
            // The launcher is found the way the OS finds it: ACTION_MAIN plus CATEGORY_LAUNCHER,
            // limited to the app's own package, so it follows whichever activity the manifest
            // marks as launcher; if none matches, resolveActivity returns null and the next line
            // fails.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
            Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setClassName gives the intent an explicit component, so the activity receives the
            // same intent a launcher would deliver; setup() takes it through create, start, resume
            // and visible.
            Activity activity = Robolectric.buildActivity(launcher, launch.setClassName(info.activityInfo.packageName,
                    info.activityInfo.name)).setup().get();
            // Advancing the main looper by a second lets messages posted with delays up to a
            // second run before anything is read from the screen.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Only the exact value "food" switches to openFood; any other value, or none, keeps
            // the launcher screen.
            if ("food".equals(System.getProperty("start"))) {
                activity = openFood(activity);
            }

            View root = activity.getWindow().getDecorView();
            // setup() has already laid out the decor view, so its measured width and height size
            // the bitmap, and native graphics mode makes the draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // -Dscreenshot overrides the path; the default is relative to the working directory,
            // and the absolute form is what gets printed. Its directory must already exist or
            // FileOutputStream throws.
            File png = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Started " + activity.getClass().getName() + "; screenshot: " + png);
            printTexts(root);
        } finally {
            server.stop();
        }
    }

    /**
     * Logs in at the launcher (-Dphone, -Dpassword; by default an office account whose roles show a
     * card), then opens /food/FoodActivity with the roles of the login reply the app stored and the
     * login's office as the one id of each list.
     */
    private static Activity openFood(Activity login) {
        ((EditText) login.findViewById(R.id.et_login_username)).setText(System.getProperty("phone", "13800001105"));
        ((EditText) login.findViewById(R.id.et_login_password)).setText(System.getProperty("password", "cert1105"));
        // click first lets at least a second pass since the last tap, then the half second of
        // looper time lets the login request's results be posted, and waitFor polls up to ten
        // seconds until the reply is stored under that preferences key.
        WithBackend.click(login.findViewById(R.id.tv_login));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        WithBackend.waitFor(() -> PreferencesUtils.getString(login, "LoginForMobileMSABean") != null);
        LoginForMobileBean reply = new Gson().fromJson(PreferencesUtils.getString(login, "LoginForMobileMSABean"),
                LoginForMobileBean.class);
        // One single-element list serves as idList, manageIdList and fsIdList; the role list is
        // copied into a new ArrayList because withStringArrayList takes that type.
        ArrayList<String> office = new ArrayList<>(Collections.singletonList(reply.getAdminId()));
        ARouter.getInstance().build("/food/FoodActivity")
                .withStringArrayList("msaRoleTypeList", new ArrayList<>(reply.getMsaRoleTypeList()))
                .withStringArrayList("idList", office).withStringArrayList("manageIdList", office)
                .withStringArrayList("fsIdList", office).navigation();
        // Other intents may be started before the one for FoodActivity, so intents are drawn until
        // one names it; each draw waits up to ten seconds.
        Intent food = WithBackend.startedActivity();
        while (!FoodActivity.class.getName().equals(food.getComponent().getClassName())) {
            food = WithBackend.startedActivity();
        }
        // The host only records started intents, so the FoodActivity intent is turned into a live
        // activity here.
        return Robolectric.buildActivity(FoodActivity.class, food).setup().get();
    }

    /**
     * Walks the view tree depth first and prints each TextView's text with a two-space indent, or
     * its hint when the text is empty; a view that is not VISIBLE is skipped together with all its
     * children.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A null hint becomes the string "null" through String.valueOf, and the next check
            // drops it, so an empty view with no hint prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString() : String.valueOf(text.getHint());
            if (!"null".equals(shown)) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
