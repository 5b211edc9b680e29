/*
 * Binds a title and subtitle inside a frame from one nullable Boolean, enabled, under variable id
 * 35. setEnabled stores the value and marks bit 0x1, and invalidateAll marks 0x2. executeBindings
 * then picks one alpha and two text colors from that flag and applies them to both texts.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.R;

public class StatusTextBinding extends ToggleTextBinding  {

    private long dirtyFlags = -1;
    
    @SuppressWarnings("UnusedDeclaration")
    public StatusTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are found by tag (frame root, title, subtitle). None need an id map, so the
        // last argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private StatusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            // A value that is not a Boolean fails the cast. Null passes through and later binds as
            // false.
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int enabledTextColor0 = 0;
        Boolean enabled = this.enabled;
        float enabledAlpha0 = 0f;
        int enabledTextColor1 = 0;

        boolean dataBindingR3 = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset flag binds like a disabled
            // one.
            dataBindingR3 = ViewDataBinding.safeUnbox(enabled);
            // Bits 0x8, 0x20 and 0x80, or 0x4, 0x10 and 0x40, record which side of the three
            // choices below was taken. Only the local copy is changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBindingR3) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // Each color is resolved against the view it will be applied to, so that view's
                // own context supplies the resource.
                enabledTextColor0 = dataBindingR3 ? ViewDataBinding.getColorFromResource(subtitleText, R.color.enabled_flag_text_color) : ViewDataBinding.getColorFromResource(subtitleText, R.color.enabled_text_color0);
                // Example: enabled true gives alpha 0f and enabled_flag_text_color on both texts.
                // False or null gives alpha 1.0f, text_color on the title and enabled_text_color0
                // on the subtitle.
                enabledAlpha0 = dataBindingR3 ? 0f : 1.0f;
                enabledTextColor1 = dataBindingR3 ? ViewDataBinding.getColorFromResource(titleText, R.color.enabled_flag_text_color) : ViewDataBinding.getColorFromResource(titleText, R.color.text_color);
        }
        // Alpha and color are written to both texts in the same pass, so the title and subtitle
        // always reflect the same flag value.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.setViewAlpha(this.titleText, (float) enabledAlpha0);
                this.titleText.setTextColor(enabledTextColor1);

                BindingAdapters.setViewAlpha(this.subtitleText, (float) enabledAlpha0);
                this.subtitleText.setTextColor(enabledTextColor0);
        }
    }
}
