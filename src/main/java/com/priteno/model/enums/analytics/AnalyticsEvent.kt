/*
 * Defines the event names the app reports to analytics as compile-time String constants on one
 * object, so callers refer to a symbol instead of retyping the literal. The object holds no state
 * and runs no code. Kotlin inlines each const val into the code that reads it, so a changed value
 * takes effect only where that code is recompiled. The string value, not the Kotlin name, is what
 * gets passed on, and many names and values do not match word for word. To find an event seen in
 * reports, search for the value.
 */
package com.priteno.model.enums.analytics

/**
 * Members are const String values, not enum entries. Each one can be passed wherever a String is
 * expected, and used as a when branch or an annotation argument, with no conversion step.
 */
object AnalyticsEvent {
    /**
     * Values use several styles. Most are capitalised words joined by underscores, the
     * notification queue entries are lowerCamelCase, and the fir_ and af_ entries are all
     * lowercase. String equality in Kotlin is case-sensitive, so each value is matched exactly as
     * written.
     */
    const val CLICK_OPEN_SUSPICION_MEDIA = "Click_Open_Suspicion_Media"
    const val NAME_GUIDELINES_POPUP_SHOWN = "NameGuidelines_Popup_Shown"
    const val STORIES_MOTIVATION_SHOWN = "Stories_Motiovation_Shown"
    /**
     * These three values share the subscriptionNotif stem. The clicked value has no 'Was' even
     * though the constant name does. The super spin, free spin and daily reward clicked values
     * keep 'WasClicked', while the coins clicked value, like this one, does not.
     */
    const val SUBSCRIPTION_NOTIF_IN_QUEUE = "subscriptionNotifInQueue"
    const val SUBSCRIPTION_NOTIF_WAS_CLICKED = "subscriptionNotifClicked"
    const val SUBSCRIPTION_NOTIF_REMOVED_FROM_QUEUE = "subscriptionNotifRemovedFromQueue"
    const val LIKEBOOK_TABBAR_CLICK = "Likebook_Tabbar_Click"
    const val LIKEBOOK_GUEST_PROFILE_VISITED = "Likebook_GuestProfileVisited"
    const val LIKEBOOK_GUEST_PROFILE_BLOCK = "Likebook_GuestProfile_Block"
    const val LIKEBOOK_GUEST_PROFILE_UNBLOCK = "Likebook_GuestProfile_Unblock"
    const val LIKEBOOK_GUEST_PROFILE_CHAT = "Likebook_GuestProfile_Chat"
    const val LIKEBOOK_SENT_LIKE = "Likebook_Sent_Like"
    const val LIKEBOOK_SENT_SKIP = "Likebook_Sent_Skip"
    const val LIKEBOOK_MATCHESB_FM_CLICKED = "Likebook_MatchesB_FM_Clicked"
    const val LIKEBOOK_MATCHESB_CHAT_CLICKED = "Likebook_MatchesB_Chat_Clicked"
    const val LIKEBOOK_MATCHESB_NOTHANKS_CLICKED = "Likebook_MatchesB_NoThanks_Clicked"
    const val LIKEBOOK_FILTER_CLICKED = "Likebook_Filter_Clicked"
    const val LIKEBOOK_FILTER_PREMIUM_NON_PAID = "Likebook_Filter_Premium_NonPaid"
    const val LIKEBOOK_FILTER_AGE = "Likebook_Filter_Age"
    /**
     * This value and the ethnicity one below start with 'LikeBook_' with a capital B, while their
     * neighbours start with 'Likebook_'. A case-sensitive prefix match on 'Likebook_' does not
     * include these two.
     */
    const val LIKEBOOK_FILTER_DISTANCE = "LikeBook_Filter_Distance"
    const val LIKEBOOK_FILTER_ETHNICITY = "LikeBook_Filter_Ethnicity"
    const val LIKEBOOK_FILTER_EXCEEDDISTANCE = "Likebook_Filter_ExceedDistance"
    const val GET_VERIFIED_CLICK = "Get_Verified_Click"
    /**
     * In the constant names this is written GPT_DESCRIPTION, but the values use 'GPTdescription'
     * with no separator. Search by the value to find every entry in this group.
     */
    const val MY_PROFILE_GPT_DESCRIPTION_CLICK = "Myprofile_GPTdescription_Click"
    const val AI_DESCRIPTION_BANNER_CLICKED = "AI_Description_Banner_Clicked"
    const val AI_DESCRIPTION_BANNER_SHOWN = "AI_Description_Banner_Shown"
    const val MY_PROFILE_GPT_DESCRIPTION_SERVER_ERROR_TRY_AGAIN = "Myprofile_GPTdescription_ServerErrorTryAgain"
    const val MY_PROFILE_GPT_DESCRIPTION_SERVERERROR = "Myprofile_GPTdescription_ServerError"
    const val MY_PROFILE_GPT_DESCRIPTION_NOTSAVED = "Myprofile_GPTdescription_NotSaved"
    const val MY_PROFILE_GPT_DESCRIPTION_EDITSSAVED = "Myprofile_GPTdescription_EditsSaved"
    const val MY_PROFILE_GPT_DESCRIPTION_EDITSMADE = "Myprofile_GPTdescription_EditsMade"
    const val MY_PROFILE_GPT_DESCRIPTION_BLOCKED = "Myprofile_GPTdescription_Blocked"
    const val VERIFICATION_SCREEN_SHOW = "Verification_Screen_Show"
    const val VERIFICATION_START = "Verification_Start"
    const val VERIFICATION_SKIP = "Verification_Skip"
    const val VERIFICATION_RECEIVED = "Verification_Received"
    const val MY_PROFILE_PP_BANNER_CLICK = "Myprofile_PPbanner_click"
    const val LAST_PP_SCREEN_VIEW = "Last_PP_screen_View"
    const val IN_APP_NOTIF_RECEIVED_MESSAGE = "InappNotif_Received_Message"
    const val IN_APP_NOTIF_RECEIVED_LIKE = "InappNotif_Received_Like"
    const val IN_APP_NOTIF_RECEIVED_MATCH = "InappNotif_Received_Match"
    const val IN_APP_NOTIF_RECEIVED_PHOTO = "InappNotif_Received_Photo"
    const val IN_APP_NOTIF_RECEIVED_VIDEO = "InappNotif_Received_Video"
    const val IN_APP_NOTIF_RECEIVED_PROFILE_VIEW = "InappNotif_Received_ProfileView"
    const val IN_APP_NOTIF_CONNECTION_FAIL = "InappNotif_Connection_Fail"
    /**
     * The fir_ and af_ entries are lowercase. All of them end in '_gads' except AF_PHOTO_APPROVAL
     * and the two install-tracking values. Login, registration and first open each appear under
     * both prefixes with the same stem, for example 'fir_login_unique_gads' and
     * 'af_login_unique_gads'. FIR_PURCHASE_ALL has no af_ counterpart here, and AF_PHOTO_APPROVAL
     * has no fir_ one.
     */
    const val FIR_PURCHASE_ALL = "fir_purchase_all_gads"
    const val FIR_LOGIN_UNIQUE = "fir_login_unique_gads"
    const val FIR_REGISTRATION = "fir_registration_gads"
    const val FIR_FIRST_OPEN = "fir_first_open_gads"
    const val AF_PHOTO_APPROVAL = "af_photo_approval"
    const val AF_LOGIN_UNIQUE = "af_login_unique_gads"
    const val AF_REGISTRATION = "af_registration_gads"
    const val AF_FIRST_OPEN = "af_first_open_gads"
    const val FIR_TRACK_INSTALL_SUCCESS = "fir_track_install_success"
    const val FIR_TRACK_INSTALL_ERROR = "fir_track_install_error"
    const val ADS_CTA_CLICK = "Ads_CTA_Click"
    /**
     * Each profile banner below has a Shown value and a Resolved value with matching stems. The
     * complete-profile banner is the exception: it has only a Shown value.
     */
    const val MY_PROFILE_PHOTO_BONUS_BANNER_SHOWN = "Myprofile_PhotoBonus_Banner_Shown"
    const val MY_PROFILE_PHOTO_BONUS_BANNER_RESOLVED = "Myprofile_PhotoBonus_Banner_Resolved"
    const val MY_PROFILE_PHOTOS_BANNER_SHOWN = "Myprofile_Photos_Banner_Shown"
    const val MY_PROFILE_PHOTOS_BANNER_RESOLVED = "Myprofile_Photos_Banner_Resolved"
    const val MY_PROFILE_NOTIFICATIONS_BANNER_SHOWN = "Myprofile_Notifications_Banner_Shown"
    const val MY_PROFILE_NOTIFICATIONS_BANNER_RESOLVED = "Myprofile_Notifications_Banner_Resolved"
    const val MY_PROFILE_CHAT_THEME_BANNER_SHOWN = "Myprofile_ChatTheme_Banner_Shown"
    const val MY_PROFILE_CHAT_THEME_BANNER_RESOLVED = "Myprofile_ChatTheme_Banner_Resolved"
    const val MY_PROFILE_COMPLETE_PROFILE_BANNER_SHOWN = "Myprofile_CompleteProfile_Banner_Shown"

