/*
 * Minimal car entry with a numeric id, a display number and an integer status code.
 */
package cn.com.zenvifen.hyne.model;

public class CarInfo extends BaseModel {

    /**
     * carId : 5
     * carStatus : 0
     */

    public int carId;
    public String carNo;
    public int carStatus;
}
