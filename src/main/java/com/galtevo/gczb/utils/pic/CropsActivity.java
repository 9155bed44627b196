/*
 * Crops an image using the UCrop extra keys of the launching intent. At start it reads the input
 * URI, aspect ratio and max size, center-crops and downscales the image, and shows the result.
 * Tapping the right title button writes the bitmap as JPEG to the output URI and returns RESULT_OK
 * with that URI. Read or write failures return UCrop.RESULT_ERROR with the exception instead. The
 * cropped bitmap is kept in a field between initView and save.
 */
package com.galtevo.gczb.utils.pic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.kevin.crop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片裁剪：按比例居中裁剪、按最大尺寸缩小，确定后写到输出地址并返回
 */
public class CropsActivity extends BaseActivity {

    private Bitmap bitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crops;
    }

    @Override
    public void initView() {
        setTitle("裁剪");
        try {
            // A decode failure finishes the activity with RESULT_ERROR before the view and button
            // are set up, so save() cannot run on an unset bitmap.
            bitmap = crop(decode(getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI)));
        } catch (IOException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.img_crops)).setImageBitmap(bitmap);
        setTvRight("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // try-with-resources closes the stream even if compress throws. A result is set before
        // finish() on both branches, so the caller always receives one.
        try (OutputStream out = open(output)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Bitmap decode(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("没有图片");
        }
        // file: URIs are opened directly from their path, and any other scheme goes through the
        // ContentResolver.
        try (InputStream in = "file".equals(uri.getScheme())
                ? new FileInputStream(new File(uri.getPath())) : getContentResolver().openInputStream(uri)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode, and this is turned into an
            // IOException so initView reports it as a crop error.
            if (source == null) {
                throw new IOException("无法读取图片");
            }
            return source;
        }
    }

    private OutputStream open(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("没有输出地址");
        }
        return "file".equals(uri.getScheme())
                ? new FileOutputStream(new File(uri.getPath())) : getContentResolver().openOutputStream(uri);
    }

    /**
     * 按宽高比居中裁剪，再缩小到最大尺寸以内
     */
    private Bitmap crop(Bitmap source) {
        float ratioX = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        Bitmap result = source;
        // A missing or non-positive ratio skips cropping and keeps the whole image.
        if (ratioX > 0 && ratioY > 0) {
            int width = source.getWidth();
            // Tries the full width first. Example: a 1000x800 image with ratio 1:1 gives height
            // 1000, which exceeds 800, so height becomes 800 and width 800. The crop then starts
            // at x=(1000-800)/2=100, y=0.
            int height = Math.round(width * ratioY / ratioX);
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = Math.round(height * ratioX / ratioY);
            }
            // Math.max(1, ...) keeps a very thin ratio from asking createBitmap for a zero-size
            // bitmap.
            result = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2,
                    Math.max(1, width), Math.max(1, height));
        }
        int maxX = getIntent().getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = getIntent().getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        // Uses the smaller of the two factors so both sides fit and the aspect ratio is kept. For
        // example, 800x800 with max 400x300 scales by min(0.5, 0.375)=0.375 to 300x300. Images
        // already within bounds are left unchanged.
        if (maxX > 0 && maxY > 0 && (result.getWidth() > maxX || result.getHeight() > maxY)) {
            float scale = Math.min((float) maxX / result.getWidth(), (float) maxY / result.getHeight());
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(result.getWidth() * scale)),
                    Math.max(1, Math.round(result.getHeight() * scale)), true);
        }
        return result;
    }
}
