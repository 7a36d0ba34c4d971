package com.telvoto.baselibrary;

/**
 * Every field here is a static final int with a constant initializer, so the Java compiler copies
 * the value into each class that reads it. Changing a number has no effect on already compiled
 * callers until they are rebuilt too.
 */
public final class R2 {

    /**
     * Values in this class are numbered by the field names sorted as plain strings in ASCII order,
     * not by the numeric suffix. A name with suffix 2 therefore follows every name with suffix 1x
     * and comes before suffix 20. Declaration order in the source does not matter. Across all
     * groups no two fields share a value, so the ranges below stay disjoint. Keep that true if a
     * field is added by hand, or callers that branch on these values can no longer tell two fields
     * apart.
     */
    public static final class string {
        /**
         * label_dormitory_19 = 6367, label_dormitory_2 = 6368 and label_dormitory_20 = 6369. The
         * single digit suffix sits between the 19 and 20 entries, which is why this group's
         * numbers jump around when read top to bottom.
         */
        public static final int label_dormitory_2 = 6368;
        public static final int label_dormitory_3 = 6379;
        public static final int label_dormitory_4 = 6390;
        public static final int label_dormitory_5 = 6401;
        public static final int label_dormitory_6 = 6412;
        public static final int label_dormitory_7 = 6423;
        public static final int label_dormitory_8 = 6434;
        public static final int label_dormitory_9 = 6445;
        /**
         * The dormitory group covers 6361 to 6452. The lowest value shown is on suffix 13, not
         * suffix 2, because "13" sorts before "2".
         */
        public static final int label_dormitory_13 = 6361;
        public static final int label_dormitory_14 = 6362;
        public static final int label_dormitory_15 = 6363;
        public static final int label_dormitory_16 = 6364;
        public static final int label_dormitory_17 = 6365;
        public static final int label_dormitory_18 = 6366;
        public static final int label_dormitory_19 = 6367;
        public static final int label_dormitory_20 = 6369;
        public static final int label_dormitory_21 = 6370;
        public static final int label_dormitory_22 = 6371;
        public static final int label_dormitory_23 = 6372;
        public static final int label_dormitory_24 = 6373;
        public static final int label_dormitory_25 = 6374;
        public static final int label_dormitory_26 = 6375;
        public static final int label_dormitory_27 = 6376;
        public static final int label_dormitory_28 = 6377;
        public static final int label_dormitory_29 = 6378;
        public static final int label_dormitory_30 = 6380;
        public static final int label_dormitory_31 = 6381;
        public static final int label_dormitory_32 = 6382;
        public static final int label_dormitory_33 = 6383;
        public static final int label_dormitory_34 = 6384;
        public static final int label_dormitory_35 = 6385;
        public static final int label_dormitory_36 = 6386;
        public static final int label_dormitory_37 = 6387;
        public static final int label_dormitory_38 = 6388;
        public static final int label_dormitory_39 = 6389;
        public static final int label_dormitory_40 = 6391;
        public static final int label_dormitory_41 = 6392;
        public static final int label_dormitory_42 = 6393;
        public static final int label_dormitory_43 = 6394;
        public static final int label_dormitory_44 = 6395;
        public static final int label_dormitory_45 = 6396;
        public static final int label_dormitory_46 = 6397;
        public static final int label_dormitory_47 = 6398;
        public static final int label_dormitory_48 = 6399;
        public static final int label_dormitory_49 = 6400;
        public static final int label_dormitory_50 = 6402;
        public static final int label_dormitory_51 = 6403;
        public static final int label_dormitory_52 = 6404;
        public static final int label_dormitory_53 = 6405;
        public static final int label_dormitory_54 = 6406;
        public static final int label_dormitory_55 = 6407;
        public static final int label_dormitory_56 = 6408;
        public static final int label_dormitory_57 = 6409;
        public static final int label_dormitory_58 = 6410;
        public static final int label_dormitory_59 = 6411;
        public static final int label_dormitory_60 = 6413;
        public static final int label_dormitory_61 = 6414;
        public static final int label_dormitory_62 = 6415;
        public static final int label_dormitory_63 = 6416;
        public static final int label_dormitory_64 = 6417;
        public static final int label_dormitory_65 = 6418;
        public static final int label_dormitory_66 = 6419;
        public static final int label_dormitory_67 = 6420;
        public static final int label_dormitory_68 = 6421;
        public static final int label_dormitory_69 = 6422;
        public static final int label_dormitory_70 = 6424;
        public static final int label_dormitory_71 = 6425;
        public static final int label_dormitory_72 = 6426;
        public static final int label_dormitory_73 = 6427;
        public static final int label_dormitory_74 = 6428;
        public static final int label_dormitory_75 = 6429;
        public static final int label_dormitory_76 = 6430;
        public static final int label_dormitory_77 = 6431;
        public static final int label_dormitory_78 = 6432;
        public static final int label_dormitory_79 = 6433;
        public static final int label_dormitory_80 = 6435;
        public static final int label_dormitory_81 = 6436;
        public static final int label_dormitory_82 = 6437;
        public static final int label_dormitory_83 = 6438;
        public static final int label_dormitory_84 = 6439;
        public static final int label_dormitory_85 = 6440;
        public static final int label_dormitory_86 = 6441;
        public static final int label_dormitory_87 = 6442;
        public static final int label_dormitory_88 = 6443;
        public static final int label_dormitory_89 = 6444;
        public static final int label_dormitory_90 = 6446;
        public static final int label_dormitory_91 = 6447;
        public static final int label_dormitory_92 = 6448;
        public static final int label_dormitory_93 = 6449;
        public static final int label_dormitory_94 = 6450;
        public static final int label_dormitory_95 = 6451;
        public static final int label_dormitory_96 = 6452;

