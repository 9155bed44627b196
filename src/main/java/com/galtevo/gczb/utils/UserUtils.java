/*
 * Keeps the signed-in user's session in the shared preferences file managed by
 * SharedPreferencesUtils, and clears it again. Getters pass a default of "" or false, so the
 * String or Boolean branch of SharedPreferencesUtils.get runs, and a missing key yields that
 * default. The login checks test the stored token or authentication flag. When the check passes,
 * they copy the stored user_type into Constant.accountType. When it fails, two of them post an
 * RxBus event for subscribers to react to. The three logout methods remove the same seventeen
 * keys, then set a different account type and reset different main screens. tokenerror instead
 * wipes the whole file. The version helpers read the app's own PackageInfo.
 */
package com.galtevo.gczb.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.durian.lib.bus.RxBus;
import com.galtevo.gczb.MainActivity;
import com.galtevo.gczb.MainActivityFree;
import com.galtevo.gczb.base.BaseApplication;
import com.galtevo.gczb.user.event.IsNameEvent;
import com.galtevo.gczb.user.event.LoginOutEvent;

public class UserUtils {

    //====================================获取用户信息====================================
    public static String getToken() {
        // The "" default makes get return a String, so toString() yields the stored token or ""
        // when none is saved.
        return SharedPreferencesUtils.get(BaseApplication.getAppContext(), "token", "").toString();
    }

    public static String getFinalName() {
        // Reads the key "finaname", the same key the logout methods remove.
        return SharedPreferencesUtils.get(BaseApplication.getAppContext(), "finaname", "").toString();
    }

    public static String getSmlName() {
        // Not among the keys the logout methods remove, so it stays until tokenerror clears the
        // file.
        return SharedPreferencesUtils.get(BaseApplication.getAppContext(), "smlName", "").toString();
    }

    public static String getNineId() {
        return SharedPreferencesUtils.get(BaseApplication.getAppContext(), "freeNineId", "").toString();
    }

    public static String getMobile() {
        return SharedPreferencesUtils.get(BaseApplication.getAppContext(), "mobile", "").toString();
    }

    public static String getUserId() {
        return SharedPreferencesUtils.get(BaseApplication.getAppContext(), "memberUser_Id", "").toString();
    }

    public static String getImgHead() {
        // Like smlName, imgHead is left in place by the logout methods.
        return SharedPreferencesUtils.get(BaseApplication.getAppContext(), "imgHead", "").toString();
    }

    public static String getIdCardNo() {
        return SharedPreferencesUtils.get(BaseApplication.getAppContext(), "idCardNo", "").toString();
    }
    public static String getWorkAddr() {
        return SharedPreferencesUtils.get(BaseApplication.getAppContext(), "workAddr", "").toString();
    }

    public static String getPersonAddress() {
        return SharedPreferencesUtils.get(BaseApplication.getAppContext(), "personAddress", "").toString();
    }

    public static String getPersonBankName() {
        return SharedPreferencesUtils.get(BaseApplication.getAppContext(), "bankName", "").toString();
    }
    public static String getCompanyNames() {
        return SharedPreferencesUtils.get(BaseApplication.getAppContext(), "companyName", "").toString();
    }

    public static String getPerson() {
        return SharedPreferencesUtils.get(BaseApplication.getAppContext(), "select_type", "").toString();
    }

    public static String getUserPromoLevel() {
        return SharedPreferencesUtils.get(BaseApplication.getAppContext(), "userPromoLevel", "").toString();
    }
    public static boolean getLoginPwdStudes(){
        // The Boolean that get returns is unboxed by the cast. The if/else that follows returns
        // that same value.
        boolean studes = (boolean) SharedPreferencesUtils.get(BaseApplication.getAppContext(),"haveSetPwd",false);
        if (!studes) {
            return false;
        }else {
            return true;
        }
    }

    public static boolean getIsName(){
        // Reads the same haveAuthentication flag that isNamed tests.
        boolean studes = (boolean) SharedPreferencesUtils.get(BaseApplication.getAppContext(),"haveAuthentication",false);
        if (!studes) {
            return false;
        }else {
            return true;
        }
    }
    public static boolean getIsPayPwd(){
        // A missing key reads as false because of the default.
        boolean studes = (boolean) SharedPreferencesUtils.get(BaseApplication.getAppContext(),"is_Pay_PassWord",false);
        if (!studes) {
            return false;
        }else {
            return true;
        }
    }
    public static boolean getIsHaveCompanyInfo(){
        boolean studes = (boolean) SharedPreferencesUtils.get(BaseApplication.getAppContext(),"have_company_info",false);
        if (!studes) {
            return false;
        }else {
            return true;
        }
    }

    //====================================控制登陆====================================

