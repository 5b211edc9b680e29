/*
 * Holds the user property keys, each exposed as a fixed string in value. The constant name and its
 * string are independent. Renaming a constant leaves the key unchanged, while editing the string
 * changes the key. The strings mix casing and separators, for example "cohort_day", "Gender" and
 * "isScammer", so near-duplicates stay distinct keys.
 */
package com.priteno.model.enums.analytics

enum class UserProperty(val value: String) {
    /**
     * The three cohort keys are lowercase snake_case.
     */
    COHORT_DAY("cohort_day"),
    COHORT_WEEK("cohort_week"),
    COHORT_MONTH("cohort_month"),
    GENDER("Gender"),
    AGE("Age"),
    /**
     * This key is distinct from PHOTOS_ADDED's "Photos_added" and from PROFILE_PHOTOS_UPLOADED's
     * lowercase "profile_photos_uploaded".
     */
    PROFILE_PHOTOS_ADDED("Profile_photos_added"),
    GOAL("Goal"),
    COVID_STATUS("Covid_status"),
    POLIT_AFFILIATION("Polit_affiliation"),
    /**
     * Four keys cover min and max age for two cases, reg and filter, in the form
     * AgeSearch_<case>_<min|max>_age.
     */
    AGE_SEARCH_REG_MIN_AGE("AgeSearch_reg_min_age"),
    AGE_SEARCH_REG_MAX_AGE("AgeSearch_reg_max_age"),
    AGE_SEARCH_FILTER_MIN_AGE("AgeSearch_filter_min_age"),
    AGE_SEARCH_FILTER_MAX_AGE("AgeSearch_filter_max_age"),
    SENT_LIKES("Sent_Likes"),
    SENT_SKIPS("Sent_Skips"),
    GUEST_PROFILE_OPENED("GuestProfile_Opened"),
    PROFILE_REPORTS_SENT("Profile_Reports_Sent"),
    PROFILE_BLOCKS_SENT("Profile_Blocks_Sent"),
    /**
     * The string "Sent_Unblocks" does not follow the constant name, so look keys up by value, not
     * by name.
     */
    UNBLOCK("Sent_Unblocks"),
    /**
     * The name says "clicked" but the string says "Filter_Likebook_Opened".
     */
    LIKEBOOK_FILTER_CLICKED("Filter_Likebook_Opened"),
    STORIES_ADD_TAB_BAR("Stories_Add_Tabbar"),
    STORIES_ADD_FOR_YOU("Stories_Add_ForYou"),
    STORIES_SEEN_FOR_YOU("Stories_Seen_ForYou"),
    /**
     * These four keys form a two-by-two grid: Header or FullList, each in Free and Paid forms.
     */
    VIEWED_STORIES_HEADER_FREE("Viewed_Stories_Header_Free"),
    VIEWED_STORIES_HEADER_PAID("Viewed_Stories_Header_Paid"),
    VIEWED_STORIES_FULL_LIST_FREE("Viewed_Stories_FullList_Free"),
    VIEWED_STORIES_FULL_LIST_PAID("Viewed_Stories_FullList_Paid"),
    SENT_STORY_REACTIONS("Sent_Story_Reactions"),
    SENT_LIKE_ACTIVITY_LIKES("Sent_Like_ActivityLikes"),
    SENT_SKIP_ACTIVITY_SKIPS("Sent_Skip_ActivitySkips"),
    RECEIVED_MATCH_NOTIF("Received_Match_Notif"),
    RECEIVED_MATCH_POPUPS("Received_Match_PopUps"),
    SENT_TEXT_MESSAGES("Sent_TextMessages"),
    SENT_MEDIA_MESSAGES("Sent_MediaMessages"),
    SENT_BLOCKS_CHAT("Sent_Blocks_Chat"),
    SENT_REPORTS_CHAT("Sent_Reports_Chat"),
    CHATS_NOT_DELIVERED("Chats_NotDelivered"),
    PAID_STATUS("paid_status"),
    ACTIVITIES_BLUR_SEEN("Activities_Blur_Seen"),
    MATCHES_AMOUNT("Matches_amount"),
    /**
     * These nine keys cover profile, story and chat photos, each with uploaded, declined and
     * approved counts, all in lowercase.
     */
    PROFILE_PHOTOS_UPLOADED("profile_photos_uploaded"),
    PROFILE_PHOTOS_DECLINED("profile_photos_declined"),
    PROFILE_PHOTOS_APPROVED("profile_photos_approved"),
    STORY_PHOTOS_UPLOADED("story_photos_uploaded"),
    STORY_PHOTOS_DECLINED("story_photos_declined"),
    STORY_PHOTOS_APPROVED("story_photos_approved"),
    CHAT_PHOTOS_UPLOADED("chat_photos_uploaded"),
    CHAT_PHOTOS_DECLINED("chat_photos_declined"),
    CHAT_PHOTOS_APPROVED("chat_photos_approved"),
    INTERESTS_OWN("Interests_own"),
    GRADE("Grade"),
    GPT_REQUESTS("GPTrequests"),
    GPT_BLOCKS("GPTblocks"),
    AI_MESSAGE_SENT("AI_message_sent"),
    AI_MESSAGE_RECEIVED("AI_message_received"),
    IS_SCAMMER("isScammer"),
    DESCRIPTION("description"),
    USER_NAME_STATUS("userNameStatus"),
    MATCHED_WITH("MatchedWith"),
    /**
     * This key is distinct from COIN_AMOUNT's "coin_amount" further down.
     */
    COIN_BALANCE("Coin_balance"),
    MESSAGE_INITIAL_SENT("Message_Initial_sent"),
    MESSAGE_INITIAL_ANSWER("Message_Initial_answer"),
    /**
     * There are four Coin_reward keys, matching RewardType's PHOTO, DESCRIPTION, STORY and ARTIST.
     * None of them corresponds to ADS.
     */
    COIN_REWARD_PHOTO("Coin_reward_photo"),
    COIN_REWARD_DESCRIPTION("Coin_reward_description"),
    COIN_REWARD_STORY("Coin_reward_story"),
    COIN_REWARD_ARTIST("Coin_reward_artist"),
    RESPONSE_RATE("Response_rate"),
    DAILY_CHAT_INITS("Daily_chat_inits"),
    PHOTOS_ADDED("Photos_added"),
    VERIFICATION_STATUS("verificationStatus"),
    BADGE_DISPLAY("badgeDisplay"),
    SPOTIFY_ARTISTS("Spotify_artists"),
    SUSPICIOUS_REPORT_SENT("Suspicious_report_sent"),
    SENT_REPORT_DECLINED_MEDIA("Sent_Report_Declined_Media"),
    TESTER("tester"),
    TEST_GROUP("test_group"),
    REGISTRATION_METHOD("Registration_Method"),
    ADS_BANNERS_SHOWN("Ads_banners_Shown"),
    ADS_BANNERS_CLICK("Ads_banners_Click"),
    COIN_AMOUNT("coin_amount"),
    VERIFICATION_RECEIVED("verification_received"),
    BIRTH_DAY("Birth_Day")
}
