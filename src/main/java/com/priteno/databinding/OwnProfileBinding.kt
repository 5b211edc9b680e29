/*
 * Binds the own-profile screen's views to an OwnProfileViewModel, turning its observable fields
 * into visibilities, texts, images, switch states and listeners, and sending clicks back to the
 * model or to app-wide managers. Field changes and a new model only set bits in a dirty-flag word
 * under a lock and ask for a rebind. executeBindings later takes a snapshot of the bits, reads
 * only the fields whose bits are set, combines some of them, and writes only the views that depend
 * on them. Bits 0–33 track observed fields, bit 34 a new view model and bit 35 a full
 * invalidation, while higher bits record branch outcomes within a single pass. Clickable views
 * share numbered CallbackListener instances whose ids onClick switches on.
 */
package com.priteno.databinding

import com.priteno.R

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.priteno.databinding.CallbackListener
import com.priteno.addSnapHelperIfNone
import com.priteno.setAdapterWithBinder
import com.priteno.setBackgroundResourceOf
import com.priteno.addDecorationIfNone
import com.priteno.applyGradient
import com.priteno.finishRecyclerView
import com.priteno.scrollToTopIf
import com.priteno.setImageRes
import com.priteno.setStoriesCount
import com.priteno.adapters.OwnProfileBannerAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.UserDeclinedStatus
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.model.enums.analytics.SocialAction
import com.priteno.model.enums.analytics.Source
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.utils.ItemOffsetDecoration
import com.priteno.utils.PrefsStore
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.OwnProfileViewModel
import com.priteno.views.AnimationVariant
import com.priteno.views.BoosterBadgeView
import com.priteno.views.GlideImageBindings
import com.priteno.views.setRewardData
import com.priteno.views.setRewardType
import com.priteno.views.SpinAndRewardType
import com.priteno.views.SpinAndRewardWidget
import com.priteno.views.SpinWidgetConfig
import com.priteno.views.StoriesAvatarView
import com.priteno.views.indicators.DotsProgressIndicator

/**
 * Acting as CallbackListener.OnClickListener lets every clickable view report to this one object,
 * each through a listener built with its own id, so onClick can tell them apart and always read
 * the view model current at click time.
 */
class OwnProfileBinding : SettingsScreenLayoutBinding, CallbackListener.OnClickListener {
    /**
     * Listener given to both booster badges. It is created on the first pass that has a view model
     * and is then rebound to each new model rather than replaced, so the badges keep receiving the
     * same object.
     */
    private var viewModelBoosterClickedKotlinJvmFunctionsFunction1AnyOnBoosterClickedAndroidViewViewAnimationVariantUnitReference: BoosterClickListenerImpl? = null
    /**
     * Pending-change bits: bit n for observed field n, bit 34 for a new view model and bit 35 for
     * invalidateAll. The -1 start value is overwritten by the invalidateAll call at the end of the
     * constructor, before any pass runs.
     */
    private var mDirtyFlags = -1L
    /**
     * Besides its initial value, this field is only ever reset to 0, by invalidateAll and at the
     * start of each pass. Inside executeBindings its local copy carries branch outcomes derived
     * during that pass.
     */
    private var mDirtyFlags_1 = -1L
    /**
     * Bound views held by their slot in the mapBindings array. Each name carries that slot number,
     * so mboundView13 is array[13].
     */
    private val mboundView13: AppCompatImageView
    private val mboundView15: LinearLayout
    private val mboundView16: AppCompatTextView
    private val mboundView17: LinearLayout
    private val mboundView18: LinearLayout
    private val mboundView21: LinearLayout
    private val mboundView22: TextView
    private val mboundView23: AppCompatImageView
    private val mboundView24: FrameLayout
    private val mboundView25: AppCompatImageView
    private val mboundView3: LinearLayout
    private val mboundView35: LinearLayout
    private val mboundView4: AppCompatTextView
    private val mboundView40: LinearLayout
    private val mboundView5: LinearLayout
    private val mboundView6: AppCompatTextView
    private val mboundView7: StoriesAvatarView
    private val mboundView8: AppCompatImageView
    private val mboundView9: TextView
    /**
     * One listener per clickable view. The number given at construction is the callbackId that
     * onClick receives, and the constructor's once-only setup step in executeBindings attaches
     * each listener to its view.
     */
    private val mCallback3: CallbackListener
    private val mCallback4: CallbackListener
    private val mCallback1: CallbackListener
    private val mCallback13: CallbackListener
    private val mCallback14: CallbackListener
    private val mCallback2: CallbackListener
    private val mCallback7: CallbackListener
    private val mCallback11: CallbackListener
    private val mCallback8: CallbackListener
    private val mCallback12: CallbackListener
    private val mCallback5: CallbackListener
    private val mCallback9: CallbackListener
    private val mCallback6: CallbackListener
    private val mCallback10: CallbackListener

    /**
     * Adapts the badges' BoosterClickListener callback to the view model's onBoosterClicked.
     */
    class BoosterClickListenerImpl : BoosterBadgeView.BoosterClickListener {
        private var value: OwnProfileViewModel? = null

        /**
         * Returns itself so executeBindings can rebind the cached instance and keep using it in
         * one expression.
         */
        fun bind(value: OwnProfileViewModel): BoosterClickListenerImpl {
            this.value = value
            return this
        }

        /**
         * bind must have run first. Otherwise value is null and the non-null assertion throws.
         */
        override fun onBoosterSelected(boosterType: AnimationVariant) {
            this.value!!.onBoosterClicked(boosterType)
        }
    }

    companion object {
        /**
         * Layout map for 57 views. Slots 0–40 are bound views, slot 41 is the included block's
         * binding and slots 42–56 are views located only by id.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(57)
        private val sViewsWithIds: SparseIntArray

        /**
         * The view in slot 2 contains layout_own_profile_pp_block. Its binding is placed at slot
         * 41, which the constructor casts to TextQuadBinding and passes on as headerView.
         */
        init {
            sIncludes.setIncludes(2, arrayOf("layout_own_profile_pp_block"), intArrayOf(41),
            intArrayOf(R.layout.layout_own_profile_pp_block))
            // Id-only views and their array slots, so mapBindings can place them. Several of these
            // slots are passed to the base-class constructor.
            sViewsWithIds = SparseIntArray()
            val init1 = sViewsWithIds
            init1.put(R.id.id_096a, 42)
            init1.put(R.id.three_bubbles /* R.id.three_bubbles */, 43)
            init1.put(R.id.isometric_bubble_full_alpha /* R.id.isometric_bubble_full_alpha */, 44)
            init1.put(R.id.ruby /* R.id.ruby */, 45)
            init1.put(R.id.verification_anim /* R.id.verification_anim */, 46)
            init1.put(R.id.id_096d, 47)
            init1.put(R.id.sub_title_tv /* R.id.sub_title_tv */, 48)
            init1.put(R.id.title_tv /* R.id.title_tv */, 49)
            init1.put(R.id.verification_alpha /* R.id.verification_alpha */, 50)
            init1.put(R.id.compass_stories /* R.id.compass_stories */, 51)
            init1.put(R.id.id_096b, 52)
            init1.put(R.id.sun_alpha /* R.id.sun_alpha */, 53)
            init1.put(R.id.sun_stories /* R.id.sun_stories */, 54)
            init1.put(R.id.id_096c, 55)
            init1.put(R.id.something_in_the_way /* R.id.something_in_the_way */, 56)
        }
    }

