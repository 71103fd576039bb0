/*
 * Builds a checkable org and car tree from data the host pushes in through the setters: the org
 * list, the per-org counts, and ready-made car nodes grouped by org and keyed by car id. All the
 * setters must run before the first refreshTree that builds the tree, since building reads them
 * and carNodes has no default. addOrgs walks the org hierarchy recursively and sums counts upward,
 * and onCreateView puts the tree into the layout.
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
import cn.com.zenvifen.hyne.adapter2.StatusItem;
import cn.com.zenvifen.hyne.adapter2.TitledItem;
import cn.com.zenvifen.hyne.model.CarLocation;
import cn.com.zenvifen.hyne.model.OrgInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * All cars under their organisations, each car with a check box (the car selection screen's left
 * side). The car nodes come from the activity; a checked car is told to the activity as a
 * TreeCallback. The tree is built once; later refreshes only set each car's box from its
 * isSelected flag.
 */
public class CarTreeFragment extends android.support.v4.app.Fragment {
    private AndroidTreeView treeView;
    private TreeNode rootItem;
    ArrayList<OrgInfo> orgs = new ArrayList<>();
    /**
     * Per org id, a map read under the keys drivingCount and carCount, whose values are added to
     * that org's subtree totals.
     */
    HashMap<Integer, HashMap<String, Integer>> orgCounts = new HashMap<>();
    /**
     * Car nodes placed under each org in addOrgs; each one gets a CarNodeCheckListener there.
     */
    HashMap<Integer, ArrayList<TreeNode>> carNodesByOrg = new HashMap<>();
    /**
     * Has no default value. refreshTree iterates it, so setCarNodes must be called first.
     */
    HashMap<Integer, TreeNode> carNodes;
    ArrayList<CarLocation> cars;
    private ViewGroup container;

    public void setOrgCounts(HashMap<Integer, HashMap<String, Integer>> orgCounts) {
        this.orgCounts = orgCounts;
    }

    public void setCarNodesByOrg(HashMap<Integer, ArrayList<TreeNode>> carNodesByOrg) {
        this.carNodesByOrg = carNodesByOrg;
    }

    public void setOrgs(ArrayList<OrgInfo> orgs) {
        this.orgs = orgs;
    }

    public void setCarNodes(HashMap<Integer, TreeNode> carNodes) {
        this.carNodes = carNodes;
    }

    public void setCars(ArrayList<CarLocation> cars) {
        this.cars = cars;
    }

    /**
     * Builds the tree on the first call once the fragment is attached (onCreateView calls this
     * too); every call then marks each car node as its car's
     * isSelected says and redraws the boxes already shown.
     */
    public void refreshTree() {
        // The build step runs once. Before the fragment is attached there is no activity to build
        // views with, so the call returns and onCreateView repeats it later.
        if (treeView == null) {
            if (getActivity() == null) {
                return;
            }
            rootItem = TreeNode.root();
            HashMap<Integer, ArrayList<OrgInfo>> children = new HashMap<>();
            HashMap<Integer, OrgInfo> byId = new HashMap<>();
            // One pass groups the orgs by parentId and indexes them by orgId.
            for (OrgInfo info : orgs) {
                if (!children.containsKey(info.parentId)) {
                    children.put(info.parentId, new ArrayList<OrgInfo>());
                }
                children.get(info.parentId).add(info);
                byId.put(info.orgId, info);
            }
            // A parentId that matches no known org marks a top level. For example, orgs 1 (parent
            // 0), 2 (parent 1) and 3 (parent 0) give children {0: [1, 3], 1: [2]}. Since 0 is not
            // an org, 1 and 3 hang from the root and 2 hangs under 1.
            for (Integer parentId : children.keySet()) {
                if (!byId.containsKey(parentId)) {
                    addOrgs(rootItem, parentId, children);
                }
            }
            treeView = new AndroidTreeView(getActivity(), rootItem);
            treeView.setDefaultAnimation(false);
            treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
            treeView.setSelectionModeEnabled(true);
        }
        for (TreeNode node : carNodes.values()) {
            CarLocation car = ((StatusItem) node.getValue()).car;
            // An isSelected of 1 checks the box; any other value clears it.
            node.setSelected(car.isSelected == 1);
            // Only holders whose view already exists are redrawn here.
            if (node.getViewHolder().isInitialized()) {
                node.getViewHolder().toggleSelectionMode(true);
            }
        }
    }

    /**
     * Adds the orgs under parentId with their cars, and returns {driving, total} for the whole
     * subtree.
     */
    private int[] addOrgs(TreeNode parent, int parentId, HashMap<Integer, ArrayList<OrgInfo>> children) {
        int[] sum = new int[2];
        for (OrgInfo org : children.get(parentId)) {
            ChildNodeHolder holder = new ChildNodeHolder(getActivity());
            TreeNode orgItem = new TreeNode(new TitledItem(org.orgName, "")).setViewHolder(holder);
            parent.addChild(orgItem);
            int[] count = new int[2];
            // Children are built first, so their totals are known before this org's own counts are
            // added. For example, an org with 2 of 5 cars of its own and a child subtree with 1 of
            // 3 shows 3 driving of 8.
            if (children.containsKey(org.orgId)) {
                count = addOrgs(orgItem, org.orgId, children);
            }
            // An org with no orgCounts entry contributes only its children's totals.
            if (orgCounts.containsKey(org.orgId)) {
                count[0] += orgCounts.get(org.orgId).get("drivingCount");
                count[1] += orgCounts.get(org.orgId).get("carCount");
            }
            holder.setDrivingCount(count[0]);
            holder.setTotalCount(count[1]);
            // Car nodes are added after the recursive call, so under each org its sub-orgs come
            // before its cars.
            if (carNodesByOrg.containsKey(org.orgId)) {
                for (TreeNode carItem : carNodesByOrg.get(org.orgId)) {
                    orgItem.addChild(carItem.setClickListener(new CarNodeCheckListener(this)));
                }
            }
            sum[0] += count[0];
            sum[1] += count[1];
        }
        return sum;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        container = (ViewGroup) inflater.inflate(R.layout.fragment_browse_car, parent, false);
        // Removes the views the layout declares, so the tree view becomes the only child.
        container.removeAllViews();
        refreshTree();
        // refreshTree above has built treeView, since getActivity is set by the time onCreateView
        // runs.
        treeView.expandLevel(1);
        container.addView(treeView.getView());
        return container;
    }
}
