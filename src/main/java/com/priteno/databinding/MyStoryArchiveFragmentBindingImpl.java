/*
 * Keeps the archive story screen's views in step with an ArchiveStoriesViewModel. When an
 * observable field in the view model changes, onFieldChange is called and may set a dirty bit;
 * setVariable and invalidateAll set bits directly and request a rebind. executeBindings then takes
 * the bits under the lock, re-reads the sources those bits cover, and re-registers each observable
 * slot. It then pushes text, visibility, alpha, adapters and listeners onto the views, and finally
 * runs the included loading layout's bindings. Clicks come back through five CallbackListener
 * objects into onClick, which calls methods on the view model.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.adapters.StringListAdapter2;
import com.priteno.adapters.VideoStoryListAdapter;
import com.priteno.utils.ItemSpacingDecorator;
import com.priteno.viewmodels.ArchiveStoriesViewModel;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.IndicatorData;
import com.priteno.viewmodels.LifecycleEvent;
import com.priteno.viewmodels.ProgressIndicatorBindings;
import com.priteno.viewmodels.ViewPagerUtils;
import com.priteno.views.indicators.ProgressIndicatorView;

/**
 * Binds an ArchiveStoriesViewModel to a 23-view layout that includes one LottieToggleBinding. Each
 * bit of mDirtyFlags marks one source. Bits 1 through 256 stand for observable slots 0 to 8 in D.
 * Bit 512 marks a new view model and bit 1024 a full rebind. Every mask tested in executeBindings() contains
 * both 512 and 1024.
 */
public class MyStoryArchiveFragmentBindingImpl extends MainLayoutBinding implements CallbackListener.OnClickListener {

    /**
     * Describes the single include, the loading layer, and the binding index it occupies, for
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to binding indices for the four views that have ids but no bound values;
     * mapBindings finds them through this table.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The included layout keeps its own dirty flags, so invalidateAll() and hasPendingBindings() must reach it as well as this
     * binding.
     */
    private final LottieToggleBinding lottieLoadingLayout;
    /**
     * Each callback wraps this binding with a fixed id that is passed back to onClick(int); the id
     * order does not follow the field numbering.
     */
    private final CallbackListener mCallback1;
    private final CallbackListener mCallback2;
    private final CallbackListener mCallback3;
    private final CallbackListener mCallback4;
    private final CallbackListener mCallback5;
    /**
     * Guarded by this. executeBindings() reads and clears it in one locked step.
     */
    private long mDirtyFlags;

