/*
 * Abstract binding base holding onAction, a Kotlin callback with no arguments and no result, for
 * subclasses. The navigation view argument is not kept.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class MainNavigationBinding extends ViewDataBinding {
    protected Function0<Unit> onAction;

    protected MainNavigationBinding(Object obj, View view, int i, BottomNavigationView bottomNavigationView) {
        super(obj, view, i);
    }
}
