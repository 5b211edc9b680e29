/*
 * Connects an edit-profile view model to nine text rows, three lists, a left icon and an included
 * about-me binding. Each row's text is an observable field registered under local field ids 0 to
 * 8. A change to field i comes back through onFieldChange as dirty bit 1 << i, and executeBindings
 * then rewrites only row i. Replacing the view model, or a full invalidate, rebinds every row,
 * passes the view model to the included binding and wires the lists. Click listeners are attached
 * only on a full invalidate and forward to the view model's open and reset actions.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priteno.viewmodels.ProfileEditViewModel;

/**
 * Binds edit_profile_fragment to a ProfileEditViewModel. The about-me block is the included
 * edit_about_me_layout. Dirty bits: 0x1 to 0x100 the nine texts in TEXT order, 0x200 view model
 * replaced, 0x400 full rebind.
 */
public class ProfileSettingsBinding extends ProfileDetailsBinding3 implements CallbackListener.OnClickListener {
    /**
     * There are nineteen binding slots. The included layout sits inside the view at slot 4 and its
     * binding lands in slot 9, which the constructor casts to SearchInputLayoutBinding.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(4, new String[]{"edit_about_me_layout"}, new int[]{9}, new int[]{com.priteno.R.layout.edit_about_me_layout});
    }

    private long dirtyFlags = -1L;
    /**
     * This order defines a shared index: texts[i] shows text(vm, i), uses local field id i and
     * dirty bit 1 << i, and clicks through callbacks[i + 1].
     */
    private final TextView[] texts;
    /**
     * Eleven listeners, each created with its index as the source id: 0 for the left icon and 1 to
     * 9 for the nine rows.
     */
    private final CallbackListener[] callbacks = new CallbackListener[11];

    public ProfileSettingsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, INCLUDES, null));
    }

    /**
     * The local field count of 9 matches the nine observable texts that executeBindings registers
     * under ids 0 to 8.
     */
    private ProfileSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views the screen does not show are passed as null.
        super(bindingComponent, view, 9,
                null, null, null, null, (SearchInputLayoutBinding) bindings[9], null, null, null,
                (ImageView) bindings[1], null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, (RecyclerView) bindings[16], null, null,
                (TextView) bindings[2], null, null, null, null, (TextView) bindings[6], null,
                (TextView) bindings[7], null, (TextView) bindings[8], null, null, null, null, null,
                null, (TextView) bindings[10], null, (TextView) bindings[11], null,
                (TextView) bindings[12], null, null, (TextView) bindings[13],
                (TextView) bindings[15], (TextView) bindings[14], null, null, null, null, null, null,
                null, null, null, null, null, null, (LinearLayout) bindings[17], null, null, null,
                (RecyclerView) bindings[5], null, null, (ScrollView) bindings[3],
                (RecyclerView) bindings[18], null, null);
        // Clears the tag of every mapped view. Slot 9 holds a binding rather than a View, so the
        // instanceof check skips it.
        for (int i = 0; i < bindings.length; i++) {
            if (bindings[i] instanceof View) {
                ((View) bindings[i]).setTag(null);
            }
        }
        // Registers innerBinding as a child binding, so invalidateAll, hasPendingBindings and
        // executeBindings below all reach it.
        setContainedBinding(innerBinding);
        texts = new TextView[]{nameText, ageText, cityText, jobText, educationText, religionText,
                childrenText, languageText, ethnicityText};
        view.setTag(R.id.dataBinding, this);
        for (int i = 0; i < callbacks.length; i++) {
            callbacks[i] = new CallbackListener(this, i);
        }
        invalidateAll();
    }

    /**
     * Maps a row index to its view model field. Any index above 7 falls to the default, so index 8
     * gets getCovidStatusText.
     */
    private ObservableField<String> text(ProfileEditViewModel vm, int index) {
        switch (index) {
            case 0: return vm.getNameText();
            case 1: return vm.getAgeText();
            case 2: return vm.getLocationText();
            case 3: return vm.getGenderText();
            case 4: return vm.getOrientationText();
            case 5: return vm.getReligionText();
            case 6: return vm.getPetsText();
            case 7: return vm.getPoliticsText();
            default: return vm.getCovidStatusText();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        // Sets only the full-rebind bit 0x400 and also invalidates innerBinding, so both rebind in
        // the next pass.
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        return innerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (ProfileEditViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on local ids 0 to 8 is accepted. For example, a change reported on local
        // field 3 ORs in 1L << 3 = 0x8, so only row 3 rebinds.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 8) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void onClick(int sourceId) {
        // The view model is read at click time, and with none set every click is ignored.
        ProfileEditViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        // Source 0 is the left icon and sources 1 to 9 are rows 0 to 8. Row 8 (ethnicityText) uses
        // source 9 and so reaches the default.
        switch (sourceId) {
            case 0: vm.resetNavigation(); break;
            case 1: vm.openNameEditor(); break;
            case 2: vm.openAgeDialog(); break;
            case 3: vm.openLocationEditor(); break;
            case 4: vm.openGenderDialog(); break;
            case 5: vm.openOrientationDialog(); break;
            case 6: vm.openReligionDialog(); break;
            case 7: vm.openPetsDialog(); break;
            case 8: vm.openPoliticsDialog(); break;
            default: vm.openCovidDialog();
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ProfileEditViewModel vm = this.viewModel;
        // 0x600 is 0x200|0x400, so replacing the view model or a full invalidate rebinds every
        // row. For example, flags of 0x4 touch only i = 2, because 1L << 2 is 0x4.
        long all = 0x600L;
        for (int i = 0; i < texts.length; i++) {
            if ((flags & ((1L << i) | all)) != 0) {
                ObservableField<String> field = vm != null ? text(vm, i) : null;
                // Moving the registration to the current field keeps later changes arriving as
                // local field i. With a null view model the field is null and the row text is
                // cleared.
                updateRegistration(i, field);
                texts[i].setText(field != null ? field.get() : null);
            }
        }
        if ((flags & all) != 0) {
            innerBinding.setVariable(92, vm);
            if (vm != null) {
                // The layout manager and the decoration are added only when missing, so later
                // passes with a new view model neither stack decorations nor replace the manager.
                // The three adapters are set again on every such pass.
                if (photoList.getLayoutManager() == null) {
                    photoList.setLayoutManager(vm.getLayoutManager());
                }
                if (photoList.getItemDecorationCount() == 0) {
                    photoList.addItemDecoration(vm.getSpacingDecoration());
                }
                photoList.setAdapter(vm.getPhotoAdapter());
                listView.setAdapter(vm.getInterestsAdapter());
                galleryList.setAdapter(vm.getArtistsAdapter());
            }
        }
        // The listeners depend on no data, so they are attached only on a full invalidate:
        // callbacks[0] on leftIcon and callbacks[i + 1] on row i.
        if ((flags & 0x400L) != 0) {
            leftIcon.setOnClickListener(callbacks[0]);
            for (int i = 0; i < texts.length; i++) {
                texts[i].setOnClickListener(callbacks[i + 1]);
            }
        }
        // Runs innerBinding's pending bindings in this same pass, after it received the view model
        // above.
        executeBindingsOn(innerBinding);
    }
}
