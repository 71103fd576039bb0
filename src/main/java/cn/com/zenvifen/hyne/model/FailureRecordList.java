/*
 * Holds a list of FailureRecord entries in its single list field.
 */
package cn.com.zenvifen.hyne.model;

import java.util.ArrayList;

public class FailureRecordList extends BaseModel {

    public ArrayList<FailureRecord> list;
}