    const val MY_PROFILE_SPOTIFY_CLICKED = "Myprofile_Spotify_Clicked"
    const val MY_PROFILE_SPOTIFY_ARTISTS_SAVED = "Myprofile_Spotify_ArtistsSaved"
    const val MY_PROFILE_SPOTIFY_ADD_ARTIST_CLICKED = "Myprofile_Spotify_AddArtist_Clicked"


    const val RETRY_CLICK = "Retry_Click"

    const val INTERNET_ALERT = "Internet_Alert"

    const val INSTAGRAM_CONNECT = "Instagram_Connect"

    /**
     * The value of STORIES_ADD_STORY is the leading part of both the click value and the publish
     * value. An exact comparison tells the three apart, but a prefix match on 'Stories_AddStory'
     * would catch all three.
     */
    const val STORIES_ADD_STORY = "Stories_AddStory"
    const val STORIES_ADD_STORY_CLICK = "Stories_AddStory_Click"
    const val STORIES_ADD_STORY_PUBLISH = "Stories_AddStory_Publish"
    const val STORIES_DECLINED_CLICKED = "Stories_Declined_Clicked"
    const val STORIES_DECLINED_REPLACE_CLICKED = "Stories_Declined_Replace_Clicked"
    const val STORIES_TAB_BAR_CLICK = "Stories_Tabbar_Click"
    const val STORIES_FILTER_OPENED = "Stories_Filter_Opened"
    const val STORIES_VIEW_FOR_YOU = "Stories_View_ForYou"
    const val STORIES_FULL_SCREEN_DELETE = "Stories_FullScreen_Delete"
    const val STORIES_FULLSCREEN_REACTION_SENT = "Stories_FullScreen_Reaction_Sent"
    const val STORIES_ARCHIVE_REPUBLISH = "Stories_Archive_Republish"
    const val STORIES_ARCHIVE_DELETE = "Stories_Archive_Delete"
    const val STORIES_BOOST_BTN_CLICKED = "Stories_BoostBtn_Clicked"
    const val STORIES_BOOST_POPUP_SHOWN = "Stories_Boost_PopUp_Shown"
    /**
     * The Stories_Top entries come in header and full-list variants, with separate paid and free
     * versions of the view and list events. The values spell the blurred entries as 'Blured'.
     */
    const val STORIES_TOP_HEADER_BUBBLE_PP_SHOWN = "Stories_Top_Header_Bubble_PP_Shown"
    const val STORIES_TOP_HEADER_BLURED_PP_SHOWN = "Stories_Top_Header_Blured_PP_Shown"
    const val STORIES_TOP_HEADER_VIEW_PAID = "Stories_Top_Header_View_Paid"
    const val STORIES_TOP_HEADER_VIEW_FREE = "Stories_Top_Header_View_Free"
    const val STORIES_TOP_FULL_LIST_PAID_USER = "Stories_Top_FullList_PaidUser"
    const val STORIES_TOP_FULL_LIST_FREE_USER = "Stories_Top_FullList_FreeUser"
    const val STORIES_TOP_FULL_LIST_VIEW_FREE = "Stories_Top_FullList_View_Free"
    const val STORIES_TOP_FULL_LIST_VIEW_PAID = "Stories_Top_FullList_View_Paid"
    const val STORIES_TOP_FULL_LIST_CTA_PP_CLICK = "Stories_Top_FullList_CTA_PP_Click"
    const val STORIES_TOP_FULL_LIST_BLURED_PP_CLICKED = "Stories_Top_FullList_Blured_PP_Clicked"
    const val STORIES_TOP_FULL_LIST_BLURED_PP_CONFIRM = "Stories_Top_FullList_Blured_PP_Confirm"


