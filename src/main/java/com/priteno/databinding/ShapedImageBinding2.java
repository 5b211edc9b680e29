/*
 * Wraps a frame layout holding a shapeable image and a status icon. Both are found by id into
 * slots 1 and 2 of a three-slot bindings array, with the frame in slot 0. It has no variables and
 * no observed fields: setVariable() accepts any id, onFieldChange() reports nothing, and
 * executeBindings() only clears the pending flag.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ShapedImageBinding2 extends ShapeableFrameBinding {
  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.image, 1);
    viewIds.put(R.id.status_icon, 2);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll() call then replaces this with 1.
   */
  private long dirtyFlags = -1;

  public ShapedImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 3 covers the frame at slot 0 and the two views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private ShapedImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (FrameLayout) bindings[0]
        );
    // Only the frame's tag is cleared; the image and status icon, found by id, keep theirs.
    this.containerLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id, so a caller never sees a variable rejected, and the value is
    // dropped.
    return true;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings() return false until the next invalidateAll().
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks pending work; 1 is enough, since no bits are tested.
      dirtyFlags = 1L;
    }
    requestRebind();
  }
}
