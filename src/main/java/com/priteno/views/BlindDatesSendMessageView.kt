package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.databinding.StoriesBinding3
import com.priteno.managers.AppManager
import com.priteno.utils.TextSpanUtils

/**
 * Message input with a send button and a remaining-count display. Input is on only when both the
 * active state and the enabled flag allow it.
 */
class BlindDatesSendMessageView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private val binding = StoriesBinding3.inflate(LayoutInflater.from(context), this)

    /**
     * Upper bound used by updateCounter. A change through setMaxLength shows only at the next
     * updateCounter call.
     */
    private var maxLength: Int = 7

    private var messageField: ObservableField<String>? = null

    private var messageListener: ((s: String) -> Unit)? = null
    private var inputEnabled = true

    init {
        // Непустой текст передаётся слушателю, после чего поле ввода очищается
        binding.setClickHandler(View.OnClickListener {
            // Blank input is ignored, so only a non-empty string reaches the listener.
            binding.messageInput.text.toString().takeIf { !it.isNullOrEmpty() }?.let { message ->
                messageListener?.invoke(message)
                // Clearing goes through the observable field, so nothing is cleared when no field
                // was set.
                messageField?.set("")
            }
        })
    }

    /**
     * Устанавливает URL для изображения аватара
     * @param avatarUrl URL изображения аватара
     * @see GlideImageView.loadUrl
     */
    fun setAvatarUrl(avatarUrl: String) {
        binding.avatarImage.setCircleCrop()
        binding.avatarImage.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
        GlideImageView.loadUrl(binding.avatarImage, avatarUrl)
    }

    /**
     * Устанавливает, будет ли включена возможность ввода сообщения.
     * @param enabled `true`, если возможность ввода сообщения должна быть включена, `false` - выключена
     * @see AppManager.dismissKeyboard - Dismisses the keyboard if input is disabled.
     */
    fun setInputEnabled(enabled: Boolean) {
        inputEnabled = enabled
        binding.run {
            // Input is enabled only while the active container is visible and the flag is true.
            // setActive applies the same rule, so the two calls can come in either order.
            val inputEnable = (rootFrame.visibility == View.VISIBLE && inputEnabled)
            messageInput.isEnabled = inputEnable
            // The keyboard is hidden whenever input is off, so it never stays open over a disabled
            // field.
            if (!inputEnable) AppManager.dismissKeyboard()
        }
    }

    /**
     * Устанавливает активность элемента ввода сообщения в зависимости от заданного состояния.
     * @param active Флаг, указывающий, активен ли элемент ввода сообщения.
     * @see binding
     */
    fun setActive(active: Boolean) {
        binding.run {
            rootFrame.visibility = if (active) View.VISIBLE else View.GONE
            badgeFrame.visibility = if (!active) View.VISIBLE else View.GONE
            val inputActive = (active && inputEnabled)
            messageInput.isEnabled = inputActive
            if (!inputActive) AppManager.dismissKeyboard()
        }
    }

    /**
     * Устанавливает максимальное количество символов, которые могут быть введены в поле ввода
     * @param capacity Максимальное количество символов
     */
    fun setMaxLength(capacity: Int) {
        maxLength = capacity
    }

    /**
     * Устанавливает источник данных для текстового поля ввода
     * @param messageField Наблюдаемое поле, содержащее текст для отображения
     * @see binding.setTextSource
     */
    fun setMessageField(messageField: ObservableField<String>?) {
        this.messageField = messageField
        binding.setTextSource(messageField)
        // This is checked once, when the field is set. Non-empty text shows the status icon and
        // hides the story frame; null or empty text does the reverse.
        messageField?.get().takeIf { !it.isNullOrEmpty() }?.let {
            binding.statusIcon.visibility = VISIBLE
            binding.storyFrame.visibility = GONE
        } ?: run {
            binding.statusIcon.visibility = GONE
            binding.storyFrame.visibility = VISIBLE
        }
    }

    /**
     * Обновляет счетчик и отображение текста в зависимости от значения текущей позиции
     * @param value Текущая позиция, на основании которой происходит обновление
     * @see binding
     * @see maxLength
     */
    fun updateCounter(value: Int) {
        // Shows the remaining count, e.g. maxLength 7 and value 2 give "5".
        binding.nameText.text = (maxLength - value).toString()
        binding.storiesAvatar.setProgress(value)
        // The last-message style starts one step before the limit. With maxLength 7, values 0–5
        // use the normal style and 6 or more the last one.
        if (value < maxLength - 1) {
            binding.rootFrame.background = ContextCompat.getDrawable(context, R.drawable.blind_dates_send_field_bg)
            binding.messageInput.setHintTextColor(ContextCompat.getColor(context, R.color.pink_30))
            binding.messageInput.hint = context.getString(R.string.blind_dates_send_message_hint)
        } else {
            binding.rootFrame.background = ContextCompat.getDrawable(context, R.drawable.blind_dates_send_field_last_bg)
            binding.messageInput.setHintTextColor(ContextCompat.getColor(context, R.color.black_50))
            binding.messageInput.hint = context.getString(R.string.blind_dates_send_message_last_hint)
        }
    }

    /**
     * Устанавливает слушатель для события отправки сообщения
     * @param listener функция обратного вызова, принимающая строку в качестве аргумента
     * @see messageListener
     */
    fun setOnSendListener(listener: ((String) -> Unit)?) {
        messageListener = listener
    }

    /**
     * Метод устанавливает текст статуса с именем пользователя
     * @param userName - строка с именем пользователя
     */
    fun setUserName(userName: String) {
        val fullStatusText = context.getString(R.string.blind_dates_send_message_status, userName)
        val boldTextRawValue = context.getString(R.string.blind_dates_send_message_status_bold)
        // The styled part is the status with the bold resource text removed. A status "A B" with
        // resource " B" styles only "A"; if the resource text is absent, the whole status is
        // styled.
        val boldText = fullStatusText.replace(boldTextRawValue, "")
        val typeface = ResourcesCompat.getFont(context, R.font.pp_agrandir_tight_bold)
        binding.statusText.text = TextSpanUtils.highlightPhrases(
                fullStatusText,
                typeface,
                ContextCompat.getColor(context, android.R.color.white),
                boldText)
    }
}
