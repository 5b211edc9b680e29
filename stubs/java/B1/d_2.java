// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): the data of a user-data answer; getMe() is the user (B1.c_2).
package B1;

import com.google.gson.annotations.SerializedName;

public class d_2 {

    @SerializedName("me")
    private c_2 me;

    public c_2 getMe() {
        return me;
    }
}
