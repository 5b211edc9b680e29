/*
 * Binds a payment-package screen's views to a PaymentPackageViewModel3 and re-applies only the
 * parts whose inputs changed. Three observables from the view model (benefitCount, packageItems,
 * descriptionText) are registered under local ids 0-2. When one of them fires, onFieldChange sets
 * its bit in dirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the flags,
 * reads only the values whose bits are set and pushes them into the list, pager indicator, title,
 * package list and click targets. setVariable or invalidateAll must come first so that a view
 * model is present when those reads happen.
 */
package com.priteno.databinding

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.priteno.BR
import com.priteno.addSnapHelperIfNone
import com.priteno.applyGradient
import com.priteno.setAdapterWithBinder
import com.priteno.setLayoutManagerIfNull
import com.priteno.setSpannableText
import com.priteno.R
import com.priteno.adapters.BenefitPagerAdapter
import com.priteno.managers.AppManager
import com.priteno.model.PaymentPackageListItem
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.payment.PaymentPackageViewModel3
import com.priteno.views.GlowButton
import com.priteno.views.PaymentPackageBinder
import com.priteno.views.PaymentPackageListLayout
import com.priteno.views.indicators.ScrollingPagerIndicator

class PaymentPackageListBinding3 : PaymentPackageListBinding2 {

    private var viewModelPackagesClickListener: PackagesClickListener? = null

    private var viewModelSupportClickListener: SupportClickListener? = null

    // Bits 0x1-0x4 mark the observed fields, 0x8 the view model, 0x10 a full rebind.
    private var dirtyFlags: Long = -1

