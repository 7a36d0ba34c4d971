/*
 * Plain string holder for a date entry with its week and selection flag.
 */
package com.telvoto.cloudlibrary.model;

public class DateModel {
    public String week;
    public String date_name;
    public String date;
    public String selected;
}
