/*
 * Abstract data-binding holder for one selectable option row: a single label view plus protected
 * slots for the GptOption shown and its selected and enabled flags.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.enums.GptOption;

public abstract class GptOptionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView labelText;

    protected GptOption mOption;

    /**
     * Boxed Boolean, so null stays distinct from false until a value is set.
     */
    protected Boolean mSelected;

    protected Boolean mEnabled;

    protected GptOptionBinding(Object dataBindingComponent, View root, int localFieldCount, AppCompatTextView labelText) {
        super(dataBindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }

}
