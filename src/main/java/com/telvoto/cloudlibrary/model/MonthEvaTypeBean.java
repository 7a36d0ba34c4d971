/*
 * Plain holder that pairs a display name with a type string.
 */
package com.telvoto.cloudlibrary.model;

public class MonthEvaTypeBean {
    public String name;
    public String type;
}
