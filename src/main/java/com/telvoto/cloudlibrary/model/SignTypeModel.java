/*
 * Plain string holder for one sign-in type entry.
 */
package com.telvoto.cloudlibrary.model;

public class SignTypeModel {
    public String log_name;
    public String type_id;
    public String type_name;
    public String log_url;
}
