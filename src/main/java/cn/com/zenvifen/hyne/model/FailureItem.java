/*
 * One current failure on a car: its ids, code, level, name and start time, all held as strings.
 */
package cn.com.zenvifen.hyne.model;

public class FailureItem extends BaseModel {

    /**
     * carId : 1332
     * failureId : 6076030
     * failureNum : 0025
     * levelId : 100
     * failureName : 电池箱过压
     */

    public String carId;
    public String failureId;
    public String startTime;
    public String failureNum;
    public String levelId;
    public String failureName;
}
