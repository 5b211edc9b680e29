/*
 * Data binding for a layout whose title and icon views act as buttons. On a full rebind,
 * executeBindings attaches two CallbackListener instances, and each click comes back through
 * onClick with that listener's source id. Source id 2 calls resetNavigation on the bound view
 * model and then AppManager.INSTANCE.showFeedback, while source id 1 only calls resetNavigation.
 * setVariable stores the view model under variable id 92, and the callbacks read it at click time,
 * so swapping the view model needs no view updates.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;
import com.priteno.managers.AppManager;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.FlagEnabledViewModel;
import com.priteno.views.CustomEmojiTextView;

import com.priteno.databinding.CallbackListener;

public class ClickableButtonsBinding extends AvatarOverlayBinding implements CallbackListener.OnClickListener {
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps the listed view ids to slots in the seven-entry array built by mapBindings; the
    // constructor below reads views back from these slot numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.callback_text, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.coins, 5);
    sViewsWithIds.put(R.id.icon, 6);
  }
  private final CallbackListener primaryClickCallback;
  private final CallbackListener secondaryClickCallback;

  public ClickableButtonsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ClickableButtonsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (AppCompatTextView) bindings[2]
      , (AppCompatImageView) bindings[1]
      , (AppCompatImageView) bindings[3]
      , (RelativeLayout) bindings[6]
      , (RelativeLayout) bindings[0]
      , (TextView) bindings[5]
      , (CustomEmojiTextView) bindings[4]
      );
    // Clears the plain view tags of these views; the binding itself is stored under the
    // R.id.dataBinding key on the root instead.
    this.title.setTag(null);
    this.icon.setTag(null);
    this.container.setTag(null);
    // tag the root view with this binding
    root.setTag(R.id.dataBinding, this);
    // listeners
    primaryClickCallback = new CallbackListener(this, 2);
    // Source ids 2 (primary) and 1 (secondary) are the cases dispatched in
    // onClick.
    secondaryClickCallback = new CallbackListener(this, 1);
    // Marks a full rebind so the first executeBindings attaches the click listeners.
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 already covers everything
        // executeBindings does.
        mDirtyFlags = 0x2L;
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
    // No observable fields are registered, because the constructor passes 0 to the superclass, so
    // there is no field change to react to.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 92 is accepted; for any other id nothing is stored and false tells the
    // caller the variable was not set here.
    if (92 == variableId) {
      this.mViewModel = (FlagEnabledViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(92);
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
      // Snapshot and clear under the lock, so a setVariable arriving mid-bind sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-rebind bit does work; a bare 0x1 from setVariable changes nothing on screen
    // because onClick reads mViewModel when the click happens.
    if ((dirtyFlags & 0x2L) != 0) {
        this.title.setOnClickListener(primaryClickCallback);
        this.icon.setOnClickListener(secondaryClickCallback);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId) {

    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        BaseViewModel2 viewModel = mViewModel;
        // With no view model bound, the click is ignored entirely, including the feedback call.
        if (viewModel != null) {
            viewModel.resetNavigation();
            AppManager.INSTANCE.showFeedback();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        BaseViewModel2 viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.resetNavigation();
        }
        break;
      }
    }
  }
  // dirty flags: 0x1 viewModel, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
