/*
 * Pairs a training view that receives four parsed results (basic info, health, accessory,
 * diagnose) with a presenter whose get methods request each one by paper id; each get is answered
 * through its matching train method.
 */
package com.telvoto.mission.view;

import com.telvoto.mission.model.AccessoryModel;
import com.telvoto.mission.model.BasicInfoModel;
import com.telvoto.mission.model.CaseDiagnoseModel;
import com.telvoto.mission.model.HealthModel;

public interface TrainingContract {

    interface View extends BaseContract.View<Presenter> {

        void trainBasic(BasicInfoModel.Data data);

        void trainHealth(HealthModel model);

        void trainAccessory(AccessoryModel model);

        void trainDiagnose(CaseDiagnoseModel model);
    }

    interface Presenter extends BaseContract.Presenter {

        void getBasic(String paperid);

        void getHealth(String paperid);

        void getAccessory(String paperid, String docid);

        void getDiagnose(String paperid);
    }

}
