/*
 * Lets a Kotlin no-argument function run when an Android dialog is dismissed, by routing it
 * through DialogManager.
 */
package com.priteno.managers;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissListenerAdapter implements DialogInterface.OnDismissListener {
    public final Function0 function;

    public DismissListenerAdapter(Function0 function) {
        this.function = function;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The dismissed dialog argument is ignored; only the stored function is passed to
        // dismissAndInvoke.
        DialogManager.INSTANCE.dismissAndInvoke(function);
    }
}
