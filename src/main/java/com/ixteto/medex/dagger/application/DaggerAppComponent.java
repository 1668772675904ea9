/*
 * Builds the app's object graph by wiring factories into providers on three nested levels. The
 * application level is made through Builder, the activity level by plus(ActivityModule), and the
 * fragment level by plus(FragmentModule) on an activity component. Each level's initialize fills
 * its provider fields once, assigning every provider before another factory captures it, and most
 * are wrapped in DoubleCheck so each hands out one lazily built instance per component object.
 * Inner levels read the enclosing level's providers, so API requests, preferences and several
 * mappers are shared across activities, repositories and activity presenters are shared within one
 * activity component, and fragment presenters within one fragment component. The inject helpers
 * then set presenters, adapters and Utils on screens through the MembersInjector helpers, and each
 * adapter or getUtils call builds a fresh instance.
 */
package com.ixteto.medex.dagger.application;

import android.content.Context;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.api.model.about.AboutMapper;
import com.ixteto.medex.api.model.about.AboutMapper_Factory;
import com.ixteto.medex.api.model.area_city.AreaCityMapper;
import com.ixteto.medex.api.model.area_city.AreaCityMapper_Factory;
import com.ixteto.medex.api.model.contact.ContactInfoMapper;
import com.ixteto.medex.api.model.contact.ContactInfoMapper_Factory;
import com.ixteto.medex.api.model.finances.FinancesMapper_Factory;
import com.ixteto.medex.api.model.items.ItemsMapper_Factory;
import com.ixteto.medex.api.model.orders.DiscountOrdersMapper_Factory;
import com.ixteto.medex.api.model.orders.OrdersDeliveryMapper_Factory;
import com.ixteto.medex.api.model.orders.OrdersMapper_Factory;
import com.ixteto.medex.api.model.services.ServicesMapper_Factory;
import com.ixteto.medex.api.model.user.UserMapper;
import com.ixteto.medex.api.model.user.UserMapper_Factory;
import com.ixteto.medex.api.repos.APIRequests;
import com.ixteto.medex.api.repos.APIRequests_Factory;
import com.ixteto.medex.api.repos.AuthenticationRepo;
import com.ixteto.medex.api.repos.AuthenticationRepo_Factory;
import com.ixteto.medex.api.repos.HomeRepo;
import com.ixteto.medex.api.repos.HomeRepo_Factory;
import com.ixteto.medex.api.utils.APIUtils;
import com.ixteto.medex.api.utils.APIUtils_Factory;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.api.utils.PreferencesStore_Factory;
import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvideParentActivityContextFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesAboutListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesActivationListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesAddItemListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesCompositeDisposableFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesForgotPasswordListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesHomeInternalListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesItemDetailsListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesLoginListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesNetworkUtilsFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesNotificationListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesOrderDetailsListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesPreferencesUtilsFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesProfileListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesResetPasswordListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesSelectAccountTypeListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesSelectLanguageListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesServiceDetailsListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesSplashListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesTermsListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesTimeUtilsFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesUiUtilsFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesUserRegListenerListenerFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesValidationUtilsFactory;
import com.ixteto.medex.dagger.activity.ActivityModule_ProvidesWishListListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvidSettingListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvidWishListListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideAboutListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideAddItemInternalListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideAddItemListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideAddItemsCartListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideAddedItemsListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideCartListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideContactListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideDeliveryTransactionsListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideDiscountCartListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideDiscountItemsListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideFinancesListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideFortyEightListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideFragmentContextFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideHomeListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideNewsListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideNotificationsListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideOrderedItemsListenerDeliveryFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideOrderedItemsListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideOrdersListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideProfileListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideServicesListenerFactory;
import com.ixteto.medex.dagger.fragment.FragmentModule_ProvideUpdatePasswordListenerFactory;
import com.ixteto.medex.schedulers.ThreadSchedulers;
import com.ixteto.medex.ui.activity.Map.LocationMap;
import com.ixteto.medex.ui.activity.about.AboutActivity;
import com.ixteto.medex.ui.activity.about.AboutActivity_MembersInjector;
import com.ixteto.medex.ui.activity.about.AboutListener;
import com.ixteto.medex.ui.activity.about.AboutPresenter;
import com.ixteto.medex.ui.activity.about.AboutPresenter_Factory;
import com.ixteto.medex.ui.activity.activation.ActivationActivity;
import com.ixteto.medex.ui.activity.activation.ActivationActivity_MembersInjector;
import com.ixteto.medex.ui.activity.activation.ActivationListener;
import com.ixteto.medex.ui.activity.activation.ActivationPresenter;
import com.ixteto.medex.ui.activity.activation.ActivationPresenter_Factory;
import com.ixteto.medex.ui.activity.add_item.AddItemActivity;
import com.ixteto.medex.ui.activity.add_item.AddItemActivity_MembersInjector;
import com.ixteto.medex.ui.activity.add_item.AddItemListener;
import com.ixteto.medex.ui.activity.add_item.AddItemPresenter;
import com.ixteto.medex.ui.activity.add_item.AddItemPresenter_Factory;
import com.ixteto.medex.ui.activity.add_item_internal.AddItemInternalActivity;
import com.ixteto.medex.ui.activity.add_items_cart.AddItemsCartActivity;
import com.ixteto.medex.ui.activity.cart.CartActivity;
import com.ixteto.medex.ui.activity.cart.DiscountCartActivity;
import com.ixteto.medex.ui.activity.change_password.ChangePasswordActivity;
import com.ixteto.medex.ui.activity.forgot_password.ForgotPasswordActivity;
import com.ixteto.medex.ui.activity.forgot_password.ForgotPasswordActivity_MembersInjector;
import com.ixteto.medex.ui.activity.forgot_password.ForgotPasswordListener;
import com.ixteto.medex.ui.activity.forgot_password.ForgotPasswordPresenter;
import com.ixteto.medex.ui.activity.forgot_password.ForgotPasswordPresenter_Factory;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity_MembersInjector;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalListener;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalPresenter;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalPresenter_Factory;
import com.ixteto.medex.ui.activity.item_details.ItemDetailsActivity;
import com.ixteto.medex.ui.activity.item_details.ItemDetailsActivity_MembersInjector;
import com.ixteto.medex.ui.activity.item_details.ItemDetailsListener;
import com.ixteto.medex.ui.activity.item_details.ItemDetailsPresenter;
import com.ixteto.medex.ui.activity.item_details.ItemDetailsPresenter_Factory;
import com.ixteto.medex.ui.activity.login.LoginActivity;
import com.ixteto.medex.ui.activity.login.LoginActivity_MembersInjector;
import com.ixteto.medex.ui.activity.login.LoginListener;
import com.ixteto.medex.ui.activity.login.LoginPresenter;
import com.ixteto.medex.ui.activity.login.LoginPresenter_Factory;
import com.ixteto.medex.ui.activity.notification.NotificationActivity;
import com.ixteto.medex.ui.activity.notification.NotificationActivity_MembersInjector;
import com.ixteto.medex.ui.activity.notification.NotificationListener;
import com.ixteto.medex.ui.activity.notification.NotificationPresenter_Factory;
import com.ixteto.medex.ui.activity.notification.NotificationPresenter_MembersInjector;
import com.ixteto.medex.ui.activity.order_details.DeliveryCollectingOrderDetailsActivity;
import com.ixteto.medex.ui.activity.order_details.DeliveryCollectingOrderDetailsActivity_MembersInjector;
import com.ixteto.medex.ui.activity.order_details.DeliveryOrderDetailsActivity;
import com.ixteto.medex.ui.activity.order_details.DeliveryOrderDetailsActivity_MembersInjector;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsActivity;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsActivity_MembersInjector;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsListener;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsPresenter;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsPresenter_Factory;
import com.ixteto.medex.ui.activity.pick_price.PickPriceActivity;
import com.ixteto.medex.ui.activity.pick_type.PickTypeActivity;
import com.ixteto.medex.ui.activity.pick_type.PickTypeActivity_MembersInjector;
import com.ixteto.medex.ui.activity.profile.ProfileActivity;
import com.ixteto.medex.ui.activity.profile.ProfileActivity_MembersInjector;
import com.ixteto.medex.ui.activity.profile.ProfileListener;
import com.ixteto.medex.ui.activity.profile.ProfilePresenter;
import com.ixteto.medex.ui.activity.profile.ProfilePresenter_Factory;
import com.ixteto.medex.ui.activity.registration.UserRegistrationActivity;
import com.ixteto.medex.ui.activity.registration.UserRegistrationActivity_MembersInjector;
import com.ixteto.medex.ui.activity.registration.UserRegistrationListener;
import com.ixteto.medex.ui.activity.registration.UserRegistrationPresenter;
import com.ixteto.medex.ui.activity.registration.UserRegistrationPresenter_Factory;
import com.ixteto.medex.ui.activity.reset_password.ResetPasswordActivity;
import com.ixteto.medex.ui.activity.reset_password.ResetPasswordActivity_MembersInjector;
import com.ixteto.medex.ui.activity.reset_password.ResetPasswordListener;
import com.ixteto.medex.ui.activity.reset_password.ResetPasswordPresenter;
import com.ixteto.medex.ui.activity.reset_password.ResetPasswordPresenter_Factory;
import com.ixteto.medex.ui.activity.select_account_type.SelectAccountTypeActivity;
import com.ixteto.medex.ui.activity.select_account_type.SelectAccountTypeActivity_MembersInjector;
import com.ixteto.medex.ui.activity.select_account_type.SelectAccountTypeListener;
import com.ixteto.medex.ui.activity.select_account_type.SelectAccountTypePresenter;
import com.ixteto.medex.ui.activity.select_account_type.SelectAccountTypePresenter_Factory;
import com.ixteto.medex.ui.activity.select_language.SelectLanguageActivity;
import com.ixteto.medex.ui.activity.select_language.SelectLanguageActivity_MembersInjector;
import com.ixteto.medex.ui.activity.select_language.SelectLanguageListener;
import com.ixteto.medex.ui.activity.select_language.SelectLanguagePresenter;
import com.ixteto.medex.ui.activity.select_language.SelectLanguagePresenter_Factory;
import com.ixteto.medex.ui.activity.service_details.ServiceDetailsActivity;
import com.ixteto.medex.ui.activity.service_details.ServiceDetailsActivity_MembersInjector;
import com.ixteto.medex.ui.activity.service_details.ServiceDetailsListener;
import com.ixteto.medex.ui.activity.service_details.ServiceDetailsPresenter;
import com.ixteto.medex.ui.activity.service_details.ServiceDetailsPresenter_Factory;
import com.ixteto.medex.ui.activity.splash.SplashActivity;
import com.ixteto.medex.ui.activity.splash.SplashActivity_MembersInjector;
import com.ixteto.medex.ui.activity.splash.SplashListener;
import com.ixteto.medex.ui.activity.splash.SplashPresenter;
import com.ixteto.medex.ui.activity.splash.SplashPresenter_Factory;
import com.ixteto.medex.ui.activity.terms.TermsActivity;
import com.ixteto.medex.ui.activity.terms.TermsActivity_MembersInjector;
import com.ixteto.medex.ui.activity.terms.TermsListener;
import com.ixteto.medex.ui.activity.terms.TermsPresenter;
import com.ixteto.medex.ui.activity.terms.TermsPresenter_Factory;
import com.ixteto.medex.ui.activity.wish_list.WishListActivity;
import com.ixteto.medex.ui.activity.wish_list.WishListActivityListener;
import com.ixteto.medex.ui.activity.wish_list.WishListActivityPresenter;
import com.ixteto.medex.ui.activity.wish_list.WishListActivityPresenter_Factory;
import com.ixteto.medex.ui.activity.wish_list.WishListActivity_MembersInjector;
import com.ixteto.medex.ui.adapter.CartAdapter;
import com.ixteto.medex.ui.adapter.CartAdapter_Factory;
import com.ixteto.medex.ui.adapter.DeliveryTransactionsAdapter;
import com.ixteto.medex.ui.adapter.DeliveryTransactionsAdapter_Factory;
import com.ixteto.medex.ui.adapter.DiscountCartAdapter;
import com.ixteto.medex.ui.adapter.DiscountCartAdapter_Factory;
import com.ixteto.medex.ui.adapter.DiscountItemsAdapter;
import com.ixteto.medex.ui.adapter.DiscountItemsAdapter_Factory;
import com.ixteto.medex.ui.adapter.FortyEightAdapter;
import com.ixteto.medex.ui.adapter.FortyEightAdapter_Factory;
import com.ixteto.medex.ui.adapter.ItemsAdapter;
import com.ixteto.medex.ui.adapter.ItemsAdapterActivity;
import com.ixteto.medex.ui.adapter.ItemsAdapterActivity_Factory;
import com.ixteto.medex.ui.adapter.ItemsAdapter_Factory;
import com.ixteto.medex.ui.adapter.MedicinesAdapter;
import com.ixteto.medex.ui.adapter.MedicinesAdapterActivity;
import com.ixteto.medex.ui.adapter.MedicinesAdapterActivity_Factory;
import com.ixteto.medex.ui.adapter.MedicinesAdapterActivity_MembersInjector;
import com.ixteto.medex.ui.adapter.MedicinesAdapterDeliveryActivity;
import com.ixteto.medex.ui.adapter.MedicinesAdapterDeliveryActivity_Factory;
import com.ixteto.medex.ui.adapter.MedicinesAdapterDeliveryActivity_MembersInjector;
import com.ixteto.medex.ui.adapter.MedicinesAdapter_Factory;
import com.ixteto.medex.ui.adapter.NotificationsAdapter;
import com.ixteto.medex.ui.adapter.NotificationsAdapter_Factory;
import com.ixteto.medex.ui.adapter.OrderedItemsAdapter;
import com.ixteto.medex.ui.adapter.OrderedItemsAdapter_Factory;
import com.ixteto.medex.ui.adapter.OrderedItemsDeliveryAdapter;
import com.ixteto.medex.ui.adapter.OrderedItemsDeliveryAdapter_Factory;
import com.ixteto.medex.ui.adapter.OrdersAdapter;
import com.ixteto.medex.ui.adapter.OrdersAdapter_Factory;
import com.ixteto.medex.ui.adapter.ServicesAdapter;
import com.ixteto.medex.ui.adapter.ServicesAdapter_Factory;
import com.ixteto.medex.ui.adapter.TransactionsAdapter;
import com.ixteto.medex.ui.adapter.TransactionsAdapter_Factory;
import com.ixteto.medex.ui.adapter.UnitsAdapter;
import com.ixteto.medex.ui.adapter.UnitsAdapter_Factory;
import com.ixteto.medex.ui.adapter.WishlistActivityAdapter;
import com.ixteto.medex.ui.adapter.WishlistActivityAdapter_Factory;
import com.ixteto.medex.ui.adapter.WishlistAdapter;
import com.ixteto.medex.ui.adapter.WishlistAdapter_Factory;
import com.ixteto.medex.ui.fragment.about.AboutFragment;
import com.ixteto.medex.ui.fragment.about.AboutFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.add_item.AddItemFragment;
import com.ixteto.medex.ui.fragment.add_item.AddItemFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.add_item_cart.AddItemsCartFragment;
import com.ixteto.medex.ui.fragment.add_item_cart.AddItemsCartFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.add_item_cart.AddItemsCartListener;
import com.ixteto.medex.ui.fragment.add_item_cart.AddItemsCartPresenter;
import com.ixteto.medex.ui.fragment.add_item_cart.AddItemsCartPresenter_Factory;
import com.ixteto.medex.ui.fragment.add_item_internal.AddItemInternalFragment;
import com.ixteto.medex.ui.fragment.add_item_internal.AddItemInternalFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.add_item_internal.AddItemInternalListener;
import com.ixteto.medex.ui.fragment.add_item_internal.AddItemInternalPresenter;
import com.ixteto.medex.ui.fragment.add_item_internal.AddItemInternalPresenter_Factory;
import com.ixteto.medex.ui.fragment.added_items.AddedItemsFragment;
import com.ixteto.medex.ui.fragment.added_items.AddedItemsFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.added_items.AddedItemsListener;
import com.ixteto.medex.ui.fragment.added_items.AddedItemsPresenter;
import com.ixteto.medex.ui.fragment.added_items.AddedItemsPresenter_Factory;
import com.ixteto.medex.ui.fragment.cart.CartFragment;
import com.ixteto.medex.ui.fragment.cart.CartFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.cart.CartListener;
import com.ixteto.medex.ui.fragment.cart.CartPresenter;
import com.ixteto.medex.ui.fragment.cart.CartPresenter_Factory;
import com.ixteto.medex.ui.fragment.contact_us.ContactFragment;
import com.ixteto.medex.ui.fragment.contact_us.ContactFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.contact_us.ContactListener;
import com.ixteto.medex.ui.fragment.contact_us.ContactPresenter;
import com.ixteto.medex.ui.fragment.contact_us.ContactPresenter_Factory;
import com.ixteto.medex.ui.fragment.delivery_transactions.DeliveryTransactionsFragment;
import com.ixteto.medex.ui.fragment.delivery_transactions.DeliveryTransactionsFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.delivery_transactions.DeliveryTransactionsInternalFragment;
import com.ixteto.medex.ui.fragment.delivery_transactions.DeliveryTransactionsInternalFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.delivery_transactions.DeliveryTransactionsListener;
import com.ixteto.medex.ui.fragment.delivery_transactions.DeliveryTransactionsPresenter;
import com.ixteto.medex.ui.fragment.delivery_transactions.DeliveryTransactionsPresenter_Factory;
import com.ixteto.medex.ui.fragment.discount_cart.DiscountCartFragment;
import com.ixteto.medex.ui.fragment.discount_cart.DiscountCartFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.discount_cart.DiscountCartListener;
import com.ixteto.medex.ui.fragment.discount_cart.DiscountCartPresenter;
import com.ixteto.medex.ui.fragment.discount_cart.DiscountCartPresenter_Factory;
import com.ixteto.medex.ui.fragment.discount_item.DiscountItemsFragment;
import com.ixteto.medex.ui.fragment.discount_item.DiscountItemsFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.discount_item.DiscountItemsListener;
import com.ixteto.medex.ui.fragment.discount_item.DiscountItemsPresenter;
import com.ixteto.medex.ui.fragment.discount_item.DiscountItemsPresenter_Factory;
import com.ixteto.medex.ui.fragment.finance.FinancesFragment;
import com.ixteto.medex.ui.fragment.finance.FinancesFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.finance.FinancesListener;
import com.ixteto.medex.ui.fragment.finance.FinancesPresenter;
import com.ixteto.medex.ui.fragment.finance.FinancesPresenter_Factory;
import com.ixteto.medex.ui.fragment.forty_eight.FortyEightFragment;
import com.ixteto.medex.ui.fragment.forty_eight.FortyEightFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.forty_eight.FortyEightListener;
import com.ixteto.medex.ui.fragment.forty_eight.FortyEightPresenter;
import com.ixteto.medex.ui.fragment.forty_eight.FortyEightPresenter_Factory;
import com.ixteto.medex.ui.fragment.home.HomeFragment;
import com.ixteto.medex.ui.fragment.home.HomeFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.home.HomeListener;
import com.ixteto.medex.ui.fragment.home.HomePresenter;
import com.ixteto.medex.ui.fragment.home.HomePresenter_Factory;
import com.ixteto.medex.ui.fragment.news.NewsFragment;
import com.ixteto.medex.ui.fragment.news.NewsFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.news.NewsListener;
import com.ixteto.medex.ui.fragment.news.NewsPresenter;
import com.ixteto.medex.ui.fragment.news.NewsPresenter_Factory;
import com.ixteto.medex.ui.fragment.notifications.NotificationsFragment;
import com.ixteto.medex.ui.fragment.notifications.NotificationsFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.notifications.NotificationsListener;
import com.ixteto.medex.ui.fragment.notifications.NotificationsPresenter;
import com.ixteto.medex.ui.fragment.notifications.NotificationsPresenter_Factory;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsDeliveryFragment;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsDeliveryFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsFragment;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsInternalDeliveryFragment;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsInternalDeliveryFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsInternalFragment;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsInternalFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsListener;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsListenerDelivery;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsPresenter;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsPresenterDelivery;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsPresenterDelivery_Factory;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsPresenter_Factory;
import com.ixteto.medex.ui.fragment.orders.OrdersFragment;
import com.ixteto.medex.ui.fragment.orders.OrdersFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.orders.OrdersListener;
import com.ixteto.medex.ui.fragment.orders.OrdersPresenter;
import com.ixteto.medex.ui.fragment.orders.OrdersPresenter_Factory;
import com.ixteto.medex.ui.fragment.profile.ProfileFragment;
import com.ixteto.medex.ui.fragment.profile.ProfileFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.services.ServicesFragment;
import com.ixteto.medex.ui.fragment.services.ServicesFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.services.ServicesListener;
import com.ixteto.medex.ui.fragment.services.ServicesPresenter;
import com.ixteto.medex.ui.fragment.services.ServicesPresenter_Factory;
import com.ixteto.medex.ui.fragment.settings.SettingListener;
import com.ixteto.medex.ui.fragment.settings.SettingPresenter_Factory;
import com.ixteto.medex.ui.fragment.settings.SettingPresenter_MembersInjector;
import com.ixteto.medex.ui.fragment.settings.SettingsFragment;
import com.ixteto.medex.ui.fragment.settings.SettingsFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.update_password.UpdatePasswordFragment;
import com.ixteto.medex.ui.fragment.update_password.UpdatePasswordFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.update_password.UpdatePasswordListener;
import com.ixteto.medex.ui.fragment.update_password.UpdatePasswordPresenter;
import com.ixteto.medex.ui.fragment.update_password.UpdatePasswordPresenter_Factory;
import com.ixteto.medex.ui.fragment.wish_list.WishListFragment;
import com.ixteto.medex.ui.fragment.wish_list.WishListFragment_MembersInjector;
import com.ixteto.medex.ui.fragment.wish_list.WishListListener;
import com.ixteto.medex.ui.fragment.wish_list.WishListPresenter;
import com.ixteto.medex.ui.fragment.wish_list.WishListPresenter_Factory;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.utils.NetworkUtils;
import com.ixteto.medex.utils.StringUtils;
import com.ixteto.medex.utils.TimeUtils;
import com.ixteto.medex.utils.UiUtils;
import com.ixteto.medex.utils.Utils;
import com.ixteto.medex.utils.Utils_Factory;
import com.ixteto.medex.utils.ValidationUtils;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Silences every warning for the whole class, including the unchecked conversions from the
 * provider wiring in each initialize method and the raw Object parameters used for the
 * notification and setting presenters.
 */
