/*
 * Plays one of two bundled onboarding videos with ExoPlayer and exposes the title, loading, ready,
 * player and button text for data binding. loadReport must run first, because it stores the report
 * type, builds the player over a raw resource and registers this object as the player's listener.
 * The stored type then drives navigation, replay analytics and the button text. The lifecycle
 * overrides pause, rewind or release the player.
 */
package com.priteno.viewmodels

import android.app.Application
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.views.PostRegAnimationView
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.firebase.crashlytics.FirebaseCrashlytics

open class VideoReportViewModel(app: Application) : ProfileBaseVM(app), Player.Listener {
    val title = ObservableField("")
    val loading = ObservableBoolean()
    val ready = ObservableBoolean()
    val player = ObservableField<ExoPlayer>()
    private var dataSource: RawResourceDataSource? = null
    /**
     * Defaults to the first report until loadReport is called, so onContinueClicked and
     * subscribeToState act as for report 1 before then.
     */
    private var reportType = ReportType.VIDEO_REPORT_1
    val buttonText = ObservableField<String>()

    /**
     * id fills the title placeholder and videoId names the raw video resource.
     */
    enum class ReportType(val id: Int, val videoId: Int) {
        VIDEO_REPORT_1(1, R.raw.report_1),
        VIDEO_REPORT_2(2, R.raw.report_2)
    }

    // Closes the previous data source and opens a new one on the raw video resource.
    private fun openDataSource(viewModel: VideoReportViewModel, videoUri: Uri): RawResourceDataSource {
        // Only the latest data source stays tracked in dataSource, and that is the one onCleared
        // closes.
        viewModel.dataSource?.close()
        return RawResourceDataSource(viewModel.app).also { viewModel.dataSource = it }.apply { open(DataSpec(videoUri)) }
    }

    fun loadReport(reportType: ReportType) {
        this.reportType = reportType
        title.set(app.getString(R.string.report_title, reportType.id))

        val uri = RawResourceDataSource.buildRawResourceUri(reportType.videoId)
        val mp = ExoPlayer.Builder(app, DefaultRenderersFactory(app)).build()
        // The lambda runs each time ExoPlayer asks for a data source, so every open goes through
        // openDataSource and replaces the previous source.
        val dataSourceFactory = DefaultDataSource.Factory(app) { openDataSource(this, uri) }
        val source = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        mp.setMediaSource(source)
        mp.prepare()
        mp.addListener(this)
        player.set(mp)
    }

    fun onContinueClicked() {
        when (reportType) {
            ReportType.VIDEO_REPORT_1 -> {
                pendingAction?.navigateNext(PostRegAnimationView.PostRegPage.DATING_VIDEO_1)
                AnalyticsManager.logEvent("Onboarding1_Female_Spend_Insert")
            }
            ReportType.VIDEO_REPORT_2 -> {
                pendingAction?.navigateNext(PostRegAnimationView.PostRegPage.DATING_VIDEO_2)
                AnalyticsManager.logEvent("Onboarding1_Female_Sent_Insert")
            }
        }
    }

    fun replayVideo() {
        player.get()?.apply {
            // Preparing again lets this restart a player that was stopped as well as one that
            // reached the end.
            seekToDefaultPosition()
            prepare()
            playWhenReady = true
        }
        AnalyticsManager.logEvent(if (reportType == ReportType.VIDEO_REPORT_1) "Onboarding1_Female_Spend_Replay" else "Onboarding1_Female_Sent_Replay")
    }

    override fun onIsLoadingChanged(connected: Boolean) {
        // A false loading flag sets both loading and ready, while a true one only clears loading,
        // so ready never returns to false once it is set.
        if (connected) {
            loading.set(false)
        } else {
            loading.set(true)
            ready.set(true)
        }
    }

    override fun onCleared() {
        player.get()?.apply {
            stop()
            release()
        }
        player.set(null)
        dataSource?.close()
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        // Pauses without releasing, so subscribeToState can resume the same player.
        player.get()?.playWhenReady = false
    }

    override fun subscribeToState() {
        super.subscribeToState()
        pendingAction?.let {
            // For report 2, either the covid flag or the politics flag gives Continue, and neither
            // gives View matches. Report 1 always shows Continue.
            if (reportType == ReportType.VIDEO_REPORT_2) {
                if (it.pageFlags?.isCovidEnabled() == true) {
                    buttonText.set(app.getString(R.string.button_continue))
                } else if (it.pageFlags?.isPoliticsEnabled() == true) {
                    buttonText.set(app.getString(R.string.button_continue))
                } else {
                    buttonText.set(app.getString(R.string.button_view_matches))
                }
            } else {
                buttonText.set(app.getString(R.string.button_continue))
            }
            // Playback resumes only when the current page is one of the two video pages. A failed
            // page lookup is recorded in Crashlytics and does not start playback.
            try {
                val page = it.pages[it.currentPageIndex.get()]
                if (page == PostRegAnimationView.PostRegPage.DATING_VIDEO_1 || page == PostRegAnimationView.PostRegPage.DATING_VIDEO_2)
                    player.get()?.playWhenReady = true
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override fun onDestroyView() {
        // Only rewinds here, because the player stays prepared until onCleared releases it.
        player.get()?.seekToDefaultPosition()
    }
}
