/*
 * Holds a toolbar binding that keeps only its title view, plus a title string set through the
 * abstract setTitle.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class TitleBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  protected String title;

  /**
   * iconView and toolbar are accepted but not stored.
   */
  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView titleView, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setTitle(String title);
}
