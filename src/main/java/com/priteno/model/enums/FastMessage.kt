/*
 * Defines a fixed catalog of quick chat messages, each with a stable string id, the gender of
 * profile it is aimed at, a premium flag and an Android string resource that holds its text. The
 * companion object selects from this catalog by gender and premium flag. getSize counts a group,
 * getAllFastMessages lists a group in declaration order, and getFastMessages picks three entries
 * from a group while skipping the ids the caller passes in. The catalog never changes, and no call
 * keeps state between calls. The only input that varies is the caller's id list, which
 * getFastMessages reads but never writes, so tracking which ids to exclude next time is left to
 * the caller.
 */
package com.priteno.model.enums

import com.priteno.R
import com.priteno.server.model.profile.Gender

/**
 * Every selection below matches entries on genderToSend and isPremium together, so each entry
 * belongs to exactly one of four groups. id is the only field getFastMessages compares against the
 * caller's list, so changing an id string makes an earlier list of ids stop matching that entry.
 * text is a resource id, not the text itself, and has to be resolved through Android resources
 * before it can be shown. The order of the constants matters, because getAllFastMessages and the
 * kept messages in getFastMessages come out in declaration order.
 */
enum class FastMessage(val id: String, val genderToSend: Gender, val isPremium: Boolean, val text: Int) {
    /*start of 'for MAN female profiles' general fast messages*/
        MESSAGE_FEMALE_1              ("fastsms_Man_chat_1",   Gender.FEMALE, false, R.string.fastsms_Man_chat_1),
        /**
         * The FEMALE general group is MESSAGE_FEMALE_1 through MESSAGE_FEMALE_65, with no gaps and
         * with each id matching its resource name, so getSize(Gender.FEMALE, false) returns 65.
         */
        MESSAGE_FEMALE_2              ("fastsms_Man_chat_2",   Gender.FEMALE, false, R.string.fastsms_Man_chat_2),
        MESSAGE_FEMALE_3              ("fastsms_Man_chat_3",   Gender.FEMALE, false, R.string.fastsms_Man_chat_3),
        MESSAGE_FEMALE_4              ("fastsms_Man_chat_4",   Gender.FEMALE, false, R.string.fastsms_Man_chat_4),
        MESSAGE_FEMALE_5              ("fastsms_Man_chat_5",   Gender.FEMALE, false, R.string.fastsms_Man_chat_5),
        MESSAGE_FEMALE_6              ("fastsms_Man_chat_6",   Gender.FEMALE, false, R.string.fastsms_Man_chat_6),
        MESSAGE_FEMALE_7              ("fastsms_Man_chat_7",   Gender.FEMALE, false, R.string.fastsms_Man_chat_7),
        MESSAGE_FEMALE_8              ("fastsms_Man_chat_8",   Gender.FEMALE, false, R.string.fastsms_Man_chat_8),
        MESSAGE_FEMALE_9              ("fastsms_Man_chat_9",   Gender.FEMALE, false, R.string.fastsms_Man_chat_9),

        MESSAGE_FEMALE_10             ("fastsms_Man_chat_10",   Gender.FEMALE, false, R.string.fastsms_Man_chat_10),
        MESSAGE_FEMALE_11             ("fastsms_Man_chat_11",   Gender.FEMALE, false, R.string.fastsms_Man_chat_11),
        MESSAGE_FEMALE_12             ("fastsms_Man_chat_12",   Gender.FEMALE, false, R.string.fastsms_Man_chat_12),
        MESSAGE_FEMALE_13             ("fastsms_Man_chat_13",   Gender.FEMALE, false, R.string.fastsms_Man_chat_13),
        MESSAGE_FEMALE_14             ("fastsms_Man_chat_14",   Gender.FEMALE, false, R.string.fastsms_Man_chat_14),
        MESSAGE_FEMALE_15             ("fastsms_Man_chat_15",   Gender.FEMALE, false, R.string.fastsms_Man_chat_15),
        MESSAGE_FEMALE_16             ("fastsms_Man_chat_16",   Gender.FEMALE, false, R.string.fastsms_Man_chat_16),
        MESSAGE_FEMALE_17             ("fastsms_Man_chat_17",   Gender.FEMALE, false, R.string.fastsms_Man_chat_17),
        MESSAGE_FEMALE_18             ("fastsms_Man_chat_18",   Gender.FEMALE, false, R.string.fastsms_Man_chat_18),
        MESSAGE_FEMALE_19             ("fastsms_Man_chat_19",   Gender.FEMALE, false, R.string.fastsms_Man_chat_19),