    /**
     * These three offers differ in more than the version suffix. The first value starts
     * 'Coins_offer', while the v2 and v3 values start 'Coin_offer', so the three share no common
     * prefix.
     */
    const val COINS_OFFER_MY_PROFILE = "Coins_offer_myprofile"
    const val COINS_OFFER_MY_PROFILE_V2 = "Coin_offer_myprofile_v2"
    const val COINS_OFFER_MY_PROFILE_V3 = "Coin_offer_myprofile_v3"
    const val COINS_OFFER_X_SALE = "Coins_offer_xsale"
    const val COINS_OFFER_LIKE_VISITOR = "Coins_offer_like_visitor"
    const val PP_OFFER = "PP_Offer"
    const val SPIN_OFFER = "Spin_Offer"

    const val POTENTIAL_PREMIUM = "Potential_premium"

    const val COIN_REWARD_CLICKED = "CoinReward_Clicked"
    const val COIN_REWARD_GRANTED = "CoinReward_Granted"

    const val FREE_COINS_BUTTON_CLICKED = "FreeCoins_Button_Clicked"

    /**
     * SUPER_SPIN_CLICKED and the overlay entries share the 'SuperSpin_' stem. The three super spin
     * notification entries use the lowerCamelCase 'superSpinNotif' form instead, so a prefix
     * search has to cover both spellings.
     */
    const val SUPER_SPIN_CLICKED = "SuperSpin_Clicked"
    const val SUPER_SPIN_NOTIF_WAS_CLICKED = "superSpinNotifWasClicked"
    const val SUPER_SPIN_NOTIF_REMOVED_FROM_QUEUE = "superSpinNotifRemovedFromQueue"
    const val SUPER_SPIN_NOTIF_IN_QUEUE = "superSpinNotifInQueue"

