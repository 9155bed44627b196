/*
 * Builds the bank card recognition endpoint by appending "bankCardOcr" to the base_url string
 * resource.
 */
package com.galtevo.gczb.utils.bankcardocr;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseApplication;

/**
 * 银行卡识别
 */
public class SSBankCardOCRUtils {

    /**
     * 银行卡识别接口地址
     */
    public static String getOrginUrl() {
        return BaseApplication.getAppContext().getString(R.string.base_url) + "bankCardOcr";
    }
}
