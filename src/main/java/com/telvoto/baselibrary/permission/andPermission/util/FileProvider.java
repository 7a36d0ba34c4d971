/*
 * The provider that shares the app's files under the authority "<package>.file.path.share";
 * getUriForFile is the one of androidx's FileProvider.
 */
package com.telvoto.baselibrary.permission.andPermission.util;

public class FileProvider extends BaseFileProvider {
}
