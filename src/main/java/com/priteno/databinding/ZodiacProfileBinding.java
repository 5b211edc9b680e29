/*
 * Binds a screen to a CompatibilityRevealViewModel: two ZodiacCardView instances show the own
 * profile and the other profile and slide by the left and right offsets, two views fade by the
 * love and sexual alphas, and a ViewPager2 follows the selected position and adapter. Eight
 * observables sit in registration slots 0 to 7 and map one-to-one to dirty bits 0x1 to 0x80;
 * setVariable adds 0x100 and invalidateAll sets 0x200. executeBindings snapshots the bits, reads
 * and re-registers only the observables whose masks matched, then writes only the affected views.
 * Clicks on three containers return through CallbackListener ids into onClick.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.databinding.CallbackListener;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.RevealAdapter;
import com.priteno.server.model.profile.Profile;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.CompatibilityRevealViewModel;
import com.priteno.views.ZodiacCardView;

/**
 * Implements CallbackListener.OnClickListener so the three CallbackListener fields route clicks
 * back into onClick by id.
 */
public class ZodiacProfileBinding extends ProfileCardBinding2 implements CallbackListener.OnClickListener {

    /**
     * Seven views without binding expressions are located by id into slots 11 to 17, which the
     * constructor hands to ProfileCardBinding2.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 11);
        viewIdMap.put(R.id.deviceCenter, 12);
        viewIdMap.put(R.id.buttons_container, 13);
        viewIdMap.put(R.id.buy, 14);
        viewIdMap.put(R.id.dislike, 15);
        viewIdMap.put(R.id.swipeTooltip, 16);
        viewIdMap.put(R.id.report, 17);
    }

    /**
     * Bits 0x1 to 0x80 follow onFieldChange slots 0 to 7 in order (sexualAlpha, loveAlpha,
     * rightOffset, leftOffset, ownProfile, profile, selectedPosition, adapter); 0x100 is the view
     * model variable and 0x200 the full invalidation; the -1 start is overwritten by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView10;
    @NonNull
    private final ZodiacCardView mboundView2;
    @NonNull
    private final ZodiacCardView mboundView3;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final FrameLayout mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final ViewPager2 mboundView8;
    @NonNull
    private final AppCompatTextView mboundView9;
    // callbacks
    private final CallbackListener mCallback54;
    private final CallbackListener mCallback53;
    private final CallbackListener mCallback52;

    public ZodiacProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots in total; 11 to 17 come from viewIdMap and 0 to 10 are cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18,
                null, viewIdMap));
    }

    private ZodiacProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots registered in executeBindings; the casts assume
        // each slot holds exactly the view type named, or construction throws ClassCastException.
        super(bindingComponent, root, 8, (AppCompatImageView) bindings[14], (AppCompatTextView) bindings[15],
                (RelativeLayout) bindings[13], (AppCompatTextView) bindings[17], (View) bindings[12],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[11]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ZodiacCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ZodiacCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ViewPager2) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be found again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Click ids used by onClick: 1 selectLove on mboundView4, 2 selectSexual on
        // mboundView6, 3 resetNavigation on mboundView10.
        mCallback54 = new CallbackListener(this, 3);
        mCallback53 = new CallbackListener(this, 2);
        mCallback52 = new CallbackListener(this, 1);
        // Runs after the three callbacks exist, because the first pass under bit 0x200 hands them
        // to setOnClickListener.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        // Case numbers are the slots passed to updateRegistration; an unmatched slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelSexualAlpha((ObservableFloat) object, fieldId);
            }
            case 1: {
                return onChangeViewModelLoveAlpha((ObservableFloat) object, fieldId);
            }
            case 2: {
                return onChangeViewModelRightOffset((ObservableFloat) object, fieldId);
            }
            case 3: {
                return onChangeViewModelLeftOffset((ObservableFloat) object, fieldId);
            }
            case 4: {
                return onChangeViewModelOwnProfile((ObservableField<Profile>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelProfile((ObservableField<Profile>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelSelectedPosition((ObservableField<Integer>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelAdapter((ObservableField<RevealAdapter>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelSexualAlpha(ObservableFloat ViewModelSexualAlpha, int fieldId) {
        // fieldId 0 is a whole-value change; other ids return false. Every handler below keeps the
        // same rule, each raising only its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoveAlpha(ObservableFloat ViewModelLoveAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightOffset(ObservableFloat ViewModelRightOffset, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftOffset(ObservableFloat ViewModelLeftOffset, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnProfile(ObservableField<Profile> ViewModelOwnProfile, int fieldId) {
        // ownProfile sets 0x10, which only the 0x310 mask tests, so the next pass rebinds
        // mboundView2 and nothing else.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(ObservableField<Profile> ViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPosition(ObservableField<Integer> ViewModelSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A selectedPosition change sets 0x40, so the next pass moves the pager with
                // setCurrentItemSmooth and leaves its adapter alone.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(ObservableField<RevealAdapter> ViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // An adapter change sets 0x80, so only setAdapterNoSave reruns.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 92 is the only accepted variable id; any other returns false without touching
        // profileViewModel.
        if (92 == variableId) {
            this.profileViewModel = (CompatibilityRevealViewModel) variable;
            synchronized (this) {
                // 0x100 appears in every 0x3xx mask, so a new view model re-reads all eight
                // observables and re-registers each slot.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int id) {
        // Each case reads profileViewModel at click time and does nothing when it is null.
        switch (id) {
            case 1: {
                CompatibilityRevealViewModel viewModel = this.profileViewModel;
                if (viewModel != null) {
                    viewModel.selectLove();
                }
                break;
            }
            case 2: {
                CompatibilityRevealViewModel viewModel = this.profileViewModel;
                if (viewModel != null) {
                    viewModel.selectSexual();
                }
                break;
            }
            case 3: {
                // resetNavigation is reached through the BaseViewModel2 type, to which the
                // CompatibilityRevealViewModel field is assigned here.
                BaseViewModel2 viewModel = this.profileViewModel;
                if (viewModel != null) {
                    viewModel.resetNavigation();
                }
                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means bits raised while views are updated lead to another
        // pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelSexualAlphaGet = 0;
        RevealAdapter viewModelAdapterGet = null;
        float viewModelLoveAlphaGet = 0;
        int viewModelSelectedPositionInt = 0;
        CompatibilityRevealViewModel viewModel = this.profileViewModel;
        float viewModelRightOffsetGet = 0;
        Profile viewModelOwnProfileGet = null;
        float viewModelLeftOffsetGet = 0;
        Profile viewModelProfileGet = null;

        // 0x3ff is every bit; each block below tests its own bit plus 0x300. Example: loveAlpha
        // changes and sets 0x2; 0x2 & 0x302 passes while 0x2 & 0x301 fails, so mboundView5 gets a
        // new alpha and mboundView7 does not.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableFloat viewModelSexualAlpha = null;
                if (viewModel != null) {
                    viewModelSexualAlpha = viewModel.getSexualAlpha();
                }
                // Re-points slot 0 at the current view model's observable, or at null when none is
                // bound, so later notifications come from the view model now set.
                updateRegistration(0, viewModelSexualAlpha);
                if (viewModelSexualAlpha != null) {
                    // With no view model or observable the float stays 0, so mboundView7 receives
                    // alpha 0.
                    viewModelSexualAlphaGet = viewModelSexualAlpha.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableFloat viewModelLoveAlpha = null;
                if (viewModel != null) {
                    viewModelLoveAlpha = viewModel.getLoveAlpha();
                }
                updateRegistration(1, viewModelLoveAlpha);
                if (viewModelLoveAlpha != null) {
                    viewModelLoveAlphaGet = viewModelLoveAlpha.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableFloat viewModelRightOffset = null;
                if (viewModel != null) {
                    viewModelRightOffset = viewModel.getRightOffset();
                }
                updateRegistration(2, viewModelRightOffset);
                if (viewModelRightOffset != null) {
                    viewModelRightOffsetGet = viewModelRightOffset.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableFloat viewModelLeftOffset = null;
                if (viewModel != null) {
                    viewModelLeftOffset = viewModel.getLeftOffset();
                }
                updateRegistration(3, viewModelLeftOffset);
                if (viewModelLeftOffset != null) {
                    // Missing offsets stay 0, which leaves the card untranslated.
                    viewModelLeftOffsetGet = viewModelLeftOffset.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<Profile> viewModelOwnProfile = null;
                if (viewModel != null) {
                    viewModelOwnProfile = viewModel.getOwnProfile();
                }
                updateRegistration(4, viewModelOwnProfile);
                if (viewModelOwnProfile != null) {
                    // A null Profile goes on to ZodiacCardView.bind when the view model or its
                    // field is absent.
                    viewModelOwnProfileGet = viewModelOwnProfile.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<Profile> viewModelProfile = null;
                if (viewModel != null) {
                    viewModelProfile = viewModel.getProfile();
                }
                updateRegistration(5, viewModelProfile);
                if (viewModelProfile != null) {
                    viewModelProfileGet = viewModelProfile.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<Integer> viewModelSelectedPosition = null;
                if (viewModel != null) {
                    viewModelSelectedPosition = viewModel.getSelectedPosition();
                }
                updateRegistration(6, viewModelSelectedPosition);
                // safeUnbox turns a missing observable or a null Integer into 0, so position 0 is
                // sent to the pager in that case.
                viewModelSelectedPositionInt = ViewDataBinding.safeUnbox(viewModelSelectedPosition != null ? viewModelSelectedPosition.get() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<RevealAdapter> viewModelAdapter = null;
                if (viewModel != null) {
                    viewModelAdapter = viewModel.getAdapter();
                }
                updateRegistration(7, viewModelAdapter);
                if (viewModelAdapter != null) {
                    // A null adapter is passed to setAdapterNoSave when the view model or its
                    // field is missing.
                    viewModelAdapterGet = viewModelAdapter.get();
                }
            }
        }
        // Bit 0x200 comes only from invalidateAll, so this setup runs on the first pass and after
        // later full invalidations, never on ordinary value changes.
        if ((dirtyFlags & 0x200L) != 0) {
            // mboundView1 and mboundView10 get the same flag pattern, applied as margins.
            WindowInsetsHelper.applyInsetsAsMargins(this.mboundView1, false, true, false, false);
            this.mboundView10.setOnClickListener(mCallback54);
            WindowInsetsHelper.applyInsetsAsMargins(this.mboundView10, false, true, false, false);
            ZodiacCardView zodiacCardView = this.mboundView2;
            // Both cards receive the same five dimensions, resolved from resources each time this
            // block runs; the text info top margin reuses avatar_default_top_margin.
            zodiacCardView.setAvatarTopMargin(zodiacCardView.getResources().getDimension(R.dimen.avatar_default_top_margin));
            ZodiacCardView zodiacCardView1 = this.mboundView2;
            zodiacCardView1.setAvatarSize(zodiacCardView1.getResources().getDimension(R.dimen.dimen_05b0));
            ZodiacCardView zodiacCardView2 = this.mboundView2;
            zodiacCardView2.setTextInfoBottomMargin(zodiacCardView2.getResources().getDimension(R.dimen.text_info_default_bottom_margin));
            ZodiacCardView zodiacCardView3 = this.mboundView2;
            zodiacCardView3.setTextInfoTopMargin(zodiacCardView3.getResources().getDimension(R.dimen.avatar_default_top_margin));
            ZodiacCardView zodiacCardView4 = this.mboundView2;
            zodiacCardView4.setTextInfoTextSize(zodiacCardView4.getResources().getDimension(R.dimen.dimen_05a8));
            ZodiacCardView zodiacCardView5 = this.mboundView3;
            zodiacCardView5.setAvatarTopMargin(zodiacCardView5.getResources().getDimension(R.dimen.avatar_default_top_margin));
            ZodiacCardView zodiacCardView6 = this.mboundView3;
            zodiacCardView6.setAvatarSize(zodiacCardView6.getResources().getDimension(R.dimen.dimen_05b0));
            ZodiacCardView zodiacCardView7 = this.mboundView3;
            zodiacCardView7.setTextInfoBottomMargin(zodiacCardView7.getResources().getDimension(R.dimen.text_info_default_bottom_margin));
            ZodiacCardView zodiacCardView8 = this.mboundView3;
            zodiacCardView8.setTextInfoTopMargin(zodiacCardView8.getResources().getDimension(R.dimen.avatar_default_top_margin));
            ZodiacCardView zodiacCardView9 = this.mboundView3;
            zodiacCardView9.setTextInfoTextSize(zodiacCardView9.getResources().getDimension(R.dimen.dimen_05a8));
            FrameLayout frameLayout = this.mboundView4;
            frameLayout.setOnClickListener(mCallback52);
            FrameLayout frameLayout1 = this.mboundView6;
            frameLayout1.setOnClickListener(mCallback53);
            ViewPager2 viewPager2 = this.mboundView8;
            // Paging is turned off with false; the page shown is set from selectedPosition further
            // down.
            BindingAdapters.setPagingEnabled(viewPager2, false);
            AppCompatTextView appCompatTextView = this.mboundView9;
            // The gradient runs from colorAccent to white, both colours resolved through
            // mboundView9.
            BindingAdapters.applyGradient(appCompatTextView, getColorFromResource(appCompatTextView, com.priteno.R.color.colorAccent), getColorFromResource(this.mboundView9, com.priteno.R.color.white), 0);
        }
        // Translation and alpha writes are also gated on getBuildSdkInt() being at least 11;
        // leftOffset moves mboundView2, the card bound to ownProfile.
        if ((dirtyFlags & 0x308L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView2.setTranslationX(viewModelLeftOffsetGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView2.bind(viewModelOwnProfileGet);
        }
        // rightOffset moves mboundView3, the card bound to profile.
        if ((dirtyFlags & 0x304L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView3.setTranslationX(viewModelRightOffsetGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView3.bind(viewModelProfileGet);
        }
        // loveAlpha fades mboundView5 and sexualAlpha fades mboundView7, each only when its own
        // bit or 0x300 is set.
        if ((dirtyFlags & 0x302L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView5.setAlpha(viewModelLoveAlphaGet);
        }
        if ((dirtyFlags & 0x301L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView7.setAlpha(viewModelSexualAlphaGet);
        }
        // When selectedPosition and adapter change in one pass, the item is set before the adapter
        // is replaced, following the order here.
        if ((dirtyFlags & 0x340L) != 0) {
            BindingAdapters.setCurrentItemSmooth(this.mboundView8, viewModelSelectedPositionInt);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            BindingAdapters.setAdapterNoSave(this.mboundView8, viewModelAdapterGet);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits, including 0x200 from the constructor before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigning 0x200 alone is enough because it lies in 0x3ff, in the setup check and
                // in every 0x3xx mask.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

}
