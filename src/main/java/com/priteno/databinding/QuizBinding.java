/*
 * Binds an AiTopicsChatMessage view model to a quiz card layout. The card has three text rows with
 * padding, blur and Lottie animations, plus a photo, a gradient status line and an action view.
 * Each observable the model exposes is registered under a local field id from 0 to 5, and
 * onFieldChange turns a change into one bit of dirtyFlags; setVariable sets 0x40 and invalidateAll
 * sets 0x80. executeBindings takes and clears those bits under the lock, reads only the
 * observables whose bits are set, and writes only the views whose masks match. Clicks on four
 * views come back through CallbackListener ids 1 to 4 to onClick, which copies a text row to the
 * clipboard or starts the payment flow.
 */
package com.priteno.databinding;

import com.priteno.R;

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

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.managers.PaymentManager;
import com.priteno.viewmodels.AiTopicsChatMessage;
import com.priteno.viewmodels.IceBreakerViewModel;
import com.priteno.views.GlideImageView;
import com.priteno.views.GradientRoundedBackgroundLayout;

import com.priteno.databinding.CallbackListener;

/**
 * The superclass constructor assigns the views shared with CardPhotoBinding, such as badgeImage,
 * nameText and photoView; the fields below hold the views only this layout has.
 */
public class QuizBinding extends CardPhotoBinding implements CallbackListener.OnClickListener {

    /**
     * Maps view ids to slots of the array built by mapBindings; the static block fills it with
     * slots 18 to 21.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AppCompatTextView actionText;
    @NonNull
    private final LottieAnimationView animation1;
    @NonNull
    private final LottieAnimationView animation2;
    @NonNull
    private final LottieAnimationView animation3;
    @NonNull
    private final GradientRoundedBackgroundLayout background1;
    @NonNull
    private final GradientRoundedBackgroundLayout background2;
    @NonNull
    private final GradientRoundedBackgroundLayout background3;
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final LinearLayout optionsContainer;
    /**
     * These four listeners are created once in the constructor with ids 4, 2, 3 and 1 in that
     * order. Each one forwards to onClick with its own id, so the id alone decides which action
     * runs.
     */
    private final CallbackListener fourthClickListener;
    private final CallbackListener secondClickListener;
    private final CallbackListener thirdClickListener;
    private final CallbackListener firstClickListener;
    // One bit per observable or variable whose views still need rebinding
    private long dirtyFlags = -1L;

