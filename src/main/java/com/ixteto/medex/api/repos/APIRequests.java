/*
 * Wraps each call on the user API service from APIUtils in an RxJava Single, so screens get one
 * async result per request. Each method builds a Single whose body enqueues a Retrofit call, and
 * the callback ends the emitter: a 2xx response emits the body or true, a non-2xx response fails
 * with HttpException, and a transport failure fails with NetworkErrorException wrapping the cause.
 * Register, login, favs and activate instead send 2xx responses through handleResponse, which only
 * succeeds when the body carries a user. The paginated order fetches also write the last page
 * number and the user balance to PreferencesUtils before emitting, so later reads of those keys
 * reflect the most recent such fetch.
 */
package com.ixteto.medex.api.repos;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.ixteto.medex.api.model.MessageResponse;
import com.ixteto.medex.api.model.about.AboutResponse;
import com.ixteto.medex.api.model.area_city.AreaCityResponse;
import com.ixteto.medex.api.model.cart.AddItemsBodyModel;
import com.ixteto.medex.api.model.cart.AddOrdersBodyModel;
import com.ixteto.medex.api.model.cart.CartAPIModel;
import com.ixteto.medex.api.model.cart.OrderCartAPIModel;
import com.ixteto.medex.api.model.cart.UpdateOrdersBodyModel;
import com.ixteto.medex.api.model.check_service.CheckServiceResponse;
import com.ixteto.medex.api.model.contact.ContactInfoResponse;
import com.ixteto.medex.api.model.finances.FinancesResponse;
import com.ixteto.medex.api.model.items.AddItemResponse;
import com.ixteto.medex.api.model.items.ItemsResponse;
import com.ixteto.medex.api.model.items.UpdateItemResponse;
import com.ixteto.medex.api.model.notifications.NotifiResponse;
import com.ixteto.medex.api.model.orders.AddOrderResponse;
import com.ixteto.medex.api.model.orders.OrdersMedicineDeliveryResponse;
import com.ixteto.medex.api.model.orders.OrdersMedicineResponse;
import com.ixteto.medex.api.model.orders.OrdersResponse;
import com.ixteto.medex.api.model.orders.ReceiveOrderResponse;
import com.ixteto.medex.api.model.report.ReportResponse;
import com.ixteto.medex.api.model.services.InternalServiceResponse;
import com.ixteto.medex.api.model.services.ServicesResponse;
import com.ixteto.medex.api.model.user.UpdateUserApiResponse;
import com.ixteto.medex.api.model.user.UserApiResponse;
import com.ixteto.medex.api.utils.APIUtils;
import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.utils.MessageException;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Holds no per-request state: every method creates a fresh call inside its own Single, so the
 * methods can run concurrently and in any order. The only shared mutable state it touches is the
 * preference store written by the order-list fetches.
 */
public class APIRequests {
    /**
     * Passed unchanged as the first argument of every service call in this class, ahead of the
     * language or token arguments.
     */
    private static final String HEADER = "application/json";
    /**
     * These four status codes are read only by handleResponse, which compares them with
     * response.code() by exact equality, so a code such as 201 matches none of them.
     */
    private static final int RESPONSE_SUCCESS = 200;
    private static final int RESPONSE_FAILURE = 422;
    private static final int RESPONSE_SERVER_ERROR = 500;
    private static final int UN_AUTHORIZED = 401;
    /**
     * Supplies the Retrofit service through getUserApiServices(); each request method calls that
     * getter anew rather than caching the service here.
     */
    private final APIUtils apiUtils;
    /**
     * Target of the side effects in the order-list fetches: the last page number under
     * KEY_ADS_LAST_PAGE and the user balance under the key "balance".
     */
    final PreferencesUtils preferencesUtil;
    /**
     * The only key in this group written in this class; getWishlist, get48, getOrders and
     * DiscountgetOrders all store their last page here, so whichever of them completes last
     * decides the stored value.
     */
    public static final String KEY_ADS_LAST_PAGE = "adsLastPage";
    public static final String KEY_PROJECTS_LAST_PAGE = "projectsLastPage";
    public static final String KEY_SERVICES_LAST_PAGE = "servicesLastPage";
    public static final String KEY_ITEMS_LAST_PAGE = "itemsLastPage";
    public static final String KEY_AREAS_LAST_PAGE = "areasLastPage";

    /**
     * Both dependencies come from the injection framework through this constructor; the class
     * never creates them itself.
     */
    @Inject
    public APIRequests(APIUtils apiUtils, PreferencesUtils preferencesUtil) {
        this.apiUtils = apiUtils;
        this.preferencesUtil = preferencesUtil;
    }

