package cn.com.zenvifen.hyne.fragment;

/**
 * Receives tree node selection and check changes, keyed by org id.
 */
public interface TreeCallback {
    public void onTreeNodeSelected(int orgId);
    public void onTreeNodeChecked(int orgId, boolean isChecked);
}
