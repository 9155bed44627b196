/*
 * Application entry that keeps the application context in a static field for code that has no
 * Context. It then configures Bugly upgrade checks and a listener that opens UpgradeActivity.
 */
package com.galtevo.gczb.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.galtevo.gczb.R;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

public class BaseApplication extends Application {

    /**
     * Set in onCreate; null before the application object is created.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        initBugly();
    }

    /**
     * Bugly：崩溃上报与应用升级，有新版本时打开自己的升级界面 UpgradeActivity
     */
    private void initBugly() {
        // The Beta settings are assigned before Bugly.init runs. The periods are in milliseconds:
        // 60 * 1000 is one minute between checks, and 1 * 1000 is a one-second start delay.
        Beta.autoCheckUpgrade = true;
        Beta.upgradeCheckPeriod = 60 * 1000;
        Beta.initDelay = 1 * 1000;
        Beta.upgradeListener = new UpgradeListener() {
            @Override
            public void onUpgrade(int ret, UpgradeInfo strategy, boolean isManual, boolean isSilence) {
                if (strategy != null) {
                    Intent intent = new Intent(getApplicationContext(), UpgradeActivity.class);
                    // Started from the application context rather than an Activity, so
                    // FLAG_ACTIVITY_NEW_TASK is required; a null strategy opens nothing.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        };
        Bugly.init(getApplicationContext(), getString(R.string.bugly_app_id), false);
    }
}
