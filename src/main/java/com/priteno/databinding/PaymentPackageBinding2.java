/*
 * Binds a PaymentPackageViewModel to a payment screen with a package list, a RecyclerView, a video
 * player view, an animation, and price and subtitle text. The view model exposes four
 * ObservableFields, which executeBindings registers as local fields 0 to 3. A change to one of
 * them sets its own dirty bit and refreshes only the views it feeds. Setting the view model
 * rereads every field. The full-refresh bit from invalidateAll also installs the click listeners,
 * link handling, insets and animation. Clicks come back through onClick, which calls the view
 * model method chosen by source id.
 */
package com.priteno.databinding;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.model.PaymentPackageListItem;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.payment.PackageSelectionViewModel;
import com.priteno.viewmodels.payment.PaymentPackageViewModel;
import com.priteno.views.PaymentPackageBinder;
import com.priteno.views.PaymentPackageListLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

import com.priteno.databinding.CallbackListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * titleView, listContainer, packagesList, packageListLayout, iconView, subtitleView, overlay,
 * playerView and viewModel are inherited from PaymentBinding.
 */
public class PaymentPackageBinding2 extends PaymentBinding implements CallbackListener.OnClickListener {

    /**
     * Eleven views found by android id rather than by binding tag fill slots 10 to 20 of the
     * 21-slot bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LottieAnimationView animation;
    @NonNull
    private final FrameLayout frame;
    /**
     * Bits 1, 2, 4 and 8 mark changes to the packages, title, player and weekly price observables
     * (local fields 0 to 3); 16 is set by setVariable and 32 by invalidateAll.
     */
    private long mDirtyFlags;

    /**
     * onClick routes id 2 to onCloseClicked; this listener is attached to iconView.
     */
    private final CallbackListener firstClickListener;

