/*
 * Binds a settings view model to a screen with a toolbar back image, a title and a recycler list.
 * The model's title is an observable field watched as local field 0. Its changes, a new model from
 * setVariable, and invalidateAll each set a bit in mDirtyFlags. executeBindings clears the bits,
 * reads what they cover, then sets the list's decoration and adapter, the back click listener and
 * the title text. A click on the image resets navigation through the model.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.adapters.SettingsAdapter;
import com.priteno.utils.ListDividerDecoration;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.SettingsViewModel2;

public class RecyclerScreenBinding extends RecyclerListBinding3 implements CallbackListener.OnClickListener {
    private static final SparseIntArray sViewsWithIds;
    private final CallbackListener backClickListener;
    // 1: title, 2: view model, 4: everything
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        // Six id-only views fill slots 4 to 9; slots 0 to 3 are the container, image, title and
        // recycler view, whose tags are cleared below.
        sViewsWithIds.put(R.id.recycler_screen_linear_layout_070f, 5);
        sViewsWithIds.put(R.id.recycler_screen_nested_scroll_view, 6);
        sViewsWithIds.put(R.id.recycler_screen_linear_layout, 7);
        sViewsWithIds.put(R.id.recycler_screen_app_compat_image_view, 8);
        sViewsWithIds.put(R.id.recycler_screen_text_view, 9);
    }

    private RecyclerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[8], (LinearLayout) bindings[0], (LinearLayout) bindings[7], (NestedScrollView) bindings[6], (RecyclerView) bindings[3], (TextView) bindings[9], (ImageView) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[2], (Toolbar) bindings[4]);
        this.container.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.image.setTag((Object) null);
        this.title.setTag((Object) null);
        // links the root view to this binding
        root.setTag(R.id.dataBinding, this);
        // Only one callback exists, so onClick ignores its source id.
        this.backClickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    public RecyclerScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ObservableField titleField = (ObservableField) object;
        // Field id 0 is the whole-value change reported by ObservableField.set.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (92 != variableId) {
            return false;
        }
        // The field is declared in the superclass; storing a model also sets bit 2, so the title,
        // adapter and decoration are read again.
        this.viewModel = (SettingsViewModel2) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        BaseViewModel2 baseViewModel = this.viewModel;
        // A null model, before setVariable or after setting null, makes the click a no-op.
        if (baseViewModel != null) {
            baseViewModel.resetNavigation();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        SettingsAdapter settingsAdapter;
        ObservableField<String> titleField;
        String titleText;
        ListDividerDecoration dividerDecoration;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsViewModel2 settingsViewModel = this.viewModel;
        // 7 covers the title bit, the model bit and the full bit, so any pending change reads the
        // title again.
        long titleFlags = 7 & dirtyFlags;
        if (titleFlags != 0) {
            if (settingsViewModel != null) {
                titleField = settingsViewModel.getTitle();
            } else {
                titleField = null;
            }
            // Points local field 0 at the current title field and releases any earlier one; null
            // unregisters.
            updateRegistration(0, titleField);
            titleText = titleField != null ? titleField.get() : null;
            // Mask 6 skips the adapter and decoration when only the title changed. For example,
            // flags 1 gives 1 & 6 = 0.
            if ((dirtyFlags & 6) != 0 && settingsViewModel != null) {
                settingsAdapter = settingsViewModel.getSettingsAdapter();
                dividerDecoration = settingsViewModel.getResourceHelper();
            } else {
                dividerDecoration = null;
                settingsAdapter = null;
            }
        } else {
            dividerDecoration = null;
            titleText = null;
            settingsAdapter = null;
        }
        if ((6 & dirtyFlags) != 0) {
            // The decoration is passed before the adapter; with no model both calls receive null.
            BindingAdapters.addDecorationIfNone(this.recyclerView, dividerDecoration);
            BindingAdapters.setAdapterWithBinder(this.recyclerView, settingsAdapter, null, 0);
        }
        // Bit 4 comes only from invalidateAll, so the back listener is attached on a full pass.
        if ((4 & dirtyFlags) != 0) {
            this.image.setOnClickListener(this.backClickListener);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
