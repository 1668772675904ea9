/*
 * Helpers for locale-dependent text. A Context wrapper resolves resource strings, and static
 * methods test a string's script. They also place a label separator according to that script and
 * the UI language, and convert ASCII digits to Arabic-Indic digits when the language code is "ar".
 */
package com.ixteto.medex.utils;

import android.content.Context;

public class StringUtils {
    Context context;

    public StringUtils(Context context) {
        this.context = context;
    }

    public String getString(int res) {
        return context.getString(res);
    }

    /**
     * Only the first char is tested, and an empty string counts as English, so "Ñame" fails
     * because Ñ lies outside Basic Latin.
     */
    public static boolean isEnglish(String s) {
        return s.isEmpty() || Character.UnicodeBlock.of(s.charAt(0)) == Character.UnicodeBlock.BASIC_LATIN;
    }

    public static boolean isArabic(String text) {
        final int Ar_Start = 1536;
        final int Ar_End = 1760;
        // Steps by code point rather than by char, so surrogate pairs are read whole, and returns
        // on the first code point inside the inclusive range.
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            if (c >= Ar_Start && c <= Ar_End)
                return true;
            i += Character.charCount(c);
        }
        return false;
    }
    /**
     * Puts the separator after the value when its script differs from the UI language, and before
     * it otherwise: ("Name","en") gives "  : Name".
     */
    public static String addDoublePoints(String value,String lang){
        if (StringUtils.isEnglish(value) && lang.equals("ar")) {
            return value + " :  ";
        }else if (StringUtils.isArabic(value) && lang.equals("en")){
            return value + " :  ";
        }else{
            return "  : " + value;
        }
    }
    /**
     * For "ar" each ASCII digit is replaced in turn, so "105" becomes "١٠٥"; any other language
     * returns the input unchanged.
     */
    public static String numToArabic(String num,String lang){
        if (lang.equals("ar")){
            num = num.replaceAll("1","١")
                    .replaceAll("2","٢")
                    .replaceAll("3","٣")
                    .replaceAll("4","٤")
                    .replaceAll("5","٥")
                    .replaceAll("6","٦")
                    .replaceAll("7","٧")
                    .replaceAll("8","٨")
                    .replaceAll("9","٩")
                    .replaceAll("0","٠");
        }
        else return num;
        return num;
    }

}
