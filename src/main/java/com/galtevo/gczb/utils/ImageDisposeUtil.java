/*
 * Compresses a bitmap to PNG bytes in memory; PNG is lossless, so the quality value 100 has no
 * effect and transparency is kept.
 */
package com.galtevo.gczb.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageDisposeUtil {

    /**
     * Bitmap转byte[]（PNG，保留签名的透明背景）
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }
}
