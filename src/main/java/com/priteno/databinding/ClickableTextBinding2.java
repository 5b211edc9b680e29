/*
 * Binds five values held in fields of the TextFieldsBinding2 superclass onto a title view, an icon
 * view and two more text views. The five values are a count used as an icon resource, a title, a
 * subtitle, a description and a ConfirmListener. Each setter stores its value, sets one bit in
 * dirtyFlags under the object lock, notifies the change and requests a rebind. executeBindings
 * later takes and clears the bits and updates only the views whose bits are set. Clicks on the
 * title view reach onClick through a CallbackListener, which calls onConfirm on whatever listener
 * is current at click time.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.MicroFeaturePurchaseViewModel.ConfirmListener;

import com.priteno.databinding.CallbackListener;

public class ClickableTextBinding2 extends TextFieldsBinding2 implements CallbackListener.OnClickListener {

    /**
     * Created once in the constructor with source id 1, and attached to the title view only on a
     * full rebind; onClick does not read the source id.
     */
    private final CallbackListener clickListener;
    /**
     * Pending-change bits: 1 count, 2 description, 4 view model, 8 subtitle, 16 title, 32 full
     * refresh; the field holds -1 until the constructor calls invalidateAll.
     */
    private long dirtyFlags;

    /**
     * Maps the inflated root into a five-slot view array, with no includes and no id map, then
     * hands it to the private constructor.
     */
    public ClickableTextBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (28 == variableId) {
            setCount((Integer) variable);
            return true;
        } else if (87 == variableId) {
            setDescription((String) variable);
            return true;
        } else if (44 == variableId) {
            setViewModel((ConfirmListener) variable);
            return true;
        } else if (82 == variableId) {
            setSubtitle((String) variable);
            return true;
        } else if (14 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
            return true;
        }
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        // The flag update takes the same lock that executeBindings uses to read and clear the
        // flags, so a bit cannot be lost in between.
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setCount(Integer IconResId) {
        this.count = IconResId;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setViewModel(ConfirmListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void setDescription(String Description) {
        this.description = Description;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Reading the field once into a local means the null check and the call see the same
        // listener; with no listener a click does nothing.
        ConfirmListener viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onConfirm();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer iconResId = this.count;
        String description = this.description;
        String subtitle = this.subtitle;
        String title = this.title;
        boolean iconChanged = (dirtyFlags & 33L) != 0L;
        int iconRes = iconChanged ? ViewDataBinding.safeUnbox(iconResId) : 0;
        boolean descriptionChanged = (dirtyFlags & 34L) != 0L;
        boolean subtitleChanged = (dirtyFlags & 40L) != 0L;
        boolean titleChanged = (dirtyFlags & 48L) != 0L;
        // The listener never changes after construction, so it is reattached only on a full
        // refresh.
        if ((dirtyFlags & 32L) != 0L) {
            this.titleView.setOnClickListener(this.clickListener);
        }
        if (titleChanged) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (iconChanged) {
            BindingAdapters.setIconRes(this.iconView, iconRes);
        }
        if (subtitleChanged) {
            TextViewBindingAdapter.setText(this.valueView, subtitle);
        }
        if (descriptionChanged) {
            TextViewBindingAdapter.setText(this.actionView, description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed: bit 32 alone satisfies every mask in
            // executeBindings.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    private ClickableTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout and slots 1 to 4 are the icon and text views, passed
        // in the superclass parameter order. Their binding tags are then cleared, and the binding
        // is stored on the root under R.id.dataBinding.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.valueView.setTag(null);
        this.actionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This field must be set before the first rebind, because that pass attaches it to the
        // title view.
        this.clickListener = new CallbackListener(this, 1);
        invalidateAll();
    }
}
