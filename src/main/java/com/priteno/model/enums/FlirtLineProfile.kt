/*
 * Fixed catalogue of sample profiles, each tied to a region, a page number, an image or video
 * resource, a display name, an age and a coin value. Region lists come from filtering the
 * constants in declaration order, while the worldwide list is a fixed hand-picked order. getId
 * turns a profile's position in one of those lists into a region-prefixed string, so reordering
 * constants or the worldwide list changes every id that follows. No constant has region WORLDWIDE,
 * so that region only works through the curated list.
 */
package com.priteno.model.enums

import com.priteno.R

/**
 * resourceType says where resourceId comes from: every VIDEO entry points at a raw resource and
 * every IMAGE entry at a drawable, so callers must check the type before loading. Each region
 * fills pages of four entries: USA has 24 entries over pages 1 to 6, EUROPE has 16 over pages 1 to
 * 4, and ASIA has 12 over pages 1 to 3. Every coins value is either 15 or 40.
 */
enum class FlirtLineProfile(val page: Int, val region: FlirtLineRegion, val resourceType: FlirtLineResourceType, val resourceId: Int, val userName: String, val userAge: Int, val coins: Int) {
    PROFILE_1_1_USA(1, FlirtLineRegion.USA, FlirtLineResourceType.VIDEO, R.raw.flli_ppl_us_02, "Olivia", 24, 40),
    PROFILE_1_2_USA(1, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_us_01, "Emma", 29, 15),
    PROFILE_1_3_USA(1, FlirtLineRegion.USA, FlirtLineResourceType.VIDEO, R.raw.flli_ppl_us_01, "Charlotte", 18, 40),
    PROFILE_1_4_USA(1, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE,  R.drawable.flli_ppl_us_06, "Liliana", 27, 15),
    PROFILE_2_1_USA(2, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE,  R.drawable.flli_ppl_us_04, "Ava", 23, 40),
    PROFILE_2_2_USA(2, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE,  R.drawable.flli_ppl_us_05, "Sophia", 29, 40),
    PROFILE_2_3_USA(2, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE,  R.drawable.flli_ppl_us_07, "Isabella", 28, 40),
    PROFILE_2_4_USA(2, FlirtLineRegion.USA, FlirtLineResourceType.VIDEO, R.raw.flli_ppl_us_03, "Mia", 26, 15),
    PROFILE_3_1_USA(3, FlirtLineRegion.USA, FlirtLineResourceType.VIDEO, R.raw.flli_ppl_us_06, "Evelyn", 24, 40),
    PROFILE_3_2_USA(3, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE,  R.drawable.flli_ppl_us_09, "Harper", 27, 15),
    PROFILE_3_3_USA(3, FlirtLineRegion.USA, FlirtLineResourceType.VIDEO, R.raw.flli_ppl_us_05, "Luna", 23, 15),
    PROFILE_3_4_USA(3, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE,  R.drawable.flli_ppl_us_02, "Camila", 25, 40),
    PROFILE_4_1_USA(4, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE,  R.drawable.flli_ppl_us_03, "Gianna", 24, 40),
    PROFILE_4_2_USA(4, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE,  R.drawable.flli_ppl_us_08, "Elizabeth", 21, 15),
    PROFILE_4_3_USA(4, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE,  R.drawable.flli_ppl_us_10, "Eleanor", 18, 40),
    PROFILE_4_4_USA(4, FlirtLineRegion.USA, FlirtLineResourceType.VIDEO, R.raw.flli_ppl_us_04, "Sofia", 23, 40),
    PROFILE_5_1_USA(5, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE,  R.drawable.flli_ppl_us_11, "Madison", 24, 40),
    PROFILE_5_2_USA(5, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE,  R.drawable.flli_ppl_us_13, "Emily", 25, 15),
    PROFILE_5_3_USA(5, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE,  R.drawable.flli_ppl_us_14, "Chloe", 20, 15),
    PROFILE_5_4_USA(5, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE,  R.drawable.flli_ppl_us_12, "Lily", 26, 40),
    PROFILE_6_1_USA(6, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE,  R.drawable.flli_ppl_us_15, "Avery", 24, 40),
    PROFILE_6_2_USA(6, FlirtLineRegion.USA, FlirtLineResourceType.VIDEO, R.raw.flli_ppl_us_07, "Ellie", 22, 15),
    PROFILE_6_3_USA(6, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE,  R.drawable.flli_ppl_us_16, "Violet", 20, 40),
    PROFILE_6_4_USA(6, FlirtLineRegion.USA, FlirtLineResourceType.IMAGE,  R.drawable.flli_ppl_us_17, "Zoe", 26, 40),
    PROFILE_1_1_EU(1, FlirtLineRegion.EUROPE, FlirtLineResourceType.VIDEO, R.raw.flli_ppl_eu_07, "Liliana", 23, 40),
    PROFILE_1_2_EU(1, FlirtLineRegion.EUROPE, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_eu_01, "Isabel", 26, 15),
    PROFILE_1_3_EU(1, FlirtLineRegion.EUROPE, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_eu_02, "Kate", 27, 15),
    PROFILE_1_4_EU(1, FlirtLineRegion.EUROPE, FlirtLineResourceType.VIDEO, R.raw.flli_ppl_eu_08, "Ayla", 28, 40),
    PROFILE_2_1_EU(2, FlirtLineRegion.EUROPE, FlirtLineResourceType.VIDEO, R.raw.flli_ppl_eu_09, "Ada", 24, 40),
    PROFILE_2_2_EU(2, FlirtLineRegion.EUROPE, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_eu_03, "Margo", 28, 40),
    PROFILE_2_3_EU(2, FlirtLineRegion.EUROPE, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_eu_04, "Diana", 25, 40),
    PROFILE_2_4_EU(2, FlirtLineRegion.EUROPE, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_eu_05, "Vera", 23, 15),
    PROFILE_3_1_EU(3, FlirtLineRegion.EUROPE, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_eu_06, "Vanessa", 24, 40),
    PROFILE_3_2_EU(3, FlirtLineRegion.EUROPE, FlirtLineResourceType.VIDEO, R.raw.flli_ppl_eu_10, "Rose", 21, 15),
    PROFILE_3_3_EU(3, FlirtLineRegion.EUROPE, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_eu_07, "Lola", 23, 15),
    PROFILE_3_4_EU(3, FlirtLineRegion.EUROPE, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_eu_08, "Annabelle", 25, 40),
    PROFILE_4_1_EU(4, FlirtLineRegion.EUROPE, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_eu_09, "Melody", 26, 40),
    PROFILE_4_2_EU(4, FlirtLineRegion.EUROPE, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_eu_10, "Maggie", 24, 40),
    PROFILE_4_3_EU(4, FlirtLineRegion.EUROPE, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_eu_11, "Lena", 28, 40),
    PROFILE_4_4_EU(4, FlirtLineRegion.EUROPE, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_eu_12, "Fiona", 22, 15),
    PROFILE_1_1_ASIA(1, FlirtLineRegion.ASIA, FlirtLineResourceType.VIDEO, R.raw.flli_ppl_as_05, "Maria", 21, 40),
    PROFILE_1_2_ASIA(1, FlirtLineRegion.ASIA, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_as_01, "Angel", 23, 15),
    PROFILE_1_3_ASIA(1, FlirtLineRegion.ASIA, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_as_02, "Melody", 26, 40),
    PROFILE_1_4_ASIA(1, FlirtLineRegion.ASIA, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_as_03, "Xiomara", 26, 15),
    PROFILE_2_1_ASIA(2, FlirtLineRegion.ASIA, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_as_04, "Rose", 23, 15),
    PROFILE_2_2_ASIA(2, FlirtLineRegion.ASIA, FlirtLineResourceType.VIDEO, R.raw.flli_ppl_as_06, "Eliza", 26, 40),
    PROFILE_2_3_ASIA(2, FlirtLineRegion.ASIA, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_as_05, "Amalia", 24, 40),
    PROFILE_2_4_ASIA(2, FlirtLineRegion.ASIA, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_as_06, "Nia", 26, 40),
    PROFILE_3_1_ASIA(3, FlirtLineRegion.ASIA, FlirtLineResourceType.VIDEO, R.raw.flli_ppl_as_07, "Faye", 22, 40),
    PROFILE_3_2_ASIA(3, FlirtLineRegion.ASIA, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_as_07, "Thalia", 24, 15),
    PROFILE_3_3_ASIA(3, FlirtLineRegion.ASIA, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_as_08, "Capri", 28, 15),
    PROFILE_3_4_ASIA(3, FlirtLineRegion.ASIA, FlirtLineResourceType.IMAGE, R.drawable.flli_ppl_as_09, "Lea", 26, 40);

