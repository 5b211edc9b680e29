/*
 * Binds a private chat screen's views to a ChatPrivateVM and writes user input back into it.
 * Twenty-eight observables, read from the view model or from its FadeController, each own one bit
 * of dirtyFlags; setting the view model sets bit 28, and invalidateAll sets bit 29. A change
 * notification lands in onFieldChange, which sets that bit so a rebind is requested.
 * executeBindings then snapshots and clears the flags, re-reads only the observables whose masks
 * are touched, derives visibilities, and pushes values into the views and the three included
 * layouts. Typed text and the switch state flow back through two inverse listeners, and clicks
 * arrive in onClick as integer ids.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.ChatMessagesAdapter;
import com.priteno.model.enums.Interests;
import com.priteno.utils.FadeController;
import com.priteno.utils.SideSpacingDecoration;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.ChatPrivateVM;
import com.priteno.views.ChatAiFastMessagesView;
import com.priteno.views.ChatAvatarTooltipView;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.views.ListAiFastMessagesView;
import com.priteno.views.StoriesAvatarView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Extends ChatPrivateBinding5, which receives most view references and holds the viewModel field
 * used here. This class adds the views it keeps itself, the bindings of three included layouts,
 * and the callbacks that route clicks into onClick(int).
 */
public class ChatPrivateBinding6 extends ChatPrivateBinding5 implements CallbackListener.OnClickListener {
    /**
     * Records which include tags sit under which parent slot of the binding array. The static
     * block below fills it, and mapBindings uses it to place each included layout's binding.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 29 to 35, so mapBindings can place views that are located by their
     * id.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    // Bit masks of the observables and variables that changed since the last binding pass
    private long dirtyFlags = -1L;
    /**
     * In executeBindings only the local copy of this word gains bits, and those bits record which
     * branch a derived boolean took. The stored field is set back to zero by both executeBindings
     * and invalidateAll.
     */
    private long dirtyFlags2 = -1L;

    /**
     * Bindings of the included layouts, taken from slots 26, 27 and 28. Each one receives the view
     * model in executeBindings and is executed, checked for pending work and invalidated together
     * with this binding.
     */
    private final ChatPrivateBinding3 blockedLayout;
    private final ChatPrivateBaseBinding blockedByUserLayout;
    private final ChatPrivateBinding7 reportLayout;

    /**
     * Views held by this class rather than the parent binding, taken from slots 12, 14, 15, 16, 24
     * and 25 in the constructor.
     */
    @NonNull
    private final RelativeLayout blockedRoot;
    @NonNull
    private final FrameLayout avatarContainer;
    @NonNull
    private final LottieAnimationView avatarAnimation;
    @NonNull
    private final AppCompatImageView avatarImage;
    @NonNull
    private final AppCompatTextView nameText;
    @NonNull
    private final AppCompatTextView subtitleText;

    /**
     * One callback per clickable view; the integer each carries decides which view model method
     * onClick calls. The field names do not match those methods, so trace by id: sendCallback
     * carries 2, which onClick sends to openProfileAction.
     */
    private final CallbackListener sendCallback;
    private final CallbackListener blockCallback;
    private final CallbackListener reportCallback;
    private final CallbackListener attachCallback;
    private final CallbackListener backCallback;
    private final CallbackListener closeCallback;
    private final CallbackListener muteCallback;
    private final CallbackListener moreCallback;
    private final CallbackListener retryCallback;

    /**
     * Created on the first pass that has a non-null view model and reused afterwards; later passes
     * only replace the view model reference they hold.
     */
    private ChatPrivateBinding6.ViewClickListener clickListener;
    private ChatPrivateBinding6.CheckedChangeListener checkedListener;
    /**
     * The scroll listener currently on messagesList, as returned by the last swapOnScrollListener
     * call; the next call gets it back as the previous listener.
     */
    private RecyclerView.OnScrollListener boundListListener;

