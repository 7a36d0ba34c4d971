/*
 * Lists sources, each carrying a fixed lowercase string value.
 */
package com.telvoto.baselibrary.enums

/**
 * 来源
 */
enum class SourceEnum(var value:String) {
    SOURCE_CCMTV("ccmtv"),SOURCE_YNT("ynt"),SOURCE_YWG("ywg"),SOURCE_CONMUNITY("conmunity")
}
