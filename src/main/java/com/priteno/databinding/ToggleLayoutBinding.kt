/*
 * Binds a switch-settings row to a SocialSettingsViewModel: its connected flag drives the switch,
 * the title text and which of the subtitle, description and footer are shown, and its loading flag
 * animates the icon. A new view model arrives through setVariable, and changes to either of the
 * two observed ObservableBooleans arrive through onFieldChange. Each of these ORs a bit into
 * mDirtyFlags under a lock. executeBindings later takes and clears those bits and refreshes only
 * the views whose mask matches. Toggling the switch writes back into connected, clicking the
 * footer calls loadSocialMedia, and the included toolbar binding is invalidated and executed along
 * with this one.
 */
package com.priteno.databinding

import com.priteno.R

import android.util.SparseIntArray
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.priteno.databinding.CallbackListener
import com.priteno.viewmodels.SocialSettingsViewModel

class ToggleLayoutBinding : SwitchSettingsBinding, CallbackListener.OnClickListener {

    /**
     * Created on the first rebind that has a view model and reused afterwards; each time it is
     * reused, only its view model is replaced.
     */
    private var mCheckedListener: CheckedListener? = null

    // Writes the switch state back to the view model
    private val mCheckedChangeCallback: InverseBindingListener = object : InverseBindingListener {

        // Runs after the switch is toggled. Setting connected notifies local field 1, which marks
        // bit 2 so the title and visibilities follow the switch. If there is no view model or no
        // connected field, the change is dropped.
        override fun onChange() {
            val isChecked = this@ToggleLayoutBinding.toggle.isChecked()
            val viewModel = this@ToggleLayoutBinding.viewModel
            if (viewModel != null) {
                val connectedObservable: ObservableBoolean? = viewModel.connected
                if (connectedObservable != null) {
                    connectedObservable.set(isChecked)
                }
            }
        }
    }

    /**
     * Bit 1 means loading changed, 2 means connected changed, 4 means the view model was set, and
     * 8 means everything is invalid. Starting at -1 marks all bits, and the constructor's
     * invalidateAll replaces that with 8.
     */
    private var mDirtyFlags = -1L

    private val includedLayout: ToolbarBinding

    private val mCallback: CallbackListener

