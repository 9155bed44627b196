/*
 * Orders city entries in three bands by sort letter: "@" first, real letters next and "#" last.
 * Within a band it orders by letter, then by the case-insensitive pinyin spelling CharacterParser
 * gives for the names.
 */
package com.galtevo.gczb.utils.view.city;

import java.util.Comparator;

/**
 * 按首字母排序："@"最前，A-Z居中，"#"（及没有首字母的）最后；首字母相同按城市名拼音
 */
public class PinyinComparator implements Comparator<CitySortModel> {

    @Override
    public int compare(CitySortModel o1, CitySortModel o2) {
        String l1 = letters(o1);
        String l2 = letters(o2);
        int r1 = rank(l1);
        int r2 = rank(l2);
        if (r1 != r2) {
            return r1 < r2 ? -1 : 1;
        }
        int result = l1.compareTo(l2);
        if (result != 0) {
            return result;
        }
        CharacterParser parser = CharacterParser.getInstance();
        return parser.getSelling(o1.getName()).compareToIgnoreCase(parser.getSelling(o2.getName()));
    }

    private static String letters(CitySortModel model) {
        String letters = model.getSortLetters();
        // A null or empty letter falls into the last band, the same as "#".
        return letters == null || letters.isEmpty() ? "#" : letters;
    }

    private static int rank(String letters) {
        if (letters.equals("@")) {
            return 0;
        }
        if (letters.equals("#")) {
            return 2;
        }
        return 1;
    }
}
