/*
 * Binds a LikeBookViewModel2, and the BlindDatesViewModel it returns from getLogicHelper(), to a
 * screen of 39 view slots, three of which are included layouts with their own bindings. Observable
 * values are registered under local ids 0–31. When one changes, onFieldChange() sets the matching
 * bit in mDirtyFlags, while setVariable() sets bit 32 and invalidateAll() sets bit 33.
 * executeBindings() takes and clears the flags, reads only the observables whose bits are dirty,
 * combines them into visibilities and states, writes only the views whose masks match, and finally
 * runs the included bindings. Clicks on seven views come back through onClick(int), which forwards
 * them to the current view model or to app-wide managers.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.adapters.MainPagerAdapter;
import com.priteno.managers.AnalyticsManager;
import com.priteno.managers.AppManager;
import com.priteno.managers.BannersManager;
import com.priteno.managers.LikeBookManager;
import com.priteno.model.enums.analytics.AnalyticsPlacement;
import com.priteno.model.enums.analytics.TutorialAction;
import com.priteno.server.model.profile.Profile;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.HookRewardRunner;
import com.priteno.viewmodels.LikeBookViewModel2;
import com.priteno.viewmodels.PagerHelper;
import com.priteno.viewmodels.logic.BlindDatesViewModel;
import com.priteno.views.BadgeCounter;
import com.priteno.views.BlindDatesTipView;
import com.priteno.views.BottomNavBinder;
import com.priteno.views.ButtonType2;
import com.priteno.views.ChildrenCountInfo;
import com.priteno.views.DatingMode;
import com.priteno.views.MainBottomNavigationView;
import com.priteno.views.MainButtonView;
import com.priteno.views.RadiantProgressBar;
import com.priteno.views.SpinButton;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each of the seven CallbackListener fields carries a fixed index and calls onClick(int) with it.
 * One switch therefore handles every click and reads the view model at click time, not at the time
 * the listener was set.
 */
public class MainFragmentBindingImpl extends MainLayoutBinding2 implements CallbackListener.OnClickListener {

    /**
     * Describes the three included layouts and the slot that hosts them; it is built once in the
     * static block and passed to mapBindings().
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id instead of by binding tags, each mapped to one of the slots
     * 35–38.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit layout: bits 0–31 are one per observed field, with the bit number equal to the id given
     * to P() in executeBindings(). Bit 32 means the view model variable changed, and bit 33 means a full rebind
     * from invalidateAll. Bits 34–63 are only ever set on the local copy inside executeBindings(), to steer
     * later steps of that same pass.
     */
    private long mDirtyFlags;
    /**
     * Holds further branch bits of the same kind as the high bits of mDirtyFlags. Outside the
     * constructor the stored value is only ever cleared; the bits are set on the local copy in
     * executeBindings().
     */
    private long mDirtyFlagsExtra;
    /**
     * Slot 14, the view that hosts the three included layouts according to setIncludes(14, …). Its
     * alpha follows the slide progress, and its visibility follows the selected-and-enabled state
     * of the blind dates model.
     */
    @NonNull
    private final FrameLayout loaderContainer;
    /**
     * Binding of blind_dates_tutorial_layout in slot 32. Its root's visibility comes from
     * tutorialLayoutVisibility, and it receives the same view model on bits 32 and 33.
     */
    private final GradientListBinding contListButtonsMain;
    /**
     * Binding of blind_dates_start_layout in slot 33. Its root is shown only when the start
     * overlay observable is true and the hint is hidden.
     */
    private final GradientTextBinding2 notifBlindDateLabel;
    /**
     * Binding of blind_dates_continue_layout in slot 34. Its root follows the hint-visible
     * observable directly.
     */
    private final StoriesItemBinding5 pageOnboardingBlindDatesLabel;
    @NonNull
    private final FrameLayout vipContainer;
    /**
     * Shown and played while the blind dates searching observable is true. Its asset is set only
     * on a full rebind.
     */
    @NonNull
    private final LottieAnimationView vipPlug;
    @NonNull
    private final AppCompatTextView vipPlugText;
    /**
     * Shown together with vipPlugText while the action-enabled observable is true, and played only
     * then.
     */
    @NonNull
    private final LottieAnimationView winkAnim;
    @NonNull
    private final FrameLayout bottomContainer;
    /**
     * Visible only while the view model's loading observable is true; the same value starts or
     * pauses splashAnimation.
     */
    @NonNull
    private final FrameLayout plugLoader;
    /**
     * Wiring done in the bit-33 block of executeBindings(): 1 thirdFrame, 2 contentFrame, 3
     * infoIcon, 4 titleText, 5 mainButton, 6 iconImage, 7 spinButton. The index is the case number
     * in onClick(int).
     */
    private final CallbackListener mCallback1;
    private final CallbackListener mCallback2;
    private final CallbackListener mCallback3;
    private final CallbackListener mCallback4;
    private final CallbackListener mCallback5;
    private final CallbackListener mCallback6;
    private final CallbackListener mCallback7;

