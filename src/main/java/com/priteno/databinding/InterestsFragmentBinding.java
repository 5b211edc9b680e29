/*
 * Binds an InterestsViewModel2 to a screen with a flexbox list of interests, a header text that
 * works as a save button, and a footer text. The model's save-enabled flag and title text are
 * observables registered in slots 0 and 1. When either changes, onFieldChange sets bit 0x1 or 0x2
 * so only the matching views rebind. A model change rebuilds the list's layout manager and
 * adapter. Click listeners are attached only on a full refresh and call the model at click time.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.adapters.InterestsAdapter;
import com.priteno.viewmodels.InterestsViewModel2;
import com.priteno.viewmodels.BaseViewModel2;
import com.google.android.flexbox.FlexboxLayoutManager;

public class InterestsFragmentBinding extends ChatListBinding3 implements CallbackListener.OnClickListener {
    /**
     * Bits: 1 save-enabled field, 2 title field, 4 view model, 8 full refresh. The constructor
     * sets it to -1.
     */
    private long mDirtyFlags;
    private final CallbackListener mCallback11;
    private final CallbackListener mCallback12;
    /**
     * Filled by the static block at the end of the class. Java runs that block when the class
     * initializes, before any constructor can read the table.
     */
    private static final SparseIntArray viewIds;

    public InterestsFragmentBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIds));
    }

    private InterestsFragmentBinding(DataBindingComponent component, View root, Object[] objects) {
        // Passes the 8 mapped views to the superclass by array position. Slots 5 to 7 come from
        // the id table.
        super(component, root, 2, (AppCompatImageView) objects[1], (AppCompatTextView) objects[5], (AppCompatTextView) objects[2], (RecyclerView) objects[4], (RelativeLayout) objects[0], (View) objects[6], (View) objects[7], (AppCompatTextView) objects[3]);
        this.mDirtyFlags = -1;
        this.iconView.setTag((Object) null);
        this.headerText.setTag((Object) null);
        this.itemList.setTag((Object) null);
        this.emptyLayout.setTag((Object) null);
        this.footerText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback11 = new CallbackListener(this, 1);
        this.mCallback12 = new CallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field id 0 counts as a whole-object change and marks the slot dirty; any other
                // id returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId != 0) {
                    return false;
                }
                return true;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId != 0) {
                    return false;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 92 returns false without touching the model.
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (InterestsViewModel2) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        // With a null view model both clicks do nothing. Id 1 calls resetNavigation and id 2 calls saveInterests. The
        // model is read at click time.
        switch (sourceId) {
            case 1:
                BaseViewModel2 baseViewModel2 = this.viewModel;
                if (baseViewModel2 != null ? true : false) {
                    baseViewModel2.resetNavigation();
                    return;
                }
                return;
            case 2:
                InterestsViewModel2 interestsViewModel2 = this.viewModel;
                if (interestsViewModel2 != null ? true : false) {
                    interestsViewModel2.saveInterests();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected final void executeBindings() {
        int lvViewModelIsEnableInt1 = 0;
        String lvViewModelEmptyTextUiBindingsGetString2 = null;
        FlexboxLayoutManager lvViewModelGetFlexboxLayoutManagerItemListFlexboxLayoutManager = null;
        InterestsAdapter lvViewModelGetInterestsAdapterItemListBaseRvAdapter40 = null;
        boolean lvViewModelIsEnableBoolean = false;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InterestsViewModel2 viewModel = this.viewModel;
        ObservableBoolean lvViewModelIsEnable = null;
        // 15 means any bit is set.
        if ((15 & dirtyFlags) != 0) {
            // 13 is 1|4|8: the flag, the model or everything changed.
            if ((13 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    lvViewModelIsEnable = viewModel.getSaveEnableObs();
                }
                // Re-registers slot 0 on every pass that reaches here. A null observable drops the
                // old registration.
                updateRegistration(0, lvViewModelIsEnable);
                // A null model or a null observable counts as disabled.
                lvViewModelIsEnableBoolean = lvViewModelIsEnable != null ? lvViewModelIsEnable.get() : false;
                if ((13 & dirtyFlags) != 0) {
                    if (lvViewModelIsEnableBoolean) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // Enabled uses lv_view_model_is_enable_int1 and disabled uses input_hint_color.
                // For example, saveEnableObs true gives an enabled header in the first colour.
                lvViewModelIsEnableInt1 = getColorFromResource(this.headerText, lvViewModelIsEnableBoolean ? R.color.lv_view_model_is_enable_int1 : R.color.input_hint_color);
            }
            // 12 is 4|8, so this block runs only on a model swap or a full refresh, never on a
            // field change. A null model leaves the manager and adapter null.
            if ((12 & dirtyFlags) != 0 && viewModel != null) {
                lvViewModelGetFlexboxLayoutManagerItemListFlexboxLayoutManager = new FlexboxLayoutManager(viewModel.getApp());
                // In the flexbox library, 0 is FlexDirection.ROW and JustifyContent.FLEX_START.
                lvViewModelGetFlexboxLayoutManagerItemListFlexboxLayoutManager.setFlexDirection(0);
                lvViewModelGetFlexboxLayoutManagerItemListFlexboxLayoutManager.setJustifyContent(0);
                lvViewModelGetInterestsAdapterItemListBaseRvAdapter40 = viewModel.getAdapter();
            }
            // 14 is 2|4|8: the title field, the model or everything changed.
            if ((14 & dirtyFlags) != 0) {
                ObservableField<String> lvViewModelEmptyTextUi = viewModel != null ? viewModel.getTitleText() : null;
                updateRegistration(1, lvViewModelEmptyTextUi);
                if (lvViewModelEmptyTextUi != null) {
                    lvViewModelEmptyTextUiBindingsGetString2 = lvViewModelEmptyTextUi.get();
                }
            }
        }
        // Full refresh only. The listeners never change, and the list adapter is told to refresh.
        if ((dirtyFlags & 8) != 0) {
            this.iconView.setOnClickListener(this.mCallback11);
            this.headerText.setOnClickListener(this.mCallback12);
            BindingAdapters.notifyAdapterChanged(this.itemList);
        }
        if ((dirtyFlags & 13) != 0) {
            // Enabled state and colour always change together, from the same boolean.
            this.headerText.setEnabled(lvViewModelIsEnableBoolean);
            this.headerText.setTextColor(lvViewModelIsEnableInt1);
        }
        if ((dirtyFlags & 12) != 0) {
            // Both receive the values built above, and either may be null when the model is null.
            BindingAdapters.setLayoutManagerIfNull(this.itemList, lvViewModelGetFlexboxLayoutManagerItemListFlexboxLayoutManager);
            BindingAdapters.setAdapterWithBinder(this.itemList, lvViewModelGetInterestsAdapterItemListBaseRvAdapter40, null, 0);
        }
        if ((14 & dirtyFlags) != 0) {
            // A null title writes null into the footer.
            TextViewBindingAdapter.setText(this.footerText, lvViewModelEmptyTextUiBindingsGetString2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's bits count; no child bindings are included.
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
            // Assigning 8 replaces pending bits. 8 is in every mask above, so everything rebinds.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.flexbox_list_text_view, 5);
        viewIds.put(R.id.flexbox_list_view, 6);
        viewIds.put(R.id.flexbox_list_view_05fd, 7);
    }
}
