/*
 * Models the per-user configuration JSON that the server returns and Gson reads: a likes limit
 * under "likes", AI feature settings under "ai" and a payment funnel under "ppConfig".
 * PaymentConfig holds a list of steps. Each step pairs a package list and a preselected index with
 * a UI style, a timer flag and a funnel type, all read from enum wire names. The "ai" and
 * "ppConfig" sections start as off or empty objects, so a response that lacks them still gives
 * usable values.
 */
package com.priteno.server.responses

import com.priteno.server.model.BaseData
import com.priteno.server.model.OpenAICoolDown
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DenverUserConfigResponse : BaseData() {

    companion object {
        /**
         * One shared fallback instance. Because limitedLikes is a var, assigning it here changes
         * what every holder of this constant sees.
         */
        val EMPTY_USER_CONFIG = DenverUserConfigResponse()
    }

    /**
     * Stays null unless the server sends a "likes" object, so callers must handle its absence.
     */
    @SerializedName("likes")
    @Expose
    var limitedLikes: DenverUserLikes? = null

    /**
     * Starts with every AI feature off and no cooldowns, so a response without "ai" reads as AI
     * unavailable.
     */
    @SerializedName("ai")
    val openAIConfig = OpenAIConfig()

    /**
     * Starts with an empty step list when "ppConfig" is absent, so code that walks the steps does
     * nothing.
     */
    @SerializedName("ppConfig")
    val paymentConfig = PaymentConfig()

    data class PaymentConfig(
        @Expose
        val steps: List<PaymentStep> = emptyList()
    ) {
        // Gson sets these non-null properties without Kotlin's null checks, so an enum name in the
        // JSON that no constant matches arrives as null despite the declared type.
        data class PaymentStep(
            @Expose
            val packagesInfo: PackagesInfo,
            @Expose
            val ui: PPUIType,
            @Expose
            val hasTimer: Boolean,
            @Expose
            val type: PackageType
        ) {
            class MicrofeatureForExchange(
                val count: Int,
                val type: FeatureType,
            )

            /**
             * selectedIndex points into packages and is not checked against its size here; with
             * three packages, only 0 to 2 name a package.
             */
            data class PackagesInfo(
                @Expose
                val packages: List<Packages>,
                @Expose
                val selectedIndex: Int
            ) {
                data class Packages(
                    @Expose
                    val id: String,
                    @Expose
                    val tag: PackageTag,
                    @Expose
                    val creditsCount: Int,
                    @Expose
                    val nonDiscountPrice: Double = 0.0,
                    @Expose
                    val discount: Double = 0.0,
                    @Expose
                    val microfeatureForExchange: MicrofeatureForExchange? = null
                ) {
                    /**
                     * A package that grants no credits counts as a membership: creditsCount 0
                     * gives true, and creditsCount 100 gives false.
                     */
                    fun isMembership() = (creditsCount == 0)
                }
            }
        }

        // Each SerializedName is the string Gson reads and writes in place of the Kotlin name, so
        // renaming a constant leaves the JSON unchanged, but editing an annotation stops it
        // matching server data.
        enum class PackageType {
            @SerializedName("afterfunnel")
            AFTER_FUNNEL,

            @SerializedName("basic")
            BASIC,

            @SerializedName("clicker")
            CLICKER,

            @SerializedName("limitedOffer")
            LIMITED_OFFER,

            @SerializedName("final")
            FINAL,

            @SerializedName("unsubscribeOffer")
            UNSUBSCRIBE_OFFER,

            @SerializedName("reinstallOffer")
            REINSTALL_OFFER,

            @SerializedName("afterPaymentCreditsOffer")
            AFTER_PAYMENT_CREDITS_OFFER,

            @SerializedName("profileCreditsBanners")
            PROFILE_CREDITS_BANNERS,

            @SerializedName("credits")
            CREDITS,

            @SerializedName("suspicious")
            SUSPICIOUS,

            @SerializedName("creditsPromoOffer")
            CREDITS_PROMO_OFFER,

            @SerializedName("creditsSpecialEvent")
            CREDITS_SPECIAL_EVENT,

            @SerializedName("creditsInActivities")
            CREDITS_IN_ACTIVITIES,

            @SerializedName("reinstallResubscribeOffer")
            REINSTALL_RESUBSCRIBE_OFFER,

            @SerializedName("creditsMFShop")
            MICRO_FEATURES_CREDITS,

            @SerializedName("birthdayOffer")
            BIRTHDAY_OFFER,

            @SerializedName("creditsForMicrofeatures")
            CREDITS_DIRECT_MF_PURCHASE,

            @SerializedName("freeSpinSecretPrize")
            FREE_SPIN_SECRET_PRIZE
        }

        enum class PackageTag {
            @SerializedName("default")
            DEFAULT,

            @SerializedName("trial")
            TRIAL,

            @SerializedName("sale")
            SALE,

            @SerializedName("popular")
            POPULAR,

            @SerializedName("bestOffer")
            BEST_OFFER
        }

        enum class FeatureType {
            @SerializedName("hook")
            HOOK,

            @SerializedName("lbBoost")
            LIKEBOOK_BOOST
        }

        // Matched separately from PackageType, so one string, such as creditsPromoOffer, can name
        // both a funnel type and a UI style.
        enum class PPUIType {
            @SerializedName("video")
            VIDEO,

            @SerializedName("verticalWithHearts")
            VERTICAL_WITH_HEARTS,

            @SerializedName("aiClicker")
            AI_CLICKER,

            @SerializedName("introGirl")
            INTRO_GIRL,

            @SerializedName("unsubscribedZoomingGirls")
            UNSUBSCRIBE_ZOOMING_GIRLS,

            @SerializedName("creditsPopup")
            CREDITS_POPUP,

            @SerializedName("creditsPromoOffer")
            CREDITS_PROMO_OFFER,

            @SerializedName("creditsBanner")
            CREDITS_BANNER,

            @SerializedName("creditsFull")
            CREDITS_FULL,

            @SerializedName("video2pack")
            VIDEO_2_PACK,

            @SerializedName("lbBadgeOffer")
            LB_BADGE_OFFER,

            @SerializedName("suspiciousOffer")
            SUSPICIOUS_OFFER,

            @SerializedName("suspiciousVideo")
            SUSPICIOUS_VIDEO,

            @SerializedName("videoUltra")
            VIDEO_ULTRA,

            @SerializedName("birthday")
            BIRTHDAY,

            @SerializedName("premiumSuperOffer")
            PREMIUM_SUPER_OFFER
        }

    }

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson builds the
     * object with these defaults and then overwrites the keys that are present.
     */
    class OpenAIConfig(
        val isAvailable: Boolean = false,

        @SerializedName("chat")
        val chatGPTConfig: ChatGPTConfig = ChatGPTConfig(),

        @SerializedName("description")
        val descriptionGPTConfig: DescriptionGPTConfig = DescriptionGPTConfig(),

        @SerializedName("fastMessages")
        val fastMessagesGPTConfig: FastMessagesGPTConfig = FastMessagesGPTConfig()
    )

    /**
     * When the server omits them, freeMessages stays 0 and coolDown stays null.
     */
    class ChatGPTConfig(
        val freeMessages: Int = 0,

        @SerializedName("cooldown")
        val coolDown: OpenAICoolDown? = null,
    )

    class DescriptionGPTConfig(
        val instructions: List<String> = emptyList(),

        @SerializedName("cooldown")
        val coolDown: OpenAICoolDown? = null,
    )

    /**
     * Unlike the chat and description settings, coolDown here is a var and can be replaced after
     * parsing.
     */
    class FastMessagesGPTConfig(
        val instructions: List<String> = emptyList(),

        @SerializedName("cooldown")
        var coolDown: OpenAICoolDown? = null,
    )

    /**
     * No parameter has a default, so no no-argument constructor exists; Gson leaves keys missing
     * from the JSON at their JVM zero values, false or 0.
     */
    class DenverUserLikes(
        @Expose
        @SerializedName("isLimitReached")
        val isLimitReached: Boolean,
        @Expose
        val resetCooldownDate: Long,
        @Expose
        val likesCount: Int,
        @Expose
        val totalCount: Int
    ) : BaseData()
}
