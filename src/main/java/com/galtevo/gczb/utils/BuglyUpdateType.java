/*
 * Maps the three upgrade strategies to the integer codes 1, 2 and 3 that getValue returns for
 * comparison with an upgrade type value.
 */
package com.galtevo.gczb.utils;

/**
 * Bugly升级策略类型，对应 Beta.getUpgradeInfo().upgradeType
 */
public enum BuglyUpdateType {
    /**
     * 建议升级
     */
    BUGly_UpdataType_Suggest(1),
    /**
     * 强制升级
     */
    BUGly_UpdataType_Constraint(2),
    /**
     * 手动升级
     */
    BUGly_UpdataType_Handwork(3);

    private final int value;

    BuglyUpdateType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
