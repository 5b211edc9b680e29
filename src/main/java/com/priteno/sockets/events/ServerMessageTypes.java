/*
 * Maps the string type codes of server messages to enum constants. Each constant keeps its code,
 * and getType does the reverse lookup from a received string.
 */
package com.priteno.sockets.events;

public enum ServerMessageTypes {
    LIKES("addUserLike"),
    MATCH("match"),
    BROWSE("view"),
    VIDEO_PROCESSED("videoProcessed"),
    VIDEO_APPROVED("userVideoApproved"),
    VIDEO_DECLINED("userVideoDeclined"),
    PHOTO_APPROVED("photoApprove"),
    PHOTO_DECLINED("photoDecline"),
    VIDEO_SEND_APPROVED("videoSendApproved"),
    VIDEO_SEND_DECLINED("videoSendDeclined"),
    PHOTO_SEND_APPROVED("photoSendApproved"),
    PHOTO_SEND_DECLINED("photoSendDeclined"),
    STORY_PHOTO_APPROVED("approvePhotoUserStories"),
    STORY_VIDEO_APPROVED("approveVideoUserStories"),
    STORY_PHOTO_DECLINED("declinePhotoUserStories"),
    STORY_VIDEO_DECLINED("declineVideoUserStories"),
    VIDEO_PROCESS_ERROR("videoProcessError"),
    MAIL("mail"),
    MESSAGES_READ("readmessages"),
    WINK("wink"),
    COUNTERS("counters"),
    ASK_FOR_PHOTO("askForPhoto"),
    ASK_FOR_PHOTO_UPLOADED("askForPhotoUploaded"),
    STORY_VIEW("viewFragmentUserStories"),
    STORY_EMOTION("sendEmotionToFragmentUserStories"),
    COIN_BONUS("amountOfCoinsIncreased"),
    ADD_STORY_MOTIVATION_REWARD("addedAddStoryMotivationReward"),
    FREE_PREMIUM("freePremiumReceived"),
    PRIVATE_VIDEO("privateVideo"),
    USER_NAME_CHANGE_STATUS("screennameChangeStatus"),
    USER_PUBLISH_STREAM("userPublishStream"),
    USER_BECAME_SUSPICIOUS("userBecameSuspicious"),
    BLIND_CHAT_START("blindChatBegin"),
    BLIND_DATES_MATCH("blindDateUserMatch"),
    BLIND_CHAT_END("blindChatEnd"),
    BLIND_CHAT("blindChat"),
    TYPING("typingStatusNotification"),
    AD_REWARD("adReward");
    
    /**
     * The code that getType compares against; all listed codes are distinct, so each one maps to
     * exactly one constant.
     */
    private final String typeCode;

    private ServerMessageTypes(String str) {
        this.typeCode = str;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code matches str under
     * case-sensitive String.equals, so "readmessages" gives MESSAGES_READ but "readMessages" gives
     * null.
     */
    public static ServerMessageTypes getType(String str) {
        for (ServerMessageTypes serverMessageTypes : values()) {
            if (serverMessageTypes.typeCode.equals(str)) {
                return serverMessageTypes;
            }
        }
        // Reached for unknown codes and for a null str, because equals on a non-null code is false
        // for null, so callers must handle a null result.
        return null;
    }
}
