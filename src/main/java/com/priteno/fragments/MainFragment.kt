package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import com.priteno.adapters.MainPagerAdapter
import com.priteno.databinding.MainLayoutBinding2
import com.priteno.managers.AppManager
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.LikeBookViewModel2
import com.priteno.views.GlideImageView

@ScreenInsets(LayoutSpacing.Fullscreen)
class MainFragment : BaseBindingFragment<LikeBookViewModel2>(), ImageLoadCallback {
    override val layoutId: Int = R.layout.main_fragment
    override val viewModelClass: Class<LikeBookViewModel2> = LikeBookViewModel2::class.java

    private val mainBinding: MainLayoutBinding2?
        get() = binding as? MainLayoutBinding2

    private var sharedElementView: View? = null

    /**
     * The loaded image becomes the shared element, and the postponed enter transition resumes.
     */
    override fun onImageReady(view: GlideImageView) {
        sharedElementView = view
        startPostponedEnterTransition()
    }

    private var fragments = arrayListOf<Fragment>()

    private var pagerAdapter: MainPagerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new adapter is built for each view and attached in onViewCreated.
        pagerAdapter = MainPagerAdapter(fragments, this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter once the view is destroyed.
        this.mainBinding?.pager?.adapter = null
        // The detached adapter cannot remove its pages while this fragment is stopped, so they are
        // removed here. Removed pages are destroyed (their view models cleared), so they are
        // dropped too and the next view's adapter creates new ones.
        childFragmentManager.beginTransaction().apply { fragments.forEach { remove(it) } }.commitNowAllowingStateLoss()
        fragments.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared so a view from an earlier view instance is never mapped.
        sharedElementView = null

        pagerAdapter?.let {
            this.mainBinding?.pager?.adapter = it
        }
        // The pager starts on the tab last asked for: showTabFragment posts it while this screen is
        // away, before the view model subscribes (on resume). The page its list kept is not
        // restored, as its first layout would report that page over the request.
        this.mainBinding?.pager?.isSaveFromParentEnabled = false
        AppManager.getMainScreenItemObservable().take(1).subscribe { viewModel?.pageIndexLive?.run { set(it.first.ordinal); notifyChange() } }

        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // With no names nothing is mapped, and sharedElementView is kept.
                if (names.isNullOrEmpty())
                    return
                sharedElementView?.let {
                    // Only the first name gets a view. Any other names stay unmapped.
                    sharedElements?.put(names[0], it)
                }
                // Cleared after one mapping so a later exit does not reuse the view.
                sharedElementView = null
            }
        })
        this.mainBinding?.pager?.offscreenPageLimit = 1
        // Paired with startPostponedEnterTransition in onImageReady, or in LikeBookFragment when no card photo is pending.
        postponeEnterTransition()
    }
}
