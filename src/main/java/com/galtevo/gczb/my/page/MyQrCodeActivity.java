/*
 * Shows the user's promotion QR code on a card and can save that card into the device's image
 * collection. initView reads a "bundle" extra: agentType picks the title and which share link to
 * encode, and userPromoLevel picks the badge text, its colour and the crown image. The QR image,
 * with the launcher icon as its logo, is built only when both the level and the link are
 * non-empty. toSaveImg snapshots the card's drawing cache and inserts it through MediaStore after
 * a short delay, asking for write permission first when it is missing.
 */
package com.galtevo.gczb.my.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.glide.GlideUtil;
import com.google.zxing.WriterException;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.utils.BitmapUtil;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @desc 我的二维码
 */


public class MyQrCodeActivity extends BaseActivity {

    @BindView(R.id.img_qrcode)
    ImageView img_qrcode;

    @BindView(R.id.cardview)
    CardView cardview;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_user)
    TextView tv_user;

    @BindView(R.id.img_user)
    RoundedImageView img_user;

    @BindView(R.id.img_crown)
    ImageView img_crown;

    /**
     * Last QR image built by initView; it stays null until both a level and a link are present.
     */
    Bitmap mBitmap;
    Bitmap logoBitmap;
    /**
     * Created with the activity on its thread, so the delayed save runs on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Holds shareUrlV1 for agentType 1 or shareUrlV2 for agentType 2; any other type leaves it
     * null, so no QR code is drawn.
     */
    private String shareUrlV1;
    private String userPromoLevel;
    private String userName;
    private String imgUrl;
    int agenType;

    @OnClick(R.id.tv_save)
    public void toSaveImg() {
        // Without write permission nothing is captured: the method only requests the permission
        // and returns.
        if(MyPermissions.isOpenWrite(this)){
            cardview.setDrawingCacheEnabled(true);
            cardview.buildDrawingCache();
            // Reading the cache is deferred 100 ms, and the cache is destroyed right after the
            // insert, so each save builds a fresh snapshot.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = cardview.getDrawingCache();
                    MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", "description");
                    cardview.destroyDrawingCache();
                    //保存到手机本地相册
                }
            }, 100);
            // This toast is shown at once, before the delayed insert has run.
            MyUtils.showShort("保存相册成功！");
        }else{
            MyPermissions.setWritePermissions(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    public void initView() {
        setTitle("二维码");
        // Decoded once and passed as the logo for every QR variant below.
        logoBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher, null);
        //获取链接数据
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        // When the bundle is missing, this local stays null and the whole QR block below is
        // skipped.
        String userPromoLevel = bundle != null ? bundle.getString("userPromoLevel") : null;
        if (bundle != null) {
            agenType = bundle.getInt("agentType");
            userName = bundle.getString("userName");
            imgUrl = bundle.getString("imgUrl");
            // getInt returns 0 for an absent key, which leaves the title unchanged and the link
            // null.
            if(agenType == 1){
                tv_title.setText("我的客户推广二维码");
                shareUrlV1 = bundle.getString("shareUrlV1");
            }else if(agenType == 2){
                tv_title.setText("我的代理推广二维码");
                shareUrlV1 = bundle.getString("shareUrlV2");
            }
            tv_name.setText(userName);
            // A null or empty URL falls back to the bundled default avatar, set as the background.
            if (!TextUtils.isEmpty(imgUrl)) {
                GlideUtil.userInfoImg(this, img_user, imgUrl);
            } else {
                img_user.setBackgroundResource(R.mipmap.userheard);
            }
        }

        if (!TextUtils.isEmpty(userPromoLevel) && !TextUtils.isEmpty(shareUrlV1)) {
            // Every branch encodes the same 400x400 black QR image. If encoding throws, the image
            // stays empty but the badge text is still set. Level "1" hides the crown, while "2"
            // and any other value show a crown image.
            if (userPromoLevel.equals("1")) {
                try {
                    mBitmap =  BitmapUtil.makeQRImage(logoBitmap, shareUrlV1, 400, 400, Color.BLACK);
                    img_qrcode.setImageBitmap(mBitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                tv_user.setText("三叶草HR咨询师");
                tv_user.setTextColor(Color.parseColor("#333333"));
                img_crown.setVisibility(View.GONE);
            } else if (userPromoLevel.equals("2")) {
                try {
                    mBitmap =  BitmapUtil.makeQRImage(logoBitmap, shareUrlV1, 400, 400, Color.BLACK);
                    img_qrcode.setImageBitmap(mBitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                tv_user.setText("三叶草HR高级导师");
                tv_user.setTextColor(Color.parseColor("#4A90E2"));
                img_crown.setBackgroundResource(R.mipmap.yg);
            } else {
                try {
                    mBitmap =  BitmapUtil.makeQRImage(logoBitmap, shareUrlV1, 400, 400, Color.BLACK);
                    img_qrcode.setImageBitmap(mBitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                tv_user.setText("三叶草HR架构专家");
                tv_user.setTextColor(Color.parseColor("#EF9500"));
                img_crown.setBackgroundResource(R.mipmap.hg);
            }
        }
    }

    /**
     * Works on a mutable ARGB_8888 copy and leaves oldBitmap untouched; pixels are compared by
     * their exact packed ARGB int. The offset is below 100000, so for black 0xFF000000 an offset
     * of 50000 gives 0xFF00C350, which changes only green and blue.
     */
    public Bitmap replaceBitmapColor(Bitmap oldBitmap, int oldColor, int newColor) {
        Bitmap mBitmap = oldBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int mBitmapWidth = mBitmap.getWidth();
        int mBitmapHeight = mBitmap.getHeight();
        // only pixels matching oldColor are replaced, each with a randomly offset newColor
        for (int y = 0; y < mBitmapHeight; y++) {
            for (int x = 0; x < mBitmapWidth; x++) {
                if (mBitmap.getPixel(x, y) == oldColor) {
                    mBitmap.setPixel(x, y, (int) (newColor + Math.random() * 100000));
                }
            }
        }
        return mBitmap;
    }

}
