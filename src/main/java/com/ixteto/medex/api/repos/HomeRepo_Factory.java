/*
 * Creates HomeRepo objects for the dependency-injection graph. It keeps one Provider for each of
 * the thirteen HomeRepo constructor dependencies: thread schedulers, the API request object, an
 * RxJava CompositeDisposable, the preferences store and nine model mappers. Each get() call asks
 * every provider for a value and passes the values in a fixed order to the HomeRepo constructor.
 * Whether two repos share a dependency therefore depends only on how each provider is bound.
 * create() wraps providers into a factory, and newHomeRepo() builds a repo straight from ready
 * values.
 */
package com.ixteto.medex.api.repos;

import com.ixteto.medex.api.model.about.AboutMapper;
import com.ixteto.medex.api.model.contact.ContactInfoMapper;
import com.ixteto.medex.api.model.finances.FinancesMapper;
import com.ixteto.medex.api.model.items.ItemsMapper;
import com.ixteto.medex.api.model.orders.DiscountOrdersMapper;
import com.ixteto.medex.api.model.orders.OrdersDeliveryMapper;
import com.ixteto.medex.api.model.orders.OrdersMapper;
import com.ixteto.medex.api.model.services.ServicesMapper;
import com.ixteto.medex.api.model.user.UserMapper;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.schedulers.ThreadSchedulers;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider, so this object can be handed anywhere a
 * Provider of HomeRepo is expected. It builds a new HomeRepo on every get().
 */
public final class HomeRepo_Factory implements Factory<HomeRepo>{
    /**
     * Provider fields hold no resolved values, and nothing is fetched until get() runs, so
     * building the factory never builds any dependency.
     */
    private final Provider<ThreadSchedulers> threadSchedulersProvider;
    private final Provider<APIRequests> requestsProvider;
    private final Provider<CompositeDisposable> disposableProvider;
    private final Provider<PreferencesStore> prefsProvider;
    private final Provider<OrdersMapper> ordersMapperProvider;
    private final Provider<OrdersDeliveryMapper> ordersDeliveryMapperProvider;
    private final Provider<DiscountOrdersMapper> discordersMapperProvider;
    private final Provider<ItemsMapper> itemsMapperProvider;
    private final Provider<ServicesMapper> servicesMapperProvider;
    private final Provider<AboutMapper> aboutMapperProvider;
    private final Provider<FinancesMapper> financesMapperProvider;
    private final Provider<ContactInfoMapper> contactInfoMapperProvider;
    private final Provider<UserMapper> userMapperProvider;
    /**
     * Stores the providers as given without checking them for null; a null provider only fails
     * later, with a NullPointerException when get() calls it.
     */
    public HomeRepo_Factory(Provider<ThreadSchedulers> threadSchedulersProvider,
                            Provider<APIRequests> requestsProvider,
                            Provider<CompositeDisposable> disposableProvider,
                            Provider<PreferencesStore> prefsProvider,
                            Provider<OrdersMapper> ordersMapperProvider,
                            Provider<OrdersDeliveryMapper> ordersDeliveryMapperProvider,
                            Provider<DiscountOrdersMapper> discordersMapperProvider,
                            Provider<ItemsMapper> itemsMapperProvider,
                            Provider<ServicesMapper> servicesMapperProvider,
                            Provider<AboutMapper> aboutMapperProvider,
                            Provider<FinancesMapper> financesMapperProvider,
                            Provider<ContactInfoMapper> contactInfoMapperProvider,
                            Provider<UserMapper> userMapperProvider) {
        this.threadSchedulersProvider = threadSchedulersProvider;
        this.requestsProvider = requestsProvider;
        this.disposableProvider = disposableProvider;
        this.prefsProvider = prefsProvider;
        this.ordersMapperProvider = ordersMapperProvider;
        this.ordersDeliveryMapperProvider = ordersDeliveryMapperProvider;
        this.discordersMapperProvider = discordersMapperProvider;
        this.itemsMapperProvider = itemsMapperProvider;
        this.servicesMapperProvider = servicesMapperProvider;
        this.aboutMapperProvider = aboutMapperProvider;
        this.financesMapperProvider = financesMapperProvider;
        this.contactInfoMapperProvider = contactInfoMapperProvider;
        this.userMapperProvider = userMapperProvider;
    }
    @Override
    public HomeRepo get() {
        // Java evaluates these arguments left to right, so the providers are resolved in field
        // order, threadSchedulers first and userMapper last, and each result is passed by
        // position. All thirteen parameter types differ, so reordering the arguments would fail to
        // compile rather than silently swap dependencies. If any provider throws, no HomeRepo is
        // built and the exception reaches the caller.
        return new HomeRepo(threadSchedulersProvider.get(),
                requestsProvider.get(),
                disposableProvider.get(),
                prefsProvider.get(),
                ordersMapperProvider.get(),
                ordersDeliveryMapperProvider.get(),
                discordersMapperProvider.get(),
                itemsMapperProvider.get(),
                servicesMapperProvider.get(),
                aboutMapperProvider.get(),
                financesMapperProvider.get(),
                contactInfoMapperProvider.get(),
                userMapperProvider.get());
    }