    const val SUPER_SPIN_OVERLAY_CLICKED = "SuperSpin_Overlay_Clicked"
    const val SUPER_SPIN_OVERLAY_SHOWN = "SuperSpin_Overlay_Shown"
    const val SUPER_SPIN_OVERLAY_GRAB_JACKPOT = "SuperSpin_Overlay_GrabJackpot"

    const val FREE_SPIN_CLICKED = "FreeSpin_Clicked"

    const val FREE_SPIN_NOTIF_WAS_CLICKED = "freeSpinNotifWasClicked"
    const val FREE_SPIN_NOTIF_REMOVED_FROM_QUEUE = "freeSpinNotifRemovedFromQueue"
    const val FREE_SPIN_NOTIF_IN_QUEUE = "freeSpinNotifInQueue"
    const val SPIN_OVERLAY_SHOWN = "SpinOverlay_Shown"
    const val PP_STANDARD_REINSTALL = "PP_Standard_Reinstall"

    const val FREE_SWIPES_POPUP_SHOWN = "FreeSwipes_PopUp_Shown"

    const val LIKEBOOK_BOOSTB_SHOWN = "Likebook_BoostB_Shown"
    const val LIKEBOOK_BOOSTB_GETBOOST_CLICKED = "Likebook_BoostB_GetBoost_Clicked"
    const val LIKEBOOK_BOOSTB_DONTSHOW_CLICKED = "Likebook_BoostB_DontShow_Clicked"

    const val COINS_NOTIF_REMOVED_FROM_QUEUE = "coinsNotifRemovedFromQueue"
    const val COINS_NOTIF_IN_QUEUE = "coinsNotifInQueue"
    const val COINS_NOTIF_WAS_CLICKED = "coinsNotifClicked"
    const val DAILY_REWARD_NOTIF_REMOVED_FROM_QUEUE = "dailyRewardNotifRemovedFromQueue"
    const val DAILY_REWARD_NOTIF_IN_QUEUE = "dailyRewardNotifInQueue"
    const val DAILY_REWARD_NOTIF_WAS_CLICKED = "dailyRewardNotifWasClicked"
    /**
     * Burning chat has in-queue, clicked and payment values. Burning match has clicked and payment
     * values but no in-queue constant among these.
     */
    const val BURNING_MATCH_NOTIF_WAS_CLICKED = "burningMatchNotifWasClicked"
    const val BURNING_MATCH_NOTIF_PAYMENT = "burningMatchNotifPayment"
    const val BURNING_CHAT_NOTIF_WAS_CLICKED = "burningChatNotifWasClicked"
    const val BURNING_CHAT_NOTIF_IN_QUEUE = "burningChatNotifInQueue"
    const val BURNING_CHAT_NOTIF_PAYMENT = "burningChatNotifPayment"

    const val HOOK_TOOLTIP = "Hook_tooltip"
    const val CHAT_THEME_TOOLTIP_SHOW = "ChatTheme_Tooltip_Show"
    const val CHAT_THEME_TOOLTIP_CLICK = "ChatTheme_Tooltip_Click"

    const val COMPLETE_PROFILE = "CompleteProfile"
    const val LAUNCH_FIRST_TIME = "Launch_First_Time"
    const val WELCOME_BACK = "WelcomeBack"
    /**
     * The value uses the 'Onboard1_' prefix shared with the ON_BOARD1_ constants further down,
     * although the constant is declared here and its name begins ON_BOARDING.
     */
    const val ON_BOARDING_REG_FINISHED = "Onboard1_Reg_Finished"


    // Activity
    const val ACTIVITY_LIKES_CLICK = "Activity_Likes_Click"
    /**
     * This value and ACTIVITY_LIKES_CLICK's differ by a single 'B' ('Activity_LikesB_Click' vs
     * 'Activity_Likes_Click'). Choosing the wrong constant reports a different event with no
     * error. The visitors pair below has the same one-letter difference. In the blurred-click
     * values, 'Blured' is spelled with one r even where the constant name has two.
     */
    const val ACTIVITY_LIKESB_CLICK = "Activity_LikesB_Click"
    const val ACTIVITY_LIKES_BLURRED_CLICK = "Activity_Likes_Blured_Click"
    const val ACTIVITY_LIKES_LIKE = "Activity_Likes_Like"
    const val ACTIVITY_LIKES_SKIP = "Activity_Likes_Skip"

    /**
     * The value writes 'Tabbar' as one word even though the name splits it into TAB_BAR. The
     * stories and chat tab bar values follow the same pattern.
     */
    const val ACTIVITY_TAB_BAR_CLICK = "Activity_Tabbar_Click"
    const val ACTIVITY_VISITORS_CLICK = "Activity_Visitors_Click"
    const val ACTIVITY_VISITORS_BLURED_CLICK = "Activity_Visitors_Blured_Click"
    const val ACTIVITY_MISSED_CALLS_CLICK = "Activity_Missed_Calls_Click"

