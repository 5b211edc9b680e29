/*
 * Runs a looping tutorial video screen: loadTutorial fills the bound title, subtitle and button
 * text from a TutorialType and swaps in a freshly built ExoPlayer playing its raw video. The
 * player sits in an observable field, so the view sees each replacement. It is released when a new
 * tutorial loads or the view model is cleared, and it pauses and resumes with the subscription
 * lifecycle. notifyComplete only forwards to the listener the screen sets.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import com.priteno.R
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource

class MicroFeatureTutorialViewModel(app: Application) : BaseViewModel2(app) {

    /**
     * Each entry pairs a raw video resource with string resource ids for title, subtitle and
     * button; HOOKS_M and HOOKS_W share their text and differ only in video.
     */
    enum class TutorialType(val videoId: Int, val title: Int, val subtitle: Int, val btnText: Int) {
        LB_BOOST(
            R.raw.lb_boost,
            R.string.tutorial__3_your_selfie_isnot_your_boosts,
            R.string.tutorial__4_your_selfie_isnot_your_boosts,
            R.string.tutorial__got_it
        ),
        HOOKS_M(R.raw.hooks_m, R.string.tutorial__1_hooks, R.string.tutorial__2_hooks, R.string.tutorial__gloves_on),
        HOOKS_W(R.raw.hooks_w, R.string.tutorial__1_hooks, R.string.tutorial__2_hooks, R.string.tutorial__gloves_on)
    }

    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val buttonText = ObservableField<String>()
    val player = ObservableField<ExoPlayer>()

    private var onCompleteListener: (() -> Unit)? = null

    fun loadTutorial(microFeatureTutorial: TutorialType) {
        title.set(app.getString(microFeatureTutorial.title))
        subtitle.set(app.getString(microFeatureTutorial.subtitle))
        buttonText.set(app.getString(microFeatureTutorial.btnText))

        // The same URI is given to the data source factory and to the media item.
        val uri = RawResourceDataSource.buildRawResourceUri(microFeatureTutorial.videoId)
        val media = ExoPlayer.Builder(
            app,
            DefaultRenderersFactory(app)
        )

        // The previous player is stopped and released before its replacement is built, so repeated
        // loads do not leave old players holding resources.
        this.player.get()?.stop()
        this.player.get()?.release()
        val player = media.build()
        val mediaSourceFactory = ProgressiveMediaSource.Factory(
            DefaultDataSource.Factory(
                app,
                VideoDataSourceFactory(
                    this,
                    uri
                )
            )
        )
        // Repeat mode 2 is Player.REPEAT_MODE_ALL, so the single clip loops until the player is
        // stopped.
        player.repeatMode = 2
        player.setMediaSource(mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri)))
        player.prepare()
        this.player.set(player)

        this.player.get()?.playWhenReady = true
    }

    fun notifyComplete() {
        onCompleteListener?.invoke()
    }

    fun setOnCompleteListener(listener: (() -> Unit)?) {
        this.onCompleteListener = listener
    }

    /**
     * Stopping, releasing and then nulling the field keeps the view from holding a released
     * player.
     */
    override fun onCleared() {
        player.get()?.stop()
        player.get()?.release()
        player.set(null)
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        // Only playWhenReady is cleared, so the prepared media stays loaded and subscribeToState
        // can resume it.
        player.get()?.playWhenReady = false
    }

    override fun subscribeToState() {
        super.subscribeToState()
        player.get()?.playWhenReady = true
    }
}
