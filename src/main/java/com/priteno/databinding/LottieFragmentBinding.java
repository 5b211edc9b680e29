/*
 * View binding for the profiles fragment layout. inflate builds the layout without a parent, then
 * looks up four required children by id. If any child is missing, it throws a NullPointerException
 * naming that id. If all are found, it returns a binding that keeps the root, the list layout and
 * the loading animation.
 */
package com.priteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.R;


public final class LottieFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Takes all five looked-up views, but only three are stored; emptyText, fragmentsLayout and
   * hiddenFragment are checked for presence and then dropped.
   */
  private LottieFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView emptyText, @NonNull FrameLayout fragmentsLayout,
      @NonNull FragmentContainerView hiddenFragment, @NonNull LinearLayout listLayout,
      @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.loadingAnimation = loadingAnimation;
  }

  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached, so the
    // caller places it in its container.
    View rootView = inflater.inflate(R.layout.fragment_profiles, null, false);
    int id;
    // Labeled block: each lookup sets id before searching, so a break leaves id holding the first
    // missing view's id for the error below.
    missingId: {
      id = R.id.empty_text;
      AppCompatTextView emptyText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root itself serves as fragmentsLayout. This cast throws ClassCastException, not the
      // missing-view error, if the layout's root is not a FrameLayout.
      FrameLayout fragmentsLayout = (FrameLayout) rootView;

      id = R.id.hidden_fragment;
      FragmentContainerView hiddenFragment = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hiddenFragment == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // fragmentsLayout is passed twice, once as the root and once as the fragments layout,
      // because they are the same view.
      return new LottieFragmentBinding(fragmentsLayout, emptyText, fragmentsLayout,
          hiddenFragment, listLayout, loadingAnimation);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
