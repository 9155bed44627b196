/*
 * Collects and edits the profile of a company or individual-business account: contact details, an
 * avatar and three document photos (a business licence and the two sides of an ID card). Loading
 * runs as a chain of asynchronous presenter callbacks, all arriving in success(): an optional
 * registration step, then the sales list, then the industry list, then the saved profile, which a
 * Handler writes into the form. Each photo passes through pic(), the camera or album, a crop
 * screen and onActivityResult(), then goes to an upload listener that stores the returned object
 * URL in a field. On submit, the form is checked, and one of four UserPresenter calls is picked
 * from which of those URLs are set and whether any document image was tapped.
 */
package com.galtevo.gczb.user.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.durian.lib.base.BaseView;
import com.durian.lib.bus.RxBus;
import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.base.BaseEntity;
import com.galtevo.gczb.my.entity.UserEntity;
import com.galtevo.gczb.my.presenter.UserPresenter;
import com.galtevo.gczb.user.entity.IndustryEntity;
import com.galtevo.gczb.user.entity.RegistEntity;
import com.galtevo.gczb.user.entity.SalesEntity;
import com.galtevo.gczb.user.event.LoginEvent;
import com.galtevo.gczb.user.presenter.GetDataPresenter;
import com.galtevo.gczb.user.presenter.RegistPresenter;
import com.galtevo.gczb.utils.Constant;
import com.galtevo.gczb.utils.EditTextUtils;
import com.galtevo.gczb.utils.ImageDisposeUtil;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.ObjectKeyUtils;
import com.galtevo.gczb.utils.SSAccountType;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.UploadHelper;
import com.galtevo.gczb.utils.dialog.PopupUtil;
import com.galtevo.gczb.utils.pic.CropsActivity;
import com.galtevo.gczb.utils.pic.OnPictureSelectedListener;
import com.kevin.crop.UCrop;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 企业信息
 */
public class EnterpriseInfaormationActivity extends BaseActivity implements BaseView {
    @BindView(R.id.img_enterprise_information_icon)
    RoundedImageView imgIcon;
    @BindView(R.id.edt_enterprise_information_name)
    EditText edtName;
    @BindView(R.id.edt_enterprise_information_contact_name)
    EditText edtContactName;
    /**
     * Despite the edt prefix this is a TextView; its text is read as the contact person's phone
     * and sent as the contactPerson argument.
     */
    @BindView(R.id.edt_enterprise_information_contact_phone)
    TextView edtContactPhone;
    @BindView(R.id.tv_enterprise_information_salesman)
    TextView tvSalesman;
    @BindView(R.id.sp_enterprise_information_salesman)
    TextView spSalesman;
    @BindView(R.id.img_enterprise_information_business_license)
    RoundedImageView imgBusinessLicense;
    @BindView(R.id.img_enterprise_information_upload_documents_positive)
    RoundedImageView imgUploadDocumentsPositive;
    @BindView(R.id.img_enterprise_information_upload_documents_back)
    RoundedImageView imgUploadDocumentsBacl;
    /**
     * Holds the company phone, which sendData passes as the phone argument; unitData reads it but
     * sends null instead.
     */
    @BindView(R.id.edt_enterprise_information_contact)
    EditText edtContact;
    @BindView(R.id.rl_enterprise_information_salesman)
    RelativeLayout rlSalesman;
    @BindView(R.id.tv_enterprise_information_name_label)
    TextView textName;
    @BindView(R.id.perplePhone)
    RelativeLayout perplePhone;
    @BindView(R.id.phonenumber_view)
    View phonenumber_view;
    /**
     * This row and its divider are hidden in initView for the individual-business type, which has
     * no company phone.
     */
    @BindView(R.id.companyPhone)
    RelativeLayout companyPhone;
    @BindView(R.id.companyPhoneLine)
    View companyPhoneLine;
    @BindView(R.id.perpleName)
    RelativeLayout perpleName;
    @BindView(R.id.perpleNameLine)
    View perpleNameLine;

