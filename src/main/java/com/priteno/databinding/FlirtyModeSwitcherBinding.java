/*
 * Binds an AiChatViewModel to a chat screen layout. It registers listeners on the model's
 * observable fields, turns their values into text, drawables, visibility, scale and click state,
 * and sends view clicks back to the model. A change to an observable reaches onFieldChange, which
 * sets one bit per field in dirtyFlags; setVariable sets the view-model bit, invalidateAll sets
 * the full-refresh bit, and each asks for a rebind. executeBindings then takes and clears the bits
 * under the lock, reads only the observables whose bits are set, and writes only the affected
 * views. Clicks arrive through CallbackListener ids at onClick, and edits of searchInput flow back
 * through inverseTextListener into getInputText.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.adapters.ChatMessagesAdapter;
import com.priteno.adapters.QuizAnswerAdapter;
import com.priteno.managers.AppManager;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.AiChatViewModel;
import com.priteno.viewmodels.BaseViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.priteno.databinding.CallbackListener;

public class FlirtyModeSwitcherBinding extends MainScreenBinding implements CallbackListener.OnClickListener {
    /**
     * Maps four layout view ids to slots 25 to 28 of the array that mapBindings fills, so those
     * views are found by id rather than by binding tag; all four are then passed to the superclass
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first pass that has a view model and reused after that; each later pass only
     * points it at the current view model, so loadingAnimation keeps the same listener object.
     */
    private ButtonClickListener clickListener;
    /**
     * Holds the scroll listener last returned by BindingAdapters.swapOnScrollListener, so the next
     * pass can hand it back as the listener to replace when the view model changes.
     */
    private RecyclerView.OnScrollListener boundRecyclerCallback;
    // Two-way binding: writes the edited input text back into the view model
    private InverseBindingListener inverseTextListener = new InverseBindingListener() {
        // Runs after each edit of searchInput once the full-refresh pass has installed it through
        // setTextWatcher. It stores the current text in getInputText, or drops it when there is no
        // view model or that field is null. Storing the text marks field 0 dirty, and the
        // following pass writes the same text back to searchInput, which
        // TextViewBindingAdapter.setText skips when the text is unchanged.
        @Override
        public final void onChange() {
            MainScreenBinding binding = FlirtyModeSwitcherBinding.this;
            String text = TextViewBindingAdapter.getTextString(binding.searchInput);
            AiChatViewModel chatViewModel = binding.mViewModel;
            if (chatViewModel != null) {
                ObservableField<String> messageTextField = chatViewModel.getInputText();
                if (messageTextField != null) {
                    messageTextField.set(text);
                }
            }
        }
    };
    // Pending change bits; the second word holds the bits that do not fit into the first
    private long dirtyFlags = -1L;
    /**
     * After construction nothing outside the local copy in executeBindings sets bits here, so once
     * the constructor's invalidateAll has zeroed it, hasPendingBindings depends on dirtyFlags
     * alone; bit 0 of the local copy gates the getQuizActive read.
     */
    private long dirtyFlags2 = -1L;
    @NonNull
    private final AppCompatTextView actionButtonOne;
    @NonNull
    private final AppCompatTextView actionButtonTwo;
    @NonNull
    private final AppCompatTextView titleText3;
    @NonNull
    private final AppCompatTextView subtitleText;
    @NonNull
    private final RelativeLayout modeSwitchRoot;
    /**
     * Each CallbackListener carries the id that onClick switches on; all eight are built in the
     * private constructor and attached on the full-refresh pass.
     */
    private final CallbackListener callbackRoot;
    private final CallbackListener callbackTwo;
    private final CallbackListener callbackActionOne;
    private final CallbackListener callbackSwitcher;
    private final CallbackListener callbackThree;
    private final CallbackListener callbackFour;
    private final CallbackListener callbackSix;
    private final CallbackListener callbackOne;

    /**
     * Collects the 29 layout views into an array with mapBindings, which locates the views listed
     * in sViewsWithIds by id, and passes that array to the private constructor that sets the
     * fields and starts the first full binding.
     */
    public FlirtyModeSwitcherBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 29, null, sViewsWithIds));
    }

    /**
     * Called when a registered observable changes; localFieldId is the id that executeBindings
     * gave to updateRegistration, and each id sets its own bit, 1L shifted left by the id, so
     * field 12 (getScrollProgress) sets 0x1000. Only binder position 0 is accepted, and a true
     * return lets the base class schedule a rebind. Ids outside 0 to 22 return false and leave the
     * flags untouched.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object observedObject, int localBinderPosition) {
        boolean handled = true;
        // The ids follow the registrations in executeBindings: 0 getInputText, 1 getAnswerCount, 2
        // getQuizTotal, 3 isReveal, 4 getHintText, 5 getQuizAnswersVisible, 6
        // getFlirtyModeVisible, 7 getAnswers, 8 getQuizProgress, 9 isScrolled, 10 isLoading, 11
        // getFlirtyOpen, 12 getScrollProgress, 13 isLoadingHistory, 14 getShowEmpty, 15
        // getAvatarIcon, 16 getShowBanner, 17 getQuizEnabled, 18 getBannerType, 19 isFlirtyMode,
        // 20 isSending, 21 getQuizActive, 22 isLoadingHistory again.
        switch (localFieldId) {
            case 0: {
                ObservableField<?> field = (ObservableField<?>) observedObject;
                if (localBinderPosition == 0) {
                    // This lock pairs with the one in executeBindings, so a bit set while a pass
                    // runs either joins that pass's snapshot or lands in the freshly zeroed word
                    // and triggers the next pass; it is never wiped unseen.
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                ObservableInt intField = (ObservableInt) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                ObservableInt intField = (ObservableInt) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                ObservableBoolean booleanField = (ObservableBoolean) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                ObservableField<?> field = (ObservableField<?>) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                ObservableBoolean booleanField = (ObservableBoolean) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                ObservableBoolean booleanField = (ObservableBoolean) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                ObservableField<?> field = (ObservableField<?>) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                ObservableInt intField = (ObservableInt) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {
                ObservableBoolean booleanField = (ObservableBoolean) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                ObservableBoolean booleanField = (ObservableBoolean) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 11: {
                ObservableBoolean booleanField = (ObservableBoolean) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 12: {
                ObservableFloat floatField = (ObservableFloat) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 13: {
                ObservableBoolean booleanField = (ObservableBoolean) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 14: {
                ObservableBoolean booleanField = (ObservableBoolean) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 15: {
                ObservableInt intField = (ObservableInt) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 16: {
                ObservableBoolean booleanField = (ObservableBoolean) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 17: {
                ObservableBoolean booleanField = (ObservableBoolean) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Id 18 is getBannerType; a change refreshes the banner icon and both banner texts
            // together, because all three share one mask.
            case 18: {
                ObservableField<?> field = (ObservableField<?>) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 19: {
                ObservableBoolean booleanField = (ObservableBoolean) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 20: {
                ObservableBoolean booleanField = (ObservableBoolean) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 21: {
                ObservableBoolean booleanField = (ObservableBoolean) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Id 22 is the second registration of isLoadingHistory, the one that drives
            // searchInput's enabled state, hint and hint color; id 13 drives only whether the
            // arrow can be clicked.
            case 22: {
                ObservableBoolean booleanField = (ObservableBoolean) observedObject;
                if (localBinderPosition == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    /**
     * Accepts only variable id 92; any other id returns false and changes nothing. The value is
     * cast to AiChatViewModel, and null is accepted, in which case the next pass registers no
     * observables and every view gets its fallback value (null text, false, 0). Bit 23 (0x800000)
     * is part of every mask in executeBindings, so a new view model re-reads every field and moves
     * every registration to the new model's observables.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (92 != variableId) {
            variableSet = false;
        } else {
            mViewModel = (AiChatViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            // Notifies property listeners of this binding about id 92, then requestRebind
            // schedules executeBindings.
            notifyPropertyChanged(92);
            requestRebind();
        }
        return variableSet;
    }

    /**
     * Receives the id of the CallbackListener that fired and dispatches to the current view model;
     * every case first checks that there is a view model and does nothing without one. Case 1
     * calls resetNavigation through the BaseViewModel2 type, case 2 opens the full-screen view
     * through AppManager and uses the view model only as a presence check, and cases 3 to 8 each
     * call one AiChatViewModel method.
     */
    @Override
    public final void onClick(int sourceId) {
        boolean hasViewModel = true;
        switch (sourceId) {
            case 1:
                BaseViewModel2 baseViewModel = this.mViewModel;
                if (baseViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    baseViewModel.resetNavigation();
                }
                break;
            case 2:
                AiChatViewModel chatViewModel = this.mViewModel;
                if (chatViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    AppManager.INSTANCE.showFullscreenView();
                }
                break;
            case 3:
                chatViewModel = this.mViewModel;
                if (chatViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    chatViewModel.requestTyping();
                }
                break;
            case 4:
                chatViewModel = this.mViewModel;
                if (chatViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    chatViewModel.onBannerClick();
                }
                break;
            case 5:
                chatViewModel = this.mViewModel;
                if (chatViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    chatViewModel.onCloseBannerClick();
                }
                break;
            case 6:
                chatViewModel = this.mViewModel;
                if (chatViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    chatViewModel.onSendClick();
                }
                break;
            case 7:
                chatViewModel = this.mViewModel;
                if (chatViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    chatViewModel.onNextStepClick();
                }
                break;
            case 8:
                chatViewModel = this.mViewModel;
                if (chatViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    chatViewModel.playPulseAnimation();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies pending changes in two stages. The first reads and registers each observable whose
     * mask matches and works out single-field values; the second settles the conditions that
     * combine two observables; then each view is written under the same mask as its inputs. Most
     * masks join one field bit with bit 23 (view model replaced) and bit 24 (invalidateAll), so
     * 0x1800001 reacts to getInputText, to a new view model or to a full refresh.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Taking and zeroing both words under the lock keeps bits that onFieldChange sets during
        // this pass for the next one; everything below works only on the local copies.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0L;
        }
        AiChatViewModel viewModel = this.mViewModel;
        // Used only where getFlirtyModeVisible is read a second time, as the dirtyFlags2 bit for
        // the visible case, the same 1024 that the first read sets.
        long switcherVisibleFlag = 1024L;
        // Stays 0 unless getScrollProgress exists, so a pass without a view model gives
        // actionButtonTwo a scale of 0.
        float flirtyModeScale = 0.0F;
        String statusText;
        boolean actionEnabled;
        boolean chatEmpty;
        boolean upsellVisible;
        ObservableBoolean flirtyModeEnabledObservable;
        boolean videosAvailable;
        ObservableBoolean videosAvailableObservable;
        int progressMax;
        float actionAlpha;
        boolean arrowClickable;
        int bannerIconId;
        String bannerDescription;
        int footerVisibility;
        Drawable headerBackground;
        ButtonClickListener flirtyToggleListener;
        Function1<Editable, Unit> onTextChanged;
        int inputHintColor;
        boolean modeSwitchAvailable;
        RecyclerView.OnScrollListener recyclerCallback;
        String messageText;
        int headerIconRes;
        String bannerTitle;
        int menuVisibility;
        Drawable flirtyButtonBackground;
        ChatMessagesAdapter chatAdapter;
        int arrowVisibility;
        boolean switcherVisible;
        int scrollPosition;
        LinearLayoutManager layoutManager;
        int progress;
        String flirtyButtonText;
        boolean hasStatusText;
        QuizAnswerAdapter quizAnswerAdapter;
        boolean inputEnabled;
        int topViewVisibility;
        boolean flirtyModeEnabled;
        String inputHint;
        int switcherVisibility;
        float pivotY;
        ObservableBoolean switcherVisibleObservable;
        float pivotX;
        float listPadding;
        // 0x1ffffff covers bits 0 to 24, every bit that onFieldChange, setVariable or
        // invalidateAll can set; when none is set, the else branch at the end gives every local
        // its default.
        if ((0x1ffffffL & dirtyFlags) != 0L) {
            // Bits 0, 23 and 24: the input text is re-read when it changes, when the view model is
            // replaced or on a full refresh.
            long messageTextMask = dirtyFlags & 0x1800001L;
            if (messageTextMask != 0L) {
                ObservableField<String> messageTextField;
                if (viewModel != null) {
                    messageTextField = viewModel.getInputText();
                } else {
                    messageTextField = null;
                }
                updateRegistration(0, messageTextField);
                if (messageTextField != null) {
                    messageText = messageTextField.get();
                } else {
                    messageText = null;
                }
                int hasMessageText;
                // A null text counts as length 0, so the arrow is GONE (8) for null or empty input
                // and VISIBLE (0) for input such as "hi".
                if ((messageText != null ? messageText.length() : 0) > 0) {
                    hasMessageText = 1;
                } else {
                    hasMessageText = 0;
                }
                if (messageTextMask != 0L) {
                    dirtyFlags2 |= hasMessageText != 0 ? 64L : 32L;
                }
                if (hasMessageText != 0) {
                    arrowVisibility = 0;
                } else {
                    arrowVisibility = 8;
                }
            } else {
                // Outside this mask arrowVisibility is never applied, because its write below
                // checks the same mask.
                arrowVisibility = 0;
                messageText = null;
            }
            // Bits 23 and 24 only: these getters are not observables, so they are read again only
            // when the view model is replaced or on a full refresh, and a new value returned by,
            // say, getAdapter is not picked up until then.
            if ((dirtyFlags & 0x1800000L) != 0L && viewModel != null) {
                flirtyToggleListener = clickListener;
                // The listener object is made once and kept in clickListener; later passes only
                // retarget it with setViewModel.
                if (flirtyToggleListener == null) {
                    flirtyToggleListener = new ButtonClickListener();
                    clickListener = flirtyToggleListener;
                }
                flirtyToggleListener.setViewModel(viewModel);
                pivotX = viewModel.getCenterOffset();
                layoutManager = viewModel.getLayoutManager();
                chatAdapter = viewModel.getAdapter();
                recyclerCallback = viewModel.getScrollListener();
                onTextChanged = viewModel.getOnTextChanged();
                pivotY = viewModel.getBannerHalfHeight();
            } else {
                // Without a view model every wiring value is null, so the write below passes null
                // for the scroll listener, adapter, text-change callback and loadingAnimation's
                // click listener.
                pivotX = 0.0F;
                pivotY = 0.0F;
                flirtyToggleListener = null;
                layoutManager = null;
                chatAdapter = null;
                recyclerCallback = null;
                onTextChanged = null;
            }
            // Bit 1: getAnswerCount, later handed to BindingAdapters.setGridSpanCount for
            // listRecyclerView; a missing field gives 0.
            if ((dirtyFlags & 0x1800002L) != 0L) {
                ObservableInt scrollPositionObservable;
                if (viewModel != null) {
                    scrollPositionObservable = viewModel.getAnswerCount();
                } else {
                    scrollPositionObservable = null;
                }
                // updateRegistration moves listener id 1 onto this observable and drops any
                // earlier one, so after a view-model swap only the new model's field reaches
                // onFieldChange; passing null just unregisters.
                updateRegistration(1, scrollPositionObservable);
                if (scrollPositionObservable != null) {
                    scrollPosition = scrollPositionObservable.get();
                } else {
                    scrollPosition = 0;
                }
            } else {
                scrollPosition = 0;
            }
            // Bit 2: getQuizTotal, used as progressBar's maximum.
            if ((dirtyFlags & 0x1800004L) != 0L) {
                ObservableInt progressMaxObservable;
                if (viewModel != null) {
                    progressMaxObservable = viewModel.getQuizTotal();
                } else {
                    progressMaxObservable = null;
                }
                updateRegistration(2, progressMaxObservable);
                if (progressMaxObservable != null) {
                    progressMax = progressMaxObservable.get();
                } else {
                    progressMax = 0;
                }
            } else {
                progressMax = 0;
            }
            // Bits 3 and 19 plus 23 and 24: isReveal is the first operand of modeSwitchRoot's
            // condition (isReveal and not isFlirtyMode), so it is also re-read when isFlirtyMode
            // changes.
            long modeSwitchMask = dirtyFlags & 0x1880008L;
            if (modeSwitchMask != 0L) {
                ObservableBoolean modeSwitchObservable;
                if (viewModel != null) {
                    modeSwitchObservable = viewModel.isReveal();
                } else {
                    modeSwitchObservable = null;
                }
                updateRegistration(3, modeSwitchObservable);
                if (modeSwitchObservable != null) {
                    modeSwitchAvailable = modeSwitchObservable.get();
                } else {
                    modeSwitchAvailable = false;
                }
                if (modeSwitchMask != 0L) {
                    // 18014398509481984 is bit 54 (1L << 54), the bit tested in the second stage
                    // before isFlirtyMode is read for modeSwitchRoot, so that read happens only
                    // while isReveal is true.
                    dirtyFlags |= modeSwitchAvailable ? 18014398509481984L : 9007199254740992L;
                }
            } else {
                modeSwitchAvailable = false;
            }
            // Bits 4 and 6: getHintText sets titleText3's text and is the first operand of
            // progressBar's condition (hint present and getFlirtyModeVisible false), which is why
            // a getFlirtyModeVisible change re-reads it.
            long statusTextMask = dirtyFlags & 0x1800050L;
            if (statusTextMask != 0L) {
                ObservableField<String> statusTextField;
                if (viewModel != null) {
                    statusTextField = viewModel.getHintText();
                } else {
                    statusTextField = null;
                }
                updateRegistration(4, statusTextField);
                if (statusTextField != null) {
                    statusText = statusTextField.get();
                } else {
                    statusText = null;
                }
                // Null counts as present here: a null hint gives true and only a zero-length
                // string gives false.
                hasStatusText = !(statusText != null ? statusText.isEmpty() : false);
                if (statusTextMask != 0L) {
                    if (hasStatusText) {
                        // Bit 62 (0x4000000000000000) is what the second stage tests before
                        // reading getFlirtyModeVisible again for progressBar.
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
            } else {
                statusText = null;
                hasStatusText = false;
            }
            // Bit 5: getQuizAnswersVisible sets actionButtonTwo's enabled state and its alpha, 1.0
            // when true and 0.2 when false.
            long actionEnabledMask = 0x1800020L & dirtyFlags;
            if (actionEnabledMask != 0L) {
                ObservableBoolean actionEnabledObservable;
                if (viewModel != null) {
                    actionEnabledObservable = viewModel.getQuizAnswersVisible();
                } else {
                    actionEnabledObservable = null;
                }
                updateRegistration(5, actionEnabledObservable);
                if (actionEnabledObservable != null) {
                    actionEnabled = actionEnabledObservable.get();
                } else {
                    actionEnabled = false;
                }
                if (actionEnabledMask != 0L) {
                    dirtyFlags |= actionEnabled ? 274877906944L : 137438953472L;
                }
                if (actionEnabled) {
                    actionAlpha = 1.0F;
                } else {
                    actionAlpha = 0.2F;
                }
            } else {
                actionAlpha = 0.0F;
                actionEnabled = false;
            }
            // Bit 6: getFlirtyModeVisible decides loadingAnimation's visibility here; the
            // observable is kept in switcherVisibleObservable so the later re-reads can fall back
            // to it when there is no view model.
            long switcherMask = dirtyFlags & 0x1800040L;
            if (switcherMask != 0L) {
                if (viewModel != null) {
                    switcherVisibleObservable = viewModel.getFlirtyModeVisible();
                } else {
                    switcherVisibleObservable = null;
                }
                updateRegistration(6, switcherVisibleObservable);
                if (switcherVisibleObservable != null) {
                    switcherVisible = switcherVisibleObservable.get();
                } else {
                    switcherVisible = false;
                }
                if (switcherMask != 0L) {
                    dirtyFlags2 |= switcherVisible ? 1024L : 512L;
                }
                if (!switcherVisible) {
                    switcherVisibility = 8;
                } else {
                    switcherVisibility = 0;
                }
            } else {
                switcherVisibleObservable = null;
                switcherVisible = false;
                switcherVisibility = 0;
            }
            // Bit 7: getAnswers holds the QuizAnswerAdapter that is set on listRecyclerView.
            if ((dirtyFlags & 0x1800080L) != 0L) {
                ObservableField<QuizAnswerAdapter> quizAdapterField;
                if (viewModel != null) {
                    quizAdapterField = viewModel.getAnswers();
                } else {
                    quizAdapterField = null;
                }
                updateRegistration(7, quizAdapterField);
                if (quizAdapterField != null) {
                    quizAnswerAdapter = quizAdapterField.get();
                } else {
                    quizAnswerAdapter = null;
                }
            } else {
                quizAnswerAdapter = null;
            }
            // Bit 8: getQuizProgress is applied with setProgress apart from the maximum, so either
            // can change without the other.
            if ((dirtyFlags & 0x1800100L) != 0L) {
                ObservableInt progressObservable;
                if (viewModel != null) {
                    progressObservable = viewModel.getQuizProgress();
                } else {
                    progressObservable = null;
                }
                updateRegistration(8, progressObservable);
                if (progressObservable != null) {
                    progress = progressObservable.get();
                } else {
                    progress = 0;
                }
            } else {
                progress = 0;
            }
            // Bit 9: isScrolled shows menuIcon when true and makes it GONE when false.
            long menuMask = dirtyFlags & 0x1800200L;
            if (menuMask != 0L) {
                ObservableBoolean menuVisibleObservable;
                if (viewModel != null) {
                    menuVisibleObservable = viewModel.isScrolled();
                } else {
                    menuVisibleObservable = null;
                }
                updateRegistration(9, menuVisibleObservable);
                boolean menuVisible;
                if (menuVisibleObservable != null) {
                    menuVisible = menuVisibleObservable.get();
                } else {
                    menuVisible = false;
                }
                if (menuMask != 0L) {
                    dirtyFlags2 |= menuVisible ? 256L : 128L;
                }
                if (!menuVisible) {
                    menuVisibility = 8;
                } else {
                    menuVisibility = 0;
                }
            } else {
                menuVisibility = 0;
            }
            // Bit 10: isLoading sets the view in the rootView field to VISIBLE (0) while true and
            // INVISIBLE (4) while false, so it keeps its space in the layout when hidden.
            long topViewMask = dirtyFlags & 0x1800400L;
            if (topViewMask != 0L) {
                ObservableBoolean topViewObservable;
                if (viewModel != null) {
                    topViewObservable = viewModel.isLoading();
                } else {
                    topViewObservable = null;
                }
                updateRegistration(10, topViewObservable);
                boolean topViewVisible;
                if (topViewObservable != null) {
                    topViewVisible = topViewObservable.get();
                } else {
                    topViewVisible = false;
                }
                if (topViewMask != 0L) {
                    dirtyFlags |= topViewVisible ? 17179869184L : 8589934592L;
                }
                if (!topViewVisible) {
                    topViewVisibility = 4;
                } else {
                    topViewVisibility = 0;
                }
            } else {
                topViewVisibility = 0;
            }
            // Bit 11: getFlirtyOpen picks actionButtonOne's string and background and the top and
            // bottom padding of listRecyclerView; all are looked up from resources on every pass
            // through this block.
            long flirtyModeOpenMask = dirtyFlags & 0x1800800L;
            if (flirtyModeOpenMask != 0L) {
                ObservableBoolean flirtyModeOpenObservable;
                if (viewModel != null) {
                    flirtyModeOpenObservable = viewModel.getFlirtyOpen();
                } else {
                    flirtyModeOpenObservable = null;
                }
                updateRegistration(11, flirtyModeOpenObservable);
                boolean flirtyModeOpen;
                if (flirtyModeOpenObservable != null) {
                    flirtyModeOpen = flirtyModeOpenObservable.get();
                } else {
                    flirtyModeOpen = false;
                }
                if (flirtyModeOpenMask != 0L) {
                    long openFlags2;
                    if (flirtyModeOpen) {
                        dirtyFlags = dirtyFlags | 0x100000000L | 0x400000000000000L;
                        openFlags2 = 16L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x200000000000000L;
                        openFlags2 = 8L;
                    }
                    dirtyFlags2 |= openFlags2;
                }
                flirtyButtonText = actionButtonOne.getResources().getString(flirtyModeOpen ? R.string.flirty_button_text_06ce : R.string.flirty_button_text);
                if (flirtyModeOpen) {
                    flirtyButtonBackground = AppCompatResources.getDrawable(actionButtonOne.getContext(), R.drawable.flirty_button_background);
                } else {
                    flirtyButtonBackground = AppCompatResources.getDrawable(actionButtonOne.getContext(), R.drawable.flirty_button_background_0f38);
                }
                // getDimension returns a pixel value as a float, and the same value is used for
                // both top and bottom padding.
                listPadding = listRecyclerView.getResources().getDimension(flirtyModeOpen ? R.dimen.list_padding_0073 : R.dimen.list_padding);
            } else {
                listPadding = 0.0F;
                flirtyButtonText = null;
                flirtyButtonBackground = null;
            }
            // Bit 12: getScrollProgress becomes both the X and the Y scale of actionButtonTwo;
            // with no observable the value stays at the 0 set at the top.
            if ((dirtyFlags & 0x1801000L) != 0L) {
                ObservableFloat flirtyModeScaleObservable;
                if (viewModel != null) {
                    flirtyModeScaleObservable = viewModel.getScrollProgress();
                } else {
                    flirtyModeScaleObservable = null;
                }
                updateRegistration(12, flirtyModeScaleObservable);
                if (flirtyModeScaleObservable != null) {
                    flirtyModeScale = flirtyModeScaleObservable.get();
                }
            }
            // Bit 13: the first isLoadingHistory registration; the arrow is clickable only while
            // it is false, and a missing field counts as false, so the arrow is clickable.
            if ((0x1802000L & dirtyFlags) != 0L) {
                ObservableBoolean historyLoadingObservable;
                if (viewModel != null) {
                    historyLoadingObservable = viewModel.isLoadingHistory();
                } else {
                    historyLoadingObservable = null;
                }
                updateRegistration(13, historyLoadingObservable);
                arrowClickable = !(historyLoadingObservable != null ? historyLoadingObservable.get() : false);
            } else {
                arrowClickable = false;
            }
            // 0x1b24000 is bits 14, 17, 20, 21, 23 and 24: getShowEmpty is the first operand of
            // three conditions, paired with getQuizEnabled (17), isSending (20) and getQuizActive
            // (21), so a change to any of those re-reads it.
            if ((dirtyFlags & 0x1b24000L) != 0L) {
                ObservableBoolean chatEmptyObservable;
                if (viewModel != null) {
                    chatEmptyObservable = viewModel.getShowEmpty();
                } else {
                    chatEmptyObservable = null;
                }
                updateRegistration(14, chatEmptyObservable);
                if (chatEmptyObservable != null) {
                    chatEmpty = chatEmptyObservable.get();
                } else {
                    chatEmpty = false;
                }
                // Bit 42 (0x40000000000), set while getShowEmpty is true, is what allows the later
                // getQuizEnabled read.
                if ((dirtyFlags & 0x1824000L) != 0L) {
                    if (chatEmpty) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // Bit 52 (4503599627370496), set while getShowEmpty is true, allows the later
                // isSending read for titleText3.
                if ((dirtyFlags & 0x1904000L) != 0L) {
                    dirtyFlags |= chatEmpty ? 4503599627370496L : 2251799813685248L;
                }
                // While getShowEmpty is true, bit 0 of dirtyFlags2 allows the getQuizActive read
                // for actionButtonOne.
                if ((dirtyFlags & 0x1a04000L) != 0L) {
                    if (chatEmpty) {
                        dirtyFlags2 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
            } else {
                chatEmpty = false;
            }
            // Bit 15: getAvatarIcon is a resource id handed to BindingAdapters.setImageRes for
            // closeButton; 0 when the field is absent.
            if ((dirtyFlags & 0x1808000L) != 0L) {
                ObservableInt headerIconObservable;
                if (viewModel != null) {
                    headerIconObservable = viewModel.getAvatarIcon();
                } else {
                    headerIconObservable = null;
                }
                updateRegistration(15, headerIconObservable);
                if (headerIconObservable != null) {
                    headerIconRes = headerIconObservable.get();
                } else {
                    headerIconRes = 0;
                }
            } else {
                headerIconRes = 0;
            }
            // Bits 16 and 21: getShowBanner drives footerLayout directly and is the first operand
            // of buttonsLayout's condition with getQuizActive, so a getQuizActive change re-reads
            // it too.
            long upsellMask = dirtyFlags & 0x1a10000L;
            if (upsellMask != 0L) {
                ObservableBoolean upsellObservable;
                if (viewModel != null) {
                    upsellObservable = viewModel.getShowBanner();
                } else {
                    upsellObservable = null;
                }
                updateRegistration(16, upsellObservable);
                if (upsellObservable != null) {
                    upsellVisible = upsellObservable.get();
                } else {
                    upsellVisible = false;
                }
                if (upsellMask != 0L) {
                    // 268435456 is bit 28 (0x10000000), which lets the later getQuizActive read
                    // happen for buttonsLayout.
                    dirtyFlags |= upsellVisible ? 268435456L : 134217728L;
                }
                // The footer depends only on bit 16: footerLayout is GONE while getShowBanner is
                // true and VISIBLE while it is false.
                long footerMask = 0x1810000L & dirtyFlags;
                if (footerMask != 0L) {
                    boolean upsellHidden = !upsellVisible;
                    if (footerMask != 0L) {
                        dirtyFlags |= upsellHidden ? 1099511627776L : 549755813888L;
                    }
                    if (!upsellHidden) {
                        footerVisibility = 8;
                    } else {
                        footerVisibility = 0;
                    }
                } else {
                    footerVisibility = 0;
                }
            } else {
                upsellVisible = false;
                footerVisibility = 0;
            }
            // Bit 18: getBannerType supplies three resource ids; a null type gives 0 for each,
            // which becomes null text and an image id of 0.
            if ((0x1840000L & dirtyFlags) != 0L) {
                ObservableField<AiChatViewModel.AiBannerType> bannerField;
                if (viewModel != null) {
                    bannerField = viewModel.getBannerType();
                } else {
                    bannerField = null;
                }
                updateRegistration(18, bannerField);
                AiChatViewModel.AiBannerType banner;
                if (bannerField != null) {
                    banner = bannerField.get();
                } else {
                    banner = null;
                }
                int title;
                int description;
                if (banner != null) {
                    bannerIconId = banner.getIconId();
                    description = banner.getDescription();
                    title = banner.getTitle();
                } else {
                    description = 0;
                    title = 0;
                    bannerIconId = 0;
                }
                // Both strings are looked up from the banner's resource ids on every pass that
                // touches field 18 and has a banner.
                bannerDescription = description != 0 ? getRoot().getContext().getString(description) : null;
                bannerTitle = title != 0 ? getRoot().getContext().getString(title) : null;
            } else {
                bannerDescription = null;
                bannerTitle = null;
                bannerIconId = 0;
            }
            // Bit 19: isFlirtyMode chooses headerLayout's background, header_background_0fb6 when
            // true and header_background when false.
            long flirtyModeEnabledMask = dirtyFlags & 0x1880000L;
            if (flirtyModeEnabledMask != 0L) {
                if (viewModel != null) {
                    flirtyModeEnabledObservable = viewModel.isFlirtyMode();
                } else {
                    flirtyModeEnabledObservable = null;
                }
                updateRegistration(19, flirtyModeEnabledObservable);
                if (flirtyModeEnabledObservable != null) {
                    flirtyModeEnabled = flirtyModeEnabledObservable.get();
                } else {
                    flirtyModeEnabled = false;
                }
                if (flirtyModeEnabledMask != 0L) {
                    dirtyFlags |= flirtyModeEnabled ? 1125899906842624L : 562949953421312L;
                }
                if (flirtyModeEnabled) {
                    headerBackground = AppCompatResources.getDrawable(headerLayout.getContext(), R.drawable.header_background_0fb6);
                } else {
                    headerBackground = AppCompatResources.getDrawable(headerLayout.getContext(), R.drawable.header_background);
                }
            } else {
                headerBackground = null;
                flirtyModeEnabledObservable = null;
                flirtyModeEnabled = false;
            }
            // Bits 6 and 20: isSending is the first operand of subtitleText's condition with
            // getFlirtyModeVisible, so it is re-read when that changes as well.
            long videosMask = dirtyFlags & 0x1900040L;
            if (videosMask != 0L) {
                if (viewModel != null) {
                    videosAvailableObservable = viewModel.isSending();
                } else {
                    videosAvailableObservable = null;
                }
                updateRegistration(20, videosAvailableObservable);
                if (videosAvailableObservable != null) {
                    videosAvailable = videosAvailableObservable.get();
                } else {
                    videosAvailable = false;
                }
                if (videosMask != 0L) {
                    if (videosAvailable) {
                        // Bit 36 (0x1000000000), set while isSending is true, lets the second
                        // stage read getFlirtyModeVisible again for subtitleText.
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            } else {
                videosAvailableObservable = null;
                videosAvailable = false;
            }
            // Bits 22 to 24: the second isLoadingHistory registration, which sets searchInput's
            // enabled state, hint text and hint color.
            long inputMask = dirtyFlags & 0x1c00000L;
            if (inputMask != 0L) {
                ObservableBoolean historyLoadingObservable;
                if (viewModel != null) {
                    historyLoadingObservable = viewModel.isLoadingHistory();
                } else {
                    historyLoadingObservable = null;
                }
                updateRegistration(22, historyLoadingObservable);
                boolean historyLoading;
                if (historyLoadingObservable != null) {
                    historyLoading = historyLoadingObservable.get();
                } else {
                    historyLoading = false;
                }
                if (inputMask != 0L) {
                    long loadingFlags;
                    long loadingFlagsHigh;
                    if (historyLoading) {
                        loadingFlags = dirtyFlags | 0x40000000L;
                        loadingFlagsHigh = 1152921504606846976L;
                    } else {
                        loadingFlags = dirtyFlags | 0x20000000L;
                        loadingFlagsHigh = 576460752303423488L;
                    }
                    dirtyFlags = loadingFlags | loadingFlagsHigh;
                }
                if (historyLoading) {
                    inputHintColor = ViewDataBinding.getColorFromResource(searchInput, R.color.input_hint_color_042d);
                } else {
                    inputHintColor = ViewDataBinding.getColorFromResource(searchInput, R.color.input_hint_color);
                }
                // While history loads the input is disabled with input_hint in
                // input_hint_color_042d; otherwise it is enabled with input_hint_0800 in
                // input_hint_color.
                inputHint = searchInput.getResources().getString(historyLoading ? R.string.input_hint : R.string.input_hint_0800);
                inputEnabled = !historyLoading;
            } else {
                inputHintColor = 0;
                inputHint = null;
                inputEnabled = false;
            }
        } else {
            // No field, view-model or refresh bit is set, so every local gets its default, and
            // none is written because each view update below is guarded by a mask that is zero
            // here.
            pivotY = 0.0F;
            pivotX = 0.0F;
            listPadding = 0.0F;
            actionAlpha = 0.0F;
            flirtyModeScale = 0.0F;
            switcherVisibility = 0;
            headerBackground = null;
            menuVisibility = 0;
            chatAdapter = null;
            layoutManager = null;
            recyclerCallback = null;
            headerIconRes = 0;
            onTextChanged = null;
            flirtyToggleListener = null;
            topViewVisibility = 0;
            arrowClickable = false;
            footerVisibility = 0;
            progress = 0;
            arrowVisibility = 0;
            messageText = null;
            inputHintColor = 0;
            inputHint = null;
            inputEnabled = false;
            statusText = null;
            actionEnabled = false;
            quizAnswerAdapter = null;
            switcherVisibleObservable = null;
            scrollPosition = 0;
            flirtyButtonBackground = null;
            flirtyButtonText = null;
            switcherVisible = false;
            flirtyModeEnabled = false;
            modeSwitchAvailable = false;
            hasStatusText = false;
            chatEmpty = false;
            bannerTitle = null;
            bannerDescription = null;
            upsellVisible = false;
            flirtyModeEnabledObservable = null;
            videosAvailableObservable = null;
            videosAvailable = false;
            progressMax = 0;
            bannerIconId = 0;
        }
        // The second stage evaluates the right-hand side of each two-observable condition only
        // when the first stage set the matching high bit, so an observable is read and registered
        // only while its partner makes it matter.
        boolean switcherHidden;
        // Reached only while getHintText counts as present; otherwise switcherHidden stays false
        // and progressBar stays gone. Without a view model the observable from the first stage is
        // kept.
        if ((dirtyFlags & 0x4000000000000000L) != 0L) {
            if (viewModel != null) {
                switcherVisibleObservable = viewModel.getFlirtyModeVisible();
            }
            updateRegistration(6, switcherVisibleObservable);
            if (switcherVisibleObservable != null) {
                switcherVisible = switcherVisibleObservable.get();
            }
            if ((dirtyFlags & 0x1800040L) != 0L) {
                dirtyFlags2 |= !switcherVisible ? 512L : switcherVisibleFlag;
            }
            switcherHidden = !switcherVisible;
        } else {
            switcherHidden = false;
        }
        boolean quizEnabled;
        // Only while getShowEmpty is true (bit 42) is getQuizEnabled read and registered as id 17;
        // otherwise quizEnabled stays false and no updateRegistration call for id 17 is made on
        // this pass.
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            ObservableBoolean quizEnabledObservable;
            if (viewModel != null) {
                quizEnabledObservable = viewModel.getQuizEnabled();
            } else {
                quizEnabledObservable = null;
            }
            updateRegistration(17, quizEnabledObservable);
            if (quizEnabledObservable != null) {
                quizEnabled = quizEnabledObservable.get();
            } else {
                quizEnabled = false;
            }
        } else {
            quizEnabled = false;
        }
        boolean flirtyModeDisabled;
        // Only while isReveal is true (bit 54) is isFlirtyMode read again for modeSwitchRoot;
        // without a view model the first stage's observable is used.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            ObservableBoolean flirtyModeObservable = viewModel != null ? viewModel.isFlirtyMode() : flirtyModeEnabledObservable;
            updateRegistration(19, flirtyModeObservable);
            if (flirtyModeObservable != null) {
                flirtyModeEnabled = flirtyModeObservable.get();
            }
            if ((dirtyFlags & 0x1880000L) != 0L) {
                dirtyFlags |= flirtyModeEnabled ? 1125899906842624L : 562949953421312L;
            }
            flirtyModeDisabled = !flirtyModeEnabled;
        } else {
            flirtyModeDisabled = false;
        }
        boolean videosUnavailable;
        // Only while getShowEmpty is true (bit 52) is isSending read for titleText3's condition.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            ObservableBoolean videosObservable = viewModel != null ? viewModel.isSending() : videosAvailableObservable;
            updateRegistration(20, videosObservable);
            if (videosObservable != null) {
                videosAvailable = videosObservable.get();
            }
            if ((dirtyFlags & 0x1900040L) != 0L) {
                if (videosAvailable) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            videosUnavailable = !videosAvailable;
        } else {
            videosUnavailable = false;
        }
        // getQuizActive is needed when getShowBanner is true (bit 28, for buttonsLayout) or
        // getShowEmpty is true (bit 0 of dirtyFlags2, for actionButtonOne), and one read serves
        // both; its negation is kept only in the banner case.
        long previewMask = dirtyFlags & 0x10000000L;
        boolean previewDisabled;
        boolean previewEnabled;
        if (previewMask == 0L && (dirtyFlags2 & 1L) == 0L) {
            previewEnabled = false;
            previewDisabled = false;
        } else {
            ObservableBoolean previewObservable;
            if (viewModel != null) {
                previewObservable = viewModel.getQuizActive();
            } else {
                previewObservable = null;
            }
            updateRegistration(21, previewObservable);
            if (previewObservable != null) {
                previewEnabled = previewObservable.get();
            } else {
                previewEnabled = false;
            }
            if (previewMask != 0L) {
                previewDisabled = !previewEnabled;
            } else {
                previewDisabled = false;
            }
        }
        // buttonsLayout is visible only when getShowBanner is true and getQuizActive is false:
        // banner true with quiz inactive gives previewDisabled true and VISIBLE (0), while banner
        // false forces previewDisabled false and GONE (8).
        long buttonsMask = dirtyFlags & 0x1a10000L;
        int buttonsVisibility;
        if (buttonsMask != 0L) {
            if (!upsellVisible) {
                previewDisabled = false;
            }
            if (buttonsMask != 0L) {
                dirtyFlags |= previewDisabled ? 67108864L : 33554432L;
            }
            if (!previewDisabled) {
                buttonsVisibility = 8;
            } else {
                buttonsVisibility = 0;
            }
        } else {
            buttonsVisibility = 0;
        }
        // actionButtonTwo is visible only when getShowEmpty and getQuizEnabled are both true; a
        // false getShowEmpty overrides whatever quizEnabled held.
        long actionTwoMask = dirtyFlags & 0x1824000L;
        int actionTwoVisibility;
        if (actionTwoMask != 0L) {
            if (!chatEmpty) {
                quizEnabled = false;
            }
            if (actionTwoMask != 0L) {
                dirtyFlags |= quizEnabled ? 70368744177664L : 35184372088832L;
            }
            if (!quizEnabled) {
                actionTwoVisibility = 8;
            } else {
                actionTwoVisibility = 0;
            }
        } else {
            actionTwoVisibility = 0;
        }
        int statusTextVisibility;
        // titleText3 is visible only when getShowEmpty is true and isSending is false;
        // videosUnavailable stays false unless bit 52 led to an isSending read, so a false
        // getShowEmpty already gives GONE.
        if ((dirtyFlags & 0x1904000L) != 0L) {
            statusTextVisibility = (!chatEmpty ? false : videosUnavailable) ? 0 : 8;
        } else {
            statusTextVisibility = 0;
        }
        // modeSwitchRoot is visible only when isReveal is true and isFlirtyMode is false; a false
        // isReveal clears flirtyModeDisabled and gives GONE.
        long modeSwitchVisibilityMask = dirtyFlags & 0x1880008L;
        int modeSwitchVisibility;
        if (modeSwitchVisibilityMask != 0L) {
            if (!modeSwitchAvailable) {
                flirtyModeDisabled = false;
            }
            if (modeSwitchVisibilityMask != 0L) {
                dirtyFlags |= flirtyModeDisabled ? 281474976710656L : 140737488355328L;
            }
            modeSwitchVisibility = flirtyModeDisabled ? 0 : 8;
        } else {
            modeSwitchVisibility = 0;
        }
        // progressBar is visible only when the hint counts as present and getFlirtyModeVisible is
        // false. With no view model the hint is null, which counts as present, and the visibility
        // read falls back to false, so progressBar ends up VISIBLE.
        long progressVisibilityMask = dirtyFlags & 0x1800050L;
        int progressVisibility;
        if (progressVisibilityMask != 0L) {
            boolean progressShown;
            if (hasStatusText) {
                progressShown = switcherHidden;
            } else {
                progressShown = false;
            }
            if (progressVisibilityMask != 0L) {
                dirtyFlags |= progressShown ? 17592186044416L : 8796093022208L;
            }
            progressVisibility = progressShown ? 0 : 8;
        } else {
            progressVisibility = 0;
        }
        // actionButtonOne is visible only when getShowEmpty and getQuizActive are both true.
        long flirtyButtonMask = dirtyFlags & 0x1a04000L;
        int flirtyButtonVisibility;
        if (flirtyButtonMask != 0L) {
            if (!chatEmpty) {
                previewEnabled = false;
            }
            if (flirtyButtonMask != 0L) {
                dirtyFlags |= previewEnabled ? 72057594037927936L : 36028797018963968L;
            }
            flirtyButtonVisibility = previewEnabled ? 0 : 8;
        } else {
            flirtyButtonVisibility = 0;
        }
        // Bit 36 means isSending is true, so subtitleText's condition needs a current
        // getFlirtyModeVisible value; this replaces the switcherHidden value from the progress
        // block.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            ObservableBoolean switcherObservable = viewModel != null ? viewModel.getFlirtyModeVisible() : switcherVisibleObservable;
            updateRegistration(6, switcherObservable);
            switcherHidden = !(switcherObservable != null ? switcherObservable.get() : switcherVisible);
        }
        // subtitleText is GONE when its mask is set and either isSending is false or
        // getFlirtyModeVisible is true, so isSending true with getFlirtyModeVisible false is the
        // only VISIBLE case; its write reuses this mask.
        long subtitleMask = dirtyFlags & 0x1900040L;
        int subtitleVisibility;
        if (subtitleMask != 0L && (!videosAvailable ? true : !switcherHidden)) {
            subtitleVisibility = 8;
        } else {
            subtitleVisibility = 0;
        }
        // From here each view is written only when its mask matches, using the values worked out
        // above; a view whose mask is clear keeps its current state.
        if ((dirtyFlags & 0x1800400L) != 0L) {
            rootView.setVisibility(topViewVisibility);
        }
        if ((dirtyFlags & 0x1808000L) != 0L) {
            BindingAdapters.setImageRes(closeButton, headerIconRes);
        }
        // Bit 24 alone: these calls run only on a pass that follows invalidateAll, which the
        // constructor triggers, so the click listeners, tabLayout's inset padding, the Lottie
        // asset and the text watcher are set on each full refresh but not on a view-model change.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            backButton.setOnClickListener(callbackOne);
            searchIcon.setOnClickListener(callbackThree);
            menuIcon.setOnClickListener(callbackFour);
            WindowInsetsHelper.applyInsetsAsPadding(tabLayout, false, true, false, false);
            contentLayout.setOnClickListener(callbackSwitcher);
            BindingAdapters.setLottieAsset(loadingAnimation, "anim_flirty_mode_switcher.lottie");
            modeSwitchRoot.setOnClickListener(callbackRoot);
            actionButtonOne.setOnClickListener(callbackActionOne);
            actionButtonTwo.setOnClickListener(callbackTwo);
            // With only the last argument given, setTextWatcher installs a watcher that calls
            // inverseTextListener.onChange after each edit, which is how typed text reaches
            // getInputText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, inverseTextListener);
        }
        if ((dirtyFlags & 0x1800200L) != 0L) {
            menuIcon.setVisibility(menuVisibility);
        }
        if ((dirtyFlags & 0x1880000L) != 0L) {
            headerLayout.setBackground(headerBackground);
        }
        // Wiring that depends on the view model but on no observable: the scroll listener, layout
        // manager, chat adapter, loadingAnimation's click listener and text-change callback, and
        // actionButtonTwo's pivot, so its scale grows from the point given by getCenterOffset and
        // getBannerHalfHeight.
        if ((dirtyFlags & 0x1800000L) != 0L) {
            // The returned listener is stored so the next pass can hand it back as the one to
            // replace.
            boundRecyclerCallback = BindingAdapters.swapOnScrollListener(recyclerView, boundRecyclerCallback, recyclerCallback);
            BindingAdapters.setLayoutManagerIfNull(recyclerView, layoutManager);
            BindingAdapters.setAdapterWithBinder(recyclerView, chatAdapter, null, 0);
            loadingAnimation.setOnClickListener(flirtyToggleListener);
            BindingAdapters.setOnTextChanged(searchInput, onTextChanged);
            // View pivot, alpha and scale setters exist from API level 11, so these writes are
            // skipped on older platforms.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                actionButtonTwo.setPivotX(pivotX);
                actionButtonTwo.setPivotY(pivotY);
            }
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            loadingAnimation.setVisibility(switcherVisibility);
        }
        // The banner description goes to titleText and the banner title to counterText.
        if ((0x1840000L & dirtyFlags) != 0L) {
            BindingAdapters.setImageRes(emptyIcon, bannerIconId);
            TextViewBindingAdapter.setText(titleText, bannerDescription);
            TextViewBindingAdapter.setText(counterText, bannerTitle);
        }
        if ((0x1800800L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(listRecyclerView, listPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(listRecyclerView, listPadding);
            TextViewBindingAdapter.setText(actionButtonOne, flirtyButtonText);
            actionButtonOne.setBackground(flirtyButtonBackground);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
            BindingAdapters.setGridSpanCount(scrollPosition, listRecyclerView);
        }
        if ((0x1800080L & dirtyFlags) != 0L) {
            BindingAdapters.setAdapterWithBinder(listRecyclerView, quizAnswerAdapter, null, 0);
        }
        if ((dirtyFlags & 0x1880008L) != 0L) {
            modeSwitchRoot.setVisibility(modeSwitchVisibility);
        }
        if ((dirtyFlags & 0x1a04000L) != 0L) {
            actionButtonOne.setVisibility(flirtyButtonVisibility);
        }
        if ((0x1800020L & dirtyFlags) != 0L) {
            actionButtonTwo.setEnabled(actionEnabled);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                actionButtonTwo.setAlpha(actionAlpha);
            }
        }
        if ((0x1801000L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            actionButtonTwo.setScaleY(flirtyModeScale);
            actionButtonTwo.setScaleX(flirtyModeScale);
        }
        if ((dirtyFlags & 0x1824000L) != 0L) {
            actionButtonTwo.setVisibility(actionTwoVisibility);
        }
        if ((0x1800010L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleText3, statusText);
        }
        if ((dirtyFlags & 0x1904000L) != 0L) {
            titleText3.setVisibility(statusTextVisibility);
        }
        if (subtitleMask != 0L) {
            subtitleText.setVisibility(subtitleVisibility);
        }
        // All three input properties follow the second isLoadingHistory registration (bit 22).
        if ((0x1c00000L & dirtyFlags) != 0L) {
            searchInput.setEnabled(inputEnabled);
            searchInput.setHint(inputHint);
            searchInput.setHintTextColor(inputHintColor);
        }
        // Text and arrow share bit 0, so the arrow appears or disappears as soon as the typed
        // text, fed back through inverseTextListener, becomes non-empty or empty.
        if ((dirtyFlags & 0x1800001L) != 0L) {
            TextViewBindingAdapter.setText(searchInput, messageText);
            arrowIcon.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x1800004L) != 0L) {
            progressBar.setMax(progressMax);
        }
        if ((0x1800100L & dirtyFlags) != 0L) {
            progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x1800050L) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
        if ((0x1810000L & dirtyFlags) != 0L) {
            footerLayout.setVisibility(footerVisibility);
        }
        // setOnClickListener makes a view clickable, so setClickable has to come after it for the
        // arrow to stay unclickable while history loads.
        if ((0x1802000L & dirtyFlags) != 0L) {
            View view = arrowIcon;
            view.setOnClickListener(callbackSix);
            view.setClickable(arrowClickable);
        }
        if ((dirtyFlags & 0x1a10000L) != 0L) {
            buttonsLayout.setVisibility(buttonsVisibility);
        }
    }

    /**
     * True while either word has any bit set; the bits are reset only at the start of
     * executeBindings or by invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L && this.dirtyFlags2 == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Sets only bit 24 (0x1000000) and clears the second word; every mask in executeBindings
     * includes bit 24, so the next pass recomputes and writes every view and also runs the setup
     * block.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16777216L;
            this.dirtyFlags2 = 0L;
        }
        requestRebind();
    }

    /**
     * Receives the view array from mapBindings; 23 is the number of observable ids, matching
     * onFieldChange's ids 0 to 22, and the other arguments give the superclass its view fields by
     * array slot.
     */
    private FlirtyModeSwitcherBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 23, (View) objects[10], (AppCompatImageView) objects[5], (AppCompatImageView) objects[3], (AppCompatImageView) objects[17], (AppCompatImageView) objects[12], (LinearLayout) objects[1], (RelativeLayout) objects[2], (RelativeLayout) objects[4], (RecyclerView) objects[11], (LottieAnimationView) objects[6], (AppCompatImageView) objects[14], (RecyclerView) objects[23], (FrameLayout) objects[28], (AppCompatEditText) objects[19], (ProgressBar) objects[9], (LinearLayout) objects[22], (AppCompatImageView) objects[20], (LinearLayout) objects[18], (AppCompatImageView) objects[26], (AppCompatTextView) objects[16], (TextView) objects[27], (AppCompatTextView) objects[15], (TextView) objects[25]);
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag unset.
        this.rootView.setTag(null);
        this.closeButton.setTag(null);
        this.backButton.setTag(null);
        this.searchIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.loadingAnimation.setTag(null);
        this.emptyIcon.setTag(null);
        this.listRecyclerView.setTag(null);
        ((FrameLayout) objects[0]).setTag(null);
        this.modeSwitchRoot = (RelativeLayout) objects[13];
        this.modeSwitchRoot.setTag(null);
        this.actionButtonOne = (AppCompatTextView) objects[21];
        this.actionButtonOne.setTag(null);
        this.actionButtonTwo = (AppCompatTextView) objects[24];
        this.actionButtonTwo.setTag(null);
        this.titleText3 = (AppCompatTextView) objects[7];
        this.titleText3.setTag(null);
        this.subtitleText = (AppCompatTextView) objects[8];
        this.subtitleText.setTag(null);
        this.searchInput.setTag(null);
        this.progressBar.setTag(null);
        this.footerLayout.setTag(null);
        this.arrowIcon.setTag(null);
        this.buttonsLayout.setTag(null);
        this.titleText.setTag(null);
        this.counterText.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find it again
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        // These ids are the sourceIds that onClick switches on. 1 is back, 2 the content
        // layout, 3 the menu, 4 the mode switch root, 5 search, 6 the arrow, 7 actionButtonOne and
        // 8 actionButtonTwo.
        this.callbackRoot = new CallbackListener(this, 4);
        this.callbackTwo = new CallbackListener(this, 8);
        this.callbackActionOne = new CallbackListener(this, 7);
        this.callbackSwitcher = new CallbackListener(this, 2);
        this.callbackThree = new CallbackListener(this, 5);
        this.callbackFour = new CallbackListener(this, 3);
        this.callbackSix = new CallbackListener(this, 6);
        this.callbackOne = new CallbackListener(this, 1);
        // invalidateAll comes last so the first pass it schedules finds the eight callbacks
        // already built for the setup block to attach.
        invalidateAll();
    }

    /**
     * Forwards each click, with its view, to onFlirtyModeClick of the view model that was set last.
     */
    public static class ButtonClickListener implements View.OnClickListener {
        /**
         * Null until setViewModel is called; executeBindings calls setViewModel before it attaches
         * this listener to loadingAnimation.
         */
        private AiChatViewModel viewModel;

        /**
         * Returns this so the call can be chained.
         */
        public final ButtonClickListener setViewModel(AiChatViewModel value) {
            this.viewModel = value;
            return this;
        }

        @Override
        public final void onClick(View view) {
            this.viewModel.onFlirtyModeClick(view);
        }
    }

    static {
        // Only these four views are looked up by id; their slots 25 to 28 follow slots 0 to 24,
        // which is why mapBindings is asked for 29 entries.
        sViewsWithIds.put(R.id.status_text, 25);
        sViewsWithIds.put(R.id.icon2y, 26);
        sViewsWithIds.put(R.id.label_view, 27);
        sViewsWithIds.put(R.id.overlay_layout, 28);
    }
}
