/*
 * Parcelable model carrying only the service phone number. writeToParcel and the Parcel
 * constructor handle that one string, so a new field must be added to both in the same order.
 */
package cn.com.zenvifen.hyne.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListInfo extends BaseModel implements Parcelable {
    public static final Creator<ListInfo> CREATOR = new ListInfoParcelCreator();

    /**
     * 客服电话
     */
    public String servicePhoneNum;

    ListInfo(Parcel in) {
        servicePhoneNum = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.servicePhoneNum);
    }
}
