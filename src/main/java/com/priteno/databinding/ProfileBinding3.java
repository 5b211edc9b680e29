/*
 * Keeps the profile screen's views in step with a ProfileViewModel2 through a dirty-bit scheme.
 * setVariable() and invalidateAll() set high bits, and the per-field handlers reached through
 * onFieldChange() each set one low bit. Every one of these paths then calls requestRebind().
 * executeBindings() takes and clears the bits under the binding's lock, re-reads only the
 * observables whose bits are set and re-registers for their changes. It then pushes the values
 * into the views and, on a full rebind only, installs insets and click listeners. Clicks come back
 * through onClick(), which acts only when a view model is set.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.adapters.GuestProfileAdapter;
import com.priteno.adapters.InterestsAdapter;
import com.priteno.adapters.PhotoAdapter;
import com.priteno.adapters.SocialMediaPageAdapter;
import com.priteno.adapters.SpotifyArtistsAdapter;
import com.priteno.managers.AppManager;
import com.priteno.model.GuestProfileProperty;
import com.priteno.model.StoryListItem;
import com.priteno.model.enums.BoostInfoItemKt;
import com.priteno.model.enums.VerificationBadgeStatus;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.PagerHelper;
import com.priteno.viewmodels.ProfileViewModel2;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.SeeThroughTextView;
import com.priteno.views.StoriesAvatarView;
import com.priteno.views.VerticalNestedScrollView;
import com.priteno.views.indicators.ResizableIndicatorView;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Binds a ProfileViewModel2 to the profile views. dirtyFlags layout: bits 0–24 are one per
 * observable field, with bit n matching case n in onFieldChange() and the second argument of P(field, n) in
 * executeBindings(). Bit 25 (0x2000000) marks a new view model and bit 26 (0x4000000) marks a full rebind. Every
 * field mask in executeBindings() is that field's bit ORed with 0x6000000. Example: ageText is index 16, so it
 * has bit 0x10000 and is tested with 0x6010000.
 */
public class ProfileBinding3 extends StoriesLayoutBinding implements CallbackListener.OnClickListener {

    /**
     * Maps view ids to slots of the 41-entry bindings array for views that mapBindings() finds by
     * id. Slots 32 to 40 come from this table. Every slot stored here must stay below 41, the
     * array size the public constructor passes to mapBindings().
     */
    private static final android.util.SparseIntArray VIEW_ID_TO_INDEX;

    static {
        VIEW_ID_TO_INDEX = new android.util.SparseIntArray();
        VIEW_ID_TO_INDEX.put(R.id.profile_vertical_nested_scroll_view, 32);
        VIEW_ID_TO_INDEX.put(R.id.profile_linear_layout_0a85, 33);
        VIEW_ID_TO_INDEX.put(R.id.profile_relative_layout, 34);
        VIEW_ID_TO_INDEX.put(R.id.profile_linear_layout_0a86, 35);
        VIEW_ID_TO_INDEX.put(R.id.profile_linear_layout, 36);
        VIEW_ID_TO_INDEX.put(R.id.profile_linear_layout_0a84, 37);
        VIEW_ID_TO_INDEX.put(R.id.profile_app_compat_text_view_0a77, 38);
        VIEW_ID_TO_INDEX.put(R.id.profile_frame_layout, 39);
        VIEW_ID_TO_INDEX.put(R.id.profile_app_compat_text_view, 40);
    }
    /**
     * Four bound views are kept as fields of this class rather than of StoriesLayoutBinding.
     * cardView takes slot 18 and always gets the same visibility as nameText, both driven by bit
     * 0.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    /**
     * Holds bindings slot 19. executeBindings() draws the zodiac icon resource into it whenever
     * bit 24, 25 or 26 is set.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView21;
    /**
     * Holds bindings slot 20. Its text is the zodiac sign string, re-applied when bit 20, 25 or 26
     * is set.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    /**
     * Holds bindings slot 29. Its visibility is always the opposite of actionImage's, and on a
     * full rebind it gets inset margins rather than padding.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView26;
    /**
     * Each listener is created once here and attached in the full-rebind block of
     * executeBindings(): 3 to thumbImage, 1 to storiesAvatar, 2 to frameSecond. The view each one
     * sits on decides which onClick() case runs.
     */
    private final CallbackListener clickListener3;
    private final CallbackListener clickListener1;
    private final CallbackListener clickListener2;
    // one bit per observable field and per variable, set when the bound value changed
    // until the binding is re-bound.
    private long dirtyFlags = -1L;

