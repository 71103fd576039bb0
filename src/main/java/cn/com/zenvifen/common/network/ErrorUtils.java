/*
 * Maps a throwable to one of several fixed English messages. IOException and its subclasses give
 * the no-connection text, and anything else, null included, gives the unexpected-error text.
 */
package cn.com.zenvifen.common.network;

import java.io.IOException;

public class ErrorUtils {

    private static final String ERROR_UNEXPECTED = "error" + " Unexpected";
    private static final String ERROR_BAD_REQUEST = "Erorr" + " Bad Request";
    private static final String ERROR_NO_SERVER_CONNECTION = "No Server Connection";
    private static final String ERROR_NO_NETWORK_CONNECTION = "No Connection Error";

    public static String getErrorMessage(Throwable e) {
        if (e instanceof IOException)
            return ERROR_NO_NETWORK_CONNECTION;
        else
            return ERROR_UNEXPECTED;
    }

}