        MESSAGE_FEMALE_20             ("fastsms_Man_chat_20",   Gender.FEMALE, false, R.string.fastsms_Man_chat_20),
        MESSAGE_FEMALE_21             ("fastsms_Man_chat_21",   Gender.FEMALE, false, R.string.fastsms_Man_chat_21),
        MESSAGE_FEMALE_22             ("fastsms_Man_chat_22",   Gender.FEMALE, false, R.string.fastsms_Man_chat_22),
        MESSAGE_FEMALE_23             ("fastsms_Man_chat_23",   Gender.FEMALE, false, R.string.fastsms_Man_chat_23),
        MESSAGE_FEMALE_24             ("fastsms_Man_chat_24",   Gender.FEMALE, false, R.string.fastsms_Man_chat_24),
        MESSAGE_FEMALE_25             ("fastsms_Man_chat_25",   Gender.FEMALE, false, R.string.fastsms_Man_chat_25),
        MESSAGE_FEMALE_26             ("fastsms_Man_chat_26",   Gender.FEMALE, false, R.string.fastsms_Man_chat_26),
        MESSAGE_FEMALE_27             ("fastsms_Man_chat_27",   Gender.FEMALE, false, R.string.fastsms_Man_chat_27),
        MESSAGE_FEMALE_28             ("fastsms_Man_chat_28",   Gender.FEMALE, false, R.string.fastsms_Man_chat_28),
        MESSAGE_FEMALE_29             ("fastsms_Man_chat_29",   Gender.FEMALE, false, R.string.fastsms_Man_chat_29),

        MESSAGE_FEMALE_30             ("fastsms_Man_chat_30",   Gender.FEMALE, false, R.string.fastsms_Man_chat_30),
        MESSAGE_FEMALE_31             ("fastsms_Man_chat_31",   Gender.FEMALE, false, R.string.fastsms_Man_chat_31),
        MESSAGE_FEMALE_32             ("fastsms_Man_chat_32",   Gender.FEMALE, false, R.string.fastsms_Man_chat_32),
        MESSAGE_FEMALE_33             ("fastsms_Man_chat_33",   Gender.FEMALE, false, R.string.fastsms_Man_chat_33),
        MESSAGE_FEMALE_34             ("fastsms_Man_chat_34",   Gender.FEMALE, false, R.string.fastsms_Man_chat_34),
        MESSAGE_FEMALE_35             ("fastsms_Man_chat_35",   Gender.FEMALE, false, R.string.fastsms_Man_chat_35),
        MESSAGE_FEMALE_36             ("fastsms_Man_chat_36",   Gender.FEMALE, false, R.string.fastsms_Man_chat_36),
        MESSAGE_FEMALE_37             ("fastsms_Man_chat_37",   Gender.FEMALE, false, R.string.fastsms_Man_chat_37),
        MESSAGE_FEMALE_38             ("fastsms_Man_chat_38",   Gender.FEMALE, false, R.string.fastsms_Man_chat_38),
        MESSAGE_FEMALE_39             ("fastsms_Man_chat_39",   Gender.FEMALE, false, R.string.fastsms_Man_chat_39),

