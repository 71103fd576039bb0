/*
 * CREATOR for AboutUsInfo, placed in the model package because the Parcel constructor it calls is
 * package-private.
 */
package cn.com.zenvifen.hyne.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds AboutUsInfo from a Parcel; newArray returns a typed array whose slots start null.
 */
final class AboutUsInfoParcelCreator implements Parcelable.Creator<AboutUsInfo> {
    @Override
    public AboutUsInfo createFromParcel(Parcel source) {
        return new AboutUsInfo(source);
    }

    @Override
    public AboutUsInfo[] newArray(int size) {
        return new AboutUsInfo[size];
    }
}
