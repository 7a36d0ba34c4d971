/*
 * Empty FileProvider subclass; all of its behavior is inherited from FileProvider.
 */
package com.telvoto.baselibrary.permission.andPermission.util;

import androidx.core.content.FileProvider;

public class BaseFileProvider extends FileProvider  {
}
