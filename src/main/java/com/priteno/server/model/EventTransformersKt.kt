package com.priteno.server.model

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.Subject

/**
 * Reports the stream's loading, error and idle states to [subject] and swallows errors.
 */
fun <T> viewEventsTransformer(subject: Subject<ViewEvent>): ObservableTransformer<T, T> {
    // Sends LOADING on subscribe, IDLE after every item, on completion and on dispose; errors are reported, then
    // end the stream empty, so subscribers never get onError.
    return ObservableTransformer<T, T> { upstream ->
        upstream.doOnSubscribe { subject.onNext(ViewEvent.create(ViewEvent.EventType.LOADING)) }
                .doOnError { subject.onNext(ViewEvent.create(ViewEvent.EventType.ERROR, it.message, it)) }
                .doOnNext { subject.onNext(ViewEvent.create(ViewEvent.EventType.IDLE)) }
                .doOnComplete { subject.onNext(ViewEvent.create(ViewEvent.EventType.IDLE)) }
                .doOnDispose { subject.onNext(ViewEvent.create(ViewEvent.EventType.IDLE)) }
                .onErrorResumeNext(Observable.empty())
    }
}
