/*
 * Binds a PlaceholderViewModel to a screen built around a ViewPager2 and a ProgressIndicatorView,
 * keeping the pager, the indicator and several overlay views in step with six observables on the
 * model. Those observables are registered in slots 0 to 5 during executeBindings. When one
 * changes, onFieldChange sets its dirty bit and the base class schedules a rebind. executeBindings
 * then reads the bits under the lock, re-reads only the values whose bits are set, and applies
 * them to the views. Two click callbacks made in the constructor reach onClick by id.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.databinding.CallbackListener;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.VideoStoryListAdapter;
import com.priteno.managers.AppManager;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.IndicatorData;
import com.priteno.viewmodels.LifecycleEvent;
import com.priteno.viewmodels.PlaceholderViewModel;
import com.priteno.viewmodels.ProgressIndicatorBindings;
import com.priteno.viewmodels.ReactionState;
import com.priteno.viewmodels.ViewPagerUtils;
import com.priteno.views.indicators.ProgressIndicatorView;

public class PagerProgressBinding extends IndicatorPagerBinding implements CallbackListener.OnClickListener {
    /**
     * Ids of views that take no binding, mapped to array slots 9 to 14 among the fifteen views
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 follow observable slots 0 to 5, 64 marks a new view model and 128
     * a full invalidate. Bits 0x100 and 0x200 are set only inside executeBindings, to record
     * whether a reaction is in progress.
     */
    private long mDirtyFlags;
    @Nullable
    private final CallbackListener mcallback2;
    @Nullable
    private final CallbackListener mcallback1;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.statusLayout, 9);
        sViewsWithIds.put(R.id.rectOverlay, 10);
        sViewsWithIds.put(R.id.textLayout, 11);
        sViewsWithIds.put(R.id.titleLayout, 12);
        sViewsWithIds.put(R.id.subtitleLayout, 13);
        sViewsWithIds.put(R.id.rectOverlayText, 14);
    }

    public PagerProgressBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private PagerProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 reserves the six slots that updateRegistration fills. Slot 0
        // of the bindings array is the root FrameLayout.
        super(bindingComponent, root, 6, (ProgressIndicatorView) bindings[8], (ViewPager2) bindings[1], (CoordinatorLayout) bindings[9], (View) bindings[4], (AppCompatImageView) bindings[7], (TextView) bindings[14], (AppCompatImageView) bindings[6], (CardView) bindings[11], (FrameLayout) bindings[0], (AppCompatImageView) bindings[5], (LinearLayout) bindings[10], (RelativeLayout) bindings[13], (RelativeLayout) bindings[12], (View) bindings[2], (View) bindings[3]);
        // Replaced with 128 by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1;
        this.indicator.setTag(null);
        this.pager.setTag(null);
        this.backgroundView.setTag(null);
        this.closeButton.setTag(null);
        this.nextButton.setTag(null);
        this.container.setTag(null);
        this.logoImage.setTag(null);
        this.topSpacer.setTag(null);
        this.bottomSpacer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mcallback2 = new CallbackListener(this, 2);
        this.mcallback1 = new CallbackListener(this, 1);
        this.invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case marks its bit only when fieldId is 0; any other id returns false and causes no
        // rebind. Example: a new progress value arrives as slot 4 and sets 16. The next
        // executeBindings then reapplies only the alpha values, because 16 falls in mask 0xd0 and
        // in no other value mask.
        switch (localFieldId) {
            case 0:
                ObservableField<IndicatorData> localIndicatorData = (ObservableField<IndicatorData>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                ObservableField<ReactionState> localReactionState = (ObservableField<ReactionState>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                ObservableInt localPlaceholderIcon = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                break;
            case 3:
                ObservableField<LifecycleEvent> localLifecycleEvent = (ObservableField<LifecycleEvent>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                break;
            case 4:
                ObservableFloat localProgress = (ObservableFloat) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                break;
            case 5:
                ObservableInt localCurrentPosition = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only id 92 is accepted. The new model sets bit 64, which every value mask below
        // includes, so all model-derived values are re-read and re-registered.
        if (92 == variable) {
            this.viewModel = (PlaceholderViewModel) variableValue;
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            this.notifyPropertyChanged(92);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlaceholderViewModel viewModel = this.viewModel;
        ViewPager2.OnPageChangeCallback pageChangeListener;
        IndicatorData indicatorData;
        boolean notReacting;
        int placeholderIcon;
        LifecycleEvent lifecycleEvent;
        int currentPosition;
        float progress;
        ProgressIndicatorView.ProgressListener progressListener;
        VideoStoryListAdapter adapter;
        // 0xff covers every input bit. When none is set, all values keep their defaults of null,
        // zero or false.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Listeners and adapter are plain getters, not observables, so they are fetched only
            // when the model is replaced (64) or on a full invalidate (128).
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                pageChangeListener = viewModel.getPageChangeListener();
                progressListener = viewModel.getIndicatorListener();
                adapter = viewModel.getAdapter();
            } else {
                pageChangeListener = null;
                progressListener = null;
                adapter = null;
            }
            // Each mask from here on combines 0xc0 with one slot bit. A value is therefore re-read
            // when its own observable fires, when the model is replaced, or on invalidate.
            if ((dirtyFlags & 0xc1L) != 0L) {
                ObservableField<IndicatorData> indicatorDataField;
                if (viewModel != null) {
                    indicatorDataField = viewModel.getProgressState();
                } else {
                    indicatorDataField = null;
                }
                // Registering here, with null when there is no model, points slot 0 at the current
                // field, so later changes reach onFieldChange as local field 0.
                this.updateRegistration(0, indicatorDataField);
                if (indicatorDataField != null) {
                    indicatorData = indicatorDataField.get();
                } else {
                    indicatorData = null;
                }
            } else {
                indicatorData = null;
            }
            long reactionFlags = dirtyFlags & 0xc2L;
            if (reactionFlags != 0L) {
                ObservableField<ReactionState> reactionState;
                if (viewModel != null) {
                    reactionState = viewModel.getReactionState();
                } else {
                    reactionState = null;
                }
                this.updateRegistration(1, reactionState);
                // A null field or a null value counts as not reacting; only ReactionState.REACTING
                // makes this false.
                notReacting = (reactionState != null ? reactionState.get() : null) != ReactionState.REACTING;
                // Records the outcome as 0x200 for not reacting or 0x100 for reacting; 0x200
                // decides below whether the touch listener is fetched at all.
                if (reactionFlags != 0L) {
                    if (notReacting) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                notReacting = false;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableInt placeholderIconField;
                if (viewModel != null) {
                    placeholderIconField = viewModel.getPlaceholderIcon();
                } else {
                    placeholderIconField = null;
                }
                this.updateRegistration(2, placeholderIconField);
                if (placeholderIconField != null) {
                    placeholderIcon = placeholderIconField.get();
                } else {
                    placeholderIcon = 0;
                }
            } else {
                placeholderIcon = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableField<LifecycleEvent> lifecycleEventField;
                if (viewModel != null) {
                    lifecycleEventField = viewModel.getPlaybackState();
                } else {
                    lifecycleEventField = null;
                }
                this.updateRegistration(3, lifecycleEventField);
                if (lifecycleEventField != null) {
                    lifecycleEvent = lifecycleEventField.get();
                } else {
                    lifecycleEvent = null;
                }
            } else {
                lifecycleEvent = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableFloat progressField;
                if (viewModel != null) {
                    progressField = viewModel.getProgress();
                } else {
                    progressField = null;
                }
                this.updateRegistration(4, progressField);
                if (progressField != null) {
                    progress = progressField.get();
                } else {
                    progress = 0.0F;
                }
            } else {
                progress = 0.0F;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                ObservableInt currentPositionField;
                if (viewModel != null) {
                    currentPositionField = viewModel.getCurrentPosition();
                } else {
                    currentPositionField = null;
                }
                this.updateRegistration(5, currentPositionField);
                if (currentPositionField != null) {
                    currentPosition = currentPositionField.get();
                } else {
                    currentPosition = 0;
                }
            } else {
                currentPosition = 0;
            }
        } else {
            pageChangeListener = null;
            notReacting = false;
            indicatorData = null;
            placeholderIcon = 0;
            lifecycleEvent = null;
            progress = 0.0F;
            progressListener = null;
            adapter = null;
            currentPosition = 0;
        }
        // the touch listener is only bound while no reaction is in progress
        View.OnTouchListener touchListener = (dirtyFlags & 0x200L) != 0L && viewModel != null ? viewModel.getTouchListener() : null;
        // The listener is dropped when the reaction inputs did not change or a reaction is in
        // progress. Example: REACTING sets 0x100, so no listener is fetched, and backgroundView is
        // given null.
        long reactionDirty = dirtyFlags & 0xc2L;
        if (reactionDirty == 0L || !notReacting) {
            touchListener = null;
        }
        // Indicator data is applied when its own observable fires, the model is replaced, or on
        // invalidate.
        if ((dirtyFlags & 0xc1L) != 0L) {
            ProgressIndicatorBindings.bindProgress(this.indicator, indicatorData);
        }
        // A new model rewires the indicator listener, the page callback and the adapter together;
        // bindAdapterAndIndicator also receives the indicator.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.indicator.setListener(progressListener);
            ViewPagerUtils.addPageListener(this.pager, pageChangeListener);
            BindingAdapters.bindAdapterAndIndicator(this.pager, adapter, this.indicator);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            ProgressIndicatorBindings.bindState(this.indicator, lifecycleEvent);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            // Moves the pager to the observed position whenever slot 5 fires or the model changes;
            // a missing field gives position 0.
            BindingAdapters.setCurrentItemSmooth(this.pager, currentPosition);
        }
        // Bit 128 is set only by invalidateAll, so this setup runs after construction and on later
        // full invalidates, never on a model swap alone.
        if ((dirtyFlags & 0x80L) != 0L) {
            BindingAdapters.setPagingEnabled(this.pager, false);
            this.closeButton.setOnClickListener(this.mcallback2);
            WindowInsetsHelper.applyInsetsAsMargins(this.nextButton, false, true, false, false);
            this.logoImage.setOnClickListener(this.mcallback1);
            WindowInsetsHelper.applyInsetsAsMargins(this.logoImage, false, true, false, false);
        }
        // One progress value drives the alpha of five views; the build SDK check gates the
        // setAlpha calls.
        if ((dirtyFlags & 0xd0L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.backgroundView.setAlpha(progress);
            this.nextButton.setAlpha(progress);
            this.logoImage.setAlpha(progress);
            this.topSpacer.setAlpha(progress);
            this.bottomSpacer.setAlpha(progress);
        }
        // Applied whenever the reaction inputs changed, even with null, so a listener from an
        // earlier state is replaced.
        if (reactionDirty != 0L) {
            BindingAdapters.setTouchListener(this.backgroundView, touchListener);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // With no model or no field, the icon resource passed is 0.
            BindingAdapters.setIconRes(this.closeButton, placeholderIcon);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Id 1 comes from the logo callback and resets navigation on the model. Id 2 comes from
        // the close button and pops the current fragment through AppManager, but only while a
        // model is bound. With no model, either click does nothing.
        switch (sourceId) {
            case 1:
                BaseViewModel2 viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resetNavigation();
                }
                break;
            case 2:
                PlaceholderViewModel viewModel_1 = this.viewModel;
                if (viewModel_1 != null) {
                    AppManager.INSTANCE.popFragmentIfPossible();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit, including a derived one, has not yet been consumed by
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every value mask tested in executeBindings includes bit 0x80, so setting only 128
            // makes a full invalidate re-read and reapply everything.
            this.mDirtyFlags = 128;
        }
        this.requestRebind();
    }
}
