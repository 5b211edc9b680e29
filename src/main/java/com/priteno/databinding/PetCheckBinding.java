/*
 * Binds a PetModel to a selectable pet card in both directions. setPet stores the pet and sets
 * dirty bit 1; executeBindings snapshots and clears the flags, then derives the checked state,
 * type image visibility, background, icon, name text and overlay visibility and writes them into
 * the views. selectedListener carries checkbox changes back into the pet. The listener is attached
 * only on a pass where bit 2 is set, which only invalidateAll sets, including the call from the
 * constructor.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.model.PetModel;
import com.priteno.model.enums.PetType;

public class PetCheckBinding extends PetItemBinding {

    /**
     * Bit 1 means the pet changed and bit 2 means a full invalidate. Bits 4 to 128 are set only on
     * the local copy in executeBindings to record branch choices.
     */
    private long dirtyFlags = -1;

    /**
     * Runs when the checkbox changes and writes its checked state into the current pet; with no
     * pet set, the change is dropped.
     */
    private InverseBindingListener selectedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean selected = PetCheckBinding.this.checkBox.isChecked();
            PetModel pet = PetCheckBinding.this.pet;
            boolean valid = pet != null ? true : false;
            if (valid) {
                pet.setSelected(selected);
            }
        }
    };

    public PetCheckBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots and no id map: every view is found through its binding tag, with the root
        // CardView in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private PetCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot indexes rather than argument order, e.g. slot 5 is the checkbox
        // and slot 4 the overlay view.
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[5], (AppCompatImageView) bindings[2], (CardView) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (View) bindings[4]);
        this.checkBox.setTag(null);
        this.avatarImage.setTag(null);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.overlayView.setTag(null);
        // Lets code holding only the root view get this binding back.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        PetType type;
        int imageResId;
        String nameText;
        int catTypeImageVisibility;
        int bgRes;
        boolean isCat;
        boolean checked;
        int overlayVisibility;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setPet arriving mid-pass sets
            // bit 1 for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PetModel pet = this.pet;
        // 3 is bits 1 and 2 together; either a new pet or a full invalidate forces every value to
        // be recomputed.
        long jDirtyFlags2 = dirtyFlags & 3;
        if (jDirtyFlags2 != 0) {
            boolean isRescued;
            if (pet != null) {
                checked = pet.isSelected();
                type = pet.getType();
                // The active flag drives the overlay: 8 is View.GONE and 0 is View.VISIBLE, so an
                // active pet hides the overlay and an inactive or missing pet shows it.
                isRescued = pet.isActive();
            } else {
                isRescued = false;
                type = null;
                checked = false;
            }
            if (jDirtyFlags2 != 0) {
                dirtyFlags |= isRescued ? 32 : 16;
            }
            isCat = type == PetType.CAT;
            overlayVisibility = isRescued ? 8 : 0;
            if ((dirtyFlags & 3) != 0) {
                // Bit 64 (not a cat) is what later lets the dog check run; bit 128 marks a cat.
                if (isCat) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            int nameTextRes;
            if (type != null) {
                bgRes = type.getBgRes();
                imageResId = type.getDrawableRes();
                nameTextRes = type.getTextId();
            } else {
                nameTextRes = 0;
                bgRes = 0;
                imageResId = 0;
            }
            // A zero text id, including the null-type case, gives null, and setText then shows no
            // name.
            nameText = nameTextRes != 0 ? getRoot().getContext().getString(nameTextRes) : null;
        } else {
            overlayVisibility = 0;
            isCat = false;
            type = null;
            nameText = null;
            imageResId = 0;
            bgRes = 0;
            checked = false;
        }
        // Trace: a DOG pet has isCat false, so bit 64 is set and showTypeImage becomes true; a
        // null type also sets bit 64 but fails the DOG check, so the image is hidden.
        boolean showTypeImage = (dirtyFlags & 64) != 0 && type == PetType.DOG;
        long dirtyFlags4 = dirtyFlags & 3;
        if (dirtyFlags4 != 0) {
            // the type image is shown for cats and dogs
            if (isCat) {
                showTypeImage = true;
            }
            if (dirtyFlags4 != 0) {
                if (showTypeImage) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Visible (0) for cats and dogs, gone (8) for anything else.
            catTypeImageVisibility = showTypeImage ? 0 : 8;
        } else {
            catTypeImageVisibility = 0;
        }
        // Views are written only when the pet changed or everything was invalidated; otherwise
        // they keep their earlier values.
        if ((3 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            this.avatarImage.setVisibility(catTypeImageVisibility);
            BindingAdapters.setBackgroundResourceOf(bgRes, this.imageView);
            BindingAdapters.setIconRes(this.imageView, imageResId);
            TextViewBindingAdapter.setText(this.nameText, nameText);
            this.overlayView.setVisibility(overlayVisibility);
        }
        // Only a full invalidate installs the inverse listener, so setPet alone does not re-attach
        // it.
        if ((dirtyFlags & 2) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.selectedListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 rather than 1, so the next pass recomputes everything and also attaches
            // the checkbox listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;
        // 41 is the generated id of this layout's pet variable; any other id is rejected with
        // false.
        if (41 == variableId) {
            setPet((PetModel) value);
            return true;
        }
        return variableSet;
    }

    @Override
    public void setPet(@Nullable PetModel Pet) {
        this.pet = Pet;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers of this binding are notified of property 41 before the rebind is scheduled.
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
