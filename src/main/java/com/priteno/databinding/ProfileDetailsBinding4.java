/*
 * Declares the view references and variables of a profile details layout that a concrete subclass
 * binds. The constructor passes the component, root and local field count to ViewDataBinding and
 * stores each view it is given in a public final field. The view model and the expanded and
 * verified flags are protected fields with no setters here.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.LikeBookViewModel;
import com.priteno.views.FadingEdgeLayout;
import com.priteno.views.GlideImageView;
import com.priteno.views.ReadMoreTextView;
import com.priteno.views.RelationshipInfoView;

public abstract class ProfileDetailsBinding4 extends ViewDataBinding {
  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FadingEdgeLayout fadingContainer;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ReadMoreTextView description;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final RecyclerView interestsList;

  @NonNull
  public final RelationshipInfoView relationshipInfo;

  @NonNull
  public final LottieAnimationView loader;

  /**
   * Protected and unset in this class, so it is null until a subclass or same-package code assigns
   * it.
   */
  protected LikeBookViewModel viewModel;

  protected Boolean isExpanded;

  protected Boolean isVerified;

  protected ProfileDetailsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView photoList, View divider, FrameLayout container, GlideImageView glideImage,
      FadingEdgeLayout fadingContainer, FrameLayout footer, ReadMoreTextView description,
      RecyclerView tagList, RecyclerView interestsList, RelationshipInfoView relationshipInfo,
      LottieAnimationView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoList = photoList;
    this.divider = divider;
    this.container = container;
    this.fadingContainer = fadingContainer;
    this.footer = footer;
    this.description = description;
    this.tagList = tagList;
    this.interestsList = interestsList;
    this.relationshipInfo = relationshipInfo;
    this.loader = loader;
  }
}