    /**
     * Maps 12 view slots from the inflated tree, and viewIds places five plain views at slots
     * 7-11. The private constructor then casts each slot to its field type.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds))

    /**
     * localFieldId is the index passed to updateRegistration in executeBindings: 0 for
     * benefitCount, 1 for packageItems and 2 for descriptionText. An unknown id returns false, and
     * no rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelLastPackageVisibilityAndroidxDatabindingObservableInt(`object` as ObservableInt?, fieldId)
            1 -> onChangeViewModelPromoUntilAndroidxDatabindingObservableField(`object` as ObservableField<*>?, fieldId)
            2 -> onChangeViewModelTermsOfUseAndroidxDatabindingObservableField(`object` as ObservableField<*>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelLastPackageVisibilityAndroidxDatabindingObservableInt(
            lastPackageVisibility: ObservableInt?,
            fieldId: Int
    ): Boolean {
        // Only a BR._all notification counts as a change here, and any other property id leaves
        // the flags untouched.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            // Marks benefitCount as dirty, so the next executeBindings re-reads it and re-applies
            // the benefits adapter.
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelPromoUntilAndroidxDatabindingObservableField(
            promoUntil: ObservableField<*>?,
            fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            // Marks packageItems as dirty, which causes only the bindPackages step to run again.
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelTermsOfUseAndroidxDatabindingObservableField(
            termsOfUse: ObservableField<*>?,
            fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            // Marks descriptionText as dirty, so only the title text is set again.
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var bound = true
        when (variableId) {
            // Variable id 92 is the only one this binding accepts, and every other id reports
            // false to the caller.
            92 -> {
                viewModel = variable as PaymentPackageViewModel3?
                synchronized(this) {
                    // Setting the view model dirties bit 0x8, which every read mask in
                    // executeBindings contains, so all view-model-derived values are read again.
                    dirtyFlags = dirtyFlags or 0x8L
                }
                notifyPropertyChanged(92)
                requestRebind()
            }
            else -> bound = false
        }
        return bound
    }

    override fun executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var viewModelSnapHelper: PagerSnapHelper? = null
        var viewModelPackagesClickListenerInstance: PackagesClickListener? = null
        var lastPackageVisibilityJavaLangObjectViewModelLastPackageVisibilityGet = 0
        var viewModelPromoUntilGetOnPackageClickListener: ((paymentPackageListItem: PaymentPackageListItem) -> Unit)? = null
        var promoUntilGet: List<PaymentPackageListItem>? = null
        var viewModelTermsOfUseGetNotNull: SpannableString? = null
        var viewModelGetSupportTextSupportClickListener: SupportClickListener? = null
        var viewModelLayoutManagerLinearLayoutManager: LinearLayoutManager? = null
        var viewModelBenefitsAdapterBenefitPagerAdapter: BenefitPagerAdapter? = null
        // 0x1f is the union of all five bits, so nothing is read when no bit is set.
        if (dirtyFlags and 0x1fL != 0L) {

            // Listeners, the snap helper and the layout manager depend only on the view model
            // itself, so they are fetched only on bit 0x8 or a full rebind (0x10). With a null
            // view model they stay null, and null listeners are then passed to setOnClickListener.
            if (dirtyFlags and 0x18L != 0L && viewModel != null) {
                viewModelSnapHelper = viewModel.snapHelper
                viewModelGetSupportTextSupportClickListener = viewModelSupportClickListener
                // One SupportClickListener is created lazily and kept in the field. Later rebinds
                // only repoint it at the current view model through setViewModel.
                if (viewModelGetSupportTextSupportClickListener == null) {
                    viewModelGetSupportTextSupportClickListener = SupportClickListener()
                    viewModelSupportClickListener = viewModelGetSupportTextSupportClickListener
                }
                viewModelGetSupportTextSupportClickListener.setViewModel(viewModel)

                // A new layout manager is requested from the view model on every view-model or
                // full rebind. Whether it replaces the current one is decided by
                // setLayoutManagerIfNull.
                viewModelLayoutManagerLinearLayoutManager = viewModel.createLayoutManager()
                viewModelPackagesClickListenerInstance = viewModelPackagesClickListener
                // The packages listener follows the same lazy, reuse-and-repoint pattern as the
                // support listener.
                if (viewModelPackagesClickListenerInstance == null) {
                    viewModelPackagesClickListenerInstance = PackagesClickListener()
                    viewModelPackagesClickListener = viewModelPackagesClickListenerInstance
                }
                viewModelPackagesClickListenerInstance.setViewModel(viewModel)
            }

            // The benefits adapter is read together with the visibility value because
            // setAdapterWithBinder takes both. A visibility change therefore re-applies the
            // adapter too.
            if (dirtyFlags and 0x19L != 0L) {
                val viewModelLastPackageVisibility = viewModel?.benefitCount
                viewModelBenefitsAdapterBenefitPagerAdapter = viewModel?.adapter
                // Registers benefitCount under local id 0, so its later changes reach
                // onFieldChange as id 0.
                updateRegistration(0, viewModelLastPackageVisibility)
                // A missing view model or observable gives 0 as the count passed to
                // setAdapterWithBinder.
                lastPackageVisibilityJavaLangObjectViewModelLastPackageVisibilityGet = viewModelLastPackageVisibility?.get() ?: 0
            }

            // Example: if only packageItems fires, dirtyFlags is 0x2. Then 0x2 and 0x1a is
            // nonzero, while the masks 0x19 and 0x1c give zero, so only this read and the
            // bindPackages call run.
            if (dirtyFlags and 0x1aL != 0L) {
                val viewModelPromoUntil = viewModel?.packageItems
                viewModelPromoUntilGetOnPackageClickListener = viewModel?.onItemClick
                // Registers packageItems under local id 1, so changes to it come back as local id
                // 1.
                updateRegistration(1, viewModelPromoUntil)
                promoUntilGet = viewModelPromoUntil?.get()
            }

            if (dirtyFlags and 0x1cL != 0L) {
                val viewModelTermsOfUse = viewModel?.descriptionText
                // Registers descriptionText under local id 2, so changes to it come back as local
                // id 2.
                updateRegistration(2, viewModelTermsOfUse)
                viewModelTermsOfUseGetNotNull = viewModelTermsOfUse?.get()
            }
        }

        // These views are touched only when the view model is replaced or everything is
        // invalidated, and never on an observable change.
        if (dirtyFlags and 0x18L != 0L) {
            list.setLayoutManagerIfNull(viewModelLayoutManagerLinearLayoutManager)
            viewModelSnapHelper?.let { list.addSnapHelperIfNone(it) }
            button.setOnClickListener(viewModelPackagesClickListenerInstance)
            icon.setOnClickListener(viewModelGetSupportTextSupportClickListener)
        }
        if (dirtyFlags and 0x19L != 0L) {
            list.setAdapterWithBinder(viewModelBenefitsAdapterBenefitPagerAdapter, pagerIndicator, lastPackageVisibilityJavaLangObjectViewModelLastPackageVisibilityGet)
        }
        // Only invalidateAll sets bit 0x10, so this fixed setup (link clicks in the title, button
        // style, root insets, footer gradient) runs once per full invalidation. It does not run on
        // each data change.
        if (dirtyFlags and 0x10L != 0L) {
            // LinkMovementMethod makes clickable spans in the spannable title respond to taps.
            title.movementMethod = LinkMovementMethod.getInstance()
            button.setColor(GlowButton.GlowColor.PURPLE_BLUE)
            button.setSide(GlowButton.Alignment.RIGHT)
            WindowInsetsHelper.applyInsetsAsMargins(this.rootLayout, false, true, false, false)
            this.footerText.applyGradient(getColorFromResource(this.footerText, R.color.term_of_use_glow_start_point), getColorFromResource(this.footerText, R.color.term_of_use_glow_end_point), 0)
        }
        if (dirtyFlags and 0x1cL != 0L) {
            title.setSpannableText(viewModelTermsOfUseGetNotNull)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            // The package list is always drawn with the BLACK_FRIDAY card style, whatever items or
            // click handler the view model provides.
            PaymentPackageBinder.bindPackages(this.packageList, promoUntilGet, viewModelPromoUntilGetOnPackageClickListener, PaymentPackageListLayout.CardStyle.BLACK_FRIDAY)
        }
    }

    /**
     * The 3 passed to super is the count of observed local field ids (0-2). Each bindings slot is
     * cast to the view type that the base class expects at that position.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 3, bindings[3] as RecyclerView?, bindings[9] as RelativeLayout?, bindings[6] as AppCompatTextView?, bindings[7] as LottieAnimationView?, bindings[5] as GlowButton?, bindings[4] as PaymentPackageListLayout?, bindings[10] as ScrollingPagerIndicator?, bindings[1] as AppCompatImageView?, bindings[2] as AppCompatTextView?, bindings[11] as TextView?, bindings[8] as FrameLayout?) {
        // Clearing the tags on bound views removes the markers that the inflated layout carries
        // for them.
        this.list.tag = null
        this.title.tag = null
        this.button.tag = null
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.packageList.tag = null
        this.icon.tag = null
        this.footerText.tag = null
        // Storing this binding under R.id.dataBinding on the root view lets the binding be found
        // from the view later.
        root.setTag(R.id.dataBinding, this)
        // Invalidating here sets dirtyFlags to 0x10, replacing the -1 initial value, so the first
        // pass runs every block.
        invalidateAll()
    }

    /**
     * Forwards a click on the continue button to the view model's onContinueClicked. setViewModel
     * returns this so the call can be chained.
     */
    class PackagesClickListener : View.OnClickListener {
        private var viewModel: PaymentPackageViewModel3? = null

