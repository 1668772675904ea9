/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation, and each method only builds a Call, which does nothing until the caller runs
 * execute() or enqueue(). Every method takes the Accept and locale header values as arguments, and
 * many also take an Authorization value, so callers must supply these on each request. Paths carry
 * no leading slash, so they resolve relative to the base URL of the Retrofit instance that creates
 * the service. The methods group into sign-in and profile, orders and their lines, stock items,
 * finances and reports, medicine listings, and services, news and notifications.
 */
package com.ixteto.medex.api.interfaces;

import com.ixteto.medex.api.model.MessageResponse;
import com.ixteto.medex.api.model.about.AboutResponse;
import com.ixteto.medex.api.model.area_city.AreaCityResponse;
import com.ixteto.medex.api.model.cart.AddItemsBodyModel;
import com.ixteto.medex.api.model.cart.AddOrdersBodyModel;
import com.ixteto.medex.api.model.cart.UpdateOrdersBodyModel;
import com.ixteto.medex.api.model.check_service.CheckServiceResponse;
import com.ixteto.medex.api.model.contact.ContactInfoResponse;
import com.ixteto.medex.api.model.finances.FinancesResponse;
import com.ixteto.medex.api.model.items.AddItemResponse;
import com.ixteto.medex.api.model.items.ItemsResponse;
import com.ixteto.medex.api.model.items.UpdateItemResponse;
import com.ixteto.medex.api.model.notifications.NotifiResponse;
import com.ixteto.medex.api.model.ordered_item_new_version.OrderedItemsNew;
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each returned Call can run only once, so use clone() to repeat a request with the same
 * arguments.
 */
public interface UserAPIServices {
    /**
     * Sends email, password and device token as a urlencoded form. Retrofit leaves out any field
     * whose argument is null, so a null device token drops that key entirely.
     */
    @FormUrlEncoded
    @POST("auth/sign-in")
    Call<UserApiResponse> loginUser(@Header("Accept") String accept, @Header("locale") String locale,
                                    @Field("email") String email,
                                    @Field("password") String password,
                                    @Field("device_token") String deviceToken);


    // No form fields are sent, so this is a plain POST without form encoding
    @POST("auth/sign-out")
    Call<AddItemResponse> logout(@Header("Accept") String accept, @Header("locale") String locale,
                                 @Header("Authorization") String authorization);


    /**
     * Text-only sign-up. The multipart overload below posts to the same path when a file must be
     * attached. city_id and area_id are boxed Integers, so passing null omits those fields instead
     * of sending a value.
     */
    @FormUrlEncoded
    @POST("auth/sign-up")
    Call<UserApiResponse> registerUser(@Header("Accept") String accept,
                                       @Header("locale") String locale,
                                       @Field("pharmacy_name") String pharmacy_name,
                                       @Field("address") String address,
                                       @Field("city_id") Integer city_id,
                                       @Field("area_id") Integer area_id,
                                       @Field("contact_number") String contact_number,
                                       @Field("name") String name,
                                       @Field("password") String password,
                                       @Field("phone") String phone,
                                       @Field("invitation_code") String invitation_code,
                                       @Field("email") String email,
                                       @Field("device_token") String deviceToken

    );

    /**
     * Multipart sign-up to the same path as the form overload, so the caller must wrap each text
     * value in a RequestBody. The file part has no name in its annotation because a
     * MultipartBody.Part carries its own form name and filename, and Retrofit rejects a name
     * there.
     */
    @Multipart
    @POST("auth/sign-up")
    Call<UserApiResponse> registerUser(@Header("Accept") String accept,
                                       @Header("locale") String locale,
                                       @Part("pharmacy_name") RequestBody pharmacy_name,
                                       @Part("address") RequestBody address,
                                       @Part("city_id") RequestBody city_id,
                                       @Part("area_id") RequestBody area_id,
                                       @Part("contact_number") RequestBody contact_number,
                                       @Part("name") RequestBody name,
                                       @Part("password") RequestBody password,
                                       @Part("phone") RequestBody phone,
                                       @Part("invitation_code") RequestBody invitation_code,
                                       @Part("email") RequestBody email,
                                       @Part MultipartBody.Part file,
                                       @Part("device_token") RequestBody deviceToken

    );

