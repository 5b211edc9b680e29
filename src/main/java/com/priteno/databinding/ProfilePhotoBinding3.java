/*
 * Declares a profile card binding that holds a GlideImageView photo, an info layout and name and
 * age text views in final fields. It adds two protected slots: a Profile to display and a
 * ProfileAdapter.ProfileClickListener stored under the name adapter.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.adapters.ProfileAdapter;
import com.priteno.server.model.profile.Profile;
import com.priteno.views.GlideImageView;

public abstract class ProfilePhotoBinding3 extends ViewDataBinding {
  @NonNull
  public final GlideImageView photoImage;
  @NonNull
  public final LinearLayout infoLayout;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView ageText;

  /**
   * Both slots start null, and this class has no setters, so only a subclass or same-package code
   * can fill them.
   */
  protected ProfileAdapter.ProfileClickListener adapter;
  protected Profile profile;

  protected ProfilePhotoBinding3(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView menuImage, GlideImageView photoImage, LinearLayout infoLayout,
      LinearLayout profileInfo, TextView nameText, TextView ageText) {
    super(bindingComponent, root, localFieldCount);
    this.photoImage = photoImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.ageText = ageText;
  }
}
