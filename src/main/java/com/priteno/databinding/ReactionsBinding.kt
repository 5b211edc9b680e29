/*
 * Binds a reactions screen of two ViewPager2s, a radio tab group, icons and two included layouts
 * to a StoryViewModel2. Each of ten view-model observables owns one bit of a dirty-flag word, with
 * 0x400 for a new view model and 0x800 for a full refresh. onFieldChange and setVariable set bits
 * under a lock. executeBindings snapshots and clears the word, re-reads and re-registers only the
 * observables whose masks match, then pushes values into views. Clicks return through onClick with
 * ids 1 to 3, and tab changes go through CheckedChangeListener into the view model.
 */
package com.priteno.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Space
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.priteno.databinding.CallbackListener
import com.priteno.setAdapterNoSave
import com.priteno.setCurrentItemSmooth
import com.priteno.R
import com.priteno.adapters.FragmentTabAdapter
import com.priteno.adapters.StoryFragmentAdapter
import com.priteno.adapters.TabsPagerAdapter
import com.priteno.managers.AppManager
import com.priteno.viewmodels.PageTransformerAdapter1
import com.priteno.viewmodels.StoryViewModel2
import com.priteno.viewmodels.ViewPagerUtils

/**
 * Every UI update path ends in executeBindings; other methods only set dirty bits and request a
 * rebind.
 */
class ReactionsBinding : ViewPagerTabsBinding2, CallbackListener.OnClickListener {
    /**
     * Each callback carries the id that onClick receives: 1 for firstIcon, 2 for secondIcon and 3
     * for coverImage.
     */
    private val mCallback1: CallbackListener

    private val mCallback2: CallbackListener

    private val mCallback3: CallbackListener

    /**
     * Binding of the included loading layout; it gets its loading value from executeBindings and
     * is executed at the end of that method.
     */
    private val mLottieLoading: LottieToggleBinding

    /**
     * Binding of the included empty layout; it gets the view model and its root visibility from
     * executeBindings.
     */
    private val mEmptyLayout: AbstractIconBinding

    /**
     * Cached so that every rebind reuses one listener instance and only repoints it at the current
     * view model.
     */
    private var checkedListener: CheckedChangeListener? = null

    /**
     * Starts with every bit set; the private constructor's invalidateAll replaces it with 0x800
     * before any binding runs.
     */
    private var mDirtyFlags = -1L

