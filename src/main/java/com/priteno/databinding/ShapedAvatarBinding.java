/*
 * Wraps a frame layout holding one shapeable image. The image is found by id into slot 1 and the
 * frame fills slot 0 of a two-slot bindings array, and both go to the superclass.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Has no variables and no observed fields. executeBindings() does no view work and only clears the flags.
 */
public class ShapedAvatarBinding extends ShapeableAvatarBinding {
  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.image, 1);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll() call then replaces it with 1.
   */
  private long dirtyFlags = -1;

  public ShapedAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private ShapedAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (FrameLayout) bindings[0]
        );
    // Clears the frame's tag after the views are mapped; the image, found by id, keeps its tag.
    this.containerLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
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
      // Any nonzero value makes hasPendingBindings() report pending work until the next executeBindings() clears it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }
}
