/*
 * Drives an artist picker where the user keeps up to three artists and saves them to the profile.
 * On construction it seeds the selection from the first non-empty profile and fills the list with
 * loaded default artists. Text in searchQuery is pushed into searchSubject, and the results
 * subscribed in subscribeToState replace the list and switch on search mode. An empty query
 * restores the defaults. Each selection toggle refreshes the count text, hasChanges and the
 * observable selection, and saveSelectedArtists writes the selection back. bindViews ties header
 * height animations to the expanded and scrolledDown flags.
 */
package com.priteno.viewmodels

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.util.Property
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.adapters.SpotifyArtistsAdapter
import com.priteno.adapters.SpotifyArtistsAdapter.BaseSpotifyArtistItem
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.managers.ProfileManager
import com.priteno.model.SpotifyArtist
import com.priteno.observeBoolean
import com.priteno.observeField
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.profile.UpdateField
import com.priteno.toArrayList
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject

@SuppressLint("CheckResult")
class SpotifyArtistsViewModel(app: Application) : BaseViewModel2(app) {

    /**
     * Snapshot of the artists saved in the profile at startup, filled only by addInitialArtists.
     * It is the baseline for hasChanges.
     */
    private val allArtists: ArrayList<BaseSpotifyArtistItem.SpotifyArtistPickerItem> = arrayListOf()
    /**
     * Current picks, capped at three by toggleArtistSelection. Lookups use contains and remove, so
     * matching goes by the item class's equals.
     */
    val selectedArtists: ArrayList<BaseSpotifyArtistItem.SpotifyArtistPickerItem> = arrayListOf()
    /**
     * Holds the default artists loaded in init, not query results. It is reused to rebuild the
     * default list whenever the query becomes empty.
     */
    val searchResults: ArrayList<SpotifyArtist> = arrayListOf()
    val hasChanges: ObservableBoolean = ObservableBoolean()
    /**
     * True while the adapter shows query results. It selects the header text in updateHeaderText.
     */
    private var searchMode: Boolean = false
    val searchQuery: ObservableField<String?> = ObservableField("")
    val searchSubject: PublishSubject<String> = PublishSubject.create()
    val headerText: ObservableField<String> = ObservableField("")
    val hasSearchText: ObservableBoolean = ObservableBoolean(false)
    val selectedCountText: ObservableField<String> = ObservableField()
    val selectedArtistsObservable: ObservableField<ArrayList<BaseSpotifyArtistItem.SpotifyArtistPickerItem>> = ObservableField()
    val loading: ObservableBoolean = ObservableBoolean(true)
    val listEmpty: ObservableBoolean = ObservableBoolean(false)
    val expanded: ObservableBoolean = ObservableBoolean(false)
    val scrolledDown: ObservableBoolean = ObservableBoolean(false)
    /**
     * Offset 0 (list at top) sets scrolledDown to false, and any positive offset sets it to true.
     */
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            val scrollY = rv.computeVerticalScrollOffset()
            scrolledDown.set(scrollY > 0)
        }
    }
    val searchFocusHandler: ScrollTouchListener = ScrollTouchListener(this)

    /**
     * Only picker items react to clicks. Derived state is refreshed after the toggle, and the add
     * event is logged only when the item ends up selected, so a rejected fourth pick logs nothing.
     */
    val adapter = SpotifyArtistsAdapter { item ->
        if (item is BaseSpotifyArtistItem.SpotifyArtistPickerItem) {
            toggleArtistSelection(item)
            updateSelectedCountText()
            updateHasChanges()
            updateSelectedArtists()
            if (item.isSelected)
                AnalyticsManager.logEvent("Myprofile_Spotify_AddArtist_Clicked")
        }
    }

    init {
        // Only the first non-empty profile seeds the selection, so later profile emissions do not
        // overwrite the user's edits. Errors are dropped by the empty consumer.
        ProfileManager.observeProfile()
                .filter(NonEmptyProfileFilter::invoke)
                .take(1)
                .subscribe({
                    addInitialArtists(it.spotifyArtists)
                    updateSelectedCountText()
                    updateHasChanges()
                    updateSelectedArtists()
                }, Functions.emptyConsumer())
        // The loaded defaults are shown and also kept in searchResults, so they can be restored
        // after a search.
        ProfileManager.loadSpotifyArtists()
                .subscribe({
                    showDefaultArtists(it)
                    searchResults.addAll(it)
                }, Functions.emptyConsumer())
        // An empty query redisplays the defaults at once. Every non-null query, including an empty
        // one, is trimmed and pushed to searchSubject, e.g. "  abc " becomes "abc".
        observeField(searchQuery) {
            if (it != null) {
                if (it.isEmpty())
                    showDefaultArtists(searchResults)
                searchSubject.onNext(it.trim())
            }
        }
    }

    private fun updateHeaderText() =
            if (searchMode) headerText.set(app.getString(R.string.matches))
            else headerText.set(app.getString(R.string.select_your_top_3_artist))

    /**
     * Both disposables go to pauseSubscriptions. Expanding collapses the button container and the
     * big title. While the header is not expanded, scrolling down swaps the big title for the
     * small one, and scrolling back to the top swaps them back.
     */
    fun bindViews(titleBig: AppCompatTextView, titleSmall: AppCompatTextView, subTitle: AppCompatTextView, buttonContainer: LinearLayout) {
        pauseSubscriptions.addDisposable(expanded.observeBoolean {
            animateHeight(buttonContainer, !expanded.get())
            animateHeight(titleBig, !expanded.get())
        })
        pauseSubscriptions.addDisposable(scrolledDown.observeBoolean {
            if (!expanded.get()) {
                animateHeight(titleSmall, scrolledDown.get())
                animateHeight(titleBig, !scrolledDown.get())
            }
        })
    }

    fun clearSearchQuery() = this.searchQuery.set("")

    /**
     * Clearing the query also runs the observeField callback, which reshows the defaults. The
     * header is collapsed and its text reset.
     */
    fun reset() {
        searchMode = false
        AppManager.dismissKeyboard()
        searchQuery.set("")
        expanded.set(false)
        scrolledDown.set(false)
        updateHeaderText()
    }

    @SuppressLint("SuspiciousIndentation")
    fun saveSelectedArtists() {
        ProfileManager.observeProfile().take(1).subscribe {
            val changeParams = HashMap<String, String>()
            val savedArtists = ArrayList<SpotifyArtist>()
            if (selectedArtists.isEmpty()) {
                changeParams[UpdateField.SPOTIFY_ARTISTS.field + "[]"] = ""
            } else
                selectedArtists.forEachIndexed { index, artist ->
                    changeParams[UpdateField.SPOTIFY_ARTISTS.field + "[$index]"] = artist.artist.id
                    savedArtists.add(artist.artist)
                }
            // The emitted profile object is modified in place before being passed to
            // updateProfile.
            it.spotifyArtists = savedArtists
            ProfileManager.updateProfile(it, changeParams)
            ProfileManager.updateSpotifyArtists(savedArtists)
            AnalyticsManager.logEvent("Myprofile_Spotify_ArtistsSaved")
            AnalyticsManager.setProfileUserProperties(it)
        }
        // This runs right after subscribing, without waiting for the profile emission or the
        // update.
        resetNavigation()
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // Each search emission is mapped to results by ProfileManager and applied through
        // ApplySearchResultFunction.
        subscriptions.addDisposable(ProfileManager.searchArtists(searchSubject)
                .subscribe(ApplySearchResultFunction(this)::invoke))
        subscriptions.addDisposable(ProfileManager.getProfileViewEvents()
                .subscribe { result ->
                    when (result.eventType) {
                        ViewEvent.EventType.LOADING -> loading.set(true)
                        ViewEvent.EventType.ERROR -> {
                            loading.set(false)
                            DialogManager.showTextToastById(R.string.something_wrong, false)
                        }
                        else -> loading.set(false)
                    }
                })
        subscriptions.addDisposable(searchSubject
                .subscribe({ hasSearchText.set(it?.isEmpty() != true) }, Functions.emptyConsumer()))
    }

    private fun toggleArtistSelection(artist: BaseSpotifyArtistItem.SpotifyArtistPickerItem) {
        // Deselecting is always allowed. Selecting only succeeds while fewer than three are
        // picked, otherwise a toast is shown and nothing changes. The adapter item is refreshed in
        // both cases.
        if (artist.isSelected) {
            artist.isSelected = false
            selectedArtists.remove(artist)
        } else {
            if (selectedArtists.size < 3) {
                artist.isSelected = true
                selectedArtists.add(artist)
            } else
                DialogManager.showToastResource(R.string.threed_artists_only, false)
        }
        adapter.updateItem(artist)
    }

    private fun showDefaultArtists(it: ArrayList<SpotifyArtist>) {
        // Items are built unselected, then selected artists missing from the defaults are appended
        // so they stay visible. For example, 10 defaults plus one saved artist not among them give
        // 11 rows. Matching items are then marked selected.
        val artistsList = ArrayList(it.map { artist ->
            BaseSpotifyArtistItem.SpotifyArtistPickerItem(artist)
        }.toArrayList())
        selectedArtists.forEach { artist ->
            if (!artistsList.contains(artist)) artistsList.add(artist)
        }
        artistsList.forEach { artist ->
            if (selectedArtists.contains(artist)) artist.isSelected = true
        }
        // Sorted with DescendingItemComparator, and listEmpty mirrors the final count.
        artistsList.sortedWith(DescendingItemComparator()).run {
            adapter.items = ArrayList<BaseSpotifyArtistItem>(this)
            listEmpty.set(this.isEmpty())
        }
        searchMode = false
        updateHeaderText()

    }

    private class ApplySearchResultFunction(val viewModel: SpotifyArtistsViewModel) : (ArrayList<SpotifyArtist>) -> Unit {
        override fun invoke(result: ArrayList<SpotifyArtist>) {
            viewModel.apply { applySearchResult(result) }
        }
    }

    private fun addInitialArtists(it: ArrayList<SpotifyArtist>) {
        // Items start selected and go into both lists, so hasChanges is false right after seeding.
        it.map { BaseSpotifyArtistItem.SpotifyArtistPickerItem(it, true) }.forEach {
            allArtists.add(it)
            selectedArtists.add(it)
        }
    }

    private fun applySearchResult(artists: ArrayList<SpotifyArtist>) {
        // Results already picked are marked selected. Unlike showDefaultArtists, picks absent from
        // the results are not appended.
        val artistsList = artists.map { BaseSpotifyArtistItem.SpotifyArtistPickerItem(it) }
                .map { it.apply { isSelected = selectedArtists.contains(it) } }
        artistsList.sortedWith(ReverseScoreComparator()).run {
            adapter.items = ArrayList<BaseSpotifyArtistItem>(this)
            listEmpty.set(this.isEmpty())
        }
        searchMode = true
        updateHeaderText()
    }

    // Animatable property that drives a view's layout height.
    private class HeightProperty : Property<View, Int>(Int::class.java, "height") {
        override fun get(`object`: View?): Int? {
            return `object`?.height
        }

        override fun set(`object`: View?, value: Int) {
            `object`?.layoutParams?.height = value
            // Reassigning layoutParams to itself makes the view apply the new height.
            if (`object` != null) `object`.layoutParams = `object`.layoutParams
        }
    }

    /**
     * Animates from the current height either to the view's natural height, measured with
     * unspecified specs, or to 0, over 150 ms with deceleration.
     */
    private fun animateHeight(view: View, expand: Boolean) {
        val start = view.height
        val end = if (expand) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(widthSpec, heightSpec)
            view.measuredHeight
        } else 0
        ObjectAnimator.ofInt(view, HeightProperty(), start, end).apply {
            duration = 150
            interpolator = DecelerateInterpolator()
        }.start()
    }

    private fun updateHasChanges() {
        // Initial {A,B} with selected {B,A} gives false. Selected {A} gives true, as does {A,B,C},
        // since the sizes differ.
        val changes = (selectedArtists.containsAll(allArtists)).not() || (selectedArtists.size != allArtists.size)
        hasChanges.set(changes)
    }

    private fun updateSelectedArtists() {
        selectedArtistsObservable.set(selectedArtists)
        // set with the same list instance does not notify observers, so notifyChange forces the
        // update after in-place edits.
        selectedArtistsObservable.notifyChange()
    }

    private fun updateSelectedCountText() {
        // With no picks a prompt is shown, otherwise the count, e.g. 2, is formatted into the
        // selected_artist string.
        selectedCountText.set(
                if (selectedArtists.isEmpty()) app.getString(R.string.pick_artist)
                else app.getString(R.string.selected_artist, selectedArtists.size))
    }

    fun handleTouch(event: MotionEvent) {
        // Any touch ending in ACTION_UP expands the header, which triggers the animations wired in
        // bindViews.
        if (event.action == MotionEvent.ACTION_UP) {
            expanded.set(true)
        }
    }
}
