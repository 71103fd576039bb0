/*
 * Flat tree node; parentId points to another node's id to build the hierarchy.
 */
package cn.com.zenvifen.hyne.model;

/**
 * 组织结构树节点数据
 */
public class TreeNode extends BaseModel {
    public long id;
    /**
     * 名称（公司或单位）
     */
    public String name;

    public long parentId;
}
