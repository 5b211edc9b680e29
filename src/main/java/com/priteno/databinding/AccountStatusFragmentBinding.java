/*
 * Binds a ProfileBannerViewModel to the account status layout and to two included layouts, the
 * toolbar and the cancel sheet. setVariable stores the model and sets bit 0x2, a change to the
 * observed title field sets 0x1, and invalidateAll sets 0x4. executeBindings takes and clears the
 * flags under a lock, reapplies only the views whose bits are set, and then runs the included
 * bindings. Clicks on the action view come back through onClick to the model.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.R;
import com.priteno.adapters.BenefitAdapter;
import com.priteno.viewmodels.BottomSheetPagerVM;
import com.priteno.viewmodels.ProfileBannerViewModel;
import com.priteno.views.GradientTextView;

/**
 * The account status screen: the title, the benefit list, the premium button (onPremiumClick) and
 * the cancel-flow sheet (layout_cancel_membership) bound to the view model's listener.
 * Dirty bits: 0x1 title, 0x2 view model, 0x4 full rebind.
 */
public class AccountStatusFragmentBinding extends ProfileDetailsBinding2 implements CallbackListener.OnClickListener {

    /**
     * 13 is the number of view slots in the bindings array; slots 11 and 12 hold the included
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

    static {
        // The sheet is a child of the root (slot 0), the toolbar of the content column (slot 1).
        sIncludes.setIncludes(0, new String[]{"layout_cancel_membership"}, new int[]{12}, new int[]{R.layout.layout_cancel_membership});
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{11}, new int[]{R.layout.layout_toolbar});
    }

    private final PagerScreenBinding sheet;
    private final CallbackListener premiumClick;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public AccountStatusFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, null));
    }

    private AccountStatusFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the title field, registered at id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[8]
                , null
                , (AppCompatTextView) bindings[2]
                , (GradientTextView) bindings[3]
                , (LinearLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (GradientTextView) bindings[5]
                , (RecyclerView) bindings[7]
                , (AppCompatTextView) bindings[9]
                , null
                , (ToolbarBinding) bindings[11]);
        sheet = (PagerScreenBinding) bindings[12];
        setContainedBinding(sheet);
        setContainedBinding(includedToolbar);
        coordinatorLayout.setTag(null);
        contentLayout.setTag(null);
        titleView.setTag(null);
        recyclerView.setTag(null);
        actionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onClick ignores the source id 1, since this is the only click source.
        premiumClick = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Since the masks 0x7 and 0x6 both include 0x4, this one bit makes the next pass redo
            // every step.
            dirtyFlags = 0x4L;
        }
        // The included layouts have flags of their own, so they are invalidated separately.
        includedToolbar.invalidateAll();
        sheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported when any local bit is set or either included binding has
            // its own.
            if (dirtyFlags != 0) return true;
        }
        return includedToolbar.hasPendingBindings() || sheet.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false to report it unhandled; a value that is not a
        // ProfileBannerViewModel fails the cast.
        if (92 != variableId) return false;
        viewModel = (ProfileBannerViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to local field 0 reported with field id 0 marks the title dirty.
        if (localFieldId != 0 || fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void onClick(int sourceId) {
        ProfileBannerViewModel banner = viewModel;
        // With no model set, the click does nothing.
        if (banner != null) banner.onPremiumClick();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // bits for the next one.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ProfileBannerViewModel banner = viewModel;
        String title = null;
        BenefitAdapter adapter = null;
        BottomSheetPagerVM listener = null;
        if ((flags & 0x7L) != 0) {
            ObservableField<String> titleField = banner != null ? banner.getText2() : null;
            // Re-registering on every model change moves the observer to the new model's title
            // field; a null field drops it.
            updateRegistration(0, titleField);
            title = titleField != null ? titleField.get() : null;
        }
        // With no model, the adapter and listener stay null, so the list and sheet are cleared.
        if ((flags & 0x6L) != 0 && banner != null) {
            adapter = banner.getAdapter();
            listener = banner.getListener();
        }
        if ((flags & 0x4L) != 0) {
            // The click listener does not depend on the model, so it is attached only on a full
            // rebind.
            actionView.setOnClickListener(premiumClick);
        }
        if ((flags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((flags & 0x6L) != 0) {
            recyclerView.setAdapter(adapter);
            sheet.setViewModel(listener);
            // The toolbar receives the banner model itself, not one of its fields.
            includedToolbar.setToolbarViewModel(banner);
        }
        // Runs the included bindings' pending work now, in the same pass as this one.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(sheet);
    }
}
