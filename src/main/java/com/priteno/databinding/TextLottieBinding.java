/*
 * Binds a single LottieAnimationView to a string animation name. setVariable stores the name under
 * variable id 4 and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings passes the
 * current name to setLottieAsset whenever either bit is set. No observable fields are registered,
 * so onFieldChange never requests a rebind.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;

public class TextLottieBinding extends LottieBinding2  {
  private long mDirtyFlags = -1L;

  public TextLottieBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private TextLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots; the only binding slot holds the animation view.
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[0]
        );
    this.animationView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 4 is the binding variable id of the animation name
    if (4 == variableId) {
      this.animationName = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, the first bind after the constructor has only 0x2 set, so setLottieAsset runs
    // with a null name unless setVariable came first.
    String animationName = TextLottieBinding.this.animationName;

    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setLottieAsset(this.animationView, animationName);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
