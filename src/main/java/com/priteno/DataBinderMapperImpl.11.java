package com.priteno;

import android.util.SparseIntArray;

import com.applovin.impl.P_2;
import java.util.HashMap;

/**
 * This class keeps lookup tables between layout resource names and numeric layout ids for the
 * androidx data binding mapper it extends. The id table is keyed by int; the name table lives in a
 * holder class so it is built only on first use.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * SparseIntArray keeps int keys and int values in sorted parallel arrays, so no boxing is
     * involved. 453 is only the starting capacity, and the arrays grow if more entries are added.
     * It matches the number of distinct ids listed in LayoutIdHolder: 454 names, with two of them
     * sharing 2131559028.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(453);

    /**
     * Holding the table in a nested class means its static block runs only when LayoutIdHolder is
     * first used, not when DataBinderMapperImpl loads. That keeps building the 454-entry map off
     * the outer class's load path. The JVM runs a class initializer exactly once under its
     * class-initialization lock, and threads that then use the class see every write the
     * initializer made. That is why the fill below takes no lock of its own.
     */
    private static class LayoutIdHolder {

        /**
         * Keys are layout resource paths with the folder first and an "_0" suffix, such as
         * "layout/login_fragment_0"; values are the boxed layout ids. A key matches only as the
         * exact string, folder and suffix included. HashMap.get returns null for an absent key,
         * not 0. The 454 equals the number of names listed in the static block: 112 calls with
         * four names each give 448, plus six single puts. HashMap treats it only as a starting
         * table size, rounded up to the next power of two, 512, and grows past it if more entries
         * arrive.
         */
        static final HashMap<String, Integer> layoutNameToId = new HashMap<>(454);

        static {
            // Each call lists an id, then the map, then the name for that id, followed by three
            // more id-then-name pairs. Here 2131558428 goes with
            // "layout/account_status_fragment_0" and 2131558431 with
            // "layout/activity_grid_item_who_liked_me_0". An id always belongs to the name right
            // after it, so moving one id shifts it onto a different name. Names run in
            // alphabetical order and ids rise with them. Gaps such as 2131558433, or 2131558436
            // and 2131558437, are ids with no name in this table.
            P_2.a(2131558428, layoutNameToId, "layout/account_status_fragment_0", 2131558429, "layout/activity_fragment_0",
                    2131558430, "layout/activity_grid_item_0", 2131558431, "layout/activity_grid_item_who_liked_me_0");
            P_2.a(2131558432, layoutNameToId, "layout/activity_item_0", 2131558434, "layout/activity_list_ads_banner_item_0",
                    2131558435, "layout/activity_rating_item_0", 2131558438, "layout/activity_summary_fragment_0");
            P_2.a(2131558440, layoutNameToId, "layout/add_email_password_fragment_0", 2131558441, "layout/add_more_photo_item_0",
                    2131558442, "layout/add_more_photo_popup_0", 2131558443, "layout/add_photo_dialog_0");
            P_2.a(2131558444, layoutNameToId, "layout/add_photo_popup_0", 2131558445, "layout/ai_assistant_communiction_fragment_0",
                    2131558446, "layout/ai_assistant_onboarding_layout_0", 2131558447,
                    "layout/ai_assistant_profile_fragment_0");
            P_2.a(2131558448, layoutNameToId, "layout/ai_chat_fragment_0", 2131558450, "layout/ai_story_fragment_0", 2131558451,
                    "layout/animated_question_view_0", 2131558465, "layout/archive_story_fragment_0");
            P_2.a(2131558467, layoutNameToId, "layout/auth_popup_0", 2131558468, "layout/avatar_item_0", 2131558470,
                    "layout/banner_chats_ai_assistant_0", 2131558471, "layout/banner_chats_lb_booster_0");
            P_2.a(2131558472, layoutNameToId, "layout/banner_photo_badge_item_0", 2131558473, "layout/banner_photo_item_0",
                    2131558474, "layout/base_notification_item_0", 2131558475, "layout/birthday_offer_pp_fragment_0");
            P_2.a(2131558476, layoutNameToId, "layout/black_friday_default_pp_fragment_0", 2131558477, "layout/blacklist_fragment_0",
                    2131558478, "layout/blind_conversation_fragment_0", 2131558479,
                    "layout/blind_dates_blocked_by_user_layer_0");
            P_2.a(2131558480, layoutNameToId, "layout/blind_dates_blocked_layer_0", 2131558481, "layout/blind_dates_card_fragment_0",
                    2131558482, "layout/blind_dates_continue_layout_0", 2131558484,
                    "layout/blind_dates_send_message_view_0");
            P_2.a(2131558485, layoutNameToId, "layout/blind_dates_start_layout_0", 2131558486, "layout/blind_dates_tooltip_0",
                    2131558487, "layout/blind_dates_tutorial_layout_0", 2131558488,
                    "layout/blocked_users_list_fragment_0");
            P_2.a(2131558489, layoutNameToId, "layout/boost_info_popup_0", 2131558493,
                    "layout/cancel_membership_benefits_fragment_0", 2131558494,
                    "layout/cancel_membership_success_fragment_0", 2131558495, "layout/cancel_reason_fragment_0");
            P_2.a(2131558496, layoutNameToId, "layout/capture_photo_video_fragment_0", 2131558497, "layout/change_email_fragment_0",
                    2131558498, "layout/change_password_fragment_0", 2131558499, "layout/chat_ai_fast_messages_view_0");
            P_2.a(2131558501, layoutNameToId, "layout/chat_list_ads_banner_item_0", 2131558502, "layout/chat_list_ai_item_0",
                    2131558503, "layout/chat_list_fragment_0", 2131558504, "layout/chat_list_item_0");
            P_2.a(2131558506, layoutNameToId, "layout/chat_list_loading_layer_0", 2131558507,
                    "layout/chat_private_blocked_by_user_layer_0", 2131558508, "layout/chat_private_blocked_layer_0",
                    2131558509, "layout/chat_private_fragment_0");
            P_2.a(2131558510, layoutNameToId, "layout/chat_private_report_layer_0", 2131558512, "layout/check_our_guidelines_view_0",
                    2131558513, "layout/coins_compensation_popup_0", 2131558519, "layout/congrats_dialog_0");
            P_2.a(2131558520, layoutNameToId, "layout/contact_us_fragment_0", 2131558521, "layout/create_story_motivation_banner_0",
                    2131558523, "layout/crop_photo_fragment_0", 2131558525, "layout/customize_notification_fragment_0");
            P_2.a(2131558526, layoutNameToId, "layout/dark_payment_package_card_view_0", 2131558529, "layout/default_dialog_0",
                    2131558530, "layout/default_pp_fragment_0", 2131558531, "layout/delete_account_fragment_0");
            P_2.a(2131558532, layoutNameToId, "layout/delete_account_verification_flow_0", 2131558548,
                    "layout/digital_safety_tips_fragent_0", 2131558549, "layout/disguise_settings_fragment_0",
                    2131558550, "layout/do_not_sell_fragment_0");
            P_2.a(2131558551, layoutNameToId, "layout/easter_promo_fragment_0", 2131558552, "layout/edit_about_me_layout_0",
                    2131558553, "layout/edit_age_range_fragment_0", 2131558554, "layout/edit_location_fragment_0");
            P_2.a(2131558555, layoutNameToId, "layout/edit_name_fragment_0", 2131558556, "layout/edit_photo_popup_0", 2131558559,
                    "layout/edit_profile_fragment_0", 2131558560, "layout/edit_toolbar_section_0");
            P_2.a(2131558561, layoutNameToId, "layout/empty_reward_spin_fragment_0", 2131558562, "layout/enter_code_fragment_0",
                    2131558574, "layout/fast_message_item_0", 2131558575, "layout/fast_messages_styles_popup_view_0");
            P_2.a(2131558576, layoutNameToId, "layout/fast_survey_popup_0", 2131558577, "layout/fast_survey_text_fragment_0",
                    2131558578, "layout/feature_bundle_tab_0", 2131558579, "layout/feature_request_fragment_0");
            P_2.a(2131558580, layoutNameToId, "layout/feedback_input_layout_0", 2131558581, "layout/feedback_reason_layout_0",
                    2131558582, "layout/feedback_start_screen_layout_0", 2131558583,
                    "layout/female_special_offer_pp_fragment_0");
            P_2.a(2131558584, layoutNameToId, "layout/fill_profile_dialog_0", 2131558587, "layout/flirty_tutorial_popup_0",
                    2131558588, "layout/force_update_fragment_0", 2131558589, "layout/forgot_password_alert_dialog_0");
            P_2.a(2131558590, layoutNameToId, "layout/forgot_password_fragment_0", 2131558591, "layout/fragment_reset_password_0",
                    2131558592, "layout/free_premium_fragment_0", 2131558593, "layout/free_spin_fragment_0");
            P_2.a(2131558594, layoutNameToId, "layout/free_spin_success_fragment_0", 2131558595,
                    "layout/full_screen_photo_fragment_0", 2131558596, "layout/full_screen_photo_item_0", 2131558597,
                    "layout/full_screen_social_media_item_0");
            P_2.a(2131558598, layoutNameToId, "layout/full_screen_social_photo_fragment_0", 2131558599,
                    "layout/full_screen_video_fragment_0", 2131558600, "layout/gallery_fragment_0", 2131558601,
                    "layout/gallery_item_0");
            P_2.a(2131558602, layoutNameToId, "layout/gallery_social_item_0", 2131558603, "layout/get_hook_popup_0", 2131558605,
                    "layout/gpt_description_fragment_0", 2131558606, "layout/guest_profile_fragment_0");
            P_2.a(2131558607, layoutNameToId, "layout/guest_profile_photo_item_0", 2131558608,
                    "layout/guest_profile_property_item_0", 2131558609, "layout/guest_start_registration_fragment_0",
                    2131558610, "layout/guidelines_dialog_0");
            P_2.a(2131558611, layoutNameToId, "layout/guidelines_viewpager_0", 2131558613, "layout/history_fragment_0", 2131558614,
                    "layout/history_item_0", 2131558615, "layout/hook_message_popup_0");
            P_2.a(2131558616, layoutNameToId, "layout/hook_pp_fragment_0", 2131558617, "layout/hook_tooltip_layout_0", 2131558618,
                    "layout/hook_tutorial_dialog_0", 2131558619, "layout/horizontal_payment_package_view_0");
            P_2.a(2131558621, layoutNameToId, "layout/in_app_notification_settings_fragment_0", 2131558622,
                    "layout/inapp_notif_booster_item_0", 2131558623, "layout/inapp_notifiaction_layout_0", 2131558624,
                    "layout/inapp_notification_hook_0");
            P_2.a(2131558625, layoutNameToId, "layout/inapp_notification_item_0", 2131558628, "layout/insta_auth_fragment_0",
                    2131558629, "layout/instagram_success_popup_0", 2131558630, "layout/interests_fragment_0");
            P_2.a(2131558631, layoutNameToId, "layout/item_activity_loading_0", 2131558632, "layout/item_activity_notification_0",
                    2131558633, "layout/item_activity_photo_0", 2131558634, "layout/item_activity_see_all_0");
            P_2.a(2131558635, layoutNameToId, "layout/item_add_spotify_artist_0", 2131558636, "layout/item_ai_answer_layout_0",
                    2131558637, "layout/item_ai_assistent_avatar_0", 2131558638, "layout/item_ai_chat_menu_0");
            P_2.a(2131558639, layoutNameToId, "layout/item_ai_fast_message_0", 2131558640, "layout/item_ai_last_step_layout_0",
                    2131558641, "layout/item_ai_quiz_answer_0", 2131558642, "layout/item_ai_quiz_answer_long_0");
            P_2.a(2131558643, layoutNameToId, "layout/item_ai_quiz_answer_square_0", 2131558644,
                    "layout/item_ai_single_select_step_0", 2131558645, "layout/item_ai_story_0", 2131558646,
                    "layout/item_ai_style_0");
            P_2.a(2131558647, layoutNameToId, "layout/item_archive_0", 2131558648, "layout/item_benefit_free_premium_0", 2131558649,
                    "layout/item_blind_dates_tutorial_0", 2131558650, "layout/item_blocked_user_0");
            P_2.a(2131558653, layoutNameToId, "layout/item_call_reaction_0", 2131558654, "layout/item_cancel_reason_0", 2131558655,
                    "layout/item_chat_banner_photo_0", 2131558656, "layout/item_chat_header_0");
            P_2.a(2131558657, layoutNameToId, "layout/item_chat_unknown_message_0", 2131558658, "layout/item_covid_status_0",
                    2131558659, "layout/item_delete_type_layout_0", 2131558660, "layout/item_digital_footer_0");
            P_2.a(2131558661, layoutNameToId, "layout/item_digital_tip_with_icon_0", 2131558664,
                    "layout/item_dots_progress_indicator_0", 2131558665, "layout/item_feedback_reason_0", 2131558666,
                    "layout/item_fifth_user_photo_0");
            P_2.a(2131558667, layoutNameToId, "layout/item_first_user_photo_0", 2131558668, "layout/item_fm_dates_0", 2131558669,
                    "layout/item_fourth_user_photo_0", 2131558670, "layout/item_gallery_camera_0");
            P_2.a(2131558671, layoutNameToId, "layout/item_gpt_option_0", 2131558672, "layout/item_guide_line_0", 2131558674,
                    "layout/item_indicator_progress_0", 2131558675, "layout/item_indicator_resizable_0");
            P_2.a(2131558676, layoutNameToId, "layout/item_indicator_stable_selection_0", 2131558677, "layout/item_interest_0",
                    2131558678, "layout/item_interest_activity_0", 2131558679, "layout/item_interest_blind_dates_0");
            P_2.a(2131558680, layoutNameToId, "layout/item_interest_like_book_0", 2131558681, "layout/item_interest_other_0",
                    2131558682, "layout/item_interest_title_0", 2131558683, "layout/item_jackpot_available_0");
            P_2.a(2131558684, layoutNameToId, "layout/item_jackpot_locked_0", 2131558685, "layout/item_jackpot_not_available_0",
                    2131558686, "layout/item_layout_compatibility_0", 2131558687, "layout/item_location_0");
            P_2.a(2131558688, layoutNameToId, "layout/item_match_fragment_0", 2131558689, "layout/item_membership_benefits_0",
                    2131558690, "layout/item_membership_blind_dates_benefit_0", 2131558691,
                    "layout/item_membership_intro_benefits_0");
            P_2.a(2131558692, layoutNameToId, "layout/item_membership_promo_benefit_0", 2131558693,
                    "layout/item_membership_reveal_benefit_0", 2131558694, "layout/item_micro_feature_0", 2131558695,
                    "layout/item_offer_benefit_0");
            P_2.a(2131558696, layoutNameToId, "layout/item_own_profile_banner_0", 2131558697,
                    "layout/item_own_profile_filled_banner_0", 2131558698,
                    "layout/item_personalized_membership_benefits_0", 2131558699, "layout/item_pet_0");
            P_2.a(2131558700, layoutNameToId, "layout/item_photo_crop_layout_0", 2131558701, "layout/item_politics_0", 2131558702,
                    "layout/item_post_reg_benefit_0", 2131558703, "layout/item_post_reg_benefit_split_0");
            P_2.a(2131558704, layoutNameToId, "layout/item_promo_banner_stories_0", 2131558705, "layout/item_reaction_0", 2131558706,
                    "layout/item_relationship_0", 2131558707, "layout/item_religion_0");
            P_2.a(2131558708, layoutNameToId, "layout/item_resubscribe_pp_benefit_bottom_0", 2131558709,
                    "layout/item_resubscribe_pp_benefit_top_0", 2131558710, "layout/item_scammer_user_0", 2131558711,
                    "layout/item_second_user_photo_0");
            P_2.a(2131558712, layoutNameToId, "layout/item_select_dialog_0", 2131558713, "layout/item_settings_0", 2131558714,
                    "layout/item_settings_header_0", 2131558715, "layout/item_settings_notification_0");
            P_2.a(2131558716, layoutNameToId, "layout/item_settings_switch_0", 2131558717, "layout/item_settings_tutorial_0",
                    2131558718, "layout/item_seventh_user_photo_0", 2131558719, "layout/item_sixth_user_photo_0");
            P_2.a(2131558721, layoutNameToId, "layout/item_spin_available_0", 2131558722, "layout/item_spin_locked_0", 2131558723,
                    "layout/item_spin_not_available_0", 2131558724, "layout/item_spin_reward_0");
            P_2.a(2131558725, layoutNameToId, "layout/item_spotify_artist_0", 2131558726, "layout/item_spotify_artist_like_book_0",
                    2131558727, "layout/item_spotify_artist_like_book_title_0", 2131558728,
                    "layout/item_spotify_artist_picker_0");
            P_2.a(2131558729, layoutNameToId, "layout/item_story_0", 2131558730, "layout/item_survey_answer_choice_0", 2131558731,
                    "layout/item_survey_answer_photo_0", 2131558732, "layout/item_survey_answer_photo_choice_0");
            P_2.a(2131558733, layoutNameToId, "layout/item_survey_layout_0", 2131558734, "layout/item_survey_message_0", 2131558735,
                    "layout/item_third_user_photo_0", 2131558736, "layout/item_trial_pp_benefit_text_0");
            P_2.a(2131558737, layoutNameToId, "layout/item_user_photo_0", 2131558738, "layout/item_user_photo_banner_0", 2131558739,
                    "layout/item_zodiac_0", 2131558740, "layout/launch_protection_fragment_0");
            P_2.a(2131558741, layoutNameToId, "layout/layout_activity_banner_0", 2131558742, "layout/layout_ai_assistant_0",
                    2131558743, "layout/layout_ai_assistant_intro_0", 2131558744, "layout/layout_button_setting_0");
            P_2.a(2131558745, layoutNameToId, "layout/layout_cancel_membership_0", 2131558746, "layout/layout_chat_avatar_tooltip_0",
                    2131558748, "layout/layout_enter_code_0", 2131558749, "layout/layout_own_profile_pp_block_0");
            P_2.a(2131558750, layoutNameToId, "layout/layout_post_reg_pp_male_scroll_content_0", 2131558752,
                    "layout/layout_promo_secure_0", 2131558753, "layout/layout_relationship_info_0", 2131558755,
                    "layout/layout_send_message_view_0");
            P_2.a(2131558757, layoutNameToId, "layout/layout_toolbar_0", 2131558759, "layout/lb_ads_banner_layout_0", 2131558760,
                    "layout/lb_ai_assistant_banner_layout_0", 2131558761, "layout/lb_chat_gpt_banner_layout_0");
            P_2.a(2131558762, layoutNameToId, "layout/lb_matches_banner_layout_0", 2131558763,
                    "layout/lb_matches_paid_banner_layout_0", 2131558764, "layout/lb_survey_banner_layout_0",
                    2131558765, "layout/light_payment_card_view_0");
            P_2.a(2131558766, layoutNameToId, "layout/like_book_card_0", 2131558770, "layout/like_book_fragment_0", 2131558771,
                    "layout/like_book_photo_item_0", 2131558772, "layout/like_book_secret_banner_0");
            P_2.a(2131558779, layoutNameToId, "layout/likebook_boost_dialog_0", 2131558780, "layout/likebook_boost_pp_fragment_0",
                    2131558781, "layout/likebook_boost_promobanner_layout_0", 2131558782,
                    "layout/likebook_empty_view_layout_0");
            P_2.a(2131558783, layoutNameToId, "layout/likebook_filter_fragment_0", 2131558784,
                    "layout/likebook_limit_banner_layout_0", 2131558785, "layout/likebook_promobanner_layout_0",
                    2131558786, "layout/likebook_spin_banner_layout_0");
            P_2.a(2131558787, layoutNameToId, "layout/likebook_story_motivation_layout_0", 2131558788,
                    "layout/limited_offer_pp_fragment_0", 2131558789, "layout/list_ai_fast_messages_view_0", 2131558790,
                    "layout/loading_dialog_0");
            P_2.a(2131558791, layoutNameToId, "layout/location_fragment_0", 2131558792, "layout/login_fragment_0", 2131558793,
                    "layout/lottie_loading_layer_0", 2131558794, "layout/lottie_loading_with_title_layer_0");
            P_2.a(2131558800, layoutNameToId, "layout/main_activity_0", 2131558801, "layout/main_fragment_0", 2131558802,
                    "layout/match_fragment_0", 2131558803, "layout/matches_banner_item_0");
            P_2.a(2131558804, layoutNameToId, "layout/matches_card_item_0", 2131558805, "layout/matches_item_0", 2131558806,
                    "layout/matches_list_fragment_0", 2131558807, "layout/matches_list_item_0");
            // The ids jump from 2131558808 to 2131558842 here. The ids in between have no name in
            // this table.
            P_2.a(2131558808, layoutNameToId, "layout/matches_list_loading_layer_0", 2131558842,
                    "layout/membership_congrats_popup_0", 2131558843, "layout/micro_feature_success_purchase_popup_0",
                    2131558844, "layout/micro_feature_tutorial_popup_0");
            // 2131558847 through 2131558878 are skipped, so the next name listed pairs with
            // 2131558879.
            P_2.a(2131558846, layoutNameToId, "layout/missed_calls_loading_layer_0", 2131558879,
                    "layout/multi_crop_photos_fragment_0", 2131558880, "layout/my_story_archive_fragment_0", 2131558881,
                    "layout/my_story_fragment_0");
            P_2.a(2131558883, layoutNameToId, "layout/no_internet_fragment_0", 2131558884, "layout/no_permission_camera_fragment_0",
                    2131558885, "layout/no_permission_gallery_fragment_0", 2131558886,
                    "layout/no_permission_story_camera_layout_0");
            P_2.a(2131558887, layoutNameToId, "layout/no_photo_motivation_first_fragment_0", 2131558888,
                    "layout/no_photo_motivation_second_fragment_0", 2131558889,
                    "layout/no_photo_motivation_third_fragment_0", 2131558894,
                    "layout/notification_settings_fragment_0");
            // After 2131558894 the next listed id is 2131558906; the ids in between have no entry.
            P_2.a(2131558906, layoutNameToId, "layout/one_more_spin_fragment_0", 2131558908, "layout/own_profile_fragment_0",
                    2131558909, "layout/password_fragment_0", 2131558910, "layout/password_layout_0");
            P_2.a(2131558911, layoutNameToId, "layout/payment_package_view_black_friday_0", 2131558912,
                    "layout/payment_package_view_v1_0", 2131558913, "layout/payment_package_view_v2_0", 2131558914,
                    "layout/payment_plan_view_0");
            P_2.a(2131558915, layoutNameToId, "layout/phone_search_fragment_0", 2131558916, "layout/phone_search_item_0", 2131558918,
                    "layout/photo_full_size_fragment_0", 2131558920, "layout/photo_upload_error_view_0");
            P_2.a(2131558921, layoutNameToId, "layout/photo_video_preview_fragment_0", 2131558922, "layout/pin_item_0", 2131558923,
                    "layout/post_reg_add_more_photos_fragment_0", 2131558924, "layout/post_reg_age_fragment_0");
            P_2.a(2131558925, layoutNameToId, "layout/post_reg_container_fragment_0", 2131558926,
                    "layout/post_reg_covid_status_fragment_0", 2131558927,
                    "layout/post_reg_dating_video_report_1_fragment_0", 2131558928,
                    "layout/post_reg_dating_video_report_2_fragment_0");
            P_2.a(2131558929, layoutNameToId, "layout/post_reg_finished_fragment_0", 2131558930,
                    "layout/post_reg_gender_looking_for_fragment_0", 2131558931, "layout/post_reg_interests_fragment_0",
                    2131558932, "layout/post_reg_package_view_0");
            P_2.a(2131558933, layoutNameToId, "layout/post_reg_pets_fragment_0", 2131558934, "layout/post_reg_politic_fragment_0",
                    2131558935, "layout/post_reg_pp_fragment_0", 2131558936, "layout/post_reg_pp_male_fragment_0");
            P_2.a(2131558937, layoutNameToId, "layout/post_reg_relationship_fragment_0", 2131558938,
                    "layout/post_reg_religion_fragment_0", 2131558939, "layout/post_reg_verify_fragment_0", 2131558940,
                    "layout/post_reg_your_location_fragment_0");
            P_2.a(2131558941, layoutNameToId, "layout/premium_super_offer_fragment_0", 2131558942,
                    "layout/preview_gallery_fragment_0", 2131558943, "layout/preview_gallery_item_0", 2131558944,
                    "layout/preview_profile_fragment_0");
            P_2.a(2131558945, layoutNameToId, "layout/private_blind_chat_item_end_0", 2131558946,
                    "layout/private_blind_chat_item_from_me_0", 2131558947, "layout/private_blind_chat_item_to_me_0",
                    2131558948, "layout/private_chat_item_ai_description_banner_0");
            P_2.a(2131558949, layoutNameToId, "layout/private_chat_item_ai_ice_breakers_banner_0", 2131558950,
                    "layout/private_chat_item_ai_quiz_finish_0", 2131558951,
                    "layout/private_chat_item_ai_quiz_girl_finish_0", 2131558952,
                    "layout/private_chat_item_ai_quiz_question_0");
            P_2.a(2131558953, layoutNameToId, "layout/private_chat_item_ai_reveal_banner_0", 2131558954,
                    "layout/private_chat_item_ai_topics_banner_0", 2131558955,
                    "layout/private_chat_item_boost_gift_from_me_0", 2131558956,
                    "layout/private_chat_item_boost_gift_to_me_0");
            P_2.a(2131558957, layoutNameToId, "layout/private_chat_item_comment_for_me_0", 2131558958,
                    "layout/private_chat_item_comment_from_me_0", 2131558959, "layout/private_chat_item_design_ai_0",
                    2131558960, "layout/private_chat_item_flirty_tutorial_0");
            P_2.a(2131558961, layoutNameToId, "layout/private_chat_item_from_me_0", 2131558962,
                    "layout/private_chat_item_from_me_expired_reaction_0", 2131558963,
                    "layout/private_chat_item_from_me_pending_0", 2131558964,
                    "layout/private_chat_item_from_me_photo_0");
            P_2.a(2131558965, layoutNameToId, "layout/private_chat_item_from_me_reaction_0", 2131558966,
                    "layout/private_chat_item_from_me_video_0", 2131558967, "layout/private_chat_item_hook_from_me_0",
                    2131558968, "layout/private_chat_item_hook_to_me_0");
            P_2.a(2131558969, layoutNameToId, "layout/private_chat_item_meet_ai_0", 2131558970,
                    "layout/private_chat_item_meet_ai_girl_0", 2131558971, "layout/private_chat_item_sensitive_photo_0",
                    2131558972, "layout/private_chat_item_to_me_0");
            P_2.a(2131558973, layoutNameToId, "layout/private_chat_item_to_me_ai_0", 2131558974,
                    "layout/private_chat_item_to_me_expired_reaction_0", 2131558975,
                    "layout/private_chat_item_to_me_photo_0", 2131558976, "layout/private_chat_item_to_me_reaction_0");
            P_2.a(2131558977, layoutNameToId, "layout/private_chat_item_to_me_video_0", 2131558978,
                    "layout/profile_add_photo_item_0", 2131558979, "layout/profile_add_photo_loader_0", 2131558980,
                    "layout/profile_photo_item_0");
            P_2.a(2131558981, layoutNameToId, "layout/profile_verification_popup_0", 2131558983, "layout/properties_dialog_0",
                    2131558984, "layout/property_item_0", 2131558985, "layout/property_item_multi_0");
            P_2.a(2131558986, layoutNameToId, "layout/protect_app_popup_0", 2131558987, "layout/push_notification_banner_0",
                    2131558988, "layout/rate_app_fragment_0", 2131558989, "layout/rate_us_secondary_bar_item_0");
            P_2.a(2131558990, layoutNameToId, "layout/rate_us_secondary_feedback_fragment_0", 2131558991,
                    "layout/rate_us_secondary_fragment_0", 2131558992, "layout/registration_age_fragment_0", 2131558993,
                    "layout/registration_container_fragment_0");
            P_2.a(2131558994, layoutNameToId, "layout/registration_email_fragment_0", 2131558995,
                    "layout/registration_gender_fragment_0", 2131558996, "layout/registration_password_fragment_0",
                    2131558997, "layout/registration_phone_fragment_0");
            P_2.a(2131558998, layoutNameToId, "layout/registration_screen_name_fragment_0", 2131559001,
                    "layout/resubscribe_pp_fragment_0", 2131559002, "layout/reward_tooltip_view_0", 2131559003,
                    "layout/rewind_view_0");
            P_2.a(2131559004, layoutNameToId, "layout/scammer_special_offer_pp_fragment_0", 2131559005,
                    "layout/scammers_list_fragment_0", 2131559006, "layout/secret_admirer_fragment_0", 2131559007,
                    "layout/secret_chat_item_0");
            P_2.a(2131559008, layoutNameToId, "layout/secret_chats_fragment_0", 2131559009, "layout/secret_present_fragment_0",
                    2131559013, "layout/select_item_dialog_0", 2131559014, "layout/settings_fragment_0");
            P_2.a(2131559015, layoutNameToId, "layout/show_stories_fragment_0", 2131559017, "layout/social_connect_fragment_0",
                    2131559018, "layout/social_media_gallery_fragment_0", 2131559019, "layout/social_media_item_0");
            P_2.a(2131559020, layoutNameToId, "layout/social_media_page_item_0", 2131559021, "layout/soft_update_popup_0",
                    2131559022, "layout/special_offer_pp_fragment_0", 2131559023, "layout/spin_now_popup_0");
            // From here some entries are put one at a time. A later put with a key already present
            // replaces the earlier id, so a name listed twice keeps only its last value. Two
            // different names may still share one id, as the next entries do.
            layoutNameToId.put("layout/spotify_artists_picker_fragment_0", 2131559026);
            // Both the default and the sw720dp variant resolve to the same layout id
            Integer startRegistrationLayoutId = 2131559028;
            // The "layout-sw720dp/" prefix names the smallest-width 720dp resource folder. Because
            // the folder is part of each key, a variant needs its own entry even when its id is
            // unchanged. Dropping either put leaves lookups under that folder's key returning
            // null.
            layoutNameToId.put("layout-sw720dp/start_registration_fragment_0", startRegistrationLayoutId);
            layoutNameToId.put("layout/start_registration_fragment_0", startRegistrationLayoutId);
            layoutNameToId.put("layout/story_ads_banner_0", 2131559029);
            // 2131559032 is skipped between these pairs, and 2131559039 and 2131559043 are skipped
            // further on. Each call still keeps the id-then-name order.
            P_2.a(2131559030, layoutNameToId, "layout/story_ads_banner_fragment_0", 2131559031, "layout/story_card_item_0",
                    2131559033, "layout/story_declined_layer_0", 2131559034, "layout/story_motivation_dialog_0");
            P_2.a(2131559035, layoutNameToId, "layout/story_photo_item_0", 2131559036, "layout/story_photo_item_archive_0",
                    2131559037, "layout/story_reaction_item_0", 2131559038, "layout/story_video_item_0");
            P_2.a(2131559040, layoutNameToId, "layout/story_view_item_0", 2131559041, "layout/story_views_fragment_0", 2131559042,
                    "layout/summary_fragment_0", 2131559044, "layout/survey_answers_view_0");
            P_2.a(2131559045, layoutNameToId, "layout/survey_fragment_0", 2131559046, "layout/terms_policy_fragment_0", 2131559047,
                    "layout/update_birthdate_banner_fragment_0", 2131559048, "layout/update_birthdate_fragment_0");
            P_2.a(2131559049, layoutNameToId, "layout/update_birthday_profile_banner_fragment_0", 2131559050,
                    "layout/user_name_guidelines_dialog_0", 2131559051, "layout/user_name_variants_0", 2131559052,
                    "layout/user_story_fragment_0");
            P_2.a(2131559053, layoutNameToId, "layout/valentines_offer_fragment_0", 2131559054,
                    "layout/verification_complete_fragment_0", 2131559055, "layout/verification_three_steps_fragment_0",
                    2131559056, "layout/verify_in_progress_fragment_0");
            P_2.a(2131559057, layoutNameToId, "layout/verify_no_social_fragment_0", 2131559058, "layout/verify_profile_fragment_0",
                    2131559059, "layout/verify_profile_tutorial_fragment_0", 2131559060, "layout/verify_skip_dialog_0");
            P_2.a(2131559061, layoutNameToId, "layout/verify_social_fragment_0", 2131559062, "layout/video_call_fragment_0",
                    2131559066, "layout/view_reactions_fragment_0", 2131559067, "layout/views_reactions_empty_layout_0");
            P_2.a(2131559068, layoutNameToId, "layout/visitors_fragment_0", 2131559069, "layout/web_to_app_code_input_fragment_0",
                    2131559070, "layout/web_to_app_email_input_fragment_0", 2131559071,
                    "layout/web_to_app_password_input_fragment_0");
            P_2.a(2131559072, layoutNameToId, "layout/web_to_app_phone_input_fragment_0", 2131559073,
                    "layout/welcome_back_auth_fragment_0", 2131559075, "layout/who_liked_me_banner_layout_0",
                    2131559076, "layout/who_liked_me_fragment_0");
            // The last two names fall outside the four-pair grouping and are put singly. Each ends
            // the alphabetical run with the highest ids in the table, 2131559077 and 2131559078.
            layoutNameToId.put("layout/zodia_compatibility_fragment_0", 2131559077);
            layoutNameToId.put("layout/zodiac_card_view_0", 2131559078);
        }
    }
}
