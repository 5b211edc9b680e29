/*
 * Abstract base for the app's AndroidViewModels. It holds two disposable holders: subscriptions,
 * emptied by clearSubscriptions, and pauseSubscriptions, emptied by pause2. Its lifecycle hooks do
 * nothing by default, while onNavigateBack, onShow and onHide all go through resetNavigation,
 * which asks AppManager to pop a fragment. wrapWithSwipe moves a layout into a SwipeContainer once
 * and keeps its controller, which releaseSwipe and disposeSwipe then act on. subscribeToState
 * forwards LightSensorManager states to onStateChanged.
 */
package com.priteno.viewmodels

import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import com.priteno.App
import com.priteno.R
import com.priteno.fragments.BaseBindingFragment
import com.priteno.managers.LightSensorManager
import com.priteno.managers.AppManager
import com.priteno.utils.DebugLogger
import com.priteno.utils.DisposableHolder
import com.priteno.utils.KeyboardVisibilityListener
import com.priteno.utils.swipe.SwipeConfig
import com.priteno.utils.swipe.SwipeContainer
import com.priteno.utils.swipe.SwipeDirection
import com.priteno.utils.swipe.SwipeListener

abstract class BaseViewModel2(application: Application) : AndroidViewModel(application) {
    /**
     * Filled by subscribeToState and by subclasses; only clearSubscriptions empties it.
     */
    val subscriptions = DisposableHolder()
    /**
     * Only pause2 empties this holder, so subscriptions added here can be dropped separately from
     * the main ones.
     */
    protected val pauseSubscriptions = DisposableHolder()

    /**
     * Construction throws ClassCastException if the Application is not an App.
     */
    val app: App = application as App
    /**
     * Null until wrapWithSwipe runs. Once it is set, later wrapWithSwipe calls do nothing, and
     * releaseSwipe and disposeSwipe are no-ops while it is still null.
     */
    private var swipeController: SwipeContainer.SwipeController? = null

    open fun onResult(result: Bundle) {}

    open fun onSaveInstanceState(outState: Bundle) {}

    fun registerBackPressedCallback(lifecycleOwner: BaseBindingFragment<*>, onBackPressedDispatcher: OnBackPressedDispatcher) {
        // The callback is tied to the fragment's lifecycle, so the dispatcher drops it when that
        // fragment is destroyed.
        onBackPressedDispatcher.addCallback(lifecycleOwner, BackPressCallback(this))
    }

    // Replaces the container in its parent with a swipe wrapper that hosts it.
    fun wrapWithSwipe(swipeContainer: CoordinatorLayout) {
        // Only the first call on a given view model wraps the layout; a second call would nest
        // wrappers.
        if (swipeController == null) {
            val color = ContextCompat.getColor(app, R.color.color_0092)
            val directionSet = SwipeDirection.TOP
            val config = SwipeConfig.SwipeConfigBuilder().apply {
                sliderPosition(directionSet)
                widthRatio(WIDTH_RATIO)
                maxWidthOffset(MAX_WIDTH_OFFSET)
                minWidthOffset(MIN_WIDTH_OFFSET)
                minHeight(MIN_HEIGHT)
                minDismissRatio(MIN_DISMISS_RATIO)
                devMode(DEV_MODE)
                backgroundAlpha(BACKGROUND_ALPHA)
                color(color)
            }
            val build = config.build()

            // The container must already be attached to a ViewGroup; if its parent is null, this
            // cast throws.
            val parent = swipeContainer.parent as ViewGroup
            // The index has to be read before removeView, because indexOfChild returns -1 for a
            // view that is no longer a child.
            val index = parent.indexOfChild(swipeContainer)
            val lp = swipeContainer.layoutParams
            parent.removeView(swipeContainer)

            val container = SwipeContainer(swipeContainer, build, swipeContainer.context)

            // The ids are swapped so that lookups of swipe_container find the wrapper, and
            // parent_view finds the original layout.
            container.id = R.id.swipe_container
            swipeContainer.id = R.id.parent_view

            // The original layout becomes the wrapper's only child before the wrapper goes into
            // the old parent.
            container.addView(swipeContainer)

            // The wrapper takes the container's former index, keeping sibling order.
            parent.addView(container, index, lp)

            // The listener and controller are set after both views are in place, and the same
            // built config is passed to the listener.
            container.setSwipeListener(SwipeListener(swipeContainer, build))
            swipeController = container.createController()
        }
    }

    open fun usesSwipe(): Boolean {
        // Only CancelReasonVM gets true here unless a subclass overrides this.
        return this is CancelReasonVM
    }

    protected open fun releaseSwipe() {
        swipeController?.release()
    }

    protected open fun disposeSwipe() {
        swipeController?.dispose()
    }

    open fun onStart() {
    }

    open fun onResume() {
    }

    open fun onPause() {
    }

    open fun onStop() {
    }

    /**
     * onNavigateBack, onShow and onHide all route through resetNavigation, so overriding that one
     * method changes all three.
     */
    open fun onNavigateBack() {
        resetNavigation()
    }

    open fun onDestroyView() {
    }

    protected open fun onShow() {
        resetNavigation()
    }

    protected open fun onHide() {
        resetNavigation()
    }

    open fun resetNavigation() {
        AppManager.popFragmentIfPossible()
    }

    open fun onStateChanged(state: KeyboardVisibilityListener.KeyboardState) {
    }
    open fun clearSubscriptions() {
        subscriptions.clearDisposables()
    }

    open fun pause2() {
        pauseSubscriptions.clearDisposables()
    }

    open fun subscribeToState() {
        // The Disposable goes into subscriptions, so clearSubscriptions stops it. Calling this
        // twice subscribes twice.
        subscriptions.addDisposable(LightSensorManager.stateObservable.subscribe { onStateChanged(it) })
    }

    companion object {
        /**
         * Values from WIDTH_RATIO to BACKGROUND_ALPHA are passed as-is to the SwipeConfig builder
         * in wrapWithSwipe.
         */
        private const val WIDTH_RATIO = 1f
        private const val MAX_WIDTH_OFFSET = 0.8f
        private const val MIN_WIDTH_OFFSET = 0.0f
        private const val MIN_HEIGHT = 2400f
        private const val MIN_DISMISS_RATIO = 0.2f
        private const val DEV_MODE = true
        private const val BACKGROUND_ALPHA = 1f

        /**
         * Makes logError callable as a static method of BaseViewModel2 from Java.
         */
        @JvmStatic
        fun logError(error: Throwable) {
            DebugLogger.logThrowable(error)
        }
    }
}
