/*
 * Rebuilds CarLocation objects from a Parcel for Android's Parcelable mechanism and allocates
 * typed arrays of them.
 */
package cn.com.zenvifen.hyne.model;

import android.os.Parcel;
import android.os.Parcelable;

final class CarLocationParcelCreator implements Parcelable.Creator<CarLocation> {
    @Override
    public CarLocation createFromParcel(Parcel source) {
        // Uses the implicit no-argument constructor, then fills the public fields directly,
        // including carNo and selfNo inherited from CarIdentity.
        CarLocation carLocation = new CarLocation();
        // These reads must match CarLocation.writeToParcel one to one: 25 values of mixed types,
        // in the same order. For example, carStatus is read right after speed, not where it is
        // declared, because that is where it was written.
        carLocation.addr = source.readString();
        carLocation.carId = source.readInt();
        carLocation.carNo = source.readString();
        carLocation.credential = source.readString();
        carLocation.dir = source.readFloat();
        carLocation.driName = source.readString();
        carLocation.gprs = source.readString();
        carLocation.institu = source.readString();
        carLocation.lat = source.readString();
        carLocation.lng = source.readString();
        carLocation.lg = source.readDouble();
        carLocation.lt = source.readDouble();
        carLocation.mileage = source.readFloat();
        carLocation.pos = source.readString();
        carLocation.rev = source.readString();
        carLocation.runt = source.readString();
        carLocation.speed = source.readFloat();
        carLocation.carStatus = source.readInt();
        carLocation.sts = source.readString();
        carLocation.terId = source.readString();
        carLocation.time = source.readLong();
        carLocation.companyName = source.readString();
        carLocation.orgId = source.readInt();
        carLocation.selfNo = source.readString();
        carLocation.isSelected = source.readInt();
        return carLocation;
    }

    @Override
    public CarLocation[] newArray(int size) {
        return new CarLocation[size];
    }
}
