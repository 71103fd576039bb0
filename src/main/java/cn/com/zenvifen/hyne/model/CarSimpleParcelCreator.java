/*
 * Parcelable.Creator for CarSimpleInfo: createFromParcel leaves all field reading to
 * CarSimpleInfo's Parcel constructor, and newArray returns an empty typed array of the requested
 * length.
 */
package cn.com.zenvifen.hyne.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds CarSimpleInfo through its protected constructor, which it can reach because both are in this
 * package.
 */
final class CarSimpleParcelCreator implements Parcelable.Creator<CarSimpleInfo> {
    @Override
    public CarSimpleInfo createFromParcel(Parcel source) {
        return new CarSimpleInfo(source);
    }

    @Override
    public CarSimpleInfo[] newArray(int size) {
        return new CarSimpleInfo[size];
    }
}
