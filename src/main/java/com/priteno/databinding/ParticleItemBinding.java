/*
 * Holds a text view and a ParticleAnimationView as public fields for a layout bound to a
 * SimpleViewModel that subclasses keep in viewModel.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.SimpleViewModel;
import com.priteno.views.ParticleAnimationView;

public abstract class ParticleItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final ParticleAnimationView particleView;

    /**
     * Stays null until a subclass stores a model.
     */
    protected SimpleViewModel viewModel;

    protected ParticleItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textView, ParticleAnimationView particleView, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.particleView = particleView;
    }
}
