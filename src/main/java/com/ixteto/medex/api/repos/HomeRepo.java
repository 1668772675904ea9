/*
 * Wraps each remote call of the app's API in an RxJava chain and hands the result to a
 * caller-supplied listener. Almost every method follows one path: read the stored user's access
 * token to build a Bearer header, call the matching request method, map the raw response through a
 * mapper into app models, run the work on a worker scheduler and deliver to the listener on the
 * main scheduler. Every subscription is added to one shared CompositeDisposable, so disposing that
 * container cancels all pending requests at once. The finance call also carries totals across
 * stages, and the password update writes the returned user back to storage before the listener is
 * told.
 */
package com.ixteto.medex.api.repos;

import android.util.Log;

import com.ixteto.medex.api.interfaces.FinancesResponseListener;
import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.about.AboutMapper;
import com.ixteto.medex.api.model.about.AboutModel;
import com.ixteto.medex.api.model.about.AboutResponse;
import com.ixteto.medex.api.model.cart.CartAPIModel;
import com.ixteto.medex.api.model.cart.OrderCartAPIModel;
import com.ixteto.medex.api.model.check_service.CheckServiceResponse;
import com.ixteto.medex.api.model.contact.ContactInfoMapper;
import com.ixteto.medex.api.model.contact.ContactInfoModel;
import com.ixteto.medex.api.model.contact.ContactInfoResponse;
import com.ixteto.medex.api.model.finances.FinancesMapper;
import com.ixteto.medex.api.model.items.ItemModel;
import com.ixteto.medex.api.model.items.ItemsMapper;
import com.ixteto.medex.api.model.items.ItemsResponse;
import com.ixteto.medex.api.model.notifications.NotifiResponse;
import com.ixteto.medex.api.model.orders.DiscountOrderModel;
import com.ixteto.medex.api.model.orders.DiscountOrdersMapper;
import com.ixteto.medex.api.model.orders.OrderMedicineDeliveryModel;
import com.ixteto.medex.api.model.orders.OrderMedicineModel;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.api.model.orders.OrdersDeliveryMapper;
import com.ixteto.medex.api.model.orders.OrdersMapper;
import com.ixteto.medex.api.model.orders.OrdersMedicineDeliveryResponse;
import com.ixteto.medex.api.model.orders.OrdersMedicineResponse;
import com.ixteto.medex.api.model.orders.OrdersResponse;
import com.ixteto.medex.api.model.orders.ReceiveOrderResponse;
import com.ixteto.medex.api.model.services.InternalServiceResponse;
import com.ixteto.medex.api.model.services.ServiceModel;
import com.ixteto.medex.api.model.services.ServicesMapper;
import com.ixteto.medex.api.model.services.ServicesResponse;
import com.ixteto.medex.api.model.user.UserApiResponse;
import com.ixteto.medex.api.model.user.UserMapper;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.schedulers.ThreadSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

/**
 * Holds no per-request state of its own. Each public method starts an independent request and
 * returns at once; its result arrives later through the listener's onSuccess or onFailure.
 */
public class HomeRepo {

    /**
     * Supplies the two schedulers every chain uses: network and mapping run on workerThread, and
     * listener callbacks run on mainThread.
     */
    private final ThreadSchedulers threadSchedulers;
    private final OrdersMapper ordersMapper;
    private final APIRequests apiRequests;
    /**
     * Shared by all requests started here. Disposing or clearing it stops every in-flight chain,
     * so no listener is called afterwards.
     */
    private final CompositeDisposable disposable;
    /**
     * Supplies the current user, whose access token is read on the caller's thread each time a
     * method is called. The token is not read later when the request actually runs.
     */
    private final PreferencesStore preferencesStore;
    private final AboutMapper aboutMapper;
    private final FinancesMapper financesMapper;
    private final ContactInfoMapper contactInfoMapper;
    private final UserMapper userMapper;
    private final OrdersDeliveryMapper ordersDeliveryMapper;
    private final DiscountOrdersMapper discordersMapper;
    private final ItemsMapper itemsMapper;
    private final ServicesMapper servicesMapper;

    /**
     * Package-private and annotated for injection, so instances come from the dependency-injection
     * graph; the order of parameters does not matter there.
     */
    @Inject
    HomeRepo(ThreadSchedulers threadSchedulers,
            APIRequests apiRequests,
            CompositeDisposable disposable,
            PreferencesStore preferencesStore,
            OrdersMapper ordersMapper,
            OrdersDeliveryMapper ordersDeliveryMapper,
            DiscountOrdersMapper discordersMapper,
            ItemsMapper itemsMapper,
            ServicesMapper servicesMapper,
            AboutMapper aboutMapper,
            FinancesMapper financesMapper,
            ContactInfoMapper contactInfoMapper,
            UserMapper userMapper) {
        this.threadSchedulers = threadSchedulers;
        this.ordersMapper = ordersMapper;
        this.ordersDeliveryMapper = ordersDeliveryMapper;
        this.discordersMapper = discordersMapper;
        this.itemsMapper = itemsMapper;
        this.servicesMapper = servicesMapper;
        this.apiRequests = apiRequests;
        this.disposable = disposable;
        this.preferencesStore = preferencesStore;
        this.aboutMapper = aboutMapper;
        this.financesMapper = financesMapper;
        this.contactInfoMapper = contactInfoMapper;
        this.userMapper = userMapper;
    }

