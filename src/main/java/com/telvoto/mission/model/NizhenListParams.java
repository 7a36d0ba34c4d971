/*
 * Request parameter holder with an action, a user and record identifiers.
 */
package com.telvoto.mission.model;

public class NizhenListParams {

    public String act;
    public String uid;
    public String learn_records_id;
    public String case_bank_id;
    public String exam_id;

}
