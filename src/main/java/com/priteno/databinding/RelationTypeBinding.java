/*
 * Binds a card to one RelationTypeModel, whose LookingForType supplies a drawable for iconView and
 * a string resource for labelView through BindingAdapters. setRelationType, also reached through
 * setVariable with id 43, stores the model and sets bit 0x1. executeBindings applies both
 * resources whenever bit 0x1 or 0x2 is set. No observable fields are watched, so edits inside the
 * model show only after it is set again or the binding is invalidated.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.priteno.R;

public class RelationTypeBinding extends RelationTypeItemBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3, the checkable view, is located by its id rather than by a binding tag.
        sViewsWithIds.put(R.id.checkableView, 3);
    }

    public RelationTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RelationTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (CardView) bindings[0]
            );
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.cardView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it later from
        // the view alone.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the first pass sets the icon and label even before
                // a model arrives.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (43 == variableId) {
                setRelationType((com.priteno.model.RelationTypeModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setRelationType(@Nullable com.priteno.model.RelationTypeModel RelationType) {
        this.relationType = RelationType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so changes made while this pass runs set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priteno.model.RelationTypeModel relationType = this.relationType;
        com.priteno.model.enums.LookingForType relationTypeType = null;
        int TypeTextId = 0;
        int TypeDrawableRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (relationType != null) {
                    // read relationType.getType()
                    relationTypeType = relationType.getType();
                }


        if ((dirtyFlags & 0x3L) != 0) {

                // If the model or its type is null, both ids stay 0 and are still passed to the
                // adapters below.
                if (relationTypeType != null) {
                    // read relationType.getType().getTextId()
                    TypeTextId = relationTypeType.getTextId();
                    // read relationType.getType().getDrawableRes()
                    TypeDrawableRes = relationTypeType.getDrawableRes();
                }
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.priteno.BindingAdapters.setIconRes(this.iconView, TypeDrawableRes);
            com.priteno.BindingAdapters.setTextIfNotZero(this.labelView, TypeTextId);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relationType
        flag 1 (0x2L): null
    flag mapping end*/
}
