/*
 * Holds per-state failure counts as FailureStateCount entries; the sample shows one entry for each
 * state code, including states with a zero count.
 */
package cn.com.zenvifen.hyne.model;

import java.util.ArrayList;

public class FailureStateList extends BaseModel {

    /**
     * list : [{"state":"100","count":1},{"state":"0 ","count":0},{"state":"1","count":0},{"state":"2","count":0},{"state":"3","count":0},{"state":"4","count":0},{"state":"5","count":0},{"state":"6","count":0},{"state":"7","count":0},{"state":"9","count":0}]
     */

    public ArrayList<FailureStateCount> list;
}
