package com.yh.extra;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.danikula.videocache.HttpProxyCacheServer;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The application: keeps the static context the modules reach it by and starts ARouter.
 */
public class LCApplication extends Application {
    private static LCApplication instance;
    private HttpProxyCacheServer proxy;

    /**
     * ARouter's route classes: the ones arouter-compiler made for this app and arouter-api's own.
     */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"};

    public static LCApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * The app's one video cache, made on first use.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        LCApplication app = (LCApplication) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        seedRouteCache();
        ARouter.init(this);
    }

    /**
     * ARouter finds its route classes by scanning the APK's dex files, unless the version is
     * unchanged since the last start: then it reads their names from its own cache. The build
     * knows the names, so they are written there for this version before init.
     */
    private void seedRouteCache() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTE_CLASSES)))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
