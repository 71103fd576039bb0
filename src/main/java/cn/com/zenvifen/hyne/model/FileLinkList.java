/*
 * Holds a list of FileLink entries in its single list field.
 */
package cn.com.zenvifen.hyne.model;

import java.util.ArrayList;

public class FileLinkList extends BaseModel {

    public ArrayList<FileLink> list;
}
