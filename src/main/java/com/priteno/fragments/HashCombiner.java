/*
 * Folds a boolean into a running int hash as (prevHash + Boolean.hashCode(value)) * prime; for
 * example prevHash 0, prime 31 and true give 1231 * 31 = 38161, and large values wrap on overflow.
 */
package com.priteno.fragments;

public final class HashCombiner {
    public static final int combineHash(boolean $this$hash, int prevHash, int prime) {
        return ((prevHash + Boolean.hashCode($this$hash)) * prime) + 0;
    }
}
