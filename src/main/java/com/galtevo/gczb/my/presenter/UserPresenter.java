/*
 * Fetches and updates the user's profile over the network and reports to the attached view.
 * getDetailInfo passes a parsed UserEntity to success with code -240. Each update method only
 * decides which keys go into the parameter map and then hands it to modify, which sends it through
 * the modifyInfo API. modify reports success with code -223 or a failure through netError. The
 * four company variants all start from the four contact fields built by companyInfo and differ
 * only in which image keys they add.
 */
package com.galtevo.gczb.my.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.base.BaseEntity;
import com.galtevo.gczb.my.entity.UserEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户资料：查询、修改（为空的字段不修改）
 */
public class UserPresenter extends BasePresenter<BaseView> {

    public UserPresenter(BaseView view) {
        super();
        // The view is attached before any request starts, so myView is set when the callbacks run.
        attachView(view);
    }

    /**
     * 获取用户资料
     */
    public void getDetailInfo(Context context) {
        // The profile query sends no fields; the empty map is still passed through encryptString.
        Map<String, Object> params = new HashMap<>();

        Observable observable = HttpMethods.getInstance().getHttpApi().getDetailInfo(MyUtils.encryptString(params));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                UserEntity userEntity = JSON.parseObject(result, UserEntity.class);
                // The fetch reports -240, unlike the -223 used by every update, so a view that
                // does both can tell them apart.
                myView.success(-240, userEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }

    /**
     * 修改个人资料（自由职业者：头像、地址）
     */
    public void modifyInfo(String mobile, String headImg, int sex, String companyName, String companyPhone,
                           String contactsName, String contactsPhone, String industryId, String salesName,
                           String corpCardFront, String corpCardBack, String workAddr, Context context) {
        // All twelve keys are put even when an argument is null, because HashMap accepts null
        // values; the map therefore always has the same key set.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("headImg", headImg);
        // sex is an int and is boxed into the map, so a value is always sent and cannot be left
        // out as the string fields can be null.
        params.put("sex", sex);
        params.put("companyName", companyName);
        params.put("companyPhone", companyPhone);
        params.put("contactsName", contactsName);
        params.put("contactsPhone", contactsPhone);
        params.put("industryId", industryId);
        params.put("salesName", salesName);
        params.put("corpCardFront", corpCardFront);
        params.put("corpCardBack", corpCardBack);
        params.put("workAddr", workAddr);
        modify(params, context);
    }

    /**
     * 修改个人资料（个人账号完善信息：姓名、地址）
     */
    public void modifyInfo(String mobile, String headImg, String nickName, int sex, String companyName,
                           String contactsName, String companyPhone, String contactsPhone, String industryId,
                           String salesName, String businessLicensePic, String corpCardFront, String corpCardBack,
                           String finaName, String finaIdCard, String finaCardFront, String finaCardBack,
                           String workAddr, Context context) {
        // This overload sends eighteen keys, adding nickName, the business licence image and the
        // fina fields. Its argument order differs from the shorter overload: contactsName comes
        // before companyPhone here. Both are Strings, so a call with the order swapped still
        // compiles.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("headImg", headImg);
        params.put("nickName", nickName);
        params.put("sex", sex);
        params.put("companyName", companyName);
        params.put("contactsName", contactsName);
        params.put("companyPhone", companyPhone);
        params.put("contactsPhone", contactsPhone);
        params.put("industryId", industryId);
        params.put("salesName", salesName);
        params.put("businessLicensePic", businessLicensePic);
        params.put("corpCardFront", corpCardFront);
        params.put("corpCardBack", corpCardBack);
        params.put("finaName", finaName);
        params.put("finaIdCard", finaIdCard);
        params.put("finaCardFront", finaCardFront);
        params.put("finaCardBack", finaCardBack);
        params.put("workAddr", workAddr);
        modify(params, context);
    }

    /**
     * 企业/个体户信息：头像和证件都重新上传
     */
    public void modifyInfoAd(String contactsName, String contactsPhone, String companyName, String headImg,
                             String companyPhone, String businessLicensePic, String corpCardFront,
                             String corpCardBack, Context context) {
        // Argument order here is contactsName, contactsPhone, companyName, headImg, companyPhone,
        // which is not the order companyInfo takes, so check positions when calling.
        Map<String, Object> params = companyInfo(contactsName, contactsPhone, companyName, companyPhone);
        params.put("headImg", headImg);
        params.put("businessLicensePic", businessLicensePic);
        params.put("corpCardFront", corpCardFront);
        params.put("corpCardBack", corpCardBack);
        modify(params, context);
    }

    /**
     * 企业/个体户信息：证件未改，只改头像
     */
    public void modifyInfobusinessLicensePic(String contactsName, String contactsPhone, String companyName,
                                             String headImg, String companyPhone, Context context) {
        // Adds only headImg to the four contact fields; no licence or ID-card image keys are sent.
        Map<String, Object> params = companyInfo(contactsName, contactsPhone, companyName, companyPhone);
        params.put("headImg", headImg);
        modify(params, context);
    }

    /**
     * 企业/个体户信息：无头像，证件重新上传
     */
    public void modifyInfoImg(String contactsName, String contactsPhone, String companyName, String companyPhone,
                              String businessLicensePic, String corpCardFront, String corpCardBack, Context context) {
        // Adds the three document images and no headImg key.
        Map<String, Object> params = companyInfo(contactsName, contactsPhone, companyName, companyPhone);
        params.put("businessLicensePic", businessLicensePic);
        params.put("corpCardFront", corpCardFront);
        params.put("corpCardBack", corpCardBack);
        modify(params, context);
    }

    /**
     * 企业/个体户信息：无头像，证件未改
     */
    public void modifyInfoNoPic(String contactsName, String contactsPhone, String companyName, String companyPhone,
                                Context context) {
        // Sends just the four contact fields from companyInfo, with no image keys at all.
        modify(companyInfo(contactsName, contactsPhone, companyName, companyPhone), context);
    }

    private Map<String, Object> companyInfo(String contactsName, String contactsPhone, String companyName,
                                            String companyPhone) {
        // A new mutable map is built on each call so callers can add their own keys without
        // affecting one another.
        Map<String, Object> params = new HashMap<>();
        params.put("contactsName", contactsName);
        params.put("contactsPhone", contactsPhone);
        params.put("companyName", companyName);
        params.put("companyPhone", companyPhone);
        return params;
    }

    private void modify(Map<String, Object> params, Context context) {
        // Every update variant ends here, so all of them use the same endpoint, encryption and
        // callbacks.
        Observable observable = HttpMethods.getInstance().getHttpApi().modifyInfo(MyUtils.encryptString(params));

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                BaseEntity baseEntity = JSON.parseObject(result, BaseEntity.class);
                // Every update variant reports the same -223, so the code alone does not tell the
                // view which variant succeeded.
                myView.success(-223, baseEntity);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        }, context);

        HttpMethods.getInstance().toSubscribe(observable, onSuccessAndFaultSub);
    }
}