        MESSAGE_FEMALE_40             ("fastsms_Man_chat_40",   Gender.FEMALE, false, R.string.fastsms_Man_chat_40),
        MESSAGE_FEMALE_41             ("fastsms_Man_chat_41",   Gender.FEMALE, false, R.string.fastsms_Man_chat_41),
        MESSAGE_FEMALE_42             ("fastsms_Man_chat_42",   Gender.FEMALE, false, R.string.fastsms_Man_chat_42),
        MESSAGE_FEMALE_43             ("fastsms_Man_chat_43",   Gender.FEMALE, false, R.string.fastsms_Man_chat_43),
        MESSAGE_FEMALE_44             ("fastsms_Man_chat_44",   Gender.FEMALE, false, R.string.fastsms_Man_chat_44),
        MESSAGE_FEMALE_45             ("fastsms_Man_chat_45",   Gender.FEMALE, false, R.string.fastsms_Man_chat_45),
        MESSAGE_FEMALE_46             ("fastsms_Man_chat_46",   Gender.FEMALE, false, R.string.fastsms_Man_chat_46),
        MESSAGE_FEMALE_47             ("fastsms_Man_chat_47",   Gender.FEMALE, false, R.string.fastsms_Man_chat_47),
        MESSAGE_FEMALE_48             ("fastsms_Man_chat_48",   Gender.FEMALE, false, R.string.fastsms_Man_chat_48),
        MESSAGE_FEMALE_49             ("fastsms_Man_chat_49",   Gender.FEMALE, false, R.string.fastsms_Man_chat_49),

        MESSAGE_FEMALE_50             ("fastsms_Man_chat_50",   Gender.FEMALE, false, R.string.fastsms_Man_chat_50),
        MESSAGE_FEMALE_51             ("fastsms_Man_chat_51",   Gender.FEMALE, false, R.string.fastsms_Man_chat_51),
        MESSAGE_FEMALE_52             ("fastsms_Man_chat_52",   Gender.FEMALE, false, R.string.fastsms_Man_chat_52),
        MESSAGE_FEMALE_53             ("fastsms_Man_chat_53",   Gender.FEMALE, false, R.string.fastsms_Man_chat_53),
        MESSAGE_FEMALE_54             ("fastsms_Man_chat_54",   Gender.FEMALE, false, R.string.fastsms_Man_chat_54),
        MESSAGE_FEMALE_55             ("fastsms_Man_chat_55",   Gender.FEMALE, false, R.string.fastsms_Man_chat_55),
        MESSAGE_FEMALE_56             ("fastsms_Man_chat_56",   Gender.FEMALE, false, R.string.fastsms_Man_chat_56),
        MESSAGE_FEMALE_57             ("fastsms_Man_chat_57",   Gender.FEMALE, false, R.string.fastsms_Man_chat_57),
        MESSAGE_FEMALE_58             ("fastsms_Man_chat_58",   Gender.FEMALE, false, R.string.fastsms_Man_chat_58),
        MESSAGE_FEMALE_59             ("fastsms_Man_chat_59",   Gender.FEMALE, false, R.string.fastsms_Man_chat_59),

        MESSAGE_FEMALE_60             ("fastsms_Man_chat_60",   Gender.FEMALE, false, R.string.fastsms_Man_chat_60),
        MESSAGE_FEMALE_61             ("fastsms_Man_chat_61",   Gender.FEMALE, false, R.string.fastsms_Man_chat_61),
        MESSAGE_FEMALE_62             ("fastsms_Man_chat_62",   Gender.FEMALE, false, R.string.fastsms_Man_chat_62),
        MESSAGE_FEMALE_63             ("fastsms_Man_chat_63",   Gender.FEMALE, false, R.string.fastsms_Man_chat_63),
        MESSAGE_FEMALE_64             ("fastsms_Man_chat_64",   Gender.FEMALE, false, R.string.fastsms_Man_chat_64),
        MESSAGE_FEMALE_65             ("fastsms_Man_chat_65",   Gender.FEMALE, false, R.string.fastsms_Man_chat_65),
    /*end of 'for MAN female profiles' general fast messages*/

