// Stand-in for Huawei's ads identifier (com.huawei.hms:ads-identifier, not served here): there is
// no HMS Core here, so there is no id: getAdvertisingIdInfo always throws IOException.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {

    public static final class Info {

        private final String id;

        private Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("HMS Core is not available");
    }
}
