/*
 * Binds a GptOption and two nullable Boolean flags to one AppCompatTextView label. The option
 * supplies the label text and its start drawable, the selected flag picks the text color, and the
 * enabled flag picks the background. setVariable stores a value and sets its dirty bit, and
 * invalidateAll sets a bit that forces every part. executeBindings takes and clears the bits under
 * the lock, then applies only the parts whose masks overlap them. Values are read from the fields
 * at bind time, so several setVariable calls before one rebind are applied together.
 */
package com.priteno.databinding

import com.priteno.R

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.priteno.setTextIfNotZero
import com.priteno.model.enums.GptOption
import com.priteno.model.enums.setDrawableStart

class GptOptionItemBinding : GptOptionBinding {
    /**
     * Dirty bits are 0x1 option, 0x2 selected, 0x4 enabled and 0x8 full refresh. The field starts
     * at -1, all bits set, so hasPendingBindings is true before the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private var mDirtyFlags = -1L

    /**
     * Maps one view out of the inflated hierarchy, and index 0 of the resulting array becomes
     * labelText in the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, objects: Array<Any?>?)
            : super(bindingComponent, root, 0, objects!![0] as AppCompatTextView) {
        labelText.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending variable bits are dropped. Nothing is lost,
            // because 0x8 lies inside every mask executeBindings tests.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other id leaves every field untouched and returns false, telling the caller that the
        // variable does not belong to this layout.
        if (41 == variableId) {
            mOption = variable as GptOption?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(41)
            requestRebind()
        } else if (1 == variableId) {
            mSelected = variable as Boolean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(1)
            requestRebind()
        } else if (67 == variableId) {
            mEnabled = variable as Boolean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(67)
            requestRebind()
        } else {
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
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val option = mOption
        val selectedFlag = mSelected
        val enabledFlag = mEnabled
        var textColor: Int = 0
        var textId: Int = 0
        var drawableId: Int = 0
        // Mask 0x9 means option or full refresh. With a null option, textId and drawableId stay 0,
        // and those zeros are still passed to the setters below.
        if (0x9L and dirtyFlags != 0L && option != null) {
            textId = option.textId
            drawableId = option.drawableId
        }

        // Mask 0xb also includes the option bit, because a new option brings a new start drawable
        // that must be tinted. Example: setVariable(1, true) alone gives flags 0x2, so text and
        // drawable are skipped while the color is recomputed as text_color and reapplied.
        if (0xbL and dirtyFlags != 0L) {
            val selected = ViewDataBinding.safeUnbox(selectedFlag)
            if (0xaL and dirtyFlags != 0L) {
                if (selected) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            // safeUnbox turns a null selected flag into false, so an unset flag gives the hint
            // color.
            textColor = ViewDataBinding.getColorFromResource(labelText, if (selected) R.color.text_color else R.color.input_hint_color_042d)
        }

        var backgroundDrawable: Drawable? = null
        if (0xcL and dirtyFlags != 0L) {
            val enabled = ViewDataBinding.safeUnbox(enabledFlag)
            if (0xcL and dirtyFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (enabled) 0x80L else 0x40L)
            }
            // A null enabled flag unboxes to false, which selects background_drawable.
            backgroundDrawable = AppCompatResources.getDrawable(labelText.context, if (enabled) R.drawable.background_drawable_0fd9 else R.drawable.background_drawable)
        }
        // batch finished
        if (0xcL and dirtyFlags != 0L) {
            this.labelText.background = backgroundDrawable
        }
        if (0x9L and dirtyFlags != 0L) {
            setDrawableStart(labelText, drawableId)
            this.labelText.setTextIfNotZero(textId)
        }
        // Runs after the drawable block, so the tint also reaches a start drawable just set for a
        // new option.
        if (0xbL and dirtyFlags != 0L) {
            this.labelText.setTextColor(textColor)
            // Tint every compound drawable with the text color
            labelText.compoundDrawables.filterNotNull().forEach {
                it.setColorFilter(PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN))
            }
        }
    }
}
