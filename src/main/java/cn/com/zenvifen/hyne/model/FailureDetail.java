/*
 * Full view of one failure on one car: alarm and current coordinates, codes and status, customer
 * contact, and the lists of processing analyses and reviews.
 */
package cn.com.zenvifen.hyne.model;

import java.util.List;

public class FailureDetail extends BaseModel {

    public String carId;
    public String carNo;
    public int carStatus;
    public int dir;
    public String vin;
    public String updateTime;
    public String failureName;
    public String failureNum;
    public String failureLevel;
    public String levelID;
    public String faultTime;
    public String speed;
    public double alarmlt;
    public double alarmlg;
    public String failureId;
    public String recentlyFTime;
    public String id;
    public double currentlt;
    public double currentlg;
    public String result;
    public String failureStatus;
    public String isReproduced;
    public String failureStatistics;
    public String customerName;
    public String customerPhone;
    /**
     * Each processing step is a FailureAnalysis; each review is a FailureReview in reviewList.
     */
    public List<FailureAnalysis> processList;

    public List<FailureReview> reviewList;
}
