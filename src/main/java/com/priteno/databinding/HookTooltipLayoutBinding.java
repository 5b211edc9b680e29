/*
 * Binds a fixed badge layout made of a container, text views and a Lottie view. It has no
 * variables and no observable fields, so a bind pass only clears the dirty flag. Views are located
 * by id through sViewsWithIds and handed to the superclass constructor.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.R;

public class HookTooltipLayoutBinding extends AnimatedBadgeBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the four-element bindings array; slot 0 is the root
    // container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amount, 1);
    sViewsWithIds.put(R.id.lottieView, 2);
    sViewsWithIds.put(R.id.label, 3);
  }

  public HookTooltipLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private HookTooltipLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Zero observable fields, so onFieldChange has nothing to react to and always returns false.
      super(bindingComponent, root, 0
      , (AppCompatTextView) bindings[3]
      , (RelativeLayout) bindings[0]
      , (LottieAnimationView) bindings[1]
      , (AppCompatTextView) bindings[2]
      );
    this.container.setTag(null);
    // tag the root view with this binding
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 marks the binding dirty so hasPendingBindings returns true until executeBindings
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected final void executeBindings() {
    // No views depend on data here, so a bind pass consists only of clearing the flags under the
    // lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
