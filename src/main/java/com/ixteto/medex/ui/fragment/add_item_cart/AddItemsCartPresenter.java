/*
 * Keeps the add-items cart in PreferencesStore, shows it through AddItemsCartListener, and submits
 * it to the server through HomeRepo. Lifecycle calls reload the cart (and the balance on resume),
 * while the save and delete methods change only the store. addAllItems turns each stored CartModel
 * into a CartAPIModel and passes the list to addItems, which shows progress, sends one request and
 * then either clears the cart and finishes the view or sends the throwable to handleError. utils
 * is set by field injection after the constructor returns, so code that uses it must run after
 * injection.
 */
package com.ixteto.medex.ui.fragment.add_item_cart;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.cart.CartAPIModel;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.api.model.items.AddItemErrorResponse;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class AddItemsCartPresenter {

    private AddItemsCartListener listener;
    private HomeRepo homeRepo;
    /**
     * Set by the factory right after construction, so it is still null while the constructor runs.
     */
    @Inject
    Utils utils;
    private int page;
    private PreferencesStore preferenceStore;

    @Inject
    AddItemsCartPresenter(AddItemsCartListener listener,
                          HomeRepo homeRepo,
                          PreferencesStore preferenceStore) {

        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
    }

    void onCreate() {
        listener.setData(preferenceStore.getAddItemsCart());
    }

    /**
     * Reloads from the store on every resume, so the view shows the stored cart and balance rather
     * than a copy it kept.
     */
    void onResume() {
        listener.setData(preferenceStore.getAddItemsCart());
        listener.setBalance(preferenceStore.getUserBalance());
    }



    public void saveToCart(CartModel cartModel) {
        preferenceStore.updateAddItem(cartModel);

    }

    public void deleteFromCart(CartModel cartModel) {
        preferenceStore.deleteAddItem(cartModel);
    }

    public void deleteAllCart() {
        preferenceStore.deleteAllItemForAddItemCart();
    }

    public String getGuest() {
        return preferenceStore.getLoginGuest();
    }

    /**
     * The request's result is ignored, and the local session is cleared right after the request
     * starts, without waiting for either callback.
     */
    public void logout() {
        homeRepo.logout(Locale.getDefault().getLanguage(), new ResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
        preferenceStore.logout();
    }


    /**
     * Builds one API model per stored cart entry; if the cart is empty, an empty list is still
     * sent.
     */
    public void addAllItems() {

        ArrayList<CartAPIModel> cartAPIModelArrayList =new ArrayList<>();
        for (CartModel cartModel : preferenceStore.getAddItemsCart()
        ) {
            CartAPIModel cartAPIModel=new CartAPIModel();
            try {
                // the expiry date holds only year and month; a fixed day is appended
                String txtDate = cartModel.getExpiryDate()+"-28";
                // Parsing and formatting again puts the date in a fixed form; for example, a
                // one-digit month comes out padded to two digits.
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                cartAPIModel.setExpireDate(originalFormat.format(originalFormat.parse(txtDate)));

            } catch (ParseException e) {
                e.printStackTrace();
                // If parsing fails, the raw text with the fixed day appended is sent unchanged.
                cartAPIModel.setExpireDate(cartModel.getExpiryDate()+"-28");
            }

            cartAPIModel.setMedicineId(cartModel.getOrderModel().getId());
            // Only these two unit labels count as single units, so the quantity goes to the item
            // count and the box count is zero; any other label sends the quantity as boxes.
            if (cartModel.getUnit().equals("Unit")||cartModel.getUnit().equals("وحدة")){
                Log.e("uuuuuu",cartModel.getUnit());
                cartAPIModel.setNumberOfItems(cartModel.getQuantity());
                cartAPIModel.setNumberOfBoxes(0);
            }else {
                Log.e("bbbbb",cartModel.getUnit());

                cartAPIModel.setNumberOfBoxes(cartModel.getQuantity());
                cartAPIModel.setNumberOfItems(0);
            }

            Log.e("cxcx",String.valueOf(cartModel.getStrips()));
            Log.e("cxcadsf",String.valueOf(cartModel.getQuantity()));
            cartAPIModelArrayList.add(cartAPIModel);
        }
        Log.e("BCDS",String.valueOf(cartAPIModelArrayList));
        // All entries go out in a single request rather than one call per item.
        addItems(cartAPIModelArrayList);
    }


    public void addItems(ArrayList<CartAPIModel> cartAPIModelArrayList) {
        // The progress dialog opens before the request, and both callbacks close it first.
        listener.showProgressDialog();

        homeRepo.addItem(utils.GetConx().getString(R.string.lang),cartAPIModelArrayList, new ResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean cartterList) {
                listener.hideProgressDialog();

                // A false result only closes the dialog, leaving the stored cart in place and
                // showing no message.
                if (cartterList) {
                    Log.e("LLA",utils.GetConx().getString(R.string.lang));

                    // The stored language picks the text: "en" uses the string resource, and any
                    // other value gets the fixed text.
                    if (preferenceStore.getLanguage().equals("en")) {
                        listener.showSuccessMessage(utils.GetConx().getString(R.string.added_successfully));
                    } else {
                        listener.showSuccessMessage("تمت الإضافه بنجاح");
                    }
                    // The cart is cleared by saving an empty list, and the view is refreshed from
                    // the store before it finishes.
                    preferenceStore.saveOrUpdateAddItemsCart(new ArrayList<>());
                    listener.setData(preferenceStore.getAddItemsCart());
                    listener.finish();
                }

            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    /**
     * IOException and NetworkErrorException produce the same network message, and any type not
     * matched falls through to the generic server message.
     */
    void handleError(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof HttpException) {

            listener.showWarningMessage(getHttpErrorMessage((HttpException) throwable));

        } else if (throwable instanceof IOException) {
            listener.showWarningMessage("Network Error");

        } else if (throwable instanceof NetworkErrorException) {
            listener.showWarningMessage("Network Error");

        } else {
            listener.showWarningMessage("Server Error");

        }
    }

    /**
     * Reads the HTTP error body as JSON and takes its data field; any failure while reading or
     * parsing it, including a missing body, yields "Server Error".
     */
    private String getHttpErrorMessage(HttpException error) {
        Gson gson = new Gson();
        String errorMessage="";

        try {
            // The error body can be read only once, so it is read into a string before parsing.
            String strErrorBody = error.response().errorBody().string();
            AddItemErrorResponse errorResponse = gson.fromJson(strErrorBody, AddItemErrorResponse.class);
            errorMessage = errorResponse.getData();

        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = "Server Error";
        }

        return errorMessage;
    }

    /**
     * These helpers call utils directly, with 1 for success and 2 for warning, while the flows
     * above send messages through listener instead.
     */
    void showSuccessMessage(String message) {
        utils.uiUtils.getToast(1, message).show();
    }

    void showWarningMessage(String message) {
        utils.uiUtils.getToast(2, message).show();

    }

    void showProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().show();
    }

    void hideProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().hide();
    }

}
