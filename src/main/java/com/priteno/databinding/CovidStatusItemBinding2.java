/*
 * Binds a CovidStatusTypeModel to a card row made of a checkbox, an icon, a text view, a divider
 * frame and a divider view. setModel stores the model, marks bit 0x1 dirty and requests a rebind.
 * executeBindings later takes a snapshot of the flags and clears them under the lock, reads
 * selected, type and active from the model, and pushes the results into the views. The checkbox is
 * bound both ways: checkedListener copies the box state back into the model whenever it changes.
 * invalidateAll, called from the constructor, sets bit 0x2 so that the first pass binds every
 * value and also attaches the listener.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.model.CovidStatusTypeModel;
import com.priteno.model.enums.CovidStatusType;

public class CovidStatusItemBinding2 extends CovidStatusItemBinding {

    /**
     * Views located by resource id rather than by binding tag; each entry gives the index in the
     * bindings array that receives the view found with that id.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Pending-work bits: 0x1 means the model changed and 0x2 means a full rebind. The field starts
     * at -1, with all bits set, and is replaced by 0x2 when the constructor calls invalidateAll;
     * every read and write of it happens inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    /**
     * Inverse side of the checked binding: it reads the checkbox state and writes it to the
     * current model, and if no model is set the change is dropped.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            CovidStatusItemBinding2 covidStatusItemBinding2 = CovidStatusItemBinding2.this;
            boolean isChecked = covidStatusItemBinding2.selectCheckBox.isChecked();
            CovidStatusTypeModel model = covidStatusItemBinding2.model;
            boolean variableSet = model != null;
            if (variableSet) {
                model.setSelected(isChecked);
            }
        }
    };

    static
    {
        VIEW_IDS.put(R.id.select_checkbox, 6);
    }

    public CovidStatusItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-slot array, putting tagged views at their tag index
        // and the ids listed in VIEW_IDS at their mapped index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private CovidStatusItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[6]
                , (AppCompatCheckBox) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (View) bindings[4]
        );
        this.selectCheckBox.setTag(null);
        this.statusIcon.setTag(null);
        this.statusText.setTag(null);
        this.contentLayout.setTag(null);
        this.dividerFrame.setTag(null);
        this.dividerView.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; until that bind runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted, and it is routed through setModel; any other id returns
        // false and changes nothing.
        if (41 == variableId) {
            setModel((CovidStatusTypeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(CovidStatusTypeModel model) {
        this.model = model;
        // The flag is updated under the lock because executeBindings reads and clears the same
        // field under the same lock.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings()  {
        long dirtyFlags;
        synchronized(this) {
            // Copying the flags and then zeroing them means any change that arrives during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int textId = 0;
        CovidStatusTypeModel covidStatusTypeModel = this.model;
        String textInSetText = null;
        boolean isDividerVisible = false;
        int dividerVisibility = 0;
        boolean isSelect = false;
        CovidStatusType covidStatusType = null;
        int bg = 0;
        int drawableRes = 0;
        // Mask 3 covers both a model change and a full rebind, so either one recomputes every view
        // value. With a null model all values keep their defaults: unchecked, resource 0, null
        // text and a visible divider. A textId of 0 gives null text instead of a getString(0)
        // lookup.
        if ((dirtyFlags & 3L) != 0L) {
            if (covidStatusTypeModel != null) {
                // read model.selected
                isSelect = covidStatusTypeModel.isSelected();
                // read model.type
                covidStatusType = covidStatusTypeModel.getType();
                // read model.active
                isDividerVisible = covidStatusTypeModel.isActive();

            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= isDividerVisible ? 8L : 4L;
            }


            // read model.type != null ? model.type.bg : 0
            bg = covidStatusType != null ? covidStatusType.getBg() : 0;
            // read model.type != null ? model.type.drawableRes : 0
            drawableRes = covidStatusType != null ? covidStatusType.getDrawableRes() : 0;
            // read model.type != null ? model.type.textId : 0
            textId = covidStatusType != null ? covidStatusType.getTextId() : 0;

            // read model.active ? View.GONE : View.VISIBLE
            dividerVisibility = isDividerVisible ? View.GONE : View.VISIBLE;

            // read root.getContext().getString(model.type != null ? model.type.textId : 0)
            textInSetText = textId != 0 ? this.getRoot().getContext().getString(textId) : null;
        }
        if ((3L & dirtyFlags) != 0) {
            // For example, with active = true the dividerView becomes GONE; with active = false,
            // or with no model, it stays VISIBLE.
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, isSelect);
            BindingAdapters.setIconRes(this.statusIcon, drawableRes);
            TextViewBindingAdapter.setText(this.statusText, textInSetText);
            BindingAdapters.setBackgroundResourceOf(bg, this.dividerFrame);
            this.dividerView.setVisibility(dividerVisibility);
        }
        // Listeners are attached only on a full rebind (bit 0x2), not on every model change. The
        // null argument means no OnCheckedChangeListener beyond the inverse listener.
        if ((dirtyFlags & 2L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, null, checkedListener);
        }
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized(this) {
            // Any bit still set, including the initial -1, counts as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()  {
        synchronized(this) {
            // The assignment replaces any pending 0x1 with 0x2, and nothing is lost because mask 3
            // tests both bits.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