    /**
     * Fetches one page of the city listing. page is a primitive, so the query is always present:
     * page 2 yields city?page=2.
     */
    @GET("city")
    Call<AreaCityResponse> getAreas(@Header("Accept") String accept, @Header("locale") String locale, @Query("page") int page);

    /**
     * Takes no Authorization header, and the setting response is parsed as contact details.
     */
    @GET("setting")
    Call<ContactInfoResponse> getContactInfo(@Header("Accept") String accept, @Header("locale") String locale);

    /**
     * Contact form submission sent without an Authorization header.
     */
    @FormUrlEncoded
    @POST("contact-us")
    Call<MessageResponse> sendMessage(@Header("Accept") String accept,
                                      @Header("locale") String locale,
                                      @Field("pharmacy_name") String pharmacy_name,
                                      @Field("email") String email,
                                      @Field("message") String message);


    /**
     * Both IDs are primitive ints, so both fields are always in the form. The reply is parsed as a
     * UserApiResponse, the same model sign-in uses.
     */
    @FormUrlEncoded
    @POST("auth/medicine-favorite")
    Call<UserApiResponse> favs(@Header("Accept") String accept,
                               @Header("locale") String locale,
                               @Header("Authorization") String Authorization,
                               @Field("medicine_id") int medicine_id,
                               @Field("favorite_type") int favorite_type
    );

    /**
     * Identifies the account by api_token in the form body rather than by an Authorization header.
     */
    @FormUrlEncoded
    @POST("auth/resend-activation-code")
    Call<MessageResponse> resendActivationCode(@Header("Accept") String accept,
                                               @Header("locale") String locale,
                                               @Field("api_token") String api_token);

    /**
     * PATCH with a form body that pairs the api_token with the activation code.
     * resendActivationCode above uses the same token to request a new code.
     */
    @FormUrlEncoded
    @PATCH("auth/active-account")
    Call<UserApiResponse> activateUser(@Header("Accept") String accept,
                                       @Header("locale") String locale,
                                       @Field("api_token") String api_token,
                                       @Field("code") String code);

    /**
     * Sends only the email. resetPassword below takes that same email together with a code and the
     * new password.
     */
    @FormUrlEncoded
    @POST("auth/password/email")
    Call<UserApiResponse> forgotPassword(@Header("Accept") String accept,
                                         @Header("locale") String locale,
                                         @Field("email") String email
    );

    /**
     * Expects the email, the code and the new password together in one form. The reply model
     * differs from forgotPassword's.
     */
    @FormUrlEncoded
    @POST("auth/password/reset")
    Call<UpdateUserApiResponse> resetPassword(@Header("Accept") String accept,
                                              @Header("locale") String locale,
                                              @Field("email") String email,
                                              @Field("code") String code,
                                              @Field("password") String password);
    /**
     * Acts on the account named by the Authorization value, and both the old and the new password
     * travel in the form body.
     */
    @FormUrlEncoded
    @PATCH("auth/update-password")
    Call<UserApiResponse> updatePassword(@Header("Accept") String accept,
                                         @Header("locale") String locale,
                                         @Header("Authorization") String Authorization,
                                         @Field("old_password") String old_password,
                                         @Field("new_password") String new_password
    );

    /**
     * Form-encoded profile update without an image. The multipart overload below shares this path
     * for when a picture is sent.
     */
    @FormUrlEncoded
    @POST("auth/update-profile")
    Call<UpdateUserApiResponse> updateProfile(@Header("Accept") String accept, @Header("locale") String locale,
                                              @Header("Authorization") String Authorization,
                                              @Field("pharmacy_name") String pharmacy_name,
                                              @Field("address") String address,
                                              @Field("contact_number") String contact_number,
                                              @Field("name") String name,
                                              @Field("phone") String phone,
                                              @Field("email") String email
    );