    const val ACTIVITY_VISITORSB_CLICK = "Activity_VisitorsB_Click"
    //Coins
    const val PURCH_COIN = "Purch_coin"
    const val COINS_PURCHASED = "Coins_Purchased"
    const val COINS_BALANCE_CHANGE = "coin_balance_change"
    const val RECEIVED_SKIP_ACTIVITY = "Received_Skip_Activity"
    const val RECEIVED_LIKE_ACTIVITY = "Received_Like_Activity"
    const val REVEAL_REACTION = "Reveal_Reaction"

    //Old Account
    const val OLD_ACCOUNT_GET = "Old_Account_Get"
    const val OLD_ACCOUNT_RECEIVED_CLICK = "Old_Account_Received_Click"
    const val PP_TIMER_OFFER_TRIAL = "PP_TimerOffer_Trial"
    const val SURVEY_STARTED = "Survey_Started"
    const val SURVEY_FINISHED = "Survey_Finished"
    const val MATCH_POPUP_RECEIVED = "Match_PopUp_Received"
    const val MATCH_POPUP_MESSAGE = "Match_PopUp_Message"
    const val LIKEBOOK_AI_BANNER_SHOWN = "Likebook_AIbanner_Shown"
    const val LIKEBOOK_AI_BANNER_CLICKED = "Likebook_AIbanner_Clicked"
    const val SURVEY_LB_CARD_SHOWN = "Survey_LBCard_Shown"
    const val SURVEY_LB_CARD_CLICKED = "Survey_LBCard_Clicked"
    const val LIKEBOOK_SECRETB_SHOWN = "Likebook_SecretB_Shown"
    const val LIKEBOOK_SECRETB_REVEALED = "Likebook_SecretB_Revealed"
    //Android events
    const val AUTOLOGIN = "Autologin"
    //Account access / ONBOARDING1
    const val LOGIN_APP = "Login_app"
    const val LOGIN_FORGOT_PW = "Login_ForgotPW"
    const val LOADER_SENDING = "Loader_Sending"
    const val ON_BOARD1_SIGN_UP = "Onboard1_SignUp"
    const val ON_BOARD1_MAIL_ADDRESS = "Onboard1_MailAddress"
    const val ON_BOARD1_PHONE_NUMBER = "Onboard1_PhoneNumber"
    const val ON_BOARD1_NAME = "Onboard1_Name"
    const val ON_BOARD1_DATING_GOAL = "Onboard1_DatingGoal"
    const val ON_BOARD1_MY_GENDER = "Onboard1_MyGender"
    const val ON_BOARD1_GENDER_SEARCH = "Onboard1_GenderSearch"
    const val ON_BOARD1_MY_AGE = "Onboard1_MyAge"
    const val ON_BOARD1_AGE_SEARCH = "Onboard1_AgeSearch"
    const val ON_BOARD1_COVID_STATUS = "Onboard1_CovidStatus"
    const val ON_BOARD1_LOCATION = "Onboard1_Location"

    const val ON_BOARD1_PASSWORD = "Onboard1_Password"
    const val ON_BOARD1_PET = "Onboard1_Pet"
    /**
     * Every other ON_BOARD1_ value starts with 'Onboard1_', but this one starts with
     * 'Onboarding1_', the prefix used by the ONBOARDING1_ constants below. A prefix filter on
     * 'Onboard1_' leaves this value out.
     */
    const val ON_BOARD1_POLITICS = "Onboarding1_PoliticalAffiliation"
    const val ON_BOARD1_RELIGION = "Onboard1_Religion"
    const val ON_BOARD1_TUTORIAL = "Onboard1_Tutorial"
    const val ON_BOARD1_ANALYZING = "Onboard1_Analyzing"
    const val ON_BOARD1_PHOTO_UPLOAD = "Onboard1_PhotoUpload"
    const val ON_BOARD1_PHOTO_UPLOAD_TIPS = "Onboard1_PhotoUpload_Tips"
    const val ON_BOARD1_INTERESTS = "Onboard1_Interests"
    const val ON_BOARD1_PP_POST_REG = "Onboard1_PP_postreg"
    //Account access / ONBOARDING_1
    const val ONBOARDING1_FEMALE_USER_INSERT = "Onboarding1_Female_User_Insert"
    const val ONBOARDING1_AVERAGE_USER_INSERT = "Onboarding1_Average_User_Insert"
    const val ONBOARDING1_FEMALE_SENT_INSERT = "Onboarding1_Female_Sent_Insert"
    const val ONBOARDING1_FEMALE_SENT_REPLAY = "Onboarding1_Female_Sent_Replay"
    const val ONBOARDING1_FEMALE_SPEND_INSERT = "Onboarding1_Female_Spend_Insert"
    const val ONBOARDING1_FEMALE_SPEND_REPLAY = "Onboarding1_Female_Spend_Replay"
    //Chat
    const val CHAT_USER_WITH_STORY = "Chat_User_WithStory"
    /**
     * The two matches-bar values differ only by the 'No' before 'Story':
     * 'Chat_MatchesBar_NoTimer_NoStory' versus 'Chat_MatchesBar_NoTimer_Story'.
     */
    const val CHAT_MATCHES_BAR_NO_TIMER_NO_STORY = "Chat_MatchesBar_NoTimer_NoStory"
    const val CHAT_MATCHES_BAR_NO_TIMER_STORY = "Chat_MatchesBar_NoTimer_Story"
    const val CHAT_STARTED = "Chat_Started"

