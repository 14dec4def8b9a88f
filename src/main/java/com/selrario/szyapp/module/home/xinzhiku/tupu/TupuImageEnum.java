/*
 * Pairs twelve lowercase key strings with drawable resource ids, one constant per key, readable
 * through getName and getRes.
 */
package com.selrario.szyapp.module.home.xinzhiku.tupu;

import com.selrario.szyapp.R;

public enum TupuImageEnum {


    TUPU_IMAGE_ENUM_1("industry", R.drawable.syxz_drawable_industry),//行业分析
    TUPU_IMAGE_ENUM_2("experience", R.drawable.syxz_drawable_experience),//经验案例
    TUPU_IMAGE_ENUM_3("report", R.drawable.syxz_drawable_report),//专业报告
    TUPU_IMAGE_ENUM_4("regulations", R.drawable.syxz_drawable_regulations),//法律法规
    TUPU_IMAGE_ENUM_5("template", R.drawable.syxz_drawable_template),//模板文件
    TUPU_IMAGE_ENUM_6("questions", R.drawable.syxz_drawable_questions),//热点问答
    TUPU_IMAGE_ENUM_7("document", R.drawable.syxz_drawable_document),//文档
    TUPU_IMAGE_ENUM_8("finance", R.drawable.syxz_drawable_finance),//财报
    TUPU_IMAGE_ENUM_9("financing", R.drawable.syxz_drawable_financing),//融资
    TUPU_IMAGE_ENUM_10("coolgoods", R.drawable.syxz_drawable_coolgoods),//酷品
    TUPU_IMAGE_ENUM_11("lifestyle", R.drawable.syxz_drawable_lifestyle),//生活形态
    TUPU_IMAGE_ENUM_12("news", R.drawable.syxz_drawable_news)//资讯
    ;
    /**
     * This key is separate from Enum.name(): getName() on TUPU_IMAGE_ENUM_1 returns "industry",
     * while name() returns "TUPU_IMAGE_ENUM_1".
     */
    private String name;
    private int res;
    TupuImageEnum(String name, int res) {
        this.name = name;
        this.res = res;
    }
    public String getName() {
        return name;
    }
    /**
     * Enum constants exist once per process, so setName or setRes changes the value that every
     * later user of that constant sees.
     */
    public void setName(String name) {
        this.name = name;
    }
    public int getRes() {
        return res;
    }
    public void setRes(int res) {
        this.res = res;
    }
}
