/*
 * Binds a two-button verification prompt to an ApplicationViewModel. It loads an image from the
 * view model's primary photo URL, the first button calls verifyWithInstagram, and the second
 * starts the verification payment flow. setVariable, onFieldChange and invalidateAll only set bits
 * in dirtyFlags and request a rebind; executeBindings later reads and clears those bits and
 * updates only the views whose bits are set. Clicks go through two CallbackListener objects whose
 * ids, 1 and 2, select the branch in onClick.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.priteno.databinding.CallbackListener;
import com.priteno.R;
import com.priteno.managers.PaymentManager;
import com.priteno.viewmodels.ApplicationViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

public class ChatActionBinding extends ViewModelBinding4 implements CallbackListener.OnClickListener {
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    // R.id.heading is placed by id into slot 4 of the array that mapBindings builds; slots 0 to 3
    // hold the views found by their binding tags.
    sViewIds.put(R.id.heading, 4);
  }

  /**
   * Every bit is set until invalidateAll() narrows it to 4.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final GlideImageView imageView;
  @NonNull
  private final FrameLayout firstButton;
  @NonNull
  private final FrameLayout secondButton;
  private final CallbackListener firstClickListener;
  private final CallbackListener secondClickListener;

  public ChatActionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
  }

  private ChatActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.imageView = (GlideImageView) bindings[1];
    this.imageView.setTag(null);
    this.firstButton = (FrameLayout) bindings[2];
    this.firstButton.setTag(null);
    this.secondButton = (FrameLayout) bindings[3];
    this.secondButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.firstClickListener = new CallbackListener(this, 1);
    this.secondClickListener = new CallbackListener(this, 2);
    // Sets the full-refresh bit, so the first executeBindings both loads the image and attaches
    // the click listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 92 is the only variable this binding takes, and any other id returns false. Bit 0x2 makes
    // the next pass re-read the photo URL from the new view model.
    if (92 == variableId) {
      mViewModel = (ApplicationViewModel) variable;
      synchronized (this) {
        dirtyFlags |= 0x2L;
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
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the photo URL field registered in executeBindings, is observed, and only a
    // whole-value change (field id 0) marks it dirty.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId) {
    switch(sourceId) {
      case 1: {
        ApplicationViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.verifyWithInstagram();
        }
        break;
      }
      case 2: {
        ApplicationViewModel viewModel = this.mViewModel;
        // The view model is only checked for presence; the payment call gets the VERIFICATION
        // target and a null second argument.
        if (viewModel != null) {
            PaymentManager.INSTANCE.startPaymentFlow(PaymentManager.PaymentTarget.VERIFICATION, null);
        }
        break;
      }
    }
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives during the pass sets
    // fresh bits and schedules another pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelPrimaryPhotoUrlValue = null;
    ApplicationViewModel viewModel = this.mViewModel;
    ObservableField<String> viewModelPrimaryPhotoUrl = null;

    // Mask 0x7 covers a photo URL change (0x1), a new view model (0x2) and a full refresh (0x4).
    // updateRegistration re-points slot 0 at the current field, and with no view model the URL
    // stays null.
    if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelPrimaryPhotoUrl = viewModel.getPrimaryPhotoUrl();
                }
                updateRegistration(0, viewModelPrimaryPhotoUrl);

                if (viewModelPrimaryPhotoUrl != null) {
                    viewModelPrimaryPhotoUrlValue = viewModelPrimaryPhotoUrl.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        GlideImageBindings.loadImage(this.imageView, viewModelPrimaryPhotoUrlValue, null, null, null, null, null, null);
    }
    // Only a full refresh reaches this block. Setting a view model gives flags 0x2, which passes
    // the 0x7 test above but not this one, so listeners are attached once per invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
        GlideImageBindings.loadImageWithFlags(this.imageView, null, null, Boolean.TRUE);
        this.firstButton.setOnClickListener(firstClickListener);
        this.secondButton.setOnClickListener(secondClickListener);
    }
  }
}
