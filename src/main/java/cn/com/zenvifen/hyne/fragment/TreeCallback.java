package cn.com.zenvifen.hyne.fragment;

/**
 * Receives tree node selection and check changes, keyed by car id.
 */
public interface TreeCallback {
    public void onTreeNodeSelected(int carId);
    public void onTreeNodeChecked(int carId, boolean isChecked);
}
