/*
 * Drives a ViewPager2 cancel flow whose pages come from a list of steps chosen by flow type. Phone
 * flows start with phone and code input; every other type starts with email and password input.
 * The recovery variant keeps only those two sign-in pages. setFlowType and setRecoveryFlowType
 * swap the step list and refresh the pager. The first createFragment call builds every fragment
 * for the steps in effect at that moment, and they are stored in the list the caller passes in.
 */
package com.priteno.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priteno.R
import com.priteno.fragments.ThankYouPageFragment
import com.priteno.fragments.ReasonFragment
import com.priteno.fragments.PhoneInputFragment
import com.priteno.fragments.SimpleViewModelFragment
import com.priteno.fragments.WebToAppCodeInputFragment
import com.priteno.fragments.WebToAppEmailInputFragment
import com.priteno.fragments.WebToAppPasswordInputFragment
import com.priteno.model.enums.W2AType

class CancelFlowPagerAdapter(
    private val fragments: ArrayList<Fragment>,
    fragment: Fragment
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    /**
     * Each step maps to exactly one fragment class in createFragment.
     */
    enum class CancelFlowStep {
        PHONE_INPUT,
        CODE_INPUT,
        CANCEL_REASON,
        MEMBERSHIP_BENEFITS,
        THANK_YOU_PAGE,
        EMAIL_INPUT,
        PASSWORD_INPUT
    }

    /**
     * Only setRecoveryFlowType sets this, and nothing here clears it; it selects the larger phone
     * input background.
     */
    private var recoveryMode = false

    private val phoneSteps = listOf(
        CancelFlowStep.PHONE_INPUT,
        CancelFlowStep.CODE_INPUT,
        CancelFlowStep.CANCEL_REASON,
        CancelFlowStep.MEMBERSHIP_BENEFITS,
        CancelFlowStep.THANK_YOU_PAGE
    )

    /**
     * Used for every W2AType other than PHONE, and it is also the list in effect before any setter
     * is called.
     */
    private val defaultSteps = listOf(
        CancelFlowStep.EMAIL_INPUT,
        CancelFlowStep.PASSWORD_INPUT,
        CancelFlowStep.CANCEL_REASON,
        CancelFlowStep.MEMBERSHIP_BENEFITS,
        CancelFlowStep.THANK_YOU_PAGE
    )

    private val phoneRecoverySteps = listOf(CancelFlowStep.PHONE_INPUT, CancelFlowStep.CODE_INPUT)

    private val emailRecoverySteps = listOf(CancelFlowStep.EMAIL_INPUT, CancelFlowStep.PASSWORD_INPUT)

    /**
     * getItemCount and createFragment read this list; the two setters replace it.
     */
    private var currentSteps: List<CancelFlowStep> = defaultSteps

    override fun getItemCount() = currentSteps.size

    override fun createFragment(position: Int): Fragment {
        // Fragments are built only while the shared list is empty, so a later change to
        // currentSteps does not rebuild fragments that already exist.
        if (fragments.isEmpty()) {
            for (step in currentSteps) {
                val fragment = when (step) {
                    CancelFlowStep.PHONE_INPUT -> PhoneInputFragment().apply {
                        // recoveryMode must already be set when this first build runs, or the
                        // smaller background is used.
                        phoneInputBg = if (recoveryMode) R.drawable.phone_input_bg_big else R.drawable.phone_input_bg
                    }

                    CancelFlowStep.CODE_INPUT -> WebToAppCodeInputFragment()
                    CancelFlowStep.EMAIL_INPUT -> WebToAppEmailInputFragment()
                    CancelFlowStep.PASSWORD_INPUT -> WebToAppPasswordInputFragment()
                    CancelFlowStep.CANCEL_REASON -> ReasonFragment()
                    CancelFlowStep.MEMBERSHIP_BENEFITS -> SimpleViewModelFragment()
                    CancelFlowStep.THANK_YOU_PAGE -> ThankYouPageFragment()
                }
                fragments.add(fragment)
            }
        }
        // Positions follow the order of currentSteps; for example, position 2 in the phone flow is
        // the ReasonFragment.
        return fragments[position]
    }

    fun setFlowType(cancelFlowType: W2AType) {
        currentSteps = if (cancelFlowType == W2AType.PHONE) {
            phoneSteps
        } else {
            defaultSteps
        }
        // The whole page list may differ, so every page is refreshed.
        notifyDataSetChanged()
    }

    fun setRecoveryFlowType(cancelFlowType: W2AType) {
        recoveryMode = true
        currentSteps = if (cancelFlowType == W2AType.PHONE)
            phoneRecoverySteps
        else
            emailRecoverySteps
        notifyDataSetChanged()
    }
}
