/*
 * Models a notification message whose @Expose fields are the ones Gson reads and writes when
 * excludeFieldsWithoutExposeAnnotation is on, while baseInfo, needBLur and the profile, photo and
 * fragment lists are filled in by app code. The action can be assigned directly or set from a raw
 * type string through setAction, which resolves it with PushAction.getAction. Nested
 * NotificationBaseInfo subclasses carry display data, and each PushAction constant pairs its wire
 * string with a badge drawable id and a message string id.
 */
package com.priteno.model

import android.text.Spannable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.priteno.R
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.StoryFragment

open class NotificationMessage : BaseNotificationMessage() {

    /**
     * Being lateinit, reading message before it is parsed or assigned throws
     * UninitializedPropertyAccessException.
     */
    @Expose
    lateinit var message: String

    var baseInfo: NotificationBaseInfo = NotificationBaseInfo()

    var needBLur: Boolean = false
    /**
     * Each instance gets its own empty list, so these are never null.
     */
    var profiles: List<Profile> = mutableListOf()
    var photos: List<Photo> = mutableListOf()
    var fragments: List<StoryFragment> = mutableListOf()


    @Expose
    var action: PushAction? = null
    /**
     * For example "match" gives ACTION_TYPE_MATCH, while an unknown string gives
     * ACTION_TYPE_DEFAULT instead of null.
     */
    fun setAction(type: String) {
        action = PushAction.getAction(type)
    }

    @Expose
    var userId: String = ""
    @Expose
    var fragmentId: String = ""
    @Expose
    var recordId: String = ""
    @Expose
    var photoId: String = ""
    /**
     * Also lateinit, so it must be set before it is read.
     */
    @Expose
    lateinit var tc: String
    @Expose
    var current: Int = 0
    @Expose
    var limit: Int = 0

    /**
     * Every field has a default, so NotificationBaseInfo() is a valid empty display block.
     */
    open class NotificationBaseInfo(
            var title: String = "",
            var description: String = "",
            var count: Int = 0,
            var countText: String = "",
            var icon: Int = 0,
            var isArrowVisible: Boolean = false)

    /**
     * Adds an optional Spannable title next to the plain text fields.
     */
    class NotificationSpannableText : NotificationBaseInfo() {
        var titleSpannable: Spannable? = null
    }

    /**
     * Base info variant that also records the userId it was built with.
     */
    class MessageNotSentNotification(val userId: String) : NotificationBaseInfo()

    enum class PushAction(val value: String, val badgeId: Int, val messageId: Int) {

        @SerializedName("view")
        ACTION_TYPE_BROWSE("view", R.drawable.pushbadge_view, R.string.browse_push_notification),

        @SerializedName("addUserLike")
        ACTION_TYPE_LIKE("addUserLike", R.drawable.pushbadge_like, R.string.like_push_notification),

        @SerializedName("message")
        ACTION_TYPE_MESSAGE("message", R.drawable.pushbadge_msg, R.string.admirer_message_notification),

        ACTION_TYPE_BLIND_MESSAGE("blindMessage", R.drawable.pushbadge_msg, R.string.admirer_message_notification),

        @SerializedName("incomingPhoto")
        ACTION_TYPE_PHOTO("incomingPhoto", R.drawable.pushbadge_photo, R.string.photo_push_notification),

        @SerializedName("incomingVideo")
        ACTION_TYPE_VIDEO("incomingVideo", R.drawable.pushbadge_video, R.string.video_push_notification),

        @SerializedName("incomingVoice")
        ACTION_TYPE_VOICE("incomingVoice", R.drawable.pushbadge_voice, R.string.voice_push_notification),

        @SerializedName("sendEmotionToFragmentUserStories")
        ACTION_TYPE_REACTION("sendEmotionToFragmentUserStories", R.drawable.pushbadge_reaction, R.string.reaction_push_notification),

        @SerializedName("match")
        ACTION_TYPE_MATCH("match", R.drawable.pushbadge_match, R.string.match_push_notification),

        ACTION_TYPE_PHOTO_APPROVED("photoApprove", R.drawable.pushbadge_ok, R.string.notification_photo_approve),

        ACTION_TYPE_PHOTO_DECLINED("photoDecline", R.drawable.pushbadge_reject, R.string.notification_photo_decline),

        ACTION_TYPE_STORY_APPROVED("storyApprove", R.drawable.pushbadge_ok, R.string.notification_photo_approve),

        ACTION_TYPE_STORY_DECLINED("storyDecline", R.drawable.pushbadge_reject, R.string.fragment_reject),

        ACTION_TYPE_BOOSTER("booster", 0, 0),

        ACTION_SECRET_CHAT_NOTIFICATION("secretChatNotification", 0, 0),

        ACTION_DECLINED_USER_NAME_NOTIFICATION("declinedUserNamedNotification", 0, 0),

        ACTION_TYPE_DEFAULT("default", 0, 0),

        AI_MESSAGE("ai_message", R.drawable.pushbadge_msg, 0),

        ACTION_TYPE_HOOK_MESSAGE("hook", 0, R.string.push_notification_hook_message),

        MESSAGE_NOT_SENT("message_not_sent", 0, 0),

        LOVE_COMPATIBILITY_REVEAL("love_compatibily_reveal", R.drawable.pushbadge_love_comp, 0);

        companion object {
            /**
             * Scans every constant and returns the first whose value equals the input, falling
             * back to ACTION_TYPE_DEFAULT, so the result is never null.
             */
            fun getAction(value: String): PushAction {
                return values().filter { it.value == value }.firstOrNull() ?: ACTION_TYPE_DEFAULT
            }
        }
    }

}
