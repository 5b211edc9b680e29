/*
 * Keeps a promo banner layout in step with a PromoBannerViewModel through data binding.
 * setViewModel() or setVariable() store the model and set a dirty bit. Each of the model's
 * thirteen observable fields, once executeBindings() registers it, reports changes through
 * onFieldChange(), which sets one bit per field. executeBindings() takes and clears the pending
 * bits under the lock, reads only the fields whose masks match, and writes only the views those
 * fields drive, doing one-time setup of click listeners, an animation asset and a gradient on the
 * first pass. Taps on the card and on the photo container come back through onClick() and go to
 * the current model.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.viewmodels.logic.PromoBannerViewModel;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.views.GradientProgressBar;

/**
 * Binds a promo banner to one PromoBannerViewModel. In dirtyFlags, bits 0x1 to 0x1000 stand for
 * the thirteen observed fields with local ids 0 to 12 (bit = 1 << id). 0x2000 stands for the view
 * model itself and 0x4000 for the first binding. Bits from 0x8000 up are only set on the local
 * copy inside executeBindings() and are never stored.
 */
public class BannerBinding extends ProgressCardBinding implements CallbackListener.OnClickListener {

    /**
     * Carries source id 2. It is attached to photoContainer on the first bind, so a tap there
     * reaches onClick(2), which calls onBannerClick() on the model.
     */
    private final CallbackListener secondaryClickListener;
    /**
     * Carries source id 1. It is attached to cardView on the first bind, so a tap on the card
     * reaches onClick(1), which calls showPromoDialog().
     */
    private final CallbackListener primaryClickListener;

