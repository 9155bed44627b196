/*
 * Lets the user pick up to nine gallery images, crop and upload each one, then submit the uploaded
 * file names with a project id as payment proof. pic() checks permissions, opens the gallery and
 * installs the listener that uploads the cropped bitmap under the key from getPaypic;
 * onActivityResult routes the picked image to the cropper and the crop output to that listener.
 * mPicList and mPathList stay index-aligned through uploads and deletes. The upload button joins
 * mPathList and sends it via CommpanyPresenter.waitTopay; success posts WaitPayEvent and closes
 * the screen.
 */
package com.galtevo.gczb.order.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.order.adapter.GridViewImagAdapter;
import com.galtevo.gczb.order.event.WaitPayEvent;
import com.galtevo.gczb.order.presenter.CommpanyPresenter;
import com.galtevo.gczb.utils.ImageDisposeUtil;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.ObjectKeyUtils;
import com.galtevo.gczb.utils.UploadHelper;
import com.galtevo.gczb.utils.pic.CropsActivity;
import com.galtevo.gczb.utils.pic.OnPictureSelectedListener;
import com.kevin.crop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SelectPayMultiplePicActivity extends BaseActivity implements BaseView {
    @BindView(R.id.gridView)
    GridView gridView;
    GridViewImagAdapter mGridViewAddImgAdapter;
    /**
     * Same order as mPathList: the entry at a given index is the display URL for the file name at
     * that index.
     */
    private ArrayList<String> mPicList = new ArrayList<>();  // 展示的的图片
    private ArrayList<String> mPathList = new ArrayList<>();  // 上传后的图片路径
    /**
     * deleteTempPhotoFile removes this file, if present, whenever a crop result or crop error
     * arrives.
     */
    String mTempPhotoPath = Environment.getExternalStorageDirectory() + File.separator + "photo.jpeg";
    /**
     * Set anew by each pic() call and used by startCropActivity as the crop output target.
     */
    private Uri mDestinationUri;
    /**
     * Replaced on every pic() call; handleCropResult uses whichever listener was set last.
     */
    private OnPictureSelectedListener mOnPictureSelectedListener;
    /**
     * Built in initView with this activity passed in as its view.
     */
    CommpanyPresenter commpanyPresenter;

    @OnClick(R.id.btn_upload_img)
    public void toUploadImag() {
        // Joins the uploaded names, e.g. [a.jpg, b.jpg] becomes a.jpg,b.jpg; an empty list yields
        // an empty string.
        String picPaths = listToStringSplit(mPathList);
        // The id is read from the nested bundle extra at each tap instead of being kept in a
        // field, before any check runs.
        Bundle bundleExtra = SelectPayMultiplePicActivity.this.getIntent().getBundleExtra("bundle");
        String id = bundleExtra.getString("id");
        if (TextUtils.isEmpty(picPaths)) {
            MyUtils.showShort("请选择图片！");
            return;
        }

        // Images are checked before the id, so with neither present only the picture prompt shows.
        if (TextUtils.isEmpty(id)) {
            MyUtils.showShort("项目id不能为空！");
            return;
        }
        commpanyPresenter.waitTopay(id, picPaths, this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_pay_multiple_pic;
    }


    @Override
    public void initView() {
        setTitle("上传凭证");
        commpanyPresenter = new CommpanyPresenter(this);
        initGridView();
    }

    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewImagAdapter(mContext, mPicList);
        // Two columns; item clicks are routed by the id of the tapped child view.
        gridView.setNumColumns(2);
        gridView.setAdapter(mGridViewAddImgAdapter);
        mGridViewAddImgAdapter.setmOnItemClickListener(new GridViewImagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                if (R.id.pic_iv == view.getId()) {
                    // Nine shown images block further picking; mPicList grows only when an upload
                    // succeeds.
                    if (mPicList.size() == 9) {
                        MyUtils.showShort("最多上传9张照片！");
                    } else {
                        pic();
                    }
                } else if (R.id.img_del == view.getId()) {
                    // Removing the same position from both lists keeps them aligned; nothing
                    // remote is touched.
                    mPicList.remove(postion);
                    mPathList.remove(postion);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void pic() {
        // Write permission first, then camera; a missing one is requested and the picker stays
        // closed until the user taps again.
        if (MyPermissions.isOpenWrite(SelectPayMultiplePicActivity.this)) {    // 写权限
            if (MyPermissions.isOpenCamera(SelectPayMultiplePicActivity.this)) {    // 相机权限
                // A timestamped name gives each crop its own file in the app cache directory.
                String destinationFileName = "cropImage" + MyUtils.getNowTime() + ".jpeg";

                mDestinationUri = Uri.fromFile(new File(getCacheDir(), destinationFileName));
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Request code 10000 is matched in onActivityResult to start the crop.
                startActivityForResult(intent, 10000);

                // Runs later from handleCropResult, after the picked image has been cropped.
                mOnPictureSelectedListener = new OnPictureSelectedListener() {
                    @Override
                    public void onPictureSelected(Uri fullPhotoUri, Bitmap bitmap) {
                        // The key from getPaypic selects the upload target; the bitmap is sent as
                        // bytes.
                        String paypic = ObjectKeyUtils.getIntance().getPaypic();
                        UploadHelper.getInstance().upImagePri(SelectPayMultiplePicActivity.this, new UploadHelper.OssUpCallback() {
                            @Override
                            public void successImg(String fileName) {
                                // List changes and the refresh run on the UI thread, where the
                                // grid reads them.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Display URL is built from the file name; mPathList keeps
                                        // the bare name for submission.
                                        mPicList.add(UploadHelper.getInstance().getPriUrl(SelectPayMultiplePicActivity.this, fileName));
                                        mPathList.add(fileName);
                                        mGridViewAddImgAdapter.notifyDataSetChanged();
                                    }
                                });
                            }

                            @Override
                            public void inProgress(long currentSize, long totalSize) {
                            }

                            @Override
                            public void successVideo(String fileName) {

                            }
                        }, paypic, ImageDisposeUtil.Bitmap2Bytes(bitmap));
                    }
                };

            } else {
                MyPermissions.setCameraPermissions(SelectPayMultiplePicActivity.this);  // 申请相机权限
            }
        } else {
            MyPermissions.setWritePermissions(SelectPayMultiplePicActivity.this);   // 申请写的权限
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Results other than RESULT_OK are ignored for every request code; the superclass still
        // receives all of them.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 69:    // 剪切完成
                    handleCropResult(result);
                    break;
                case 96:    // 剪切出错
                    handleCropError(result);
                    break;
                case 10000:
                    // The picked image's URI becomes the crop source.
                    startCropActivity(result.getData());
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, result);
    }


    private void handleCropResult(@NonNull Intent result) {
        // The temp photo file is removed whether or not the crop produced output.
        deleteTempPhotoFile();
        final Uri resultUri = UCrop.getOutput(result);
        if (null != resultUri && null != mOnPictureSelectedListener) {
            Bitmap bitmap = null;
            try {
                // If decoding throws, the exception is only printed, bitmap stays null, and the
                // listener is still called with it.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mOnPictureSelectedListener.onPictureSelected(resultUri, bitmap);
        } else {
            Toast.makeText(this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCropError(@NonNull Intent result) {
        deleteTempPhotoFile();
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            // Logs with an empty tag and shows the error's own message as a long toast.
            Log.e("", "handleCropError: ", cropError);
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    public void startCropActivity(@NonNull Uri uri) {
        // Crops into mDestinationUri, capped at 10000 by 10000 pixels, with CropsActivity as the
        // crop screen.
        UCrop.of(uri, mDestinationUri)
                .withMaxResultSize(10000, 10000)
                .withTargetActivity(CropsActivity.class)
                .start(this);
    }

    private void deleteTempPhotoFile() {
        File tempFile = new File(mTempPhotoPath);
        if (tempFile.exists() && tempFile.isFile()) {
            tempFile.delete();
        }
    }

    @Override
    public void success(int code, Object dataBean) {
        MyUtils.showShort("提交成功");
        // Posts WaitPayEvent on RxBus before closing this screen.
        RxBus.getInstance().post(new WaitPayEvent());
        finish();

    }

    @Override
    public void netError(String str) {
        MyUtils.showShort(str);
    }

    /**
     * 将一个list的数据根据一定的规则拼接成字符串，结果：aa,bb,cc
     *
     * @param list      list的数据
     * @return 字符串
     */
    public String listToStringSplit(List<String> list) {
        // For [aa, bb, cc], toString gives "[aa, bb, cc]"; dropping the brackets and every space
        // yields aa,bb,cc, so spaces inside a name vanish too, and [] becomes an empty string.
        return list.toString().substring(1, list.toString().length() - 1).replaceAll(" ", "");
    }

}
