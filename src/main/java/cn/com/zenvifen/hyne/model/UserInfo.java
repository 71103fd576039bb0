/*
 * User profile data that Android can pass between components as a Parcelable. The protected Parcel
 * constructor and writeToParcel handle the same nine fields in the same order, which differs from
 * the declaration order, so both lists must be edited together.
 */
package cn.com.zenvifen.hyne.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo extends BaseModel implements Parcelable {
    public static final Creator<UserInfo> CREATOR = new UserInfoParcelCreator();

    /**
     * 用户编号
     */
    public long userId;
    /**
     * 账号
     */
    public String userName;
    /**
     * 用户的真实姓名
     */
    public String userRealName;
    /**
     * 公司名称
     */
    public String companyName;
    /**
     * 用户的email
     */
    public String email;

    /**
     * 用户的手机号码
     */
    public String phoneNum;
    public String remark;

    public long proviceId;
    public long cityId;


    /**
     * The only constructor in the class; UserInfoParcelCreator can call it because both sit in the
     * same package.
     */
    protected UserInfo(Parcel in) {
        userId = in.readLong();
        userName = in.readString();
        userRealName = in.readString();
        companyName = in.readString();
        // proviceId and cityId are read right after companyName, which matches where writeToParcel
        // puts them.
        proviceId = in.readLong();
        cityId = in.readLong();
        phoneNum = in.readString();
        email = in.readString();
        remark = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userRealName);
        dest.writeString(this.companyName);
        dest.writeLong(this.proviceId);
        dest.writeLong(this.cityId);
        dest.writeString(this.phoneNum);
        dest.writeString(this.email);
        dest.writeString(this.remark);
    }
}
