package com.priteno;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priteno.databinding.AvatarCardBindingImpl;
import com.priteno.databinding.AvatarImageBinding;
import com.priteno.databinding.BenefitItemBinding2;
import com.priteno.databinding.BenefitItemBinding6;
import com.priteno.databinding.BenefitItemBinding8;
import com.priteno.databinding.CardImageBinding3;
import com.priteno.databinding.CheckboxItemBinding;
import com.priteno.databinding.ClickableTextBinding2;
import com.priteno.databinding.CovidStatusItemBinding2;
import com.priteno.databinding.EmojiTextBinding2;
import com.priteno.databinding.FeedItemBinding;
import com.priteno.databinding.FrameTextBinding2;
import com.priteno.databinding.FrameTextBinding3;
import com.priteno.databinding.GlideImageBinding2;
import com.priteno.databinding.GptOptionItemBinding;
import com.priteno.databinding.GradientLayoutBinding2;
import com.priteno.databinding.ImageBindingImpl;
import com.priteno.databinding.ImageOverlayBinding;
import com.priteno.databinding.ImagePairBinding;
import com.priteno.databinding.JackpotBinding;
import com.priteno.databinding.JackpotSpinBinding;
import com.priteno.databinding.LottieLoadingBinding;
import com.priteno.databinding.LoveCompBindingImpl;
import com.priteno.databinding.MembershipPromoBinding;
import com.priteno.databinding.MultiCropItemBinding2;
import com.priteno.databinding.OwnProfileBannerBinding2;
import com.priteno.databinding.PetCheckBinding;
import com.priteno.databinding.PoliticsTypeBindingImpl;
import com.priteno.databinding.PostRegBenefitItemBinding;
import com.priteno.databinding.ProfileBannerBinding2;
import com.priteno.databinding.ProfileHeaderBinding3;
import com.priteno.databinding.ProgressIndicatorBinding2;
import com.priteno.databinding.SearchTextBinding;
import com.priteno.databinding.ShapeableImageFrameBinding;
import com.priteno.databinding.ShapedImageBinding4;
import com.priteno.databinding.SingleTextBinding2;
import com.priteno.databinding.SpannableTextBinding2;
import com.priteno.databinding.SpinJackpotBinding;
import com.priteno.databinding.StringItemBinding;
import com.priteno.databinding.SwitchTextColorBinding;
import com.priteno.databinding.TextItemBinding3;
import com.priteno.databinding.TextLottieBinding;
import com.priteno.databinding.TextSelectedBinding;
import com.priteno.databinding.TextViewBinding;
import com.priteno.databinding.TimerFrameBinding;
import com.priteno.databinding.TitleIconItemBinding;
import com.priteno.databinding.ToggleTextBinding;
import com.priteno.databinding.UriImageBinding;
import com.priteno.databinding.ViewFrameBinding;
import com.priteno.databinding.VisibilityToggleBinding;

