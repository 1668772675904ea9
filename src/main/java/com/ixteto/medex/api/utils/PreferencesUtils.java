/*
 * Wraps one SharedPreferences file, named by PREFERENCES, with string, int, double and delete
 * operations keyed by plain strings; PreferencesStore layers JSON on top of these. Writes use
 * apply(), so the in-memory value changes at once while the disk write finishes in the background.
 * Missing keys give an empty string or the caller's default. The static saveData writes to a
 * separate file named after the app package.
 */
package com.ixteto.medex.api.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.ixteto.medex.api.model.user.Favorite;
import com.ixteto.medex.api.model.user.UserModel;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.ArrayList;

import javax.inject.Inject;

public class PreferencesUtils {

    /**
     * Every instance method opens the file with this name, so all keys share one namespace. It is
     * static and not final, so changing it would switch the file for every instance.
     */
    private static String PREFERENCES = "userPrefs";
    private final Context context;
    /**
     * These key names match string literals that PreferencesStore uses directly: guest, favs, disc
     * and active_service.
     */
    public static final String SHARED_PREFERENCE_SAVE_STRING_GUEST = "guest";
    public static final String SHARED_PREFERENCE_SAVE_STRING_WELCOME_MESSAGE = "welcome";
    public static final String SHARED_PREFERENCE_SAVE_ARRAY_FAVS="favs";
    public static final String SHARED_PREFERENCE_SAVE_ARRAY_DISCOUNT="disc";
    public static final String SHARED_PREFERENCE_SAVE_ORDER_MEDICINE = "save+order+medeicin";
    public static final String SHARED_PREFERENCE_SAVE_ACTIVE_SERVICE="active_service";

    @Inject
    public PreferencesUtils(Context context) {
        this.context = context;
    }
    // The id is not used; the preferences file name stays the same for every user.
    public void setId(int id) {
        if(PREFERENCES.equals("userPrefs"))
        {
            Log.d("Preferences",
                    "Pref: " + PREFERENCES);
        }

    }
    /**
     * Package-private and deferred: nothing is written until the Single is subscribed, and it uses
     * the same key as PreferencesStore.saveOrUpdateUser.
     */
    Single<UserModel> saveUser(final UserModel user) {
        return Single.create(emitter -> {
            Gson gson = new Gson();
            String favoriteJSon = gson.toJson(user);
            saveOrUpdateString(UserModel.class.getName(), favoriteJSon);
            emitter.onSuccess(user);
        });
    }




    public static void saveData(Context mContext, ArrayList<Favorite> list, String key)
    {
        SharedPreferences sharedPrefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }

    public void saveOrUpdateString(String key, String value) {
        SharedPreferences.Editor editor;
        editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void saveOrUpdateInt(String key, int value) {
        SharedPreferences.Editor editor;
        editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void saveOrUpdateDouble(String key, double value){
        SharedPreferences.Editor editor;
        editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        // Stores the exact bit pattern, so, for example, 12.5 reads back as 12.5 through getDouble
        // with no rounding.
        editor.putLong(key, Double.doubleToRawLongBits(value));
        editor.apply();
    }

    public String getString(String key) {
        Log.d("CartUpd",
                "Pref: " + PREFERENCES);
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
    }

    public int getInt(String key, int defValue) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public double getDouble(String key, int defValue) {
        // The int default is widened to double and encoded the same way, so a default of 0 decodes
        // to 0.0 when the key is absent.
        double doubleValue = Double.longBitsToDouble(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getLong(key, Double.doubleToLongBits(defValue)));
        return doubleValue;
    }

    public void delete(String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }






}