    /**
     * Builds the 41-slot view array with mapBindings() and hands it to the private constructor.
     * The root must be the inflated profile layout, because the casts that follow assume a fixed
     * view type at each slot.
     */
    public ProfileBinding3(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, VIEW_ID_TO_INDEX));
    }

    /**
     * Passes 37 of the located views to StoriesLayoutBinding in the order its constructor expects
     * and keeps four more (slots 18, 19, 20 and 29) as fields here, which covers all 41 slots.
     * Moving a view in the layout means updating its slot number here; otherwise the cast fails
     * with a ClassCastException when the binding is built.
     */
    private ProfileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // 25 is the number of observable fields, matching cases 0–24 in onFieldChange().
        super(bindingComponent, root, 25,
                (com.priteno.views.SeeThroughTextView) bindings[3], (com.priteno.views.StoriesAvatarView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[23], (androidx.recyclerview.widget.RecyclerView) bindings[24], (com.priteno.views.indicators.ResizableIndicatorView) bindings[2],
                (me.relex.circleindicator.CircleIndicator3) bindings[26], (androidx.appcompat.widget.AppCompatImageView) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[12],
                (androidx.appcompat.widget.AppCompatImageView) bindings[31], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[40], (androidx.appcompat.widget.AppCompatTextView) bindings[38], (androidx.appcompat.widget.AppCompatTextView) bindings[15],
                (androidx.appcompat.widget.AppCompatTextView) bindings[21], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (android.widget.FrameLayout) bindings[0],
                (android.widget.FrameLayout) bindings[39], (android.widget.FrameLayout) bindings[28], (android.widget.FrameLayout) bindings[30],
                (android.widget.FrameLayout) bindings[25], (androidx.recyclerview.widget.RecyclerView) bindings[16], (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[36], (android.widget.LinearLayout) bindings[37],
                (android.widget.LinearLayout) bindings[33], (android.widget.LinearLayout) bindings[35], (androidx.recyclerview.widget.RecyclerView) bindings[22],
                (android.widget.RelativeLayout) bindings[34], (com.priteno.views.VerticalNestedScrollView) bindings[32], (androidx.viewpager2.widget.ViewPager2) bindings[27],
                (androidx.viewpager2.widget.ViewPager2) bindings[1]);
        // Clears the tag each bound view carried in the layout, so the view's tag holds nothing
        // after binding. Views found only through VIEW_ID_TO_INDEX do not get this call.
        this.seeThroughText.setTag(null);
        this.storiesAvatar.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.recyclerList.setTag(null);
        this.indicatorView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[18];
        this.cardView.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.mboundView21.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatImageView) bindings[29];
        this.mboundView26.setTag(null);
        this.circleIndicator.setTag(null);
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        this.thumbImage.setTag(null);
        this.actionImage.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        this.seventhLabel.setTag(null);
        this.frameFirst.setTag(null);
        this.frameSecond.setTag(null);
        this.frameThird.setTag(null);
        this.frameFourth.setTag(null);
        this.recyclerSecond.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.recyclerThird.setTag(null);
        this.pagerFirst.setTag(null);
        this.pagerSecond.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the root
        // view can find the binding again.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListener3 = new CallbackListener(this, 3);
        // The number given to each CallbackListener must match a case in onClick. The listeners
        // are attached to views only in the full-rebind block of executeBindings().
        this.clickListener1 = new CallbackListener(this, 1);
        this.clickListener2 = new CallbackListener(this, 2);
        // Running invalidateAll() here makes the first pass a full rebind. That pass installs listeners and
        // insets and fills every view.
        invalidateAll();
    }

    /**
     * Returns true right after construction, because invalidateAll() left bit 26 set. It returns
     * false only after executeBindings() has cleared the field and no handler, setVariable() or
     * invalidateAll() has set a bit since.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending field bits are dropped. That is harmless,
            // because bit 26 (0x4000000) is part of every mask in executeBindings() and the next pass re-reads
            // every field anyway. Bit 26 alone also gates the insets and click-listener block, so
            // that block runs only after invalidateAll(), never after a plain view model change.
            dirtyFlags = 0x4000000L;
        }
        // requestRebind() schedules executeBindings() instead of running it here, so several
        // changes that arrive before that pass are merged into one set of bits.
        requestRebind();
    }

    /**
     * Accepts only variable id 92. Any other id leaves all state as it was and returns false. A
     * null view model is accepted: on the next pass every registration is dropped, and each view
     * driven by a boolean field turns GONE or INVISIBLE because a missing observable reads as
     * false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (92 == variableId) {
            this.viewModel = (ProfileViewModel2) variable;
            synchronized (this) {
                // Bit 25 is part of every field mask, so the next pass re-reads every field from
                // the new view model and moves each registration to its observables. Unlike bit
                // 26, it does not reach the inset and listener block.
                dirtyFlags |= 0x2000000L;
            }
            // Tells callbacks registered on this binding that variable 92 changed. This happens
            // before the rebind it schedules has run.
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Receives the local field index that executeBindings() passed to updateRegistration(). Each
     * case casts the object to the type registered under that index and lets the matching handler
     * set its bit. A true result asks the binding for a rebind; an index outside 0 to 24 returns
     * false and changes nothing.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        switch (index) {
            case 0:
                return onChangeViewModelCardVisible((ObservableBoolean) localFieldObject, fieldId);
            case 1:
                return onChangeViewModelImageRightVisible((ObservableBoolean) localFieldObject, fieldId);
            case 2:
                return onChangeViewModelInfoText((ObservableField<String>) localFieldObject, fieldId);
            case 3:
                return onChangeViewModelInfoIcon((ObservableInt) localFieldObject, fieldId);
            case 4:
                return onChangeViewModelSocialMediaVisible((ObservableBoolean) localFieldObject, fieldId);
            case 5:
                return onChangeViewModelVerificationBadgeStatus((ObservableField<VerificationBadgeStatus>) localFieldObject, fieldId);
            case 6:
                return onChangeViewModelStoryPreviewUrl((ObservableField<String>) localFieldObject, fieldId);
            case 7:
                return onChangeViewModelInterestsVisible((ObservableBoolean) localFieldObject, fieldId);
            case 8:
                return onChangeViewModelSeeThroughTextVisible((ObservableBoolean) localFieldObject, fieldId);
            case 9:
                return onChangeViewModelAboutMeText((ObservableField<String>) localFieldObject, fieldId);
            case 10:
                return onChangeViewModelIsOnlineFlag((ObservableBoolean) localFieldObject, fieldId);
            case 11:
                return onChangeViewModelDisplayedPhotosCount((ObservableInt) localFieldObject, fieldId);
            case 12:
                return onChangeViewModelGuestProfileProperties((ObservableField<ArrayList<GuestProfileProperty>>) localFieldObject, fieldId);
            case 13:
                return onChangeViewModelScreenName((ObservableField<String>) localFieldObject, fieldId);
            case 14:
                return onChangeViewModelImageLeftVisible((ObservableBoolean) localFieldObject, fieldId);
            case 15:
                return onChangeViewModelDeclined((ObservableBoolean) localFieldObject, fieldId);
            case 16:
                return onChangeViewModelAgeText((ObservableField<String>) localFieldObject, fieldId);
            case 17:
                return onChangeViewModelSpotifyArtistsVisible((ObservableBoolean) localFieldObject, fieldId);
            case 18:
                return onChangeViewModelCurrentPhotoIndex((ObservableInt) localFieldObject, fieldId);
            case 19:
                return onChangeViewModelCircleIndicatorVisible((ObservableBoolean) localFieldObject, fieldId);
            case 20:
                return onChangeViewModelZodiacSign((ObservableField<String>) localFieldObject, fieldId);
            case 21:
                return onChangeViewModelGenderIconRes((ObservableInt) localFieldObject, fieldId);
            case 22:
                return onChangeViewModelStoryItem((ObservableField<StoryListItem>) localFieldObject, fieldId);
            case 23:
                return onChangeViewModelActionImageVisible((ObservableBoolean) localFieldObject, fieldId);
            case 24:
                return onChangeViewModelZodiacIcon((ObservableInt) localFieldObject, fieldId);
        }
        return false;
    }

    /**
     * Example of the handler rule: cardVisible is index 0, so its bit is 0x1, and executeBindings() tests it
     * with 0x6000001. Every handler below follows the same index-to-bit rule.
     */
    private boolean onChangeViewModelCardVisible(ObservableBoolean viewModelCardVisible, int fieldId) {
        // fieldId 0 is the id that ObservableBoolean, ObservableInt and ObservableField report
        // when set() changes the value. Any other id is ignored, returns false and leaves
        // dirtyFlags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 3 gives bit 0x8. Under mask 0x6000008 the icon resource is read again and passed to
     * setDrawableStart on thirdLabel, with no change to that label's text.
     */
    private boolean onChangeViewModelInfoIcon(ObservableInt viewModelInfoIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 8 gives bit 0x100. Under mask 0x6000100 seeThroughText switches between VISIBLE and
     * INVISIBLE, never GONE, so its space in the layout is kept.
     */
    private boolean onChangeViewModelSeeThroughTextVisible(ObservableBoolean viewModelSeeThroughTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 22 gives bit 0x400000. Under mask 0x6400000 the story item is read again, and
     * storiesAvatar gets new visibility, progress and seen count in one step.
     */
    private boolean onChangeViewModelStoryItem(ObservableField<StoryListItem> viewModelStoryItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 15 gives bit 0x8000. Under mask 0x6008000 seventhLabel switches between VISIBLE and
     * INVISIBLE.
     */
    private boolean onChangeViewModelDeclined(ObservableBoolean viewModelDeclined, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 16 gives bit 0x10000, tested with 0x6010000 before secondLabel's text is set again.
     */
    private boolean onChangeViewModelAgeText(ObservableField<String> viewModelAgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 12 gives bit 0x1000. Under mask 0x6001000 both fifthLabel and recyclerSecond get the
     * same visibility, taken from whether the property list is empty.
     */
    private boolean onChangeViewModelGuestProfileProperties(ObservableField<ArrayList<GuestProfileProperty>> viewModelGuestProfileProperties, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpotifyArtistsVisible(ObservableBoolean viewModelSpotifyArtistsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 10 gives bit 0x400. Under mask 0x6000400 iconImage is shown or set GONE.
     */
    private boolean onChangeViewModelIsOnlineFlag(ObservableBoolean viewModelIsOnlineFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 11 gives bit 0x800. Under mask 0x6000800 the photo count goes to indicatorView through
     * setIndicatorCount().
     */
    private boolean onChangeViewModelDisplayedPhotosCount(ObservableInt viewModelDisplayedPhotosCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageLeftVisible(ObservableBoolean viewModelImageLeftVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionImageVisible(ObservableBoolean viewModelActionImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 13 gives bit 0x2000. Under mask 0x6002000 firstLabel gets the screen name, or null
     * when no view model or observable is present.
     */
    private boolean onChangeViewModelScreenName(ObservableField<String> viewModelScreenName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 21 gives bit 0x200000, and that bit is part of two masks. 0x6200040 is shared with the
     * story preview URL and reloads storiesAvatar's image. 0x6200000 sets actionImage's icon.
     */
    private boolean onChangeViewModelGenderIconRes(ObservableInt viewModelGenderIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInterestsVisible(ObservableBoolean viewModelInterestsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 19 gives bit 0x80000. Under mask 0x6080000 circleIndicator switches between VISIBLE
     * and INVISIBLE.
     */
    private boolean onChangeViewModelCircleIndicatorVisible(ObservableBoolean viewModelCircleIndicatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInfoText(ObservableField<String> viewModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelZodiacSign(ObservableField<String> viewModelZodiacSign, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSocialMediaVisible(ObservableBoolean viewModelSocialMediaVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 9 gives bit 0x200. Under mask 0x6000200 fourthLabel gets both its text and its
     * visibility in the same step.
     */
    private boolean onChangeViewModelAboutMeText(ObservableField<String> viewModelAboutMeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 24 gives bit 0x1000000. ORed with 0x6000000 that is 0x7000000, the mask
     * executeBindings() uses for the zodiac icon.
     */
    private boolean onChangeViewModelZodiacIcon(ObservableInt viewModelZodiacIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 18 gives bit 0x40000. Under mask 0x6040000 the same index is sent to indicatorView and
     * to pagerSecond, so the two stay on the same photo.
     */
    private boolean onChangeViewModelCurrentPhotoIndex(ObservableInt viewModelCurrentPhotoIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 6 gives bit 0x40, which shares mask 0x6200040 with the gender icon. A new preview URL
     * therefore also re-reads the icon and resolves its drawable again.
     */
    private boolean onChangeViewModelStoryPreviewUrl(ObservableField<String> viewModelStoryPreviewUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 5 gives bit 0x20. Under mask 0x6000020 avatarImage gets both its visibility and its
     * icon from the badge status.
     */
    private boolean onChangeViewModelVerificationBadgeStatus(ObservableField<VerificationBadgeStatus> viewModelVerificationBadgeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageRightVisible(ObservableBoolean viewModelImageRightVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the view model once and computes a value for each field
     * whose mask matches; then it applies those values to views under the same masks. Because
     * compute and apply share a mask, a local left at its default in the first phase is never
     * written to a view.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the field under the lock means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost. Everything below
        // works on the local copy only.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so that a setVariable() during the pass cannot mix two view
        // models. A new view model also sets bit 25 and gets a pass of its own.
        ProfileViewModel2 viewModel = this.viewModel;
        FlexboxLayoutManager guestProfileLayoutManager;
        String aboutMeText;
        String infoText;
        int imageRightVisibility;
        PhotoAdapter photoAdapter;
        int circleIndicatorVisibility;
        String storyPreviewUrl;
        int mboundView26Visibility;
        int aboutMeVisibility;
        int declinedVisibility;
        int spotifyArtistsVisibility;
        int zodiacIcon;
        int actionImageVisibility;
        int cardVisibility;
        FlexboxLayoutManager interestsLayoutManager;
        SpotifyArtistsAdapter spotifyArtistsAdapter;
        int infoIcon;
        int imageLeftVisibility;
        int fragmentsCount;
        ViewPager2.OnPageChangeCallback pageChangeCallback;
        FlexboxLayoutManager spotifyArtistsLayoutManager;
        GuestProfileAdapter guestProfileAdapter;
        int badgeVisibility;
        int seeThroughTextVisibility;
        int onlineVisibility;
        String ageText;
        String zodiacSign;
        int displayedPhotosCount;
        String screenName;
        int badgeId;
        SocialMediaPageAdapter socialMediaAdapter;
        int seenStoryCount;
        int storiesVisibility;
        InterestsAdapter interestsAdapter;
        int genderIconRes;
        int currentPhotoIndex;
        int guestProfileVisibility;
        int interestsVisibility;
        int socialMediaVisibility;
        // 0x7ffffff covers bits 0 to 26, which includes every bit that any mask below tests. When
        // none of them is set, the else branch only fills defaults and no view is touched.
        if ((0x7ffffffL & dirtyFlags) != 0L) {
            // Example: a change to the observable from getHasZodiac() leaves 0x1 in the field, so
            // cardFlags is 0x1. After a new view model it is 0x2000000. In both cases the
            // observable is read again and re-registered.
            long cardFlags = dirtyFlags & 0x6000001L;
            if (cardFlags != 0L) {
                ObservableBoolean cardVisible;
                if (viewModel != null) {
                    // read viewModel.cardVisible
                    cardVisible = viewModel.getHasZodiac();
                } else {
                    cardVisible = null;
                }
                // Registers index 0 on the current observable, replacing any earlier one, so later
                // changes reach onFieldChange() case 0. Passing null drops the registration.
                updateRegistration(0, cardVisible);
                boolean visible;
                if (cardVisible != null) {
                    visible = cardVisible.get();
                } else {
                    visible = false;
                }
                if (cardFlags != 0L) {
                    // Marks one of two higher bits in the local copy only. The field was already
                    // cleared above and does not receive them.
                    dirtyFlags |= visible ? 17592186044416L : 8796093022208L;
                }
                // A missing view model or observable reads as false here, so nameText and cardView
                // become GONE.
                if (!visible) {
                    cardVisibility = View.GONE;
                } else {
                    cardVisibility = View.VISIBLE;
                }
            } else {
                // This default is never written to a view, because the setter block below tests
                // the same mask 0x6000001.
                cardVisibility = View.VISIBLE;
            }
            // Adapters, the page callback and three new FlexboxLayoutManager instances are
            // prepared only on a new view model or a full rebind. A change to a single observable
            // never rebuilds them. Each manager uses viewModel.getApp() as its context.
            if ((dirtyFlags & 0x6000000L) != 0L && viewModel != null) {
                pageChangeCallback = viewModel.getPageChangeListener();
                socialMediaAdapter = viewModel.getSocialMediaAdapter();
                interestsAdapter = viewModel.getInterestsAdapter();
                spotifyArtistsAdapter = viewModel.getSpotifyAdapter();
                guestProfileLayoutManager = new FlexboxLayoutManager(viewModel.getApp());
                guestProfileLayoutManager.setFlexDirection(0);
                guestProfileLayoutManager.setJustifyContent(0);
                spotifyArtistsLayoutManager = new FlexboxLayoutManager(viewModel.getApp());
                spotifyArtistsLayoutManager.setFlexDirection(0);
                spotifyArtistsLayoutManager.setJustifyContent(0);
                interestsLayoutManager = new FlexboxLayoutManager(viewModel.getApp());
                interestsLayoutManager.setFlexDirection(0);
                interestsLayoutManager.setJustifyContent(0);
                guestProfileAdapter = viewModel.getStoryAdapter();
                photoAdapter = viewModel.getPhotoAdapter();
            } else {
                // These nulls reach views only when bit 25 or 26 is set and there is no view
                // model. In every other case the block that uses them is skipped.
                pageChangeCallback = null;
                socialMediaAdapter = null;
                guestProfileLayoutManager = null;
                spotifyArtistsLayoutManager = null;
                interestsLayoutManager = null;
                guestProfileAdapter = null;
                interestsAdapter = null;
                spotifyArtistsAdapter = null;
                photoAdapter = null;
            }
            long imageRightFlags = dirtyFlags & 0x6000002L;
            if (imageRightFlags != 0L) {
                ObservableBoolean imageRightVisible;
                if (viewModel != null) {
                    imageRightVisible = viewModel.getInstagramConnected();
                } else {
                    imageRightVisible = null;
                }
                // Re-registers index 1 on each pass that tests this mask, so a replaced view
                // model's observable takes over from the old one.
                updateRegistration(1, imageRightVisible);
                boolean visible;
                if (imageRightVisible != null) {
                    visible = imageRightVisible.get();
                } else {
                    visible = false;
                }
                if (imageRightFlags != 0L) {
                    dirtyFlags |= visible ? 68719476736L : 34359738368L;
                }
                if (!visible) {
                    imageRightVisibility = View.GONE;
                } else {
                    imageRightVisibility = View.VISIBLE;
                }
            } else {
                imageRightVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6000004L) != 0L) {
                ObservableField<String> infoTextField;
                if (viewModel != null) {
                    infoTextField = viewModel.getLocation();
                } else {
                    infoTextField = null;
                }
                // The text comes from getLocation() and ends up on thirdLabel. It is applied
                // separately from that label's drawable, which has its own bit.
                updateRegistration(2, infoTextField);
                if (infoTextField != null) {
                    infoText = infoTextField.get();
                } else {
                    infoText = null;
                }
            } else {
                infoText = null;
            }
            // With no observable the icon resource is 0, and that value is passed to
            // setDrawableStart on thirdLabel as it is.
            if ((dirtyFlags & 0x6000008L) != 0L) {
                ObservableInt infoIconField;
                if (viewModel != null) {
                    infoIconField = viewModel.getFlagResId();
                } else {
                    infoIconField = null;
                }
                updateRegistration(3, infoIconField);
                if (infoIconField != null) {
                    infoIcon = infoIconField.get();
                } else {
                    infoIcon = 0;
                }
            } else {
                infoIcon = 0;
            }
            long socialMediaFlags = dirtyFlags & 0x6000010L;
            if (socialMediaFlags != 0L) {
                ObservableBoolean socialMediaVisible;
                if (viewModel != null) {
                    socialMediaVisible = viewModel.getHasSocialMedia();
                } else {
                    socialMediaVisible = null;
                }
                updateRegistration(4, socialMediaVisible);
                boolean visible;
                if (socialMediaVisible != null) {
                    visible = socialMediaVisible.get();
                } else {
                    visible = false;
                }
                if (socialMediaFlags != 0L) {
                    dirtyFlags |= visible ? 1073741824L : 536870912L;
                }
                if (!visible) {
                    socialMediaVisibility = View.GONE;
                } else {
                    socialMediaVisibility = View.VISIBLE;
                }
            } else {
                socialMediaVisibility = View.VISIBLE;
            }
            long badgeFlags = dirtyFlags & 0x6000020L;
            if (badgeFlags != 0L) {
                ObservableField<VerificationBadgeStatus> badgeStatusField;
                if (viewModel != null) {
                    badgeStatusField = viewModel.getVerificationBadgeStatus();
                } else {
                    badgeStatusField = null;
                }
                updateRegistration(5, badgeStatusField);
                VerificationBadgeStatus status;
                if (badgeStatusField != null) {
                    status = badgeStatusField.get();
                } else {
                    status = null;
                }
                // A null status gives badgeId 0 and visibility GONE. Otherwise visibility follows
                // isCanBeShown(), while badgeId is applied even when the badge is hidden.
                boolean canBeShown;
                if (status != null) {
                    canBeShown = status.isCanBeShown();
                    badgeId = status.getBadgeId();
                } else {
                    badgeId = 0;
                    canBeShown = false;
                }
                if (badgeFlags != 0L) {
                    dirtyFlags |= canBeShown ? 4294967296L : 2147483648L;
                }
                if (!canBeShown) {
                    badgeVisibility = View.GONE;
                } else {
                    badgeVisibility = View.VISIBLE;
                }
            } else {
                badgeId = 0;
                badgeVisibility = View.VISIBLE;
            }
            // Mask 0x6200040 joins bit 6 and bit 21, so a change to either the preview URL or the
            // gender icon re-reads both, and loadImage receives the two together. Example: only
            // the gender icon changes, dirtyFlags is 0x200000, the test gives 0x200000, and both
            // values are read again.
            if ((dirtyFlags & 0x6200040L) != 0L) {
                ObservableField<String> storyPreviewUrlField;
                ObservableInt genderIconResField;
                if (viewModel != null) {
                    storyPreviewUrlField = viewModel.getStoryPreviewUrl();
                    genderIconResField = viewModel.getGenderIcon();
                } else {
                    genderIconResField = null;
                    storyPreviewUrlField = null;
                }
                // Both indexes are registered in the same branch, so neither observable stays
                // registered to an old view model while the other moves.
                updateRegistration(6, storyPreviewUrlField);
                updateRegistration(21, genderIconResField);
                if (storyPreviewUrlField != null) {
                    storyPreviewUrl = storyPreviewUrlField.get();
                } else {
                    storyPreviewUrl = null;
                }
                if (genderIconResField != null) {
                    genderIconRes = genderIconResField.get();
                } else {
                    genderIconRes = 0;
                }
            } else {
                genderIconRes = 0;
                storyPreviewUrl = null;
            }
            long interestsFlags = dirtyFlags & 0x6000080L;
            if (interestsFlags != 0L) {
                ObservableBoolean interestsVisible;
                if (viewModel != null) {
                    interestsVisible = viewModel.getHasInterests();
                } else {
                    interestsVisible = null;
                }
                updateRegistration(7, interestsVisible);
                boolean visible;
                if (interestsVisible != null) {
                    visible = interestsVisible.get();
                } else {
                    visible = false;
                }
                if (interestsFlags != 0L) {
                    dirtyFlags |= visible ? 70368744177664L : 35184372088832L;
                }
                if (!visible) {
                    interestsVisibility = View.GONE;
                } else {
                    interestsVisibility = View.VISIBLE;
                }
            } else {
                interestsVisibility = View.VISIBLE;
            }
            long seeThroughTextFlags = dirtyFlags & 0x6000100L;
            if (seeThroughTextFlags != 0L) {
                ObservableBoolean seeThroughTextVisible;
                if (viewModel != null) {
                    seeThroughTextVisible = viewModel.getAlbumPhoto();
                } else {
                    seeThroughTextVisible = null;
                }
                updateRegistration(8, seeThroughTextVisible);
                boolean visible;
                if (seeThroughTextVisible != null) {
                    visible = seeThroughTextVisible.get();
                } else {
                    visible = false;
                }
                if (seeThroughTextFlags != 0L) {
                    dirtyFlags |= visible ? 18014398509481984L : 9007199254740992L;
                }
                // INVISIBLE rather than GONE keeps seeThroughText's space in the layout. Only the
                // visibility changes under this mask.
                if (!visible) {
                    seeThroughTextVisibility = View.INVISIBLE;
                } else {
                    seeThroughTextVisibility = View.VISIBLE;
                }
            } else {
                seeThroughTextVisibility = View.VISIBLE;
            }
            long aboutMeFlags = dirtyFlags & 0x6000200L;
            if (aboutMeFlags != 0L) {
                ObservableField<String> aboutMeTextField;
                if (viewModel != null) {
                    aboutMeTextField = viewModel.getDescription();
                } else {
                    aboutMeTextField = null;
                }
                updateRegistration(9, aboutMeTextField);
                if (aboutMeTextField != null) {
                    aboutMeText = aboutMeTextField.get();
                } else {
                    aboutMeText = null;
                }
                // Only a non-null empty text hides fourthLabel. A null text counts as not empty,
                // so the label stays VISIBLE and setText receives the null.
                boolean empty;
                if (aboutMeText != null) {
                    empty = aboutMeText.isEmpty();
                } else {
                    empty = false;
                }
                if (aboutMeFlags != 0L) {
                    dirtyFlags |= empty ? 4398046511104L : 2199023255552L;
                }
                if (empty) {
                    aboutMeVisibility = View.GONE;
                } else {
                    aboutMeVisibility = View.VISIBLE;
                }
            } else {
                aboutMeText = null;
                aboutMeVisibility = View.VISIBLE;
            }
            long onlineFlags = dirtyFlags & 0x6000400L;
            if (onlineFlags != 0L) {
                ObservableBoolean isOnlineFlag;
                if (viewModel != null) {
                    isOnlineFlag = viewModel.getOnline();
                } else {
                    isOnlineFlag = null;
                }
                updateRegistration(10, isOnlineFlag);
                boolean visible;
                if (isOnlineFlag != null) {
                    visible = isOnlineFlag.get();
                } else {
                    visible = false;
                }
                if (onlineFlags != 0L) {
                    dirtyFlags |= visible ? 281474976710656L : 140737488355328L;
                }
                // Same false-means-GONE rule as the other flags, so with no view model iconImage
                // is hidden.
                if (!visible) {
                    onlineVisibility = View.GONE;
                } else {
                    onlineVisibility = View.VISIBLE;
                }
            } else {
                onlineVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6000800L) != 0L) {
                ObservableInt displayedPhotosCountField;
                if (viewModel != null) {
                    displayedPhotosCountField = viewModel.getPhotoCount();
                } else {
                    displayedPhotosCountField = null;
                }
                updateRegistration(11, displayedPhotosCountField);
                if (displayedPhotosCountField != null) {
                    displayedPhotosCount = displayedPhotosCountField.get();
                } else {
                    displayedPhotosCount = 0;
                }
            } else {
                displayedPhotosCount = 0;
            }
            long guestProfileFlags = dirtyFlags & 0x6001000L;
            if (guestProfileFlags != 0L) {
                ObservableField<ArrayList<GuestProfileProperty>> guestProfilePropertiesField;
                if (viewModel != null) {
                    guestProfilePropertiesField = viewModel.getGuestProperties();
                } else {
                    guestProfilePropertiesField = null;
                }
                updateRegistration(12, guestProfilePropertiesField);
                ArrayList<GuestProfileProperty> guestProfileProperties;
                if (guestProfilePropertiesField != null) {
                    guestProfileProperties = guestProfilePropertiesField.get();
                } else {
                    guestProfileProperties = null;
                }
                // The same rule as the text above: a null list keeps fifthLabel and recyclerSecond
                // VISIBLE, and only an empty list sets them GONE.
                boolean empty;
                if (guestProfileProperties != null) {
                    empty = guestProfileProperties.isEmpty();
                } else {
                    empty = false;
                }
                if (guestProfileFlags != 0L) {
                    dirtyFlags |= empty ? 1099511627776L : 549755813888L;
                }
                if (empty) {
                    guestProfileVisibility = View.GONE;
                } else {
                    guestProfileVisibility = View.VISIBLE;
                }
            } else {
                guestProfileVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6002000L) != 0L) {
                ObservableField<String> screenNameField;
                if (viewModel != null) {
                    screenNameField = viewModel.getScreenName();
                } else {
                    screenNameField = null;
                }
                updateRegistration(13, screenNameField);
                if (screenNameField != null) {
                    screenName = screenNameField.get();
                } else {
                    screenName = null;
                }
            } else {
                screenName = null;
            }
            long imageLeftFlags = dirtyFlags & 0x6004000L;
            if (imageLeftFlags != 0L) {
                ObservableBoolean imageLeftVisible;
                if (viewModel != null) {
                    imageLeftVisible = viewModel.getSnapChatConnected();
                } else {
                    imageLeftVisible = null;
                }
                updateRegistration(14, imageLeftVisible);
                boolean visible;
                if (imageLeftVisible != null) {
                    visible = imageLeftVisible.get();
                } else {
                    visible = false;
                }
                if (imageLeftFlags != 0L) {
                    dirtyFlags |= visible ? 1125899906842624L : 562949953421312L;
                }
                if (!visible) {
                    imageLeftVisibility = View.GONE;
                } else {
                    imageLeftVisibility = View.VISIBLE;
                }
            } else {
                imageLeftVisibility = View.VISIBLE;
            }
            long declinedFlags = dirtyFlags & 0x6008000L;
            if (declinedFlags != 0L) {
                ObservableBoolean declined;
                if (viewModel != null) {
                    declined = viewModel.getPhotoDeclined();
                } else {
                    declined = null;
                }
                updateRegistration(15, declined);
                boolean visible;
                if (declined != null) {
                    visible = declined.get();
                } else {
                    visible = false;
                }
                if (declinedFlags != 0L) {
                    dirtyFlags |= visible ? 288230376151711744L : 144115188075855872L;
                }
                // With no observable, declined reads false and seventhLabel is made INVISIBLE,
                // keeping its space.
                if (!visible) {
                    declinedVisibility = View.INVISIBLE;
                } else {
                    declinedVisibility = View.VISIBLE;
                }
            } else {
                declinedVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6010000L) != 0L) {
                ObservableField<String> ageTextField;
                if (viewModel != null) {
                    ageTextField = viewModel.getAgeText();
                } else {
                    ageTextField = null;
                }
                updateRegistration(16, ageTextField);
                if (ageTextField != null) {
                    ageText = ageTextField.get();
                } else {
                    ageText = null;
                }
            } else {
                ageText = null;
            }
            long spotifyArtistsFlags = dirtyFlags & 0x6020000L;
            if (spotifyArtistsFlags != 0L) {
                ObservableBoolean spotifyArtistsVisible;
                if (viewModel != null) {
                    spotifyArtistsVisible = viewModel.getHasSpotify();
                } else {
                    spotifyArtistsVisible = null;
                }
                updateRegistration(17, spotifyArtistsVisible);
                boolean visible;
                if (spotifyArtistsVisible != null) {
                    visible = spotifyArtistsVisible.get();
                } else {
                    visible = false;
                }
                if (spotifyArtistsFlags != 0L) {
                    dirtyFlags |= visible ? 72057594037927936L : 36028797018963968L;
                }
                if (!visible) {
                    spotifyArtistsVisibility = View.GONE;
                } else {
                    spotifyArtistsVisibility = View.VISIBLE;
                }
            } else {
                spotifyArtistsVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6040000L) != 0L) {
                ObservableInt currentPhotoIndexField;
                if (viewModel != null) {
                    currentPhotoIndexField = viewModel.getCurrentPhotoIndex();
                } else {
                    currentPhotoIndexField = null;
                }
                updateRegistration(18, currentPhotoIndexField);
                if (currentPhotoIndexField != null) {
                    currentPhotoIndex = currentPhotoIndexField.get();
                } else {
                    currentPhotoIndex = 0;
                }
            } else {
                currentPhotoIndex = 0;
            }
            long circleIndicatorFlags = dirtyFlags & 0x6080000L;
            if (circleIndicatorFlags != 0L) {
                ObservableBoolean circleIndicatorVisible;
                if (viewModel != null) {
                    circleIndicatorVisible = viewModel.getHasMoreThanSix();
                } else {
                    circleIndicatorVisible = null;
                }
                updateRegistration(19, circleIndicatorVisible);
                boolean visible;
                if (circleIndicatorVisible != null) {
                    visible = circleIndicatorVisible.get();
                } else {
                    visible = false;
                }
                if (circleIndicatorFlags != 0L) {
                    dirtyFlags |= visible ? 268435456L : 134217728L;
                }
                // Example: a false value from getHasMoreThanSix() makes circleIndicator INVISIBLE,
                // not GONE, so the pager layout keeps its size.
                if (!visible) {
                    circleIndicatorVisibility = View.INVISIBLE;
                } else {
                    circleIndicatorVisibility = View.VISIBLE;
                }
            } else {
                circleIndicatorVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6100000L) != 0L) {
                ObservableField<String> zodiacSignField;
                if (viewModel != null) {
                    zodiacSignField = viewModel.getZodiacSign();
                } else {
                    zodiacSignField = null;
                }
                updateRegistration(20, zodiacSignField);
                if (zodiacSignField != null) {
                    zodiacSign = zodiacSignField.get();
                } else {
                    zodiacSign = null;
                }
            } else {
                zodiacSign = null;
            }
            long storyFlags = dirtyFlags & 0x6400000L;
            if (storyFlags != 0L) {
                ObservableField<StoryListItem> storyItemField;
                if (viewModel != null) {
                    storyItemField = viewModel.getStory();
                } else {
                    storyItemField = null;
                }
                updateRegistration(22, storyItemField);
                StoryListItem storyItem;
                if (storyItemField != null) {
                    storyItem = storyItemField.get();
                } else {
                    storyItem = null;
                }
                // A null story gives both counts 0. Because fragmentsCount is then 0,
                // storiesAvatar is set GONE.
                if (storyItem != null) {
                    seenStoryCount = storyItem.getSeenStoryCount();
                    fragmentsCount = storyItem.getFragmentsCount();
                } else {
                    fragmentsCount = 0;
                    seenStoryCount = 0;
                }
                // Visibility depends only on fragmentsCount. A story with fragments shows
                // storiesAvatar even when seenStoryCount is 0.
                boolean noFragments = fragmentsCount == 0;
                if (storyFlags != 0L) {
                    dirtyFlags |= noFragments ? 274877906944L : 137438953472L;
                }
                if (noFragments) {
                    storiesVisibility = View.GONE;
                } else {
                    storiesVisibility = View.VISIBLE;
                }
            } else {
                fragmentsCount = 0;
                storiesVisibility = View.VISIBLE;
                seenStoryCount = 0;
            }
            long actionImageFlags = dirtyFlags & 0x6800000L;
            if (actionImageFlags != 0L) {
                ObservableBoolean actionImageVisible;
                if (viewModel != null) {
                    actionImageVisible = viewModel.getNoPhotos();
                } else {
                    actionImageVisible = null;
                }
                updateRegistration(23, actionImageVisible);
                boolean visible;
                if (actionImageVisible != null) {
                    visible = actionImageVisible.get();
                } else {
                    visible = false;
                }
                // Marks one of two higher bit pairs in the local copy, as the other boolean fields
                // do, but in two steps.
                if (actionImageFlags != 0L) {
                    long flagsWithFirst;
                    long secondFlag;
                    if (visible) {
                        flagsWithFirst = dirtyFlags | 0x400000000L;
                        secondFlag = 4503599627370496L;
                    } else {
                        flagsWithFirst = dirtyFlags | 0x200000000L;
                        secondFlag = 2251799813685248L;
                    }
                    dirtyFlags = flagsWithFirst | secondFlag;
                }
                // actionImage and mboundView26 always get opposite values: true from getNoPhotos()
                // shows actionImage and hides mboundView26, and false does the reverse. With no
                // observable the value is false, so mboundView26 shows.
                if (visible) {
                    actionImageVisibility = View.VISIBLE;
                } else {
                    actionImageVisibility = View.GONE;
                }
                if (visible) {
                    mboundView26Visibility = View.GONE;
                } else {
                    mboundView26Visibility = View.VISIBLE;
                }
            } else {
                actionImageVisibility = View.VISIBLE;
                mboundView26Visibility = View.VISIBLE;
            }
            // 0x7000000 is bit 24 (0x1000000) ORed with bits 25 and 26. A change to the zodiac
            // icon alone gives 0x1000000 here and triggers the read.
            if ((dirtyFlags & 0x7000000L) != 0L) {
                ObservableInt zodiacIconField;
                if (viewModel != null) {
                    zodiacIconField = viewModel.getZodiacIcon();
                } else {
                    zodiacIconField = null;
                }
                updateRegistration(24, zodiacIconField);
                if (zodiacIconField != null) {
                    zodiacIcon = zodiacIconField.get();
                } else {
                    zodiacIcon = 0;
                }
            } else {
                zodiacIcon = 0;
            }
        } else {
            // None of these defaults reaches a view: every setter mask below lies within bits 0 to
            // 26, and none of those bits is set on this path.
            fragmentsCount = 0;
            genderIconRes = 0;
            spotifyArtistsAdapter = null;
            interestsLayoutManager = null;
            spotifyArtistsLayoutManager = null;
            seenStoryCount = 0;
            cardVisibility = View.VISIBLE;
            spotifyArtistsVisibility = View.VISIBLE;
            guestProfileLayoutManager = null;
            guestProfileAdapter = null;
            interestsAdapter = null;
            seeThroughTextVisibility = View.VISIBLE;
            storiesVisibility = View.VISIBLE;
            imageLeftVisibility = View.VISIBLE;
            socialMediaVisibility = View.VISIBLE;
            declinedVisibility = View.VISIBLE;
            interestsVisibility = View.VISIBLE;
            storyPreviewUrl = null;
            guestProfileVisibility = View.VISIBLE;
            aboutMeText = null;
            infoIcon = 0;
            ageText = null;
            screenName = null;
            onlineVisibility = View.VISIBLE;
            badgeId = 0;
            badgeVisibility = View.VISIBLE;
            actionImageVisibility = View.VISIBLE;
            zodiacSign = null;
            zodiacIcon = 0;
            displayedPhotosCount = 0;
            currentPhotoIndex = 0;
            photoAdapter = null;
            pageChangeCallback = null;
            socialMediaAdapter = null;
            aboutMeVisibility = View.VISIBLE;
            infoText = null;
            imageRightVisibility = View.VISIBLE;
            circleIndicatorVisibility = View.VISIBLE;
            mboundView26Visibility = View.VISIBLE;
        }
        // The same mask gates both the drawable lookup and the loadImage call, so the drawable is
        // only resolved on passes that use it.
        long storyPreviewFlags = dirtyFlags & 0x6200040L;
        Resources resources;
        Drawable genderIconDrawable;
        // Resources.getDrawable throws Resources.NotFoundException for an id it cannot resolve. So
        // a genderIconRes of 0 is not looked up and leaves the drawable null. The result is
        // passed as the last argument of loadImage below.
        if (storyPreviewFlags != 0L && genderIconRes != 0 && (resources = getRoot().getContext().getResources()) != null) {
            genderIconDrawable = resources.getDrawable(genderIconRes);
        } else {
            genderIconDrawable = null;
        }
        // batch finished
        if ((dirtyFlags & 0x6000100L) != 0L) {
            this.seeThroughText.setVisibility(seeThroughTextVisibility);
        }
        // Only a full rebind (bit 26) reaches this block. Insets and click listeners are installed
        // once per invalidateAll(), not again when the view model is replaced.
        if ((0x4000000L & dirtyFlags) != 0L) {
            WindowInsetsHelper.applyInsetsAsPadding(this.seeThroughText, false, true, false, false);
            this.storiesAvatar.setOnClickListener(clickListener1);
            WindowInsetsHelper.applyInsetsAsPadding(this.indicatorView, false, true, false, false);
            WindowInsetsHelper.applyInsetsAsMargins(this.mboundView26, false, true, false, false);
            this.thumbImage.setOnClickListener(clickListener3);
            WindowInsetsHelper.applyInsetsAsPadding(this.actionImage, false, true, false, false);
            this.frameSecond.setOnClickListener(clickListener2);
            WindowInsetsHelper.applyInsetsAsPadding(this.frameThird, false, true, false, false);
        }
        // storiesAvatar's visibility, progress and seen count are applied together, from the
        // values read out of the same story item.
        if ((dirtyFlags & 0x6400000L) != 0L) {
            this.storiesAvatar.setVisibility(storiesVisibility);
            BindingAdapters.setStoriesProgress(this.storiesAvatar, fragmentsCount);
            BindingAdapters.setStoriesCount(this.storiesAvatar, seenStoryCount);
        }
        // Every optional argument of loadImage is null except the last, which gets the drawable
        // resolved above, or null when genderIconRes is 0.
        if (storyPreviewFlags != 0L) {
            GlideImageBindings.loadImage(this.storiesAvatar, storyPreviewUrl, null, null, null, null, null, genderIconDrawable);
        }
        if ((dirtyFlags & 0x6000001L) != 0L) {
            this.nameText.setVisibility(cardVisibility);
            this.cardView.setVisibility(cardVisibility);
        }
        if ((dirtyFlags & 0x6020000L) != 0L) {
            this.subtitleText.setVisibility(spotifyArtistsVisibility);
            this.recyclerList.setVisibility(spotifyArtistsVisibility);
        }
        // Runs on a new view model as well as on a full rebind, so replacing the view model swaps
        // every adapter and the page callback. setLayoutManagerIfNull() gets a newly built manager
        // each time.
        if ((dirtyFlags & 0x6000000L) != 0L) {
            BindingAdapters.setLayoutManagerIfNull(this.recyclerList, spotifyArtistsLayoutManager);
            BindingAdapters.setAdapterWithBinder(this.recyclerList, spotifyArtistsAdapter, null, 0);
            BindingAdapters.setLayoutManagerIfNull(this.recyclerSecond, guestProfileLayoutManager);
            BindingAdapters.setAdapterWithBinder(this.recyclerSecond, guestProfileAdapter, null, 0);
            BindingAdapters.setLayoutManagerIfNull(this.recyclerThird, interestsLayoutManager);
            BindingAdapters.setAdapterWithBinder(this.recyclerThird, interestsAdapter, null, 0);
            // pagerFirst's adapter and circleIndicator are passed together, as are pagerSecond's
            // adapter and indicatorView two calls below.
            BindingAdapters.setAdapterWithIndicator(this.pagerFirst, socialMediaAdapter, this.circleIndicator);
            BindingAdapters.addPageSelectedCallback(this.pagerSecond, pageChangeCallback);
            BindingAdapters.bindAdapterAndIndicator(this.pagerSecond, photoAdapter, this.indicatorView);
        }
        // This block comes after the adapter block, so on a full rebind pagerSecond already has
        // its adapter when the current item is set.
        if ((dirtyFlags & 0x6040000L) != 0L) {
            BindingAdapters.selectIndicator(this.indicatorView, currentPhotoIndex);
            PagerHelper.setCurrentItem(this.pagerSecond, currentPhotoIndex, false);
        }
        if ((dirtyFlags & 0x6000800L) != 0L) {
            BindingAdapters.setIndicatorCount(this.indicatorView, displayedPhotosCount);
        }
        // Example: a zodiac icon change leaves 0x1000000 in the local flags, 0x1000000 AND
        // 0x7000000 is non-zero, and mboundView21 gets the new icon.
        if ((dirtyFlags & 0x7000000L) != 0L) {
            BindingAdapters.setIconRes(this.mboundView21, zodiacIcon);
        }
        if ((dirtyFlags & 0x6100000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView25, zodiacSign);
        }
        if ((dirtyFlags & 0x6800000L) != 0L) {
            this.mboundView26.setVisibility(mboundView26Visibility);
            this.actionImage.setVisibility(actionImageVisibility);
        }
        if ((dirtyFlags & 0x6080000L) != 0L) {
            this.circleIndicator.setVisibility(circleIndicatorVisibility);
        }
        if ((dirtyFlags & 0x6000020L) != 0L) {
            this.avatarImage.setVisibility(badgeVisibility);
            BindingAdapters.setIconRes(this.avatarImage, badgeId);
        }
        if ((dirtyFlags & 0x6000400L) != 0L) {
            this.iconImage.setVisibility(onlineVisibility);
        }
        // Bit 21 alone sets actionImage's icon. Bit 6 does not, so a new story preview URL leaves
        // this icon untouched.
        if ((0x6200000L & dirtyFlags) != 0L) {
            BindingAdapters.setIconRes(this.actionImage, genderIconRes);
        }
        if ((dirtyFlags & 0x6002000L) != 0L) {
            TextViewBindingAdapter.setText(this.firstLabel, screenName);
        }
        if ((0x6010000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.secondLabel, ageText);
        }
        // thirdLabel gets a start drawable under bit 3 and text under bit 2 in separate blocks, so
        // either can change without the other.
        if ((dirtyFlags & 0x6000008L) != 0L) {
            BoostInfoItemKt.setDrawableStart(this.thirdLabel, infoIcon);
        }
        if ((dirtyFlags & 0x6000004L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdLabel, infoText);
        }
        // The text and the visibility of fourthLabel come from the same value, so they change in
        // the same step.
        if ((0x6000200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.fourthLabel, aboutMeText);
            this.fourthLabel.setVisibility(aboutMeVisibility);
        }
        // fifthLabel and recyclerSecond always share one visibility, so they appear and disappear
        // together.
        if ((0x6001000L & dirtyFlags) != 0L) {
            this.fifthLabel.setVisibility(guestProfileVisibility);
            this.recyclerSecond.setVisibility(guestProfileVisibility);
        }
        if ((dirtyFlags & 0x6000080L) != 0L) {
            this.sixthLabel.setVisibility(interestsVisibility);
            this.recyclerThird.setVisibility(interestsVisibility);
        }
        // seventhLabel is the only view driven by the declined flag.
        if ((0x6008000L & dirtyFlags) != 0L) {
            this.seventhLabel.setVisibility(declinedVisibility);
        }
        // frameFourth and pagerFirst always share one visibility, the same way nameText and
        // cardView do.
        if ((dirtyFlags & 0x6000010L) != 0L) {
            this.frameFourth.setVisibility(socialMediaVisibility);
            this.pagerFirst.setVisibility(socialMediaVisibility);
        }
        if ((0x6004000L & dirtyFlags) != 0L) {
            this.imageLeft.setVisibility(imageLeftVisibility);
        }
        if ((dirtyFlags & 0x6000002L) != 0L) {
            this.imageRight.setVisibility(imageRightVisibility);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // sourceId is the number given to a CallbackListener in the constructor; an unmatched
        // number does nothing. Each case reads the view model field at click time, so it acts on
        // whatever view model is current and does nothing while none is set.
        switch (sourceId) {
            case 2: {
                ProfileViewModel2 viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Case 2 comes from frameSecond. It only checks that a view model exists; the
                    // call goes to AppManager.INSTANCE, not to the view model, with true and the
                    // NONE scroll target.
                    AppManager.INSTANCE.showActionFragment(true, com.priteno.fragments.EditProfileFragment.EditProfileScrollTarget.NONE);
                }
                break;
            }
            case 3: {
                // The view model is read through the BaseViewModel2 type here, and resetNavigation is
                // reached through that type.
                BaseViewModel2 viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetNavigation();
                }
                break;
            }
            case 1: {
                ProfileViewModel2 viewModel1 = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // Case 1 comes from storiesAvatar and forwards the click to onStoryClick() on
                    // the current view model.
                    viewModel1.onStoryClick();
                }
                break;
            }
        }
    }
}
