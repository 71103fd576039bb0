/*
 * Callback for a car being checked or unchecked, identified by its car id.
 */
package cn.com.zenvifen.hyne.fragment;

public interface CarCheckListener {
    public void onCarChecked(int carId, boolean isChecked);
}
