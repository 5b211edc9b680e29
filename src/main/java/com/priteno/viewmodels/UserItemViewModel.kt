/*
 * Builds the bound state of one reveal-list row from its ListItem: name, subtitle, a highlighted
 * caption, and text and sizes that depend on whether the action is shown. The actionVisible
 * observer is attached before actionVisible is first set from the item's unlocked flag. The
 * caption is formatted once with the user name and styled by TextSpanUtils.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.RevealAdapter
import com.priteno.observeField
import com.priteno.utils.TextSpanUtils

@SuppressLint("CheckResult")
// UserItemViewModel — подготавливает данные и визуальные состояния для элемента списка пользователей, реагируя на видимость действий.
class UserItemViewModel(val item: RevealAdapter.ListItem, userName: String,
                        val listener: ViewActionListener, val context: Context) {
    val activationVisible = ObservableField<Boolean>()
    val userName = ObservableField<String>()
    val highlightedText = ObservableField<SpannableString>()
    /**
     * These start at the plain sizes; the actionVisible observer switches to the with-button
     * dimensions while the action is visible.
     */
    val badgeSize = ObservableInt(context.resources.getDimensionPixelSize(R.dimen.reveal_badge_size))
    val avatarSize = ObservableInt(context.resources.getDimensionPixelSize(R.dimen.reveal_avatar_size))
    val actionVisible = ObservableField<Boolean>()
    val styledText = ObservableField<SpannableString>()

    init {
        // A null or false value counts as hidden and gives plain text and plain sizes. Only true
        // adds a space_16dp indent span and the larger avatar and badge sizes.
        actionVisible observeField { visible ->
            if (visible != true)
                styledText.set(SpannableString(item.data.text))
            else {
                val oldText = item.data.text
                val indentOffset = context.resources.getDimensionPixelSize(R.dimen.space_16dp)
                val newText = TextSpanUtils.createIndentSpan(indentOffset, oldText)
                styledText.set(newText)
            }
            avatarSize.set(if (visible == true)
                context.resources.getDimensionPixelSize(R.dimen.reveal_avatar_with_button_size)
            else
                context.resources.getDimensionPixelSize(R.dimen.reveal_avatar_size))
            badgeSize.set(if (visible == true)
                context.resources.getDimensionPixelSize(R.dimen.reveal_badge_with_button_size)
            else
                context.resources.getDimensionPixelSize(R.dimen.reveal_badge_size))
        }
        // Locked items show the action and activation views, and unlocked ones hide them.
        actionVisible.set(!item.unlocked)
        val sourceText = item.type.text
        val highlightedText = item.type.textForSpan
        val primaryColor = ContextCompat.getColor(context, R.color.peach)
        val tf = ResourcesCompat.getFont(context, R.font.rubik_light)
        // The item type's text resource takes the user name as a format argument. Its highlight
        // string goes with the peach color and the rubik_light font to TextSpanUtils.
        val unformattedSourceText = context.resources.getString(sourceText, userName)
        val unformattedHighlightedText = context.resources.getString(highlightedText)
        this.highlightedText.set(TextSpanUtils.applySpansWithDefaults(unformattedSourceText, unformattedHighlightedText, primaryColor, tf)
        )
        // The userName field shows item.data.text; the constructor's userName is used only to
        // format the caption.
        this.userName.set(item.data.text)
        activationVisible.set(!item.unlocked)
        val unlocked = ObservableField<Boolean>()
        unlocked.set(item.unlocked)
    }

    val userSubtitle = ObservableField(item.data.percentage)
}
