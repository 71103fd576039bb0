/*
 * Holds a list of AlarmRecord entries in its single list field.
 */
package cn.com.zenvifen.hyne.model;

import java.util.ArrayList;

public class AlarmList extends BaseModel {
    public ArrayList<AlarmRecord> list;
}
