/*
 * Counts failures in one state; unlike its siblings, it does not extend BaseModel.
 */
package cn.com.zenvifen.hyne.model;

public class FailureStateCount {

    /**
     * state : 100
     * count : 1
     */

    public Integer state;
    public Integer count;

}
