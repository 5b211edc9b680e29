// Stand-in for the Banuba face AR SDK (com.banuba.sdk, not served here): a rendered frame's data.
package com.banuba.sdk.types;

public final class Data {
}
