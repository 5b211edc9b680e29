/*
 * Drives a match carousel. It fills a MatchCardAdapter with the given matches and tracks the page
 * the pager settles on. That page's profile is used for opening chat, targeting banners and
 * sending suggested messages. Two ObservableFloat values show or hide groups of views found by
 * bindAlphaViews, and updateMatches sets them only when highlight is false. transformPage gives
 * each page its shift, scale and fade from its distance to the centre. bindAlphaViews must run
 * before updateMatches, or the alpha change reaches no callback.
 */
package com.priteno.viewmodels

import com.priteno.R

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableFloat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager2.widget.ViewPager2
import com.priteno.adapters.LikeBookAdapter
import com.priteno.adapters.MatchCardAdapter
import com.priteno.adapters.MessageSuggestionAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.BannersManager
import com.priteno.managers.ChatManager
import com.priteno.managers.AiAssistantManager
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.server.model.likebook.MatchListItem
import com.priteno.utils.ScreenUtils

@SuppressLint("Recycle", "CheckResult")
class MatchesCarouselViewModel(context: Context, private val matches: List<MatchListItem>, private val highlight: Boolean = false, val listener: LikeBookAdapter.LikeBookListener) {
    val matchAdapter: MatchCardAdapter
    val stringAdapter: MessageSuggestionAdapter
    val snapHelper: PagerSnapHelper
    val pageChangeCallback: ViewPager2.OnPageChangeCallback
    val pageTransformer: PageTransformerAdapter2
    private val sidePadding: Float
    /**
     * Shift per unit of page offset: the page_offset dimen plus two image widths, where an image
     * width is (screen width − side padding − 2 × spacing) / 2. Example: a 1080 px screen with 48
     * px padding and 24 px spacing gives 492 px images, so the shift is page_offset + 984 px.
     */
    private val pageOffset: Float
    /**
     * Index of the selected page. openChat and the suggestion click read it to find the current
     * card.
     */
    private var position = 0
    /**
     * Alpha that AlphaOnChangeCallback applies; only updateMatches sets it, to 1.
     */
    private var alpha = 0f
    private val activeAlpha = ObservableFloat()
    private val inactiveAlpha = ObservableFloat()

