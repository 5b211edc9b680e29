/*
 * Hosts a ViewPager2 for the flow selected by a W2AType argument. onCreateView builds a
 * CancelFlowPagerAdapter over this fragment's fragments list before the base class inflates the
 * view. onViewCreated attaches that adapter to the pager2 view. It then gives the DeleteAccountVM
 * a fragment-scoped BottomSheetPagerVM as owner, along with the same list. setW2AType must be
 * called before the view is created, because the delegate throws when the value is missing.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.priteno.R
import com.priteno.adapters.CancelFlowPagerAdapter
import com.priteno.databinding.DeleteAccountBinding
import com.priteno.getBundleValue
import com.priteno.model.enums.W2AType
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.BottomSheetPagerVM
import com.priteno.viewmodels.DeleteAccountVM
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class ViewPagerFragment : BaseBindingFragment<DeleteAccountVM>() {
    override val layoutId = R.layout.delete_account_fragment
    override val viewModelClass = DeleteAccountVM::class.java

    private var adapter: CancelFlowPagerAdapter? = null

    private val w2AType by W2ATypeArgumentDelegate()

    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Built before super.onCreateView so onViewCreated can attach it; with NONE, the adapter's
        // recovery flow type is left unset.
        adapter = CancelFlowPagerAdapter(fragments, this).apply {
            if (w2AType != W2AType.NONE) {
                setRecoveryFlowType(w2AType)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The pager's adapter is cleared as the view goes away; onCreateView builds a new adapter
        // for any later view.
        super.onDestroyView()
        (binding as? DeleteAccountBinding)?.root?.findViewById<ViewPager2>(R.id.pager2)
            ?.let { it.adapter = null }
    }

    override fun onPause() {
        super.onPause()
        (binding as? DeleteAccountBinding)?.also { applyWindowInsets(it) }
    }

    override fun onResume() {
        super.onResume()
        // Keeps the window from resizing or panning when the soft keyboard opens while this screen
        // is resumed.
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter?.let { pagerAdapter ->
            (binding as? DeleteAccountBinding)?.root?.findViewById<ViewPager2>(R.id.pager2)?.apply {
                adapter = pagerAdapter
            }
        }
        viewModel?.apply {
            // Scoped to this fragment, so every call returns the same BottomSheetPagerVM while the
            // fragment lives.
            owner = ViewModelProvider(this@ViewPagerFragment).get(BottomSheetPagerVM::class.java)
            owner?.fragments = this@ViewPagerFragment.fragments
            owner?.allowFinish()
            // True exactly when a specific flow type was passed in.
            showEmpty.set(w2AType != W2AType.NONE)
            loadTypes()
        }
    }

    companion object {

        @JvmStatic
        fun setW2AType(thisRef: ViewPagerFragment, value: W2AType) {
            val key = ViewPagerFragment::w2AType.name
            val bundle = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(key, value, bundle)
        }
    }

    class W2ATypeArgumentDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): W2AType {
            return thisRef.arguments?.let {
                getBundleValue(it, property.name)
            } as? W2AType
                ?: error("Property ${property.name} could not be read")
        }
    }
}
