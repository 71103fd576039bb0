/*
 * CREATOR for ListInfo, kept in the model package so it can call the package-private Parcel
 * constructor; newArray only allocates the typed array.
 */
package cn.com.zenvifen.hyne.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ListInfo through its Parcel constructor, which must read fields in the order they were
 * written.
 */
final class ListInfoParcelCreator implements Parcelable.Creator<ListInfo> {
    @Override
    public ListInfo createFromParcel(Parcel source) {
        return new ListInfo(source);
    }

    @Override
    public ListInfo[] newArray(int size) {
        return new ListInfo[size];
    }
}