@SuppressWarnings("ALL")

public final class DaggerAppComponent implements AppComponent {
    /**
     * One ThreadSchedulers for the whole graph, handed to both repository kinds in every activity
     * component made from this object, so all of them schedule work on the same scheduler pair.
     */
    private Provider<ThreadSchedulers> providesIOThreadSchedulersProvider;

    /**
     * APIUtils is built with no inputs and is read here only as the first argument of APIRequests.
     */
    private Provider<APIUtils> aPIUtilsProvider;

    /**
     * PreferencesUtils from AppModule. It feeds APIRequests and PreferencesStore, and is also set
     * directly on LoginActivity and HomeInternalActivity and passed to UserRegistrationPresenter.
     */
    private Provider<PreferencesUtils> providesPreferencesUtilProvider;

    /**
     * A single APIRequests per application graph, so every HomeRepo and AuthenticationRepo of
     * every activity component talks through the same request object.
     */
    private Provider<APIRequests> aPIRequestsProvider;

    /**
     * A single PreferencesStore over the shared PreferencesUtils. Repositories, UserMapper,
     * AreaCityMapper, most presenters and every adapter built below take it, so a value one screen
     * writes is seen by the others.
     */
    private Provider<PreferencesStore> preferencesStoreProvider;

    /**
     * StringUtils from AppModule, reused by the mappers at both levels and by each Utils instance
     * that getUtils or utilsProvider builds.
     */
    private Provider<StringUtils> providesStringUtilProvider;

    /**
     * Unlike the orders, items, services and finances mappers, which are unwrapped factories
     * inside each activity component, this mapper is memoized at application level and shared by
     * every HomeRepo.
     */
    private Provider<AboutMapper> aboutMapperProvider;

    /**
     * Memoized at application level like AboutMapper; only HomeRepo consumes it.
     */
    private Provider<ContactInfoMapper> contactInfoMapperProvider;

    /**
     * Memoized at application level and shared by HomeRepo and AuthenticationRepo, so both
     * repositories map users through one instance that holds the shared PreferencesStore.
     */
    private Provider<UserMapper> userMapperProvider;

    /**
     * Consumed only by AuthenticationRepo; it needs both StringUtils and PreferencesStore.
     */
    private Provider<AreaCityMapper> areaCityMapperProvider;

    /**
     * Reachable only from Builder.build, which has already supplied a SchedulersModule and
     * rejected a missing AppModule, so initialize can read both modules without null checks.
     */
    private DaggerAppComponent(Builder builder) {

        initialize(builder);
    }

    /**
     * Each call returns a fresh Builder with no modules set; nothing is shared between builders.
     */
    public static Builder builder() {

        return new Builder();
    }

