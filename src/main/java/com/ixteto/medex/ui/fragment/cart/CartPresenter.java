/*
 * Drives the cart screen from locally stored data. It reads the cart and balance from
 * PreferencesStore and pushes them to a CartListener, edits the stored cart, and submits the whole
 * cart as an order. addAllItems turns each stored CartModel into an OrderCartAPIModel and hands
 * the list to addItems, which calls the repository. On a true response the stored cart is emptied,
 * the balance is refreshed through getFinances, and the listener gets the empty cart and is told
 * to finish. Failures from either request go through handleError. The utils field is set after
 * construction and must be present before a success message is shown.
 */
package com.ixteto.medex.ui.fragment.cart;

import android.accounts.NetworkErrorException;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.FinancesResponseListener;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.api.model.cart.OrderCartAPIModel;
import com.ixteto.medex.api.model.finances.FinancesModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class CartPresenter {

    private CartListener listener;
    private HomeRepo homeRepo;
    private PreferencesStore preferenceStore;
    private int page;

    @Inject
    Utils utils;

    @Inject
    CartPresenter(CartListener listener, HomeRepo homeRepo, PreferencesStore preferenceStore) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
    }

    void onCreate() {
        listener.setData( preferenceStore.getCart());

    }

    /**
     * Reads both values again on every resume, so the screen matches the stored cart and balance
     * each time it returns to the foreground.
     */
    void onResume() {

        listener.setData(preferenceStore.getCart());
        listener.setBalance(preferenceStore.getUserBalance());
    }

    public String getGuest() {
        return preferenceStore.getLoginGuest();
    }



    public double getCredit() {
        return preferenceStore.getUserBalance();
    }

    public void logout(){
        // Both server callbacks are empty. The local preference logout runs straight away, without
        // waiting for the request.
        homeRepo.logout(Locale.getDefault().getLanguage(), new ResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
        preferenceStore.logout();

    }

    /**
     * balance is passed through unchanged. If the stored cart is empty, the resulting empty list
     * is still sent.
     */
    public void addAllItems(double balance){
        ArrayList<OrderCartAPIModel> list = new ArrayList<>();

        for(CartModel cartModel:preferenceStore.getCart()){
            OrderCartAPIModel orderCartAPIModel = new OrderCartAPIModel();

            // Boxes come from the cart quantity and items from the strips count. For example,
            // quantity 2 and strips 3 become 2 boxes and 3 items for that medicine.
            orderCartAPIModel.setMedicineId(cartModel.getOrderModel().getId());
            orderCartAPIModel.setNumberOfBoxes(cartModel.getQuantity());
            orderCartAPIModel.setNumberOfItems(cartModel.getStrips());
            orderCartAPIModel.setExpireDate(cartModel.getExpiryDate());
            list.add(orderCartAPIModel);
        }

        addItems(list,balance);
    }

    public void addItems(ArrayList<OrderCartAPIModel> cartModels,double balance) {
        listener.showProgressDialog();
        homeRepo.addOrders(Locale.getDefault().getLanguage(), cartModels , balance  , new ResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                listener.hideProgressDialog();
                // Only a true response changes anything. The stored language picks the message:
                // the English string resource for "en", and a fixed literal for every other
                // language.
                if (response) {
                    if (preferenceStore.getLanguage().equals("en"))
                        listener.showSuccessMessage(utils.GetConx().getString(R.string.order_successfully));
                    else
                        listener.showSuccessMessage("تم الطلب بنجاح");
                    // The cart is emptied before setData, so the listener receives an empty list.
                    // getFinances answers asynchronously, so the saved balance may update after
                    // finishCart has run.
                    preferenceStore.saveOrUpdateCart(new ArrayList<>());
                    getFinances();
                    listener.setData(preferenceStore.getCart());
                    listener.finishCart();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                listener.hideProgressDialog();
                handleError(t);
            }
        });
    }



    private void getFinances() {
        listener.showProgressDialog();
        homeRepo.getFinances(Locale.getDefault().getLanguage(), new FinancesResponseListener() {
            @Override
            public void onSuccess(double balance, float credit, float debit, List<FinancesModel> financesModelList) {
                listener.hideProgressDialog();
                preferenceStore.saveUserBalance(balance);
            }

            @Override
            public void onFailure(Throwable t) {
                listener.hideProgressDialog();
                handleError(t);
            }


        });
    }

    /**
     * An HttpException shows the server's own message. IOException and NetworkErrorException both
     * become "Network Error", and any other throwable becomes "Server Error".
     */
    void handleError(Throwable t) {
        t.printStackTrace();
        if (t instanceof HttpException) {
            listener.showWarningMessage(getHttpErrorMessage((HttpException) t));
        } else if (t instanceof IOException) {
            listener.showWarningMessage("Network Error");
        } else if (t instanceof NetworkErrorException) {
            listener.showWarningMessage("Network Error");
        } else {
            listener.showWarningMessage("Server Error");
        }
    }

    /**
     * Parses the HTTP error body as an ErrorAPIResponse and returns its message. Any exception on
     * the way, such as a body that is not valid JSON, falls back to "Server Error".
     */
    private String getHttpErrorMessage(HttpException exception) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(exception.response().errorBody().string(), ErrorAPIResponse.class).getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            return "Server Error";
        }
    }

    /**
     * These helpers show toasts and the loading dialog through utils directly rather than through
     * the listener.
     */
    void showSuccessMessage(String msg){
        utils.uiUtils.getToast(1, msg).show();
    }
    void showWarningMessage(String msg){
        utils.uiUtils.getToast(2, msg).show();
    }
    void showProgressDialog(){
        utils.uiUtils.getLoadingProgressDialog().show();
    }
    void hideProgressDialog(){
        utils.uiUtils.getLoadingProgressDialog().hide();
    }


    /**
     * The cart mutators only delegate to the preference store and do not refresh the listener
     * themselves.
     */
    public void saveToCart(CartModel cartModel){
        preferenceStore.updateItem(cartModel);
    }

    public void deleteFromCart(CartModel cartModel){
        preferenceStore.deleteItem(cartModel);
    }
    public void deleteAllCart(){
        preferenceStore.deleteAllItem();
    }


 }
