/*
 * Binds the description-editing screen to a GptDescriptionViewModel. The screen has an input field
 * kept in two-way sync with the model's output text, history back and forward controls, a submit
 * action, saving and scanning animations, an option list and an included edit toolbar that gets
 * the same model. Nine observable slots (0 to 8) each own one dirty bit from 1 to 256, the view
 * model owns 512 and a full rebind owns 1024. executeBindings reads only the observables whose
 * masks match and writes only the affected views. Views that combine two values, such as
 * edit-enabled with has-next, use masks holding both bits.
 */
package com.priteno.databinding

import com.priteno.R

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priteno.databinding.CallbackListener
import com.airbnb.lottie.LottieAnimationView
import com.priteno.finishRecyclerView
import com.priteno.playOrPause
import com.priteno.setAdapterWithBinder
import com.priteno.setLottieAsset
import com.priteno.adapters.GptOptionAdapter
import com.priteno.managers.AppManager
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.GptDescriptionViewModel
import com.priteno.views.GradientTextView
import com.priteno.views.ProgressTextView

/**
 * Slots 0 to 16 and 18 to 21 of the bindings array go to the base class as views, the 9 is the
 * observable slot count, and slot 17 holds the included toolbar binding.
 */
open class GptDescriptionFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FormScreenBinding3(
    bindingComponent,
    root,
    9,
    bindings[7] as LottieAnimationView?,
    bindings[2] as EditText?,
    bindings[1] as LinearLayout?,
    bindings[16] as GradientTextView?,
    bindings[18] as AppCompatImageView?,
    bindings[0] as FrameLayout?,
    bindings[19] as FrameLayout?,
    bindings[12] as HorizontalScrollView?,
    bindings[8] as LinearLayout?,
    bindings[15] as LinearLayout?,
    bindings[13] as RecyclerView?,
    bindings[20] as ScrollView?,
    bindings[11] as View?,
    bindings[5] as LottieAnimationView?,
    bindings[6] as LottieAnimationView?,
    bindings[3] as FrameLayout?,
    bindings[10] as AppCompatImageView?,
    bindings[14] as AppCompatTextView?,
    bindings[4] as ProgressTextView?,
    bindings[21] as TextView?,
    bindings[9] as AppCompatImageView?
), CallbackListener.OnClickListener {

    /**
     * Carries text typed into the input field back to the model. It is installed as the field's
     * text watcher on a full rebind.
     */
    private val textChangeListener: InverseBindingListener
    /**
     * Declared before the init block so this all-ones value is assigned before init calls
     * invalidateAll, which replaces it with 1024.
     */
    private var mDirtyFlags: Long = -1L
    private val mEditToolbarSection: ItemTextImageBinding
    private val mCallback1: CallbackListener
    private val mCallback2: CallbackListener
    private val mCallback3: CallbackListener
    private val mCallback4: CallbackListener

    /**
     * Collects 22 slots. Included layouts are described by sIncludes and expression-free views
     * with ids by sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds)
    )

    init {
        loadingView.setTag(null)
        inputField.setTag(null)
        headerLayout.setTag(null)
        gradientText.setTag(null)
        frameContainer.setTag(null)
        horizontalScroll.setTag(null)
        leftLayout.setTag(null)
        rightLayout.setTag(null)
        recyclerView.setTag(null)
        divider.setTag(null)
        primaryAnimation.setTag(null)
        secondaryAnimation.setTag(null)
        overlayFrame.setTag(null)
        // Slot 17 holds the binding of the included edit_toolbar_section layout. executeBindings,
        // hasPendingBindings and invalidateAll all forward to it.
        mEditToolbarSection = bindings[17] as ItemTextImageBinding
        setContainedBinding(mEditToolbarSection)
        iconImage.setTag(null)
        labelText.setTag(null)
        progressText.setTag(null)
        badgeImage.setTag(null)
        root.setTag(R.id.dataBinding, this)

        textChangeListener = object : InverseBindingListener {
            override fun onChange() {
                // Runs on each text change and writes the field's text into the model's output
                // text, which fires slot 6 and rebinds the field. Nothing happens while the model
                // or its output field is null.
                val text = TextViewBindingAdapter.getTextString(inputField)
                val model = viewModel
                val output = model?.getOutputText()
                output?.set(text)
            }
        }

        // Ids 1 to 4 select the onClick branch. On a full rebind they are attached to the badge,
        // the icon, the label and the gradient text respectively.
        mCallback1 = CallbackListener(this, 1)
        mCallback2 = CallbackListener(this, 2)
        mCallback3 = CallbackListener(this, 3)
        mCallback4 = CallbackListener(this, 4)
        invalidateAll()
    }

    final override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        // Slot n sets bit 1 shl n, as registered in executeBindings: 0 save-enabled, 1
        // has-previous, 2 has-next, 3 saving, 4 edit-enabled, 5 placeholder, 6 output text, 7
        // progress-visible, 8 show-paywall. Only property id 0, a whole-value change, counts;
        // other ids and unknown slots return false.
        return when (localFieldId) {
            0 -> {
                value as ObservableBoolean?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    true
                } else false
            }
            1 -> {
                value as ObservableBoolean?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    true
                } else false
            }
            2 -> {
                value as ObservableBoolean?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    true
                } else false
            }
            3 -> {
                value as ObservableBoolean?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8L
                    }
                    true
                } else false
            }
            4 -> {
                value as ObservableBoolean?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 16L
                    }
                    true
                } else false
            }
            5 -> {
                value as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 32L
                    }
                    true
                } else false
            }
            6 -> {
                value as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 64L
                    }
                    true
                } else false
            }
            7 -> {
                value as ObservableBoolean?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 128L
                    }
                    true
                } else false
            }
            8 -> {
                value as ObservableBoolean?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 256L
                    }
                    true
                } else false
            }
            else -> false
        }
    }

    final override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Id 92 sets bit 512, which reaches every top-level branch in executeBindings because each
        // of their masks contains 0x200.
        if (92 == variableId) {
            viewModel = value as GptDescriptionViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 512L
            }
            notifyPropertyChanged(92)
            requestRebind()
            return true
        } else
            return false
    }

    final override fun onClick(sourceId: Int) {
        // Id 1 goes back in history, ids 2 and 3 go forward and id 4 submits. Each is ignored
        // while no view model is set.
        when (sourceId) {
            1 -> viewModel?.goToPreviousHistory()
            2 -> viewModel?.goToNextHistory()
            3 -> viewModel?.goToNextHistory()
            4 -> viewModel?.submitDescription()
        }
    }

    final override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val model = viewModel
        var hasPreviousValue: Boolean
        var adapter: GptOptionAdapter?
        var hasNextValue: Boolean
        var savingVisibility: Int
        var editEnabledObservable: ObservableBoolean?
        var editDisabled: Boolean
        var outputTextValue: String?
        var showPaywallValue: Boolean
        var paywallVisibility: Int
        var overlayVisibility: Int
        var inputVisibility: Int
        var editEnabledValue: Boolean
        var placeholderValue: SpannableString?
        if ((dirtyFlags and 0x7ffL) != 0L) {
            // 0x612 covers has-previous, edit-enabled, the model and a full rebind, because the
            // badge tint depends on both has-previous and edit-enabled.
            if ((dirtyFlags and 0x612L) != 0L) {
                val hasPreviousObservable = model?.getHasPrevious()
                updateRegistration(1, hasPreviousObservable)
                hasPreviousValue = hasPreviousObservable?.get() ?: false
                if ((dirtyFlags and 0x612L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasPreviousValue) 1048576L else 524288L)
                }
            } else {
                hasPreviousValue = false
            }
            // The adapter is not observable, so it is read only for a new model or a full rebind.
            adapter = if ((dirtyFlags and 0x600L) != 0L && model != null) model.getAdapter() else null
            if ((dirtyFlags and 0x614L) != 0L) {
                val hasNextObservable = model?.getHasNext()
                updateRegistration(2, hasNextObservable)
                hasNextValue = hasNextObservable?.get() ?: false
                if ((dirtyFlags and 0x614L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasNextValue) 262144L else 131072L)
                }
            } else {
                hasNextValue = false
            }
            if ((dirtyFlags and 0x608L) != 0L) {
                val savingObservable = model?.getSaving()
                updateRegistration(3, savingObservable)
                val savingValue = savingObservable?.get() ?: false
                if ((dirtyFlags and 0x608L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (savingValue) 268435456L else 134217728L)
                }
                // The right layout is shown while saving and is GONE otherwise.
                savingVisibility = if (!savingValue) 8 else 0
            } else {
                savingVisibility = 0
            }
            // 0x691 adds progress-visible (0x80) and save-enabled (0x1) to edit-enabled's own bit.
            // The label and the scan animations are computed from those pairs, so they need
            // edit-enabled read in the same pass.
            if ((dirtyFlags and 0x691L) != 0L) {
                editEnabledObservable = model?.getEditEnabled()
                updateRegistration(4, editEnabledObservable)
                editEnabledValue = editEnabledObservable?.get() ?: false
                if ((dirtyFlags and 0x610L) != 0L) {
                    dirtyFlags = if (editEnabledValue) {
                        dirtyFlags or 0x400000L or 1099511627776L
                    } else {
                        dirtyFlags or 0x200000L or 549755813888L
                    }
                }
                if ((dirtyFlags and 0x690L) != 0L) {
                    // 0x2000000 marks editing as disabled and is what later allows
                    // progress-visible to be read.
                    dirtyFlags = if (editEnabledValue) {
                        dirtyFlags or 0x4000000L
                    } else {
                        dirtyFlags or 0x2000000L
                    }
                }
                // The two high bits set for the enabled case are what later allow save-enabled to
                // be read.
                if ((dirtyFlags and 0x611L) != 0L) {
                    dirtyFlags = if (editEnabledValue) {
                        dirtyFlags or 0x100000000L or 0x400000000L
                    } else {
                        dirtyFlags or 0x80000000L or 0x200000000L
                    }
                }
                if ((dirtyFlags and 0x610L) != 0L) {
                    // While editing is enabled the input field is INVISIBLE and the overlay is
                    // shown. Otherwise the field shows and the overlay is GONE.
                    inputVisibility = if (editEnabledValue) 4 else 0
                    overlayVisibility = if (!editEnabledValue) 8 else 0
                } else {
                    inputVisibility = 0
                    overlayVisibility = 0
                }
                if ((dirtyFlags and 0x690L) != 0L) {
                    editDisabled = !editEnabledValue
                    if ((dirtyFlags and 0x690L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (editDisabled) 4096L else 2048L)
                    }
                } else {
                    editDisabled = false
                }
            } else {
                editEnabledObservable = null
                editEnabledValue = false
                overlayVisibility = 0
                inputVisibility = 0
                editDisabled = false
            }
            if ((dirtyFlags and 0x620L) != 0L) {
                val placeholderObservable = model?.getPlaceholder()
                updateRegistration(5, placeholderObservable)
                placeholderValue = placeholderObservable?.get()
            } else {
                placeholderValue = null
            }
            if ((dirtyFlags and 0x640L) != 0L) {
                val outputTextObservable = model?.getOutputText()
                updateRegistration(6, outputTextObservable)
                outputTextValue = outputTextObservable?.get()
            } else {
                outputTextValue = null
            }
            if ((dirtyFlags and 0x700L) != 0L) {
                val showPaywallObservable = model?.getShowPaywall()
                updateRegistration(8, showPaywallObservable)
                showPaywallValue = showPaywallObservable?.get() ?: false
                if ((dirtyFlags and 0x700L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (showPaywallValue) 1073741824L else 536870912L)
                }
                // A true show-paywall value hides the scroll row, the left layout and the divider
                // with GONE.
                paywallVisibility = if (showPaywallValue) 8 else 0
            } else {
                showPaywallValue = false
                paywallVisibility = 0
            }
        } else {
            showPaywallValue = false
            overlayVisibility = 0
            adapter = null
            hasNextValue = false
            savingVisibility = 0
            editEnabledObservable = null
            editEnabledValue = false
            placeholderValue = null
            outputTextValue = null
            paywallVisibility = 0
            hasPreviousValue = false
            inputVisibility = 0
            editDisabled = false
        }
        // 0x100000 and 0x40000 are set above when has-previous or has-next is true. If only one of
        // those changed, the edit-enabled branch was skipped and editDisabled still holds its
        // default false, so edit-enabled is read again here. For example, bit 0x2 alone with
        // has-previous true would otherwise leave the badge in the hint tint.
        if ((dirtyFlags and 0x140000L) != 0L) {
            if (model != null) {
                editEnabledObservable = model.getEditEnabled()
            }
            updateRegistration(4, editEnabledObservable)
            if (editEnabledObservable != null) {
                editEnabledValue = editEnabledObservable.get()
            }
            if ((dirtyFlags and 0x610L) != 0L) {
                dirtyFlags = if (editEnabledValue) {
                    dirtyFlags or 0x400000L or 1099511627776L
                } else {
                    dirtyFlags or 0x200000L or 549755813888L
                }
            }
            if ((dirtyFlags and 0x690L) != 0L) {
                dirtyFlags = if (editEnabledValue) {
                    dirtyFlags or 0x4000000L
                } else {
                    dirtyFlags or 0x2000000L
                }
            }
            if ((dirtyFlags and 0x611L) != 0L) {
                dirtyFlags = if (editEnabledValue) {
                    dirtyFlags or 0x100000000L or 0x400000000L
                } else {
                    dirtyFlags or 0x80000000L or 0x200000000L
                }
            }
            editDisabled = !editEnabledValue
            if ((dirtyFlags and 0x690L) != 0L) {
                dirtyFlags = dirtyFlags or (if (editDisabled) 4096L else 2048L)
            }
        }
        val iconTint: Int
        if ((dirtyFlags and 0x614L) != 0L) {
            // The forward icon is active only when a next entry exists and editing is disabled.
            // hasNext true with editEnabled false gives the text color, and any other pair gives
            // the hint color.
            val iconActive = if (hasNextValue) editDisabled else false
            if ((dirtyFlags and 0x614L) != 0L) {
                dirtyFlags = dirtyFlags or (if (iconActive) 65536L else 32768L)
            }
            iconTint = if (iconActive) {
                ViewDataBinding.getColorFromResource(iconImage, R.color.text_color)
            } else {
                ViewDataBinding.getColorFromResource(iconImage, R.color.input_hint_color_042d)
            }
        } else {
            iconTint = 0
        }
        val badgeTint: Int
        if ((dirtyFlags and 0x612L) != 0L) {
            // The back badge follows the same rule as the icon, using has-previous.
            val badgeActive = if (hasPreviousValue) editDisabled else false
            if ((dirtyFlags and 0x612L) != 0L) {
                dirtyFlags = dirtyFlags or (if (badgeActive) 274877906944L else 137438953472L)
            }
            val badge: AppCompatImageView = badgeImage
            badgeTint = if (badgeActive) {
                ViewDataBinding.getColorFromResource(badge, R.color.text_color)
            } else {
                ViewDataBinding.getColorFromResource(badge, R.color.input_hint_color_042d)
            }
        } else {
            badgeTint = 0
        }
        var showAttributesScan: Boolean
        var scanningTextValue: Boolean
        // Save-enabled is read only when edit-enabled was found true in this pass, since its
        // gating bits come only from that case. The attributes scan is requested when saving is
        // not enabled.
        if ((dirtyFlags and 0x500000000L) != 0L) {
            val scanningTextObservable = model?.getSaveEnabled()
            updateRegistration(0, scanningTextObservable)
            scanningTextValue = scanningTextObservable?.get() ?: false
            showAttributesScan = if ((dirtyFlags and 0x400000000L) != 0L) !scanningTextValue else false
        } else {
            scanningTextValue = false
            showAttributesScan = false
        }
        var labelDimmed: Boolean
        var actionEnabledValue: Boolean
        // Both bits mean editing is disabled, so progress-visible is read only then. A false
        // progress value dims the label.
        if ((dirtyFlags and 0x2001000L) != 0L) {
            val actionEnabledObservable = model?.progressVisible
            updateRegistration(7, actionEnabledObservable)
            actionEnabledValue = actionEnabledObservable?.get() ?: false
            labelDimmed = if ((dirtyFlags and 0x2000000L) != 0L) !actionEnabledValue else false
        } else {
            actionEnabledValue = false
            labelDimmed = false
        }
        val labelColor: Int
        // With editing enabled, the label is disabled and dimmed whatever the progress value. With
        // editing disabled, it is enabled exactly when progress-visible is true: for example,
        // editEnabled false with progress true gives an enabled label in the text color.
        if ((dirtyFlags and 0x690L) != 0L) {
            if (!editDisabled) {
                actionEnabledValue = false
            }
            if (editEnabledValue) {
                labelDimmed = true
            }
            if ((dirtyFlags and 0x690L) != 0L) {
                dirtyFlags = dirtyFlags or (if (labelDimmed) 16777216L else 8388608L)
            }
            labelColor = if (labelDimmed) {
                ViewDataBinding.getColorFromResource(labelText, R.color.color_00ee)
            } else {
                ViewDataBinding.getColorFromResource(labelText, R.color.text_color)
            }
        } else {
            actionEnabledValue = false
            labelColor = 0
        }
        val textScanVisibility: Int
        val attributesScanVisibility: Int
        // When editing is disabled, both scan animations are hidden and paused. When it is
        // enabled, exactly one runs: the text scan if save-enabled is true, the attributes scan
        // otherwise.
        if ((dirtyFlags and 0x611L) != 0L) {
            if (!editEnabledValue) {
                scanningTextValue = false
            }
            if (!editEnabledValue) {
                showAttributesScan = false
            }
            if ((dirtyFlags and 0x611L) != 0L) {
                dirtyFlags = dirtyFlags or (if (scanningTextValue) 16384L else 8192L)
            }
            if ((dirtyFlags and 0x611L) != 0L) {
                dirtyFlags = dirtyFlags or (if (showAttributesScan) 68719476736L else 34359738368L)
            }
            textScanVisibility = if (scanningTextValue) 0 else 8
            attributesScanVisibility = if (showAttributesScan) 0 else 8
        } else {
            textScanVisibility = 0
            scanningTextValue = false
            showAttributesScan = false
            attributesScanVisibility = 0
        }
        if ((dirtyFlags and 0x610L) != 0L) {
            // The loading animation plays only while editing is enabled.
            loadingView.playOrPause(editEnabledValue)
            inputField.setVisibility(inputVisibility)
            overlayFrame.setVisibility(overlayVisibility)
        }
        // One-time setup after a full rebind
        if ((dirtyFlags and 0x400L) != 0L) {
            loadingView.setLottieAsset("loader_assistant_robot.lottie")
            inputField.setMovementMethod(ScrollingMovementMethod.getInstance())
            // Installs textChangeListener as the text watcher, which completes the two-way binding
            // of the input field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, textChangeListener)
            WindowInsetsHelper.applyInsetsAsPadding(headerLayout, false, true, false, false)
            gradientText.setOnClickListener(mCallback4)
            recyclerView.setHasFixedSize(true)
            recyclerView.finishRecyclerView()
            primaryAnimation.setLottieAsset("loader_scan_attributes.lottie")
            secondaryAnimation.setLottieAsset("loader_scan_text.lottie")
            iconImage.setOnClickListener(mCallback2)
            labelText.setOnClickListener(mCallback3)
            badgeImage.setOnClickListener(mCallback1)
        }
        if ((dirtyFlags and 0x700L) != 0L) {
            // When show-paywall is true, the input is enabled, focused and given the keyboard.
            // Otherwise the keyboard is dismissed.
            inputField.setEnabled(showPaywallValue)
            val input: View? = inputField
            if (showPaywallValue) {
                input?.requestFocus()
                AppManager.showKeyboard(input)
            } else {
                AppManager.dismissKeyboard()
            }
            horizontalScroll.setVisibility(paywallVisibility)
            leftLayout.setVisibility(paywallVisibility)
            divider.setVisibility(paywallVisibility)
        }
        if ((dirtyFlags and 0x640L) != 0L) {
            // TextViewBindingAdapter.setText skips text that is unchanged, so the echo from
            // textChangeListener does not rewrite the field.
            TextViewBindingAdapter.setText(inputField, outputTextValue)
        }
        if ((dirtyFlags and 0x608L) != 0L) {
            rightLayout.setVisibility(savingVisibility)
        }
        if ((dirtyFlags and 0x600L) != 0L) {
            recyclerView.setAdapterWithBinder(adapter, null, 0)
            // The toolbar gets the same model, and its own bindings run through executeBindingsOn
            // at the end of this method.
            mEditToolbarSection.setViewModel(model)
        }
        if ((dirtyFlags and 0x611L) != 0L) {
            primaryAnimation.setVisibility(attributesScanVisibility)
            primaryAnimation.playOrPause(showAttributesScan)
            secondaryAnimation.setVisibility(textScanVisibility)
            secondaryAnimation.playOrPause(scanningTextValue)
        }
        // Image tint lists need API 21, so older builds skip the tint.
        if ((dirtyFlags and 0x614L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            iconImage.setImageTintList(ColorStateList.valueOf(iconTint))
        }
        if ((dirtyFlags and 0x690L) != 0L) {
            labelText.setEnabled(actionEnabledValue)
            labelText.setTextColor(labelColor)
        }
        if ((dirtyFlags and 0x620L) != 0L) {
            TextViewBindingAdapter.setText(progressText, placeholderValue)
        }
        if ((dirtyFlags and 0x612L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            badgeImage.setImageTintList(ColorStateList.valueOf(badgeTint))
        }
        // Flushes the included toolbar's pending changes on every pass, including changes it
        // marked itself.
        ViewDataBinding.executeBindingsOn(mEditToolbarSection)
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        return mEditToolbarSection.hasPendingBindings()
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // Bit 1024 alone matches every top-level mask in executeBindings, since each contains
            // 0x400, so the whole screen is rebound along with the toolbar.
            mDirtyFlags = 1024L
        }
        mEditToolbarSection.invalidateAll()
        requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // Reserves 22 slots. The edit_toolbar_section layout is included inside slot 1, and
            // its binding is stored in slot 17.
            sIncludes = ViewDataBinding.IncludedLayouts(22)
            val layouts = arrayOf("edit_toolbar_section")
            sIncludes.setIncludes(1, layouts, intArrayOf(17), intArrayOf(R.layout.edit_toolbar_section))
            sViewsWithIds = SparseIntArray()
            // Four views with ids but no binding expressions are placed in slots 18 to 21.
            sViewsWithIds.put(R.id.scan_loader_app_compat_image_view, 18)
            sViewsWithIds.put(R.id.scan_loader_frame_layout, 19)
            sViewsWithIds.put(R.id.scan_loader_scroll_view, 20)
            sViewsWithIds.put(R.id.scan_loader_text_view, 21)
        }
    }
}
