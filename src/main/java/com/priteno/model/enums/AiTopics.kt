/*
 * Wraps twenty topic string resources as entries and offers a random pick of them.
 */
package com.priteno.model.enums

import com.priteno.R

enum class AiTopics(val text: Int) {
    AI_TOPIC_1(R.string.ai_topic_1),
    AI_TOPIC_2(R.string.ai_topic_2),
    AI_TOPIC_3(R.string.ai_topic_3),
    AI_TOPIC_4(R.string.ai_topic_4),
    AI_TOPIC_5(R.string.ai_topic_5),
    AI_TOPIC_6(R.string.ai_topic_6),
    AI_TOPIC_7(R.string.ai_topic_7),
    AI_TOPIC_8(R.string.ai_topic_8),
    AI_TOPIC_9(R.string.ai_topic_9),
    AI_TOPIC_10(R.string.ai_topic_10),
    AI_TOPIC_11(R.string.ai_topic_11),
    AI_TOPIC_12(R.string.ai_topic_12),
    AI_TOPIC_13(R.string.ai_topic_13),
    AI_TOPIC_14(R.string.ai_topic_14),
    AI_TOPIC_15(R.string.ai_topic_15),
    AI_TOPIC_16(R.string.ai_topic_16),
    AI_TOPIC_17(R.string.ai_topic_17),
    AI_TOPIC_18(R.string.ai_topic_18),
    AI_TOPIC_19(R.string.ai_topic_19),
    AI_TOPIC_20(R.string.ai_topic_20);

    companion object {
        /**
         * Shuffles all entries and keeps the first size, without repeats; sizes above 20 return
         * all 20 and a negative size throws.
         */
        fun getRandomAiTopics(size: Int) = AiTopics.entries
            .shuffled()
            .take(size)
    }
}
