/*
 * Moves a stack of post-registration pages in and out with height and slide animations, driven by
 * a PostRegViewModel through the navigator installed in bindViewModel. Each page's content is a
 * MotionLayout inside a FrameLayout container. Forward moves go through animateToPage; back moves
 * and refreshes go through animatePageOut. The animating flag blocks a second move until it is
 * cleared, and currentPage, mirrored into PrefsStore, records the page shown. Until bindViewModel
 * runs, a back press on any page but the first does nothing.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.Observable
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.lifecycle.LifecycleOwner
import com.priteno.R
import com.priteno.managers.AppManager
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.PostRegViewModel
import com.priteno.views.PostRegAnimationView.PostRegPage.ADD_MORE_PHOTO
import com.priteno.views.PostRegAnimationView.PostRegPage.GENDER_LF
import com.priteno.views.PostRegAnimationView.PostRegPage.RELATIONSHIP

class PostRegAnimationView (
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Maps each page to the id of its content view. Only the dating-trend pages set viewId, the id
     * of a view that onPagesCleared hides and onPagesExtended shows.
     */
    enum class PostRegPage(
        val contentLayoutId: Int,
        val isDatingTrendPage: Boolean = false,
        val viewId: Int = 0
        ) {
        ADD_MORE_PHOTO(contentLayoutId = R.id.add_more_photo_page),
        PHOTO_VERIFY(contentLayoutId = R.id.photo_verify_page),
        LOCATION(contentLayoutId = R.id.back_movement),
        RELIGION(contentLayoutId = R.id.religion_page),
        PETS(contentLayoutId = R.id.menu_sheet),
        INTERESTS(contentLayoutId = R.id.main_content),
        RELATIONSHIP(contentLayoutId = R.id.relationship_page),
        GENDER_LF(contentLayoutId = R.id.gender_lf_page),
        DATING_VIDEO_1(contentLayoutId = R.id.dating_video_1_page, isDatingTrendPage = true, viewId = R.id.datingTrendsVideoView1),
        AGE(contentLayoutId = R.id.age_page),
        DATING_VIDEO_2(contentLayoutId = R.id.dating_video_2_page, isDatingTrendPage = true, viewId = R.id.datingTrendsVideoView2),
        COVID_STATUS(contentLayoutId = R.id.covid_status_page),
        POLITICS(contentLayoutId = R.id.politics_page);

        companion object {
            /**
             * Yields DATING_VIDEO_1 then DATING_VIDEO_2, in declaration order.
             */
            fun getDatingTrendPages(): List<PostRegPage> {
                return PostRegPage.entries.filter { it.isDatingTrendPage }
            }
        }
    }

    private var currentPage = PostRegPage.ADD_MORE_PHOTO
    private var animating = false
    /**
     * The container the last move resized; animateToPage sets its height to 0 before starting a
     * new move.
     */
    private var previousContainer: FrameLayout? = null

    interface PageChangeListener {
        fun onPageChanged(page: PostRegPage)
    }

    internal var pageListener: PageChangeListener? = null

    fun setPageCallbacks(listener: PageChangeListener) {
        pageListener = listener
    }
    
    fun bindViewModel(vm: PostRegViewModel) {
        viewModel = vm
        vm.loadingVisible.addOnPropertyChangedCallback(propertyCallback)
        vm.navigator = (object : PostRegViewModel.PostRegNavigator {
            // The parameter currentPage shadows the field, so the outgoing view is looked up from
            // the page the view model passes. The listener hears of the new page even when
            // animateToPage drops the move because another animation is running.
            override fun onPageChanged(page: PostRegPage, currentPage: PostRegPage) {
                val oldContentView = findViewById<View>(currentPage.contentLayoutId)
                animateToPage(view = oldContentView, page = page)
                pageListener?.onPageChanged(page)
            }

            override fun onPagesRefreshed(listPages: ArrayList<PostRegPage>) {
                // Here currentPage is the field. indexOfChild gives -1 unless the found view is a
                // direct child, and then the loop does not run. Walking downward keeps lower
                // indexes valid while children are removed, and index 0 is never checked. Example:
                // current index 3 with add-more-photo content under children 3 and 1 removes child
                // 3, then child 1. Only child 1 has its touch listener cleared.
                post(Runnable {
                    val currentPageIndex = indexOfChild(findViewById(currentPage.contentLayoutId))

                    for (i in currentPageIndex downTo 1) {
                        val page = getChildAt(i).findViewById<View>(ADD_MORE_PHOTO.contentLayoutId)
                        if (page != null) {
                            page.visibility = View.VISIBLE
                            if (i != currentPageIndex)
                                page.setOnTouchListener(null)
                            removeViewAt(i)
                        }
                    }
                    // listPages must not be empty. By now it is in display order (reversed
                    // after the page fragments were added), so its first page is the one on top.
                    animatePageOut(findViewById(listPages.first().contentLayoutId), listPages.first())
                })
            }

            override fun onPagesCleared() {
                for (page in PostRegPage.getDatingTrendPages()) {
                    // Views missing from the hierarchy are skipped; onPagesExtended does the same
                    // with VISIBLE.
                    val view = findViewById<View>(page.viewId) ?: continue
                    view.visibility = View.GONE
                }
            }

            override fun onPagesExtended() {
                for (page in PostRegPage.getDatingTrendPages()) {
                    val view = findViewById<View>(page.viewId) ?: continue
                    view.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Acts only when loadingVisible is true. It then puts currentPage back to ADD_MORE_PHOTO
     * without any animation, so the next back press leaves through AppManager.
     */
    private val propertyCallback = object: Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            viewModel?.loadingVisible?.let {
                if (it.get()) {
                    currentPage = ADD_MORE_PHOTO
                }
            }
        }
    }
    var viewModel: PostRegViewModel? = null
        private set
    fun bindBackPress(lifecycleOwner: LifecycleOwner, onBackPressedDispatcher: OnBackPressedDispatcher) {

        onBackPressedDispatcher.addCallback(
            lifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            }
        )
    }

    /**
     * A null previous page does nothing, and a page whose contentLayoutId is 0 leaves through
     * AppManager. A back move runs through animatePageOut, so it is dropped while another
     * animation is running.
     */
    fun handleBack() {
        if (currentPage == ADD_MORE_PHOTO) {
            AppManager.onBackPressed()
        } else {
            viewModel?.getPreviousPage(currentPage)?.let {
                if (it.contentLayoutId == 0) {
                    AppManager.onBackPressed()
                } else {
                    val oldContentView = findViewById<View>(currentPage.contentLayoutId)
                    animatePageOut(oldContentView, it)
                }
            }
        }
    }

    /**
     * view must be a MotionLayout whose parent is a FrameLayout, or the casts throw. The shown
     * callers use the defaults, so customStartPage equals page and force is false.
     */
    private fun animateToPage(
        view: View,
        page: PostRegPage,
        customStartPage: PostRegPage = page,
        force: Boolean = false
    ) {
        // Within this class the flag is cleared only by resetAnimating and by animatePageOut's
        // missing-view branch; while it stays set, every move except a forced one is ignored.
        if (!animating || force) {
            animating = true
            previousContainer?.layoutParams?.height = 0
            val pageView = view as MotionLayout
            pageView.transitionToEnd()
            val container = pageView.getParent() as FrameLayout
            currentPage = page
            PrefsStore.currentPostRegPage = page
            // GENDER_LF gets dimen_04fe and every other page dimen_04fd. The animator runs from
            // this view's current height to that value.
            val targetHeightRes =
                if (page == GENDER_LF) R.dimen.dimen_04fe else R.dimen.dimen_04fd
            val targetHeight = context.getResources().getDimensionPixelSize(targetHeightRes)
            val animator = ValueAnimator.ofInt(getHeight(), targetHeight)
            animator.setDuration(300L)
            animator.setInterpolator(LinearOutSlowInInterpolator())
            animator.addUpdateListener(PageHeightUpdateListener(
                container,
                customStartPage,
                page
            ))
            animator.addListener(PageEnterAnimationListener(
                this,
                page
            ))
            animator.start()
            previousContainer = container
            // Posted with the same 300 ms as the height animation, so it fires about when that
            // animation ends.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(PostRegPageRunnable(
                this,
                page
            ), 300L)
        }
    }

    /**
     * nextPage becomes current, is saved and is announced before its view is looked up. Those
     * updates stay even when the view is missing, and the method then only clears animating.
     */
    internal fun animatePageOut(view: View, nextPage: PostRegPage) {
        if (!animating) {
            animating = true
            currentPage = nextPage
            PrefsStore.currentPostRegPage = nextPage
            pageListener?.onPageChanged(nextPage)
            var contentView = findViewById<ViewGroup>(nextPage.contentLayoutId)
            if (contentView != null) {
                previousContainer = contentView.getParent() as FrameLayout
                // The first child of the incoming container must be a MotionLayout;
                // transitionToStart runs its transition in the opposite direction to
                // animateToPage's transitionToEnd.
                val pageView = previousContainer?.getChildAt(0) as MotionLayout
                pageView.transitionToStart()
                // Values run from dimen_04fd up to this view's full height, while the outgoing
                // view slides down by that same height.
                val animator =
                    ValueAnimator.ofInt(context.resources.getDimensionPixelSize(R.dimen.dimen_04fd),
                                        getHeight())
                animator.setDuration(300L)
                animator.setInterpolator(LinearOutSlowInInterpolator())
                animator.addUpdateListener(HeightUpdateListener2(previousContainer as FrameLayout))
                animator.addListener(AnimationEndListener(
                    this
                ))
                animator.start()
                view.animate()
                    .setInterpolator(LinearOutSlowInInterpolator())
                    .translationYBy(height.toFloat())
                    .setDuration(300L)
                    .setListener(AnimationEndResetListener(
                        view
                    ))
                    .start()
                contentView = findViewById(nextPage.contentLayoutId)
                val frame = contentView.getParent() as FrameLayout
                // The incoming container is sized at once to the target animateToPage would use,
                // and it stays previousContainer, so the next forward move sets its height to 0.
                val targetHeightRes =
                    if (nextPage == GENDER_LF) R.dimen.dimen_04fe else R.dimen.dimen_04fd
                frame.layoutParams?.height = context.resources.getDimensionPixelSize(targetHeightRes)
                contentView = findViewById(nextPage.contentLayoutId)
                previousContainer = contentView.getParent() as FrameLayout
            } else {
                animating = false
            }
        }
    }

    internal fun resetAnimating() {
        animating = false
    }

    /**
     * Setting y to 0 undoes translationYBy only for a view whose top is 0; otherwise translationY
     * ends as minus its top.
     */
    internal class AnimationEndResetListener(private val view: View) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            view.y = 0f
        }
    }

    /**
     * ViewGroup routes addView(child) and addView(child, index) here, but not the overloads taking
     * LayoutParams. Each add re-scans the whole tree, so pages already present get a fresh
     * PostRegPageClickListener, and ADD_MORE_PHOTO never gets one.
     */
    override fun addView(child: View?, index: Int) {
        super.addView(child, index)

        for (page in PostRegPage.entries.filter { it != ADD_MORE_PHOTO }) {
            val pageView = findViewById<View>(page.contentLayoutId)
            pageView?.setOnTouchListener(
                PostRegPageClickListener(
                    this,
                    page
                )
            )
        }
    }
}
