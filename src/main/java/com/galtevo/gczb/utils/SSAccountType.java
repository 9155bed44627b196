/*
 * Account types whose ordinals 0 to 4 follow declaration order, so reordering the constants
 * changes those values.
 */
package com.galtevo.gczb.utils;

/**
 * 账号类型，序号即登录返回的roleType
 */
public enum SSAccountType {
    SSAccountType_None,
    SSAccountType_Company,
    SSAccountType_Group,
    SSAccountType_Personal,
    SSAccountType_Salesman
}
