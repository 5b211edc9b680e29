/*
 * Binds a story-pager layout to a StoriesViewModel2 by keeping pending work as bits in
 * mDirtyFlags. Nine observable values of the view model each own one bit (1 to 256), which
 * onFieldChange sets; setting the view model sets 512 and invalidateAll sets 1024. executeBindings
 * takes and clears the bits, re-reads only the values whose own bit, 512 or 1024 is set, registers
 * for their later changes, and writes them into the views and the two included bindings. Seven
 * CallbackListener relays carry click ids back into onClick, which forwards each one to a
 * view-model or AppManager action. Outside the constructor the flag field is only read or written
 * under synchronized(this).
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.StringListAdapter2;
import com.priteno.adapters.VideoStoryListAdapter;
import com.priteno.managers.AppManager;
import com.priteno.utils.ItemSpacingDecorator;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.IndicatorData;
import com.priteno.viewmodels.LifecycleEvent;
import com.priteno.viewmodels.PagerHelper;
import com.priteno.viewmodels.ProgressIndicatorBindings;
import com.priteno.viewmodels.StoriesViewModel2;
import com.priteno.viewmodels.ViewPagerUtils;
import com.priteno.views.indicators.ProgressIndicatorView;

public class MyStoryFragmentBindingImpl extends StoryPagerBinding implements CallbackListener.OnClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two included layouts: lottie_loading_layer sits inside root view 0 and fills binding
        // slot 15, and story_declined_layer sits inside view 1 and fills slot 14, out of the 19
        // slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"lottie_loading_layer"}, new int[]{15}, new int[]{R.layout.lottie_loading_layer});
        sIncludes.setIncludes(1, new String[]{"story_declined_layer"}, new int[]{14}, new int[]{R.layout.story_declined_layer});
        // Views found by id rather than by binding tag: the three indicator views take slots 16 to
        // 18 and are passed to the superclass, but nothing here binds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator_historyLayout, 16);
        sViewsWithIds.put(R.id.indicator_leftView, 17);
        sViewsWithIds.put(R.id.indicator_rightView, 18);
    }

    /**
     * Binding of story_declined_layer (slot 14, inside the card view); it receives two click
     * relays, the declined flag, the shared alpha on its root and the touch listener.
     */
    private final DialogButtonsBinding3 mboundView1;
    /**
     * Binding of lottie_loading_layer (slot 15, inside the root container); only its loading flag
     * is set from here.
     */
    private final LottieToggleBinding mboundView0;
    /**
     * The number each relay gets at construction is the id onClick switches on: 1 title text, 2
     * and 3 the declined layer's primary and secondary buttons, 4 footer text, 5 empty text, 6
     * icon, 7 avatar.
     */
    private final CallbackListener mCallback1;
    private final CallbackListener mCallback2;
    private final CallbackListener mCallback3;
    private final CallbackListener mCallback4;
    private final CallbackListener mCallback5;
    private final CallbackListener mCallback6;
    private final CallbackListener mCallback7;
    /**
     * Bits 1 through 256 mark one observable each, 512 marks a new view model and 1024 marks a
     * full pass.
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks the inflated tree once and collects the tagged views, the two included
     * bindings and the three id-only views into a 19-element array for the private constructor.
     */
    public MyStoryFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object value, int status) {
        switch (localFieldId) {
            case 0:
                ObservableBoolean observableBoolean = (ObservableBoolean) value;
                if (status != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                ObservableField observableField = (ObservableField) value;
                if (status != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                ObservableBoolean observableBoolean2 = (ObservableBoolean) value;
                if (status != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                ObservableInt observableInt = (ObservableInt) value;
                if (status != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                ObservableInt observableInt2 = (ObservableInt) value;
                if (status != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                ObservableBoolean observableBoolean3 = (ObservableBoolean) value;
                if (status != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                ObservableField observableField2 = (ObservableField) value;
                if (status != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                ObservableFloat observableFloat = (ObservableFloat) value;
                if (status != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                ObservableInt observableInt3 = (ObservableInt) value;
                if (status != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (92 != variableId) {
            variableSet = false;
        } else {
            this.viewModel = (StoriesViewModel2) variable;
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        boolean hasViewModel = true;
        switch (sourceId) {
            case 1:
                StoriesViewModel2 storiesViewModel2 = this.viewModel;
                if (storiesViewModel2 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    storiesViewModel2.getClass();
                    AppManager.INSTANCE.showCapture(null);
                    return;
                }
                return;
            case 2:
                storiesViewModel2 = this.viewModel;
                if (storiesViewModel2 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    storiesViewModel2.onReplaceDeclined();
                    return;
                }
                return;
            case 3:
                storiesViewModel2 = this.viewModel;
                if (storiesViewModel2 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    storiesViewModel2.showStoryOptions();
                    return;
                }
                return;
            case 4:
                storiesViewModel2 = this.viewModel;
                if (storiesViewModel2 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    storiesViewModel2.onAddClicked();
                    return;
                }
                return;
            // The empty text and the footer text both lead to onAddClicked.
            case 5:
                storiesViewModel2 = this.viewModel;
                if (storiesViewModel2 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    storiesViewModel2.onAddClicked();
                    return;
                }
                return;
            case 6:
                storiesViewModel2 = this.viewModel;
                if (storiesViewModel2 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    storiesViewModel2.deleteCurrentFragment();
                    return;
                }
                return;
            case 7:
                // The same field is read through its BaseViewModel2 type here, the type that
                // resetNavigation is called on.
                BaseViewModel2 baseViewModel2 = this.viewModel;
                if (baseViewModel2 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    baseViewModel2.resetNavigation();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        int waitingApprovalVisibility;
        StringListAdapter2 fragmentsAdapter2;
        IndicatorData indicatorData;
        String amountEmotion;
        VideoStoryListAdapter adapter;
        int currentPosition;
        String amountView;
        boolean declined;
        LifecycleEvent lifecycleEvent;
        boolean loadingVisible;
        ItemSpacingDecorator itemSpacing;
        float contentAlpha;
        View.OnTouchListener touchListener;
        ProgressIndicatorView.ProgressListener progressListener;
        // The bits are copied and cleared under the lock and only the copy is used afterwards, so
        // a change arriving during this pass sets fresh bits and causes another pass instead of
        // being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoriesViewModel2 storiesViewModel2 = this.viewModel;
        ViewPager2.OnPageChangeCallback pageChangeListener;
        // 2047 covers bits 1 through 1024; with none of them set every value keeps its neutral
        // default and each write below is skipped by its own mask.
        if ((2047 & flags) != 0) {
            ObservableBoolean waitingApproval;
            ObservableInt observableInt;
            if ((flags & 1537) != 0) {
                // Registering slot 0 against the current observable makes its later changes come
                // back through onFieldChange case 0; with no model the observable is null, and
                // registering null drops the listener on the previous one.
                waitingApproval = storiesViewModel2 != null ? storiesViewModel2.getWaitingApproval() : null;
                updateRegistration(0, waitingApproval);
                boolean waitingApprovalValue = waitingApproval != null && waitingApproval.get();
                if ((flags & 1537) != 0) {
                    if (waitingApprovalValue) {
                        flags |= 4096L;
                    } else {
                        flags |= 2048L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE: a true flag shows the counter text, and a
                // false or missing one removes it from the layout.
                waitingApprovalVisibility = waitingApprovalValue ? 0 : 8;
            } else {
                waitingApprovalVisibility = 0;
            }
            // These six objects come from plain getters, not observables, so they are read only on
            // a new model or a full pass, and all six are null when there is no model. A later
            // change to them inside the model is not seen until one of those happens.
            if ((flags & 1536) == 0 || storiesViewModel2 == null) {
                pageChangeListener = null;
                itemSpacing = null;
                adapter = null;
                touchListener = null;
                fragmentsAdapter2 = null;
                progressListener = null;
            } else {
                pageChangeListener = storiesViewModel2.getPageChangeListener();
                itemSpacing = storiesViewModel2.getItemSpacing();
                adapter = storiesViewModel2.getAdapter();
                touchListener = storiesViewModel2.getTouchListener();
                fragmentsAdapter2 = storiesViewModel2.getFragmentsAdapter();
                progressListener = storiesViewModel2.getIndicatorListener();
            }
            if ((flags & 1538) != 0) {
                ObservableField<IndicatorData> indicatorDataField;
                if (storiesViewModel2 != null) {
                    indicatorDataField = storiesViewModel2.getProgressState();
                } else {
                    indicatorDataField = null;
                }
                updateRegistration(1, indicatorDataField);
                if (indicatorDataField != null) {
                    indicatorData = indicatorDataField.get();
                } else {
                    indicatorData = null;
                }
            } else {
                indicatorData = null;
            }
            if ((flags & 1540) != 0) {
                if (storiesViewModel2 != null) {
                    waitingApproval = storiesViewModel2.getDeclined();
                } else {
                    waitingApproval = null;
                }
                updateRegistration(2, waitingApproval);
                if (waitingApproval != null) {
                    declined = waitingApproval.get();
                } else {
                    declined = false;
                }
            } else {
                declined = false;
            }
            if ((flags & 1544) != 0) {
                if (storiesViewModel2 != null) {
                    observableInt = storiesViewModel2.getAmountView();
                } else {
                    observableInt = null;
                }
                updateRegistration(3, observableInt);
                // The view count is shown as text on footerText; a missing model or observable
                // gives "0", and a value of 12 becomes "12".
                amountView = String.valueOf(observableInt != null ? observableInt.get() : 0);
            } else {
                amountView = null;
            }
            if ((flags & 1552) != 0) {
                if (storiesViewModel2 != null) {
                    observableInt = storiesViewModel2.getAmountEmotion();
                } else {
                    observableInt = null;
                }
                updateRegistration(4, observableInt);
                // The emotion count ends up on emptyText, with the same "0" default.
                amountEmotion = String.valueOf(observableInt != null ? observableInt.get() : 0);
            } else {
                amountEmotion = null;
            }
            if ((flags & 1568) != 0) {
                if (storiesViewModel2 != null) {
                    waitingApproval = storiesViewModel2.getLoadingVisible();
                } else {
                    waitingApproval = null;
                }
                updateRegistration(5, waitingApproval);
                if (waitingApproval != null) {
                    loadingVisible = waitingApproval.get();
                } else {
                    loadingVisible = false;
                }
            } else {
                loadingVisible = false;
            }
            if ((flags & 1600) != 0) {
                ObservableField<LifecycleEvent> lifecycleEventField;
                if (storiesViewModel2 != null) {
                    lifecycleEventField = storiesViewModel2.getPlaybackState();
                } else {
                    lifecycleEventField = null;
                }
                updateRegistration(6, lifecycleEventField);
                if (lifecycleEventField != null) {
                    lifecycleEvent = lifecycleEventField.get();
                } else {
                    lifecycleEvent = null;
                }
            } else {
                lifecycleEvent = null;
            }
            if ((flags & 1664) != 0) {
                ObservableFloat observableFloat;
                if (storiesViewModel2 != null) {
                    observableFloat = storiesViewModel2.getProgress();
                } else {
                    observableFloat = null;
                }
                updateRegistration(7, observableFloat);
                if (observableFloat != null) {
                    // The float from getProgress becomes the alpha of six views below; with no
                    // model it is 0, so those views turn fully transparent.
                    contentAlpha = observableFloat.get();
                } else {
                    contentAlpha = 0.0f;
                }
            } else {
                contentAlpha = 0.0f;
            }
            if ((flags & 1792) != 0) {
                if (storiesViewModel2 != null) {
                    observableInt = storiesViewModel2.getCurrentPosition();
                } else {
                    observableInt = null;
                }
                updateRegistration(8, observableInt);
                if (observableInt != null) {
                    currentPosition = observableInt.get();
                } else {
                    currentPosition = 0;
                }
            } else {
                currentPosition = 0;
            }
        } else {
            fragmentsAdapter2 = null;
            progressListener = null;
            declined = false;
            indicatorData = null;
            lifecycleEvent = null;
            adapter = null;
            pageChangeListener = null;
            contentAlpha = 0.0f;
            touchListener = null;
            loadingVisible = false;
            itemSpacing = null;
            amountView = null;
            amountEmotion = null;
            currentPosition = 0;
            waitingApprovalVisibility = 0;
        }
        // setAlpha is available from API level 11, hence the SDK check. One value drives the
        // title, the declined layer's root, the avatar, both dividers and the overlay.
        if ((1664 & flags) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.titleText.setAlpha(contentAlpha);
            this.mboundView1.getRoot().setAlpha(contentAlpha);
            this.avatarView.setAlpha(contentAlpha);
            this.topDivider.setAlpha(contentAlpha);
            this.bottomDivider.setAlpha(contentAlpha);
            this.overlayView.setAlpha(contentAlpha);
        }
        // Listeners and static setup, applied only on a full rebind
        if ((1024 & flags) != 0) {
            this.titleText.setOnClickListener(this.mCallback1);
            // The title and the avatar get the same inset margins, applied only on a full pass.
            WindowInsetsHelper.applyInsetsAsMargins(this.titleText, false, true, false, false);
            this.iconView.setOnClickListener(this.mCallback6);
            this.mboundView1.setPrimaryClickListener(this.mCallback2);
            this.mboundView1.setSecondaryClickListener(this.mCallback3);
            this.avatarView.setOnClickListener(this.mCallback7);
            WindowInsetsHelper.applyInsetsAsMargins(this.avatarView, false, true, false, false);
            BindingAdapters.setPagingEnabled(this.pager, false);
            this.emptyText.setOnClickListener(this.mCallback5);
            this.footerText.setOnClickListener(this.mCallback4);
        }
        if ((1538 & flags) != 0) {
            // Runs on a progress-state change (bit 2) as well as on a new model, while the
            // indicator's listener below is replaced only on a new model.
            ProgressIndicatorBindings.bindProgress(this.progressView, indicatorData);
        }
        // The same touch listener goes on the declined layer's root and on the overlay, and the
        // pager receives its adapter together with the progress view.
        if ((flags & 1536) != 0) {
            this.progressView.setListener(progressListener);
            BindingAdapters.setTouchListener(this.mboundView1.getRoot(), touchListener);
            ViewPagerUtils.addPageListener(this.pager, pageChangeListener);
            BindingAdapters.bindAdapterAndIndicator(this.pager, adapter, this.progressView);
            BindingAdapters.addDecorationIfNone(this.recyclerView, itemSpacing);
            BindingAdapters.setAdapterWithBinder(this.recyclerView, fragmentsAdapter2, null, 0);
            BindingAdapters.setTouchListener(this.overlayView, touchListener);
        }
        if ((1600 & flags) != 0) {
            ProgressIndicatorBindings.bindState(this.progressView, lifecycleEvent);
        }
        if ((1568 & flags) != 0) {
            this.mboundView0.setLoading(loadingVisible);
        }
        if ((1540 & flags) != 0) {
            this.mboundView1.setActive(declined);
        }
        if ((flags & 1537) != 0) {
            this.counterText.setVisibility(waitingApprovalVisibility);
        }
        // This block comes after the adapter block, so on a new model the new adapter is already
        // on the pager when the position is applied.
        if ((1792 & flags) != 0) {
            PagerHelper.setCurrentItem(this.pager, currentPosition, false);
        }
        // Both text views also carry the relays that lead to onAddClicked.
        if ((1552 & flags) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, amountEmotion);
        }
        if ((flags & 1544) != 0) {
            TextViewBindingAdapter.setText(this.footerText, amountView);
        }
        // The included bindings run last, so the values set on them above, such as setLoading and
        // setActive, take effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings() || this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024;
        }
        this.mboundView1.invalidateAll();
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    private MyStoryFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 9 is the number of observable slots, matching onFieldChange cases 0 to 8. Array indexes
        // are binding slots: 0 the root container, 1 the card view, 2 the pager, 14 and 15 the
        // included bindings, 16 to 18 the id-only views.
        super(bindingComponent, view, 9, (TextView) objArr[7], (ImageView) objArr[11], (ProgressIndicatorView) objArr[12], (TextView) objArr[5], (CardView) objArr[1], (FrameLayout) objArr[0], (ImageView) objArr[13], (LinearLayout) objArr[16], (LinearLayout) objArr[18], (RelativeLayout) objArr[17], (View) objArr[3], (View) objArr[4], (ViewPager2) objArr[2], (TextView) objArr[9], (RecyclerView) objArr[10], (View) objArr[6], (TextView) objArr[8]);
        // invalidateAll at the end of the constructor replaces this value.
        this.mDirtyFlags = -1;
        // Clears the layout tags on each bound view once mapBindings has located it.
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.progressView.setTag(null);
        this.mboundView0 = (LottieToggleBinding) objArr[15];
        // setContainedBinding links each included binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (DialogButtonsBinding3) objArr[14];
        setContainedBinding(this.mboundView1);
        this.counterText.setTag(null);
        this.cardView.setTag(null);
        this.container.setTag(null);
        this.avatarView.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.pager.setTag(null);
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        this.overlayView.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the library looks it up
        // for that view.
        view.setTag(R.id.dataBinding, this);
        // Each listener's id selects its case in onClick, so the creation order does not
        // matter.
        this.mCallback1 = new CallbackListener(this, 1);
        this.mCallback4 = new CallbackListener(this, 4);
        this.mCallback2 = new CallbackListener(this, 2);
        this.mCallback5 = new CallbackListener(this, 5);
        this.mCallback3 = new CallbackListener(this, 3);
        this.mCallback6 = new CallbackListener(this, 6);
        this.mCallback7 = new CallbackListener(this, 7);
        // Schedules the first full pass, which also attaches every click relay.
        invalidateAll();
    }
}
