/*
 * Abstract binding base for a video player layout that exposes the container, two text views and
 * the ExoPlayer PlayerView as public final fields, plus a VideoReportViewModel that subclasses
 * assign.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.VideoReportViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
   
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final AppCompatTextView actionText;
   @NonNull
   public final PlayerView videoPlayer;
   protected VideoReportViewModel viewModel;
   
   protected VideoPlayerBinding(Object object, View view, int numLiterals, MotionLayout layout, AppCompatTextView videoTitle, LinearLayout bottomPanel, FrameLayout container, AppCompatTextView turnOffText, PlayerView videoPlayer) {
      super(object, view, numLiterals);
      // The constructor argument names differ from the field names: videoTitle is stored as
      // titleText and turnOffText as actionText.
      this.titleText = videoTitle;
      this.container = container;
      this.actionText = turnOffText;
      this.videoPlayer = videoPlayer;
   }
}
