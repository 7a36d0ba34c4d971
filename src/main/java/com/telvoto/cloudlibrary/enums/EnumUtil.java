/*
 * Finds constants of an EnumHelper enum by integer code with a linear scan of getEnumConstants.
 */
package com.telvoto.cloudlibrary.enums;

/**
 * 枚举工具类
 */
public class EnumUtil {

    /**
     * Returns the first matching constant in declaration order, so with duplicate codes the
     * earlier one wins; null when no code matches.
     */
    public static <T extends EnumHelper> T findByCode(int code, Class<T> enumClass) {
        T[] enumConstants = enumClass.getEnumConstants();

        for (T enumConstant : enumConstants) {
            if (enumConstant.getCode() == code) {
                return enumConstant;
            }
        }
        return null;
    }

    /**
     * Same scan, but returns the message, or "" when no code matches.
     */
    public static <T extends EnumHelper> String findMsgByCode(int code, Class<T> enumClass) {
        T[] enumConstants = enumClass.getEnumConstants();
        for (T enumConstant : enumConstants) {
            if (enumConstant.getCode() == code) {
                return enumConstant.getMsg();
            }
        }
        return "";
    }
}
