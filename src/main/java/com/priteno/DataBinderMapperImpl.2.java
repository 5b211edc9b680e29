package com.priteno;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.priteno.databinding.FreeSpinSuccessFragmentBinding;
import com.priteno.databinding.FullScreenPhotoFragmentBinding;
import com.priteno.databinding.FullScreenPhotoItemBinding;
import com.priteno.databinding.FullScreenSocialMediaItemBinding;
import com.priteno.databinding.FullScreenSocialPhotoFragmentBinding;
import com.priteno.databinding.FullScreenVideoFragmentBinding;
import com.priteno.databinding.GalleryFragmentBinding;
import com.priteno.databinding.GalleryItemBinding;
import com.priteno.databinding.GallerySocialItemBinding;
import com.priteno.databinding.GetHookPopupBinding;
import com.priteno.databinding.GptDescriptionFragmentBinding;
import com.priteno.databinding.GuestProfileFragmentBinding;
import com.priteno.databinding.GuestProfilePhotoItemBinding;
import com.priteno.databinding.GuestProfilePropertyItemBinding;
import com.priteno.databinding.GuestStartRegistrationFragmentBinding;
import com.priteno.databinding.GuidelinesDialogBinding;
import com.priteno.databinding.GuidelinesViewpagerBinding;
import com.priteno.databinding.HistoryFragmentBinding;
import com.priteno.databinding.HistoryItemBinding;
import com.priteno.databinding.HookMessagePopupBinding;
import com.priteno.databinding.HookPpFragmentBinding;
import com.priteno.databinding.HookTooltipLayoutBinding;
import com.priteno.databinding.HookTutorialDialogBinding;
import com.priteno.databinding.HorizontalPaymentPackageViewBinding;
import com.priteno.databinding.InAppNotificationSettingsFragmentBinding;
import com.priteno.databinding.InappNotifBoosterItemBinding;
import com.priteno.databinding.InappNotificationLayoutBinding;
import com.priteno.databinding.InappNotificationHookBinding;
import com.priteno.databinding.InappNotificationItemBinding;
import com.priteno.databinding.InstaAuthFragmentBinding;
import com.priteno.databinding.InstagramSuccessPopupBinding;
import com.priteno.databinding.InterestsFragmentBinding;
import com.priteno.databinding.ItemActivityLoadingBinding;
import com.priteno.databinding.ItemActivityNotificationBinding;
import com.priteno.databinding.ItemActivityPhotoBinding;
import com.priteno.databinding.ItemActivitySeeAllBinding;
import com.priteno.databinding.ItemAddSpotifyArtistBinding;
import com.priteno.databinding.ItemAiAnswerLayoutBinding;
import com.priteno.databinding.ItemAiAssistantAvatarBinding;
import com.priteno.databinding.ItemAiChatMenuBinding;
import com.priteno.databinding.ItemAiFastMessageBinding;
import com.priteno.databinding.ItemAiLastStepLayoutBinding;
import com.priteno.databinding.ItemAiQuizAnswerBinding;
import com.priteno.databinding.ItemAiQuizAnswerLongBinding;
import com.priteno.databinding.ItemAiQuizAnswerSquareBinding;
import com.priteno.databinding.ItemAiSingleSelectStepBinding;
import com.priteno.databinding.ItemAiStoryBinding;
import com.priteno.databinding.ItemAiStyleBinding;
import com.priteno.databinding.ItemArchiveBinding;
import com.priteno.databinding.ItemBenefitFreePremiumBinding;