    /**
     * DoubleCheck.provider wraps a factory so its first get() builds the object and every later
     * get() on that provider returns the same one; no object is built during initialize itself.
     * Order still matters, because each create call captures the provider fields passed to it as
     * they are at that moment. A field used as an argument must be assigned on an earlier line, or
     * the factory would keep a null provider and fail only when first asked for a value.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // builder.schedulersModule is never null here, since build() stores a default
        // SchedulersModule when none was set.
        this.providesIOThreadSchedulersProvider =
                DoubleCheck.provider(
                        SchedulersModule_ProvidesIOThreadSchedulersFactory.create(builder.schedulersModule));

        // Takes no inputs, so it only has to come before the APIRequests line that captures it.
        this.aPIUtilsProvider = DoubleCheck.provider(APIUtils_Factory.create());

        // builder.appModule is guaranteed non-null, because build() throws before reaching the
        // constructor when it is missing.
        this.providesPreferencesUtilProvider =

                DoubleCheck.provider(AppModule_ProvidesPreferencesUtilFactory.create(builder.appModule));

        // Captures the two providers assigned just above; moving this line higher would hand
        // APIRequests_Factory null providers.
        this.aPIRequestsProvider =

                DoubleCheck.provider(
                        APIRequests_Factory.create(aPIUtilsProvider, providesPreferencesUtilProvider));

        // Built from the same memoized PreferencesUtils as APIRequests, so the store and the
        // request layer read and write one preferences object.
        this.preferencesStoreProvider =
                DoubleCheck.provider(PreferencesStore_Factory.create(providesPreferencesUtilProvider));

        // Must stay before the four mapper lines below that capture it, and before any activity
        // component builds the per-activity mappers or Utils from it.
        this.providesStringUtilProvider =
                DoubleCheck.provider(AppModule_ProvidesStringUtilFactory.create(builder.appModule));

        // Depends only on StringUtils, which is assigned on the line above.
        this.aboutMapperProvider = DoubleCheck.provider(AboutMapper_Factory.create(providesStringUtilProvider));

        // Same dependency and ordering rule as AboutMapper.
        this.contactInfoMapperProvider =
                DoubleCheck.provider(ContactInfoMapper_Factory.create(providesStringUtilProvider));

        // Needs PreferencesStore, so it must follow the PreferencesStore assignment.
        this.userMapperProvider = DoubleCheck.provider(UserMapper_Factory.create(preferencesStoreProvider));

        // Takes StringUtils first and PreferencesStore second; the argument order has to match the
        // factory's create signature.
        this.areaCityMapperProvider =
                DoubleCheck.provider(
                        AreaCityMapper_Factory.create(providesStringUtilProvider, preferencesStoreProvider));
    }

    /**
     * Hands the application to injectMedexApplication, which sets no members on it, so this call
     * changes nothing in the application object.
     */
    @Override
    public void inject(MedexApplication medexApplication) {

        injectMedexApplication(medexApplication);
    }

    /**
     * Every call makes a new ActivityComponentImpl with its own memoized repositories,
     * CompositeDisposable and presenters. Two calls with modules for the same screen therefore
     * yield two separate HomeRepo objects, while both still share this graph's APIRequests and
     * PreferencesStore.
     */
    @Override
    public ActivityComponent plus(ActivityModule activityModule) {

        return new ActivityComponentImpl(activityModule);
    }

    @CanIgnoreReturnValue
    private MedexApplication injectMedexApplication(MedexApplication medexApplication) {

        return medexApplication;
    }

    /**
     * Collects the two modules through chained setters that return this, so a typical use is
     * builder().appModule(module).build(), leaving SchedulersModule to its default.
     */
    public static final class Builder {
        /**
         * Optional: left null until build(), which then creates a default.
         */
        private SchedulersModule schedulersModule;

        /**
         * Required: build() refuses to continue while this is null.
         */
        private AppModule appModule;

        /**
         * Private so builders come only from DaggerAppComponent.builder().
         */
        private Builder() {
        }


        /**
         * Fills the scheduler default first, then checks AppModule, then builds a new graph.
         * Calling build() twice on one Builder gives two independent components, each with its own
         * singletons, though both use the same module objects.
         */
        public AppComponent build() {

            // The default is written back into the Builder, so a second build() reuses that same
            // SchedulersModule object instead of making another.
            if (schedulersModule == null) {

                this.schedulersModule = new SchedulersModule();
            }

            // The message is the module's canonical name plus " must be set", here
            // com.ixteto.medex.dagger.application.AppModule must be set, since AppModule sits in
            // this package.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }

            return new DaggerAppComponent(this);
        }


        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a module cannot be
         * cleared once set; calling the setter again simply replaces the earlier module.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Same null rule as appModule; setting this overrides the default that build() would
         * otherwise create.
         */
        public Builder schedulersModule(SchedulersModule schedulersModule) {
            this.schedulersModule = Preconditions.checkNotNull(schedulersModule);
            return this;
        }
    }

    /**
     * A non-static inner class, so it reads the enclosing graph's application-level providers
     * directly. One instance exists per plus(ActivityModule) call and owns everything whose
     * lifetime should match that activity component.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        /**
         * Activity context from the module, memoized; the activity-level adapters take it, while
         * fragment adapters use the fragment context instead.
         */
        private Provider<Context> provideParentActivityContextProvider;

        /**
         * Listener for the wish list activity, passed only to WishListActivityPresenter.
         */
        private Provider<WishListActivityListener> providesWishListListenerProvider;

        /**
         * Memoized, so repeated injections of wish list activities through this component share
         * one presenter.
         */
        private Provider<WishListActivityPresenter> wishListActivityPresenterProvider;

        /**
         * One CompositeDisposable per activity component, shared by its HomeRepo and
         * AuthenticationRepo, so both repositories add their subscriptions to the same container.
         */
        private Provider<CompositeDisposable> providesCompositeDisposableProvider;

        /**
         * The mapper factories are kept unwrapped: each get() builds a fresh mapper. Because
         * HomeRepo itself is memoized, each mapper is normally built once per activity component,
         * when HomeRepo is first requested.
         */
        private OrdersMapper_Factory ordersMapperProvider;

        private OrdersDeliveryMapper_Factory ordersDeliveryMapperProvider;

        private DiscountOrdersMapper_Factory discountOrdersMapperProvider;

        private ItemsMapper_Factory itemsMapperProvider;

        private ServicesMapper_Factory servicesMapperProvider;

        private FinancesMapper_Factory financesMapperProvider;

        /**
         * Memoized per activity component; every activity presenter here and every fragment
         * presenter in this component's fragment components receives this same HomeRepo.
         */
        private Provider<HomeRepo> homeRepoProvider;

        /**
         * Memoized per activity component and shared in the same way as HomeRepo, by login,
         * registration, password, profile and home screens.
         */
        private Provider<AuthenticationRepo> authenticationRepoProvider;

        /**
         * The next four utility providers come from the activity module and are memoized, so every
         * Utils object built in this component wraps the same four helpers.
         */
        private Provider<NetworkUtils> providesNetworkUtilsProvider;

        private Provider<UiUtils> providesUiUtilsProvider;

        private Provider<ValidationUtils> providesValidationUtilsProvider;

        private Provider<TimeUtils> providesTimeUtilsProvider;

        /**
         * Not memoized: each get() builds a new Utils. Every memoized presenter therefore gets its
         * own Utils the first time it is built, distinct from the Utils that getUtils sets on
         * activities and fragments.
         */
        private Utils_Factory utilsProvider;

        /**
         * Every presenter provider from here on is memoized, so the first injection of a screen
         * builds its presenter and later injections through this component reuse it.
         */
        private Provider<SplashPresenter> splashPresenterProvider;

        private Provider<SelectLanguagePresenter> selectLanguagePresenterProvider;

        private Provider<LoginPresenter> loginPresenterProvider;

        private Provider<UserRegistrationPresenter> userRegistrationPresenterProvider;

        private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

        private Provider<ActivationPresenter> activationPresenterProvider;

        private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

        private Provider<AboutPresenter> aboutPresenterProvider;

        private Provider<HomeInternalPresenter> homeInternalPresenterProvider;

        private Provider<ServiceDetailsPresenter> serviceDetailsPresenterProvider;

        private Provider<ItemDetailsPresenter> itemDetailsPresenterProvider;

        /**
         * One OrderDetailsPresenter serves three order detail activities and both medicines
         * adapters, so they all see the same presenter state.
         */
        private Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

        private Provider<ProfilePresenter> profilePresenterProvider;

        private Provider<SelectAccountTypePresenter> selectAccountTypePresenterProvider;

        private Provider<AddItemPresenter> addItemPresenterProvider;

        private Provider<TermsPresenter> termsPresenterProvider;

        /**
         * Listener providers come from ActivityModule and are memoized; each is read by exactly
         * one presenter factory below.
         */
        private Provider<AboutListener> providesAboutListenerProvider;

        /**
         * The only listener whose presenter is not memoized: getNotificationPresenter reads it
         * each time a NotificationActivity is injected.
         */
        private Provider<NotificationListener> providesNotificationListenerProvider;

        private Provider<HomeInternalListener> providesHomeInternalListenerProvider;

        private Provider<LoginListener> providesLoginListenerProvider;

        private Provider<ProfileListener> providesProfileListenerProvider;

        private Provider<SelectAccountTypeListener> providesSelectAccountTypeListenerProvider;

        private Provider<SplashListener> providesSplashListenerProvider;

        private Provider<ActivationListener> providesActivationListenerProvider;

        private Provider<OrderDetailsListener> providesOrderDetailsListenerProvider;

        private Provider<ResetPasswordListener> providesResetPasswordListenerProvider;

        private Provider<ServiceDetailsListener> providesServiceDetailsListenerProvider;

        private Provider<ItemDetailsListener> providesItemDetailsListenerProvider;

        private Provider<AddItemListener> providesAddItemListenerProvider;

        private Provider<SelectLanguageListener> providesSelectLanguageListenerProvider;

        private Provider<ForgotPasswordListener> providesForgotPasswordListenerProvider;

        private Provider<UserRegistrationListener> providesUserRegListenerListenerProvider;

        private Provider<TermsListener> providesTermsListenerProvider;

        /**
         * Despite its name, this is a LanguageUtils from ActivityModule, separate from the
         * application's PreferencesUtils. The splash and select-language presenters, the fragment
         * HomePresenter and the setting presenter take it.
         */
        private Provider<LanguageUtils> providesPreferencesUtilsProvider;

        /**
         * Kept because every ActivityModule factory created in initialize reads it.
         */
        private final ActivityModule activityModule;

        /**
         * The null check throws NullPointerException before any provider is made. The field must
         * be set before initialize runs, since initialize passes it to each module factory.
         */
        private ActivityComponentImpl(ActivityModule activityModule) {

            this.activityModule = Preconditions.checkNotNull(activityModule);

            initialize();
        }

