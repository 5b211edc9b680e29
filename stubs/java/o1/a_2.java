// Stand-in for the TikTok Open SDK (com.tiktok.open.sdk:tiktok-open-sdk-auth, not served here): what an activity that TikTok answers implements: told an answer (onResponse), a
// request (onRequest), or an intent it could not read (onErrorIntent).
package o1;

import android.content.Intent;

public interface a_2 {

    void onResponse(p1.b_2 response);

    void onRequest(p1.a_2 request);

    void onErrorIntent(Intent intent);
}
