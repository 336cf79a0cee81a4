/*
 * Turns Chinese text into Hanyu Pinyin with pinyin4j, either as uppercase initials per character
 * or as full lowercase toneless spellings. Each method builds its own output format, walks the
 * input one char at a time and uses only the first reading pinyin4j returns, so a character with
 * several readings always gets the first one.
 */
package com.garvorio.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    /**
     * 得到中文首字母
     */
    public static String getAlpha(String str) {
        // A null str throws a NullPointerException here.
        char[] array = str.toCharArray();//将字符串转换成字符数组
        HanyuPinyinOutputFormat form = new HanyuPinyinOutputFormat();
        form.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        form.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        String hanyupinyin = "";
        for (int i = 0; i < array.length; i++) {
            // Chars up to code 128, such as ASCII letters and digits, are copied unchanged and
            // only higher ones are looked up, so "中国A1" gives "ZGA1".
            if (array[i] > 128) {
                try {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(
                            array[i], form);
                    // characters without pinyin (e.g. full-width punctuation) yield null
                    if (temp != null) {
                        hanyupinyin += temp[0].charAt(0);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // On a format error the char is dropped and the loop goes on.
                    e.printStackTrace();
                }
            } else {
                hanyupinyin += array[i];
            }
        }
        return hanyupinyin;
    }

    /**
     * 得到汉语拼音
     */
    public static String getPingYin(String string) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes the letter ü as v.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        // Null, empty and the literal text "null" all map to "*".
        if (string == null || string.length() <= 0) {
            return "*";
        } else if ("null".equals(string)) {
            return "*";
        } else {
            char[] chars = string.trim().toCharArray();
            String pinyin = "";
            try {
                for (int i = 0; i < chars.length; i++) {
                    // Only chars in the range U+4E00 to U+9FA5 are converted; everything else,
                    // including spaces inside the trimmed text, is copied as is, and readings are
                    // joined with no separator, so "中国 a" gives "zhongguo a".
                    if (Character.toString(chars[i]).matches(
                            "[\\u4E00-\\u9FA5]+")) {
                        String[] temp = PinyinHelper.toHanyuPinyinStringArray(
                                chars[i], format);
                        pinyin += temp[0];
                    } else {
                        pinyin += Character.toString(chars[i]);
                    }
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            return pinyin;
        }
    }

    /**
     * 只得到汉语拼音首字母
     */
    public static String converterToFirstSpell(String chines) {
        // Same steps as getAlpha: uppercase initials for chars above 128, other chars copied, and
        // a null argument throws.
        char[] array = chines.toCharArray();//将字符串转换成字符数组
        HanyuPinyinOutputFormat form = new HanyuPinyinOutputFormat();
        form.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        form.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        String hanyupinyin = "";
        for (int i = 0; i < array.length; i++) {
            if (array[i] > 128) {
                try {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(
                            array[i], form);
                    // characters without pinyin (e.g. full-width punctuation) yield null
                    if (temp != null) {
                        hanyupinyin += temp[0].charAt(0);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                hanyupinyin += array[i];
            }
        }
        return hanyupinyin;
    }
}