    /**
     * Slot 0 is the avatar; unlike the document slots it clears no flag, because the avatar does
     * not take part in the blpImg/udpFroutImg/udpBackImg choice in sendData and unitData.
     */
    @OnClick(R.id.img_enterprise_information_icon)
    public void toIcon() {
        pic(0);
    }

    @OnClick(R.id.img_enterprise_information_business_license)
    public void toBusinessLicenseUrl() {
        // The flag is cleared on tap, before any upload finishes, so a cancelled pick still makes
        // submit use the variant that resends the three document URLs.
        blpImg = false;
        pic(1);
    }

    @OnClick(R.id.img_enterprise_information_upload_documents_positive)
    public void toUploadDocumentsPositiveUrl() {
        udpFroutImg = false;
        pic(2);
    }

    @OnClick(R.id.img_enterprise_information_upload_documents_back)
    public void toUploadDocumentsBaclUrl() {
        udpBackImg = false;
        pic(3);
    }

    @OnClick(R.id.btn_enterprise_information_send)
    public void toSend() {
        // Only the company and individual-business types submit anything; for any other
        // Constant.accountType the button does nothing.
        if (SSAccountType.SSAccountType_Company == Constant.accountType) {
            //企业
            sendData();
        } else if (SSAccountType.SSAccountType_Group == Constant.accountType) {
            //个体户
            unitData();
        }
    }

    /**
     * Slot index of the latest pic() call; startCropActivity reads it later to choose the square
     * avatar crop or the free crop.
     */
    int postion;
    /**
     * Non-null only when the screen is opened from registration with a "bundle" extra; it decides
     * whether loading starts with registTrue and whether a successful save goes on to
     * MainActivity.
     */
    Bundle regist;
    UserPresenter userPresenter;
    RegistPresenter registPresenter;

