/*
 * Binds one Fragment into a Dagger graph. The constructor stores the fragment, and each provider
 * returns one of three things: that fragment, something read from it, or the fragment cast to a
 * listener interface. The listener providers let a class that asks for, say, HomeListener receive
 * the fragment itself, so its callbacks go straight back to that screen. A module built for one
 * fragment always answers with that same fragment. The one exception is the CompositeDisposable,
 * which is built new on each request.
 */
package com.ixteto.medex.dagger.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ixteto.medex.ui.fragment.about.AboutListener;
import com.ixteto.medex.ui.fragment.add_item.AddItemListener;
import com.ixteto.medex.ui.fragment.add_item_cart.AddItemsCartListener;
import com.ixteto.medex.ui.fragment.add_item_internal.AddItemInternalListener;
import com.ixteto.medex.ui.fragment.added_items.AddedItemsListener;
import com.ixteto.medex.ui.fragment.cart.CartListener;
import com.ixteto.medex.ui.fragment.contact_us.ContactListener;
import com.ixteto.medex.ui.fragment.delivery_transactions.DeliveryTransactionsListener;
import com.ixteto.medex.ui.fragment.discount_cart.DiscountCartListener;
import com.ixteto.medex.ui.fragment.discount_item.DiscountItemsListener;
import com.ixteto.medex.ui.fragment.finance.FinancesListener;
import com.ixteto.medex.ui.fragment.forty_eight.FortyEightListener;
import com.ixteto.medex.ui.fragment.home.HomeListener;
import com.ixteto.medex.ui.fragment.news.NewsListener;
import com.ixteto.medex.ui.fragment.notifications.NotificationsListener;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsListener;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsListenerDelivery;
import com.ixteto.medex.ui.fragment.orders.OrdersListener;
import com.ixteto.medex.ui.fragment.profile.ProfileListener;
import com.ixteto.medex.ui.fragment.services.ServicesListener;
import com.ixteto.medex.ui.fragment.settings.SettingListener;
import com.ixteto.medex.ui.fragment.update_password.UpdatePasswordListener;
import com.ixteto.medex.ui.fragment.wish_list.WishListListener;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class FragmentModule {

    /**
     * Single source for every binding below, fixed for the module's lifetime.
     */
    private final Fragment fragment;

    /**
     * Construct a fragment module.
     * @param fragment the fragment for which this module is created.
     */
    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Fragment provideFragment() {
        return fragment;
    }

    @Provides
    Context provideFragmentContext() {
        // Fragment.getContext returns null while the fragment is not attached. This method is not
        // marked nullable, so Dagger's null check would then fail injection. Injection therefore
        // has to happen while the fragment is attached.
        return fragment.getContext();
    }

    @Provides
    Activity provideActivity() {
        // The same attachment rule as for the context applies: getActivity is null before attach
        // and after detach.
        return fragment.getActivity();
    }

    @Provides
    CompositeDisposable provideCompositeDisposable() {
        // The binding is unscoped, so each request builds a new CompositeDisposable. Two classes
        // injected in one pass hold separate containers, and each must clear its own.
        return new CompositeDisposable();
    }


    // Fragment Listeners

    @Provides
    OrdersListener provideOrdersListener() {
        // The cast runs only when something requests OrdersListener. If the held fragment does not
        // implement that interface, a ClassCastException is thrown at injection time. Every
        // listener provider below works the same way. For example, a module built for a fragment
        // that implements only HomeListener serves provideHomeListener but throws in
        // provideOrdersListener.
        return (OrdersListener) fragment;
    }

    @Provides
    ProfileListener provideProfileListener() {
        return (ProfileListener) fragment;
    }

    @Provides
    ContactListener provideContactListener() {
        return (ContactListener) fragment;
    }

    @Provides
    ServicesListener provideServicesListener() {
        return (ServicesListener) fragment;
    }

    @Provides
    AddItemListener provideAddItemListener() {
        return (AddItemListener) fragment;
    }

    @Provides
    WishListListener providWishListListener() {
        return (WishListListener) fragment;
    }

    @Provides
    NotificationsListener provideNotificationsListener() {
        return (NotificationsListener) fragment;
    }

    @Provides
    SettingListener providSettingListener() {
        return (SettingListener) fragment;
    }

    @Provides
    FortyEightListener provideFortyEightListener() {
        return (FortyEightListener) fragment;
    }

    @Provides
    AddItemInternalListener provideAddItemInternalListener() {
        return (AddItemInternalListener) fragment;
    }

    @Provides
    AddedItemsListener provideAddedItemsListener() {
        return (AddedItemsListener) fragment;
    }

    @Provides
    AddItemsCartListener provideAddItemsCartListener() {
        return (AddItemsCartListener) fragment;
    }

    @Provides
    CartListener provideCartListener() {
        return (CartListener) fragment;
    }

    @Provides
    AboutListener provideAboutListener() {
        return (AboutListener) fragment;
    }

    @Provides
    FinancesListener provideFinancesListener() {
        return (FinancesListener) fragment;
    }

    @Provides
    OrderedItemsListener provideOrderedItemsListener() {
        return (OrderedItemsListener) fragment;
    }

    /**
     * OrderedItemsListenerDelivery is a separate type from OrderedItemsListener, so a fragment
     * asked for both must implement both.
     */
    @Provides
    OrderedItemsListenerDelivery provideOrderedItemsListenerDelivery() {
        return (OrderedItemsListenerDelivery) fragment;
    }

    @Provides
    DeliveryTransactionsListener provideDeliveryTransactionsListener() {
        return (DeliveryTransactionsListener) fragment;
    }

    @Provides
    UpdatePasswordListener provideUpdatePasswordListener() {
        return (UpdatePasswordListener) fragment;
    }

    @Provides
    DiscountItemsListener provideDiscountItemsListener() {
        return (DiscountItemsListener) fragment;
    }

    @Provides
    HomeListener provideHomeListener() {
        return (HomeListener) fragment;
    }

    @Provides
    DiscountCartListener provideDiscountCartListener() {
        return (DiscountCartListener) fragment;
    }

    @Provides
    NewsListener provideNewsListener() {
        return (NewsListener) fragment;
    }

}
