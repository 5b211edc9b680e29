package com.priteno;

import android.view.View;

import androidx.camera.view.k_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priteno.databinding.PostRegAnimationBinding;
import com.priteno.databinding.ImageLoadingBinding;
import com.priteno.databinding.GalleryBinding;
import com.priteno.databinding.PhotoInfoBinding;
import com.priteno.databinding.VideoPlayerBinding2;
import com.priteno.databinding.PhotoGridBinding;
import com.priteno.databinding.VideoStoryBinding;
import com.priteno.databinding.QuizBinding;
import com.priteno.databinding.CarouselWithImagesBinding;
import com.priteno.databinding.CardBinding;
import com.priteno.databinding.GenderChoiceBinding;
import com.priteno.databinding.ProfilePhotoBinding2;
import com.priteno.databinding.FlexboxContentBinding;
import com.priteno.databinding.ProfileEditBinding;
import com.priteno.databinding.PaymentPackageItemBinding;
import com.priteno.databinding.ChatMessageItemBinding;
import com.priteno.databinding.ListPanelBinding;
import com.priteno.databinding.MotionCardBinding2;
import com.priteno.databinding.ConfettiBinding;
import com.priteno.databinding.PaymentPackageBinding2;
import com.priteno.databinding.OwnProfileBinding;
import com.priteno.databinding.PostRegPaymentBinding;
import com.priteno.databinding.PasswordScreenBinding;
import com.priteno.databinding.PostRegAnimationBinding2;
import com.priteno.databinding.TextInputBinding2;
import com.priteno.databinding.PostRegAnimationBinding3;
import com.priteno.databinding.PaymentPackageBinding4;
import com.priteno.databinding.PhotoVerifyBinding;
import com.priteno.databinding.PaymentPackageViewV1Binding;
import com.priteno.databinding.ChatAttachmentBinding;
import com.priteno.databinding.PaymentPackageBinding5;
import com.priteno.databinding.PremiumOfferPart2Binding;
import com.priteno.databinding.ProfileCardBinding6;
import com.priteno.databinding.ClickableRecyclerBinding;
import com.priteno.databinding.ChatInputBinding2;
import com.priteno.databinding.PhotoCardBinding3;
import com.priteno.databinding.CountryFlagBinding;
import com.priteno.databinding.ProfileBinding3;
import com.priteno.databinding.PhotoPreviewBinding;
import com.priteno.databinding.FrameBinding3;
import com.priteno.databinding.TextBannerBinding;
import com.priteno.databinding.BlindChatItemBinding2;
import com.priteno.databinding.TypingChatItemBinding;
import com.priteno.databinding.VideoLoaderBinding;
import com.priteno.databinding.PinItemBinding;
import com.priteno.databinding.QuizAnimationBinding;
import com.priteno.databinding.PhotoUploadBinding;
import com.priteno.databinding.QuizItemBinding;
import com.priteno.databinding.RangeSeekBinding2;
import com.priteno.databinding.SpannableTextBinding3;

