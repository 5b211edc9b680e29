/*
 * Binds a location screen's views to a LocationViewModel2. Two observables, the location text and
 * the loading state, feed the message text, the content background and the subtitle gradient.
 * Three click callbacks forward taps to the view model or to AppManager. Each change source sets
 * its own bit in dirtyFlags: 1 for location text, 2 for loading state, 4 for a new view model and
 * 8 for a full invalidation. executeBindings reads and clears those bits under the object lock,
 * then touches only the views whose mask overlaps them.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.managers.AppManager;
import com.priteno.viewmodels.LocationViewModel2;

import com.priteno.databinding.CallbackListener;

public class ChatAttachmentBinding extends MotionContentBinding implements CallbackListener.OnClickListener {
    /**
     * Maps views that carry no binding expressions to slots 6 to 11 of the array mapBindings
     * returns. Slots 0 to 5 hold the views that mapBindings finds by their binding tags.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final CallbackListener callback1;
    private final CallbackListener callback2;
    private final CallbackListener callback3;
    /**
     * Starts at -1, but the constructor's invalidateAll call overwrites it with 8. The first
     * executeBindings pass therefore sees only the full-invalidation bit, and every apply mask
     * below (15, 13, 14, 8) includes 8, so every view is set.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.back_movement, 6);
        viewIds.put(R.id.header_layout_0dff, 7);
        viewIds.put(R.id.back_text, 8);
        viewIds.put(R.id.back_content, 9);
        viewIds.put(R.id.back_layout, 10);
        viewIds.put(R.id.build_version_text, 11);
    }

    public ChatAttachmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 12 view slots, one more than the highest index used in viewIds and
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private ChatAttachmentBinding(DataBindingComponent bindingComponent, View root_, Object[] objArr) {
        // The 2 is the number of observable registration slots, matching slots 0 and 1 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root_, 2, (AppCompatTextView) objArr[5], (MotionLayout) objArr[6], (LinearLayout) objArr[9], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[11], (FrameLayout) objArr[0], (ImageView) objArr[10], (ImageView) objArr[4], (LinearLayout) objArr[2], (TextView) objArr[3], (LinearLayout) objArr[7]);
        // Binding tags are only needed while mapBindings locates the views, so they are cleared
        // once the slots are filled.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        this.messageText.setTag(null);
        // Tagging the root with this instance lets data binding hand back this existing binding
        // for the view instead of building another.
        root_.setTag(R.id.dataBinding, this);
        // Each callback carries the source id that onClick switches on: 1 for contentLayout, 2 for
        // imageView and 3 for titleText, as wired in executeBindings.
        this.callback2 = new CallbackListener(this, 2);
        this.callback3 = new CallbackListener(this, 3);
        this.callback1 = new CallbackListener(this, 1);
        // Runs after the callbacks are assigned, so the rebind it requests can install them as
        // click listeners.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // Only one variable id is accepted, 92, under which BaseBindingFragment binds a page's
        // own view model. Any other returns false and leaves the state unchanged.
        if (92 == variableId) {
            // The cast throws ClassCastException for any other type under id 92. A null value is
            // accepted and makes every bound value fall back to its default: null text and a
            // loading state of 0.
            this.viewModel = (LocationViewModel2) obj;
            synchronized (this) {
                // Bit 4 is part of both value masks, 13 and 14, so a new view model refreshes the
                // text, the background and the gradient.
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            case 1:
                LocationViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    AppManager.INSTANCE.showV0Fragment();
                    return;
                }
                return;
            case 2:
                LocationViewModel2 viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel2.reloadGeo();
                    return;
                }
                return;
            case 3:
                LocationViewModel2 viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel3.saveLocation();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        int loadingState = 0;
        Drawable leftIconDrawable = null;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LocationViewModel2 viewModel = this.viewModel;
        ObservableInt loadingState2 = null;
        String locationText;
        // 15 covers all four source bits. With none of them set, only the default null text is
        // needed.
        if ((15 & dirtyFlags) != 0) {
            // Mask 13 (bits 1, 4 and 8) means the text field, the view model or everything
            // changed.
            long locationDirty = dirtyFlags & 13;
            if (locationDirty != 0) {
                ObservableField<String> city2;
                if (viewModel != null) {
                    city2 = viewModel.getLocationText();
                } else {
                    city2 = null;
                }
                // Re-registering slot 0 on each pass moves the change listener to the current view
                // model's field, or drops it when there is none.
                updateRegistration(0, city2);
                if (city2 != null) {
                    locationText = city2.get();
                } else {
                    locationText = null;
                }
                // Null and empty text both count as empty. For example, a null view model gives
                // null text, so the content background becomes left_icon_drawable_0ec4.
                boolean city = TextUtils.isEmpty(locationText);
                if (locationDirty != 0) {
                    // Bits 32 and 16 only record which branch was taken and are not read later in
                    // this pass.
                    dirtyFlags |= city ? 32 : 16;
                }
                leftIconDrawable = AppCompatResources.getDrawable(this.contentLayout.getContext(), city ? R.drawable.left_icon_drawable_0ec4 : R.drawable.left_icon_drawable);
            } else {
                leftIconDrawable = null;
                locationText = null;
            }
            // Mask 14 (bits 2, 4 and 8). loadingState stays 0 when the view model or its field is
            // null.
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    loadingState2 = viewModel.getLoadingState();
                }
                updateRegistration(1, loadingState2);
                if (loadingState2 != null) {
                    loadingState = loadingState2.get();
                }
            }
        } else {
            locationText = null;
        }
        // Bit 8 is set only by invalidateAll, so the listeners are installed once per full
        // invalidation and not on each value change.
        if ((dirtyFlags & 8) != 0) {
            this.titleText.setOnClickListener(this.callback3);
            this.imageView.setOnClickListener(this.callback2);
            this.contentLayout.setOnClickListener(this.callback1);
        }
        if ((dirtyFlags & 14) != 0) {
            // Runs for any change in mask 14. The current loading state and two resource colors go
            // to BindingAdapters.applyGradient, which paints subtitleText.
            BindingAdapters.applyGradient(this.subtitleText, getColorFromResource(this.subtitleText, R.color.status_text_get_context), getColorFromResource(this.subtitleText, R.color.green_light_color), loadingState);
        }
        if ((dirtyFlags & 13) != 0) {
            // The background and the text are applied together because both come from the same
            // read of the location text.
            this.contentLayout.setBackground(leftIconDrawable);
            TextViewBindingAdapter.setText(this.messageText, locationText);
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
            // Assigns rather than ORs, which drops any pending field bits. Every apply mask
            // includes 8, so no view group is skipped.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
