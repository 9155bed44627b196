/*
 * Checks and requests camera and external-storage write permissions for an Activity. Requests are
 * asynchronous, and each result arrives in the Activity's onRequestPermissionsResult with code 101
 * or 102.
 */
package com.galtevo.gczb.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 相机、存储权限的检查和申请
 */
public class MyPermissions {

    /**
     * These request codes are how the Activity tells the two permission results apart, so they
     * must stay distinct.
     */
    public static final int REQUEST_CAMERA = 101;
    public static final int REQUEST_WRITE = 102;

    /**
     * 是否有相机权限
     */
    public static boolean isOpenCamera(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否有写存储权限
     */
    public static boolean isOpenWrite(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请相机权限
     */
    public static void setCameraPermissions(Activity activity) {
        // Returns at once; check the outcome in the result callback, not right after this call.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    /**
     * 申请写存储权限
     */
    public static void setWritePermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE);
    }
}
