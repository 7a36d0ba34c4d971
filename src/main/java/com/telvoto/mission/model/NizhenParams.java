/*
 * Request parameter holder for saving a nizhen entry; here is_from is an int, while NizhenModel
 * holds it as a string.
 */
package com.telvoto.mission.model;

public class NizhenParams {

    public String act;
    public String uid;
    public String nizhen_id;
    public String learn_records_id;
    public String name;
    public String illness_description;
    public String case_bank_id;
    public int is_from;
    public String exam_id;
    public String type;

}
