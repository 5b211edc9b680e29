/*
 * Binds a ReportReasonsViewModel to a list of report reasons with a loader button below it.
 * Setting the view model or a change in its busy or enabled ObservableBoolean sets bits in
 * dirtyFlags; requestRebind then leads to executeBindings, which reads and clears those bits and
 * updates only the views that depend on them. A click on the frame container arrives through a
 * CallbackListener and calls next on the view model's listener. invalidateAll must run in the
 * constructor after every view field is assigned, since the first executeBindings touches all of
 * them.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.ClickableListAdapter;
import com.priteno.viewmodels.BottomSheetPagerVM;
import com.priteno.viewmodels.ListenerViewModel;
import com.priteno.viewmodels.ReportReasonsViewModel;

import com.priteno.databinding.CallbackListener;

public class LoaderButtonBinding2 extends ListLottieBinding implements CallbackListener.OnClickListener {
    /**
     * Maps the two views that carry ids to slots 5 and 6 of the bindings array; slots 0 to 4 are
     * found through the layout's binding tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 is the busy observable, bit 2 the enabled observable, bit 4 the view model variable
     * and bit 8 a full invalidation; -1 keeps every bit set until the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    /**
     * Routes clicks on the frame container to onClick with source id 1.
     */
    private final CallbackListener mCallback14;

    static {
        viewIdMap.put(R.id.loader_button_app_compat_text_view, 5);
        viewIdMap.put(R.id.loader_button_app_compat_text_view_023b, 6);
    }

    public LoaderButtonBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    /**
     * Local field 0 is the busy observable and field 1 the enabled observable, matching the ids
     * passed to updateRegistration in executeBindings; only property id 0 marks the field dirty,
     * other ids or fields return false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int i) {
        boolean z = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableBoolean enabled = (ObservableBoolean) obj;
            if (i == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        ObservableBoolean busy = (ObservableBoolean) obj;
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    /**
     * Only variable id 92 is accepted; it stores the view model, sets bit 4 and requests a rebind,
     * and any other id returns false without changes.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (92 == variableId) {
            this.viewModel = (ReportReasonsViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(92);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Ignores sourceId, since only one callback is registered; does nothing when the view model or
     * its listener is null.
     */
    @Override
    public final void onClick(int sourceId) {
        int i;
        ListenerViewModel vm = this.viewModel;
        if (vm != null) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            BottomSheetPagerVM listener = vm.getListener();
            if (listener != null) {
                listener.next();
            }
        }
    }

    /**
     * Takes a snapshot of the flags under the lock and clears them, so changes arriving during the
     * update schedule a new pass instead of being lost.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReportReasonsViewModel vm = this.viewModel;
        float dynamic = 0.0f;
        boolean enabled;
        int enabledTextColor;
        int visibleOrGone;
        ClickableListAdapter value;
        boolean busy;
        // Mask 15 covers all four input bits; when none is set every value keeps its default and
        // no view is touched.
        if ((dirtyFlags & 15) != 0) {
            // Mask 13 is busy, view model or full invalidation, the cases where the busy
            // observable must be re-read and re-registered.
            long dirtyFlags3 = dirtyFlags & 13;
            if (dirtyFlags3 != 0) {
                ObservableBoolean observableBoolean;
                if (vm != null) {
                    observableBoolean = vm.getBusy();
                } else {
                    observableBoolean = null;
                }
                // Re-registering on each pass moves the listener to the current view model's
                // observable, or drops it when that is null.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    busy = observableBoolean.get();
                } else {
                    busy = false;
                }
                if (dirtyFlags3 != 0) {
                    // Marks in the local copy which busy branch was taken: 32 for true, 16 for
                    // false.
                    dirtyFlags |= busy ? 32 : 16;
                }
                // For example, after setVariable with busy true the flags are 4, 4 & 13 is
                // nonzero, and the title alpha becomes 1.0; with busy false it becomes 0.2.
                dynamic = busy ? 1.0f : 0.2f;
            } else {
                dynamic = 0.0f;
                busy = false;
            }
            // Mask 14 is enabled, view model or full invalidation, the cases where the enabled
            // observable must be re-read.
            long dirtyFlags4 = dirtyFlags & 14;
            if (dirtyFlags4 != 0) {
                ObservableBoolean observableBoolean;
                if (vm != null) {
                    observableBoolean = vm.getEnabled();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    enabled = observableBoolean.get();
                } else {
                    enabled = false;
                }
                if (dirtyFlags4 != 0) {
                    long dirtyFlags2;
                    long extraFlags;
                    if (enabled) {
                        dirtyFlags2 = dirtyFlags | 128;
                        extraFlags = 512;
                    } else {
                        dirtyFlags2 = dirtyFlags | 64;
                        extraFlags = 256;
                    }
                    dirtyFlags = dirtyFlags2 | extraFlags;
                }
                // Enabled gives a transparent title color and a visible animation (0); disabled
                // gives a white title and a gone animation (8).
                enabledTextColor = enabled ? ViewDataBinding.getColorFromResource(this.titleText, android.R.color.transparent) : ViewDataBinding.getColorFromResource(this.titleText, android.R.color.white);
                visibleOrGone = enabled ? 0 : 8;
            } else {
                enabledTextColor = 0;
                visibleOrGone = 0;
                enabled = false;
            }
            // Mask 12 is view model or full invalidation; the adapter is not observed, so it
            // changes only when the view model is set again or everything is invalidated.
            value = (dirtyFlags & 12) != 0 && vm != null ? vm.getReasonsAdapter() : null;
        } else {
            value = null;
            busy = false;
            enabledTextColor = 0;
            visibleOrGone = 0;
            enabled = false;
        }
        if ((dirtyFlags & 13) != 0) {
            // Alpha is set only on API level 11 or later.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.titleText.setAlpha(dynamic);
            }
            this.frameContainer.setEnabled(busy);
        }
        if ((dirtyFlags & 14) != 0) {
            this.titleText.setTextColor(enabledTextColor);
            this.animationView.setVisibility(visibleOrGone);
            BindingAdapters.playOrPause(this.animationView, enabled);
        }
        // Bit 8 is set only by invalidateAll, so the click listener and the Lottie asset are
        // installed once per full invalidation rather than on every observable change.
        if ((dirtyFlags & 8) != 0) {
            this.frameContainer.setOnClickListener(this.mCallback14);
            BindingAdapters.setLottieAsset(this.animationView, "loader_animation_white.lottie");
        }
        if ((dirtyFlags & 12) != 0) {
            BindingAdapters.setAdapterWithBinder(this.recyclerView, value, null, 0);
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
            // Replacing rather than OR-ing the flags is enough because bit 8 alone forces every
            // section of executeBindings to run.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    private LoaderButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven slots are handed to ListLottieBinding, with the two id-mapped text views
        // first; the tags on the bound views are cleared once they are mapped.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (FrameLayout) bindings[2], (LinearLayout) bindings[0], (LottieAnimationView) bindings[4], (RecyclerView) bindings[1]);
        this.titleText.setTag(null);
        this.frameContainer.setTag(null);
        this.linearContainer.setTag(null);
        this.animationView.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first executeBindings can attach it to the frame
        // container.
        this.mCallback14 = new CallbackListener(this, 1);
        invalidateAll();
    }
}
