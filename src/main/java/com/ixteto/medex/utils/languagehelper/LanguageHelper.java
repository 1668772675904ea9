/*
 * Applies the app language saved under the "lang" key by LanguageUtils and picks fonts by
 * language. initLanguage compares the saved value with the language of the activity's resource
 * configuration and calls changeLanguage only when they differ. changeLanguage re-saves the value,
 * sets the JVM default locale, pushes a new Configuration into the base resources and can switch
 * the window to right-to-left. Arabic gets the Kufi fonts and every other language gets Roboto.
 */
package com.ixteto.medex.utils.languagehelper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.ixteto.medex.utils.LanguageUtils;

import java.util.Locale;

public class LanguageHelper {

    static LanguageUtils languageUtils ;
    static String Lang;

    @SuppressWarnings("all")
    public void initLanguage(Activity activity , final boolean isRtl){
        String lang=activity.getBaseContext().getResources().getConfiguration().locale.getLanguage();
        String current_lang=new LanguageUtils(activity).getString("lang");
        Log.e("langgggg",current_lang);
        // The comparison ignores case, so a saved "AR" matches a resource locale of "ar" and
        // triggers no change.
        if (!lang.equalsIgnoreCase(current_lang)){
            Log.e("yesssss",lang);
            changeLanguage(activity,isRtl,current_lang);
        }
    }
    /**
     * Reloads the saved language into the shared static fields on every call, then creates a new
     * Typeface from assets.
     */
    @SuppressWarnings("all")
    public static Typeface getFontRegular(Context context){
        languageUtils = new LanguageUtils(context);
        Lang = languageUtils.getString("lang");
       if (Lang.equals("ar")){
           return Typeface.createFromAsset(context.getAssets(), "fonts/kufireg.ttf");
       }else {
           return Typeface.createFromAsset(context.getAssets(), "fonts/robotoregular.ttf");
       }
    }
    public static Typeface getFontRegularLogin(Context context,String lang){

        // Exact, case-sensitive match: "AR" gets the Roboto font.
        if (lang.equals("ar")){
            return Typeface.createFromAsset(context.getAssets(), "fonts/kufireg.ttf");
        }else {
            return Typeface.createFromAsset(context.getAssets(), "fonts/robotoregular.ttf");
        }
    }
    public static Typeface getFontBold(Context context,String lang){

        if (lang.equals("ar")){
            return Typeface.createFromAsset(context.getAssets(), "fonts/kufibold.ttf");
        }else {
            return Typeface.createFromAsset(context.getAssets(), "fonts/robotobold.ttf");
        }
    }


    public void changeLanguage(Activity activity ,final boolean isRTL , String current_lang){
        //save the current language
        LanguageUtils languageUtils = new LanguageUtils(activity);
        languageUtils.saveOrUpdateString("lang", current_lang);

        //load the locale
        Locale locale=new Locale(current_lang);
        Locale.setDefault(locale);
        // The fresh Configuration carries only the locale; views that already show text are not
        // refreshed by this call.
        Configuration configuration=new Configuration();
        configuration.locale=locale;
        //make change
        activity.getBaseContext().getResources()
                .updateConfiguration(configuration,
                        activity.getBaseContext().getResources().
                                getDisplayMetrics());
        // RTL is forced only for Arabic or Urdu and only when the caller passes true; otherwise
        // the layout direction is left as it is.
        if (isRTL) {
            if (current_lang.equalsIgnoreCase("ar") || current_lang.equalsIgnoreCase("ur")) {
                forceRTLIfSupported(activity, true);
            }
        }
    }

    private void forceRTLIfSupported(final Activity activity,final boolean isRTL) {
        // Setting layout direction on the decor view needs API 17 or newer; on older versions
        // nothing happens.
        if (Build.VERSION.SDK_INT >= 17 && isRTL) {
            activity.getWindow().getDecorView()
                    .setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        if (Build.VERSION.SDK_INT >= 17 && !isRTL) {
            activity.getWindow().getDecorView()
                    .setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }
    public static String getCurrentLanguage(Context context) {
        String defaultLang = "value";
        return defaultLang;
    }


}
