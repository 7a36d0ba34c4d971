/*
 * Holds a sectioned record as a tree of public fields with no behaviour. The outer class owns one
 * instance of each of its 22 static nested section classes, and each of those sections starts with
 * the same three cat_ fields followed by its own String entries. Callers read and write the fields
 * directly, for example detail.fubu.fubu_ganzang, so the field names and types are the whole
 * contract. Two sections go deeper: xinzang holds a heart_kouzhen object with a list of FourBean
 * rows, and fujian holds a list of FilesBean entries. Every class in the tree implements
 * Serializable, so the whole graph can go through standard Java serialization.
 */
package com.telvoto.baselibrary.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No class here declares serialVersionUID, so Java derives one from each class's structure.
 * Adding, removing or retyping a field changes that value, and bytes written before the change
 * then fail to deserialize with InvalidClassException. The nested classes are static, so they hold
 * no hidden reference to an outer instance and can be created and serialized on their own.
 */
public class RecordBookDetailBean implements Serializable {

    /**
     * Each of these 22 section fields is created eagerly, so on a new instance a chain like
     * detail.xinzang.heart_kouzhen.four never meets a null object. Only the String fields inside
     * the sections start as null. Assigning null to a section field, or deserializing data that
     * held one, removes that guarantee.
     */
    public HuanzheInfoBean huanzhe_info = new HuanzheInfoBean();
    public BingliInfoBean bingli_info = new BingliInfoBean();
    public BingshiInfoBean bingshi_info = new BingshiInfoBean();
    public WangwenWenqieBean wangwen_wenqie = new WangwenWenqieBean();
    public ShengmingTizhengBean shengming_tizheng = new ShengmingTizhengBean();
    public YibanQingkuangBean yiban_qingkuang = new YibanQingkuangBean();
    public PifuLinbaBean pifu_linba = new PifuLinbaBean();
    public JingbuBean jingbu = new JingbuBean();
    public XiongbuBean xiongbu = new XiongbuBean();
    public FeizangBean feizang = new FeizangBean();
    public XinzangBean xinzang = new XinzangBean();
    public XueguanBean xueguan = new XueguanBean();
    public FubuBean fubu = new FubuBean();
    public JizhusizhiBean jizhusizhi = new JizhusizhiBean();
    public ZhicangShengzhiBean zhicang_shengzhi = new ZhicangShengzhiBean();
    public ShenjingSystemBean shenjing_system = new ShenjingSystemBean();
    public ZhuankeQingkuangBean zhuanke_qingkuang = new ZhuankeQingkuangBean();
    public FuzhuJianchaBean fuzhu_jiancha = new FuzhuJianchaBean();
    public ChubuZhenduanBean chubu_zhenduan = new ChubuZhenduanBean();
    public BingliFenxiBean bingli_fenxi = new BingliFenxiBean();
    public FujianBean fujian = new FujianBean();
    public PingyuBean pingyu = new PingyuBean();