        /**
         * Mixes this component's providers with the enclosing graph's, which are already set
         * because the outer constructor finishes before plus can be called. Within this method
         * each provider is assigned before any later line captures it.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {

            // Needed before the wish list presenter and before any activity adapter is requested.
            this.provideParentActivityContextProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvideParentActivityContextFactory.create(activityModule));

            // Captured by WishListActivityPresenter_Factory further down.
            this.providesWishListListenerProvider =
                    DoubleCheck.provider(ActivityModule_ProvidesWishListListenerFactory.create(activityModule));

            // Must precede both repository lines, which capture it.
            this.providesCompositeDisposableProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvidesCompositeDisposableFactory.create(activityModule));

            // The six per-activity mappers all take only the enclosing graph's StringUtils and
            // must be assigned before HomeRepo captures them.
            this.ordersMapperProvider = OrdersMapper_Factory.create(providesStringUtilProvider);

            this.ordersDeliveryMapperProvider =
                    OrdersDeliveryMapper_Factory.create(providesStringUtilProvider);

            this.discountOrdersMapperProvider =
                    DiscountOrdersMapper_Factory.create(providesStringUtilProvider);

            this.itemsMapperProvider = ItemsMapper_Factory.create(providesStringUtilProvider);

            this.servicesMapperProvider = ServicesMapper_Factory.create(providesStringUtilProvider);

            this.financesMapperProvider = FinancesMapper_Factory.create(providesStringUtilProvider);

            // HomeRepo takes thirteen providers, in the exact order of its factory's parameters:
            // schedulers, requests, disposables, store, then seven mappers and the user mapper.
            // All of them are assigned above or at application level.
            this.homeRepoProvider =

                    DoubleCheck.provider(
                            HomeRepo_Factory.create(
                                    providesIOThreadSchedulersProvider,
                                    aPIRequestsProvider,
                                    providesCompositeDisposableProvider,
                                    preferencesStoreProvider,
                                    ordersMapperProvider,
                                    ordersDeliveryMapperProvider,
                                    discountOrdersMapperProvider,
                                    itemsMapperProvider,
                                    servicesMapperProvider,
                                    aboutMapperProvider,
                                    financesMapperProvider,
                                    contactInfoMapperProvider,
                                    userMapperProvider));

            // Six inputs, in factory order; it reuses the shared UserMapper and AreaCityMapper and
            // this component's CompositeDisposable.
            this.authenticationRepoProvider =
                    DoubleCheck.provider(
                            AuthenticationRepo_Factory.create(
                                    providesIOThreadSchedulersProvider,
                                    userMapperProvider,
                                    areaCityMapperProvider,
                                    aPIRequestsProvider,
                                    providesCompositeDisposableProvider,
                                    preferencesStoreProvider));

            // The four helper providers below come from the activity module and must be assigned
            // before utilsProvider captures them.
            this.providesNetworkUtilsProvider =

                    DoubleCheck.provider(ActivityModule_ProvidesNetworkUtilsFactory.create(activityModule));

            this.providesUiUtilsProvider =

                    DoubleCheck.provider(ActivityModule_ProvidesUiUtilsFactory.create(activityModule));

            this.providesValidationUtilsProvider =

                    DoubleCheck.provider(
                            ActivityModule_ProvidesValidationUtilsFactory.create(activityModule));

            this.providesTimeUtilsProvider =

                    DoubleCheck.provider(ActivityModule_ProvidesTimeUtilsFactory.create(activityModule));

            // Argument order is network, UI, validation, time, string, matching the order getUtils
            // passes to the Utils constructor.
            this.utilsProvider =

                    Utils_Factory.create(
                            providesNetworkUtilsProvider,
                            providesUiUtilsProvider,
                            providesValidationUtilsProvider,
                            providesTimeUtilsProvider,
                            providesStringUtilProvider);

            // Placed after the repositories and utilsProvider because it captures all three, along
            // with the activity context and wish list listener.
            this.wishListActivityPresenterProvider =
                    DoubleCheck.provider(
                            WishListActivityPresenter_Factory.create(
                                    provideParentActivityContextProvider,
                                    providesWishListListenerProvider,
                                    homeRepoProvider,
                                    preferencesStoreProvider,
                                    authenticationRepoProvider,
                                    utilsProvider));

            // The splash listener and the LanguageUtils provider below must both exist before
            // SplashPresenter_Factory captures them.
            this.providesSplashListenerProvider =
                    DoubleCheck.provider(ActivityModule_ProvidesSplashListenerFactory.create(activityModule));

            // Assigned once here and reused by the select-language presenter and, through the
            // fragment component, by the fragment HomePresenter and setting presenter.
            this.providesPreferencesUtilsProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvidesPreferencesUtilsFactory.create(activityModule));

            // SplashPresenter uses the store, LanguageUtils and a Utils of its own, but no
            // repository.
            this.splashPresenterProvider =

                    DoubleCheck.provider(
                            SplashPresenter_Factory.create(
                                    providesSplashListenerProvider,
                                    preferencesStoreProvider,
                                    providesPreferencesUtilsProvider,
                                    utilsProvider));

            this.providesSelectLanguageListenerProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvidesSelectLanguageListenerFactory.create(activityModule));

            // Same inputs as SplashPresenter apart from the listener.
            this.selectLanguagePresenterProvider =

                    DoubleCheck.provider(
                            SelectLanguagePresenter_Factory.create(
                                    providesSelectLanguageListenerProvider,
                                    preferencesStoreProvider,
                                    providesPreferencesUtilsProvider,
                                    utilsProvider));

            this.providesLoginListenerProvider =
                    DoubleCheck.provider(ActivityModule_ProvidesLoginListenerFactory.create(activityModule));

            // Login uses both repositories, since it takes the authentication and home repos along
            // with the store.
            this.loginPresenterProvider =

                    DoubleCheck.provider(
                            LoginPresenter_Factory.create(
                                    providesLoginListenerProvider,
                                    authenticationRepoProvider,
                                    homeRepoProvider,
                                    preferencesStoreProvider,
                                    utilsProvider));

            this.providesUserRegListenerListenerProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvidesUserRegListenerListenerFactory.create(activityModule));

            // The only presenter here that also takes the application's PreferencesUtils, passed
            // last after Utils.
            this.userRegistrationPresenterProvider =

                    DoubleCheck.provider(
                            UserRegistrationPresenter_Factory.create(
                                    providesUserRegListenerListenerProvider,
                                    authenticationRepoProvider,
                                    homeRepoProvider,
                                    preferencesStoreProvider,
                                    utilsProvider,
                                    providesPreferencesUtilProvider));

            this.providesForgotPasswordListenerProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvidesForgotPasswordListenerFactory.create(activityModule));

            // Same shape as LoginPresenter, with both repositories, the store and Utils.
            this.forgotPasswordPresenterProvider =

                    DoubleCheck.provider(
                            ForgotPasswordPresenter_Factory.create(
                                    providesForgotPasswordListenerProvider,
                                    authenticationRepoProvider,
                                    homeRepoProvider,
                                    preferencesStoreProvider,
                                    utilsProvider));

            this.providesActivationListenerProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvidesActivationListenerFactory.create(activityModule));

            // Takes only the listener, AuthenticationRepo and Utils, with no PreferencesStore.
            this.activationPresenterProvider =

                    DoubleCheck.provider(
                            ActivationPresenter_Factory.create(
                                    providesActivationListenerProvider, authenticationRepoProvider, utilsProvider));

            this.providesResetPasswordListenerProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvidesResetPasswordListenerFactory.create(activityModule));

            // Takes AuthenticationRepo and the store but not HomeRepo.
            this.resetPasswordPresenterProvider =

                    DoubleCheck.provider(
                            ResetPasswordPresenter_Factory.create(
                                    providesResetPasswordListenerProvider,
                                    authenticationRepoProvider,
                                    preferencesStoreProvider,
                                    utilsProvider));

            this.providesAboutListenerProvider =
                    DoubleCheck.provider(ActivityModule_ProvidesAboutListenerFactory.create(activityModule));

            // Content comes through HomeRepo, which holds the application-level AboutMapper.
            this.aboutPresenterProvider =

                    DoubleCheck.provider(
                            AboutPresenter_Factory.create(
                                    providesAboutListenerProvider, homeRepoProvider, preferencesStoreProvider, utilsProvider));

            this.providesHomeInternalListenerProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvidesHomeInternalListenerFactory.create(activityModule));

            // Takes both repositories, like login.
            this.homeInternalPresenterProvider =

                    DoubleCheck.provider(
                            HomeInternalPresenter_Factory.create(
                                    providesHomeInternalListenerProvider,
                                    authenticationRepoProvider,
                                    homeRepoProvider,
                                    preferencesStoreProvider,
                                    utilsProvider));

            this.providesServiceDetailsListenerProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvidesServiceDetailsListenerFactory.create(activityModule));

            // The service, item and order detail presenters below all share the same four-argument
            // shape: listener, HomeRepo, store, Utils.
            this.serviceDetailsPresenterProvider =

                    DoubleCheck.provider(
                            ServiceDetailsPresenter_Factory.create(
                                    providesServiceDetailsListenerProvider,
                                    homeRepoProvider,
                                    preferencesStoreProvider,
                                    utilsProvider));

            this.providesItemDetailsListenerProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvidesItemDetailsListenerFactory.create(activityModule));

            this.itemDetailsPresenterProvider =

                    DoubleCheck.provider(
                            ItemDetailsPresenter_Factory.create(
                                    providesItemDetailsListenerProvider,
                                    homeRepoProvider,
                                    preferencesStoreProvider,
                                    utilsProvider));

            this.providesOrderDetailsListenerProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvidesOrderDetailsListenerFactory.create(activityModule));

            this.orderDetailsPresenterProvider =

                    DoubleCheck.provider(
                            OrderDetailsPresenter_Factory.create(
                                    providesOrderDetailsListenerProvider,
                                    homeRepoProvider,
                                    preferencesStoreProvider,
                                    utilsProvider));

            this.providesProfileListenerProvider =
                    DoubleCheck.provider(ActivityModule_ProvidesProfileListenerFactory.create(activityModule));

            // The activity profile presenter works through AuthenticationRepo, not HomeRepo.
            this.profilePresenterProvider =

                    DoubleCheck.provider(
                            ProfilePresenter_Factory.create(providesProfileListenerProvider,
                                    authenticationRepoProvider, preferencesStoreProvider, utilsProvider));

            this.providesSelectAccountTypeListenerProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvidesSelectAccountTypeListenerFactory.create(activityModule));

            // Uses no repository, only the store and Utils.
            this.selectAccountTypePresenterProvider =

                    DoubleCheck.provider(
                            SelectAccountTypePresenter_Factory.create(providesSelectAccountTypeListenerProvider,
                                    preferencesStoreProvider, utilsProvider));

            this.providesAddItemListenerProvider =
                    DoubleCheck.provider(ActivityModule_ProvidesAddItemListenerFactory.create(activityModule));

            // Its factory takes the store before HomeRepo, unlike the other presenters; the order
            // has to follow the factory signature.
            this.addItemPresenterProvider =

                    DoubleCheck.provider(
                            AddItemPresenter_Factory.create(
                                    providesAddItemListenerProvider,
                                    preferencesStoreProvider,
                                    homeRepoProvider,
                                    utilsProvider));

            this.providesTermsListenerProvider =
                    DoubleCheck.provider(ActivityModule_ProvidesTermsListenerFactory.create(activityModule));

            // Same four-argument shape as the detail presenters.
            this.termsPresenterProvider =

                    DoubleCheck.provider(
                            TermsPresenter_Factory.create(
                                    providesTermsListenerProvider,
                                    homeRepoProvider,
                                    preferencesStoreProvider,
                                    utilsProvider));

            // Assigned last and used only by getNotificationPresenter, which builds a new
            // presenter per injection instead of through a memoized provider.
            this.providesNotificationListenerProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvidesNotificationListenerFactory.create(activityModule));
        }

        /**
         * Each inject overload is chosen at compile time by the argument's declared type, then
         * hands off to the matching private helper, which sets that screen's members.
         */
        @Override
        public void inject(WishListActivity activity) {
            injectWishListActivity(activity);
        }

        /**
         * Sets only the memoized SplashPresenter.
         */
        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        @Override
        public void inject(SelectLanguageActivity activity) {
            injectSelectLanguageActivity(activity);
        }

        /**
         * Sets the presenter and the application's PreferencesUtils.
         */
        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        @Override
        public void inject(UserRegistrationActivity activity) {
            injectUserRegistrationActivity(activity);
        }

        @Override
        public void inject(ForgotPasswordActivity activity) {
            injectForgotPasswordActivity(activity);
        }

        @Override
        public void inject(ActivationActivity activity) {
            injectActivationActivity(activity);
        }

        @Override
        public void inject(ResetPasswordActivity activity) {
            injectResetPasswordActivity(activity);
        }

        @Override
        public void inject(AboutActivity activity) {
            injectAboutActivity(activity);
        }

        /**
         * Sets three members: presenter, a new Utils, and PreferencesUtils.
         */
        @Override
        public void inject(HomeInternalActivity activity) {
            injectHomeInternalActivity(activity);
        }

        @Override
        public void inject(ServiceDetailsActivity activity) {
            injectServiceDetailsActivity(activity);
        }

        @Override
        public void inject(ItemDetailsActivity activity) {
            injectItemDetailsActivity(activity);
        }

        /**
         * Sets only a new UnitsAdapter; this screen gets no presenter here.
         */
        @Override
        public void inject(PickTypeActivity activity) {
            injectPickTypeActivity(activity);
        }

        /**
         * Sets the shared OrderDetailsPresenter and a medicines adapter holding that same
         * presenter.
         */
        @Override
        public void inject(OrderDetailsActivity activity) {
            injectOrderDetailsActivity(activity);
        }

        @Override
        public void inject(ProfileActivity activity) {
            injectProfileActivity(activity);
        }

        @Override
        public void inject(SelectAccountTypeActivity activity) {
            injectSelectAccountTypeActivity(activity);
        }

        @Override
        public void inject(AddItemActivity activity) {
            injectAddItemActivity(activity);
        }

        /**
         * Reuses OrderDetailsPresenter with the delivery medicines adapter.
         */
        @Override
        public void inject(DeliveryOrderDetailsActivity activity) {
            injectDeliveryOrderDetailsActivity(activity);
        }

        @Override
        public void inject(TermsActivity activity) {
            injectTermsActivity(activity);
        }

        /**
         * Sets a presenter built fresh for this injection rather than a memoized one.
         */
        @Override
        public void inject(NotificationActivity activity) {
            injectNotificationActivity(activity);
        }

        /**
         * Like the delivery details screen: shared OrderDetailsPresenter and a new delivery
         * medicines adapter.
         */
        @Override
        public void inject(DeliveryCollectingOrderDetailsActivity activity) {
            injectDeliveryCollectingOrderDetailsActivity(activity);
        }

        /**
         * The LocationMap helper assigns nothing; the map is returned unchanged.
         */
        @Override
        public void inject(LocationMap map) {
            injectLocationMap(map);
        }

