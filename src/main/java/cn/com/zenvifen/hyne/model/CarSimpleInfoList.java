/*
 * Holds a list of CarSimpleInfo entries in its single list field.
 */
package cn.com.zenvifen.hyne.model;

import java.util.ArrayList;

public class CarSimpleInfoList extends BaseModel {

    public ArrayList<CarSimpleInfo> list;
}