    /**
     * mapBindings fills ten slots from the root, using sIncludes and sViewsWithIds; the private
     * constructor then casts each slot by index.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    /**
     * The 2 is the number of observed local fields: loading uses id 0 and connected uses id 1,
     * matching the updateRegistration calls.
     */
    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2, bindings[6] as AppCompatImageView, bindings[9] as AppCompatTextView, bindings[0] as LinearLayout, bindings[8] as LinearLayout, bindings[5] as LinearLayout, bindings[2] as Switch, bindings[1] as TextView, bindings[3] as TextView, bindings[4] as TextView) {
        includedLayout = bindings[7] as ToolbarBinding
        setContainedBinding(this.includedLayout)
        icon.setTag(null)
        container.setTag(null)
        footerContainer.setTag(null)
        toggle.setTag(null)
        title.setTag(null)
        subtitle.setTag(null)
        description.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Source id 1 reaches onClick, which ignores the id because this is the only callback.
        mCallback = CallbackListener(this, 1)
        invalidateAll()
    }

    /**
     * Only field id 0 from either registration marks a dirty bit. Any other field id, or any
     * unknown local field, returns false and schedules no rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        var handled = false
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            value as ObservableBoolean?
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 2L
                    handled = true
                }
            }
            return handled
        }
        value as ObservableBoolean?
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
                handled = true
            }
        }
        return handled
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any other variable id is left to the caller by returning false.
        if (92 == variableId) {
            this.viewModel = value as SocialSettingsViewModel?
            synchronized(this) {
                this.mDirtyFlags = 4L or mDirtyFlags
            }
            notifyPropertyChanged(92)
            requestRebind()
            return true
        }
        return false
    }

    override fun onClick(sourceId: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            viewModel.loadSocialMedia()
        }
    }

    override fun executeBindings() {
        // Snapshotting and clearing the flags under the same lock as the setters keeps a change
        // that arrives mid-rebind for the next pass instead of losing it.
        var dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        var connectedObservable: ObservableBoolean? = null
        var titleText: String? = null
        var loading4 = false
        var listener: CheckedListener? = null
        var ocGetConnected = false
        var notConnectedVisibility = 0
        var connectedVisibility = 0
        // The masks pick which inputs to read: 0xd is loading, view model or all; 0xc is view
        // model or all; 0xe is connected, view model or all. For example, flags 1 refresh only the
        // icon animation, while flags 4 refresh everything.
        if ((0xfL and dirtyFlags) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                val loadingObservable: ObservableBoolean?
                if (viewModel != null) {
                    loadingObservable = viewModel.loading
                } else {
                    loadingObservable = null
                }
                this.updateRegistration(0, loadingObservable)
                loading4 = loadingObservable?.get() ?: false
            }
            // Without a view model the listener stays null, so the switch gets no change listener
            // on this pass.
            if ((dirtyFlags and 0xcL) != 0L && viewModel != null) {
                listener = this.mCheckedListener
                if (listener == null) {
                    listener = CheckedListener()
                    this.mCheckedListener = listener
                }
                listener.setViewModel(viewModel)
            }
            val connectedFlags = dirtyFlags and 0xeL
            if (connectedFlags != 0L) {
                if (viewModel != null) {
                    connectedObservable = viewModel.connected
                }
                this.updateRegistration(1, connectedObservable)
                ocGetConnected = connectedObservable?.get() ?: false
                if (connectedFlags != 0L) {
                    dirtyFlags = if (ocGetConnected) dirtyFlags or 0x20L or 512L else dirtyFlags or 0x10L or 256L
                }
                val notConnected = !ocGetConnected
                // Visibility 0 is VISIBLE and 8 is GONE. With connected true, the footer and
                // description show and the subtitle is hidden; with false, the reverse.
                connectedVisibility = if (ocGetConnected) 0 else 8
                titleText = this.title.resources.getString(if (ocGetConnected) R.string.title_text_0421 else R.string.title_text)
                if ((dirtyFlags and 0xeL) != 0L) {
                    dirtyFlags = dirtyFlags or if (notConnected) 128L else 64L
                }
                notConnectedVisibility = if (notConnected) 0 else 8
            }
        }
        if ((0xcL and dirtyFlags) != 0L) {
            this.includedLayout.setToolbarViewModel(viewModel)
            // The library adapter makes the switch call both the view-model listener and the
            // inverse callback on each change.
            CompoundButtonBindingAdapter.setListeners(this.toggle, listener, this.mCheckedChangeCallback)
        }
        if ((0xdL and dirtyFlags) != 0L) {
            // Animates the icon while loading
            val footer: View = this.icon
            if (loading4) {
                footer.startAnimation(AnimationUtils.loadAnimation(footer.getContext(), R.anim.footer_slide_up))
            } else if (footer.getAnimation() != null) {
                footer.clearAnimation()
            }
        }
        if ((8L and dirtyFlags) != 0L) {
            // The click callback never changes, so it is attached only on a full invalidate.
            this.footerContainer.setOnClickListener(this.mCallback)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            this.footerContainer.visibility = connectedVisibility
            // The library adapter leaves the switch alone when its state already matches, so the
            // write-back from the inverse callback does not loop.
            CompoundButtonBindingAdapter.setChecked(this.toggle, ocGetConnected)
            TextViewBindingAdapter.setText(this.title, titleText)
            this.subtitle.visibility = notConnectedVisibility
            this.description.visibility = connectedVisibility
        }
        // Runs on every pass, whatever the flags, so the toolbar's own pending changes are applied
        // too.
        ViewDataBinding.executeBindingsOn(this.includedLayout)
    }

    /**
     * The check also counts work left in the included toolbar binding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 8 sets the "all" bit that every mask tests.
            this.mDirtyFlags = 8L
        }
        this.includedLayout.invalidateAll()
        requestRebind()
    }

    class CheckedListener : CompoundButton.OnCheckedChangeListener {

        private var viewModel: SocialSettingsViewModel? = null

        fun setViewModel(value: SocialSettingsViewModel): CheckedListener {
            viewModel = value
            return this
        }

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // The !! throws if no view model was set. Beyond that check, the instance is unused,
            // because the handler is a static method on SocialSettingsViewModel.
            viewModel!!
            SocialSettingsViewModel.onSocialSwitchChanged(buttonView, isChecked)
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(10)
            // The toolbar layout is included under the root, slot 0, and lands in slot 7. The two
            // id-only views below land in slots 8 and 9.
            sIncludes.setIncludes(0, arrayOf("layout_toolbar"), intArrayOf(7), intArrayOf(R.layout.layout_toolbar))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.id_0be6, 8)
            sViewsWithIds.put(R.id.id_0be4, 9)
        }
    }
}