    /*start of 'for WOMAN male profiles' general fast messages*/
        MESSAGE_MALE_1              ("fastsms_Fem_chat_1",   Gender.MALE, false, R.string.fastsms_Fem_chat_1),
        /**
         * The MALE general group is MESSAGE_MALE_1 through MESSAGE_MALE_61, with no gaps, so
         * getSize(Gender.MALE, false) returns 61. This group differs in size from the FEMALE one,
         * so the two must not be assumed to pair up by number.
         */
        MESSAGE_MALE_2              ("fastsms_Fem_chat_2",   Gender.MALE, false, R.string.fastsms_Fem_chat_2),
        MESSAGE_MALE_3              ("fastsms_Fem_chat_3",   Gender.MALE, false, R.string.fastsms_Fem_chat_3),
        MESSAGE_MALE_4              ("fastsms_Fem_chat_4",   Gender.MALE, false, R.string.fastsms_Fem_chat_4),
        MESSAGE_MALE_5              ("fastsms_Fem_chat_5",   Gender.MALE, false, R.string.fastsms_Fem_chat_5),
        MESSAGE_MALE_6              ("fastsms_Fem_chat_6",   Gender.MALE, false, R.string.fastsms_Fem_chat_6),
        MESSAGE_MALE_7              ("fastsms_Fem_chat_7",   Gender.MALE, false, R.string.fastsms_Fem_chat_7),
        MESSAGE_MALE_8              ("fastsms_Fem_chat_8",   Gender.MALE, false, R.string.fastsms_Fem_chat_8),
        MESSAGE_MALE_9              ("fastsms_Fem_chat_9",   Gender.MALE, false, R.string.fastsms_Fem_chat_9),
        MESSAGE_MALE_10             ("fastsms_Fem_chat_10",   Gender.MALE, false, R.string.fastsms_Fem_chat_10),

        MESSAGE_MALE_11             ("fastsms_Fem_chat_11",   Gender.MALE, false, R.string.fastsms_Fem_chat_11),
        MESSAGE_MALE_12             ("fastsms_Fem_chat_12",   Gender.MALE, false, R.string.fastsms_Fem_chat_12),
        MESSAGE_MALE_13             ("fastsms_Fem_chat_13",   Gender.MALE, false, R.string.fastsms_Fem_chat_13),
        MESSAGE_MALE_14             ("fastsms_Fem_chat_14",   Gender.MALE, false, R.string.fastsms_Fem_chat_14),
        MESSAGE_MALE_15             ("fastsms_Fem_chat_15",   Gender.MALE, false, R.string.fastsms_Fem_chat_15),
        MESSAGE_MALE_16             ("fastsms_Fem_chat_16",   Gender.MALE, false, R.string.fastsms_Fem_chat_16),
        MESSAGE_MALE_17             ("fastsms_Fem_chat_17",   Gender.MALE, false, R.string.fastsms_Fem_chat_17),
        MESSAGE_MALE_18             ("fastsms_Fem_chat_18",   Gender.MALE, false, R.string.fastsms_Fem_chat_18),
        MESSAGE_MALE_19             ("fastsms_Fem_chat_19",   Gender.MALE, false, R.string.fastsms_Fem_chat_19),

        MESSAGE_MALE_20             ("fastsms_Fem_chat_20",   Gender.MALE, false, R.string.fastsms_Fem_chat_20),
        MESSAGE_MALE_21             ("fastsms_Fem_chat_21",   Gender.MALE, false, R.string.fastsms_Fem_chat_21),
        MESSAGE_MALE_22             ("fastsms_Fem_chat_22",   Gender.MALE, false, R.string.fastsms_Fem_chat_22),
        MESSAGE_MALE_23             ("fastsms_Fem_chat_23",   Gender.MALE, false, R.string.fastsms_Fem_chat_23),
        MESSAGE_MALE_24             ("fastsms_Fem_chat_24",   Gender.MALE, false, R.string.fastsms_Fem_chat_24),
        MESSAGE_MALE_25             ("fastsms_Fem_chat_25",   Gender.MALE, false, R.string.fastsms_Fem_chat_25),
        MESSAGE_MALE_26             ("fastsms_Fem_chat_26",   Gender.MALE, false, R.string.fastsms_Fem_chat_26),
        MESSAGE_MALE_27             ("fastsms_Fem_chat_27",   Gender.MALE, false, R.string.fastsms_Fem_chat_27),
        MESSAGE_MALE_28             ("fastsms_Fem_chat_28",   Gender.MALE, false, R.string.fastsms_Fem_chat_28),
        MESSAGE_MALE_29             ("fastsms_Fem_chat_29",   Gender.MALE, false, R.string.fastsms_Fem_chat_29),

