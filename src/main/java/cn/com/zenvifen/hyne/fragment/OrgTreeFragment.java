/*
 * Builds and shows an organisation tree of car groups, with each organisation row showing running
 * and total car counts and car rows hanging under their organisation. Callers fill orgs, orgStats
 * and orgCarItems through the setters. onCreateView and refresh rebuild the whole tree from them
 * and put it into the container. Counts come from orgStats and are summed bottom-up through
 * buildSubtree.
 */
package cn.com.zenvifen.hyne.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import cn.com.zenvifen.hyne.R;
import cn.com.zenvifen.hyne.adapter2.ChildNodeHolder;
import cn.com.zenvifen.hyne.adapter2.TitledItem;
import cn.com.zenvifen.hyne.model.CarLocation;
import cn.com.zenvifen.hyne.model.OrgInfo;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("ALL")
public class OrgTreeFragment extends android.support.v4.app.Fragment {
    private AndroidTreeView treeView;
    private TreeNode rootItem;
    ArrayList<OrgInfo> orgs;
    /**
     * Keyed by org id. Each inner map holds "drivingCount" and "carCount" for that org's own cars,
     * without its sub-orgs.
     */
    HashMap<Integer, HashMap<String, Integer>> orgStats;
    /**
     * Car rows per org id, added under their org's row each time the tree is built.
     */
    HashMap<Integer, ArrayList<TreeNode>> orgCarItems;
    /**
     * Stored by reference as the caller passes it. No shown method reads it.
     */
    HashMap<Integer, TreeNode> itemsById;
    ArrayList<CarLocation> carList;
    private ViewGroup container;

    /**
     * Adds the orgs under parentId as children of parent and recurses into those that have
     * children of their own. It sets the counts on each row and returns the parent's totals.
     * Example: parent stats 1/3 with leaf children at 2/5 and one without stats gives 3/8 for the
     * parent.
     */
    private HashMap<String, Integer> buildSubtree(int parentId, TreeNode parent, HashMap<Integer, ArrayList<OrgInfo>> childrenByParent) {
        int drivingCount = 0;
        int carCount = 0;
        int subDriving = 0;
        int subCar = 0;

        if (childrenByParent.containsKey(parentId)) {
            for (OrgInfo child : childrenByParent.get(parentId)) {
                TitledItem orgItem = new TitledItem(
                        child.orgName, String.format("[%1$d/%2$d]", 0, 0));
                TreeNode childItem = new TreeNode(orgItem).setViewHolder(new ChildNodeHolder(getActivity()));
                parent.addChild(childItem);
                // An org with sub-orgs gets its counts from the recursive call, which also adds
                // its own orgStats entry.
                if (childrenByParent.containsKey(child.orgId)) {
                    HashMap<String, Integer> stats = buildSubtree(child.orgId, childItem, childrenByParent);
                    subDriving += stats.get("drivingCount");
                    subCar += stats.get("carCount");
                } else {
                    int childDriving = 0;
                    int childCar = 0;
                    // A leaf org without an orgStats entry counts as 0 running and 0 total.
                    if (orgStats.containsKey(child.orgId)) {
                        childDriving = orgStats.get(child.orgId).get("drivingCount");
                        childCar = orgStats.get(child.orgId).get("carCount");
                    }
                    ((ChildNodeHolder) childItem.getViewHolder()).setDrivingCount(childDriving);
                    ((ChildNodeHolder) childItem.getViewHolder()).setTotalCount(childCar);
                    subDriving += childDriving;
                    subCar += childCar;
                }
                // Car rows are attached after the child's sub-orgs have been added.
                addCarItems(childItem, child.orgId);
            }
        }
        // The parent's own cars are added to the sum of its children, so every level shows the
        // totals of its whole subtree.
        if (orgStats.containsKey(parentId)) {
            drivingCount = orgStats.get(parentId).get("drivingCount");
            carCount = orgStats.get(parentId).get("carCount");
        }
        drivingCount += subDriving;
        carCount += subCar;
        ((ChildNodeHolder) parent.getViewHolder()).setDrivingCount(drivingCount);
        ((ChildNodeHolder) parent.getViewHolder()).setTotalCount(carCount);
        // Returned under the same keys as orgStats, so callers read it the same way.
        HashMap<String, Integer> stats = new HashMap<>();
        stats.put("drivingCount", drivingCount);
        stats.put("carCount", carCount);
        return stats;
    }

