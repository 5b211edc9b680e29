/*
 * Screen whose phone and optional cooldown arrive as fragment arguments. Once its view exists, it
 * gives TwoStepLoginVM a PinCodeViewModel, starts a cooldown for the phone through enterCodeVM,
 * shows the keyboard for the editText view and registers back-press handling.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priteno.R
import com.priteno.databinding.LottieScrollBinding
import com.priteno.getBundleValue
import com.priteno.managers.AppManager
import com.priteno.putAnyValue
import com.priteno.server.model.CoolDownData
import com.priteno.viewmodels.PinCodeViewModel
import com.priteno.viewmodels.TwoStepLoginVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EnterCodeFragment : BaseBindingFragment<TwoStepLoginVM>() {
  override val layoutId = R.layout.enter_code_fragment
  override val viewModelClass: Class<TwoStepLoginVM> = TwoStepLoginVM::class.java

  companion object

  // Arguments are kept in the fragment's Bundle under the property name
  var phone: String by object : ReadWriteProperty<Fragment, String> {
    // Reading before any set, or when the stored value is not a String, throws
    // IllegalStateException, for example "Property phone could not be read".
    override fun getValue(thisRef: Fragment, property: KProperty<*>): String =
      thisRef.arguments?.let { getBundleValue(it, property.name) } as? String
        ?: throw IllegalStateException("Property ${property.name} could not be read")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
      // A fragment created without arguments gets a new Bundle attached on the first set; later
      // sets reuse it.
      val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      putAnyValue(property.name, value, arguments)
    }
  }

  // Optional argument: a null value removes the key
  var coolDown: CoolDownData? by object : ReadWriteProperty<Fragment, CoolDownData?> {
    // Unlike phone, a missing key or a value of another type gives null instead of throwing.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): CoolDownData? =
      thisRef.arguments?.let { getBundleValue(it, property.name) } as? CoolDownData

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: CoolDownData?) {
      val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      if (value != null) {
        putAnyValue(property.name, value, arguments)
      } else {
        arguments.remove(property.name)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The provider is scoped to this fragment, so a recreated view on the same fragment receives
    // the same PinCodeViewModel instance.
    viewModel?.bindEnterCodeVM( ViewModelProvider(this).get(PinCodeViewModel::class.java) )
    // Reading phone here throws if it was never set; coolDown may be null.
    viewModel?.enterCodeVM?.startCoolDown(phone, coolDown)
    // If the binding is not a LottieScrollBinding, the safe calls pass null.
    AppManager.showKeyboard((binding as? LottieScrollBinding)?.root?.findViewById<View>(R.id.editText))
    bindBackPressedDispatcher()
  }
}