        MESSAGE_MALE_30             ("fastsms_Fem_chat_30",   Gender.MALE, false, R.string.fastsms_Fem_chat_30),
        MESSAGE_MALE_31             ("fastsms_Fem_chat_31",   Gender.MALE, false, R.string.fastsms_Fem_chat_31),
        MESSAGE_MALE_32             ("fastsms_Fem_chat_32",   Gender.MALE, false, R.string.fastsms_Fem_chat_32),
        MESSAGE_MALE_33             ("fastsms_Fem_chat_33",   Gender.MALE, false, R.string.fastsms_Fem_chat_33),
        MESSAGE_MALE_34             ("fastsms_Fem_chat_34",   Gender.MALE, false, R.string.fastsms_Fem_chat_34),
        MESSAGE_MALE_35             ("fastsms_Fem_chat_35",   Gender.MALE, false, R.string.fastsms_Fem_chat_35),
        MESSAGE_MALE_36             ("fastsms_Fem_chat_36",   Gender.MALE, false, R.string.fastsms_Fem_chat_36),
        MESSAGE_MALE_37             ("fastsms_Fem_chat_37",   Gender.MALE, false, R.string.fastsms_Fem_chat_37),
        MESSAGE_MALE_38             ("fastsms_Fem_chat_38",   Gender.MALE, false, R.string.fastsms_Fem_chat_38),
        MESSAGE_MALE_39             ("fastsms_Fem_chat_39",   Gender.MALE, false, R.string.fastsms_Fem_chat_39),

        MESSAGE_MALE_40             ("fastsms_Fem_chat_40",   Gender.MALE, false, R.string.fastsms_Fem_chat_40),
        MESSAGE_MALE_41             ("fastsms_Fem_chat_41",   Gender.MALE, false, R.string.fastsms_Fem_chat_41),
        MESSAGE_MALE_42             ("fastsms_Fem_chat_42",   Gender.MALE, false, R.string.fastsms_Fem_chat_42),
        MESSAGE_MALE_43             ("fastsms_Fem_chat_43",   Gender.MALE, false, R.string.fastsms_Fem_chat_43),
        MESSAGE_MALE_44             ("fastsms_Fem_chat_44",   Gender.MALE, false, R.string.fastsms_Fem_chat_44),
        MESSAGE_MALE_45             ("fastsms_Fem_chat_45",   Gender.MALE, false, R.string.fastsms_Fem_chat_45),
        MESSAGE_MALE_46             ("fastsms_Fem_chat_46",   Gender.MALE, false, R.string.fastsms_Fem_chat_46),
        MESSAGE_MALE_47             ("fastsms_Fem_chat_47",   Gender.MALE, false, R.string.fastsms_Fem_chat_47),
        MESSAGE_MALE_48             ("fastsms_Fem_chat_48",   Gender.MALE, false, R.string.fastsms_Fem_chat_48),
        MESSAGE_MALE_49             ("fastsms_Fem_chat_49",   Gender.MALE, false, R.string.fastsms_Fem_chat_49),

