package com.priteno;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priteno.databinding.BannerBinding;
import com.priteno.databinding.ClickableTranslationBinding;
import com.priteno.databinding.FrameBindingImpl;
import com.priteno.databinding.GradientLayoutBinding;
import com.priteno.databinding.HeaderLayoutBinding;
import com.priteno.databinding.ImagePairBinding2;
import com.priteno.databinding.ItemCardBinding2;
import com.priteno.databinding.ItemSurveyLayoutBinding;
import com.priteno.databinding.LoginFieldBinding;
import com.priteno.databinding.LottieTextBinding;
import com.priteno.databinding.NotificationSettingBinding;
import com.priteno.databinding.PagerBinding;
import com.priteno.databinding.PhotoTextItemBinding;
import com.priteno.databinding.PinCodeScreenBinding;
import com.priteno.databinding.PostRegPpBinding;
import com.priteno.databinding.ProfileUpgradeBinding;
import com.priteno.databinding.PromoSecureItemBinding;
import com.priteno.databinding.RecyclerBenefitBinding;
import com.priteno.databinding.RelationTypeBinding;
import com.priteno.databinding.RelativeLayoutBinding;
import com.priteno.databinding.ReligionTypeBinding2;
import com.priteno.databinding.ResubscribePPBenefitBinding;
import com.priteno.databinding.ScammerProfileBinding;
import com.priteno.databinding.SelectItemBindingImpl;
import com.priteno.databinding.SettingHeaderBinding;
import com.priteno.databinding.SettingItemBinding;
import com.priteno.databinding.SettingListItemBinding2;
import com.priteno.databinding.SettingSwitchBinding;
import com.priteno.databinding.ShapeableAvatarBinding3;
import com.priteno.databinding.ShapeableImageBinding;
import com.priteno.databinding.ShapedAvatarBinding;
import com.priteno.databinding.ShapedImageBinding;
import com.priteno.databinding.ShapedImageBinding2;
import com.priteno.databinding.ShimmerPlaceholderBinding;
import com.priteno.databinding.SpinProgressBinding2;
import com.priteno.databinding.SpinProgressBinding4;
import com.priteno.databinding.SpinProgressItemBinding;
import com.priteno.databinding.SpinSectorBinding;
import com.priteno.databinding.SpotifyArtistBinding;
import com.priteno.databinding.SpotifyArtistBindingImpl;
import com.priteno.databinding.SpotifyArtistItemBinding;
import com.priteno.databinding.StoryItemBinding2;
import com.priteno.databinding.SurveyQuestionBinding;
import com.priteno.databinding.SwitchSettingBinding2;
import com.priteno.databinding.TextOnlyBinding;
import com.priteno.databinding.TrialPPBenefitBinding;
import com.priteno.databinding.ToolbarBinding2;
import com.priteno.databinding.ViewPagerControlBinding;
import com.priteno.databinding.BenefitItemBinding4;
import com.priteno.databinding.CardImageBinding;

