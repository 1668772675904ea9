/*
 * Lists services in a RecyclerView hosted by HomeInternalActivity. onAttach asks the host's
 * ActivityComponent for a subcomponent built with FragmentModule(this) and injects the presenter
 * and adapter. onViewCreated then binds the views and has the presenter fetch page 1. The
 * presenter reports back through ServicesListener: setData installs or extends the list, and the
 * message and progress callbacks forward straight back to the presenter, which draws them through
 * its utils. onResume sets the title and toolbar state each time the fragment comes back.
 */
package com.ixteto.medex.ui.fragment.services;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.services.ServiceModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.adapter.ServicesAdapter;
import com.ixteto.medex.widget.SpacesItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class ServicesFragment extends Fragment implements ServicesListener {

    @Inject
    ServicesPresenter presenter;
    @Inject
    ServicesAdapter servicesAdapter;
    @BindView(R.id.services_recycler)
    RecyclerView servicesRecycler;
    private Unbinder unbinder;
    private LinearLayoutManager manager;
    private boolean loading = true;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;

    /**
     * Injection happens here, before onCreateView and onViewCreated, so presenter and
     * servicesAdapter are set when onViewCreated calls the presenter. A host without
     * UIHostComponentProvider fails with AssertionError, and a component that is not an
     * ActivityComponent throws IllegalStateException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        } else {
            Object component = ((UIHostComponentProvider) context).getComponent();
            if (component instanceof ActivityComponent) {
                ((ActivityComponent) component).plus(new FragmentModule(this)).inject(ServicesFragment.this);
            } else {
                throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(ServicesFragment.this, view);
        // The first page is requested each time the view is created, so returning from the back
        // stack fetches page 1 again; the manager is cleared so it fills the new list.
        manager = null;
        // getString needs an attached fragment, which holds in onViewCreated; the resolved
        // R.string.lang value is handed to the presenter.
        presenter.onCreate(getString(R.string.lang));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // Every cast assumes a HomeInternalActivity host (a ParentActivity for refreshTitle). If
        // the host is neither, or getActivity() is null, the exception is printed and every call
        // after the failing one is skipped, so the toolbar keeps its old state.
        try {
            ((HomeInternalActivity) getActivity()).setTitle(getString(R.string.service_title));
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.service_title));
            ((HomeInternalActivity) getActivity()).hideEditIcon(); // for hide edit icon
            ((ParentActivity) getActivity()).refreshTitle();

            ((HomeInternalActivity) getActivity()).showBurger();

            ((HomeInternalActivity) getActivity()).hidewish();
            ((HomeInternalActivity) getActivity()).hide48();
            ((HomeInternalActivity) getActivity()).hideNoti();
            ((HomeInternalActivity) getActivity()).showToolbar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_services, container, false);
        // The Unbinder kept here is released in onDestroyView, whose unbind sets servicesRecycler
        // to null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * This and the next three callbacks only forward to the presenter, which shows the toasts and
     * the loading dialog through its injected utils.
     */
    @Override
    public void showWarningMessage(String message) {
        presenter.showWarningMessage(message);
    }

    @Override
    public void showProgressDialog() {
        presenter.showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        presenter.hideProgressDialog();
    }

    @Override
    public void showSuccessMessage(String message) {
        presenter.showSuccessMessage(message);
    }

    @Override
    public void setData(List<ServiceModel> list) {
        // A response that arrives after onDestroyView finds servicesRecycler null. The exception
        // is printed and that list is dropped, not shown.
        try {
            // A null manager marks the first delivery: the recycler is set up and its data
            // replaced. Later deliveries are taken as next pages and appended.
            if (manager == null) {
                manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                servicesRecycler.setLayoutManager(manager);
                servicesRecycler.setAdapter(servicesAdapter);
                // The count check keeps a single spacing decoration if this branch runs again on
                // the same recycler.
                if (servicesRecycler.getItemDecorationCount() == 0)
                    servicesRecycler.addItemDecoration(new SpacesItemDecoration(getActivity(), R.dimen.spacing));
                servicesAdapter.setData(list);
            } else {
                servicesAdapter.appendData(list);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
