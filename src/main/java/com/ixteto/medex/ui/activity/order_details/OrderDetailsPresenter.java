/*
 * Runs the server actions behind the order details screens and reports the results back through an
 * OrderDetailsListener. Each action shows a progress dialog and calls one HomeRepo method with the
 * device language code. In the callback it hides the dialog, then either forwards the returned
 * order model, closes the screen, or routes the failure through handleError. Most successful
 * changes also call getFinances, which fetches the balance again and saves it in PreferencesStore.
 * That way the stored balance follows the latest order edits. PreferencesStore also holds the
 * local cart and the current user read by getUserType.
 */
package com.ixteto.medex.ui.activity.order_details;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.FinancesResponseListener;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.api.model.cart.OrderCartAPIModel;
import com.ixteto.medex.api.model.finances.FinancesModel;
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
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

public class OrderDetailsPresenter {

    /**
     * Field-injected, so it is set only after the constructor returns and must not be used inside
     * the constructor.
     */
    @Inject
    Utils utils;

    private OrderDetailsListener listener;
    private HomeRepo homeRepo;
    private PreferencesStore preferenceStore;


    @Inject
    OrderDetailsPresenter(OrderDetailsListener listener,
                          HomeRepo homeRepo,
                          PreferencesStore preferenceStore) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = preferenceStore;
    }

    void onCreate() {

    }

    /**
     * Hands the cart straight to the preference store, with no server call and no dialog.
     */
    public void saveToCart(CartModel items) {
        preferenceStore.updateItem(items);
    }

    void finishOrder(int orderId) {
        listener.showProgressDialog();
        // Locale.getDefault().getLanguage() gives the device's language code, e.g. "en" for an
        // English locale, and every repo call here sends it as the first argument.
        homeRepo.finishOrder(Locale.getDefault().getLanguage(), orderId, new ResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                listener.hideProgressDialog();

                // finishOrder and confirmOrderPharmacy don't read the Boolean body, so any
                // successful response closes the screen, even one carrying false.
                listener.finishActivity();
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    void confirmOrderPharmacy(int orderId) {
        listener.showProgressDialog();
        homeRepo.confirmOrder(Locale.getDefault().getLanguage(), orderId, new ResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                listener.hideProgressDialog();

                listener.finishActivity();
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    public void collectOrder(int orderId) {
        listener.showProgressDialog();
        homeRepo.collectOrder(Locale.getDefault().getLanguage(), orderId, new ResponseListener<OrderMedicineModel>() {
            @Override
            public void onSuccess(OrderMedicineModel response) {
                listener.hideProgressDialog();
                // The returned model reaches the screen before it is closed, so the screen
                // receives the updated order even though it finishes right away.
                listener.setModel(response);
                listener.finishActivity();
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    public void cancelOrder(int orderId, double balance) {
        listener.showProgressDialog();
        homeRepo.cancelOrder(Locale.getDefault().getLanguage(), orderId, new ResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                listener.hideProgressDialog();
                // The screen is closed first and the balance is fetched afterwards, so getFinances
                // still calls back through the listener after finishActivity.
                listener.finishActivity();
                getFinances();
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    void deliveryAcceptOrder(int orderId, double balance) {
        listener.showProgressDialog();
        homeRepo.deliveryAcceptOrder(Locale.getDefault().getLanguage(), orderId, new ResponseListener<OrderMedicineModel>() {
            @Override
            public void onSuccess(OrderMedicineModel response) {
                listener.hideProgressDialog();
                listener.setModel(response);

                // Unlike collectOrder, accepting does not close the screen; it only refreshes the
                // model and the stored balance.
                getFinances();
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    public void orderItemChangeStatus(int orderItemId, int status) {
        listener.showProgressDialog();
        homeRepo.orderItemChangeStatus(Locale.getDefault().getLanguage(), orderItemId, status, new ResponseListener<OrderMedicineModel>() {
            @Override
            public void onSuccess(OrderMedicineModel response) {
                listener.hideProgressDialog();
                listener.setModel(response);

                // The balance request starts before the screen is closed, so its dialog and result
                // callbacks arrive after finishActivity.
                getFinances();

                listener.finishActivity();
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();

                handleError(throwable);
            }
        });
    }

    /**
     * editItem, deleteItem and addItem share one shape: on success the screen gets the updated
     * order model, the stored balance is refreshed, and the screen stays open.
     */
    public void editItem(int orderItemId, int quantity, int unitId) {
        listener.showProgressDialog();
        homeRepo.editItem(
                Locale.getDefault().getLanguage(),
                orderItemId,
                quantity,
                unitId,
                new ResponseListener<OrderMedicineModel>() {
            @Override
            public void onSuccess(OrderMedicineModel response) {
                listener.hideProgressDialog();
                listener.setModel(response);

                getFinances();
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();

                handleError(throwable);
            }
        });
    }

    public void deleteItem(int itemId, int unitId) {
        listener.showProgressDialog();
        homeRepo.deleteOrderItem(Locale.getDefault().getLanguage(),
                itemId,
                unitId,
                new ResponseListener<OrderMedicineModel>() {
            @Override
            public void onSuccess(OrderMedicineModel response) {
                listener.hideProgressDialog();
                listener.setModel(response);

                getFinances();
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();

                handleError(throwable);
            }
        });
    }

    public void addItem(int orderId, int itemId, String pharmacyId, int unitId, int quantity) {
        listener.showProgressDialog();
        homeRepo.addOrderItem(Locale.getDefault().getLanguage(),
                orderId,
                itemId,
                pharmacyId,
                unitId,
                quantity,
                new ResponseListener<OrderMedicineModel>() {
            @Override
            public void onSuccess(OrderMedicineModel response) {
                listener.hideProgressDialog();
                listener.setModel(response);

                getFinances();
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();

                handleError(throwable);
            }
        });
    }

    public void updateOrder(ArrayList<OrderCartAPIModel> items, double price, int orderId) {
        listener.showProgressDialog();
        homeRepo.updateOrders(
                Locale.getDefault().getLanguage(), items, price, orderId,
                new ResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        listener.hideProgressDialog();
                        // When the server answers false, only the dialog is hidden: no message
                        // appears, the cart is kept and the screen stays open.
                        if (response) {
                            // The message language follows the language saved in preferences, not
                            // the device locale sent to the server; "en" loads the
                            // order_successfully string resource, and any other value shows the
                            // fixed literal below.
                            if (preferenceStore.getLanguage().equals("en"))
                                listener.showSuccessMessage(utils.GetConx().getString(R.string.order_successfully));
                            else
                                listener.showSuccessMessage("تمت الإضافة بنجاح");

                            // Order was sent, so the local cart is emptied
                            preferenceStore.saveOrUpdateCart(new ArrayList<>());

                            getFinances();

                            listener.finishActivity();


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
     * Shows its own progress dialog, so callers that have just hidden theirs show a second one for
     * the balance request. On success only balance is saved; total_balance, already_paid and the
     * finance list are dropped.
     */
    private void getFinances() {
        listener.showProgressDialog();
        homeRepo.getFinances(Locale.getDefault().getLanguage(), new FinancesResponseListener() {

            @Override
            public void onSuccess(double balance, float total_balance, float already_paid, List<FinancesModel> financesModels) {
                listener.hideProgressDialog();

                preferenceStore.saveUserBalance(balance);
            }


            @Override
            public void onFailure(Throwable throwable) {
                listener.hideProgressDialog();
                handleError(throwable);
            }
        });
    }

    void handleError(Throwable throwable) {
        throwable.printStackTrace();
        // An HTTP error shows the message taken from the server's error body, while both network
        // exception types share one label and every other throwable gets the generic server label.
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

    private String getHttpErrorMessage(HttpException throwable) {
        Gson gson = new Gson();
        try {
            // Reads the error body as JSON into ErrorAPIResponse. A missing response or body, an
            // unreadable stream or malformed JSON all throw and fall back to "Server Error". So
            // does an empty body, which Gson turns into null. string() consumes the body, so it
            // can be read only once.
            ErrorAPIResponse response = gson.fromJson(throwable.response().errorBody().string(), ErrorAPIResponse.class);
            return response.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            return "Server Error";
        }
    }

    /**
     * These four helpers act on utils.uiUtils directly rather than on the listener; success and
     * warning differ only in the first argument passed to getToast.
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

    public OrderMedicineModel getOrderMedicineModel(Context context) {
        // A stored object of another type throws ClassCastException here, while null passes the
        // cast and is returned as null.
        return (OrderMedicineModel) PreferencesStore.getOrderMedicineModel(context, "model");
    }

    // 1 for an admin user, 0 otherwise (also when the user can't be read)
    public int getUserType() {
        try {
            // The log line reads the current user before the check, so a null user or type throws
            // here and lands in the catch.
            Log.d("Dev", "Tyype: " + preferenceStore.getCurrentUser().getType());
            // equalsIgnoreCase means "Admin" or "ADMIN" also give 1.
            if (preferenceStore.getCurrentUser().getType().equalsIgnoreCase("admin")) {
                return 1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

}
