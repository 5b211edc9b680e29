/*
 * Abstract binding for a layout with a media frame, a GlideImageView and a label, holding those
 * views as final fields and a QuizMessageViewModel reference for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.QuizMessageViewModel;
import com.priteno.views.GlideImageView;

public abstract class GlideImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GlideImageView imageView;

  @NonNull
  public final AppCompatTextView labelText;

  protected QuizMessageViewModel viewModel;

  protected GlideImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root_view, FrameLayout mediaContainer, GlideImageView imageView,
      AppCompatTextView nicknameView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled by argument position: frameLayout from mediaContainer, imageView from
    // imageView and labelText from nicknameView.
    this.frameLayout = mediaContainer;
    this.imageView = imageView;
    this.labelText = nicknameView;
  }
}
