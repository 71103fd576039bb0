/*
 * Holds one vehicle's live running data: position, motion, battery and motor readings, current
 * failures and driver contact details. Most measurements are kept as strings, while lt, lg, dir,
 * orgId, carStatus and carId are numeric, so values such as speed or soc must be parsed before any
 * arithmetic.
 */
package cn.com.zenvifen.hyne.model;

import java.util.List;

/**
 * 车辆实时运行数据对象结构
 */
public class CarRealtimeData extends BaseModel {

    public String vin;
    /**
     * 时间
     */
    public String time;
    public double lt;
    public double lg;
    /**
     * 方向，0~359°
     */
    public int dir;
    /**
     * 车速km/h
     */
    public String speed;
    public int orgId;
    public int carStatus;
    /**
     * 累计行驶里程 km
     */
    public String totalMileage;
    public String soc;
    public int carId;
    public String terId;
    /**
     * 总电压 V
     */
    public String totalVoltage;
    /**
     * 总电流 A
     */
    public String totalCurrent;
    public String minBatteryVoltage;
    public String maxBatteryVoltage;
    /**
     * 最低温度
     */
    public String minBatteryTemperature;
    /**
     * 最高温度
     */
    public String maxBatteryTemperature;
    public String insulationResistance;
    public String acceleratorPedal;
    public String brakePedal;
    public String driveMotorSpeed;
    public String driveMotorTemperature;
    public String motorControllerTemperature;
    public String address;
    public String carNo;
    public String companyName;
    /**
     * 当日里程
     */
    public String dayMileage;
    /**
     * 故障定义
     */
    public String failureName;
    /**
     * Lists each current failure as a FailureItem with its own id, code, level, name and start
     * time.
     */
    public List<FailureItem> failureList;

    /**
     * 司机信息
     */
    public String driverPhone;
    public String driverName;
}
