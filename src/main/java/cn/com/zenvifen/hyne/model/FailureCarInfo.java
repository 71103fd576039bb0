/*
 * One car's row in a failure listing, holding the failure's identifiers, level, status flags, last
 * failure time and last known position.
 */
package cn.com.zenvifen.hyne.model;

public class FailureCarInfo extends BaseModel {

    /**
     * id : 0
     * carId : 0
     * carNo : 0
     * carStatus : 0
     * vin : 0
     * lastlg : 0
     * lastlt : 0
     * address : 0
     * failureId : 0
     * failureName : 0
     * failureNum : 0
     * failureLevel : 0
     * levelId : 0
     * failureStatus : 100
     * readSt : 100
     * result : -1
     * updateTime : 0
     * isReproduced : 100
     */

    public Integer id;
    public String carId;
    public String carNo;
    /**
     * The boxed Integer and Double fields stay null when a value is absent, whereas primitive
     * fields would default to 0.
     */
    public Integer carStatus;
    public String lastFailureTime;
    public String vin;
    public Double lastlg;
    public Double lastlt;
    public String address;
    public String failureId;
    public String failureName;
    public String failureNum;
    public String failureLevel;
    public String levelId;
    public Integer failureStatus;
    public Integer readSt;
    public Integer result;
    public String updateTime;
    public Integer isReproduced;

}
