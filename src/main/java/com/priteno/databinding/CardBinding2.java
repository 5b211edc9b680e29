/*
 * Holds a binding for the lb_ai_assistant_banner_layout layout that keeps only the card view, plus
 * a NotThanksHandler view model that a subclass stores through setViewModel. Callers create it
 * with inflate, which hands layout inflation and view mapping to DataBindingUtil.
 */
package com.priteno.databinding;

import android.view.View;

import com.priteno.viewmodels.NotThanksHandler;

public abstract class CardBinding2 extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView card;

  protected NotThanksHandler viewModel;

  /**
   * Of the many views passed in, only card is stored in a field; the rest are accepted but not
   * kept here.
   */
  protected CardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView appbarBackButton,
      androidx.appcompat.widget.AppCompatImageView appbarImage,
      androidx.appcompat.widget.AppCompatImageView appbarSettingsButton,
      androidx.appcompat.widget.AppCompatTextView appbarTitle,
      androidx.appcompat.widget.AppCompatTextView actionDiscard,
      androidx.appcompat.widget.AppCompatTextView actionSave,
      androidx.appcompat.widget.AppCompatTextView actionsTitle,
      androidx.appcompat.widget.AppCompatTextView decriptionTextView,
      androidx.cardview.widget.CardView card, android.widget.LinearLayout appbarContainer,
      android.widget.LinearLayout appbarTitleContainer,
      android.widget.LinearLayout descriptionContainer,
      android.widget.LinearLayout descriptionParent, android.widget.RelativeLayout parent,
      android.widget.RelativeLayout scrollContainer, android.view.View spaceView,
      android.view.View spaceView2, android.view.View spaceView3, android.view.View spaceView4,
      androidx.appcompat.widget.AppCompatImageView titleSubsIcon,
      com.priteno.views.GradientTextView titleSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  public abstract void setViewModel(NotThanksHandler viewModel);

    public static CardBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component; when attachToRoot is true the inflated layout is
        // also added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.priteno.R.layout.lb_ai_assistant_banner_layout, root, attachToRoot, null);
    }
}
