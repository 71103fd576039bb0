/*
 * Carries a single integer state value and nothing else.
 */
package cn.com.zenvifen.hyne.model;

public class StateInfo extends BaseModel {
    public int state;
}