        MESSAGE_MALE_50             ("fastsms_Fem_chat_50",   Gender.MALE, false, R.string.fastsms_Fem_chat_50),
        MESSAGE_MALE_51             ("fastsms_Fem_chat_51",   Gender.MALE, false, R.string.fastsms_Fem_chat_51),
        MESSAGE_MALE_52             ("fastsms_Fem_chat_52",   Gender.MALE, false, R.string.fastsms_Fem_chat_52),
        MESSAGE_MALE_53             ("fastsms_Fem_chat_53",   Gender.MALE, false, R.string.fastsms_Fem_chat_53),
        MESSAGE_MALE_54             ("fastsms_Fem_chat_54",   Gender.MALE, false, R.string.fastsms_Fem_chat_54),
        MESSAGE_MALE_55             ("fastsms_Fem_chat_55",   Gender.MALE, false, R.string.fastsms_Fem_chat_55),
        MESSAGE_MALE_56             ("fastsms_Fem_chat_56",   Gender.MALE, false, R.string.fastsms_Fem_chat_56),
        MESSAGE_MALE_57             ("fastsms_Fem_chat_57",   Gender.MALE, false, R.string.fastsms_Fem_chat_57),
        MESSAGE_MALE_58             ("fastsms_Fem_chat_58",   Gender.MALE, false, R.string.fastsms_Fem_chat_58),
        MESSAGE_MALE_59             ("fastsms_Fem_chat_59",   Gender.MALE, false, R.string.fastsms_Fem_chat_59),

        MESSAGE_MALE_60             ("fastsms_Fem_chat_60",   Gender.MALE, false, R.string.fastsms_Fem_chat_60),
        MESSAGE_MALE_61             ("fastsms_Fem_chat_61",   Gender.MALE, false, R.string.fastsms_Fem_chat_61),
    /*end of 'for WOMAN male profiles' general fast messages*/

        /************************** Distinction, general fast messages and premium fast messages *****************************************************************************************************************************/

    /*list of premium fast messages for MAN profiles + ONE DUPLICATED ITEM*/
        MESSAGE_FEMALE_PREMIUM_33     ("fastsms_P_Man_chat_33", Gender.FEMALE, true, R.string.fastsms_P_Man_chat_33),
        /**
         * The FEMALE premium entries are not numbered in sequence. Their suffixes only follow the
         * resource names, and this declaration order is the order
         * getAllFastMessages(Gender.FEMALE, true) returns. Counting the duplicate below, the group
         * has 14 entries.
         */
        MESSAGE_FEMALE_PREMIUM_41     ("fastsms_P_Man_chat_41", Gender.FEMALE, true, R.string.fastsms_P_Man_chat_41),
        MESSAGE_FEMALE_PREMIUM_21     ("fastsms_P_Man_chat_21", Gender.FEMALE, true, R.string.fastsms_P_Man_chat_21),
        MESSAGE_FEMALE_PREMIUM_38     ("fastsms_P_Man_chat_38", Gender.FEMALE, true, R.string.fastsms_P_Man_chat_38),
        MESSAGE_FEMALE_PREMIUM_29     ("fastsms_P_Man_chat_29", Gender.FEMALE, true, R.string.fastsms_P_Man_chat_29),
        MESSAGE_FEMALE_PREMIUM_2      ("fastsms_P_Man_chat_2", Gender.FEMALE, true, R.string.fastsms_P_Man_chat_2),
        MESSAGE_FEMALE_PREMIUM_35     ("fastsms_P_Man_chat_35", Gender.FEMALE, true, R.string.fastsms_P_Man_chat_35),
        MESSAGE_FEMALE_PREMIUM_10     ("fastsms_P_Man_chat_10", Gender.FEMALE, true, R.string.fastsms_P_Man_chat_10),
        MESSAGE_FEMALE_PREMIUM_1      ("fastsms_P_Man_chat_1", Gender.FEMALE, true, R.string.fastsms_P_Man_chat_1),
        MESSAGE_FEMALE_PREMIUM_16     ("fastsms_P_Man_chat_16", Gender.FEMALE, true, R.string.fastsms_P_Man_chat_16),
        MESSAGE_FEMALE_PREMIUM_4      ("fastsms_P_Man_chat_4", Gender.FEMALE, true, R.string.fastsms_P_Man_chat_4),
        /**
         * This entry has its own id but reuses the text resource of MESSAGE_FEMALE_PREMIUM_35.
         * Since every filter here compares ids only, excluding one of the two does not exclude the
         * other. Both can also appear in the same result of getFastMessages, which then shows the
         * same text twice.
         */
        MESSAGE_FEMALE_PREMIUM_35_DUPLICATE ("fastsms_P_Man_chat_35_duplicate", Gender.FEMALE, true, R.string.fastsms_P_Man_chat_35),
        MESSAGE_FEMALE_PREMIUM_15     ("fastsms_P_Man_chat_15", Gender.FEMALE, true, R.string.fastsms_P_Man_chat_15),
        MESSAGE_FEMALE_PREMIUM_34     ("fastsms_P_Man_chat_34", Gender.FEMALE, true, R.string.fastsms_P_Man_chat_34),

