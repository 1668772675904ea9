/*
 * Fills FinancesFragment's @Inject fields. injectMembers reads the presenter provider once and the
 * adapter provider twice, and hands each value to a static setter that writes the field directly.
 * The buy and sell adapters come from separate get() calls, so they are distinct objects unless
 * the provider returns a shared instance.
 */
package com.ixteto.medex.ui.fragment.finance;

import com.ixteto.medex.ui.adapter.TransactionsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancesFragment_MembersInjector implements MembersInjector<FinancesFragment> {
    private final Provider<FinancesPresenter> presenterProvider;

    private final Provider<TransactionsAdapter> transactionsAdapterProvider;

    public FinancesFragment_MembersInjector(Provider<FinancesPresenter> presenterProvider,
            Provider<TransactionsAdapter> transactionsAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.transactionsAdapterProvider = transactionsAdapterProvider;
    }

    public static MembersInjector<FinancesFragment> create(
            Provider<FinancesPresenter> presenterProvider,
            Provider<TransactionsAdapter> transactionsAdapterProvider) {
        return new FinancesFragment_MembersInjector(presenterProvider, transactionsAdapterProvider);
    }

    @Override
    public void injectMembers(FinancesFragment instance) {
        // The presenter is assigned first, then the two adapters, each from its own provider call.
        injectPresenter(instance, presenterProvider.get());
        injectTransactionsAdapter_buy(instance, transactionsAdapterProvider.get());
        injectTransactionsAdapter_sell(instance, transactionsAdapterProvider.get());
    }

    /**
     * These static setters assign a single field without needing an injector instance. They rely
     * on the fields being reachable from this package.
     */
    public static void injectPresenter(FinancesFragment instance, FinancesPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectTransactionsAdapter_buy(FinancesFragment instance,
            TransactionsAdapter transactionsAdapter_buy) {
        instance.transactionsAdapter_buy = transactionsAdapter_buy;
    }

    public static void injectTransactionsAdapter_sell(FinancesFragment instance,
            TransactionsAdapter transactionsAdapter_sell) {
        instance.transactionsAdapter_sell = transactionsAdapter_sell;
    }
}
