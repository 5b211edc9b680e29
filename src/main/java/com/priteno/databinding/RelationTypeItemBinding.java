/*
 * Abstract binding for a relation type item, a card holding a checked text, an icon and a label,
 * with a RelationTypeModel variable that subclasses bind through setRelationType.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.RelationTypeModel;

public abstract class RelationTypeItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckedTextView checkedView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView labelView;

    /**
     * Null until a subclass implementation of setRelationType stores a value; the card field
     * declared after it is still assigned in the constructor like the other views.
     */
    protected RelationTypeModel relationType;
    @NonNull
    public final CardView cardView;

    protected RelationTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckedTextView checkedView, AppCompatImageView iconView, AppCompatTextView labelView, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedView = checkedView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.cardView = cardView;
    }

    public abstract void setRelationType(RelationTypeModel relationType);
}
