/*
 * Concrete data binding that loads an avatar image from a ChatPrivateVM. Setting the view model,
 * or a change to either of its two observable fields (the avatar drawable and the avatar URL),
 * sets a bit in mDirtyFlags and asks for a rebind; executeBindings then takes and clears those
 * bits, re-registers both observables and passes the URL and drawable to
 * GlideImageBindings.loadImage for avatarImage. Every read or write of the flag word, except the
 * initial value, happens while synchronized on the binding itself.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.priteno.R;
import com.priteno.viewmodels.ChatPrivateVM;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class ChatPrivateBinding4 extends ChatPrivateBinding3 {

    /**
     * Assigns the two listed view ids to slots 2 and 3 of the array that mapBindings fills; the
     * constructor below reads slots 0 through 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.livepush_image_layout, 2);
        sViewsWithIds.put(R.id.navigation_layout, 3);
    }

    /**
     * Bit set of pending work: 0x1 drawable changed, 0x2 URL changed, 0x4 view model replaced, 0x8
     * full invalidation. Starting at -1 sets every bit, so nothing is treated as clean before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ChatPrivateBinding4(DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 4 views, indexed as
        // sViewsWithIds describes.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateRegistration in executeBindings: 0 is the
        // drawable, 1 is the URL; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarDrawable((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelUserAvatarUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarDrawable(ObservableField<Drawable> viewModelAvatarDrawable, int fieldId) {
        // Only field id 0 dirties the binding; a notification with any other field id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAvatarUrl(ObservableField<String> viewModelUserAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; for any other id nothing is stored and false is
        // returned so the caller can tell the variable was not applied.
        if (92 == variableId) {
            setViewModel((ChatPrivateVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ChatPrivateVM ViewModel) {
        // The reference is assigned outside the lock; only the flag update is synchronized.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners of this binding are told about the change before the rebind that consumes bit
        // 0x4 is scheduled.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a change arriving while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatPrivateVM viewModel = this.viewModel;
        String viewModelUserAvatarUrlGet;
        Drawable viewModelAvatarDrawableGet;

        // Mask 0xf covers all four flag bits, so any pending change rereads both fields; e.g.
        // after setViewModel the flags are 0x4, 0x4 & 0xf is 4, and this branch runs.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<Drawable> viewModelAvatarDrawable;
            ObservableField<String> viewModelUserAvatarUrl;
            if (viewModel != null) {
                // read viewModel.avatarDrawable
                viewModelAvatarDrawable = viewModel.getAvatarDrawable();
                // read viewModel.userAvatarUrl
                viewModelUserAvatarUrl = viewModel.getUserAvatarUrl();
            } else {
                viewModelAvatarDrawable = null;
                viewModelUserAvatarUrl = null;
            }
            // Re-registering with the current observables replaces whatever slots 0 and 1 held
            // before; with a null view model both slots are registered with null.
            updateRegistration(0, viewModelAvatarDrawable);
            updateRegistration(1, viewModelUserAvatarUrl);

            viewModelAvatarDrawableGet = viewModelAvatarDrawable != null ? viewModelAvatarDrawable.get() : null;
            viewModelUserAvatarUrlGet = viewModelUserAvatarUrl != null ? viewModelUserAvatarUrl.get() : null;
        } else {
            viewModelUserAvatarUrlGet = null;
            viewModelAvatarDrawableGet = null;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Also runs when the view model is null, in which case both the URL and the drawable
            // passed are null.
            GlideImageBindings.loadImage(this.avatarImage, viewModelUserAvatarUrlGet, null, null, null, null, null, viewModelAvatarDrawableGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit remains, including the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, but 0x8 still falls inside the 0xf mask and forces a
                // full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private ChatPrivateBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, matching the two onFieldChange cases; slot 1 goes first as the
        // image view, slot 0 is the layout, and slots 2 and 3 are the text views.
        super(bindingComponent, root, 2
                , (GlideImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.avatarImage.setTag(null);
        this.contentLayout.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets a later lookup on this root
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full binding pass right after construction.
        invalidateAll();
    }
}
