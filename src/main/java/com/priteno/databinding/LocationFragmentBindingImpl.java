/*
 * Connects a city search screen to a CitySearchViewModel: the search text field two-way with the
 * model's cityQuery, an icon whose visibility follows hasQuery, a recycler view fed by the model's
 * city adapter, and two click targets. setVariable stores the model and sets bit 4, the two
 * observable handlers set bits 1 and 2, and invalidateAll sets bit 8. executeBindings takes those
 * bits, re-reads only values whose masks overlap them, re-registers the observables in local slots
 * 0 and 1, and writes the views. Edits flow back through searchInputandroidTextAtt, and two
 * CallbackListener instances route clicks to onClick with source ids 1 and 2.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.StringListAdapter;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.CitySearchViewModel;

public class LocationFragmentBindingImpl extends SearchListBinding implements CallbackListener.OnClickListener {
    /**
     * Id-only views mapped to slots 5 to 7 of the eight-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Source id 1, attached to iconView; its clicks reach clearQuery.
     */
    private final CallbackListener primaryClickListener;
    /**
     * Attached to searchInput as its text watcher on passes with bit 8; copies typed text into the
     * model's cityQuery.
     */
    private InverseBindingListener searchInputandroidTextAtt;
    /**
     * Source id 2, attached to titleView; its clicks reach resetNavigation.
     */
    private final CallbackListener secondaryClickListener;
    /**
     * Bits: 1 cityQuery changed, 2 hasQuery changed, 4 model replaced, 8 full invalidation.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.search_field_container, 5);
        sViewsWithIds.put(R.id.search_field_divider, 6);
        sViewsWithIds.put(R.id.search_field_action, 7);
    }

    @Override
    public final void onClick(int sourceId) {
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            case 1:
                // The field is read once into a local so the null check and the call see the same
                // model; with no model the click does nothing.
                CitySearchViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearQuery();
                    return;
                }
                return;
            case 2:
                // The same model is read through its BaseViewModel2 type to call resetNavigation.
                BaseViewModel2 baseViewModel = this.mViewModel;
                if (baseViewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    baseViewModel.resetNavigation();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Only id 92 is accepted; any other id returns false so the caller knows the value was not
        // taken.
        if (92 != variableId) {
            return false;
        }
        this.mViewModel = (CitySearchViewModel) variableValue;
        synchronized (this) {
            // Bit 4 is in masks 13, 14 and 12, so a new model refreshes the query text, icon
            // visibility and adapter.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        int viewModelHasQueryViewVISIBLEViewGONE = 0;
        StringListAdapter viewModelGetCityAdapter = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CitySearchViewModel viewModel = this.mViewModel;
        String viewModelCityQueryGet = null;
        // 15 covers bits 1, 2, 4 and 8; with none set no model value is re-read.
        if ((15 & dirtyFlags) != 0) {
            boolean viewModelHasQuery = false;
            // 13 = 1 | 4 | 8: the query is re-read when it changed, the model changed, or
            // everything was invalidated.
            if ((13 & dirtyFlags) != 0) {
                ObservableField<String> cityQuery = null;
                if (viewModel != null) {
                    cityQuery = viewModel.getCityQuery();
                }
                // Keeps local slot 0 pointing at the current model's observable, dropping the old
                // one, so its changes come back through onFieldChange case 0.
                updateRegistration(0, cityQuery);
                if (cityQuery != null) {
                    viewModelCityQueryGet = (String) cityQuery.get();
                }
            }
            if ((14 & dirtyFlags) != 0) {
                ObservableBoolean hasQuery = null;
                if (viewModel != null) {
                    hasQuery = viewModel.getHasQuery();
                }
                updateRegistration(1, hasQuery);
                if (hasQuery != null) {
                    viewModelHasQuery = hasQuery.get();
                }
                if ((14 & dirtyFlags) != 0) {
                    if (viewModelHasQuery) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // View.VISIBLE is 0 and View.GONE is 8, so the icon shows only while a query
                // exists; a null model or observable hides it.
                if (viewModelHasQuery) {
                    viewModelHasQueryViewVISIBLEViewGONE = 0;
                } else {
                    viewModelHasQueryViewVISIBLEViewGONE = 8;
                }
            }
            // 12 = 4 | 8: the adapter has no observable, so it is fetched only on a new model or
            // full invalidation, and stays null without a model.
            if ((12 & dirtyFlags) != 0 && viewModel != null) {
                viewModelGetCityAdapter = viewModel.getCityAdapter();
            }
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelCityQueryGet);
        }
        // Bit 8 comes only from invalidateAll, so the text watcher and both click listeners are
        // attached on the first pass and after each invalidateAll, not on data changes.
        if ((8 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchInputandroidTextAtt);
            this.iconView.setOnClickListener(this.primaryClickListener);
            this.titleView.setOnClickListener(this.secondaryClickListener);
        }
        if ((14 & dirtyFlags) != 0) {
            this.iconView.setVisibility(viewModelHasQueryViewVISIBLEViewGONE);
        }
        if ((12 & dirtyFlags) != 0) {
            // Receives a null adapter when the model is null.
            BindingAdapters.setAdapterWithBinder(this.recyclerView, viewModelGetCityAdapter, null, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing narrows the all-bits value set in the constructor; bit
            // 8 is in every mask used by executeBindings, so a full pass still runs.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is cityQuery, 1 is hasQuery.
        switch (localFieldId) {
            case 0:
                return onChangeCityQuery((ObservableField) observable, fieldId);
            case 1:
                return onChangeHasQuery((ObservableBoolean) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCityQuery(ObservableField observable, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; returning true
        // asks for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is only in masks 15 and 13, so just the query text is re-read and set.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHasQuery(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is only in masks 15 and 14, so a hasQuery change touches just the icon
            // visibility.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public LocationFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LocationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration.
        super(bindingComponent, root, 2, (AppCompatEditText) bindings[1], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (FrameLayout) bindings[6], (LinearLayout) bindings[0], (LinearLayout) bindings[5], (RecyclerView) bindings[3]);
        this.searchInputandroidTextAtt = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs on each text change; with no model or no cityQuery the edit is dropped.
                String callbackArg = TextViewBindingAdapter.getTextString(LocationFragmentBindingImpl.this.searchInput);
                CitySearchViewModel viewModel = LocationFragmentBindingImpl.this.mViewModel;
                if (!(viewModel == null ? false : true)) {
                    return;
                }
                if (viewModel != null) {
                    ObservableField<String> cityQuery = viewModel.getCityQuery();
                    if (cityQuery == null ? false : true) {
                        cityQuery.set(callbackArg);
                    }
                }
            }
        };
        // Marks everything dirty until the invalidateAll below narrows it to bit 8.
        this.dirtyFlags = -1;
        this.searchInput.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll so they exist when the first pass attaches them.
        this.primaryClickListener = new CallbackListener(this, 1);
        this.secondaryClickListener = new CallbackListener(this, 2);
        invalidateAll();
    }
}
