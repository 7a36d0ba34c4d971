/*
 * Connects the training view to TrainingFactory: each get method posts its request, parses the
 * JSON reply with fastjson into the matching model, and passes the result to the view's matching
 * train method. Only onSuccess is overridden, and getView() is read when the reply arrives, so a
 * reply that comes after destroy() finds no view.
 */
package com.telvoto.mission.view;

import com.alibaba.fastjson.JSON;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.mission.model.AccessoryModel;
import com.telvoto.mission.model.BasicInfoModel;
import com.telvoto.mission.model.CaseDiagnoseModel;
import com.telvoto.mission.model.HealthModel;

public class TrainingPresenter extends BasePresenter<TrainingContract.View> implements TrainingContract.Presenter {

    public TrainingPresenter(TrainingContract.View view) {
        // The base constructor hands this presenter to the view through setPresenter().
        super(view);
    }

    @Override
    public void getBasic(String paperid) {
        TrainingFactory.getInstance().getBasic(paperid, new CommonStringCallback() {
            @Override
            protected void onSuccess(String response) {
                try {
                    // Unlike the other three methods, only the data part of this reply reaches the
                    // view, not the whole model.
                    BasicInfoModel model = JSON.parseObject(response, BasicInfoModel.class);
                    getView().trainBasic(model.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getHealth(String paperid) {
        TrainingFactory.getInstance().getHealth(paperid, new CommonStringCallback() {
            @Override
            protected void onSuccess(String response) {
                try {
                    HealthModel model = JSON.parseObject(response, HealthModel.class);
                    getView().trainHealth(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getAccessory(String paperid, String docid) {
        // The docid value is passed through unchanged and ends up in the request under exam_id.
        TrainingFactory.getInstance().getAccessory(paperid, docid, new CommonStringCallback() {
            @Override
            protected void onSuccess(String response) {
                try {
                    AccessoryModel model = JSON.parseObject(response, AccessoryModel.class);
                    getView().trainAccessory(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getDiagnose(String paperid) {
        TrainingFactory.getInstance().getDiagnose(paperid, new CommonStringCallback() {
            @Override
            protected void onSuccess(String response) {
                try {
                    CaseDiagnoseModel model = JSON.parseObject(response, CaseDiagnoseModel.class);
                    getView().trainDiagnose(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
