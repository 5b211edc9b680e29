/*
 * Binding indexes 0 to 5 are split between the superclass views (search input, clear button,
 * container, search layout, recycler view) and an included toolbar binding at index 4. That
 * toolbar's bindings run, and are invalidated, together with this one. mDirtyFlags bit 0x1 marks a
 * change of the observed city text, 0x2 a new view model and 0x4 a full refresh. setVariable,
 * onFieldChange and invalidateAll set bits. executeBindings consumes them to re-register the
 * city-text observer, swap the text watcher and suggestion adapter, hand the model to the toolbar
 * and attach the clear-button listener.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.StringListAdapter;
import com.priteno.utils.SimpleTextWatcher;
import com.priteno.viewmodels.LocationEditViewModel;

/**
 * Binds the location search screen: city text, text watcher and suggestion list from
 * LocationEditViewModel, plus an included toolbar.
 */
public class EditProfileBinding extends SearchInputBinding4 implements CallbackListener.OnClickListener {
  private static final IncludedLayouts sIncludes ;
  private static final SparseIntArray sViewsWithIds ;
  private final ItemTextImageBinding mIncludeToolbar;
  private final CallbackListener mCallback7;
  private long mDirtyFlags = -1L;
  private SimpleTextWatcher boundLocationHelper;

  static {
    // Six binding slots are used; the include entry says the view at index 0 contains the
    // edit_toolbar_section layout, bound in slot 4.
    sIncludes = new IncludedLayouts(6);
    // the toolbar section layout is included at binding index 4
    sIncludes.setIncludes(0, new String[]{"edit_toolbar_section"}, new int[]{4}, new int[]{R.layout.edit_toolbar_section});
    sViewsWithIds = new SparseIntArray();
    // search_layout has no binding expressions, so it is found by its id and placed in slot 5.
    sViewsWithIds.put(R.id.search_layout, 5);
  }
  public EditProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved, used by the city-text ObservableField at local field id 0.
    super(bindingComponent, root, 1
        , (EditText) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[3]
        );
    this.searchInput.setTag(null);
    this.clearButton.setTag(null);
    this.container.setTag(null);
    this.recyclerView.setTag(null);
    this.mIncludeToolbar = (ItemTextImageBinding) bindings[4];
    // Registering the toolbar as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(mIncludeToolbar);
    root.setTag(R.id.dataBinding, this);
    this.mCallback7 = new CallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCityText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCityText(ObservableField<String> ViewModelCityText, int fieldId) {
    // field id 0 means the whole observable changed
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 92 is the binding variable id of the view model
    if (92 == variableId) {
      // A new model sets 0x2, which makes executeBindings re-read the watcher, adapter and city
      // text and pass the model to the toolbar.
      this.viewModel = (LocationEditViewModel) variable;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LocationEditViewModel viewModel = EditProfileBinding.this.viewModel;
    SimpleTextWatcher viewModelLocationHelper;
    StringListAdapter viewModelSuggestionsAdapter;
    String viewModelCityTextValue;

    if ((dirtyFlags & 0x7L) != 0) {
      // A city-text change alone (0x1) skips these reads and leaves both values null. This has no
      // effect, because they are only applied when a 0x6 bit is set.
      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        // read viewModel.locationHelper
        viewModelLocationHelper = viewModel.getSimpleTextWatcher();
        // read viewModel.suggestionsAdapter
        viewModelSuggestionsAdapter = viewModel.getAdapter();
      } else {
        viewModelLocationHelper = null;
        viewModelSuggestionsAdapter = null;
      }
      ObservableField<String> viewModelCityText;
      if (viewModel != null) {
        // read viewModel.cityText
        viewModelCityText = viewModel.getCityText();
      } else {
        viewModelCityText = null;
      }
      // Slot 0 moves to the current model's cityText, so changes on a previous model's field stop
      // reaching onFieldChange; null clears the slot.
      updateRegistration(0, viewModelCityText);

      // read viewModel.cityText.get()
      viewModelCityTextValue = viewModelCityText != null ? viewModelCityText.get() : null;
    } else {
      viewModelLocationHelper = null;
      viewModelSuggestionsAdapter = null;
      viewModelCityTextValue = null;
    }
    // Runs on model replacement or full refresh; the previous watcher is removed, and a null model
    // passes null to the adapter and the toolbar.
    if ((dirtyFlags & 0x6L) != 0) {
      // The returned watcher is kept in boundLocationHelper so the next swap knows which one to
      // remove.
      boundLocationHelper = BindingAdapters.swapTextChangedListener(this.searchInput, boundLocationHelper, viewModelLocationHelper);
      BindingAdapters.setAdapterWithBinder(this.recyclerView, viewModelSuggestionsAdapter, null, 0);
      this.mIncludeToolbar.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Runs for any bit. For example, after cityText.set("Paris") only 0x1 is set, so the input
      // text is updated while the watcher and adapter stay as bound.
      TextViewBindingAdapter.setText(this.searchInput, viewModelCityTextValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Attached only on a full refresh; onClick reads the model at tap time.
      this.clearButton.setOnClickListener(mCallback7);
    }
    // The toolbar's own pending bindings run on every pass, after it has received the model above.
    ViewDataBinding.executeBindingsOn(mIncludeToolbar);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mIncludeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    mIncludeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId) {
    // Taps before a model is set do nothing.
    LocationEditViewModel viewModel = EditProfileBinding.this.viewModel;

    if (viewModel != null) {
      viewModel.onLocationButtonClick();
    }
  }
}