    static {
        // Thirty-six slots, matching the count given to mapBindings: indexes 0 to 25 are views
        // used directly, 26 to 28 are included layouts, and 29 to 35 come from VIEWS_WITH_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(36);
        // The report layer is included under the root view (slot 0), and its binding lands in slot
        // 28.
        INCLUDES.setIncludes(
                0,
                new String[]{"chat_private_report_layer"},
                new int[]{28},
                new int[]{R.layout.chat_private_report_layer});
        // Both blocked layers are included under the view in slot 8, which the parent binding
        // receives as a FrameLayout; their bindings land in slots 26 and 27.
        INCLUDES.setIncludes(
                8,
                new String[]{"chat_private_blocked_layer", "chat_private_blocked_by_user_layer"},
                new int[]{26, 27},
                new int[]{R.layout.chat_private_blocked_layer, R.layout.chat_private_blocked_by_user_layer});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.divider, 29);
        VIEWS_WITH_IDS.put(R.id.emojiContainer, 30);
        VIEWS_WITH_IDS.put(R.id.emojiButton, 31);
        VIEWS_WITH_IDS.put(R.id.attachIcon, 32);
        VIEWS_WITH_IDS.put(R.id.notifySwitch, 33);
        VIEWS_WITH_IDS.put(R.id.sendButton, 34);
        VIEWS_WITH_IDS.put(R.id.micButton, 35);
    }

    /**
     * mapBindings walks the inflated view tree and returns a 36-slot array, which the private
     * constructor unpacks by index.
     */
    public ChatPrivateBinding6(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * The 28 passed to the parent is the number of observable slots, matching slot ids 0 to 27 in
     * onFieldChange. Every cast is positional, so each index must match the slot mapBindings gives
     * that view; a wrong index yields a ClassCastException or a binding to the wrong view.
     */
    private ChatPrivateBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 28,
                (ChatAiFastMessagesView) bindings[17], (ImageView) bindings[2],
                (AppCompatTextView) bindings[32], (ChatAvatarTooltipView) bindings[11],
                (FrameLayout) bindings[0], (FrameLayout) bindings[18],
                (FrameLayout) bindings[30], (FrameLayout) bindings[31],
                (FrameLayout) bindings[8], (ImageButton) bindings[10],
                (LinearLayout) bindings[29], (LinearLayout) bindings[34],
                (LinearLayout) bindings[1], (RelativeLayout) bindings[3],
                (TextView) bindings[5], (RecyclerView) bindings[9],
                (ImageView) bindings[20], (EditText) bindings[21],
                (AppCompatImageView) bindings[7], (Switch) bindings[23],
                (AppCompatImageView) bindings[22], (LinearLayout) bindings[19],
                (ImageView) bindings[35], (StoriesAvatarView) bindings[6],
                (GlideImageView) bindings[13], (TextView) bindings[4],
                (ImageView) bindings[33]
        );

        // Resets each bound view's tag to null now that mapBindings has placed the view in the
        // array.
        fastMessagesView.setTag(null);
        backgroundImage.setTag(null);
        avatarTooltip.setTag(null);
        inputContainer.setTag(null);
        attachContainer.setTag(null);
        emojiContainer.setTag(null);
        sendButton.setTag(null);
        messageContainer.setTag(null);
        toolbarLayout.setTag(null);
        titleText.setTag(null);
        messagesList.setTag(null);
        attachIcon.setTag(null);

        // setContainedBinding registers each included binding as contained by this one. All three
        // must be assigned before the invalidateAll call at the end of the constructor, because
        // invalidateAll calls into each of them.
        reportLayout = (ChatPrivateBinding7) bindings[28];
        setContainedBinding(reportLayout);

        blockedRoot = (RelativeLayout) bindings[12];
        blockedRoot.setTag(null);

        avatarAnimation = (LottieAnimationView) bindings[14];
        avatarAnimation.setTag(null);

        nameText = (AppCompatTextView) bindings[15];
        nameText.setTag(null);

        subtitleText = (AppCompatTextView) bindings[16];
        subtitleText.setTag(null);

        avatarContainer = (FrameLayout) bindings[24];
        avatarContainer.setTag(null);

        avatarImage = (AppCompatImageView) bindings[25];
        avatarImage.setTag(null);

        blockedLayout = (ChatPrivateBinding3) bindings[26];
        setContainedBinding(blockedLayout);

        blockedByUserLayout = (ChatPrivateBaseBinding) bindings[27];
        setContainedBinding(blockedByUserLayout);

        messageInput.setTag(null);
        emojiButton.setTag(null);
        notifySwitch.setTag(null);
        micButton.setTag(null);
        bottomBar.setTag(null);
        storiesAvatar.setTag(null);
        photoView.setTag(null);
        hintText.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, the key the data binding
        // library uses to find a binding from its view.
        view.setTag(R.id.dataBinding, this);

        // Each id here is a sourceId that onClick switches on. Ids 1 to 9 are each used once; the
        // views they are attached to are set in executeBindings under bit 29.
        sendCallback = new CallbackListener(this, 2);
        blockCallback = new CallbackListener(this, 3);
        reportCallback = new CallbackListener(this, 8);
        attachCallback = new CallbackListener(this, 9);
        backCallback = new CallbackListener(this, 1);
        closeCallback = new CallbackListener(this, 6);
        muteCallback = new CallbackListener(this, 7);
        moreCallback = new CallbackListener(this, 4);
        retryCallback = new CallbackListener(this, 5);
        // Sets bit 29 and schedules the first pass. It runs last so the included bindings and
        // callbacks it relies on already exist.
        invalidateAll();
    }

    /**
     * This is the inverse half of the message binding. Typed text goes into the view model's
     * getMessageText field, the same field executeBindings writes into messageInput. The
     * edit is dropped if the view model or that field is null.
     */
    private InverseBindingListener messageAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current text as a String. When executeBindings writes the field back into
            // messageInput, TextViewBindingAdapter.setText skips the write if the content is
            // unchanged, so the round trip does not loop or move the cursor.
            String tmpMessage = TextViewBindingAdapter.getTextString(messageInput);
            ChatPrivateVM vm = viewModel;
            if ((vm != null ? 1 : 0) != 0) {
                ObservableField<String> messageStr = vm.getMessageText();
                if ((messageStr == null ? 0 : 1) != 0) {
                    messageStr.set(tmpMessage);
                }
            }
        }
    };

    /**
     * This is the inverse half of the switch binding. The checked state goes into
     * getAiToggle, the same field that sets notifySwitch checked. It is dropped if the view
     * model or the field is null.
     */
    private InverseBindingListener switchAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the state at the moment of the change. The value comes back to notifySwitch
            // through CompoundButtonBindingAdapter.setChecked, which calls setChecked only when
            // the state differs, so the round trip stops there.
            boolean tmpBooleanSwitch = notifySwitch.isChecked();
            ChatPrivateVM vm = viewModel;
            if ((vm != null ? 1 : 0) != 0) {
                ObservableField<Boolean> paymentPreferences = vm.getAiToggle();
                if ((paymentPreferences == null ? 0 : 1) != 0) {
                    paymentPreferences.set(tmpBooleanSwitch);
                }
            }
        }
    };

    /**
     * Receives a slot id and the observable that notified; slot n sets bit 1L << n, so slot 15
     * sets 32768. Only handle 0, the id an observable sends when its whole value changes, marks
     * the slot dirty and returns true, which requests a rebind. Any other handle, or a slot
     * outside 0 to 27, returns false and changes nothing.
     */
    @Override
    protected final boolean onFieldChange(
            int localFieldId,
            Object localFieldObj,
            int handle) {
        switch (localFieldId) {
            // Slot 0 is the getMessageText field; it drives messageInput's text and micButton's
            // visibility.
            case 0: {
                ObservableField variable = (ObservableField) localFieldObj;
                switch (handle) {
                    case 0: {
                        // The flag update takes the same lock executeBindings uses to swap the
                        // flags out. An observable may be set from another thread, and the lock
                        // keeps that bit from being lost.
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 1L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 1 is getAiTyping, passed to the fast-messages view as its loading state.
            case 1: {
                ObservableBoolean variable = (ObservableBoolean) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 2L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 2 is the FadeController's getVisible flag, one of three inputs to the avatar
            // container's visibility.
            case 2: {
                ObservableBoolean variable = (ObservableBoolean) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 4L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 3 is getKeyboardVisible. While it is true, the switch, the attach icon, the
            // fast-messages view and the avatar container are all hidden.
            case 3: {
                ObservableBoolean variable = (ObservableBoolean) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 8L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 4 is getInterestList, forwarded to the fast-messages view.
            case 4: {
                ObservableField variable = (ObservableField) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 16L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 5 is getEmptyChatImageRes, the resource id set on avatarImage.
            case 5: {
                ObservableInt variable = (ObservableInt) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 32L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 6 is the blocked-by-user flag; it affects the list, the bottom bar, the send
            // button and the blocked-by-user layer.
            case 6: {
                ObservableBoolean variable = (ObservableBoolean) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 64L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 7 is the blocked flag; it affects the input container, the blocked layer, the
            // list, the bottom bar, the send button and the blocked-by-user layer.
            case 7: {
                ObservableBoolean variable = (ObservableBoolean) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 128L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 8 is the avatar URL, loaded into storiesAvatar and photoView.
            case 8: {
                ObservableField variable = (ObservableField) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 256L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 9 is getFastMessages, passed to the fast-messages view as its instructions.
            case 9: {
                ObservableField variable = (ObservableField) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 512L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 10 is the FadeController's getAlpha value, used as the avatar container's
            // scale.
            case 10: {
                ObservableFloat variable = (ObservableFloat) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 1024L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 11 is getStoryFragmentCount, passed to setStoriesProgress.
            case 11: {
                ObservableInt variable = (ObservableInt) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 2048L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 12 is getOnlineObservable, which shows or hides titleText.
            case 12: {
                ObservableBoolean variable = (ObservableBoolean) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 4096L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 13 is getReportVisibility, which shows or hides the report layer's root.
            case 13: {
                ObservableBoolean variable = (ObservableBoolean) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 8192L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 14 is the user name text, shown in four views.
            case 14: {
                ObservableField variable = (ObservableField) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 16384L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 15 is getAiShowSuggestions. It decides the list's bottom padding and, together
            // with the keyboard state, the fast-messages view and the avatar container.
            case 15: {
                ObservableField variable = (ObservableField) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 32768L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 16 is getScrollVisible, the first condition for showing the send button.
            case 16: {
                ObservableBoolean variable = (ObservableBoolean) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 65536L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 17 is getFastMessagesActive, the first condition for showing notifySwitch.
            case 17: {
                ObservableField variable = (ObservableField) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 131072L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 18 is getAiSuggestionsReceived, passed to setButtonVisible on the fast-messages
            // view.
            case 18: {
                ObservableBoolean variable = (ObservableBoolean) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 262144L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 19 is getReplySuggestions, passed to setMessages on the fast-messages view.
            case 19: {
                ObservableField variable = (ObservableField) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 524288L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 20 is isLoadingStatus, passed to setFallbackText on the fast-messages view.
            case 20: {
                ObservableBoolean variable = (ObservableBoolean) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 1048576L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 21 is getAgeText, shown in subtitleText.
            case 21: {
                ObservableField variable = (ObservableField) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 2097152L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 22 is getAiToggle, the switch's checked state; switchAttrChanged writes into
            // the same field.
            case 22: {
                ObservableField variable = (ObservableField) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 4194304L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 23 is getLoadMoreEnabled, the first condition for showing attachIcon.
            case 23: {
                ObservableBoolean variable = (ObservableBoolean) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 8388608L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 24 is getEmptyMessageState. It drives the toolbar, blockedRoot and, together
            // with slot 25, the tooltip.
            case 24: {
                ObservableBoolean variable = (ObservableBoolean) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 16777216L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 25 is getBoostedStoryVisible, the first condition for showing the avatar
            // tooltip.
            case 25: {
                ObservableBoolean variable = (ObservableBoolean) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 33554432L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 26 is getStoryViewedCount, which sets both the story count and the active state
            // on storiesAvatar.
            case 26: {
                ObservableInt variable = (ObservableInt) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 67108864L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            // Slot 27 is getAvatarDrawable, used as the placeholder for both avatar image loads.
            case 27: {
                ObservableField variable = (ObservableField) localFieldObj;
                switch (handle) {
                    case 0: {
                        synchronized (ChatPrivateBinding6.this) {
                            dirtyFlags |= 134217728L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
        }
        // Reached for any slot id outside 0 to 27.
        return false;
    }

    /**
     * Accepts only variable id 92, the view model, and returns false for any other id. Setting it
     * sets bit 28 (268435456). Every section of executeBindings that writes a view model value
     * tests that bit, except the bit-29 section that installs the fixed click callbacks. So a new
     * view model, or the same one passed again, recomputes the whole screen.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (92 == variableId) {
            viewModel = (ChatPrivateVM) value;
            synchronized (this) {
                dirtyFlags |= 268435456L;
            }
            // Tells listeners of this binding's own properties that the variable changed;
            // requestRebind then schedules executeBindings instead of running it right away.
            notifyPropertyChanged(92);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    /**
     * sourceId is the id given to each CallbackListener in the constructor. A click is ignored
     * when no view model is set. Ids 2 and 5 both call openProfileAction.
     */
    @Override
    public final void onClick(int sourceId) {
        ChatPrivateVM vm;
        // Each case reads viewModel at click time, so a click after the view model is replaced
        // reaches the new one. Ids by view: 1 backgroundImage, 2 toolbarLayout, 3 storiesAvatar, 4
        // sendButton, 5 photoView, 6 inputContainer, 7 attachIcon, 8 micButton, 9 avatarContainer.
        switch (sourceId) {
            case 1: {
                vm = viewModel;
                if ((vm == null ? 0 : 1) != 0) {
                    vm.resetNavigation();
                }
                break;
            }
            case 2: {
                vm = viewModel;
                if ((vm == null ? 0 : 1) != 0) {
                    vm.openProfileAction();
                }
                break;
            }
            case 3: {
                vm = viewModel;
                if ((vm == null ? 0 : 1) != 0) {
                    vm.sendStoryReply();
                }
                break;
            }
            case 4: {
                vm = viewModel;
                if ((vm == null ? 0 : 1) != 0) {
                    vm.scrollToBottom();
                }
                break;
            }
            case 5: {
                vm = viewModel;
                if ((vm == null ? 0 : 1) != 0) {
                    vm.openProfileAction();
                }
                break;
            }
            case 6: {
                vm = viewModel;
                if ((vm == null ? 0 : 1) != 0) {
                    vm.unblockUser();
                }
                break;
            }
            case 7: {
                vm = viewModel;
                if ((vm == null ? 0 : 1) != 0) {
                    vm.onAttachClick();
                }
                break;
            }
            case 8: {
                vm = viewModel;
                if ((vm == null ? 0 : 1) != 0) {
                    vm.sendMessage();
                }
                break;
            }
            case 9: {
                vm = viewModel;
                if ((vm == null ? 0 : 1) != 0) {
                    vm.onFeatureEnabled();
                }
                break;
            }
            default:
        }
    }

    /**
     * Runs one binding pass in three stages. First it reads the dirty observables and derives
     * single values. Next it evaluates compound conditions, reading a second operand only when the
     * first one makes it matter. Last it writes to a view only where that view's mask is dirty. A
     * mask such as 0x30008000 is the slot bit (slot 15, 32768) plus bit 28 and bit 29, so a change
     * to that field, a new view model or invalidateAll each recompute the section.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlagsLocal;
        long dirtyFlags2Local;
        // Taking and clearing the flags in one locked step means a change notified during this
        // pass sets a fresh bit and causes another pass; it is not erased by this one.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
            dirtyFlags2Local = dirtyFlags2;
            dirtyFlags2 = 0L;
        }
        // Read once, and every section uses this local. With a null view model each getter result
        // falls back to null, false or 0.
        ChatPrivateVM vm = viewModel;
        float avatarScale = 0.0F;
        ObservableBoolean blockedObservable;
        int titleVisibility;
        boolean fastMessagesShown;
        ObservableField<Boolean> fastMessagesShownField;
        Boolean fastMessagesShownValue;
        boolean sendAvailable;
        boolean switchAvailable;
        boolean avatarAnimationVisible;
        boolean attachAvailable;
        boolean avatarHeaderShown;
        List<Interests> interests;
        Function1<Editable, Unit> onTextChanged;
        int micVisibility;
        float listPadding;
        boolean switchChecked;
        ViewClickListener emojiClickListener;
        boolean tooltipAvailable;
        String messageText;
        RecyclerView.OnScrollListener listListener;
        int storiesCount;
        boolean fastMessagesLoading;
        boolean fastMessagesCollapsed;
        int toolbarVisibility;
        int storiesMode;
        int reportVisibility;
        int headerVisibility;
        boolean hasStories;
        ObservableBoolean avatarHeaderObservable;
        ArrayList<String> savedMessages;
        int avatarIcon;
        Function1<String, Unit> onMessageClick;
        Function1<ListAiFastMessagesView.AiFastMessageStyle, Unit> onStyleClick;
        List<String> suggestions;
        boolean blockedByUser;
        ObservableBoolean blockedByUserObservable;
        Function0<Unit> onRetryClick;
        boolean blocked;
        SideSpacingDecoration listDecoration;
        String subtitle;
        boolean fastMessagesRefreshing;
        CheckedChangeListener switchListener;
        ChatMessagesAdapter adapter;
        LinearLayoutManager layoutManager;
        String displayName;
        int inputVisibility;
        String avatarUrl;
        Drawable avatarPlaceholder;
        // Checks bits 0 to 29. If none is set, every value gets its default in the final else
        // branch, no later write's mask can match, and the pass only runs the included bindings.
        if ((0x3fffffffL & dirtyFlagsLocal) != 0L) {
            long messageTextDirty = dirtyFlagsLocal & 0x30000001L;
            if (messageTextDirty != 0L) {
                ObservableField<String> messageTextField;
                if (vm != null) {
                    messageTextField = vm.getMessageText();
                } else {
                    messageTextField = null;
                }
                // updateRegistration listens to the field now returned and drops the listener on
                // whatever slot 0 held before, so a field object swapped on the view model is
                // picked up; null just unregisters.
                updateRegistration(0, messageTextField);
                if (messageTextField != null) {
                    messageText = messageTextField.get();
                } else {
                    messageText = null;
                }
                boolean hasText;
                // For example, "hi" has length 2, so hasText is true and micVisibility is 0
                // (VISIBLE); null or "" gives 8 (GONE).
                if ((messageText != null ? messageText.length() : 0) > 0) {
                    hasText = true;
                } else {
                    hasText = false;
                }
                if (messageTextDirty != 0L) {
                    dirtyFlags2Local |= hasText ? 8L : 4L;
                }
                if (hasText) {
                    micVisibility = 0;
                } else {
                    micVisibility = 8;
                }
            } else {
                // Defaults used when slot 0 is not dirty; the write section for messageInput and
                // micButton uses the same mask, so these values are never applied.
                micVisibility = 0;
                messageText = null;
            }
            if ((dirtyFlagsLocal & 0x30000002L) != 0L) {
                ObservableBoolean loadingObservable;
                if (vm != null) {
                    loadingObservable = vm.getAiTyping();
                } else {
                    loadingObservable = null;
                }
                updateRegistration(1, loadingObservable);
                if (loadingObservable != null) {
                    fastMessagesLoading = loadingObservable.get();
                } else {
                    fastMessagesLoading = false;
                }
            } else {
                fastMessagesLoading = false;
            }
            if ((dirtyFlagsLocal & 0x30000010L) != 0L) {
                ObservableField<List<Interests>> interestsField;
                if (vm != null) {
                    interestsField = vm.getInterestList();
                } else {
                    interestsField = null;
                }
                updateRegistration(4, interestsField);
                if (interestsField != null) {
                    interests = interestsField.get();
                } else {
                    interests = null;
                }
            } else {
                interests = null;
            }
            // A null view model or observable leaves the resource id at 0, and that 0 is passed to
            // setImageRes as is.
            if ((dirtyFlagsLocal & 0x30000020L) != 0L) {
                ObservableInt avatarIconObservable;
                if (vm != null) {
                    avatarIconObservable = vm.getEmptyChatImageRes();
                } else {
                    avatarIconObservable = null;
                }
                updateRegistration(5, avatarIconObservable);
                if (avatarIconObservable != null) {
                    avatarIcon = avatarIconObservable.get();
                } else {
                    avatarIcon = 0;
                }
            } else {
                avatarIcon = 0;
            }
            // Slots 6 and 7 are read together because the list, the send button and the
            // blocked-by-user layer each combine both flags.
            long blockedDirty = dirtyFlagsLocal & 0x300000c0L;
            if (blockedDirty != 0L) {
                if (vm != null) {
                    blockedByUserObservable = vm.getBlockedByUserObservable();
                    blockedObservable = vm.getBlockedUserObservable();
                } else {
                    blockedObservable = null;
                    blockedByUserObservable = null;
                }
                updateRegistration(6, blockedByUserObservable);
                updateRegistration(7, blockedObservable);
                if (blockedByUserObservable != null) {
                    blockedByUser = blockedByUserObservable.get();
                } else {
                    blockedByUser = false;
                }
                // Bit 59 records blockedByUser as true and bit 58 as false; bit 59 later lets the
                // blocked-by-user layer's condition evaluate notBlocked.
                if (blockedDirty != 0L) {
                    if (blockedByUser) {
                        dirtyFlagsLocal |= 0x800000000000000L;
                    } else {
                        dirtyFlagsLocal |= 0x400000000000000L;
                    }
                }
                if (blockedObservable != null) {
                    blocked = blockedObservable.get();
                } else {
                    blocked = false;
                }
                if ((dirtyFlagsLocal & 0x300000c0L) != 0L) {
                    // Bit 36 (68719476736) records blocked as false, and it is one of the two bits
                    // that make the later step re-read the blocked-by-user observable; bit 37
                    // records true.
                    dirtyFlagsLocal |= blocked ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlagsLocal & 0x30000080L) != 0L) {
                    dirtyFlagsLocal |= blocked ? 549755813888L : 274877906944L;
                }
                // inputContainer and the blocked layer are VISIBLE (0) only while blocked is true
                // and GONE (8) otherwise. When only slot 6 changed, the mask test fails and the
                // default 0 is kept, but the write section uses the same mask and does not apply
                // it.
                if ((dirtyFlagsLocal & 0x30000080L) != 0L && !blocked) {
                    inputVisibility = 8;
                } else {
                    inputVisibility = 0;
                }
            } else {
                blockedObservable = null;
                blockedByUser = false;
                blockedByUserObservable = null;
                blocked = false;
                inputVisibility = 0;
            }
            // The mask is slot 8 (256) plus slot 27 (0x8000000), so a new URL or a new placeholder
            // reloads both avatar images.
            if ((dirtyFlagsLocal & 0x38000100L) != 0L) {
                ObservableField<String> avatarUrlField;
                ObservableField<Drawable> avatarPlaceholderField;
                if (vm != null) {
                    avatarUrlField = vm.getUserAvatarUrl();
                    avatarPlaceholderField = vm.getAvatarDrawable();
                } else {
                    avatarPlaceholderField = null;
                    avatarUrlField = null;
                }
                updateRegistration(8, avatarUrlField);
                updateRegistration(27, avatarPlaceholderField);
                if (avatarUrlField != null) {
                    avatarUrl = avatarUrlField.get();
                } else {
                    avatarUrl = null;
                }
                if (avatarPlaceholderField != null) {
                    avatarPlaceholder = avatarPlaceholderField.get();
                } else {
                    avatarPlaceholder = null;
                }
            } else {
                avatarUrl = null;
                avatarPlaceholder = null;
            }
            // These view model members are not observables, so they are fetched only when the view
            // model is set or everything is invalidated; later changes to them on the same view
            // model are not seen until then. The two listener objects are created once and only
            // get the new view model.
            if ((dirtyFlagsLocal & 0x30000000L) != 0L && vm != null) {
                layoutManager = vm.getLinearLayoutManager();
                adapter = vm.getChatAdapter();
                onMessageClick = vm.getOnFastMessageSent();
                listListener = vm.getScrollListener();
                onTextChanged = vm.getTextWatcher();
                emojiClickListener = this.clickListener;
                if (emojiClickListener == null) {
                    emojiClickListener = new ViewClickListener();
                    this.clickListener = emojiClickListener;
                }
                emojiClickListener.setViewModel(vm);
                switchListener = this.checkedListener;
                if (switchListener == null) {
                    switchListener = new CheckedChangeListener();
                    this.checkedListener = switchListener;
                }
                switchListener.setViewModel(vm);
                onStyleClick = vm.getOnFastMessageStyleSelected();
                onRetryClick = vm.getOnAiMessagesDismissed();
                listDecoration = vm.getPlaceholderHelper();
            } else {
                switchListener = null;
                layoutManager = null;
                adapter = null;
                onMessageClick = null;
                listListener = null;
                onTextChanged = null;
                emojiClickListener = null;
                onStyleClick = null;
                onRetryClick = null;
                listDecoration = null;
            }
            if ((dirtyFlagsLocal & 0x30000200L) != 0L) {
                ObservableField<List<String>> suggestionsField;
                if (vm != null) {
                    suggestionsField = vm.getFastMessages();
                } else {
                    suggestionsField = null;
                }
                updateRegistration(9, suggestionsField);
                if (suggestionsField != null) {
                    suggestions = suggestionsField.get();
                } else {
                    suggestions = null;
                }
            } else {
                suggestions = null;
            }
            if ((dirtyFlagsLocal & 0x30000800L) != 0L) {
                ObservableInt storiesModeObservable;
                if (vm != null) {
                    storiesModeObservable = vm.getStoryFragmentCount();
                } else {
                    storiesModeObservable = null;
                }
                updateRegistration(11, storiesModeObservable);
                if (storiesModeObservable != null) {
                    storiesMode = storiesModeObservable.get();
                } else {
                    storiesMode = 0;
                }
            } else {
                storiesMode = 0;
            }
            // Slot 12 plus bits 28 and 29.
            long titleDirty = dirtyFlagsLocal & 0x30001000L;
            if (titleDirty != 0L) {
                ObservableBoolean titleVisibleObservable;
                if (vm != null) {
                    titleVisibleObservable = vm.getOnlineObservable();
                } else {
                    titleVisibleObservable = null;
                }
                updateRegistration(12, titleVisibleObservable);
                boolean titleVisible;
                if (titleVisibleObservable != null) {
                    titleVisible = titleVisibleObservable.get();
                } else {
                    titleVisible = false;
                }
                if (titleDirty != 0L) {
                    dirtyFlagsLocal |= titleVisible ? 2251799813685248L : 1125899906842624L;
                }
                // Offline, or no observable, gives 8 (GONE) for titleText; online gives 0
                // (VISIBLE).
                if (!titleVisible) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                titleVisibility = 0;
            }
            // Slot 13 plus bits 28 and 29, applied to the report layer's root view.
            long reportDirty = dirtyFlagsLocal & 0x30002000L;
            if (reportDirty != 0L) {
                ObservableBoolean reportVisibleObservable;
                if (vm != null) {
                    reportVisibleObservable = vm.getReportVisibility();
                } else {
                    reportVisibleObservable = null;
                }
                updateRegistration(13, reportVisibleObservable);
                boolean reportVisible;
                if (reportVisibleObservable != null) {
                    reportVisible = reportVisibleObservable.get();
                } else {
                    reportVisible = false;
                }
                if (reportDirty != 0L) {
                    dirtyFlagsLocal |= reportVisible ? 36028797018963968L : 18014398509481984L;
                }
                // The report layer is VISIBLE only while getReportVisibility is true; otherwise it
                // is GONE.
                if (!reportVisible) {
                    reportVisibility = 8;
                } else {
                    reportVisibility = 0;
                }
            } else {
                reportVisibility = 0;
            }
            if ((dirtyFlagsLocal & 0x30004000L) != 0L) {
                ObservableField<String> displayNameField;
                if (vm != null) {
                    displayNameField = vm.getUserNameText();
                } else {
                    displayNameField = null;
                }
                updateRegistration(14, displayNameField);
                if (displayNameField != null) {
                    displayName = displayNameField.get();
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
            }
            // The mask also includes slot 3 (8), because the fast-messages view's shown state
            // combines this value with the keyboard state.
            long fastMessagesDirty = dirtyFlagsLocal & 0x30008008L;
            if (fastMessagesDirty != 0L) {
                if (vm != null) {
                    fastMessagesShownField = vm.getAiShowSuggestions();
                } else {
                    fastMessagesShownField = null;
                }
                updateRegistration(15, fastMessagesShownField);
                if (fastMessagesShownField != null) {
                    fastMessagesShownValue = fastMessagesShownField.get();
                } else {
                    fastMessagesShownValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing field or an unset value
                // counts as suggestions not shown.
                fastMessagesShown = ViewDataBinding.safeUnbox(fastMessagesShownValue);
                if (fastMessagesDirty != 0L) {
                    // Bit 63 is set when suggestions are shown; in that case the keyboard state is
                    // read later for the fast-messages view.
                    if (fastMessagesShown) {
                        dirtyFlagsLocal |= 0x8000000000000000L;
                    } else {
                        dirtyFlagsLocal |= 0x4000000000000000L;
                    }
                }
                long paddingDirty = dirtyFlagsLocal & 0x30008000L;
                if (paddingDirty != 0L) {
                    dirtyFlags2Local |= fastMessagesShown ? 2L : 1L;
                }
                // Shown suggestions give messagesList the bottom padding list_padding_00eb, hidden
                // ones give list_padding_00ea. getDimension returns pixels. A keyboard-only change
                // skips this and leaves 0.0F, which is not applied because the padding write has
                // its own mask.
                if (paddingDirty != 0L) {
                    if (fastMessagesShown) {
                        listPadding = messagesList.getResources().getDimension(R.dimen.list_padding_00eb);
                    } else {
                        listPadding = messagesList.getResources().getDimension(R.dimen.list_padding_00ea);
                    }
                } else {
                    listPadding = 0.0F;
                }
            } else {
                listPadding = 0.0F;
                fastMessagesShownField = null;
                fastMessagesShownValue = null;
                fastMessagesShown = false;
            }
            // Mask 0x300100c0 combines slot 16 with slots 6 and 7, because the send button depends
            // on all three.
            long sendDirty = dirtyFlagsLocal & 0x300100c0L;
            if (sendDirty != 0L) {
                ObservableBoolean sendAvailableObservable;
                if (vm != null) {
                    sendAvailableObservable = vm.getScrollVisible();
                } else {
                    sendAvailableObservable = null;
                }
                updateRegistration(16, sendAvailableObservable);
                if (sendAvailableObservable != null) {
                    sendAvailable = sendAvailableObservable.get();
                } else {
                    sendAvailable = false;
                }
                if (sendDirty != 0L) {
                    // Bit 41 (0x20000000000) is set only when sendAvailable is true; only then is
                    // the blocked state consulted for the send button.
                    if (sendAvailable) {
                        dirtyFlagsLocal |= 0x20000000000L;
                    } else {
                        dirtyFlagsLocal |= 0x10000000000L;
                    }
                }
            } else {
                sendAvailable = false;
            }
            long switchDirty = dirtyFlagsLocal & 0x30020008L;
            if (switchDirty != 0L) {
                ObservableField<Boolean> switchAvailableField;
                if (vm != null) {
                    switchAvailableField = vm.getFastMessagesActive();
                } else {
                    switchAvailableField = null;
                }
                updateRegistration(17, switchAvailableField);
                // A null field or a null value both count as false.
                switchAvailable = ViewDataBinding.safeUnbox(switchAvailableField != null ? switchAvailableField.get() : null);
                if (switchDirty != 0L) {
                    // Bit 31 is set when the switch is available; it makes the keyboard observable
                    // be read for the switch's visibility.
                    dirtyFlagsLocal |= switchAvailable ? 2147483648L : 1073741824L;
                }
            } else {
                switchAvailable = false;
            }
            if ((0x30040000L & dirtyFlagsLocal) != 0L) {
                ObservableBoolean refreshingObservable;
                if (vm != null) {
                    refreshingObservable = vm.getAiSuggestionsReceived();
                } else {
                    refreshingObservable = null;
                }
                updateRegistration(18, refreshingObservable);
                if (refreshingObservable != null) {
                    fastMessagesRefreshing = refreshingObservable.get();
                } else {
                    fastMessagesRefreshing = false;
                }
            } else {
                fastMessagesRefreshing = false;
            }
            if ((dirtyFlagsLocal & 0x30080000L) != 0L) {
                ObservableField<ArrayList<String>> savedMessagesField;
                if (vm != null) {
                    savedMessagesField = vm.getReplySuggestions();
                } else {
                    savedMessagesField = null;
                }
                updateRegistration(19, savedMessagesField);
                if (savedMessagesField != null) {
                    savedMessages = savedMessagesField.get();
                } else {
                    savedMessages = null;
                }
            } else {
                savedMessages = null;
            }
            if ((dirtyFlagsLocal & 0x30100000L) != 0L) {
                ObservableBoolean collapsedObservable;
                if (vm != null) {
                    collapsedObservable = vm.isLoadingStatus();
                } else {
                    collapsedObservable = null;
                }
                updateRegistration(20, collapsedObservable);
                if (collapsedObservable != null) {
                    fastMessagesCollapsed = collapsedObservable.get();
                } else {
                    fastMessagesCollapsed = false;
                }
            } else {
                fastMessagesCollapsed = false;
            }
            if ((dirtyFlagsLocal & 0x30200000L) != 0L) {
                ObservableField<String> subtitleField;
                if (vm != null) {
                    subtitleField = vm.getAgeText();
                } else {
                    subtitleField = null;
                }
                updateRegistration(21, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // The scale and animation-visible observables come from the FadeController
            // object, not from the view model. Both are read again whenever the view model
            // changes, so they follow the new state object.
            if ((dirtyFlagsLocal & 0x3000840cL) != 0L) {
                FadeController avatarScaleState;
                if (vm != null) {
                    avatarScaleState = vm.getFadeController();
                } else {
                    avatarScaleState = null;
                }
                // The visible flag is needed when the keyboard (slot 3) or suggestions (slot 15)
                // change too, because the avatar container's visibility combines all three.
                long animationVisibleDirty = dirtyFlagsLocal & 0x3000800cL;
                if (animationVisibleDirty != 0L) {
                    ObservableBoolean animationVisibleObservable;
                    if (avatarScaleState != null) {
                        animationVisibleObservable = avatarScaleState.getVisible();
                    } else {
                        animationVisibleObservable = null;
                    }
                    updateRegistration(2, animationVisibleObservable);
                    if (animationVisibleObservable != null) {
                        avatarAnimationVisible = animationVisibleObservable.get();
                    } else {
                        avatarAnimationVisible = false;
                    }
                    if (animationVisibleDirty != 0L) {
                        // Second-word bit 0x2000 means the animation is visible, the only case in
                        // which the suggestions state is re-read for the avatar container.
                        if (avatarAnimationVisible) {
                            dirtyFlags2Local |= 0x2000L;
                        } else {
                            dirtyFlags2Local |= 0x1000L;
                        }
                    }
                } else {
                    avatarAnimationVisible = false;
                }
                // If the FadeController or its alpha observable is null, avatarScale stays 0.0F
                // and the avatar container is scaled to nothing; an alpha of 0.5 gives half size
                // on both axes.
                if ((dirtyFlagsLocal & 0x30000400L) != 0L) {
                    ObservableFloat scaleObservable;
                    if (avatarScaleState != null) {
                        scaleObservable = avatarScaleState.getAlpha();
                    } else {
                        scaleObservable = null;
                    }
                    updateRegistration(10, scaleObservable);
                    if (scaleObservable != null) {
                        avatarScale = scaleObservable.get();
                    }
                }
            } else {
                avatarAnimationVisible = false;
            }
            if ((0x30400000L & dirtyFlagsLocal) != 0L) {
                ObservableField<Boolean> switchCheckedField;
                if (vm != null) {
                    switchCheckedField = vm.getAiToggle();
                } else {
                    switchCheckedField = null;
                }
                updateRegistration(22, switchCheckedField);
                // Same null-to-false rule as the other Boolean fields; the value reaches
                // notifySwitch through setChecked.
                switchChecked = ViewDataBinding.safeUnbox(switchCheckedField != null ? switchCheckedField.get() : null);
            } else {
                switchChecked = false;
            }
            // The mask includes slot 3, because the attach icon is hidden while the keyboard is
            // shown.
            long attachDirty = dirtyFlagsLocal & 0x30800008L;
            if (attachDirty != 0L) {
                ObservableBoolean attachAvailableObservable;
                if (vm != null) {
                    attachAvailableObservable = vm.getLoadMoreEnabled();
                } else {
                    attachAvailableObservable = null;
                }
                updateRegistration(23, attachAvailableObservable);
                if (attachAvailableObservable != null) {
                    attachAvailable = attachAvailableObservable.get();
                } else {
                    attachAvailable = false;
                }
                if (attachDirty != 0L) {
                    // Bit 35 is set when attach is available; it makes the keyboard observable be
                    // read for the attach icon.
                    dirtyFlagsLocal |= attachAvailable ? 34359738368L : 17179869184L;
                }
            } else {
                attachAvailable = false;
            }
            // Slot 24 drives the toolbar, which becomes INVISIBLE (4) when the flag is true and so
            // keeps its space, and blockedRoot, which is VISIBLE only when it is true.
            long headerDirty = dirtyFlagsLocal & 0x31000000L;
            if (headerDirty != 0L) {
                if (vm != null) {
                    avatarHeaderObservable = vm.getEmptyMessageState();
                } else {
                    avatarHeaderObservable = null;
                }
                updateRegistration(24, avatarHeaderObservable);
                if (avatarHeaderObservable != null) {
                    avatarHeaderShown = avatarHeaderObservable.get();
                } else {
                    avatarHeaderShown = false;
                }
                if (headerDirty != 0L) {
                    long headerFlags;
                    long headerFlagsExtra;
                    if (avatarHeaderShown) {
                        headerFlags = dirtyFlagsLocal | 0x200000000L;
                        headerFlagsExtra = 35184372088832L;
                    } else {
                        headerFlags = dirtyFlagsLocal | 0x100000000L;
                        headerFlagsExtra = 17592186044416L;
                    }
                    dirtyFlagsLocal = headerFlags | headerFlagsExtra;
                }
                // For example, true gives toolbar 4 and blockedRoot 0; false gives toolbar 0 and
                // blockedRoot 8.
                toolbarVisibility = avatarHeaderShown ? 4 : 0;
                if (!avatarHeaderShown) {
                    headerVisibility = 8;
                } else {
                    headerVisibility = 0;
                }
            } else {
                avatarHeaderShown = false;
                avatarHeaderObservable = null;
                toolbarVisibility = 0;
                headerVisibility = 0;
            }
            // Mask 0x33000000 is slots 24 and 25, because the tooltip depends on both.
            long tooltipDirty = dirtyFlagsLocal & 0x33000000L;
            if (tooltipDirty != 0L) {
                ObservableBoolean tooltipAvailableObservable;
                if (vm != null) {
                    tooltipAvailableObservable = vm.getBoostedStoryVisible();
                } else {
                    tooltipAvailableObservable = null;
                }
                updateRegistration(25, tooltipAvailableObservable);
                if (tooltipAvailableObservable != null) {
                    tooltipAvailable = tooltipAvailableObservable.get();
                } else {
                    tooltipAvailable = false;
                }
                if (tooltipDirty != 0L) {
                    // Second-word bit 32 means the tooltip is available and triggers the later
                    // re-read of the empty-message state; 16 means it is not.
                    dirtyFlags2Local |= tooltipAvailable ? 32L : 16L;
                }
            } else {
                tooltipAvailable = false;
            }
            if ((dirtyFlagsLocal & 0x34000000L) != 0L) {
                ObservableInt storiesCountObservable;
                if (vm != null) {
                    storiesCountObservable = vm.getStoryViewedCount();
                } else {
                    storiesCountObservable = null;
                }
                updateRegistration(26, storiesCountObservable);
                if (storiesCountObservable != null) {
                    storiesCount = storiesCountObservable.get();
                } else {
                    storiesCount = 0;
                }
                // A count of 3 marks stories active; 0, a negative count, or no observable marks
                // them inactive.
                if (storiesCount > 0) {
                    hasStories = true;
                } else {
                    hasStories = false;
                }
            } else {
                storiesCount = 0;
                hasStories = false;
            }
        } else {
            listPadding = 0.0F;
            avatarScale = 0.0F;
            layoutManager = null;
            interests = null;
            savedMessages = null;
            suggestions = null;
            onStyleClick = null;
            listListener = null;
            fastMessagesCollapsed = false;
            onMessageClick = null;
            fastMessagesLoading = false;
            adapter = null;
            onRetryClick = null;
            listDecoration = null;
            avatarPlaceholder = null;
            storiesMode = 0;
            blockedObservable = null;
            avatarHeaderObservable = null;
            hasStories = false;
            storiesCount = 0;
            switchChecked = false;
            micVisibility = 0;
            messageText = null;
            avatarIcon = 0;
            blockedByUserObservable = null;
            subtitle = null;
            blocked = false;
            tooltipAvailable = false;
            blockedByUser = false;
            reportVisibility = 0;
            titleVisibility = 0;
            headerVisibility = 0;
            toolbarVisibility = 0;
            fastMessagesShown = false;
            sendAvailable = false;
            avatarUrl = null;
            fastMessagesShownField = null;
            fastMessagesShownValue = null;
            switchAvailable = false;
            inputVisibility = 0;
            displayName = null;
            avatarAnimationVisible = false;
            fastMessagesRefreshing = false;
            switchListener = null;
            emojiClickListener = null;
            attachAvailable = false;
            onTextChanged = null;
            avatarHeaderShown = false;
        }
        // Second stage: compound conditions. Each block re-reads an observable only when a bit set
        // in the first stage says the result depends on it.
        boolean controlsHidden;
        boolean controlsShown;
        ObservableBoolean controlsHiddenObservable;
        // Bits 31 and 35 mean the switch or the attach icon is available; only then does the
        // keyboard matter to them. controlsShown is true while getKeyboardVisible is false, and
        // with no observable it is true.
        if ((dirtyFlagsLocal & 0x880000000L) != 0L) {
            if (vm != null) {
                controlsHiddenObservable = vm.getKeyboardVisible();
            } else {
                controlsHiddenObservable = null;
            }
            updateRegistration(3, controlsHiddenObservable);
            if (controlsHiddenObservable != null) {
                controlsHidden = controlsHiddenObservable.get();
            } else {
                controlsHidden = false;
            }
            controlsShown = !controlsHidden;
        } else {
            controlsHiddenObservable = null;
            controlsHidden = false;
            controlsShown = false;
        }
        boolean notBlocked;
        // Runs only when sendAvailable is true (bit 41). It re-reads the blocked observable;
        // registering the same object again leaves the listener in place. notBlocked then feeds
        // sendShown.
        if ((dirtyFlagsLocal & 0x20000000000L) != 0L) {
            ObservableBoolean blockedRecheck = vm != null ? vm.getBlockedUserObservable() : blockedObservable;
            updateRegistration(7, blockedRecheck);
            if (blockedRecheck != null) {
                blocked = blockedRecheck.get();
            }
            if ((dirtyFlagsLocal & 0x300000c0L) != 0L) {
                dirtyFlagsLocal |= !blocked ? 68719476736L : 137438953472L;
            }
            if ((dirtyFlagsLocal & 0x30000080L) != 0L) {
                dirtyFlagsLocal |= blocked ? 549755813888L : 274877906944L;
            }
            notBlocked = !blocked;
        } else {
            notBlocked = false;
        }
        boolean fastMessagesHidden;
        // Runs only when the avatar animation is visible (second-word bit 0x2000);
        // fastMessagesHidden becomes the negated suggestions flag for the avatar container.
        if ((dirtyFlags2Local & 0x2000L) != 0L) {
            ObservableField<Boolean> fastMessagesRecheck = vm != null ? vm.getAiShowSuggestions() : fastMessagesShownField;
            updateRegistration(15, fastMessagesRecheck);
            fastMessagesShown = ViewDataBinding.safeUnbox(fastMessagesRecheck != null ? fastMessagesRecheck.get() : fastMessagesShownValue);
            if ((dirtyFlagsLocal & 0x30008008L) != 0L) {
                if (fastMessagesShown) {
                    dirtyFlagsLocal |= 0x8000000000000000L;
                } else {
                    dirtyFlagsLocal |= 0x4000000000000000L;
                }
            }
            if ((dirtyFlagsLocal & 0x30008000L) != 0L) {
                dirtyFlags2Local |= fastMessagesShown ? 2L : 1L;
            }
            fastMessagesHidden = !fastMessagesShown;
        } else {
            fastMessagesHidden = false;
        }
        boolean avatarHeaderHidden;
        // Runs only when the tooltip is available (second-word bit 0x20); avatarHeaderHidden
        // becomes the negated empty-message state.
        if ((dirtyFlags2Local & 0x20L) != 0L) {
            ObservableBoolean headerRecheck = vm != null ? vm.getEmptyMessageState() : avatarHeaderObservable;
            updateRegistration(24, headerRecheck);
            if (headerRecheck != null) {
                avatarHeaderShown = headerRecheck.get();
            }
            if ((dirtyFlagsLocal & 0x31000000L) != 0L) {
                long headerFlags;
                long headerFlagsExtra;
                if (avatarHeaderShown) {
                    headerFlags = dirtyFlagsLocal | 0x200000000L;
                    headerFlagsExtra = 35184372088832L;
                } else {
                    headerFlags = dirtyFlagsLocal | 0x100000000L;
                    headerFlagsExtra = 17592186044416L;
                }
                dirtyFlagsLocal = headerFlags | headerFlagsExtra;
            }
            avatarHeaderHidden = !avatarHeaderShown;
        } else {
            avatarHeaderHidden = false;
        }
        // switchShown means fast messages are active and the keyboard is hidden. Active with the
        // keyboard open gives GONE (8); active with it closed gives VISIBLE (0).
        long switchVisibilityDirty = dirtyFlagsLocal & 0x30020008L;
        int switchVisibility;
        if (switchVisibilityDirty != 0L) {
            boolean switchShown;
            if (switchAvailable) {
                switchShown = controlsShown;
            } else {
                switchShown = false;
            }
            if (switchVisibilityDirty != 0L) {
                dirtyFlags2Local |= switchShown ? 512L : 256L;
            }
            if (!switchShown) {
                switchVisibility = 8;
            } else {
                switchVisibility = 0;
            }
        } else {
            switchVisibility = 0;
        }
        // attachShown means load-more is enabled and the keyboard is hidden; either one failing
        // gives 8.
        long attachVisibilityDirty = dirtyFlagsLocal & 0x30800008L;
        int attachVisibility;
        if (attachVisibilityDirty != 0L) {
            boolean attachShown;
            if (attachAvailable) {
                attachShown = controlsShown;
            } else {
                attachShown = false;
            }
            if (attachVisibilityDirty != 0L) {
                dirtyFlagsLocal |= attachShown ? 2305843009213693952L : 1152921504606846976L;
            }
            attachVisibility = attachShown ? 0 : 8;
        } else {
            attachVisibility = 0;
        }
        // sendShown means the scroll flag is true and the user is not blocked; the blocked-by-user
        // part is added below, at sendVisibility.
        long sendShownDirty = dirtyFlagsLocal & 0x300100c0L;
        boolean sendShown;
        if (sendShownDirty != 0L) {
            if (sendAvailable) {
                sendShown = notBlocked;
            } else {
                sendShown = false;
            }
            if (sendShownDirty != 0L) {
                // Bit 49 is set when sendShown is true and makes the next step read the
                // blocked-by-user state for the send button.
                dirtyFlagsLocal |= sendShown ? 562949953421312L : 281474976710656L;
            }
        } else {
            sendShown = false;
        }
        long tooltipVisibilityDirty = dirtyFlagsLocal & 0x33000000L;
        int tooltipVisibility;
        // The tooltip is VISIBLE only when it is available and the empty-message state is false;
        // available with that state true gives GONE.
        if (tooltipVisibilityDirty != 0L) {
            if (!tooltipAvailable) {
                avatarHeaderHidden = false;
            }
            if (tooltipVisibilityDirty != 0L) {
                dirtyFlagsLocal |= avatarHeaderHidden ? 8796093022208L : 4398046511104L;
            }
            tooltipVisibility = avatarHeaderHidden ? 0 : 8;
        } else {
            tooltipVisibility = 0;
        }
        long avatarVisibilityDirty = dirtyFlagsLocal & 0x3000800cL;
        if (avatarVisibilityDirty != 0L) {
            // fastMessagesHidden stays true only when the animation is visible and suggestions are
            // not shown; second-word bit 0x800 then lets the keyboard be read for the avatar
            // container.
            if (!avatarAnimationVisible) {
                fastMessagesHidden = false;
            }
            if (avatarVisibilityDirty != 0L) {
                dirtyFlags2Local |= fastMessagesHidden ? 2048L : 1024L;
            }
        } else {
            fastMessagesHidden = false;
        }
        // Reads the keyboard when suggestions are shown (bit 63) or the avatar container may show
        // (second-word 0x800), because both results combine it. If this block does not run,
        // controlsShown keeps the value from the earlier block.
        if ((dirtyFlagsLocal & 0x8000000000000000L) != 0L || (dirtyFlags2Local & 0x800L) != 0L) {
            if (vm != null) {
                controlsHiddenObservable = vm.getKeyboardVisible();
            }
            updateRegistration(3, controlsHiddenObservable);
            controlsShown = !(controlsHiddenObservable != null ? controlsHiddenObservable.get() : controlsHidden);
        }
        boolean notBlockedByUser;
        // Bit 36 (not blocked) or bit 49 (sendShown) triggers a fresh read of blocked-by-user.
        // notBlockedByUser is set only when bit 49 is present, so it stays false unless the send
        // button could show.
        if ((dirtyFlagsLocal & 0x2001000000000L) != 0L) {
            ObservableBoolean blockedByUserRecheck = vm != null ? vm.getBlockedByUserObservable() : blockedByUserObservable;
            updateRegistration(6, blockedByUserRecheck);
            if (blockedByUserRecheck != null) {
                blockedByUser = blockedByUserRecheck.get();
            }
            if ((dirtyFlagsLocal & 0x300000c0L) != 0L) {
                if (blockedByUser) {
                    dirtyFlagsLocal |= 0x800000000000000L;
                } else {
                    dirtyFlagsLocal |= 0x400000000000000L;
                }
            }
            if ((dirtyFlagsLocal & 0x2000000000000L) != 0L) {
                notBlockedByUser = !blockedByUser;
            } else {
                notBlockedByUser = false;
            }
        } else {
            notBlockedByUser = false;
        }
        // Either block hides the message list and the bottom bar; blocked false with blockedByUser
        // true gives anyBlocked true and GONE.
        long listVisibilityDirty = dirtyFlagsLocal & 0x300000c0L;
        int listVisibility;
        if (listVisibilityDirty != 0L) {
            boolean anyBlocked;
            if (blocked) {
                anyBlocked = true;
            } else {
                anyBlocked = blockedByUser;
            }
            if (listVisibilityDirty != 0L) {
                dirtyFlagsLocal |= anyBlocked ? 140737488355328L : 70368744177664L;
            }
            if (anyBlocked) {
                listVisibility = 8;
            } else {
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
        }
        // sendVisibility is VISIBLE only when getScrollVisible is true and neither blocked flag is
        // set; if any of the three fails, it is GONE.
        long sendVisibilityDirty = dirtyFlagsLocal & 0x300100c0L;
        int sendVisibility;
        if (sendVisibilityDirty != 0L) {
            if (!sendShown) {
                notBlockedByUser = false;
            }
            if (sendVisibilityDirty != 0L) {
                dirtyFlagsLocal |= notBlockedByUser ? 144115188075855872L : 72057594037927936L;
            }
            if (!notBlockedByUser) {
                sendVisibility = 8;
            } else {
                sendVisibility = 0;
            }
        } else {
            sendVisibility = 0;
        }
        boolean fastMessagesViewShown;
        // The fast-messages view is animated to visible only when suggestions are shown and the
        // keyboard is hidden.
        if ((dirtyFlagsLocal & 0x30008008L) != 0L) {
            fastMessagesViewShown = fastMessagesShown ? controlsShown : false;
        } else {
            fastMessagesViewShown = false;
        }
        // VISIBLE only when the animation flag is true, suggestions are hidden and the keyboard is
        // hidden; animation visible and suggestions hidden with the keyboard open gives 8.
        int avatarContainerVisibility = (dirtyFlagsLocal & 0x3000800cL) != 0L
                ? (!fastMessagesHidden ? false : controlsShown) ? 0 : 8
                : 0;
        // Bit 59 means blockedByUser is true, the one case in which the blocked-by-user layer
        // needs notBlocked, so it is computed here from blocked.
        if ((dirtyFlagsLocal & 0x800000000000000L) != 0L) {
            notBlocked = !blocked;
        }
        // The blocked-by-user layer is VISIBLE only when blockedByUser is true and blocked is
        // false. When both are true, only the blocked layer, driven by inputVisibility, shows.
        long blockedByUserVisibilityDirty = dirtyFlagsLocal & 0x300000c0L;
        int blockedByUserVisibility;
        if (blockedByUserVisibilityDirty != 0L) {
            if (!blockedByUser) {
                notBlocked = false;
            }
            if (blockedByUserVisibilityDirty != 0L) {
                dirtyFlagsLocal |= notBlocked ? 9007199254740992L : 4503599627370496L;
            }
            blockedByUserVisibility = notBlocked ? 0 : 8;
        } else {
            blockedByUserVisibility = 0;
        }
        // Third stage: each write runs only when its mask is dirty, so a view whose inputs did not
        // change keeps its state between passes.
        if ((dirtyFlagsLocal & 0x30080000L) != 0L) {
            fastMessagesView.setMessages(savedMessages);
        }
        if ((dirtyFlagsLocal & 0x30000002L) != 0L) {
            fastMessagesView.setLoading(fastMessagesLoading);
        }
        if ((dirtyFlagsLocal & 0x30100000L) != 0L) {
            fastMessagesView.setFallbackText(fastMessagesCollapsed);
        }
        if ((dirtyFlagsLocal & 0x30000200L) != 0L) {
            fastMessagesView.setInstructions(suggestions);
        }
        if ((dirtyFlagsLocal & 0x30000010L) != 0L) {
            fastMessagesView.setInterests(interests);
        }
        // Non-observable members and listeners reach the views only on bit 28 or 29; the included
        // layouts receive the same view model here.
        if ((0x30000000L & dirtyFlagsLocal) != 0L) {
            fastMessagesView.setMessageListener(onMessageClick);
            fastMessagesView.setDismissListener(onRetryClick);
            fastMessagesView.setStyleListener(onStyleClick);
            // Stores the listener now installed so the next pass hands it back as the previous
            // one.
            boundListListener = BindingAdapters.swapOnScrollListener(messagesList, boundListListener, listListener);
            BindingAdapters.addDecorationIfNone(messagesList, listDecoration);
            BindingAdapters.setLayoutManagerIfNull(messagesList, layoutManager);
            BindingAdapters.setAdapterWithBinder(messagesList, adapter, null, 0);
            reportLayout.setViewModel(vm);
            blockedLayout.setViewModel(vm);
            blockedByUserLayout.setViewModel(vm);
            BindingAdapters.setOnTextChanged(messageInput, onTextChanged);
            emojiButton.setOnClickListener(emojiClickListener);
            // Combines switchListener, when there is one, with switchAttrChanged, so a user toggle
            // both notifies the view model and writes the checked state into getAiToggle.
            CompoundButtonBindingAdapter.setListeners(notifySwitch, switchListener, switchAttrChanged);
        }
        if ((0x30040000L & dirtyFlagsLocal) != 0L) {
            fastMessagesView.setButtonVisible(fastMessagesRefreshing);
        }
        if ((dirtyFlagsLocal & 0x30008008L) != 0L) {
            fastMessagesView.animateVisibility(fastMessagesViewShown);
        }
        // The user name goes to four places: the fast-messages view, the tooltip text, nameText
        // and hintText.
        if ((0x30004000L & dirtyFlagsLocal) != 0L) {
            fastMessagesView.setUserName(displayName);
            avatarTooltip.setTooltipText(displayName);
            TextViewBindingAdapter.setText(nameText, displayName);
            TextViewBindingAdapter.setText(hintText, displayName);
        }
        // Bit 29 alone. These are set once per invalidateAll, not on view model changes, because
        // each callback reads viewModel when it is clicked.
        if ((0x20000000L & dirtyFlagsLocal) != 0L) {
            backgroundImage.setOnClickListener(backCallback);
            inputContainer.setOnClickListener(closeCallback);
            sendButton.setOnClickListener(moreCallback);
            WindowInsetsHelper.applyInsetsAsPadding(messageContainer, false, true, false, false);
            toolbarLayout.setOnClickListener(sendCallback);
            attachIcon.setOnClickListener(muteCallback);
            BindingAdapters.setLottieAsset(avatarAnimation, "anim_hook_message_avatar.lottie");
            avatarContainer.setOnClickListener(attachCallback);
            // Installs the watcher whose change runs messageAttrChanged; this is what carries
            // typed text into getMessageText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(messageInput, null, null, null, messageAttrChanged);
            micButton.setOnClickListener(reportCallback);
            storiesAvatar.setOnClickListener(blockCallback);
            storiesAvatar.setCircleCrop();
            photoView.setOnClickListener(retryCallback);
            photoView.setCircleCrop();
        }
        if ((dirtyFlagsLocal & 0x33000000L) != 0L) {
            avatarTooltip.setVisibility(tooltipVisibility);
        }
        if ((dirtyFlagsLocal & 0x30000080L) != 0L) {
            // The input container and the blocked layer's root share one value, so both are
            // visible exactly while the user is blocked.
            inputContainer.setVisibility(inputVisibility);
            blockedLayout.getRoot().setVisibility(inputVisibility);
        }
        if ((dirtyFlagsLocal & 0x300100c0L) != 0L) {
            sendButton.setVisibility(sendVisibility);
        }
        if ((dirtyFlagsLocal & 0x31000000L) != 0L) {
            // Opposite states for the same flag: the toolbar yields its place while blockedRoot
            // appears.
            toolbarLayout.setVisibility(toolbarVisibility);
            blockedRoot.setVisibility(headerVisibility);
        }
        if ((0x30001000L & dirtyFlagsLocal) != 0L) {
            titleText.setVisibility(titleVisibility);
        }
        // Applies the padding chosen from slot 15; a keyboard-only change does not reach here.
        if ((dirtyFlagsLocal & 0x30008000L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(messagesList, listPadding);
        }
        if ((dirtyFlagsLocal & 0x300000c0L) != 0L) {
            // The list and the bottom bar share one value and disappear together when either block
            // flag is set.
            messagesList.setVisibility(listVisibility);
            blockedByUserLayout.getRoot().setVisibility(blockedByUserVisibility);
            bottomBar.setVisibility(listVisibility);
        }
        if ((dirtyFlagsLocal & 0x30800008L) != 0L) {
            attachIcon.setVisibility(attachVisibility);
        }
        if ((0x30002000L & dirtyFlagsLocal) != 0L) {
            reportLayout.getRoot().setVisibility(reportVisibility);
        }
        if ((0x30200000L & dirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        // setScaleX and setScaleY exist from API 11, hence the SDK check; both axes get the same
        // value.
        if ((0x30000400L & dirtyFlagsLocal) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            avatarContainer.setScaleX(avatarScale);
            avatarContainer.setScaleY(avatarScale);
        }
        if ((dirtyFlagsLocal & 0x3000800cL) != 0L) {
            avatarContainer.setVisibility(avatarContainerVisibility);
        }
        if ((dirtyFlagsLocal & 0x30000020L) != 0L) {
            BindingAdapters.setImageRes(avatarImage, avatarIcon);
        }
        // Text and mic visibility share slot 0's mask because both come from the message text.
        if ((dirtyFlagsLocal & 0x30000001L) != 0L) {
            TextViewBindingAdapter.setText(messageInput, messageText);
            micButton.setVisibility(micVisibility);
        }
        if ((0x30400000L & dirtyFlagsLocal) != 0L) {
            CompoundButtonBindingAdapter.setChecked(notifySwitch, switchChecked);
        }
        if ((dirtyFlagsLocal & 0x30020008L) != 0L) {
            notifySwitch.setVisibility(switchVisibility);
        }
        if ((0x34000000L & dirtyFlagsLocal) != 0L) {
            // Count and active state come from the same observable; a positive count makes the
            // avatar active.
            BindingAdapters.setStoriesCount(storiesAvatar, storiesCount);
            BindingAdapters.setStoriesActive(storiesAvatar, hasStories);
        }
        if ((0x30000800L & dirtyFlagsLocal) != 0L) {
            BindingAdapters.setStoriesProgress(storiesAvatar, storiesMode);
        }
        // Both image views load the same URL, and the same placeholder reference goes into two
        // argument positions of loadImage.
        if ((dirtyFlagsLocal & 0x38000100L) != 0L) {
            StoriesAvatarView avatarView = storiesAvatar;
            Drawable errorPlaceholder = avatarPlaceholder;
            GlideImageBindings.loadImage(avatarView, avatarUrl, null, null, null, avatarPlaceholder, null, errorPlaceholder);
            GlideImageBindings.loadImage(photoView, avatarUrl, null, null, null, avatarPlaceholder, null, errorPlaceholder);
        }
        // Runs the included bindings after this one, so they see the view model set in this pass;
        // each one's own dirty flags decide what it updates.
        ViewDataBinding.executeBindingsOn(blockedLayout);
        ViewDataBinding.executeBindingsOn(blockedByUserLayout);
        ViewDataBinding.executeBindingsOn(reportLayout);
    }

    /**
     * True while either flag word is non-zero or any included binding has pending work. The
     * included checks run outside this lock, since each binding guards its own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0 || dirtyFlags2 != 0) {
                return true;
            }
        }
        if (blockedLayout.hasPendingBindings()) {
            return true;
        }
        if (blockedByUserLayout.hasPendingBindings()) {
            return true;
        }
        if (reportLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 29, which every mask that re-reads a view model value includes. dirtyFlags2 is
     * cleared because its bits are derived inside executeBindings. The included bindings are
     * invalidated too, then one rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 536870912L;
            dirtyFlags2 = 0;
        }
        blockedLayout.invalidateAll();
        blockedByUserLayout.invalidateAll();
        reportLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the clicked view to showFastMessagesOverlayFor. executeBindings attaches it to
     * emojiButton only in passes with a non-null view model, after setting that view model here.
     */
    public static class ViewClickListener implements View.OnClickListener {
        private ChatPrivateVM viewModel;

        /**
         * Returns this so the call can be chained.
         */
        public final ChatPrivateBinding6.ViewClickListener setViewModel(ChatPrivateVM viewModel) {
            this.viewModel = viewModel;
            return this;
        }

        @Override
        public final void onClick(View arg0) {
            this.viewModel.showFastMessagesOverlayFor(arg0);
        }
    }

    /**
     * Forwards each checked change, with the button and its new state, to onAiSwitchChanged. It
     * reaches notifySwitch through CompoundButtonBindingAdapter.setListeners together with
     * switchAttrChanged.
     */
    public static class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private ChatPrivateVM viewModel;

        /**
         * Called on each pass with bit 28 or 29 and a non-null view model, so the listener always
         * targets the current view model.
         */
        public final ChatPrivateBinding6.CheckedChangeListener setViewModel(ChatPrivateVM viewModel) {
            this.viewModel = viewModel;
            return this;
        }

        @Override
        public final void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.viewModel.onAiSwitchChanged(arg0, arg1);
        }
    }
}
