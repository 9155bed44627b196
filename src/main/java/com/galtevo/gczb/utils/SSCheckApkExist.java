/*
 * Reports whether a package is known to the package manager. An empty or null name, or a
 * NameNotFoundException, counts as not installed.
 */
package com.galtevo.gczb.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 检查第三方app是否已安装
 */
public class SSCheckApkExist {

    public static boolean checkApkExist(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
