/*
 * Dagger subcomponent that injects activities with the bindings declared in ActivityModule, plus
 * any bindings the parent component exposes. Each inject method fills the @Inject members of
 * exactly one activity class. Dagger picks the method by the declared parameter type, so a new
 * activity needs its own method here; passing it as a supertype would inject only that supertype's
 * members. The listener bindings cast the activity being injected. An activity that requests a
 * listener type it does not implement therefore fails with ClassCastException when injection
 * happens, not at build time. plus(FragmentModule) opens a child scope for fragments hosted by the
 * same activity.
 */
package com.ixteto.medex.dagger.activity;

import com.ixteto.medex.dagger.fragment.FragmentComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.Map.LocationMap;
import com.ixteto.medex.ui.activity.about.AboutActivity;
import com.ixteto.medex.ui.activity.activation.ActivationActivity;
import com.ixteto.medex.ui.activity.add_item.AddItemActivity;
import com.ixteto.medex.ui.activity.add_item_internal.AddItemInternalActivity;
import com.ixteto.medex.ui.activity.add_items_cart.AddItemsCartActivity;
import com.ixteto.medex.ui.activity.cart.CartActivity;
import com.ixteto.medex.ui.activity.cart.DiscountCartActivity;
import com.ixteto.medex.ui.activity.change_password.ChangePasswordActivity;
import com.ixteto.medex.ui.activity.forgot_password.ForgotPasswordActivity;
import com.ixteto.medex.ui.activity.home.HomeActivity;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.item_details.ItemDetailsActivity;
import com.ixteto.medex.ui.activity.login.LoginActivity;
import com.ixteto.medex.ui.activity.notification.NotificationActivity;
import com.ixteto.medex.ui.activity.order_details.DeliveryCollectingOrderDetailsActivity;
import com.ixteto.medex.ui.activity.order_details.DeliveryOrderDetailsActivity;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsActivity;
import com.ixteto.medex.ui.activity.pick_price.PickPriceActivity;
import com.ixteto.medex.ui.activity.pick_type.PickTypeActivity;
import com.ixteto.medex.ui.activity.profile.ProfileActivity;
import com.ixteto.medex.ui.activity.registration.UserRegistrationActivity;
import com.ixteto.medex.ui.activity.reset_password.ResetPasswordActivity;
import com.ixteto.medex.ui.activity.select_account_type.SelectAccountTypeActivity;
import com.ixteto.medex.ui.activity.select_language.SelectLanguageActivity;
import com.ixteto.medex.ui.activity.service_details.ServiceDetailsActivity;
import com.ixteto.medex.ui.activity.splash.SplashActivity;
import com.ixteto.medex.ui.activity.terms.TermsActivity;
import com.ixteto.medex.ui.activity.wish_list.WishListActivity;

import dagger.Subcomponent;

/**
 * Subcomponent of the main app component that pulls the necessary dependencies
 * from our ActivityModule and injects them into the corresponding activities.
 */



@Subcomponent(modules = { ActivityModule.class })
public interface ActivityComponent {

    // LocationMap receives the same activity-level bindings as the ...Activity classes listed
    // below.
    void inject(LocationMap locationMap);

    void inject(AboutActivity aboutActivity);

    void inject(ActivationActivity activationActivity);

    void inject(AddItemActivity addItemActivity);

    void inject(AddItemInternalActivity addItemInternalActivity);

    void inject(AddItemsCartActivity addItemsCartActivity);

    // ActivityModule declares no cart-specific listener, so any such binding these two carts
    // inject must come from the parent component.
    void inject(CartActivity cartActivity);

    void inject(DiscountCartActivity discountCartActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(HomeActivity homeActivity);

    void inject(HomeInternalActivity homeInternalActivity);

    void inject(ItemDetailsActivity itemDetailsActivity);

    void inject(LoginActivity loginActivity);

    void inject(NotificationActivity notificationActivity);

    // All three order-details screens can request OrderDetailsListener; each must implement it for
    // the cast in ActivityModule to succeed.
    void inject(DeliveryCollectingOrderDetailsActivity deliveryCollectingOrderDetailsActivity);

    void inject(DeliveryOrderDetailsActivity deliveryOrderDetailsActivity);

    void inject(OrderDetailsActivity orderDetailsActivity);

    void inject(PickPriceActivity pickPriceActivity);

    void inject(PickTypeActivity pickTypeActivity);

    void inject(ProfileActivity profileActivity);

    void inject(UserRegistrationActivity userRegistrationActivity);

    void inject(ResetPasswordActivity resetPasswordActivity);

    void inject(SelectAccountTypeActivity selectAccountTypeActivity);

    void inject(SelectLanguageActivity selectLanguageActivity);

    void inject(ServiceDetailsActivity serviceDetailsActivity);

    void inject(SplashActivity splashActivity);

    void inject(TermsActivity termsActivity);

    void inject(WishListActivity wishListActivity);

    // The returned FragmentComponent can also resolve this component's bindings. A fragment
    // therefore sees the same hosting activity, its Intent and its FragmentManager.
    FragmentComponent plus(FragmentModule fragmentModule);
}