    /**
     * onClick routes id 1 to onContinueClicked; this listener is attached to listContainer.
     */
    private final CallbackListener secondClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dummy_container, 10);
        sViewsWithIds.put(R.id.relative_layout_1, 11);
        sViewsWithIds.put(R.id.text, 12);
        sViewsWithIds.put(R.id.playerView, 13);
        sViewsWithIds.put(R.id.horizontal_player_frame, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.sub_price, 16);
        sViewsWithIds.put(R.id.sub_period, 17);
        sViewsWithIds.put(R.id.space_horizontal, 18);
        sViewsWithIds.put(R.id.package_by, 19);
        sViewsWithIds.put(R.id.packages_container, 20);
    }

    public PaymentPackageBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private PaymentPackageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per ObservableField. Each index below picks the view mapBindings
        // placed in that slot: tagged views at 0 to 9, id-only views at 10 to 20.
        super(bindingComponent, root, 4
                , (AppCompatTextView) bindings[9]
                , (FrameLayout) bindings[6]
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[13]
                , (PaymentPackageListLayout) bindings[5]
                , (AppCompatImageView) bindings[8]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[3]
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[15]
                , (PlayerView) bindings[1]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[20]
                , (View) bindings[19]
                , (View) bindings[12]
                , (AppCompatTextView) bindings[14]
        );
        // All bits are set until invalidateAll below narrows the state to 0x20.
        this.mDirtyFlags = -1L;
        this.titleView.setTag((Object) null);
        this.listContainer.setTag((Object) null);
        this.packagesList.setTag((Object) null);
        this.animation = (LottieAnimationView) bindings[2];
        this.animation.setTag((Object) null);
        this.frame = (FrameLayout) bindings[7];
        this.frame.setTag((Object) null);
        this.packageListLayout.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.overlay.setTag((Object) null);
        this.playerView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.firstClickListener = new CallbackListener(this, 2);
        this.secondClickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable Object observable, int variableId) {
        // Local field ids match the updateRegistration slots in executeBindings: 0 packages, 1
        // title, 2 player, 3 weekly price. The unchecked casts hold because only those observables
        // are registered in those slots.
        switch (localFieldId) {
            case 0:
                return onChangePackages((ObservableField<List<PaymentPackageListItem>>) observable, variableId);
            case 1:
                return onChangeTitle((ObservableField<String>) observable, variableId);
            case 2:
                return onChangePlayer((ObservableField<com.google.android.exoplayer2.ExoPlayer>) observable, variableId);
            case 3:
                return onChangeWeeklyPriceSpannable((ObservableField<SpannableString>) observable, variableId);
            default:
                return false;
        }
    }

    private boolean onChangePackages(ObservableField<List<PaymentPackageListItem>> packages, int fieldId) {
        // Field id 0 means the whole value changed; it sets bit 1, whose mask 0x31 reruns only the
        // package list binding.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // Bit 2 reruns only the subtitle text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    private boolean onChangePlayer(ObservableField<com.google.android.exoplayer2.ExoPlayer> player, int fieldId) {
        // Bit 4 reruns only setPlayer.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    private boolean onChangeWeeklyPriceSpannable(ObservableField<SpannableString> weeklyPriceSpannable, int fieldId) {
        // Bit 8 reruns only the weekly price text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step keeps changes that arrive during the rebind
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }

        // Locals start as null. A block whose bit is clear, or a null view model, leaves them
        // null, and they are only written to views when their mask matches.
        PaymentPackageViewModel viewModel = this.viewModel;
        RecyclerView.OnScrollListener viewModelScrollListener = null;
        com.priteno.adapters.TextAdapter viewModelAdapter = null;

        List<PaymentPackageListItem> viewModelPackages = null;
        Function1<PaymentPackageListItem, Unit> viewModelOnPackageClick = null;
        String viewModelTitle = null;
        com.google.android.exoplayer2.ExoPlayer viewModelPlayer = null;
        SpannableString viewModelWeeklyPriceSpannable = null;

        // 0x3f covers every input bit. Each block below tests its observable's bit together with
        // 16 and 32, so a new view model or a full refresh rereads all of them.
        if ((0x3fL & dirtyFlags) != 0x0L) {

            // The scroll listener and adapter are plain getters that are not observed, so they are
            // reread only when the view model is set or on a full refresh.
            if (((dirtyFlags & 0x30L) != 0x0L) && (viewModel != null)) {
                viewModelScrollListener = viewModel.getScrollListener();
                viewModelAdapter = viewModel.getAdapter();
            }
            ObservableField<List<PaymentPackageListItem>> paymentPackageListItemObservableStringPackages = null;
            if ((dirtyFlags & 0x31L) != 0x0L) {

                if (viewModel != null) {
                    paymentPackageListItemObservableStringPackages = viewModel.getPackages();
                    // The click callback is read only here, so it is refreshed together with the
                    // package list.
                    viewModelOnPackageClick = viewModel.getOnPackageClick();
                }

                // Registering in slot 0 makes a later set() on packages reach onFieldChange with
                // id 0. Passing null when there is no view model drops the old registration.
                updateRegistration(0, paymentPackageListItemObservableStringPackages);

                if (paymentPackageListItemObservableStringPackages != null) {
                    viewModelPackages = paymentPackageListItemObservableStringPackages.get();
                }
            }
            ObservableField<String> paymentPackageListItemObservableStringTitle = null;
            if ((dirtyFlags & 0x32L) != 0x0L) {

                if (viewModel != null) {
                    paymentPackageListItemObservableStringTitle = viewModel.getTitle();
                }

                // Slot 1 ties later title changes to bit 2.
                updateRegistration(1, paymentPackageListItemObservableStringTitle);

                if (paymentPackageListItemObservableStringTitle != null) {
                    viewModelTitle = paymentPackageListItemObservableStringTitle.get();
                }
            }
            ObservableField<com.google.android.exoplayer2.ExoPlayer> paymentPackageListItemObservableStringPlayer = null;
            if ((dirtyFlags & 0x34L) != 0x0L) {

                if (viewModel != null) {
                    paymentPackageListItemObservableStringPlayer = viewModel.getPlayer();
                }

                // Slot 2 ties later player changes to bit 4.
                updateRegistration(2, paymentPackageListItemObservableStringPlayer);

                if (paymentPackageListItemObservableStringPlayer != null) {
                    viewModelPlayer = paymentPackageListItemObservableStringPlayer.get();
                }
            }
            ObservableField<SpannableString> paymentPackageListItemObservableStringWeeklyPriceSpannable = null;
            if ((dirtyFlags & 0x38L) != 0x0L) {

                if (viewModel != null) {
                    paymentPackageListItemObservableStringWeeklyPriceSpannable = viewModel.getWeeklyPriceSpannable();
                }

                // Slot 3 ties later weekly price changes to bit 8.
                updateRegistration(3, paymentPackageListItemObservableStringWeeklyPriceSpannable);

                if (paymentPackageListItemObservableStringWeeklyPriceSpannable != null) {
                    viewModelWeeklyPriceSpannable = paymentPackageListItemObservableStringWeeklyPriceSpannable.get();
                }
            }
        }
        // One-time setup on the full-refresh bit only; a new view model does not rerun it, and
        // onClick reads the view model when a click happens.
        if ((0x20L & dirtyFlags) != 0x0L) {
            // LinkMovementMethod lets clickable spans in the weekly price text react to taps.
            this.titleView.setMovementMethod(LinkMovementMethod.getInstance());
            this.listContainer.setOnClickListener(this.secondClickListener);
            BindingAdapters.setLottieAsset(this.animation, "anim_post_reg_pp_stars.lottie");
            // Only the second of the four inset side flags is enabled for the frame's margins.
            WindowInsetsHelper.applyInsetsAsMargins(this.frame, false, true, false, false);
            this.iconView.setOnClickListener(this.firstClickListener);
        }
        // Example: after the weekly price field changes, dirtyFlags is 8. 0x38 & 8 is nonzero,
        // while 0x20, 0x30, 0x31, 0x32 and 0x34 each give 0, so only titleView is rewritten.
        if ((0x38L & dirtyFlags) != 0x0L) {
            BindingAdapters.setSpannableText(this.titleView, viewModelWeeklyPriceSpannable);
        }
        if ((0x30L & dirtyFlags) != 0x0L) {
            BindingAdapters.replaceOnScrollListener(this.packagesList, viewModelScrollListener);
            BindingAdapters.setAdapterWithBinder(this.packagesList, viewModelAdapter, null, 0);
        }
        if ((0x31L & dirtyFlags) != 0x0L) {
            // Packages and the click callback are bound together in the POST_REG card style; a
            // null list is passed on as it is.
            PaymentPackageBinder.bindPackages(this.packageListLayout, viewModelPackages, viewModelOnPackageClick, PaymentPackageListLayout.CardStyle.POST_REG);
        }
        if ((0x32L & dirtyFlags) != 0x0L) {
            // The view model's title goes to subtitleView, while titleView shows the weekly price.
            TextViewBindingAdapter.setText(this.subtitleView, viewModelTitle);
        }
        if ((0x34L & dirtyFlags) != 0x0L) {
            // setPlayer receives null when the view model or its player field is null.
            this.playerView.setPlayer(viewModelPlayer);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        boolean viewModelNotNull0 = false;
        // Id 1 calls onContinueClicked and id 2 calls onCloseClicked on the view model read at
        // click time. With no view model, or with another id, the click does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PaymentPackageViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModelNotNull0 = true;
                }
                if (viewModelNotNull0) {
                    viewModel1.onCloseClicked();
                }
            }
        }
        else {
            PaymentPackageViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModelNotNull0 = true;
            }
            if (viewModelNotNull0) {
                viewModel2.onContinueClicked();
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 92 is accepted. Bit 16 reruns every view-model block and re-registers the new
        // model's observables, but it does not rerun the one-time setup.
        if (92 == variableId) {
            this.viewModel = (PaymentPackageViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a rebind is pending.
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone reruns every block, since it appears in every mask.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
