/*
 * Stand-in for com.baidu.mapapi.search.core.SearchResult of the Baidu map SDK (not served): the
 * base of all search results, with the error state of the search.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR,
        AMBIGUOUS_ROURE_ADDR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
