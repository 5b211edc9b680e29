// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): the answer to a user-data query; getData() is its data (B1.d_2).
package B1;

import com.google.gson.annotations.SerializedName;

public class e_2 {

    @SerializedName("data")
    private d_2 data;

    public d_2 getData() {
        return data;
    }
}
