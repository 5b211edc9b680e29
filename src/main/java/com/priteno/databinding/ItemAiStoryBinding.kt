/*
 * Drives a story cover row from a StoryCoverViewModel that holds fifteen observable values:
 * margins, a width, backgrounds, icons, counts, a badge text and three visibility switches. Each
 * observable owns one dirty bit (local field n sets bit 1 shl n, bits 0 to 14), setting the view
 * model sets bit 15 and invalidateAll sets bit 16. executeBindings snapshots the flags, then
 * re-registers and reads each observable whose own bit, bit 15 or bit 16 is set. It pushes those
 * values into the avatar, title, icon and image views through the extension setters and the Glide
 * helpers. onFieldChange only marks a bit, and the rebind that follows does the work.
 */
package com.priteno.databinding

import com.priteno.R

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.priteno.setBackgroundResourceOf
import com.priteno.setBottomMargin
import com.priteno.setIconRes
import com.priteno.setRightMargin
import com.priteno.setStartMargin
import com.priteno.setStoriesCount
import com.priteno.setStoriesProgress
import com.priteno.setTopMargin
import com.priteno.views.GlideImageBindings
import com.priteno.views.GlideImageView
import com.priteno.views.StoriesAvatarView
import com.priteno.viewmodels.StoryCoverViewModel

class ItemAiStoryBinding : StoriesHeaderBinding {

    /**
     * Starts at all ones so the binding counts as pending until the constructor's invalidateAll
     * narrows it to bit 16.
     */
    private var mDirtyFlags = -1L

    /**
     * Shows the badge text; its visibility and background also come from the badge values.
     */
    private val titleView: AppCompatTextView

    /**
     * Receives the gender icon resource.
     */
    private val iconView: AppCompatImageView