/**
 * Maps a layout id and the tag found on the inflated root view to the binding class for that
 * layout. Only ids 201 to 250 are shown here. Any other id yields null rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201 to 250 after checking the view's tag.
  private static ViewDataBinding createBindingForIds201To250(DataBindingComponent bindingComponent, View view, int i, Object obj) {
    // i is the layout id and obj is the root view's tag. Each case accepts exactly one tag string
    // and builds one binding class. A tag that matches the layout of a different case still fails,
    // because the match is per case. The literal is the receiver of equals, so a null tag simply
    // fails to match and goes to the exception instead of causing a NullPointerException.
    switch (i) {
      case 201:
        // The view must carry this exact tag. A view inflated from another layout, or with no tag,
        // is rejected here. It is never passed to a binding class whose field lookups expect this
        // layout's structure.
        if ("layout/item_promo_banner_stories_0".equals(obj)) {
          return new ItemCardBinding2(bindingComponent, view);
        }
        // The message includes the received tag, which may be null or an unrelated object, so a
        // mismatch can be traced from the log. An id in range with a wrong tag always throws. It
        // never returns null.
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_promo_banner_stories is invalid. Received: ", obj));
      case 202:
        if ("layout/item_reaction_0".equals(obj)) {
          // The pairing of layout and binding class is fixed by the case, not by how the names
          // read. The id, the tag string and the constructed class in a case must be changed
          // together, or a layout gets a binding built for another view tree.
          return new LottieTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_reaction is invalid. Received: ", obj));
      case 203:
        if ("layout/item_relationship_0".equals(obj)) {
          return new RelationTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_relationship is invalid. Received: ", obj));
      case 204:
        if ("layout/item_religion_0".equals(obj)) {
          return new ReligionTypeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_religion is invalid. Received: ", obj));
      case 205:
        if ("layout/item_resubscribe_pp_benefit_bottom_0".equals(obj)) {
          return new BenefitItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_resubscribe_pp_benefit_bottom is invalid. Received: ", obj));
      case 206:
        if ("layout/item_resubscribe_pp_benefit_top_0".equals(obj)) {
          return new ResubscribePPBenefitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_resubscribe_pp_benefit_top is invalid. Received: ", obj));
      case 207:
        if ("layout/item_scammer_user_0".equals(obj)) {
          return new ScammerProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_scammer_user is invalid. Received: ", obj));
      case 208:
        if ("layout/item_second_user_photo_0".equals(obj)) {
          return new ShapedImageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_second_user_photo is invalid. Received: ", obj));
      case 209:
        if ("layout/item_select_dialog_0".equals(obj)) {
          return new SelectItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_select_dialog is invalid. Received: ", obj));
      case 210:
        if ("layout/item_settings_0".equals(obj)) {
          return new SettingListItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_settings is invalid. Received: ", obj));
      case 211:
        if ("layout/item_settings_header_0".equals(obj)) {
          return new SettingHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_settings_header is invalid. Received: ", obj));
      case 212:
        if ("layout/item_settings_notification_0".equals(obj)) {
          return new NotificationSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_settings_notification is invalid. Received: ", obj));
      case 213:
        if ("layout/item_settings_switch_0".equals(obj)) {
          return new SettingSwitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_settings_switch is invalid. Received: ", obj));
      case 214:
        if ("layout/item_settings_tutorial_0".equals(obj)) {
          return new SettingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_settings_tutorial is invalid. Received: ", obj));
      case 215:
        if ("layout/item_seventh_user_photo_0".equals(obj)) {
          return new ShapeableImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_seventh_user_photo is invalid. Received: ", obj));
      case 216:
        if ("layout/item_sixth_user_photo_0".equals(obj)) {
          return new ShapeableAvatarBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_sixth_user_photo is invalid. Received: ", obj));
      case 217:
        if ("layout/item_spin_available_0".equals(obj)) {
          return new SpinSectorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_spin_available is invalid. Received: ", obj));
      case 218:
        if ("layout/item_spin_locked_0".equals(obj)) {
          return new SpinProgressBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_spin_locked is invalid. Received: ", obj));
      case 219:
        if ("layout/item_spin_not_available_0".equals(obj)) {
          return new SpinProgressBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_spin_not_available is invalid. Received: ", obj));
      case 220:
        if ("layout/item_spin_reward_0".equals(obj)) {
          return new SpinProgressItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_spin_reward is invalid. Received: ", obj));
      case 221:
        if ("layout/item_spotify_artist_0".equals(obj)) {
          // This case builds SpotifyArtistBinding, while 224 builds SpotifyArtistBindingImpl for a
          // different layout. The two classes are not interchangeable between these tags.
          return new SpotifyArtistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_spotify_artist is invalid. Received: ", obj));
      case 222:
        if ("layout/item_spotify_artist_like_book_0".equals(obj)) {
          // item_spotify_artist_like_book and item_spotify_artist_like_book_title are separate
          // ids, 222 and 223, each with its own class. Matching is by the full tag string, so the
          // shared prefix has no effect.
          return new SpotifyArtistItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_spotify_artist_like_book is invalid. Received: ", obj));
      case 223:
        if ("layout/item_spotify_artist_like_book_title_0".equals(obj)) {
          return new HeaderLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_spotify_artist_like_book_title is invalid. Received: ", obj));
      case 224:
        if ("layout/item_spotify_artist_picker_0".equals(obj)) {
          return new SpotifyArtistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_spotify_artist_picker is invalid. Received: ", obj));
      case 225:
        if ("layout/item_story_0".equals(obj)) {
          return new StoryItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_story is invalid. Received: ", obj));
      case 226:
        if ("layout/item_survey_answer_choice_0".equals(obj)) {
          // Cases 226 to 228 are three survey answer layouts, each bound to a distinct class. The
          // tag check is what keeps a photo answer view out of the choice binding.
          return new SurveyQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_survey_answer_choice is invalid. Received: ", obj));
      case 227:
        if ("layout/item_survey_answer_photo_0".equals(obj)) {
          return new RecyclerBenefitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_survey_answer_photo is invalid. Received: ", obj));
      case 228:
        if ("layout/item_survey_answer_photo_choice_0".equals(obj)) {
          return new CardImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_survey_answer_photo_choice is invalid. Received: ", obj));
      case 229:
        if ("layout/item_survey_layout_0".equals(obj)) {
          return new ItemSurveyLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_survey_layout is invalid. Received: ", obj));
      case 230:
        if ("layout/item_survey_message_0".equals(obj)) {
          // Like its neighbours, this case returns the binding directly. Only a tag mismatch
          // reaches the throw below.
          return new LoginFieldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_survey_message is invalid. Received: ", obj));
      case 231:
        if ("layout/item_third_user_photo_0".equals(obj)) {
          return new ImagePairBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_third_user_photo is invalid. Received: ", obj));
      case 232:
        if ("layout/item_trial_pp_benefit_text_0".equals(obj)) {
          return new TrialPPBenefitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_trial_pp_benefit_text is invalid. Received: ", obj));
      case 233:
        if ("layout/item_user_photo_0".equals(obj)) {
          return new ShapedAvatarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_user_photo is invalid. Received: ", obj));
      case 234:
        if ("layout/item_user_photo_banner_0".equals(obj)) {
          return new ShapedImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_user_photo_banner is invalid. Received: ", obj));
      case 235:
        if ("layout/item_zodiac_0".equals(obj)) {
          return new PhotoTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for item_zodiac is invalid. Received: ", obj));
      case 236:
        if ("layout/launch_protection_fragment_0".equals(obj)) {
          return new SwitchSettingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for launch_protection_fragment is invalid. Received: ", obj));
      case 237:
        if ("layout/layout_activity_banner_0".equals(obj)) {
          // This is the only case in this range that passes the root as a one-element View array
          // rather than a single View. BannerBinding is constructed with that array form, and it
          // holds just this view.
          return new BannerBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_activity_banner is invalid. Received: ", obj));
      case 238:
        if ("layout/layout_ai_assistant_0".equals(obj)) {
          // layout_ai_assistant and layout_ai_assistant_intro (239) are distinct tags and map to
          // different classes. The tag must match exactly, including the trailing _0.
          return new ViewPagerControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_ai_assistant is invalid. Received: ", obj));
      case 239:
        if ("layout/layout_ai_assistant_intro_0".equals(obj)) {
          return new ClickableTranslationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_ai_assistant_intro is invalid. Received: ", obj));
      case 240:
        if ("layout/layout_button_setting_0".equals(obj)) {
          return new TextOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_button_setting is invalid. Received: ", obj));
      case 241:
        if ("layout/layout_cancel_membership_0".equals(obj)) {
          return new PagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_cancel_membership is invalid. Received: ", obj));
      case 242:
        if ("layout/layout_chat_avatar_tooltip_0".equals(obj)) {
          return new RelativeLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_chat_avatar_tooltip is invalid. Received: ", obj));
      case 243:
        if ("layout/layout_enter_code_0".equals(obj)) {
          return new PinCodeScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_enter_code is invalid. Received: ", obj));
      case 244:
        if ("layout/layout_own_profile_pp_block_0".equals(obj)) {
          return new ProfileUpgradeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_own_profile_pp_block is invalid. Received: ", obj));
      case 245:
        if ("layout/layout_post_reg_pp_male_scroll_content_0".equals(obj)) {
          return new PostRegPpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_post_reg_pp_male_scroll_content is invalid. Received: ", obj));
      case 246:
        if ("layout/layout_promo_secure_0".equals(obj)) {
          return new PromoSecureItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_promo_secure is invalid. Received: ", obj));
      case 247:
        if ("layout/layout_relationship_info_0".equals(obj)) {
          return new GradientLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_relationship_info is invalid. Received: ", obj));
      case 248:
        if ("layout/layout_send_message_view_0".equals(obj)) {
          return new ShimmerPlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_send_message_view is invalid. Received: ", obj));
      case 249:
        if ("layout/layout_toolbar_0".equals(obj)) {
          return new ToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for layout_toolbar is invalid. Received: ", obj));
      case 250:
        // 250 is the last id handled here. An id one past it falls to default and returns null.
        if ("layout/lb_ads_banner_layout_0".equals(obj)) {
          return new FrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.camera.view.k_2.a("The tag for lb_ads_banner_layout is invalid. Received: ", obj));
      // Returning null here, rather than throwing, separates an id this method does not cover from
      // a covered id with a bad tag. Only the second case raises IllegalArgumentException. Callers
      // must handle null for any id outside 201 to 250.
      default:
        return null;
    }
  }

}