    const val CHAT_DIALOGUE_EXPIRED_CONTINUE = "Chat_Dialogue_Expired_Continue"
    const val CHAT_TAB_BAR_CLICK = "Chat_Tabbar_Click"
    const val REG_STATUS = "Reg_Status"

    const val FM_MESSAGE_SENT = "FM_message_sent"

    //ProjectEvents
    const val MY_PROFILE_GALLERY = "Myprofile_Gallery"
    const val MY_PROFILE_EDIT = "Myprofile_Edit"
    /**
     * The profile edit values end in a lowercase word, while the onboarding values for the same
     * topics are capitalised. For example, 'Myprofile_Edit_religion' and 'Onboard1_Religion'
     * differ in case as well as in prefix.
     */
    const val MY_PROFILE_EDIT_POLITICS = "Myprofile_Edit_political"
    const val MY_PROFILE_EDIT_RELIGION = "Myprofile_Edit_religion"
    const val MY_PROFILE_EDIT_INTERESTS = "Myprofile_Edit_interests"
    const val MY_PROFILE_EDIT_PET = "Myprofile_Edit_pet"
    const val MY_PROFILE_EDIT_COVID = "Myprofile_Edit_covid"
    const val SUSPICIOUS_MESSAGE = "SuspiciousMessage"
    const val UNBLURED_BY_COINS = "Unblured_By_Coin"

    const val CHAT_THEME_POPUP_SHOWN = "Chat_Theme_PopUp_Shown"
    const val CHAT_THEME_APPLY_CLICKED = "Chat_Theme_Apply_Clicked"
    const val CHAT_THEME_APPLIED = "Chat_Theme_Applied"
    const val CHAT_THEME_CHANGE_THEME_CLICKED = "Chat_Theme_ChangeTheme_Clicked"
    const val CHAT_NOTDELIVERED_LIMITED_SHOWN = "Chat_NotDelivered_Limited_Shown"

    const val REWIND_PACKAGE_CLICK = "Rewind_Package_Click"

    /**
     * 'Myprofile_Settings' is the leading part of every Myprofile_Settings_ value below it, and of
     * the two notification values further on. Only an exact match separates this base event from
     * the specific settings actions.
     */
    const val MY_PROFILE_SETTINGS = "Myprofile_Settings"
    const val MY_PROFILE_SETTINGS_STATUS = "Myprofile_Settings_Status"
    const val MY_PROFILE_SETTINGS_STATUS_PP = "Myprofile_Settings_Status_PP"
    const val MY_PROFILE_SETTINGS_BLACKLIST = "Myprofile_Settings_BlackList"
    const val MY_PROFILE_SETTINGS_PRIVACY = "Myprofile_Settings_Privacy"
    const val MY_PROFILE_SETTINGS_RATE_US = "Myprofile_Settings_RateUs"
    const val MY_PROFILE_SETTINGS_CONTACT = "Myprofile_Settings_Contact"
    const val MY_PROFILE_SETTINGS_TERMS = "Myprofile_Settings_Terms"
    const val MY_PROFILE_SETTINGS_LOGOUT = "Myprofile_Settings_LogOut"
    const val MY_PROFILE_SETTINGS_EMAIL = "Myprofile_Settings_Email"
    const val MY_PROFILE_SETTINGS_CHANGED_EMAIL = "Myprofile_Settings_ChangedEmail"
    const val MY_PROFILE_SETTINGS_PASSWORD = "Myprofile_Settings_Password"
    const val MY_PROFILE_SETTINGS_CHANGED_PASSWORD = "Myprofile_Settings_ChangedPassword"
    const val MY_PROFILE_SETTINGS_DELETE = "Myprofile_Settings_Delete"

    const val MY_PROFILE_AVATAR_TAP = "Myprofile_Avatar_Tap"
    const val MY_PROFILE_AVATAR_DECLINED = "Myprofile_Avatar_Declined"
    const val MY_PROFILE_AVATAR_DECLINED_REPLACE = "Myprofile_Avatar_Declined_replace"

    /**
     * The value ends with an underscore. This is the only difference between
     * MY_PROFILE_NOTIFICATION_EMAIL ('Myprofile_Settings_Email_') and MY_PROFILE_SETTINGS_EMAIL
     * ('Myprofile_Settings_Email'), so the trailing character belongs to the value.
     */
    const val MY_PROFILE_NOTIFICATION_PUSH = "Myprofile_Settings_Push_"
    const val MY_PROFILE_NOTIFICATION_EMAIL = "Myprofile_Settings_Email_"
    const val MY_PROFILE_BOOSTERS = "Myprofile_boosters"

