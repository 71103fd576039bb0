/*
 * Helper class with no state; MainApplication creates one at startup.
 */
package cn.com.zenvifen.hyne;

public class AppHelper {

    AppHelper() {
    }

}
