/*
 * Binds a navigation bar to an UnreadCountViewModel: one icon follows the model's observable
 * unread count, and three views send taps back through onClick with an integer id. Pending work
 * lives in mDirtyFlags, where 0x1 marks a change of the unread count, 0x2 a new view model and 0x4
 * a full refresh. setVariable, onFieldChange and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears them under the same lock and updates only the views those bits
 * cover.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.MainPagerAdapter;
import com.priteno.managers.AppManager;
import com.priteno.viewmodels.UnreadCountViewModel;

public class ChatNavBinding extends ViewModelBinding2 implements CallbackListener.OnClickListener {
  @NonNull
  private final AppCompatImageView mboundView1;
  @NonNull
  private final AppCompatImageView mboundView2;
  @NonNull
  private final AppCompatTextView mboundView3;
  @NonNull
  private final AppCompatTextView mboundView4;
  private final CallbackListener mCallback2;
  private final CallbackListener mCallback1;
  private final CallbackListener mCallback3;
  /**
   * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x4 before
   * the first bind.
   */
  private long mDirtyFlags = -1L;

  public ChatNavBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 5 tagged views of the inflated layout into an array ordered by
    // binding index; this layout passes no includes and no id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }
  private ChatNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved, used by the unread-count ObservableInt at local field id 0.
    super(bindingComponent, root, 1);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The second argument is the id passed back to onClick: 1 resets navigation, 2 opens the
    // store rating, 3 the contact form.
    this.mCallback2 = new CallbackListener(this, 2);
    this.mCallback1 = new CallbackListener(this, 1);
    this.mCallback3 = new CallbackListener(this, 3);
    invalidateAll();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUnreadCount((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUnreadCount(ObservableInt ViewModelUnreadCount, int fieldId) {
    // field id 0 means the whole observable changed
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      // Returning true tells ViewDataBinding to schedule a rebind; other field ids are ignored.
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 92 is the binding variable id of the view model
    if (92 == variableId) {
      this.viewModel = (UnreadCountViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    // Copying and zeroing the flags under the lock means a change arriving during a bind sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelUnreadCountInt0 = 0;
    UnreadCountViewModel ViewModel = viewModel;
    ObservableInt viewModelUnreadCount = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (ViewModel != null) {
          // read viewModel.unreadCount
          viewModelUnreadCount = ViewModel.getUnreadCount();
        }
        // updateRegistration moves slot 0 to the current ObservableInt, or clears it when that is
        // null, so a later set() on that count reaches onFieldChange.
        updateRegistration(0, viewModelUnreadCount);

        if (viewModelUnreadCount != null) {
          // read viewModel.unreadCount.get()
          viewModelUnreadCountInt0 = viewModelUnreadCount.get();
        }
    }
    // Listeners are attached only on a full refresh because they never change; onClick reads the
    // model at tap time.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      this.mboundView4.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // For example, setting a model whose count is 3 sets bit 0x2, so this passes 3; with no
      // model it passes 0.
      BindingAdapters.setIconRes(this.mboundView2, viewModelUnreadCountInt0);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId) {
    // Taps before setVariable, or after the model is set to null, do nothing in every branch.
    UnreadCountViewModel viewModel = ChatNavBinding.this.viewModel;

    switch(sourceId) {
      // Id 2 comes from mCallback2 on mboundView3 and id 3 from mCallback3 on mboundView4; both
      // show the chats tab before their action.
      case 2: {
        if (viewModel != null) {
          // switch to the chats tab and open the store rating
          AppManager appManager = AppManager.INSTANCE;
          AppManager.INSTANCE.getClass();
          appManager.showTabFragment(MainPagerAdapter.Tab.CHATS);
          AppManager.INSTANCE.rateApp();
        }
        break;
      }
      case 1: {
        if (viewModel != null) {
          viewModel.resetNavigation();
        }
        break;
      }
      case 3: {
        if (viewModel != null) {
          // switch to the chats tab and open the contact form
          AppManager appManager = AppManager.INSTANCE;
          AppManager.INSTANCE.getClass();
          appManager.showTabFragment(MainPagerAdapter.Tab.CHATS);
          appManager.showUnsubscribeReason(null);
        }
        break;
      }
    }
  }
}
