/*
 * Drives a paged bottom sheet: the pages are held in fragments, pageIndex tracks the current one,
 * and the sheet's expanded state decides whether the keyboard is shown on that page's edit text.
 * bindBottomSheet must run first; until then expandSheet and reset leave the sheet alone and
 * isSheetExpanded is false. next() advances pages or, once allowFinish was called, fires
 * finishEvent on the last page.
 */
package com.priteno.viewmodels

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.priteno.R
import com.priteno.adapters.CancelFlowPagerAdapter.CancelFlowStep
import com.priteno.fragments.ParentAwareFragment
import com.priteno.fragments.PhoneInputFragment
import com.priteno.fragments.WebToAppCodeInputFragment
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManager
import com.priteno.server.model.CoolDownData
import com.priteno.utils.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetPagerVM(app: Application) : BaseViewModel2(app) {

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    var coolDownData: CoolDownData? = null
    var fragments: ArrayList<Fragment> = arrayListOf()
    val pageIndex: ObservableInt = ObservableInt()
    val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Looks up the page by pageIndex, not position; a code-input page gets its cool-down
        // started only when pendingText is non-null.
        override fun onPageSelected(position: Int) {
            navigationVisible.set(position != CancelFlowStep.THANK_YOU_PAGE.ordinal)
            syncKeyboardWithSheet()
            if (fragments.isNotEmpty() && fragments[pageIndex.get()] is WebToAppCodeInputFragment) {
                pendingText.get()?.let { text ->
                    (fragments[pageIndex.get()] as WebToAppCodeInputFragment).viewModel?.enterCodeViewModel?.startCoolDown(text, coolDownData)
                }
            }
        }
    }
    val pendingText = ObservableField<String>()
    val navigationVisible = ObservableBoolean(true)
    val finishEvent = ObservableField<Boolean>()
    /**
     * Set only by allowFinish and never cleared here, so it stays true across reset().
     */
    private var canFinish = false

    /**
     * Releases each ParentAwareFragment page's view model before collapsing the sheet and
     * returning to page zero.
     */
    fun reset() {
        pendingText.set("")
        coolDownData = null
        for (f in fragments) {
            if (f is ParentAwareFragment<*>) {
                (f.viewModel as ListenerViewModel?)?.release()
            }
        }
        bottomSheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        pageIndex.set(0)
    }

    fun next() {
        // Example: with three fragments and canFinish true, pageIndex 2 fires finishEvent while
        // pageIndex 1 moves to 2.
        if (canFinish && pageIndex.get() == (fragments.size.minus(1))) {
            finishEvent.set(true)
        } else {
            with(pageIndex) {
                set(get().plus(1))
                notifyChange()
            }
        }
    }

    fun bindBottomSheet(view: View) {
        // Binds once; later calls are ignored even for a different view.
        if (bottomSheetBehavior == null) {
            view.findViewById<LinearLayout>(R.id.bottom_sheet_pager).let { l ->
                bottomSheetBehavior = BottomSheetBehavior.from<View>(l).also {
                    it.peekHeight = ScreenUtils.getPeekHeight(app)
                    it.state = BottomSheetBehavior.STATE_COLLAPSED
                    it.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Only the expanded state shows the keyboard; every other state,
                            // dragging and settling included, dismisses it.
                            when (newState) {
                                BottomSheetBehavior.STATE_EXPANDED -> AppManager.showKeyboard(findCurrentFocusView())
                                else -> AppManager.dismissKeyboard()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                    })
                }
            }
        }
    }

    fun isSheetExpanded(): Boolean = bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED

    private fun syncKeyboardWithSheet() {
        // Does nothing unless expanded; a page without an edit text gets the keyboard dismissed.
        if (isSheetExpanded()) {
            findCurrentFocusView()?.apply {
                AppManager.showKeyboard(this)
            } ?: AppManager.dismissKeyboard()
        }
    }

    /**
     * Requests focus on the edit text it returns; null when fragments is empty or the page isn't
     * an EditTextProvider.
     */
    private fun findCurrentFocusView() = if (fragments.isNotEmpty()) (fragments[pageIndex.get()] as? ParentAwareFragment.EditTextProvider)?.editText?.also {
        it.requestFocus()
    } else null

    fun expandSheet() {
        bottomSheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun allowFinish() {
        canFinish = true
    }

    fun setPhoneCode(phoneCode: AuthManager.PhoneCode) {
        // Reaches only the current page, and only if it is a PhoneInputFragment.
        if (fragments.isNotEmpty()) {
            (fragments[pageIndex.get()] as? PhoneInputFragment)?.viewModel?.setCountryCode(phoneCode)
        }
    }
}
