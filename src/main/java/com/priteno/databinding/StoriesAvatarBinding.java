/*
 * Concrete binding for a story avatar row that copies a StoryReactionUiState into its views:
 * online marker visibility, story counts and photo on the avatar view, the name in bold or
 * regular, and the last-seen text. It tracks no observables, so it rebinds only after setVariable
 * or invalidateAll. Both set a bit in mDirtyFlags and request a rebind, and executeBindings takes
 * and clears the bits under the lock before reading the state once.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

public class StoriesAvatarBinding extends StoriesAvatarItemBinding {
  /**
   * Only storyBadge is found by id, in slot 5; slots 0 to 4 are tagged views whose tags the
   * constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.storyBadge, 5);
  }

  public StoriesAvatarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots hold the five tagged views plus storyBadge.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private StoriesAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange always returning false. Slot 5, the
    // storyBadge frame, is passed first.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[0]
      , (com.priteno.views.StoriesAvatarView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    this.avatarImage.setTag(null);
    this.avatarLayout.setTag(null);
    this.avatarView.setTag(null);
    this.nameText.setTag(null);
    this.statusText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules the first binding, so the views get default values even before any state is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags instead of ORing; the resulting 0x2 still falls inside the 0x3 mask,
      // so the pass rebinds every view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 41 is accepted; other ids return false. Setting null is allowed and gives zero
    // counts, null texts and a hidden online marker on the next pass.
    if (41 == variableId) {
      this.viewModel = (com.priteno.viewmodels.StoryReactionUiState) variable;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock means a setVariable that runs during binding
      // leaves 0x1 set for the next pass.
      mDirtyFlags = 0;
    }
    com.priteno.viewmodels.StoryReactionUiState viewModel = this.viewModel;
    int viewModelStoriesCount = 0;
    boolean viewModelIsNewReaction = false;
    int viewModelViewedStoriesCount = 0;
    java.lang.String viewModelScreenName = null;
    java.lang.String viewModelPhotoUrl = null;
    java.lang.String viewModelLastSeenText = null;
    android.graphics.drawable.Drawable viewModelAvatarDrawable = null;

    // Starts at 0, the value of View.VISIBLE, so an online user leaves the marker visible; only
    // the offline branch changes it to GONE.
    int viewModelIsOnlineViewVISIBLEViewGONE = 0;

        // Either the view model bit or the initial bit rereads every property; with a null view
        // model, all locals keep their defaults.
        if ((dirtyFlags & 0x3L) != 0) {
        boolean viewModelIsOnline = false;
        if (viewModel != null) {
          // read viewModel.viewedStoriesCount
          viewModelViewedStoriesCount = viewModel.getViewedStoriesCount();
          // read viewModel.photoUrl
          viewModelPhotoUrl = viewModel.getPhotoUrl();
          // read viewModel.screenName
          viewModelScreenName = viewModel.getScreenName();
          // read viewModel.lastSeenText
          viewModelLastSeenText = viewModel.getLastSeenText();
          // read viewModel.storiesCount
          viewModelStoriesCount = viewModel.getStoriesCount();
          // read viewModel.isOnline
          viewModelIsOnline = viewModel.getOnline();
          // read viewModel.isNewReaction
          viewModelIsNewReaction = viewModel.isNewReaction();
          // read viewModel.avatarDrawable
          viewModelAvatarDrawable = viewModel.getAvatarDrawable();
        }

        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelIsOnline) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // the online marker is hidden unless the user is online
        if (!viewModelIsOnline) {
          viewModelIsOnlineViewVISIBLEViewGONE = View.GONE;
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // avatarImage is the marker whose visibility follows the online state.
      this.avatarImage.setVisibility(viewModelIsOnlineViewVISIBLEViewGONE);
      // avatarView receives storiesCount through setStoriesProgress and viewedStoriesCount through
      // setStoriesCount.
      com.priteno.BindingAdapters.setStoriesProgress(this.avatarView, viewModelStoriesCount);
      com.priteno.BindingAdapters.setStoriesCount(this.avatarView, viewModelViewedStoriesCount);
      // Only the photo URL and the state's drawable are passed; the other five arguments are null.
      com.priteno.views.GlideImageBindings.loadImage(this.avatarView, viewModelPhotoUrl, null, null, null, null, null, viewModelAvatarDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelScreenName);
      // The name is shown in bold according to isNewReaction.
      com.priteno.BindingAdapters.setBoldFont(this.nameText, viewModelIsNewReaction);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelLastSeenText);
    }
  }
  // dirty flags: 0x1L viewModel, 0x2L initial binding, 0x4L/0x8L online state
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
