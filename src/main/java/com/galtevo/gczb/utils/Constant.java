/*
 * Holds mutable app-wide static state for the account type, the chosen city and the city list;
 * accountType starts as SSAccountType_None.
 */
package com.galtevo.gczb.utils;

import com.galtevo.gczb.home.entity.GetCityEntity;

import java.util.List;

public class Constant {

    /**
     * 当前登录的账号类型
     */
    public static SSAccountType accountType = SSAccountType.SSAccountType_None;

    /**
     * 定位/选择的城市
     */
    public static String cityId;

    public static String cityName;

    public static List<GetCityEntity.DataBean> listCity;
}