    /**
     * Multipart profile update. The image part has no name in its annotation because the
     * MultipartBody.Part supplies its own name and filename.
     */
    @Multipart
    @POST("auth/update-profile")
    Call<UpdateUserApiResponse> updateProfile(@Header("Accept") String accept, @Header("locale") String locale,
                                              @Header("Authorization") String Authorization,
                                              @Part("pharmacy_name") RequestBody pharmacy_name,
                                              @Part("address") RequestBody address,
                                              @Part("contact_number") RequestBody contact_number,
                                              @Part("name") RequestBody name,
                                              @Part("phone") RequestBody phone,
                                              @Part("email") RequestBody email,
                                              @Part MultipartBody.Part image
    );

    // ################# Authorization Required APIS #######################


    // ***** Orders *****
    @GET("orders")
    Call<OrderedItemsNew> getOrdersMedicineNew(@Header("Accept") String accept, @Header("locale") String locale,
                                               @Header("Authorization") String Authorization, @Query("type") String type);


    /**
     * Sends the same GET orders request with a type query as getOrdersMedicineNew above. Only the
     * model the converter parses the body into differs.
     */
    @GET("orders")
    Call<OrdersMedicineResponse> getOrdersMedicine(@Header("Accept") String accept, @Header("locale") String locale,
                                                   @Header("Authorization") String Authorization, @Query("type") String type);


    /**
     * Calls orders with no type query at all and parses the reply as
     * OrdersMedicineDeliveryResponse.
     */
    @GET("orders")
    Call<OrdersMedicineDeliveryResponse> getOrdersDeliveryMedicine(@Header("Accept") String accept, @Header("locale") String locale,
                                                                   @Header("Authorization") String Authorization);

    /**
     * Encodes a single order line as array-style form keys fixed at index 0, so each call carries
     * exactly one line. The brackets in the key names are percent-encoded in the form body like
     * any other reserved character.
     */
    @FormUrlEncoded
    @POST("orders/store")
    Call<AddItemResponse> addOrder(@Header("Accept") String accept, @Header("locale") String locale,
                                   @Header("Authorization") String Authorization, @Field("order_items[0][medicine_id]") int medicine_id
            , @Field("order_items[0][number_of_boxes]") int number_of_boxes, @Field("order_items[0][expire_date]") String expire_date
            , @Field("order_items[0][number_of_items]") int number_of_items);

    /**
     * Posts the whole order as a request body serialized by the Retrofit instance's converter, so
     * several lines fit in one call, unlike addOrder.
     */
    @POST("orders")
    Call<AddOrderResponse> addOrders(@Header("Accept") String accept, @Header("locale") String locale,
                                     @Header("Authorization") String Authorization, @Body AddOrdersBodyModel addOrdersBodyModel);
    /**
     * Uses the same POST orders path as addOrders. Only the body model differs, so the body's
     * contents are what set this request apart.
     */
    @POST("orders")
    Call<AddOrderResponse> updateOrders(@Header("Accept") String accept, @Header("locale") String locale,
                                     @Header("Authorization") String Authorization, @Body UpdateOrdersBodyModel updateOrdersBodyModel);

    /**
     * The int fills the path segment, so item_id 15 gives orders/confirm/15. With no body
     * parameter, Retrofit sends an empty POST body.
     */
    @POST("orders/confirm/{item_id}")
    Call<AddOrderResponse> confirmOrder(@Header("Accept") String accept, @Header("locale") String locale,
                                        @Header("Authorization") String Authorization, @Path("item_id") int item_id);

    /**
     * Same path-only POST shape as confirmOrder, aimed at the deliver action for the given
     * item_id.
     */
    @POST("orders/deliver/{item_id}")
    Call<AddOrderResponse> finishOrder(@Header("Accept") String accept, @Header("locale") String locale,
                                       @Header("Authorization") String Authorization, @Path("item_id") int item_id);

    /**
     * The Java parameter is named id but binds to the item_id placeholder. The reply is read as a
     * ReceiveOrderResponse rather than an AddOrderResponse.
     */
    @POST("orders/delivery-accept-order/{item_id}")
    Call<ReceiveOrderResponse> deliveryAcceptOrder(@Header("Accept") String accept, @Header("locale") String locale,
                                                   @Header("Authorization") String Authorization, @Path("item_id") int id);

