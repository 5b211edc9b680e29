/*
 * Lets a lambda react to data-binding observables: each callback class casts the sender to its own
 * observable type and passes the current value on. observeField registers an anonymous callback
 * and returns a Disposable, and disposing it is the only way the callback is removed.
 */
package com.priteno

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Property-changed callbacks that hand the observable's new value to an action.
 */
object ObservableCallbacks {

    class StringCallback(private val action: (String?) -> Unit) : Observable.OnPropertyChangedCallback() {
        /**
         * Generics are erased, so this cast only checks that the sender is an ObservableField.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            action((sender as ObservableField<String>).get())
        }
    }

    class BooleanCallback(private val action: (Boolean) -> Unit) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // A sender of any other type throws ClassCastException.
            action((sender as ObservableBoolean).get())
        }
    }

    class FloatCallback(private val action: (Float) -> Unit) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            action((sender as ObservableFloat).get())
        }
    }

    class IntCallback(private val action: (Int) -> Unit) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            action((sender as ObservableInt).get())
        }
    }
}

/**
 * Calls action with the field's value on every change (not for the value it holds now), until the
 * returned Disposable is disposed.
 */
infix fun <T> ObservableField<T>.observeField(action: (T?) -> Unit): Disposable {
    // The value is read from this field and not from sender, and propertyId is ignored.
    val field = this
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            action(field.get())
        }
    }
    addOnPropertyChangedCallback(callback)
    // Until this is disposed, the field keeps a reference to action.
    return Disposables.fromAction { removeOnPropertyChangedCallback(callback) }
}

/**
 * Both functions compile to a static observeField(ObservableField, Function1), so this one needs
 * another JVM name.
 */
@JvmName("observeFieldOf")
fun <T> observeField(field: ObservableField<T>, action: (T?) -> Unit): Disposable = field.observeField(action)
