/*
 * Holds a list of OrgInfo entries in its single list field.
 */
package cn.com.zenvifen.hyne.model;

import java.util.ArrayList;

public class OrgList extends BaseModel {

    public ArrayList<OrgInfo> list;
}
