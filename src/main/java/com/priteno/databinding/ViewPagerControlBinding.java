/*
 * Binds a PromoViewModel to a pager screen made of a clickable image, a progress bar, a divider, a
 * horizontally shifted content layout and a ViewPager2. Five observables of the view model are
 * registered as local fields 0 to 4, and onFieldChange turns their changes into dirty bits 1, 2,
 * 4, 8 and 16. setViewModel sets bit 32 and invalidateAll sets bit 64. executeBindings snapshots
 * and clears the bits, re-reads only the observables whose masks match, then writes the matching
 * views.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.BindingAdapters;
import com.priteno.adapters.AiAssistantOnboardingAdapter;
import com.priteno.viewmodels.PagerHelper;
import com.priteno.viewmodels.PromoViewModel;

import com.priteno.databinding.CallbackListener;

public class ViewPagerControlBinding extends AiAssistantBinding implements CallbackListener.OnClickListener {

    private static final SparseIntArray viewIdMap;
    private final CallbackListener mCallback1;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.footer_text_0d0f, 5);
        sparseIntArray.put(R.id.id_06ee, 6);
        // Slots 5 to 7 come from these ids; the other views come from slots 0 to 4, as cast in the
        // private constructor.
        sparseIntArray.put(R.id.id_06ef, 7);
    }

    public ViewPagerControlBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private ViewPagerControlBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 5 passed here is the count of local observable fields, matching registration ids 0
        // to 4 used in executeBindings.
        super(bindingComponent, view, 5, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[7], (ProgressBar) objArr[3], (RelativeLayout) objArr[0], (View) objArr[2], (LinearLayout) objArr[5], (ViewPager2) objArr[4]);
        this.imageView.setTag(null);
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        this.divider.setTag(null);
        this.viewPager.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The click listener is created once with callback id 1 and is installed on the image only
        // during a full rebind.
        this.mCallback1 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        // Local field i maps to dirty bit 1 << i, so field 3 (progress visibility) sets 8. Only
        // field id 0 is handled; any other field id returns false and requests no rebind.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        if (i2 != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.mDirtyFlags |= 16;
                        }
                        return true;
                    } else if (i2 != 0) {
                        return false;
                    } else {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    }
                } else if (i2 != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
            } else if (i2 != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
            return z;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 92 is accepted; it is cast to PromoViewModel, so a value of another
        // type fails with ClassCastException.
        if (92 != i) {
            return false;
        }
        setViewModel((PromoViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(PromoViewModel promoViewModel) {
        this.viewModel = promoViewModel;
        synchronized (this) {
            // Bit 32 is in every read mask below, so a new view model re-reads all five
            // observables and the adapter.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        // The view model is read at click time, so a click while none is set does nothing; the
        // callback id is ignored.
        PromoViewModel promoViewModel = this.viewModel;
        if ((promoViewModel != null ? 1 : 0) != 0) {
            promoViewModel.onImageClick();
        }
    }

    @Override
    protected final void executeBindings() {
        int i;
        int i2;
        int i3;
        int i4;
        boolean z;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PromoViewModel promoViewModel = this.viewModel;
        AiAssistantOnboardingAdapter onboardingAdapter = null;
        float f = 0.0f;
        // 127 is the union of bits 1 to 64; when none is set, every local keeps its zero or false
        // default.
        if ((j & 127) != 0) {
            // Mask 97 is bits 1, 32 and 64, so translation is re-read when it changes, when the
            // model changes, or when everything is invalidated.
            if ((j & 97) != 0) {
                ObservableFloat observableFloat;
                if (promoViewModel != null) {
                    observableFloat = promoViewModel.getTranslationX();
                } else {
                    observableFloat = null;
                }
                // Registering null drops the earlier registration for slot 0, so an old view
                // model's observable stops triggering rebinds.
                updateRegistration(0, observableFloat);
                if (observableFloat != null) {
                    f = observableFloat.get();
                }
            }
            // Smooth-scroll (bit 2) and current page (bit 16) share mask 114, so a change to
            // either re-applies the page with both current values.
            if ((j & 114) != 0) {
                ObservableBoolean observableBoolean;
                ObservableInt observableInt;
                if (promoViewModel != null) {
                    observableBoolean = promoViewModel.getSmoothScroll();
                    observableInt = promoViewModel.getCurrentPage();
                } else {
                    observableBoolean = null;
                    observableInt = null;
                }
                updateRegistration(1, observableBoolean);
                updateRegistration(4, observableInt);
                z = observableBoolean != null ? observableBoolean.get() : false;
                i4 = observableInt != null ? observableInt.get() : 0;
            } else {
                z = false;
                i4 = 0;
            }
            if ((j & 100) != 0) {
                ObservableInt observableInt;
                if (promoViewModel != null) {
                    observableInt = promoViewModel.getProgress();
                } else {
                    observableInt = null;
                }
                updateRegistration(2, observableInt);
                if (observableInt != null) {
                    i3 = observableInt.get();
                } else {
                    i3 = 0;
                }
            } else {
                i3 = 0;
            }
            long j2 = j & 104;
            if (j2 != 0) {
                ObservableBoolean observableBoolean;
                if (promoViewModel != null) {
                    observableBoolean = promoViewModel.getProgressVisible();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(3, observableBoolean);
                boolean z3;
                if (observableBoolean != null) {
                    z3 = observableBoolean.get();
                } else {
                    z3 = false;
                }
                if (j2 != 0) {
                    if (z3) {
                        j |= 256 | 1024;
                    } else {
                        j |= 128 | 512;
                    }
                }
                // Visible progress gives the bar 0 (VISIBLE) and the divider 4 (INVISIBLE); hidden
                // progress swaps them, so one shows while the other is hidden.
                i2 = z3 ? 0 : 4;
                i = z3 ? 4 : 0;
            } else {
                i2 = 0;
                i = 0;
            }
            // The adapter is not observable, so it is re-read only on a new view model or a full
            // rebind (mask 96).
            if ((j & 96) != 0 && promoViewModel != null) {
                onboardingAdapter = promoViewModel.getAdapter();
            }
        } else {
            z = false;
            i4 = 0;
            i3 = 0;
            i2 = 0;
            i = 0;
        }
        if ((64 & j) != 0) {
            // Bit 64 comes only from invalidateAll, so the click listener and the paging setting
            // are applied once per full rebind, not on each data change.
            this.imageView.setOnClickListener(this.mCallback1);
            BindingAdapters.setPagingEnabled(this.viewPager, false);
        }
        if ((100 & j) != 0) {
            this.progressBar.setProgress(i3);
        }
        if ((104 & j) != 0) {
            this.progressBar.setVisibility(i2);
            this.divider.setVisibility(i);
        }
        // setTranslationX needs API 11, hence the SDK check.
        if ((j & 97) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.contentLayout.setTranslationX(f);
        }
        if ((j & 96) != 0) {
            // A null view model leaves onboardingAdapter null, and that null is passed on as is.
            BindingAdapters.setAdapterNoSave(this.viewPager, onboardingAdapter);
        }
        if ((j & 114) != 0) {
            // Example: the page goes from 0 to 2, so onFieldChange(4, ..., 0) sets 16 and
            // executeBindings sees j = 16. Since 16 & 114 is nonzero it re-reads page 2 and the
            // smooth flag, while masks 97, 100, 104 and 96 test zero, so only setCurrentItem runs.
            PagerHelper.setCurrentItem(this.viewPager, i4, z);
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
            // Bit 64 is in every mask of executeBindings, so the next bind re-applies every view,
            // including the click listener and paging setup that are set only once per full
            // rebind.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }
}
