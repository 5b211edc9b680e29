/*
 * Connects a ViewPager2 to a StoriesViewModel3. Four observables registered under local ids 0 to 3
 * each set a dirty bit through onFieldChange, and executeBindings reads and clears the bits under
 * the lock and updates only the matching pager settings. The adapter is installed only when one is
 * present, and the page callback and transformer are applied when the view model changes. Paging
 * is switched by isActive, and the current item is moved through PagerHelper using currentPage and
 * isScrolling together. A full invalidation also fixes the offscreen page limit.
 */
package com.priteno.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.priteno.addPageSelectedCallback
import com.priteno.setPagingEnabled
import com.priteno.R
import com.priteno.adapters.StoryPagerAdapter
import com.priteno.utils.ZoomOutPageTransformer
import com.priteno.viewmodels.PagerHelper
import com.priteno.viewmodels.StoriesViewModel3

/**
 * Dirty bits are 0x1 isActive, 0x2 isScrolling, 0x4 currentPage, 0x8 storiesAdapter, 0x10 the
 * pagerViewModel variable and 0x20 full invalidation. Every output mask except the offscreen
 * limit's 0x20 adds 0x30 to its own bits, so a new view model or invalidateAll refreshes all of
 * them.
 */
class ViewPagerBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : CoordinatorPagerBinding(bindingComponent, view, 4, os[0] as FrameLayout, os[3] as FrameLayout, os[1] as ViewPager2, os[2] as CoordinatorLayout) {
    /**
     * Every bit is set until init calls invalidateAll, which sets 0x20. The field is read and
     * written only under the lock on this binding.
     */
    private var mDirtyFlags: Long = -1

