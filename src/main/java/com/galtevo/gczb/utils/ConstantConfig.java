/*
 * Holds shared codes as constants: park identifiers, picture types, certification kinds, order
 * statuses for list and detail pages, withdrawal and welfare page modes, staff roles and page
 * sizes. Callers compare values against these names instead of writing literals. A number has
 * meaning only within its own group, and several numbers repeat across groups. The detail-page and
 * submission statuses are Strings, so they must be compared with equals rather than ==. All the
 * other codes are ints.
 */
package com.galtevo.gczb.utils;

/**
 * Every field is a static final primitive or String set from a literal, so javac copies the value
 * into each class that reads it. After changing a value, those classes must be recompiled to pick
 * it up.
 */
public class ConstantConfig {

    /**
     * 福建产业园
     */
    public static final int FJ_INDUSTRIALPARK =4;
    /**
     * 湖南产业园
     */
    public static final int HN_INDUSTRIALPARK =1;

    /**
     * Park codes run from 0 to 9, and each value belongs to exactly one park constant. The ten
     * values therefore fit a zero-based array or switch without gaps or clashes.
     */
    public static final int SD_INDUSTRIALPARK =2;
    /**
     * 江苏产业园
     */
    public static final int JS_INDUSTRIALPARK =3;
    /**
     * 江西产业园
     */
    public static final int JX_INDUSTRIALPARK =0;
    /**
     * 湖北园
     */
    public static final int HB_INDUSTRIALPARK =5;

    public static final int ZJ_INDUSTRIALPARK =6;

    public static final int LN_INDUSTRIALPARK =7;

    public static final int SX_INDUSTRIALPARK =8;

    public static final int SC_INDUSTRIALPARK =9;

    /**
     * 选中图片的最大数量
     */
    public static final int MAX_SELECT_PIC_NUM = 9;
    /**
     * 默认的照片类型
     */
    public static final int DEFAULPICTYPE = 7;
    /**
     * 个人头像类型
     */
    public static final int PERSONALPICTYPE = 6;
    /**
     * 销售头像类型
     */
    public static final int SALEPICTYPE = 3;
    /**
     * 集团头像类型
     */
    public static final int GROUPPICTYPE = 5;
    /**
     * 企业类型
     */
    public static final int COMPANYPICTYPE = 4;

    /**
     * 本地图片预览时传过去的请求码
     */
    public static final int IMAGE_ALBUM_CODE = 10000;
    /**
     * 判断企业认证用户用户
     */
    public static final int COMPANY_USER = 1;
    /**
     * 个人
     */
    public static final int PERSONAL = 3;
    /**
     * 单位
     */
    public static final int UNIT = 2;
    /**
     * 没有参与认证
     */
    public static final int USERNONE = 0;
    /**
     * 企业
     */
    public static final int ENTERPRISE = 1;
    /**
     * 个体
     */
    public static final int INDIVIDUAL = 2;

    /**
     * This is the third value after ENTERPRISE (1) and INDIVIDUAL (2). It also equals PERSONAL
     * (3), so a bare 3 does not show which of the two groups it came from.
     */
    public static final int INPUTMY = 3;
    /**
     * 发布成功
     */
    public static final int GRABASINGLE_SUCCES=0;
    /**
     * 详情页的订单状态
     */
    public static final String ORDERSTUTAS_CRAPSHEET="1";
    /**
     * 详情页的订单状态
     */
    public static final String ORDERSTUTAS_ATWORK="2";
    /**
     * 详情页的订单状态
     */
    public static final String ORDERSTUTAS_FINISHED="3";
    /**
     * 详情页的订单状态
     */
    public static final String ORDERSTUTAS_WORKFOUR="4";
    /**
     * 列表页的订单状态  无状态
     */
    public static final int ORDERSTUTAS_CORVIDAE =1;
    /**
     * 列表页的订单状态  待编辑
     */
    public static final int ORDERSTUTAS_TOEDIT=2;
    /**
     * 列表页的订单状态  已发布    显示待处理
     */
    public static final int ORDERSTUTAS_RELEASED=3;
    /**
     * 列表页的订单状态  待开票
     */
    public static final int ORDERSTUTAS_MAKEINVOICE=8;
    /**
     * 列表页的订单状态  待打款    显示政 待确认
     */
    public static final int ORDERSTUTAS_REMIT=4;
    /**
     * 列表页的订单状态  待审核        政 未申报
     */
    public static final int ORDERSTUTAS_TOAUDIT=5;
    /**
     * 列表页的订单状态  申请金额
     */
    public static final int ORDERSTUTAS_APPLICATION=6;
    /**
     * 列表页的订单状态  申请中
     */
    public static final int ORDERSTUTAS_APPLICATION_PROGRESS=7;
    /**
     * 开票后的提交的状态  被驳回
     */
    public static final String COMPANY_ORSTUTAS_REMIT="4";
    /**
     * 开票后的提交的状态  税局审核中
     */
    public static final String COMPANY_ORSTUTAS_TOAUDIT="5";
    /**
     * 申报流程提交后的状态  被驳回
     */
    public static final String COMPANY_ORSTUTAS_APPLICATION="6";
    /**
     * 申报流程提交后的状态  申报进度
     */
    public static final String COMPANY_ORSTUTAS_APPLICATION_PROGRESS="7";
    /**
     * 申报流程提交后的状态  告知政务退款成功
     */
    public static final String COMPANY_ORSTUTAS_MAKEINVOICE="8";

