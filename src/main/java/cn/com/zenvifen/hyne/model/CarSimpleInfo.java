/*
 * Holds a lightweight car position snapshot that can cross Android component boundaries as a
 * Parcelable. The protected Parcel constructor reads the eight fields in the order that
 * writeToParcel writes them; that order is the format, so both must change together.
 */
package cn.com.zenvifen.hyne.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CarSimpleInfo extends BaseModel implements Parcelable {
    public static final Creator<CarSimpleInfo> CREATOR = new CarSimpleParcelCreator();

    /**
     * Declared as a String here, unlike the int carId in CarLocation.
     */
    public String carId;
    /**
     * 小车显示的自定义车号
     */
    public String carNo;
    /**
     * carStatus
     * VehicleStatus
     */
    public int carStatus;
    public int dir;
    public double lg;
    public double lt;
    public int orgId;
    public String speed;

    /**
     * The class declares only this constructor, so instances come from parcel reads unless a
     * subclass adds another constructor.
     */
    protected CarSimpleInfo(Parcel in) {
        carId = in.readString();
        carNo = in.readString();
        carStatus = in.readInt();
        dir = in.readInt();
        lg = in.readDouble();
        lt = in.readDouble();
        orgId = in.readInt();
        speed = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.carId);
        dest.writeString(this.carNo);
        dest.writeInt(this.carStatus);
        dest.writeInt(this.dir);
        dest.writeDouble(this.lg);
        dest.writeDouble(this.lt);
        dest.writeInt(this.orgId);
        dest.writeString(this.speed);
    }
}
