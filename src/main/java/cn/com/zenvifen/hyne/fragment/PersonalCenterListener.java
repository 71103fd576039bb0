/*
 * Marker interface with no methods; the host activity must implement it to attach
 * PersonalCenterFragment.
 */
package cn.com.zenvifen.hyne.fragment;

public interface PersonalCenterListener {
}
