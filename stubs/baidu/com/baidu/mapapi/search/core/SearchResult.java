// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.core.SearchResult.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_KEYWORD, NETWORK_ERROR, KEY_ERROR }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
