/*
 * Binds an edit field two ways to an ObservableField<String> and hands a click listener to the
 * status icon, on top of fixed avatar and stories settings. The mask holds bit 1 for a new or
 * changed text source, bit 2 for a new click handler and bit 4 for a full rebind.
 * executeBindings() applies the text under mask 5, the listener under mask 6 and the fixed
 * settings only under bit 4. Local field 0 tracks the text source, so a change from code or from
 * typing comes back through onFieldChange() and schedules another pass.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.priteno.BindingAdapters;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.views.StoriesAvatarView;

public class SearchFieldBinding2 extends StoriesBinding3 {
    /**
     * Slots 5 to 9 are found by view id; the lower slots come from the layout's binding tags.
     */
    private static final SparseIntArray viewIndices = new SparseIntArray();
    private long dirtyFlags;
    /**
     * Created once in the constructor and attached to messageInput only in the full-rebind branch
     * of executeBindings().
     */
    private InverseBindingListener searchTextWatcher;

    static {
        viewIndices.put(R.id.root_frame, 5);
        viewIndices.put(R.id.story_frame, 6);
        viewIndices.put(R.id.name_text, 7);
        viewIndices.put(R.id.badge_frame, 8);
        viewIndices.put(R.id.status_text, 9);
    }

    public SearchFieldBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndices));
    }

    private SearchFieldBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[5], (GlideImageView) bindings[4], (FrameLayout) bindings[0],
                (AppCompatTextView) bindings[7], (FrameLayout) bindings[8], (AppCompatEditText) bindings[1],
                (FrameLayout) bindings[6], (StoriesAvatarView) bindings[3], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[9]);
        // writes the edited text back into the bound text source
        this.searchTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String textSourceValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SearchFieldBinding2.this.messageInput);
                ObservableField<String> textSource = SearchFieldBinding2.this.textSource;
                // With no text source bound, the typed text is not stored anywhere.
                if (textSource != null) {
                    textSource.set(textSourceValue);
                }
            }
        };
        // invalidateAll() replaces this with 4 before the first pass.
        this.dirtyFlags = -1;
        this.avatarImage.setTag((Object) null);
        this.avatarFrame.setTag((Object) null);
        this.messageInput.setTag((Object) null);
        this.storiesAvatar.setTag((Object) null);
        this.statusIcon.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int bindingLocalizedFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTextSource((ObservableField) object, bindingLocalizedFieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 49 sets the text source and 44 the click handler; any other id returns false.
        if (49 == variableId) {
            setTextSource((ObservableField) variable);
        } else if (44 != variableId) {
            return false;
        } else {
            setClickHandler((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public final void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 2 falls inside mask 6 but not mask 5, so only the listener is applied again.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final void setTextSource(ObservableField<String> TextSource) {
        // Registering before the field is stored moves the listener from the old observable to the
        // new one. Passing null unregisters field 0, and the next pass writes null text.
        updateRegistration(0, TextSource);
        this.textSource = TextSource;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    private boolean onChangeTextSource(ObservableField<String> textSource, int fieldId) {
        // Only field id 0 raises bit 1; other ids return false and schedule nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags3;
        synchronized (this) {
            dirtyFlags3 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> textSource = this.textSource;
        View.OnClickListener clickHandler = this.clickHandler;
        long dirtyFlags4 = 5 & dirtyFlags3;
        // Example: after setClickHandler() the mask is 2, and 5 & 2 is 0, so the source is not
        // read and the text is left as it is.
        String textSourceValue = dirtyFlags4 != 0 && textSource != null ? textSource.get() : null;
        long dirtyFlags2 = dirtyFlags3 & 6;
        // bit 4 is only set by a full rebind
        if ((dirtyFlags3 & 4) != 0) {
            GlideImageBindings.loadImage(this.avatarImage, null, null, null, true, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.searchTextWatcher);
            // Fixed values that depend on no variable, applied on each full rebind.
            this.storiesAvatar.setClockwise(false);
            BindingAdapters.setStoriesProgress(this.storiesAvatar, 7);
            this.storiesAvatar.setSegmentGap(0.0f);
            BindingAdapters.setStoriesActive(this.storiesAvatar, true);
            BindingAdapters.setStoriesCount(this.storiesAvatar, 1);
        }
        // On a full rebind both masks 5 and 6 match, so the text and the listener are applied
        // together with the fixed settings.
        if (dirtyFlags4 != 0) {
            // A value written back by searchTextWatcher returns here through bit 1; the library's
            // setText adapter leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, textSourceValue);
        }
        if (dirtyFlags2 != 0) {
            this.statusIcon.setOnClickListener(clickHandler);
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
            // Replaces the mask with 4; both masks 5 and 6 include that bit, so the first pass
            // applies every binding.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