    /**
     * As in deliveryAcceptOrder, id fills item_id in the collect path and the reply is a
     * ReceiveOrderResponse.
     */
    @POST("orders/collect/{item_id}")
    Call<ReceiveOrderResponse> collectOrder(@Header("Accept") String accept, @Header("locale") String locale,
                                            @Header("Authorization") String Authorization, @Path("item_id") int id);

    /**
     * Same path-only POST pattern as confirmOrder, here for the cancel action.
     */
    @POST("orders/cancel/{item_id}")
    Call<AddOrderResponse> cancelOrder(@Header("Accept") String accept, @Header("locale") String locale,
                                       @Header("Authorization") String Authorization, @Path("item_id") int item_id);


    /**
     * Adds a line to the order named by order_id. All numeric fields are primitives and always
     * sent, while a null expire_date is left out of the form.
     */
    @FormUrlEncoded
    @POST("orders/add_item")
    Call<ReceiveOrderResponse> addOrderItem(@Header("Accept") String accept, @Header("locale") String locale,
                                            @Header("Authorization") String Authorization, @Field("number_of_boxes") int number_of_boxes
            , @Field("number_of_items") int number_of_items, @Field("expire_date") String expire_date
            , @Field("medicine_id") int medicine_id, @Field("order_id") int order_id);

    /**
     * Sends only the box and item counts for the line named by item_id. Neither expiry nor
     * medicine is part of this form.
     */
    @FormUrlEncoded
    @POST("orders/edit_item")
    Call<ReceiveOrderResponse> editItem(@Header("Accept") String accept, @Header("locale") String locale,
                                        @Header("Authorization") String Authorization, @Field("item_id") int item_id
            , @Field("number_of_boxes") int number_of_boxes, @Field("number_of_items") int number_of_items);
    /**
     * Needs both the line's item_id and its parent order_id in the form.
     */
    @FormUrlEncoded
    @POST("orders/delete_item")
    Call<ReceiveOrderResponse> deleteOrderItem(@Header("Accept") String accept, @Header("locale") String locale,
                                               @Header("Authorization") String Authorization, @Field("item_id") int item_id, @Field("order_id") int order_id);

    /**
     * Sets one order line's status as an int code, using POST with a form body rather than PATCH.
     */
    @FormUrlEncoded
    @POST("orders/order_item_change_status")
    Call<ReceiveOrderResponse> orderItemChangeStatus(@Header("Accept") String accept, @Header("locale") String locale,
                                                     @Header("Authorization") String Authorization, @Field("item_id") int item_id, @Field("status") int status);



    // ***** End Orders ******

    // ***** Items *****

    @GET("items")
    Call<ItemsResponse> getItems(@Header("Accept") String accept, @Header("locale") String locale,
                                 @Header("Authorization") String Authorization);

    @POST("items")
    Call<AddItemResponse> addItem(@Header("Accept") String accept, @Header("locale") String locale,
                                  @Header("Authorization") String Authorization, @Body AddItemsBodyModel addItemsBodyModel);

    /**
     * The Java parameter id binds to the item_id placeholder, so id 7 sends DELETE items/7.
     */
    @DELETE("items/{item_id}")
    Call<AddItemResponse> deleteItem(@Header("Accept") String accept, @Header("locale") String locale,
                                     @Header("Authorization") String Authorization, @Path("item_id") int id);

    /**
     * PUT with a urlencoded form. id selects the item in the path, and medicine_id, expiry and the
     * two counts go in the body as its new values.
     */
    @FormUrlEncoded
    @PUT("items/{id}")
    Call<UpdateItemResponse> updateItem(@Header("Accept") String accept, @Header("locale") String locale,
                                        @Header("Authorization") String Authorization, @Path("id") int id, @Field("medicine_id") int medicine_id
            , @Field("expire_date") String expire_date, @Field("number_of_boxes") int number_of_boxes
            , @Field("number_of_items") int number_of_items);

    // ***** End Items *****

    // ***** Sheets *****
    @GET("transactions")
    Call<FinancesResponse> getFinances(@Header("Accept") String accept, @Header("locale") String locale,
                                       @Header("Authorization") String Authorization);


