/*
 * The request codes with which the record-book screens open the text input for each section of an
 * admission record, one distinct code per section.
 */
package com.telvoto.baselibrary.enums;

public enum RecordbookRequestEnum {
    CHIEF_COMPLAINT(1001),
    XIANBING_HISTORY(1002),
    JIWANG_HISTORY(1003),
    PERSONAL_HISTORY(1004),
    HUNYU_HISTORY(1005),
    FAMILY_HISTORY(1006),
    GUOMIN_HISTORY(1007),
    WANG_ZHEN(1008),
    WEN_ZHEN(1009),
    QIE_ZHEN(1010),
    SHE_MAI_XIANG(1011),
    GENERAL_SITUATION(1012),
    SKIN_NIANMO(1013),
    LINBAJIE(1014),
    HEAD_ORGANS(1015),
    HEAD(1016),
    EYES(1017),
    NOSE(1018),
    KOUQIANG(1019),
    NECK(1020),
    THORAX_BREAST(1021),
    LUNGS_SHIZHEN(1022),
    LUNGS_CHUZHEN(1023),
    LUNGS_KOUZHEN(1024),
    LUNGS_TINGZHEN(1025),
    HEART_SHIZHEN(1026),
    HEART_CHUZHEN(1027),
    HEART_TINGZHEN(1028),
    BLOOD_SHIZHEN(1029),
    BLOOD_CHUZHEN(1030),
    BLOOD_TINGZHEN(1031),
    FUBU_SHIZHEN(1032),
    FUBU_CHUZHEN(1033),
    FUBU_KOUZHEN(1034),
    FUBU_TINGZHEN(1035),
    FUBU_GANZANG(1036),
    FUBU_DANNANG(1037),
    FUBU_PIZANG(1038),
    FUBU_SHENZANG(1039),
    FUBU_SHUNIAOGUAN(1040),
    ANUS_RECTUM(1041),
    EXTERNAL_GENITALIA(1042),
    JIZHU_SIZHI(1043),
    NAO_NERVES(1044),
    MOTOR_FUNCTION(1045),
    SENSORY_FUNCTION(1046),
    NERVE_REFLEX(1047),
    SPECIALIST_SITUATION(1048),
    FUZHU_CHECK(1049),
    XIYI_ZHENDUAN(1050),
    ZHONGYI_ZHENDUAN(1051);

    public final int requestCode;

    RecordbookRequestEnum(int requestCode) {
        this.requestCode = requestCode;
    }
}
