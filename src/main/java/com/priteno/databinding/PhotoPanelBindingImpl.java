/*
 * Binds a panel with an icon, a title line and a clickable subtitle to a profile view model, and
 * watches one observable boolean that enables and recolours the subtitle. Dirty bits are 1 for
 * that observable, 2 for the view model and 4 for a full invalidation; onFieldChange, setViewModel
 * and invalidateAll set them and request a rebind. executeBindings snapshots and clears the mask
 * and recomputes the icon, text and subtitle visibility when bit 2 or 4 is set. It recomputes the
 * enabled state whenever any bit is set, and installs both click listeners on a full invalidation.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.BaseProfileViewModel;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.GptDescriptionViewModel;

import com.priteno.databinding.CallbackListener;

public class PhotoPanelBindingImpl extends ItemTextImageBinding implements CallbackListener.OnClickListener {

    /**
     * Id 1, attached to the icon; onClick calls resetNavigation.
     */
    private final CallbackListener firstClickListener;

    /**
     * Id 2, attached to the subtitle; onClick calls refreshData.
     */
    private final CallbackListener secondClickListener;

    private long dirtyFlags;

    public PhotoPanelBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots from binding tags: container, icon, title and subtitle at 0 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private PhotoPanelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 1 observable slot, used for the progress flag.
        super(bindingComponent, view, 1, (FrameLayout) objArr[0], (ImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.firstClickListener = new CallbackListener(this, 1);
        this.secondClickListener = new CallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return i != 0 ? false : onChangeProgressVisible((ObservableBoolean) obj, i2);
    }

    private boolean onChangeProgressVisible(ObservableBoolean observableBoolean, int i) {
        // Only the whole-value change id 0 marks bit 1; other ids leave the binding untouched.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (92 != i) {
            return false;
        }
        // Goes through setViewModel, so direct calls and generic setVariable calls share one path.
        setViewModel((BaseProfileViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(BaseProfileViewModel baseProfileViewModel) {
        this.viewModel = baseProfileViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        boolean z = false;
        // Id 1 comes from the icon; a null view model makes the click do nothing.
        if (i == 1) {
            BaseViewModel2 baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                z = true;
            }
            if (z) {
                baseViewModel.resetNavigation();
            }
        } else if (i == 2) {
            BaseProfileViewModel baseProfileViewModel = this.viewModel;
            if (baseProfileViewModel != null) {
                z = true;
            }
            if (z) {
                baseProfileViewModel.refreshData();
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        int i;
        int i2;
        int i3;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseProfileViewModel baseProfileViewModel = this.viewModel;
        boolean z2 = false;
        String str = null;
        // Mask 7 is all three bits, and mask 6 is the view model or a full invalidation.
        if ((j & 7) != 0) {
            if ((j & 6) != 0) {
                if (baseProfileViewModel != null) {
                    // The string read from getSubtitle is shown in the title view.
                    str = baseProfileViewModel.getSubtitle();
                    // Every view model except a GptDescriptionViewModel shows the subtitle; for
                    // that type, and for a null view model, the subtitle is INVISIBLE (4) and
                    // keeps its space.
                    boolean z3 = !(baseProfileViewModel instanceof GptDescriptionViewModel);
                    int iconRes = baseProfileViewModel.getIconRes();
                    z = z3;
                    i3 = iconRes;
                } else {
                    i3 = 0;
                    z = false;
                }
                if ((j & 6) != 0) {
                    // Records the branch in the local copy only; dirtyFlags is not changed.
                    j |= z ? 64L : 32L;
                }
                int i4 = z ? 0 : 4;
                i2 = i4;
            } else {
                i3 = 0;
                i2 = 0;
            }
            // Read whenever any bit is set, because the progress bit alone needs it;
            // re-registering slot 0 follows a new view model's observable, and a null one reads as
            // false.
            ObservableBoolean progressVisible = baseProfileViewModel != null ? baseProfileViewModel.getProgressVisible() : null;
            updateRegistration(0, progressVisible);
            z2 = progressVisible != null ? progressVisible.get() : false;
            if ((j & 7) != 0) {
                j |= z2 ? 16L : 8L;
            }
            // If the progress flag is true, the subtitle is enabled and uses the enable colour; if
            // it is false or missing, the subtitle is disabled and uses the hint colour.
            i = ViewDataBinding.getColorFromResource(this.subtitle, z2 ? R.color.lv_view_model_is_enable_int1 : R.color.input_hint_color);
        } else {
            i3 = 0;
            i2 = 0;
            i = 0;
        }
        // Only a full invalidation attaches the listeners; they read the view model at click time.
        if ((j & 4) != 0) {
            this.icon.setOnClickListener(this.firstClickListener);
            this.subtitle.setOnClickListener(this.secondClickListener);
        }
        if ((6 & j) != 0) {
            // Icon res 0 is passed through when there is no view model.
            BindingAdapters.setImageRes(this.icon, i3);
            TextViewBindingAdapter.setText(this.title, str);
            this.subtitle.setVisibility(i2);
        }
        if ((j & 7) != 0) {
            this.subtitle.setEnabled(z2);
            this.subtitle.setTextColor(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes masks 7, 6 and 4, so a full invalidation refreshes every view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
