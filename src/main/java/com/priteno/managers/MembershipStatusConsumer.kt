package com.priteno.managers

/**
 * Hands the membership state read after registration to the session, which stops its
 * notification work for paying users.
 */
internal class MembershipStatusConsumer : (Boolean) -> Unit {
    companion object {
        val instance = MembershipStatusConsumer()
    }

    override fun invoke(isMember: Boolean) {
        AppSessionManager.setPaid(isMember)
    }
}
