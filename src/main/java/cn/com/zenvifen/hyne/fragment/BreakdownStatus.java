/*
 * The five status choices of the breakdown list, starting with ALL.
 */
package cn.com.zenvifen.hyne.fragment;

public enum BreakdownStatus {
    ALL, WILL_HANDLE, DOING_HANDLE, DID_HANDLE, DID_REVIEW
}
