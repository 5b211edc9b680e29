/*
 * Binds a card with two captions to an IceBreakerViewModel: tapping a caption's target copies that
 * caption to the clipboard, and tapping the title starts a payment flow. Each input has a bit in
 * mDirtyFlags: 1, 2, 4, 8 and 0x10 for the observable gradient colours, first caption, expanded
 * flag, icon resource and second caption (local fields 0 to 4), 0x20 for a new view model and 0x40
 * for a full rebind. executeBindings snapshots the bits, recomputes only the affected values and
 * then applies them. The expanded flag switches between a collapsed state, with blurred captions
 * and visible animations, and an expanded state that shows the two copy targets.
 */
package com.priteno.databinding;

import android.content.res.Resources;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.managers.PaymentManager;
import com.priteno.viewmodels.IceBreakerViewModel;
import com.priteno.views.GlideImageView;
import com.priteno.views.GradientRoundedBackgroundLayout;

public class QuizItemBinding extends CardImageBaseBinding implements CallbackListener.OnClickListener {

    /**
     * Id-only views mapped to slots 14 to 16 of the bindings array and passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Click callbacks with source ids 1, 2 and 3, attached to the avatar view, badge view and
     * title text; onClick dispatches on those ids.
     */
    private final CallbackListener mCallbackOne;
    private final CallbackListener mCallbackTwo;
    private final CallbackListener mCallbackThree;
    /**
     * Pending-change bits, read and cleared only under synchronized (this).
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.add_text, 14);
        sViewsWithIds.put(R.id.card_icon_view, 15);
        sViewsWithIds.put(R.id.btns_container, 16);
    }

    /**
     * Views with no superclass field, taken from fixed slots of the bindings array in the
     * constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LottieAnimationView animationView;

    @NonNull
    private final FrameLayout frameLayout2;

    @NonNull
    private final AppCompatTextView titleText;

    @NonNull
    private final GradientRoundedBackgroundLayout leftBackground;

    @NonNull
    private final LottieAnimationView secondAnimationView;

    @NonNull
    private final GradientRoundedBackgroundLayout rightBackground;

    public QuizItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills an array of 17 views, the size the constructor's indices 0 to 16
        // require.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    // Marks the dirty bit of the observed field that reported a change.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int bit) {
        boolean changed = false;
        // Local field ids 0 to 4 map to bits 1, 2, 4, 8 and 0x10, and a bit other than 0 returns
        // false. Example: the expanded flag (field 2) reporting bit 0 adds 4, which later matches
        // the 0x64 group.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        if (bit == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    if (bit == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                if (bit == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (bit == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (bit == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean set = true;
        // Only variable id 92 is handled; the cast throws ClassCastException for another type, and
        // other ids return false.
        if (92 == variableId) {
            viewModel = ((IceBreakerViewModel) variable);
            synchronized (this) {
                // Every group mask except the 0x40-only setup contains 0x20, so a new view model
                // refreshes all derived values and moves the five observable registrations to the
                // new object.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public final void onClick(int sourceId) {
        // Ids 1 and 2 copy the current text of the first or second caption to the clipboard
        // through the view model, skipping a null view model, field or caption; id 3 starts the
        // payment flow with the view model's banner type. Any other id does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    IceBreakerViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        PaymentManager.INSTANCE.startPaymentFlow(viewModel.getBannerType(), null);
                    }
                }
                return;
            }
            IceBreakerViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                ObservableField<SpannableString> secondBreaker = viewModel.getSecondBreaker();
                if (secondBreaker != null) {
                    SpannableString caption = secondBreaker.get();
                    if (caption != null) {
                        viewModel.copyToClipboard(caption.toString());
                    }
                }
            }
            return;
        }
        IceBreakerViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ObservableField<SpannableString> firstBreaker = viewModel.getFirstBreaker();
            if (firstBreaker != null) {
                SpannableString caption = firstBreaker.get();
                if (caption != null) {
                    viewModel.copyToClipboard(caption.toString());
                }
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a field change during binding sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IceBreakerViewModel viewModel = this.viewModel;
        int[] gradientColors;
        SpannableString secondBreakerCaption;
        SpannableString firstBreakerCaption;
        int frameVisibility;
        float firstBreakerDimension;
        int lottieVisibility;
        int iconRes;
        int position;
        int collapsedVisibility;
        int expandedVisibility;
        boolean collapsed;
        float secondBreakerDimension;
        // If none of bits 0x01 to 0x40 is set, every value keeps its default, and since all apply
        // masks below lie inside 0x7f, no view is touched.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // The gradient colours are read as an int array, and updateRegistration moves the
            // observer from any previous field to this one.
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField gradientColorsField;
                if (viewModel != null) {
                    gradientColorsField = viewModel.getGradientColors();
                } else {
                    gradientColorsField = null;
                }
                updateRegistration(0, gradientColorsField);
                if (gradientColorsField != null) {
                    gradientColors = (int[]) gradientColorsField.get();
                } else {
                    gradientColors = null;
                }
            } else {
                gradientColors = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableField<SpannableString> firstBreaker;
                if (viewModel != null) {
                    firstBreaker = viewModel.getFirstBreaker();
                } else {
                    firstBreaker = null;
                }
                updateRegistration(1, firstBreaker);
                if (firstBreaker != null) {
                    firstBreakerCaption = firstBreaker.get();
                } else {
                    firstBreakerCaption = null;
                }
            } else {
                firstBreakerCaption = null;
            }
            // Position and incoming come from plain getters, not observables, so they are
            // refreshed only for a new view model or a full rebind (0x60).
            long incomingFlags = dirtyFlags & 0x60L;
            if (incomingFlags != 0L) {
                boolean incoming;
                if (viewModel != null) {
                    position = viewModel.getPosition();
                    incoming = viewModel.getIncoming();
                } else {
                    position = 0;
                    incoming = false;
                }
                if (incomingFlags != 0L) {
                    dirtyFlags |= incoming ? 16384L : 8192L;
                }
                // An outgoing item hides the frame layout with 4 (INVISIBLE), keeping its space;
                // an incoming one shows it.
                if (!incoming) {
                    frameVisibility = 4;
                } else {
                    frameVisibility = 0;
                }
            } else {
                position = 0;
                frameVisibility = 0;
            }
            // Every value tied to the expanded flag comes from this one read. Example: true gives
            // avatar and badge 0 (VISIBLE), both Lottie views and frameLayout2 8 (GONE), collapsed
            // false and the distance_text_extra_padding size; false gives the reverse with
            // name_text_padding.
            long expandedFlags = dirtyFlags & 0x64L;
            if (expandedFlags != 0L) {
                ObservableBoolean expandedField;
                if (viewModel != null) {
                    expandedField = viewModel.getExpanded();
                } else {
                    expandedField = null;
                }
                updateRegistration(2, expandedField);
                boolean expanded;
                if (expandedField != null) {
                    expanded = expandedField.get();
                } else {
                    expanded = false;
                }
                if (expandedFlags != 0L) {
                    if (expanded) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L | 262144L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L | 131072L;
                    }
                }
                if (expanded) {
                    lottieVisibility = 8;
                } else {
                    lottieVisibility = 0;
                }
                // Both caption paddings resolve the same two dimension resources, through
                // nameView's and ageView's resources.
                Resources resources = nameView.getResources();
                if (expanded) {
                    firstBreakerDimension = resources.getDimension(R.dimen.distance_text_extra_padding);
                } else {
                    firstBreakerDimension = resources.getDimension(R.dimen.name_text_padding);
                }
                if (expanded) {
                    expandedVisibility = 0;
                } else {
                    expandedVisibility = 8;
                }
                collapsed = !expanded;
                if (expanded) {
                    secondBreakerDimension = ageView.getResources().getDimension(R.dimen.distance_text_extra_padding);
                } else {
                    secondBreakerDimension = ageView.getResources().getDimension(R.dimen.name_text_padding);
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    dirtyFlags |= collapsed ? 65536L : 32768L;
                }
                if (collapsed) {
                    collapsedVisibility = 0;
                } else {
                    collapsedVisibility = 8;
                }
            } else {
                secondBreakerDimension = 0.0f;
                firstBreakerDimension = 0.0f;
                lottieVisibility = 0;
                collapsedVisibility = 0;
                expandedVisibility = 0;
                collapsed = false;
            }
            // The icon resource id defaults to 0 when the view model or its field is null.
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableInt iconResField;
                if (viewModel != null) {
                    iconResField = viewModel.getIconRes();
                } else {
                    iconResField = null;
                }
                updateRegistration(3, iconResField);
                if (iconResField != null) {
                    iconRes = iconResField.get();
                } else {
                    iconRes = 0;
                }
            } else {
                iconRes = 0;
            }
            // The second caption is read here; the first was read in the 0x62 group.
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableField<SpannableString> secondBreaker;
                if (viewModel != null) {
                    secondBreaker = viewModel.getSecondBreaker();
                } else {
                    secondBreaker = null;
                }
                updateRegistration(4, secondBreaker);
                if (secondBreaker != null) {
                    secondBreakerCaption = secondBreaker.get();
                } else {
                    secondBreakerCaption = null;
                }
            } else {
                secondBreakerCaption = null;
            }
        } else {
            firstBreakerDimension = 0.0f;
            secondBreakerDimension = 0.0f;
            secondBreakerCaption = null;
            gradientColors = null;
            expandedVisibility = 0;
            lottieVisibility = 0;
            collapsed = false;
            collapsedVisibility = 0;
            position = 0;
            frameVisibility = 0;
            iconRes = 0;
            firstBreakerCaption = null;
        }
        // Setup that depends on no data runs only on a full rebind: the three click callbacks, the
        // same Lottie asset on both animation views and the same three-colour gradient on the left
        // and right backgrounds.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.avatarView.setOnClickListener(this.mCallbackOne);
            this.badgeView.setOnClickListener(this.mCallbackTwo);
            String bindingAdapterValue = "anim_particular_for_quiz.lottie";
            BindingAdapters.setLottieAsset(this.animationView, bindingAdapterValue);
            this.titleText.setOnClickListener(this.mCallbackThree);
            this.leftBackground.setStartColor(ViewDataBinding.getColorFromResource(this.leftBackground, R.color.gradient_colors));
            this.leftBackground.setMiddleColor(ViewDataBinding.getColorFromResource(this.leftBackground, R.color.gradient_colors_015f));
            this.leftBackground.setEndColor(ViewDataBinding.getColorFromResource(this.leftBackground, R.color.gradient_colors_0160));
            BindingAdapters.setLottieAsset(this.secondAnimationView, bindingAdapterValue);
            this.rightBackground.setStartColor(ViewDataBinding.getColorFromResource(this.rightBackground, R.color.gradient_colors));
            this.rightBackground.setMiddleColor(ViewDataBinding.getColorFromResource(this.rightBackground, R.color.gradient_colors_015f));
            this.rightBackground.setEndColor(ViewDataBinding.getColorFromResource(this.rightBackground, R.color.gradient_colors_0160));
        }
        // The collapsed flag drives playOrPause on both animations and the text blur on both
        // captions, so the two halves always change state together.
        if ((dirtyFlags & 0x64L) != 0L) {
            this.avatarView.setVisibility(expandedVisibility);
            this.badgeView.setVisibility(expandedVisibility);
            this.animationView.setVisibility(lottieVisibility);
            BindingAdapters.playOrPause(this.animationView, collapsed);
            this.frameLayout2.setVisibility(collapsedVisibility);
            this.secondAnimationView.setVisibility(lottieVisibility);
            BindingAdapters.playOrPause(this.secondAnimationView, collapsed);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.nameView, firstBreakerDimension);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.nameView, firstBreakerDimension);
            BindingAdapters.setTextBlur(this.nameView, collapsed, null);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.ageView, secondBreakerDimension);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.ageView, secondBreakerDimension);
            BindingAdapters.setTextBlur(this.ageView, collapsed, null);
        }
        // The position value becomes the root layout's top margin.
        if ((dirtyFlags & 0x60L) != 0L) {
            BindingAdapters.setTopMargin(this.rootLayout, position);
            this.frameLayout.setVisibility(frameVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            BindingAdapters.setIconRes(this.photoView, iconRes);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, firstBreakerCaption);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageView, secondBreakerCaption);
        }
        // The observed colours go to the status view as a horizontal gradient, apart from the
        // fixed colours on the two backgrounds.
        if ((dirtyFlags & 0x61L) != 0L) {
            BindingAdapters.applyHorizontalGradient(this.statusView, gradientColors);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside every group mask in executeBindings, so assigning it alone rebinds
            // all views.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    private QuizItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches registration ids 0 to 4; slots 14, 15 and 16 reach the
        // superclass as a text view and two card views.
        super(bindingComponent, root, 5, (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[11], (CardView) bindings[15], (FrameLayout) bindings[1], (GlideImageView) bindings[2], (CardView) bindings[16], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3]);
        // Holds -1 only until invalidateAll below replaces it with 0x40.
        this.mDirtyFlags = -1;
        // Clearing the tags removes the markers mapBindings used to find the bound views.
        this.avatarView.setTag(null);
        this.badgeView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.animationView = (LottieAnimationView) bindings[10];
        this.animationView.setTag(null);
        this.frameLayout2 = (FrameLayout) bindings[12];
        this.frameLayout2.setTag(null);
        this.titleText = (AppCompatTextView) bindings[13];
        this.titleText.setTag(null);
        this.leftBackground = (GradientRoundedBackgroundLayout) bindings[4];
        this.leftBackground.setTag(null);
        this.secondAnimationView = (LottieAnimationView) bindings[6];
        this.secondAnimationView.setTag(null);
        this.rightBackground = (GradientRoundedBackgroundLayout) bindings[8];
        this.rightBackground.setTag(null);
        this.frameLayout.setTag(null);
        this.photoView.setTag(null);
        this.nameView.setTag(null);
        this.ageView.setTag(null);
        this.statusView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        // These source ids must match the cases in onClick.
        this.mCallbackOne = new CallbackListener(this, 1);
        this.mCallbackTwo = new CallbackListener(this, 2);
        this.mCallbackThree = new CallbackListener(this, 3);
        invalidateAll();
    }
}