        /**
         * label_download takes the single value 6453. It falls between the last dormitory value,
         * 6452, and the first feedback value, 6454, because "download" sorts after "dormitory" and
         * before "feedback".
         */
        public static final int label_download = 6453;

        /**
         * The named login entries take 6661 to 6666, after every numbered login entry (6611 to
         * 6660). Digits sort before letters in ASCII.
         */
        public static final int label_login_action = 6663;
        public static final int label_login_account_hint = 6662;
        public static final int label_login_password_hint = 6665;
        public static final int label_login_forget = 6664;
        public static final int label_login_register = 6666;
        /**
         * label_login_Logout = 6661 comes before label_login_account_hint = 6662. The uppercase L
         * sorts before any lowercase letter in ASCII. Renaming this field to lowercase would move
         * its position in the order.
         */
        public static final int label_login_Logout = 6661;
        /**
         * Numbered login entries: suffix 1 = 6611, then 10 to 19 = 6612 to 6621, then 2 = 6622.
         * Suffix 5 = 6655 and 50 = 6656 sit next to each other for the same reason.
         */
        public static final int label_login_1 = 6611;
        public static final int label_login_2 = 6622;
        public static final int label_login_3 = 6633;
        public static final int label_login_4 = 6644;
        public static final int label_login_5 = 6655;
        public static final int label_login_6 = 6657;
        public static final int label_login_7 = 6658;
        public static final int label_login_8 = 6659;
        public static final int label_login_9 = 6660;
        public static final int label_login_10 = 6612;
        public static final int label_login_11 = 6613;
        public static final int label_login_12 = 6614;
        public static final int label_login_13 = 6615;
        public static final int label_login_14 = 6616;
        public static final int label_login_15 = 6617;
        public static final int label_login_16 = 6618;
        public static final int label_login_17 = 6619;
        public static final int label_login_18 = 6620;
        public static final int label_login_19 = 6621;
        public static final int label_login_20 = 6623;
        public static final int label_login_21 = 6624;
        public static final int label_login_22 = 6625;
        public static final int label_login_23 = 6626;
        public static final int label_login_24 = 6627;
        public static final int label_login_25 = 6628;
        public static final int label_login_26 = 6629;
        public static final int label_login_27 = 6630;
        public static final int label_login_28 = 6631;
        public static final int label_login_29 = 6632;
        public static final int label_login_30 = 6634;
        public static final int label_login_31 = 6635;
        public static final int label_login_32 = 6636;
        public static final int label_login_33 = 6637;
        public static final int label_login_34 = 6638;
        public static final int label_login_35 = 6639;
        public static final int label_login_36 = 6640;
        public static final int label_login_37 = 6641;
        public static final int label_login_38 = 6642;
        public static final int label_login_39= 6643;
        public static final int label_login_40= 6645;
        public static final int label_login_41= 6646;
        public static final int label_login_42= 6647;
        public static final int label_login_43= 6648;
        public static final int label_login_44= 6649;
        public static final int label_login_45= 6650;
        public static final int label_login_46= 6651;
        public static final int label_login_47= 6652;
        public static final int label_login_48= 6653;
        public static final int label_login_49= 6654;
        public static final int label_login_50= 6656;

