// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): the logged-in user; getDisplayName() is the display name.
package B1;

import com.google.gson.annotations.SerializedName;

public class c_2 {

    @SerializedName("displayName")
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }
}
