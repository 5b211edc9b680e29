package com.priteno.managers

private object ListEmitter2 : Function1<ArrayList<*>, Unit> {
    override fun invoke(list: ArrayList<*>) {
        // Pushes the whole list to historySubject as a single emission.
        ProfileActivityManager.historySubject.onNext(list)
    }
}
