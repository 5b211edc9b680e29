/*
 * Binds a SpinProgressItem to one row. The item's day is formatted into the label text, the
 * reward's count and title are formatted into the subtitle, and the reward's icon resource goes
 * into the icon view. setVariable stores the item under variable id 41 and marks bit 0x1, and
 * invalidateAll marks 0x2. Either bit makes executeBindings recompute all three views and set
 * them.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.model.spin.Reward;
import com.priteno.model.spin.SpinProgressItem;

public class SpinProgressItemBinding extends SpinItemBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only reward_count_reel is found by id, at slot 4; it is handed to the superclass and never
    // bound here.
    sViewsWithIds.put(R.id.reward_count_reel, 4);
  }

  public SpinProgressItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private SpinProgressItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (LinearLayout) bindings[4]
      , (TextView) bindings[3]
      , (ImageView) bindings[1]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[2]
      );
    this.label.setTag(null);
    this.icon.setTag(null);
    // this.root names the inherited field, while the bare root two lines below is the constructor
    // parameter.
    this.root.setTag(null);
    this.subtitle.setTag(null);
    // tag the root view with this binding
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other variable ids store nothing and return false.
    if (41 == variableId) {
      this.mItem = (SpinProgressItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(41);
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
    SpinProgressItem item = mItem;
    int itemDay = 0;
    String itemRewardTitle = null;
    Reward itemReward = null;
    int itemRewardIcon = 0;
    String rewardLabel = null;
    String dayLabel = null;
    int itemRewardCount = 0;

    if ((dirtyFlags & 0x3L) != 0) {


        // A null item, or an item with no reward, leaves day, count and icon at 0 and the title
        // null; the labels are still formatted from those defaults.
        if (item != null) {
            // read item.day
            itemDay = item.getDay();
            // read item.reward
            itemReward = item.getReward();
        }


        if (itemReward != null) {
            // read item.reward.title
            itemRewardTitle = itemReward.getTitle();
            // read item.reward.count
            itemRewardCount = itemReward.getCount();
            // read item.reward.icon
            itemRewardIcon = itemReward.getIcon();
        }

        // format the day label and the reward label from their string resources
        dayLabel = String.format(label.getResources().getString(R.string.spin_day_label), itemDay);
        // Example: day 3 formats spin_day_label with 3, and a reward with count 5 and title Coins
        // formats spin_reward_label with 5 and then Coins, in that argument order.
        rewardLabel = String.format(subtitle.getResources().getString(R.string.spin_reward_label), itemRewardCount, itemRewardTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.label, dayLabel);
        // The icon resource id is passed as read, including 0 when no reward is set.
        BindingAdapters.setImageRes(this.icon, itemRewardIcon);
        TextViewBindingAdapter.setText(this.subtitle, rewardLabel);
    }
  }
  // dirty flags: 0x1 item, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
