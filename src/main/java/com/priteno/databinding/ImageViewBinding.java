/*
 * Abstract binding base for an image layout that holds the container and GlideImageView handed in
 * by the subclass, along with the current ChatMessageViewModel3.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChatMessageViewModel3;
import com.priteno.views.GlideImageView;

public abstract class ImageViewBinding extends ViewDataBinding {
   
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final GlideImageView image;
   /**
    * This is protected so a subclass can assign it; getViewModel returns it unchanged and gives
    * null until it is set.
    */
   protected ChatMessageViewModel3 viewModel;
   
   protected ImageViewBinding(Object localFieldCount, View view, int numLiterals, FrameLayout container, GlideImageView image, AppCompatTextView videoTitle) {
      super(localFieldCount, view, numLiterals);
      this.container = container;
      this.image = image;
   }
   
   public final ChatMessageViewModel3 getViewModel() {
      return this.viewModel;
   }
}