        fun setViewModel(value: PaymentPackageViewModel3?): PackagesClickListener {
            viewModel = value
            return this
        }

        override fun onClick(v: View) {
            viewModel!!.onContinueClicked(v)
        }
    }

    /**
     * Ignores its stored view model on click. It pops the current fragment where AppManager allows
     * it, then sends the close notification, in that order.
     */
    class SupportClickListener : View.OnClickListener {
        private var viewModel: PaymentPackageViewModel3? = null

        fun setViewModel(value: PaymentPackageViewModel3?): SupportClickListener {
            viewModel = value
            return this
        }

        override fun onClick(v: View) {
            AppManager.popFragmentIfPossible()
            AppManager.notifyClose()
        }
    }

    private val rootLayout: ConstraintLayout

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, including the 0x10 left by invalidateAll, counts as pending work.
            return if (dirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops earlier bits, which is harmless because 0x10 is
            // part of every mask in executeBindings.
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    companion object {
        /**
         * Maps the layout ids of views that have no bindings to their slot index in the bindings
         * array.
         */
        private val viewIds: SparseIntArray = SparseIntArray()

        init {
            viewIds.put(R.id.footer, 7)
            viewIds.put(R.id.question_tag, 8)
            viewIds.put(R.id.question_avatar, 9)
            viewIds.put(R.id.subtitle, 10)
            viewIds.put(R.id.title, 11)
        }
    }
}