    /**
     * Request types 1 and 2 separate checking whether a password already exists from setting a new
     * one.
     */
    public static final int ISSETPASSWORD_TYPE = 1;// 判断是否设置过密码

    public static final int SETPASSWORD_TYPE = 2;// 设置密码

    /**
     * The withdrawal page, success and failure modes use 1, 2 and 3, one value each, so a single
     * int can select among the three screens.
     */
    public static final int WITHDRAWAL_OF = 1; // 提现页面

    public static final int WITHDRAWAL_SUCCESS = 2; // 提现成功

    public static final int WITHDRAWAL_FAILURE = 3; // 提现失败

    /**
     * This equals WITHDRAWAL_FAILURE (3) but belongs to a separate set of entry types, so compare
     * it only against values from its own set.
     */
    public static final int WITHFRAW_DETAIL_TYPE = 3; // 提现中心的条目

    public static final int USEWELFARE = 1; // 兑换页面

    public static final int USEWELFARE_DETAIL_TYPE = 2; // 兑换页面

    /**
     * The welfare pair reuses 1 and 2 in swapped order compared with USEWELFARE and
     * USEWELFARE_DETAIL_TYPE. Here the withdraw page is 2 and its entry type is 1.
     */
    public static final int WELFARE_WITHDRAW = 2; // 提现页面

    public static final int WELFARE_WITHDRAW_DETAIL_TYPE = 1; // 提现条目

    public static final int PASSWORD_LENGTH = 6; // 密码长度

    public static final int ORDER_PAGE = 1;
    /*
     * 大厅订单对应的combo的值
     */
    public static final int ORITING_ALL = 0;

    /**
     * The hall combo values run 0, 1, 2 with no gaps.
     */
    public static final int ORITING_LIST = 1;

    public static final int ORITING_FORACCEPTANCE = 2;

    /*
     * 集团职务
     */
    /**
     * 法人
     */
    public static final int GROUP_LEGALPERSON = 1;
    /**
     * 负责人
     */
    public static final int GROUP_PRINCIPAL = 2;
    /**
     * 财务
     */
    public static final int GROUP_FINANCE = 3;
    /**
     * 人事
     */
    public static final int GROUP_PERSONNEL = 4;
    /*
     * 代办订单的状态
     */
    /**
     * 已发布   待完善
     */
    public static final int ORDER_COMPLETED = 5;

    /**
     * Agency order statuses are not consecutive: 5, 11, 4, 9 and then 4 again. ORDER_MAKE_INVOICE
     * and ORDER_TOPALYWITH both hold 4, so they compare equal and cannot both be case labels in
     * one switch.
     */
    public static final int ORDER_TOBEFINSHED = 11;
    /**
     * 进入申报流程   待开票
     */
    public static final int ORDER_MAKE_INVOICE = 4;

    public static final int ORDER_UPLOADTAXPROF = 9;
    /**
     * 申报   待打款
     */
    public static final int ORDER_TOPALYWITH = 4;
    /*
     * 销售职务
     */
    /**
     * 销售专员
     */
    public static final int SALES_MAJORDOMO = 1;
    /**
     * 销售经理
     */
    public static final int SALES_MANAGER = 2;
    /**
     * 销售负责人
     */
    public static final int SALES_INCHARGE = 3;

    /*
     * 查看大厅分页每页查看的条数
     */

    /**
     * 大厅
     */
    public static final int DEMANDHALL_PAGENUM = 20;
    /**
     * 所有申报
     */
    public static final int ALLREOPORTED_PAGENUM = 20;
    /**
     * 待完善服务
     */
    public static final int ORDER_PAGENUM = 20;

    /**
     * 待接单
     */
    public static final int ORDER_FORACCEPTANCE = 10;

    /**
     * 选择文字的请求码
     */
    public static final int TEXT_REQUSTCODE=11122;
}
