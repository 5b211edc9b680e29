/*
 * Binds a PinCodeViewModel and two listener variables to the pin code screen's views, recording
 * pending changes as bits in mDirtyFlags. Setters and observable callbacks only OR in a bit and
 * request a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose masks match. Each of the view model's six observable fields is re-read and
 * re-registered in slots 0 to 5 when its own bit, the view model bit or the full-rebind bit is
 * set, so later changes come back through onFieldChange.
 */
package com.priteno.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.priteno.BR
import com.priteno.applyGradient
import com.priteno.R
import com.priteno.views.FieldBackgroundStyle
import com.priteno.views.PinCodeView
import com.priteno.viewmodels.PinCodeViewModel

class PinCodeScreenBinding : PinCodeBinding {

    /**
     * Bits 0x1 to 0x20 are the six observables in slot order: timerRunning, hintText, canResend,
     * timerText, phone and pinEnabled. The other bits are 0x40 listener, 0x80 clickListener, 0x100
     * viewModel and 0x200 full rebind. Every read and write of the field is done under
     * synchronized(this).
     */
    private var mDirtyFlags: Long = 0
    /**
     * Maps 11 views into a bindings array; sViewsWithIds places the three views looked up only by
     * id into slots 8 to 10.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11,
            null, sViewsWithIds)) {
    }
    /**
     * The slot order decides which view each super property receives, for example slot 2 is cast
     * to the PinCodeView; 6 is the number of observable slots used with updateRegistration.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, 6
            , bindings[3] as AppCompatTextView?, bindings[8] as AppCompatTextView?, bindings[1] as AppCompatTextView?, bindings[9] as AppCompatTextView?
            , bindings[5] as AppCompatTextView?, bindings[10] as AppCompatTextView?, bindings[0] as LinearLayout?, bindings[4] as LinearLayout?
            , bindings[6] as LinearLayout?, bindings[2] as PinCodeView?, bindings[7] as AppCompatTextView?) {
        this.mDirtyFlags = -1

        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.hintText.setTag(null)
        this.firstRow.setTag(null)
        this.secondRow.setTag(null)
        this.thirdRow.setTag(null)
        this.pinView.setTag(null)
        this.errorText.setTag(null)
        // The root view carries this binding under R.id.dataBinding, while the bound child views
        // have their tags cleared.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR: 0x200 alone satisfies every mask tested in
            // executeBindings, so no other bit is needed.
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. An unknown slot
     * returns false and marks nothing.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsTimerRunning(observable as ObservableBoolean?, fieldId)
            1 -> return onChangeViewModelHintText(observable as ObservableField<*>?, fieldId)
            2 -> return onChangeViewModelCanResend(observable as ObservableBoolean?, fieldId)
            3 -> return onChangeViewModelTimerText(observable as ObservableField<*>?, fieldId)
            4 -> return onChangeViewModelPhone(observable as ObservableField<*>?, fieldId)
            5 -> return onChangeViewModelPinEnabled(observable as ObservableBoolean?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelIsTimerRunning(viewModelIsTimerRunning: ObservableBoolean?, fieldId: Int): Boolean {
        // Only a whole-object change (BR._all) sets the bit; any other field id is ignored and
        // returns false, as in the five sibling handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHintText(viewModelHintText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCanResend(viewModelCanResend: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTimerText(viewModelTimerText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPhone(viewModelPhone: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPinEnabled(viewModelPinEnabled: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * The ids match those each setter passes to notifyPropertyChanged; any other id changes
     * nothing and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
        var variableSet = true
        if (58 == variableId) {
            setListener(variable as com.priteno.views.FieldBackgroundStyle?)
        }
        else if (64 == variableId) {
            setClickListener(variable as View.OnClickListener?)
        }
        else if (92 == variableId) {
            setViewModel(variable as com.priteno.viewmodels.PinCodeViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only the pin view style step checks bit 0x40 (mask 0x240).
     */
    override fun setListener(Listener: com.priteno.views.FieldBackgroundStyle?) {
        this.listener = Listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(58)
        super.requestRebind()
    }

    override fun setClickListener(ClickListener: View.OnClickListener?) {
        this.clickListener = ClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(64)
        super.requestRebind()
    }

    /**
     * Bit 0x100 is in every view model mask, so a new view model re-reads all six observables and
     * moves each slot's registration to the new model's fields.
     */
    override fun setViewModel(viewModel: com.priteno.viewmodels.PinCodeViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(92)
        super.requestRebind()
    }

