/*
 * Abstract data-binding base for a chat list layout. It keeps final references to the root linear
 * layout, the name and time text views, an empty-state frame and the recycler view, plus a
 * protected ReligionViewModel field that a concrete subclass fills when the variable is set.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.ReligionViewModel;

abstract public class ChatListBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final AppCompatTextView nameView;
  @NonNull
  public final AppCompatTextView timeView;
  @NonNull
  public final FrameLayout emptyContainer;
  @NonNull
  public final RecyclerView recyclerView;
  protected ReligionViewModel viewModel;
  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this binding's
   * updateRegistration calls.
   */
  protected ChatListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, AppCompatImageView moodView, AppCompatTextView nameView,
      AppCompatTextView messageView, AppCompatTextView timeView, FrameLayout emptyLayout,
      MotionLayout motionLayout, LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.nameView = nameView;
    this.timeView = timeView;
    this.emptyContainer = emptyLayout;
    this.recyclerView = recyclerView;
  }
}
