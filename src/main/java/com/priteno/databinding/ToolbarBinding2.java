/*
 * Binds a BaseViewModel to a toolbar that has a navigation icon, a title and a clickable subtitle.
 * The model's text observable drives the title, its loading observable drives the subtitle's
 * enabled state, and its alt-mode flag drives the subtitle's visibility. Both observables are
 * registered in local slots 0 and 1 during executeBindings. Clicks go through two CallbackListener
 * instances that call back into onClick with source id 1 or 2, which in turn call onNavigateBack
 * or clearSession on the model.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.priteno.R;
import com.priteno.viewmodels.BaseViewModel;

public class ToolbarBinding2 extends ToolbarBinding implements CallbackListener.OnClickListener  {

    /**
     * Only the subtitle container is mapped by id, into slot 4; the other slots are filled without
     * this map.
     */
    private static final  SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.subtitle, 4);
    }
    /**
     * Bit 0x1 means the text changed, 0x2 the loading state, 0x4 the view model and 0x8 a full
     * rebind. The masks in executeBindings combine these bits: 0xd is text, model or full; 0xe is
     * loading, model or full; 0xc is model or full.
     */
    private long dirtyFlags = -1L;
    private final CallbackListener clickCallback2;
    private final CallbackListener clickCallback1;

    public ToolbarBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeToolbarViewModelText2((ObservableField<String>) viewModel, fieldId);
            case 1:
                return this.onChangeToolbarViewModelLoading((ObservableBoolean) viewModel, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarViewModelText2(ObservableField<String> parentDataBinding, int _fieldId) {
        // field id 0 means the whole observable changed
        if (_fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModelLoading(ObservableBoolean parentDataBinding, int _fieldId) {
        if (_fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 88 is the only accepted variable id; any other id returns false.
        if (88 == variableId) {
            setToolbarViewModel((BaseViewModel) variable);
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x4. The new model's observables are registered later, in executeBindings, so
     * the old registrations stay in place until that pass runs.
     */
    @Override
    public final void setToolbarViewModel(@Nullable BaseViewModel ToolbarViewModel) {
        this.toolbarViewModel = ToolbarViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // With no view model set, a click does nothing.
                BaseViewModel toolbarViewModel = this.toolbarViewModel;
                boolean toolbarViewModelNotNull = (toolbarViewModel) != null;
                if (toolbarViewModelNotNull) {
                    toolbarViewModel.onNavigateBack();
                }
                break;
            }
            case 2: {
                BaseViewModel toolbarViewModel = this.toolbarViewModel;
                boolean toolbarViewModelNotNull = (toolbarViewModel) != null;
                if (toolbarViewModelNotNull) {
                    toolbarViewModel.clearSession();
                }
                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        // Copying and clearing the flags under the lock lets notifications that arrive mid-pass
        // set new bits and request another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean toolbarViewModelAltMode = false;
        String toolbarViewModelText2Value = null;
        boolean toolbarViewModelLoadingValue = false;
        BaseViewModel toolbarViewModel = this.toolbarViewModel;
        int subtitleVisibility = 0;
        ObservableField<String> toolbarViewModelText2 = null;
        ObservableBoolean toolbarViewModelLoading = null;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (toolbarViewModel != null) {
                    toolbarViewModelText2 = toolbarViewModel.getText2();
                }
                // Registering on every relevant pass ties slot 0 to the current model's text, so a
                // later change to that text sets bit 0x1 through onFieldChange.
                updateRegistration(0, toolbarViewModelText2);
                if (toolbarViewModelText2 != null) {
                    toolbarViewModelText2Value = toolbarViewModelText2.get();
                }
            }
            // Example: a loading change sets only 0x2. Since 0x2 & 0xd is 0, the title is not
            // reread, but 0x2 & 0xe is nonzero, so the subtitle's enabled state updates.
            if ((dirtyFlags & 0xeL) != 0) {
                if (toolbarViewModel != null) {
                    toolbarViewModelLoading = toolbarViewModel.getLoading();
                }
                updateRegistration(1, toolbarViewModelLoading);
                if (toolbarViewModelLoading != null) {
                    toolbarViewModelLoadingValue = toolbarViewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (toolbarViewModel != null) {
                    toolbarViewModelAltMode = toolbarViewModel.isAltMode();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(toolbarViewModelAltMode) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // Outside alt mode the subtitle is INVISIBLE (4), which keeps its space.
                subtitleVisibility = toolbarViewModelAltMode ? 0 : 4;
            }
        }
        // Click listeners are attached only on a full rebind, because the callbacks are fixed at
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.navIcon.setOnClickListener(clickCallback1);
            this.subtitleText.setOnClickListener(clickCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, toolbarViewModelText2Value);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The subtitle is enabled only while loading is true; a null model or null observable
            // yields false.
            this.subtitleText.setEnabled(toolbarViewModelLoadingValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The views go to the parent constructor in its own parameter order rather than slot order:
     * slot 1, then 4, 2, 3 and finally the toolbar root in slot 0.
     */
    private  ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        ,(ImageView) bindings[1]
        ,(LinearLayout) bindings[4]
        ,(TextView) bindings[2]
        ,(TextView) bindings[3]
        ,(Toolbar) bindings[0]
        );
        this.navIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 select the branch in onClick.
        clickCallback2 = new CallbackListener(this, 2);
        clickCallback1 = new CallbackListener(this, 1);
        // Runs last, so the pending full pass finds both callbacks already assigned.
        invalidateAll();
    }

}
