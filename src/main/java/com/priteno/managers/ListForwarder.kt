package com.priteno.managers

private object ListForwarder : (List<*>) -> Unit {
    override fun invoke(t: List<*>) {
        // Pushes the list to the browse profiles subject for every current subscriber.
        ProfileActivityManager.getBrowseProfilesSubject().onNext(t)
    }
}