/**
 * Maps an integer layout key and a root view's tag to the generated binding class for that layout.
 * Only keys 101..150 are handled in this part of the class.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    // Creates the binding for layout ids 101..150 after checking the root view's tag.
    private static ViewDataBinding getDataBindingForLayouts101To150(androidx.databinding.DataBindingComponent component, View view, int tag, Object obj) {
        // Each case number is tied to exactly one layout name, and that name appears in both the
        // tag literal and the error message. If a layout is renamed, update both strings in its
        // case together. If only one is changed, either the message names the wrong layout or
        // valid views are rejected.
        switch (tag) {
            case 101:
                // The tag must equal "layout/" plus the layout name plus "_0" exactly. The
                // comparison is called on the literal, so a null tag gives false and reaches the
                // IllegalArgumentException below rather than a NullPointerException. Any other
                // non-matching object, including a string for a different layout, fails the same
                // way. Every case below follows this same rule, so a view is never bound to a
                // class whose layout name it does not carry.
                if ("layout/free_spin_success_fragment_0".equals(obj)) {
                    return new FreeSpinSuccessFragmentBinding(component, view);
                }
                // The received tag is included in the message so that a mismatch shows what the
                // view actually carried, for example another layout's tag or null. The failure is
                // thrown as an exception rather than returned as null, so it cannot be confused
                // with the out-of-range result from the default branch.
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for free_spin_success_fragment is invalid. Received: ", obj));
            case 102:
                if ("layout/full_screen_photo_fragment_0".equals(obj)) {
                    return new FullScreenPhotoFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for full_screen_photo_fragment is invalid. Received: ", obj));
            case 103:
                if ("layout/full_screen_photo_item_0".equals(obj)) {
                    return new FullScreenPhotoItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for full_screen_photo_item is invalid. Received: ", obj));
            case 104:
                if ("layout/full_screen_social_media_item_0".equals(obj)) {
                    return new FullScreenSocialMediaItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for full_screen_social_media_item is invalid. Received: ", obj));
            case 105:
                if ("layout/full_screen_social_photo_fragment_0".equals(obj)) {
                    return new FullScreenSocialPhotoFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for full_screen_social_photo_fragment is invalid. Received: ", obj));
            case 106:
                if ("layout/full_screen_video_fragment_0".equals(obj)) {
                    return new FullScreenVideoFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for full_screen_video_fragment is invalid. Received: ", obj));
            case 107:
                if ("layout/gallery_fragment_0".equals(obj)) {
                    return new GalleryFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for gallery_fragment is invalid. Received: ", obj));
            case 108:
                if ("layout/gallery_item_0".equals(obj)) {
                    return new GalleryItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for gallery_item is invalid. Received: ", obj));
            case 109:
                if ("layout/gallery_social_item_0".equals(obj)) {
                    return new GallerySocialItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for gallery_social_item is invalid. Received: ", obj));
            case 110:
                if ("layout/get_hook_popup_0".equals(obj)) {
                    return new GetHookPopupBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for get_hook_popup is invalid. Received: ", obj));
            case 111:
                if ("layout/gpt_description_fragment_0".equals(obj)) {
                    return new GptDescriptionFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for gpt_description_fragment is invalid. Received: ", obj));
            case 112:
                if ("layout/guest_profile_fragment_0".equals(obj)) {
                    return new GuestProfileFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for guest_profile_fragment is invalid. Received: ", obj));
            case 113:
                if ("layout/guest_profile_photo_item_0".equals(obj)) {
                    return new GuestProfilePhotoItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for guest_profile_photo_item is invalid. Received: ", obj));
            case 114:
                if ("layout/guest_profile_property_item_0".equals(obj)) {
                    return new GuestProfilePropertyItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for guest_profile_property_item is invalid. Received: ", obj));
            case 115:
                if ("layout/guest_start_registration_fragment_0".equals(obj)) {
                    return new GuestStartRegistrationFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for guest_start_registration_fragment is invalid. Received: ", obj));
            case 116:
                if ("layout/guidelines_dialog_0".equals(obj)) {
                    return new GuidelinesDialogBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for guidelines_dialog is invalid. Received: ", obj));
            case 117:
                if ("layout/guidelines_viewpager_0".equals(obj)) {
                    return new GuidelinesViewpagerBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for guidelines_viewpager is invalid. Received: ", obj));
            case 118:
                if ("layout/history_fragment_0".equals(obj)) {
                    return new HistoryFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for history_fragment is invalid. Received: ", obj));
            case 119:
                if ("layout/history_item_0".equals(obj)) {
                    return new HistoryItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for history_item is invalid. Received: ", obj));
            case 120:
                if ("layout/hook_message_popup_0".equals(obj)) {
                    return new HookMessagePopupBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for hook_message_popup is invalid. Received: ", obj));
            case 121:
                if ("layout/hook_pp_fragment_0".equals(obj)) {
                    return new HookPpFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for hook_pp_fragment is invalid. Received: ", obj));
            case 122:
                if ("layout/hook_tooltip_layout_0".equals(obj)) {
                    return new HookTooltipLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for hook_tooltip_layout is invalid. Received: ", obj));
            case 123:
                if ("layout/hook_tutorial_dialog_0".equals(obj)) {
                    return new HookTutorialDialogBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for hook_tutorial_dialog is invalid. Received: ", obj));
            case 124:
                if ("layout/horizontal_payment_package_view_0".equals(obj)) {
                    // This binding's constructor takes an array of root views rather than a single
                    // view. The one root passed in is wrapped in a one-element array. If the
                    // constructor is changed to take a single view, or this call is changed to
                    // pass one, the two must be updated together or this case will not compile.
                    return new HorizontalPaymentPackageViewBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for horizontal_payment_package_view is invalid. Received: ", obj));
            case 125:
                if ("layout/in_app_notification_settings_fragment_0".equals(obj)) {
                    return new InAppNotificationSettingsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for in_app_notification_settings_fragment is invalid. Received: ", obj));
            case 126:
                if ("layout/inapp_notif_booster_item_0".equals(obj)) {
                    return new InappNotifBoosterItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for inapp_notif_booster_item is invalid. Received: ", obj));
            case 127:
                // The tag literal keeps the layout's own spelling, "inapp_notifiaction_layout",
                // while the binding class is named InappNotificationLayoutBinding. The match is an
                // exact string comparison, so the literal and the error message must follow the
                // layout name, not the class name. Changing the literal to match the class would
                // make every inflation of this layout throw.
                if ("layout/inapp_notifiaction_layout_0".equals(obj)) {
                    return new InappNotificationLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for inapp_notifiaction_layout is invalid. Received: ", obj));
            case 128:
                if ("layout/inapp_notification_hook_0".equals(obj)) {
                    return new InappNotificationHookBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for inapp_notification_hook is invalid. Received: ", obj));
            case 129:
                if ("layout/inapp_notification_item_0".equals(obj)) {
                    return new InappNotificationItemBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for inapp_notification_item is invalid. Received: ", obj));
            case 130:
                if ("layout/insta_auth_fragment_0".equals(obj)) {
                    return new InstaAuthFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for insta_auth_fragment is invalid. Received: ", obj));
            case 131:
                if ("layout/instagram_success_popup_0".equals(obj)) {
                    return new InstagramSuccessPopupBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for instagram_success_popup is invalid. Received: ", obj));
            case 132:
                if ("layout/interests_fragment_0".equals(obj)) {
                    return new InterestsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for interests_fragment is invalid. Received: ", obj));
            case 133:
                if ("layout/item_activity_loading_0".equals(obj)) {
                    return new ItemActivityLoadingBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_activity_loading is invalid. Received: ", obj));
            case 134:
                if ("layout/item_activity_notification_0".equals(obj)) {
                    return new ItemActivityNotificationBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_activity_notification is invalid. Received: ", obj));
            case 135:
                if ("layout/item_activity_photo_0".equals(obj)) {
                    // Like case 124, this binding takes its roots as an array, so the single view
                    // is wrapped in a one-element array. The other cases in this method pass the
                    // view directly.
                    return new ItemActivityPhotoBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_activity_photo is invalid. Received: ", obj));
            case 136:
                if ("layout/item_activity_see_all_0".equals(obj)) {
                    return new ItemActivitySeeAllBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_activity_see_all is invalid. Received: ", obj));
            case 137:
                if ("layout/item_add_spotify_artist_0".equals(obj)) {
                    return new ItemAddSpotifyArtistBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_add_spotify_artist is invalid. Received: ", obj));
            case 138:
                if ("layout/item_ai_answer_layout_0".equals(obj)) {
                    return new ItemAiAnswerLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_answer_layout is invalid. Received: ", obj));
            case 139:
                // As with case 127, the layout name "item_ai_assistent_avatar" and the class
                // ItemAiAssistantAvatarBinding are spelled differently. The tag check compares
                // against the layout spelling, so keep the literal exactly as it is here, even
                // though it does not match the class name.
                if ("layout/item_ai_assistent_avatar_0".equals(obj)) {
                    return new ItemAiAssistantAvatarBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_assistent_avatar is invalid. Received: ", obj));
            case 140:
                if ("layout/item_ai_chat_menu_0".equals(obj)) {
                    return new ItemAiChatMenuBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_chat_menu is invalid. Received: ", obj));
            case 141:
                if ("layout/item_ai_fast_message_0".equals(obj)) {
                    return new ItemAiFastMessageBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_fast_message is invalid. Received: ", obj));
            case 142:
                if ("layout/item_ai_last_step_layout_0".equals(obj)) {
                    return new ItemAiLastStepLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_last_step_layout is invalid. Received: ", obj));
            case 143:
                if ("layout/item_ai_quiz_answer_0".equals(obj)) {
                    return new ItemAiQuizAnswerBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_quiz_answer is invalid. Received: ", obj));
            case 144:
                if ("layout/item_ai_quiz_answer_long_0".equals(obj)) {
                    return new ItemAiQuizAnswerLongBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_quiz_answer_long is invalid. Received: ", obj));
            case 145:
                if ("layout/item_ai_quiz_answer_square_0".equals(obj)) {
                    return new ItemAiQuizAnswerSquareBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_quiz_answer_square is invalid. Received: ", obj));
            case 146:
                if ("layout/item_ai_single_select_step_0".equals(obj)) {
                    return new ItemAiSingleSelectStepBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_single_select_step is invalid. Received: ", obj));
            case 147:
                if ("layout/item_ai_story_0".equals(obj)) {
                    return new ItemAiStoryBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_story is invalid. Received: ", obj));
            case 148:
                if ("layout/item_ai_style_0".equals(obj)) {
                    return new ItemAiStyleBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_ai_style is invalid. Received: ", obj));
            case 149:
                if ("layout/item_archive_0".equals(obj)) {
                    return new ItemArchiveBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_archive is invalid. Received: ", obj));
            case 150:
                if ("layout/item_benefit_free_premium_0".equals(obj)) {
                    return new ItemBenefitFreePremiumBinding(component, view);
                }
                throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_benefit_free_premium is invalid. Received: ", obj));
            // Any number outside 101..150 returns null instead of throwing. Null here means "not
            // in this range", which is different from the exceptions above, which mean "in range
            // but the tag does not match". A caller therefore has to handle a null result.
            default:
                return null;
        }
    }

}
