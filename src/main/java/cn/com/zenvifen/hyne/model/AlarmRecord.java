package cn.com.zenvifen.hyne.model;

public class AlarmRecord extends CarIdentity {

    /**
     * userId : 4
     * carId : 1
     * carNo : 津A00123
     * selfNo : LH00123
     */

    public int userId;
    public int carId;
    /**
     * addTime is a plain String; nothing here checks its format.
     */
    public String addTime;
}
