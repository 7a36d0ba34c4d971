/*
 * Response shape: a message, a code, and data holding a count and a list of
 * CaseListModel.Data.Model entries.
 */
package com.telvoto.mission.model;

import java.util.List;

public class NewMissionListBean {

    public String msg;
    public Integer code;
    public Data data;

    public static class Data {

        public Integer count;
        public List<CaseListModel.Data.Model> data;


    }
}
