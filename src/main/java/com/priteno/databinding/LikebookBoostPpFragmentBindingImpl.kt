/*
 * Binds a LikebookBoostViewModel to a boost popup layout of twelve mapped views, one of which is
 * an included item_micro_feature binding. Setting the view model or invalidating sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock. It reads the view model's seven observables, registers for their changes and pushes the
 * values into the views and the included binding. When a registered observable changes,
 * onFieldChange sets only that observable's bit, so the next pass rereads just that value. A tap
 * on iconView goes through the CallbackListener to onClick, which resets the view model's
 * navigation.
 */
package com.priteno.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.priteno.databinding.CallbackListener
import com.airbnb.lottie.LottieAnimationView
import com.priteno.setLottieAsset
import com.priteno.R
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.LikebookBoostViewModel
import com.priteno.viewmodels.MicroFeaturePurchaseViewModel
import com.priteno.views.GlideImageBindings
import com.priteno.views.GlideImageView
import com.priteno.views.GradientTextView
import com.priteno.views.RadiantProgressBar

/**
 * The primary constructor casts the mapped view array into the base binding's fields slot by slot.
 * The 8 is the number of observable registration slots, which matches local field ids 0 to 7 in
 * onFieldChange.
 */
class LikebookBoostPpFragmentBindingImpl
private constructor(
    component: DataBindingComponent?, view: View,
    bindings: Array<Any?>
) : LottieProgressBinding2(
    component, view, 8,
    bindings[7] as RelativeLayout?,
    bindings[3] as GlideImageView?,
    bindings[5] as GradientTextView?,
    bindings[2] as LottieAnimationView?,
    bindings[4] as RadiantProgressBar?,
    bindings[8] as AppCompatImageView?,
    bindings[6] as TextFieldsBinding2?,
    bindings[9] as LinearLayout?,
    bindings[11] as AppCompatTextView?,
    bindings[10] as AppCompatTextView?
), CallbackListener.OnClickListener {

    // One bit per observed field, 0x100 for the view model, 0x200 for a full rebind
    private var mDirtyFlags: Long = -1

    // Forwards clicks to onClick with id 1. It is attached to iconView only during a full rebind.
    private val mCallback: CallbackListener
    private val iconView: AppCompatImageView

    // Public entry point. mapBindings walks the inflated tree into a 12-slot array, using
    // sIncludes for the included layout and sViewsWithIds for views that have ids but no
    // expressions.
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, mapBindings(
            component,
            view,
            12,
            sIncludes,
            sViewsWithIds
        ))

    // mapBindings has already found these views, so their tags are cleared, and the root is then
    // tagged with this binding. invalidateAll must come last, after mCallback exists, because the
    // full rebind it requests attaches that callback.
    init {
        imageView.tag = null
        titleText.tag = null
        lottieView.tag = null
        progressBar.tag = null
        (bindings[0] as RelativeLayout).tag = null
        this.iconView = bindings[1] as AppCompatImageView
        iconView.tag = null
        // Ties includedBinding to this binding so it is treated as part of this layout's bindings.
        setContainedBinding(includedBinding)
        view.setTag(R.id.dataBinding, this)
        this.mCallback = CallbackListener(this, 1)
        invalidateAll()
    }

    // localFieldId is the slot given to updateRegistration in executeBindings; for example, slot 2
    // is the icon drawable observable. Each handler returns true only for fieldId 0, the id that
    // ObservableField and ObservableInt report when set, which tells the framework a rebind is
    // needed.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChange0Title(`object` as ObservableField<*>?, fieldId)
            1 -> return onChange0Count(`object` as ObservableInt?, fieldId)
            2 -> return onChange0IconDrawable(`object` as ObservableField<Drawable>?, fieldId)
            3 -> return onChange0IncludedBinding(`object` as TextFieldsBinding2?, fieldId)
            4 -> return onChange0Description(`object` as ObservableField<*>?, fieldId)
            5 -> return onChange0ImageUrl(`object` as ObservableField<*>?, fieldId)
            6 -> return onChange0FeatureCount(`object` as ObservableInt?, fieldId)
            7 -> return onChange0Subtitle(`object` as ObservableField<*>?, fieldId)
        }
        return false
    }

    // Bits are ORed under the lock. A change that arrives after executeBindings has swapped the
    // flags out therefore stays set for the next pass instead of being lost.
    private fun onChange0Title(ObservableField0: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChange0Count(ObservableInt0: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChange0IconDrawable(ObservableField0: ObservableField<Drawable>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    private fun onChange0IncludedBinding(TextFieldsBinding0: TextFieldsBinding2?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    private fun onChange0Description(ObservableField0: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    private fun onChange0ImageUrl(ObservableField0: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            return true
        }
        return false
    }

    private fun onChange0FeatureCount(ObservableInt0: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40
            }
            return true
        }
        return false
    }

    private fun onChange0Subtitle(ObservableField0: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80
            }
            return true
        }
        return false
    }

    // 0x100 is part of every mask in executeBindings, so a new view model causes every value to be
    // reread and every observable to be re-registered against the new instance. 92 is the only
    // variable id that setVariable accepts.
    fun setViewModel(Viewmodel: LikebookBoostViewModel?) {
        this.viewModel = Viewmodel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100
        }
        notifyPropertyChanged(92)
        super.requestRebind()
    }

    // Returns false for any other id, so the caller knows this layout has no such variable.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (92 == variableId) {
            setViewModel(variable as LikebookBoostViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    // viewId is not read; any click resets navigation. With a null view model the click does
    // nothing.
    override fun onClick(viewId: Int) {
        val viewModel = this.viewModel
        viewModel?.resetNavigation()
    }

    // Each mask ORs one observable bit with 0x300, so one changed observable rereads only itself,
    // while a new view model or a full rebind rereads everything. For example, after priceText
    // changes the flags are 0x1; 0x1 and 0x301 is nonzero, so only the title is reread, and 0x1
    // and 0x320 is zero, so no image reload happens.
    override fun executeBindings() {
        var imageUrlGet: String? = null
        var titleGet: String? = null
        var descriptionGet: String? = null
        var featureCountIntGet: String? = null
        var iconDrawableGet: Drawable? = null
        var viewModelColors: IntArray? = null
        var countGet = 0
        var iconDrawableObservavle: ObservableField<Drawable>? = null
        var includedBindingViewModel: MicroFeaturePurchaseViewModel.ConfirmListener? = null
        var descriptionObservable: ObservableField<String>? = null
        var imageUrlObservable: ObservableField<String>? = null
        var subtitleObservable: ObservableField<String>? = null
        var subtitleGet: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var featureCountInt = 0
        val viewModel = this.viewModel
        val dirtyFlagsTitle = dirtyFlags and 0x301
        if (dirtyFlagsTitle != 0L) {
            val feature0Title = if (viewModel != null) viewModel.priceText else null
            // updateRegistration moves slot 0's listener from the previous observable to this one.
            // With a null view model it passes null, so listening stops and titleGet stays null.
            updateRegistration(0, feature0Title)

            titleGet = feature0Title?.get()
        }
        val dirtyFlagsColors = dirtyFlags and 0x300
        // colors and purchaseCallback are plain properties, not observables, so they are read
        // again only for a new view model or a full rebind.
        if (dirtyFlagsColors != 0L) {

            if (viewModel != null) {
                viewModelColors = viewModel.colors
                includedBindingViewModel = viewModel.purchaseCallback
            }
        }
        val dirtyFlagsCount = dirtyFlags and 0x302
        if (dirtyFlagsCount != 0L) {
            val feature0Count = if (viewModel != null) viewModel.iconResId else null
            updateRegistration(1, feature0Count)

            // A missing view model or value gives 0.
            countGet = feature0Count?.get()?:0
        }
        val dirtyFlagsIconDrawable = dirtyFlags and 0x304
        if (dirtyFlagsIconDrawable != 0L) {
            iconDrawableObservavle = if (viewModel != null) viewModel.iconDrawable else null
            updateRegistration(2, iconDrawableObservavle)

            iconDrawableGet = iconDrawableObservavle?.get()
        }
        val dirtyFlagsDescription = dirtyFlags and 0x310
        if (dirtyFlagsDescription != 0L) {
            descriptionObservable = if (viewModel != null) viewModel.descriptionText else null
            updateRegistration(4, descriptionObservable)

            descriptionGet = descriptionObservable?.get()
        }
        val dirtyFlagsImageUrl = dirtyFlags and 0x320
        if (dirtyFlagsImageUrl != 0L) {
            imageUrlObservable = if (viewModel != null) viewModel.titleText else null
            updateRegistration(5, imageUrlObservable)

            imageUrlGet = imageUrlObservable?.get()
        }
        val dirtyFlagsFeatureCount = dirtyFlags and 0x340
        if (dirtyFlagsFeatureCount != 0L) {
            val featureCount = if (viewModel != null) viewModel.featureCount else null
            updateRegistration(6, featureCount)

            // The count becomes text, so with no view model the view shows "0".
            featureCountInt = featureCount?.get()?:0
            featureCountIntGet = featureCountInt.toString()
        }
        val dirtyFlagsSubtitle = dirtyFlags and 0x380
        if (dirtyFlagsSubtitle != 0L) {
            subtitleObservable = if (viewModel != null) viewModel.ctaText else null
            updateRegistration(7, subtitleObservable)

            subtitleGet = subtitleObservable?.get()
        }
        val dirtyFlagsJust = dirtyFlags and 0x200
        // This setup does not depend on the view model and runs only on a full rebind, which init
        // triggers through invalidateAll.
        if (dirtyFlagsJust != 0L) {
            this.imageView.setCircleCrop()
            this.lottieView.setLottieAsset("hearts_bg_popup.lottie")
            WindowInsetsHelper.applyInsetsAsPadding(this.lottieView, false, true, false, false)
            this.iconView.setOnClickListener(this.mCallback)
            WindowInsetsHelper.applyInsetsAsPadding(this.iconView, false, true, false, false)
        }
        if ((dirtyFlags and 0x304L) != 0L) {

            // The drawable is only shown while no image has been loaded
            if (this.imageView.getImageUrl() == null) {
                this.imageView.setErrorDrawable(iconDrawableGet)
            }
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            // The view model's titleText value is used as the image URL, with null passed for
            // every other option.
            GlideImageBindings.loadImage(this.imageView,
                    imageUrlGet,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null)
        }
        if ((dirtyFlags and 0x340L) != 0L) {

            // The title view shows the feature count string computed above.
            TextViewBindingAdapter.setText(this.titleText, featureCountIntGet)
        }
        if (dirtyFlagsColors != 0L) {

            // progressBar keeps its current colors when the view model has none, but the included
            // binding always gets the callback, even when it is null.
            viewModelColors?.let { this.progressBar.setColors(it) }
            this.includedBinding.setViewModel(includedBindingViewModel)
        }
        if (dirtyFlagsDescription != 0L) {

            this.includedBinding.setDescription(descriptionGet)
        }
        if (dirtyFlagsSubtitle != 0L) {

            this.includedBinding.setSubtitle(subtitleGet)
        }
        if (dirtyFlagsTitle != 0L) {

            this.includedBinding.setTitle(titleGet)
        }
        if (dirtyFlagsCount != 0L) {

            this.includedBinding.setCount(countGet)
        }
        // Runs the included binding's pending work now, so its views update in the same pass as
        // this layout's views.
        ViewDataBinding.executeBindingsOn(this.includedBinding)
    }

    // Pending if this binding has dirty bits or the included layout still has its own.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (includedBinding.hasPendingBindings()) {
            true
        } else false
    }

    // Assigns rather than ORs 0x200, which every mask in executeBindings contains, so every value
    // is reread. The included layout is invalidated as well.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200
        }
        includedBinding.invalidateAll()
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // Slot 0, the root, includes item_micro_feature; its binding is stored at slot 6 and
            // becomes includedBinding.
            sIncludes = ViewDataBinding.IncludedLayouts(12)
            sIncludes.setIncludes(
                0, arrayOf("item_micro_feature"), intArrayOf(6),
                intArrayOf(R.layout.item_micro_feature))
            // Views that have ids but no expressions go to slots 7 to 11; slot 7 is the
            // RelativeLayout passed first to the base constructor.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.center_guideline, 7)
            sViewsWithIds.put(R.id.image_view, 8)
            sViewsWithIds.put(R.id.radiant, 9)
            sViewsWithIds.put(R.id.title_text, 10)
            sViewsWithIds.put(R.id.subtitle_text, 11)
        }
    }
}