    GetDataPresenter getDataPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newenterprise_information;
    }

    @Override
    public void initView() {
        //注册：企业/个体户信息页带着手机号、验证码、角色和已填的名称进来
        regist = getIntent().getBundleExtra("bundle");
        if (regist != null) {
            // roleType is used as an ordinal index into SSAccountType.values(), so it must be in
            // range or an ArrayIndexOutOfBoundsException is thrown; it also overwrites the shared
            // Constant.accountType that toSend and the Handler read.
            Constant.accountType = SSAccountType.values()[regist.getInt("roleType")];
        }

        if (SSAccountType.SSAccountType_Company == Constant.accountType) {
            //企业
            setTitle("个人信息");

        } else if (SSAccountType.SSAccountType_Group == Constant.accountType) {
            // Both account types get the same title; only the individual business hides the
            // company phone row and relabels the name field.
            setTitle("个人信息");
            //个体户
            companyPhone.setVisibility(View.GONE);
            companyPhoneLine.setVisibility(View.GONE);
            textName.setText("个体户名称");
            edtName.setHint("请输入个体户名称");
        }

        //个人企业实例化
        userPresenter = new UserPresenter(this);
        registPresenter = new RegistPresenter(this);
        getDataPresenter = new GetDataPresenter(this);
        // Either branch starts the success() chain: with a bundle it registers first (success -252
        // then asks for sales), without one it goes straight to the sales list.
        if (regist != null) {
            registPresenter.registTrue(regist.getString("phone"), regist.getString("code"), regist.getInt("roleType"),
                    regist.getString("companyname"), regist.getString("contactname"), mContext);
        } else {
            getDataPresenter.sales(mContext);
        }
        // The salesman is always shown as read-only text filled from the profile; the spinner view
        // stays hidden.
        tvSalesman.setVisibility(View.VISIBLE);
        spSalesman.setVisibility(View.GONE);
    }

    /**
     * 数据提交
     */
    private void sendData() {
        String name = edtName.getText().toString();
        String contactName = edtContactName.getText().toString();
        String contactPerson = edtContactPhone.getText().toString();
        String phone = edtContact.getText().toString();
        int industryId = mIndustrySelectedIndex;
        // Checks run in a fixed order and the first failure shows a toast and returns, so the user
        // sees one message at a time: name, company phone, contact name, contact phone, the three
        // document URLs, then the name format.
        if (name.isEmpty()) {
            MyUtils.showShort("请输入公司名称");
            return;
        }
        if (phone.isEmpty()) {
            MyUtils.showShort("请输入公司联系电话");
            return;
        }

        if (contactName.isEmpty()) {
            MyUtils.showShort("请输入联系人姓名");
            return;
        }

        if (contactPerson.isEmpty()) {
            MyUtils.showShort("请输入联系人电话");
            return;
        }

        // Only null is rejected; a URL is set either by a finished private upload or by the saved
        // profile in the Handler, so an existing user can resubmit without uploading again.
        if (imgBusinessLicenseUrl == null) {
            MyUtils.showShort("请上传营业执照");
            return;
        }
        if (imgUploadDocumentsPositiveUrl == null) {
            MyUtils.showShort("请上传身份证正面照");
            return;
        }
        if (imgUploadDocumentsBaclUrl == null) {
            MyUtils.showShort("请上传身份证反面照");
            return;
        }
        // The contact name must pass isLegalName and have 2 to 10 characters: a one-character name
        // such as "王" fails the lower bound, and an 11-character name fails the upper bound.
        if (!EditTextUtils.isLegalName(contactName) || contactName.length() > 10 || contactName.length() < 2) {
            MyUtils.showShort("请输入正确的姓名");
            return;
        }

        if (industryList != null && industryId < industryList.size()) {
            industryList.get(industryId).getIndustryId();
        }

        // Four request variants: with an avatar URL and no document tapped, only the avatar is
        // sent with the text fields; with an avatar and a tapped document, all URLs are sent;
        // without an avatar the same split applies between modifyInfoNoPic and modifyInfoImg.
        if (imgIconUrl != null) {
            if (blpImg && udpFroutImg && udpBackImg) {
                //用户头像地址
                userPresenter.modifyInfobusinessLicensePic(contactName, contactPerson, name, imgIconUrl, phone, mContext);
            } else {
                //用户需要上传图片
                userPresenter.modifyInfoAd(contactName, contactPerson, name, imgIconUrl, phone, imgBusinessLicenseUrl, imgUploadDocumentsPositiveUrl, imgUploadDocumentsBaclUrl, mContext);
            }
        } else {
            if (blpImg && udpFroutImg && udpBackImg) {
                userPresenter.modifyInfoNoPic(contactName, contactPerson, name, phone, mContext);
            } else {
                //用户需要上传图片
                userPresenter.modifyInfoImg(contactName, contactPerson, name, phone, imgBusinessLicenseUrl, imgUploadDocumentsPositiveUrl, imgUploadDocumentsBaclUrl, mContext);
            }
        }


    }

    private OptionsPickerView pvOptions1;
    private OptionsPickerView pvOptions2;

    private List<SalesEntity.DataBean> salesList;
    private List<IndustryEntity.DataBean> industryList;
    private int mPositionSelectedIndex;
    private int mIndustrySelectedIndex;
    int positionIndex = -1;

    /**
     * All three start true and are cleared only by the matching document click handler; when all
     * are still true, submit leaves the document URLs out of the request.
     */
    private Boolean blpImg = true;
    private Boolean udpFroutImg = true;
    private Boolean udpBackImg = true;

    @Override
    public void success(int type, Object object) {
        // Every presenter callback ends up here, keyed by type, and each branch starts the next
        // request, so the order is fixed: registration, sales, industry, profile, and separately
        // the -223 save result.
        if (type == -252) {
            //注册成功：保存登录信息，关闭登录页，再加载资料
            RegistEntity registEntity = (RegistEntity) object;
            // Saves the new session under the keys "token", "mobile", "memberUser_Id" and
            // "user_type" before any later request runs.
            SharedPreferencesUtils.put(this, "token", registEntity.getData().getToken());
            SharedPreferencesUtils.put(this, "mobile", registEntity.getData().getMobile());
            SharedPreferencesUtils.put(this, "memberUser_Id", registEntity.getData().getMemberUserId());
            SharedPreferencesUtils.put(this, "user_type", registEntity.getData().getRoleType());
            // The login screen is reached through a static instance field and closed here, so it
            // is not left behind this page after registration.
            if (NewLoginActivity.instance != null) {
                NewLoginActivity.instance.finish();
            }
            getDataPresenter.sales(mContext);
        } else if (type == -231) {
            // The sales names are put into a list with a "选择业务员" placeholder at index 0, so name i
            // sits at index i+1; the chain then asks for the industry list.
            salesList = ((SalesEntity) object).getData();
            List<String> sales = new ArrayList<>();
            sales.add("选择业务员");
            for (int i = 0; i < salesList.size(); i++) {
                sales.add(salesList.get(i).getName());
            }
            //行业
            getDataPresenter.industry();
        } else if (type == -224) {
            IndustryEntity industry = (IndustryEntity) object;
            // industryList has to be stored before the profile is requested, because the Handler
            // searches it when it fills in the industry.
            industryList = industry.getData();
            userPresenter.getDetailInfo(mContext);
        } else if (type == -240) {
            // The profile is stored in a field and the form is filled through a Handler message
            // rather than directly in this branch.
            this.entity = (UserEntity) object;
            Message message = Message.obtain();
            handler.sendMessage(message);
        } else if (type == -223) {
            //信息修改
            BaseEntity baseEntity = (BaseEntity) object;
            MyUtils.showShort("修改成功");
            // After a save that came from registration, a LoginEvent is posted and MainActivity is
            // brought to the front with CLEAR_TOP and SINGLE_TOP; in both cases this page then
            // finishes.
            if (regist != null) {
                //注册完成回到首页
                RxBus.getInstance().post(new LoginEvent());
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
            finish();
        }
    }


    /**
     * Latest profile from getDetailInfo, set in success(-240) and read by the Handler and by the
     * image threads it starts.
     */
    UserEntity entity;

    /**
     * The Handler is built during activity construction on the main thread, so its callback runs
     * there and can touch the views.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            edtName.setText(entity.getData().getCompanyName());
            edtContactName.setText(entity.getData().getContactsName());
            edtContactPhone.setText(entity.getData().getContactsPhone());
            tvSalesman.setText(entity.getData().getSalesName());
            edtContact.setText(entity.getData().getCompanyPhone());
            // Overwrites every URL field with the saved values, which include the finance card
            // sides; later uploads replace them one by one.
            imgIconUrl = entity.getData().getHeadImg();
            imgBusinessLicenseUrl = entity.getData().getBusinessLicensePic();
            imgUploadDocumentsPositiveUrl = entity.getData().getCorpCardFront();
            imgUploadDocumentsBaclUrl = entity.getData().getCorpCardBack();
            imgCollectionUploadDocumentsPositiveUrl = entity.getData().getFinaCardFront();
            imgCollectionUploadDocumentsBckUrl = entity.getData().getFinaCardBack();
            //设置头像
            GlideUtil.userInfoImg(mContext, imgIcon, imgIconUrl);
            //设置行业
            if (!TextUtils.isEmpty(entity.getData().getIndustryName()) &&
                    SSAccountType.SSAccountType_Company == Constant.accountType) {
                for (int i = 0; i < industryList.size(); i++) {
                    if (industryList.get(i).getName().contains(entity.getData().getIndustryName())) {
                        industryId = industryList.get(i).getIndustryId();
                        break;
                    }
                }
            }

            // Each private document gets its display URL from UploadHelper.getPriUrl on a new
            // thread, and the image is loaded back on the UI thread; an empty stored key skips the
            // load and leaves the placeholder.
            if (!TextUtils.isEmpty(imgBusinessLicenseUrl)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final String url = UploadHelper.getInstance().getPriUrl(EnterpriseInfaormationActivity.this.getApplicationContext(), imgBusinessLicenseUrl);
                        EnterpriseInfaormationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //设置营业执照
                                GlideUtil.bannerImg(getApplicationContext(), imgBusinessLicense, url);
                            }
                        });
                    }
                }).start();
            }

            // Same two-step load for the front of the ID card, reading the key from entity again
            // rather than from the field.
            if (!TextUtils.isEmpty(entity.getData().getCorpCardFront())) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final String url = UploadHelper.getInstance().getPriUrl(mContext, entity.getData().getCorpCardFront());
                        EnterpriseInfaormationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //设置证明
                                GlideUtil.loaderCornersImg(mContext, imgUploadDocumentsPositive, url);
                            }
                        });
                    }
                }).start();
            }

            // Same two-step load for the back of the ID card.
            if (!TextUtils.isEmpty(entity.getData().getCorpCardBack())) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final String url = UploadHelper.getInstance().getPriUrl(mContext, entity.getData().getCorpCardBack());
                        EnterpriseInfaormationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GlideUtil.loaderCornersImg(mContext, imgUploadDocumentsBacl, url);
                            }
                        });
                    }
                }).start();
            }


            // Returning false marks the message as not handled by this callback.
            return false;
        }
    });


    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }

    /**
     * A String id set by the Handler's industry match; it is separate from the int industryId
     * locals in sendData and unitData.
     */
    String industryId;
    /**
     * Avatar URL: set by the public upload callback or loaded from the profile; null means no
     * avatar is sent.
     */
    String imgIconUrl;
    String imgBusinessLicenseUrl;
    String imgUploadDocumentsPositiveUrl;
    String imgUploadDocumentsBaclUrl;

    /**
     * Filled only from the saved profile's finance card sides; no slot handled in this screen's
     * upload callback sets them.
     */
    String imgCollectionUploadDocumentsPositiveUrl;
    String imgCollectionUploadDocumentsBckUrl;

    /**
     * Submit path for the individual business: the same checks as sendData without the
     * company-phone check, and every presenter call gets null for the phone argument.
     */
    private void unitData() {
        String name = edtName.getText().toString();
        String contactName = edtContactName.getText().toString();
        String contactPerson = edtContactPhone.getText().toString();
        edtContact.getText().toString();
        int industryId = mIndustrySelectedIndex;
        if (name.isEmpty()) {
            MyUtils.showShort("请输入个体户名称");
            return;
        }

        if (contactName.isEmpty()) {
            MyUtils.showShort("请输入联系人姓名");
            return;
        }

        if (contactPerson.isEmpty()) {
            MyUtils.showShort("请输入联系人电话");
            return;
        }

        if (imgBusinessLicenseUrl == null) {
            MyUtils.showShort("请上传营业执照");
            return;
        }
        if (imgUploadDocumentsPositiveUrl == null) {
            MyUtils.showShort("请上传身份证正面照");
            return;
        }
        if (imgUploadDocumentsBaclUrl == null) {
            MyUtils.showShort("请上传身份证反面照");
            return;
        }
        if (!EditTextUtils.isLegalName(contactName) || contactName.length() > 10 || contactName.length() < 2) {
            MyUtils.showShort("请输入正确的姓名");
            return;
        }
        if (industryList != null && industryId < industryList.size()) {
            industryList.get(industryId).getIndustryId();
        }

        if (imgIconUrl != null) {
            if (blpImg && udpFroutImg && udpBackImg) {
                //用户头像地址
                userPresenter.modifyInfobusinessLicensePic(contactName, contactPerson, name, imgIconUrl, null, mContext);
            } else {
                //用户需要上传图片
                userPresenter.modifyInfoAd(contactName, contactPerson, name, imgIconUrl, null, imgBusinessLicenseUrl, imgUploadDocumentsPositiveUrl, imgUploadDocumentsBaclUrl, mContext);
            }

        } else {
            if (blpImg && udpFroutImg && udpBackImg) {
                userPresenter.modifyInfoNoPic(contactName, contactPerson, name, null, mContext);
            } else {
                //用户需要上传图片
                userPresenter.modifyInfoImg(contactName, contactPerson, name, null, imgBusinessLicenseUrl, imgUploadDocumentsPositiveUrl, imgUploadDocumentsBaclUrl, mContext);
            }

        }


    }

    /**
     * Fixed file in external storage that the camera writes to; onActivityResult crops from it and
     * the crop handlers delete it afterwards.
     */
    String mTempPhotoPath = Environment.getExternalStorageDirectory()
            + File.separator + "photo.jpeg";  //拍照图片的路径+文件名
    private Uri mDeatinationUri;


    /**
     * Slot numbers: 0 avatar, 1 business licence, 2 ID front, 3 ID back.
     */
    public void pic(final int position) {
        postion = position;
        //是否获取写入权限
        if (!MyPermissions.isOpenWrite(EnterpriseInfaormationActivity.this)) {
            //获取写入权限
            MyPermissions.setWritePermissions(EnterpriseInfaormationActivity.this);
            return;
        }
        if (!MyPermissions.isOpenCamera(EnterpriseInfaormationActivity.this)) {
            //获取拍照权限
            MyPermissions.setCameraPermissions(EnterpriseInfaormationActivity.this);
            return;
        }
        // The crop output goes to a new file in the app cache, named with the current time.
        String imageFileName = "cropImage" + MyUtils.getNowTime() + ".jpeg";
        mDeatinationUri = Uri.fromFile(new File(getCacheDir(), imageFileName));
        PopupUtil.getInstence().showCamera(EnterpriseInfaormationActivity.this, new PopupUtil.OnSelectedListener() {
            @Override
            public void OnSelected(View view, final int index) {
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // index is the popup choice passed to MyUtils.photoUtil together with
                        // mTempPhotoPath; the results come back through onActivityResult.
                        MyUtils.photoUtil(mContext, index, mTempPhotoPath);
                    }
                });
            }
        });

        // A new listener replaces the old one on each call and captures this call's position, so a
        // crop result always goes to the slot that was tapped last.
        mOnPictureSelectedListener = new OnPictureSelectedListener() {
            @Override
            public void onPictureSelected(final Uri fullPhotoUri, Bitmap bitmap) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        String imgPath;
                        // Chooses the object key prefix for the slot; 2 and 3 share the same key,
                        // and 4 and 5 share the payee key, while any other value gives an empty
                        // path.
                        if (position == 0) {
                            imgPath = ObjectKeyUtils.getIntance().getAvatars();
                        } else if (position == 1) {
                            imgPath = ObjectKeyUtils.getIntance().getCompanysLicense();
                        } else if (position == 2) {
                            imgPath = ObjectKeyUtils.getIntance().getCompanyCorporation();
                        } else if (position == 3) {
                            imgPath = ObjectKeyUtils.getIntance().getCompanyCorporation();
                        } else if (position == 4) {
                            imgPath = ObjectKeyUtils.getIntance().getCompanyPayee();
                        } else if (position == 5) {
                            imgPath = ObjectKeyUtils.getIntance().getCompanyPayee();
                        } else {
                            imgPath = "";
                        }

                        // The avatar goes through the public upload and its URL is used as is; the
                        // documents go through the private upload and need getPriUrl to be shown.
                        if (position == 0) {
                            UploadHelper.getInstance().upImagePub(mContext, new UploadHelper.OssUpCallback() {
                                @Override
                                public void successImg(final String url) {
                                    // Assigned on the upload callback's thread; only the Glide
                                    // load is posted to the UI thread.
                                    imgIconUrl = url;
                                    EnterpriseInfaormationActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //设置头像
                                            GlideUtil.loaderCornersImg(mContext, imgIcon, url);
                                        }
                                    });

                                }

                                @Override
                                public void successVideo(String url) {

                                }

                                @Override
                                public void inProgress(long currentSize, long totalSize) {

                                }
                            }, imgPath, ImageDisposeUtil.Bitmap2Bytes(bitmap));
                        } else {

                            UploadHelper.getInstance().upImagePri(mContext, new UploadHelper.OssUpCallback() {
                                @Override
                                public void successImg(final String url) {
                                    EnterpriseInfaormationActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The stored value is the raw object URL returned by
                                            // the upload, while the preview uses the getPriUrl
                                            // form; submit sends the stored value.
                                            if (position == 1) {
                                                //营业执照
                                                GlideUtil.bannerImg(mContext, imgBusinessLicense, UploadHelper.getInstance().getPriUrl(mContext, url));
                                                imgBusinessLicenseUrl = url;
                                            } else if (position == 2) {
                                                //企业证明
                                                GlideUtil.bannerImg(mContext, imgUploadDocumentsPositive, UploadHelper.getInstance().getPriUrl(mContext, url));
                                                imgUploadDocumentsPositiveUrl = url;
                                            } else if (position == 3) {
                                                GlideUtil.bannerImg(mContext, imgUploadDocumentsBacl, UploadHelper.getInstance().getPriUrl(mContext, url));
                                                imgUploadDocumentsBaclUrl = url;
                                            }
                                        }
                                    });

                                }

                                @Override
                                public void successVideo(String url) {

                                }

                                @Override
                                public void inProgress(long currentSize, long totalSize) {

                                }
                            }, imgPath, ImageDisposeUtil.Bitmap2Bytes(bitmap));
                        }
                    }
                }).start();
            }
        };
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Camera (1) and album (2) both lead to the crop screen; 69 is the crop result and 96
            // the crop error; results other than RESULT_OK are ignored.
            if (requestCode == 1) {
                //拍照回来
                Uri uri = Uri.fromFile(new File(mTempPhotoPath));
                startCropActivity(uri);
            } else if (requestCode == 96) {
                //剪切出错
                handleCropError(data);
            } else if (requestCode == 2) {//选择相册回来
                startCropActivity(data.getData());
            } else if (requestCode == 69) {
                //剪切完成
                handleCropResult(data);
            }
        }
        // The base class still sees every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private OnPictureSelectedListener mOnPictureSelectedListener;

    /**
     * The temp camera file is deleted first, whatever the crop outcome.
     */
    private void handleCropResult(Intent result) {
        deleteTempPhotoFile();
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null && mOnPictureSelectedListener != null) {
            Bitmap bitmap = null;
            try {
                // If reading fails, the stack trace is printed and bitmap stays null, yet the
                // listener is still called with that null bitmap.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mOnPictureSelectedListener.onPictureSelected(resultUri, bitmap);
        } else {
            // This toast also shows when the listener was never set, for example after an early
            // return from pic() for permissions.
            Toast.makeText(this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCropError(Intent result) {
        deleteTempPhotoFile();
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e("", "handleCropError: ", cropError);
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The avatar is cropped square and scaled to at most 512x512; documents keep their free aspect
     * ratio with a 10000x10000 cap. Both write to mDeatinationUri and open CropsActivity.
     */
    public void startCropActivity(Uri uri) {
        if (postion == 0) {
            UCrop.of(uri, mDeatinationUri)
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(512, 512)
                    .withTargetActivity(CropsActivity.class)
                    .start(EnterpriseInfaormationActivity.this);
        } else {
            UCrop.of(uri, mDeatinationUri)
                    .withMaxResultSize(10000, 10000)
                    .withTargetActivity(CropsActivity.class)
                    .start(EnterpriseInfaormationActivity.this);
        }

    }


    /**
     * Removes the fixed camera file only when it exists and is a plain file.
     */
    private void deleteTempPhotoFile() {
        File tempFile = new File(mTempPhotoPath);
        if (tempFile.exists() && tempFile.isFile()) {
            tempFile.delete();
        }
    }

}
