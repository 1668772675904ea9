/*
 * Connects the cart screen to the stored discount cart and the home repository. Reads go from
 * PreferencesStore straight to the listener. Checkout turns each stored row into an order line and
 * sends all lines with the total through HomeRepo.addOrders. On success it clears the stored cart,
 * refreshes the saved balance, re-renders the screen and finishes the cart. handleError turns
 * failures into warning toasts, and the toast and progress helpers come from the injected Utils.
 */
package com.ixteto.medex.ui.fragment.discount_cart;

import android.accounts.NetworkErrorException;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.FinancesResponseListener;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.api.model.cart.OrderCartAPIModel;
import com.ixteto.medex.api.model.finances.FinancesModel;
import com.ixteto.medex.api.model.orders.DiscountOrderModel;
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

public class DiscountCartPresenter {

    private DiscountCartListener listener;

    private HomeRepo homeRepo;

    /**
     * Set by field injection after the constructor runs, so it can be used only once injection is
     * complete.
     */
    @Inject
    Utils utils;

    private int page;
    private PreferencesStore preferenceStore;

    @Inject
    DiscountCartPresenter(DiscountCartListener listener, HomeRepo homeRepo,
                          PreferencesStore preferenceStore) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
    }

    void onCreate() {
        listener.setData(preferenceStore.getDiscount());
    }

    /**
     * Cart rows are pushed before the balance, and both come from local preferences, not the
     * server.
     */
    void onResume() {
        listener.setData(preferenceStore.getDiscount());
        listener.setBalance(preferenceStore.getUserBalance());
    }

    public String getGuest() {
        return preferenceStore.getLoginGuest();
    }

    /**
     * The server callback ignores both outcomes, and local login state is cleared right after the
     * request is issued, whatever the server answers.
     */
    public void logout() {
        homeRepo.logout(Locale.getDefault().getLanguage(), new ResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {

            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
        preferenceStore.logout();
    }

    /**
     * Builds the request from the stored cart, not from the fragment's list, copying id, box count
     * and expiry date from each row. An empty cart gives an empty list, which is still sent with
     * the given total.
     */
    public void addAllItems(double total) {
        ArrayList<OrderCartAPIModel> orderCartAPIModels = new ArrayList<>();
        for (DiscountOrderModel orderModel : preferenceStore.getDiscount()) {
            OrderCartAPIModel orderCartAPIModel = new OrderCartAPIModel();
            orderCartAPIModel.setMedicineId(orderModel.getId());
            orderCartAPIModel.setNumberOfBoxes(orderModel.getNum());
            orderCartAPIModel.setExpireDate(orderModel.getExpiryDate());

            orderCartAPIModels.add(orderCartAPIModel);
        }

        addItems(orderCartAPIModels, total);
    }

    /**
     * Progress shows before the request, and both callbacks hide it again.
     */
    public void addItems(ArrayList<OrderCartAPIModel> orderCartAPIModels, double total) {

        listener.showProgressDialog();

        homeRepo.addOrders(Locale.getDefault().getLanguage(), orderCartAPIModels, total, new ResponseListener<Boolean>() {

            @Override
            public void onSuccess(Boolean response) {
                listener.hideProgressDialog();

                // A false response only hides the progress dialog; the cart is kept and no message
                // shows.
                if (response) {
                    // English uses the resource string, and any other stored language gets the
                    // fixed Arabic text.
                    if (preferenceStore.getLanguage().equals("en")) {
                        listener.showSuccessMessage(utils.GetConx().getString(R.string.order_successfully));
                    } else {
                        listener.showSuccessMessage("تم الطلب بنجاح");
                    }
                    // The stored cart is cleared before setData so the screen re-renders empty.
                    // getFinances only saves the new balance and never calls setBalance, so the
                    // balance on screen changes on the next resume.
                    preferenceStore.DiscountdeleteAllItem();

                    getFinances();
                    listener.setData(preferenceStore.getDiscount());

                    listener.finishCart();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                listener.hideProgressDialog();

                handleError(error);
            }
        });
    }

    private void getFinances() {

        listener.showProgressDialog();

        homeRepo.getFinances(Locale.getDefault().getLanguage(), new FinancesResponseListener() {
            @Override
            public void onSuccess(double balance, float consumed, float totalMonth, List<FinancesModel> finances) {
                listener.hideProgressDialog();

                preferenceStore.saveUserBalance(balance);
            }

            @Override
            public void onFailure(Throwable error) {
                listener.hideProgressDialog();
                handleError(error);
            }
        });
    }

    /**
     * The stack trace is printed first. An HTTP error shows the server's message, IOException and
     * NetworkErrorException show a network warning, and anything else shows a generic server
     * warning.
     */
    void handleError(Throwable e) {

        e.printStackTrace();
        if (e instanceof HttpException) {
            listener.showWarningMessage(getHttpErrorMessage((HttpException) e));
        } else if (e instanceof IOException) {
            listener.showWarningMessage("Network Error");
        } else if (e instanceof NetworkErrorException) {
            listener.showWarningMessage("Network Error");
        } else {
            listener.showWarningMessage("Server Error");
        }
    }

    /**
     * Parses the HTTP error body as ErrorAPIResponse JSON. A missing body, an unreadable stream or
     * bad JSON falls back to the generic server message.
     */
    private String getHttpErrorMessage(HttpException e) {

        Gson gson = new Gson();
        try {
            String responseError = e.response().errorBody().string();
            ErrorAPIResponse response = gson.fromJson(responseError, ErrorAPIResponse.class);
            return response.getMessage();
        } catch (Exception exception) {
            exception.printStackTrace();
            return "Server Error";
        }
    }

    void showSuccessMessage(String text) {
        utils.uiUtils.getToast(1, text).show();
    }

    void showWarningMessage(String text) {
        utils.uiUtils.getToast(2, text).show();
    }

    /**
     * Show and hide each call getLoadingProgressDialog, so pairing them depends on it returning
     * the same dialog each time.
     */
    void showProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().show();
    }

    void hideProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().hide();
    }

    /**
     * Cart edits write straight to the preference store without telling the listener, so a caller
     * must refresh if the screen has to change.
     */
    public void saveToCart(DiscountOrderModel orderModel) {

        preferenceStore.DiscountupdateItem(orderModel);
    }

    public void deleteFromCart(DiscountOrderModel orderModel) {
        preferenceStore.DiscountdeleteItem(orderModel);
    }

    public void deleteAllCart() {
        preferenceStore.DiscountdeleteAllItem();

    }

    /**
     * Reads the balance last saved by getFinances or elsewhere; confirmClicked compares the cart
     * total against it.
     */
    public double getCredit() {
        return preferenceStore.getUserBalance();
    }
}