    companion object {
        /**
         * Keeps declaration order, which getId relies on. Passing WORLDWIDE returns an empty list
         * because no constant carries that region.
         */
        fun getFlirtLineListByRegion(region: FlirtLineRegion): List<FlirtLineProfile> {
            return values().filter { it.region == region }
        }

        /**
         * Returns 24 entries mixed from all three regions in a fixed order that is not the
         * declaration order. A new list is built on each call.
         */
        fun getListWorldwide(): List<FlirtLineProfile> {
            return listOf(
                PROFILE_1_1_EU, PROFILE_5_2_USA, PROFILE_2_4_USA, PROFILE_1_3_USA,
                PROFILE_5_3_USA, PROFILE_3_3_USA, PROFILE_4_4_USA, PROFILE_2_3_ASIA,
                PROFILE_1_4_EU, PROFILE_1_1_ASIA, PROFILE_5_1_USA, PROFILE_3_2_ASIA,
                PROFILE_4_2_USA, PROFILE_3_4_USA, PROFILE_3_1_ASIA, PROFILE_2_4_ASIA,
                PROFILE_1_4_USA, PROFILE_1_3_EU, PROFILE_1_2_ASIA, PROFILE_1_3_ASIA,
                PROFILE_2_2_ASIA, PROFILE_1_4_ASIA, PROFILE_2_1_ASIA, PROFILE_1_2_EU
            )
        }
    }
    /**
     * The + 1 applies to the whole when result, so ids are 1-based. For example, PROFILE_1_3_USA
     * is third among USA constants and gives "us_3", but it is fourth in the worldwide list and
     * gives "ww_4". A profile missing from the chosen list makes indexOf return -1, so the id ends
     * in "_0". A region other than its own, such as EUROPE for a USA profile, hits that case.
     */
    fun getId(region: FlirtLineRegion): String {
        val index = when (region) {
            FlirtLineRegion.WORLDWIDE -> {
                getListWorldwide().indexOf(this)
            }
            else -> getFlirtLineListByRegion(region).indexOf(this)
        } + 1
        return region.value + "_" + index
    }

    fun getNameAndAge(): String {
        // Both values go through %s, so the age is printed as a plain integer, for example a name
        // followed by ", 24".
        return String.format("%s, %s", this.userName, this.userAge)
    }
}
