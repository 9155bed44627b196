package com.galtevo.gczb.utils.pic;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * 图片选择（裁剪）完成
 */
public interface OnPictureSelectedListener {

    /**
     * @param fileUri 图片地址
     * @param bitmap  图片
     */
    void onPictureSelected(Uri fileUri, Bitmap bitmap);
}
