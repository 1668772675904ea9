/*
 * A TextView that reads the stored "lang" value and then sets robotobold.ttf as its typeface. Both
 * language branches in init load that same asset, so the result does not depend on the language.
 * Each constructor reads the value before calling init.
 */
package com.ixteto.medex.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextViewBoldForAddItemCard extends AppCompatTextView {
    String Lang;

    LanguageUtils languageUtils;
    public MyTextViewBoldForAddItemCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        languageUtils=new LanguageUtils(context);
        Lang=languageUtils.getString("lang");
        init();
    }

    public MyTextViewBoldForAddItemCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        languageUtils=new LanguageUtils(context);
        Lang=languageUtils.getString("lang");
        init();
    }

    public MyTextViewBoldForAddItemCard(Context context) {
        super(context);
        languageUtils=new LanguageUtils(context);
        Lang=languageUtils.getString("lang");
        init();
    }

    private void init() {
        // Skipped in layout previews, where isInEditMode returns true, so the preview keeps the
        // default typeface.
        if (!isInEditMode()) {
            // Lang comes from LanguageUtils.getString, which returns "" rather than null, so
            // equals is safe even when nothing is stored.
            if(Lang.equals("ar")){
                Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/robotobold.ttf");
                setTypeface(tf );

            }else {
                Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/robotobold.ttf");
                setTypeface(tf );
            }


        }
    }
}