    const val AI_ASSISTANT_CLICK = "AI_Assistant_Click"
    const val AI_ASSISTANT_POPUP_SHOWN = "AI_Assistant_PopUp_Shown"
    const val AI_ASSISTANT_POPUP_CLICKED = "AI_Assistant_PopUp_Clicked"
    const val AI_ASSISTANT_MESSAGE_SENT = "AI_Assistant_Message_Sent"
    const val AI_ASSISTANT_MESSAGE_RECEIVED = "AI_Assistant_Message_Received"
    const val AI_ONBOARD_HI = "AI_Onboard_Hi"
    const val AI_ONBOARD_AVATAR = "AI_Onboard_Avatar"
    const val AI_ONBOARD_TEXT_LENGTH = "AI_Onboard_TextLength"
    const val AI_ONBOARD_EMOJI = "AI_Onboard_Emoji"
    const val AI_ONBOARD_AI_STYLE = "AI_Onboard_AIstyle"
    const val AI_ONBOARD_TEXT_STYLE = "AI_Onboard_TextStyle"
    const val AI_ONBOARD_FINISHED = "AI_Onboard_Finished"
    const val AI_POPUP_SHOWN = "AI_PopUp_Shown"
    const val AI_POPUP_CLICKED = "AI_PopUp_Clicked"
    const val AI_ICEBREAKER_POPUP_CLICKED = "AI_IceBreaker_PopUp_Clicked"
    const val AI_ICEBREAKER_POPUP_SHOWN = "AI_IceBreaker_PopUp_Shown"
    /**
     * Unlike the other AI_ values, this one is lowercase after the 'AI_' prefix:
     * 'AI_toggler_click'.
     */
    const val AI_TOGGLER_CLICK = "AI_toggler_click"

    const val CHAT_DIALOGUE_INITIATE = "Chat_Dialogue_Initiate"
    /**
     * The name says SEND_MESSAGE, but the value is 'Chat_Dialogue_SentMessage', past tense with no
     * separator. The received value below follows the same joined form.
     */
    const val CHAT_DIALOGUE_SEND_MESSAGE= "Chat_Dialogue_SentMessage"
    const val CHAT_DIALOGUE_RECEIVED_MESSAGE= "Chat_Dialogue_ReceivedMessage"
    const val CHAT_DIALOGUE_DELETE= "Chat_Dialogue_Delete"
    const val CHAT_DIALOGUE_BLOCK= "Chat_Dialogue_Block"
    const val CHAT_DIALOGUE_REPORT= "Chat_Dialogue_Report"
    const val CHAT_DIALOGUE_UPGRADE= "Chat_Dialogue_Upgrade"
    const val CHAT_DIALOGUE_DETAILS= "Chat_Dialogue_Details"
    const val CHAT_DIALOGUE_NOT_DELIVERED= "Chat_Dialogue_NotDelivered"
    const val CHAT_ANTISCAMB_SHOWN= "Chat_AntiscamB_Shown"
    const val CHAT_MEDIA_REPORT= "Chat_Media_Report"
    const val CHAT_SECRETCHAT_MOVED= "Chat_SecretChat_Moved"
    const val CHAT_UNLIMITED_CHATS_BANNER_CLICK= "Chat_UnlimitedChatsB_Click"
    const val MATCH_HAPPENED= "Match_happened"


    //RECEIVED EVENTS
    const val RECEIVED_LIKE_LIKEBOOK = "Likebook_Received_Like"
    const val RECEIVED_CHAT_DIALOGUE_MEDIA = "Received_Chat_Dialogue_Media"
    const val RECEIVED_REPORT_CHAT = "Received_Report_Chat"
    const val RECEIVED_BLOCK_CHAT = "Received_Block_Chat"

    const val RECEIVED_LIKEBOOK_GUEST_VISIT = "Received_Likebook_Guest_Visit"
    const val RECEIVED_REPORT_GUEST_PROFILE = "Received_Report_GuestProfile"
    const val RECEIVED_BLOCK_GUEST_PROFILE = "Received_Block_GuestProfile"

    const val LIKEBOOK_LIKEB_SHOWN = "Likebook_LikeB_Shown"

    const val LIKEBOOK_LOADING = "Likebook_Loading"
    const val LIKEBOOK_NAVBB_CLICK = "Likebook_NavBB_Click"
    const val LIKEBOOK_NAVBB_POPUP_SHOWN = "Likebook_NavBB_PopUp_Shown"

    //REFERENCE_EVENTS
    const val TRY_PAID = "Try_paid"
    const val TRY_TRIAL = "Try_trial"
    const val TRY_COIN = "Try_coin"
    const val MEDIA_SUSPICION_RECEIVED = "Media_Suspicion_Received"
    const val SCAMMER_BLOCK_RECEIVED = "Scammer_Block_Received"
    const val SCAMMER_LIMIT_REACHED = "Scammer_Limit_Reached"
    const val SCAMMER_STATUS_RECEIVED = "Scammer_Status_Received"
    const val MEDIA_DECLINED_SENT = "Media_Declined_Sent"
    const val USERNAME_STATUS_RECEIVED = "Username_Status_Received"