    /**
     * Static entry point that returns a new factory on each call, taking the providers in the same
     * order as the constructor; it adds nothing beyond the constructor.
     */
    public static HomeRepo_Factory create(Provider<ThreadSchedulers> threadSchedulersProvider,
                                      Provider<APIRequests> requestsProvider,
                                      Provider<CompositeDisposable> disposableProvider,
                                      Provider<PreferencesStore> prefsProvider,
                                      Provider<OrdersMapper> ordersMapperProvider,
                                      Provider<OrdersDeliveryMapper> ordersDeliveryMapperProvider,
                                      Provider<DiscountOrdersMapper> discordersMapperProvider,
                                      Provider<ItemsMapper> itemsMapperProvider,
                                      Provider<ServicesMapper> servicesMapperProvider,
                                      Provider<AboutMapper> aboutMapperProvider,
                                      Provider<FinancesMapper> financesMapperProvider,
                                      Provider<ContactInfoMapper> contactInfoMapperProvider,
                                      Provider<UserMapper> userMapperProvider) {
        return new HomeRepo_Factory(threadSchedulersProvider,
                requestsProvider,
                disposableProvider,
                prefsProvider,
                ordersMapperProvider,
                ordersDeliveryMapperProvider,
                discordersMapperProvider,
                itemsMapperProvider,
                servicesMapperProvider,
                aboutMapperProvider,
                financesMapperProvider,
                contactInfoMapperProvider,
                userMapperProvider);
    }

    /**
     * Builds a HomeRepo directly from already-resolved dependencies, for callers that hold
     * instances rather than providers; the argument order matches get().
     */
    public static HomeRepo newHomeRepo(ThreadSchedulers threadSchedulers,
                                       APIRequests requests,
                                       CompositeDisposable disposable,
                                       PreferencesStore prefs,
                                       OrdersMapper ordersMapper,
                                       OrdersDeliveryMapper ordersDeliveryMapper,
                                       DiscountOrdersMapper discordersMapper,
                                       ItemsMapper itemsMapper,
                                       ServicesMapper servicesMapper,
                                       AboutMapper aboutMapper,
                                       FinancesMapper financesMapper,
                                       ContactInfoMapper contactInfoMapper,
                                       UserMapper userMapper) {
        return new HomeRepo(threadSchedulers,
                requests,
                disposable,
                prefs,
                ordersMapper,
                ordersDeliveryMapper,
                discordersMapper,
                itemsMapper,
                servicesMapper,
                aboutMapper,
                financesMapper,
                contactInfoMapper,
                userMapper);
    }
}
