/*
 * Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshHeader (not
 * served by any registry): the header handed to the pull callbacks. The app reads none of its
 * members.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
