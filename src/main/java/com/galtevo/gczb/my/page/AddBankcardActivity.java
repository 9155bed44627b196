/*
 * Lets the user enter a bank card by hand or fill it in from a camera photo, then sends it through
 * AddBankCardPresenter, which reports back via success or netError. As digits are typed, a text
 * watcher matches the card-number prefix against allBankBinData.json and bankname.json to fill in
 * the bank name. The photo path runs toIdentificationCard, then CropActivity, then
 * onActivityResult, then imageToBase64, then getData. getData posts the Base64 image to the OCR
 * service and writes the bank name, number and card type back into the form. The cropped photo
 * lives at mTempPhotoPath and is deleted after encoding and again in onDestroy.
 */
package com.galtevo.gczb.my.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.base.BaseView;
import com.durian.lib.bus.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.my.entity.AddBankCardEntiy;
import com.galtevo.gczb.my.entity.ORBankCardEntity;
import com.galtevo.gczb.my.event.SelectBankCardEvent;
import com.galtevo.gczb.my.presenter.AddBankCardPresenter;
import com.galtevo.gczb.utils.MyPermissions;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.bankcardocr.SSBankCardOCRUtils;
import com.galtevo.gczb.utils.http.CallBack;
import com.galtevo.gczb.utils.http.HttpUtils;
import com.galtevo.gczb.utils.view.bankname.BankData;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhouzhuo810.cameracardcrop.CropActivity;

public class AddBankcardActivity extends BaseActivity implements BaseView {
    /**
     * Passed to startActivityForResult for the crop screen; onActivityResult only handles results
     * carrying this same code.
     */
    private static final int REQUEST_CODE = 3;
    // 原图片
    private String mTempPhotoPath;

    @BindView(R.id.edit_bankcard_name)
    EditText edit_bankcardname;
    @BindView(R.id.edit_bankcard_number)
    EditText edit_bankcardnum;
    @BindView(R.id.edit_openbank_name)
    TextView edit_openbankname;
    @BindView(R.id.edit_opening_bankbranch_name)
    EditText edit_openbankbranch;
    @BindView(R.id.img_deflut)
    ImageView imgPhoto;

    private AddBankCardPresenter addBankCardPresenter;

