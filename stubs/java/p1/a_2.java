// Stand-in for the TikTok Open SDK (com.tiktok.open.sdk:tiktok-open-sdk-auth, not served here): a request sent to TikTok.
package p1;

public abstract class a_2 {
}
