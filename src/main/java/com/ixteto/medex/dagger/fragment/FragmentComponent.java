package com.ixteto.medex.dagger.fragment;

import com.ixteto.medex.ui.fragment.about.AboutFragment;
import com.ixteto.medex.ui.fragment.add_item.AddItemFragment;
import com.ixteto.medex.ui.fragment.add_item_cart.AddItemsCartFragment;
import com.ixteto.medex.ui.fragment.add_item_internal.AddItemInternalFragment;
import com.ixteto.medex.ui.fragment.added_items.AddedItemsFragment;
import com.ixteto.medex.ui.fragment.cart.CartFragment;
import com.ixteto.medex.ui.fragment.contact_us.ContactFragment;
import com.ixteto.medex.ui.fragment.delivery_transactions.DeliveryTransactionsFragment;
import com.ixteto.medex.ui.fragment.delivery_transactions.DeliveryTransactionsInternalFragment;
import com.ixteto.medex.ui.fragment.discount_cart.DiscountCartFragment;
import com.ixteto.medex.ui.fragment.discount_item.DiscountItemsFragment;
import com.ixteto.medex.ui.fragment.finance.FinancesFragment;
import com.ixteto.medex.ui.fragment.forty_eight.FortyEightFragment;
import com.ixteto.medex.ui.fragment.home.HomeFragment;
import com.ixteto.medex.ui.fragment.news.NewsFragment;
import com.ixteto.medex.ui.fragment.notifications.NotificationsFragment;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsDeliveryFragment;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsFragment;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsInternalDeliveryFragment;
import com.ixteto.medex.ui.fragment.ordered_items.OrderedItemsInternalFragment;
import com.ixteto.medex.ui.fragment.orders.OrdersFragment;
import com.ixteto.medex.ui.fragment.profile.ProfileFragment;
import com.ixteto.medex.ui.fragment.services.ServicesFragment;
import com.ixteto.medex.ui.fragment.settings.SettingsFragment;
import com.ixteto.medex.ui.fragment.update_password.UpdatePasswordFragment;
import com.ixteto.medex.ui.fragment.wish_list.WishListFragment;

import dagger.Subcomponent;

/**
 * Component for a fragment
 *
 * Base fragment lifecycle, which provides function injection.
 */
@Subcomponent(modules = { FragmentModule.class })
public interface FragmentComponent {

    /**
     * Entry point for {@link com.ixteto.medex.ui.fragment.orders.OrdersFragment}
     */
    void inject(OrdersFragment ordersFragment);

    /**
     * Entry point for {@link com.ixteto.medex.ui.fragment.profile.ProfileFragment}
     */
    void inject(ProfileFragment profileFragment);

    /**
     * Entry point for {@link com.ixteto.medex.ui.fragment.contact_us.ContactFragment}
     */
    void inject(ContactFragment contactFragment);

    /**
     * Entry point for {@link com.ixteto.medex.ui.fragment.services.ServicesFragment}
     */
    void inject(ServicesFragment servicesFragment);

    /**
     * Entry point for {@link com.ixteto.medex.ui.fragment.add_item.AddItemFragment}
     */
    void inject(AddItemFragment addItemFragment);

    /**
     * Entry point for {@link com.ixteto.medex.ui.fragment.wish_list.WishListFragment}
     */
    void inject(WishListFragment wishListFragment);

    /**
     * Entry point for {@link com.ixteto.medex.ui.fragment.notifications.NotificationsFragment}
     */
    void inject(NotificationsFragment notificationsFragment);

    /**
     * Entry point for {@link com.ixteto.medex.ui.fragment.forty_eight.FortyEightFragment}
     */
    void inject(FortyEightFragment fortyEightFragment);

    /**
     * Entry point for {@link AddItemInternalFragment}
     */
    void inject(AddItemInternalFragment addItemInternalFragment);

    /**
     * Entry point for {@link AddedItemsFragment}
     */
    void inject(AddedItemsFragment addItemFragment);

    /**
     * Entry point for {@link AddItemsCartFragment}
     */
    void inject(AddItemsCartFragment addItemCartFragment);

    /**
     * Entry point for {@link CartFragment}
     */
    void inject(CartFragment cartFragment);

    /**
     * Entry point for {@link AboutFragment}
     */
    void inject(AboutFragment aboutFragment);

    /**
     * Entry point for {@link FinancesFragment}
     */
    void inject(FinancesFragment financesFragment);

    /**
     * Entry point for {@link OrderedItemsFragment}
     */
    void inject(OrderedItemsFragment orderedItemsFragment);

    /**
     * Entry point for {@link OrderedItemsDeliveryFragment}
     */
    void inject(OrderedItemsDeliveryFragment orderedItemsFragment);

    /**
     * Entry point for {@link DeliveryTransactionsFragment}
     */
    void inject(DeliveryTransactionsFragment financesFragment);

    /**
     * Entry point for {@link DeliveryTransactionsInternalFragment}
     */
    void inject(DeliveryTransactionsInternalFragment financesFragment);

    /**
     * Entry point for {@link OrderedItemsInternalFragment}
     */
    void inject(OrderedItemsInternalFragment orderedItemsFragment);

    /**
     * Entry point for {@link OrderedItemsInternalDeliveryFragment}
     */
    void inject(OrderedItemsInternalDeliveryFragment orderedItemsFragment);

    /**
     * Entry point for {@link UpdatePasswordFragment}
     */
    void inject(UpdatePasswordFragment updatePasswordFragment);

    /**
     * Entry point for {@link DiscountItemsFragment}
     */
    void inject(DiscountItemsFragment discountItemsFragment);

    /**
     * Entry point for {@link HomeFragment}
     */
    void inject(HomeFragment homeFragment);

    /**
     * Entry point for {@link DiscountCartFragment}
     */
    void inject(DiscountCartFragment homeFragment);

    /**
     * Entry point for {@link NewsFragment}
     */
    void inject(NewsFragment newsFragment);

    /**
     * Entry point for {@link SettingsFragment}
     */
    void inject(SettingsFragment settingsFragment);
}
