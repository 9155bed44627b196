/*
 * A plain list entry that pairs a city name with the sort letter PinyinComparator ranks it by.
 * Both fields start null and change only through their setters.
 */
package com.galtevo.gczb.utils.view.city;

/**
 * 城市列表项：城市名和排序用的首字母
 */
public class CitySortModel {

    private String name;
    /**
     * 拼音首字母（A-Z），不是字母时为空
     */
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