        /**
         * The feedback group spans 6454 to 6491. label_feedback_38 = 6485 and label_feedback_4 =
         * 6486, so suffixes 30 to 38 come before suffix 4.
         */
        public static final int label_feedback_1 = 6454;
        public static final int label_feedback_2 = 6465;
        public static final int label_feedback_3 = 6476;
        public static final int label_feedback_4 = 6486;
        public static final int label_feedback_5 = 6487;
        public static final int label_feedback_6 = 6488;
        public static final int label_feedback_7 = 6489;
        public static final int label_feedback_8 = 6490;
        public static final int label_feedback_9 = 6491;
        public static final int label_feedback_10 = 6455;
        public static final int label_feedback_11 = 6456;
        public static final int label_feedback_12 = 6457;
        public static final int label_feedback_13 = 6458;
        public static final int label_feedback_14 = 6459;
        public static final int label_feedback_15 = 6460;
        public static final int label_feedback_16 = 6461;
        public static final int label_feedback_17 = 6462;
        public static final int label_feedback_18 = 6463;
        public static final int label_feedback_19 = 6464;
        public static final int label_feedback_20 = 6466;
        public static final int label_feedback_21 = 6467;
        public static final int label_feedback_22 = 6468;
        public static final int label_feedback_23 = 6469;
        public static final int label_feedback_24 = 6470;
        public static final int label_feedback_25 = 6471;
        public static final int label_feedback_26 = 6472;
        public static final int label_feedback_27 = 6473;
        public static final int label_feedback_28 = 6474;
        public static final int label_feedback_29 = 6475;
        public static final int label_feedback_30 = 6477;
        public static final int label_feedback_31 = 6478;
        public static final int label_feedback_32 = 6479;
        public static final int label_feedback_33 = 6480;
        public static final int label_feedback_34 = 6481;
        public static final int label_feedback_35 = 6482;
        public static final int label_feedback_36 = 6483;
        public static final int label_feedback_37 = 6484;
        public static final int label_feedback_38 = 6485;

        /**
         * The two follow entries take 6492 and 6493. They lie between feedback and forgetpass in
         * string order.
         */
        public static final int label_follow_1 = 6492;
        public static final int label_follow_2 = 6493;

        /**
         * The forgetpass group spans 6494 to 6505. Suffix 1 = 6494, 10 to 12 = 6495 to 6497, and 2
         * = 6498.
         */
        public static final int label_forgetpass_1 = 6494;
        public static final int label_forgetpass_2 = 6498;
        public static final int label_forgetpass_3 = 6499;
        public static final int label_forgetpass_4 = 6500;
        public static final int label_forgetpass_5 = 6501;
        public static final int label_forgetpass_6 = 6502;
        public static final int label_forgetpass_7 = 6503;
        public static final int label_forgetpass_8 = 6504;
        public static final int label_forgetpass_9 = 6505;
        public static final int label_forgetpass_10 = 6495;
        public static final int label_forgetpass_11 = 6496;
        public static final int label_forgetpass_12 = 6497;

