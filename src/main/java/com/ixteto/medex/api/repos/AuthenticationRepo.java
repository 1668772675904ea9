/*
 * Runs the account requests (sign-up, login, activation, resending the code, profile update,
 * password reset and area lookup) as RxJava Singles from APIRequests, and hands each outcome to a
 * ResponseListener. Five of the eight methods map the response through UserMapper into a UserModel
 * and pass it through PreferencesStore.saveOrUpdateUser, so the listener receives what that store
 * step emits. register and login also set up any missing carts. Every chain is added to the shared
 * CompositeDisposable, subscribed on the worker scheduler and reported on the main scheduler, so
 * each method returns at once and the result arrives later.
 */
package com.ixteto.medex.api.repos;

import android.util.Log;

import com.ixteto.medex.api.interfaces.ResponseListener;
import com.ixteto.medex.api.model.MessageResponse;
import com.ixteto.medex.api.model.area_city.AreaCityMapper;
import com.ixteto.medex.api.model.area_city.AreaCityResponse;
import com.ixteto.medex.api.model.area_city.AreaModel;
import com.ixteto.medex.api.model.user.UserMapper;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.schedulers.ThreadSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class AuthenticationRepo {

    private final ThreadSchedulers threadSchedulers;
    private final UserMapper userMapper;
    private final AreaCityMapper areaCityMapper;
    private final APIRequests apiRequests;
    /**
     * Holds the subscription of every request started here. Disposing it cancels the pending
     * chains, and their listeners are then not called.
     */
    private final CompositeDisposable disposable;
    private final PreferencesStore preferencesStore;

    @Inject
    AuthenticationRepo(ThreadSchedulers threadSchedulers, UserMapper userMapper, AreaCityMapper areaCityMapper,
                       APIRequests apiRequests, CompositeDisposable disposable, PreferencesStore preferencesStore) {
        this.threadSchedulers = threadSchedulers;
        this.userMapper = userMapper;
        this.areaCityMapper = areaCityMapper;
        this.apiRequests = apiRequests;
        this.disposable = disposable;
        this.preferencesStore = preferencesStore;
    }



    /**
     * The mapped user is stored, missing carts are created, and the stored user then goes to
     * onSuccess. A failure in the request, the mapping or the store step reaches onFailure
     * instead.
     */
    public void register(String firstName, String lastName, String email, int cityId, int areaId, String mobile, String password, String gender,
                         String birthday, String nationality, String address, File image,String deviceToken, ResponseListener<UserModel> listener) {
        Log.e("city4",cityId+"");
        Log.e("area4",areaId+"");

        disposable.add(apiRequests.register(firstName, lastName, email, cityId, areaId, mobile, password, gender, birthday,nationality,address, image,deviceToken)
                .map(userMapper::toUserModel)
                .flatMap(preferencesStore::saveOrUpdateUser)
                .doOnSuccess(user -> startEmptyCarts())
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess,
                        listener::onFailure));
    }

    public void updateProfile(String firstName, String lastName, String email, String mobile, String password, String gender,
                         String birthday, String authorization, File image, ResponseListener<UserModel> listener) {
        // The mapper needs the bare token, so "Bearer abc123" becomes "abc123", while the request
        // still gets the full header value. replace removes every occurrence, and a value without
        // the prefix passes through unchanged.
        String token = authorization.replace("Bearer ", "");
        disposable.add(apiRequests.updateProfile(firstName, lastName, email, mobile, password, gender, birthday, authorization, image)
                .map(response -> userMapper.toUserModel(response, token))
                .flatMap(preferencesStore::saveOrUpdateUser)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Uses the same chain as register. startEmptyCarts runs after the store step and before
     * observeOn, so it runs before the listener is called.
     */
    public void login(String email, String password,String deviceToken,String deviceType, ResponseListener<UserModel> listener) {
        disposable.add(apiRequests.login(email, password,deviceToken,deviceType)
                .map(userMapper::toUserModel)
                .flatMap(preferencesStore::saveOrUpdateUser)
                .doOnSuccess(user -> startEmptyCarts())
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * A signed-in account starts with empty carts where none is stored, so the cart counts read
     * lists; a stored cart is kept.
     */
    private void startEmptyCarts() {
        // Each of the three carts is checked on its own. A missing discount cart is reset even
        // when the normal cart is stored.
        if (preferencesStore.getCart() == null) preferencesStore.deleteAllItem();
        if (preferencesStore.getAddItemsCart() == null) preferencesStore.deleteAllItemForAddItemCart();
        if (preferencesStore.DiscountgetCart() == null) preferencesStore.DiscountdeleteAllItem();
    }

    /**
     * The area list from the response is converted to AreaModel objects, and nothing is written to
     * preferences.
     */
    public void getAreas(String token, int cityId, ResponseListener<ArrayList<AreaModel>> listener) {
        disposable.add(apiRequests.getAreas(token, cityId)
                .map(AreaCityResponse::getAreas)
                .map(areaCityMapper::toAreaModels)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * Unlike register and login, activation stores the user but does not set up carts.
     */
    public void activate(String email, String code, String deviceToken, ResponseListener<UserModel> listener) {
        disposable.add(apiRequests.activate(email, code, deviceToken)
                .map(userMapper::toUserModel)
                .flatMap(preferencesStore::saveOrUpdateUser)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    /**
     * The MessageResponse reaches the listener unchanged, with no mapping and no storing.
     */
    public void resendActivationCode(String language, String accessToken, ResponseListener<MessageResponse> listener) {
        disposable.add(apiRequests.resendActivationCode(language, accessToken)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    public void forgotPassword(String email, String deviceToken, ResponseListener<Integer> listener) {
        // Only the reset code taken from the user's attributes reaches the listener. If the user
        // or the attributes are missing, the exception thrown inside map is routed to onFailure.
        disposable.add(apiRequests.forgotPassword(email, deviceToken)
                .map(response -> response.getUser().getAttributes().getResetPasswordCode())
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    public void resetPassword(String email, String code, String password, String deviceToken, ResponseListener<UserModel> listener) {
        // No token from the caller reaches the mapper here; it receives an empty string, unlike in
        // updateProfile.
        disposable.add(apiRequests.resetPassword(email, code, password, deviceToken)
                .map(response -> userMapper.toUserModel(response, ""))
                .flatMap(preferencesStore::saveOrUpdateUser)
                .subscribeOn(threadSchedulers.workerThread())
                .observeOn(threadSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

}
