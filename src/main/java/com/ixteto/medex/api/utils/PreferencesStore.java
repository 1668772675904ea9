/*
 * Persists the signed-in user, favourites, discount orders, two cart lists, paging values and
 * login settings through PreferencesUtils, as JSON or primitives in one SharedPreferences file.
 * List methods read the whole list, change it in memory and write the whole list back. A missing
 * key comes back as null from the getters, and the mutators start from an empty list in that case.
 * Most list methods first call setId with the current user's id, but a missing user is caught and
 * only logged, and no storage key depends on the user.
 */
package com.ixteto.medex.api.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.api.model.check_service.CheckServiceResponse;
import com.ixteto.medex.api.model.orders.DiscountOrderModel;
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
import com.ixteto.medex.api.model.user.Favorite;
import com.ixteto.medex.api.model.user.UserModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PreferencesStore {
    private final PreferencesUtils preferencesUtil;

    @Inject
    PreferencesStore(PreferencesUtils preferencesUtil) {
        this.preferencesUtil = preferencesUtil;
    }

    /**
     * Serialization and the write run only when the returned Single is subscribed. The emitted
     * value is the same user object that was passed in, not a re-read copy. The key is the fully
     * qualified UserModel class name, which getCurrentUser and logout also use.
     */
    public Single<UserModel> saveOrUpdateUser(final UserModel user) {
        return Single.create(emitter -> {
            Gson gson = new Gson();
            String favoriteJSon = gson.toJson(user);

            preferencesUtil.saveOrUpdateString(UserModel.class.getName(), favoriteJSon);

            emitter.onSuccess(user);
        });
    }
    /**
     * Returns null when no user is saved, because getString yields an empty string for a missing
     * key and Gson turns empty input into null. Each getCurrentUser().getId() call below therefore
     * throws a NullPointerException for a guest, and the surrounding catch absorbs it.
     */
    public UserModel getCurrentUser() {
        Gson gson = new Gson();

        String json = preferencesUtil.getString(UserModel.class.getName());

        return gson.fromJson(json, UserModel.class);
    }

    /**
     * Overwrites the whole favourites list under the favs key; passing null stores the JSON text
     * null, which getFavs reads back as null.
     */
    public void saveFavs(List<Favorite> fav) {
        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        Gson gson = new Gson();
        String favoriteJSon = gson.toJson(fav);

        preferencesUtil.saveOrUpdateString("favs", favoriteJSon);
    }
    public  List<Favorite> getFavs() {
        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        Gson gson = new Gson();
        String json = preferencesUtil.getString("favs");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Favorite
        // objects instead of plain maps.
        Type type = new TypeToken<List<Favorite>>(){}.getType();
        List<Favorite> products = gson.fromJson(json, type);

        return products;
    }

    /**
     * Writes the disc key, the same key DiscountsaveOrUpdateCart writes, so both methods replace
     * one shared discount list that getDiscount and DiscountgetCart both read.
     */
    public void saveDiscount(List<DiscountOrderModel> fav) {
        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        Gson gson = new Gson();
        String favoriteJSon = gson.toJson(fav);

        preferencesUtil.saveOrUpdateString("disc", favoriteJSon);
    }
    public  List<DiscountOrderModel> getDiscount() {
        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        Gson gson = new Gson();
        String json = preferencesUtil.getString("disc");
        Type type = new TypeToken<List<DiscountOrderModel>>(){}.getType();
        List<DiscountOrderModel> products = gson.fromJson(json, type);

        return products;
    }

    /**
     * Each last-page getter returns 1 until an int has been stored under its key.
     */
    public int getAdsLastPage() {
        return preferencesUtil.getInt("adsLastPage", 1);
    }
    public int getItemsLastPage() {
        return preferencesUtil.getInt("itemsLastPage", 1);
    }
    public int getFavoriteAdsLastPage() {
        return preferencesUtil.getInt("areasLastPage", 1);
    }
    public int getProjectsLastPage() {
        return preferencesUtil.getInt("projectsLastPage", 1);
    }
    public int getServicesLastPage() {
        return preferencesUtil.getInt("servicesLastPage", 1);
    }

    /**
     * Removes only the saved user and the balance; carts, favourites, discounts, login type and
     * language stay in the file.
     */
    public void logout() {
        preferencesUtil.delete(UserModel.class.getName());
        preferencesUtil.delete("balance");
    }
    /**
     * Reads the add-items cart, stored under the CartModel class name, which is a different key
     * from the main cart's.
     */
    public  List<CartModel> getAddItemsCart() {
        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        Gson gson = new Gson();
        String json = preferencesUtil.getString(CartModel.class.getName());
        Type type = new TypeToken<List<CartModel>>(){}.getType();
        List<CartModel> products = gson.fromJson(json, type);
        return products;
    }
    public void saveOrUpdateAddItemsCart(List<CartModel> fav) {
        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        Gson gson = new Gson();
        String favoriteJSon = gson.toJson(fav);

        preferencesUtil.saveOrUpdateString(CartModel.class.getName(), favoriteJSon);
    }
    private List<CartModel>addItemsCartModels=new ArrayList<>();

    /**
     * Appends without checking for an existing equal item, so adding the same product twice leaves
     * two entries. For example, a stored list of 2 becomes 3, and the whole list is rewritten.
     */
    public void saveToAddItemsCart(CartModel item) {
        List<CartModel> items = getAddItemsCart();
        if (items == null)
            items = new ArrayList<>();

        items.add(item);

        saveOrUpdateAddItemsCart(items);
    }


    /**
     * Reads the main cart from the key named after OrderMedicineModel's class but parses it as
     * CartModel items. saveOrUpdateCart writes that same key, so the two stay paired.
     */
    public  List<CartModel> getCart() {
        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        Gson gson = new Gson();
        String json = preferencesUtil.getString(OrderMedicineModel.class.getName());
        Type type = new TypeToken<List<CartModel>>(){}.getType();
        List<CartModel> products = gson.fromJson(json, type);

        return products;
    }
    public  List<DiscountOrderModel> DiscountgetCart() {
        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        Gson gson = new Gson();
        String json = preferencesUtil.getString("disc");
        Type type = new TypeToken<List<DiscountOrderModel>>(){}.getType();
        List<DiscountOrderModel> products = gson.fromJson(json, type);

        return products;
    }
    /**
     * Serializes the full list and replaces the stored main cart; saveToCart, updateItem,
     * deleteItem and deleteAllItem all end here.
     */
    public void saveOrUpdateCart(List<CartModel> fav) {
        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

            Gson gson = new Gson();
            String favoriteJSon = gson.toJson(fav);

            preferencesUtil.saveOrUpdateString(OrderMedicineModel.class.getName(), favoriteJSon);
    }
    public void DiscountsaveOrUpdateCart(List<DiscountOrderModel> fav) {
        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        Gson gson = new Gson();
        String favoriteJSon = gson.toJson(fav);

        preferencesUtil.saveOrUpdateString("disc", favoriteJSon);
    }

    /**
     * Stores the response under active_service in the userPrefs file. The static
     * getSharedActiveService reads the package-named file, so it sees values written with
     * setSharedOBJECT rather than values written by this method.
     */
    public void saveActiveService(CheckServiceResponse cart) {
        Gson gson = new Gson();
        String favoriteJSon = gson.toJson(cart);

        preferencesUtil.saveOrUpdateString("active_service", favoriteJSon);
    }

    /**
     * Static helper that takes a Context instead of using the injected PreferencesUtils. It writes
     * the JSON of any object into the file named after the app package, and apply() commits
     * asynchronously.
     */
    public static void setSharedOBJECT(Context mContext, String Key, Object Value)
    {
        SharedPreferences sharedPrefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson((Object) Value);
        editor.putString(Key, json);
        editor.apply();
    }
    /**
     * Returns null when the key is missing, since the empty default parses to null. The declared
     * return type is Object, so callers must cast to CheckServiceResponse.
     */
    public static Object getSharedActiveService(Context mContext, String key)
    {
        SharedPreferences sharedPrefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPrefs.getString(key, "");

        CheckServiceResponse mCompany = gson.fromJson(json, CheckServiceResponse.class);
        return mCompany;
    }

    /**
     * Like getSharedActiveService, but parses an OrderMedicineModel; a missing key gives null.
     */
    public static Object getSharedOrderMedicineDetails(Context mContext, String key)
    {
        SharedPreferences sharedPrefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPrefs.getString(key, "");

        OrderMedicineModel mCompany = gson.fromJson(json, OrderMedicineModel.class);
        return mCompany;
    }

    public static Object getOrderMedicineModel(Context mContext, String key)
    {
        SharedPreferences sharedPrefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPrefs.getString(key, "");

        OrderMedicineModel mCompany = gson.fromJson(json, OrderMedicineModel.class);
        return mCompany;
    }

    /**
     * Loads the main cart, treats a missing list as empty, appends the item and writes the list
     * back; duplicates are kept, as in saveToAddItemsCart.
     */
    public void saveToCart(CartModel item) {
        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        List<CartModel> items = getCart();
        if (items == null)
            items = new ArrayList<>();

        items.add(item);

        saveOrUpdateCart(items);
    }

    /**
     * Replaces every entry whose unique id matches and saves the list after each replacement; with
     * no match nothing is written. For example, a three-item cart with one matching entry is saved
     * once, with that entry swapped for the argument.
     */
    public void updateItem(CartModel item){

        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        List<CartModel> items = getCart();
        if (items == null)
            items = new ArrayList<>();

        for (int i=0;i<items.size();i++){
            if (items.get(i).getUnique_id()==item.getUnique_id())
            {
                items.set(i,item);
                saveOrUpdateCart(items);
            }

        }

    }

    /**
     * Runs the same replace-and-save scan over the discount list, matching by getId instead of the
     * unique id.
     */
    public void DiscountupdateItem(DiscountOrderModel item){

        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        List<DiscountOrderModel> items = DiscountgetCart();
        if (items == null)
            items = new ArrayList<>();

        for (int i=0;i<items.size();i++){
            if (items.get(i).getId()==item.getId()){
                items.set(i,item);
                DiscountsaveOrUpdateCart(items);
            }

        }

    }

    /**
     * Removal uses List.remove(Object), so matching goes through CartModel's equals and only the
     * first equal entry is removed. The list is saved even when nothing matched.
     */
    public void deleteItem(CartModel item){

        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        List<CartModel> items = getCart();
        if (items == null)
            items = new ArrayList<>();

        if (items.contains(item)){
            items.remove(item);
        }

        saveOrUpdateCart(items);

    }

    /**
     * Same as deleteItem, applied to the discount list and matched through DiscountOrderModel's
     * equals.
     */
    public void DiscountdeleteItem(DiscountOrderModel item){

        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        List<DiscountOrderModel> items = DiscountgetCart();
        if (items == null)
            items = new ArrayList<>();

        if (items.contains(item)){
            items.remove(item);
        }

        DiscountsaveOrUpdateCart(items);

    }

    /**
     * Same replace-and-save scan as updateItem, applied to the add-items cart.
     */
    public void updateAddItem(CartModel item){

        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        List<CartModel> items = getAddItemsCart();
        if (items == null)
            items = new ArrayList<>();

        Log.e("INDEXX",String.valueOf(items.indexOf(item)));
        Log.e("INDEXXIDDDD",String.valueOf(item.getUnique_id()));
        for (int i=0;i<items.size();i++){
              if (items.get(i).getUnique_id()==item.getUnique_id())
        {
                items.set(i,item);
                saveOrUpdateAddItemsCart(items);
            }

        }

    }

    public void deleteAddItem(CartModel item){

        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        List<CartModel> items = getAddItemsCart();
        if (items == null)
            items = new ArrayList<>();

        if (items.contains(item)){
            items.remove(item);
        }

        saveOrUpdateAddItemsCart(items);

    }

    /**
     * Clears the cart by storing an empty JSON array rather than removing the key, so getCart
     * afterwards returns an empty list, not null.
     */
    public void deleteAllItem(){

        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        List<CartModel>items=new ArrayList<>();
        Log.e("ghjk","DELETE"+items.size());
        saveOrUpdateCart(items);
    }

    /**
     * Clears the discount list the same way, leaving an empty array under disc.
     */
    public void DiscountdeleteAllItem(){

        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        List<DiscountOrderModel> items = new ArrayList<>();
        Log.e("ghjk","DELETE"+items.size());
        DiscountsaveOrUpdateCart(items);
    }

    public void deleteAllItemForAddItemCart(){

        try{
            preferencesUtil.setId(getCurrentUser().getId());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        List<CartModel>items=new ArrayList<>();
        Log.e("ghjk","DELETE"+items.size());
        saveOrUpdateAddItemsCart(items);
    }

    /**
     * Returns -1 until saveLoginType has stored a value.
     */
    public int getLoginType() {
        return preferencesUtil.getInt("loginType",-1);
    }


    /**
     * Returns an empty string when no guest value exists; no method in this class writes the guest
     * key.
     */
    public String getLoginGuest() {
        return preferencesUtil.getString("guest");
    }

    public void saveLoginType(int type) {
        preferencesUtil.saveOrUpdateInt("loginType", type);
    }

    public void saveOrUpdateLanguage(String lang) {
        preferencesUtil.saveOrUpdateString("lang", lang);
    }

    public String getLanguage(){
        return preferencesUtil.getString("lang");
    }

    /**
     * Stored as the double's raw long bits through PreferencesUtils, since SharedPreferences has
     * no double type.
     */
    public void saveUserBalance(double balance) {
        preferencesUtil.saveOrUpdateDouble("balance", balance);
    }

    /**
     * Returns 0.0 when no balance is stored, including after logout removes it.
     */
    public double getUserBalance() {
        return preferencesUtil.getDouble("balance",0);
    }
}
