/*
 * Abstract binding base for a layout with a count text and a container, holding those views as
 * final fields plus protected flag and count state.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout container;

  /**
   * Boxed Boolean, so it can be null as well as true or false, and it stays null until assigned.
   */
  protected Boolean flag;

  protected int count;

  protected BadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView countText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // textView is filled from the countText argument.
    this.textView = countText;
    this.container = container;
  }
}