    init {
        sidePadding = context.getResources().getDimension(R.dimen.side_padding)
        val spacing = context.getResources().getDimension(R.dimen.spacing)
        val imageSize = (ScreenUtils.getScreenWidth(context) - sidePadding - spacing * 2) / 2
        pageOffset = context.getResources().getDimension(R.dimen.page_offset_03aa) + imageSize * 2

        matchAdapter = MatchCardAdapter(highlight, ProfileIdLogger)
        // The profile is looked up by position at click time, so a suggestion always goes to the
        // card that is currently selected.
        stringAdapter = MessageSuggestionAdapter { s ->
            val likedProfile = (matchAdapter.items.get(position) as MatchCardAdapter.MatchCardItem).matchListItem.profile
            listener.onClosed()
            ChatManager.sendTextMessage(AnalyticsPlacement.LIKEBOOK_MATCH_BANNER, null, likedProfile.id, s)
            AppManager.openPrivateChat(likedProfile, false, analyticsPlacement = AnalyticsPlacement.LIKEBOOK_MATCH_BANNER)
            AnalyticsManager.logEvent("Likebook_MatchesB_FM_Clicked")
        }
        pageTransformer = PageTransformerAdapter2(this)
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(selectedPage: Int) {
                position = selectedPage
                // Skips the lookup when the selected index is past the loaded items, so banner
                // state is only updated for a real card.
                if (selectedPage < matchAdapter.items.size) {
                    val profile = (matchAdapter.items.get(position) as MatchCardAdapter.MatchCardItem).matchListItem.profile
                    BannersManager.setProfile(profile)
                    BannersManager.setSurveyAvailable()
                }
            }

            override fun onPageScrolled(pageIndex: Int, positionOffset: Float, offsetPixels: Int) {
                matchAdapter.items.size
            }
        }
        snapHelper = PagerSnapHelper()
        // Suggestions are loaded only for a highlighted, non-empty carousel. Each emission
        // replaces the adapter's list with its non-null strings.
        if (highlight && matches.isNotEmpty()) {
            AiAssistantManager.observeSuggestions().subscribe(Function1Consumer45 { suggestions -> stringAdapter.items = ArrayList((suggestions as List<String?>).filterNotNull()) })
        }
    }

    /**
     * Card click handler given to MatchCardAdapter: opens the guest profile of the clicked match
     * by its profile id.
     */
    private object ProfileIdLogger : Function1<MatchListItem, Unit> {
        override fun invoke(matchListItem: MatchListItem) {
            AppManager.openGuestProfileByUserId(matchListItem.profile.id)
        }
    }

    /**
     * Views missing from rootView come back null and the callbacks skip them. activeAlpha drives
     * arrow_left, pager_arrow_right and badge_container; inactiveAlpha drives arrow_right,
     * add_icon and card_active_inner.
     */
    fun bindAlphaViews(rootView: View) {
        val nextDots = rootView.findViewById<View?>(R.id.pager_arrow_right)
        val nextShadow = rootView.findViewById<View?>(R.id.add_icon)
        val chatActive = rootView.findViewById<View?>(R.id.arrow_left)
        val chatInactive = rootView.findViewById<View?>(R.id.arrow_right)
        val controls = rootView.findViewById<View?>(R.id.badge_container)
        val cardActiveInner = rootView.findViewById<View?>(R.id.card_active_inner)
        activeAlpha.addOnPropertyChangedCallback(MatchesCarouselViewModel.AlphaOnChangeCallback(chatActive, this, nextDots, controls))
        inactiveAlpha.addOnPropertyChangedCallback(MatchesCarouselViewModel.AlphaResetCallback(chatInactive, this, nextShadow, cardActiveInner))
    }

    fun updateMatches() {
        if (matches.isNotEmpty()) {
            // Each card wraps match.copy() rather than the instance passed to the constructor.
            val matchCards: MutableList<MatchCardAdapter.MatchCardItem?> = ArrayList<MatchCardAdapter.MatchCardItem?>(matches.size)
            for (match in matches) {
                matchCards.add(MatchCardAdapter.MatchCardItem(match.copy()))
            }
            matchAdapter.items = ArrayList(matchCards.filterNotNull())
            if (!highlight) {
                alpha = 1.0f
                inactiveAlpha.set(0.0f)
                // notifyChange is needed because ObservableFloat.set notifies only when the value
                // changes. inactiveAlpha already holds 0, so set alone would not fire its
                // callback.
                inactiveAlpha.notifyChange()
                activeAlpha.set(alpha)
                activeAlpha.notifyChange()
            }
        }
    }

    fun openChat() {
        listener.onClosed()
        val likedProfile = (matchAdapter.items.get(position) as MatchCardAdapter.MatchCardItem).matchListItem.profile
        AppManager.openPrivateChat(likedProfile, true, analyticsPlacement = AnalyticsPlacement.LIKEBOOK_MATCH_BANNER)
        AnalyticsManager.logEvent("Likebook_MatchesB_Chat_Clicked")
    }

    /**
     * Applies owner.alpha to all three views, not the observed value. The badge container is
     * clickable only when that alpha is exactly 1.0.
     */
    private class AlphaOnChangeCallback(private val btnLike: View?, private val owner: MatchesCarouselViewModel, private val btnSearch: View?, private val bottomButtons: View?) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (btnLike != null) {
                btnLike.setAlpha(owner.alpha)
            }
            if (btnSearch != null) {
                btnSearch.setAlpha(owner.alpha)
            }
            if (bottomButtons != null) {
                bottomButtons.setAlpha(owner.alpha)
                bottomButtons.setClickable(owner.alpha == 1.0f)
            }
        }
    }

    /**
     * Ignores the new value; it always hides its views and makes the container unclickable.
     */
    private class AlphaResetCallback(private val btnLike: View?, private val owner: MatchesCarouselViewModel, private val btnSearch: View?, private val bottomButtons: View?) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (btnLike != null) {
                btnLike.setAlpha(0.0f)
            }
            if (btnSearch != null) {
                btnSearch.setAlpha(0.0f)
            }
            if (bottomButtons != null) {
                bottomButtons.setAlpha(0.0f)
                bottomButtons.setClickable(false)
            }
        }
    }

    companion object {
        // Shifts, scales and fades a carousel page depending on its distance from the centre.
        fun transformPage(viewModel: MatchesCarouselViewModel, page: View, offset: Float) {
            // Pulls each page toward the centre by pageOffset per unit of offset, so neighbouring
            // cards show close to the current one.
            page.setTranslationX(-viewModel.pageOffset * offset)
            // Example: offset 0 gives scale 1, card alpha 1 and overlay fade 1. Offset 0.5 gives
            // scale 0.9, card alpha 0.75 and fade 0.5. Offset ±1 gives scale 0.8, card alpha 0.5
            // and fade 0.
            val scale = 1.0f - java.lang.Math.abs(offset) * 0.2f
            val card = page.findViewById<View>(R.id.card)
            card.scaleX = scale
            card.scaleY = scale
            var fade = 1.0f - (1.0f - scale) / 0.2f * 0.5f
            card.alpha = fade
            fade = (0.2f - (1.0f - scale)) / 0.2f
            page.findViewById<View>(R.id.id_0156).alpha = fade
            page.findViewById<View>(R.id.id_0157).alpha = fade
            page.findViewById<View>(R.id.id_09db).alpha = fade
            val profile = page.findViewById<View>(R.id.status_text)
            profile.alpha = fade
            profile.scaleX = scale
            profile.scaleY = scale
            // Only the exactly centred page, at offset 0, is clickable.
            page.setClickable(scale == 1.0f)
        }
    }
}
