/*
 * Shows a private chat screen whose PrivateChatData is kept in the fragment arguments through a
 * delegate. The data is pushed to ChatPrivateVM on every resume, and once the view exists it
 * decides whether the message input takes focus and opens the keyboard. Callers must assign data,
 * directly or through setData, before onViewCreated runs, because a read with nothing stored
 * throws. The binding is unbound in onDestroy.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.databinding.ChatPrivateBinding5
import com.priteno.getBundleValue
import com.priteno.managers.AppManager
import com.priteno.model.PrivateChatData
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.ChatPrivateVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(insets = [LayoutSpacing.Fullscreen])
class ChatPrivateFragment : BaseBindingFragment<ChatPrivateVM>() {

    override val layoutId: Int = R.layout.chat_private_fragment
    override val viewModelClass: Class<ChatPrivateVM> = ChatPrivateVM::class.java

    /**
     * Backed by the arguments bundle, so a value set before the fragment is shown is still
     * readable after the fragment is recreated; reading it while unset throws
     * IllegalStateException.
     */
    var data: PrivateChatData by DataArgument()


    override fun onDestroy() {
        super.onDestroy()
        (binding as? ChatPrivateBinding5)?.unbind()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to this screen sends the same argument data to the
        // view model again.
        viewModel?.setChatData(data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (data.showKeyBoard) {
            val messageInput = (binding as? ChatPrivateBinding5)?.messageInput
            messageInput?.isFocusable = true
            messageInput?.requestFocus()
            AppManager.focusAndShowKeyboard(messageInput)
        }
    }

    // Stores the value in the fragment arguments under the property's name
    private class DataArgument : ReadWriteProperty<Fragment, PrivateChatData> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): PrivateChatData {
            val arguments = thisRef.arguments
            val value = if (arguments != null) getBundleValue(arguments, property.name) else null
            return value as? PrivateChatData
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: PrivateChatData) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }


    companion object {
        fun ChatPrivateFragment.setData(value: PrivateChatData) {
            data = value
        }
    }
}