    /**
     * mapBindings fills a 17-slot array whose slot numbers match those used in sIncludes,
     * sViewsWithIds and the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds)
    )

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so slot n maps to
     * dirty bit 1 shl n; for example, slot 3 (noViews) maps to 0x8. Unknown slots return false and
     * request no rebind.
     */
    protected final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIndexObservable(`object` as ObservableInt?, fieldId)
            1 -> return onChangeViewModelViewCount(`object` as ObservableInt?, fieldId)
            2 -> return onChangeViewModelEmotionCount(`object` as ObservableInt?, fieldId)
            3 -> return onChangeViewModelNoViews(`object` as ObservableBoolean?, fieldId)
            4 -> return onChangeViewModelPageAdapter(`object` as ObservableField<*>?, fieldId)
            5 -> return onChangeViewModelReactionsVisible(`object` as ObservableBoolean?, fieldId)
            6 -> return onChangeViewModelLoading(`object` as ObservableBoolean?, fieldId)
            7 -> return onChangeViewModelLastSelectedIndex(`object` as ObservableInt?, fieldId)
            8 -> return onChangeViewModelPrivateMode(`object` as ObservableBoolean?, fieldId)
            9 -> return onChangeViewModelSelectedTab(`object` as ObservableInt?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 marks the bit and returns true, which makes the base class schedule a rebind;
     * any other property id on the observable is ignored.
     */
    private fun onChangeViewModelIndexObservable(ViewModelIndexObservable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelViewCount(ViewModelViewCount: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmotionCount(ViewModelEmotionCount: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelNoViews(ViewModelNoViews: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPageAdapter(ViewModelPageAdapter: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelReactionsVisible(ViewModelReactionsVisible: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLoading(ViewModelLoading: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLastSelectedIndex(ViewModelLastSelectedIndex: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPrivateMode(ViewModelPrivateMode: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x200 drives both tab radios' checked state and firstPager's current item.
     */
    private fun onChangeViewModelSelectedTab(ViewModelSelectedTab: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Returns false for any id other than 92, so callers can tell the variable was not accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 92 is the id of the view model variable
        if (92 == variableId) {
            // A non-null value of another type makes this cast throw a ClassCastException; null is
            // accepted and clears the view model.
            viewModel = variable as StoryViewModel2?
            synchronized(this) {
                // Bit 0x400 is part of every value mask used in executeBindings, so a new view
                // model re-reads and re-registers all ten observables.
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            notifyPropertyChanged(92)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each branch does nothing while no view model is set, including branch 2, which does not
     * itself use the view model.
     */
    override fun onClick(viewId: Int) {
        when(viewId) {
            1 -> {
                if (viewModel != null) {
                    viewModel!!.resetNavigation()
                }
            }
            2 -> {
                if (viewModel != null) {
                    AppManager.showActivityTab(TabsPagerAdapter.ProfileTab.VISITORS)
                }
            }
            3 -> {
                if (viewModel != null) {
                    viewModel!!.removeCurrentStory()
                }
            }
        }
    }

    /**
     * Taking and zeroing the flags inside the lock means a change that arrives while views are
     * being updated sets a fresh bit and triggers another pass instead of being lost.
     */
    protected override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var spacingDecoration: StoryViewModel2.SpacingDecoration? = null
        var pageAdapter: FragmentTabAdapter? = null
        var privateModeVisibility = 0
        var viewCountVisibility = 0
        var emotionCountVisibility = 0
        var pageSelectListener: ViewPager2.OnPageChangeCallback? = null
        var reactionsVisible = false
        var currentIndex = 0
        var emptyLayoutVisibility = 0
        var checkedListener1: CheckedChangeListener? = null
        var loading = false
        var thumbnailAdapter: StoryFragmentAdapter? = null
        var storyTabVisibility = 0
        var pageChangeListener: ViewPager2.OnPageChangeCallback? = null
        var pageTransformer: PageTransformerAdapter1? = null
        var viewCountText: String? = null
        var lastSelectedIndex = 0
        var emotionCountText: String? = null
        var secondTabChecked = false
        var firstTabChecked = false
        var selectedTab = 0
        if ((dirtyFlags and 0xfffL) != 0L) {
            // With no view model the listeners, adapter and decoration stay null. The radio group
            // then gets a null listener, which detaches what an earlier view model installed.
            if ((dirtyFlags and 0xc00L) != 0L && viewModel != null) {
                // Listeners, adapter, transformer and decoration are read only when the view model
                // itself changed or on a full refresh, not when a single observable fires.
                thumbnailAdapter = viewModel.thumbnailAdapter
                pageChangeListener = viewModel.pageChangeListener
                pageSelectListener = viewModel.pageSelectListener
                pageTransformer = viewModel.clickHandler
                checkedListener1 = this.checkedListener
                // Created lazily on the first bind with a view model and kept in the field
                // afterwards.
                if (checkedListener1 == null) {
                    checkedListener1 = CheckedChangeListener()
                    this.checkedListener = checkedListener1
                }
                checkedListener1.setViewModel(viewModel)
                spacingDecoration = viewModel.spacingDecoration
            }
            if ((dirtyFlags and 0xc01L) != 0L) {
                val indexObservable = viewModel?.indexObservable
                // Re-registering each time moves the observer from an old view model's observable
                // to the new one; with a null view model the slot is unregistered.
                updateRegistration(0, indexObservable)
                currentIndex = indexObservable?.get() ?: 0
            }
            val viewCountFlags = dirtyFlags and 0xc02L
            if (viewCountFlags != 0L) {
                val viewCount = viewModel?.viewCount
                updateRegistration(1, viewCount)
                // A missing view model counts as 0 views. For example, 3 gives text "3" and
                // visibility 0 (VISIBLE), while 0 gives "0" and 8 (GONE).
                val viewCountValue = viewCount?.get() ?: 0
                viewCountText = viewCountValue.toString()
                val hasViews = viewCountValue > 0
                if (viewCountFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasViews) 0x80000L else 0x40000L)
                }
                viewCountVisibility = if (hasViews) 0 else 8
            }
            val emotionCountFlags = dirtyFlags and 0xc04L
            if (emotionCountFlags != 0L) {
                val emotionCount = viewModel?.emotionCount
                updateRegistration(2, emotionCount)
                val emotionCountValue = emotionCount?.get() ?: 0
                val hasEmotions = emotionCountValue > 0
                emotionCountText = emotionCountValue.toString()
                if (emotionCountFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasEmotions) 0x8000L else 0x4000L)
                }
                emotionCountVisibility = if (!hasEmotions) 8 else 0
            }
            val noViewsFlags = dirtyFlags and 0xc08L
            if (noViewsFlags != 0L) {
                val noViews = viewModel?.noViews
                updateRegistration(3, noViews)
                // A true value shows the empty layout (0) and hides firstPager (8); false does the
                // reverse. A missing view model counts as false.
                val noViewsValue = noViews?.get() ?: false
                if (noViewsFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (noViewsValue) 0x2000L else 0x1000L)
                }
                val hasViews = !noViewsValue
                emptyLayoutVisibility = if (noViewsValue) 0 else 8
                if ((dirtyFlags and 0xc08L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasViews) 0x200000L else 0x100000L)
                }
                storyTabVisibility = if (!hasViews) 8 else 0
            }
            // pageAdapter and reactionsVisible share one mask, so a change to either re-reads both
            // and re-applies them together.
            if ((dirtyFlags and 0xc30L) != 0L) {
                val pageAdapterField = viewModel?.pageAdapter
                val reactionsVisibleField = viewModel?.reactionsVisible
                updateRegistration(4, pageAdapterField)
                updateRegistration(5, reactionsVisibleField)
                pageAdapter = pageAdapterField?.get()
                reactionsVisible = reactionsVisibleField?.get() ?: false
            }
            if ((dirtyFlags and 0xc40L) != 0L) {
                val loadingField = viewModel?.loading
                updateRegistration(6, loadingField)
                loading = loadingField?.get() ?: false
            }
            if ((dirtyFlags and 0xc80L) != 0L) {
                val lastSelectedIndexField = viewModel?.lastSelectedIndex
                updateRegistration(7, lastSelectedIndexField)
                lastSelectedIndex = lastSelectedIndexField?.get() ?: 0
            }
            // Mask 0xd00 covers bit 0x100 plus the view-model and refresh bits. A true privateMode
            // hides secondIcon (8); false or no view model shows it.
            val privateModeFlags = dirtyFlags and 0xd00L
            if (privateModeFlags != 0L) {
                val privateMode = viewModel?.privateMode
                updateRegistration(8, privateMode)
                val privateModeValue = privateMode?.get() ?: false
                if (privateModeFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (privateModeValue) 0x20000L else 0x10000L)
                }
                privateModeVisibility = if (privateModeValue) 8 else 0
            }
            // Only values 0 and 1 check a radio; any other selectedTab leaves both unchecked while
            // still moving firstPager to that index.
            if ((dirtyFlags and 0xe00L) != 0L) {
                val selectedTabField = viewModel?.selectedTab
                updateRegistration(9, selectedTabField)
                selectedTab = selectedTabField?.get() ?: 0
                firstTabChecked = selectedTab == 0
                secondTabChecked = selectedTab == 1
            }
        }
        // one-time setup after invalidateAll
        if ((dirtyFlags and 0x800L) != 0L) {
            // Click listeners and offscreen limits are applied only on a full refresh, not on each
            // change; this happens after the constructor's invalidateAll.
            coverImage.setOnClickListener(mCallback3)
            firstIcon.setOnClickListener(mCallback1)
            secondIcon.setOnClickListener(mCallback2)
            firstPager.setOffscreenPageLimit(1)
            secondPager.setOffscreenPageLimit(1)
        }
        if ((dirtyFlags and 0xc40L) != 0L) {
            mLottieLoading.setLoading(loading)
        }
        if ((dirtyFlags and 0xc08L) != 0L) {
            // The empty layout and firstPager always get opposite visibilities, because both come
            // from the same noViews value.
            mEmptyLayout.root.visibility = emptyLayoutVisibility
            firstPager.visibility = storyTabVisibility
        }
        if ((dirtyFlags and 0xc00L) != 0L) {
            // Runs even when the view model is null, so the included layout and the radio group
            // are detached from a previous view model.
            mEmptyLayout.setViewModel(viewModel)
            tabGroup.setOnCheckedChangeListener(checkedListener1)
            pageSelectListener?.let { ViewPagerUtils.addPageListener(firstPager, it) }
            // At most one decoration is added. Once secondPager has any decoration, decorations
            // from later view models are not added.
            if (secondPager.itemDecorationCount == 0 && spacingDecoration != null) {
                secondPager.addItemDecoration(spacingDecoration!!)
            }
            secondPager.setPageTransformer(pageTransformer)
            // The adapter is set in this block before the current-item calls further down, so a
            // new view model gets its adapter before any item is selected.
            secondPager.setAdapterNoSave(thumbnailAdapter)
            pageChangeListener?.let { ViewPagerUtils.addPageListener(secondPager, it) }
        }
        if ((dirtyFlags and 0xe00L) != 0L) {
            // firstTabRadio is checked when selectedTab is 1 and secondTabRadio when it is 0, with
            // firstPager moved between the two calls.
            CompoundButtonBindingAdapter.setChecked(firstTabRadio, secondTabChecked)
            firstPager.setCurrentItemSmooth(selectedTab)
            CompoundButtonBindingAdapter.setChecked(secondTabRadio, firstTabChecked)
        }
        if ((dirtyFlags and 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(firstTabRadio, emotionCountText)
            firstTabRadio.visibility = emotionCountVisibility
        }
        if ((dirtyFlags and 0xd00L) != 0L) {
            secondIcon.visibility = privateModeVisibility
        }
        if ((dirtyFlags and 0xc30L) != 0L) {
            // A null adapter leaves firstPager's previous adapter, input setting and save setting
            // in place. A non-null one also enables swiping only while reactionsVisible is true.
            if (pageAdapter != null) {
                firstPager.adapter = pageAdapter
                firstPager.isUserInputEnabled = reactionsVisible
                firstPager.isSaveEnabled = false
            }
        }
        // When both index bits are dirty, the non-animated setCurrentItem below runs last, so
        // currentIndex decides secondPager's final position.
        if ((dirtyFlags and 0xc80L) != 0L) {
            secondPager.setCurrentItemSmooth(lastSelectedIndex)
        }
        if ((dirtyFlags and 0xc01L) != 0L) {
            secondPager.setCurrentItem(currentIndex, false)
        }
        if ((dirtyFlags and 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(secondTabRadio, viewCountText)
            secondTabRadio.visibility = viewCountVisibility
        }
        // Included bindings run after this one has handed them their view model and loading state,
        // so they bind the values just set.
        ViewDataBinding.executeBindingsOn(mEmptyLayout)
        ViewDataBinding.executeBindingsOn(mLottieLoading)
    }

    /**
     * Checks its own flags under the lock and then both included bindings; pending work in any of
     * them counts.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mEmptyLayout.hasPendingBindings()) {
            return true
        }
        if (mLottieLoading.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned, not OR-ed: bit 0x800 alone is enough because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x800L
        }
        // The included layouts are invalidated too, so one full refresh rebuilds all three
        // bindings.
        mEmptyLayout.invalidateAll()
        mLottieLoading.invalidateAll()
        requestRebind()
    }

    /**
     * The value 10 is the number of observable slots that onFieldChange and updateRegistration
     * use; indices 10 and 11 hold the included bindings, not views.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, indices: Array<Any?>) : super(
        bindingComponent,
        root,
        10,
        indices[7] as ImageView,
        indices[6] as AppCompatRadioButton,
        indices[0] as FrameLayout,
        indices[8] as FrameLayout,
        indices[13] as FrameLayout,
        indices[1] as ImageView,
        indices[2] as ImageView,
        indices[12] as LinearLayout,
        indices[14] as LinearLayout,
        indices[15] as LinearLayout,
        indices[4] as RadioGroup,
        indices[16] as Space,
        indices[9] as ViewPager2,
        indices[3] as ViewPager2,
        indices[5] as AppCompatRadioButton
    ) {
        // Clears the tags that mapBindings used to locate views, so later code can use those tags.
        this.coverImage.setTag(null)
        this.mLottieLoading = indices[11] as LottieToggleBinding
        setContainedBinding(this.mLottieLoading)
        this.mEmptyLayout = indices[10] as AbstractIconBinding
        setContainedBinding(this.mEmptyLayout)
        this.firstTabRadio.setTag(null)
        this.firstContainer.setTag(null)
        this.secondContainer.setTag(null)
        this.firstIcon.setTag(null)
        this.secondIcon.setTag(null)
        this.tabGroup.setTag(null)
        this.firstPager.setTag(null)
        this.secondPager.setTag(null)
        this.secondTabRadio.setTag(null)
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(R.id.dataBinding, this)
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them as click listeners.
        this.mCallback1 = CallbackListener(this, 1)
        this.mCallback2 = CallbackListener(this, 2)
        this.mCallback3 = CallbackListener(this, 3)
        invalidateAll()
    }

    /**
     * One instance is shared across rebinds, and executeBindings repoints it with setViewModel
     * each time.
     */
    class CheckedChangeListener : RadioGroup.OnCheckedChangeListener {
        private var viewModel: StoryViewModel2? = null

        /**
         * Returns itself, so the call can be chained on creation.
         */
        fun setViewModel(viewModel: StoryViewModel2): CheckedChangeListener {
            this.viewModel = viewModel
            return this
        }

        /**
         * Passes the group and checked id unchanged to onTabChanged; !! throws a
         * NullPointerException if the listener fires before setViewModel has been called.
         */
        override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
            viewModel!!.onTabChanged(radioGroup, i)
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // Sized 17 to match the slot count passed to mapBindings.
            sIncludes = ViewDataBinding.IncludedLayouts(17)
            // Slot 0 contains the loading layout, whose binding goes to slot 11, and slot 8
            // contains the empty layout, whose binding goes to slot 10; the private constructor
            // reads those slots.
            sIncludes!!.setIncludes(0, arrayOf("lottie_loading_layer"), intArrayOf(11), intArrayOf(R.layout.lottie_loading_layer))
            sIncludes.setIncludes(8, arrayOf("views_reactions_empty_layout"), intArrayOf(10), intArrayOf(R.layout.views_reactions_empty_layout))
            // Maps view ids to slots 12 to 16, which the private constructor then passes to the
            // superclass.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.radio_second_wrapper, 12)
            sViewsWithIds.put(R.id.radio_first_wrapper, 13)
            sViewsWithIds.put(R.id.second_icon, 14)
            sViewsWithIds.put(R.id.first_icon, 15)
            sViewsWithIds.put(R.id.group_container2, 16)
        }
    }
}
