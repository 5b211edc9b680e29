/*
 * Hosts a ViewPager2 driven by a CancelFlowPagerAdapter and makes a fragment-scoped
 * BottomSheetPagerVM the listener of the ProfileBannerViewModel. The same registeredFragments list
 * is handed to the adapter and assigned to that listener. The adapter is built in onCreateView,
 * attached to the pager in onViewCreated and detached in onDestroyView. While the fragment is
 * resumed the window does not resize for the soft keyboard, and insets on the content layout go to
 * a WindowInsetsHeightListener.
 */
package com.priteno.fragments

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.priteno.R
import com.priteno.adapters.CancelFlowPagerAdapter
import com.priteno.databinding.ProfileDetailsBinding2
import com.priteno.managers.AuthManager
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.utils.ViewInsetUtils
import com.priteno.viewmodels.BottomSheetPagerVM
import com.priteno.viewmodels.ProfileBannerViewModel
import com.priteno.viewmodels.WindowInsetsHeightListener

@ScreenInsets(LayoutSpacing.Fullscreen)
class AccountStatusFragment : BaseBindingFragment<ProfileBannerViewModel>() {
    override val layoutId = R.layout.account_status_fragment

    override val viewModelClass: Class<ProfileBannerViewModel> =
            ProfileBannerViewModel::class.java

    private val registeredFragments: ArrayList<Fragment> = arrayListOf()

    private val accountStatusBinding: ProfileDetailsBinding2?
        get() = binding as? ProfileDetailsBinding2

    private var pagerAdapter: CancelFlowPagerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Built before super inflates the layout so onViewCreated finds it ready; a fresh adapter
        // is made on every view creation.
        pagerAdapter = CancelFlowPagerAdapter(registeredFragments, this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter after super.onDestroyView drops the pager's reference to it when
        // the view goes away.
        accountStatusBinding?.root?.findViewById<ViewPager2?>(R.id.pager)?.adapter = null
    }

    /**
     * SOFT_INPUT_ADJUST_RESIZE is deprecated from API 30, hence the suppression; resize mode is
     * set back on pause so later screens resize for the keyboard again.
     */
    @Suppress("DEPRECATION")
    override fun onPause() {
        super.onPause()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindBackPressedDispatcher()
        pagerAdapter?.let { adapter ->
            accountStatusBinding?.root?.findViewById<ViewPager2?>(R.id.pager)?.adapter = adapter
        }
        viewModel?.let {banner ->
            banner.listener = ViewModelProvider(this).get(BottomSheetPagerVM::class.java)
            banner.listener?.fragments = registeredFragments
            banner.listener?.bindBottomSheet(view)

            val frameLayout = accountStatusBinding?.contentLayout
            val buttonLayout = accountStatusBinding?.root?.findViewById<View>(R.id.content_layout_buttons)

            frameLayout?.layoutParams?.let {
                if (it is ViewGroup.MarginLayoutParams) {
                    // The layout's starting margins are captured once and handed to the insets
                    // listener.
                    val margins = Rect(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin)
                    frameLayout.setOnApplyWindowInsetsListener(WindowInsetsHeightListener(margins, banner, buttonLayout))
                    with(ViewInsetUtils) { frameLayout.applyInsetsWhenAttached() }
                }
            }
            setFragmentResultListener("regRequestKey") { _, bundle ->
                banner.listener?.apply {
                    // API 33 added the typed getSerializable, and older versions use the untyped
                    // call with a safe cast. Either branch gives null when phoneCodeKey is absent
                    // or not a PhoneCode, and the outer non-null cast then throws.
                    setPhoneCode(if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable("phoneCodeKey", AuthManager.PhoneCode::class.java)
                    } else {
                        bundle.getSerializable("phoneCodeKey") as? AuthManager.PhoneCode
                    } as AuthManager.PhoneCode)
                }
            }
            // Receives the same adapter instance the pager uses, and runs only when viewModel is
            // non-null.
            ProfileBannerViewModel.bindW2AType(pagerAdapter)
        }
    }
}
