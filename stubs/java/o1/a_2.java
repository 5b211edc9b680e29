// Stand-in for the TikTok Open SDK (com.tiktok.open.sdk:tiktok-open-sdk-auth, not served here): what an activity that TikTok answers implements: told an answer (a), a
// request (b), or an intent it could not read (c).
package o1;

import android.content.Intent;

public interface a_2 {

    void a(p1.b_2 response);

    void b(p1.a_2 request);

    void c(Intent intent);
}
