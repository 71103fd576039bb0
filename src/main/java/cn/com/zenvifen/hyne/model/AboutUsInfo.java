/*
 * Parcelable model holding one string, the about us page address. writeToParcel writes it and the
 * Parcel constructor, reached through CREATOR, reads it back, so the two must change together.
 */
package cn.com.zenvifen.hyne.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AboutUsInfo extends BaseModel implements Parcelable {
    public static final Creator<AboutUsInfo> CREATOR = new AboutUsInfoParcelCreator();

    /**
     * 关于我们页面地址
     */
    public String aboutUs;

    AboutUsInfo(Parcel in) {
        aboutUs = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.aboutUs);
    }
}
