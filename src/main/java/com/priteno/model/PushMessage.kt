/*
 * Holds one push notification as mutable properties that start empty, null or at fixed defaults,
 * so a parser can set only the fields it receives. Raw action strings go through setAction into
 * the PushAction enum. The class and its nested types are Serializable, so the object can be
 * passed on whole.
 */
package com.priteno.model

import java.io.Serializable

class PushMessage : Serializable {
    var title: String = ""
    var message: String = ""
    var subTitle: String = ""
    var tc: String = ""
    var userId: String = ""
    var imageURL: String = ""
    var lights: Lights? = null
    var vibrate: LongArray? = null
    var action: PushAction = PushAction.ACTION_TYPE_DEFAULT
        set(value) {
            field = value
        }
    var buttons: List<PushButton> = emptyList()
    var sound: String = "default"
    var showOnLockScreen: String = "public"
    var externalUrl: String = ""
    var largeIconRes: Int = 0

    /**
     * Overloads the property setter for raw strings, so an unknown or null string becomes
     * ACTION_TYPE_DEFAULT rather than failing.
     */
    fun setAction(action: String?) {
        this.action = PushAction.getAction(action)
    }

    /**
     * The nested types implement Serializable too, because serializing a PushMessage also writes
     * its lights and buttons.
     */
    class Lights(val color: String, val onMs: Int, val offMs: Int) : Serializable

    class PushButton(val title: String, val action: String, val tc: String) : Serializable

    enum class PushAction(val value: String) {
        ACTION_TYPE_BROWSE("view"),
        ACTION_TYPE_LIKE("like"),
        ACTION_TYPE_MATCHES("matches"),
        ACTION_TYPE_CHAT_LIST("messenger"),
        ACTION_TYPE_USER_CHAT("userChat"),
        ACTION_TYPE_PROFILE_STORY("profile_story"),
        ACTION_TYPE_STORIES("stories"),
        ACTION_TYPE_ALL_MATCHES("allMatches"),
        ACTION_TYPE_MATCH("match"),
        ACTION_TYPE_OWN_PROFILE("ownProfile"),
        ACTION_TYPE_SETTINGS("settings"),
        ACTION_TYPE_DEFAULT("default"),
        ACTION_TYPE_VALENTINE_PROMO("valentinesOffer"),
        ACTION_TYPE_EASTER_PROMO("easterOffer"),
        ACTION_TYPE_FREE_SPIN("freeSpin"),
        ACTION_TYPE_CANCEL("cancel"),
        ACTION_TYPE_FREE_AI_ASSISTANT("freeAiAssistant"),
        ACTION_TYPE_FREE_ICE_BREACKER("freeIceBreacker"),
        ACTION_TYPE_FREE_AI_MESSAGE("freeAiMessage"),
        ACTION_TYPE_SCREEN_NAME("screenname"),
        ACTION_TYPE_OPEN_EXTERNAL_URL("openExternalUrl"),
        ACTION_TYPE_SUBSCRIPTION_PP("subscription_pp"),
        ACTION_TYPE_LIKEBOOK_FILTER("likebookFilter"),
        ACTION_TYPE_LAUNCH_PROTECTION("launchProtection"),
        ACTION_TYPE_CUSTOMIZE_PUSH("customizePush"),
        ACTION_TYPE_LIKE_REVEAL("like_reveal");

        companion object {
            /**
             * Scans entries in declaration order and returns the first whose value matches
             * exactly, with case counted: "userChat" gives ACTION_TYPE_USER_CHAT, while
             * "UserChat", null or an unlisted string fall through to ACTION_TYPE_DEFAULT.
             */
            fun getAction(action: String?): PushAction {
                entries.forEach {
                    if (it.value == action) return it
                }
                return ACTION_TYPE_DEFAULT
            }
        }
    }
}