    /**
     * There are no included layouts. sViewsWithIds places the coordinator in slot 2 and the frame
     * in slot 3, matching the casts in the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds))

    init {
        this.containerLayout.setTag(
            null
        )
        this.viewPager.setTag(
            null
        )
        view.setTag(
            R.id.dataBinding,
            this
        )
        invalidateAll()
    }

    /**
     * There is no contained binding, so only this binding's flags are reset to the
     * full-invalidation bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20
        }
        requestRebind()
    }

    /**
     * Only this binding's own flags count, since it has no child binding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                return true
            } else false
        }
    }

    /**
     * localFieldId is the index used in updateRegistration, for example 3 for the storiesAdapter
     * field; any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangePagerViewModelIsActive(`object` as ObservableBoolean?, fieldId)
            1 -> return onChangePagerViewModelIsScrolling(`object` as ObservableBoolean?, fieldId)
            2 -> return onChangePagerViewModelCurrentPage(`object` as ObservableInt?, fieldId)
            3 -> return onChangePagerViewModelStoriesAdapter(`object` as ObservableField<*>?, fieldId)
        }
        return false
    }

    /**
     * Marks 0x1 only for field id 0. The three handlers below follow the same rule with 0x2, 0x4
     * and 0x8.
     */
    private fun onChangePagerViewModelIsActive(pagerViewModelIsActive: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangePagerViewModelIsScrolling(pagerViewModelIsScrolling: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangePagerViewModelCurrentPage(pagerViewModelCurrentPage: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangePagerViewModelStoriesAdapter(pagerViewModelStoriesAdapter: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 92 is accepted. The new view model marks 0x10 and a rebind is requested;
     * any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (92 == variableId) {
            this.pagerViewModel = variable as StoriesViewModel3?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            notifyPropertyChanged(92)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * A null view model or null observable reads as false, 0 or null. For example, a missing
     * isActive turns paging off.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var pagerViewModelIsActiveBoolean = false
        var pagerViewModelIsScrollingBoolean = false
        var pagerViewModelCurrentPageInt = 0
        var pagerViewModelStoriesAdapterStoryPagerAdapter: StoryPagerAdapter? = null
        var pagerViewModelIsActive: ObservableBoolean? = null
        var pagerViewModelIsScrolling: ObservableBoolean? = null
        var pagerViewModelCurrentPage: ObservableInt? = null
        var pagerViewModelStoriesAdapter: ObservableField<StoryPagerAdapter>? = null
        val pagerViewModel = pagerViewModel
        var pagerViewModelPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
        var pagerViewModelPageHelperZoomOutPageTransformer: ZoomOutPageTransformer? = null
        if ((dirtyFlags and 0x3fL).compareTo(0) != 0) {
            // pageChangeCallback and pageHelper are not observable, so they are read only on a
            // view model change or a full invalidation. pageHelper is typed here as a
            // ZoomOutPageTransformer.
            if ((dirtyFlags and 0x30L).compareTo(0) != 0) {
                if (pagerViewModel != null) {
                    pagerViewModelPageChangeCallback = pagerViewModel.pageChangeCallback
                }
                if (pagerViewModel != null) {
                    pagerViewModelPageHelperZoomOutPageTransformer = pagerViewModel.pageHelper
                }
            }
            if ((dirtyFlags and 0x31L).compareTo(0) != 0) {
                if (pagerViewModel != null) {
                    pagerViewModelIsActive = pagerViewModel.isActive
                }
                updateRegistration(0, pagerViewModelIsActive)
                if (pagerViewModelIsActive != null) {
                    pagerViewModelIsActiveBoolean = pagerViewModelIsActive.get()
                }
            }
            // isScrolling and currentPage share mask 0x36, so a change to either re-reads both and
            // passes them to PagerHelper together.
            if ((dirtyFlags and 0x36L).compareTo(0) != 0) {
                if (pagerViewModel != null) {
                    pagerViewModelIsScrolling = pagerViewModel.isScrolling
                }
                if (pagerViewModel != null) {
                    pagerViewModelCurrentPage = pagerViewModel.currentPage
                }
                updateRegistration(1, pagerViewModelIsScrolling)
                updateRegistration(2, pagerViewModelCurrentPage)
                if (pagerViewModelIsScrolling != null) {
                    pagerViewModelIsScrollingBoolean = pagerViewModelIsScrolling.get()
                }
                if (pagerViewModelCurrentPage != null) {
                    pagerViewModelCurrentPageInt = pagerViewModelCurrentPage.get()
                }
            }
            if ((dirtyFlags and 0x38L).compareTo(0) != 0) {
                if (pagerViewModel != null) {
                    pagerViewModelStoriesAdapter = pagerViewModel.storiesAdapter
                }
                updateRegistration(3, pagerViewModelStoriesAdapter)
                if (pagerViewModelStoriesAdapter != null) {
                    pagerViewModelStoriesAdapterStoryPagerAdapter = pagerViewModelStoriesAdapter.get()
                }
            }
        }
        // An empty adapter field leaves the pager's current adapter in place. Each time an adapter
        // is installed, state saving is turned off for the pager.
        if ((dirtyFlags and 0x38L).compareTo(0) != 0) {
            if (pagerViewModelStoriesAdapterStoryPagerAdapter != null) {
                this.viewPager.setAdapter(pagerViewModelStoriesAdapterStoryPagerAdapter)
                this.viewPager.setSaveEnabled(false)
            }
        }
        // Re-applied on each view model change or full invalidation, passing null values through
        // when the view model is missing.
        if ((dirtyFlags and 0x30L).compareTo(0) != 0) {
            this.viewPager.addPageSelectedCallback(pagerViewModelPageChangeCallback)
            this.viewPager.setPageTransformer(pagerViewModelPageHelperZoomOutPageTransformer)
        }
        if ((dirtyFlags and 0x20L).compareTo(0) != 0) {
            // Applied only on a full invalidation, so a view model swap does not reset it.
            this.viewPager.setOffscreenPageLimit(1)
        }
        if ((dirtyFlags and 0x31L).compareTo(0) != 0) {
            // Paging follows isActive; false or a missing observable disables it.
            this.viewPager.setPagingEnabled(pagerViewModelIsActiveBoolean)
        }
        if ((dirtyFlags and 0x36L).compareTo(0) != 0) {
            // For example, currentPage set to 3 while isScrolling is true calls
            // PagerHelper.setCurrentItem with 3 and true. How those values are applied is up to
            // PagerHelper.
            PagerHelper.setCurrentItem(this.viewPager, pagerViewModelCurrentPageInt, pagerViewModelIsScrollingBoolean)
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.coordinator, 2)
            sViewsWithIds.put(R.id.view_pager_frame_layout, 3)
        }
    }
}