        /**
         * The hasphone group spans 6506 to 6526. Suffix 2 = 6517, 20 = 6518, 21 = 6519 and 3 =
         * 6520. The 2x run here is short, so suffix 3 follows after only two steps.
         */
        public static final int label_hasphone_1 = 6506;
        public static final int label_hasphone_2 = 6517;
        public static final int label_hasphone_3 = 6520;
        public static final int label_hasphone_4 = 6521;
        public static final int label_hasphone_5 = 6522;
        public static final int label_hasphone_6 = 6523;
        public static final int label_hasphone_7 = 6524;
        public static final int label_hasphone_8 = 6525;
        public static final int label_hasphone_9 = 6526;
        public static final int label_hasphone_10 = 6507;
        public static final int label_hasphone_11 = 6508;
        public static final int label_hasphone_12 = 6509;
        public static final int label_hasphone_13 = 6510;
        public static final int label_hasphone_14 = 6511;
        public static final int label_hasphone_15 = 6512;
        public static final int label_hasphone_16 = 6513;
        public static final int label_hasphone_17 = 6514;
        public static final int label_hasphone_18 = 6515;
        public static final int label_hasphone_19 = 6516;
        public static final int label_hasphone_20 = 6518;
        public static final int label_hasphone_21 = 6519;

        /**
         * The images group, 6538 to 6542, comes after hospital (6527 to 6537). "hospital" sorts
         * before "images" even though it is declared further down.
         */
        public static final int label_images_1 = 6538;
        public static final int label_images_2 = 6539;
        public static final int label_images_3 = 6540;
        public static final int label_images_4 = 6541;
        public static final int label_images_5 = 6542;

        /**
         * The integral group spans 6543 to 6583. Suffix 4 = 6576 is followed by 40 and 41 (6577,
         * 6578) before suffix 5 = 6579.
         */
        public static final int label_integral_1 = 6543;
        public static final int label_integral_2 = 6554;
        public static final int label_integral_3 = 6565;
        public static final int label_integral_4 = 6576;
        public static final int label_integral_5 = 6579;
        public static final int label_integral_6 = 6580;
        public static final int label_integral_7 = 6581;
        public static final int label_integral_8 = 6582;
        public static final int label_integral_9 = 6583;
        public static final int label_integral_10 = 6544;
        public static final int label_integral_11 = 6545;
        public static final int label_integral_12 = 6546;
        public static final int label_integral_13 = 6547;
        public static final int label_integral_14 = 6548;
        public static final int label_integral_15 = 6549;
        public static final int label_integral_16 = 6550;
        public static final int label_integral_17 = 6551;
        public static final int label_integral_18 = 6552;
        public static final int label_integral_19 = 6553;
        public static final int label_integral_20 = 6555;
        public static final int label_integral_21 = 6556;
        public static final int label_integral_22 = 6557;
        public static final int label_integral_23 = 6558;
        public static final int label_integral_24 = 6559;
        public static final int label_integral_25 = 6560;
        public static final int label_integral_26 = 6561;
        public static final int label_integral_27 = 6562;
        public static final int label_integral_28 = 6563;
        public static final int label_integral_29 = 6564;
        public static final int label_integral_30 = 6566;
        public static final int label_integral_31 = 6567;
        public static final int label_integral_32 = 6568;
        public static final int label_integral_33 = 6569;
        public static final int label_integral_34 = 6570;
        public static final int label_integral_35 = 6571;
        public static final int label_integral_36 = 6572;
        public static final int label_integral_37 = 6573;
        public static final int label_integral_38 = 6574;
        public static final int label_integral_39 = 6575;
        public static final int label_integral_40 = 6577;
        public static final int label_integral_41 = 6578;

