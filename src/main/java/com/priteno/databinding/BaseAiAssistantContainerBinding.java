/*
 * Abstract binding that holds a close icon view, a container view and a PromoViewModel slot, with
 * the rebinding logic left to a concrete subclass.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.PromoViewModel;

/**
 * Base binding of the AI assistant onboarding container (ai_assistant_onboarding_layout),
 * bound to a PromoViewModel.
 */
public abstract class BaseAiAssistantContainerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final RelativeLayout container;

    protected PromoViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * watch.
     */
    protected BaseAiAssistantContainerBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView close, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.container = container;
    }
}
