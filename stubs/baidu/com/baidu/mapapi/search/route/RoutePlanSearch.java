// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.route.RoutePlanSearch (only its type and
// destroy() are used; no route is planned).
package com.baidu.mapapi.search.route;

public class RoutePlanSearch {
    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void destroy() {
    }
}
