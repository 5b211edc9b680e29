package com.priteno.views

enum class SubscriptionPeriod(val id:Int){
    NONE(0),
    DAILY(1),
    WEEKLY(2),
    MONTHLY(3),
    YEARLY(4);
    companion object{
        /**
         * This is a substring match tried in day, week, month, year order. For example, "P1W"
         * gives WEEKLY, while "P3M" contains none of the tokens and gives NONE.
         */
        fun parseSubscriptionPeriod(subscriptionPeriod: String): SubscriptionPeriod{
            return if(subscriptionPeriod.contains("1D")){
                DAILY
            }else if(subscriptionPeriod.contains("1W")){
                WEEKLY
            }else if(subscriptionPeriod.contains("1M")){
                MONTHLY
            }else if(subscriptionPeriod.contains("1Y")){
                YEARLY
            }else NONE
        }
    }
}