    /*list of premium fast messages for WOMAN profiles*/
        MESSAGE_MALE_PREMIUM_29     ("fastsms_P_Fem_chat_29", Gender.MALE, true, R.string.fastsms_P_Fem_chat_29),
        /**
         * The MALE premium group has 14 entries, each with its own text resource, and like the
         * FEMALE premium group it is declared out of numeric order.
         */
        MESSAGE_MALE_PREMIUM_37     ("fastsms_P_Fem_chat_37", Gender.MALE, true, R.string.fastsms_P_Fem_chat_37),
        MESSAGE_MALE_PREMIUM_10     ("fastsms_P_Fem_chat_10", Gender.MALE, true, R.string.fastsms_P_Fem_chat_10),
        MESSAGE_MALE_PREMIUM_35     ("fastsms_P_Fem_chat_35", Gender.MALE, true, R.string.fastsms_P_Fem_chat_35),
        MESSAGE_MALE_PREMIUM_2      ("fastsms_P_Fem_chat_2", Gender.MALE, true, R.string.fastsms_P_Fem_chat_2),
        MESSAGE_MALE_PREMIUM_13     ("fastsms_P_Fem_chat_13", Gender.MALE, true, R.string.fastsms_P_Fem_chat_13),
        MESSAGE_MALE_PREMIUM_26     ("fastsms_P_Fem_chat_26", Gender.MALE, true, R.string.fastsms_P_Fem_chat_26),
        MESSAGE_MALE_PREMIUM_40     ("fastsms_P_Fem_chat_40", Gender.MALE, true, R.string.fastsms_P_Fem_chat_40),
        MESSAGE_MALE_PREMIUM_34     ("fastsms_P_Fem_chat_34", Gender.MALE, true, R.string.fastsms_P_Fem_chat_34),
        MESSAGE_MALE_PREMIUM_6      ("fastsms_P_Fem_chat_6", Gender.MALE, true, R.string.fastsms_P_Fem_chat_6),
        MESSAGE_MALE_PREMIUM_32     ("fastsms_P_Fem_chat_32", Gender.MALE, true, R.string.fastsms_P_Fem_chat_32),
        MESSAGE_MALE_PREMIUM_14     ("fastsms_P_Fem_chat_14", Gender.MALE, true, R.string.fastsms_P_Fem_chat_14),
        MESSAGE_MALE_PREMIUM_36     ("fastsms_P_Fem_chat_36", Gender.MALE, true, R.string.fastsms_P_Fem_chat_36),
        /**
         * The semicolon closes the list of constants. Kotlin requires it here because the
         * companion object follows.
         */
        MESSAGE_MALE_PREMIUM_8      ("fastsms_P_Fem_chat_8", Gender.MALE, true, R.string.fastsms_P_Fem_chat_8);

