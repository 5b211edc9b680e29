/*
 * Abstract binding base for a dialog layout. Its constructor receives the layout's image, text and
 * frame views and stores the five FrameLayouts as public fields. A MediaUploadManager.Callback and
 * a SocialState are held as protected variables for subclasses to set.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout frameContainer1;
    @NonNull
    public final android.widget.FrameLayout frameContainer2;
    @NonNull
    public final android.widget.FrameLayout frameContainer3;
    @NonNull
    public final android.widget.FrameLayout frameContainer4;
    @NonNull
    public final android.widget.FrameLayout frameContainer5;
    // variables
    protected com.priteno.managers.MediaUploadManager.Callback mPhotoCallback;
    protected com.priteno.dialogs.SocialState mDialog;

    /**
     * Only the five frame containers are kept from the views passed in.
     */
    protected DialogContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView addFb, androidx.appcompat.widget.AppCompatImageView addInst
        , androidx.appcompat.widget.AppCompatImageView addTw, androidx.appcompat.widget.AppCompatImageView addVk
        , androidx.appcompat.widget.AppCompatTextView addingSocialFb, androidx.appcompat.widget.AppCompatTextView addingSocialInst
        , androidx.appcompat.widget.AppCompatTextView addingSocialTw, androidx.appcompat.widget.AppCompatTextView addingSocialVk
        , androidx.appcompat.widget.AppCompatTextView checkChosen, android.widget.FrameLayout frameContainer1
        , android.widget.FrameLayout frameContainer2, android.widget.FrameLayout frameContainer3
        , android.widget.FrameLayout frameContainer4, android.widget.FrameLayout frameContainer5
        , android.widget.LinearLayout frameLayout, android.view.View frameNext
    ) {
        // _localFieldCount is passed on unchanged; it is the number of observables a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer1 = frameContainer1;
        this.frameContainer2 = frameContainer2;
        this.frameContainer3 = frameContainer3;
        this.frameContainer4 = frameContainer4;
        this.frameContainer5 = frameContainer5;
    }
}
