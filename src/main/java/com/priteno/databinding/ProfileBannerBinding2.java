/*
 * Binds an OwnProfileFilledBannerData to a banner: its percentage string goes into percentageText
 * and its percentage double goes into the progress bar. setVariable stores the data under variable
 * id 41 and marks bit 0x1, and invalidateAll marks 0x2. executeBindings reads both values when
 * either bit is set and writes them to the two views.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.model.OwnProfileFilledBannerData;
import com.priteno.views.GradientProgressBar;
import com.priteno.views.GradientTextView;

public class ProfileBannerBinding2 extends ProfileBannerBinding {
  // dirty flags: 0x1 data, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final GradientTextView percentageText;

  public ProfileBannerBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing null means no views are looked up by id; the three slots are cast below as the
    // LinearLayout, the progress bar and the percentage text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private ProfileBannerBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (GradientProgressBar) bindings[1]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    // percentageText is kept in this class, while the superclass receives only the progress bar.
    this.percentageText = (GradientTextView) bindings[2];
    this.percentageText.setTag(null);
    this.progressBar.setTag(null);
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
    // Variable id 41 is the only one accepted; other ids leave data untouched and return false.
    if (41 == variableId) {
      this.data = (OwnProfileFilledBannerData) variable;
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
    OwnProfileFilledBannerData data = ProfileBannerBinding2.this.data;
    String dataPercentageFilledString = null;
    double dataPercentageFilledDouble = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With no data bound, the text stays null and the progress stays 0, so clearing the
        // variable also clears both views.
        if (data != null) {
            // read data.percentageFilledDouble
            dataPercentageFilledDouble = data.getPercentageFilledDouble();
            // read data.percentageFilledString
            dataPercentageFilledString = data.getPercentageFilledString();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.percentageText, dataPercentageFilledString);
        // The double is passed on as read, with no scaling: a value of 0.5 reaches setProgress as
        // 0.5.
        this.progressBar.setProgress(dataPercentageFilledDouble);
    }
  }
}
