/*
 * Gathers public string constants and nothing else; the class has no methods or state, so other
 * code can use these names in place of the literals. Each value is distinct, so no two constants
 * name the same entry. String keys match only on their exact characters, so the spelling and
 * casing of each value decide which entry is read or written, not the constant's name.
 */
package com.galtevo.gczb.utils.var;

public class SharedPreferencesVar {


    public static final String NEED_SIGN = "needSign";
    public static final String FILE_NAME = "hyapp";
    public static final String SIGN_COMPANYID = "signCompanyId";
    public static final String TOKEN = "token";
    public static final String HAVE_COMPANY_INFO = "have_company_info";
    /**
     * The value, haveAuthentication, does not follow the constant's name, and the entry lives
     * under the value.
     */
    public static final String IS_NAME_OK = "haveAuthentication";
    public static final String IS_SET_LOGIN_PEWD = "haveSetPwd";
    public static final String AGENT_TYPE="agent_type";
    public static final String IS_ARRANGED = "isarranged";
    public static final String FREE_NINE_ID="freeNineId";

    public static final String DOWNLOAD_URL="download_url";
    public static final String SELECT_TYPE="select_type";
    /**
     * Differs from the IS_PAY_PASSWORD value only by the is_ prefix and casing, so the two are
     * separate entries.
     */
    public static final String IPAY_PASSWORD = "pay_PassWord";
    public static final String ISCHECK_AMOUNT = "isCheck_Amount";
    public static final String IS_PAY_PASSWORD = "is_Pay_PassWord";
    public static final String ISLOOK_PROBLEM = "isLook_Problem";

    /**
     * The value is spelled isFristLoading, and only that exact spelling finds the entry.
     */
    public static final String ISFIRST_LOADING = "isFristLoading";
    public static final String STATU= "statu";
    public static final String USER_ID = "user_id";
    public static final String BASE_HOST = "base_host";
    public static final String IS_LABSROLE="isLabsRole";
    public static final String userType = "user_type";
    public static final String SMLNAME = "smlName";
    public static final String FINANAME ="finaname";
    public static final String COUNTRY_CODE="countryCode";
    public static final String COUNTRY_NAME="countryName";
    public static final String MEMBERUSER_ID = "memberUser_Id";
    /**
     * Stored under location rather than any form of the constant's name.
     */
    public static final String THIS_CTIY ="location";
    public static final String FIRST_LOGIN ="firstLogin";
    public final static String LONGITUDE = "longitude";
    public final static String LATITUDE = "latitude";
    public final static String MOBILE = "mobile";
    public final static String IMGHEAD = "imgHead";
    public final static String ID_CARDNO = "idCardNo";
    public final static String COMPANY_NAME = "companyName";
    public final static String PERSON_ADDRESS = "personAddress";
    public final static String WORK_ADDR = "workAddr";
    public final static String DETAIL_ADDRESS = "detailAddress";
    public final static String SELECT_BANK_NAME = "bankName";
    public final static String AREA_ADDRESS = "areaAddress";
    public final static String USER_PROMOLEVEL = "userPromoLevel";
    public final static String PACKAGE_LIST = "package";
}