    /**
     * mapBindings collects the inflated view tree into a 22-slot array, indices 0 to 21, which the
     * private constructor unpacks by position.
     */
    public QuizBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, sViewsWithIds));
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the id given at registration. Only fieldId 0 marks a bit: 0x1 for the footer
     * text, 0x2 for the gradient colours, 0x4 for the first text, 0x8 for expanded, 0x10 for the
     * icon resource and 0x20 for the second text. Any other fieldId, or an unknown localFieldId,
     * returns false, so no rebind follows.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            ObservableField observableField = (ObservableField) observable;
                            if (fieldId == 0) {
                                // The lock guards dirtyFlags against executeBindings, which reads
                                // and clears it under the same monitor.
                                synchronized (this) {
                                    dirtyFlags |= 0x20L;
                                    changed = true;
                                }
                            }
                            return changed;
                        }
                        ObservableInt observableInt = (ObservableInt) observable;
                        if (fieldId == 0) {
                            synchronized (this) {
                                dirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    ObservableBoolean observableBoolean = (ObservableBoolean) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                ObservableField observableField = (ObservableField) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableField observableField = (ObservableField) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableField observableField = (ObservableField) observable;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Only variable id 92 is accepted; any other id returns false so the caller can tell it was
     * not handled. The value is cast to AiTopicsChatMessage, so a value of another type throws
     * ClassCastException. Null is allowed, and it makes every field read as null or its default on
     * the next pass. Bit 0x40 is in every group mask, so a new model recomputes all bound values.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (92 == variableId) {
            viewModel = (AiTopicsChatMessage) value;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(92);
            // Schedules a rebind pass, which will see bit 0x40.
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Receives the id of the CallbackListener that fired. Id 1 comes from badgeImage and copies
     * the first text, 2 from iconImage copies the second text, 3 from avatarImage copies the
     * footer text, and 4 from actionText starts the payment flow with the model's banner type.
     * Each step is null-checked, so a click with no view model, no field or a null field value
     * does nothing, and any other id returns at once.
     */
    @Override
    public final void onClick(int id) {
        int zero = 0;
        if (id != 1) {
            if (id != 2) {
                if (id != 3) {
                    if (id != 4) {
                        return;
                    }
                    AiTopicsChatMessage viewModel1 = this.viewModel;
                    if (viewModel1 != null && (zero != 0 || true)) {
                        PaymentManager.INSTANCE.startPaymentFlow(viewModel1.getBannerType(), null);
                        return;
                    }
                    return;
                }
                IceBreakerViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    ObservableField<SpannableString> thirdBreaker = viewModel2.getFooter();
                    if ((thirdBreaker != null ? 1 : zero) != 0) {
                        // The value is read at click time, so it is the latest text even if no
                        // rebind has run since it changed.
                        SpannableString clipboardText = thirdBreaker.get();
                        if ((clipboardText != null ? 1 : zero) != 0) {
                            // toString drops the span styling, so only the plain characters are
                            // copied.
                            viewModel2.copyToClipboard(clipboardText.toString());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            } else {
                IceBreakerViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    ObservableField<SpannableString> secondBreaker = viewModel3.getSecondBreaker();
                    if ((secondBreaker != null ? 1 : zero) != 0) {
                        SpannableString clipboardText = secondBreaker.get();
                        if ((clipboardText != null ? 1 : zero) != 0) {
                            viewModel3.copyToClipboard(clipboardText.toString());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        } else {
            IceBreakerViewModel viewModel4 = this.viewModel;
            if (viewModel4 != null) {
                ObservableField<SpannableString> firstBreaker = viewModel4.getFirstBreaker();
                if ((firstBreaker != null ? 1 : zero) != 0) {
                    SpannableString clipboardText = firstBreaker.get();
                    if ((clipboardText != null ? 1 : zero) != 0) {
                        viewModel4.copyToClipboard(clipboardText.toString());
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Runs one binding pass. The dirty bits are copied and zeroed under the lock first, so a
     * change that arrives during the pass sets fresh bits and causes another pass instead of being
     * lost. Values are computed only for groups whose masks match, and each view write below is
     * guarded by the same mask, so defaulted values never reach a view. Example: if only expanded
     * changes, the bits are 0x8, only the 0xc8 group computes, and only the visibility, padding
     * and blur writes run.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AiTopicsChatMessage viewModel = this.viewModel;
        // This is the one padding initialised at its declaration, because only the expanded branch
        // assigns it; when collapsed it stays 0.0f.
        float ageTextExtraPadding = 0.0f;
        float nameTextPadding;
        boolean collapsed;
        SpannableString thirdBreaker;
        float nameTextExtraPadding;
        int badgeVisibility;
        int animationVisibility;
        int iconRes;
        SpannableString secondBreaker;
        float ageTextPadding;
        int imageVisibility;
        int[] gradientColors;
        float distanceTextPadding;
        int frameVisibility;
        SpannableString firstBreaker;
        int photoFrameVisibility;
        int position;
        float distanceTextExtraPadding;
        // 0xff covers all eight bits that onFieldChange, setVariable and invalidateAll can set.
        // With none of them set, every value takes its default and no guarded write below runs.
        if ((0xffL & dirtyFlags2) != 0) {
            // 0xc1 is invalidateAll's 0x80, plus the view model's 0x40, plus this field's 0x1.
            // Every observable group uses the same pattern with its own bit.
            if ((dirtyFlags2 & 0xc1L) != 0) {
                ObservableField<SpannableString> thirdBreakerField;
                if (viewModel != null) {
                    thirdBreakerField = viewModel.getFooter();
                } else {
                    thirdBreakerField = null;
                }
                // Registering again on each pass moves the listener to whichever footer field the
                // current model exposes; local id 0 is the id onFieldChange maps to bit 0x1.
                updateRegistration(0, thirdBreakerField);
                if (thirdBreakerField != null) {
                    thirdBreaker = thirdBreakerField.get();
                } else {
                    thirdBreaker = null;
                }
            } else {
                thirdBreaker = null;
            }
            // Local id 1, bit 0x2: the colour array applied to statusText.
            if ((dirtyFlags2 & 0xc2L) != 0) {
                ObservableField gradientColorsField;
                if (viewModel != null) {
                    gradientColorsField = viewModel.getGradientColors();
                } else {
                    gradientColorsField = null;
                }
                updateRegistration(1, gradientColorsField);
                if (gradientColorsField != null) {
                    // The field is raw, so this cast requires the stored value to be an int[] or
                    // null; anything else throws ClassCastException.
                    gradientColors = (int[]) gradientColorsField.get();
                } else {
                    gradientColors = null;
                }
            } else {
                gradientColors = null;
            }
            // Local id 2, bit 0x4: the first text, shown in nameText.
            if ((dirtyFlags2 & 0xc4L) != 0) {
                ObservableField<SpannableString> firstBreakerField;
                if (viewModel != null) {
                    firstBreakerField = viewModel.getFirstBreaker();
                } else {
                    firstBreakerField = null;
                }
                updateRegistration(2, firstBreakerField);
                if (firstBreakerField != null) {
                    firstBreaker = firstBreakerField.get();
                } else {
                    firstBreaker = null;
                }
            } else {
                firstBreaker = null;
            }
            // Position and getIncoming have no observable behind them, so they refresh only on a
            // new view model (0x40) or on invalidateAll (0x80).
            long j4 = dirtyFlags2 & 0xc0L;
            if (j4 != 0) {
                boolean outgoing;
                if (viewModel != null) {
                    position = viewModel.getPosition();
                    outgoing = viewModel.getIncoming();
                } else {
                    position = 0;
                    outgoing = false;
                }
                if (j4 != 0) {
                    dirtyFlags2 |= outgoing ? 0x800000L : 0x400000L;
                }
                // When getIncoming returns true, photoFrame is VISIBLE (0). When it returns false,
                // photoFrame is INVISIBLE (4), hidden but still taking its space.
                if (outgoing) {
                    photoFrameVisibility = 0;
                } else {
                    photoFrameVisibility = 4;
                }
            } else {
                photoFrameVisibility = 0;
                position = 0;
            }
            // Every expanded-dependent value comes from one read. When expanded is true,
            // frameContainer and the animations are GONE (8), iconImage, avatarImage and
            // badgeImage are VISIBLE, and all three text rows get distance_text_extra_padding on
            // both sides. When it is false, frameContainer and the animations are VISIBLE, the two
            // images are GONE, the badge is INVISIBLE (4), the start padding is name_text_padding
            // and the end padding is 0.
            long j5 = dirtyFlags2 & 0xc8L;
            if (j5 != 0) {
                ObservableBoolean expanded;
                if (viewModel != null) {
                    expanded = viewModel.getExpanded();
                } else {
                    expanded = null;
                }
                // Local id 3, bit 0x8. A model with no expanded field reads as false and gets the
                // collapsed layout.
                updateRegistration(3, expanded);
                boolean expanded2;
                if (expanded != null) {
                    expanded2 = expanded.get();
                } else {
                    expanded2 = false;
                }
                if (j5 != 0) {
                    long bit = expanded2 ? 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x8000000L : 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x4000000L;
                    dirtyFlags2 |= bit | (expanded2 ? 0x20000000L : 0x10000000L);
                }
                if (expanded2) {
                    distanceTextExtraPadding = this.distanceText.getResources().getDimension(R.dimen.distance_text_extra_padding);
                } else {
                    distanceTextExtraPadding = 0.0f;
                }
                // frameVisibility starts as GONE and switches to VISIBLE further down once
                // collapsed is known.
                frameVisibility = 8;
                if (expanded2) {
                    animationVisibility = 8;
                } else {
                    animationVisibility = 0;
                }
                if (expanded2) {
                    nameTextExtraPadding = this.nameText.getResources().getDimension(R.dimen.distance_text_extra_padding);
                } else {
                    nameTextExtraPadding = 0.0f;
                }
                Resources resources = this.nameText.getResources();
                if (expanded2) {
                    nameTextPadding = resources.getDimension(R.dimen.distance_text_extra_padding);
                } else {
                    nameTextPadding = resources.getDimension(R.dimen.name_text_padding);
                }
                if (expanded2) {
                    imageVisibility = 0;
                } else {
                    imageVisibility = 8;
                }
                if (expanded2) {
                    badgeVisibility = 0;
                } else {
                    badgeVisibility = 4;
                }
                if (expanded2) {
                    ageTextExtraPadding = this.ageText.getResources().getDimension(R.dimen.distance_text_extra_padding);
                }
                // collapsed drives both playOrPause on the three animations and setTextBlur on the
                // three text rows.
                collapsed = !expanded2;
                Resources resources1 = this.ageText.getResources();
                if (expanded2) {
                    ageTextPadding = resources1.getDimension(R.dimen.distance_text_extra_padding);
                } else {
                    ageTextPadding = resources1.getDimension(R.dimen.name_text_padding);
                }
                distanceTextPadding = expanded2 ? this.distanceText.getResources().getDimension(R.dimen.distance_text_extra_padding) : this.distanceText.getResources().getDimension(R.dimen.name_text_padding);
                if ((dirtyFlags2 & 0xc8L) != 0) {
                    dirtyFlags2 |= collapsed ? 0x2000000L : 0x1000000L;
                }
                if (collapsed) {
                    frameVisibility = 0;
                }
            } else {
                ageTextPadding = 0.0f;
                distanceTextExtraPadding = 0.0f;
                nameTextPadding = 0.0f;
                distanceTextPadding = 0.0f;
                nameTextExtraPadding = 0.0f;
                collapsed = false;
                frameVisibility = 0;
                animationVisibility = 0;
                imageVisibility = 0;
                badgeVisibility = 0;
            }
            // Local id 4, bit 0x10. A missing icon field gives 0, which is passed to setIconRes
            // unchanged.
            if ((dirtyFlags2 & 0xd0L) != 0) {
                ObservableInt iconResField;
                if (viewModel != null) {
                    iconResField = viewModel.getIconRes();
                } else {
                    iconResField = null;
                }
                updateRegistration(4, iconResField);
                if (iconResField != null) {
                    iconRes = iconResField.get();
                } else {
                    iconRes = 0;
                }
            } else {
                iconRes = 0;
            }
            // Local id 5, bit 0x20: the second text, shown in ageText.
            if ((dirtyFlags2 & 0xe0L) != 0) {
                ObservableField<SpannableString> secondBreakerField;
                if (viewModel != null) {
                    secondBreakerField = viewModel.getSecondBreaker();
                } else {
                    secondBreakerField = null;
                }
                updateRegistration(5, secondBreakerField);
                if (secondBreakerField != null) {
                    secondBreaker = secondBreakerField.get();
                } else {
                    secondBreaker = null;
                }
            } else {
                secondBreaker = null;
            }
        } else {
            ageTextPadding = 0.0f;
            nameTextExtraPadding = 0.0f;
            distanceTextPadding = 0.0f;
            nameTextPadding = 0.0f;
            ageTextExtraPadding = 0.0f;
            distanceTextExtraPadding = 0.0f;
            badgeVisibility = 0;
            imageVisibility = 0;
            animationVisibility = 0;
            position = 0;
            collapsed = false;
            frameVisibility = 0;
            photoFrameVisibility = 0;
            gradientColors = null;
            thirdBreaker = null;
            secondBreaker = null;
            firstBreaker = null;
            iconRes = 0;
        }
        // Only invalidateAll sets 0x80; neither setVariable nor any observable sets it. So the
        // listeners, Lottie assets and fixed gradient colours are applied on the first pass and
        // after each full invalidation, not on each model change.
        if ((dirtyFlags2 & 0x80L) != 0) {
            this.badgeImage.setOnClickListener(this.firstClickListener);
            this.iconImage.setOnClickListener(this.secondClickListener);
            this.avatarImage.setOnClickListener(this.thirdClickListener);
            BindingAdapters.setLottieAsset(this.animation1, "anim_particular_for_quiz.lottie");
            // All three backgrounds get the same three colour resources, resolved against each
            // view's own resources.
            this.background1.setMiddleColor(ViewDataBinding.getColorFromResource(this.background1, R.color.gradient_colors));
            this.background1.setEndColor(ViewDataBinding.getColorFromResource(this.background1, R.color.gradient_colors_015f));
            this.background1.setStartColor(ViewDataBinding.getColorFromResource(this.background1, R.color.gradient_colors_0160));
            BindingAdapters.setLottieAsset(this.animation2, "anim_particular_for_quiz.lottie");
            this.actionText.setOnClickListener(this.fourthClickListener);
            this.background2.setMiddleColor(ViewDataBinding.getColorFromResource(this.background2, R.color.gradient_colors));
            this.background2.setEndColor(ViewDataBinding.getColorFromResource(this.background2, R.color.gradient_colors_015f));
            this.background2.setStartColor(ViewDataBinding.getColorFromResource(this.background2, R.color.gradient_colors_0160));
            BindingAdapters.setLottieAsset(this.animation3, "anim_particular_for_quiz.lottie");
            this.background3.setMiddleColor(ViewDataBinding.getColorFromResource(this.background3, R.color.gradient_colors));
            this.background3.setEndColor(ViewDataBinding.getColorFromResource(this.background3, R.color.gradient_colors_015f));
            this.background3.setStartColor(ViewDataBinding.getColorFromResource(this.background3, R.color.gradient_colors_0160));
        }
        // These writes share one guard because they all come from the same expanded read. With 0x8
        // alone set, the text and icon groups below are skipped.
        if ((dirtyFlags2 & 0xc8L) != 0) {
            this.badgeImage.setVisibility(badgeVisibility);
            this.iconImage.setVisibility(imageVisibility);
            this.avatarImage.setVisibility(imageVisibility);
            this.animation1.setVisibility(animationVisibility);
            BindingAdapters.playOrPause(this.animation1, collapsed);
            this.animation2.setVisibility(animationVisibility);
            BindingAdapters.playOrPause(this.animation2, collapsed);
            this.frameContainer.setVisibility(frameVisibility);
            this.animation3.setVisibility(animationVisibility);
            BindingAdapters.playOrPause(this.animation3, collapsed);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.nameText, nameTextPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.nameText, nameTextExtraPadding);
            BindingAdapters.setTextBlur(this.nameText, collapsed, null);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.ageText, ageTextPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.ageText, ageTextExtraPadding);
            BindingAdapters.setTextBlur(this.ageText, collapsed, null);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.distanceText, distanceTextPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.distanceText, distanceTextExtraPadding);
            BindingAdapters.setTextBlur(this.distanceText, collapsed, null);
        }
        // Position goes straight to setTopMargin for optionsContainer.
        if ((dirtyFlags2 & 0xc0L) != 0) {
            BindingAdapters.setTopMargin(this.optionsContainer, position);
            this.photoFrame.setVisibility(photoFrameVisibility);
        }
        // photoView receives the icon resource, or 0 when the field is missing.
        if ((dirtyFlags2 & 0xd0L) != 0) {
            BindingAdapters.setIconRes(this.photoView, iconRes);
        }
        // The first text goes to nameText, the second to ageText and the footer text to
        // distanceText.
        if ((dirtyFlags2 & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, firstBreaker);
        }
        if ((dirtyFlags2 & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, secondBreaker);
        }
        if ((dirtyFlags2 & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, thirdBreaker);
        }
        if ((dirtyFlags2 & 0xc2L) != 0) {
            // A null colour array, from a missing field or a null value, is passed to
            // applyHorizontalGradient unchanged.
            BindingAdapters.applyHorizontalGradient(this.statusText, gradientColors);
        }
    }

    /**
     * Returns true while any dirty bit is pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the bits with 0x80 rather than adding to them. Because 0x80 is in every mask in
     * executeBindings, the next pass recomputes and rewrites everything, so the replaced bits are
     * not needed.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * The superclass takes the shared views, and the 6 is the number of local field ids, 0 to 5,
     * used with updateRegistration. Slots 0, 4, 6, 8, 10, 12, 14, 16 and 17 become this class's
     * own views.
     */
    private QuizBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 6, (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[11], (AppCompatImageView) objArr[15], (CardView) objArr[19], (FrameLayout) objArr[1], (GlideImageView) objArr[2], (CardView) objArr[20], (AppCompatTextView) objArr[18], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[13], (CardView) objArr[21], (AppCompatTextView) objArr[3]);
        // Clears the tags that mapBindings used to locate these views.
        this.badgeImage.setTag(null);
        this.iconImage.setTag(null);
        this.avatarImage.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.optionsContainer = linearLayout;
        linearLayout.setTag(null);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) objArr[10];
        this.animation1 = lottieAnimationView;
        lottieAnimationView.setTag(null);
        GradientRoundedBackgroundLayout gradientRoundedBackgroundLayout = (GradientRoundedBackgroundLayout) objArr[12];
        this.background1 = gradientRoundedBackgroundLayout;
        gradientRoundedBackgroundLayout.setTag(null);
        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) objArr[14];
        this.animation2 = lottieAnimationView2;
        lottieAnimationView2.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[16];
        this.frameContainer = frameLayout;
        frameLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[17];
        this.actionText = appCompatTextView;
        appCompatTextView.setTag(null);
        GradientRoundedBackgroundLayout gradientRoundedBackgroundLayout2 = (GradientRoundedBackgroundLayout) objArr[4];
        this.background2 = gradientRoundedBackgroundLayout2;
        gradientRoundedBackgroundLayout2.setTag(null);
        LottieAnimationView lottieAnimationView3 = (LottieAnimationView) objArr[6];
        this.animation3 = lottieAnimationView3;
        lottieAnimationView3.setTag(null);
        GradientRoundedBackgroundLayout gradientRoundedBackgroundLayout3 = (GradientRoundedBackgroundLayout) objArr[8];
        this.background3 = gradientRoundedBackgroundLayout3;
        gradientRoundedBackgroundLayout3.setTag(null);
        this.photoFrame.setTag(null);
        this.photoView.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.distanceText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // These ids must match the branches in onClick: 1 for badgeImage, 2 for iconImage, 3 for
        // avatarImage and 4 for actionText, as wired in executeBindings.
        this.firstClickListener = new CallbackListener(this, 1);
        this.secondClickListener = new CallbackListener(this, 2);
        this.thirdClickListener = new CallbackListener(this, 3);
        this.fourthClickListener = new CallbackListener(this, 4);
        // Must come last: it sets bit 0x80 and requests the first pass, which needs the listeners
        // and view fields assigned above.
        invalidateAll();
    }

    static {
        // add_text, card_icon_view, btns_container and quiz_card_view go to slots 18 to 21 by id.
        // These slots match the AppCompatTextView and CardView casts in the private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.add_text, 18);
        sparseIntArray.put(R.id.card_icon_view, 19);
        sparseIntArray.put(R.id.btns_container, 20);
        sparseIntArray.put(R.id.quiz_card_view, 21);
    }
}
