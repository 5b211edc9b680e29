/*
 * Full-screen fragment bound to VideoReportViewModel that, once its view exists, asks the model to
 * load the VIDEO_REPORT_2 report.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.VideoReportViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class VideoReportFragmentTwo: ViewModelFragment2<VideoReportViewModel>() {

    override val layoutId: Int = R.layout.post_reg_dating_video_report_2_fragment
    override val viewModelClass: Class<VideoReportViewModel> = VideoReportViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips loading when no view model has been provided.
        viewModel?.loadReport(VideoReportViewModel.ReportType.VIDEO_REPORT_2)
    }
}
