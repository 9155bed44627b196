/*
 * Edits the salesman profile. On start it loads the user's details, fills the name, phone and
 * address fields, and shows the avatar and both payee ID card images. Tapping an image records the
 * slot in position, checks storage and camera permissions, and lets the user shoot or pick a
 * photo. onActivityResult sends the photo to cropping and then to upload on a background thread.
 * The avatar goes to a public path and the card sides to a private one, and the value each upload
 * returns replaces the matching field. Submit sends name, address and the three image values
 * through modifyInfo.
 */
package com.galtevo.gczb.user.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.entity.UserEntity;
import com.galtevo.gczb.my.presenter.UserPresenter;
import com.galtevo.gczb.utils.ImageDisposeUtil;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.ObjectKeyUtils;
import com.galtevo.gczb.utils.UploadHelper;
import com.galtevo.gczb.utils.dialog.PopupUtil;
import com.galtevo.gczb.utils.pic.CropsActivity;
import com.kevin.crop.UCrop;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;

/**
 * 业务员信息：头像、联系人、地址、收款人证件（设置页进入）
 */
public class SalesmanInformationActivity extends BaseActivity implements BaseView {

    @BindView(R.id.img_salesman_information_icon)
    RoundedImageView imgIcon;
    @BindView(R.id.sp_salesman_information_position)
    Spinner sp;
    @BindView(R.id.edt_salesman_information_contact_name)
    EditText edtName;
    @BindView(R.id.tv_salesman_information_contact_phone)
    TextView tvPhone;
    @BindView(R.id.edt_salesman_information_address)
    TextView tvAddress;
    @BindView(R.id.edt_salesman_information_code)
    TextView tvCode;
    @BindView(R.id.edt_salesman_information_bank_name)
    TextView tvBankName;
    @BindView(R.id.img_salesman_information_upload_documents_positive)
    RoundedImageView imgPositive;
    @BindView(R.id.img_salesman_information_upload_documents_back)
    RoundedImageView imgBack;

