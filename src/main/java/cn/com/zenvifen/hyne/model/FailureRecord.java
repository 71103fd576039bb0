/*
 * One failure occurrence on a car, with its ids, code, level name, and start and end times.
 */
package cn.com.zenvifen.hyne.model;

public class FailureRecord extends BaseModel {

    /**
     * carId : 1
     * failureId : 1
     * levelId : 1
     * failureNum : S1-202
     * failureLevel : 一般故障
     */

    public String carId;
    public String failureId;
    public String levelId;
    public String startTime;
    public String endTime;
    public String failureNum;
    public String failureLevel;

}