    /**
     * Walks the inflated hierarchy once to fill a 57-slot array, then hands that array to the
     * private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view,
    ViewDataBinding.mapBindings(bindingComponent, view, 57, sIncludes, sViewsWithIds))

    /**
     * Casts array slots to view types for the base class, in the order its constructor expects.
     * The 34 passed here matches the 0..33 slot range that onFieldChange accepts.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, array: Array<Any?>) : super(bindingComponent, view, 34,
    array[44] as FrameLayout?, array[26] as AppCompatTextView?, array[41] as TextQuadBinding?,
    array[27] as LinearLayout?, array[28] as RecyclerView?, array[20] as AppCompatImageView?,
    array[45] as LinearLayout?, array[14] as AppCompatImageView?, array[31] as BoosterBadgeView?,
    array[30] as BoosterBadgeView?, array[42] as FrameLayout?, array[52] as ImageView?,
    array[55] as ImageView?, array[47] as ImageView?, array[2] as RelativeLayout?, array[19] as LinearLayout?,
    array[51] as LinearLayout?, array[33] as LinearLayout?, array[37] as LinearLayout?,
    array[1] as NestedScrollView?, array[0] as RelativeLayout?, array[32] as SpinAndRewardWidget?,
    array[34] as Switch?, array[38] as Switch?, array[10] as TextView?, array[11] as TextView?,
    array[12] as TextView?, array[48] as TextView?, array[53] as TextView?, array[56] as TextView?,
    array[54] as View?, array[39] as View?, array[36] as View?, array[29] as DotsProgressIndicator?,
    array[50] as LinearLayout?, array[46] as LinearLayout?, array[43] as RelativeLayout?,
    array[49] as LinearLayout?) {
        // Each located bound view has its tag cleared to null, and the included binding is
        // registered as a child via setContainedBinding.
        this.titleView.setTag(null)
        // Links the header block's binding to this one. hasPendingBindings, invalidateAll and
        // executeBindings also forward to it directly.
        setContainedBinding(this.headerView)
        this.contentContainer.setTag(null)
        this.recyclerView.setTag(null)
        this.leftIconView.setTag(null)
        this.mboundView13 = array[13] as AppCompatImageView
        this.mboundView13.setTag(null)
        this.mboundView15 = array[15] as LinearLayout
        this.mboundView15.setTag(null)
        this.mboundView16 = array[16] as AppCompatTextView
        this.mboundView16.setTag(null)
        this.mboundView17 = array[17] as LinearLayout
        this.mboundView17.setTag(null)
        this.mboundView18 = array[18] as LinearLayout
        this.mboundView18.setTag(null)
        this.mboundView21 = array[21] as LinearLayout
        this.mboundView21.setTag(null)
        this.mboundView22 = array[22] as TextView
        this.mboundView22.setTag(null)
        this.mboundView23 = array[23] as AppCompatImageView
        this.mboundView23.setTag(null)
        this.mboundView24 = array[24] as FrameLayout
        this.mboundView24.setTag(null)
        this.mboundView25 = array[25] as AppCompatImageView
        this.mboundView25.setTag(null)
        this.mboundView3 = array[3] as LinearLayout
        this.mboundView3.setTag(null)
        this.mboundView35 = array[35] as LinearLayout
        this.mboundView35.setTag(null)
        this.mboundView4 = array[4] as AppCompatTextView
        this.mboundView4.setTag(null)
        this.mboundView40 = array[40] as LinearLayout
        this.mboundView40.setTag(null)
        this.mboundView5 = array[5] as LinearLayout
        this.mboundView5.setTag(null)
        this.mboundView6 = array[6] as AppCompatTextView
        this.mboundView6.setTag(null)
        this.mboundView7 = array[7] as StoriesAvatarView
        this.mboundView7.setTag(null)
        this.mboundView8 = array[8] as AppCompatImageView
        this.mboundView8.setTag(null)
        this.mboundView9 = array[9] as TextView
        this.mboundView9.setTag(null)
        this.rightIconView.setTag(null)
        this.firstBoosterBadge.setTag(null)
        this.secondBoosterBadge.setTag(null)
        this.topContainer.setTag(null)
        this.middleContainer.setTag(null)
        this.bottomContainer.setTag(null)
        this.footerContainer.setTag(null)
        this.scrollView.setTag(null)
        this.overlayContainer.setTag(null)
        this.spinAndRewardWidget.setTag(null)
        this.firstSwitch.setTag(null)
        this.secondSwitch.setTag(null)
        this.firstLabel.setTag(null)
        this.secondLabel.setTag(null)
        this.thirdLabel.setTag(null)
        this.firstDivider.setTag(null)
        this.secondDivider.setTag(null)
        this.progressIndicator.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // root can look it up.
        view.setTag(R.id.dataBinding, this)
        // The callbacks are created before invalidateAll, so the first pass can attach them in its
        // setup step.
        this.mCallback3 = CallbackListener(this, 3)
        this.mCallback4 = CallbackListener(this, 4)
        this.mCallback1 = CallbackListener(this, 1)
        this.mCallback13 = CallbackListener(this, 13)
        this.mCallback14 = CallbackListener(this, 14)
        this.mCallback2 = CallbackListener(this, 2)
        this.mCallback7 = CallbackListener(this, 7)
        this.mCallback11 = CallbackListener(this, 11)
        this.mCallback8 = CallbackListener(this, 8)
        this.mCallback12 = CallbackListener(this, 12)
        this.mCallback5 = CallbackListener(this, 5)
        this.mCallback9 = CallbackListener(this, 9)
        this.mCallback6 = CallbackListener(this, 6)
        this.mCallback10 = CallbackListener(this, 10)
        // Sets bit 35 and requests the first full pass.
        this.invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        // Observed field n of the view model owns bit n of the dirty flags.
        if (localFieldId !in 0..33) {
            // Ids outside 0..33 are not slots of this binding and are reported as unhandled.
            return false
        }
        // Only notifications with property id 0 mark the slot dirty. Any other property id is
        // reported unhandled and leaves the flags unchanged.
        if (fieldId != 0) {
            return false
        }
        // Shares its lock with executeBindings, which snapshots and clears the flags. Example:
        // slot 5 sets 1L shl 5 = 0x20, which the mask 0xc00000020 later matches.
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }

    /**
     * Only variable id 92 is accepted, and it is stored as viewModel. Any other id returns false
     * without touching state.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (92 == variableId) {
            this.viewModel = variable as OwnProfileViewModel?
            synchronized(this) {
                // Bit 34 is part of every section mask, so a new model refreshes every view and
                // re-registers every observed field on the next pass.
                this.mDirtyFlags = this.mDirtyFlags or 0x400000000L
            }
            // Observers of the binding are notified first, then executeBindings is scheduled.
            notifyPropertyChanged(92)
            requestRebind()
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Works in three steps. It reads each dirty field into a local and registers it, noting branch
     * outcomes as extra bits in the local flag copies. It then derives the values that combine two
     * fields, and finally writes the views whose masks hit. Each mask is 0xc00000000 (bits 34 and
     * 35) plus the slots a view depends on, so a new model or a full pass refreshes everything.
     */
    override fun executeBindings() {
        var mDirtyFlags = 0L
        var mDirtyFlags_1 = 0L
        // Both words are copied and cleared under one lock. A change arriving during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            mDirtyFlags_1 = this.mDirtyFlags_1
            this.mDirtyFlags_1 = 0L
        }
        // Read once, so the whole pass works against one model even if setVariable runs meanwhile.
        val viewModel: OwnProfileViewModel? = this.viewModel
        var bannerHelper: PagerSnapHelper? = null
        var bannerDecoration: ItemOffsetDecoration? = null
        var spinListener: SpinAndRewardWidget.SpinActionListener? = null
        var boosterListener: BoosterClickListenerImpl? = null
        var scrollToTop = false
        var badgeId = 0
        var canBeShown = false
        var photoUrl: String? = null
        var photoPlaceholder: Drawable? = null
        var avatarHighlighted = false
        var socialBlockVisibility = 0
        var bannerAdapter: OwnProfileBannerAdapter? = null
        var bannerCount = 0
        var bannerIndicatorVisibility = 0
        var firstActionVisible = false
        var storiesCount = 0
        var mainPhotoDeclined = false
        var declinedVisibility = 0
        var likeBookFeature: AvailableMicroFeature? = null
        var likeBookActive = false
        var engagementChecked = false
        var bannerIndicatorAnimated = false
        var spinVisibility = 0
        var hookFeature: AvailableMicroFeature? = null
        var hookActive = false
        var featureBlockStyle = 0
        var featureIconsVisibility = 0
        var premiumBannerEnabled = false
        var hasPhotos = false
        var noPhotosVisibility = 0
        var contentVisibleField: ObservableBoolean? = null
        var contentVisible = false
        var boostersVisibility = 0
        var infoTextField: ObservableField<String?>? = null
        var infoText: String? = null
        var infoTextEmpty = false
        var hintHidden = false
        var socialButtonVisibility = 0
        var chatChecked = false
        var featureText: String? = null
        var featureActiveField: ObservableBoolean? = null
        var featureActive = false
        var featureActiveVisibility = 0
        var featureInactiveVisibility = 0
        var subtitleText: String? = null
        var hasSubtitle = false
        var spinConfig: SpinWidgetConfig? = null
        var nameAndAge: SpannableString? = null
        var newDialogsVisibility = 0
        // 0xff7ffffff covers bits 0–35 except bit 27, so any observed-field, model or invalidation
        // bit starts the read step.
        if ((0xff7ffffffL and mDirtyFlags) != 0L) {
            // The model's snap helper, decoration and spin listener are fetched only for a new
            // model or a full pass. With no model they stay null, and the booster listener is
            // neither created nor rebound.
            if ((mDirtyFlags and 0xc00000000L) != 0L && viewModel != null) {
                bannerHelper = viewModel.bannerLayoutManager
                bannerDecoration = viewModel.avatarPlaceholder
                spinListener = viewModel.spinListener
                boosterListener = viewModelBoosterClickedKotlinJvmFunctionsFunction1AnyOnBoosterClickedAndroidViewViewAnimationVariantUnitReference
                if (boosterListener == null) {
                    boosterListener = BoosterClickListenerImpl()
                    viewModelBoosterClickedKotlinJvmFunctionsFunction1AnyOnBoosterClickedAndroidViewViewAnimationVariantUnitReference = boosterListener
                }
                boosterListener.bind(viewModel)
            }
            if ((mDirtyFlags and 0xc00000001L) != 0L) {
                val field = viewModel?.isVisible
                // updateRegistration points slot 0 at the current field, or drops the observation
                // when the field is null. Every later slot works the same way.
                updateRegistration(0, field)
                // A missing model or field reads as false. That value goes to scrollToTopIf for
                // scrollView.
                scrollToTop = field?.get() ?: false
            }
            // Slot 18 (isLoaded) is part of this mask because the badge's visibility also depends
            // on whether content is loaded.
            val badgeFlags = mDirtyFlags and 0xc00040004L
            if (badgeFlags != 0L) {
                val field = viewModel?.verificationBadgeStatus
                updateRegistration(2, field)
                val status = field?.get()
                canBeShown = status?.isCanBeShown ?: false
                if (badgeFlags != 0L) {
                    // Bit 49 marks canBeShown as true and bit 48 as false. Bit 49 later makes the
                    // pass re-read isLoaded when slot 18 itself was clean, since the badge needs
                    // both values.
                    mDirtyFlags = mDirtyFlags or (if (canBeShown) 562949953421312L else 281474976710656L)
                }
                // The badge image depends only on slot 2. An isLoaded-only change leaves badgeId
                // at 0, but the image write uses the same narrower mask and is skipped.
                if ((mDirtyFlags and 0xc00000004L) != 0L && status != null) {
                    badgeId = status.badgeId
                } else {
                    badgeId = 0
                }
            }
            if ((mDirtyFlags and 0xc20000008L) != 0L) {
                val urlField = viewModel?.photoUrl
                val placeholderField = viewModel?.genderIcon
                updateRegistration(3, urlField)
                updateRegistration(29, placeholderField)
                photoUrl = urlField?.get()
                photoPlaceholder = placeholderField?.get()
            }
            if ((mDirtyFlags and 0xc00000010L) != 0L) {
                val field = viewModel?.hasApprovedPhoto
                updateRegistration(4, field)
                avatarHighlighted = field?.get() ?: false
            }
            val socialBlockFlags = mDirtyFlags and 0xc00000020L
            if (socialBlockFlags != 0L) {
                val field = viewModel?.isInstagramConnected
                updateRegistration(5, field)
                val socialBlockVisible = field?.get() ?: false
                if (socialBlockFlags != 0L) {
                    // Bits 1 and 0 of the second word record whether the account is connected.
                    mDirtyFlags_1 = mDirtyFlags_1 or (if (socialBlockVisible) 2L else 1L)
                }
                // 8 is View.GONE and 0 is View.VISIBLE. A false or missing value hides
                // mboundView35 together with secondDivider.
                socialBlockVisibility = if (!socialBlockVisible) 8 else 0
            }
            val bannerFlags = mDirtyFlags and 0xc04000000L
            if (bannerFlags != 0L) {
                var countField: ObservableInt? = null
                if (viewModel != null) {
                    bannerAdapter = viewModel.bannerAdapter
                    countField = viewModel.bannerCount
                }
                // Registers even when the model is null, so an older count field stops being
                // observed.
                updateRegistration(26, countField)
                bannerCount = countField?.get() ?: 0
                // Example: a count of 3 gives severalBanners true and shows the indicator. A count
                // of 1, or 0 from a missing field, hides it.
                val severalBanners = bannerCount > 1
                if (bannerFlags != 0L) {
                    mDirtyFlags = mDirtyFlags or (if (severalBanners) 9007199254740992L else 4503599627370496L)
                }
                bannerIndicatorVisibility = if (!severalBanners) 8 else 0
            }
            val firstActionFlags = mDirtyFlags and 0xc00040040L
            if (firstActionFlags != 0L) {
                val field = viewModel?.isVerificationNeeded
                updateRegistration(6, field)
                firstActionVisible = field?.get() ?: false
                if (firstActionFlags != 0L) {
                    // Bit 61 marks verification as needed. It later triggers an isLoaded re-read,
                    // because mboundView13 shows only when both values are true.
                    mDirtyFlags = mDirtyFlags or (if (firstActionVisible) 2305843009213693952L else 1152921504606846976L)
                }
            }
            if ((mDirtyFlags and 0xc00000080L) != 0L) {
                val field = viewModel?.storyCount
                updateRegistration(7, field)
                storiesCount = field?.get() ?: 0
            }
            val declinedFlags = mDirtyFlags and 0xc00000100L
            if (declinedFlags != 0L) {
                val field = viewModel?.declineStatus
                updateRegistration(8, field)
                // Only MAIN_PHOTO_DECLINED counts. Any other status, or null, keeps the avatar in
                // colour and hides mboundView8, mboundView9 and secondLabel.
                mainPhotoDeclined = field?.get() == UserDeclinedStatus.MAIN_PHOTO_DECLINED
                if (declinedFlags != 0L) {
                    mDirtyFlags = mDirtyFlags or (if (mainPhotoDeclined) Long.MIN_VALUE else 4611686018427387904L)
                }
                declinedVisibility = if (!mainPhotoDeclined) 8 else 0
            }
            // 0xd00000200 adds bit 32 to slot 9, so a change to either the upgrade flag or the
            // feature object refreshes the first booster badge.
            if ((mDirtyFlags and 0xd00000200L) != 0L) {
                val activeField = viewModel?.hasFeatureAmountUpgrade
                val featureField = viewModel?.likeBookFeature
                updateRegistration(9, activeField)
                updateRegistration(32, featureField)
                val active = activeField?.get()
                likeBookFeature = featureField?.get()
                // safeUnbox turns a null Boolean into false.
                likeBookActive = ViewDataBinding.safeUnbox(active)
            }
            // Slot 10 observes isInstagramConnected separately from slot 5. This slot feeds
            // secondSwitch and, together with slot 1, the footer link.
            val engagementFlags = mDirtyFlags and 0xc00000402L
            if (engagementFlags != 0L) {
                val field = viewModel?.isInstagramConnected
                updateRegistration(10, field)
                engagementChecked = field?.get() ?: false
                if (engagementFlags != 0L) {
                    if (engagementChecked) {
                        // Bit 11 marks connected and bit 10 not connected. Bit 10 makes the derive
                        // step read isLikeBookTipVisible into slot 1.
                        mDirtyFlags_1 = mDirtyFlags_1 or 0x800L
                    } else {
                        mDirtyFlags_1 = mDirtyFlags_1 or 0x400L
                    }
                }
            }
            if ((mDirtyFlags and 0xc00000800L) != 0L) {
                val field = viewModel?.isMyProfileVisible
                updateRegistration(11, field)
                // Kept for the banner indicator, which is paused whenever this is false or
                // missing.
                bannerIndicatorAnimated = field?.get() ?: false
            }
            val spinFlags = mDirtyFlags and 0xc00001000L
            if (spinFlags != 0L) {
                val field = viewModel?.isSpinLocked
                updateRegistration(12, field)
                val spinHidden = field?.get() ?: false
                if (spinFlags != 0L) {
                    mDirtyFlags = mDirtyFlags or (if (spinHidden) 576460752303423488L else 288230376151711744L)
                }
                // A locked spin hides spinAndRewardWidget. A missing field leaves it visible.
                spinVisibility = if (spinHidden) 8 else 0
            }
            if ((mDirtyFlags and 0xc40002000L) != 0L) {
                val featureField = viewModel?.hookFeature
                val activeField = viewModel?.isHookAvailable
                updateRegistration(13, featureField)
                updateRegistration(30, activeField)
                hookFeature = featureField?.get()
                hookActive = activeField?.get() ?: false
            }
            if ((mDirtyFlags and 0xc00004000L) != 0L) {
                val field = viewModel?.bannerIcon
                updateRegistration(14, field)
                // A missing field gives 0, which is still passed to setBackgroundResourceOf for
                // mboundView21.
                featureBlockStyle = field?.get() ?: 0
            }
            val featureIconsFlags = mDirtyFlags and 0xc00008000L
            if (featureIconsFlags != 0L) {
                val field = viewModel?.isVerificationEligible
                updateRegistration(15, field)
                val featureIconsVisible = field?.get() ?: false
                if (featureIconsFlags != 0L) {
                    mDirtyFlags_1 = mDirtyFlags_1 or (if (featureIconsVisible) 128L else 64L)
                }
                // An ineligible or missing value hides leftIconView, mboundView23 and mboundView25
                // together.
                featureIconsVisibility = if (!featureIconsVisible) 8 else 0
            }
            val premiumFlags = mDirtyFlags and 0xc01010000L
            if (premiumFlags != 0L) {
                val field = viewModel?.isBannerEnabled
                updateRegistration(16, field)
                premiumBannerEnabled = field?.get() ?: false
                if (premiumFlags != 0L) {
                    // Bit 43 marks the banner as enabled. It makes the derive step read
                    // isNewFeatureTipVisible, because titleView shows only when the banner is
                    // enabled and that tip is absent.
                    mDirtyFlags = mDirtyFlags or (if (premiumBannerEnabled) 8796093022208L else 4398046511104L)
                }
            }
            // The outer mask includes slot 18 because the photo strip also depends on loaded
            // state. The inner masks separate what slot 17 alone feeds.
            if ((mDirtyFlags and 0xc00060000L) != 0L) {
                val field = viewModel?.hasPhotos
                updateRegistration(17, field)
                hasPhotos = field?.get() ?: false
                if ((mDirtyFlags and 0xc00020000L) != 0L) {
                    mDirtyFlags = mDirtyFlags or (if (hasPhotos) 2251799813685248L else 1125899906842624L)
                }
                if ((mDirtyFlags and 0xc00060000L) != 0L) {
                    // Bit 25 of the second word marks photos as present. It triggers the isLoaded
                    // re-read for the photo strip.
                    mDirtyFlags_1 = mDirtyFlags_1 or (if (hasPhotos) 33554432L else 16777216L)
                }
                // Goes to mboundView17, which is hidden only when slot 17 itself changed and
                // photos exist. An isLoaded-only change yields 0, but that view's write uses the
                // slot-17 mask and is skipped.
                noPhotosVisibility = if ((mDirtyFlags and 0xc00020000L) != 0L && hasPhotos) 8 else 0
            }
            val contentFlags = mDirtyFlags and 0xc00040000L
            if (contentFlags != 0L) {
                // Kept in an outer variable so later re-reads can fall back to it.
                contentVisibleField = viewModel?.isLoaded
                updateRegistration(18, contentVisibleField)
                contentVisible = contentVisibleField?.get() ?: false
                if (contentFlags != 0L) {
                    if (contentVisible) {
                        mDirtyFlags = mDirtyFlags or 0x800000000000L
                    } else {
                        mDirtyFlags = mDirtyFlags or 0x400000000000L
                    }
                }
                // Both booster badges stay hidden until the model reports content as loaded.
                boostersVisibility = if (!contentVisible) 8 else 0
            }
            val infoFlags = mDirtyFlags and 0xc000c0000L
            if (infoFlags != 0L) {
                infoTextField = viewModel?.statusText
                updateRegistration(19, infoTextField)
                infoText = infoTextField?.get()
                // A null text gives false here, so null counts as non-empty. Only an empty string
                // hides the info block outright.
                infoTextEmpty = infoText?.isEmpty() ?: false
                if (infoFlags != 0L) {
                    if (infoTextEmpty) {
                        // Bit 5 marks the text as empty and bit 4 as non-empty. Bit 4 later makes
                        // the info block follow isLoaded.
                        mDirtyFlags_1 = mDirtyFlags_1 or 0x20L
                    } else {
                        mDirtyFlags_1 = mDirtyFlags_1 or 0x10L
                    }
                }
            }
            val hintFlags = mDirtyFlags and 0xc00140000L
            if (hintFlags != 0L) {
                val field = viewModel?.isPremium
                updateRegistration(20, field)
                // A premium profile hides firstLabel regardless of loaded state.
                hintHidden = field?.get() ?: false
                if (hintFlags != 0L) {
                    // Bit 18 of the second word marks the profile as not premium. It makes the
                    // derive step compute contentHidden from isLoaded for the hint.
                    mDirtyFlags_1 = mDirtyFlags_1 or (if (hintHidden) 524288L else 262144L)
                }
            }
            val socialButtonFlags = mDirtyFlags and 0xc00200000L
            if (socialButtonFlags != 0L) {
                val field = viewModel?.isLikeBookTipVisible
                updateRegistration(21, field)
                val socialButtonVisible = field?.get() ?: false
                if (socialButtonFlags != 0L) {
                    mDirtyFlags_1 = mDirtyFlags_1 or (if (socialButtonVisible) 8L else 4L)
                }
                // mboundView40 is shown only while the tip is visible.
                socialButtonVisibility = if (!socialButtonVisible) 8 else 0
            }
            if ((mDirtyFlags and 0xc00400000L) != 0L) {
                val field = viewModel?.isSnapChatConnected
                updateRegistration(22, field)
                // Feeds firstSwitch. A missing field unchecks it.
                chatChecked = field?.get() ?: false
            }
            if ((mDirtyFlags and 0xc00800000L) != 0L) {
                val field = viewModel?.title
                updateRegistration(23, field)
                featureText = field?.get()
            }
            val featureFlags = mDirtyFlags and 0xc01000000L
            if (featureFlags != 0L) {
                featureActiveField = viewModel?.isNewFeatureTipVisible
                updateRegistration(24, featureActiveField)
                featureActive = featureActiveField?.get() ?: false
                if (featureFlags != 0L) {
                    mDirtyFlags = if (featureActive) {
                        // The same outcome bits are set again in the derive step, when the tip is
                        // read for the premium banner.
                        mDirtyFlags or 0x20000000000L or 36028797018963968L
                    } else {
                        mDirtyFlags or 0x10000000000L or 18014398509481984L
                    }
                }
                // Example: a visible tip shows mboundView18 and mboundView24 and hides
                // mboundView21. No tip does the reverse.
                featureActiveVisibility = if (featureActive) 0 else 8
                featureInactiveVisibility = if (featureActive) 8 else 0
            }
            val subtitleFlags = mDirtyFlags and 0xc02080000L
            if (subtitleFlags != 0L) {
                val field = viewModel?.photoStatusMessage
                updateRegistration(25, field)
                subtitleText = field?.get()
                // A null subtitle gives hasSubtitle true, so only an empty string counts as no
                // subtitle.
                hasSubtitle = !(subtitleText?.isEmpty() ?: false)
                if (subtitleFlags != 0L) {
                    // Bit 39 marks a subtitle as present. It makes the derive step fetch
                    // statusText, even when slots 18 and 19 were clean.
                    mDirtyFlags = mDirtyFlags or (if (hasSubtitle) 549755813888L else 274877906944L)
                }
            }
            if ((mDirtyFlags and 0xc10000000L) != 0L) {
                val field = viewModel?.spinState
                updateRegistration(28, field)
                spinConfig = field?.get()
            }
            if ((mDirtyFlags and 0xc80000000L) != 0L) {
                val field = viewModel?.nameAndAgeText
                updateRegistration(31, field)
                nameAndAge = field?.get()
            }
            // 0xe00000000 is slot 33 plus bits 34 and 35.
            val newDialogsFlags = mDirtyFlags and 0xe00000000L
            if (newDialogsFlags != 0L) {
                val field = viewModel?.isBoostActive
                updateRegistration(33, field)
                val newDialogsVisible = ViewDataBinding.safeUnbox(field?.get())
                if (newDialogsFlags != 0L) {
                    mDirtyFlags_1 = mDirtyFlags_1 or (if (newDialogsVisible) 32768L else 16384L)
                }
                // contentContainer is shown only while isBoostActive is true. Null is treated as
                // false through safeUnbox.
                newDialogsVisibility = if (newDialogsVisible) 0 else 8
            }
        }
        // The derive step starts here: it combines two fields and fills in inputs the read step
        // skipped because their own bits were clean.
        var socialLinkHidden = false
        // Runs when slot 10 reported not connected. The footer link is then hidden if
        // isLikeBookTipVisible is false or missing.
        if ((mDirtyFlags_1 and 0x400L) != 0L) {
            val field = viewModel?.isLikeBookTipVisible
            updateRegistration(1, field)
            socialLinkHidden = !(field?.get() ?: false)
        }
        var contentHidden = false
        // Re-reads isLoaded when a condition that is later ANDed with it held (badge allowed,
        // verification needed, photos present), or when the hint may depend on it (not premium).
        if ((mDirtyFlags and 0x2002000000000000L) != 0L || (mDirtyFlags_1 and 0x2040000L) != 0L) {
            if (viewModel != null) {
                contentVisibleField = viewModel.isLoaded
            }
            updateRegistration(18, contentVisibleField)
            if (contentVisibleField != null) {
                contentVisible = contentVisibleField.get()
            }
            if ((mDirtyFlags and 0xc00040000L) != 0L) {
                if (contentVisible) {
                    mDirtyFlags = mDirtyFlags or 0x800000000000L
                } else {
                    mDirtyFlags = mDirtyFlags or 0x400000000000L
                }
            }
            // contentHidden takes the loaded state only for a non-premium profile. Otherwise it
            // stays false until later steps.
            contentHidden = if ((mDirtyFlags_1 and 0x40000L) != 0L) !contentVisible else false
        }
        if ((mDirtyFlags and 0x8000000000L) != 0L) {
            // Without a model, this falls back to the field captured in the read step, if any.
            val field = if (viewModel != null) viewModel.statusText else infoTextField
            updateRegistration(19, field)
            if (field != null) {
                infoText = field.get()
            }
            if (infoText != null) {
                infoTextEmpty = infoText.isEmpty()
            }
            if ((mDirtyFlags and 0xc000c0000L) != 0L) {
                if (infoTextEmpty) {
                    mDirtyFlags_1 = mDirtyFlags_1 or 0x20L
                } else {
                    mDirtyFlags_1 = mDirtyFlags_1 or 0x10L
                }
            }
        }
        var featureInactive = false
        // With the premium banner enabled, the tip flag is read so featureInactive can be its
        // negation.
        if ((mDirtyFlags and 0x80000000000L) != 0L) {
            val field = if (viewModel != null) viewModel.isNewFeatureTipVisible else featureActiveField
            updateRegistration(24, field)
            if (field != null) {
                featureActive = field.get()
            }
            if ((mDirtyFlags and 0xc01000000L) != 0L) {
                mDirtyFlags = if (featureActive) {
                    mDirtyFlags or 0x20000000000L or 36028797018963968L
                } else {
                    mDirtyFlags or 0x10000000000L or 18014398509481984L
                }
            }
            featureInactive = !featureActive
        }
        val subtitleBlockFlags = mDirtyFlags and 0xc02080000L
        var subtitleBlockVisibility = 0
        if (subtitleBlockFlags != 0L) {
            // The subtitle block shows only when a subtitle is present and the status text is
            // empty. Example: both non-empty gives false, and mboundView3 is hidden.
            val showSubtitleBlock = if (hasSubtitle) infoTextEmpty else false
            if (subtitleBlockFlags != 0L) {
                mDirtyFlags_1 = mDirtyFlags_1 or (if (showSubtitleBlock) 8192L else 4096L)
            }
            subtitleBlockVisibility = if (!showSubtitleBlock) 8 else 0
        }
        val premiumBannerFlags = mDirtyFlags and 0xc01010000L
        var premiumBannerVisibility = 0
        if (premiumBannerFlags != 0L) {
            // featureInactive stays true only when the banner is enabled and the tip is not
            // visible. titleView is visible in that case alone.
            if (!premiumBannerEnabled) {
                featureInactive = false
            }
            if (premiumBannerFlags != 0L) {
                mDirtyFlags_1 = mDirtyFlags_1 or (if (featureInactive) 8388608L else 4194304L)
            }
            premiumBannerVisibility = if (!featureInactive) 8 else 0
        }
        val badgeVisibilityFlags = mDirtyFlags and 0xc00040004L
        var badgeVisibility = 0
        if (badgeVisibilityFlags != 0L) {
            // Example: a badge that is allowed on a profile not yet loaded gives false, so
            // rightIconView is hidden.
            val showBadge = if (canBeShown) contentVisible else false
            if (badgeVisibilityFlags != 0L) {
                mDirtyFlags_1 = mDirtyFlags_1 or (if (showBadge) 2097152L else 1048576L)
            }
            badgeVisibility = if (showBadge) 0 else 8
        }
        val firstActionVisibilityFlags = mDirtyFlags and 0xc00040040L
        var firstActionVisibility = 0
        if (firstActionVisibilityFlags != 0L) {
            val showFirstAction = if (firstActionVisible) contentVisible else false
            if (firstActionVisibilityFlags != 0L) {
                mDirtyFlags_1 = mDirtyFlags_1 or (if (showFirstAction) 512L else 256L)
            }
            firstActionVisibility = if (showFirstAction) 0 else 8
        }
        val socialLinkFlags = mDirtyFlags and 0xc00000402L
        var socialLinkVisibility = 0
        if (socialLinkFlags != 0L) {
            // Either a connected account or a missing tip hides footerContainer and firstDivider.
            if (engagementChecked) {
                socialLinkHidden = true
            }
            if (socialLinkFlags != 0L) {
                mDirtyFlags = mDirtyFlags or (if (socialLinkHidden) 35184372088832L else 17592186044416L)
            }
            socialLinkVisibility = if (socialLinkHidden) 8 else 0
        }
        val hintVisibilityFlags = mDirtyFlags and 0xc00140000L
        var hintVisibility = 0
        if (hintVisibilityFlags != 0L) {
            // Premium hides the hint. Otherwise contentHidden, which is the negation of isLoaded
            // for non-premium profiles, decides. firstLabel therefore shows only for a loaded,
            // non-premium profile.
            val hideHint = if (hintHidden) true else contentHidden
            if (hintVisibilityFlags != 0L) {
                mDirtyFlags = mDirtyFlags or (if (hideHint) 137438953472L else 68719476736L)
            }
            hintVisibility = if (hideHint) 8 else 0
        }
        val photosFlags = mDirtyFlags and 0xc00060000L
        var photosVisibility = 0
        if (photosFlags != 0L) {
            // The photo strip, mboundView15, shows only when photos exist and content is loaded.
            val showPhotos = if (hasPhotos) contentVisible else false
            if (photosFlags != 0L) {
                mDirtyFlags_1 = mDirtyFlags_1 or (if (showPhotos) 131072L else 65536L)
            }
            photosVisibility = if (showPhotos) 0 else 8
        }
        // A non-empty status text makes the info block follow isLoaded, overwriting any
        // contentHidden value set for the hint.
        if ((mDirtyFlags_1 and 0x10L) != 0L) {
            if (viewModel != null) {
                contentVisibleField = viewModel.isLoaded
            }
            updateRegistration(18, contentVisibleField)
            if (contentVisibleField != null) {
                contentVisible = contentVisibleField.get()
            }
            if ((mDirtyFlags and 0xc00040000L) != 0L) {
                if (contentVisible) {
                    mDirtyFlags = mDirtyFlags or 0x800000000000L
                } else {
                    mDirtyFlags = mDirtyFlags or 0x400000000000L
                }
            }
            contentHidden = !contentVisible
        }
        val infoBlockFlags = mDirtyFlags and 0xc000c0000L
        var infoBlockVisibility = 0
        if (infoBlockFlags != 0L) {
            if (infoTextEmpty) {
                contentHidden = true
            }
            if (infoBlockFlags != 0L) {
                mDirtyFlags = mDirtyFlags or (if (contentHidden) 144115188075855872L else 72057594037927936L)
            }
            // Example: text present and loaded shows mboundView5. Empty text, or text present but
            // not loaded, hides it.
            infoBlockVisibility = if (contentHidden) 8 else 0
        }
        // The write step starts here. Each view is touched only when its mask meets the snapshot,
        // using the same masks as the read step.
        if ((mDirtyFlags and 0xc01010000L) != 0L) {
            this.titleView.setVisibility(premiumBannerVisibility)
        }
        // Runs for a new model or a full pass. The let calls skip null listeners, so a pass
        // without a model does not call setListener on the badges or the spin widget.
        if ((mDirtyFlags and 0xc00000000L) != 0L) {
            this.headerView.setViewModel(viewModel)
            this.recyclerView.addDecorationIfNone(bannerDecoration)
            bannerHelper?.let { this.recyclerView.addSnapHelperIfNone(it) }
            boosterListener?.let {
                this.firstBoosterBadge.setListener(it)
                this.secondBoosterBadge.setListener(it)
            }
            spinListener?.let { this.spinAndRewardWidget.setListener(it) }
        }
        if ((0xe00000000L and mDirtyFlags) != 0L) {
            this.contentContainer.setVisibility(newDialogsVisibility)
        }
        // Bit 35 alone is set only by invalidateAll, so this setup runs once per full
        // invalidation. The click listeners read viewModel at click time, so they need no
        // rewiring when the model changes.
        if ((0x800000000L and mDirtyFlags) != 0L) {
            // The badge types are fixed here: the first badge is LIKE_BOOK and the second is HOOK,
            // matching the feature objects each one receives below.
            this.recyclerView.finishRecyclerView()
            this.mboundView13.setOnClickListener(mCallback3)
            this.mboundView15.setOnClickListener(mCallback4)
            this.mboundView16.applyGradient(ViewDataBinding.getColorFromResource(this.mboundView16, R.color.green_light_color),
                ViewDataBinding.getColorFromResource(this.mboundView16, R.color.status_text_get_context), 0)
            this.mboundView17.setOnClickListener(mCallback5)
            this.mboundView18.setOnClickListener(mCallback6)
            this.mboundView21.setOnClickListener(mCallback8)
            this.mboundView24.setOnClickListener(mCallback9)
            this.mboundView35.setOnClickListener(mCallback12)
            this.mboundView40.setOnClickListener(mCallback14)
            this.mboundView5.setOnClickListener(mCallback1)
            this.mboundView7.setOnClickListener(mCallback2)
            this.firstBoosterBadge.setBoosterType(AnimationVariant.LIKE_BOOK)
            this.secondBoosterBadge.setBoosterType(AnimationVariant.HOOK)
            this.middleContainer.setOnClickListener(mCallback7)
            this.bottomContainer.setOnClickListener(mCallback11)
            this.footerContainer.setOnClickListener(mCallback13)
            WindowInsetsHelper.applyInsetsAsPadding(this.scrollView, false, true, false, false)
            this.spinAndRewardWidget.setOnClickListener(mCallback10)
            setRewardType(this.spinAndRewardWidget, SpinAndRewardType.FREE)
            this.firstLabel.applyGradient(ViewDataBinding.getColorFromResource(this.firstLabel, R.color.status_text_get_context),
                ViewDataBinding.getColorFromResource(this.firstLabel, R.color.green_light_color), 0)
        }
        if ((0xc04000000L and mDirtyFlags) != 0L) {
            // The adapter, the indicator and the count go together. The count is 0 when the model
            // or field is missing.
            this.recyclerView.setAdapterWithBinder(bannerAdapter, this.progressIndicator, bannerCount)
            this.progressIndicator.setVisibility(bannerIndicatorVisibility)
        }
        if ((0xc00008000L and mDirtyFlags) != 0L) {
            this.leftIconView.setVisibility(featureIconsVisibility)
            this.mboundView23.setVisibility(featureIconsVisibility)
            this.mboundView25.setVisibility(featureIconsVisibility)
        }
        if ((mDirtyFlags and 0xc00040040L) != 0L) {
            this.mboundView13.setVisibility(firstActionVisibility)
        }
        if ((mDirtyFlags and 0xc00060000L) != 0L) {
            this.mboundView15.setVisibility(photosVisibility)
        }
        if ((mDirtyFlags and 0xc00020000L) != 0L) {
            this.mboundView17.setVisibility(noPhotosVisibility)
        }
        if ((mDirtyFlags and 0xc01000000L) != 0L) {
            this.mboundView18.setVisibility(featureActiveVisibility)
            this.mboundView21.setVisibility(featureInactiveVisibility)
            this.mboundView24.setVisibility(featureActiveVisibility)
        }
        if ((0xc00004000L and mDirtyFlags) != 0L) {
            // The style value from slot 14 selects the background of mboundView21.
            setBackgroundResourceOf(featureBlockStyle, this.mboundView21)
        }
        if ((0xc00800000L and mDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView22, featureText)
        }
        if ((mDirtyFlags and 0xc02080000L) != 0L) {
            this.mboundView3.setVisibility(subtitleBlockVisibility)
        }
        if ((mDirtyFlags and 0xc00000020L) != 0L) {
            this.mboundView35.setVisibility(socialBlockVisibility)
            this.secondDivider.setVisibility(socialBlockVisibility)
        }
        if ((0xc02000000L and mDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, subtitleText)
        }
        if ((0xc00200000L and mDirtyFlags) != 0L) {
            this.mboundView40.setVisibility(socialButtonVisibility)
        }
        if ((mDirtyFlags and 0xc000c0000L) != 0L) {
            this.mboundView5.setVisibility(infoBlockVisibility)
        }
        if ((0xc00080000L and mDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, infoText)
        }
        if ((0xc00000100L and mDirtyFlags) != 0L) {
            // A declined main photo greys the avatar and shows the three declined markers.
            this.mboundView7.setGrayscale(mainPhotoDeclined)
            this.mboundView8.setVisibility(declinedVisibility)
            this.mboundView9.setVisibility(declinedVisibility)
            this.secondLabel.setVisibility(declinedVisibility)
        }
        if ((mDirtyFlags and 0xc00000010L) != 0L) {
            this.mboundView7.setActive(avatarHighlighted)
        }
        if ((0xc00000080L and mDirtyFlags) != 0L) {
            this.mboundView7.setStoriesCount(storiesCount)
        }
        if ((mDirtyFlags and 0xc20000008L) != 0L) {
            // Reloads the avatar only when the URL (slot 3) or the placeholder drawable (slot 29)
            // changes. The same drawable is passed in two positions.
            GlideImageBindings.loadImage(this.mboundView7, photoUrl, null, null, null, photoPlaceholder, null, photoPlaceholder)
        }
        if ((mDirtyFlags and 0xc00040004L) != 0L) {
            this.rightIconView.setVisibility(badgeVisibility)
        }
        if ((0xc00000004L and mDirtyFlags) != 0L) {
            // On a full pass without a model, badgeId is 0.
            this.rightIconView.setImageRes(badgeId)
        }
        if ((mDirtyFlags and 0xc00040000L) != 0L) {
            this.firstBoosterBadge.setVisibility(boostersVisibility)
            this.secondBoosterBadge.setVisibility(boostersVisibility)
        }
        if ((0xd00000200L and mDirtyFlags) != 0L) {
            // A null feature leaves the badge untouched. A change to the upgrade flag takes effect
            // only while a feature object is present.
            if (likeBookFeature != null) {
                this.firstBoosterBadge.setMicroFeature(likeBookFeature, likeBookActive)
            }
        }
        if ((0xc40002000L and mDirtyFlags) != 0L) {
            if (hookFeature != null) {
                this.secondBoosterBadge.setMicroFeature(hookFeature, hookActive)
            }
        }
        if ((mDirtyFlags and 0xc00000402L) != 0L) {
            this.footerContainer.setVisibility(socialLinkVisibility)
            this.firstDivider.setVisibility(socialLinkVisibility)
        }
        if ((mDirtyFlags and 0xc00000001L) != 0L) {
            // scrollView gets the isVisible value read from slot 0.
            this.scrollView.scrollToTopIf(scrollToTop)
        }
        if ((0xc00001000L and mDirtyFlags) != 0L) {
            this.spinAndRewardWidget.setVisibility(spinVisibility)
        }
        if ((0xc10000000L and mDirtyFlags) != 0L) {
            setRewardData(this.spinAndRewardWidget, spinConfig)
        }
        if ((0xc00400000L and mDirtyFlags) != 0L) {
            // Both switches are set from model state only. Nothing in this binding writes the
            // toggled state back.
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, chatChecked)
        }
        if ((0xc00000400L and mDirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, engagementChecked)
        }
        if ((mDirtyFlags and 0xc00140000L) != 0L) {
            this.firstLabel.setVisibility(hintVisibility)
        }
        if ((0xc80000000L and mDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.thirdLabel, nameAndAge)
        }
        if ((mDirtyFlags and 0xc00000800L) != 0L) {
            // The indicator pauses while isMyProfileVisible is false or missing.
            this.progressIndicator.setPaused(!bannerIndicatorAnimated)
        }
        // The included header binding runs its own pending work after this binding's writes.
        ViewDataBinding.executeBindingsOn(this.headerView)
    }

    /**
     * Pending work exists if either dirty word holds bits or the header binding still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L || this.mDirtyFlags_1 != 0L) {
                return true
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Sets only bit 35. Every section mask includes it, and the once-only setup block tests it
     * alone.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 34359738368L
            this.mDirtyFlags_1 = 0L
        }
        // The header binding is invalidated as well, so its own next pass is also full.
        this.headerView.invalidateAll()
        requestRebind()
    }

    /**
     * Each branch first requires a current model, so clicks before setVariable do nothing, even
     * for actions that never use the model.
     */
    override fun onClick(callbackId: Int) {
        var viewModel: OwnProfileViewModel?
        when (callbackId) {
            // mboundView5, the info block.
            1 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onDeclinedPhotoClick()
                }
            }
            // mboundView7, the avatar.
            2 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onPrimaryClick()
                }
            }
            // mboundView13, shown only when verification is needed and content is loaded.
            3 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    AppManager.showVerifyProfile()
                }
            }
            // mboundView15 (the photo strip) and mboundView17 (callback 5) both lead to the upload
            // action.
            4 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onUploadPhotoClick()
                }
            }
            5 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onUploadPhotoClick()
                }
            }
            // mboundView18 increases the stored click count before the verification screen opens.
            6 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    PrefsStore.verifyOwnProfileClicks = PrefsStore.verifyOwnProfileClicks + 1L
                    AppManager.showVerifyProfile()
                }
            }
            // middleContainer opens the screen and logs the banner click.
            7 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    AppManager.showPpScreen()
                    AnalyticsManager.logPpBannerClick()
                }
            }
            // mboundView21 and mboundView24 (callback 9) both dismiss the tip.
            8 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onTipDismissed()
                }
            }
            9 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onTipDismissed()
                }
            }
            // spinAndRewardWidget opens the free spin and logs it with Source.PROFILE_PAGE.
            10 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    AppManager.showFreeSpin()
                    AnalyticsManager.logFreeSpinClicked(Source.PROFILE_PAGE)
                }
            }
            // Callback 11 belongs to bottomContainer. Its listener is still attached, so taps on
            // it are taken but do nothing.
            11 -> {
                // This block has no click action.
            }
            // mboundView35 opens payment with both arguments null.
            12 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    AppManager.showPayment(null, null)
                }
            }
            // footerContainer uses the same placement for both the screen and the analytics event.
            13 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    val placement = AnalyticsPlacement.MY_PROFILE
                    AppManager.showSocialConnect(true, placement)
                    AnalyticsManager.logInstagramConnect(placement, SocialAction.CLICKED)
                }
            }
            // mboundView40 is shown only while isLikeBookTipVisible is true.
            14 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    AppManager.showSocialLinks()
                }
            }
            else -> {}
        }
    }
}
