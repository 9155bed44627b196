/*
 * Edits the signed-in user's profile: the screen loads the current details, lets the user replace
 * the avatar, and saves the work address. The avatar flow runs in this order: pic() checks
 * permissions and picks a source, onActivityResult sends the photo to UCrop, and handleCropResult
 * passes the cropped bitmap to mOnPictureSelectedListener. That listener uploads the bitmap and
 * stores the returned URL in imgUrl. Presenter results come back through success(), which fills
 * the views or closes the screen. toSubmit sends imgUrl together with the address text.
 */
package com.galtevo.gczb.user.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.entity.UserEntity;
import com.galtevo.gczb.my.presenter.UserPresenter;
import com.galtevo.gczb.user.presenter.RegistPresenter;
import com.galtevo.gczb.utils.ImageDisposeUtil;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.ObjectKeyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.UploadHelper;
import com.galtevo.gczb.utils.UserUtils;
import com.galtevo.gczb.utils.dialog.PopupUtil;
import com.galtevo.gczb.utils.pic.CropsActivity;
import com.galtevo.gczb.utils.pic.OnPictureSelectedListener;
import com.kevin.crop.UCrop;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FreePersonalInformationActivity extends BaseActivity implements BaseView {


    @BindView(R.id.img_personal_information_icon)
    RoundedImageView img;
    @BindView(R.id.edt_personal_information_contact_name)
    TextView edtName;
    @BindView(R.id.tv_personal_information_contact_phone)
    TextView tvPhone;
    @BindView(R.id.tv_personal_information_edAddress)
    EditText tvAddress;
    /**
     * The photo path is handed to MyUtils.photoUtil, request code 1 reads the photo back from it,
     * and deleteTempPhotoFile removes it once cropping finishes or fails.
     */
    String mTempPhotoPath = Environment.getExternalStorageDirectory() + File.separator + "photo.jpeg";//头像存放地址
    private OnPictureSelectedListener mOnPictureSelectedListener;
    /**
     * Set on each pic() call from a timestamped name in the cache directory, so each crop writes a
     * new file; startCropActivity needs pic() to have run first.
     */
    private Uri mDestinationUri;
    /**
     * imgUrl starts as the URL loaded in success() and is replaced by the upload callback, so
     * submit always sends the latest known avatar.
     */
    String phone, imgUrl, code;
    private RegistPresenter registPresenter;
    UserPresenter userPresenter;

    @OnClick(R.id.img_personal_information_icon)
    public void toIcon() {
        pic();
    }

    @OnClick(R.id.btn_personal_information_submit)
    public void toSubmit() {
        // Passes 0 and nulls for the fields this screen does not edit; only the phone, avatar URL
        // and address come from here.
        userPresenter.modifyInfo(phone, imgUrl, 0, null,
                null, null, null, null, null,
                null, null, tvAddress.getText().toString(), mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_information_free;
    }

    @Override
    public void initView() {
        registPresenter = new RegistPresenter(this);
        userPresenter = new UserPresenter(this);
        setTitle("修改个人信息");
        // The loaded details arrive later in success(), not here, so the phone and address views
        // are empty until then.
        userPresenter.getDetailInfo(mContext);
        // Attaches the filter defined at the bottom of the class, which drops space input in the
        // address field.
        tvAddress.setFilters(new InputFilter[]{filter});
        // Shows a fixed placeholder when UserUtils.getIsName() is false, and the stored final name
        // otherwise.
        if (!UserUtils.getIsName()) {
            edtName.setText("未认证");
        } else {
            edtName.setText(UserUtils.getFinalName());
        }
    }

    @Override
    public void success(int what, Object obj) {
        // Result code -240 carries a UserEntity that fills the avatar, phone and address; code
        // -223 shows a message and closes the screen.
        if (-240 == what) {
            UserEntity entity = (UserEntity) obj;
            imgUrl = entity.getData().getHeadImg();
            tvPhone.setText(entity.getData().getContactsPhone());
            tvAddress.setText(entity.getData().getWorkAddr());
            GlideUtil.userInfoImg(mContext, img, imgUrl);
            // Also caches the loaded address in shared preferences under "personAddress".
            SharedPreferencesUtils.put(this, "personAddress", entity.getData().getWorkAddr());
        } else if (-223 == what) {
            MyUtils.showShort("修改成功");
            finish();
        }

    }

    @Override
    public void netError(String s) {
        MyUtils.showShort(s);
    }


    //获取相册
    public void pic() {
        // Write permission is checked before camera permission; if either is missing, only that
        // permission is requested and no picker opens, so the user has to tap again.
        if (MyPermissions.isOpenWrite(this)) {
            if (MyPermissions.isOpenCamera(this)) {
                String filename = "cropImage" + MyUtils.getNowTime() + ".jpeg";
                mDestinationUri = Uri.fromFile(new File(getCacheDir(), filename));
                PopupUtil.getInstence().showCamera(this, new PopupUtil.OnSelectedListener() {
                    @Override
                    public void OnSelected(View view, final int position) {
                        // MyUtils.photoUtil runs from a posted Runnable, so it starts after the
                        // popup's click handling returns; the chosen position decides what it
                        // launches.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                MyUtils.photoUtil(mContext, position, mTempPhotoPath);
                            }
                        });
                    }
                });
                // The listener only takes effect once handleCropResult calls it; each call starts
                // a new thread that uploads the bitmap bytes under the avatars object key.
                mOnPictureSelectedListener = (uri, bitmap) ->
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                UploadHelper.getInstance().upImagePub(mContext, new UploadHelper.OssUpCallback() {
                                    @Override
                                    public void successImg(String imageUrl) {
                                        imgUrl = imageUrl;
                                        // The new image is loaded through runOnUiThread, and only
                                        // if the activity is not finishing or destroyed, so a late
                                        // upload does not touch a dead screen.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if(!isDestroy(mContext)) {
                                                    GlideUtil.userInfoImg(mContext, img, imageUrl);
                                                }

                                            }
                                        });
                                    }

                                    @Override
                                    public void successVideo(String imageUrl) {

                                    }

                                    @Override
                                    public void inProgress(long currentSize, long totalSize) {

                                    }
                                }, ObjectKeyUtils.getIntance().getAvatars(), ImageDisposeUtil.Bitmap2Bytes(bitmap));
                            }
                        }).start();


            } else {
                MyPermissions.setCameraPermissions(this);
            }
        } else {
            MyPermissions.setWritePermissions(this);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result other than RESULT_OK is ignored here, but super is still called for every
        // result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 2 delivers a content URI in the intent; request code 1 reads the
                // photo from mTempPhotoPath instead, because that result carries no URI.
                case 2:
                    startCropActivity(data.getData());

                    break;
                case 1:
                    File cameraFile = new File(mTempPhotoPath);
                    Uri imageUri = Uri.fromFile(cameraFile);
                    startCropActivity(imageUri);
                    break;
                // Code 69 hands the intent to handleCropResult and code 96 to handleCropError.
                case 69:
                    handleCropResult(data);
                    break;
                case 96:
                    handleCropError(data);
                    break;
            }
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handleCropResult(@NonNull Intent result) {
        // The camera temp file is deleted first, on both the success and the error path, because
        // the crop output now lives at mDestinationUri.
        deleteTempPhotoFile();
        final Uri resultUri = UCrop.getOutput(result);
        if (null != resultUri && null != mOnPictureSelectedListener) {
            Bitmap bitmap = null;
            try {
                // If reading the image fails, the stack trace is printed, bitmap stays null, and
                // that null is passed on to the listener.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mOnPictureSelectedListener.onPictureSelected(resultUri, bitmap);
        } else {
            Toast.makeText(FreePersonalInformationActivity.this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCropError(@NonNull Intent result) {
        deleteTempPhotoFile();
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e("", "handleCropError: ", cropError);
            Toast.makeText(FreePersonalInformationActivity.this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(FreePersonalInformationActivity.this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    public void startCropActivity(Uri uri) {
        // Crops to a square no larger than 512×512 in CropsActivity; the result comes back through
        // onActivityResult.
        UCrop.of(uri, mDestinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(512, 512)
                .withTargetActivity(CropsActivity.class)
                .start(FreePersonalInformationActivity.this);

    }

    private void deleteTempPhotoFile() {
        File tempFile = new File(mTempPhotoPath);
        // Deletes only when the path exists and is a regular file, so a missing photo is not an
        // error.
        if (tempFile.exists() && tempFile.isFile()) {
            tempFile.delete();
        }
    }

    public static boolean isDestroy(Activity mActivity) {
        // Activity.isDestroyed exists only from API 17, so older devices rely on null and
        // isFinishing alone.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returning "" drops the inserted text and returning null keeps it; typing " " is dropped,
     * typing "a" is kept, and pasting "a b" is kept because the source is not exactly one space.
     */
    private InputFilter filter = (src, start, end, dest, dstart, dend) -> {
        if (src.equals(" ")) { // 不允许输入空格
            return "";
        }
        return null;
    };

}
