/*
 * Binds a chat video message row to a VideoMessageViewModel. The message's upload event, progress
 * and ImbVideo approval state drive the error controls, progress bar, approval title and player
 * setup. The view model's sending, loading and error flags drive the overlay and status views.
 * Four observables register in slots 0 to 3 (sending, loading state, upload progress, has-error)
 * and set dirty bits 1, 2, 4 and 8; bit 16 marks a new view model and bit 32 a full invalidation.
 * executeBindings derives every value from a cleared snapshot of those bits and applies each view
 * group under its own mask. Three click callbacks forward resend, delete and long press to the
 * view model's view holder.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.content.res.Resources;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.adapters.ChatMessagesAdapter;
import com.priteno.model.MediaUploadEvent;
import com.priteno.model.TemporaryMediaImb;
import com.priteno.server.model.ImbVideo;
import com.priteno.server.model.chats.ChatMessage;
import com.priteno.utils.ExoPlayerPool;
import com.priteno.viewmodels.VideoMessageViewModel;
import com.priteno.views.ProgressVideoView;

import com.priteno.databinding.CallbackListener;

public class ChatMessageVideoBinding extends VideoProgressBinding2 implements CallbackListener.OnClickListener {
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final CallbackListener callback1;
    private final CallbackListener callback2;
    private final CallbackListener callback3;
    /**
     * Overwritten with 32 by invalidateAll in the constructor. The first pass therefore sees only
     * the full-invalidation bit, which every apply mask (32, 48, 50, 51, 52, 58) includes.
     */
    private long dirtyFlags = -1;
    /**
     * These four views are held by this subclass itself. The constructor fills them from slots 7,
     * 12, 10 and 9 of the mapped array.
     */
    @NonNull
    private final View overlay;
    @NonNull
    private final AppCompatTextView statusText;
    @NonNull
    private final LinearLayout statusContainer;
    @NonNull
    private final AppCompatImageView statusIcon;

    static {
        // Untagged views get slots 13 and 14, and slots 0 to 12 come from binding tags.
        viewIds.put(R.id.overlay_layout, 13);
        viewIds.put(R.id.back_content_0aa5, 14);
    }

    public ChatMessageVideoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, one more than the highest index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private ChatMessageVideoBinding(DataBindingComponent bindingComponent, View root_, Object[] objArr) {
        // The 4 is the count of observable registration slots used by updateRegistration in
        // executeBindings.
        super(bindingComponent, root_, 4, (TextView) objArr[2], (LottieAnimationView) objArr[11], (CardView) objArr[13], (ProgressBar) objArr[3], (FrameLayout) objArr[14], (RelativeLayout) objArr[0], (LinearLayout) objArr[4], (ProgressVideoView) objArr[1], (TextView) objArr[5], (TextView) objArr[6], (FrameLayout) objArr[8]);
        this.titleText.setTag(null);
        this.loaderAnimation.setTag(null);
        this.statusContainer = (LinearLayout) objArr[10];
        this.statusContainer.setTag(null);
        this.statusText = (AppCompatTextView) objArr[12];
        this.statusText.setTag(null);
        this.overlay = (View) objArr[7];
        this.overlay.setTag(null);
        this.statusIcon = (AppCompatImageView) objArr[9];
        this.statusIcon.setTag(null);
        this.progressBar.setTag(null);
        this.headerLayout.setTag(null);
        this.controlsLayout.setTag(null);
        this.videoView.setTag(null);
        this.timeStartText.setTag(null);
        this.timeEndText.setTag(null);
        this.overlayContainer.setTag(null);
        // Lets a later lookup on the root view find this binding.
        root_.setTag(R.id.dataBinding, this);
        // Source ids: 1 goes to titleText (resend), 2 to timeEndText (delete) and 3 to statusIcon
        // (long press), as wired when bit 32 is set.
        this.callback1 = new CallbackListener(this, 1);
        this.callback2 = new CallbackListener(this, 2);
        this.callback3 = new CallbackListener(this, 3);
        // Called last so the callbacks already exist when the first pass installs them.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int index, Object obj, int fieldId) {
        // index is the registration slot: 0 sending, 1 loading state, 2 upload progress, 3
        // has-error. Each slot maps to its own low bit, so later masks can tell which observable
        // changed. Only fieldId 0, a change to the whole observable, counts.
        switch (index) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // The same single id, 92, is used here. A new view model sets bit 16, which is part of
        // every value mask (48, 50, 51, 52, 58).
        if (92 == variableId) {
            this.viewModel = (VideoMessageViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        ChatMessagesAdapter.ChatItemListener viewHolder;
        boolean viewModelJavaLangObjectNull = true;
        switch (sourceId) {
            case 1:
                VideoMessageViewModel message = this.viewModel;
                if (message != null) {
                    if (viewModelJavaLangObjectNull) {
                        viewHolder = message.getViewHolder();
                        if (viewHolder == null) {
                            viewModelJavaLangObjectNull = false;
                        }
                        if (viewModelJavaLangObjectNull) {
                            // Resend passes false and 0L as its extra arguments. getItem is cast
                            // to ChatMessage, so any other item type throws here.
                            viewHolder.onMessageResend((ChatMessage) message.getItem(), false, 0L);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                VideoMessageViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    if (viewModelJavaLangObjectNull) {
                        viewHolder = viewModel2.getViewHolder();
                        if (viewHolder == null) {
                            viewModelJavaLangObjectNull = false;
                        }
                        if (viewModelJavaLangObjectNull) {
                            viewHolder.onMessageDelete((ChatMessage) viewModel2.getItem());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                VideoMessageViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    if (viewModelJavaLangObjectNull) {
                        viewHolder = viewModel3.getViewHolder();
                        if (viewHolder == null) {
                            viewModelJavaLangObjectNull = false;
                        }
                        if (viewModelJavaLangObjectNull) {
                            viewHolder.onMessageLongPress((ChatMessage) viewModel3.getItem());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags2;
        // The same copy-and-clear under the lock: bits set while this pass runs schedule another
        // pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoMessageViewModel videoMessageViewModel = this.viewModel;
        // 8 is View.GONE. 0, used below for every visible state, is View.VISIBLE.
        int goneVisibility = 8;
        TemporaryMediaImb temporaryMediaImb;
        MediaUploadEvent mediaUploadEvent;
        String error;
        int errorLayoutVisibility;
        int hasProgress;
        ImbVideo imbVideo;
        boolean videoApproved;
        String approvalText;
        int approvalTextColor;
        boolean overlayVisible;
        boolean statusVisible;
        ExoPlayerPool listener;
        com.priteno.viewmodels.VideoPlaybackListener playerListener;
        Uri videoUri;
        int topMargin;
        int progress;
        int errorActionVisibility;
        MediaUploadEvent.MediaUploadStatus event;
        ObservableBoolean overlayVisibleField;
        int overlayVisibility;
        // 63 is the union of all six source bits. With none set, the outer else gives every value
        // its default.
        if ((63 & dirtyFlags2) != 0) {
            // Mask 48 (bits 16 and 32) covers values that change only with the view model itself:
            // the player hooks, the video URI, the badge-count top margin and the upload and
            // approval state.
            long viewModelDirty = dirtyFlags2 & 48;
            if (viewModelDirty != 0 && videoMessageViewModel != null) {
                listener = videoMessageViewModel.getListener2();
                playerListener = videoMessageViewModel.getPlayerListener();
                videoUri = videoMessageViewModel.getVideoUri();
                topMargin = videoMessageViewModel.getBadgeCount();
            } else {
                topMargin = 0;
                listener = null;
                playerListener = null;
                videoUri = null;
            }
            // The labelled block lets the approval branch leave with its computed values. Every
            // other route falls through to the reset of approvalText, approvalTextColor, imbVideo
            // and videoApproved below.
            messageBindings:
            {
                // Mask 52 (bits 4, 16 and 32): the message or its upload progress changed.
                if ((dirtyFlags2 & 52) != 0) {
                    ChatMessage message;
                    if (videoMessageViewModel != null) {
                        message = videoMessageViewModel.getItem();
                    } else {
                        message = null;
                    }
                    if (message != null) {
                        temporaryMediaImb = message.getTemporaryMediaImb();
                    } else {
                        temporaryMediaImb = null;
                    }
                    // The upload status is re-read only when the view model changed. A pass with
                    // bit 4 alone zeroes these locals, and they are applied only under mask 48,
                    // which that pass does not set.
                    if (viewModelDirty != 0) {
                        if (temporaryMediaImb != null) {
                            mediaUploadEvent = temporaryMediaImb.getMediaUploadEvent();
                        } else {
                            mediaUploadEvent = null;
                        }
                        if (mediaUploadEvent != null) {
                            event = mediaUploadEvent.getEvent();
                            error = mediaUploadEvent.getError();
                        } else {
                            event = null;
                            error = null;
                        }
                        int uploadFailed;
                        // Example: an ERROR event gives uploadFailed 1, so controlsLayout becomes
                        // visible (0). Any other or missing event hides it (8).
                        if (event == MediaUploadEvent.MediaUploadStatus.ERROR) {
                            uploadFailed = 1;
                        } else {
                            uploadFailed = 0;
                        }
                        int knownError;
                        // The error action, timeEndText, is shown only when the error equals the
                        // show_info_alert_title string. A null error never matches because equals
                        // is called on the resource string.
                        if (this.timeEndText.getResources().getString(R.string.show_info_alert_title).equals(error)) {
                            knownError = 1;
                        } else {
                            knownError = 0;
                        }
                        if (viewModelDirty != 0) {
                            // Bits from 64 upward only record which branch each value took. Of
                            // these, later code reads only 1024, 32768, 2097152 and 2147483648.
                            dirtyFlags2 |= uploadFailed != 0 ? 131072 : 65536;
                        }
                        if ((dirtyFlags2 & 48) != 0) {
                            dirtyFlags2 |= knownError != 0 ? 128 : 64;
                        }
                        errorLayoutVisibility = uploadFailed != 0 ? 0 : 8;
                        if (knownError != 0) {
                            errorActionVisibility = 0;
                        } else {
                            errorActionVisibility = 8;
                        }
                    } else {
                        errorLayoutVisibility = 0;
                        errorActionVisibility = 0;
                        event = null;
                        error = null;
                        mediaUploadEvent = null;
                    }
                    ObservableInt progressField;
                    if (temporaryMediaImb != null) {
                        progressField = temporaryMediaImb.getProgress();
                    } else {
                        progressField = null;
                    }
                    // Slot 2 follows the current temporary media's progress field, so a progress
                    // update sets only bit 4 and refreshes only the mask-52 group.
                    updateRegistration(2, progressField);
                    if (progressField != null) {
                        progress = progressField.get();
                    } else {
                        progress = 0;
                    }
                    // Example: progress 40 gives hasProgress 1 and records bit 2097152, which
                    // later lets the upload event decide whether the bar shows. Progress 0 records
                    // 1048576 and the bar stays GONE.
                    if (progress > 0) {
                        hasProgress = 1;
                    } else {
                        hasProgress = 0;
                    }
                    if ((dirtyFlags2 & 52) != 0) {
                        if (hasProgress != 0) {
                            dirtyFlags2 |= 2097152;
                        } else {
                            dirtyFlags2 |= 1048576;
                        }
                    }
                    long messageDirty = dirtyFlags2 & 48;
                    if (messageDirty != 0) {
                        if (message != null) {
                            imbVideo = message.getImbVideo();
                        } else {
                            imbVideo = null;
                        }
                        boolean videoApprovePending;
                        // A missing ImbVideo counts as neither approved nor pending.
                        if (imbVideo != null) {
                            videoApproved = imbVideo.isVideoApproved();
                            videoApprovePending = imbVideo.isVideoApprovePending();
                        } else {
                            videoApproved = false;
                            videoApprovePending = false;
                        }
                        if (messageDirty != 0) {
                            if (videoApproved) {
                                dirtyFlags2 |= 2048;
                            } else {
                                dirtyFlags2 |= 1024;
                            }
                        }
                        if ((dirtyFlags2 & 48) != 0) {
                            if (videoApprovePending) {
                                dirtyFlags2 |= 8192;
                                dirtyFlags2 |= 536870912;
                            } else {
                                dirtyFlags2 |= 4096;
                                dirtyFlags2 |= 268435456;
                            }
                        }
                        Resources resources = this.titleText.getResources();
                        // A pending approval picks approval_text_0867 in white; otherwise
                        // approval_text is shown in approval_text_color. String.format receives no
                        // arguments, so it formats only the resource text.
                        if (videoApprovePending) {
                            approvalText = String.format(resources.getString(R.string.approval_text_0867));
                        } else {
                            approvalText = String.format(resources.getString(R.string.approval_text));
                        }
                        if (videoApprovePending) {
                            approvalTextColor = getColorFromResource(this.titleText, android.R.color.white);
                        } else {
                            approvalTextColor = getColorFromResource(this.titleText, R.color.approval_text_color);
                        }
                        // Skips the resets that follow and keeps the approval values just
                        // computed.
                        break messageBindings;
                    }
                } else {
                    errorLayoutVisibility = 0;
                    event = null;
                    error = null;
                    errorActionVisibility = 0;
                    progress = 0;
                    hasProgress = 0;
                    temporaryMediaImb = null;
                    mediaUploadEvent = null;
                }
                // Reached when mask 52 or mask 48 is clear. The reset values are then never
                // applied, because approval values are used only under mask 48.
                approvalText = null;
                approvalTextColor = 0;
                imbVideo = null;
                videoApproved = false;
            }
            // Mask 51 (bits 1, 2, 16 and 32) reads the loading state, on which both the overlay
            // and the status text depend.
            if ((dirtyFlags2 & 51) != 0) {
                if (videoMessageViewModel != null) {
                    overlayVisibleField = videoMessageViewModel.getLoadingState();
                } else {
                    overlayVisibleField = null;
                }
                updateRegistration(1, overlayVisibleField);
                if (overlayVisibleField != null) {
                    overlayVisible = overlayVisibleField.get();
                } else {
                    overlayVisible = false;
                }
                if ((dirtyFlags2 & 50) != 0) {
                    if (overlayVisible) {
                        dirtyFlags2 |= 524288;
                    } else {
                        dirtyFlags2 |= 262144;
                    }
                }
                if ((dirtyFlags2 & 51) != 0) {
                    if (overlayVisible) {
                        dirtyFlags2 |= 2147483648L;
                    } else {
                        dirtyFlags2 |= 1073741824;
                    }
                }
                // The overlay is GONE only when the overlay mask 50 is set and the loading state
                // is false. The value is applied under that same mask, so the 0 from other routes
                // is never used.
                if ((dirtyFlags2 & 50) != 0 && !overlayVisible) {
                    overlayVisibility = 8;
                } else {
                    overlayVisibility = 0;
                }
            } else {
                overlayVisibleField = null;
                overlayVisible = false;
                overlayVisibility = 0;
            }
            // Mask 58 (bits 2, 8, 16 and 32) reads the has-error flag, and bit 32768 records that
            // it is true.
            long statusDirty = dirtyFlags2 & 58;
            if (statusDirty != 0) {
                ObservableBoolean statusVisibleField;
                if (videoMessageViewModel != null) {
                    statusVisibleField = videoMessageViewModel.getHasError();
                } else {
                    statusVisibleField = null;
                }
                updateRegistration(3, statusVisibleField);
                if (statusVisibleField != null) {
                    statusVisible = statusVisibleField.get();
                } else {
                    statusVisible = false;
                }
                if (statusDirty != 0) {
                    if (statusVisible) {
                        dirtyFlags2 |= 32768;
                    } else {
                        dirtyFlags2 |= 16384;
                    }
                }
            } else {
                statusVisible = false;
            }
        } else {
            statusVisible = false;
            listener = null;
            errorLayoutVisibility = 0;
            videoUri = null;
            error = null;
            errorActionVisibility = 0;
            overlayVisibility = 0;
            hasProgress = 0;
            approvalText = null;
            playerListener = null;
            approvalTextColor = 0;
            topMargin = 0;
            event = null;
            overlayVisibleField = null;
            progress = 0;
            imbVideo = null;
            temporaryMediaImb = null;
            mediaUploadEvent = null;
            videoApproved = false;
            overlayVisible = false;
        }
        int hideTitle;
        // Bit 1024 means the approval branch ran with videoApproved false. Together with a null
        // ImbVideo, it hides the title.
        if ((dirtyFlags2 & 1024) != 0 && imbVideo == null) {
            hideTitle = 1;
        } else {
            hideTitle = 0;
        }
        boolean uploading;
        // The upload event is fetched again because a progress-only pass left mediaUploadEvent and
        // event null at the reset above.
        if ((dirtyFlags2 & 2097152) != 0) {
            if (temporaryMediaImb != null) {
                mediaUploadEvent = temporaryMediaImb.getMediaUploadEvent();
            }
            if (mediaUploadEvent != null) {
                event = mediaUploadEvent.getEvent();
            }
            if (event == MediaUploadEvent.MediaUploadStatus.LOAD) {
                uploading = true;
            } else {
                uploading = false;
            }
        } else {
            uploading = false;
        }
        boolean overlayHidden;
        // When has-error is true, the loading state is read again. A pass where only bit 8 changed
        // skips the mask-51 read, and overlayVisible would otherwise still be false.
        if ((dirtyFlags2 & 32768) != 0) {
            if (videoMessageViewModel != null) {
                overlayVisibleField = videoMessageViewModel.getLoadingState();
            }
            updateRegistration(1, overlayVisibleField);
            if (overlayVisibleField != null) {
                overlayVisible = overlayVisibleField.get();
            }
            if ((dirtyFlags2 & 50) != 0) {
                dirtyFlags2 |= overlayVisible ? 524288 : 262144;
            }
            if ((dirtyFlags2 & 51) != 0) {
                if (overlayVisible) {
                    dirtyFlags2 |= 2147483648L;
                } else {
                    dirtyFlags2 |= 1073741824;
                }
            }
            overlayHidden = !overlayVisible;
        } else {
            overlayHidden = false;
        }
        long titleDirty = dirtyFlags2 & 48;
        int titleVisibility;
        if (titleDirty != 0) {
            // Example: an approved video hides the title (GONE) even though approval text is set.
            // A present, unapproved ImbVideo leaves the title visible.
            if (videoApproved) {
                hideTitle = 1;
            }
            if (titleDirty != 0) {
                dirtyFlags2 |= hideTitle != 0 ? 134217728 : 67108864;
            }
            if (hideTitle != 0) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
        }
        long statusContainerDirty = dirtyFlags2 & 58;
        int statusContainerVisibility;
        if (statusContainerDirty != 0) {
            // The status container is visible only when has-error is true and the loading state is
            // false. For example, has-error true with the loading state true leaves it GONE.
            if (!statusVisible) {
                overlayHidden = false;
            }
            if (statusContainerDirty != 0) {
                dirtyFlags2 |= overlayHidden ? 33554432 : 16777216;
            }
            if (!overlayHidden) {
                statusContainerVisibility = 8;
            } else {
                statusContainerVisibility = 0;
            }
        } else {
            statusContainerVisibility = 0;
        }
        long progressDirty = dirtyFlags2 & 52;
        int progressVisibility;
        if (progressDirty != 0) {
            // The progress bar shows only when progress is above zero and the upload event is
            // LOAD. The same flag hides the player controls through setHideControls.
            if (hasProgress == 0) {
                uploading = false;
            }
            if (progressDirty != 0) {
                dirtyFlags2 |= uploading ? 8388608 : 4194304;
            }
            if (uploading) {
                progressVisibility = 0;
            } else {
                progressVisibility = 8;
            }
        } else {
            progressVisibility = 0;
            uploading = false;
        }
        int statusTextVisibility;
        boolean statusTextVisible;
        // Bit 2147483648L marks a true loading state, and only then is the sending flag read and
        // registered in slot 0. The literal needs the L suffix because 2^31 lies outside the int
        // range.
        if ((dirtyFlags2 & 2147483648L) != 0) {
            ObservableBoolean statusTextVisibleField;
            if (videoMessageViewModel != null) {
                statusTextVisibleField = videoMessageViewModel.getSending();
            } else {
                statusTextVisibleField = null;
            }
            statusTextVisibility = 0;
            updateRegistration(0, statusTextVisibleField);
            if (statusTextVisibleField != null) {
                statusTextVisible = statusTextVisibleField.get();
            } else {
                statusTextVisible = false;
            }
        } else {
            statusTextVisibility = 0;
            statusTextVisible = false;
        }
        long statusTextDirty = dirtyFlags2 & 51;
        // The status text is visible only when both the loading state and the sending flag are
        // true; otherwise it is GONE.
        if (statusTextDirty != 0) {
            if (!overlayVisible) {
                statusTextVisible = false;
            }
            if (statusTextDirty != 0) {
                dirtyFlags2 |= statusTextVisible ? 512 : 256;
            }
            statusTextVisibility = statusTextVisible ? 0 : goneVisibility;
        }
        // Bit 32 comes only from invalidateAll, so the click listeners and the Lottie loader start
        // are set up once per full invalidation.
        if ((dirtyFlags2 & 32) != 0) {
            this.titleText.setOnClickListener(this.callback1);
            BindingAdapters.setLottieAsset(this.loaderAnimation, "loader_animation_white.lottie");
            BindingAdapters.playOrPause(this.loaderAnimation, true);
            this.statusIcon.setOnClickListener(this.callback3);
            this.timeEndText.setOnClickListener(this.callback2);
        }
        // Everything in this group comes from mask-48 values, so the title, the margin, the player
        // hooks and the upload error views change together.
        if ((dirtyFlags2 & 48) != 0) {
            TextViewBindingAdapter.setText(this.titleText, approvalText);
            this.titleText.setTextColor(approvalTextColor);
            this.titleText.setVisibility(titleVisibility);
            BindingAdapters.setTopMargin(this.headerLayout, topMargin);
            this.controlsLayout.setVisibility(errorLayoutVisibility);
            // setEventListener receives the ExoPlayerPool from getListener2. A null view model
            // passes null for the listener, the playback listener and the URI.
            this.videoView.setEventListener(listener);
            this.videoView.setPlaybackListener(playerListener);
            this.videoView.setVideoUri(videoUri);
            TextViewBindingAdapter.setText(this.timeStartText, error);
            this.timeEndText.setVisibility(errorActionVisibility);
        }
        if ((dirtyFlags2 & 58) != 0) {
            this.statusContainer.setVisibility(statusContainerVisibility);
        }
        if ((dirtyFlags2 & 51) != 0) {
            this.statusText.setVisibility(statusTextVisibility);
        }
        if ((dirtyFlags2 & 50) != 0) {
            this.overlay.setVisibility(overlayVisibility);
            this.overlayContainer.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags2 & 52) != 0) {
            this.progressBar.setProgress(progress);
            this.progressBar.setVisibility(progressVisibility);
            this.videoView.setHideControls(uploading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every apply mask includes 32, so no group is skipped.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }
}
