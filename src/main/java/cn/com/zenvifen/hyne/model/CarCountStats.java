package cn.com.zenvifen.hyne.model;

public class CarCountStats extends BaseModel {

    /**
     * onlineCarCount : 1  在线车辆数
     * operationCarCount : 0 运营中车辆数
     * allCarCount : 1   总车辆数
     */

    public int onlineCarCount;
    public int operationCarCount;
    /**
     * These are independent counts; nothing here keeps the online or operating counts within
     * allCarCount.
     */
    public int allCarCount;
}