    static {
        // The three arrays are parallel. Element i names an included layout, its slot in the
        // bindings array and its layout resource, so all three must keep the same order and
        // length.
        String[] includeLayouts = {"blind_dates_tutorial_layout", "blind_dates_start_layout", "blind_dates_continue_layout"};
        int[] include = {32, 33, 34};
        int[] layoutIds = {R.layout.blind_dates_tutorial_layout, R.layout.blind_dates_start_layout, R.layout.blind_dates_continue_layout};
        // Sized to the 39 view slots, the same count given to mapBindings(). The include entry is
        // stored at index 14, which must fall within that size.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // Attaches the includes to the view in slot 14, so mapBindings() binds them as child
        // bindings of that view and places those bindings in slots 32–34.
        sIncludes.setIncludes(14, includeLayouts, include, layoutIds);

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_image, 35);
        sViewsWithIds.put(R.id.action_icon, 36);
        sViewsWithIds.put(R.id.loading_overlay, 37);
        sViewsWithIds.put(R.id.blind_dates_screen_guideline, 38);
    }

    /**
     * mapBindings() walks the root's view tree once and returns the 39-slot array. The private
     * constructor then casts each slot to the type the layout holds there.
     */
    public MainFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39,
                sIncludes, sViewsWithIds));
    }

    private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 32 is the count of observed fields. It must match cases 0–31 in onFieldChange() and the ids given to
        // P() in executeBindings().
        super(bindingComponent, root, 32,
                (LinearLayout) bindings[8],
                (FrameLayout) bindings[9],
                (BadgeCounter) bindings[10],
                (AppCompatImageView) bindings[35],
                (LottieAnimationView) bindings[15],
                (MainBottomNavigationView) bindings[18],
                (FrameLayout) bindings[17],
                (AppCompatImageView) bindings[27],
                (LottieAnimationView) bindings[31],
                (LottieAnimationView) bindings[25],
                (AppCompatImageView) bindings[36],
                (MainButtonView) bindings[23],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[11],
                (AppCompatTextView) bindings[12],
                (BlindDatesTipView) bindings[16],
                (FrameLayout) bindings[26],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[5],
                (LinearLayout) bindings[28],
                (RadiantProgressBar) bindings[4],
                (RelativeLayout) bindings[0],
                (View) bindings[37],
                (View) bindings[38],
                (LottieAnimationView) bindings[2],
                (ViewPager2) bindings[13],
                (FrameLayout) bindings[1],
                (SpinButton) bindings[29]
        );
        // All bits are set only for a moment: invalidateAll() at the end of this constructor
        // replaces the main word with bit 33 alone and empties the extra word.
        this.mDirtyFlags = -1L;
        this.mDirtyFlagsExtra = -1L;

        // Clears the binding tags that mapBindings() used to locate each tagged view. Superclass
        // fields are already assigned by super(); the fields declared in this class are assigned
        // below before their tags are cleared.
        this.containerLayout.setTag((Object) null);
        this.contentFrame.setTag((Object) null);
        this.badgeCounter.setTag((Object) null);
        this.loadingAnimation.setTag((Object) null);
        this.bottomNavigation.setTag((Object) null);
        this.overlayFrame.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.splashAnimation.setTag((Object) null);
        this.progressAnimation.setTag((Object) null);
        this.mainButton.setTag((Object) null);
        this.closeIcon.setTag((Object) null);
        this.backIcon.setTag((Object) null);
        this.infoIcon.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.blindDatesTip.setTag((Object) null);
        this.firstFrame.setTag((Object) null);
        this.secondFrame.setTag((Object) null);
        this.thirdFrame.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        this.radiantProgress.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        this.confettiAnimation.setTag((Object) null);
        this.pager.setTag((Object) null);
        this.pagerContainer.setTag((Object) null);
        this.loaderContainer = (FrameLayout) bindings[14];
        this.loaderContainer.setTag((Object) null);
        // The included bindings come out of mapBindings() already built. Only the binding objects
        // are kept here, and their root views are reached through getRoot().
        this.contListButtonsMain = (GradientListBinding) bindings[32];
        // Each included binding is attached so that a rebind it requests is routed through this
        // binding. Its bindings are also executed at the end of executeBindings().
        setContainedBinding(this.contListButtonsMain);
        this.notifBlindDateLabel = (GradientTextBinding2) bindings[33];
        setContainedBinding(this.notifBlindDateLabel);
        this.pageOnboardingBlindDatesLabel = (StoriesItemBinding5) bindings[34];
        setContainedBinding(this.pageOnboardingBlindDatesLabel);
        this.vipContainer = (FrameLayout) bindings[19];
        this.vipContainer.setTag((Object) null);
        this.vipPlug = (LottieAnimationView) bindings[20];
        this.vipPlug.setTag((Object) null);
        this.vipPlugText = (AppCompatTextView) bindings[21];
        this.vipPlugText.setTag((Object) null);
        this.winkAnim = (LottieAnimationView) bindings[22];
        this.winkAnim.setTag((Object) null);
        this.bottomContainer = (FrameLayout) bindings[24];
        this.bottomContainer.setTag((Object) null);
        this.plugLoader = (FrameLayout) bindings[30];
        this.plugLoader.setTag((Object) null);
        this.spinButton.setTag((Object) null);

        // Stores this binding on the root under R.id.dataBinding, where the library looks when a
        // binding is requested for an already bound view.
        root.setTag(R.id.dataBinding, this);

        // The listeners are created here because the fields are final. They are attached to views
        // only when the first executeBindings() runs the bit-33 block, and the order in which they
        // are created has no effect.
        this.mCallback6 = new CallbackListener(this, 6);
        this.mCallback4 = new CallbackListener(this, 4);
        this.mCallback7 = new CallbackListener(this, 7);
        this.mCallback5 = new CallbackListener(this, 5);
        this.mCallback1 = new CallbackListener(this, 1);
        this.mCallback3 = new CallbackListener(this, 3);
        this.mCallback2 = new CallbackListener(this, 2);

        // Schedules the first full bind. Bit 33 makes executeBindings() write every view and run the one-time
        // setup.
        invalidateAll();
    }

    // Marks the dirty bit of the observed field when it reports a change of all its properties.
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local id passed to updateRegistration() in executeBindings(), and i2 is the
        // property id the observable reported. Only i2 == 0 marks anything; a change reported with
        // another property id returns false and schedules no rebind. Returning true makes the
        // library request a rebind.
        switch (i) {
            // Example: the tip text field is registered as id 0, so a change to it sets bit 0. The
            // next pass then rewrites the tip text, because its mask 0x300000001 contains bit 0.
            case 0:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            // Id 18 is the timer text field. 0x40000 is 1 << 18, and for this bit only the text of
            // vipPlugText is rewritten.
            case 18:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            case 20:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            case 21:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            case 22:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
            case 23:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            case 24:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000000L;
                    }
                    return true;
                }
                return false;
            case 25:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000000L;
                    }
                    return true;
                }
                return false;
            case 26:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000000L;
                    }
                    return true;
                }
                return false;
            case 27:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000000L;
                    }
                    return true;
                }
                return false;
            case 28:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000000L;
                    }
                    return true;
                }
                return false;
            case 29:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000000L;
                    }
                    return true;
                }
                return false;
            case 30:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000000L;
                    }
                    return true;
                }
                return false;
            // The L suffix matters here. As an int, 0x80000000 is negative and would sign-extend
            // into bits 32–63 when ORed into the long, faking a model change, a full rebind and
            // every branch bit.
            case 31:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000000L;
                    }
                    return true;
                }
                return false;
            // executeBindings() registers no id outside 0–31, and any such id is ignored here.
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 92 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (92 != variableId) {
            return false;
        }
        // The cast accepts null, and every read in executeBindings() handles that by falling back
        // to false, 0 or null. A value of any other type throws ClassCastException.
        this.viewModel = (LikeBookViewModel2) variable;
        synchronized (this) {
            // Bit 32 is part of every value mask in executeBindings(). A new model therefore causes every
            // observable to be fetched from it and re-registered, and the non-observable listeners
            // to be set again.
            this.mDirtyFlags |= 0x100000000L;
        }
        // The change is reported to this binding's own callbacks, and requestRebind() then
        // schedules the pass that applies the new model.
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int viewIndex) {
        // Each case reads viewModel again, so a click before setVariable(), or after the model was
        // set to null, does nothing. The index comes from the CallbackListener created in the
        // constructor.
        switch (viewIndex) {
            case 1:
                LikeBookViewModel2 vm1 = this.viewModel;
                if (vm1 != null) {
                    vm1.onNavButtonClick();
                    return;
                }
                return;
            case 2:
                LikeBookViewModel2 vm2 = this.viewModel;
                if (vm2 != null) {
                    vm2.getClass();
                    // The model is used only for the null check; the history screen is opened
                    // through the AppManager singleton.
                    AppManager.INSTANCE.showLikeHistory();
                    return;
                }
                return;
            case 3:
                LikeBookViewModel2 vm3 = this.viewModel;
                if (vm3 != null) {
                    vm3.onFilterClick();
                    return;
                }
                return;
            case 4:
                LikeBookViewModel2 vm4 = this.viewModel;
                if (vm4 != null) {
                    vm4.getClass();
                    LikeBookManager likeBookManager = LikeBookManager.INSTANCE;
                    likeBookManager.getClass();
                    // The refresh is emitted first. The tutorial SKIP event is logged only if
                    // LikeBookManager still reports a pending request after that call.
                    likeBookManager.emitLikeBookRefresh();
                    if (likeBookManager.getRequestPending()) {
                        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                        TutorialAction tutorialAction = TutorialAction.SKIP;
                        analyticsManager.getClass();
                        analyticsManager.logTutorial(tutorialAction);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                LikeBookViewModel2 vm5 = this.viewModel;
                if (vm5 != null) {
                    vm5.getClass();
                    return;
                }
                return;
            case 6:
                LikeBookViewModel2 vm6 = this.viewModel;
                if (vm6 != null) {
                    vm6.getClass();
                    BannersManager bannersManager = BannersManager.INSTANCE;
                    bannersManager.getClass();
                    Profile remoteProfile = bannersManager.getProfile();
                    // With no profile from BannersManager the click is dropped. Otherwise a
                    // private chat opens with the match-banner analytics placement.
                    if (remoteProfile != null) {
                        AppManager.INSTANCE.openPrivateChat(remoteProfile, true, true, null, AnalyticsPlacement.LIKEBOOK_MATCH_BANNER);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                LikeBookViewModel2 vm7 = this.viewModel;
                if (vm7 != null) {
                    vm7.onSpinClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock, and the included bindings are then
        // asked outside it. A pending change in any of the three also counts as pending here.
        synchronized (this) {
            if (this.mDirtyFlags != 0L || this.mDirtyFlagsExtra != 0L) {
                return true;
            }
        }
        if (this.contListButtonsMain.hasPendingBindings()) {
            return true;
        }
        if (this.notifBlindDateLabel.hasPendingBindings()) {
            return true;
        }
        if (this.pageOnboardingBlindDatesLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 33 is set. Every mask in executeBindings() contains it, so every view is rewritten, and
            // the one-time block guarded by 0x200000000 runs. Extra bits are rebuilt from scratch
            // during the pass.
            this.mDirtyFlags = 0x200000000L;
            this.mDirtyFlagsExtra = 0L;
        }
        // The included bindings are fully invalidated as well, so the executeBindingsOn() calls at
        // the end of the pass rewrite all of their views, not only those affected by a new model.
        this.contListButtonsMain.invalidateAll();
        this.notifBlindDateLabel.invalidateAll();
        this.pageOnboardingBlindDatesLabel.invalidateAll();
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        // Both words are copied and zeroed in one locked step. A flag that another thread sets
        // during the pass lands in the cleared field and leads to another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlagsExtra = this.mDirtyFlagsExtra;
            this.mDirtyFlagsExtra = 0L;
        }
        // The model is read once and every read below goes through this local. A null model leaves
        // every derived value at its default.
        LikeBookViewModel2 vm = this.viewModel;
        Boolean containerEnabledValue = null;
        float containerAlpha = 0.0F;
        ObservableBoolean activeStateObservable;
        boolean vipContainerEnabled;
        Boolean overlayVisibleValue;
        int badgeCounterLayoutVisibility;
        boolean badgeCounterVisible;
        boolean loaderVisible;
        boolean timerVisible;
        int continueLayoutVisibility;
        String tipText;
        int[] progressColors;
        Function1<View, Unit> lightAnimationListener;
        SpannableString timerText;
        int loaderVisibility;
        int progress;
        int topOverlayVisibility;
        int inactiveIconVisibility;
        DatingMode datingMode;
        int activeIconVisibility;
        int currentPage;
        boolean matchButtonActive;
        boolean startVisible;
        boolean tipVisible;
        ObservableBoolean continueVisibleObservable;
        HookRewardRunner mainButtonListener;
        Function0<Unit> badgeCounterAction;
        BlindDatesViewModel blindDatesViewModel;
        boolean continueVisible;
        Function1 mainButtonAction;
        int plugLoaderVisibility;
        ChildrenCountInfo mainButtonState;
        int overlayVisibility;
        boolean mainButtonEnabled;
        ObservableField<Boolean> tutorialActiveField;
        boolean activeState;
        boolean loading;
        int badgeCount;
        Boolean tutorialActiveValue;
        boolean containerVisible;
        boolean tutorialLayoutVisible;
        boolean mainButtonHighlighted;
        ButtonType2 mainButtonStyle;
        int skipTutorialVisibility;
        boolean tutorialInactive;
        Pair tabSecondaryCounter;
        ObservableField<SpinButton.SpinState> spinStateField;
        Pair tabCounter;
        ViewPager2.OnPageChangeCallback pageChangeCallback;
        ObservableField<Boolean> overlayVisibleField;
        SpinButton.SpinState spinState;
        int tutorialHiddenVisibility;
        int timerVisibility;
        // 0x3ffffffff covers bits 0–33. When none of them is set, all values below keep their
        // defaults, and because every later mask is then zero, no view is written; only the
        // included bindings run.
        if ((0x3ffffffffL & dirtyFlags) != 0L) {
            // Listeners, colors and the page callback are plain getters that are not registered as
            // observables. They are read only when the model changes (bit 32) or on a full rebind
            // (bit 33).
            if ((dirtyFlags & 0x300000000L) != 0L && vm != null) {
                pageChangeCallback = vm.getPageChangeListener();
                progressColors = vm.getGridColors();
                lightAnimationListener = vm.getLottieListener();
                mainButtonListener = vm.getHookRewardAction();
                badgeCounterAction = vm.getWarmupAction();
            } else {
                pageChangeCallback = null;
                progressColors = null;
                lightAnimationListener = null;
                mainButtonListener = null;
                badgeCounterAction = null;
            }
            // 0x37c043283 is bits 0, 1, 7, 9, 12, 13, 18 and 26–30 plus bits 32–33. These are
            // every blind dates observable read below, and bit 26, which the tip visibility also
            // depends on. getLogicHelper() is called only when one of them is set.
            if ((dirtyFlags & 0x37c043283L) != 0L) {
                if (vm != null) {
                    blindDatesViewModel = vm.getLogicHelper();
                } else {
                    blindDatesViewModel = null;
                }
                if ((dirtyFlags & 0x300000001L) != 0L) {
                    ObservableField<String> tipTextField;
                    if (blindDatesViewModel != null) {
                        tipTextField = blindDatesViewModel.getName();
                    } else {
                        tipTextField = null;
                    }
                    // Registers the tip text field under id 0, so its changes reach onFieldChange() case 0.
                    // Passing null drops the previous registration.
                    updateRegistration(0, tipTextField);
                    if (tipTextField != null) {
                        tipText = tipTextField.get();
                    } else {
                        tipText = null;
                    }
                } else {
                    tipText = null;
                }
                // The mask holds bit 26 as well as bit 1 because the tip's visibility combines
                // this value with the payment state. Whenever either changes, both must be known
                // in the same pass.
                long tipVisibleMask = dirtyFlags & 0x304000002L;
                if (tipVisibleMask != 0L) {
                    ObservableBoolean tipVisibleObservable;
                    if (blindDatesViewModel != null) {
                        tipVisibleObservable = blindDatesViewModel.getTimerRunning();
                    } else {
                        tipVisibleObservable = null;
                    }
                    updateRegistration(1, tipVisibleObservable);
                    if (tipVisibleObservable != null) {
                        tipVisible = tipVisibleObservable.get();
                    } else {
                        tipVisible = false;
                    }
                    if (tipVisibleMask != 0L) {
                        // Extra bit 2 marks a true value. It makes the pass read the payment state
                        // at the dirtyFlagsExtra & 2 check when the 0x304898040 block was skipped.
                        // Example: only bit 1 changes, to true. The payment block does not run,
                        // the extra-bit-2 block does, and tutorialInactive is set before the tip
                        // visibility is combined.
                        dirtyFlagsExtra |= tipVisible ? 2L : 1L;
                    }
                } else {
                    tipVisible = false;
                }
                long startMask = dirtyFlags & 0x300000280L;
                if (startMask != 0L) {
                    ObservableBoolean startVisibleObservable;
                    if (blindDatesViewModel != null) {
                        startVisibleObservable = blindDatesViewModel.getOverlayVisible();
                    } else {
                        startVisibleObservable = null;
                    }
                    updateRegistration(7, startVisibleObservable);
                    if (startVisibleObservable != null) {
                        startVisible = startVisibleObservable.get();
                    } else {
                        startVisible = false;
                    }
                    if (startMask != 0L) {
                        // Sets branch bit 45 for true or bit 44 for false. Bit 45 is one of the
                        // two bits in 0xa00000000000, which makes the pass read the hint
                        // observable; the start layout is shown only when the hint is hidden.
                        dirtyFlags |= startVisible ? 35184372088832L : 17592186044416L;
                    }
                } else {
                    startVisible = false;
                }
                long continueMask = dirtyFlags & 0x300000200L;
                if (continueMask != 0L) {
                    if (blindDatesViewModel != null) {
                        continueVisibleObservable = blindDatesViewModel.getHintVisible();
                    } else {
                        continueVisibleObservable = null;
                    }
                    updateRegistration(9, continueVisibleObservable);
                    if (continueVisibleObservable != null) {
                        continueVisible = continueVisibleObservable.get();
                    } else {
                        continueVisible = false;
                    }
                    if (continueMask != 0L) {
                        dirtyFlags |= continueVisible ? 9007199254740992L : 4503599627370496L;
                    }
                    // Visibility values here are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE.
                    // The continue layout is shown exactly when the hint is visible.
                    continueLayoutVisibility = continueVisible ? 0 : 8;
                } else {
                    continueVisibleObservable = null;
                    continueLayoutVisibility = 0;
                    continueVisible = false;
                }
                long timerMask = dirtyFlags & 0x300001000L;
                if (timerMask != 0L) {
                    ObservableBoolean timerVisibleObservable;
                    if (blindDatesViewModel != null) {
                        timerVisibleObservable = blindDatesViewModel.getActionEnabled();
                    } else {
                        timerVisibleObservable = null;
                    }
                    updateRegistration(12, timerVisibleObservable);
                    if (timerVisibleObservable != null) {
                        timerVisible = timerVisibleObservable.get();
                    } else {
                        timerVisible = false;
                    }
                    if (timerMask != 0L) {
                        dirtyFlagsExtra |= timerVisible ? 128L : 64L;
                    }
                    if (!timerVisible) {
                        timerVisibility = 8;
                    } else {
                        timerVisibility = 0;
                    }
                } else {
                    timerVisible = false;
                    timerVisibility = 0;
                }
                if ((dirtyFlags & 0x300002000L) != 0L) {
                    ObservableFloat containerAlphaObservable;
                    if (blindDatesViewModel != null) {
                        containerAlphaObservable = blindDatesViewModel.getSlideProgress();
                    } else {
                        containerAlphaObservable = null;
                    }
                    updateRegistration(13, containerAlphaObservable);
                    if (containerAlphaObservable != null) {
                        // A null observable leaves containerAlpha at 0.0F. When written, that
                        // value makes loaderContainer fully transparent.
                        containerAlpha = containerAlphaObservable.get();
                    }
                }
                if ((0x300040000L & dirtyFlags) != 0L) {
                    ObservableField<SpannableString> timerTextField;
                    if (blindDatesViewModel != null) {
                        timerTextField = blindDatesViewModel.getTimerText();
                    } else {
                        timerTextField = null;
                    }
                    updateRegistration(18, timerTextField);
                    if (timerTextField != null) {
                        timerText = timerTextField.get();
                    } else {
                        timerText = null;
                    }
                } else {
                    timerText = null;
                }
                long containerVisibleMask = dirtyFlags & 0x328000000L;
                if (containerVisibleMask != 0L) {
                    ObservableField<Boolean> containerVisibleField;
                    if (blindDatesViewModel != null) {
                        containerVisibleField = blindDatesViewModel.getBlindDatesSelected();
                    } else {
                        containerVisibleField = null;
                    }
                    updateRegistration(27, containerVisibleField);
                    // safeUnbox() turns a missing field or a null value into false.
                    containerVisible = ViewDataBinding.safeUnbox(containerVisibleField != null ? containerVisibleField.get() : null);
                    if (containerVisibleMask != 0L) {
                        // Extra bit 8 means the option is selected. It triggers the read of
                        // getBlindDatesEnabled() (id 29), the other input of the container's
                        // visibility.
                        dirtyFlagsExtra |= containerVisible ? 8L : 4L;
                    }
                } else {
                    containerVisible = false;
                }
                // The mask contains bit 9 (the hint) as well as bit 28, because the tutorial
                // layout is shown only while this loading observable is true and the hint is
                // hidden.
                long tutorialLayoutMask = dirtyFlags & 0x310000200L;
                if (tutorialLayoutMask != 0L) {
                    ObservableBoolean tutorialLayoutObservable;
                    if (blindDatesViewModel != null) {
                        tutorialLayoutObservable = blindDatesViewModel.getLoading();
                    } else {
                        tutorialLayoutObservable = null;
                    }
                    updateRegistration(28, tutorialLayoutObservable);
                    if (tutorialLayoutObservable != null) {
                        tutorialLayoutVisible = tutorialLayoutObservable.get();
                    } else {
                        tutorialLayoutVisible = false;
                    }
                    if (tutorialLayoutMask != 0L) {
                        // Sets bit 47 when loading is true. Bit 47 is the other bit of
                        // 0xa00000000000, so the hint is read even if only bit 28 changed.
                        dirtyFlags |= tutorialLayoutVisible ? 140737488355328L : 70368744177664L;
                    }
                } else {
                    tutorialLayoutVisible = false;
                }
                long loaderMask = dirtyFlags & 0x340000000L;
                if (loaderMask != 0L) {
                    ObservableBoolean loaderVisibleObservable;
                    if (blindDatesViewModel != null) {
                        loaderVisibleObservable = blindDatesViewModel.getSearchingVisible();
                    } else {
                        loaderVisibleObservable = null;
                    }
                    updateRegistration(30, loaderVisibleObservable);
                    if (loaderVisibleObservable != null) {
                        loaderVisible = loaderVisibleObservable.get();
                    } else {
                        loaderVisible = false;
                    }
                    if (loaderMask != 0L) {
                        dirtyFlagsExtra |= loaderVisible ? 2048L : 1024L;
                    }
                    if (!loaderVisible) {
                        // The loader is GONE when the searching observable is false and VISIBLE
                        // otherwise.
                        loaderVisibility = 8;
                    } else {
                        loaderVisibility = 0;
                    }
                } else {
                    loaderVisible = false;
                    loaderVisibility = 0;
                }
                if ((dirtyFlags & 0x300000000L) != 0L && blindDatesViewModel != null) {
                    mainButtonAction = blindDatesViewModel.getStateHandler();
                } else {
                    mainButtonAction = null;
                }
            } else {
                timerText = null;
                mainButtonAction = null;
                continueVisibleObservable = null;
                tipText = null;
                blindDatesViewModel = null;
                loaderVisibility = 0;
                loaderVisible = false;
                startVisible = false;
                tipVisible = false;
                timerVisible = false;
                continueLayoutVisibility = 0;
                continueVisible = false;
                timerVisibility = 0;
                containerVisible = false;
                tutorialLayoutVisible = false;
            }
            // Id 2 drives radiantProgress's progress; a null model or field gives 0.
            if ((dirtyFlags & 0x300000004L) != 0L) {
                ObservableInt progressObservable;
                if (vm != null) {
                    progressObservable = vm.getCounter();
                } else {
                    progressObservable = null;
                }
                updateRegistration(2, progressObservable);
                if (progressObservable != null) {
                    progress = progressObservable.get();
                } else {
                    progress = 0;
                }
            } else {
                progress = 0;
            }
            if ((dirtyFlags & 0x300000008L) != 0L) {
                ObservableField<Pair<MainPagerAdapter.Tab, Integer>> tabCounterField;
                if (vm != null) {
                    tabCounterField = vm.getActivityPageEvents();
                } else {
                    tabCounterField = null;
                }
                updateRegistration(3, tabCounterField);
                if (tabCounterField != null) {
                    tabCounter = tabCounterField.get();
                } else {
                    tabCounter = null;
                }
            } else {
                tabCounter = null;
            }
            long loadingMask = dirtyFlags & 0x300000010L;
            if (loadingMask != 0L) {
                ObservableBoolean loadingObservable;
                if (vm != null) {
                    loadingObservable = vm.getLoading();
                } else {
                    loadingObservable = null;
                }
                updateRegistration(4, loadingObservable);
                if (loadingObservable != null) {
                    loading = loadingObservable.get();
                } else {
                    loading = false;
                }
                if (loadingMask != 0L) {
                    dirtyFlags |= loading ? Long.MIN_VALUE : 4611686018427387904L;
                }
                // plugLoader is shown while loading is true; the same value also starts or pauses
                // splashAnimation when written.
                if (!loading) {
                    plugLoaderVisibility = 8;
                } else {
                    plugLoaderVisibility = 0;
                }
            } else {
                loading = false;
                plugLoaderVisibility = 0;
            }
            long topOverlayMask = dirtyFlags & 0x300000020L;
            if (topOverlayMask != 0L) {
                ObservableBoolean topOverlayObservable;
                if (vm != null) {
                    topOverlayObservable = vm.getOverlayVisible();
                } else {
                    topOverlayObservable = null;
                }
                updateRegistration(5, topOverlayObservable);
                boolean topOverlayVisible;
                if (topOverlayObservable != null) {
                    topOverlayVisible = topOverlayObservable.get();
                } else {
                    topOverlayVisible = false;
                }
                if (topOverlayMask != 0L) {
                    dirtyFlagsExtra |= topOverlayVisible ? 2147483648L : 1073741824L;
                }
                if (!topOverlayVisible) {
                    topOverlayVisibility = 8;
                } else {
                    topOverlayVisibility = 0;
                }
            } else {
                topOverlayVisibility = 0;
            }
            long activeStateMask = dirtyFlags & 0x300000040L;
            if (activeStateMask != 0L) {
                if (vm != null) {
                    activeStateObservable = vm.getBoosterActive();
                } else {
                    activeStateObservable = null;
                }
                updateRegistration(6, activeStateObservable);
                if (activeStateObservable != null) {
                    activeState = activeStateObservable.get();
                } else {
                    activeState = false;
                }
                if (activeStateMask != 0L) {
                    long flagsWithIcon;
                    long visibilityBit;
                    if (activeState) {
                        flagsWithIcon = dirtyFlags | 0x80000000000L;
                        visibilityBit = 144115188075855872L;
                    } else {
                        flagsWithIcon = dirtyFlags | 0x40000000000L;
                        visibilityBit = 72057594037927936L;
                    }
                    dirtyFlags = flagsWithIcon | visibilityBit;
                }
                // backIcon and closeIcon are opposites. With the booster active, backIcon is
                // VISIBLE and closeIcon GONE; when it is inactive, the reverse holds.
                if (activeState) {
                    activeIconVisibility = 0;
                } else {
                    activeIconVisibility = 8;
                }
                if (activeState) {
                    inactiveIconVisibility = 8;
                } else {
                    inactiveIconVisibility = 0;
                }
            } else {
                activeStateObservable = null;
                activeState = false;
                activeIconVisibility = 0;
                inactiveIconVisibility = 0;
            }
            if ((dirtyFlags & 0x300000100L) != 0L) {
                ObservableField<ChildrenCountInfo> mainButtonStateField;
                if (vm != null) {
                    mainButtonStateField = vm.getHeaderBadge();
                } else {
                    mainButtonStateField = null;
                }
                updateRegistration(8, mainButtonStateField);
                if (mainButtonStateField != null) {
                    mainButtonState = mainButtonStateField.get();
                } else {
                    mainButtonState = null;
                }
            } else {
                mainButtonState = null;
            }
            // Bits 10 and 19 are both in the mask because the VIP container combines the blind
            // dates flag with the spin-enabled observable.
            long vipMask = dirtyFlags & 0x300080400L;
            if (vipMask != 0L) {
                ObservableBoolean vipContainerObservable;
                if (vm != null) {
                    vipContainerObservable = vm.getBlindDatesFlag();
                } else {
                    vipContainerObservable = null;
                }
                updateRegistration(10, vipContainerObservable);
                if (vipContainerObservable != null) {
                    vipContainerEnabled = vipContainerObservable.get();
                } else {
                    vipContainerEnabled = false;
                }
                if (vipMask != 0L) {
                    // Bit 37, set when the flag is true, makes the pass read getSpinEnabled() (id
                    // 19) under 0x2000000000. With the flag false, the spin value is not needed
                    // and stays false.
                    dirtyFlags |= vipContainerEnabled ? 137438953472L : 68719476736L;
                }
            } else {
                vipContainerEnabled = false;
            }
            if ((dirtyFlags & 0x300000800L) != 0L) {
                ObservableField<DatingMode> datingModeField;
                if (vm != null) {
                    datingModeField = vm.getHookTypeEvents();
                } else {
                    datingModeField = null;
                }
                updateRegistration(11, datingModeField);
                if (datingModeField != null) {
                    datingMode = datingModeField.get();
                } else {
                    datingMode = null;
                }
            } else {
                datingMode = null;
            }
            if ((dirtyFlags & 0x300004000L) != 0L) {
                ObservableBoolean highlightedObservable;
                if (vm != null) {
                    highlightedObservable = vm.getPromptShown();
                } else {
                    highlightedObservable = null;
                }
                updateRegistration(14, highlightedObservable);
                if (highlightedObservable != null) {
                    mainButtonHighlighted = highlightedObservable.get();
                } else {
                    mainButtonHighlighted = false;
                }
            } else {
                mainButtonHighlighted = false;
            }
            long overlayMask = dirtyFlags & 0x300008000L;
            if (overlayMask != 0L) {
                if (vm != null) {
                    overlayVisibleField = vm.getMatchBannerState();
                } else {
                    overlayVisibleField = null;
                }
                updateRegistration(15, overlayVisibleField);
                if (overlayVisibleField != null) {
                    overlayVisibleValue = overlayVisibleField.get();
                } else {
                    overlayVisibleValue = null;
                }
                boolean overlayVisible = ViewDataBinding.safeUnbox(overlayVisibleValue);
                if (overlayMask != 0L) {
                    dirtyFlagsExtra |= overlayVisible ? 134217728L : 67108864L;
                }
                // firstFrame is GONE unless the match-banner field holds true; a null value counts
                // as false.
                if (!overlayVisible) {
                    overlayVisibility = 8;
                } else {
                    overlayVisibility = 0;
                }
            } else {
                overlayVisibleField = null;
                overlayVisibleValue = null;
                overlayVisibility = 0;
            }
            if ((dirtyFlags & 0x300010000L) != 0L) {
                if (vm != null) {
                    spinStateField = vm.getSpinButtonState();
                } else {
                    spinStateField = null;
                }
                updateRegistration(16, spinStateField);
                if (spinStateField != null) {
                    spinState = spinStateField.get();
                } else {
                    spinState = null;
                }
            } else {
                spinStateField = null;
                spinState = null;
            }
            if ((dirtyFlags & 0x300020000L) != 0L) {
                ObservableField<ButtonType2> mainButtonStyleField;
                if (vm != null) {
                    mainButtonStyleField = vm.getHookState();
                } else {
                    mainButtonStyleField = null;
                }
                updateRegistration(17, mainButtonStyleField);
                if (mainButtonStyleField != null) {
                    mainButtonStyle = mainButtonStyleField.get();
                } else {
                    mainButtonStyle = null;
                }
            } else {
                mainButtonStyle = null;
            }
            // Id 20 is the page index; safeUnbox() gives 0 for a null value.
            if ((dirtyFlags & 0x300100000L) != 0L) {
                ObservableField<Integer> currentPageField;
                if (vm != null) {
                    currentPageField = vm.getPageIndexLive();
                } else {
                    currentPageField = null;
                }
                updateRegistration(20, currentPageField);
                currentPage = ViewDataBinding.safeUnbox(currentPageField != null ? currentPageField.get() : null);
            } else {
                currentPage = 0;
            }
            // Bits 21 and 23 are both in the mask because the header button combines
            // not-own-profile with like-book-active, so a change to either re-reads this value.
            long badgeCounterMask = dirtyFlags & 0x300a00000L;
            if (badgeCounterMask != 0L) {
                ObservableBoolean badgeCounterObservable;
                if (vm != null) {
                    badgeCounterObservable = vm.getNotOwnProfile();
                } else {
                    badgeCounterObservable = null;
                }
                updateRegistration(21, badgeCounterObservable);
                if (badgeCounterObservable != null) {
                    badgeCounterVisible = badgeCounterObservable.get();
                } else {
                    badgeCounterVisible = false;
                }
                if (badgeCounterMask != 0L) {
                    // Bit 39, set when the value is true, makes the pass read getLikeBookActive()
                    // (id 23) under 0x8000000000. When it is false, the header stays hidden
                    // without that read.
                    dirtyFlags |= badgeCounterVisible ? 549755813888L : 274877906944L;
                }
                // containerLayout depends on bit 21 alone, so its visibility is computed only
                // under this narrower mask. Otherwise it keeps the default 0, which is then not
                // written.
                long badgeCounterLayoutMask = dirtyFlags & 0x300200000L;
                if (badgeCounterLayoutMask != 0L) {
                    dirtyFlagsExtra |= badgeCounterVisible ? 131072L : 65536L;
                }
                if (badgeCounterLayoutMask != 0L && !badgeCounterVisible) {
                    badgeCounterLayoutVisibility = 8;
                } else {
                    badgeCounterLayoutVisibility = 0;
                }
            } else {
                badgeCounterVisible = false;
                badgeCounterLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x300400000L) != 0L) {
                ObservableInt badgeCountObservable;
                if (vm != null) {
                    badgeCountObservable = vm.getPageIndex();
                } else {
                    badgeCountObservable = null;
                }
                updateRegistration(22, badgeCountObservable);
                if (badgeCountObservable != null) {
                    badgeCount = badgeCountObservable.get();
                } else {
                    badgeCount = 0;
                }
            } else {
                badgeCount = 0;
            }
            if ((dirtyFlags & 0x301000000L) != 0L) {
                ObservableBoolean mainButtonEnabledObservable;
                if (vm != null) {
                    mainButtonEnabledObservable = vm.getHookRewardPending();
                } else {
                    mainButtonEnabledObservable = null;
                }
                updateRegistration(24, mainButtonEnabledObservable);
                if (mainButtonEnabledObservable != null) {
                    mainButtonEnabled = mainButtonEnabledObservable.get();
                } else {
                    mainButtonEnabled = false;
                }
            } else {
                mainButtonEnabled = false;
            }
            if ((dirtyFlags & 0x302000000L) != 0L) {
                ObservableField<Pair<MainPagerAdapter.Tab, Integer>> tabSecondaryCounterField;
                if (vm != null) {
                    tabSecondaryCounterField = vm.getLikeBookPageEvents();
                } else {
                    tabSecondaryCounterField = null;
                }
                updateRegistration(25, tabSecondaryCounterField);
                if (tabSecondaryCounterField != null) {
                    tabSecondaryCounter = tabSecondaryCounterField.get();
                } else {
                    tabSecondaryCounter = null;
                }
            } else {
                tabSecondaryCounter = null;
            }
            // The payment state is read when it changes (bit 26) or when any observable combined
            // with it changes: booster 6, match banner 15, spin state 16, spin enabled 19 and
            // like-book active 23.
            if ((dirtyFlags & 0x304898040L) != 0L) {
                if (vm != null) {
                    tutorialActiveField = vm.getPaymentState();
                } else {
                    tutorialActiveField = null;
                }
                updateRegistration(26, tutorialActiveField);
                if (tutorialActiveField != null) {
                    tutorialActiveValue = tutorialActiveField.get();
                } else {
                    tutorialActiveValue = null;
                }
                boolean tutorialActive = ViewDataBinding.safeUnbox(tutorialActiveValue);
                if ((dirtyFlags & 0x304000000L) != 0L) {
                    long extraBit;
                    if (tutorialActive) {
                        dirtyFlags |= 0x800000000L;
                        extraBit = 2097152L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                        extraBit = 1048576L;
                    }
                    dirtyFlagsExtra |= extraBit;
                }
                // Later combinations use the negation: the spin controls, the progress bar, the
                // tip and the main button can show only while the payment state is false.
                tutorialInactive = !tutorialActive;
                if ((dirtyFlags & 0x304098000L) != 0L) {
                    // Bit 51, set when the payment state is false, makes the pass read
                    // getSpinEnabled() under 0x8000000000000 for the spin controls.
                    dirtyFlags |= tutorialInactive ? 2251799813685248L : 1125899906842624L;
                }
                if ((dirtyFlags & 0x304800040L) != 0L) {
                    // Extra bit 0x800000, set when the payment state is false, makes the pass read
                    // the booster observable for the progress bar.
                    dirtyFlagsExtra |= tutorialInactive ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x304018000L) != 0L) {
                    // Extra bit 0x200000000, set when the payment state is false, makes the pass
                    // read the spin state that spinStateNone is computed from.
                    if (tutorialInactive) {
                        dirtyFlagsExtra |= 0x200000000L;
                    } else {
                        dirtyFlagsExtra |= 0x100000000L;
                    }
                }
                // A true payment state hides overlayFrame and footerLayout (GONE) and shows
                // titleText; false does the opposite.
                if ((dirtyFlags & 0x304000000L) != 0L) {
                    tutorialHiddenVisibility = tutorialActive ? 8 : 0;
                    skipTutorialVisibility = tutorialActive ? 0 : 8;
                } else {
                    skipTutorialVisibility = 0;
                    tutorialHiddenVisibility = 0;
                }
            } else {
                tutorialActiveValue = null;
                tutorialActiveField = null;
                tutorialInactive = false;
                skipTutorialVisibility = 0;
                tutorialHiddenVisibility = 0;
            }
            // Bit 31 only: spin availability sets the selected state of iconImage.
            if ((dirtyFlags & 0x380000000L) != 0L) {
                ObservableBoolean matchButtonObservable;
                if (vm != null) {
                    matchButtonObservable = vm.getSpinAvailable();
                } else {
                    matchButtonObservable = null;
                }
                updateRegistration(31, matchButtonObservable);
                if (matchButtonObservable != null) {
                    matchButtonActive = matchButtonObservable.get();
                } else {
                    matchButtonActive = false;
                }
            } else {
                matchButtonActive = false;
            }
        } else {
            tabSecondaryCounter = null;
            tabCounter = null;
            badgeCounterAction = null;
            mainButtonListener = null;
            lightAnimationListener = null;
            progressColors = null;
            mainButtonAction = null;
            pageChangeCallback = null;
            tutorialActiveValue = null;
            tutorialActiveField = null;
            continueVisibleObservable = null;
            mainButtonState = null;
            datingMode = null;
            mainButtonStyle = null;
            blindDatesViewModel = null;
            activeStateObservable = null;
            overlayVisibleField = null;
            spinStateField = null;
            spinState = null;
            overlayVisibleValue = null;
            timerText = null;
            tipText = null;
            containerAlpha = 0.0F;
            tutorialHiddenVisibility = 0;
            badgeCounterLayoutVisibility = 0;
            badgeCount = 0;
            skipTutorialVisibility = 0;
            currentPage = 0;
            progress = 0;
            overlayVisibility = 0;
            mainButtonEnabled = false;
            mainButtonHighlighted = false;
            continueVisible = false;
            startVisible = false;
            tutorialLayoutVisible = false;
            tipVisible = false;
            containerVisible = false;
            activeState = false;
            plugLoaderVisibility = 0;
            vipContainerEnabled = false;
            loading = false;
            matchButtonActive = false;
            badgeCounterVisible = false;
            tutorialInactive = false;
            topOverlayVisibility = 0;
            loaderVisibility = 0;
            activeIconVisibility = 0;
            loaderVisible = false;
            timerVisible = false;
            continueLayoutVisibility = 0;
            timerVisibility = 0;
            inactiveIconVisibility = 0;
        }
        boolean continueHidden;
        // 0xa00000000000 is bits 45 and 47, set when the start overlay or the tutorial loading
        // observable is true. Only then is the hint needed, to compute continueHidden for those
        // two layouts.
        if ((dirtyFlags & 0xa00000000000L) != 0L) {
            ObservableBoolean continueObservable = blindDatesViewModel != null ? blindDatesViewModel.getHintVisible() : continueVisibleObservable;
            updateRegistration(9, continueObservable);
            if (continueObservable != null) {
                continueVisible = continueObservable.get();
            }
            if ((dirtyFlags & 0x300000200L) != 0L) {
                dirtyFlags |= continueVisible ? 9007199254740992L : 4503599627370496L;
            }
            continueHidden = !continueVisible;
        } else {
            continueHidden = false;
        }
        boolean controlsVisible;
        ObservableBoolean controlsVisibleObservable;
        // Bit 37 is set only when the VIP flag is true, so the spin-enabled observable is read
        // here for the VIP container.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            if (vm != null) {
                controlsVisibleObservable = vm.getSpinEnabled();
            } else {
                controlsVisibleObservable = null;
            }
            updateRegistration(19, controlsVisibleObservable);
            if (controlsVisibleObservable != null) {
                controlsVisible = controlsVisibleObservable.get();
            } else {
                controlsVisible = false;
            }
        } else {
            controlsVisibleObservable = null;
            controlsVisible = false;
        }
        boolean extraControlsVisible;
        ObservableBoolean extraControlsVisibleObservable;
        // Bit 39 is set when not-own-profile is true; the like-book-active observable is then read
        // for the header button.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (vm != null) {
                extraControlsVisibleObservable = vm.getLikeBookActive();
            } else {
                extraControlsVisibleObservable = null;
            }
            updateRegistration(23, extraControlsVisibleObservable);
            if (extraControlsVisibleObservable != null) {
                extraControlsVisible = extraControlsVisibleObservable.get();
            } else {
                extraControlsVisible = false;
            }
        } else {
            extraControlsVisibleObservable = null;
            extraControlsVisible = false;
        }
        // Repeats the payment-state derivation of the 0x304898040 block for passes where extra bit
        // 2 (tip timer running) was set but that block did not run. This way tutorialInactive is
        // known before the tip visibility is combined.
        if ((dirtyFlagsExtra & 2L) != 0L) {
            ObservableField<Boolean> tutorialField = vm != null ? vm.getPaymentState() : tutorialActiveField;
            updateRegistration(26, tutorialField);
            boolean tutorialActive = ViewDataBinding.safeUnbox(tutorialField != null ? tutorialField.get() : tutorialActiveValue);
            if ((dirtyFlags & 0x304000000L) != 0L) {
                long extraBit;
                if (tutorialActive) {
                    dirtyFlags |= 0x800000000L;
                    extraBit = 2097152L;
                } else {
                    dirtyFlags |= 0x400000000L;
                    extraBit = 1048576L;
                }
                dirtyFlagsExtra |= extraBit;
            }
            tutorialInactive = !tutorialActive;
            if ((dirtyFlags & 0x304098000L) != 0L) {
                dirtyFlags |= tutorialInactive ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 0x304800040L) != 0L) {
                dirtyFlagsExtra |= tutorialInactive ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x304018000L) != 0L) {
                if (tutorialInactive) {
                    dirtyFlagsExtra |= 0x200000000L;
                } else {
                    dirtyFlagsExtra |= 0x100000000L;
                }
            }
        }
        boolean containerEnabled;
        // Extra bit 8: the enabled field is read only when the option is selected. A null field
        // gives false.
        if ((dirtyFlagsExtra & 8L) != 0L) {
            ObservableField<Boolean> containerEnabledField;
            if (blindDatesViewModel != null) {
                containerEnabledField = blindDatesViewModel.getBlindDatesEnabled();
            } else {
                containerEnabledField = null;
            }
            updateRegistration(29, containerEnabledField);
            containerEnabled = ViewDataBinding.safeUnbox(containerEnabledField != null ? containerEnabledField.get() : containerEnabledValue);
        } else {
            containerEnabled = false;
        }
        // vipVisible is the flag and spin-enabled together. A false result gives INVISIBLE (4), so
        // the VIP container keeps its space in the layout.
        long vipVisibilityMask = dirtyFlags & 0x300080400L;
        int vipContainerVisibility;
        if (vipVisibilityMask != 0L) {
            boolean vipVisible;
            if (vipContainerEnabled) {
                vipVisible = controlsVisible;
            } else {
                vipVisible = false;
            }
            if (vipVisibilityMask != 0L) {
                dirtyFlagsExtra |= vipVisible ? 524288L : 262144L;
            }
            if (!vipVisible) {
                vipContainerVisibility = 4;
            } else {
                vipContainerVisibility = 0;
            }
        } else {
            vipContainerVisibility = 0;
        }
        // thirdFrame is shown only when not-own-profile and like-book-active are both true;
        // otherwise it is GONE.
        long headerMask = dirtyFlags & 0x300a00000L;
        int headerButtonVisibility;
        if (headerMask != 0L) {
            boolean headerVisible;
            if (badgeCounterVisible) {
                headerVisible = extraControlsVisible;
            } else {
                headerVisible = false;
            }
            if (headerMask != 0L) {
                dirtyFlagsExtra |= headerVisible ? 32768L : 16384L;
            }
            headerButtonVisibility = headerVisible ? 0 : 8;
        } else {
            headerButtonVisibility = 0;
        }
        // The start layout is shown when the overlay is visible and the hint is hidden. Example:
        // overlay true and hint false give VISIBLE; with hint true it is GONE.
        long startVisibilityMask = dirtyFlags & 0x300000280L;
        int startLayoutVisibility;
        if (startVisibilityMask != 0L) {
            boolean startLayoutVisible;
            if (startVisible) {
                startLayoutVisible = continueHidden;
            } else {
                startLayoutVisible = false;
            }
            if (startVisibilityMask != 0L) {
                dirtyFlags |= startLayoutVisible ? 562949953421312L : 281474976710656L;
            }
            startLayoutVisibility = startLayoutVisible ? 0 : 8;
        } else {
            startLayoutVisibility = 0;
        }
        // continueHidden is overwritten here with the tutorial result, so the start block above
        // must run first. The tutorial layout is VISIBLE only when loading is true and the hint is
        // hidden.
        long tutorialLayoutVisibilityMask = dirtyFlags & 0x310000200L;
        int tutorialLayoutVisibility;
        if (tutorialLayoutVisibilityMask != 0L) {
            if (!tutorialLayoutVisible) {
                continueHidden = false;
            }
            if (tutorialLayoutVisibilityMask != 0L) {
                dirtyFlags |= continueHidden ? 2305843009213693952L : 1152921504606846976L;
            }
            tutorialLayoutVisibility = continueHidden ? 0 : 8;
        } else {
            tutorialLayoutVisibility = 0;
        }
        // The tip is shown only while its timer runs and the payment state is false.
        long tipVisibilityMask = dirtyFlags & 0x304000002L;
        int tipViewVisibility;
        if (tipVisibilityMask != 0L) {
            boolean tipShown;
            if (tipVisible) {
                tipShown = tutorialInactive;
            } else {
                tipShown = false;
            }
            if (tipVisibilityMask != 0L) {
                dirtyFlags |= tipShown ? 36028797018963968L : 18014398509481984L;
            }
            tipViewVisibility = tipShown ? 0 : 8;
        } else {
            tipViewVisibility = 0;
        }
        // containerEnabled is overwritten with the combined result. loaderContainer is VISIBLE
        // only when the blind dates option is both selected and enabled.
        long containerVisibilityMask = dirtyFlags & 0x328000000L;
        int containerVisibility;
        if (containerVisibilityMask != 0L) {
            if (!containerVisible) {
                containerEnabled = false;
            }
            if (containerVisibilityMask != 0L) {
                dirtyFlagsExtra |= containerEnabled ? 512L : 256L;
            }
            containerVisibility = containerEnabled ? 0 : 8;
        } else {
            containerVisibility = 0;
        }
        // Extra bit 0x800000: the booster observable is re-read so the progress bar can combine it
        // with tutorialInactive.
        if ((dirtyFlagsExtra & 0x800000L) != 0L) {
            ObservableBoolean activeObservable = vm != null ? vm.getBoosterActive() : activeStateObservable;
            updateRegistration(6, activeObservable);
            if (activeObservable != null) {
                activeState = activeObservable.get();
            }
            if ((dirtyFlags & 0x300000040L) != 0L) {
                long flagsWithIcon;
                long visibilityBit;
                if (activeState) {
                    flagsWithIcon = dirtyFlags | 0x80000000000L;
                    visibilityBit = 144115188075855872L;
                } else {
                    flagsWithIcon = dirtyFlags | 0x40000000000L;
                    visibilityBit = 72057594037927936L;
                }
                dirtyFlags = flagsWithIcon | visibilityBit;
            }
        }
        // 1 when the spin button has no state, 0 otherwise.
        int spinStateNone;
        // Extra bit 0x200000000: the spin state is read for spinStateNone. A null model keeps the
        // field and value found earlier in the pass.
        if ((dirtyFlagsExtra & 0x200000000L) != 0L) {
            if (vm != null) {
                spinStateField = vm.getSpinButtonState();
            }
            updateRegistration(16, spinStateField);
            if (spinStateField != null) {
                spinState = spinStateField.get();
            }
            if (spinState == SpinButton.SpinState.NONE) {
                spinStateNone = 1;
            } else {
                spinStateNone = 0;
            }
        } else {
            spinStateNone = 0;
        }
        // Bit 51: spin-enabled is read here when the payment state is false, for the spin
        // controls.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            if (vm != null) {
                controlsVisibleObservable = vm.getSpinEnabled();
            }
            updateRegistration(19, controlsVisibleObservable);
            if (controlsVisibleObservable != null) {
                controlsVisible = controlsVisibleObservable.get();
            }
        }
        // controlsVisible is reused. The VIP block above has already used the raw spin-enabled
        // value, and from here the variable means spin enabled and payment false. Extra bit
        // 0x20000000, set for true, makes the pass re-read the spin state.
        long spinControlsMask = dirtyFlags & 0x304098000L;
        if (spinControlsMask != 0L) {
            if (!tutorialInactive) {
                controlsVisible = false;
            }
            if (spinControlsMask != 0L) {
                dirtyFlagsExtra |= controlsVisible ? 536870912L : 268435456L;
            }
        } else {
            controlsVisible = false;
        }
        // activeState becomes booster active and payment false. Extra bit 0x800000000, set for
        // true, makes the pass read like-book-active for the progress bar.
        long progressMask = dirtyFlags & 0x304800040L;
        if (progressMask != 0L) {
            if (!tutorialInactive) {
                activeState = false;
            }
            if (progressMask != 0L) {
                if (activeState) {
                    dirtyFlagsExtra |= 0x800000000L;
                } else {
                    dirtyFlagsExtra |= 0x400000000L;
                }
            }
        } else {
            activeState = false;
        }
        // spinReady equals spinStateNone while the payment state is false, and 0 otherwise. Extra
        // bit 0x2000000, set when it is ready, makes the pass read the match banner.
        long mainButtonMask = dirtyFlags & 0x304018000L;
        int spinReady;
        if (mainButtonMask != 0L) {
            if (tutorialInactive) {
                spinReady = spinStateNone;
            } else {
                spinReady = 0;
            }
            if (mainButtonMask != 0L) {
                dirtyFlagsExtra |= spinReady != 0 ? 33554432L : 16777216L;
            }
        } else {
            spinReady = 0;
        }
        boolean overlayHidden;
        // overlayHidden is the negated match-banner value; it decides the main button's visibility
        // just below.
        if ((dirtyFlagsExtra & 0x2000000L) != 0L) {
            if (vm != null) {
                overlayVisibleField = vm.getMatchBannerState();
            }
            updateRegistration(15, overlayVisibleField);
            if (overlayVisibleField != null) {
                overlayVisibleValue = overlayVisibleField.get();
            }
            boolean overlayVisible = ViewDataBinding.safeUnbox(overlayVisibleValue);
            if ((dirtyFlags & 0x300008000L) != 0L) {
                dirtyFlagsExtra |= overlayVisible ? 134217728L : 67108864L;
            }
            overlayHidden = !overlayVisible;
        } else {
            overlayHidden = false;
        }
        if ((dirtyFlagsExtra & 0x20000000L) != 0L) {
            ObservableField<SpinButton.SpinState> stateField = vm != null ? vm.getSpinButtonState() : spinStateField;
            updateRegistration(16, stateField);
            spinState = stateField != null ? stateField.get() : spinState;
            if (spinState == SpinButton.SpinState.NONE) {
                spinStateNone = 1;
            } else {
                spinStateNone = 0;
            }
        }
        if ((dirtyFlagsExtra & 0x800000000L) != 0L) {
            if (vm != null) {
                extraControlsVisibleObservable = vm.getLikeBookActive();
            }
            updateRegistration(23, extraControlsVisibleObservable);
            if (extraControlsVisibleObservable != null) {
                extraControlsVisible = extraControlsVisibleObservable.get();
            }
        }
        // The main button is VISIBLE only when spinReady is set and the match banner is hidden; in
        // every other case it is INVISIBLE. Example: payment false, spin state NONE and banner
        // false give 0.
        int mainButtonVisibility = mainButtonMask != 0L && (spinReady != 0 ? !overlayHidden : true) ? 4 : 0;
        // spinStateNone is also narrowed to controlsVisible. Bit 41, set when it stays 1, makes
        // the pass read the match banner for the spin animation.
        if (spinControlsMask != 0L) {
            if (!controlsVisible) {
                spinStateNone = 0;
            }
            if (spinControlsMask != 0L) {
                dirtyFlags |= spinStateNone != 0 ? 2199023255552L : 1099511627776L;
            }
        } else {
            spinStateNone = 0;
        }
        // The progress bar is VISIBLE only when the booster is active, the payment state is false
        // and like-book is active; otherwise it is GONE.
        int progressBarVisibility = (dirtyFlags & 0x304800040L) != 0L ? (activeState && extraControlsVisible) ? 0 : 8 : 0;
        // Bit 41: the match banner is read here, falling back to the field and value found earlier
        // when the model is null.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            ObservableField<Boolean> overlayField = vm != null ? vm.getMatchBannerState() : overlayVisibleField;
            updateRegistration(15, overlayField);
            overlayHidden = !ViewDataBinding.safeUnbox(overlayField != null ? overlayField.get() : overlayVisibleValue);
        }
        // progressAnimation and bottomContainer are VISIBLE only when spin is enabled, the payment
        // state is false, the spin state is NONE and the match banner is hidden; otherwise they
        // are INVISIBLE.
        long spinAnimationMask = dirtyFlags & 0x304098000L;
        int spinAnimationVisibility;
        if (spinAnimationMask != 0L) {
            if (spinStateNone == 0) {
                overlayHidden = false;
            }
            if (spinAnimationMask != 0L) {
                dirtyFlags |= overlayHidden ? 576460752303423488L : 288230376151711744L;
            }
            if (!overlayHidden) {
                spinAnimationVisibility = 4;
            } else {
                spinAnimationVisibility = 0;
            }
        } else {
            spinAnimationVisibility = 0;
        }
        // Views are written from here on. Each write is guarded by the same mask its value was
        // computed under, so a view is touched only when one of its inputs, the model, or a full
        // rebind is dirty.
        if ((dirtyFlags & 0x300200000L) != 0L) {
            containerLayout.setVisibility(badgeCounterLayoutVisibility);
        }
        // Bit 33 only, so this runs once per full rebind. These listeners and assets do not depend
        // on the model, and the callbacks read viewModel when clicked, so setVariable() does not
        // need to repeat them.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            contentFrame.setOnClickListener(mCallback2);
            BindingAdapters.setLottieAsset(loadingAnimation, "anim_blind_dates_stars.lottie");
            // bottomNavigation and mainButton get the pager here. The pager's own page is set
            // later from currentPage.
            bottomNavigation.setMainPager(pager);
            iconImage.setOnClickListener(mCallback6);
            BindingAdapters.setLottieAsset(splashAnimation, "loader_animation_white.lottie");
            this.mainButton.setOnClickListener(mCallback5);
            this.mainButton.bindPager(pager);
            infoIcon.setOnClickListener(mCallback3);
            titleText.setOnClickListener(mCallback4);
            BindingAdapters.setUnderline(titleText);
            WindowInsetsHelper.applyInsetsAsPadding(secondFrame, false, true, false, false);
            thirdFrame.setOnClickListener(mCallback1);
            BindingAdapters.setLottieAsset(confettiAnimation, "main_screen_light.lottie");
            // Paging is turned off through BindingAdapters; the page shown is set from currentPage
            // under mask 0x300100000.
            BindingAdapters.setPagingEnabled(pager, false);
            BindingAdapters.setLottieAsset(vipPlug, "anim_blind_date_loader.lottie");
            BindingAdapters.setLottieAsset(winkAnim, "anim_blind_date_timer.lottie");
            spinButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x300400000L) != 0L) {
            this.badgeCounter.setCount(badgeCount);
        }
        // Bits 32 and 33 cover the non-observable values from the model and the model itself for
        // the included bindings. A null model passes null to each.
        if ((dirtyFlags & 0x300000000L) != 0L) {
            this.badgeCounter.setOnFinished(badgeCounterAction);
            this.mainButton.setModeListener(mainButtonAction);
            this.mainButton.setClickCallback(mainButtonListener);
            radiantProgress.setColors(progressColors);
            BindingAdapters.doOnGlobalLayout(confettiAnimation, lightAnimationListener);
            BindingAdapters.addPageSelectedCallback(pager, pageChangeCallback);
            contListButtonsMain.setViewModel(vm);
            notifBlindDateLabel.setViewModel(vm);
            pageOnboardingBlindDatesLabel.setViewModel(vm);
        }
        if ((0x300000008L & dirtyFlags) != 0L) {
            BottomNavBinder.applyTabState(bottomNavigation, tabCounter);
        }
        if ((0x302000000L & dirtyFlags) != 0L) {
            BottomNavBinder.applyTabStateAlt(bottomNavigation, tabSecondaryCounter);
        }
        if ((dirtyFlags & 0x304000000L) != 0L) {
            overlayFrame.setVisibility(tutorialHiddenVisibility);
            titleText.setVisibility(skipTutorialVisibility);
            footerLayout.setVisibility(tutorialHiddenVisibility);
        }
        if ((0x380000000L & dirtyFlags) != 0L) {
            BindingAdapters.setSelectedState(iconImage, matchButtonActive);
        }
        if ((0x300000010L & dirtyFlags) != 0L) {
            BindingAdapters.playOrPause(splashAnimation, loading);
            plugLoader.setVisibility(plugLoaderVisibility);
        }
        if ((dirtyFlags & 0x304098000L) != 0L) {
            progressAnimation.setVisibility(spinAnimationVisibility);
            bottomContainer.setVisibility(spinAnimationVisibility);
        }
        if ((dirtyFlags & 0x304018000L) != 0L) {
            this.mainButton.setVisibility(mainButtonVisibility);
        }
        if ((0x300004000L & dirtyFlags) != 0L) {
            this.mainButton.setPopupVisible(mainButtonHighlighted);
        }
        if ((0x300020000L & dirtyFlags) != 0L) {
            this.mainButton.setButtonType(mainButtonStyle);
        }
        if ((0x300000800L & dirtyFlags) != 0L) {
            this.mainButton.setMode(datingMode);
        }
        if ((0x300000100L & dirtyFlags) != 0L) {
            this.mainButton.setState(mainButtonState);
        }
        if ((0x301000000L & dirtyFlags) != 0L) {
            this.mainButton.onDismissRequested(mainButtonEnabled);
        }
        if ((dirtyFlags & 0x300000040L) != 0L) {
            closeIcon.setVisibility(inactiveIconVisibility);
            backIcon.setVisibility(activeIconVisibility);
        }
        if ((dirtyFlags & 0x304000002L) != 0L) {
            blindDatesTip.setVisibility(tipViewVisibility);
        }
        if ((0x300000001L & dirtyFlags) != 0L) {
            blindDatesTip.setTipText(tipText);
        }
        if ((dirtyFlags & 0x300008000L) != 0L) {
            firstFrame.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x300a00000L) != 0L) {
            thirdFrame.setVisibility(headerButtonVisibility);
        }
        if ((dirtyFlags & 0x300000004L) != 0L) {
            radiantProgress.setProgress(progress);
        }
        if ((dirtyFlags & 0x304800040L) != 0L) {
            radiantProgress.setVisibility(progressBarVisibility);
        }
        if ((0x300100000L & dirtyFlags) != 0L) {
            // Moves the pager to the model's page index without smooth scrolling; a null field or
            // model gives page 0.
            PagerHelper.setCurrentItem(pager, currentPage, false);
        }
        if ((0x300000020L & dirtyFlags) != 0L) {
            pagerContainer.setVisibility(topOverlayVisibility);
        }
        // setAlpha() exists from API 11, which is why the SDK is checked. The value is 0.0F unless
        // the slide-progress observable provides one.
        if ((0x300002000L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            loaderContainer.setAlpha(containerAlpha);
        }
        if ((dirtyFlags & 0x328000000L) != 0L) {
            loaderContainer.setVisibility(containerVisibility);
        }
        // The included layouts are shown or hidden through their roots; their own contents are
        // bound by the executeBindingsOn() calls below.
        if ((dirtyFlags & 0x310000200L) != 0L) {
            contListButtonsMain.getRoot().setVisibility(tutorialLayoutVisibility);
        }
        if ((dirtyFlags & 0x300000280L) != 0L) {
            notifBlindDateLabel.getRoot().setVisibility(startLayoutVisibility);
        }
        if ((dirtyFlags & 0x300000200L) != 0L) {
            pageOnboardingBlindDatesLabel.getRoot().setVisibility(continueLayoutVisibility);
        }
        if ((dirtyFlags & 0x300080400L) != 0L) {
            vipContainer.setVisibility(vipContainerVisibility);
        }
        if ((0x340000000L & dirtyFlags) != 0L) {
            vipPlug.setVisibility(loaderVisibility);
            BindingAdapters.playOrPause(vipPlug, loaderVisible);
        }
        if ((0x300040000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(vipPlugText, timerText);
        }
        if ((0x300001000L & dirtyFlags) != 0L) {
            // vipPlugText and winkAnim share timerVisibility, and winkAnim plays only while the
            // action-enabled observable is true.
            vipPlugText.setVisibility(timerVisibility);
            winkAnim.setVisibility(timerVisibility);
            BindingAdapters.playOrPause(winkAnim, timerVisible);
        }
        if ((dirtyFlags & 0x300010000L) != 0L) {
            spinButton.setState(spinState);
        }
        // Runs last so that the included bindings see the model set on them above in this same
        // pass. Each one does work only if it has pending bindings.
        ViewDataBinding.executeBindingsOn(contListButtonsMain);
        ViewDataBinding.executeBindingsOn(notifBlindDateLabel);
        ViewDataBinding.executeBindingsOn(pageOnboardingBlindDatesLabel);
    }
}