    public BannerBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 17 is the size of the array that mapBindings fills. The private constructor reads
        // indexes 0 to 16 from it, so the two counts must match.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 17, null, null));
    }
    private BannerBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 13 is the number of observed local field ids, 0 to 12, that onFieldChange() handles. The
        // views follow in the order the superclass constructor takes them, and many share a type,
        // so a moved cast index would compile yet bind the wrong view.
        super(bindingComponent, roots[0]
            , 13
            , (com.priteno.views.GlideImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.priteno.views.GradientProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Each mapped view has its tag reset to null once mapping is done. The roots are tagged
        // next through setRootTag(roots).
        this.avatarImage.setTag(null);
        this.cardView.setTag(null);
        this.photoContainer.setTag(null);
        this.nameText.setTag(null);
        this.badgeContainer.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.loaderAnimation.setTag(null);
        this.overlayView.setTag(null);
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
        this.timerText.setTag(null);
        this.buttonContainer.setTag(null);
        this.buttonText.setTag(null);
        this.actionText.setTag(null);
        this.counterContainer.setTag(null);
        this.counterText.setTag(null);
        // Ties each root view back to this binding, which is the multi-root form of setting
        // R.id.dataBinding on a single root.
        setRootTag(roots);
        // Both listeners are assigned before invalidateAll(). invalidateAll() sets 0x4000, which is the only bit under
        // which executeBindings() attaches them to the views.
        this.secondaryClickListener = new CallbackListener(this, 2);
        this.primaryClickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Pending bits are replaced by the first-binding bit alone. This still forces a full
            // bind, because 0x4000 is part of every read mask in executeBindings(), such as 0x6003.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit waits for executeBindings(). The read shares the lock that every writer of
        // dirtyFlags takes.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id accepted, and any other id returns false and changes nothing.
        // An object that is not a PromoBannerViewModel fails the cast with ClassCastException.
        if (9 == variableId) {
            setViewModel((PromoBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PromoBannerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is in every field mask of executeBindings(), so a new model, or null, makes every field be
            // read again from it.
            dirtyFlags |= 0x2000L;
        }
        // notifyPropertyChanged(9) tells this binding's own observers first. requestRebind() then
        // only schedules work, so the views change when executeBindings() runs later.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings() passed to updateRegistration(). Ids 0 to
        // 12 each have one handler, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon2((ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((ObservableField<?>) object, fieldId);
            case 2 :
                return onChangeViewModelIconDrawableRes((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBannerBgRes((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelButtonEnabled((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTitle5((ObservableField<?>) object, fieldId);
            case 7 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelTimerText((ObservableField<?>) object, fieldId);
            case 9 :
                return onChangeViewModelIconRes((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTitleColor((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelSubTitleColor((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelSubTitle((ObservableField<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon2(ObservableField<?> ViewModelIcon2, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other property id returns false and leaves
        // dirtyFlags unchanged. Local id 0 gives bit 0x1, since 1 << 0 is 1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(ObservableField<?> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconDrawableRes(ObservableInt ViewModelIconDrawableRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerBgRes(ObservableInt ViewModelBannerBgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(ObservableBoolean ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Local id 5 gives 0x20. This bit is in both 0x6020 and 0x60a0, so a
                    // button-enabled change updates the animation pair and the seven
                    // enabled-dependent visibilities.
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle5(ObservableField<?> ViewModelTitle5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Local id 7 gives 0x80. This bit is in both 0x6080 and 0x60a0, so a change of
                    // visible updates card visibility and also the enabled-dependent visibility
                    // block.
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerText(ObservableField<?> ViewModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconRes(ObservableInt ViewModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(ObservableInt ViewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Local id 10 gives 0x400, since 1 << 10 is 1024. 0x400 lies in mask 0x6c00,
                    // so a title color change also reads the subtitle color again before the
                    // gradient is re-applied.
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitleColor(ObservableInt ViewModelSubTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(ObservableField<?> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Each case copies this.viewModel into a local and calls the model only when that copy is
        // not null, so a tap while no model is set does nothing. Source ids other than 1 and 2 do
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PromoBannerViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showPromoDialog();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PromoBannerViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBannerClick();
                }
                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Taking and clearing dirtyFlags under the lock means bits set by a setter while this pass
        // runs stay stored for the next rebind.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PromoBannerViewModel viewModel = this.viewModel;
        String subTitle = null;
        ObservableBoolean visibleField = null;
        int iconDrawableRes;
        boolean buttonEnabled;
        boolean buttonDisabled;
        int cardVisibility;
        boolean visible;
        int subTitleColor;
        int titleColor;
        int iconRes;
        Drawable icon;
        String buttonText;
        String title;
        int progress;
        int bannerBgRes;
        int animationFrameVisibility;
        int animationVisibility;
        String timerText;

        // 0x7fff covers every stored bit from 0x1 to 0x4000. When none is set, the else branch
        // gives each value a default, and every view write below is skipped, since each write is
        // guarded by a mask made only of these bits or of bits set inside this branch.
        if ((flags & 0x7fffL) != 0L) {
            // Each block's mask is 0x6000 plus the field's own bits, so the block runs on the
            // first bind (0x4000), on a new model (0x2000), or when that field changes. Example:
            // 0x6003 is 0x4000 | 0x2000 | 0x1 | 0x2, which reads icon and buttonText together.
            if ((flags & 0x6003L) != 0L) {
                ObservableField<Drawable> iconField;
                ObservableField<String> buttonTextField;
                if (viewModel != null) {
                    // read viewModel.icon2
                    iconField = viewModel.getIcon();
                    // read viewModel.buttonText
                    buttonTextField = viewModel.getButtonText();
                } else {
                    iconField = null;
                    buttonTextField = null;
                }
                // Observation is registered even for a null field, under the same local id that
                // onFieldChange() maps back to this field.
                updateRegistration(0, iconField);
                updateRegistration(1, buttonTextField);
                if (iconField != null) {
                    icon = iconField.get();
                } else {
                    icon = null;
                }
                if (buttonTextField != null) {
                    buttonText = buttonTextField.get();
                } else {
                    buttonText = null;
                }
            } else {
                icon = null;
                buttonText = null;
            }
            if ((flags & 0x6004L) != 0L) {
                ObservableInt iconDrawableResField;
                if (viewModel != null) {
                    // read viewModel.iconDrawableRes
                    iconDrawableResField = viewModel.getIconDrawableRes();
                } else {
                    iconDrawableResField = null;
                }
                updateRegistration(2, iconDrawableResField);
                if (iconDrawableResField != null) {
                    iconDrawableRes = iconDrawableResField.get();
                } else {
                    iconDrawableRes = 0;
                }
            } else {
                iconDrawableRes = 0;
            }
            if ((flags & 0x6008L) != 0L) {
                ObservableInt progressField;
                if (viewModel != null) {
                    // read viewModel.progress
                    progressField = viewModel.getProgress();
                } else {
                    progressField = null;
                }
                updateRegistration(3, progressField);
                if (progressField != null) {
                    progress = progressField.get();
                } else {
                    progress = 0;
                }
            } else {
                progress = 0;
            }
            if ((flags & 0x6010L) != 0L) {
                ObservableInt bannerBgResField;
                if (viewModel != null) {
                    // read viewModel.bannerBgRes
                    bannerBgResField = viewModel.getBannerBgRes();
                } else {
                    bannerBgResField = null;
                }
                updateRegistration(4, bannerBgResField);
                if (bannerBgResField != null) {
                    bannerBgRes = bannerBgResField.get();
                } else {
                    bannerBgRes = 0;
                }
            } else {
                bannerBgRes = 0;
            }
            // 0x60a0 adds the visible bit 0x80 to the button-enabled bit 0x20, because the
            // visibilities derived from buttonEnabled further down also depend on visible.
            if ((flags & 0x60a0L) != 0L) {
                ObservableBoolean buttonEnabledField;
                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    buttonEnabledField = viewModel.getButtonEnabled();
                } else {
                    buttonEnabledField = null;
                }
                updateRegistration(5, buttonEnabledField);
                if (buttonEnabledField != null) {
                    buttonEnabled = buttonEnabledField.get();
                } else {
                    buttonEnabled = false;
                }
                if ((flags & 0x6020L) != 0L) {
                    if (buttonEnabled) {
                        // Bits from 0x8000 up only record which branch was taken on the local
                        // flags. Of these, only 0x80000, 0x1000000 and 0x40000000 are tested
                        // again, in mask 0x41080000 and the 0x80000 check that follows it.
                        flags |= 0x10000L | 0x4000000L;
                    } else {
                        flags |= 0x8000L | 0x2000000L;
                    }
                }
                if ((flags & 0x60a0L) != 0L) {
                    if (buttonEnabled) {
                        flags |= 0x100000L | 0x1000000L;
                    } else {
                        flags |= 0x80000L | 0x800000L;
                    }
                }
                if ((flags & 0x6020L) != 0L) {
                    // When the button is enabled, loaderAnimation is VISIBLE and counterContainer
                    // is INVISIBLE, so it keeps its space. When disabled, loaderAnimation is GONE
                    // and counterContainer is VISIBLE.
                    animationFrameVisibility = buttonEnabled ? View.INVISIBLE : View.VISIBLE;
                    animationVisibility = buttonEnabled ? View.VISIBLE : View.GONE;
                } else {
                    animationVisibility = 0;
                    animationFrameVisibility = 0;
                }
                // buttonDisabled is kept for the visibility block after the reads, where it
                // decides whether visible is cleared.
                buttonDisabled = !buttonEnabled;
                if ((flags & 0x60a0L) != 0L) {
                    flags |= buttonDisabled ? 0x40000000L : 0x20000000L;
                }
            } else {
                buttonEnabled = false;
                animationVisibility = 0;
                animationFrameVisibility = 0;
                buttonDisabled = false;
            }
            if ((flags & 0x6040L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    // read viewModel.title5
                    titleField = viewModel.getTitle();
                } else {
                    titleField = null;
                }
                updateRegistration(6, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            long visibleFlags = flags & 0x6080L;
            if (visibleFlags != 0L) {
                if (viewModel != null) {
                    // read viewModel.visible
                    visibleField = viewModel.getVisible();
                } else {
                    visibleField = null;
                }
                updateRegistration(7, visibleField);
                if (visibleField != null) {
                    visible = visibleField.get();
                } else {
                    visible = false;
                }
                if (visibleFlags != 0L) {
                    if (visible) {
                        flags |= 0x10000000L;
                    } else {
                        flags |= 0x8000000L;
                    }
                }
                // cardVisibility drives cardView, badgeContainer and iconImage together. visible
                // false gives GONE, so these views take no space.
                if (!visible) {
                    cardVisibility = View.GONE;
                } else {
                    cardVisibility = View.VISIBLE;
                }
            } else {
                visibleField = null;
                visible = false;
                cardVisibility = 0;
            }
            if ((flags & 0x6100L) != 0L) {
                ObservableField<String> timerTextField;
                if (viewModel != null) {
                    // read viewModel.timerText
                    timerTextField = viewModel.getTimerText();
                } else {
                    timerTextField = null;
                }
                updateRegistration(8, timerTextField);
                if (timerTextField != null) {
                    timerText = timerTextField.get();
                } else {
                    timerText = null;
                }
            } else {
                timerText = null;
            }
            if ((flags & 0x6200L) != 0L) {
                ObservableInt iconResField;
                if (viewModel != null) {
                    // read viewModel.iconRes
                    iconResField = viewModel.getIconRes();
                } else {
                    iconResField = null;
                }
                updateRegistration(9, iconResField);
                if (iconResField != null) {
                    iconRes = iconResField.get();
                } else {
                    iconRes = 0;
                }
            } else {
                iconRes = 0;
            }
            if ((flags & 0x6c00L) != 0L) {
                ObservableInt titleColorField;
                ObservableInt subTitleColorField;
                if (viewModel != null) {
                    // read viewModel.titleColor
                    titleColorField = viewModel.getTitleColor();
                    // read viewModel.subTitleColor
                    subTitleColorField = viewModel.getSubTitleColor();
                } else {
                    subTitleColorField = null;
                    titleColorField = null;
                }
                updateRegistration(10, titleColorField);
                updateRegistration(11, subTitleColorField);
                // A null field yields color 0 for that end of the gradient.
                titleColor = titleColorField != null ? titleColorField.get() : 0;
                subTitleColor = subTitleColorField != null ? subTitleColorField.get() : 0;
            } else {
                subTitleColor = 0;
                titleColor = 0;
            }
            if ((flags & 0x7000L) != 0L) {
                ObservableField<String> subTitleField;
                if (viewModel != null) {
                    // read viewModel.subTitle
                    subTitleField = viewModel.getSubTitle();
                } else {
                    subTitleField = null;
                }
                updateRegistration(12, subTitleField);
                if (subTitleField != null) {
                    // With a null field, subTitle keeps the null it was declared with, since this
                    // block has no else.
                    subTitle = subTitleField.get();
                }
            }
        } else {
            subTitle = null;
            timerText = null;
            title = null;
            buttonText = null;
            icon = null;
            subTitleColor = 0;
            iconRes = 0;
            titleColor = 0;
            animationFrameVisibility = 0;
            cardVisibility = 0;
            progress = 0;
            bannerBgRes = 0;
            iconDrawableRes = 0;
            buttonEnabled = false;
            animationVisibility = 0;
            buttonDisabled = false;
            visible = false;
        }

        // the visible state is read again when the enabled state depends on it
        boolean titleHidden;
        // 0x41080000 matches whenever the enabled block ran: 0x1000000 when enabled, and 0x80000
        // plus 0x40000000 when disabled. visible is then read again under the same local id 7. If
        // only 0x20 was dirty, the 0x6080 block was skipped and visible still held the default
        // false, so this read supplies its real value.
        if ((flags & 0x41080000L) != 0L) {
            // With a null model the fallback visibleField is null as well, so visible keeps its
            // earlier value.
            ObservableBoolean visibleField2 = viewModel != null ? viewModel.getVisible() : visibleField;
            updateRegistration(7, visibleField2);
            if (visibleField2 != null) {
                visible = visibleField2.get();
            }
            if ((flags & 0x6080L) != 0L) {
                if (visible) {
                    flags |= 0x10000000L;
                } else {
                    flags |= 0x8000000L;
                }
            }
            if ((flags & 0x80000L) != 0L) {
                // titleHidden becomes !visible only on the disabled path (0x80000). On the enabled
                // path the next block forces it to true.
                titleHidden = !visible;
            } else {
                titleHidden = false;
            }
        } else {
            titleHidden = false;
        }
        long enabledFlags = flags & 0x60a0L;
        int titleVisibility;
        int progressVisibility;
        int actionVisibility;
        // titleHidden ends as buttonEnabled || !visible, and progressShown as buttonEnabled &&
        // visible. actionVisibility is VISIBLE only for !buttonEnabled && visible. Example: with
        // visible true and enabled false, photoContainer, nameText, subtitleText and buttonText
        // show, while timerText, buttonContainer and actionText are GONE. Enabling the button
        // swaps the two groups, and visible false hides all seven.
        if (enabledFlags != 0L) {
            if (buttonEnabled) {
                titleHidden = true;
            }
            boolean progressShown;
            if (buttonEnabled) {
                progressShown = visible;
            } else {
                progressShown = false;
            }
            // From here on, visible is reused to mean "show the action group" rather than the
            // model's value: it is cleared whenever the button is enabled.
            if (!buttonDisabled) {
                visible = false;
            }
            if (enabledFlags != 0L) {
                flags |= titleHidden ? 0x40000L : 0x20000L;
            }
            if ((flags & 0x60a0L) != 0L) {
                flags |= progressShown ? 0x100000000L : 0x80000000L;
            }
            if ((flags & 0x60a0L) != 0L) {
                flags |= visible ? 0x400000L : 0x200000L;
            }
            if (titleHidden) {
                titleVisibility = View.GONE;
            } else {
                titleVisibility = View.VISIBLE;
            }
            if (progressShown) {
                progressVisibility = View.VISIBLE;
            } else {
                progressVisibility = View.GONE;
            }
            actionVisibility = visible ? View.VISIBLE : View.GONE;
        } else {
            titleVisibility = 0;
            progressVisibility = 0;
            actionVisibility = 0;
        }
        // The one-time setup runs only under 0x4000, which only invalidateAll() sets here. A new
        // model (0x2000) does not redo it.
        if ((flags & 0x4000L) != 0L) {
            this.avatarImage.setCircleCrop();
            this.cardView.setOnClickListener(this.primaryClickListener);
            this.photoContainer.setOnClickListener(this.secondaryClickListener);
            BindingAdapters.setLottieAsset(this.loaderAnimation, "anim_hearts_activity_banner.lottie");
            AppCompatTextView gradientView = this.counterText;
            // counterText gets a gradient between two colors resolved from resources, with 0 as
            // the last argument.
            BindingAdapters.applyGradient(gradientView, ViewDataBinding.getColorFromResource(gradientView, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.counterText, R.color.green_light_color), 0);
        }
        if ((flags & 0x6003L) != 0L) {
            // The string read from getButtonText() goes in the second argument, the slot where
            // ActivityItemBinding2 passes an image URL. The icon drawable fills the sixth and
            // eighth arguments.
            GlideImageBindings.loadImage(this.avatarImage, buttonText, null, null, null, icon, null, icon);
        }
        if ((flags & 0x6080L) != 0L) {
            this.cardView.setVisibility(cardVisibility);
            this.badgeContainer.setVisibility(cardVisibility);
            this.iconImage.setVisibility(cardVisibility);
        }
        if ((flags & 0x60a0L) != 0L) {
            this.photoContainer.setVisibility(actionVisibility);
            this.nameText.setVisibility(actionVisibility);
            this.subtitleText.setVisibility(titleVisibility);
            this.timerText.setVisibility(progressVisibility);
            this.buttonContainer.setVisibility(progressVisibility);
            this.buttonText.setVisibility(titleVisibility);
            this.actionText.setVisibility(progressVisibility);
        }
        if ((flags & 0x6004L) != 0L) {
            // setBackgroundResourceOf takes the resource id first and the view second. A null
            // field or model passes id 0.
            BindingAdapters.setBackgroundResourceOf(iconDrawableRes, this.photoContainer);
        }
        if ((flags & 0x7000L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, subTitle);
        }
        if ((flags & 0x6c00L) != 0L) {
            // Both gradient ends come from the same pass, because 0x6c00 reads both colors
            // whenever either one changes.
            BindingAdapters.applyGradient(this.nameText, titleColor, subTitleColor, 0);
        }
        if ((flags & 0x6200L) != 0L) {
            BindingAdapters.setIconRes(this.iconImage, iconRes);
        }
        if ((flags & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, timerText);
        }
        if ((flags & 0x6020L) != 0L) {
            this.loaderAnimation.setVisibility(animationVisibility);
            this.counterContainer.setVisibility(animationFrameVisibility);
        }
        if ((flags & 0x6010L) != 0L) {
            BindingAdapters.setBackgroundResourceOf(bannerBgRes, this.overlayView);
        }
        if ((flags & 0x6008L) != 0L) {
            // A null progress field or model sets progress to 0.
            this.progressBar.setProgress(progress);
        }
        if ((flags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(this.buttonText, title);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