        /**
         * Each function calls values(), which returns a fresh array on every call, so each result
         * is a new collection. Nothing is cached or shared between calls.
         */
        companion object {
            /**
             * Uses the same predicate as getAllFastMessages, so the result always equals
             * getAllFastMessages(genderToSend, isPremium).size. For example,
             * getSize(Gender.FEMALE, true) is 14, because the duplicate premium entry counts on
             * its own.
             */
            fun getSize(genderToSend: Gender, isPremium: Boolean) =
                    values().filter { it.genderToSend == genderToSend && it.isPremium == isPremium }.size

            /**
             * Returns the matching entries in declaration order. For the four combinations
             * declared here the list holds 65, 61, 14 or 14 entries. For a Gender value that no
             * entry uses, it is empty.
             */
            fun getAllFastMessages(genderToSend: Gender, isPremium: Boolean) =
                    values().filter { genderToSend == it.genderToSend && isPremium == it.isPremium }

            /**
             * Returns three distinct entries of the requested group, chosen at random, while
             * avoiding entries whose id is in ids where it can. Ids that belong to other groups or
             * to no entry at all have no effect, and a repeated id counts once. An empty ids list
             * makes the whole group eligible.
             */
            fun getFastMessages(genderToSend: Gender, ids: ArrayList<String>, isPremium: Boolean): ArrayList<FastMessage> {

                // Excluding by id before filtering by group gives the same set as the other order
                // would. Each of the 154 entries is checked against ids by a linear scan of the
                // ArrayList.
                val preFilteredMessages = values().asList().filter { it.id !in ids }

                // toMutableList makes a private copy. The steps below shrink it and may refill it
                // without touching the enum or the caller's list.
                val filteredMessages = preFilteredMessages.filter { genderToSend == it.genderToSend && isPremium == it.isPremium }.toMutableList()

                // The 3 is only the starting capacity. The list grows if more are added, but the
                // steps below never add more than three.
                val result = ArrayList<FastMessage>(3)

                // At most two unused messages left: keep them and refill the pool with all other matching messages
                with(filteredMessages) {
                    // A pool of zero is refilled with every matching message. With 1 or 2 left, those messages go into the
                    // result first so they are always shown. For example, if 63 of the 65
                    // FEMALE/general ids are in ids, both remaining ones are kept and the pool is
                    // reset to the other 63.
                    if (size in 0..2) {
                        // Kept messages enter the result before any random pick, so they sit at
                        // its front in declaration order. If the pool is empty, nothing is added
                        // and all three places are filled at random.
                        result.addAll(this)
                        // After clear, the refill below ignores ids entirely. Messages the caller
                        // excluded become candidates again, and only the kept ones stay out. For
                        // example, if 64 of the 65 FEMALE general ids were passed in, the one left
                        // is kept and the pool becomes the other 64.
                        clear()
                        // The kept entries are excluded by comparing ids. The list of kept ids is
                        // rebuilt for each candidate, which costs little with at most two entries.
                        // Because the comparison uses ids, keeping MESSAGE_FEMALE_PREMIUM_35 does
                        // not keep its duplicate out of the pool.
                        addAll(values().asList().filter { result.map { it.id }.none { messageId -> it.id == messageId } }
                                        .filter { genderToSend == it.genderToSend && isPremium == it.isPremium })
                    }
                }

                // Pick random distinct messages until three are collected
                with(filteredMessages) {
                    // rangeTo is inclusive, so this runs 3 - result.size times. With no kept
                    // messages it runs for 0, 1 and 2, which is three picks. With two kept
                    // messages it runs only for 0, which is one pick. The result therefore always
                    // ends at three entries when the pool is large enough.
                    0.rangeTo(2 - result.size).forEach {
                        // random() throws NoSuchElementException on an empty list. That cannot
                        // happen here, because a pool of zero was refilled with every matching
                        // message above. A pool of three or more never runs dry here, since at
                        // most three items are taken.
                        val message = random()
                        // The random pick is appended after any kept messages, so only the tail of
                        // the result is in random order.
                        result.add(message)
                        // Removing the pick from the pool is what keeps the three entries
                        // distinct. Without it, random() could return the same entry again. remove
                        // drops the first equal element, and since enum constants are unique, that
                        // is exactly the one picked.
                        remove(message)
                    }
                }

                // The caller gets a new list it is free to change. The ids of the chosen messages
                // are not added to ids, so a later call skips them only if the caller adds them
                // itself.
                return result
            }
        }
    }