    /**
     * Example: after setClickListener alone the flags are 0x80. The 0x33f test fails, so the
     * locals get defaults, and only the 0x280 click listener step runs.
     */
    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        var viewModelIsTimerRunningGet = false
        var viewModelHintTextGet: String? = null
        var viewModelPhoneGet: String? = null
        val viewModelCanResendGet: Boolean
        val viewModelTimerTextGet: String?
        val listener: FieldBackgroundStyle? = this.listener
        val clickListener = this.clickListener
        val viewModel: PinCodeViewModel? = this.viewModel
        val rowSecondRowViewGONE: Int
        val rowThirdRowViewGONE: Int
        // 0x33f is the full-rebind bit, the view model bit or any observable bit; without one of
        // them no view model value needs reading.
        if ((dirtyFlags and 0x33fL) != 0L) {

            if ((dirtyFlags and 0x301L) != 0L) {

                // A null view model gives a null field, so nothing is registered in the slot and
                // the value defaults to false.
                val viewModelIsTimerRunningObservableBoolean1 = viewModel?.timerRunning
                updateRegistration(0, viewModelIsTimerRunningObservableBoolean1)

                viewModelIsTimerRunningGet = viewModelIsTimerRunningObservableBoolean1?.get() ?: false
            }
            if ((dirtyFlags and 0x302L) != 0L) {

                val viewModelHintTextObservableString2 = viewModel?.hintText
                updateRegistration(1, viewModelHintTextObservableString2)

                viewModelHintTextGet = viewModelHintTextObservableString2?.get()
            }
            if ((dirtyFlags and 0x304L) != 0L) {

                val viewModelCanResendObservableBoolean3 = viewModel?.canResend
                updateRegistration(2, viewModelCanResendObservableBoolean3)

                viewModelCanResendGet = viewModelCanResendObservableBoolean3?.get() ?: false
            }
            else {
                viewModelCanResendGet = false
            }
            if ((dirtyFlags and 0x308L) != 0L) {

                val viewModelTimerTextObservableString4 = viewModel?.timerText
                updateRegistration(3, viewModelTimerTextObservableString4)

                viewModelTimerTextGet = viewModelTimerTextObservableString4?.get()
            }
            else {
                viewModelTimerTextGet = null
            }
            if ((dirtyFlags and 0x310L) != 0L) {

                val viewModelPhoneObservableString5 = viewModel?.phone
                updateRegistration(4, viewModelPhoneObservableString5)

                // The phone is formatted into a string resource; with a null view model or phone,
                // null is still passed to String.format.
                viewModelPhoneGet = String.format(this.subtitleText.resources.getString(R.string.view_model_phone_get), viewModelPhoneObservableString5?.get())
            }


            if ((dirtyFlags and 0x320L) != 0L) {

                val viewModelPinEnabledObservableBoolean6 = viewModel?.pinEnabled
                updateRegistration(5, viewModelPinEnabledObservableBoolean6)

                val viewModelPinEnabledGet = viewModelPinEnabledObservableBoolean6?.get() ?: false
                // With pinEnabled true the second row is hidden and the third shown, and false
                // does the reverse; 0 is View.VISIBLE.
                if(viewModelPinEnabledGet) {
                    rowSecondRowViewGONE = android.view.View.GONE
                } else {
                    rowSecondRowViewGONE = 0
                }
                if(viewModelPinEnabledGet) {
                    rowThirdRowViewGONE = 0
                } else {
                    rowThirdRowViewGONE = android.view.View.GONE
                }
            }
            else {
                // These defaults are never applied, because the visibility step below uses the
                // same 0x320 mask.
                rowSecondRowViewGONE = 0
                rowThirdRowViewGONE = 0
            }

        }
        else {
            // This branch is reached when only the 0x40 or 0x80 bits are set. Every step below
            // that reads these defaults is skipped in that case.
            viewModelIsTimerRunningGet = false
            viewModelHintTextGet = null
            viewModelCanResendGet = false
            viewModelTimerTextGet = null
            rowThirdRowViewGONE = 0
            rowSecondRowViewGONE = 0
            viewModelPhoneGet = null
        }

        if ((dirtyFlags and 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelHintTextGet)
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelPhoneGet)
        }
        if ((dirtyFlags and 0x280L) != 0L) {
            hintText.setOnClickListener(clickListener)
        }
        if ((dirtyFlags and 0x200L) != 0L) {
            // This runs only on a full rebind, since the gradient uses fixed color resources and
            // no variable.
            hintText.applyGradient(ViewDataBinding.getColorFromResource(hintText, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(hintText, R.color.green_light_color), 0)
            errorText.applyGradient(ViewDataBinding.getColorFromResource(errorText, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(errorText, R.color.green_light_color), 0)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            this.secondRow.visibility = rowSecondRowViewGONE
            this.thirdRow.visibility = rowThirdRowViewGONE
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            if (viewModelIsTimerRunningGet) {
                this.pinView.showError()
            }
            else {
                this.pinView.clearError()
            }
        }
        if ((dirtyFlags and 0x300L) != 0L) {
            // This runs on a full rebind or a new view model. A null view model leaves the
            // previous listener on the pin view.
            if (viewModel != null) {
                this.pinView.setListener(viewModel)
            }
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            // A false canResend leaves the entered digits. Every child of pinView must be an
            // AppCompatEditText for the cast below.
            if (viewModelCanResendGet) {
                // Clears the text of every digit input in the pin view
                val childs = this.pinView.childCount
                for (i in 0 until childs) {
                    (this.pinView.getChildAt(i) as AppCompatEditText).text?.clear()
                }
            }
        }
        // 0x240 is the listener bit or a full rebind. The containing binding sets the listener first.
        if ((dirtyFlags and 0x240L) != 0L) {

            this.pinView.setStyle(listener!!)
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, viewModelTimerTextGet)
        }
    }

    companion object {
        /**
         * The ids of the three views looked up by id only, mapped to their bindings slots and
         * passed to mapBindings by the public constructor.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.pinCodeScreenSelectorsGuideline, 8)
            sViewsWithIds.put(R.id.pinCodeScreenVerticalGuideline, 9)
            sViewsWithIds.put(R.id.pinCodeScreenSelectorsGuideline2, 10)
        }
    }
}
