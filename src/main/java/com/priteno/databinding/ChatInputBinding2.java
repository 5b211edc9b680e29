/*
 * Binds a search-style input row to a CountryCodePickerViewModel. The view model's query text
 * fills inputField and decides whether sendButton is shown, and its adapter feeds messageList.
 * User edits flow back into the query through textListener. Pending work is kept as bits in
 * dirtyFlags: 1 for the observed query, 2 for a new view model and 4 for a full rebind.
 * setVariable, onFieldChange and invalidateAll set these bits, and the next executeBindings pass
 * consumes them. Clicks from titleText and sendButton arrive through two CallbackListener
 * instances and are routed by id in onClick.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.adapters.EnumItemAdapter;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.CountryCodePickerViewModel;

public class ChatInputBinding2 extends ChatInputBinding implements CallbackListener.OnClickListener {
    /**
     * Maps the two view ids that carry no binding expressions to slots 5 and 6 of the array that
     * mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The ids given to the two listeners (2 here, 1 for secondClickListener) are the values
     * onClick switches on, so they must match its cases.
     */
    private final CallbackListener clickListener;
    private final CallbackListener secondClickListener;
    // Writes the edited text back into the view model's observable
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean ok;
            // Reads the field's current text as a String. If the view model or its query field is
            // null, the edit is dropped instead of stored.
            String c = TextViewBindingAdapter.getTextString(ChatInputBinding2.this.inputField);
            CountryCodePickerViewModel countrycodepickerviewmodel = ChatInputBinding2.this.viewModel;
            boolean flag;
            if(countrycodepickerviewmodel != null) {
                flag = true;
            } else {
                flag = false;
            }
            if(flag) {
                ObservableField<String> observablestring = countrycodepickerviewmodel.getQuery();
                if(observablestring != null) {
                    ok = true;
                } else {
                    ok = false;
                }
                if(ok) {
                    // If the text differs, set notifies the observed field, which marks bit 1 and
                    // schedules a rebind that writes the same text back into inputField.
                    observablestring.set(c);
                    return;
                }
            }
        }

    };
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.id_09cf, 5);
        sViewsWithIds.put(R.id.id_09d0, 6);
    }

    public ChatInputBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ChatInputBinding2(DataBindingComponent bindingComponent, View view, Object aobj[]) {
        // The 1 is the number of observable slots, and slot 0 is later used for the query field.
        // The array order (3, 0, 4, 5, 6, 1, 2) must match the superclass constructor's view
        // parameters.
        super(bindingComponent, view, 1, (AppCompatTextView)aobj[3], (LinearLayout)aobj[0], (RecyclerView)aobj[4], (RelativeLayout)aobj[5], (View)aobj[6], (AppCompatEditText)aobj[1], (AppCompatImageView)aobj[2]);
        dirtyFlags = -1L;
        titleText.setTag(null);
        inputLayout.setTag(null);
        messageList.setTag(null);
        inputField.setTag(null);
        sendButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new CallbackListener(this, 2);
        secondClickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j) {
        boolean flag = false;
        // Only slot 0 (the query) with field id 0 marks bit 1. Any other notification returns
        // false and is ignored.
        if(i == 0) {
            ObservableField observablestring = (ObservableField)obj;
            if(j == 0) {
                flag = true;
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
            }
        }
        return flag;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean flag = false;
        // Variable id 92 is the only one accepted, and false tells the caller the variable is not
        // handled here. Bit 2 makes the next pass reread both the query and the adapter.
        if(92 == i) {
            flag = true;
            viewModel = (CountryCodePickerViewModel)obj;
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        return flag;
    }

    // 1: send button, 2: title text
    @Override
    public final void onClick(int i) {
        switch(i) {
        case 1:
            CountryCodePickerViewModel countrycodepickerviewmodel1 = viewModel;
            boolean flag1;
            if(countrycodepickerviewmodel1 != null) {
                flag1 = true;
            } else {
                flag1 = false;
            }
            if(flag1)
                countrycodepickerviewmodel1.clearQuery();
            break;

        case 2:
            BaseViewModel2 baseviewmodel = viewModel;
            boolean flag;
            if(baseviewmodel != null) {
                flag = true;
            } else {
                flag = false;
            }
            if(flag)
                baseviewmodel.resetNavigation();
            break;
        }
    }

    @Override
    protected final void executeBindings() {
        long l = 0L;
        // The flags are copied and cleared under the lock, so changes arriving mid-pass set fresh
        // bits and trigger another pass instead of being lost.
        synchronized(this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        CountryCodePickerViewModel countrycodepickerviewmodel = viewModel;
        EnumItemAdapter enumitemadapter = null;
        String s = null;
        int i1 = 0;
        // Any of bits 1, 2 or 4 requires the query text. Registering slot 0 again moves the
        // observation to the current view model's field, or drops it when that field is null.
        if((7L & l) != 0L) {
            ObservableField<String> observablestring = null;
            if(countrycodepickerviewmodel != null) {
                observablestring = countrycodepickerviewmodel.getQuery();
            }
            updateRegistration(0, observablestring);
            if(observablestring != null) {
                s = observablestring.get();
            }
            int l1 = 0;
            if((s != null ? s.length() : 0) > 0) {
                l1 = 1;
            }
            if((7L & l) != 0L) {
                if(l1 != 0) {
                    l |= 0x10L;
                } else {
                    l |= 8L;
                }
            }
            // For example, query "ab" has length 2, so i1 is 0 (View.VISIBLE). A null or empty
            // query gives 4 (View.INVISIBLE), which hides the button but keeps its space.
            if(l1 != 0) {
                i1 = 0;
            } else {
                i1 = 0x4;
            }
            // The adapter is reread only when the view model itself changed or on a full rebind,
            // not on every query change.
            if((6L & l) != 0L && countrycodepickerviewmodel != null) {
                enumitemadapter = countrycodepickerviewmodel.getAdapter();
            }
        }
        if((4L & l) != 0L) {
            titleText.setOnClickListener(clickListener);
            WindowInsetsHelper.applyInsetsAsPadding(inputLayout, false, true, false, false);
            BindingAdapters.finishRecyclerView(messageList);
            // Registers textListener as the inverse-binding listener, so each text change reaches
            // the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, textListener);
            sendButton.setOnClickListener(secondClickListener);
        }
        if((6L & l) != 0L)
            messageList.setAdapter(enumitemadapter);
        if((7L & l) != 0L) {
            TextViewBindingAdapter.setText(inputField, s);
            sendButton.setVisibility(i1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean flag = false;
        synchronized(this) {
            if(dirtyFlags != 0L)
                flag = true;
        }
        return flag;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

}
