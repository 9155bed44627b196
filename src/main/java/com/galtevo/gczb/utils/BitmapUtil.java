/*
 * Builds bitmaps for display and sharing. changeColor flattens a bitmap onto a white background.
 * makeQRImage encodes a string as a QR code drawn in a chosen color on white, optionally with a
 * logo painted over its center.
 */
package com.galtevo.gczb.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class BitmapUtil {

    /**
     * 透明背景换成白色（微信分享缩略图的透明部分会显示成黑色）
     */
    public static Bitmap changeColor(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // A new mutable ARGB bitmap is filled white first and the source is drawn over it. Fully
        // transparent pixels end up white, partly transparent ones are blended with white, and the
        // input bitmap is left untouched.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /**
     * 生成二维码，中间放logo
     *
     * @param logo    中间的logo，可为空
     * @param content 二维码内容
     * @param width   宽
     * @param height  高
     * @param color   码点颜色
     */
    public static Bitmap makeQRImage(Bitmap logo, String content, int width, int height, int color) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        //有logo遮挡，用最高容错
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A margin of one module keeps the quiet zone around the code narrow.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row, so position (x, y) lives at index y * width + x.
                pixels[y * width + x] = bitMatrix.get(x, y) ? color : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            //logo占二维码的1/5
            int logoWidth = width / 5;
            int logoHeight = height / 5;
            // Centers the logo: for a 500 by 500 code the box is 100 by 100 starting at (200,
            // 200), and the logo is stretched to fill it.
            int left = (width - logoWidth) / 2;
            int top = (height - logoHeight) / 2;
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        }
        return bitmap;
    }
}
