package com.priteno.server.responses

import com.priteno.server.model.BaseData
import com.priteno.server.model.OpenAICoolDown
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

class DenverUserConfigResponse : BaseData() {

    companion object {
        /**
         * One shared instance. Because limitedLikes is a var, setting it here changes what every
         * holder of this object sees.
         */
        val EMPTY_USER_CONFIG = DenverUserConfigResponse()
    }

    @c_2("likes")
    @a_2
    var limitedLikes: DenverUserLikes? = null

    @c_2("ai")
    val openAIConfig = OpenAIConfig()

    @c_2("ppConfig")
    val paymentConfig = PaymentConfig()

    data class PaymentConfig(
        @a_2
        val steps: List<PaymentStep> = emptyList()
    ) {
        data class PaymentStep(
            @a_2
            val packagesInfo: PackagesInfo,
            @a_2
            val ui: PPUIType,
            @a_2
            val hasTimer: Boolean,
            @a_2
            val type: PackageType
        ) {
            /**
             * A plain class, not a data class, so equality is by identity. Two Packages with
             * equal-looking microfeatureForExchange values still compare unequal.
             */
            class MicrofeatureForExchange(
                val count: Int,
                val type: FeatureType,
            )

            data class PackagesInfo(
                @a_2
                val packages: List<Packages>,
                @a_2
                val selectedIndex: Int
            ) {
                data class Packages(
                    @a_2
                    val id: String,
                    @a_2
                    val tag: PackageTag,
                    @a_2
                    val creditsCount: Int,
                    @a_2
                    val nonDiscountPrice: Double = 0.0,
                    @a_2
                    val discount: Double = 0.0,
                    @a_2
                    val microfeatureForExchange: MicrofeatureForExchange? = null
                ) {
                    /**
                     * Zero credits always counts as a membership; any positive or negative count
                     * does not.
                     */
                    fun isMembership() = (creditsCount == 0)
                }
            }
        }

        enum class PackageType {
            @c_2("afterfunnel")
            AFTER_FUNNEL,

            @c_2("basic")
            BASIC,

            @c_2("clicker")
            CLICKER,

            @c_2("limitedOffer")
            LIMITED_OFFER,

            @c_2("final")
            FINAL,

            @c_2("unsubscribeOffer")
            UNSUBSCRIBE_OFFER,

            @c_2("reinstallOffer")
            REINSTALL_OFFER,

            @c_2("afterPaymentCreditsOffer")
            AFTER_PAYMENT_CREDITS_OFFER,

            @c_2("profileCreditsBanners")
            PROFILE_CREDITS_BANNERS,

            @c_2("credits")
            CREDITS,

            @c_2("suspicious")
            SUSPICIOUS,

            @c_2("creditsPromoOffer")
            CREDITS_PROMO_OFFER,

            @c_2("creditsSpecialEvent")
            CREDITS_SPECIAL_EVENT,

            @c_2("creditsInActivities")
            CREDITS_IN_ACTIVITIES,

            @c_2("reinstallResubscribeOffer")
            REINSTALL_RESUBSCRIBE_OFFER,

            /**
             * The annotated string differs from the constant name, so renaming either one leaves
             * the other as it was.
             */
            @c_2("creditsMFShop")
            MICRO_FEATURES_CREDITS,

            @c_2("birthdayOffer")
            BIRTHDAY_OFFER,

            /**
             * The annotated string here also differs from the constant name.
             */
            @c_2("creditsForMicrofeatures")
            CREDITS_DIRECT_MF_PURCHASE,

            @c_2("freeSpinSecretPrize")
            FREE_SPIN_SECRET_PRIZE
        }

        enum class PackageTag {
            @c_2("default")
            DEFAULT,

            @c_2("trial")
            TRIAL,

            @c_2("sale")
            SALE,

            @c_2("popular")
            POPULAR,

            @c_2("bestOffer")
            BEST_OFFER
        }

        enum class FeatureType {
            @c_2("hook")
            HOOK,

            @c_2("lbBoost")
            LIKEBOOK_BOOST
        }

        enum class PPUIType {
            @c_2("video")
            VIDEO,

            @c_2("verticalWithHearts")
            VERTICAL_WITH_HEARTS,

            @c_2("aiClicker")
            AI_CLICKER,

            @c_2("introGirl")
            INTRO_GIRL,

            @c_2("unsubscribedZoomingGirls")
            UNSUBSCRIBE_ZOOMING_GIRLS,

            @c_2("creditsPopup")
            CREDITS_POPUP,

            /**
             * This also appears in PackageType with the same string; the two enums are separate
             * and do not clash.
             */
            @c_2("creditsPromoOffer")
            CREDITS_PROMO_OFFER,

            @c_2("creditsBanner")
            CREDITS_BANNER,

            @c_2("creditsFull")
            CREDITS_FULL,

            @c_2("video2pack")
            VIDEO_2_PACK,

            @c_2("lbBadgeOffer")
            LB_BADGE_OFFER,

            @c_2("suspiciousOffer")
            SUSPICIOUS_OFFER,

            @c_2("suspiciousVideo")
            SUSPICIOUS_VIDEO,

            @c_2("videoUltra")
            VIDEO_ULTRA,

            @c_2("birthday")
            BIRTHDAY,

            @c_2("premiumSuperOffer")
            PREMIUM_SUPER_OFFER
        }

    }

    class OpenAIConfig(
        val isAvailable: Boolean = false,

        @c_2("chat")
        val chatGPTConfig: ChatGPTConfig = ChatGPTConfig(),

        @c_2("description")
        val descriptionGPTConfig: DescriptionGPTConfig = DescriptionGPTConfig(),

        @c_2("fastMessages")
        val fastMessagesGPTConfig: FastMessagesGPTConfig = FastMessagesGPTConfig()
    )

    class ChatGPTConfig(
        val freeMessages: Int = 0,

        @c_2("cooldown")
        val coolDown: OpenAICoolDown? = null,
    )

    class DescriptionGPTConfig(
        val instructions: List<String> = emptyList(),

        @c_2("cooldown")
        val coolDown: OpenAICoolDown? = null,
    )

    /**
     * Unlike the chat and description configs, coolDown here is a var and can be replaced after
     * construction.
     */
    class FastMessagesGPTConfig(
        val instructions: List<String> = emptyList(),

        @c_2("cooldown")
        var coolDown: OpenAICoolDown? = null,
    )

    class DenverUserLikes(
        @a_2
        @c_2("isLimitReached")
        val isLimitReached: Boolean,
        @a_2
        val resetCooldownDate: Long,
        @a_2
        val likesCount: Int,
        @a_2
        val totalCount: Int
    ) : BaseData()
}
