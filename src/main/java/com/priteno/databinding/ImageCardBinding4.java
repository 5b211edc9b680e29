/*
 * Shows a profile card from a ProfileLikeState, with bit 1 of the mask marking a new state object
 * and bit 2 a full rebind. When either bit is set, executeBindings() reads isPotentialMatch() and
 * getUserPhoto(), sets the frame's visibility and passes the photo URL to the Glide loader. The
 * title gradient is applied only on a full rebind. Changes inside the state object are not
 * observed, so only setViewModel() or invalidateAll() trigger work.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.priteno.BindingAdapters;
import com.priteno.managers.ProfileLikeState;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

/**
 * Binds a ProfileLikeState. The frame is shown only for a potential match, and the user photo is
 * loaded on every view-model change.
 */
public class ImageCardBinding4 extends AbstractContentBinding {
    /**
     * Slots 4 and 5 are found by view id; the rest come from the layout's binding tags.
     */
    private static final SparseIntArray viewIndices = new SparseIntArray();
    private long dirtyFlags;

    static {
        viewIndices.put(R.id.icon_view_0b49, 4);
        viewIndices.put(R.id.icon_view_frame, 5);
    }

    public ImageCardBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndices));
    }

    private ImageCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (AppCompatImageView) bindings[4], (FrameLayout) bindings[5],
                (AppCompatTextView) bindings[2], (GlideImageView) bindings[3], (LinearLayout) bindings[0]);
        // invalidateAll() overwrites this with the full-rebind bit before the first pass.
        this.dirtyFlags = -1;
        this.frameLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int bindingLocalizedFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 65 is accepted. It goes through setViewModel(), so the mask bit and the rebind
        // request are raised as well.
        if (65 == variableId) {
            setViewModel((ProfileLikeState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ProfileLikeState viewModel2) {
        this.viewModel = viewModel2;
        synchronized (this) {
            // Bit 1 lies inside the mask 3 that executeBindings() tests, so a new state refreshes
            // the visibility and the photo but leaves the gradient alone.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        String imageUrl;
        boolean isMatch;
        int imageVisibility;
        long dirtyFlags2;
        long currentFlags;
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileLikeState viewModel2 = this.viewModel;
        long dirtyFlags3 = 3 & currentFlags;
        // Mask 3 covers both a new view model and a full rebind, so the first pass after
        // construction also loads the photo.
        if (dirtyFlags3 != 0) {
            if (viewModel2 != null) {
                isMatch = viewModel2.isPotentialMatch();
                imageUrl = viewModel2.getUserPhoto();
            } else {
                // With no state, the URL is null and the frame ends up hidden, the same as for a
                // non-match.
                imageUrl = null;
                isMatch = false;
            }
            if (dirtyFlags3 != 0) {
                if (isMatch) {
                    dirtyFlags2 = 8;
                } else {
                    dirtyFlags2 = 4;
                }
                currentFlags |= dirtyFlags2;
            }
            // Example: isPotentialMatch() true gives 0 (VISIBLE), and false gives 8 (GONE).
            if (isMatch) {
                imageVisibility = 0;
            } else {
                imageVisibility = 8;
            }
        } else {
            // These values are never applied: the next check uses the same mask 3, so it is
            // skipped.
            imageUrl = null;
            imageVisibility = 0;
        }
        if ((3 & currentFlags) != 0) {
            this.frameLayout.setVisibility(imageVisibility);
            // loadImage() is called on every qualifying pass, even when the URL has not changed.
            GlideImageBindings.loadImage(this.imageView, imageUrl, null, null, null, null, null, null);
        }
        // bit 2 is only set by a full rebind
        if ((currentFlags & 2) != 0) {
            BindingAdapters.applyGradient(this.titleView, ViewDataBinding.getColorFromResource(this.titleView, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.titleView, R.color.green_light_color), 0);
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
            // Replaces the mask with bit 2 alone, which mask 3 in executeBindings() still matches,
            // so the view-model bindings run as well.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
