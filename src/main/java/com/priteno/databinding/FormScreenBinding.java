/*
 * Binds a form with three checkboxes, four text inputs, a tappable title view and a policy text
 * view to a DoNotSellVM, in both directions. Changes come in through onFieldChange and
 * setVariable, which set bits in dirtyFlags. executeBindings later reads and clears those bits,
 * re-reads only the affected view-model observables and pushes their values into the views. User
 * edits flow back through the inverse listeners into the matching observables, and a tap on
 * titleText reaches onClick. An included toolbar binding gets the same view model and is executed
 * after this one.
 */
package com.priteno.databinding;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.DoNotSellVM;

import com.priteno.databinding.CallbackListener;

/**
 * Implements the callback's OnClickListener so the single CallbackListener created with id 1
 * routes taps back into onClick.
 */
public class FormScreenBinding extends FilterFormBinding implements CallbackListener.OnClickListener {
    /**
     * Tells mapBindings which slot receives the included toolbar layout.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps ids of views that have no binding expression to their slots in the mapped array, 11 to
     * 33.
     */
    private static final SparseIntArray VIEW_IDS;
    private final CallbackListener clickHandler;
    /**
     * Inverse listeners that push each widget's state back to the view model; executeBindings
     * installs them only while bit 512 is set.
     */
    private InverseBindingListener fourthTextListener;
    private InverseBindingListener secondCheckedListener;
    private InverseBindingListener secondTextListener;
    private InverseBindingListener thirdCheckedListener;
    private InverseBindingListener thirdTextListener;
    /**
     * Bits: 1 checkboxOne, 2 submitEnabled, 4 checkboxTwo, 8 phoneText, 16 firstNameText, 32
     * countryText, 64 emailText and 128 checkboxThree (one bit per registration slot 0 to 7), 256
     * a new view model, 512 a full invalidation; every refresh mask in executeBindings contains
     * 256 and 512.
     */
    private long dirtyFlags;
    @NonNull
    private final ToolbarBinding toolbarBinding;
    private InverseBindingListener firstTextListener;
    private InverseBindingListener firstCheckedListener;

