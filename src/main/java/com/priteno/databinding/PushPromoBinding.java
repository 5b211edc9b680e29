/*
 * Binds a promotional layout to a PlainViewModel: the root frame gets window-inset padding, and
 * two views send taps back through onClick by id. mDirtyFlags bit 0x1 marks a new view model and
 * 0x2 a full refresh. No observable fields are watched, so onFieldChange reports nothing. Both tap
 * ids call resetNavigation, and id 1 also starts the purchase flow with the PUSH_GOTO_FEATURE
 * target.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;
import com.priteno.R;
import com.priteno.managers.PaymentManager;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.PlainViewModel;

public class PushPromoBinding extends SecondaryViewModelBinding implements CallbackListener.OnClickListener {
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final AppCompatTextView mboundView1;
  @NonNull
  private final AppCompatImageView mboundView2;
  private final CallbackListener mCallback6;
  private final CallbackListener mCallback5;
  private long mDirtyFlags = -1L;

  public PushPromoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private PushPromoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, since nothing in this layout observes a field.
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Id 2 is attached to mboundView2 and id 1 to mboundView1 in executeBindings.
    this.mCallback6 = new CallbackListener(this, 2);
    this.mCallback5 = new CallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 92 is the binding variable id of the view model
    if (92 == variableId) {
      // A new model only sets 0x1, which no block in executeBindings checks, so the views are left
      // as they were; onClick picks up the model when tapped.
      this.viewModel = (PlainViewModel) variable;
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
    // Taking and zeroing the flags under the lock keeps changes made during a bind for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Insets padding and listeners are set only on a full refresh, for example the first bind
    // after the constructor's invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
      WindowInsetsHelper.applyInsetsAsPadding(this.mboundView0, false, true, false, false);
      this.mboundView1.setOnClickListener(mCallback5);
      this.mboundView2.setOnClickListener(mCallback6);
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

  @Override
  public final void onClick(int sourceId) {
    // With no model set, neither id does anything, so the purchase flow never starts without a
    // model.
    PlainViewModel viewModel = PushPromoBinding.this.viewModel;

    switch(sourceId) {
      case 1: {
        if (viewModel != null) {
          viewModel.resetNavigation();
          PaymentManager.INSTANCE.startPurchaseFlow(PaymentManager.PaymentTarget.PUSH_GOTO_FEATURE, null);
        }
        break;
      }
      case 2: {
        if (viewModel != null) {
          viewModel.resetNavigation();
        }
        break;
      }
    }
  }
}