/**
 * Maps a layout id, plus the tag on that layout's root view, to a generated binding. Each id has
 * exactly one accepted tag and one binding class, and the class name does not follow the layout
 * name. Id 301 (one_more_spin_fragment) yields ConfettiBinding, and id 308 (payment_plan_view)
 * yields ProfileCardBinding6. Keep the tag, class and message together when moving a case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for layout ids 301..350 after checking the root view's tag.
    private static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int i, Object obj) {
        // i alone selects the case. obj is only compared against that case's tag and never used to
        // pick a class. Labels run contiguously from 301 to 350, one per layout, and Java rejects
        // a duplicate label at compile time, so two layouts cannot share an id within this switch.
        switch (i) {
            // Every case follows the same order: compare the tag, construct on a match, throw on a
            // mismatch. A throw means the id and the view disagree. For example, a root inflated
            // from password_fragment but passed with id 301 fails here rather than being bound
            // with the wrong class.
            case 301:
                // The literal is the receiver of equals, so a null tag compares false and reaches
                // the throw below instead of raising a NullPointerException. The match is exact
                // and case-sensitive, and a tag that is not a String also fails it. For id 301
                // only "layout/one_more_spin_fragment_0" is accepted, including the _0 suffix.
                if ("layout/one_more_spin_fragment_0".equals(obj)) {
                    // Construction happens only after the tag has matched, so no binding object is
                    // created for a mismatched view. bindingComponent goes to every constructor
                    // unchanged; this method neither reads nor checks it, so whatever the caller
                    // passed, null included, reaches the binding as is.
                    return new ConfettiBinding(bindingComponent, view);
                }
                // The layout name in this message is a separate literal from the tag checked
                // above. Renaming a layout means editing both strings in its case, or the check
                // and the message will name different layouts. IllegalArgumentException is
                // unchecked, so it reaches whoever asked for the binding without being declared
                // here.
                throw new IllegalArgumentException(k_2.a("The tag for one_more_spin_fragment is invalid. Received: ", obj));
            case 302:
                if ("layout/own_profile_fragment_0".equals(obj)) {
                    return new OwnProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for own_profile_fragment is invalid. Received: ", obj));
            case 303:
                if ("layout/password_fragment_0".equals(obj)) {
                    return new PasswordScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for password_fragment is invalid. Received: ", obj));
            case 304:
                if ("layout/password_layout_0".equals(obj)) {
                    return new TextInputBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for password_layout is invalid. Received: ", obj));
            case 305:
                if ("layout/payment_package_view_black_friday_0".equals(obj)) {
                    // This binding's constructor takes an array of root views, so the single root
                    // is wrapped in a one-element array. Cases 306, 307, 308 and 324 do the same.
                    // Every other case passes the view itself, so check which constructor form a
                    // class uses before moving it to another case.
                    return new PaymentPackageBinding4(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(k_2.a("The tag for payment_package_view_black_friday is invalid. Received: ", obj));
            case 306:
                if ("layout/payment_package_view_v1_0".equals(obj)) {
                    return new PaymentPackageViewV1Binding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(k_2.a("The tag for payment_package_view_v1 is invalid. Received: ", obj));
            case 307:
                if ("layout/payment_package_view_v2_0".equals(obj)) {
                    return new PaymentPackageBinding5(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(k_2.a("The tag for payment_package_view_v2 is invalid. Received: ", obj));
            case 308:
                if ("layout/payment_plan_view_0".equals(obj)) {
                    return new ProfileCardBinding6(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(k_2.a("The tag for payment_plan_view is invalid. Received: ", obj));
            case 309:
                if ("layout/phone_search_fragment_0".equals(obj)) {
                    return new ChatInputBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for phone_search_fragment is invalid. Received: ", obj));
            case 310:
                if ("layout/phone_search_item_0".equals(obj)) {
                    return new CountryFlagBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for phone_search_item is invalid. Received: ", obj));
            case 311:
                if ("layout/photo_full_size_fragment_0".equals(obj)) {
                    return new PhotoPreviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for photo_full_size_fragment is invalid. Received: ", obj));
            case 312:
                if ("layout/photo_upload_error_view_0".equals(obj)) {
                    return new TextBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for photo_upload_error_view is invalid. Received: ", obj));
            case 313:
                if ("layout/photo_video_preview_fragment_0".equals(obj)) {
                    return new VideoLoaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for photo_video_preview_fragment is invalid. Received: ", obj));
            case 314:
                if ("layout/pin_item_0".equals(obj)) {
                    return new PinItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for pin_item is invalid. Received: ", obj));
            case 315:
                if ("layout/post_reg_add_more_photos_fragment_0".equals(obj)) {
                    return new PhotoUploadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_add_more_photos_fragment is invalid. Received: ", obj));
            case 316:
                if ("layout/post_reg_age_fragment_0".equals(obj)) {
                    return new RangeSeekBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_age_fragment is invalid. Received: ", obj));
            case 317:
                if ("layout/post_reg_container_fragment_0".equals(obj)) {
                    return new PostRegAnimationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_container_fragment is invalid. Received: ", obj));
            case 318:
                if ("layout/post_reg_covid_status_fragment_0".equals(obj)) {
                    return new GalleryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_covid_status_fragment is invalid. Received: ", obj));
            case 319:
                if ("layout/post_reg_dating_video_report_1_fragment_0".equals(obj)) {
                    return new VideoPlayerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_dating_video_report_1_fragment is invalid. Received: ", obj));
            // The tags for 319 and 320 differ only in the digit after "report_". Exact matching
            // keeps these two layouts apart, so a view from one is rejected under the other's id.
            case 320:
                if ("layout/post_reg_dating_video_report_2_fragment_0".equals(obj)) {
                    return new VideoStoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_dating_video_report_2_fragment is invalid. Received: ", obj));
            case 321:
                if ("layout/post_reg_finished_fragment_0".equals(obj)) {
                    return new CarouselWithImagesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_finished_fragment is invalid. Received: ", obj));
            case 322:
                if ("layout/post_reg_gender_looking_for_fragment_0".equals(obj)) {
                    return new GenderChoiceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_gender_looking_for_fragment is invalid. Received: ", obj));
            case 323:
                if ("layout/post_reg_interests_fragment_0".equals(obj)) {
                    return new FlexboxContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_interests_fragment is invalid. Received: ", obj));
            case 324:
                if ("layout/post_reg_package_view_0".equals(obj)) {
                    // Like 305 to 308, this binding takes a View array, holding just the one root
                    // here.
                    return new PaymentPackageItemBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_package_view is invalid. Received: ", obj));
            case 325:
                if ("layout/post_reg_pets_fragment_0".equals(obj)) {
                    return new ListPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_pets_fragment is invalid. Received: ", obj));
            case 326:
                if ("layout/post_reg_politic_fragment_0".equals(obj)) {
                    return new MotionCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_politic_fragment is invalid. Received: ", obj));
            case 327:
                if ("layout/post_reg_pp_fragment_0".equals(obj)) {
                    return new PaymentPackageBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_pp_fragment is invalid. Received: ", obj));
            case 328:
                if ("layout/post_reg_pp_male_fragment_0".equals(obj)) {
                    return new PostRegPaymentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_pp_male_fragment is invalid. Received: ", obj));
            case 329:
                if ("layout/post_reg_relationship_fragment_0".equals(obj)) {
                    return new PostRegAnimationBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_relationship_fragment is invalid. Received: ", obj));
            case 330:
                if ("layout/post_reg_religion_fragment_0".equals(obj)) {
                    return new PostRegAnimationBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_religion_fragment is invalid. Received: ", obj));
            case 331:
                if ("layout/post_reg_verify_fragment_0".equals(obj)) {
                    return new PhotoVerifyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_verify_fragment is invalid. Received: ", obj));
            case 332:
                if ("layout/post_reg_your_location_fragment_0".equals(obj)) {
                    return new ChatAttachmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for post_reg_your_location_fragment is invalid. Received: ", obj));
            case 333:
                if ("layout/premium_super_offer_fragment_0".equals(obj)) {
                    return new PremiumOfferPart2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for premium_super_offer_fragment is invalid. Received: ", obj));
            case 334:
                if ("layout/preview_gallery_fragment_0".equals(obj)) {
                    return new ClickableRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for preview_gallery_fragment is invalid. Received: ", obj));
            case 335:
                if ("layout/preview_gallery_item_0".equals(obj)) {
                    return new PhotoCardBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for preview_gallery_item is invalid. Received: ", obj));
            case 336:
                if ("layout/preview_profile_fragment_0".equals(obj)) {
                    return new ProfileBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for preview_profile_fragment is invalid. Received: ", obj));
            case 337:
                if ("layout/private_blind_chat_item_end_0".equals(obj)) {
                    return new FrameBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_blind_chat_item_end is invalid. Received: ", obj));
            case 338:
                if ("layout/private_blind_chat_item_from_me_0".equals(obj)) {
                    return new BlindChatItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_blind_chat_item_from_me is invalid. Received: ", obj));
            case 339:
                if ("layout/private_blind_chat_item_to_me_0".equals(obj)) {
                    return new TypingChatItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_blind_chat_item_to_me is invalid. Received: ", obj));
            case 340:
                if ("layout/private_chat_item_ai_description_banner_0".equals(obj)) {
                    return new QuizAnimationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_ai_description_banner is invalid. Received: ", obj));
            case 341:
                if ("layout/private_chat_item_ai_ice_breakers_banner_0".equals(obj)) {
                    return new QuizItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_ai_ice_breakers_banner is invalid. Received: ", obj));
            case 342:
                if ("layout/private_chat_item_ai_quiz_finish_0".equals(obj)) {
                    return new SpannableTextBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_ai_quiz_finish is invalid. Received: ", obj));
            case 343:
                if ("layout/private_chat_item_ai_quiz_girl_finish_0".equals(obj)) {
                    return new ImageLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_ai_quiz_girl_finish is invalid. Received: ", obj));
            case 344:
                if ("layout/private_chat_item_ai_quiz_question_0".equals(obj)) {
                    return new PhotoInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_ai_quiz_question is invalid. Received: ", obj));
            case 345:
                if ("layout/private_chat_item_ai_reveal_banner_0".equals(obj)) {
                    return new PhotoGridBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_ai_reveal_banner is invalid. Received: ", obj));
            case 346:
                if ("layout/private_chat_item_ai_topics_banner_0".equals(obj)) {
                    return new QuizBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_ai_topics_banner is invalid. Received: ", obj));
            case 347:
                if ("layout/private_chat_item_boost_gift_from_me_0".equals(obj)) {
                    return new CardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_boost_gift_from_me is invalid. Received: ", obj));
            case 348:
                if ("layout/private_chat_item_boost_gift_to_me_0".equals(obj)) {
                    return new ProfilePhotoBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_boost_gift_to_me is invalid. Received: ", obj));
            case 349:
                if ("layout/private_chat_item_comment_for_me_0".equals(obj)) {
                    return new ProfileEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_comment_for_me is invalid. Received: ", obj));
            // 350 is the highest id handled. A layout given a later id needs its own case with a
            // tag, class and message; otherwise its id falls to the default and yields null
            // instead of a binding.
            case 350:
                if ("layout/private_chat_item_comment_from_me_0".equals(obj)) {
                    return new ChatMessageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.a("The tag for private_chat_item_comment_from_me is invalid. Received: ", obj));
            // Ids outside 301..350 return null without the tag being looked at. An id this switch
            // does not handle is therefore never reported as an error here, and callers must treat
            // null as "not handled" and check for it.
            default:
                return null;
        }
    }
}