    private void addCarItems(TreeNode parent, int orgId) {
        if (orgCarItems.containsKey(orgId)) {
            for (TreeNode carItem : orgCarItems.get(orgId)) {
                // Each car node carries the check listener, which its row reads with getClickListener().
                parent.addChild(carItem.setClickListener(new OrgItemCheckListener(this)));
            }
        }
    }

    private void setupTree(ArrayList<OrgInfo> orgInfos) {
        // A new root each time, so a rebuild never adds rows to an older tree.
        rootItem = TreeNode.root();
        buildRoots(orgInfos);
        treeView = new AndroidTreeView(getActivity(), rootItem);
        treeView.setDefaultAnimation(false);
        treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        // Rows without a listener of their own also report clicks through OrgItemCheckListener.
        treeView.setDefaultNodeClickListener(new OrgItemCheckListener(this));
    }

    private void buildRoots(ArrayList<OrgInfo> orgInfos) {
        // Groups the orgs by parentId, keeping the input order within each group.
        HashMap<Integer, ArrayList<OrgInfo>> children = new HashMap<>();
        HashMap<Integer, OrgInfo> rootOrgs = new HashMap<>();
        for (OrgInfo info : orgInfos) {
            if (children.containsKey(info.parentId)) {
                children.get(info.parentId).add(info);
            } else {
                ArrayList<OrgInfo> items = new ArrayList<>();
                items.add(info);
                children.put(info.parentId, items);
            }
            // An org whose id repeats replaces the earlier one here. This map only tells which
            // parent ids are orgs of the list.
            rootOrgs.put(info.orgId, info);
        }
        // Only the first parent id without an org of its own is used as the top level
        for (Integer parentId : children.keySet()) {
            // A parent id that is no org of the list marks the top level. With an empty list,
            // nothing is added and the tree stays empty.
            if (!rootOrgs.containsKey(parentId)) {
                for (OrgInfo child : children.get(parentId)) {
                    TitledItem orgItem = new TitledItem(
                            child.orgName, String.format("[%1$d/%2$d]",  0,  0));
                    TreeNode childItem = new TreeNode(orgItem).setViewHolder(new ChildNodeHolder(getActivity()));
                    rootItem.addChild(childItem);

                    buildSubtree(child.orgId, childItem, children);
                    addCarItems(childItem, child.orgId);
                }
                break;
            }
        }
    }

    public void refresh() {
        setupTree(orgs);
        // Once the view exists, the new tree replaces the one it shows.
        if (container != null) {
            showTree();
        }
    }

    public void setCarList(ArrayList<CarLocation> carList) {
        this.carList = carList;
    }

    public OrgTreeFragment() {
        // Required empty public constructor
        orgStats = new HashMap<>();
        orgCarItems = new HashMap<>();
        orgs = new ArrayList<>();
    }

    public void setOrgStats(HashMap<Integer, HashMap<String, Integer>> orgStats) {
        // The entries are copied into the fragment's own map, so clearing or changing the caller's
        // map later has no effect here.
        this.orgStats.clear();
        this.orgStats.putAll(orgStats);
    }

    public void setOrgs(ArrayList<OrgInfo> orgs) {
        this.orgs.clear();
        this.orgs.addAll(orgs);
    }

    public void setOrgCarItems(HashMap<Integer, ArrayList<TreeNode>> orgCarItems) {
        this.orgCarItems.clear();
        this.orgCarItems.putAll(orgCarItems);
    }

    public void setItemsById(HashMap<Integer, TreeNode> itemsById) {
        this.itemsById = itemsById;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The container is kept, so refresh can tell whether a view exists and replace the tree
        // shown in it.
        container = (ViewGroup) inflater.inflate(R.layout.fragment_browse_car, parent, false);
        setupTree(orgs);
        showTree();
        return container;
    }

    private void showTree() {
        // Opens the first level of rows before the view is attached.
        treeView.expandLevel(1);
        // This drops whatever the container held, leaving only the tree's view.
        container.removeAllViews();
        container.addView(treeView.getView());
    }
}