        /**
         * The learn_note_from_teachere group spans 6584 to 6610, directly before the numbered
         * login entries at 6611. Keep the field name spelled as it is: a different spelling
         * changes where it sorts.
         */
        public static final int label_learn_note_from_teachere_1 = 6584;
        public static final int label_learn_note_from_teachere_2 = 6595;
        public static final int label_learn_note_from_teachere_3 = 6604;
        public static final int label_learn_note_from_teachere_4 = 6605;
        public static final int label_learn_note_from_teachere_5 = 6606;
        public static final int label_learn_note_from_teachere_6 = 6607;
        public static final int label_learn_note_from_teachere_7 = 6608;
        public static final int label_learn_note_from_teachere_8 = 6609;
        public static final int label_learn_note_from_teachere_9 = 6610;
        public static final int label_learn_note_from_teachere_10 = 6585;
        public static final int label_learn_note_from_teachere_11 = 6586;
        public static final int label_learn_note_from_teachere_12 = 6587;
        public static final int label_learn_note_from_teachere_13 = 6588;
        public static final int label_learn_note_from_teachere_14 = 6589;
        public static final int label_learn_note_from_teachere_15 = 6590;
        public static final int label_learn_note_from_teachere_16 = 6591;
        public static final int label_learn_note_from_teachere_17 = 6592;
        public static final int label_learn_note_from_teachere_18 = 6593;
        public static final int label_learn_note_from_teachere_19 = 6594;
        public static final int label_learn_note_from_teachere_20 = 6596;
        public static final int label_learn_note_from_teachere_21 = 6597;
        public static final int label_learn_note_from_teachere_22 = 6598;
        public static final int label_learn_note_from_teachere_23 = 6599;
        public static final int label_learn_note_from_teachere_24 = 6600;
        public static final int label_learn_note_from_teachere_25 = 6601;
        public static final int label_learn_note_from_teachere_26 = 6602;
        public static final int label_learn_note_from_teachere_27 = 6603;

        /**
         * The hospital group spans 6527 to 6537. Suffix 1 = 6527, 10 = 6528, 11 = 6529 and 2 =
         * 6530.
         */
        public static final int label_hospital_1 = 6527;
        public static final int label_hospital_2 = 6530;
        public static final int label_hospital_3 = 6531;
        public static final int label_hospital_4 = 6532;
        public static final int label_hospital_5 = 6533;
        public static final int label_hospital_6 = 6534;
        public static final int label_hospital_7 = 6535;
        public static final int label_hospital_8 = 6536;
        public static final int label_hospital_9 = 6537;
        public static final int label_hospital_10 = 6528;
        public static final int label_hospital_11 = 6529;

        /**
         * The medical_record group spans 6781 to 6824 and comes after the whole
         * medical_examination group, because "medical_r" sorts after "medical_e". Suffix 4 = 6814
         * is followed by 40 to 49 = 6815 to 6824.
         */
        public static final int label_medical_record_1 = 6781;
        public static final int label_medical_record_2 = 6792;
        public static final int label_medical_record_3 = 6803;
        public static final int label_medical_record_4 = 6814;
        public static final int label_medical_record_10 = 6782;
        public static final int label_medical_record_11 = 6783;
        public static final int label_medical_record_12 = 6784;
        public static final int label_medical_record_13 = 6785;
        public static final int label_medical_record_14 = 6786;
        public static final int label_medical_record_15 = 6787;
        public static final int label_medical_record_16 = 6788;
        public static final int label_medical_record_17 = 6789;
        public static final int label_medical_record_18 = 6790;
        public static final int label_medical_record_19 = 6791;
        public static final int label_medical_record_20 = 6793;
        public static final int label_medical_record_21 = 6794;
        public static final int label_medical_record_22 = 6795;
        public static final int label_medical_record_23 = 6796;
        public static final int label_medical_record_24 = 6797;
        public static final int label_medical_record_25 = 6798;
        public static final int label_medical_record_26 = 6799;
        public static final int label_medical_record_27 = 6800;
        public static final int label_medical_record_28 = 6801;
        public static final int label_medical_record_29 = 6802;
        public static final int label_medical_record_30 = 6804;
        public static final int label_medical_record_31 = 6805;
        public static final int label_medical_record_32 = 6806;
        public static final int label_medical_record_33 = 6807;
        public static final int label_medical_record_34 = 6808;
        public static final int label_medical_record_35 = 6809;
        public static final int label_medical_record_36 = 6810;
        public static final int label_medical_record_37 = 6811;
        public static final int label_medical_record_38 = 6812;
        public static final int label_medical_record_39 = 6813;
        public static final int label_medical_record_40 = 6815;
        public static final int label_medical_record_41 = 6816;
        public static final int label_medical_record_42 = 6817;
        public static final int label_medical_record_43 = 6818;
        public static final int label_medical_record_44 = 6819;
        public static final int label_medical_record_45 = 6820;
        public static final int label_medical_record_46 = 6821;
        public static final int label_medical_record_47 = 6822;
        public static final int label_medical_record_48 = 6823;
        public static final int label_medical_record_49 = 6824;

