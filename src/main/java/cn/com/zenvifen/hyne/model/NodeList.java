/*
 * Holds a flat list of TreeNode entries linked by parentId.
 */
package cn.com.zenvifen.hyne.model;

import java.util.List;

public class NodeList extends BaseModel {

    public List<TreeNode> list;
}
