/*
 * Final class with no declared members; only its implicit constructor exists.
 */
package com.priteno.utils;

public final class MiscUtils {
}