    /**
     * 是否登陆
     */
    public static boolean isLogin() {
        // An absent or empty token counts as signed out. In that case Constant.accountType is left
        // unchanged.
        if (SharedPreferencesUtils.get(BaseApplication.getAppContext(), "token", "").toString().isEmpty()) {
            return false;
        } else {
            // The stored int is used as an ordinal into SSAccountType.values(). For example, no
            // user_type entry gives 0, the first constant, and a stored 2 gives the third
            // constant.
            int type = (int) SharedPreferencesUtils.get(BaseApplication.getAppContext(), "user_type", 0);
            Constant.accountType = SSAccountType.values()[type];
            return true;
        }
    }

    /**
     * Works like isLogin, but also posts a LoginOutEvent when no token is stored, so subscribers
     * can send the user to sign in.
     */
    public static boolean isLoginToLogin() {
        if (SharedPreferencesUtils.get(BaseApplication.getAppContext(), "token", "").toString().isEmpty()) {
            RxBus.getInstance().post(new LoginOutEvent());
            return false;
        } else {
            int type = (int) SharedPreferencesUtils.get(BaseApplication.getAppContext(), "user_type", 0);
            Constant.accountType = SSAccountType.values()[type];
            return true;
        }
    }

    /**
     * 是否实名认证
     */
    public static boolean isNamed() {
        // Tests only the authentication flag, not the token. When the flag is false, an
        // IsNameEvent is posted for subscribers.
        if (!(boolean) SharedPreferencesUtils.get(BaseApplication.getAppContext(), "haveAuthentication",false)) {
            RxBus.getInstance().post(new IsNameEvent());
            return false;
        } else {
            int type = (int) SharedPreferencesUtils.get(BaseApplication.getAppContext(), "user_type", 0);
            Constant.accountType = SSAccountType.values()[type];
            return true;
        }
    }

    /**
     * Each remove call opens the file and applies its own editor, one key at a time. Keys outside
     * this list, such as imgHead, smlName or bankName, survive logout.
     */
    public static void outLogin() {
        Constant.accountType = SSAccountType.SSAccountType_None;
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "mobile");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "memberUser_Id");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "companyName");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "workAddr");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "idCardNo");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "is_Pay_PassWord");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "isLabsRole");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "have_company_info");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "user_type");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "token");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "select_type");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "needSign");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "signCompanyId");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "finaname");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "haveAuthentication");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "haveSetPwd");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "agent_type");
        // The main screen is only reset when a MainActivity instance is registered.
        if (MainActivity.getInstance()!=null){
            MainActivity.getInstance().selMainhome();
        }
    }

    /**
     * Same key removal as outLogin, but it leaves the account type as Personal rather than None.
     */
    public static void outLoginFree() {
        Constant.accountType = SSAccountType.SSAccountType_Personal;
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "mobile");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "memberUser_Id");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "companyName");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "workAddr");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "idCardNo");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "is_Pay_PassWord");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "isLabsRole");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "have_company_info");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "user_type");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "token");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "select_type");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "needSign");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "signCompanyId");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "finaname");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "haveAuthentication");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "haveSetPwd");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "agent_type");
        // The free-mode screen is finished first. The main screen is then reset inside try/catch
        // because MainActivity.getInstance() is not null-checked there, so any exception is
        // printed and the logout still completes.
        if (MainActivityFree.getInstance()!=null){
            MainActivityFree.getInstance().finish();
            try {
                MainActivity.getInstance().selMainhome();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as outLoginFree, except that it also resets MainActivity when no MainActivityFree
     * instance exists.
     */
    public static void delUserBackgroung() {
        Constant.accountType = SSAccountType.SSAccountType_Personal;
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "mobile");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "memberUser_Id");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "companyName");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "workAddr");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "idCardNo");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "is_Pay_PassWord");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "isLabsRole");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "have_company_info");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "user_type");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "token");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "select_type");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "needSign");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "signCompanyId");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "finaname");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "haveAuthentication");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "haveSetPwd");
        SharedPreferencesUtils.remove(BaseApplication.getAppContext(), "agent_type");
        if (MainActivityFree.getInstance()!=null){
            MainActivityFree.getInstance().finish();
            try {
                MainActivity.getInstance().selMainhome();
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if (MainActivity.getInstance()!=null){
            MainActivity.getInstance().selMainhome();
        }
    }

    /**
     * clear() removes every key in the file, including those the logout methods keep.
     * Constant.accountType is not changed here; the posted LoginOutEvent is left for subscribers
     * to handle.
     */
    public static void tokenerror(){
        SharedPreferencesUtils.clear(BaseApplication.getAppContext());
        RxBus.getInstance().post(new LoginOutEvent());
    }

    //====================================获取版本号====================================
    /**
     * 获取当前程序的版本名
     */
    public static final String getVersionName(Context context) {
        PackageInfo packInfo = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Looks up this app's own package with flags 0, which is enough for versionName and
            // versionCode.
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    /**
     * 获取当前程序的版本号
     */
    public static final int getVersionCode(Context context) {
        PackageInfo packInfo = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Uses the same lookup as getVersionName but returns the integer versionCode.
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionCode;
    }
}
