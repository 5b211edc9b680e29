/*
 * Abstract binding for a notification-settings screen, a LinearLayout wrapping one RecyclerView,
 * with a NotificationSettingsViewModel2 for subclasses to bind. The constructor only stores the
 * two views passed in.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.NotificationSettingsViewModel2;

public abstract class RecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView list;

  protected NotificationSettingsViewModel2 viewModel;

  protected RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.list = list;
  }
}
