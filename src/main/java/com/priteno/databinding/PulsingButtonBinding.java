/*
 * Binds a pulsing-button screen to a NameDialogViewModel. The model's observable scale sets the
 * container's scale, and its observable visibility plays or pauses the animation and shows or
 * hides it. A click asks the model to play its dismiss animation. An included layout's binding
 * receives the same model and runs at the end of each pass, and pending work on it counts as
 * pending here. The observable fields are watched through updateRegistration slots 0 and 1, whose
 * change callbacks arrive in onFieldChange and set the matching dirty bit.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.NameDialogViewModel;
import com.priteno.views.GradientTextView;

public class PulsingButtonBinding extends GradientLottieBinding implements CallbackListener.OnClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Source id 1, attached to container on a full rebind. onClick ignores the id.
     */
    private final CallbackListener callback1;
    /**
     * Child binding for the included layout at index 3. mapBindings builds it, and the constructor
     * registers it with setContainedBinding.
     */
    private final ProfileHeaderLayoutBinding userNameVariants;
    private long dirtyFlags = -1;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Declares one include: the user_name_variants tag goes into slot 3 of the root at index 0
        // and is inflated from R.layout.user_name_variants. The 9 matches the slot count given to
        // mapBindings.
        String[] UserNameVariants = new String[]{"user_name_variants"};
        int[] layoutBindingIncludes = new int[]{3};
        int[] layoutIds = new int[]{R.layout.user_name_variants};
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        PulsingButtonBinding.sIncludes.setIncludes(0, UserNameVariants, layoutBindingIncludes, layoutIds);
        VIEW_IDS = new SparseIntArray();
        PulsingButtonBinding.VIEW_IDS.put(R.id.buttonsLayout, 4);
        PulsingButtonBinding.VIEW_IDS.put(R.id.name_loader_benefit1, 5);
        PulsingButtonBinding.VIEW_IDS.put(R.id.name_loader_benefit2, 6);
        PulsingButtonBinding.VIEW_IDS.put(R.id.name_loader_benefit3, 7);
        PulsingButtonBinding.VIEW_IDS.put(R.id.skip_name_label, 8);
    }


    @Override
    protected final boolean onFieldChange(int arg0, @Nullable Object arg2, int arg1) {
        boolean boundVaribleSet = true;
        // Slot 0 is the scale field (bit 0x1) and slot 1 the visible field (bit 0x2). Only
        // property id 0, a whole-object change, marks them dirty; any other property id or slot
        // returns false.
        if (arg0 != 0) {
            if (arg0 != 1) {
                boundVaribleSet = false;
            } else {
                ObservableBoolean observableVisible = (ObservableBoolean) arg2;
                if (arg1 != 0) {
                    boundVaribleSet = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                }
            }
        } else {
            ObservableFloat observableScaleValue = (ObservableFloat) arg2;
            if (arg1 != 0) {
                boundVaribleSet = false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
            }
        }
        return boundVaribleSet;
    }

    @Override
    public final boolean setVariable(int arg0, @Nullable Object arg1) {
        boolean variableSet = true;
        if (92 == arg0) {
            // Changing the model sets 0x4, which every mask that reads the model includes, so both
            // observables are fetched and registered again.
            this.viewModel = (NameDialogViewModel) arg1;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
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
        // The model is read at click time, so a model set after binding is the one that gets the
        // call. With no model set, the click does nothing.
        NameDialogViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.playDismissAnimation();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NameDialogViewModel viewModel = this.viewModel;
        int animationRootVisibility = 0;
        float scaleValue = 0.0f;
        // 0xf means any of scale, visible, model or full rebind.
        long flag1 = dirtyFlags & 0xf;
        boolean visible = false;
        if (flag1 != 0) {
            ObservableFloat ScaleValue = null;
            // 0xd means scale, model or full rebind. updateRegistration is called even with null,
            // so a field from a previous model stops being observed.
            if ((dirtyFlags & 0xd) != 0) {
                if (viewModel != null) {
                    ScaleValue = viewModel.getScaleValue();
                }
                updateRegistration(0, ScaleValue);
                if (ScaleValue != null) {
                    // With no model or no field, the scale stays 0.0f and shrinks the container to
                    // nothing.
                    scaleValue = ScaleValue.get();
                }
            }
            long flag2 = dirtyFlags & 0xe;
            if (flag2 != 0) {
                ObservableBoolean Visible = null;
                if (viewModel != null) {
                    Visible = viewModel.getVisible();
                }
                updateRegistration(1, Visible);
                if (Visible != null) {
                    visible = Visible.get();
                }
                if (flag2 != 0) {
                    dirtyFlags |= visible ? 32 : 16;
                }
                // For example, if visible is false or missing, the animation gets INVISIBLE: it
                // keeps its layout space and is paused below.
                animationRootVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // This uses the same mask that computed scaleValue, so when only visibility changed, the
        // unset 0.0f is not written.
        if (((dirtyFlags & 0xd) != 0) && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.container.setScaleY(scaleValue);
            this.container.setScaleX(scaleValue);
        }
        if ((dirtyFlags & 0x8) != 0) {
            container.setOnClickListener(callback1);
            BindingAdapters.setLottieAsset(animationView, "anim_btn_white_puls.lottie");
        }

        if ((dirtyFlags & 0xe) != 0) {
            // This uses the mask that computed visible, so a pass for scale alone leaves playback
            // untouched.
            BindingAdapters.playOrPause(animationView, visible);
            animationView.setVisibility(animationRootVisibility);
        }
        if ((dirtyFlags & 0xc) != 0) {
            // 0xc means model or full rebind, so the child is told only when the model itself
            // changes.
            userNameVariants.setViewModel(viewModel);
        }
        // Runs the child's pending bindings in this same pass, so the included layout updates
        // together with this one.
        executeBindingsOn(userNameVariants);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this lock, because it guards its own flags.
        if (this.userNameVariants.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8;
        }
        // The child is invalidated as well, so a full rebind also redraws the included layout.
        this.userNameVariants.invalidateAll();
        requestRebind();
    }

    public PulsingButtonBinding(@Nullable DataBindingComponent BindingComponent, @NonNull View ViewRoot) {
        this(BindingComponent, ViewRoot, ViewDataBinding.mapBindings(BindingComponent, ViewRoot, 9, PulsingButtonBinding.sIncludes, PulsingButtonBinding.VIEW_IDS));
    }

    private PulsingButtonBinding(DataBindingComponent BindingComponent, View ViewRoot, Object[] objects) {
        // 2 is the number of observable slots that executeBindings registers.
        super(BindingComponent, ViewRoot, 2, (FrameLayout) objects[2], (AppCompatTextView) objects[5], (AppCompatTextView) objects[6], (FrameLayout) objects[7], (GradientTextView) objects[8], (LinearLayout) objects[0], (View) objects[4], (LottieAnimationView) objects[1]);
        this.container.setTag(null);
        this.buttonsLayout.setTag(null);
        this.animationView.setTag(null);
        // Index 3 holds the child binding rather than a view, because sIncludes declared it there.
        this.userNameVariants = (ProfileHeaderLayoutBinding) objects[3];
        setContainedBinding(this.userNameVariants);
        ViewRoot.setTag(R.id.dataBinding, this);
        this.callback1 = new CallbackListener(this, 1);
        invalidateAll();
    }
}
