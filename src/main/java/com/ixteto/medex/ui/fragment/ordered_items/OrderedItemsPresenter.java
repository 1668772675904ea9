/*
 * Fetches the signed-in user's orders from the API, merges each order's item relationships into
 * its base items, and turns the result into OrderMedicineModel view models for the listener.
 * onCreate and onResume both go through getItems, which blanks the list, shows the progress dialog
 * and enqueues an asynchronous call. The success callback works in two passes over the same
 * response: the first rewrites the base-item lists in place, and the second reads those rewritten
 * lists to build the models. So the first pass must finish before the second starts. Failures hide
 * the dialog and go through handleError, which maps the exception type to the warning text.
 */
package com.ixteto.medex.ui.fragment.ordered_items;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.api.model.ErrorAPIResponse;
import com.ixteto.medex.api.model.ordered_item_new_version.OrderedItemsNew;
import com.ixteto.medex.api.model.orders.ExpiryDateModel;
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.api.model.user.PharmacyModel;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.api.utils.RetrofitClient;
import com.ixteto.medex.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class OrderedItemsPresenter {

    @Inject
    Utils utils;
    /**
     * Shared empty list passed to setData to clear the view before a reload; this class never adds
     * to it.
     */
    ArrayList<OrderMedicineModel> ordersEmpty = new ArrayList<>();
    public PreferencesStore preferenceStore;

    private OrderedItemsListener listener;
    private HomeRepo homeRepo;

    /**
     * utils is injected into its field only after this constructor returns, so the constructor
     * must not use it.
     */
    @Inject
    OrderedItemsPresenter(OrderedItemsListener listener, HomeRepo homeRepo, PreferencesStore store) {
        this.listener = listener;
        this.homeRepo = homeRepo;
        this.preferenceStore = store;
    }

    void onCreate() {
        getItems();
    }

    /**
     * Clears the shown orders before reloading, so stale rows are not left on screen while the
     * request runs.
     */
    void onResume() {
        listener.setData(ordersEmpty);
        getItems();
    }

    /**
     * A current user must be stored, because its access token is read without a check to build the
     * Bearer header.
     */
    private void getItems() {
        listener.setData(ordersEmpty);
        listener.showProgressDialog();

         // The call is asynchronous, so the lines after enqueue run before any callback fires.
         RetrofitClient.getInstance().getApi().getOrdersMedicineNew(
                "application/json",
                preferenceStore.getLanguage(),
                "Bearer ".concat(preferenceStore.getCurrentUser().getAccessToken()),
                "transactions").enqueue(new Callback<OrderedItemsNew>() {
            // A response with a null body hides the progress dialog and shows a warning.
            @Override
            public void onResponse(Call<OrderedItemsNew> call, Response<OrderedItemsNew> response) {
                if (response.body() == null) {
                    listener.hideProgressDialog();
                    // Wrapping the raw response lets getHttpErrorMessage read the server's error
                    // body.
                    handleError(new HttpException(response));
                    return;
                }
                // orders gathers one model per non-empty order; pharmacy and the two flags are
                // reassigned for each order in the second pass.
                ArrayList<OrderMedicineModel> orders=new ArrayList<>();
                PharmacyModel pharmacy = null;
                boolean hasSender , hasRecieve;
                // Merge each order's item relationships into its base items
                for (int i = 0; i < response.body().getData().size(); i++) {

                    // For orders with type 2 and status 4, the base items are replaced outright by
                    // the first related item of each entry. Entries with no related items are
                    // skipped.
                    if (response.body().getData().get(i).getAttributes().getType()==2 && response.body().getData().get(i).getAttributes().getStatus() ==4  ){
                        // This mutates the response body itself, and the second pass below reads
                        // it.
                        response.body().getData().get(i).getBaseItems().getData().clear();
                        for (int j = 0; j < response.body().getData().get(i).getItems().getData().size(); j++) {
                            if (response.body().getData().get(i).getItems().getData().get(j).getRelationships().getItems().getData().isEmpty()){
                                continue;
                            }

                            // Only the first related item of each entry is kept, even when an
                            // entry has several.
                            response.body().getData().get(i).getBaseItems().getData().add(
                                               response.body().getData().get(i).getItems().getData().get(j).getRelationships().getItems().getData().get(0));

                        }
                    }else{
                        // Each entry's first related item is either merged into matching base
                        // items or appended as a new base item.
                        for (int j = 0; j < response.body().getData().get(i).getItems().getData().size(); j++) {
                            boolean isitexisted = false;
                            if (response.body().getData().get(i).getItems().getData().get(j).getRelationships().getItems().getData().isEmpty()){
                                continue;
                            }
                            // A base item matches when medicine id and expiry date are equal
                            for (int k = 0; k < response.body().getData().get(i).getBaseItems().getData().size(); k++) {
                                if ( response.body().getData().get(i).getBaseItems().getData().get(k).getAttributes().getMedicineId()
                                        == response.body().getData().get(i).getItems().getData().get(j).getRelationships().getItems().getData().get(0).getAttributes().getMedicineId()
                                    && response.body().getData().get(i).getBaseItems().getData().get(k).getAttributes().getExpireDate()
                                        .equals(response.body().getData().get(i).getItems().getData().get(j).getRelationships().getItems().getData().get(0).getAttributes().getExpireDate())
                                ){

                                    // The k loop does not stop at the first match, so every base
                                    // item with the same medicine id and expiry date takes the
                                    // status.
                                    isitexisted = true;
                                    // A related item with status 3 under an item of type 2 is
                                    // reported as status 1. With any other type, status 3 is kept
                                    // unchanged.
                                    if (
                                            response.body().getData().get(i).getItems().getData().get(j).getRelationships().getItems().getData().get(0).getAttributes().getStatus() ==3
                                            && response.body().getData().get(i).getItems().getData().get(j).getAttributes().getType() ==2
                                    ){
                                        response.body().getData().get(i).getItems().getData().get(j).getRelationships().getItems().getData().get(0).getAttributes().setStatus(1);

                                    }
                                    // The matched base item takes the related item's status, after
                                    // the 3-to-1 rewrite above has been applied.
                                    response.body().getData().get(i).getBaseItems().getData().get(k).getAttributes().setStatus(
                                            response.body().getData().get(i).getItems().getData().get(j).getRelationships().getItems().getData().get(0).getAttributes().getStatus()
                                    );
                                }
                            }
                            // With no match, the related item is appended as a new base item. The
                            // k loop reads the list size on each pass, so later entries of the
                            // same order can match this appended item.
                            if (!isitexisted) {

                                if (
                                        response.body().getData().get(i).getItems().getData().get(j).getRelationships().getItems().getData().get(0).getAttributes().getStatus() ==3
                                                && response.body().getData().get(i).getItems().getData().get(j).getAttributes().getType() ==2
                                ){
                                    response.body().getData().get(i).getItems().getData().get(j).getRelationships().getItems().getData().get(0).getAttributes().setStatus(1);

                                }
                                response.body().getData().get(i).getBaseItems().getData().add(response.body().getData().get(i).getItems().getData().get(j).getRelationships().getItems().getData().get(0));
                            }
                        }

                        }
                }



                // Second pass: builds the view models from the merged base items.
                for (int i = 0; i < response.body().getData().size(); i++) {
                    try {
                    // A missing seller or any other exception while reading it leaves the order
                    // with a null pharmacy instead of failing the whole list.
                    pharmacy = new PharmacyModel(
                            response.body().getData().get(i).getSeller().getId(),
                            response.body().getData().get(i).getSeller().getType(),
                            response.body().getData().get(i).getSeller().getName(),
                            response.body().getData().get(i).getSeller().getPharmacyName(),
                            response.body().getData().get(i).getSeller().getEmail(),
                            response.body().getData().get(i).getSeller().getActivation(),
                            response.body().getData().get(i).getSeller().getPhone(),
                            response.body().getData().get(i).getSeller().getContactNumber(),
                            response.body().getData().get(i).getSeller().getAreaId(),
                            response.body().getData().get(i).getSeller().getCityId(),
                            response.body().getData().get(i).getSeller().getAddress(),
                            response.body().getData().get(i).getSeller().getLocation(),
                            response.body().getData().get(i).getSeller().getImage()
                    );}catch (Exception e){
                        e.printStackTrace();
                        pharmacy = null;
                    }
                    try{
                        // The flags only record whether a receiver or sender object is present; an
                        // exception while reading counts as absent.
                        hasRecieve = response.body().getData().get(i).getReceiver()!= null;
                    }catch (Exception e){
                        e.printStackTrace();
                        hasRecieve = false;
                    }
                    try{
                        hasSender = response.body().getData().get(i).getSender()!= null;
                    }catch (Exception e){
                        e.printStackTrace();
                        hasSender = false;
                    }
                    ArrayList<OrderModel> orderItems = new ArrayList<>();

                        for (int j = 0; j < response.body().getData().get(i).getBaseItems().getData().size(); j++) {
                            for (int k = 0; k < response.body().getData().get(i).getBaseItems().getData().size(); k++) {

                            }
                            // Each line gets its own list of its medicine's expiry dates.
                            ArrayList<ExpiryDateModel> expiryDates = new ArrayList<>();
                                // Each expiry entry of the medicine is copied into its own
                                // ExpiryDateModel, keeping the date, item count and box count.
                                for (OrderedItemsNew.Expire expires : response.body().getData().get(i).getBaseItems().getData().get(j).getRelationships().getMedicine().getAttributes().getExpires() ) {
                                    ExpiryDateModel expiry = new ExpiryDateModel(expires.getDate(), expires.getNumberOfItems(), expires.getNumberOfBoxes());
                                    expiryDates.add(expiry);

                            }

                            // Dosage form, active ingredient and pharmacological class are joined
                            // with line breaks. String concatenation turns a null part into the
                            // text "null".
                            String details = response.body().getData().get(i).getBaseItems().getData().get(j).getRelationships().getMedicine().getAttributes().getDosageForm()
                                    + "\n" +
                                    response.body().getData().get(i).getBaseItems().getData().get(j).getRelationships().getMedicine().getAttributes().getActiveIngredient()
                                    + "\n" +
                                    response.body().getData().get(i).getBaseItems().getData().get(j).getRelationships().getMedicine().getAttributes().getPharmacologicalClass();
                        Log.e("swww", String.valueOf(response.body().getData().get(i).getBaseItems().getData().get(j).getId()));
                            // The medicine price is narrowed to float for OrderModel.
                            OrderModel model = new OrderModel(
                                    response.body().getData().get(i).getBaseItems().getData().get(j).getId(),
                                    response.body().getData().get(i).getBaseItems().getData().get(j).getRelationships().getMedicine().getAttributes().getMedicineCode(),
                                    response.body().getData().get(i).getBaseItems().getData().get(j).getRelationships().getMedicine().getAttributes().getName(),
                                    details,
                                    response.body().getData().get(i).getBaseItems().getData().get(j).getRelationships().getMedicine().getAttributes().getPrice().floatValue(),
                                    response.body().getData().get(i).getBaseItems().getData().get(j).getRelationships().getMedicine().getAttributes().getNumberOfItems(),
                                    response.body().getData().get(i).getBaseItems().getData().get(j).getRelationships().getMedicine().getAttributes().getImage(),
                                    response.body().getData().get(i).getBaseItems().getData().get(j).getAttributes().getNumberOfItems(),
                                    response.body().getData().get(i).getBaseItems().getData().get(j).getAttributes().getNumberOfBoxes(),
                                    expiryDates,
                                    response.body().getData().get(i).getBaseItems().getData().get(j).getAttributes().getExpireDate(),
                                    response.body().getData().get(i).getBaseItems().getData().get(j).getAttributes().getStatus(),
                                    response.body().getData().get(i).getBaseItems().getData().get(j).getAttributes().getItemsCountPrice(),
                                    response.body().getData().get(i).getBaseItems().getData().get(j).getAttributes().getItemOrderId()
                           );
                            // j always equals the list's current size here, so add(j, model)
                            // appends in base-item order.
                            orderItems.add(j, model);
                    }
                        Log.e("GGH", String.valueOf(orderItems.size()));
                        // Orders left with no base items after the merge are dropped from the
                        // list.
                        if (!response.body().getData().get(i).getBaseItems().getData().isEmpty()) {
                            OrderMedicineModel orderMedicineModel;
                            // The order status is chosen here. If the order has exactly one base
                            // item and its status is 9 or 2, that item's status is used. Example:
                            // one item with status 9 in an order with status 4 gives 9. Two items
                            // with status 9 give the order's own status.
                            orderMedicineModel = new OrderMedicineModel(
                                    response.body().getData().get(i).getAttributes().getId(),
                                    response.body().getData().get(i).getAttributes().getCode(),
                                    orderItems,

                                    (response.body().getData().get(i).getBaseItems().getData().size() == 1
                                            && (response.body().getData().get(i).getBaseItems().getData().get(0).getAttributes().getStatus() == 9
                                            || response.body().getData().get(i).getBaseItems().getData().get(0).getAttributes().getStatus() == 2)

                                    )
                                            ? response.body().getData().get(i).getBaseItems().getData().get(0).getAttributes().getStatus()
                                            : response.body().getData().get(i).getAttributes().getStatus(),
                                    response.body().getData().get(i).getAttributes().getType(),
                                    response.body().getData().get(i).getAttributes().getPrice(),
                                    response.body().getData().get(i).getAttributes().getCreated(),
                                    pharmacy,
                                    hasRecieve,
                                    hasSender
                            );

                            orders.add(orderMedicineModel);
                        }

                }
                // The list is delivered before the dialog is hidden.
                listener.setData( orders);
                        listener.hideProgressDialog();
                    }

            @Override
            public void onFailure(Call<OrderedItemsNew> call, Throwable t) {
                // Hides the dialog and shows a warning through handleError.
                Log.e("failaaaa", String.valueOf(t.getMessage()));
                // The dialog is hidden first, so the warning is not left behind an open loader.
                listener.hideProgressDialog();
                handleError(t);
            }
        });
        // Runs right after the request is queued, not after its response.
        Log.e("GFG", preferenceStore.getCurrentUser().getType());
    }

    /**
     * HttpException shows the server's own message. IOException and NetworkErrorException both
     * show "Network Error". Any other throwable shows "Server Error".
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
     * Parses the HTTP error body as ErrorAPIResponse JSON. A missing body, unreadable JSON or any
     * other exception falls back to "Server Error".
     */
    private String getHttpErrorMessage(HttpException e) {
        Gson gson = new Gson();
        String message;
        try {
            ErrorAPIResponse errorResponse = gson.fromJson(e.response().errorBody().string(), ErrorAPIResponse.class);
            message = errorResponse.getMessage();
        } catch (Exception exception) {
            exception.printStackTrace();
            message = "Server Error";
        }
        return message;
    }

    /**
     * Toast code 1 is used for success and code 2 for warnings. These helpers need the injected
     * utils field.
     */
    void showSuccessMessage(String message) {
        utils.uiUtils.getToast(1, message).show();
    }

    void showWarningMessage(String message) {
        utils.uiUtils.getToast(2, message).show();
    }

    /**
     * Each call fetches the loading dialog again from uiUtils and shows or hides it.
     */
    void showProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().show();
    }

    void hideProgressDialog() {
        utils.uiUtils.getLoadingProgressDialog().hide();
    }

    /**
     * Returns 1 when the stored user type equals "admin" ignoring case, otherwise 0. A missing
     * user, a null type or any other exception also gives 0.
     */
    public int getUserType() {
        int userType = 0;
        try {
            Log.d("DevTrace", "Tyype: " + preferenceStore.getCurrentUser().getType());
            userType = preferenceStore.getCurrentUser().getType().equalsIgnoreCase("admin") ? 1 : 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return userType;
    }
}