    /**
     * Holds the Base64 text of the last cropped photo, which is the value getData sends.
     */
    private String bas64String;
    /**
     * Only the OCR response sets this, so it stays null for cards typed by hand and is passed
     * as-is to addBankCardV2.
     */
    private String cardType = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bankcard;
    }

    @Override
    public void initView() {
        setTitle("添加银行卡");
        // CropActivity writes its cropped image to this one fixed cache-dir path, so each new
        // capture overwrites the last.
        mTempPhotoPath = getCacheDir() + File.separator + "photo.jpeg";
        imgPhoto.setVisibility(View.GONE);
        // The presenter is given this activity as its BaseView, so its results come back through
        // success and netError below.
        addBankCardPresenter = new AddBankCardPresenter(this);
        edit_bankcardnum.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit_bankcardnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both JSON assets are read and parsed again on every text change, including
                // changes made by setText in getData.
                String jsonBankData = BankSelectActivity.getJson(mContext, "allBankBinData.json");
                Map<String, String> strMap = fromToJson(jsonBankData, new TypeToken<Map<String, String>>() {
                }.getType());

                String cardNum = edit_bankcardnum.getText().toString();
                // Ten digits are needed because the loop below reads prefixes up to 10 characters;
                // shorter input skips lookup and afterTextChanged clears the bank name.
                if (cardNum.length() >= 10) {
                    // 按卡号前缀（10位到2位）依次查找所属银行
                    String key = null;
                    for (int i=2;i<=10;i++){
                        // The prefix length is 12 - i, so i=2..10 tries lengths 10 down to 2; for
                        // input 6222021234 it tries 6222021234, 622202123, and so on down to 62,
                        // stopping at the first key found.
                        String tmpKey = cardNum.substring(0, 12 - i);
                        if (strMap.containsKey(tmpKey)) {
                            key = strMap.get(tmpKey).toString();
                            System.out.print(key);
                            break;
                        }
                    }
                    if (key != null) {
                        String json = BankSelectActivity.getJson(mContext, "bankname.json");
                        List<BankData.DataBean> dataBeans = fromToJson(json, new TypeToken<List<BankData.DataBean>>() {
                        }.getType());
                        for (int i = 0; i < dataBeans.size(); i++) {
                            // The match is loose in both directions, so a BIN value that contains
                            // a known bank name, or is contained in one, selects the first such
                            // entry in bankname.json.
                            if (key.contains(dataBeans.get(i).getName()) || dataBeans.get(i).getName().contains(key)) {
                                System.out.println("存在key" + key);
                                edit_openbankname.setText(dataBeans.get(i).getName());
                                break;

                            }
                        }
                        return;

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String cardNum = edit_bankcardnum.getText().toString();
                // Clearing happens here rather than in onTextChanged, so deleting below 10 digits
                // empties the bank name that an earlier lookup or OCR result filled in.
                if (cardNum.length() < 10) {
                    edit_openbankname.setText("");
                }

            }
        });



    }

    @OnClick(R.id.btn_addbankcard)
    public void toAddBankCard() {
        String name = edit_bankcardname.getText().toString();
        String number = edit_bankcardnum.getText().toString();
        // openname reads the branch field and openbranchname reads the bank-name view; they are
        // passed to addBankCardV2 in that order.
        String openname = edit_openbankbranch.getText().toString();
        String openbranchname = edit_openbankname.getText().toString();
        if (TextUtils.isEmpty(name)) {
            MyUtils.showShort("持卡人姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            MyUtils.showShort("银行卡号不能为空");
            return;
        }
        // Runs only after the emptiness check, so a blank number shows the "cannot be empty"
        // message rather than the invalid-number one.
        if (!MyUtils.checkBankCard(number)) {
            MyUtils.showShort("请输入合法的银行卡号");
            return;
        }
        if (TextUtils.isEmpty(openbranchname)) {
            MyUtils.showShort("开户行不能为空");
            return;
        }
        if (TextUtils.isEmpty(openname)) {
            MyUtils.showShort("开户行支行不能为空");
            return;

        }
        // No request is sent unless every check above passed; the outcome arrives later in success
        // or netError.
        addBankCardPresenter.addBankCardV2(name, cardType, number, openbranchname, openname, this);


    }

    @OnClick(R.id.img_identification_card)
    public void toIdentificationCard() {
        // Write permission is checked before camera permission, and a missing one is only
        // requested, so the user must tap again after granting it to open the camera.
        if (MyPermissions.isOpenWrite(this)) {
            if (MyPermissions.isOpenCamera(this)) {
                //启动拍照裁剪Activity
                Intent intent = new Intent(this, CropActivity.class);
                // Width 900 and height 600 set a 3:2 crop frame, the shape of a bank card.
                intent.putExtra("ratio_width", 900);
                intent.putExtra("ratio_height", 600);
                intent.putExtra("percent_large", 0.8f);
                intent.putExtra("mask_color", 0x2F000000);
                intent.putExtra("rect_corner_color", Color.GREEN);
                intent.putExtra("text_color", Color.WHITE);
                intent.putExtra("hint_text", "请将方框对准证件拍照");
                // Tells CropActivity where to save the crop; onActivityResult reads the same extra
                // back from the result.
                intent.putExtra("IMAGE_PATH", mTempPhotoPath);
                startActivityForResult(intent, REQUEST_CODE);
            } else {
                MyPermissions.setCameraPermissions(this);
            }
        } else {
            MyPermissions.setWritePermissions(this);
        }
    }

    public void getData(String photoStr) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", "203.0.113.12");
        params.put("image", photoStr);


        // The response is parsed as ORBankCardEntity, which is why onSuccess can cast its argument
        // to that type.
        HttpUtils.getInstance().post(SSBankCardOCRUtils.getOrginUrl(), params, new CallBack() {
            @Override
            public void onSuccess(Object o) {
                ORBankCardEntity data = (ORBankCardEntity) o;
                if (data.getBankCard() != null) {
                    String bankname = MyUtils.delBacket(data.getBankCard().getBankname());
                    edit_openbankname.setText(bankname);
                    String cardno = data.getBankCard().getCardno();
                    // Setting the number fires the text watcher, which can replace the OCR bank
                    // name set just above with a bankname.json entry when a prefix matches; spaces
                    // are removed first so the digits can match.
                    edit_bankcardnum.setText(cardno.replace(" ", ""));
                    cardType = data.getBankCard().getCardtype();
                } else {
                    // A response without card data clears both fields and the card type, so values
                    // from an earlier scan are not submitted.
                    edit_openbankname.setText("");
                    edit_bankcardnum.setText("");
                    cardType = null;
                }
            }

            @Override
            public void onFailed(Exception e) {

            }
        }, ORBankCardEntity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拍照裁剪成功后识别图片中的银行卡
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // The path comes from the returned Intent, not from mTempPhotoPath, although the
            // temporary file deleted next is the one at mTempPhotoPath.
            String photoStr = data.getStringExtra("IMAGE_PATH");
            bas64String = imageToBase64(photoStr);
            new File(mTempPhotoPath).delete();
            getData(bas64String);

        }
    }

    /**
     * 图片转base64编码
     *
     * @param path 图片绝对路径
     */
    public static String imageToBase64(final String path) {
        // An empty or null path returns null without opening a file, and any read error also
        // leaves the result null.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String base64 = null;
        InputStream is = null;
        try {
            is = new FileInputStream(path);
            //将图片流转换成Byte[]，转Base64编码
            byte[] bytes = new byte[is.available()];
            is.read(bytes);
            // Base64.DEFAULT wraps its output with line breaks, so the string sent to the OCR
            // service contains newlines.
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null)
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return base64;
    }

    @Override
    public void success(int requestCode, Object data) {
        // Only results tagged -192 are handled, and any other request code is ignored.
        if (requestCode == -192) {
            MyUtils.showShort("添加成功");
            // The event is posted before the data check, so listeners refresh even when the
            // response has no card data and the screen stays open.
            RxBus.getInstance().post(new SelectBankCardEvent());
            AddBankCardEntiy addBankCardEntiy = (AddBankCardEntiy) data;

            if (addBankCardEntiy.getData() != null) {
                // The new card's bank name, id and number go back to the caller as the RESULT_OK
                // payload, and the activity then closes.
                Intent intent = new Intent();
                intent.putExtra("bankname", addBankCardEntiy.getData().getBankName());
                intent.putExtra("id", addBankCardEntiy.getData().getId());
                intent.putExtra("cardno", addBankCardEntiy.getData().getCardNo());
                setResult(RESULT_OK, intent);
                finish();
            }

        }
    }

    /**
     * Builds a new Gson per call, and the Type argument lets generic targets such as Map<String,
     * String> or List be parsed from a TypeToken.
     */
    public <T> T fromToJson(String json, Type typeOfT) {
        Gson gson = new Gson();
        return gson.fromJson(json, typeOfT);
    }

    @Override
    public void netError(String msg) {
        MyUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        // Removes a crop left behind if the user leaves before onActivityResult has deleted it.
        if (mTempPhotoPath != null) {
            new File(mTempPhotoPath).delete();
        }
        super.onDestroy();
    }
}