    /**
     * Like each of the 22 section classes, opens with cat_flg, cat_name and cat_zh_name, Strings
     * with no initializer. These and the entries after them are null until assigned, so per-field
     * null checks are still needed even though the section object itself exists. is_married is a
     * String too, so checks on it compare text, not a boolean.
     */
    public static class HuanzheInfoBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String name; //姓名
        public String age; //年龄
        public String sex; //性别
        public String nation; //民族
        public String birth_place; //籍贯
        public String profession; //职业
        public String address; //住址
        public String work_place; //工作单位
        public String is_married; //是否已婚
    }

    public static class BingliInfoBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String presenter; //陈述者
        public String record_time; //记录时间
        public String into_hos_time; //入院时间
        public String into_ks_time; //入科时间
        /**
         * Unlike its neighbours, starts as an empty string instead of null, so
         * onset_throttle.length() or isEmpty() works on a fresh instance, while the same call on
         * chief_complaint would throw NullPointerException.
         */
        public String onset_throttle = "";
        public String chief_complaint; //主诉
    }

    public static class BingshiInfoBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String xianbing_history; //现病史
        public String jiwang_history; //既往史
        public String guomin_history; //过敏史
        public String hunyu_history; //婚育史
        public String personal_history; //个人史
        public String family_history; //家族史
    }

    public static class WangwenWenqieBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String wang_zhen; //望诊
        public String wen_zhen; //闻诊
        public String she_mai_xiang; //舌脉象
        public String qie_zhen; //切诊
    }

    public static class ShengmingTizhengBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String T;
        public String P;
        public String R;
        public String BP;
    }

    public static class YibanQingkuangBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String general_situation; //一般情况
    }

    public static class PifuLinbaBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String skin_nianmo; //皮肤黏膜
        public String head_organs; //头部及其器官
        public String head; //（头）
        public String ear; //（耳）
        public String nose; //（鼻）
        public String eye; //（眼）
        public String kouqiang; //（口腔）
        public String linbajie; //（淋巴结）
    }

    public static class JingbuBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String neck; //颈部
    }

    public static class XiongbuBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String thorax_breast; //胸部
    }

    public static class FeizangBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String lungs_shizhen; //（视诊）
        public String lungs_chuzhen; //（触诊）
        public String lungs_tingzhen; //（听诊）
        public String lungs_kouzhen; //（叩诊）
    }

    public static class XinzangBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String heart_shizhen; //（视诊）
        public String heart_chuzhen; //（触诊）
        public String heart_tingzhen; //（听诊）
        /**
         * The only object-typed field among the section classes apart from fujian.files. It is
         * created along with the section, so a new XinzangBean already has a heart_kouzhen whose
         * one is "" and whose four list is empty.
         */
        public HeartKouzhenBean heart_kouzhen = new HeartKouzhenBean();

        public static class HeartKouzhenBean implements Serializable {
            public String one = "";
            /**
             * Starts as an empty ArrayList, so rows can be appended with four.add(new FourBean())
             * without creating the list first. The public field exposes that same list, so changes
             * made through it alter this record directly.
             */
            public List<FourBean> four = new ArrayList<>();

            /**
             * All three columns default to "", so a row added with new FourBean() has no null
             * column; for example, right + leigu + left on such a row yields an empty string
             * rather than "nullnullnull".
             */
            public static class FourBean implements Serializable {
                public String right = ""; //右
                public String leigu = "";
                public String left = ""; //左
            }
        }
    }

    public static class XueguanBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String blood_shizhen; //（视诊）
        public String blood_chuzhen; //（触诊）
        public String blood_tingzhen; //（听诊）
    }

    public static class FubuBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String fubu_dannang; //（胆囊）
        public String fubu_pizang; //（脾脏）
        public String fubu_senzang; //（肾脏）
        public String fubu_shuniaoguan; //（输尿管）
        public String fubu_kouzhen; //（叩诊）
        public String fubu_chuzhen; //（触诊）
        public String fubu_shizhen; //（视诊）
        public String fubu_tingzhen; //（听诊）
        public String fubu_ganzang; //（肝脏）
    }

    public static class JizhusizhiBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String jizhu_sizhi; //脊柱四肢
    }

    public static class ZhicangShengzhiBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String external_genitalia; //外生殖器
        public String anus_rectum; //直肠肛门
    }

    public static class ShenjingSystemBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String nao_nerves; //颅脑神经
        public String motor_function; //运动功能
        public String sensory_function; //感觉功能
        public String nerve_reflex; //神经反射
    }

    public static class ZhuankeQingkuangBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String specialist_situation; //专科情况
    }

    public static class FuzhuJianchaBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String fuzhu_check; //辅助检查
    }

    public static class ChubuZhenduanBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String zhongyi_zhenduan; //中医诊断
        public String xiyi_zhenduan; //西医诊断
    }

    public static class BingliFenxiBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String zhongyi_yiju; //中医辨证依据
        public String xiyi_yiju; //西医诊断依据
        public String zhenliao_plan; //诊疗计划
        public String jianbie_zhenduan; //鉴别诊断
    }

    public static class FujianBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        public String other_content; //内容
        /**
         * Starts as an empty ArrayList, so looping over a fresh FujianBean's files runs zero times
         * instead of throwing. ArrayList is Serializable, so the list and its FilesBean entries
         * are written out with the record.
         */
        public List<FilesBean> files = new ArrayList<>();

        /**
         * progress is a primitive int and reads 0 until set, while url, url_name and save_url
         * start null. Since FilesBean is Serializable, whatever progress holds is written out
         * along with the other three fields.
         */
        public static class FilesBean implements Serializable {
            public int progress;
            public String url; //网络地址
            public String url_name; //网络地址文件名
            public String save_url;
        }
    }

    public static class PingyuBean implements Serializable {
        public String cat_flg; //分类id
        public String cat_name; //分类名称
        public String cat_zh_name; //分类中文名
        /**
         * is_comment is a String, not a boolean, so checks on it compare text, and null means it
         * was never assigned.
         */
        public String is_comment; //是否已评论
        public String comment; //评语
        public String comment_realname; //评语人的真实姓名
    }
}
