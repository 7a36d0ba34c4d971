/*
 * Contract for enums that carry an integer code and a message, as EnumUtil looks them up.
 */
package com.telvoto.cloudlibrary.enums;

/**
 * 枚举的编码与信息接口
 */
public interface EnumHelper {
    int getCode();

    String getMsg();
}