    /**
     * Collects 17 views: slots 9 to 16 come from the id map in the companion object, and the
     * others come from the layout's binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds))

    /**
     * Passes 15 as the count of observable slots, matching local field ids 0 to 14 in
     * onFieldChange, and hands fourteen of the views to the superclass. Slots 6 and 8 are kept
     * here as titleView and iconView, and slot 0, the root frame, only has its tag cleared.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 15, bindings[13] as LinearLayout, bindings[14] as LinearLayout, bindings[7] as StoriesAvatarView, bindings[15] as TextView, bindings[12] as View, bindings[10] as View, bindings[16] as View, bindings[11] as View, bindings[1] as AppCompatImageView, bindings[9] as FrameLayout, bindings[5] as AppCompatImageView, bindings[2] as GlideImageView, bindings[3] as GlideImageView, bindings[4] as GlideImageView) {
        avatarView.setTag(null)
        (bindings[0] as FrameLayout).setTag(null)
        titleView = bindings[6] as AppCompatTextView
        titleView.setTag(null)
        iconView = bindings[8] as AppCompatImageView
        iconView.setTag(null)
        primaryImage.setTag(null)
        secondaryImage.setTag(null)
        this.photoOne.setTag(null)
        this.photoTwo.setTag(null)
        this.photoThree.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Sets bit 16 so the first pass reads every observable and updates every view.
        invalidateAll()
    }

    /**
     * Receives a change of a registered observable along with the slot it was registered under in
     * executeBindings. For field id 0, which the observable types report when their value changes,
     * the slot's bit is ORed in under the lock and true is returned so a rebind follows. Any other
     * field id, or an unknown slot, returns false and marks nothing. Example: coverBg, registered
     * at slot 2, changes, so bit 4 is set and the next pass updates only primaryImage's
     * background.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        var handled = true
        when (localFieldId) {
            0 -> {
                // The cast only checks the type; the value itself is read later in
                // executeBindings.
                value as ObservableFloat?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 1L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            1 -> {
                value as ObservableBoolean?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 2L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            2 -> {
                value as ObservableInt?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 4L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            3 -> {
                value as ObservableInt?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 8L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            4 -> {
                value as ObservableInt?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 16L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            5 -> {
                value as ObservableFloat?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 32L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            6 -> {
                value as ObservableFloat?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 64L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            7 -> {
                value as ObservableBoolean?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 128L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            8 -> {
                value as ObservableInt?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 256L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            9 -> {
                value as ObservableInt?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 512L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            10 -> {
                value as ObservableBoolean?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 1024L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            11 -> {
                value as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 2048L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            12 -> {
                value as ObservableInt?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 4096L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            13 -> {
                value as ObservableInt?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 8192L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            14 -> {
                value as ObservableFloat?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 16384L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            else -> return false
        }
    }

    /**
     * Accepts only variable id 92, the StoryCoverViewModel, and a value of another type fails the
     * cast. Bit 15 makes every mask in executeBindings match, so a new view model re-reads all
     * fifteen observables and moves each registration to the new model's objects. A null model
     * leaves every value at its default.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (92 == variableId) {
            viewModel = value as StoryCoverViewModel?
            synchronized(this) {
                mDirtyFlags = 32768L or mDirtyFlags
            }
            notifyPropertyChanged(92)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * Works in two phases: it first reads the values whose bits are set, then writes only the
     * views whose mask matched. Each write uses the same mask as its read, so a default left in a
     * local variable never reaches a view.
     */
    override fun executeBindings() {
        // Swapping the flags to zero under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val storyCoverViewModel = this.viewModel
        var drawableFromResource: Drawable? = null
        var coverBgValue = 0
        var genderIcon = 0
        var coverWidthValue = 0.0f
        var isCover6Visibility = 0
        var coverContentValue = 0
        var coverColorsBgValue = 0
        var fragmentsCount = 0
        var coverMarginValue = 0.0f
        var viewedCount = 0
        var badgeTextValue: String? = null
        var coverTopMarginValue = 0.0f
        var hasBadgeVisibility = 0
        var badgeBgValue = 0
        var isCover5Visibility = 0
        var coverBottomMarginValue = 0.0f
        // 0x1ffff covers bits 0 to 16, so the read phase is skipped only when nothing is dirty.
        if ((0x1ffffL and dirtyFlags) != 0L) {
            // Each mask is the observable's own bit plus 0x18000, that is bits 15 and 16. Here
            // 0x18001 is coverTopMargin at bit 0, so it is re-read after its own change, a new
            // view model or invalidateAll.
            if ((dirtyFlags and 0x18001L) != 0L) {
                val oCoverTopMargin: ObservableFloat? = storyCoverViewModel?.coverTopMargin
                // updateRegistration moves the listener for slot 0 to the current observable, or
                // drops it when the view model or field is null, so later changes arrive in
                // onFieldChange with id 0.
                this.updateRegistration(0, oCoverTopMargin)
                // A missing view model or observable yields 0.0f.
                coverTopMarginValue = oCoverTopMargin?.get() ?: 0.0f
            }
            val isCover5Flags = dirtyFlags and 0x18002L
            if (isCover5Flags != 0L) {
                val oIsCover5: ObservableBoolean? = storyCoverViewModel?.isCover5
                this.updateRegistration(1, oIsCover5)
                val ocGetIsCover5 = oIsCover5?.get() ?: false
                if (isCover5Flags != 0L) {
                    dirtyFlags = dirtyFlags or if (ocGetIsCover5) 4194304L else 2097152L
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so photoTwo is hidden unless isCover5 is
                // true, including when there is no view model.
                isCover5Visibility = if (!ocGetIsCover5) 8 else 0
            }
            if ((dirtyFlags and 0x18004L) != 0L) {
                val oCoverBg: ObservableInt? = storyCoverViewModel?.coverBg
                this.updateRegistration(2, oCoverBg)
                coverBgValue = oCoverBg?.get() ?: 0
            }
            if ((dirtyFlags and 0x18008L) != 0L) {
                val oBadgeBg: ObservableInt? = storyCoverViewModel?.badgeBg
                this.updateRegistration(3, oBadgeBg)
                badgeBgValue = oBadgeBg?.get() ?: 0
            }
            if ((dirtyFlags and 0x18010L) != 0L) {
                val oGenderIcon: ObservableInt? = storyCoverViewModel?.genderIcon
                this.updateRegistration(4, oGenderIcon)
                genderIcon = oGenderIcon?.get() ?: 0
            }
            if ((dirtyFlags and 0x18020L) != 0L) {
                val oCoverBottomMargin: ObservableFloat? = storyCoverViewModel?.coverBottomMargin
                this.updateRegistration(5, oCoverBottomMargin)
                coverBottomMarginValue = oCoverBottomMargin?.get() ?: 0.0f
            }
            if ((dirtyFlags and 0x18040L) != 0L) {
                val oCoverWidth: ObservableFloat? = storyCoverViewModel?.coverWidth
                this.updateRegistration(6, oCoverWidth)
                coverWidthValue = oCoverWidth?.get() ?: 0.0f
            }
            val isCover6Flags = dirtyFlags and 0x18080L
            if (isCover6Flags != 0L) {
                val oIsCover6: ObservableBoolean? = storyCoverViewModel?.isCover6
                this.updateRegistration(7, oIsCover6)
                val ocGetIsCover6 = oIsCover6?.get() ?: false
                if (isCover6Flags != 0L) {
                    dirtyFlags = dirtyFlags or if (ocGetIsCover6) 1048576L else 524288L
                }
                // The same rule hides photoOne unless isCover6 is true.
                isCover6Visibility = if (!ocGetIsCover6) 8 else 0
            }
            if ((dirtyFlags and 0x18100L) != 0L) {
                val oCoverContent: ObservableInt? = storyCoverViewModel?.coverContent
                this.updateRegistration(8, oCoverContent)
                coverContentValue = oCoverContent?.get() ?: 0
            }
            if ((dirtyFlags and 0x18200L) != 0L) {
                val oCoverColorsBg: ObservableInt? = storyCoverViewModel?.coverColorsBg
                this.updateRegistration(9, oCoverColorsBg)
                coverColorsBgValue = oCoverColorsBg?.get() ?: 0
            }
            val hasBadgeFlags = dirtyFlags and 0x18400L
            if (hasBadgeFlags != 0L) {
                val oHasBadge: ObservableBoolean? = storyCoverViewModel?.hasBadge
                this.updateRegistration(10, oHasBadge)
                val ocGetHasBadge = oHasBadge?.get() ?: false
                if (hasBadgeFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (ocGetHasBadge) 262144L else 131072L
                }
                // The badge text view is hidden unless hasBadge is true.
                hasBadgeVisibility = if (!ocGetHasBadge) 8 else 0
            }
            if ((dirtyFlags and 0x18800L) != 0L) {
                val ocGetBadgeText: ObservableField<String>? = storyCoverViewModel?.badgeText
                this.updateRegistration(11, ocGetBadgeText)
                // Unlike the other values, this one stays null when there is no view model or
                // field.
                badgeTextValue = ocGetBadgeText?.get()
            }
            // 0x19000 is bit 12 plus bits 15 and 16; viewedCount and coverMargin below follow the
            // same pattern with bits 13 and 14, using masks 0x1a000 and 0x1c000.
            if ((dirtyFlags and 0x19000L) != 0L) {
                val oFragmentsCount: ObservableInt? = storyCoverViewModel?.fragmentsCount
                this.updateRegistration(12, oFragmentsCount)
                fragmentsCount = oFragmentsCount?.get() ?: 0
            }
            if ((dirtyFlags and 0x1a000L) != 0L) {
                val oViewedCount: ObservableInt? = storyCoverViewModel?.viewedCount
                this.updateRegistration(13, oViewedCount)
                viewedCount = oViewedCount?.get() ?: 0
            }
            if ((dirtyFlags and 0x1c000L) != 0L) {
                val oCoverMargin: ObservableFloat? = storyCoverViewModel?.coverMargin
                this.updateRegistration(14, oCoverMargin)
                coverMarginValue = oCoverMargin?.get() ?: 0.0f
            }
        }
        // The gender icon feeds two views, so its drawable is resolved once under mask 0x18010 and
        // reused below.
        val genderIconFlags = dirtyFlags and 0x18010L
        if (genderIconFlags != 0L) {
            val resources: Resources? = root.context.resources
            if (resources != null) {
                drawableFromResource = resources.getDrawable(genderIcon)
            }
        }
        // The avatar gets the fragment count as its progress and the viewed count as its story
        // count.
        if ((dirtyFlags and 0x19000L) != 0L) {
            this.avatarView.setStoriesProgress(fragmentsCount)
        }
        if ((dirtyFlags and 0x1a000L) != 0L) {
            this.avatarView.setStoriesCount(viewedCount)
        }
        if (genderIconFlags != 0L) {
            // The drawable goes in as the last of loadImage's arguments with all the others null,
            // and the same resource id goes to iconView.
            GlideImageBindings.loadImage(this.avatarView, null, null, null, null, null, null, drawableFromResource)
            this.iconView.setIconRes(genderIcon)
        }
        // The badge text, visibility and background all apply to titleView, each under its own
        // mask, so a change to one leaves the other two as they are.
        if ((dirtyFlags and 0x18800L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, badgeTextValue)
        }
        if ((dirtyFlags and 0x18400L) != 0L) {
            this.titleView.setVisibility(hasBadgeVisibility)
        }
        if ((dirtyFlags and 0x18008L) != 0L) {
            setBackgroundResourceOf(badgeBgValue, this.titleView)
        }
        if ((dirtyFlags and 0x18004L) != 0L) {
            setBackgroundResourceOf(coverBgValue, this.primaryImage)
        }
        // coverWidth sets both the start and right margins of secondaryImage; its top and bottom
        // margins come from coverTopMargin and coverMargin, and its icon from coverContent.
        if ((dirtyFlags and 0x18040L) != 0L) {
            this.secondaryImage.setStartMargin(coverWidthValue)
            this.secondaryImage.setRightMargin(coverWidthValue)
        }
        if ((dirtyFlags and 0x18001L) != 0L) {
            this.secondaryImage.setTopMargin(coverTopMarginValue)
        }
        if ((dirtyFlags and 0x1c000L) != 0L) {
            this.secondaryImage.setBottomMargin(coverMarginValue)
        }
        if ((dirtyFlags and 0x18100L) != 0L) {
            this.secondaryImage.setIconRes(coverContentValue)
        }
        if ((dirtyFlags and 0x18080L) != 0L) {
            this.photoOne.setVisibility(isCover6Visibility)
        }
        if ((dirtyFlags and 0x18002L) != 0L) {
            this.photoTwo.setVisibility(isCover5Visibility)
        }
        // coverBottomMargin is applied to all four sides of photoThree.
        if ((dirtyFlags and 0x18020L) != 0L) {
            val glideImageView: GlideImageView = this.photoThree
            glideImageView.setTopMargin(coverBottomMarginValue)
            glideImageView.setBottomMargin(coverBottomMarginValue)
            glideImageView.setStartMargin(coverBottomMarginValue)
            glideImageView.setRightMargin(coverBottomMarginValue)
        }
        // photoThree also gets the coverColorsBg resource through loadResource, with large set to
        // true.
        if ((dirtyFlags and 0x18200L) != 0L) {
            val glideImageView2: GlideImageView = this.photoThree
            GlideImageView.loadResource(glideImageView2, coverColorsBgValue, large = true)
        }
    }

    /**
     * Any set bit counts as pending, including one from onFieldChange that no pass has cleared
     * yet.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Replaces rather than ORs the flags, since bit 16 alone already matches every mask.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 65536L
        }
        requestRebind()
    }

    companion object {

        /**
         * There are no included layouts, so mapBindings gets null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Sends eight view ids to slots 9 to 16 of the array mapBindings fills. In the superclass
         * call, slot 9 becomes a FrameLayout, 13 and 14 become LinearLayouts, 15 a TextView and
         * the rest plain Views.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.id_0c76, 9)
            sViewsWithIds.put(R.id.id_06c5, 10)
            sViewsWithIds.put(R.id.id_06c7, 11)
            sViewsWithIds.put(R.id.id_06c4, 12)
            sViewsWithIds.put(R.id.id_06c0, 13)
            sViewsWithIds.put(R.id.id_06c1, 14)
            sViewsWithIds.put(R.id.id_06c3, 15)
            sViewsWithIds.put(R.id.id_06c6, 16)
        }
    }
}
