// Stand-in for the TikTok Open SDK (com.tiktok.open.sdk:tiktok-open-sdk-auth, not served here): the answer to an authorization; authCode is the authorization code.
package m1;

public class b_2 extends p1.b_2 {

    public String authCode;
}
