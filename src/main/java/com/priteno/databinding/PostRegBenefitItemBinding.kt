/*
 * Binds one benefit row. A BenefitItem.PostRegSplitBenefitItem supplies an icon resource, a title
 * resource and an isFree flag, which fill an icon view, a text view and a status image.
 * setVariable stores the item and invalidateAll forces a full pass. Both only set bits in
 * dirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * same lock before it touches any view. The views are taken once, at construction, from the
 * four-slot array that mapBindings builds from the root.
 */
package com.priteno.databinding

import com.priteno.R

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.priteno.setIconRes
import com.priteno.setTextIfNotZero
import com.priteno.model.BenefitItem

class PostRegBenefitItemBinding private constructor(
        _bindingComponent: DataBindingComponent?,
        _root: View,
        bindings: Array<Any?>
    ) : SplitBenefitBinding(_bindingComponent, _root, 0) {
        /**
         * Bit 0x1 marks a new benefit and 0x2 a full invalidation. The starting value -1 has every
         * bit set until init's invalidateAll replaces it with exactly 0x2.
         */
        private var dirtyFlags: Long = -1L

        private val iconView: AppCompatImageView

        private val statusView: AppCompatImageView

        private val titleView: AppCompatTextView

        init {
            (bindings[0] as FrameLayout).tag = null
            iconView = bindings[1] as AppCompatImageView
            iconView.tag = null
            titleView = bindings[2] as AppCompatTextView
            titleView.tag = null
            statusView = bindings[3] as AppCompatImageView
            statusView.tag = null
            _root.setTag(R.id.dataBinding, this)
            invalidateAll()
        }

        /**
         * mapBindings returns four slots here: index 0 is the frame, 1 the icon view, 2 the title
         * view and 3 the status view, as the casts in init expect.
         */
        constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

        override fun invalidateAll() {
            synchronized(this) {
                dirtyFlags = 0x2L
            }
            requestRebind()
        }

        /**
         * True whenever any dirty bit is set, that is, between a setVariable or invalidateAll call
         * and the next executeBindings.
         */
        override fun hasPendingBindings(): Boolean {
            synchronized(this) {
                if (dirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        /**
         * Only variable id 41 is accepted, cast to the benefit item type with null allowed. Any
         * other id returns false and leaves the flags alone.
         */
        override fun setVariable(variableId: Int, variable: Any?): Boolean  {
            var variableSet: Boolean = true
            if (41 == variableId) {
                this.benefit = variable as BenefitItem.PostRegSplitBenefitItem?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(41)
                requestRebind()
            }
            else {
                variableSet = false
            }
            return variableSet
        }

        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            return false
        }

        override fun executeBindings() {
            var dirtyFlags: Long = 0
            synchronized(this) {
                // The flags are copied and zeroed inside the lock, so a setVariable that runs
                // during this pass sets a fresh bit that the next pass will see.
                dirtyFlags = this.dirtyFlags
                this.dirtyFlags = 0
            }
            var benefitIconRes: Int = 0
            var benefitTitleRes: Int = 0
            var androidxDatabindingViewDataBindingSafeUnboxBenefitIsFree: Boolean = false
            var benefit = benefit
            var androidxCoreContentResColorDrawableIsFreeImageViewStatusViewAndroi: Drawable? = null
            // Mask 0x3 is true for either a new benefit (0x1) or a full invalidation (0x2), so
            // both cases recompute all three values.
            if ((dirtyFlags and 0x3L) != 0L) {

                // With a null benefit the defaults stay: both resource ids are 0 and isFree is
                // false, so the status view is given drawable_146a.
                if (benefit != null) {
                    // read benefit.iconRes
                    benefitIconRes = benefit.iconRes
                    // read benefit.isFree
                    androidxDatabindingViewDataBindingSafeUnboxBenefitIsFree = benefit.isFree
                    // read benefit.titleRes
                    benefitTitleRes = benefit.titleRes
                }

                if ((dirtyFlags and 0x3L) != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxBenefitIsFree) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                }
                // getDrawable can return null, and the null check below then leaves the status
                // view's current image in place.
                androidxCoreContentResColorDrawableIsFreeImageViewStatusViewAndroi = AppCompatResources.getDrawable(statusView.context, if (androidxDatabindingViewDataBindingSafeUnboxBenefitIsFree)
                    R.drawable.drawable_130f
                else
                    R.drawable.drawable_146a)
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                // Example: a benefit with isFree true and nonzero resources sets the icon, the
                // title and drawable_130f in one pass.
                this.iconView.setIconRes(benefitIconRes)
                this.titleView.setTextIfNotZero(benefitTitleRes)
                if (androidxCoreContentResColorDrawableIsFreeImageViewStatusViewAndroi != null) {
                    this.statusView.setImageDrawable(androidxCoreContentResColorDrawableIsFreeImageViewStatusViewAndroi)
                }
            }
        }
    }