/**
 * Dispatch is by layout id first, and only then is the tag checked. An id and tag that disagree
 * fail with an exception instead of yielding a binding of the class mapped to that id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 151 to 200 once the view's tag matches the layout.
  private static ViewDataBinding createViewBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls into the next case
    // and cases can be reordered without break statements. Java rejects a repeated case label at
    // compile time, so two layouts cannot share one id in this switch.
    switch(localizedLayoutId) {
      case  151: {
        // Calling equals on the literal lets a null tag compare false instead of raising a
        // NullPointerException, so a view with no tag ends in the IllegalArgumentException below
        // with "Received: null".
        if ("layout/item_blind_dates_tutorial_0".equals(tag)) {
          // A new binding is constructed on every call and nothing is cached here, so two calls
          // for the same view produce two separate binding objects wrapping that view.
          return new TitleIconItemBinding(bindingComponent, view);
        }
        // The message names the expected layout and echoes the received tag. For example, a view
        // tagged "layout/item_blocked_user_0" passed with id 151 gives "The tag for
        // item_blind_dates_tutorial is invalid. Received: layout/item_blocked_user_0". Nothing in
        // this method catches the exception.
        throw new IllegalArgumentException("The tag for item_blind_dates_tutorial is invalid. Received: " + tag);
      }
      case  152: {
        // Only the tag ending in "_0" is accepted for this id. Any other tag on a view, even one
        // naming the same layout, takes the throw below.
        if ("layout/item_blocked_user_0".equals(tag)) {
          return new ProfileHeaderBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blocked_user is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_call_reaction_0".equals(tag)) {
          return new TextLottieBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_call_reaction is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_cancel_reason_0".equals(tag)) {
          return new TextSelectedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_chat_banner_photo_0".equals(tag)) {
          return new ImageOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_banner_photo is invalid. Received: " + tag);
      }
      case  156: {
        // The tag literal and the layout name in the message are written separately. A rename must
        // change both, or every view of that layout fails here, or the error names the old layout.
        if ("layout/item_chat_header_0".equals(tag)) {
          return new TimerFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_header is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_chat_unknown_message_0".equals(tag)) {
          return new AvatarCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_unknown_message is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_covid_status_0".equals(tag)) {
          return new CovidStatusItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_covid_status is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_delete_type_layout_0".equals(tag)) {
          return new CheckboxItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_type_layout is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_digital_footer_0".equals(tag)) {
          return new SpannableTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_footer is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_digital_tip_with_icon_0".equals(tag)) {
          return new CardImageBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_tip_with_icon is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_dots_progress_indicator_0".equals(tag)) {
          return new ViewFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dots_progress_indicator is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_feedback_reason_0".equals(tag)) {
          return new TextItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_reason is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_fifth_user_photo_0".equals(tag)) {
          return new ShapeableImageFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fifth_user_photo is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_first_user_photo_0".equals(tag)) {
          return new ShapedImageBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_first_user_photo is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_fm_dates_0".equals(tag)) {
          return new EmojiTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fm_dates is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_fourth_user_photo_0".equals(tag)) {
          return new AvatarImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fourth_user_photo is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_gallery_camera_0".equals(tag)) {
          return new GlideImageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_camera is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_gpt_option_0".equals(tag)) {
          return new GptOptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gpt_option is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_guide_line_0".equals(tag)) {
          return new FeedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_line is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_indicator_progress_0".equals(tag)) {
          return new ProgressIndicatorBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_indicator_progress is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_indicator_resizable_0".equals(tag)) {
          return new ImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_indicator_resizable is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_indicator_stable_selection_0".equals(tag)) {
          return new ImagePairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_indicator_stable_selection is invalid. Received: " + tag);
      }
      case  174: {
        // Ids 174 to 179 all start with item_interest (plain, _activity, _blind_dates, _like_book,
        // _other, _title). Exact matching keeps each tag bound to its own id and binding class,
        // never to a neighbour with a longer or shorter name.
        if ("layout/item_interest_0".equals(tag)) {
          return new ToggleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_interest_activity_0".equals(tag)) {
          return new FrameTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_interest_activity is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_interest_blind_dates_0".equals(tag)) {
          return new GradientLayoutBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_interest_blind_dates is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_interest_like_book_0".equals(tag)) {
          return new SwitchTextColorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_interest_like_book is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_interest_other_0".equals(tag)) {
          return new FrameTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_interest_other is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_interest_title_0".equals(tag)) {
          return new SingleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_interest_title is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_jackpot_available_0".equals(tag)) {
          return new SpinJackpotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jackpot_available is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_jackpot_locked_0".equals(tag)) {
          return new JackpotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jackpot_locked is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_jackpot_not_available_0".equals(tag)) {
          return new JackpotSpinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jackpot_not_available is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_layout_compatibility_0".equals(tag)) {
          return new LoveCompBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_compatibility is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_location_0".equals(tag)) {
          return new TextViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_match_fragment_0".equals(tag)) {
          return new UriImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_match_fragment is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_membership_benefits_0".equals(tag)) {
          return new LottieLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_benefits is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_membership_blind_dates_benefit_0".equals(tag)) {
          return new BenefitItemBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_blind_dates_benefit is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_membership_intro_benefits_0".equals(tag)) {
          return new MembershipPromoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_intro_benefits is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_membership_promo_benefit_0".equals(tag)) {
          return new StringItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_promo_benefit is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_membership_reveal_benefit_0".equals(tag)) {
          return new BenefitItemBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_reveal_benefit is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_micro_feature_0".equals(tag)) {
          return new ClickableTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_micro_feature is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_offer_benefit_0".equals(tag)) {
          return new VisibilityToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_benefit is invalid. Received: " + tag);
      }
      case  193: {
        // Ids 193 and 194 differ only by "filled" in the middle of the name. Each id still
        // requires its own exact tag, so a view from one layout passed with the other id throws.
        if ("layout/item_own_profile_banner_0".equals(tag)) {
          return new OwnProfileBannerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_own_profile_banner is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_own_profile_filled_banner_0".equals(tag)) {
          return new ProfileBannerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_own_profile_filled_banner is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_personalized_membership_benefits_0".equals(tag)) {
          return new BenefitItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personalized_membership_benefits is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_pet_0".equals(tag)) {
          return new PetCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pet is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_photo_crop_layout_0".equals(tag)) {
          return new MultiCropItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_crop_layout is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_politics_0".equals(tag)) {
          return new PoliticsTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_politics is invalid. Received: " + tag);
      }
      case  199: {
        // The comparison is exact String equality, so this tag never matches the view tagged for
        // item_post_reg_benefit_split at id 200. The two names share a prefix, but each id accepts
        // only its own full string.
        if ("layout/item_post_reg_benefit_0".equals(tag)) {
          return new SearchTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_post_reg_benefit is invalid. Received: " + tag);
      }
      // 200 is the last id this method handles. An id beyond it has no case and gets the null
      // return below, not an exception.
      case  200: {
        if ("layout/item_post_reg_benefit_split_0".equals(tag)) {
          return new PostRegBenefitItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_post_reg_benefit_split is invalid. Received: " + tag);
      }
    }
    // Ids with no case here, including any below 151 or above 200, reach this line without the tag
    // being read and yield null. A null result therefore means the id is not handled by this
    // block, while a handled id with a wrong tag always throws instead.
    return null;
  }

}
