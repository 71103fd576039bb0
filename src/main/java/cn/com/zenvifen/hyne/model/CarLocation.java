/*
 * Carries one vehicle's position and status details as a Parcelable, so it can be passed between
 * Android components. writeToParcel flattens every instance field, including carNo and selfNo from
 * CarIdentity, and CREATOR reads them back in that same order.
 */
package cn.com.zenvifen.hyne.model;

import android.os.Parcel;
import android.os.Parcelable;
import cn.com.zenvifen.hyne.data.VehicleStatus;

/**
 * 车辆详细
 */
public class CarLocation extends CarIdentity implements Parcelable {
    /**
     * Android finds this field by name when unparcelling, and it hands the work to
     * CarLocationParcelCreator.
     */
    public static final Creator<CarLocation> CREATOR = new CarLocationParcelCreator();
    public String addr;
    public int carId;
    public String credential;
    public float dir;

    public String driName;

    /**
     * 在线/离线状态
     */
    public String gprs;
    public String institu;

    public double lg;
    public double lt;

    /**
     * 总里程
     */
    public float mileage;
    public String lat;
    public String lng;
    /**
     * 坐标值
     */
    public String pos;
    /**
     * 转速转/分
     */
    public String rev;
    /**
     * 上次更新呼吸时间；分钟
     */
    public String runt;
    /**
     * 速度  km/h
     */
    public float speed;
    /**
     * 十六进制状态
     */
    public String sts;

    /**
     * 终端ID
     */
    public String terId;
    /**
     * 上次服务器呼吸时间；秒
     */
    public long time;
    public int carStatus;


    /**
     * 公司名称
     */
    public String companyName;
    public int orgId;
    public int isSelected;

    /**
     * Maps carStatus through VehicleStatus.fromCode on every call and caches nothing, so a later
     * change to carStatus shows in the next result.
     */
    public VehicleStatus getStatus() {
        return VehicleStatus.fromCode(carStatus);
    }

    /**
     * Returns zero because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence is the parcel format: the creator reads in exactly this order, so adding,
     * removing or moving a field must be matched there, or every later value is read into the
     * wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addr);
        dest.writeInt(this.carId);
        dest.writeString(this.carNo);
        dest.writeString(this.credential);
        dest.writeFloat(this.dir);
        dest.writeString(this.driName);
        dest.writeString(this.gprs);
        dest.writeString(this.institu);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeDouble(this.lg);
        dest.writeDouble(this.lt);
        dest.writeFloat(this.mileage);
        dest.writeString(this.pos);
        dest.writeString(this.rev);
        dest.writeString(this.runt);
        dest.writeFloat(this.speed);
        dest.writeInt(this.carStatus);
        dest.writeString(this.sts);
        dest.writeString(this.terId);
        dest.writeLong(this.time);
        dest.writeString(this.companyName);
        dest.writeInt(this.orgId);
        dest.writeString(this.selfNo);
        dest.writeInt(this.isSelected);
    }
}
