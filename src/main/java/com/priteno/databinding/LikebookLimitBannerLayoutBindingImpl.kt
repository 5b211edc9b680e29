/*
 * Binds a like-limit banner view model to a card holding a title, a glow button, a recycler view
 * and a chronometer. Each of four events sets a bit in dirtyFlags and requests a rebind: a change
 * to the observed banner holder sets bit 1, a change to the banner's scroll position bit 2,
 * setting the view model bit 4, and a full rebind bit 8. executeBindings later takes and clears
 * those bits under the lock and updates only the views each bit affects. A click on the like
 * button runs the listener stored in the current banner data.
 */
package com.priteno.databinding

import com.priteno.R

import android.os.SystemClock
import android.util.SparseIntArray
import android.view.View
import android.widget.Chronometer
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.priteno.databinding.CallbackListener
import com.priteno.applyGradient
import com.priteno.setLayoutManagerIfNull
import com.priteno.adapters.BannerAdapter
import com.priteno.viewmodels.HookTimerTickListener
import com.priteno.viewmodels.LikeBookVM
import com.priteno.views.DisabledRecyclerView
import com.priteno.views.GlowButton
import com.priteno.views.SlowLinearLayoutManager

class LikebookLimitBannerLayoutBindingImpl : LikeBookBinding, CallbackListener.OnClickListener {

    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces this with 8
     * before any binding pass runs.
     */
    private var dirtyFlags: Long = -1L

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds)
    )

    /**
     * Receives the 12 views found by mapBindings, indexed as the super call casts them; the 2
     * passed to super is the number of observable fields watched, local ids 0 and 1 in
     * onFieldChange.
     */
    private constructor(component: DataBindingComponent?, view: View, objects: Array<Any?>) : super(
        component,
        view,
        2,
        objects[4] as AppCompatTextView?,
        objects[7] as LinearLayout?,
        objects[3] as GlowButton?,
        objects[5] as AppCompatImageView?,
        objects[8] as Space?,
        objects[11] as Space?,
        objects[0] as CardView?,
        objects[1] as DisabledRecyclerView?,
        objects[6] as AppCompatImageView?,
        objects[10] as TextView?,
        objects[2] as Chronometer?,
        objects[9] as TextView?
    ) {
        // Tags on the views that carry binding expressions are cleared once mapped, and the root
        // then stores this binding under R.id.dataBinding.
        title.tag = null
        likeButton.tag = null
        cardView.tag = null
        recyclerView.tag = null
        timer.tag = null
        view.setTag(R.id.dataBinding, this)
        // The callback must exist before invalidateAll, because the full rebind attaches it to the
        // like button; its id 1 is not checked by onClick.
        this.clickCallback = CallbackListener(this, 1)
        invalidateAll()
    }

    private val clickCallback: CallbackListener

    /**
     * Local id 0 is the banner holder and 1 the scroll position, matching the updateRegistration
     * calls in executeBindings; only fieldId 0 marks them dirty, and returning false tells the
     * framework no rebind is needed.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 1
                }
                return true
            }

            1 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = dirtyFlags or 2
                }
                return true
            }

            else -> return false
        }
    }

    /**
     * Only variable id 92 is accepted, cast to the view model; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (92 != variableId) {
            return false
        }
        setViewModel(variable as LikeBookVM?)
        return true
    }

    /**
     * Bit 4 makes the next pass reload adapter, time, layout manager and tick listener from the
     * new model.
     */
    override fun setViewModel(ViewModel: LikeBookVM?) {
        this.viewModel = ViewModel
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(92)
        requestRebind()
    }

    /**
     * The source id is ignored because only one callback exists; any null along the chain from
     * view model to listener turns the click into a no-op.
     */
    override fun onClick(sourceId: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            val likeLimitBanner = viewModel.likeLimitBanner
            if (likeLimitBanner != null) {
                val data = likeLimitBanner.get()
                if (data != null) {
                    val listener = data.listener
                    if (listener != null) {
                        listener.invoke()
                    }
                }
            }
        }
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and reset under the lock, so a setter running during the pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        // Nonzero for any of bits 1, 2, 4 or 8.
        val changedFlags = dirtyFlags and 0xfL
        val adapter: BannerAdapter?
        val timeLeft: Long
        val smoothScrollIndex: Int
        val tickListener: HookTimerTickListener?
        val layoutManager: SlowLinearLayoutManager?
        if (changedFlags != 0L) {
            val likeLimitBanner = if (viewModel != null) viewModel.likeLimitBanner else null
            // Registering on every pass keeps the watched holder tied to the current view model,
            // so a later change to it reaches onFieldChange with local id 0.
            updateRegistration(0, likeLimitBanner)
            val likeLimitBannerData = if (likeLimitBanner != null) likeLimitBanner.get() else null
            // Mask 0xd is bits 1, 4 and 8, so a scroll-position change alone (dirtyFlags 2) leaves
            // adapter, time and layout manager unread and their views untouched.
            if (dirtyFlags and 0xdL != 0L && likeLimitBannerData != null) {
                adapter = likeLimitBannerData.adapter
                timeLeft = likeLimitBannerData.time
                layoutManager = likeLimitBannerData.layoutManager
            } else {
                timeLeft = 0L
                adapter = null
                layoutManager = null
            }
            val smoothScrollPosition = if (likeLimitBannerData != null) {
                likeLimitBannerData.smoothScrollPosition
            } else {
                null
            }
            updateRegistration(1, smoothScrollPosition)
            // safeUnbox turns a missing position into 0, so with no banner data the list scrolls
            // to position 0.
            smoothScrollIndex = ViewDataBinding.safeUnbox(
                if (smoothScrollPosition != null) smoothScrollPosition.get() else null
            )
            // Mask 0xc is bits 4 and 8: the tick listener changes only with a new view model or a
            // full rebind.
            tickListener = if (dirtyFlags and 0xcL != 0L && viewModel != null) {
                viewModel.undoState
            } else {
                null
            }
        } else {
            timeLeft = 0L
            smoothScrollIndex = 0
            adapter = null
            layoutManager = null
            tickListener = null
        }
        // Bit 8 is set only by invalidateAll, i.e. on a full rebind.
        if (dirtyFlags and 8L != 0L) {
            title.applyGradient(
                ViewDataBinding.getColorFromResource(title, R.color.status_text_get_context),
                ViewDataBinding.getColorFromResource(title, R.color.green_light_color),
                0
            )
            likeButton.setOnClickListener(clickCallback)
            likeButton.setColor(GlowButton.GlowColor.WHITE)
            timer.applyGradient(
                ViewDataBinding.getColorFromResource(timer, R.color.status_text_get_context),
                ViewDataBinding.getColorFromResource(timer, R.color.green_light_color),
                0
            )
        }
        if (dirtyFlags and 0xdL != 0L) {
            recyclerView.setAdapter(adapter)
            this.recyclerView.setLayoutManagerIfNull(layoutManager)
            val chronometer: Chronometer = timer
            // The base lies timeLeft milliseconds after the current elapsed-realtime clock; for
            // example timeLeft 30000 puts it 30 seconds ahead, and the timer restarts on each such
            // pass.
            chronometer.setBase(SystemClock.elapsedRealtime() + timeLeft)
            chronometer.start()
        }
        if (changedFlags != 0L) {
            // Runs for any dirty bit, including a scroll-only change where dirtyFlags is 2.
            recyclerView.smoothScrollToPosition(smoothScrollIndex)
        }
        if (dirtyFlags and 0xcL != 0L) {
            timer.setOnChronometerTickListener(tickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit remains, including the initial all-bits value.
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are replaced by 8; since 8 lies in every
            // mask executeBindings checks, the pass still refreshes everything.
            this.dirtyFlags = 8
        }
        requestRebind()
    }

    companion object {
        /**
         * Maps layout ids of views without binding expressions to their slots 5 to 11 in the array
         * built by mapBindings.
         */
        private val sViewsWithIds: SparseIntArray
        init {
            val viewIds = SparseIntArray()
            sViewsWithIds = viewIds
            viewIds.put(R.id.id_0757, 5)
            sViewsWithIds.put(R.id.icon2y, 6)
            sViewsWithIds.put(R.id.likebook_limit_banner_layout_container, 7)
            sViewsWithIds.put(R.id.id_07d4, 8)
            sViewsWithIds.put(R.id.footer_text_0d0f, 9)
            sViewsWithIds.put(R.id.add_text, 10)
            sViewsWithIds.put(R.id.id_07d5, 11)
        }
    }
}