    /**
     * Resets to the full-rebind bit 1024 alone. Every mask in executeBindings() contains that bit, so the next
     * pass rebinds every view. The included binding is reset too, or its views would keep stale
     * values.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        this.lottieLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a pass is due, even a bit that only a new view model or
            // invalidateAll set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.lottieLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The case number is the slot index passed as the second argument of P in executeBindings(). For example,
     * the amount ObservableInt is slot 1 and marks bit 2. An unknown slot marks nothing and
     * returns false.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        switch (i) {
            case 0:
                z = onChangeViewModelTitle((ObservableField) obj, i2);
                break;
            case 1:
                z = onChangeViewModelAmount((ObservableInt) obj, i2);
                break;
            case 2:
                z = onChangeViewModelEmotion((ObservableInt) obj, i2);
                break;
            case 3:
                z = onChangeViewModelDate((ObservableField) obj, i2);
                break;
            case 4:
                z = onChangeViewModelIsLoading((ObservableBoolean) obj, i2);
                break;
            case 5:
                z = onChangeViewModelLoadingScreenVisible((ObservableBoolean) obj, i2);
                break;
            case 6:
                z = onChangeViewModelLifecycleEvent((ObservableField) obj, i2);
                break;
            case 7:
                z = onChangeViewModelProgress((ObservableFloat) obj, i2);
                break;
            case 8:
                z = onChangeViewModelCurrentItem((ObservableInt) obj, i2);
                break;
        }
        return z;
    }

    /**
     * Slot 0 is registered to the view model's progress-state field, which feeds the progress
     * indicator. Only property id 0, which an Observable wrapper sends when its value is set,
     * marks the slot; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelTitle(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 drives the footer text and whether the footer is shown.
     */
    private boolean onChangeViewModelAmount(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 drives the hint text and whether the hint is shown.
     */
    private boolean onChangeViewModelEmotion(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 holds the date string, which executeBindings writes into titleText.
     */
    private boolean onChangeViewModelDate(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4 switches the view between the loader animation and the avatar and subtitle.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5 is forwarded to the included loading layout through setLoading.
     */
    private boolean onChangeViewModelLoadingScreenVisible(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6 sets the progress indicator's playback state.
     */
    private boolean onChangeViewModelLifecycleEvent(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7 supplies the alpha for seven views.
     */
    private boolean onChangeViewModelProgress(ObservableFloat observableFloat, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8 moves the pager to the current position.
     */
    private boolean onChangeViewModelCurrentItem(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Only variable id 92 is accepted; any other id returns false and nothing is stored. The new
     * view model sets bit 512, which every mask includes, so all slots are re-read from the new
     * instance. A null view model leaves every value at its default in executeBindings().
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (92 != i) {
            return false;
        }
        this.viewModel = (ArchiveStoriesViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        // Tells anything observing this binding that variable 92 changed; requestRebind then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    /**
     * Click ids are 1 for the background image, 2 for the close icon, 3 for the footer text, 4 for
     * the hint text and 5 for the buttons row. Ids 3 and 4 both call onAddClicked. Any other id
     * does nothing, and a click is dropped while no view model is set.
     */
    @Override
    public final void onClick(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            ArchiveStoriesViewModel archiveStoriesViewModel = this.viewModel;
                            if (archiveStoriesViewModel != null ? true : false) {
                                archiveStoriesViewModel.openCurrentSource();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    ArchiveStoriesViewModel archiveStoriesViewModel2 = this.viewModel;
                    if (archiveStoriesViewModel2 != null ? true : false) {
                        archiveStoriesViewModel2.onAddClicked();
                        return;
                    }
                    return;
                }
                ArchiveStoriesViewModel archiveStoriesViewModel3 = this.viewModel;
                if (archiveStoriesViewModel3 != null ? true : false) {
                    archiveStoriesViewModel3.onAddClicked();
                    return;
                }
                return;
            }
            ArchiveStoriesViewModel archiveStoriesViewModel4 = this.viewModel;
            if (archiveStoriesViewModel4 != null ? true : false) {
                archiveStoriesViewModel4.deleteCurrentFragment();
                return;
            }
            return;
        }
        // Id 1 goes through the BaseViewModel2 type, so only that type's resetNavigation is used
        // for the background image.
        BaseViewModel2 baseScreenViewModel = this.viewModel;
        if (baseScreenViewModel != null ? true : false) {
            baseScreenViewModel.resetNavigation();
        }
    }

    /**
     * Each value is computed under the same mask that later applies it, so a view is updated only
     * when its source was re-read. When the view model or its field is null, the value falls back
     * to null, 0 or false.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ArchiveStoriesViewModel archiveStoriesViewModel = this.viewModel;
        float progress = 0.0F;
        ViewPager2.OnPageChangeCallback pageCallback;
        IndicatorData indicatorData;
        int contentVisibility;
        LifecycleEvent lifecycleEvent;
        int amountVisibility;
        ItemSpacingDecorator itemSpacing;
        boolean loadingScreenVisible;
        String amountText;
        String emotionText;
        int emotionVisibility;
        VideoStoryListAdapter adapter;
        View.OnTouchListener onTouchListener;
        int currentItem;
        String date;
        StringListAdapter2 recyclerAdapter;
        ProgressIndicatorView.ProgressListener progressListener;
        boolean isLoading;
        int animationVisibility;
        // 2047 covers bits 1 through 1024. With none of them set, every value takes its default
        // and no getter is called.
        if ((dirtyFlags & 2047) != 0) {
            // These getters return plain objects rather than observables, so they are re-read only
            // for a new view model or a full rebind (bits 512 and 1024).
            if ((dirtyFlags & 1536) != 0 && archiveStoriesViewModel != null) {
                pageCallback = archiveStoriesViewModel.getPageChangeListener();
                itemSpacing = archiveStoriesViewModel.getItemSpacing();
                adapter = archiveStoriesViewModel.getAdapter();
                onTouchListener = archiveStoriesViewModel.getTouchListener();
                recyclerAdapter = archiveStoriesViewModel.getFragmentsAdapter();
                progressListener = archiveStoriesViewModel.getIndicatorListener();
            } else {
                pageCallback = null;
                itemSpacing = null;
                adapter = null;
                onTouchListener = null;
                recyclerAdapter = null;
                progressListener = null;
            }
            if ((dirtyFlags & 1537) != 0) {
                ObservableField<IndicatorData> indicatorField = archiveStoriesViewModel != null ? archiveStoriesViewModel.getProgressState() : null;
                // updateRegistration moves this binding's listener for slot 0 onto the current
                // field. Passing null drops the listener, so a view model swap stops updates from
                // the old instance.
                updateRegistration(0, indicatorField);
                indicatorData = indicatorField != null ? indicatorField.get() : null;
            } else {
                indicatorData = null;
            }
            long amountFlags = dirtyFlags & 1538;
            if (amountFlags != 0) {
                ObservableInt amount = archiveStoriesViewModel != null ? archiveStoriesViewModel.getAmountView() : null;
                updateRegistration(1, amount);
                // Example: an amount of 3 gives the text "3" and visibility 0 (VISIBLE). An amount
                // of 0 or less gives "0" and 8 (GONE).
                int amountValue = amount != null ? amount.get() : 0;
                amountText = String.valueOf(amountValue);
                boolean hasAmount = amountValue > 0;
                if (amountFlags != 0) {
                    dirtyFlags |= hasAmount ? 65536L : 32768L;
                }
                amountVisibility = hasAmount ? 0 : 8;
            } else {
                amountVisibility = 0;
                amountText = null;
            }
            long emotionFlags = dirtyFlags & 1540;
            if (emotionFlags != 0) {
                ObservableInt emotion = archiveStoriesViewModel != null ? archiveStoriesViewModel.getAmountEmotion() : null;
                updateRegistration(2, emotion);
                // Example: an emotion count of 0 gives "0" with visibility 4 (INVISIBLE), so the
                // hint keeps its space. A count of 2 shows "2".
                int emotionValue = emotion != null ? emotion.get() : 0;
                boolean hasEmotion = emotionValue > 0;
                emotionText = String.valueOf(emotionValue);
                if (emotionFlags != 0) {
                    dirtyFlags |= hasEmotion ? 16384L : 8192L;
                }
                emotionVisibility = hasEmotion ? 0 : 4;
            } else {
                emotionText = null;
                emotionVisibility = 0;
            }
            if ((dirtyFlags & 1544) != 0) {
                ObservableField<String> dateField = archiveStoriesViewModel != null ? archiveStoriesViewModel.getDateText() : null;
                updateRegistration(3, dateField);
                date = dateField != null ? dateField.get() : null;
            } else {
                date = null;
            }
            long loadingFlags = dirtyFlags & 1552;
            if (loadingFlags != 0) {
                ObservableBoolean loading = archiveStoriesViewModel != null ? archiveStoriesViewModel.getLoading3() : null;
                updateRegistration(4, loading);
                // Loading true shows the animation (0) and sets the avatar and subtitle to GONE
                // (8). Loading false does the reverse.
                isLoading = loading != null ? loading.get() : false;
                if (loadingFlags != 0) {
                    dirtyFlags |= isLoading ? 4096L : 2048L;
                }
                animationVisibility = isLoading ? 0 : 8;
                boolean notLoading = !isLoading;
                if ((dirtyFlags & 1552) != 0) {
                    dirtyFlags |= notLoading ? 262144L : 131072L;
                }
                contentVisibility = notLoading ? 0 : 8;
            } else {
                isLoading = false;
                animationVisibility = 0;
                contentVisibility = 0;
            }
            if ((dirtyFlags & 1568) != 0) {
                ObservableBoolean loadingScreen = archiveStoriesViewModel != null ? archiveStoriesViewModel.getLoadingVisible() : null;
                updateRegistration(5, loadingScreen);
                // Forwarded as is to the included layout further below.
                loadingScreenVisible = loadingScreen != null ? loadingScreen.get() : false;
            } else {
                loadingScreenVisible = false;
            }
            if ((dirtyFlags & 1600) != 0) {
                ObservableField<LifecycleEvent> lifecycleField = archiveStoriesViewModel != null ? archiveStoriesViewModel.getPlaybackState() : null;
                updateRegistration(6, lifecycleField);
                lifecycleEvent = lifecycleField != null ? lifecycleField.get() : null;
            } else {
                lifecycleEvent = null;
            }
            if ((dirtyFlags & 1664) != 0) {
                // If the field is null, progress stays at 0.0, which makes all seven alpha-bound
                // views fully transparent.
                ObservableFloat progressField = archiveStoriesViewModel != null ? archiveStoriesViewModel.getProgress() : null;
                updateRegistration(7, progressField);
                if (progressField != null) {
                    progress = progressField.get();
                }
            }
            if ((dirtyFlags & 1792) != 0) {
                ObservableInt currentItemField = archiveStoriesViewModel != null ? archiveStoriesViewModel.getCurrentPosition() : null;
                updateRegistration(8, currentItemField);
                // A null view model or field sends the pager to position 0.
                currentItem = currentItemField != null ? currentItemField.get() : 0;
            } else {
                currentItem = 0;
            }
        } else {
            progress = 0.0F;
            recyclerAdapter = null;
            loadingScreenVisible = false;
            lifecycleEvent = null;
            pageCallback = null;
            isLoading = false;
            indicatorData = null;
            animationVisibility = 0;
            contentVisibility = 0;
            progressListener = null;
            itemSpacing = null;
            onTouchListener = null;
            adapter = null;
            amountVisibility = 0;
            emotionVisibility = 0;
            emotionText = null;
            currentItem = 0;
            date = null;
            amountText = null;
        }
        // Click listeners, the loader asset and disabled paging never change, so they are set only
        // on a full rebind. A new view model alone does not reapply them.
        if ((dirtyFlags & 1024) != 0) {
            this.backgroundImage.setOnClickListener(this.mCallback1);
            this.buttonsRow.setOnClickListener(this.mCallback2);
            this.closeIcon.setOnClickListener(this.mCallback3);
            BindingAdapters.setLottieAsset(this.animationView, "loader_animation_grey.lottie");
            BindingAdapters.setPagingEnabled(this.pager, false);
            this.hintText.setOnClickListener(this.mCallback5);
            this.footerText.setOnClickListener(this.mCallback4);
        }
        // Alpha is only applied on API 11+
        if ((dirtyFlags & 1664) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.backgroundImage.setAlpha(progress);
            this.closeIcon.setAlpha(progress);
            this.titleText.setAlpha(progress);
            this.contentLayout.setAlpha(progress);
            this.firstDivider.setAlpha(progress);
            this.secondDivider.setAlpha(progress);
            this.footerDivider.setAlpha(progress);
        }
        if ((dirtyFlags & 1537) != 0) {
            // The indicator data comes from slot 0 and may be null when the field or view model is
            // absent.
            ProgressIndicatorBindings.bindProgress(this.progressIndicator, indicatorData);
        }
        // These steps run again on every new view model or full rebind. They attach the view
        // model's listener, page callback, adapters, decoration and touch listener.
        if ((dirtyFlags & 1536) != 0) {
            this.progressIndicator.setListener(progressListener);
            ViewPagerUtils.addPageListener(this.pager, pageCallback);
            BindingAdapters.bindAdapterAndIndicator(this.pager, adapter, this.progressIndicator);
            BindingAdapters.addDecorationIfNone(this.recycler, itemSpacing);
            BindingAdapters.setAdapterWithBinder(this.recycler, recyclerAdapter, null, 0);
            BindingAdapters.setTouchListener(this.footerDivider, onTouchListener);
        }
        if ((dirtyFlags & 1600) != 0) {
            ProgressIndicatorBindings.bindState(this.progressIndicator, lifecycleEvent);
        }
        if ((dirtyFlags & 1568) != 0) {
            // This is set before executeBindingsOn at the end, so the included layout applies the
            // new value in this same pass.
            this.lottieLoadingLayout.setLoading(loadingScreenVisible);
        }
        if ((dirtyFlags & 1552) != 0) {
            this.avatar.setVisibility(contentVisibility);
            this.animationView.setVisibility(animationVisibility);
            BindingAdapters.playOrPause(this.animationView, isLoading);
            this.subtitleText.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 1544) != 0) {
            // titleText shows the slot 3 date string, not a title field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, date);
        }
        if ((dirtyFlags & 1792) != 0) {
            // A smooth scroll to the current position.
            BindingAdapters.setCurrentItemSmooth(this.pager, currentItem);
        }
        if ((dirtyFlags & 1540) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, emotionText);
            this.hintText.setVisibility(emotionVisibility);
        }
        if ((dirtyFlags & 1538) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, amountText);
            this.footerText.setVisibility(amountVisibility);
        }
        // Runs the included binding's pending work after this binding's values were handed to it.
        ViewDataBinding.executeBindingsOn(this.lottieLoadingLayout);
    }

    static {
        // 23 is the total number of views mapped for this layout, including the included one.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        INCLUDES = includedLayouts;
        // The include sits inside view index 1, and its binding occupies index 18 of the mapped
        // array.
        includedLayouts.setIncludes(1, new String[]{"lottie_loading_layer"}, new int[]{18}, new int[]{R.layout.lottie_loading_layer});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.coordinator, 19);
        sViewsWithIds.put(R.id.loading_screen_footer, 20);
        sViewsWithIds.put(R.id.loading_screen_card, 21);
        sViewsWithIds.put(R.id.buttons_layout_08e6, 22);
    }

    public MyStoryArchiveFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and returns the 23 views in index order. The private
        // constructor then reads them from that array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, INCLUDES, sViewsWithIds));
    }

    private MyStoryArchiveFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 9 is the number of observable slots, 0 to 8, that executeBindings registers. Indices 19
        // to 22 are the id-only views from sViewsWithIds.
        super(bindingComponent, view, 9, (ImageView) objArr[6], (LinearLayout) objArr[13], (ImageView) objArr[8], (ProgressIndicatorView) objArr[17], (AppCompatImageView) objArr[16], (AppCompatTextView) objArr[7], (CardView) objArr[21], (FrameLayout) objArr[0], (FrameLayout) objArr[1], (LinearLayout) objArr[20], (LottieAnimationView) objArr[14], (RelativeLayout) objArr[22], (RelativeLayout) objArr[9], (TextView) objArr[15], (View) objArr[3], (View) objArr[4], (ViewPager2) objArr[2], (TextView) objArr[11], (RecyclerView) objArr[12], (CoordinatorLayout) objArr[19], (View) objArr[5], (TextView) objArr[10]);
        // This value is overwritten by invalidateAll() at the end of the constructor, which leaves only bit
        // 1024.
        this.mDirtyFlags = -1;
        // Clears each bound view's tag once mapBindings has located it.
        this.backgroundImage.setTag(null);
        this.buttonsRow.setTag(null);
        this.closeIcon.setTag(null);
        this.progressIndicator.setTag(null);
        // Index 18 holds the included layout's own binding, not a plain view.
        LottieToggleBinding lottieToggleBinding = (LottieToggleBinding) objArr[18];
        this.lottieLoadingLayout = lottieToggleBinding;
        // Makes the included binding a child of this one, so it is rebound along with it.
        setContainedBinding(lottieToggleBinding);
        this.avatar.setTag(null);
        this.titleText.setTag(null);
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.animationView.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.pager.setTag(null);
        this.hintText.setTag(null);
        this.recycler.setTag(null);
        this.footerDivider.setTag(null);
        this.footerText.setTag(null);
        // Lets the binding be looked up later from its root view.
        view.setTag(R.id.dataBinding, this);
        // The ids given here must match the cases in onClick. For example, mCallback2 carries id 5
        // and is set on the buttons row.
        this.mCallback1 = new CallbackListener(this, 1);
        this.mCallback2 = new CallbackListener(this, 5);
        this.mCallback3 = new CallbackListener(this, 2);
        this.mCallback4 = new CallbackListener(this, 3);
        this.mCallback5 = new CallbackListener(this, 4);
        // Sets the full-rebind bit and schedules the first pass, so every view is bound once
        // before any observable changes.
        invalidateAll();
    }
}