        /**
         * This overload and the following ones for the cart, discount cart, change password and
         * pick price screens reach helpers that assign no fields.
         */
        @Override
        public void inject(AddItemInternalActivity activity) {
            injectAddItemInternalActivity(activity);
        }

        @Override
        public void inject(AddItemsCartActivity activity) {
            injectAddItemsCartActivity(activity);
        }

        @Override
        public void inject(CartActivity activity) {
            injectCartActivity(activity);
        }

        @Override
        public void inject(DiscountCartActivity activity) {
            injectDiscountCartActivity(activity);
        }

        @Override
        public void inject(ChangePasswordActivity activity) {
            injectChangePasswordActivity(activity);
        }

        /**
         * Written with the fully qualified activity type because the short name HomePresenter in
         * this class refers to the fragment presenter.
         */
        @Override
        public void inject(com.ixteto.medex.ui.activity.home.HomeActivity activity) {
            injectHomeActivity(activity);
        }

        @Override
        public void inject(PickPriceActivity activity) {
            injectPickPriceActivity(activity);
        }

        /**
         * The helpers from here to injectChangePasswordActivity return their argument without
         * setting anything.
         */
        private AddItemInternalActivity injectAddItemInternalActivity(AddItemInternalActivity addItemInternalActivity) {
            return addItemInternalActivity;
        }

        private AddItemsCartActivity injectAddItemsCartActivity(AddItemsCartActivity addItemsCartActivity) {
            return addItemsCartActivity;
        }

        private CartActivity injectCartActivity(CartActivity cartActivity) {
            return cartActivity;
        }

        private DiscountCartActivity injectDiscountCartActivity(DiscountCartActivity discountCartActivity) {
            return discountCartActivity;
        }

        private LocationMap injectLocationMap(LocationMap locationMap) {
            return locationMap;
        }

        private PickPriceActivity injectPickPriceActivity(PickPriceActivity pickPriceActivity) {
            return pickPriceActivity;
        }

