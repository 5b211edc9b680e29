package com.priteno.managers;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class HashMapConsumer implements Consumer {
    public final HashMap map;

    // Constructor
    public HashMapConsumer(HashMap map) {
        this.map = map;
    }

    @Override
    public final void accept(Object o) {
        // The emitted value is ignored; every emission passes the same map captured at
        // construction.
        MediaUploadManager.INSTANCE.emitMediaFilesAndContinue(this.map);
    }
}
