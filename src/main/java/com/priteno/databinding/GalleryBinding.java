/*
 * Binds a status-picker screen to a view model: a title text, a two-column grid list, a button row
 * and separator whose visibility follows a selection flag, and two clickable texts that call into
 * the view model. Setting the view model or a change in either of its two observables sets bits in
 * a shared dirty mask under a lock and asks for a rebind. executeBindings then takes and clears
 * that mask and updates only the views whose inputs changed. Click callbacks come back through
 * onClick with the source id each listener was built with, and they do nothing while no view model
 * is set.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.CovidStatusAdapter;
import com.priteno.viewmodels.CovidStatusViewModel;

public class GalleryBinding extends MotionListBinding implements CallbackListener.OnClickListener {

    /**
     * Maps layout ids to fixed slots in the mapped view array; these five views have no bound
     * expressions and are only handed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_headerView, 8);
        sViewsWithIds.put(R.id.iv_closeAction, 9);
        sViewsWithIds.put(R.id.ll_explanation, 10);
        sViewsWithIds.put(R.id.iv_icons, 11);
        sViewsWithIds.put(R.id.fl_lottie, 12);
    }

    private final CallbackListener mCallback1;
    private final CallbackListener mCallback2;
    /**
     * Bit 1 means the status text field changed, bit 2 the selection flag, bit 4 the view model,
     * and bit 8 a full rebind.
     */
    private long mDirtyFlags;

    public GalleryBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Fills an array of 13 views, which the private constructor casts slot by slot into the
        // superclass fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object value, int status) {
        // Field id 0 is the text field registered in executeBindings and id 1 is the boolean; a
        // nonzero status or any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                ObservableField observableField = (ObservableField) value;
                if (status != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                ObservableBoolean observableBoolean = (ObservableBoolean) value;
                if (status != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (92 != variableId) {
            variableSet = false;
        } else {
            this.viewModel = (CovidStatusViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        // Source ids 1 and 2 match the ids the two CallbackListener fields are constructed with in
        // the private constructor.
        switch (sourceId) {
            case 1:
                CovidStatusViewModel covidStatusViewModel = this.viewModel;
                if (covidStatusViewModel != null) {
                    covidStatusViewModel.saveSelectedStatus();
                    return;
                }
                return;
            case 2:
                covidStatusViewModel = this.viewModel;
                if (covidStatusViewModel != null) {
                    covidStatusViewModel.selectDefaultStatus();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        GridLayoutManager gridLayoutManager;
        String statusText;
        CovidStatusAdapter statusAdapter;
        int hasSelectedStatusToInt;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CovidStatusViewModel covidStatusViewModel = this.viewModel;
        // Each mask covers one input plus bits 4 and 8. For example, if only the selection flag
        // changes (flags = 2), the text and list blocks are skipped and only the visibility is
        // recomputed.
        if ((15 & flags) != 0) {
            ObservableField<String> observableField;
            if ((flags & 13) != 0) {
                if (covidStatusViewModel != null) {
                    observableField = covidStatusViewModel.getSelectedStatusText();
                } else {
                    observableField = null;
                }
                // Re-registering moves the field-0 listener to the current view model's field, or
                // drops it when the view model is null.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    statusText = observableField.get();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            // A new two-span GridLayoutManager is built only when the view model was set or on a
            // full rebind, using the view model's app as its context.
            if ((flags & 12) == 0 || covidStatusViewModel == null) {
                gridLayoutManager = null;
                statusAdapter = null;
            } else {
                gridLayoutManager = new GridLayoutManager(covidStatusViewModel.getApp(), 2);
                statusAdapter = covidStatusViewModel.getStatusAdapter();
            }
            if ((flags & 14) != 0) {
                ObservableBoolean observableBoolean;
                if (covidStatusViewModel != null) {
                    observableBoolean = covidStatusViewModel.getHasSelectedStatus();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                boolean hasSelectedStatusToBool = observableBoolean != null && observableBoolean.get();
                if ((flags & 14) != 0) {
                    if (hasSelectedStatusToBool) {
                        flags |= 32;
                    } else {
                        flags |= 16;
                    }
                }
                // True gives 0 (View.VISIBLE) and false gives 8 (View.GONE); a null observable
                // counts as false, so the buttons are hidden.
                hasSelectedStatusToInt = hasSelectedStatusToBool ? 0 : 8;
            } else {
                // This default is never applied, because the visibility block below needs the same
                // bits.
                hasSelectedStatusToInt = 0;
            }
        } else {
            gridLayoutManager = null;
            statusText = null;
            statusAdapter = null;
            hasSelectedStatusToInt = 0;
        }
        if ((13 & flags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, statusText);
        }
        if ((flags & 14) != 0) {
            this.buttonsLayout.setVisibility(hasSelectedStatusToInt);
            this.separatorView.setVisibility(hasSelectedStatusToInt);
        }
        // Listeners and static setup, applied only on a full rebind
        if ((8 & flags) != 0) {
            // Only bit 8 reaches this block, so the gradient and the click listeners are set on
            // invalidateAll and not on each data change.
            AppCompatTextView subtitleText = this.subtitleText;
            BindingAdapters.applyGradient(subtitleText, ViewDataBinding.getColorFromResource(subtitleText, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.subtitleText, R.color.green_light_color), 0);
            this.actionText.setOnClickListener(this.mCallback1);
            this.hintText.setOnClickListener(this.mCallback2);
        }
        if ((12 & flags) != 0) {
            // Both calls run together, so the list's adapter is replaced whenever the view model
            // changes.
            BindingAdapters.setLayoutManagerIfNull(this.listView, gridLayoutManager);
            BindingAdapters.setAdapterWithBinder(this.listView, statusAdapter, null, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including one from a field change that is still waiting to be handled,
        // counts as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls within every mask in executeBindings, so it alone makes every block run,
            // which is why it replaces the mask rather than being ORed into it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    private GalleryBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 2, (MotionLayout) objArr[8], (AppCompatTextView) objArr[2], (LinearLayout) objArr[10], (LinearLayout) objArr[5], (AppCompatImageView) objArr[9], (FrameLayout) objArr[12], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[6], (FrameLayout) objArr[0], (RecyclerView) objArr[3], (View) objArr[4], (TextView) objArr[7]);
        // This value is overwritten by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1;
        // Clears the layout tags on the bound views after mapBindings has found them.
        this.titleText.setTag(null);
        this.buttonsLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.contentFrame.setTag(null);
        this.listView.setTag(null);
        this.separatorView.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view so the root view can be used to look up the
        // binding.
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new CallbackListener(this, 1);
        this.mCallback2 = new CallbackListener(this, 2);
        // Runs last, after the callbacks exist, so the first full bind can attach them.
        invalidateAll();
    }
}
