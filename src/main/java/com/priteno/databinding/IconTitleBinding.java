/*
 * Abstract binding for an icon-and-title row backed by a TextSpan view model. Subclasses supply
 * the views and the observed-field count, and the constructor keeps only the icon, title and
 * content views as fields.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.TextSpan;

public abstract class IconTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayout content;

  protected TextSpan viewModel;

  protected IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle,
      FrameLayout container, LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.content = content;
  }
}