    /**
     * The Bearer header is built from the token stored at the moment of the call. A token change
     * after this point does not affect a request already started.
     */
    public void getWishlist(String lang, int user_id, int per_page, String filter, int delivered, ResponseListener<List<OrderModel>> listener) {
        // Any exception thrown by the request or by either map stage ends the chain and reaches
        // listener.onFailure instead of onSuccess.
        disposable.add(apiRequests.getWishlist(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()), user_id, per_page, filter, delivered)
                .map(OrdersResponse::getOrders)
                .map(ordersMapper::toOrderModels)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Same pipeline and parameters as getWishlist but against a different request method; the
     * result is mapped by the same orders mapper into OrderModel items.
     */
    public void get48(String lang, int user_id, int per_page, String filter, int delivered, ResponseListener<List<OrderModel>> listener) {
        disposable.add(apiRequests.get48(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()), user_id, per_page, filter, delivered)
                .map(OrdersResponse::getOrders)
                .map(ordersMapper::toOrderModels)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Passes the raw notifications response straight to the listener with no mapping step.
     */
    public void getNotifications(String lang, ResponseListener<NotifiResponse> listener) {
        disposable.add(apiRequests.getNotifications(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()))
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Sends the notification id along with the token. The listener receives the same response type
     * as getNotifications.
     */
    public void getSeenNotifications(String lang, int notification_id, ResponseListener<NotifiResponse> listener) {
        disposable.add(apiRequests.getSeenNotifications(lang, notification_id, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()))
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * The user id, page size and filter are forwarded unchanged to the request; the page of orders
     * comes back as OrderModel items.
     */
    public void getOrders(String lang, int user_id,int per_page, String filter , ResponseListener<List<OrderModel>> listener) {
        disposable.add(apiRequests.getOrders(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()), user_id,per_page, filter)
                .map(OrdersResponse::getOrders)
                .map(ordersMapper::toOrderModels)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * The response has the same shape as the other order lists, but it is converted by the
     * discount mapper, so the listener gets DiscountOrderModel items.
     */
    public void DiscountgetOrders(String lang, int user_id,int per_page, String filter , ResponseListener<List<DiscountOrderModel>> listener) {
        disposable.add(apiRequests.DiscountgetOrders(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()), user_id,per_page, filter)
                .map(OrdersResponse::getOrders)
                .map(discordersMapper::toOrderModels)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Like getOrders, with an extra integer price passed to the request; the mapping is identical.
     */
    public void getOrdersWithPrice(String lang, int user_id, int per_page, String filter,int price, ResponseListener<List<OrderModel>> listener) {
        disposable.add(apiRequests.getOrdersWithPrice(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()), user_id,per_page, filter,price)
                .map(OrdersResponse::getOrders)
                .map(ordersMapper::toOrderModels)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Unwraps the medicine-order data and converts it with the orders mapper's medicine
     * conversion.
     */
    public void getOrdersMedicines(String lang, ResponseListener<List<OrderMedicineModel>> listener) {
        disposable.add(apiRequests.getOrdersMedicines(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()))
                .map(OrdersMedicineResponse::getData)
                .map(ordersMapper::toOrderModelsMedicine)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Uses the separate delivery mapper for the delivery variant of medicine orders rather than
     * the orders mapper.
     */
    public void getOrdersDeliveryMedicines(String lang, ResponseListener<List<OrderMedicineDeliveryModel>> listener) {
        disposable.add(apiRequests.getOrdersDeliveryMedicines(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()))
                .map(OrdersMedicineDeliveryResponse::getData)
                .map(ordersDeliveryMapper::toOrderModelsMedicine)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Unwraps the item list and converts it with the items mapper into ItemModel entries.
     */
    public void getItems(String lang, ResponseListener<List<ItemModel>> listener) {
        disposable.add(apiRequests.getItems(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()))
                .map(ItemsResponse::getItems)
                .map(itemsMapper::toOrderModels)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Sends no token, so it can be called without a stored user. The language is passed into the
     * mapper as well, which makes the mapped services depend on it.
     */
    public void getServices(String lang, int type, ResponseListener<List<ServiceModel>> listener) {
        Log.d("RepoTrace","Lang: " + lang);
        disposable.add(apiRequests.getServices(lang, type)
                .map(ServicesResponse::getServices)
                .map(servicesResponses -> servicesMapper.toServiceModels(servicesResponses, lang))
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Shares the services response type and mapper with getServices, so news entries reach the
     * listener as ServiceModel items.
     */
    public void getNews(String lang, ResponseListener<List<ServiceModel>> listener) {
        Log.d("RepoTrace","Lang: " + lang);
        disposable.add(apiRequests.getNews(lang)
                .map(ServicesResponse::getServices)
                .map(servicesResponses -> servicesMapper.toServiceModels(servicesResponses, lang))
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Fetches one entry by id and maps it with the language, as the list methods do.
     */
    public void getService(String lang, int id, ResponseListener<ServiceModel> listener) {
        disposable.add(apiRequests.getService(lang, id)
                .map(InternalServiceResponse::getService)
                .map(servicesResponse -> servicesMapper.toServiceModel(servicesResponse, lang))
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Needs no token, and the raw check response goes to the listener unmapped.
     */
    public void getActiveService(String lang, int id, ResponseListener<CheckServiceResponse> listener) {
        disposable.add(apiRequests.getActiveService(lang, id)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }


    /**
     * The three holders carry totals from the worker-thread map stage to the main-thread callback.
     * They start at zero, so zeros are reported only if the map stage never ran, and in that case
     * onFailure fires instead.
     */
    public void getFinances(String lang, FinancesResponseListener listener) {
        AtomicReference<Double> total_balance = new AtomicReference<>((double) 0);
        AtomicReference<Float> total_sell = new AtomicReference<>((float) 0);
        AtomicReference<Float> total_buy = new AtomicReference<>((float) 0);

        // The first map runs before the finance mapper and before delivery, so the totals are
        // always set by the time onSuccess reads them.
        disposable.add(apiRequests.getFinances(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()))
                .map(apiResponse -> {
                    // For example, totals of 120.5 balance, 80 selling and 40.5 buying reach the
                    // listener as onSuccess(120.5, 80.0f, 40.5f, models).
                    total_balance.set(apiResponse.getTotalBalance());
                    total_sell.set(apiResponse.getTotalSelling());
                    total_buy.set(apiResponse.getTotalBuying());
                    return apiResponse.getFinances();
                })
                .map(financesMapper::toFinanceModels)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(financeModels -> listener.onSuccess(total_balance.get(), total_sell.get(), total_buy.get(), financeModels), listener::onFailure));
    }

    /**
     * Sends no token. Success is reduced to a boolean: a returned record id of 17 gives true, and
     * an id of 0 gives false.
     */
    public void sendMessage(String name, String email, String tel, String message, ResponseListener<Boolean> listener) {
        // If the response has no data object, the getId call throws, and the chain reports it
        // through onFailure.
        disposable.add(apiRequests.sendMessage(name, email, tel, message)
                .map(contactResponse -> contactResponse.getData().getId() > 0)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * The response is delivered as the Boolean the request method emits, with no mapping here.
     */
    public void requestSheet(String lang, int id, ResponseListener<Boolean> listener) {
        disposable.add(apiRequests.requestSheet(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()),id)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Sends the whole list of cart entries in one request; the listener only learns whether the
     * request method emitted success.
     */
    public void addItem(String lang, ArrayList<CartAPIModel> models, ResponseListener<Boolean> listener) {
        disposable.add(apiRequests.addItem(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()),models)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Forwards both the quantity and the new quantity, plus the expiry date string, unchanged to
     * the request.
     */
    public void updateItem(String lang, int medicine_id,int quantity, int id,String expire_date, int newQty, ResponseListener<Boolean> listener) {
        disposable.add(apiRequests.updateItem(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()),medicine_id,quantity,id,expire_date,newQty)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Removes a cart entry by id; no local cart state is touched here.
     */
    public void deleteItem(String lang, int id, ResponseListener<Boolean> listener) {
        disposable.add(apiRequests.deleteItem(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()),id)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Like confirmOrder, this sends only the order id with the token and reports the emitted
     * Boolean.
     */
    public void finishOrder(String lang, int id, ResponseListener<Boolean> listener) {
        disposable.add(apiRequests.finishOrder(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()),id)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    public void confirmOrder(String lang, int id, ResponseListener<Boolean> listener) {
        disposable.add(apiRequests.confirmOrder(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()),id)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Order actions that return the order (collect, delivery accept, status change, edit, delete
     * item, add item) all unwrap the response data and map it to one OrderMedicineModel, so the
     * listener gets the updated order.
     */
    public void collectOrder(String lang, int order_id, ResponseListener<OrderMedicineModel> listener) {
        disposable.add(apiRequests.collectOrder(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()), order_id)
                .map(ReceiveOrderResponse::getData)
                .map(ordersMapper::toOrderMedicineModel)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Unlike collectOrder, the outcome is a Boolean rather than the updated order.
     */
    public void cancelOrder(String lang, int order_id, ResponseListener<Boolean> listener) {
        disposable.add(apiRequests.cancelOrder(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()), order_id)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    public void deliveryAcceptOrder(String lang, int order_id, ResponseListener<OrderMedicineModel> listener) {
        disposable.add(apiRequests.deliveryAcceptOrder(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()), order_id)
                .map(ReceiveOrderResponse::getData)
                .map(ordersMapper::toOrderMedicineModel)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * The type value is forwarded as is to select the status change on the server.
     */
    public void orderItemChangeStatus(String lang, int order_id, int type, ResponseListener<OrderMedicineModel> listener) {
        disposable.add(apiRequests.orderItemChangeStatus(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()), order_id, type)
                .map(ReceiveOrderResponse::getData)
                .map(ordersMapper::toOrderMedicineModel)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Sends the order id, the item id and the new quantity; the updated order comes back mapped.
     */
    public void editItem(String lang, int order_id, int id, int quantity, ResponseListener<OrderMedicineModel> listener) {
        disposable.add(apiRequests.editItem(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()), order_id, id, quantity)
                .map(ReceiveOrderResponse::getData)
                .map(ordersMapper::toOrderMedicineModel)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    public void deleteOrderItem(String lang, int order_id, int id, ResponseListener<OrderMedicineModel> listener) {
        disposable.add(apiRequests.deleteOrderItem(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()), order_id, id)
                .map(ReceiveOrderResponse::getData)
                .map(ordersMapper::toOrderMedicineModel)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * The expiry date goes as a string and note as an integer, exactly as received.
     */
    public void addOrderItem(String lang, int order_id, int quantity,String expire_date,int note, int id, ResponseListener<OrderMedicineModel> listener) {
        disposable.add(apiRequests.addOrderItem(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()), order_id, quantity,expire_date,note,id)
                .map(ReceiveOrderResponse::getData)
                .map(ordersMapper::toOrderMedicineModel)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Sends every cart order together with the distance in one request.
     */
    public void addOrders(String lang, ArrayList<OrderCartAPIModel> models,double distance, ResponseListener<Boolean> listener) {
        disposable.add(apiRequests.addOrders(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()),models,distance)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * The emptiness check keeps the debug log from indexing into an empty list. A null list,
     * however, throws right here on the caller's thread, before any request starts.
     */
    public void updateOrders(String lang, ArrayList<OrderCartAPIModel> models,double distance,int id, ResponseListener<Boolean> listener) {
        if (!models.isEmpty()) Log.d("OrdersTrace","models :" + models.get(0).getExpireDate());
        disposable.add(apiRequests.updateOrders(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()),models,distance,id)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Needs no token. The language is passed to the mapper so the content is built for that
     * language.
     */
    public void getAboutContent(String lang, ResponseListener<AboutModel> listener) {
        disposable.add(apiRequests.getAboutContent(lang)
                .map(AboutResponse::getData)
                .map(response -> aboutMapper.toAboutModel(response, lang))
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Needs no token; the contact data is unwrapped and mapped without using the language.
     */
    public void getContactInfo(String lang, ResponseListener<ContactInfoModel> listener) {
        disposable.add(apiRequests.getContactInfo(lang)
                .map(ContactInfoResponse::getData)
                .map(contactInfoMapper::toContactInfoModel)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Reads the current user twice, once for the log and once for the token, so a stored user must
     * exist when this is called.
     */
    public void logout(String lang, ResponseListener<Boolean> listener) {
        Log.d("LogOut", "Current User: " + preferencesStore.getCurrentUser().getName());
        disposable.add(apiRequests.logout(lang, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()))
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Returns the raw user response unmapped, paged by user id and page size.
     */
    public void favs(String language, int user_id,int per_page, ResponseListener<UserApiResponse> listener) {
        disposable.add(apiRequests.favs(language, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()), user_id,per_page)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * The returned user is mapped and then saved through flatMap, so the listener hears of success
     * only after the store's save emits. A failed save goes to onFailure, and onSuccess receives
     * whatever the save emits.
     */
    public void updatePassword(String language, String password, String password_confirmation, ResponseListener<UserModel> listener) {
        disposable.add(apiRequests.updatePassword(language, "Bearer ".concat(preferencesStore.getCurrentUser().getAccessToken()), password, password_confirmation)
                .map(userMapper::toUserModel)
                .flatMap(preferencesStore::saveOrUpdateUser)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

}
