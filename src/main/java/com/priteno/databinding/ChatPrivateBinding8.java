/*
 * Binds the three clickable views of a private-chat layout to a ChatPrivateVM so that clicks reach
 * the view model. The constructor collects the views, builds one CallbackListener per view with
 * its own source id, and calls invalidateAll(); the next executeBindings() attaches those
 * listeners. setVariable() and setViewModel() only store the view model, and onClick() reads it
 * when a click happens. A view model set later therefore still receives clicks without the
 * listeners being reattached.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.priteno.R;
import com.priteno.managers.AnalyticsManager;
import com.priteno.viewmodels.ChatPrivateVM;

import com.priteno.databinding.CallbackListener;

/**
 * Three click targets share one ClickCallback. The source id given to each CallbackListener selects
 * the case in onClick.
 */
public class ChatPrivateBinding8 extends ChatPrivateBinding7 implements CallbackListener.OnClickListener {

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final AppCompatImageView imageView;
    @NonNull
    private final AppCompatTextView textView;

    /**
     * Starts with every bit set, so hasPendingBindings() is true from construction until the first
     * executeBindings() clears it.
     */
    private long mDirtyFlags = -1;

    public ChatPrivateBinding8(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, with no include table and no view-id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ChatPrivateBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange()
        // always returns false.
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (AppCompatTextView) bindings[2];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids follow the wiring in executeBindings(): 1 goes to the container, 2 to the
        // image and 3 to the text, and onClick() switches on the same numbers.
        mCallback28 = new CallbackListener(this, 1);
        mCallback30 = new CallbackListener(this, 3);
        mCallback29 = new CallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so only the full-rebind bit 0x2 remains;
            // executeBindings() needs that bit to attach the listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int viewModelFieldIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 92 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (92 == variableId) {
            setViewModel((ChatPrivateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ChatPrivateVM ViewModel) {
        // Only 0x1 is marked here, and executeBindings() rewrites no view for it, because the click handlers
        // read mViewModel when a click happens.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId  ) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ChatPrivateVM viewModel = ChatPrivateBinding8.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before any view model is set is ignored instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideReportOption();
                }
                break;
            }
            // Text click: report, then log the analytics event; both steps are skipped when there
            // is no view model.
            case 3: {
                // localize variables for thread safety
                // viewModel
                ChatPrivateVM viewModel = ChatPrivateBinding8.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onReportClick();
                    AnalyticsManager.INSTANCE.logEvent("Chat_Media_Report");
                }
                break;
            }
            // Image click behaves like the container click and closes the report option.
            case 2: {
                // localize variables for thread safety
                // viewModel
                ChatPrivateVM viewModel = ChatPrivateBinding8.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideReportOption();
                }
                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when the full-rebind bit is set, and invalidateAll() is what
        // sets it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnClickListener(mCallback28);
            this.imageView.setOnClickListener(mCallback29);
            this.textView.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    private final CallbackListener mCallback30;
    private final CallbackListener mCallback28;
    private final CallbackListener mCallback29;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
