/*
 * Shows a vertical list of service entries for the news screen and connects it to a presenter.
 * onAttach builds the fragment's dependencies from the host activity's component, onCreateView
 * inflates and binds the layout, and onViewCreated asks the presenter for the first load. The
 * presenter calls back through the NewsListener methods. setData sets up the layout manager,
 * adapter and spacing on the first delivery after the view is built, and appends any later
 * delivery. The message and progress methods hand straight back to the presenter, which shows them
 * through its injected Utils.
 */
package com.ixteto.medex.ui.fragment.news;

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

public class NewsFragment extends Fragment implements NewsListener {
    private Unbinder unbinder;
    private boolean loading = true;
    /**
     * A null value means the list is not set up yet. setData uses this as the switch between
     * replacing the adapter's data and appending to it.
     */
    private LinearLayoutManager manager;
    private int visibleItemCount, totalItemCount, pastVisiblesItems;

    @BindView(R.id.services_recycler)
    RecyclerView servicesRecycler;

    @Inject
    NewsPresenter presenter;
    @Inject
    ServicesAdapter servicesAdapter;

    /**
     * Injection must happen here, before onViewCreated uses presenter or servicesAdapter. A host
     * that does not implement UIHostComponentProvider fails with AssertionError. A host whose
     * component is not an ActivityComponent fails with IllegalStateException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof UIHostComponentProvider)) {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }
        UIHostComponentProvider provider = (UIHostComponentProvider) context;
        if (!(provider.getComponent() instanceof ActivityComponent)) {
            throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
        }
        ActivityComponent component = (ActivityComponent) provider.getComponent();
        // Builds a subcomponent from the activity component, with a FragmentModule holding this
        // fragment, and fills the @Inject fields of the fragment.
        component.plus(new FragmentModule(this)).inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Starts the first load. The language string is passed on, but the presenter's request
        // itself uses the device locale. The manager is cleared so the rebuilt list is set up again.
        manager = null;
        presenter.onCreate(getString(R.string.lang));
    }

    /**
     * Resets the host toolbar for this screen each time the fragment resumes. The casts expect a
     * HomeInternalActivity host. Any exception on the way, such as a ClassCastException or a null
     * activity, is caught and printed, and the fragment keeps running.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.presenter.onResume();
        try {
            ((HomeInternalActivity) getActivity()).setTitle(getString(R.string.news));
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.news));
            ((HomeInternalActivity) getActivity()).hideEditIcon();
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_services, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Clears servicesRecycler through the unbinder stored in onCreateView, so onCreateView must
     * have run first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The presenter's message and progress calls come back through here and go to the presenter's
     * own display methods.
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

    /**
     * Example: the first callback after the view is built brings 10 items. manager is null, so the
     * recycler gets its manager, adapter and decoration, and the adapter gets the 10 items through
     * setData. A second callback with 10 more items goes to appendData instead.
     */
    @Override
    public void setData(List<ServiceModel> list) {
        try {

            if (manager == null) {
                manager = new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.VERTICAL, false);
                servicesRecycler.setLayoutManager(manager);
                servicesRecycler.setAdapter(servicesAdapter);
                // Spacing is added only when the RecyclerView has no decoration yet, so a repeated
                // setup does not stack gaps.
                if (servicesRecycler.getItemDecorationCount() == 0) {
                    servicesRecycler.addItemDecoration(new SpacesItemDecoration(getActivity(), R.dimen.spacing));
                }

                servicesAdapter.setData(list);
            } else {
                servicesAdapter.appendData(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