    UserPresenter userPresenter;
    /**
     * Values sent on submit. They start from the loaded profile and are replaced after each
     * successful upload. The two card values are keys that showCard resolves to URLs before
     * display.
     */
    String imgIconUrl, positiveUrl, backUrl;
    /**
     * The request-code-1 branch of onActivityResult crops the file at this fixed path.
     */
    String mTempPhotoPath = Environment.getExternalStorageDirectory() + File.separator + "photo.jpeg";
    /**
     * Set in pic before the picker opens; startCropActivity writes the cropped image here.
     */
    private Uri mDestinationUri;
    /**
     * Read by startCropActivity for the size limit and copied by upload before its thread starts.
     */
    private int position;//0:头像 1:收款人证件正面 2:收款人证件反面

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salesman_information;
    }

    @Override
    public void initView() {
        setTitle("修改个人信息");
        userPresenter = new UserPresenter(this);
        userPresenter.getDetailInfo(mContext);
    }

    @OnClick(R.id.img_salesman_information_icon)
    public void toIcon() {
        pic(0);
    }

    @OnClick(R.id.img_salesman_information_upload_documents_positive)
    public void toCollectionUploadDocumentsPositiveUrl() {
        pic(1);
    }

    @OnClick(R.id.img_salesman_information_upload_documents_back)
    public void toCollectionUploadDocumentsBckUrl() {
        pic(2);
    }

    @OnClick(R.id.btn_salesman_information_submit)
    public void toSubmit() {
        // Every other argument is null or 0; only the avatar, contact name, both card values and
        // address come from this screen.
        userPresenter.modifyInfo(null, imgIconUrl, null, 0, null, edtName.getText().toString(), null, null, null,
                null, null, null, null, null, null, positiveUrl, backUrl, tvAddress.getText().toString(), mContext);
    }

    @Override
    public void success(int what, Object obj) {
        // -240 is read as the loaded UserEntity and fills the form; -223 shows a toast and closes
        // the screen.
        if (-240 == what) {
            UserEntity.DataBean data = ((UserEntity) obj).getData();
            imgIconUrl = data.getHeadImg();
            positiveUrl = data.getFinaCardFront();
            backUrl = data.getFinaCardBack();
            edtName.setText(data.getContactsName());
            tvPhone.setText(data.getContactsPhone());
            tvAddress.setText(data.getWorkAddr());
            GlideUtil.userInfoImg(mContext, imgIcon, imgIconUrl);
            showCard(imgPositive, positiveUrl);
            showCard(imgBack, backUrl);
        } else if (-223 == what) {
            MyUtils.showShort("修改成功");
            finish();
        }
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }

    /**
     * Card images are private, so the key is turned into a URL by getPriUrl off the UI thread, and
     * Glide then loads it on the UI thread. A null or empty key does nothing and leaves any
     * earlier image in place.
     */
    private void showCard(RoundedImageView img, String key) {
        if (!TextUtils.isEmpty(key)) {
            new Thread(() -> {
                String url = UploadHelper.getInstance().getPriUrl(mContext, key);
                runOnUiThread(() -> GlideUtil.loaderCornersImg(mContext, img, url));
            }).start();
        }
    }

    //拍照或相册，剪切后上传
    private void pic(int position) {
        // Stored first because the result arrives later through onActivityResult and must know
        // which slot the image is for.
        this.position = position;
        // A missing permission only triggers the request and returns; the user has to tap the
        // image again after granting it.
        if (!MyPermissions.isOpenWrite(this)) {
            MyPermissions.setWritePermissions(this);
            return;
        }
        if (!MyPermissions.isOpenCamera(this)) {
            MyPermissions.setCameraPermissions(this);
            return;
        }
        mDestinationUri = Uri.fromFile(new File(getCacheDir(), "cropImage" + MyUtils.getNowTime() + ".jpeg"));
        // The popup's chosen index is passed to photoUtil as the source; posting to a Handler
        // defers that call until the click handling has returned.
        PopupUtil.getInstence().showCamera(this, (view, index) -> new Handler().post(() -> MyUtils.photoUtil(mContext, index, mTempPhotoPath)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled. Codes 1 and 2 both lead into cropping, and the crop
        // result leads to upload, so every image is cropped before it is sent.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                startCropActivity(Uri.fromFile(new File(mTempPhotoPath)));
            } else if (requestCode == 2) {
                startCropActivity(data.getData());
            } else if (requestCode == UCrop.REQUEST_CROP) {
                upload(UCrop.getOutput(data));
            } else if (requestCode == 96) {
                MyUtils.showShort("无法剪切选择图片");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void startCropActivity(Uri uri) {
        // The avatar is capped at 512 by 512 pixels. Card images allow up to 10000 per side, so
        // position 1 or 2 crops to at most 10000 by 10000.
        UCrop.of(uri, mDestinationUri).withMaxResultSize(position == 0 ? 512 : 10000, position == 0 ? 512 : 10000)
                .withTargetActivity(CropsActivity.class).start(this);
    }

    private void upload(Uri uri) {
        // Copied so that a later tap, which changes position while this upload runs, cannot send
        // the result to the wrong slot.
        final int uploadPosition = position;
        new Thread(() -> {
            byte[] bytes;
            try {
                // Any failure reading or converting the cropped image aborts the upload and shows
                // a toast on the UI thread.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                bytes = ImageDisposeUtil.Bitmap2Bytes(bitmap);
            } catch (Exception e) {
                runOnUiThread(() -> MyUtils.showShort("无法剪切选择图片"));
                return;
            }
            UploadHelper.OssUpCallback callback = new UploadHelper.OssUpCallback() {
                @Override
                public void successImg(String url) {
                    // Fields and views are changed on the main thread, because this callback is
                    // built inside the worker thread.
                    runOnUiThread(() -> {
                        if (uploadPosition == 0) {
                            imgIconUrl = url;
                            GlideUtil.userInfoImg(mContext, imgIcon, url);
                        } else if (uploadPosition == 1) {
                            positiveUrl = url;
                            showCard(imgPositive, url);
                        } else {
                            backUrl = url;
                            showCard(imgBack, url);
                        }
                    });
                }

                @Override
                public void successVideo(String url) {
                }

                @Override
                public void inProgress(long currentSize, long totalSize) {
                }
            };
            // Only the avatar goes to the public avatar path; both card sides go under the private
            // payee path, which is why showCard resolves them through getPriUrl.
            if (uploadPosition == 0) {
                UploadHelper.getInstance().upImagePub(mContext, callback, ObjectKeyUtils.getIntance().getAvatars(), bytes);
            } else {
                UploadHelper.getInstance().upImagePri(mContext, callback, ObjectKeyUtils.getIntance().getCompanyPayee(), bytes);
            }
        }).start();
    }
}