    /**
     * Registers a new user and emits the created user. The image decides between two service
     * overloads: a multipart upload when a file is given, and a plain call when image is null.
     */
    Single<UserApiResponse> register(String language, String name, String email, int city_id, int area_id,
                                     String phone, String address, String type, String birthdate, String referral, String password,
                                     File image, String userToken) {
        // Single.create defers the work, so nothing goes over the network until a subscriber
        // arrives, and each new subscription enqueues a separate registration request.
        return Single.create(emitter -> {
            Log.e("city4", city_id + "");
            Log.e("area4", area_id + "");
            // With an image, every text field must travel as its own multipart part, because the
            // file part forces a multipart request for the whole body.
            if (image != null) {
                Log.d("CreateImage", "Image: " + image.getName());
                // Each value is wrapped as a text/plain part; the integer ids are turned into
                // strings first, so city_id 12 goes out as the text "12". The service parameter
                // order places password before referral, unlike this method's own signature, so
                // keep the two orders in step when editing.
                apiUtils.getUserApiServices().registerUser(HEADER, language, RequestBody.create(MediaType.parse("text/plain"), name),
                        RequestBody.create(MediaType.parse("text/plain"), email),
                        RequestBody.create(MediaType.parse("text/plain"), "" + city_id),
                        RequestBody.create(MediaType.parse("text/plain"), "" + area_id),
                        RequestBody.create(MediaType.parse("text/plain"), phone),
                        RequestBody.create(MediaType.parse("text/plain"), address),
                        RequestBody.create(MediaType.parse("text/plain"), type),
                        RequestBody.create(MediaType.parse("text/plain"), birthdate),
                        RequestBody.create(MediaType.parse("text/plain"), password),
                        RequestBody.create(MediaType.parse("text/plain"), referral),
                        MultipartBody.Part.createFormData("image", image.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), image)),
                        RequestBody.create(MediaType.parse("text/plain"), userToken)
                ).enqueue(new Callback<UserApiResponse>() {
                    @Override
                    public void onResponse(Call<UserApiResponse> call, Response<UserApiResponse> response) {
                        // isSuccessful covers every 2xx code, but handleResponse then accepts only
                        // exactly 200, so the emitted outcome still depends on its checks.
                        if (response.isSuccessful()) {
                            handleResponse(emitter, call, response);
                        } else {
                            Log.e("FAIL", "failure");
                            // HttpException keeps the whole Response, so a subscriber can read the
                            // status code and error body of the failed registration.
                            emitter.onError(new HttpException(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<UserApiResponse> call, Throwable t) {
                        t.printStackTrace();
                        // Transport failures such as no connection or a timeout reach onFailure
                        // instead of onResponse; wrapping them in NetworkErrorException lets
                        // subscribers tell them apart from HTTP errors.
                        emitter.onError(new NetworkErrorException(t));
                    }
                });
            } else {
                // The non-image overload takes the raw values, with city_id and area_id still as
                // ints, and the service layer encodes them; password again comes before referral.
                apiUtils.getUserApiServices().registerUser(HEADER, language, name, email, city_id, area_id,
                        phone, address, type, birthdate, password, referral, userToken).enqueue(new Callback<UserApiResponse>() {
                    @Override
                    public void onResponse(Call<UserApiResponse> call, Response<UserApiResponse> response) {
                        if (response.isSuccessful()) {
                            Log.e("SUCC", "success");
                            // Logs the first server message when the body carries a message list,
                            // before handleResponse decides whether that message turns into an
                            // error.
                            if (response.body().getMessage() != null) {
                                Log.e("Corwin", "Response: " + response.body().getMessage().get(0).toString());
                            }
                            Log.w("Corwin", "Response: " + response.body().toString());
                            // Unlike the image branch, this branch logs the whole body first; the
                            // outcome is still decided only by handleResponse.
                            handleResponse(emitter, call, response);

                        } else {
                            emitter.onError(new HttpException(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<UserApiResponse> call, Throwable t) {
                        t.printStackTrace();
                        emitter.onError(new NetworkErrorException(t));
                    }
                });
            }
        });
    }

    /**
     * Updates the current user's profile, sending the token third to the service, and emits the
     * server's body. A null image selects the plain overload, otherwise a multipart upload with an
     * "image" file part.
     */
    Single<UpdateUserApiResponse> updateProfile(String language, String name, String email, String phone, String address, String type, String birthday, String userToken, File image) {
        return Single.create(emitter -> {
            // The multipart branch sends name, email, phone, address, type and birthday as
            // text/plain parts, in the same order as the plain overload, followed by the image
            // part.
            if (image != null) {
                apiUtils.getUserApiServices().updateProfile(HEADER, language, userToken, RequestBody.create(MediaType.parse("text/plain"), name),
                        RequestBody.create(MediaType.parse("text/plain"), email),
                        RequestBody.create(MediaType.parse("text/plain"), phone),
                        RequestBody.create(MediaType.parse("text/plain"), address),
                        RequestBody.create(MediaType.parse("text/plain"), type),
                        RequestBody.create(MediaType.parse("text/plain"), birthday),
                        MultipartBody.Part.createFormData("image", image.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), image))
                ).enqueue(new Callback<UpdateUserApiResponse>() {
                    @Override
                    public void onResponse(Call<UpdateUserApiResponse> call, Response<UpdateUserApiResponse> response) {
                        if (response.isSuccessful()) {
                            Log.w("Corwin", "Response: " + response.body().toString());
                            // This method does not go through handleResponse, so any 2xx body is
                            // emitted as success even when it carries messages and no user.
                            emitter.onSuccess(response.body());
                        } else {
                            emitter.onError(new HttpException(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateUserApiResponse> call, Throwable t) {
                        t.printStackTrace();
                        emitter.onError(new NetworkErrorException(t));
                    }
                });
            } else {
                // The plain overload takes the same fields without wrapping, in the same order as
                // the multipart branch minus the image.
                apiUtils.getUserApiServices().updateProfile(HEADER, language, userToken, name, email, phone, address, type, birthday)
                        .enqueue(new Callback<UpdateUserApiResponse>() {
                            @Override
                            public void onResponse(Call<UpdateUserApiResponse> call, Response<UpdateUserApiResponse> response) {
                                if (response.isSuccessful()) {
                                    Log.w("Corwin", "Response: " + response.body().toString());
                                    emitter.onSuccess(response.body());
                                } else {
                                    emitter.onError(new HttpException(response));
                                }
                            }

                            @Override
                            public void onFailure(Call<UpdateUserApiResponse> call, Throwable t) {
                                t.printStackTrace();
                                emitter.onError(new NetworkErrorException(t));
                            }
                        });
            }
        });
    }

    /**
     * Fetches one page of wishlist orders. page_token is the page number and page_size the count
     * per page, and the page's meta and the user balance are saved to preferences before the body
     * is emitted.
     */
    Single<OrdersResponse> getWishlist(String token, String language, int page_token, int page_size, String search_token, int languagePost) {
        return Single.create(emitter -> apiUtils.getUserApiServices().getWishlists(HEADER, token, language, page_token, page_size, search_token, languagePost).enqueue(new Callback<OrdersResponse>() {
            @Override
            public void onResponse(Call<OrdersResponse> call, Response<OrdersResponse> response) {
                if (response.isSuccessful()) {
                    // Reads the total page count from the response meta; the pager later compares
                    // its current page with the stored value to know when to stop asking.
                    int lastPage = response.body().getMeta().getLastPage();
                    // Shares KEY_ADS_LAST_PAGE with the other order-list fetches, so running two
                    // lists at once makes the stored value follow whichever response arrived last.
                    preferencesUtil.saveOrUpdateInt(KEY_ADS_LAST_PAGE, lastPage);
                    // The balance is refreshed on every successful page load, so a screen reading
                    // "balance" after this Single succeeds sees the server's latest figure.
                    preferencesUtil.saveOrUpdateDouble("balance", response.body().getUserBalance());
                    Log.d("PaginationMaster", "Last Page Updated: " + lastPage);
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<OrdersResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }
    /**
     * Same flow and side effects as getWishlist, only a different endpoint on the service; it
     * writes the same last-page and balance keys.
     */
    Single<OrdersResponse> get48(String token, String language, int page_token, int page_size, String search_token, int languagePost) {
        return Single.create(emitter -> apiUtils.getUserApiServices().get48(HEADER, token, language, page_token, page_size, search_token, languagePost).enqueue(new Callback<OrdersResponse>() {
            @Override
            public void onResponse(Call<OrdersResponse> call, Response<OrdersResponse> response) {
                if (response.isSuccessful()) {
                    int lastPage = response.body().getMeta().getLastPage();
                    preferencesUtil.saveOrUpdateInt(KEY_ADS_LAST_PAGE, lastPage);
                    preferencesUtil.saveOrUpdateDouble("balance", response.body().getUserBalance());
                    Log.d("PaginationMaster", "Last Page Updated: " + lastPage);
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<OrdersResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Fetches the user's notifications and emits the body unchanged; nothing is stored locally.
     */
    Single<NotifiResponse> getNotifications(String language, String userToken) {
        return Single.create(emitter -> apiUtils.getUserApiServices().getNotifications(HEADER, language, userToken).enqueue(new Callback<NotifiResponse>() {
            @Override
            public void onResponse(Call<NotifiResponse> call, Response<NotifiResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<NotifiResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * The service takes the token before value, while this method takes value first; the callback
     * logic is the same plain pass-through as getNotifications.
     */
    Single<NotifiResponse> getSeenNotifications(String language, int value, String userToken) {
        return Single.create(emitter -> apiUtils.getUserApiServices().getSeenNotifications(HEADER, language, userToken, value).enqueue(new Callback<NotifiResponse>() {
            @Override
            public void onResponse(Call<NotifiResponse> call, Response<NotifiResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<NotifiResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Paged order list without the languagePost argument used by getWishlist and get48; it keeps
     * the same preference side effects and the same shared last-page key.
     */
    Single<OrdersResponse> getOrders(String token, String language, int page_token, int page_size, String search_token) {
        return Single.create(emitter -> apiUtils.getUserApiServices().getOrders(HEADER, token, language, page_token, page_size, search_token).enqueue(new Callback<OrdersResponse>() {
            @Override
            public void onResponse(Call<OrdersResponse> call, Response<OrdersResponse> response) {
                if (response.isSuccessful()) {
                    int lastPage = response.body().getMeta().getLastPage();
                    preferencesUtil.saveOrUpdateInt(KEY_ADS_LAST_PAGE, lastPage);
                    preferencesUtil.saveOrUpdateDouble("balance", response.body().getUserBalance());
                    Log.d("PaginationMaster", "Last Page Updated: " + lastPage);
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<OrdersResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Same paging and preference writes as getOrders, against the service's DiscountgetOrders
     * endpoint, with the same argument list.
     */
    Single<OrdersResponse> DiscountgetOrders(String token, String language, int page_token, int page_size, String search_token) {
        return Single.create(emitter -> apiUtils.getUserApiServices().DiscountgetOrders(HEADER, token, language, page_token, page_size, search_token).enqueue(new Callback<OrdersResponse>() {
            @Override
            public void onResponse(Call<OrdersResponse> call, Response<OrdersResponse> response) {
                if (response.isSuccessful()) {
                    int lastPage = response.body().getMeta().getLastPage();
                    preferencesUtil.saveOrUpdateInt(KEY_ADS_LAST_PAGE, lastPage);
                    preferencesUtil.saveOrUpdateDouble("balance", response.body().getUserBalance());
                    Log.d("PaginationMaster", "Last Page Updated: " + lastPage);
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<OrdersResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Passes deliveryToken as an extra argument and refreshes only the balance. It does not touch
     * KEY_ADS_LAST_PAGE, so paging state set by another list stays as it was.
     */
    Single<OrdersResponse> getOrdersWithPrice(String token, String language, int page_token, int page_size, String search_token, int deliveryToken) {
        return Single.create(emitter -> apiUtils.getUserApiServices().getOrdersWithPrice(HEADER, token, language, page_token, page_size, search_token, deliveryToken).enqueue(new Callback<OrdersResponse>() {
            @Override
            public void onResponse(Call<OrdersResponse> call, Response<OrdersResponse> response) {
                if (response.isSuccessful()) {
                    preferencesUtil.saveOrUpdateDouble("balance", response.body().getUserBalance());
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<OrdersResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Emits the medicine orders for the user with no local side effects.
     */
    Single<OrdersMedicineResponse> getOrdersMedicines(String token, String language) {
        // The fourth service argument is always the fixed string "transactions"; callers cannot
        // change it through this method.
        return Single.create(emitter -> apiUtils.getUserApiServices().getOrdersMedicine(HEADER, token, language, "transactions").enqueue(new Callback<OrdersMedicineResponse>() {
            @Override
            public void onResponse(Call<OrdersMedicineResponse> call, Response<OrdersMedicineResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<OrdersMedicineResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Same pass-through pattern as getOrdersMedicines but against the delivery endpoint, and
     * without the fixed fourth argument.
     */
    Single<OrdersMedicineDeliveryResponse> getOrdersDeliveryMedicines(String token, String language) {
        return Single.create(emitter -> apiUtils.getUserApiServices().getOrdersDeliveryMedicine(HEADER, token, language).enqueue(new Callback<OrdersMedicineDeliveryResponse>() {
            @Override
            public void onResponse(Call<OrdersMedicineDeliveryResponse> call, Response<OrdersMedicineDeliveryResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<OrdersMedicineDeliveryResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Emits the items list for the given language and token.
     */
    Single<ItemsResponse> getItems(String language, String userToken) {
        return Single.create(emitter -> apiUtils.getUserApiServices().getItems(HEADER, language, userToken).enqueue(new Callback<ItemsResponse>() {
            @Override
            public void onResponse(Call<ItemsResponse> call, Response<ItemsResponse> response) {
                // Logs the request URL from the call on every response, success or failure, before
                // the outcome is decided.
                Log.d("Corwin", "URL: " + call.request().url());
                Log.d("Corwin", "URL: " + call.request().url());
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<ItemsResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Passes the fixed string "service" as the last argument along with the page number; the body
     * is emitted as is and no last page is stored, unlike the order fetches.
     */
    Single<ServicesResponse> getServices(String language, int page_token) {
        return Single.create(emitter -> apiUtils.getUserApiServices().getServices(HEADER, language, page_token, "service").enqueue(new Callback<ServicesResponse>() {
            @Override
            public void onResponse(Call<ServicesResponse> call, Response<ServicesResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<ServicesResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Reuses ServicesResponse as its result type but sends the fixed string "news" in place of a
     * page number, so every call returns the same list for a language.
     */
    Single<ServicesResponse> getNews(String language) {
        return Single.create(emitter -> apiUtils.getUserApiServices().getNews(HEADER, language, "news").enqueue(new Callback<ServicesResponse>() {
            @Override
            public void onResponse(Call<ServicesResponse> call, Response<ServicesResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<ServicesResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Fetches one service by the id passed as page_token and emits an InternalServiceResponse.
     */
    Single<InternalServiceResponse> getService(String language, int page_token) {
        return Single.create(emitter -> apiUtils.getUserApiServices().getService(HEADER, language, page_token).enqueue(new Callback<InternalServiceResponse>() {
            @Override
            public void onResponse(Call<InternalServiceResponse> call, Response<InternalServiceResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<InternalServiceResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Same id argument as getService but against the active-service check, emitting a
     * CheckServiceResponse instead.
     */
    Single<CheckServiceResponse> getActiveService(String language, int page_token) {
        return Single.create(emitter -> apiUtils.getUserApiServices().getActiveService(HEADER, language, page_token).enqueue(new Callback<CheckServiceResponse>() {
            @Override
            public void onResponse(Call<CheckServiceResponse> call, Response<CheckServiceResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<CheckServiceResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Emits the finances body for the user's token; no balance is stored here, unlike the order
     * fetches.
     */
    Single<FinancesResponse> getFinances(String language, String userToken) {
        return Single.create(emitter -> apiUtils.getUserApiServices().getFinances(HEADER, language, userToken).enqueue(new Callback<FinancesResponse>() {
            @Override
            public void onResponse(Call<FinancesResponse> call, Response<FinancesResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<FinancesResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * The int argument named user_token is forwarded third to getAreas, and the resulting area and
     * city data is emitted unchanged.
     */
    Single<AreaCityResponse> getAreas(String language, int user_token) {
        return Single.create(emitter -> apiUtils.getUserApiServices().getAreas(HEADER, language, user_token).enqueue(new Callback<AreaCityResponse>() {
            @Override
            public void onResponse(Call<AreaCityResponse> call, Response<AreaCityResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<AreaCityResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Logs in with phone and password and forwards deivce_token to the server; success requires a
     * 200 body containing a user, as enforced by handleResponse.
     */
    Single<UserApiResponse> login(String phone, String password, String deivce_token, String lang) {

        return Single.create(emitter -> apiUtils.getUserApiServices().loginUser(HEADER, phone, password, deivce_token, lang).enqueue(new Callback<UserApiResponse>() {
            @Override
            public void onResponse(Call<UserApiResponse> call, Response<UserApiResponse> response) {
                if (response.isSuccessful()) {
                    handleResponse(emitter, call, response);
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<UserApiResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Takes two language strings and paging values, and shares the UserApiResponse type with
     * login, so a 200 body without a user fails rather than emitting.
     */
    Single<UserApiResponse> favs(String lang, String language, int page_token, int page_size) {

        return Single.create(emitter -> apiUtils.getUserApiServices().favs(HEADER, lang, language, page_token, page_size).enqueue(new Callback<UserApiResponse>() {
            @Override
            public void onResponse(Call<UserApiResponse> call, Response<UserApiResponse> response) {
                if (response.isSuccessful()) {
                    handleResponse(emitter, call, response);
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<UserApiResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Emits true on any 2xx response; the AddItemResponse body is not read, so callers learn only
     * that logout was accepted.
     */
    Single<Boolean> logout(String language, String userToken) {
        return Single.create(emitter -> apiUtils.getUserApiServices().logout(HEADER, language, userToken).enqueue(new Callback<AddItemResponse>() {
            @Override
            public void onResponse(Call<AddItemResponse> call, Response<AddItemResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(true);
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<AddItemResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Sends the whole cart list in one request and emits true on any 2xx, discarding the response
     * body.
     */
    Single<Boolean> addItem(String language, String userToken, ArrayList<CartAPIModel> cart) {
        // AddItemsBodyModel wraps the list so it is serialised as the request body; an empty list
        // is still sent as a request.
        return Single.create(emitter -> apiUtils.getUserApiServices().addItem(HEADER, language, userToken, new AddItemsBodyModel(cart)).enqueue(new Callback<AddItemResponse>() {
            @Override
            public void onResponse(Call<AddItemResponse> call, Response<AddItemResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(true);
                } else {
                    try {
                        emitter.onError(new HttpException(response));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddItemResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Changes one cart line and emits true on any 2xx response, discarding the body.
     */
    Single<Boolean> updateItem(String language, String userToken, int itemId, int quantity, int optionId, String note, int cartId) {
        // The service expects itemId, cartId, note, quantity, optionId, a different order from
        // this method's parameters; for example quantity 3 with optionId 7 arrives as the seventh
        // and eighth arguments.
        return Single.create(emitter -> apiUtils.getUserApiServices().updateItem(HEADER, language, userToken, itemId, cartId, note, quantity, optionId).enqueue(new Callback<UpdateItemResponse>() {
            @Override
            public void onResponse(Call<UpdateItemResponse> call, Response<UpdateItemResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(true);
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<UpdateItemResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Removes one cart entry by id and reports only success as true.
     */
    Single<Boolean> deleteItem(String language, String userToken, int itemId) {
        return Single.create(emitter -> apiUtils.getUserApiServices().deleteItem(HEADER, language, userToken, itemId).enqueue(new Callback<AddItemResponse>() {
            @Override
            public void onResponse(Call<AddItemResponse> call, Response<AddItemResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(true);
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<AddItemResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Requests a report for one order; the ReportResponse body is dropped and the Single emits
     * true.
     */
    Single<Boolean> requestSheet(String language, String userToken, int orderId) {
        return Single.create(emitter -> apiUtils.getUserApiServices().requestSheet(HEADER, language, userToken, orderId).enqueue(new Callback<ReportResponse>() {
            @Override
            public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(true);
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<ReportResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Finishing, confirming and cancelling an order share one shape: the order id goes to its own
     * endpoint and only a true is emitted on 2xx.
     */
    Single<Boolean> finishOrder(String language, String userToken, int orderId) {
        return Single.create(emitter -> apiUtils.getUserApiServices().finishOrder(HEADER, language, userToken, orderId).enqueue(new Callback<AddOrderResponse>() {
            @Override
            public void onResponse(Call<AddOrderResponse> call, Response<AddOrderResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(true);
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<AddOrderResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Same as finishOrder except the endpoint; the AddOrderResponse body is ignored.
     */
    Single<Boolean> confirmOrder(String language, String userToken, int orderId) {
        return Single.create(emitter -> apiUtils.getUserApiServices().confirmOrder(HEADER, language, userToken, orderId).enqueue(new Callback<AddOrderResponse>() {
            @Override
            public void onResponse(Call<AddOrderResponse> call, Response<AddOrderResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(true);
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<AddOrderResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Unlike finishOrder this emits the ReceiveOrderResponse body, so callers can read the updated
     * order.
     */
    Single<ReceiveOrderResponse> collectOrder(String language, String userToken, int orderId) {
        return Single.create(emitter -> apiUtils.getUserApiServices().collectOrder(HEADER, language, userToken, orderId).enqueue(new Callback<ReceiveOrderResponse>() {
            @Override
            public void onResponse(Call<ReceiveOrderResponse> call, Response<ReceiveOrderResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<ReceiveOrderResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Emits true when the server accepts the cancellation; the response body is not read.
     */
    Single<Boolean> cancelOrder(String language, String userToken, int orderId) {
        return Single.create(emitter -> apiUtils.getUserApiServices().cancelOrder(HEADER, language, userToken, orderId).enqueue(new Callback<AddOrderResponse>() {
            @Override
            public void onResponse(Call<AddOrderResponse> call, Response<AddOrderResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(true);
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<AddOrderResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Passes a notification id, not an order id, and emits the resulting ReceiveOrderResponse
     * body.
     */
    Single<ReceiveOrderResponse> deliveryAcceptOrder(String language, String userToken, int notifiId) {
        return Single.create(emitter -> apiUtils.getUserApiServices().deliveryAcceptOrder(HEADER, language, userToken, notifiId).enqueue(new Callback<ReceiveOrderResponse>() {
            @Override
            public void onResponse(Call<ReceiveOrderResponse> call, Response<ReceiveOrderResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<ReceiveOrderResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Sends the new status as an int next to the order id and emits the returned body; the values
     * status may take are set by the server.
     */
    Single<ReceiveOrderResponse> orderItemChangeStatus(String language, String userToken, int orderId, int status) {
        return Single.create(emitter -> apiUtils.getUserApiServices().orderItemChangeStatus(HEADER, language, userToken, orderId, status).enqueue(new Callback<ReceiveOrderResponse>() {
            @Override
            public void onResponse(Call<ReceiveOrderResponse> call, Response<ReceiveOrderResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<ReceiveOrderResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Changes the quantity of one item inside an existing order, forwarding orderId, itemId,
     * quantity in that order.
     */
    Single<ReceiveOrderResponse> editItem(String language, String userToken, int orderId, int itemId, int quantity) {
        return Single.create(emitter -> apiUtils.getUserApiServices().editItem(HEADER, language, userToken, orderId, itemId, quantity).enqueue(new Callback<ReceiveOrderResponse>() {
            @Override
            public void onResponse(Call<ReceiveOrderResponse> call, Response<ReceiveOrderResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<ReceiveOrderResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Argument order here is itemId then orderId, the reverse of editItem; swapping them would
     * target a different item.
     */
    Single<ReceiveOrderResponse> deleteOrderItem(String language, String userToken, int itemId, int orderId) {
        return Single.create(emitter -> apiUtils.getUserApiServices().deleteOrderItem(HEADER, language, userToken, itemId, orderId).enqueue(new Callback<ReceiveOrderResponse>() {
            @Override
            public void onResponse(Call<ReceiveOrderResponse> call, Response<ReceiveOrderResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<ReceiveOrderResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Adds an item to an existing order with note, quantity and optionId, and emits the updated
     * order body.
     */
    Single<ReceiveOrderResponse> addOrderItem(String language, String userToken, int orderId, int itemId, String note, int quantity, int optionId) {
        return Single.create(emitter -> apiUtils.getUserApiServices().addOrderItem(HEADER, language, userToken, orderId, itemId, note, quantity, optionId).enqueue(new Callback<ReceiveOrderResponse>() {
            @Override
            public void onResponse(Call<ReceiveOrderResponse> call, Response<ReceiveOrderResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<ReceiveOrderResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Wraps the order lines and the delivery fee into one AddOrdersBodyModel, so both reach the
     * server in a single request body; emits true on 2xx.
     */
    Single<Boolean> addOrders(String language, String userToken, ArrayList<OrderCartAPIModel> order, double delivery_fees) {
        return Single.create(emitter -> apiUtils.getUserApiServices().addOrders(HEADER, language, userToken, new AddOrdersBodyModel(order, delivery_fees)).enqueue(new Callback<AddOrderResponse>() {
            @Override
            public void onResponse(Call<AddOrderResponse> call, Response<AddOrderResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(true);
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<AddOrderResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Like addOrders but UpdateOrdersBodyModel also carries or_id, the id of the order being
     * replaced.
     */
    Single<Boolean> updateOrders(String language, String userToken, ArrayList<OrderCartAPIModel> order, double delivery_fees, int or_id) {
        return Single.create(emitter -> apiUtils.getUserApiServices().updateOrders(HEADER, language, userToken, new UpdateOrdersBodyModel(order, delivery_fees, or_id)).enqueue(new Callback<AddOrderResponse>() {
            @Override
            public void onResponse(Call<AddOrderResponse> call, Response<AddOrderResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(true);
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<AddOrderResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Checks the activation code for a phone number; success goes through handleResponse, so the
     * Single emits only when the body contains the activated user.
     */
    Single<UserApiResponse> activate(String language, String phone, String activationCode) {
        return Single.create(emitter -> apiUtils.getUserApiServices().activateUser(HEADER, language, phone, activationCode).enqueue(new Callback<UserApiResponse>() {
            @Override
            public void onResponse(Call<UserApiResponse> call, Response<UserApiResponse> response) {
                if (response.isSuccessful()) {
                    Log.w("Corwin", "Response: " + response.body().toString());
                    handleResponse(emitter, call, response);
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<UserApiResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Asks the server to send a new activation code and emits the MessageResponse unchanged.
     */
    Single<MessageResponse> resendActivationCode(String language, String phone) {
        return Single.create(emitter -> apiUtils.getUserApiServices().resendActivationCode(HEADER, language, phone).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Returns a UserApiResponse but emits it directly, so unlike login a body without a user still
     * counts as success.
     */
    Single<UserApiResponse> forgotPassword(String language, String phone) {
        return Single.create(emitter -> apiUtils.getUserApiServices().forgotPassword(HEADER, language, phone).enqueue(new Callback<UserApiResponse>() {
            @Override
            public void onResponse(Call<UserApiResponse> call, Response<UserApiResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<UserApiResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Sends the new password twice for the server to compare; no matching is done here, and the
     * body is emitted as is.
     */
    Single<UpdateUserApiResponse> resetPassword(String language, String phone, String password, String confirmPassword) {
        return Single.create(emitter -> apiUtils.getUserApiServices().resetPassword(HEADER, language, phone, password, confirmPassword).enqueue(new Callback<UpdateUserApiResponse>() {
            @Override
            public void onResponse(Call<UpdateUserApiResponse> call, Response<UpdateUserApiResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<UpdateUserApiResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Changes the password of the logged-in user; as with forgotPassword, the body is emitted
     * directly without the user check.
     */
    Single<UserApiResponse> updatePassword(String language, String userToken, String oldPassword, String password) {
        return Single.create(emitter -> apiUtils.getUserApiServices().updatePassword(HEADER, language, userToken, oldPassword, password).enqueue(new Callback<UserApiResponse>() {
            @Override
            public void onResponse(Call<UserApiResponse> call, Response<UserApiResponse> response) {
                if (response.isSuccessful()) {

                    emitter.onSuccess(response.body());

                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<UserApiResponse> call, Throwable t) {
                t.printStackTrace();
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Emits the about content for the language; no token is sent.
     */
    Single<AboutResponse> getAboutContent(String language) {
        return Single.create(emitter -> apiUtils.getUserApiServices().getAboutContent(HEADER, language).enqueue(new Callback<AboutResponse>() {
            @Override
            public void onResponse(Call<AboutResponse> call, Response<AboutResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<AboutResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Same pattern as getAboutContent for the contact information.
     */
    Single<ContactInfoResponse> getContactInfo(String language) {
        return Single.create(emitter -> apiUtils.getUserApiServices().getContactInfo(HEADER, language).enqueue(new Callback<ContactInfoResponse>() {
            @Override
            public void onResponse(Call<ContactInfoResponse> call, Response<ContactInfoResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<ContactInfoResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Posts a contact message with name and phone and emits the server's MessageResponse; no token
     * is sent.
     */
    Single<MessageResponse> sendMessage(String language, String name, String phone, String message) {
        return Single.create(emitter -> apiUtils.getUserApiServices().sendMessage(HEADER, language, name, phone, message).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.isSuccessful()) {
                    emitter.onSuccess(response.body());
                } else {
                    emitter.onError(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                emitter.onError(new NetworkErrorException(t));
            }
        }));
    }

    /**
     * Decides the outcome for user-returning calls and ends the emitter exactly once on every
     * branch that emits. The callers here invoke it only for 2xx responses, so the 200 checks
     * decide the result in practice.
     */
    final void handleResponse(SingleEmitter<UserApiResponse> emitter, Call<UserApiResponse> call, Response<UserApiResponse> response) {
        // Only an exact 200 with a non-null user succeeds; a 200 whose user is null moves on to
        // the message check.
        if (response.code() == RESPONSE_SUCCESS && response.body().getUser() != null) {
            emitter.onSuccess(response.body());
        } else if (response.code() == RESPONSE_SUCCESS && response.body().getMessage()!=null) {
            Log.e("OUTTA", response.body().getMessage().get(0));
            emitter.onError(new MessageException(response.body().getMessage().get(0)));
        } else if (response.code() == RESPONSE_FAILURE) {
            // nothing is emitted for a 422 response
        } else if (response.code() == RESPONSE_SERVER_ERROR) {
            // These status branches replace the HTTP detail with a plain RuntimeException message,
            // so subscribers match the text rather than a code.
            emitter.onError(new RuntimeException("Server error"));
        } else if (response.code() == UN_AUTHORIZED) {
            emitter.onError(new RuntimeException("unauthenticated"));
        } else {
            // A 200 body with neither a user nor a message, or a 2xx such as 201, reaches here;
            // for example code 200, user null, message null ends as "Unknown error".
            emitter.onError(new RuntimeException("Unknown error"));
        }
    }
}
