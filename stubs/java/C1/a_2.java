// Stand-in for the TikTok Open SDK (com.tiktok.open.sdk:tiktok-open-sdk-auth, not served here): the authorization API of an activity. There is no TikTok app or web
// page to authorize in here, so a request is answered as cancelled: authorize() sends nothing, returns
// false, and no authorization code ever comes back.
package C1;

import android.app.Activity;

import com.tiktok.open.sdk.auth.AuthRequest;

public class a_2 {

    public a_2(Activity activity) {
    }

    /** Authorizes with the request; false: it was not sent. */
    public boolean authorize(AuthRequest request) {
        return false;
    }
}
