/*
 * Exposes the views of an onboarding answer item: three frames, two check boxes, two icons and the
 * root constraint layout. It also has two slots typed as the onboarding adapter's AnswerSelection.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.priteno.adapters.AiAssistantOnboardingAdapter;

public abstract class ItemAiAssistentAvatarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout avatarFrame;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final FrameLayout footerFrame;
    @NonNull
    public final AppCompatCheckBox firstCheckBox;
    @NonNull
    public final AppCompatCheckBox secondCheckBox;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Both slots share the AnswerSelection type. This class assigns neither, so both start null.
     */
    protected AiAssistantOnboardingAdapter.AnswerSelection itemModel;
    protected AiAssistantOnboardingAdapter.AnswerSelection secondaryModel;

    /**
     * The avatar argument is stored in the field named avatarFrame. The guideline, the subtitle
     * text and the title text are accepted but not stored, so only eight of the twelve views stay
     * reachable.
     */
    protected ItemAiAssistentAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout avatar
        , FrameLayout badgeFrame
        , FrameLayout footerFrame
        , AppCompatCheckBox firstCheckBox
        , AppCompatCheckBox secondCheckBox
        , Guideline guideline
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
        , AppCompatTextView subtitleText
        , ConstraintLayout rootLayout
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatar;
        this.badgeFrame = badgeFrame;
        this.footerFrame = footerFrame;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
    }

}