    public FormScreenBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns 34 views, placed in the slots given by
        // INCLUDES and VIEW_IDS and by the tagged views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 34, INCLUDES, VIEW_IDS));
    }

    private FormScreenBinding(DataBindingComponent bindingComponent, View view, @NonNull Object[] args) {
        // The 8 passed up is the number of observable registration slots, matching ids 0 to 7 in
        // updateRegistration and onFieldChange. Each view is cast from a fixed slot, so reordering
        // the layout's slots means changing these casts.
        super(bindingComponent, view, 8,
                (AppCompatCheckBox) args[8],
                (AppCompatCheckBox) args[6],
                (AppCompatCheckBox) args[7],
                (AppCompatEditText) args[2],
                (AppCompatEditText) args[3],
                (AppCompatEditText) args[4],
                (AppCompatEditText) args[5],
                (LinearLayout) args[0],
                (LinearLayout) args[21],
                (LinearLayout) args[12],
                (LinearLayout) args[28],
                (LinearLayout) args[13],
                (LinearLayout) args[30],
                (LinearLayout) args[32],
                (NestedScrollView) args[11],
                (TextView) args[17],
                (TextView) args[18],
                (TextView) args[19],
                (TextView) args[20],
                (TextView) args[22],
                (TextView) args[23],
                (TextView) args[24],
                (TextView) args[25],
                (TextView) args[27],
                (TextView) args[9],
                (TextView) args[29],
                (TextView) args[31],
                (TextView) args[33],
                (TextView) args[14],
                (TextView) args[15],
                (TextView) args[16],
                (TextView) args[1],
                (AppCompatSpinner) args[26]);

        // firstCheckBox is paired with the view model's checkboxTwo, the same field
        // executeBindings reads for its checked state; a null view model or field drops the
        // change.
        this.firstCheckedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean checked = FormScreenBinding.this.firstCheckBox.isChecked();
                DoNotSellVM doNotSellVM = FormScreenBinding.this.viewModel;
                if (doNotSellVM != null) {
                    ObservableBoolean checkbox = doNotSellVM.getCheckboxTwo();
                    if (checkbox != null) {
                        checkbox.set(checked);
                    }
                }
            }
        };
        // secondCheckBox is paired with checkboxOne, mirroring the crossed pairing of
        // firstCheckBox.
        this.secondCheckedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean checked = FormScreenBinding.this.secondCheckBox.isChecked();
                DoNotSellVM doNotSellVM = FormScreenBinding.this.viewModel;
                if (doNotSellVM != null) {
                    ObservableBoolean checkbox = doNotSellVM.getCheckboxOne();
                    if (checkbox != null) {
                        checkbox.set(checked);
                    }
                }
            }
        };
        this.thirdCheckedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean checked = FormScreenBinding.this.thirdCheckBox.isChecked();
                DoNotSellVM doNotSellVM = FormScreenBinding.this.viewModel;
                if (doNotSellVM != null) {
                    ObservableBoolean checkbox = doNotSellVM.getCheckboxThree();
                    if (checkbox != null) {
                        checkbox.set(checked);
                    }
                }
            }
        };
        // Text inputs pair firstInput with firstNameText, secondInput with emailText, thirdInput
        // with phoneText and fourthInput with countryText, both here and in executeBindings.
        this.firstTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // getTextString turns the widget's current text into a String for the observable.
                String s = TextViewBindingAdapter.getTextString(FormScreenBinding.this.firstInput);
                DoNotSellVM doNotSellVM = FormScreenBinding.this.viewModel;
                if (doNotSellVM != null) {
                    ObservableField<String> field = doNotSellVM.getFirstNameText();
                    if (field != null) {
                        field.set(s);
                    }
                }
            }
        };
        this.secondTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String s = TextViewBindingAdapter.getTextString(FormScreenBinding.this.secondInput);
                DoNotSellVM doNotSellVM = FormScreenBinding.this.viewModel;
                if (doNotSellVM != null) {
                    ObservableField<String> field = doNotSellVM.getEmailText();
                    if (field != null) {
                        field.set(s);
                    }
                }
            }
        };
        this.thirdTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String s = TextViewBindingAdapter.getTextString(FormScreenBinding.this.thirdInput);
                DoNotSellVM doNotSellVM = FormScreenBinding.this.viewModel;
                if (doNotSellVM != null) {
                    ObservableField<String> field = doNotSellVM.getPhoneText();
                    if (field != null) {
                        field.set(s);
                    }
                }
            }
        };
        this.fourthTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String s = TextViewBindingAdapter.getTextString(FormScreenBinding.this.fourthInput);
                DoNotSellVM doNotSellVM = FormScreenBinding.this.viewModel;
                if (doNotSellVM != null) {
                    ObservableField<String> field = doNotSellVM.getCountryText();
                    if (field != null) {
                        field.set(s);
                    }
                }
            }
        };
        // The all-ones value is replaced by invalidateAll at the end of the constructor, which
        // leaves only bit 512.
        this.dirtyFlags = -1L;

        // Clears the tags on the views that mapBindings located by tag.
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.innerContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        // Slot 10 holds the toolbar binding built from INCLUDES; registering it as contained lets
        // this binding drive it.
        this.toolbarBinding = (ToolbarBinding) args[10];
        this.setContainedBinding(this.toolbarBinding);

        // Anchors this binding on the root view so the library can find it from that view.
        view.setTag(R.id.data_binding_root_anchor, this);

        // Id 1 is never checked by onClick, since this is the only click callback.
        this.clickHandler = new CallbackListener(this, 1);

        // Schedules the first full bind; it must come after the listeners, toolbar and click
        // handler are assigned, because executeBindings uses them.
        this.invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(final int switchVal, final Object doNotSells, final int bitVal) {
        boolean b = false;
        ObservableBoolean doNotSellCheck;
        ObservableField doNotSellStr;

        switch (switchVal) {
            case 0:
                doNotSellCheck = (ObservableBoolean) doNotSells;
                if (bitVal == 0) {
                    // Locked because executeBindings reads and clears dirtyFlags under the same
                    // lock.
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    b = true;
                }
                break;
            case 1:
                doNotSellCheck = (ObservableBoolean) doNotSells;
                if (bitVal == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    b = true;
                }
                break;
            case 2:
                doNotSellCheck = (ObservableBoolean) doNotSells;
                if (bitVal == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    b = true;
                }
                break;
            case 3:
                doNotSellStr = (ObservableField) doNotSells;
                if (bitVal == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    b = true;
                }
                break;
            case 4:
                doNotSellStr = (ObservableField) doNotSells;
                if (bitVal == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    b = true;
                }
                break;
            case 5:
                doNotSellStr = (ObservableField) doNotSells;
                if (bitVal == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    b = true;
                }
                break;
            case 6:
                doNotSellStr = (ObservableField) doNotSells;
                if (bitVal == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    b = true;
                }
                break;
            case 7:
                doNotSellCheck = (ObservableBoolean) doNotSells;
                if (bitVal == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    b = true;
                }
                break;
        }

        return b;
    }

    @Override
    public final boolean setVariable(int bindingVar, Object doNotSells) {
        boolean b;
        if (92 == bindingVar) {
            this.viewModel = (DoNotSellVM) doNotSells;
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            // notifyPropertyChanged informs observers of this binding; requestRebind schedules
            // executeBindings.
            this.notifyPropertyChanged(92);
            this.requestRebind();
            b = true;
        } else {
            b = false;
        }

        return b;
    }

    @Override
    public final void onClick(final int clickVal) {
        DoNotSellVM doNotSellVM = this.viewModel;
        if (doNotSellVM != null) {
            doNotSellVM.submitDoNotSell();
        }
    }

    @Override
    protected final void executeBindings() {
        long doNotSellFlags;
        boolean firstCheckboxChecked;
        float alpha;
        boolean submitEnabled;
        boolean secondCheckboxChecked;
        boolean thirdCheckboxChecked;
        SpannableString policyText;
        String phoneNumberStr;
        String fullNameStr;
        String countryStr;
        String emailStr;
        DoNotSellVM doNotSellVM;
        ObservableBoolean doNotSellCheckbox;
        ObservableField<String> doNotSellStr;

        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits for the next pass.
            doNotSellFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults stay when the view model or a field is null, so views fall back to
        // unchecked, null text and a disabled title.
        firstCheckboxChecked = false;
        alpha = 0.0f;
        submitEnabled = false;
        secondCheckboxChecked = false;
        thirdCheckboxChecked = false;
        policyText = null;
        phoneNumberStr = null;
        fullNameStr = null;
        countryStr = null;
        emailStr = null;
        doNotSellVM = this.viewModel;
        // 1023 is the union of bits 1 to 512; if none is set, no value is read.
        if ((1023L & doNotSellFlags) != 0L) {
            if ((769L & doNotSellFlags) != 0L) {
                if (doNotSellVM != null) {
                    doNotSellCheckbox = doNotSellVM.getCheckboxOne();
                } else {
                    doNotSellCheckbox = null;
                }
                // updateRegistration points slot 0 at the current field, or clears it on null, so
                // a replaced view model's old observables stop calling onFieldChange.
                updateRegistration(0, doNotSellCheckbox);
                if (doNotSellCheckbox != null) {
                    firstCheckboxChecked = doNotSellCheckbox.get();
                }
            }
            // 770 is 512+256+2: submitEnabled is re-read on a full bind, a new view model or its
            // own change.
            long submitCheck = doNotSellFlags & 770L;
            if (submitCheck != 0L) {
                if (doNotSellVM != null) {
                    doNotSellCheckbox = doNotSellVM.getSubmitEnabled();
                } else {
                    doNotSellCheckbox = null;
                }
                updateRegistration(1, doNotSellCheckbox);
                if (doNotSellCheckbox != null) {
                    submitEnabled = doNotSellCheckbox.get();
                }
                if (submitCheck != 0L) {
                    if (submitEnabled) {
                        doNotSellFlags |= 2048L;
                    } else {
                        doNotSellFlags |= 1024L;
                    }
                }
                // Enabled gives full opacity and disabled dims to 0.2; a null view model also
                // gives 0.2.
                if (submitEnabled) {
                    alpha = 1.0f;
                } else {
                    alpha = 0.2f;
                }
            }
            if ((772L & doNotSellFlags) != 0L) {
                if (doNotSellVM != null) {
                    doNotSellCheckbox = doNotSellVM.getCheckboxTwo();
                } else {
                    doNotSellCheckbox = null;
                }
                updateRegistration(2, doNotSellCheckbox);
                if (doNotSellCheckbox != null) {
                    secondCheckboxChecked = doNotSellCheckbox.get();
                }
            }
            // policyText is not registered, so it refreshes only with a new view model or a full
            // invalidation.
            if ((768L & doNotSellFlags) != 0L) {
                if (doNotSellVM != null) {
                    policyText = doNotSellVM.getPolicyText();
                } else {
                    policyText = null;
                }
            }
            if ((776L & doNotSellFlags) != 0L) {
                if (doNotSellVM != null) {
                    doNotSellStr = doNotSellVM.getPhoneText();
                } else {
                    doNotSellStr = null;
                }
                updateRegistration(3, doNotSellStr);
                if (doNotSellStr != null) {
                    phoneNumberStr = doNotSellStr.get();
                }
            }
            if ((784L & doNotSellFlags) != 0L) {
                if (doNotSellVM != null) {
                    doNotSellStr = doNotSellVM.getFirstNameText();
                } else {
                    doNotSellStr = null;
                }
                updateRegistration(4, doNotSellStr);
                if (doNotSellStr != null) {
                    fullNameStr = doNotSellStr.get();
                }
            }
            if ((800L & doNotSellFlags) != 0L) {
                if (doNotSellVM != null) {
                    doNotSellStr = doNotSellVM.getCountryText();
                } else {
                    doNotSellStr = null;
                }
                updateRegistration(5, doNotSellStr);
                if (doNotSellStr != null) {
                    countryStr = doNotSellStr.get();
                }
            }
            if ((832L & doNotSellFlags) != 0L) {
                if (doNotSellVM != null) {
                    doNotSellStr = doNotSellVM.getEmailText();
                } else {
                    doNotSellStr = null;
                }
                updateRegistration(6, doNotSellStr);
                if (doNotSellStr != null) {
                    emailStr = doNotSellStr.get();
                }
            }
            if ((896L & doNotSellFlags) != 0L) {
                if (doNotSellVM != null) {
                    doNotSellCheckbox = doNotSellVM.getCheckboxThree();
                } else {
                    doNotSellCheckbox = null;
                }
                updateRegistration(7, doNotSellCheckbox);
                if (doNotSellCheckbox != null) {
                    thirdCheckboxChecked = doNotSellCheckbox.get();
                }
            }
        }

        // firstCheckBox shows checkboxTwo's value, matching firstCheckedListener.
        if ((doNotSellFlags & 772L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, secondCheckboxChecked);
        }
        // Bit 512 comes only from invalidateAll, so listeners, the click handler and the movement
        // method are installed on the first bind and after each full invalidation, not on every
        // change.
        if ((doNotSellFlags & 512L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, null, this.firstCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, null, this.secondCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.thirdCheckBox, null, this.thirdCheckedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.secondTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.thirdTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, this.fourthTextListener);
            this.titleText.setOnClickListener(this.clickHandler);
            // LinkMovementMethod makes clickable spans in the policy text respond to taps.
            this.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if ((doNotSellFlags & 769L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, firstCheckboxChecked);
        }
        if ((doNotSellFlags & 896L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.thirdCheckBox, thirdCheckboxChecked);
        }
        if ((doNotSellFlags & 784L) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, fullNameStr);
        }
        if ((doNotSellFlags & 832L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, emailStr);
        }
        if ((doNotSellFlags & 776L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdInput, phoneNumberStr);
        }
        if ((doNotSellFlags & 800L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthInput, countryStr);
        }
        if ((doNotSellFlags & 770L) != 0L) {
            // View.setAlpha exists only from API 11.
            if (getBuildSdkInt() >= 11) {
                this.titleText.setAlpha(alpha);
            }
            this.titleText.setEnabled(submitEnabled);
        }
        // The toolbar gets the view model only when it is replaced or on a full invalidation.
        if ((doNotSellFlags & 768L) != 0L) {
            BindingAdapters.setSpannableText(this.subtitleText, policyText);
            this.toolbarBinding.setToolbarViewModel(doNotSellVM);
        }

        // Runs pending toolbar bindings after this binding's own updates.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }

        this.toolbarBinding.invalidateAll();

        this.requestRebind();
    }

    static {
        // Size 34 matches the count passed to mapBindings; the toolbar layout is included under
        // root slot 0 and stored at slot 10.
        INCLUDES = new ViewDataBinding.IncludedLayouts(34);
        String[] layout = new String[]{"layout_toolbar"};
        INCLUDES.setIncludes(0, layout,
                new int[]{10},
                new int[]{R.layout.layout_toolbar});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.first_checkbox_container, 11);
        VIEW_IDS.put(R.id.first_input_container, 12);
        VIEW_IDS.put(R.id.first_input, 13);
        VIEW_IDS.put(R.id.fourth_input, 14);
        VIEW_IDS.put(R.id.prefix_guide, 15);
        VIEW_IDS.put(R.id.prefix_text, 16);
        VIEW_IDS.put(R.id.first_checkbox_text, 17);
        VIEW_IDS.put(R.id.first_checkbox_start_icon, 18);
        VIEW_IDS.put(R.id.first_checkbox_hide_icon, 19);
        VIEW_IDS.put(R.id.first_checkbox_end_icon, 20);
        VIEW_IDS.put(R.id.thirdcheckbox_text, 21);
        VIEW_IDS.put(R.id.second_checkbox_text, 22);
        VIEW_IDS.put(R.id.second_checkbox_start_icon, 23);
        VIEW_IDS.put(R.id.second_checkbox_hide_icon, 24);
        VIEW_IDS.put(R.id.second_checkbox_end_icon, 25);
        VIEW_IDS.put(R.id.prefix_spinner, 26);
        VIEW_IDS.put(R.id.third_checkbox_text, 27);
        VIEW_IDS.put(R.id.second_input_container, 28);
        VIEW_IDS.put(R.id.second_input, 29);
        VIEW_IDS.put(R.id.third_input_container, 30);
        VIEW_IDS.put(R.id.third_input, 31);
        VIEW_IDS.put(R.id.fourth_input_container, 32);
        VIEW_IDS.put(R.id.fourth_country_edit_text, 33);
    }

}
