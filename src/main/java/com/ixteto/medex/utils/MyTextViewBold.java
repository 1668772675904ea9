/*
 * A TextView that picks its bold typeface by the stored language: kufibold.ttf for "ar" and
 * robotobold.ttf otherwise. Each constructor reads "lang" before calling init, which depends on
 * it.
 */
package com.ixteto.medex.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextViewBold extends AppCompatTextView {
    String Lang;

    LanguageUtils languageUtils;
    public MyTextViewBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        languageUtils=new LanguageUtils(context);
        Lang=languageUtils.getString("lang");
        init();
    }

    public MyTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        languageUtils=new LanguageUtils(context);
        Lang=languageUtils.getString("lang");
        init();
    }

    public MyTextViewBold(Context context) {
        super(context);
        languageUtils=new LanguageUtils(context);
        Lang=languageUtils.getString("lang");
        init();
    }

    private void init() {
        // The layout editor preview skips the asset lookup, because isInEditMode returns true
        // there.
        if (!isInEditMode()) {
            if(Lang.equals("ar")){
                // createFromAsset loads the font file again for every view created, and a missing
                // asset throws while the view is being constructed.
                Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/kufibold.ttf");
                setTypeface(tf );

            }else {
                Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/robotobold.ttf");
                setTypeface(tf );
            }


        }
    }
}