    const val RATING_GRADEACHIEVED = "Rating_GradeAchieved"
    const val RATING_POPUP_SHOWN = "Rating_PopUp_Shown"
    const val RATING_BUTTON_CLICKED = "Rating_Button_Clicked"

    const val RATE_US_SHOWN = "RateUs_Shown"
    /**
     * Each star count from 1 to 5 has its own constant, with the digit inside the value; a
     * four-star rating maps to 'RateUs_4_Star'. There is no constant here for zero stars or for
     * counts above five.
     */
    const val RATE_US_1_STAR = "RateUs_1_Star"
    const val RATE_US_2_STAR = "RateUs_2_Star"
    const val RATE_US_3_STAR = "RateUs_3_Star"
    const val RATE_US_4_STAR = "RateUs_4_Star"
    const val RATE_US_5_STAR = "RateUs_5_Star"
    const val RATE_US_CONTACT_PAGE_OPENED = "RateUs_ContactPage_Opened"
    const val RATE_US_CONTACT_SENT = "RateUs_Contact_Sent"

    //Likebook_Boost_B_peak
    const val LIKEBOOK_BOOST_B_PEAK_SHOWN = "Likebook_BoostBPeak_Shown"
    const val LIKEBOOK_BOOST_B_PEAK_CLICKED = "Likebook_BoostBPeak_Clicked"

    //Likebook_Super_Boost
    const val LIKEBOOK_SUPER_BOOST_ACTIVATED = "Likebook_SuperBoost_Activated"
    const val LIKEBOOK_SUPER_BOOST_CLICKED = "Likebook_SuperBoost_Clicked"

    const val DAILY_REWARDS_SCREEN_SHOWN = "DailyRewards_Screen_Shown"
    const val DAILY_REWARDS_ITEM_CLICKED = "DailyRewards_Item_Clicked"
    const val DAILY_REWARDS_GRAND_PRIZE_CLICKED = "DailyRewards_GrandPrize_Clicked"

    // Booster
    const val BOOSTER_PURCHASED = "Booster_Purchased"
    const val BOOSTER_ACTIVATED = "Booster_Activated"

    // AllMatches Extended
    const val ALL_MATCHES_OPENED = "AllMatches_Opened"
    const val ALL_MATCHES_EXTENDED_MATCH_EXTEND = "AllMatches_ExtendedMatch_Extend"
    const val ALL_MATCHES_EXTENDED_MATCH_DELETE = "AllMatches_ExtendedMatch_Delete"

    /**
     * This value shares the 'AllMatches_ExtendedMatch_' stem with the extend and delete values
     * above. ALL_MATCHES_OPENED ('AllMatches_Opened') does not share it.
     */
    const val ALL_MATCHES_EXTENDED_MATCH_OPENED = "AllMatches_ExtendedMatch_Opened"

    // Coins
    const val MB_SHOWN = "MB_Shown"
    const val SB_SHOWN = "SB_Shown"

    const val PHOTO_IMPROVE_CLICKED = "PhotoImprove_Clicked"
    const val PHOTO_IMPROVE_EDITS_MADE = "PhotoImprove_EditsMade"


    const val SUB_STATUS_W2A_CANCEL_TAPPED = "SubStatus_W2A_Cancel_Tapped"

    //Features Bundle
    const val FEATURES_BUNDLE_CLICK = "Features_Bundle_Click"
    const val FEATURES_BUNDLE_GET = "Features_Bundle_Get"

    //Check compatibility process
    const val CHECK_COMPATIBILITY = "Check_Compatibility"

    //PP_Trial_multistep
    const val PP_TRIAL_MULTI_STEP_STEP1 = "PP_Trial_multistep_Step1"
    const val PP_TRIAL_MULTI_STEP_STEP2 = "PP_Trial_multistep_Step2"
    const val PP_TRIAL_MULTI_STEP_STEP2_1 = "PP_Trial_multistep_Step2_1"
    const val PP_TRIAL_MULTI_STEP_STEP3 = "PP_Trial_multistep_Step3"

    /**
     * 'PP_Standard' is also the leading part of PP_STANDARD_REINSTALL ('PP_Standard_Reinstall'),
     * which is declared earlier in this object.
     */
    const val PP_STANDARD = "PP_Standard"

    const val PP_ON_BOARDING_TRIAL = "PP_Onboarding_Trial"

    // Birth Day
    const val BIRTH_DAY_ADD = "Birth_Day_Add"

    /**
     * These three short lowercase values do not follow the capitalised, underscore-joined pattern
     * of the event names above. DELETE's value is 'del', not 'delete', so any comparison against
     * the literal must use 'del'.
     */
    const val ADD = "add"
    const val DELETE = "del"
    const val TAP = "tap"
}