        private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
            return changePasswordActivity;
        }

        /**
         * HomeActivity is its own HomeListener, so its presenter is built around it on each
         * injection, with a new Utils set after construction. The fully qualified names separate
         * it from the fragment HomePresenter imported above.
         */
        private com.ixteto.medex.ui.activity.home.HomeActivity injectHomeActivity(
                com.ixteto.medex.ui.activity.home.HomeActivity homeActivity) {
            // Built directly with newHomePresenter, passing the activity first and then HomeRepo,
            // AuthenticationRepo and PreferencesStore, all taken from this component's memoized
            // providers.
            com.ixteto.medex.ui.activity.home.HomePresenter homePresenter =
                    com.ixteto.medex.ui.activity.home.HomePresenter_Factory.newHomePresenter(
                            homeActivity, homeRepoProvider.get(), authenticationRepoProvider.get(),
                            preferencesStoreProvider.get());
            // Utils is set before the presenter reaches the activity, so the activity never holds
            // a presenter still lacking its Utils.
            com.ixteto.medex.ui.activity.home.HomePresenter_MembersInjector.injectUtils(homePresenter, getUtils());
            // Done last, after the presenter is fully set up.
            com.ixteto.medex.ui.activity.home.HomeActivity_MembersInjector.injectPresenter(homeActivity, homePresenter);
            return homeActivity;
        }


        /**
         * Each call creates a new fragment component with its own memoized presenters, while
         * repositories, the store and utilsProvider come from this activity component, so
         * fragments in one activity share one HomeRepo.
         */
        @Override
        public FragmentComponent plus(FragmentModule fragmentModule) {

            return new FragmentComponentImpl(fragmentModule);
        }


        /**
         * Sets the presenter, then a new adapter. The presenter is shared across injections
         * through this component, but the adapter is new each time.
         */
        @CanIgnoreReturnValue
        private WishListActivity injectWishListActivity(WishListActivity wishListActivity) {

            WishListActivity_MembersInjector.injectPresenter(wishListActivity,
                    wishListActivityPresenterProvider.get());

            WishListActivity_MembersInjector.injectItemsAdapter(wishListActivity,
                    getWishlistActivityAdapter());

            return wishListActivity;
        }

        /**
         * A new adapter per call, built from the activity context and the shared PreferencesStore.
         */
        private WishlistActivityAdapter getWishlistActivityAdapter() {
            return WishlistActivityAdapter_Factory.newWishlistActivityAdapter(
                    provideParentActivityContextProvider.get(),
                    preferencesStoreProvider.get());
        }

        /**
         * Sets only the memoized SplashPresenter.
         */
        @CanIgnoreReturnValue
        private SplashActivity injectSplashActivity(SplashActivity splashActivity) {

            SplashActivity_MembersInjector.injectPresenter(splashActivity,
                    splashPresenterProvider.get());

            return splashActivity;
        }

        /**
         * Sets only the memoized select-language presenter.
         */
        @CanIgnoreReturnValue
        private SelectLanguageActivity injectSelectLanguageActivity(
                SelectLanguageActivity selectLanguageActivity) {

            SelectLanguageActivity_MembersInjector.injectPresenter(selectLanguageActivity,
                    selectLanguagePresenterProvider.get());

            return selectLanguageActivity;
        }

        /**
         * LoginActivity receives PreferencesUtils directly as well as through its presenter's
         * dependencies.
         */
        @CanIgnoreReturnValue
        private LoginActivity injectLoginActivity(LoginActivity loginActivity) {

            LoginActivity_MembersInjector.injectPresenter(loginActivity,
                    loginPresenterProvider.get());

            LoginActivity_MembersInjector.injectPreferencesUtils(loginActivity,
                    providesPreferencesUtilProvider.get());

            return loginActivity;
        }

        /**
         * Sets only the memoized registration presenter.
         */
        @CanIgnoreReturnValue
        private UserRegistrationActivity injectUserRegistrationActivity(
                UserRegistrationActivity userRegistrationActivity) {

            UserRegistrationActivity_MembersInjector.injectPresenter(userRegistrationActivity,
                    userRegistrationPresenterProvider.get());

            return userRegistrationActivity;
        }

        /**
         * Sets only the memoized forgot-password presenter.
         */
        @CanIgnoreReturnValue
        private ForgotPasswordActivity injectForgotPasswordActivity(
                ForgotPasswordActivity forgotPasswordActivity) {

            ForgotPasswordActivity_MembersInjector.injectPresenter(forgotPasswordActivity,
                    forgotPasswordPresenterProvider.get());

            return forgotPasswordActivity;
        }

        /**
         * Sets only the memoized activation presenter.
         */
        @CanIgnoreReturnValue
        private ActivationActivity injectActivationActivity(ActivationActivity activationActivity) {

            ActivationActivity_MembersInjector.injectPresenter(activationActivity,
                    activationPresenterProvider.get());

            return activationActivity;
        }

        /**
         * Sets only the memoized reset-password presenter.
         */
        @CanIgnoreReturnValue
        private ResetPasswordActivity injectResetPasswordActivity(
                ResetPasswordActivity resetPasswordActivity) {

            ResetPasswordActivity_MembersInjector.injectPresenter(resetPasswordActivity,
                    resetPasswordPresenterProvider.get());

            return resetPasswordActivity;
        }

        /**
         * Sets only the memoized about presenter.
         */
        @CanIgnoreReturnValue
        private AboutActivity injectAboutActivity(AboutActivity aboutActivity) {

            AboutActivity_MembersInjector.injectPresenter(aboutActivity,
                    aboutPresenterProvider.get());

            return aboutActivity;
        }

        /**
         * The Utils set here comes from getUtils, so it is a separate object from the one inside
         * the presenter, though both wrap the same memoized helpers.
         */
        @CanIgnoreReturnValue
        private HomeInternalActivity injectHomeInternalActivity(HomeInternalActivity homeInternalActivity) {

            HomeInternalActivity_MembersInjector.injectPresenter(homeInternalActivity,
                    homeInternalPresenterProvider.get());

            HomeInternalActivity_MembersInjector.injectUtils(homeInternalActivity,
                    getUtils());

            HomeInternalActivity_MembersInjector.injectPreferencesUtil(homeInternalActivity,
                    providesPreferencesUtilProvider.get());

            return homeInternalActivity;
        }

        /**
         * Builds a new Utils on every call, with no caching. Its five parts come from memoized
         * providers, so two Utils objects from one component share the same NetworkUtils, UiUtils,
         * ValidationUtils, TimeUtils and StringUtils. The fragment component also calls this
         * method to give fragments a Utils.
         */
        private Utils getUtils() {
            return new Utils(
                    providesNetworkUtilsProvider.get(),
                    providesUiUtilsProvider.get(),
                    providesValidationUtilsProvider.get(),
                    providesTimeUtilsProvider.get(),
                    providesStringUtilProvider.get());
        }

        /**
         * Sets only the memoized service details presenter.
         */
        @CanIgnoreReturnValue
        private ServiceDetailsActivity injectServiceDetailsActivity(
                ServiceDetailsActivity serviceDetailsActivity) {

            ServiceDetailsActivity_MembersInjector.injectPresenter(serviceDetailsActivity,
                    serviceDetailsPresenterProvider.get());

            return serviceDetailsActivity;
        }

        /**
         * Sets only the memoized item details presenter.
         */
        @CanIgnoreReturnValue
        private ItemDetailsActivity injectItemDetailsActivity(ItemDetailsActivity itemDetailsActivity) {

            ItemDetailsActivity_MembersInjector.injectPresenter(itemDetailsActivity,
                    itemDetailsPresenterProvider.get());

            return itemDetailsActivity;
        }

        /**
         * Only an adapter is set; no presenter exists for this screen in this component.
         */
        @CanIgnoreReturnValue
        private PickTypeActivity injectPickTypeActivity(PickTypeActivity pickTypeActivity) {

            PickTypeActivity_MembersInjector.injectAdapter(pickTypeActivity,
                    getUnitsAdapter());

            return pickTypeActivity;
        }

        /**
         * A new UnitsAdapter per call, taking only the activity context.
         */
        private UnitsAdapter getUnitsAdapter() {
            return UnitsAdapter_Factory.newUnitsAdapter(
                    provideParentActivityContextProvider.get());
        }

        /**
         * Gives the adapter the same memoized OrderDetailsPresenter the activity receives, so
         * adapter and screen act on one presenter.
         */
        private MedicinesAdapterActivity injectMedicinesAdapterActivity(MedicinesAdapterActivity medicinesAdapterActivity) {

            MedicinesAdapterActivity_MembersInjector.injectOrderDetailsPresenter(medicinesAdapterActivity,
                    orderDetailsPresenterProvider.get());
            return medicinesAdapterActivity;
        }

        /**
         * The presenter is fetched first; getMedicinesAdapterActivity then fetches the same
         * instance again for the adapter, since the provider is memoized.
         */
        @CanIgnoreReturnValue
        private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity) {

            OrderDetailsActivity_MembersInjector.injectPresenter(orderDetailsActivity,
                    orderDetailsPresenterProvider.get());

            OrderDetailsActivity_MembersInjector.injectMedicinesAdapter(orderDetailsActivity,
                    getMedicinesAdapterActivity());

            return orderDetailsActivity;
        }

        /**
         * Sets only the memoized activity profile presenter.
         */
        @CanIgnoreReturnValue
        private ProfileActivity injectProfileActivity(ProfileActivity profileActivity) {

            ProfileActivity_MembersInjector.injectPresenter(profileActivity,
                    profilePresenterProvider.get());

            return profileActivity;
        }

        /**
         * Constructs the adapter, then injects it, so the adapter already holds its presenter when
         * the activity receives it.
         */
        private MedicinesAdapterActivity getMedicinesAdapterActivity() {
            return injectMedicinesAdapterActivity(
                    MedicinesAdapterActivity_Factory.newMedicinesAdapterActivity(
                            provideParentActivityContextProvider.get(), preferencesStoreProvider.get()));
        }

        /**
         * Sets only the memoized select-account-type presenter.
         */
        @CanIgnoreReturnValue
        private SelectAccountTypeActivity injectSelectAccountTypeActivity(
                SelectAccountTypeActivity selectAccountTypeActivity) {

            SelectAccountTypeActivity_MembersInjector.injectPresenter(selectAccountTypeActivity,
                    selectAccountTypePresenterProvider.get());

            return selectAccountTypeActivity;
        }

        /**
         * The adapter set through injectOrdersAdapter is an ItemsAdapterActivity, built fresh for
         * each injection.
         */
        @CanIgnoreReturnValue
        private AddItemActivity injectAddItemActivity(AddItemActivity addItemActivity) {

            AddItemActivity_MembersInjector.injectPresenter(addItemActivity,
                    addItemPresenterProvider.get());

            AddItemActivity_MembersInjector.injectOrdersAdapter(addItemActivity,
                    getItemsAdapterActivity());

            return addItemActivity;
        }

        /**
         * A new ItemsAdapterActivity per call from the activity context and PreferencesStore.
         */
        private ItemsAdapterActivity getItemsAdapterActivity() {
            return ItemsAdapterActivity_Factory.newItemsAdapterActivity(
                    provideParentActivityContextProvider.get(),
                    preferencesStoreProvider.get());
        }

        /**
         * Same pattern as the non-delivery medicines adapter: it receives the shared
         * OrderDetailsPresenter.
         */
        private MedicinesAdapterDeliveryActivity injectMedicinesAdapterDeliveryActivity(MedicinesAdapterDeliveryActivity medicinesAdapterDeliveryActivity) {

            MedicinesAdapterDeliveryActivity_MembersInjector.injectOrderDetailsPresenter(medicinesAdapterDeliveryActivity,
                    orderDetailsPresenterProvider.get());
            return medicinesAdapterDeliveryActivity;
        }

        /**
         * Uses the same memoized OrderDetailsPresenter as OrderDetailsActivity, so both screens,
         * if injected through one component, share presenter state.
         */
        @CanIgnoreReturnValue
        private DeliveryOrderDetailsActivity injectDeliveryOrderDetailsActivity(DeliveryOrderDetailsActivity deliveryOrderDetailsActivity) {

            DeliveryOrderDetailsActivity_MembersInjector.injectPresenter(deliveryOrderDetailsActivity,
                    orderDetailsPresenterProvider.get());

            DeliveryOrderDetailsActivity_MembersInjector.injectMedicinesAdapter(deliveryOrderDetailsActivity,
                    getMedicinesAdapterDeliveryActivity());

            return deliveryOrderDetailsActivity;
        }

        /**
         * Construct, then inject, like getMedicinesAdapterActivity; each call yields a new adapter
         * holding the shared presenter.
         */
        private MedicinesAdapterDeliveryActivity getMedicinesAdapterDeliveryActivity() {

            return injectMedicinesAdapterDeliveryActivity(
                    MedicinesAdapterDeliveryActivity_Factory.newMedicinesAdapterDeliveryActivity(
                            provideParentActivityContextProvider.get(), preferencesStoreProvider.get()));
        }

        /**
         * Sets the memoized presenter and a fresh Utils from getUtils.
         */
        @CanIgnoreReturnValue
        private TermsActivity injectTermsActivity(TermsActivity termsActivity) {

            TermsActivity_MembersInjector.injectPresenter(termsActivity,
                    termsPresenterProvider.get());

            TermsActivity_MembersInjector.injectUtils(termsActivity,
                    getUtils());

            return termsActivity;
        }

        /**
         * Typed as Object; NotificationPresenter_MembersInjector sets Utils on whatever it is
         * given, then the same object is returned.
         */
        @CanIgnoreReturnValue
        private Object injectNotificationPresenter(Object object) {

            NotificationPresenter_MembersInjector.injectUtils(object,
                    getUtils());

            return object;
        }

        /**
         * The presenter here is new per injection, so two NotificationActivity injections get two
         * presenters.
         */
        @CanIgnoreReturnValue
        private NotificationActivity injectNotificationActivity(NotificationActivity notificationActivity) {

            NotificationActivity_MembersInjector.injectPresenter(notificationActivity,
                    getNotificationPresenter());

            return notificationActivity;
        }

        /**
         * Builds the presenter from the memoized notification listener and HomeRepo, then adds
         * Utils after construction.
         */
        private Object getNotificationPresenter() {
            return
                    injectNotificationPresenter(
                            NotificationPresenter_Factory.newNotificationPresenter(
                                    providesNotificationListenerProvider.get(), homeRepoProvider.get()));
        }

        /**
         * Shares OrderDetailsPresenter with the other order detail screens and uses the delivery
         * medicines adapter.
         */
        @CanIgnoreReturnValue
        private DeliveryCollectingOrderDetailsActivity injectDeliveryCollectingOrderDetailsActivity(
                DeliveryCollectingOrderDetailsActivity deliveryCollectingOrderDetailsActivity) {

            DeliveryCollectingOrderDetailsActivity_MembersInjector.injectPresenter(
                    deliveryCollectingOrderDetailsActivity,
                    orderDetailsPresenterProvider.get());

            DeliveryCollectingOrderDetailsActivity_MembersInjector.injectMedicinesAdapter(deliveryCollectingOrderDetailsActivity,
                    getMedicinesAdapterDeliveryActivity());

            return deliveryCollectingOrderDetailsActivity;
        }

        /**
         * An inner class of ActivityComponentImpl, one per plus(FragmentModule) call. It reads
         * repositories, the store, utilsProvider, LanguageUtils and getUtils from the enclosing
         * activity component.
         */
        private final class FragmentComponentImpl implements FragmentComponent {
            /**
             * Each listener/presenter pair that follows works like the activity level: the
             * listener comes from FragmentModule, and the presenter is memoized per fragment
             * component.
             */
            private Provider<OrdersListener> provideOrdersListenerProvider;

            private Provider<OrdersPresenter> ordersPresenterProvider;

            /**
             * Fragment context used by every fragment adapter below, in place of the activity
             * context.
             */
            private Provider<Context> provideFragmentContextProvider;

            /**
             * Fully qualified because ProfileListener, ProfilePresenter, AddItemListener,
             * AddItemPresenter, AboutListener and AboutPresenter are imported as the activity
             * versions.
             */
            private Provider<com.ixteto.medex.ui.fragment.profile.ProfileListener> provideProfileListenerProvider;

            /**
             * Shadows the enclosing component's profilePresenterProvider; inside this class the
             * name means the fragment presenter. The add-item and about presenter fields do the
             * same.
             */
            private Provider<com.ixteto.medex.ui.fragment.profile.ProfilePresenter> profilePresenterProvider;

            private Provider<ContactListener> provideContactListenerProvider;

            private Provider<ContactPresenter> contactPresenterProvider;

            private Provider<ServicesListener> provideServicesListenerProvider;

            private Provider<ServicesPresenter> servicesPresenterProvider;

            private Provider<com.ixteto.medex.ui.fragment.add_item.AddItemListener> provideAddItemListenerProvider;

            private Provider<com.ixteto.medex.ui.fragment.add_item.AddItemPresenter> addItemPresenterProvider;

            private Provider<AddItemInternalListener> provideAddItemInternalListenerProvider;

            private Provider<AddItemInternalPresenter> addItemInternalPresenterProvider;

            private Provider<AddedItemsListener> provideAddedItemsListenerProvider;

            private Provider<AddedItemsPresenter> addedItemsPresenterProvider;

            private Provider<AddItemsCartListener> provideAddItemsCartListenerProvider;

            private Provider<AddItemsCartPresenter> addItemsCartPresenterProvider;

            private Provider<CartListener> provideCartListenerProvider;

            private Provider<CartPresenter> cartPresenterProvider;

            private Provider<com.ixteto.medex.ui.fragment.about.AboutListener> provideAboutListenerProvider;

            private Provider<com.ixteto.medex.ui.fragment.about.AboutPresenter> aboutPresenterProvider;

            private Provider<FinancesListener> provideFinancesListenerProvider;

            private Provider<FinancesPresenter> financesPresenterProvider;

            private Provider<OrderedItemsListener> provideOrderedItemsListenerProvider;

            private Provider<OrderedItemsPresenter> orderedItemsPresenterProvider;

            private Provider<OrderedItemsListenerDelivery> provideOrderedItemsListenerDeliveryProvider;

            private Provider<OrderedItemsPresenterDelivery> orderedItemsPresenterDeliveryProvider;

            private Provider<DeliveryTransactionsListener> provideDeliveryTransactionsListenerProvider;

            private Provider<DeliveryTransactionsPresenter> deliveryTransactionsPresenterProvider;

            private Provider<UpdatePasswordListener> provideUpdatePasswordListenerProvider;

            private Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider;

            /**
             * Only getSettingPresenter reads it; no memoized setting presenter exists, so each
             * settings injection builds a new one.
             */
            private Provider<SettingListener> providSettingListenerProvider;

            private Provider<HomeListener> provideHomeListenerProvider;

            /**
             * The short name resolves to the imported fragment HomePresenter, not the activity
             * HomePresenter used in injectHomeActivity.
             */
            private Provider<HomePresenter> homePresenterProvider;

            private Provider<WishListListener> providWishListListenerProvider;

            private Provider<WishListPresenter> wishListPresenterProvider;

            private Provider<NotificationsListener> provideNotificationsListenerProvider;

            private Provider<NotificationsPresenter> notificationsPresenterProvider;

            private Provider<FortyEightListener> provideFortyEightListenerProvider;

            private Provider<FortyEightPresenter> fortyEightPresenterProvider;

            private Provider<DiscountItemsListener> provideDiscountItemsListenerProvider;

            private Provider<DiscountItemsPresenter> discountItemsPresenterProvider;

            private Provider<DiscountCartListener> provideDiscountCartListenerProvider;

            private Provider<DiscountCartPresenter> discountCartPresenterProvider;

            private Provider<NewsListener> provideNewsListenerProvider;

            private Provider<NewsPresenter> newsPresenterProvider;

            /**
             * Stored because every FragmentModule factory in initialize reads it.
             */
            private final FragmentModule fragmentModule;

            /**
             * The null check runs before initialize, which would otherwise pass a null module into
             * every listener and context factory.
             */
            private FragmentComponentImpl(FragmentModule fragmentModule) {
                this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
                initialize();
            }

            /**
             * Each listener is assigned right before the presenter that captures it. The outer
             * providers are already set because the enclosing component ran initialize in its
             * constructor.
             */
            @SuppressWarnings("unchecked")
            private void initialize() {
                this.provideOrdersListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideOrdersListenerFactory.create(fragmentModule));

                // Captures the outer HomeRepo, PreferencesStore and utilsProvider of this activity
                // component.
                this.ordersPresenterProvider =

                        DoubleCheck.provider(
                                OrdersPresenter_Factory.create(
                                        provideOrdersListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));

                // Must come before any adapter is requested, though no presenter factory captures
                // it.
                this.provideFragmentContextProvider =
                        DoubleCheck.provider(
                                FragmentModule_ProvideFragmentContextFactory.create(fragmentModule));

                this.provideProfileListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideProfileListenerFactory.create(fragmentModule));

                // The fragment profile presenter, like the activity one, works through
                // AuthenticationRepo.
                this.profilePresenterProvider =

                        DoubleCheck.provider(
                                com.ixteto.medex.ui.fragment.profile.ProfilePresenter_Factory.create(
                                        provideProfileListenerProvider,
                                        authenticationRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));

                this.provideContactListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideContactListenerFactory.create(fragmentModule));

                // Same four-argument shape as most fragment presenters: listener, HomeRepo, store,
                // Utils.
                this.contactPresenterProvider =

                        DoubleCheck.provider(
                                ContactPresenter_Factory.create(
                                        provideContactListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));

                this.provideServicesListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideServicesListenerFactory.create(fragmentModule));

                this.servicesPresenterProvider =

                        DoubleCheck.provider(
                                ServicesPresenter_Factory.create(
                                        provideServicesListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));

                this.provideAddItemListenerProvider = DoubleCheck.provider(
                        FragmentModule_ProvideAddItemListenerFactory.create(fragmentModule));

                // Fully qualified to build the fragment AddItemPresenter rather than the activity
                // one, whose factory takes its arguments in a different order.
                this.addItemPresenterProvider =

                        DoubleCheck.provider(
                                com.ixteto.medex.ui.fragment.add_item.AddItemPresenter_Factory.create(
                                        provideAddItemListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));

                this.provideAddItemInternalListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideAddItemInternalListenerFactory.create(fragmentModule));

                // Same shape as the other fragment presenters; its fragment also receives a
                // separate Utils from getUtils.
                this.addItemInternalPresenterProvider =

                        DoubleCheck.provider(
                                AddItemInternalPresenter_Factory.create(
                                        provideAddItemInternalListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));

                this.provideAddedItemsListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideAddedItemsListenerFactory.create(fragmentModule));

                this.addedItemsPresenterProvider =

                        DoubleCheck.provider(
                                AddedItemsPresenter_Factory.create(
                                        provideAddedItemsListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));

                this.provideAddItemsCartListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideAddItemsCartListenerFactory.create(fragmentModule));

                // Feeds AddItemsCartFragment, which pairs it with a CartAdapter.
                this.addItemsCartPresenterProvider =

                        DoubleCheck.provider(
                                AddItemsCartPresenter_Factory.create(
                                        provideAddItemsCartListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));

                this.provideCartListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideCartListenerFactory.create(fragmentModule));

                // Feeds CartFragment, which also gets a CartAdapter.
                this.cartPresenterProvider =

                        DoubleCheck.provider(
                                CartPresenter_Factory.create(
                                        provideCartListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));

                this.provideAboutListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideAboutListenerFactory.create(fragmentModule));

                // Fully qualified to build the fragment about presenter.
                this.aboutPresenterProvider =

                        DoubleCheck.provider(
                                com.ixteto.medex.ui.fragment.about.AboutPresenter_Factory.create(
                                        provideAboutListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));

                this.provideFinancesListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideFinancesListenerFactory.create(fragmentModule));

                // Feeds FinancesFragment, which receives two transactions adapters.
                this.financesPresenterProvider =

                        DoubleCheck.provider(
                                FinancesPresenter_Factory.create(
                                        provideFinancesListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));

                this.provideOrderedItemsListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideOrderedItemsListenerFactory.create(fragmentModule));

                // Used by OrderedItemsFragment; the internal ordered-items fragment gets only an
                // adapter and no presenter.
                this.orderedItemsPresenterProvider =

                        DoubleCheck.provider(
                                OrderedItemsPresenter_Factory.create(
                                        provideOrderedItemsListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));

                this.provideOrderedItemsListenerDeliveryProvider =
                        DoubleCheck.provider(FragmentModule_ProvideOrderedItemsListenerDeliveryFactory.create(fragmentModule));

                // The delivery variant, paired with its own listener and used only by
                // OrderedItemsDeliveryFragment.
                this.orderedItemsPresenterDeliveryProvider =

                        DoubleCheck.provider(
                                OrderedItemsPresenterDelivery_Factory.create(
                                        provideOrderedItemsListenerDeliveryProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));

                this.provideDeliveryTransactionsListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideDeliveryTransactionsListenerFactory.create(fragmentModule));

                // Used by DeliveryTransactionsFragment; the internal variant gets only an adapter.
                this.deliveryTransactionsPresenterProvider =

                        DoubleCheck.provider(
                                DeliveryTransactionsPresenter_Factory.create(
                                        provideDeliveryTransactionsListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));

                this.provideUpdatePasswordListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideUpdatePasswordListenerFactory.create(fragmentModule));

                // Works through HomeRepo rather than AuthenticationRepo.
                this.updatePasswordPresenterProvider =

                        DoubleCheck.provider(
                                UpdatePasswordPresenter_Factory.create(
                                        provideUpdatePasswordListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));

                this.provideHomeListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideHomeListenerFactory.create(fragmentModule));

                // Takes six inputs, including both repositories and the activity component's
                // LanguageUtils, passed between the store and Utils.
                this.homePresenterProvider =

                        DoubleCheck.provider(
                                HomePresenter_Factory.create(
                                        provideHomeListenerProvider,
                                        authenticationRepoProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        providesPreferencesUtilsProvider,
                                        utilsProvider));

                this.providWishListListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvidWishListListenerFactory.create(fragmentModule));

                // Takes AuthenticationRepo after the store, as the notifications and forty-eight
                // presenters also do.
                this.wishListPresenterProvider =

                        DoubleCheck.provider(
                                WishListPresenter_Factory.create(
                                        providWishListListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        authenticationRepoProvider,
                                        utilsProvider));

                // Only the listener is memoized; the setting presenter itself is built per
                // injection.
                this.providSettingListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvidSettingListenerFactory.create(fragmentModule));


                this.provideNotificationsListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideNotificationsListenerFactory.create(fragmentModule));

                // Five inputs, with AuthenticationRepo coming fourth.
                this.notificationsPresenterProvider =

                        DoubleCheck.provider(
                                NotificationsPresenter_Factory.create(
                                        provideNotificationsListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        authenticationRepoProvider,
                                        utilsProvider));

                this.provideFortyEightListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideFortyEightListenerFactory.create(fragmentModule));

                // Same five-input shape as the notifications presenter.
                this.fortyEightPresenterProvider =

                        DoubleCheck.provider(
                                FortyEightPresenter_Factory.create(
                                        provideFortyEightListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        authenticationRepoProvider,
                                        utilsProvider));

                this.provideDiscountItemsListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideDiscountItemsListenerFactory.create(fragmentModule));

                // Four-input shape; paired with a new DiscountItemsAdapter on injection.
                this.discountItemsPresenterProvider =

                        DoubleCheck.provider(
                                DiscountItemsPresenter_Factory.create(
                                        provideDiscountItemsListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));

                this.provideDiscountCartListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideDiscountCartListenerFactory.create(fragmentModule));

                // Four-input shape; paired with a new DiscountCartAdapter on injection.
                this.discountCartPresenterProvider =

                        DoubleCheck.provider(
                                DiscountCartPresenter_Factory.create(
                                        provideDiscountCartListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));
                // The news listener must exist before NewsPresenter_Factory captures it on the
                // next assignment.
                this.provideNewsListenerProvider =
                        DoubleCheck.provider(FragmentModule_ProvideNewsListenerFactory.create(fragmentModule));

                // Four-input shape; its fragment receives a ServicesAdapter.
                this.newsPresenterProvider =

                        DoubleCheck.provider(
                                NewsPresenter_Factory.create(
                                        provideNewsListenerProvider,
                                        homeRepoProvider,
                                        preferencesStoreProvider,
                                        utilsProvider));
            }


            /**
             * The orders fragment receives a MedicinesAdapter as its orders adapter, built fresh
             * for each injection.
             */
            @CanIgnoreReturnValue
            private OrdersFragment injectOrdersFragment(OrdersFragment ordersFragment) {

                OrdersFragment_MembersInjector.injectPresenter(ordersFragment,
                        ordersPresenterProvider.get());

                OrdersFragment_MembersInjector.injectOrdersAdapter(ordersFragment,
                        getMedicinesAdapter());

                return ordersFragment;
            }

            /**
             * A new adapter per call from the fragment context and PreferencesStore.
             */
            private MedicinesAdapter getMedicinesAdapter() {
                return MedicinesAdapter_Factory
                        .newMedicinesAdapter(provideFragmentContextProvider.get(), preferencesStoreProvider.get());
            }

            /**
             * Sets only the memoized fragment profile presenter.
             */
            @CanIgnoreReturnValue
            private ProfileFragment injectProfileFragment(ProfileFragment profileFragment) {

                ProfileFragment_MembersInjector.injectPresenter(profileFragment,
                        profilePresenterProvider.get());

                return profileFragment;
            }

            /**
             * Sets only the memoized contact presenter.
             */
            @CanIgnoreReturnValue
            private ContactFragment injectContactFragment(ContactFragment contactFragment) {

                ContactFragment_MembersInjector.injectPresenter(contactFragment,
                        contactPresenterProvider.get());

                return contactFragment;
            }

            /**
             * The presenter is shared within this fragment component, while the adapter is new for
             * each injection.
             */
            @CanIgnoreReturnValue
            private ServicesFragment injectServicesFragment(ServicesFragment servicesFragment) {

                ServicesFragment_MembersInjector.injectPresenter(servicesFragment,
                        servicesPresenterProvider.get());

                ServicesFragment_MembersInjector.injectServicesAdapter(servicesFragment,
                        getServicesAdapter());

                return servicesFragment;
            }

            /**
             * Used by both ServicesFragment and NewsFragment; each injection gets its own
             * instance.
             */
            private ServicesAdapter getServicesAdapter() {
                return ServicesAdapter_Factory
                        .newServicesAdapter(provideFragmentContextProvider.get(), preferencesStoreProvider.get());
            }

            /**
             * Sets the fragment AddItemPresenter and a new ItemsAdapter.
             */
            @CanIgnoreReturnValue
            private AddItemFragment injectAddItemFragment(AddItemFragment addItemFragment) {

                AddItemFragment_MembersInjector.injectPresenter(addItemFragment,
                        addItemPresenterProvider.get());

                AddItemFragment_MembersInjector.injectItemsAdapter(addItemFragment,
                        getItemsAdapter());

                return addItemFragment;
            }

            /**
             * Also used by AddItemInternalFragment, which gets its own instance.
             */
            private ItemsAdapter getItemsAdapter() {
                return ItemsAdapter_Factory
                        .newItemsAdapter(provideFragmentContextProvider.get(), preferencesStoreProvider.get());
            }

            /**
             * Sets three members in turn: the memoized presenter, a fresh Utils from the enclosing
             * component's getUtils, and a new ItemsAdapter.
             */
            @CanIgnoreReturnValue
            private AddItemInternalFragment injectAddItemInternalFragment(
                    AddItemInternalFragment addItemInternalFragment) {

                AddItemInternalFragment_MembersInjector.injectPresenter(addItemInternalFragment,
                        addItemInternalPresenterProvider.get());

                AddItemInternalFragment_MembersInjector.injectUtils(addItemInternalFragment,
                        getUtils());

                AddItemInternalFragment_MembersInjector.injectItemsAdapter(addItemInternalFragment,
                        getItemsAdapter());

                return addItemInternalFragment;
            }

            /**
             * The added-items fragment's adapter is an OrdersAdapter.
             */
            @CanIgnoreReturnValue
            private AddedItemsFragment injectAddedItemsFragment(AddedItemsFragment addedItemsFragment) {

                AddedItemsFragment_MembersInjector.injectPresenter(addedItemsFragment,
                        addedItemsPresenterProvider.get());

                AddedItemsFragment_MembersInjector.injectOrdersAdapter(addedItemsFragment,
                        getOrdersAdapter());

                return addedItemsFragment;
            }

            /**
             * A new OrdersAdapter per call from the fragment context and store.
             */
            private OrdersAdapter getOrdersAdapter() {
                return OrdersAdapter_Factory
                        .newOrdersAdapter(provideFragmentContextProvider.get(), preferencesStoreProvider.get());
            }

            /**
             * Uses a CartAdapter as its items adapter, the same adapter type CartFragment uses,
             * but a separate instance.
             */
            @CanIgnoreReturnValue
            private AddItemsCartFragment injectAddItemsCartFragment(AddItemsCartFragment addItemsCartFragment) {

                AddItemsCartFragment_MembersInjector.injectPresenter(addItemsCartFragment,
                        addItemsCartPresenterProvider.get());

                AddItemsCartFragment_MembersInjector.injectItemsAdapter(addItemsCartFragment,
                        getCartAdapter());

                return addItemsCartFragment;
            }

            /**
             * A new CartAdapter per call, shared by type between the cart and add-items-cart
             * fragments.
             */
            private CartAdapter getCartAdapter() {
                return CartAdapter_Factory
                        .newCartAdapter(provideFragmentContextProvider.get(), preferencesStoreProvider.get());
            }

            /**
             * Sets the memoized cart presenter and a fresh CartAdapter.
             */
            @CanIgnoreReturnValue
            private CartFragment injectCartFragment(CartFragment cartFragment) {

                CartFragment_MembersInjector.injectPresenter(cartFragment,
                        cartPresenterProvider.get());

                CartFragment_MembersInjector.injectItemsAdapter(cartFragment,
                        getCartAdapter());

                return cartFragment;
            }

            /**
             * Sets only the fragment about presenter.
             */
            @CanIgnoreReturnValue
            private AboutFragment injectAboutFragment(AboutFragment aboutFragment) {

                AboutFragment_MembersInjector.injectPresenter(aboutFragment,
                        aboutPresenterProvider.get());

                return aboutFragment;
            }

            /**
             * getTransactionsAdapter is called twice, so the buy and sell lists hold two different
             * adapter objects and never share items.
             */
            @CanIgnoreReturnValue
            private FinancesFragment injectFinancesFragment(FinancesFragment financesFragment) {

                FinancesFragment_MembersInjector.injectPresenter(financesFragment,
                        financesPresenterProvider.get());

                FinancesFragment_MembersInjector.injectTransactionsAdapter_buy(financesFragment,
                        getTransactionsAdapter());

                FinancesFragment_MembersInjector.injectTransactionsAdapter_sell(financesFragment,
                        getTransactionsAdapter());

                return financesFragment;
            }

            /**
             * A new TransactionsAdapter on every call; FinancesFragment relies on that to get two
             * separate instances.
             */
            private TransactionsAdapter getTransactionsAdapter() {
                return TransactionsAdapter_Factory
                        .newTransactionsAdapter(provideFragmentContextProvider.get(), preferencesStoreProvider.get());
            }

            /**
             * Only the presenter is set; the items adapter belongs to the internal ordered-items
             * fragment.
             */
            @CanIgnoreReturnValue
            private OrderedItemsFragment injectOrderedItemsFragment(OrderedItemsFragment orderedItemsFragment) {

                OrderedItemsFragment_MembersInjector.injectPresenter(orderedItemsFragment,
                        orderedItemsPresenterProvider.get());

                return orderedItemsFragment;
            }

            /**
             * The delivery counterpart; only its presenter is set.
             */
            @CanIgnoreReturnValue
            private OrderedItemsDeliveryFragment injectOrderedItemsDeliveryFragment(OrderedItemsDeliveryFragment orderedItemsDeliveryFragment) {

                OrderedItemsDeliveryFragment_MembersInjector.injectPresenter(orderedItemsDeliveryFragment,
                        orderedItemsPresenterDeliveryProvider.get());

                return orderedItemsDeliveryFragment;
            }

            /**
             * Only an adapter is set; this fragment gets no presenter from this component.
             */
            @CanIgnoreReturnValue
            private OrderedItemsInternalFragment injectOrderedItemsInternalFragment(
                    OrderedItemsInternalFragment orderedItemsInternalFragment) {

                OrderedItemsInternalFragment_MembersInjector.injectItemsAdapter(orderedItemsInternalFragment,
                        getOrderedItemsAdapter());

                return orderedItemsInternalFragment;
            }

            /**
             * A new adapter per call from the fragment context and store.
             */
            private OrderedItemsAdapter getOrderedItemsAdapter() {
                return OrderedItemsAdapter_Factory.
                        newOrderedItemsAdapter(provideFragmentContextProvider.get(), preferencesStoreProvider.get());
            }

            /**
             * Only the delivery ordered-items adapter is set.
             */
            @CanIgnoreReturnValue
            private OrderedItemsInternalDeliveryFragment injectOrderedItemsInternalDeliveryFragment(
                    OrderedItemsInternalDeliveryFragment orderedItemsInternalDeliveryFragment) {

                OrderedItemsInternalDeliveryFragment_MembersInjector.injectItemsAdapter(orderedItemsInternalDeliveryFragment,
                        getOrderedItemsDeliveryAdapter());

                return orderedItemsInternalDeliveryFragment;
            }

            /**
             * A new delivery adapter per call.
             */
            private OrderedItemsDeliveryAdapter getOrderedItemsDeliveryAdapter() {
                return OrderedItemsDeliveryAdapter_Factory.
                        newOrderedItemsDeliveryAdapter(provideFragmentContextProvider.get(), preferencesStoreProvider.get());
            }

            /**
             * Only the presenter is set; the list adapter goes to the internal fragment.
             */
            @CanIgnoreReturnValue
            private DeliveryTransactionsFragment injectDeliveryTransactionsFragment(
                    DeliveryTransactionsFragment deliveryTransactionsFragment) {

                DeliveryTransactionsFragment_MembersInjector.injectPresenter(deliveryTransactionsFragment,
                        deliveryTransactionsPresenterProvider.get());

                return deliveryTransactionsFragment;
            }

            /**
             * Only an adapter is set.
             */
            @CanIgnoreReturnValue
            private DeliveryTransactionsInternalFragment injectDeliveryTransactionsInternalFragment(
                    DeliveryTransactionsInternalFragment deliveryTransactionsInternalFragment) {

                DeliveryTransactionsInternalFragment_MembersInjector.injectItemsAdapter(deliveryTransactionsInternalFragment,
                        getDeliveryTransactionsAdapter());

                return deliveryTransactionsInternalFragment;
            }

            /**
             * A new adapter per call from the fragment context and store.
             */
            private DeliveryTransactionsAdapter getDeliveryTransactionsAdapter() {
                return DeliveryTransactionsAdapter_Factory.
                        newDeliveryTransactionsAdapter(provideFragmentContextProvider.get(), preferencesStoreProvider.get());
            }

            /**
             * Sets only the update-password presenter.
             */
            @CanIgnoreReturnValue
            private UpdatePasswordFragment injectUpdatePasswordFragment(
                    UpdatePasswordFragment updatePasswordFragment) {

                UpdatePasswordFragment_MembersInjector.injectPresenter(updatePasswordFragment,
                        updatePasswordPresenterProvider.get());

                return updatePasswordFragment;
            }

            /**
             * Sets the memoized fragment HomePresenter and a fresh Utils separate from the
             * presenter's own.
             */
            @CanIgnoreReturnValue
            private HomeFragment injectHomeFragment(HomeFragment homeFragment) {

                HomeFragment_MembersInjector.injectPresenter(homeFragment,
                        homePresenterProvider.get());

                HomeFragment_MembersInjector.injectUtils(homeFragment,
                        getUtils());

                return homeFragment;
            }

            /**
             * Sets the memoized wish list presenter and a new WishlistAdapter.
             */
            @CanIgnoreReturnValue
            private WishListFragment injectWishListFragment(WishListFragment wishListFragment) {

                WishListFragment_MembersInjector.injectPresenter(wishListFragment,
                        wishListPresenterProvider.get());

                WishListFragment_MembersInjector.injectItemsAdapter(wishListFragment,
                        getWishlistAdapter());

                return wishListFragment;
            }

            /**
             * A new adapter per call, built from the fragment context instead of the activity
             * context used by the wish list activity adapter.
             */
            private WishlistAdapter getWishlistAdapter() {
                return WishlistAdapter_Factory.
                        newWishlistAdapter(provideFragmentContextProvider.get(), preferencesStoreProvider.get());
            }

            /**
             * Typed as Object like the notification presenter; Utils is set after construction and
             * the same object is returned.
             */
            private Object injectSettingPresenter(Object settingPresenter) {

                SettingPresenter_MembersInjector.injectUtils(settingPresenter,
                        getUtils());

                return settingPresenter;
            }

            /**
             * Each injection gets a newly built setting presenter.
             */
            @CanIgnoreReturnValue
            private SettingsFragment injectSettingsFragment(SettingsFragment settingsFragment) {

                SettingsFragment_MembersInjector.injectPresenter(settingsFragment,
                        getSettingPresenter());

                return settingsFragment;
            }

            /**
             * Builds the presenter from five memoized sources (setting listener, HomeRepo,
             * AuthenticationRepo, store, LanguageUtils), then sets Utils through
             * injectSettingPresenter.
             */
            private Object getSettingPresenter() {
                return
                        injectSettingPresenter(
                                SettingPresenter_Factory.newSettingPresenter(
                                        providSettingListenerProvider.get(),
                                        homeRepoProvider.get(),
                                        authenticationRepoProvider.get(),
                                        preferencesStoreProvider.get(),
                                        providesPreferencesUtilsProvider.get()));
            }

            /**
             * Sets the memoized notifications presenter and a new adapter.
             */
            @CanIgnoreReturnValue
            private NotificationsFragment injectNotificationsFragment(
                    NotificationsFragment notificationsFragment) {

                NotificationsFragment_MembersInjector.injectPresenter(notificationsFragment,
                        notificationsPresenterProvider.get());

                NotificationsFragment_MembersInjector.injectItemsAdapter(notificationsFragment,
                        getNotificationsAdapter());

                return notificationsFragment;
            }

            /**
             * A new NotificationsAdapter per call.
             */
            private NotificationsAdapter getNotificationsAdapter() {
                return NotificationsAdapter_Factory.
                        newNotificationsAdapter(provideFragmentContextProvider.get(), preferencesStoreProvider.get());
            }

            /**
             * Sets the memoized forty-eight presenter and a new adapter.
             */
            @CanIgnoreReturnValue
            private FortyEightFragment injectFortyEightFragment(
                    FortyEightFragment fortyEightFragment) {

                FortyEightFragment_MembersInjector.injectPresenter(fortyEightFragment,
                        fortyEightPresenterProvider.get());

                FortyEightFragment_MembersInjector.injectItemsAdapter(fortyEightFragment,
                        getFortyEightAdapter());

                return fortyEightFragment;
            }

            /**
             * A new FortyEightAdapter per call.
             */
            private FortyEightAdapter getFortyEightAdapter() {
                return FortyEightAdapter_Factory.
                        newFortyEightAdapter(provideFragmentContextProvider.get(), preferencesStoreProvider.get());
            }

            /**
             * Sets the memoized discount items presenter and a new adapter.
             */
            @CanIgnoreReturnValue
            private DiscountItemsFragment injectDiscountItemsFragment(
                    DiscountItemsFragment discountItemsFragment) {

                DiscountItemsFragment_MembersInjector.injectPresenter(discountItemsFragment,
                        discountItemsPresenterProvider.get());

                DiscountItemsFragment_MembersInjector.injectItemsAdapter(discountItemsFragment,
                        getDiscountItemsAdapter());

                return discountItemsFragment;
            }

            /**
             * A new DiscountItemsAdapter per call.
             */
            private DiscountItemsAdapter getDiscountItemsAdapter() {
                return DiscountItemsAdapter_Factory.
                        newDiscountItemsAdapter(provideFragmentContextProvider.get(), preferencesStoreProvider.get());
            }

            /**
             * Sets the memoized discount cart presenter and a new adapter.
             */
            @CanIgnoreReturnValue
            private DiscountCartFragment injectDiscountCartFragment(
                    DiscountCartFragment discountCartFragment) {

                DiscountCartFragment_MembersInjector.injectPresenter(discountCartFragment,
                        discountCartPresenterProvider.get());

                DiscountCartFragment_MembersInjector.injectItemsAdapter(discountCartFragment,
                        getDiscountCartAdapter());

                return discountCartFragment;
            }

            /**
             * A new DiscountCartAdapter per call.
             */
            private DiscountCartAdapter getDiscountCartAdapter() {
                return DiscountCartAdapter_Factory.
                        newDiscountCartAdapter(provideFragmentContextProvider.get(), preferencesStoreProvider.get());
            }

            private NewsFragment injectNewsFragment(
                    NewsFragment newsFragment) {

                NewsFragment_MembersInjector.injectPresenter(newsFragment,
                        newsPresenterProvider.get());

                NewsFragment_MembersInjector.injectServicesAdapter(newsFragment,
                        getServicesAdapter());

                return newsFragment;
            }

            /**
             * As at the activity level, each fragment inject overload is chosen by the argument's
             * declared type and simply delegates.
             */
            @Override
            public void inject(OrdersFragment fragment) {
                injectOrdersFragment(fragment);
            }

            @Override
            public void inject(ProfileFragment fragment) {
                injectProfileFragment(fragment);
            }

            @Override
            public void inject(ContactFragment fragment) {
                injectContactFragment(fragment);
            }

            @Override
            public void inject(ServicesFragment fragment) {
                injectServicesFragment(fragment);
            }

            @Override
            public void inject(AddItemFragment fragment) {
                injectAddItemFragment(fragment);
            }

            /**
             * Leads to the three-member helper: presenter, Utils and ItemsAdapter.
             */
            @Override
            public void inject(AddItemInternalFragment fragment) {
                injectAddItemInternalFragment(fragment);
            }

            @Override
            public void inject(AddedItemsFragment fragment) {
                injectAddedItemsFragment(fragment);
            }

            @Override
            public void inject(AddItemsCartFragment fragment) {
                injectAddItemsCartFragment(fragment);
            }

            @Override
            public void inject(CartFragment fragment) {
                injectCartFragment(fragment);
            }

            @Override
            public void inject(AboutFragment fragment) {
                injectAboutFragment(fragment);
            }

            /**
             * Leads to the helper that sets two separate transactions adapters.
             */
            @Override
            public void inject(FinancesFragment fragment) {
                injectFinancesFragment(fragment);
            }

            @Override
            public void inject(OrderedItemsFragment fragment) {
                injectOrderedItemsFragment(fragment);
            }

            @Override
            public void inject(OrderedItemsDeliveryFragment fragment) {
                injectOrderedItemsDeliveryFragment(fragment);
            }

            /**
             * Leads to a helper that sets an adapter but no presenter.
             */
            @Override
            public void inject(OrderedItemsInternalFragment fragment) {
                injectOrderedItemsInternalFragment(fragment);
            }

            @Override
            public void inject(OrderedItemsInternalDeliveryFragment fragment) {
                injectOrderedItemsInternalDeliveryFragment(fragment);
            }

            @Override
            public void inject(DeliveryTransactionsFragment fragment) {
                injectDeliveryTransactionsFragment(fragment);
            }

            @Override
            public void inject(DeliveryTransactionsInternalFragment fragment) {
                injectDeliveryTransactionsInternalFragment(fragment);
            }

            @Override
            public void inject(UpdatePasswordFragment fragment) {
                injectUpdatePasswordFragment(fragment);
            }

            /**
             * Leads to the helper that sets the memoized HomePresenter and a new Utils.
             */
            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);

            }

            @Override
            public void inject(WishListFragment fragment) {
                injectWishListFragment(fragment);

            }

            /**
             * Leads to a helper that builds a new setting presenter on each call.
             */
            @Override
            public void inject(SettingsFragment fragment) {
                injectSettingsFragment(fragment);

            }

            @Override
            public void inject(NotificationsFragment fragment) {
                injectNotificationsFragment(fragment);
            }

            @Override
            public void inject(FortyEightFragment fragment) {
                injectFortyEightFragment(fragment);
            }

            @Override
            public void inject(DiscountItemsFragment fragment) {
                injectDiscountItemsFragment(fragment);
            }

            @Override
            public void inject(DiscountCartFragment fragment) {
                injectDiscountCartFragment(fragment);
            }

            /**
             * Leads to the helper that reuses the services adapter type for news.
             */
            @Override
            public void inject(NewsFragment fragment) {
                injectNewsFragment(fragment);
            }
        }
    }
}
