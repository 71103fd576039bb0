/*
 * Receives the outcome of a FileLinkList request: either an error message or the parsed data.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.FileLinkList;

public interface DataCallback {
    void showError(String msg);

    void showData(FileLinkList data);
}
