/*
 * Query parameters for failure lists: the user, search type and keyword, state filter, row range
 * and organisation ids, with carList holding FailureCarInfo rows.
 */
package cn.com.zenvifen.hyne.model;

import java.util.ArrayList;

public class FailureQuery extends BaseModel {

    /**
     * id : 1
     * userId : 1
     * orgIds : [1,2]
     * searchType : 1
     * keyword : 111
     * failureState : 100
     * rowstart : 1
     * rowend : 10
     */

    public Integer id;
    public Integer userId;
    public String userName;
    public Integer searchType;
    public String keyword;
    public Integer failureState;
    public Integer rowStart;
    public Integer rowEnd;

    public Object lastUpdateTime;
    public String updateRemark;

    /**
     * Starts out empty, so ids can be added without first creating the list.
     */
    public ArrayList<Integer> orgIds = new ArrayList<>();
    public ArrayList<FailureCarInfo> carList;

}
