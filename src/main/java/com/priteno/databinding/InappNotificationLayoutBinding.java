/*
 * Binds a card layout that has no variables and no expressions. mapBindings resolves 4 views, 3 of
 * them by resource id, and hands them to the superclass. setVariable accepts every id without
 * storing anything. executeBindings only clears the dirty flag, so a pass changes no view.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.R;

public class InappNotificationLayoutBinding extends CardListBinding2  {
  private static final SparseIntArray sViewsWithIds ;
  /**
   * Starts at -1 and is set to 1 by invalidateAll. The only thing that clears it is
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_header_section, 1);
    sViewsWithIds.put(R.id.card_bottom_section, 2);
    sViewsWithIds.put(R.id.card_mood, 3);
  }
  public InappNotificationLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private InappNotificationLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[1]
        );
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id and discards the value. A caller therefore always hears that the
    // variable was taken.
    return true;
  }

  @Override
  protected final void executeBindings() {
    // Only reaching this clears the pending state that hasPendingBindings reports.
    synchronized(this) {
      mDirtyFlags = 0;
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
