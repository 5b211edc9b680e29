/*
 * Drives the payment package screen: a benefit video player, a benefit text list, the package list
 * and an overlay that fades on scroll. Two one-shot subscriptions wait for the first non-empty
 * profile. One builds a looping ExoPlayer on a raw video picked by getVideoRawRes, and the other
 * fills the text adapter with benefit ids, reversed for female users. onPackagesLoaded sorts and
 * maps packages, publishes them, then runs the callback set through setOnPackagesLoaded. The
 * lifecycle hooks control the player: subscribeToState starts playback, clearSubscriptions pauses
 * it, onDestroyView rewinds it and releasePlayer frees it.
 */
package com.priteno.viewmodels.payment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import android.view.animation.DecelerateInterpolator
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.adapters.TextAdapter
import com.priteno.bindClickableTerms
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.model.PaymentPackageListItem
import com.priteno.model.payment.GWPackage
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import com.priteno.views.PhotoLayoutMode
import com.priteno.views.SubscriptionPeriod
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import io.reactivex.internal.functions.Functions

open class PaymentPackageViewModel(app: Application) : PackageSelectionViewModel(app) {
    val adapter: TextAdapter = TextAdapter()
    val packages = ObservableField<List<PaymentPackageListItem>>()
    val title = ObservableField<String>()
    val player = ObservableField<ExoPlayer>()
    val overlayAlpha: ObservableFloat = ObservableFloat(1f)
    /**
     * Latest raw resource source created for the player, kept so it can be closed when it is
     * replaced or in releasePlayer.
     */
    private var dataSource: RawResourceDataSource? = null
    /**
     * No-op until setOnPackagesLoaded replaces it; it runs at the end of every onPackagesLoaded.
     */
    private var onPackagesLoaded = {}

    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the fade starts when the user
            // begins a drag while the overlay is still visible; each animator runs from 1 to 0
            // over 500 ms.
            if (newState == 1 && overlayAlpha.get() != 0f) {
                val overlayDisappearingAnimator = ValueAnimator.ofFloat(1f, 0f)
                overlayDisappearingAnimator.addUpdateListener { overlayAlpha.set(it.animatedValue as Float) }
                overlayDisappearingAnimator.setDuration(500)
                overlayDisappearingAnimator.setInterpolator(DecelerateInterpolator())
                overlayDisappearingAnimator.start()
            }
        }
    }

    init {
        preparePlayer()
        // take(1) uses only the first non-empty profile, so later gender changes do not reorder
        // the list.
        subscriptions.addDisposable(ProfileManager.observeProfile().filter{ it != Profile.EMPTY_PROFILE }.take(1).subscribe { userProfile ->
            val benefitIds: Array<String> = app.resources.getStringArray(R.array.premium_benefits_ids)
            val likeString: List<String> = if (userProfile.profileGender === Gender.FEMALE) {
                benefitIds.reversed()
            } else benefitIds.toList()

            adapter.items = ArrayList(likeString)
        })
    }

    private fun preparePlayer(){
        subscriptions.addDisposable(ProfileManager.observeProfile().filter{ it != Profile.EMPTY_PROFILE }.take(1).subscribe {
            val rawResId: Int = getVideoRawRes(it.profileGender)
            val dataSourceUri: Uri = RawResourceDataSource.buildRawResourceUri(rawResId)
            val mediaItem: ExoPlayer = ExoPlayer.Builder(app, DefaultRenderersFactory(app)).build()
            // Each new data source closes the previous one first, so this field only ever refers
            // to the most recent source.
            val videoDataSourceFactory: ProgressiveMediaSource.Factory = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(app, object : DataSource.Factory {
                override fun createDataSource(): DataSource {
                    // Replaces the previously opened raw resource source with a fresh one
                    dataSource?.close()
                    dataSource = RawResourceDataSource(app)
                    return dataSource!!
                }
            }))
            mediaItem.apply {
                // 2 is Player.REPEAT_MODE_ALL, so the benefit video loops.
                repeatMode = 2
                setMediaSource(videoDataSourceFactory.createMediaSource(MediaItem.fromUri(dataSourceUri)))
                prepare()
            }
            player.set(mediaItem)
        })
    }

    final override fun onPackagesLoaded(packages: List<GWPackage>) {
        // sortedBy on !isBestOffer puts best offers first, because false sorts before true, and
        // keeps the rest in input order; for example [A, B best, C] becomes [B, A, C].
        var packageListItems = packages.sortedBy { !it.isBestOffer }
                .map {
                    PaymentPackageListItem(it.sku, PaymentManager.getPlanTitle(it.sku, it.subscriptionPeriodEnum, it.isTrial),
                            it.price, it.priceValue, it.isBestOffer, it.isTrial,
                            it.isDefault, 0, it.getCurrencyCode(), SubscriptionPeriod.parseSubscriptionPeriod(it.subscriptionPeriod ?: ""),
                            period = app.getString(it.periodText), type = PhotoLayoutMode.THREE_PP,
                            split = null, trialPeriod = it.freeTrialPeriod ?: 0L,
                            priceWeekly = it.weeklyPrice)
                }
        // Shown products are tracked only on the first load; later loads just republish the list.
        if (!packagesLoaded) {
          trackShownProducts(ArrayList(packages.map{ it.productDetails }))
        }
        this.packages.set(packageListItems)
        app.bindClickableTerms(weeklyPriceSpannable)
        // The flags are set before the callback, so it sees the screen as loaded and ready to
        // purchase.
        packagesLoaded = true
        purchaseReady = true
        onPackagesLoaded.invoke()
    }

    protected open fun getVideoRawRes(gender: Gender): Int {
        // Commercial traffic overrides gender; any gender other than MALE gets the female video.
        val rawResId = if (PrefsStore.isCommercialTraffic) R.raw.premium_benefits_commercial
        else if (gender === Gender.MALE) R.raw.premium_benefits_male else R.raw.premium_benefits_female
        return rawResId
    }

    /**
     * Resolves the clicked sku to its package and stores it as selectedPackage; errors go to an
     * empty consumer, which leaves the previous selection in place.
     */
    @SuppressLint("CheckResult")
    val onPackageClick: (PaymentPackageListItem) -> Unit = { packageListItem: PaymentPackageListItem ->
        PaymentManager.getGwPackage(packageListItem.sku).subscribe(
                { packageItem ->
                    selectedPackage = packageItem
                }, Functions.emptyConsumer()
        )
    }

    fun setOnPackagesLoaded(callback: () -> Unit){
        onPackagesLoaded = callback
    }

    fun releasePlayer(){
        player.get()?.stop()
        player.get()?.release()
        // Clearing the field turns later player calls in the lifecycle hooks into no-ops.
        player.set(null)
        dataSource?.close()
    }

    final override fun clearSubscriptions(){
        super.clearSubscriptions()
        player.get()?.playWhenReady = false
    }

    override fun subscribeToState() {
        super.subscribeToState()
        player.get()?.playWhenReady = true
    }

    final override fun onDestroyView() {
        // Only rewinds; the player stays prepared until releasePlayer.
        player.get()?.seekToDefaultPosition()
    }

    final override fun usesSwipe(): Boolean = true
}
