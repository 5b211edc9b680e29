// Stand-in for the TikTok Open SDK (com.tiktok.open.sdk:tiktok-open-sdk-auth, not served here): an answer from TikTok; errorCode is its error code, 0 on success.
package p1;

public abstract class b_2 {

    public int errorCode;
}
