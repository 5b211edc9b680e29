/*
 * Shows the no-camera-permission screen and hands a media configuration and a permission list to
 * SendMediaVM. The companion setters store both values in the fragment arguments through the
 * nested delegates. onStart reads them back, passes them to setMediaData and installs an onCancel
 * callback that calls backAndSave.
 */
package com.priteno.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.model.MediaConfig
import com.priteno.putAnyValue
import com.priteno.viewmodels.SendMediaVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class CameraPermissionsFragment : BaseBindingFragment<SendMediaVM>() {
  override val layoutId: Int = R.layout.no_permission_camera_fragment
  override val viewModelClass = SendMediaVM::class.java
  //region fragment arguments
  private var config: MediaConfig by ConfigDelegate()
  /**
   * Stored under the keys config and permissionsForCamera. Both must be set before onStart, which
   * reads them without a null check and throws if either is missing.
   */
  private var permissionsForCamera:List<String> by PermissionsDelegate()

  companion object {
    fun setConfig(f:CameraPermissionsFragment, v: MediaConfig) {
      f::config.set(v)
    }
    fun setPermissionsForCamera(f:CameraPermissionsFragment,list:List<String>){
      f::permissionsForCamera.set(list)
    }
  }

  // Keeps the value in the fragment arguments under the property name.
  class ConfigDelegate : ReadWriteProperty<Fragment, MediaConfig> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): MediaConfig {
      val arguments = thisRef.arguments
      val value = if (arguments != null) getBundleValue(arguments, property.name) else null
      return value as? MediaConfig ?: throw IllegalStateException("Property ${property.name} could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: MediaConfig) {
      val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      putAnyValue(property.name, value, arguments)
    }
  }

  // Keeps the value in the fragment arguments under the property name.
  class PermissionsDelegate : ReadWriteProperty<Fragment, List<String>> {
    /**
     * The element type is erased at runtime, so as? List<String> checks only that the value is a
     * List. A list holding non-strings passes here and fails later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): List<String> {
      val arguments = thisRef.arguments
      val value = if (arguments != null) getBundleValue(arguments, property.name) else null
      return value as? List<String> ?: throw IllegalStateException("Property ${property.name} could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: List<String>) {
      val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
      putAnyValue(property.name, value, arguments)
    }
  }
  //endregion


  override fun onStart() {
    // onStart runs each time the fragment becomes visible again. So setMediaData is called again,
    // and onCancel is replaced, on every start.
    super.onStart()
    viewModel?.let {
      it.setMediaData(config,permissionsForCamera)

    }
    // The lambda looks up viewModel when it is invoked, not when it is assigned.
    viewModel?.onCancel = {
      viewModel?.backAndSave()
    }
  }


}
