/*
 * Contract for service phone lookups: ListInfo, whose servicePhoneNum holds the number, or text.
 */
package cn.com.zenvifen.hyne.presenter;

import cn.com.zenvifen.hyne.model.ListInfo;

/**
 * Receives service phone results as ListInfo, or error text.
 */
public interface ServicePhoneView {
    void showResult(ListInfo result);

    void showError(String msg);
}
