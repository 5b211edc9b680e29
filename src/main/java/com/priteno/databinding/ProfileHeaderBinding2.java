/*
 * Declares a binding that keeps a root RelativeLayout and three TextView labels in final fields,
 * plus a protected ChatListItemViewModel slot that a subclass fills and binds from. The widget
 * fields are set once in the constructor.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChatListItemViewModel;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextView firstLabel;
  @NonNull
  public final TextView secondLabel;
  @NonNull
  public final TextView thirdLabel;

  /**
   * Null until a subclass assigns it, since this class declares no setter.
   */
  protected ChatListItemViewModel viewModel;

  /**
   * The three labels share a type, so only their argument positions decide which field each one
   * lands in.
   */
  protected ProfileHeaderBinding2(Object bindingComponent, View root, int localFieldCount,
      FrameLayout additionalInfo, TextView additionalInfoTitle, AppCompatImageView additionalInfoContainer,
      LinearLayout bubbleContainer, RelativeLayout rootLayout, ImageView avatarImage,
      TextView firstLabel, LinearLayout labelContainer, TextView secondLabel,
      TextView thirdLabel) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }
}
