// Stand-in for AliPlayer SDK 5.x (com.aliyun.player.bean.ErrorCode): the error kinds that the
// stand-in player and downloader report.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN,
    /** The source has no url or vid. */
    ERROR_DATASOURCE_EMPTY,
    /** A call came in a state that does not allow it (no source, no track selected, …). */
    ERROR_INVALID_STATE,
    /** The downloader could not write its file. */
    ERROR_DOWNLOAD_WRITE
}