        /**
         * The medical_examination group spans 6667 to 6780, starting right after the last login
         * value, 6666. Three digit suffixes make the order less obvious, as the entries below
         * show.
         */
        public static final int label_medical_examination_1 = 6667;
        public static final int label_medical_examination_2 = 6691;
        public static final int label_medical_examination_3 = 6701;
        public static final int label_medical_examination_4 = 6712;
        public static final int label_medical_examination_5 = 6723;
        public static final int label_medical_examination_6 = 6734;
        public static final int label_medical_examination_7 = 6745;
        public static final int label_medical_examination_8 = 6756;
        public static final int label_medical_examination_9 = 6767;
        public static final int label_medical_examination_10 = 6668;
        /**
         * label_medical_examination_11 = 6679 is eleven steps past label_medical_examination_10 =
         * 6668. The ten entries with suffixes 100 to 109 sort between them.
         */
        public static final int label_medical_examination_11 = 6679;
        public static final int label_medical_examination_12 = 6683;
        public static final int label_medical_examination_13 = 6684;
        public static final int label_medical_examination_14 = 6685;
        public static final int label_medical_examination_15 = 6686;
        public static final int label_medical_examination_16 = 6687;
        public static final int label_medical_examination_17 = 6688;
        public static final int label_medical_examination_18 = 6689;
        public static final int label_medical_examination_19 = 6690;
        public static final int label_medical_examination_20 = 6692;
        public static final int label_medical_examination_21 = 6693;
        public static final int label_medical_examination_22 = 6694;
        public static final int label_medical_examination_23 = 6695;
        public static final int label_medical_examination_24 = 6696;
        public static final int label_medical_examination_25 = 6697;
        public static final int label_medical_examination_26 = 6698;
        public static final int label_medical_examination_27 = 6699;
        /**
         * Suffix 29 = 6700 follows suffix 27 = 6699 directly, and suffix 3 = 6701 comes next. Any
         * field added between 27 and 29 would shift every later value in this group by one.
         */
        public static final int label_medical_examination_29 = 6700;
        public static final int label_medical_examination_30 = 6702;
        public static final int label_medical_examination_31 = 6703;
        public static final int label_medical_examination_32 = 6704;
        public static final int label_medical_examination_33 = 6705;
        public static final int label_medical_examination_34 = 6706;
        public static final int label_medical_examination_35 = 6707;
        public static final int label_medical_examination_36 = 6708;
        public static final int label_medical_examination_37 = 6709;
        public static final int label_medical_examination_38 = 6710;
        public static final int label_medical_examination_39 = 6711;
        public static final int label_medical_examination_40 = 6713;
        public static final int label_medical_examination_41 = 6714;
        public static final int label_medical_examination_42 = 6715;
        public static final int label_medical_examination_43 = 6716;
        public static final int label_medical_examination_44 = 6717;
        public static final int label_medical_examination_45 = 6718;
        public static final int label_medical_examination_46 = 6719;
        public static final int label_medical_examination_47 = 6720;
        public static final int label_medical_examination_48 = 6721;
        public static final int label_medical_examination_49 = 6722;
        public static final int label_medical_examination_50 = 6724;
        public static final int label_medical_examination_51 = 6725;
        public static final int label_medical_examination_52 = 6726;
        public static final int label_medical_examination_53 = 6727;
        public static final int label_medical_examination_54 = 6728;
        public static final int label_medical_examination_55 = 6729;
        public static final int label_medical_examination_56 = 6730;
        public static final int label_medical_examination_57 = 6731;
        public static final int label_medical_examination_58 = 6732;
        public static final int label_medical_examination_59 = 6733;
        public static final int label_medical_examination_60 = 6735;
        public static final int label_medical_examination_61 = 6736;
        public static final int label_medical_examination_62 = 6737;
        public static final int label_medical_examination_63 = 6738;
        public static final int label_medical_examination_64 = 6739;
        public static final int label_medical_examination_65 = 6740;
        public static final int label_medical_examination_66 = 6741;
        public static final int label_medical_examination_67 = 6742;
        public static final int label_medical_examination_68 = 6743;
        public static final int label_medical_examination_69 = 6744;
        public static final int label_medical_examination_70 = 6746;
        public static final int label_medical_examination_71 = 6747;
        public static final int label_medical_examination_72 = 6748;
        public static final int label_medical_examination_73 = 6749;
        public static final int label_medical_examination_74 = 6750;
        public static final int label_medical_examination_75 = 6751;
        public static final int label_medical_examination_76 = 6752;
        public static final int label_medical_examination_77 = 6753;
        public static final int label_medical_examination_78 = 6754;
        public static final int label_medical_examination_79 = 6755;
        public static final int label_medical_examination_80 = 6757;
        public static final int label_medical_examination_81 = 6758;
        public static final int label_medical_examination_82 = 6759;
        public static final int label_medical_examination_83 = 6760;
        public static final int label_medical_examination_84 = 6761;
        public static final int label_medical_examination_85 = 6762;
        public static final int label_medical_examination_86 = 6763;
        public static final int label_medical_examination_87 = 6764;
        public static final int label_medical_examination_88 = 6765;
        public static final int label_medical_examination_89 = 6766;
        public static final int label_medical_examination_90 = 6768;
        public static final int label_medical_examination_91 = 6769;
        public static final int label_medical_examination_92 = 6770;
        public static final int label_medical_examination_93 = 6771;
        public static final int label_medical_examination_94 = 6772;
        public static final int label_medical_examination_95 = 6773;
        public static final int label_medical_examination_96 = 6774;
        public static final int label_medical_examination_97 = 6775;
        public static final int label_medical_examination_98 = 6776;
        public static final int label_medical_examination_99 = 6777;
        /**
         * Suffixes 100 to 109 take 6669 to 6678. They sit between suffix 10 (6668) and suffix 11
         * (6679).
         */
        public static final int label_medical_examination_100 = 6669;
        public static final int label_medical_examination_101 = 6670;
        public static final int label_medical_examination_102 = 6671;
        public static final int label_medical_examination_103 = 6672;
        public static final int label_medical_examination_104 = 6673;
        public static final int label_medical_examination_105 = 6674;
        public static final int label_medical_examination_106 = 6675;
        public static final int label_medical_examination_107 = 6676;
        public static final int label_medical_examination_108 = 6677;
        public static final int label_medical_examination_109 = 6678;
        /**
         * Suffixes 110 to 112 take 6680 to 6682. They sit between suffix 11 (6679) and suffix 12
         * (6683).
         */
        public static final int label_medical_examination_110 = 6680;
        public static final int label_medical_examination_111 = 6681;
        public static final int label_medical_examination_112 = 6682;
        /**
         * The three named entries take 6778 to 6780, after the highest numbered one, suffix 99 =
         * 6777. "completed", "have_in_hand" and "not_yet_begun" start with lowercase letters,
         * which sort after digits.
         */
        public static final int label_medical_examination_completed = 6778;
        public static final int label_medical_examination_have_in_hand = 6779;
        public static final int label_medical_examination_not_yet_begun = 6780;
    }
}
