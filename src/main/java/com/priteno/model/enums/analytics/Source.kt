/*
 * Lists event sources, each with the exact string callers read from value. The strings follow no
 * single casing or separator style, so any comparison must use them exactly as written.
 */
package com.priteno.model.enums.analytics

enum class Source(val value: String) {
    REG_FUNNEL("RegFunnel"),
    EDIT_PROFILE("EditProfile"),
    STORIES("Stories"),
    CHAT("Chat"),
    ACTIVITY("Activity"),
    LIKEBOOK("Likebook"),
    ACTION_BUTTON("ActionButton"),
    PROFILE_PAGE("ProfilePage"),
    POPUP("PopUp"),
    PHOTO("Photo"),
    VIDEO("Video"),
    GALLERY("Gallery"),
    MY_PROFILE("MyProfile"),
    LIKEBOOK_CARD("LikebookCard"),
    MICRO_FEATURE_SHOP("MicroFeatureShop"),
    COINS_SHOP("CoinsShop"),
    /**
     * These four labels are snake_case, unlike the CamelCase labels above.
     */
    FREE_COIN_POPUP("free_coin_popup"),
    MY_PROFILE_BANNER("myprofile_banner"),
    STORY_FULLSCREEN("story_fullscreen"),
    MATCH("Match"),
    HOOK("Hook"),
    SUPER_LIKE_LIMIT("super_like_limit"),
    ADS("ads"),
    NONE("none"),
    /**
     * "CoinShop" differs from COINS_SHOP's "CoinsShop" by one letter. The two are separate values,
     * and choosing the wrong constant changes the string.
     */
    COIN_SHOP("CoinShop"),
    ONBOARDING("Onboarding"),
    COMPATIBILITY("Compatibility"),
    /**
     * "My_Profile" is distinct from MY_PROFILE's "MyProfile".
     */
    MY_PROFILE_NEW("My_Profile")
}
