/*
 * Binds a premium offer screen to a PremiumOfferViewModel. Six view-model observables (currency
 * code, current position, intro availability, animation scale, intro price text and spanned title)
 * each own one dirty bit, from 0x1 to 0x20. The view-model variable owns 0x40 and a full rebind
 * owns 0x80, and every property mask includes these two bits. onFieldChange, setVariable and
 * invalidateAll only set bits. executeBindings takes a snapshot of the flags, reads only the
 * values whose masks match, re-registers the observables, and pushes the values to the views.
 * Clicks on the icon and the container reach onClick through two CallbackListeners with ids 1 and
 * 2.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.databinding.CallbackListener;
import com.priteno.BindingAdapters;
import com.priteno.adapters.ResubscribeBenefitAdapter;
import com.priteno.adapters.ResubscribeBenefitAdapter2;
import com.priteno.managers.AppManager;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.ViewPagerUtils;
import com.priteno.viewmodels.payment.PremiumOfferViewModel;
import com.priteno.views.GradientTextView;

import me.relex.circleindicator.CircleIndicator3;

public class PurchaseCardBinding extends OnboardingPagerBinding4 implements CallbackListener.OnClickListener {
    /**
     * Maps the layout ids of views without binding expressions to slots 12 to 18 of the array that
     * mapBindings fills.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Attached to iconView in executeBindings; sends id 1 to onClick.
     */
    private final CallbackListener primaryCallback;
    /**
     * Attached to containerLayout in executeBindings; sends id 2 to onClick.
     */
    private final CallbackListener secondaryCallback;
    @NonNull
    private final TextView discountLabel;
    /**
     * Bit set of pending work: 0x1 to 0x20 for the observables, 0x40 for the view model, 0x80 for
     * a full rebind; all reads and writes happen under the lock on this.
     */
    private long dirtyFlags;

    public PurchaseCardBinding(final DataBindingComponent component, @NonNull final View view) {
        // 19 is the size of the view array, so indexes run from 0 to 18.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, null, viewIdMap));
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        final boolean b = false;
        // n is the slot given to updateRegistration in executeBindings: 0 currency code, 1
        // position, 2 intro availability, 3 scale, 4 price text, 5 spanned title. Only n2 == 0, a
        // change to the whole observable, marks its bit. Returning true asks the framework for a
        // rebind.
        switch (n) {
            default: {
                return false;
            }
            case 5: {
                final ObservableField<?> observableString = (ObservableField<?>) o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return b;
            }
            case 4: {
                final ObservableField<?> observableString = (ObservableField<?>) o;
                boolean b2 = b;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        b2 = true;
                    }
                }
                return b2;
            }
            case 3: {
                final ObservableFloat observableFloat = (ObservableFloat) o;
                boolean b3 = b;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                        b3 = true;
                    }
                }
                return b3;
            }
            case 2: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) o;
                boolean b4 = b;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        b4 = true;
                    }
                }
                return b4;
            }
            case 1: {
                final ObservableInt observableInt = (ObservableInt) o;
                boolean b5 = b;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        b5 = true;
                    }
                }
                return b5;
            }
            case 0: {
                final ObservableField<?> observableString = (ObservableField<?>) o;
                boolean b6 = b;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        b6 = true;
                    }
                }
                return b6;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 92 is the variable id this binding handles; any other id returns false, so the caller
        // knows the variable was not consumed.
        if (92 == n) {
            this.viewModel = (PremiumOfferViewModel) o;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            // Notifies observers of this binding that the property with id 92 changed, then
            // schedules executeBindings to apply 0x40.
            this.notifyPropertyChanged(92);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(final int n) {
        // Id 1 comes from the icon and calls resetNavigation followed by
        // AppManager.INSTANCE.notifyClose. Id 2 comes from the container and plays the press
        // animation. With no view model, clicks do nothing.
        if (n == 1) {
            final BaseViewModel2 viewModel = this.viewModel;
            if (viewModel != null ? true : false) {
                viewModel.resetNavigation();
                AppManager.INSTANCE.notifyClose();
            }
        } else if (n == 2) {
            final PremiumOfferViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null ? true : false) {
                viewModel2.playPressAnimation();
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means that a change arriving during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PremiumOfferViewModel viewModel = this.viewModel;
        float scale = 0.0F;
        String buttonText;
        int currentPage;
        int visibility;
        String titleText;
        ResubscribeBenefitAdapter adapter;
        ResubscribeBenefitAdapter2 adapter2;
        String detailsText;
        SpannableString actionText;
        ViewPager2.OnPageChangeCallback onPageChangeCallback;

        // 0xFF covers every input bit; if none is set, the else branch leaves all values at their
        // defaults and no view is touched.
        if ((dirtyFlags & 0xFFL) != 0L) {
            if ((dirtyFlags & 0xC1L) != 0L) {
                ObservableField<String> act;
                if (viewModel != null) {
                    act = viewModel.getCurrencyCode();
                } else {
                    act = null;
                }
                // Registering null when there is no view model removes the slot-0 listener, so an
                // observable from an old model no longer triggers rebinds.
                this.updateRegistration(0, act);
                if (act != null) {
                    buttonText = act.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            if ((dirtyFlags & 0xC2L) != 0L) {
                ObservableInt page;
                if (viewModel != null) {
                    page = viewModel.getCurrentPosition();
                } else {
                    page = null;
                }
                this.updateRegistration(1, page);
                if (page != null) {
                    currentPage = page.get();
                } else {
                    currentPage = 0;
                }
            } else {
                currentPage = 0;
            }
            final long offerFlags = dirtyFlags & 0xC4L;
            if (offerFlags != 0L) {
                ObservableBoolean offerShown;
                if (viewModel != null) {
                    offerShown = viewModel.getIntroAvailable();
                } else {
                    offerShown = null;
                }
                this.updateRegistration(2, offerShown);
                boolean isOfferShown;
                if (offerShown != null) {
                    isOfferShown = offerShown.get();
                } else {
                    isOfferShown = false;
                }
                if (offerFlags != 0L) {
                    if (isOfferShown) {
                        // These extra bits record which branch was taken. They lie outside every
                        // mask tested below, so no later step reads them.
                        dirtyFlags |= 0x200L | 0x800L;
                    } else {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. With the intro available, the title uses
                // title_text_02b2 and the discount label, button and footer are shown; otherwise
                // the title uses title_text_0593 and all three are gone.
                if (isOfferShown) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                if (isOfferShown) {
                    titleText = this.titleView.getResources().getString(R.string.title_text_02b2);
                } else {
                    titleText = this.titleView.getResources().getString(R.string.title_text_0593);
                }
            } else {
                // These defaults are never applied, because the views they feed only update when
                // the 0xC4 bits are set.
                titleText = null;
                visibility = 0;
            }
            if ((dirtyFlags & 0xC8L) != 0L) {
                final ObservableFloat buttonScale;
                if (viewModel != null) {
                    buttonScale = viewModel.getAnimationScale();
                } else {
                    buttonScale = null;
                }
                this.updateRegistration(3, buttonScale);
                // If the observable is null, the scale stays at 0, so a rebind with no view model
                // shrinks the container to nothing.
                if (buttonScale != null) {
                    scale = buttonScale.get();
                }
            }
            // The adapters and page callback are plain getters, not observables, so only a
            // view-model change or a full rebind refreshes them.
            if ((dirtyFlags & 0xC0L) != 0L && viewModel != null) {
                adapter = viewModel.getItemsAdapter();
                adapter2 = viewModel.getBenefitsAdapter();
                onPageChangeCallback = viewModel.getPageChangeCallback();
            } else {
                adapter = null;
                adapter2 = null;
                onPageChangeCallback = null;
            }
            if ((dirtyFlags & 0xD0L) != 0L) {
                ObservableField<String> current;
                if (viewModel != null) {
                    current = viewModel.getIntroPriceText();
                } else {
                    current = null;
                }
                this.updateRegistration(4, current);
                if (current != null) {
                    detailsText = current.get();
                } else {
                    detailsText = null;
                }
            } else {
                detailsText = null;
            }
            if ((dirtyFlags & 0xE0L) != 0L) {
                ObservableField<SpannableString> actionField;
                if (viewModel != null) {
                    actionField = viewModel.getSpannedTitle();
                } else {
                    actionField = null;
                }
                this.updateRegistration(5, actionField);
                if (actionField != null) {
                    actionText = actionField.get();
                } else {
                    actionText = null;
                }
            } else {
                actionText = null;
            }
        } else {
            scale = 0.0F;
            actionText = null;
            buttonText = null;
            titleText = null;
            adapter = null;
            adapter2 = null;
            currentPage = 0;
            visibility = 0;
            detailsText = null;
            onPageChangeCallback = null;
        }
        if ((dirtyFlags & 0xC4L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            this.discountLabel.setVisibility(visibility);
            this.buttonView.setVisibility(visibility);
            this.footerLayout.setVisibility(visibility);
        }
        // Bit 0x80 is set only by invalidateAll, so this setup runs on the first pass and on later
        // full rebinds. The link movement method lets the spans in actionView take clicks. The
        // description text is a fixed literal and never comes from the view model.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.actionView.setMovementMethod(LinkMovementMethod.getInstance());
            this.pager.setUserInputEnabled(false);
            this.iconView.setOnClickListener(this.primaryCallback);
            WindowInsetsHelper.applyInsetsAsPadding(this.iconView, false, true, false, false);
            this.containerLayout.setOnClickListener(this.secondaryCallback);
            TextViewBindingAdapter.setText(this.descriptionView, "$11.99");
        }
        if ((dirtyFlags & 0xE0L) != 0L) {
            BindingAdapters.setSpannableText(this.actionView, actionText);
        }
        if ((dirtyFlags & 0xC0L) != 0L) {
            // The first pager gets no indicator. The second gets the page indicator, and its
            // page-change callback is added before its adapter is set.
            BindingAdapters.setAdapterWithIndicator(this.pager, adapter, null);
            ViewPagerUtils.addPageListener(this.secondaryPager, onPageChangeCallback);
            BindingAdapters.setAdapterWithIndicator(this.secondaryPager, adapter2, this.pageIndicator);
        }
        // setScaleX and setScaleY exist only from API 11, hence the SDK check.
        if ((dirtyFlags & 0xC8L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.containerLayout.setScaleX(scale);
            this.containerLayout.setScaleY(scale);
        }
        if ((dirtyFlags & 0xD0L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, detailsText);
        }
        if ((dirtyFlags & 0xC1L) != 0L) {
            TextViewBindingAdapter.setText(this.buttonView, buttonText);
        }
        if ((dirtyFlags & 0xC2L) != 0L) {
            // With no view model, currentPage is 0, so the secondary pager scrolls to its first
            // page.
            BindingAdapters.setCurrentItemSmooth(this.secondaryPager, currentPage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the full-rebind bit; every mask above includes it, so the next pass
            // recomputes and pushes every value.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    private PurchaseCardBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // The base class receives 17 views by array index. Slot 0, the root, and slot 9, the
        // discount label, are handled here instead.
        super(component, view, 6, (TextView)array[5], (AppCompatTextView)array[11], (View)array[12], (ViewPager2)array[3], (AppCompatImageView)array[2], (FrameLayout)array[10], (FrameLayout)array[15], (GradientTextView)array[18], (CircleIndicator3)array[14], (TextView)array[4], (TextView)array[7], (LinearLayout)array[13], (TextView)array[8], (FrameLayout)array[6], (LinearLayout)array[16], (TextView)array[17], (ViewPager2)array[1]);
        // Set before invalidateAll, which overwrites it with 128.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate the bound views, leaving each view's tag
        // free.
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        this.pager.setTag(null);
        this.iconView.setTag(null);
        this.containerLayout.setTag(null);
        ((FrameLayout)array[0]).setTag(null);
        (this.discountLabel = (TextView)array[9]).setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.buttonView.setTag(null);
        this.footerLayout.setTag(null);
        this.secondaryPager.setTag(null);
        // Registers this binding on the root under the dataBinding id so it can be retrieved from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 must match the branches in onClick.
        this.primaryCallback = new CallbackListener(this, 1);
        this.secondaryCallback = new CallbackListener(this, 2);
        this.invalidateAll();
    }


    static {
        // Filled once when the class loads, before any constructor passes the map to mapBindings.
        viewIdMap = new SparseIntArray();
        PurchaseCardBinding.viewIdMap.put(R.id.id_01d8, 12);
        PurchaseCardBinding.viewIdMap.put(R.id.id_0999, 13);
        PurchaseCardBinding.viewIdMap.put(R.id.indicator, 14);
        PurchaseCardBinding.viewIdMap.put(R.id.avatar_layout_04d3, 15);
        PurchaseCardBinding.viewIdMap.put(R.id.footer_layout, 16);
        PurchaseCardBinding.viewIdMap.put(R.id.footer_caption, 17);
        PurchaseCardBinding.viewIdMap.put(R.id.id_0586, 18);
    }
}
