/*
 * Shows a list of items with a search box and an empty-state layout, grouping the items by status
 * before handing them to OrdersAdapter. Dependencies arrive in onAttach from the host activity's
 * component, views are bound in onCreateView, and onViewCreated wires the search box so every edit
 * re-filters the list. setData is the single entry point for new lists. It remembers the full list
 * unless a search produced it, removes repeated medicine ids, and expands each remaining item into
 * one entry per status it carries. searchData filters the remembered full list and feeds the
 * result back through setData.
 */
package com.ixteto.medex.ui.fragment.added_items;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.items.ItemModel;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.UIHostComponentProvider;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.fragment.FragmentModule;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.adapter.OrdersAdapter;
import com.ixteto.medex.utils.StringUtils;
import com.ixteto.medex.utils.languagehelper.LanguageHelper;
import com.ixteto.medex.widget.SpacesItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddedItemsFragment extends Fragment implements AddedItemsListener {

    @Inject
    OrdersAdapter ordersAdapter;
    @BindView(R.id.items_recycler)
    RecyclerView ordersRecycler;
    @BindView(R.id.et_search)
    EditText etSearch;
    private Unbinder unbinder;
    private Typeface font;
    /**
     * True only between searchData and the setData call it makes. It tells setData not to replace
     * data with the filtered subset.
     */
    private boolean search = false;
    /**
     * data holds the last unfiltered list and is what searchData scans. filteredModel holds one
     * item per medicine id and is rebuilt on every setData call.
     */
    private List<ItemModel> data, searchData, filteredModel;
    @Inject
    AddedItemsPresenter presenter;
    @BindView(R.id.tv_recent_credit)
    TextView tvRecentCredit;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    private LinearLayoutManager manager;
    /**
     * ModelWithDublicateStatus receives the per-status entries that are handed to the adapter.
     */
    private List<ItemModel> ModelWithDublicateStatus, ModelSpareForStatus, InStore, Collected, Cancelled, Requested, ModelAllLast;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection needs a host that exposes an ActivityComponent. Any other host fails here,
        // before presenter and ordersAdapter are used in onResume or setData.
        if (context instanceof UIHostComponentProvider) {
            Object component = ((UIHostComponentProvider) context).getComponent();
            if (component instanceof ActivityComponent) {
                ((ActivityComponent) component)
                        .plus(new FragmentModule(this))
                        .inject(this);
            } else {
                throw new IllegalStateException("Component must be " + ActivityComponent.class.getName());
            }
        } else {
            throw new AssertionError("host context must implement " + UIHostComponentProvider.class.getName());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        font = LanguageHelper.getFontRegular(view.getContext());
        etSearch.setTypeface(font);
        // afterTextChanged runs after every edit, deletions included, so the list re-filters on
        // each keystroke.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchData();
            }
        });

        // The keyboard's search action also filters and returns true to consume the event; other
        // actions return false so their default handling continues.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchData();
                return true;
            }
            return false;
        });

    }

    /**
     * Does nothing until an earlier setData call stores data. Matching is a case-insensitive substring test on
     * the name against the trimmed query. An empty query matches every item, since any string
     * contains "". For example, the query " Para " matches "paracetamol".
     */
    public void searchData() {
        if (data == null) {
            return;
        }
        search = true;
        List<ItemModel> temp = new ArrayList<>();
        for (ItemModel itemModel : data) {
            if (itemModel.getName().toLowerCase().contains(etSearch.getText().toString().toLowerCase().trim())) {
                temp.add(itemModel);
            }
        }
        // Filtering always restarts from the full data list, so deleting characters widens the
        // results again.
        setData(temp);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // The casts assume a HomeInternalActivity host. Any failure, such as a ClassCastException
        // or a missing activity, is printed and the screen carries on without the title and
        // toolbar changes.
        try {
            ((HomeInternalActivity) getActivity()).setFragmentTitle(getString(R.string.added_items));
            ((ParentActivity) getActivity()).refreshTitle();
            ((HomeInternalActivity) getActivity()).showBurger();
            ((HomeInternalActivity) getActivity()).hidewish();
            ((HomeInternalActivity) getActivity()).hide48();
            ((HomeInternalActivity) getActivity()).hideNoti();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_item, container, false);
        // The Unbinder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showWarningMessage(String message) {
        // This and the other message and progress methods only forward to the presenter.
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
    public void setData(List<ItemModel> modelList) {
        // A list that came from searchData is not stored, so data stays the full list for later
        // searches.
        if (!search) {
            data = modelList;
        }
        // The null checks cover calls that arrive while emptyLayout is not bound.
        if (modelList.size() == 0) {
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }
        }
        // A fresh layout manager and the same injected adapter are set on every call.
        manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        ordersRecycler.setLayoutManager(manager);
        ordersRecycler.setAdapter(ordersAdapter);
        ordersRecycler.setNestedScrollingEnabled(false);
        // The count check stops repeated calls from stacking extra spacing decorations.
        if (ordersRecycler.getItemDecorationCount() == 0) {
            ordersRecycler.addItemDecoration(new SpacesItemDecoration(getActivity(), R.dimen.spacing));
        }


        filteredModel = new ArrayList<>();
        ModelWithDublicateStatus = new ArrayList<>();
        ModelSpareForStatus = new ArrayList<>();
        ModelAllLast = new ArrayList<>();
        List<ItemModel> requested = new ArrayList<>();
        List<ItemModel> inStore = new ArrayList<>();
        List<ItemModel> collected = new ArrayList<>();
        List<ItemModel> cancelled = new ArrayList<>();
        boolean dublicat = false;
        // Keeps the first item for each medicine id, in list order. The list is seeded with the
        // first item, and the loop, which starts at index 0, then sees that item as a duplicate of
        // itself. Example: ids 5, 7, 5, 9 leave 5, 7, 9. Each item is compared against all kept
        // items, so the cost grows with the square of the list size.
        if (modelList.size() != 0) {
            filteredModel.add(modelList.get(0));
            for (int j = 0; j < modelList.size(); j++) {
                for (int k = 0; k < filteredModel.size(); k++) {
                    if (filteredModel.get(k).getMedicineId() == modelList.get(j).getMedicineId()) {
                        dublicat = true;
                    }
                }
                // The flag is reset before the next element; without this reset every later item
                // would count as a duplicate.
                if (dublicat) {
                    dublicat = false;
                } else {
                    filteredModel.add(modelList.get(j));
                }
            }
        }


        // ModelWithDublicateStatus
        for (int i = 0; i < filteredModel.size(); i++) {
            // Each unique item gets a copy in every status list whose box count is not -1. The
            // copy keeps the shared fields and only that status's box and unit values, with -1 in
            // the other status slots. An item with a requested box count of 2 and a collected box
            // count of 1 therefore yields two entries.
            if (filteredModel.get(i).getRequested_box() != -1) {
                requested.add(new ItemModel(      filteredModel.get(i).getId(), filteredModel.get(i).getMedicineId(), filteredModel.get(i).getPharmacyId(),
                        filteredModel.get(i).getMedicineCode(), filteredModel.get(i).getName(), filteredModel.get(i).getDescription(), filteredModel.get(i).getBoxPrice(), filteredModel.get(i).getBoxesCount(),
                        filteredModel.get(i).getAmpuleCount(), filteredModel.get(i).getStripsCount(), filteredModel.get(i).getBoxStockCount(), filteredModel.get(i).getUnitStockCount(), filteredModel.get(i).getImage(),
                        filteredModel.get(i).getExpirationDate(), filteredModel.get(i).getExpiryDates(),  filteredModel.get(i).getTotal_number_of_boxes(), filteredModel.get(i). getTotal_number_of_items(),-1,-1, -1,
                -1, filteredModel.get(i).getRequested_box(), filteredModel.get(i).getRequested_unit(),-1,-1));
            }
            if (filteredModel.get(i).getInStore_box() != -1) {
                inStore.add(new ItemModel(        filteredModel.get(i).getId(), filteredModel.get(i).getMedicineId(), filteredModel.get(i).getPharmacyId(),
                        filteredModel.get(i).getMedicineCode(), filteredModel.get(i).getName(), filteredModel.get(i).getDescription(), filteredModel.get(i).getBoxPrice(), filteredModel.get(i).getBoxesCount(),
                        filteredModel.get(i).getAmpuleCount(), filteredModel.get(i).getStripsCount(), filteredModel.get(i).getBoxStockCount(), filteredModel.get(i).getUnitStockCount(), filteredModel.get(i).getImage(),
                        filteredModel.get(i).getExpirationDate(), filteredModel.get(i).getExpiryDates(), filteredModel.get(i).getTotal_number_of_boxes(), filteredModel.get(i). getTotal_number_of_items(),filteredModel.get(i).getInStore_box(),filteredModel.get(i).getInStore_unit(), -1,
                        -1, -1, -1, -1, -1));
            }
            if (filteredModel.get(i).getCollected_box() != -1) {
                collected.add(new ItemModel(      filteredModel.get(i).getId(), filteredModel.get(i).getMedicineId(), filteredModel.get(i).getPharmacyId(),
                        filteredModel.get(i).getMedicineCode(), filteredModel.get(i).getName(), filteredModel.get(i).getDescription(), filteredModel.get(i).getBoxPrice(), filteredModel.get(i).getBoxesCount(),
                        filteredModel.get(i).getAmpuleCount(), filteredModel.get(i).getStripsCount(), filteredModel.get(i).getBoxStockCount(), filteredModel.get(i).getUnitStockCount(), filteredModel.get(i).getImage(),
                        filteredModel.get(i).getExpirationDate(), filteredModel.get(i).getExpiryDates(), filteredModel.get(i).getTotal_number_of_boxes(),filteredModel.get(i). getTotal_number_of_items(),-1,-1,filteredModel.get(i).getCollected_box(),filteredModel.get(i).getCollected_unit(), -1,
                -1, -1, -1));
            }
            // Rejected counts are placed in the cancelled list.
            if (filteredModel.get(i).getRejected_box() != -1) {
                cancelled.add(new ItemModel(      filteredModel.get(i).getId(), filteredModel.get(i).getMedicineId(), filteredModel.get(i).getPharmacyId(),
                        filteredModel.get(i).getMedicineCode(), filteredModel.get(i).getName(), filteredModel.get(i).getDescription(), filteredModel.get(i).getBoxPrice(), filteredModel.get(i).getBoxesCount(),
                        filteredModel.get(i).getAmpuleCount(), filteredModel.get(i).getStripsCount(), filteredModel.get(i).getBoxStockCount(), filteredModel.get(i).getUnitStockCount(), filteredModel.get(i).getImage(),
                        filteredModel.get(i).getExpirationDate(), filteredModel.get(i).getExpiryDates(), filteredModel.get(i).getTotal_number_of_boxes(),filteredModel.get(i). getTotal_number_of_items(),-1,-1,-1,-1, -1,
                      -1,filteredModel.get(i).getRejected_box(),filteredModel.get(i).getRejected_unit()));
            }

        }

        // The concatenation order puts all requested entries first, then in-store, collected and
        // cancelled, so entries are grouped by status rather than by item.
        ModelWithDublicateStatus.addAll(requested);
        ModelWithDublicateStatus.addAll(inStore);
        ModelWithDublicateStatus.addAll(collected);
        ModelWithDublicateStatus.addAll(cancelled);


        // The adapter receives both the grouped entries and the original list, including any
        // repeated medicine ids.
        ordersAdapter.setData(ModelWithDublicateStatus,modelList);
        // Reset so the next incoming list, such as one from the presenter, is stored as the full
        // data again.
        search = false;
    }

    @Override
    public void setUserBalance(double recentCredit) {

        DecimalFormat df = new DecimalFormat("#,###.#");

        // The credit is turned into text by string concatenation, so 150 arrives as "150.0", and
        // that text is converted with numToArabic using the current lang resource. The label, the
        // converted number and the currency are joined with ": " and a single space.
        tvRecentCredit.setText(getString(R.string.recent_credit) + ": " + StringUtils.numToArabic("" + recentCredit, getString(R.string.lang)) + " " + getString(R.string.currency));
    }
}