    /**
     * The int id fills the userid placeholder in report_fan/{userid}, alongside the Authorization
     * header.
     */
    @GET("report_fan/{userid}")
    Call<ReportResponse> requestSheet(@Header("Accept") String accept, @Header("locale") String locale,
                                      @Header("Authorization") String Authorization, @Path("userid") int id);

    // ***** End Sheets *****

    @GET("medicine")
    Call<OrdersResponse> getOrders(@Header("Accept") String accept, @Header("locale") String locale,
                                   @Header("Authorization") String Authorization, @Query("type") int type, @Query("page") int page
            , @Query("name") String name);
    /**
     * Same query as getOrders plus a price parameter. Since price is a primitive int it is always
     * sent, so callers that want to omit it use getOrders instead.
     */
    @GET("medicine")
    Call<OrdersResponse> getOrdersWithPrice(@Header("Accept") String accept, @Header("locale") String locale,
                                   @Header("Authorization") String Authorization, @Query("type") int type, @Query("page") int page
            , @Query("name") String name, @Query("price") int price);

    /**
     * Builds exactly the same request as getOrders, so any difference comes only from the
     * arguments the caller passes. A null name drops the name query.
     */
    @GET("medicine")
    Call<OrdersResponse> DiscountgetOrders(@Header("Accept") String accept, @Header("locale") String locale,
                                   @Header("Authorization") String Authorization, @Query("type") int type, @Query("page") int page
            , @Query("name") String name);
    /**
     * getOrders with an extra last_added query, which is always present because it is a primitive
     * int.
     */
    @GET("medicine")
    Call<OrdersResponse> get48(@Header("Accept") String accept, @Header("locale") String locale,
                               @Header("Authorization") String Authorization, @Query("type") int type, @Query("page") int page
            , @Query("name") String name,  @Query("last_added") int last_added);

    /**
     * getOrders with an extra wish_list query. As a primitive it always appears in the URL.
     */
    @GET("medicine")
    Call<OrdersResponse> getWishlists(@Header("Accept") String accept, @Header("locale") String locale,
                                      @Header("Authorization") String Authorization, @Query("type") int type, @Query("page") int page
            , @Query("name") String name,  @Query("wish_list") int wish_list);


    /**
     * Paged listing sent without an Authorization header. A null type string is left out of the
     * query.
     */
    @GET("service")
    Call<ServicesResponse> getServices(@Header("Accept") String accept, @Header("locale") String locale
            , @Query("page") int page, @Query("type") String type);

    /**
     * Fetches one service, with the id substituted into the path and no Authorization header.
     */
    @GET("service/{id}")
    Call<InternalServiceResponse> getService(@Header("Accept") String accept, @Header("locale") String locale
            , @Path("id") int id);

    /**
     * Reuses ServicesResponse as the model for the news listing. Unlike getServices, it takes no
     * page number.
     */
    @GET("news")
    Call<ServicesResponse> getNews(@Header("Accept") String accept, @Header("locale") String locale
            , @Query("type") String type);

    /**
     * The page id is fixed in the path, so this always requests page/1.
     */
    @GET("page/1")
    Call<AboutResponse> getAboutContent(@Header("Accept") String accept, @Header("locale") String locale);

    /**
     * Reads a single city by id from the same city resource that getAreas pages through, and
     * parses it as a CheckServiceResponse.
     */
    @GET("city/{id}")
    Call<CheckServiceResponse> getActiveService(@Header("Accept") String accept, @Header("locale") String locale
            , @Path("id") int id);

    /**
     * Lists notifications for the account identified by the Authorization value.
     */
    @GET("notifications")
    Call<NotifiResponse> getNotifications(@Header("Accept") String accept, @Header("locale") String locale
            , @Header("Authorization") String Authorization);
    /**
     * GET with a notification_id query, so 12 gives notification/seen?notification_id=12. The path
     * segment here is singular, unlike notifications above.
     */
    @GET("notification/seen")
    Call<NotifiResponse> getSeenNotifications(@Header("Accept") String accept, @Header("locale") String locale
            , @Header("Authorization") String Authorization,@Query("notification_id") int notification_id);


}
