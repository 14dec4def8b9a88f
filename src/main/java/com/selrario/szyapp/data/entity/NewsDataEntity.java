/*
 * Models a feed response and its list rows, in the shape Gson expects when it parses JSON into
 * these classes by field name or by the key a @SerializedName annotation gives. NewsDataEntity
 * holds a header tag, a contributor list, an extra holder and the row list. Each ListBean row is
 * filled either by Gson or by one of its static create methods. Each create method sets a type
 * string and one payload field. getItemType turns that type string into an int view type, and for
 * article rows it also looks at the image, for ad rows at the flowAd fields. The create methods
 * and the is* predicates must use the same exact type strings, because a string that matches no
 * predicate sends the row to the TYPE_ARTICLE fallback. The many small nested classes are payload
 * holders; apart from a toString, a click helper and a constructor, they add nothing beyond
 * accessors.
 */
package com.selrario.szyapp.data.entity;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.MenuModel;
import com.selrario.szyapp.data.XinzhikuCategoryEntity;
import com.selrario.szyapp.data.model.ad.KedaAd;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;
import com.selrario.szyapp.module.home.news.ChannelNavgation;
import com.selrario.szyapp.util.PageJumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level response object. Gson reads the JSON keys "tag", "contributor", "extra" and "list"
 * into its four fields, and any key that is absent leaves its field null. Each getter returns the
 * stored reference itself, so callers that change a returned list also change this object.
 */
public class NewsDataEntity {

    /**
     * 顶部的标签的实体类
     */
    @SerializedName("tag")
    private AtalasRvHeaderDataTag dataTag;

    /**
     * Gson fills this from the JSON key "contributor" rather than from the field name. If the key
     * is missing the list stays null, so check for null before iterating.
     */
    @SerializedName(value = "contributor")
    private List<String> contributorDatas;

    /**
     * Holds the minKey and maxKey strings from the "extra" object. It is null when the response
     * has no "extra" key.
     */
    private ExtraBean extra;
    /**
     * The feed rows, filled from the "list" key. Gson reads each row's "type" string into
     * ListBean.type, and getItemType later decides the row's view type from that string alone.
     */
    private List<ListBean> list;

    public AtalasRvHeaderDataTag getDataTag() {
        return dataTag;
    }

    public void setDataTag(AtalasRvHeaderDataTag dataTag) {
        this.dataTag = dataTag;
    }

    public List<String> getContributorDatas() {
        return contributorDatas;
    }

    public void setContributorDatas(List<String> contributorDatas) {
        this.contributorDatas = contributorDatas;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Plain holder for the "tag" object. Gson matches its four fields by their exact names, so
     * renaming any of them stops that value from being parsed.
     */
    public static class AtalasRvHeaderDataTag {

        private String id;//标签的id
        private String tag_name;//标签的名称
        private String tag_brief;//标签的简介
        private String channel_name;//频道名字

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public String getTag_brief() {
            return tag_brief;
        }

        public void setTag_brief(String tag_brief) {
            this.tag_brief = tag_brief;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }
    }

    /**
     * Account info attached to a row through ListBean.mp_info. is_follow and is_auth are kept as
     * strings, so callers compare text values rather than booleans.
     */
    public static class MpInfo {

        private String mp_id;
        private String mp_name;
        private String mp_logo;
        private String brief;
        private String is_follow;
        private String is_auth;
        /**
         * The field name slogn must match the JSON key exactly, because Gson maps unannotated
         * fields by name; the same holds for every unannotated field in this document.
         */
        private String slogn;

        public String getSlogn() {
            return slogn;
        }

        public void setSlogn(String slogn) {
            this.slogn = slogn;
        }

        public String getMp_id() {
            return mp_id;
        }

        public void setMp_id(String mp_id) {
            this.mp_id = mp_id;
        }

        public String getMp_name() {
            return mp_name;
        }

        public void setMp_name(String mp_name) {
            this.mp_name = mp_name;
        }

        public String getMp_logo() {
            return mp_logo;
        }

        public void setMp_logo(String mp_logo) {
            this.mp_logo = mp_logo;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(String is_auth) {
            this.is_auth = is_auth;
        }
    }

    /**
     * One list row. The type string decides both which payload field is meaningful and what
     * getItemType returns. The row implements MultiItemEntity, so a multi-type adapter can ask
     * each row for its view type. It implements IData<T> to expose the generic data payload, which
     * only the article and course create methods set. Those methods build a raw ListBean, so the
     * payload's type is not checked at compile time.
     */
    public static class ListBean<T> implements MultiItemEntity, IData<T> {

        /**
         * Makes a "menu" row, which getItemType maps to TYPE_MENU (15). The models list is stored
         * as given, null included.
         */
        public static ListBean createMenuItem(List<MenuModel> models) {
            ListBean bean = new ListBean();
            bean.setType("menu");
            bean.setMenuDatas(models);
            return bean;
        }

        /**
         * Makes an "article" row. getItemType returns TYPE_ARTICLE (1) when the model's image is
         * non-empty and TYPE_NO_IMG (0) when it is empty. A null model fails the instanceof check,
         * so that row falls through every branch and also ends at TYPE_ARTICLE.
         */
        public static ListBean createArticleItem(ArticleModel model) {
            ListBean bean = new ListBean();
            bean.setType("article");
            bean.setData(model);
            return bean;
        }

        /**
         * Makes a "course" row, which maps to TYPE_COURSE (8). The overload that takes isMore and
         * a CourseData list makes a "recommendCourse" row instead, which maps to TYPE_RECOMEND
         * (14).
         */
        public static ListBean createCourseItem(CourseModel model) {
            ListBean bean = new ListBean();
            bean.setType("course");
            bean.setData(model);
            return bean;
        }

        /**
         * Makes a "xinZhiTopic" row, which maps to TYPE_XINZHI_TOPIC (22).
         */
        public static ListBean createXinZhiTopicItem(List<XinZhiTopicData> topicDatas) {
            ListBean bean = new ListBean();
            bean.setType("xinZhiTopic");
            bean.setXinZhiTopicDatas(topicDatas);
            return bean;
        }

        /**
         * Makes a "xinZhiSubLib" row, which maps to TYPE_XINZHI_SUB_LIB (23). getItemType tests
         * for sub-lib before topic, but the two strings differ, so that order never changes the
         * result.
         */
        public static ListBean createXinZhiSubLib(List<XinZhiSubLibData> libDatas) {
            ListBean bean = new ListBean();
            bean.setType("xinZhiSubLib");
            bean.setXinZhiSubLibDatas(libDatas);
            return bean;
        }

        /**
         * Makes a "yetaiBanner" row, which maps to TYPE_YETAI_BANNER (7). It writes the same
         * yetaiDatas field as createYetaiItem, so the type string is the only thing that tells the
         * two rows apart.
         */
        public static ListBean createYetaiBannerItem(String isMore, List<YeTaiData> yeTaiDatas) {
            ListBean bean = new ListBean();
            bean.setType("yetaiBanner");
            bean.setIsMore(isMore);
            bean.setYetaiDatas(yeTaiDatas);
            return bean;
        }

        /**
         * Makes a "yetai" row, which maps to TYPE_YETAI (6). isMore is stored unchanged.
         */
        public static ListBean createYetaiItem(String isMore, List<YeTaiData> yeTaiDatas) {
            ListBean bean = new ListBean();
            bean.setType("yetai");
            bean.setIsMore(isMore);
            bean.setYetaiDatas(yeTaiDatas);
            return bean;
        }

        /**
         * Makes a row with type "topic" that carries SpecialData. getItemType returns
         * TYPE_RECOMEND (14) for it, the same value it returns for ten other section types, so
         * only isTopic() and the related predicates can tell these rows apart.
         */
        public static ListBean createSpecialItem(String isMore, List<SpecialData> specialDatas) {
            ListBean bean = new ListBean();
            bean.setType("topic");
            bean.setIsMore(isMore);
            bean.setSpecialDatas(specialDatas);
            return bean;
        }

        /**
         * Makes a "recommendCourse" row that carries CourseData, which maps to TYPE_RECOMEND (14).
         */
        public static ListBean createCourseItem(String isMore, List<CourseData> courseDatas) {
            ListBean bean = new ListBean();
            bean.setType("recommendCourse");
            bean.setIsMore(isMore);
            bean.setCourseDatas(courseDatas);
            return bean;
        }

        /**
         * The string "hotAtalsTag" must match the one in isHotAtalsTag exactly. If only one of the
         * two is changed, these rows stop matching and fall back to TYPE_ARTICLE.
         */
        public static ListBean createHotAtalasItem(String isMore, List<HotAtalasData> hotAtalasDatas) {
            ListBean bean = new ListBean();
            bean.setType("hotAtalsTag");
            bean.setIsMore(isMore);
            bean.setHotAtalasDatas(hotAtalasDatas);
            return bean;
        }

        /**
         * Turns each Entry into a ProductData, copying only title, target_type and target, so id,
         * thumb, brief and imp_tk stay null. The output keeps the input order: two entries give
         * two products. A null list gives null productDatas, while an empty list gives an empty
         * list. The row has type "recommendProduct" and maps to TYPE_RECOMEND (14).
         */
        public static ListBean createProductItem(String isMore, List<Entry> productDatas) {
            ListBean bean = new ListBean();
            bean.setType("recommendProduct");
            bean.setIsMore(isMore);
            // products starts as null and gets a list only when productDatas is non-null, so a
            // null input stays distinguishable from an empty one.
            List<ProductData> products = null;
            if (productDatas != null) {
                products = new ArrayList<>();
                for (Entry entry : productDatas) {
                    ProductData product = new ProductData();
                    product.setTitle(entry.getTitle());
                    product.setTarget_type(entry.getTarget_type());
                    product.setTarget(entry.getTarget());
                    products.add(product);
                }
            }
            bean.setProductDatas(products);
            return bean;
        }

        /**
         * Makes a "recommendXinzhihao" row, which maps to TYPE_RECOMEND (14).
         */
        public static ListBean createXinzhihaoItem(String isMore, List<XinzhihaoData> xinzhihaoDatas) {
            ListBean bean = new ListBean();
            bean.setType("recommendXinzhihao");
            bean.setIsMore(isMore);
            bean.setXinzhihaoDatas(xinzhihaoDatas);
            return bean;
        }

        /**
         * Makes a "navigation" row holding a single ChannelNavgation, which maps to
         * TYPE_NAVIGATION (16).
         */
        public static ListBean createNavigationItem(ChannelNavgation navgation) {
            ListBean bean = new ListBean();
            bean.setType("navigation");
            bean.setChannelNavgation(navgation);
            return bean;
        }

        /**
         * Makes an "entry" row, which maps to TYPE_ENTRY (19). isMore is always set to "-1" here,
         * since this method takes no isMore argument.
         */
        public static ListBean createEntryItem(List<Entry> entrys) {
            ListBean bean = new ListBean();
            bean.setType("entry");
            bean.setIsMore("-1");
            bean.setEntrys(entrys);
            return bean;
        }

        /**
         * This method takes the list first and isMore second, the reverse of most section methods,
         * so check the argument order at call sites. The row has type "myDingYue" and maps to
         * TYPE_MY_DINGYUE (20).
         */
        public static ListBean createDingYueItem(List<DingYueItem> dingYueItems, String isMore) {
            ListBean bean = new ListBean();
            bean.setType("myDingYue");
            bean.setIsMore(isMore);
            bean.setDingYueItems(dingYueItems);
            return bean;
        }

        /**
         * Also takes the list before isMore. The row has type "shangYeZiXun" and maps to
         * TYPE_ZIXUN (21).
         */
        public static ListBean createZiXunItem(List<ZiXunItem> ziXunItems, String isMore) {
            ListBean bean = new ListBean();
            bean.setType("shangYeZiXun");
            bean.setIsMore(isMore);
            bean.setZiXunItems(ziXunItems);
            return bean;
        }

        /**
         * Makes a "cates" row, which maps to TYPE_CATES (18). xinzhikuCategoryPos is not set here,
         * so it keeps the int default of 0.
         */
        public static ListBean createCatesItem(List<XinzhikuCategoryEntity> cates) {
            ListBean bean = new ListBean();
            bean.setType("cates");
            bean.setXinzhikuCategoryEntityList(cates);
            return bean;
        }

        /**
         * Makes a "banner" row, which maps to TYPE_BANNER (17). getItemType checks for banner
         * right after article.
         */
        public static ListBean createBannerItem(List<ChannelBannerData> banners) {
            ListBean bean = new ListBean();
            bean.setType("banner");
            bean.setChannelBannerDataList(banners);
            return bean;
        }

        /**
         * Maps baseType (1 to 6) to a section type string, then stores mime, isMore and the list.
         * Any other value matches no case and leaves type null, so getItemType returns
         * TYPE_ARTICLE for that row. For example, BASE_DATA_TYPE_LIVE (6) gives "live_module",
         * which isLiveModule() matches.
         */
        public static ListBean createBaseDataItem(String isMore,String mime, List<BaseData> baseDatas, int baseType) {
            ListBean bean = new ListBean();
            switch (baseType) {
                case ListBean.BASE_DATA_TYPE_REPORT:
                    bean.setType("dataReport");
                    break;
                case BASE_DATA_TYPE_CASE:
                    bean.setType("case");
                    break;
                case BASE_DATA_TYPE_WHITE_BOOK:
                    bean.setType("whiteBook");
                    break;
                case BASE_DATA_TYPE_VIDEO:
                    bean.setType("video");
                    break;
                case BASE_DATA_TYPE_DOC:
                    bean.setType("doc");
                    break;
                case BASE_DATA_TYPE_LIVE:
                    bean.setType("live_module");
                    break;
            }
            // mime, isMore and the list are stored even when baseType matched no case. Such a row
            // keeps a null type and shows as TYPE_ARTICLE.
            bean.setMime(mime);
            bean.setIsMore(isMore);
            bean.setBaseDatas(baseDatas);
            return bean;
        }

        /**
         * Makes a "kedaAd" row. If mKedaAd is null, getItemType returns TYPE_ARTICLE instead of
         * TYPE_AD_KEDA_IMG_BIG (10).
         */
        public static ListBean createKedaAdItem(KedaAd mKedaAd) {
            ListBean bean = new ListBean();
            bean.setType("kedaAd");
            bean.setKedaAd(mKedaAd);
            return bean;
        }

        /**
         * The six base data kinds, 1 to 6, are read only by the switch in createBaseDataItem. They
         * are not view types, so BASE_DATA_TYPE_REPORT and TYPE_ARTICLE sharing the value 1 does
         * not matter.
         */
        public final static int BASE_DATA_TYPE_REPORT = 1;
        public final static int BASE_DATA_TYPE_CASE = 2;
        public final static int BASE_DATA_TYPE_WHITE_BOOK = 3;
        public final static int BASE_DATA_TYPE_VIDEO = 4;
        public final static int BASE_DATA_TYPE_DOC = 5;
        public final static int BASE_DATA_TYPE_LIVE = 6;

        /**
         * 文章
         */
        public final static int TYPE_ARTICLE = 1;
        /**
         * 无图，使用此大类型，方便已有四种类型图标的列表适配，实际无意义
         */
        public final static int TYPE_NO_IMG = 0;
        /**
         * 商品
         */
        public final static int TYPE_PRODUCT = 3;
        /**
         * 活动
         */
        public final static int TYPE_ACTIVITY = 4;
        /**
         * 专栏
         */
        public final static int TYPE_LIVE = 5;
        /**
         * 行业
         */
        public final static int TYPE_YETAI = 6;

        /**
         * 行业轮播图
         */
        public final static int TYPE_YETAI_BANNER = 7;
        /**
         * 推荐的课程
         */
        public final static int TYPE_COURSE = 8;

        /**
         * 克达广告图片
         */
        public final static int TYPE_AD_KEDA_IMG_BIG = 10;
        /**
         * 系统广告图片小
         */
        public final static int TYPE_AD_ONE_IMG_SMALL = 11;
        /**
         * 系统广告图片大图备用
         */
        public final static int TYPE_AD_ONE_IMG_BIG = 12;
        /**
         * 三图文章列表
         */
        public final static int TYPE_AD_THREE_IMG = 13;

        /**
         * The shared view type that getItemType returns for eleven type strings: topic,
         * hotAtalsTag, recommendXinzhihao, recommendProduct, recommendCourse, dataReport, doc,
         * whiteBook, case, video and live_module.
         */
        public final static int TYPE_RECOMEND = 14;

        /**
         * The view types 15 to 21 each pair with exactly one type string in getItemType. Every
         * TYPE_* value must stay distinct, because the multi-type adapter keys its layouts on this
         * int.
         */
        public final static int TYPE_MENU = 15;
        public final static int TYPE_NAVIGATION = 16;
        public final static int TYPE_BANNER = 17;
        public final static int TYPE_CATES = 18;
        public final static int TYPE_ENTRY = 19;
        public final static int TYPE_MY_DINGYUE = 20;
        public final static int TYPE_ZIXUN = 21;

        /**
         * 心知库主题
         */
        public final static int TYPE_XINZHI_TOPIC = 22;

        /**
         * 心知库 子专区
         */
        public final static int TYPE_XINZHI_SUB_LIB = 23;


        //--------------------品牌号属性开始-------------------
        private String address;
        //活动结束时间
        private String end_dtime;
        //官包里面是介绍
        private String brief;
        //活动开始时间
        private String start_dtime;
        //官包id
        private String id;
        //标题
        private String title;
        //品牌号的id
        private String mp_id;
        /**
         * Here thumb is a list, while BaseData and the other holders use a single string. Gson
         * therefore expects a JSON array under the "thumb" key of a row.
         */
        private List<String> thumb;
        //文章发布时间
        private String pub_dtime;

        private String lm;

        /**
         * The key field of a row. It is set by Gson from "type" or by a create method. Every is*
         * predicate compares it with TextUtils.equals, which is exact and case-sensitive. A null
         * type matches no predicate, so the row shows as TYPE_ARTICLE.
         */
        private String type;

        /**
         * getItemType does not read this field. Only its accessors use it.
         */
        private String article_type;

        /**
         * Among the create methods, only createBaseDataItem sets mime.
         */
        private String mime;

        /**
         * isMore is a string, not a boolean. Most section create methods set it from their
         * argument, and createEntryItem sets it to "-1".
         */
        private String isMore;

        /**
         * Gson fills yetaiDatas from the JSON key "industry". Both the "yetai" and "yetaiBanner"
         * rows read this field.
         */
        @SerializedName(value = "industry")
        private List<YeTaiData> yetaiDatas;

        private List<XinZhiTopicData> xinZhiTopicDatas;

        private List<XinZhiSubLibData> xinZhiSubLibDatas;

        private List<SpecialData> specialDatas;

        private List<CourseData> courseDatas;

        private List<XinzhihaoData> xinzhihaoDatas;

        private List<HotAtalasData> hotAtalasDatas;

        private List<Entry> entrys;

        /**
         * productDatas can come straight from JSON, or be built by createProductItem with only
         * three fields copied from each Entry.
         */
        private List<ProductData> productDatas;

        private List<MenuModel> menuDatas;

        private ChannelNavgation channelNavgation;

        /**
         * Set by createCatesItem. The position held in xinzhikuCategoryPos is stored separately
         * and is never derived from this list here.
         */
        private List<XinzhikuCategoryEntity> xinzhikuCategoryEntityList;
        //知识库分类坐标
        private int xinzhikuCategoryPos;

        private List<ChannelBannerData> channelBannerDataList;
        private List<ZiXunItem> ziXunItems;
        private List<DingYueItem> dingYueItems;
        private List<BaseData> baseDatas;

        /**
         * getItemType reads flowAd only for rows whose type is "ad". No create method sets it, so
         * it comes from the JSON key "flowAd" or from setFlowAd.
         */
        private SyxzFlowAd flowAd;

        /**
         * Read by getItemType only for "kedaAd" rows. A null value there gives TYPE_ARTICLE.
         */
        private KedaAd kedaAd;

        /**
         * Filled from the JSON key "mp_info" with the MpInfo fields.
         */
        private MpInfo mp_info;

        public KedaAd getKedaAd() {
            return kedaAd;
        }

        public void setKedaAd(KedaAd kedaAd) {
            this.kedaAd = kedaAd;
        }

        public SyxzFlowAd getFlowAd() {
            return flowAd;
        }

        public void setFlowAd(SyxzFlowAd flowAd) {
            this.flowAd = flowAd;
        }

        public MpInfo getMp_info() {
            return mp_info;
        }

        public void setMp_info(MpInfo mp_info) {
            this.mp_info = mp_info;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEnd_dtime() {
            return end_dtime;
        }

        public void setEnd_dtime(String end_dtime) {
            this.end_dtime = end_dtime;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getStart_dtime() {
            return start_dtime;
        }

        public void setStart_dtime(String start_dtime) {
            this.start_dtime = start_dtime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMp_id() {
            return mp_id;
        }

        public void setMp_id(String mp_id) {
            this.mp_id = mp_id;
        }

        public List<String> getThumb() {
            return thumb;
        }

        public void setThumb(List<String> thumb) {
            this.thumb = thumb;
        }

        public String getPub_dtime() {
            return pub_dtime;
        }

        public void setPub_dtime(String pub_dtime) {
            this.pub_dtime = pub_dtime;
        }

        public String getLm() {
            return lm;
        }

        public void setLm(String lm) {
            this.lm = lm;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getArticle_type() {
            return article_type;
        }

        public void setArticle_type(String article_type) {
            this.article_type = article_type;
        }

        public String getIsMore() {
            return isMore;
        }

        public void setIsMore(String isMore) {
            this.isMore = isMore;
        }

        public List<YeTaiData> getYetaiDatas() {
            return yetaiDatas;
        }

        public void setYetaiDatas(List<YeTaiData> yetaiDatas) {
            this.yetaiDatas = yetaiDatas;
        }

        public List<XinZhiTopicData> getXinZhiTopicDatas() {
            return xinZhiTopicDatas;
        }

        public void setXinZhiTopicDatas(List<XinZhiTopicData> xinZhiTopicDatas) {
            this.xinZhiTopicDatas = xinZhiTopicDatas;
        }

        public List<XinZhiSubLibData> getXinZhiSubLibDatas() {
            return xinZhiSubLibDatas;
        }

        public void setXinZhiSubLibDatas(List<XinZhiSubLibData> xinZhiSubLibDatas) {
            this.xinZhiSubLibDatas = xinZhiSubLibDatas;
        }

        public List<SpecialData> getSpecialDatas() {
            return specialDatas;
        }

        public void setSpecialDatas(List<SpecialData> specialDatas) {
            this.specialDatas = specialDatas;
        }

        public List<CourseData> getCourseDatas() {
            return courseDatas;
        }

        public void setCourseDatas(List<CourseData> courseDatas) {
            this.courseDatas = courseDatas;
        }

        public List<XinzhihaoData> getXinzhihaoDatas() {
            return xinzhihaoDatas;
        }

        public void setXinzhihaoDatas(List<XinzhihaoData> xinzhihaoDatas) {
            this.xinzhihaoDatas = xinzhihaoDatas;
        }

        public List<HotAtalasData> getHotAtalasDatas() {
            return hotAtalasDatas;
        }

        public void setHotAtalasDatas(List<HotAtalasData> hotAtalasDatas) {
            this.hotAtalasDatas = hotAtalasDatas;
        }

        public List<ProductData> getProductDatas() {
            return productDatas;
        }

        public void setProductDatas(List<ProductData> productDatas) {
            this.productDatas = productDatas;
        }

        public List<MenuModel> getMenuDatas() {
            return menuDatas;
        }

        public void setMenuDatas(List<MenuModel> menuDatas) {
            this.menuDatas = menuDatas;
        }

        public ChannelNavgation getChannelNavgation() {
            return channelNavgation;
        }

        public void setChannelNavgation(ChannelNavgation channelNavgation) {
            this.channelNavgation = channelNavgation;
        }

        public List<XinzhikuCategoryEntity> getXinzhikuCategoryEntityList() {
            return xinzhikuCategoryEntityList;
        }

        public void setXinzhikuCategoryEntityList(List<XinzhikuCategoryEntity> xinzhikuCategoryEntityList) {
            this.xinzhikuCategoryEntityList = xinzhikuCategoryEntityList;
        }

        public List<Entry> getEntrys() {
            return entrys;
        }

        public void setEntrys(List<Entry> entrys) {
            this.entrys = entrys;
        }

        public List<ZiXunItem> getZiXunItems() {
            return ziXunItems;
        }

        public void setZiXunItems(List<ZiXunItem> ziXunItems) {
            this.ziXunItems = ziXunItems;
        }

        public List<DingYueItem> getDingYueItems() {
            return dingYueItems;
        }

        public void setDingYueItems(List<DingYueItem> dingYueItems) {
            this.dingYueItems = dingYueItems;
        }

        public List<ChannelBannerData> getChannelBannerDataList() {
            return channelBannerDataList;
        }

        public void setChannelBannerDataList(List<ChannelBannerData> channelBannerDataList) {
            this.channelBannerDataList = channelBannerDataList;
        }

        public List<BaseData> getBaseDatas() {
            return baseDatas;
        }

        public void setBaseDatas(List<BaseData> baseDatas) {
            this.baseDatas = baseDatas;
        }

        public String getMime() {
            return mime;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        /**
         * Returns 0 until setXinzhikuCategoryPos is called, because that is the int default.
         */
        public int getXinzhikuCategoryPos() {
            return xinzhikuCategoryPos;
        }

        public void setXinzhikuCategoryPos(int xinzhikuCategoryPos) {
            this.xinzhikuCategoryPos = xinzhikuCategoryPos;
        }

        /**
         * Checks the type string in a fixed order and returns the first match. Article rows also
         * need an ArticleModel payload, and ad rows need a non-null flowAd. Every other string,
         * including null, ends at TYPE_ARTICLE. For example, a "video" row returns 14, and an "ad"
         * row whose flowAd has isSystem "-1" returns 11.
         */
        @Override
        public int getItemType() {
            int itemType;
            // TextUtils.isEmpty treats both a null image and an empty image as missing, so either
            // one gives TYPE_NO_IMG (0).
            if (isArticle() && (getData() instanceof ArticleModel)) {
                itemType = !TextUtils.isEmpty(((ArticleModel) getData()).getImage()) ? ListBean.TYPE_ARTICLE : ListBean.TYPE_NO_IMG;
            } else if (isBanner()) {
                itemType = TYPE_BANNER;
            } else if (isCates()) {
                itemType = TYPE_CATES;
            } else if (isEntry()) {
                itemType = TYPE_ENTRY;
            } else if (isLive()) {
                itemType = TYPE_LIVE;
            } else if (isProduct()) {
                itemType = TYPE_PRODUCT;
            } else if (isActive()) {
                itemType = TYPE_ACTIVITY;
            } else if (isCourse()) {
                itemType = TYPE_COURSE;
            } else if (isYeTai()) {
                itemType = TYPE_YETAI;
            } else if (isYeTaiBanner()) {
                itemType = TYPE_YETAI_BANNER;
            } else if (isXinZhiSubLib()) {
                itemType = TYPE_XINZHI_SUB_LIB;
            } else if (isXinZhiTopic()) {
                itemType = TYPE_XINZHI_TOPIC;
            } else if (isTopic() ||
                    isHotAtalsTag() ||
                    isRecommendXinzhihao() ||
                    isRecommendProduct() ||
                    isRecommendCourse() ||
                    isDataReport() ||
                    isDoc() ||
                    isWhiteBook() ||
                    isCase() ||
                    isVideo() ||
                    isLiveModule()) {
                // Eleven section types share this one view type, so reordering the branches above
                // does not change their result, because each type string matches only one
                // predicate.
                itemType = TYPE_RECOMEND;
            } else if (isMenu()) {
                itemType = TYPE_MENU;
            } else if (isNavigation()) {
                itemType = TYPE_NAVIGATION;
            } else if (isMyDingYue()) {
                itemType = TYPE_MY_DINGYUE;
            } else if (isShangYeZiXun()) {
                itemType = TYPE_ZIXUN;
            } else {
                // The ad branch runs only when flowAd is present. An "ad" row with a null flowAd
                // skips it, fails the kedaAd test and returns TYPE_ARTICLE.
                if (isAd() && flowAd != null) {
                    // When isSystem is "-1", the row always gets the small single-image type,
                    // whatever its image style. TextUtils.equals also accepts a null isSystem.
                    if (TextUtils.equals("-1", flowAd.getIsSystem())) {
                        itemType = TYPE_AD_ONE_IMG_SMALL;
                    } else {
                        // Maps the image style string: "2" gives 11 (small), "3" gives 12 (big)
                        // and "4" gives 13 (three images). Any other string falls to the default
                        // of 11. For example, style "3" returns TYPE_AD_ONE_IMG_BIG (12).
                        switch (flowAd.getAdv_img_style()) {
                            case "2":
                                itemType = TYPE_AD_ONE_IMG_SMALL;
                                break;
                            case "3":
                                itemType = TYPE_AD_ONE_IMG_BIG;
                                break;
                            case "4":
                                itemType = TYPE_AD_THREE_IMG;
                                break;
                            default:
                                itemType = TYPE_AD_ONE_IMG_SMALL;
                                break;
                        }
                    }
                } else if (isKedaAd()) {
                    // A "kedaAd" row needs a non-null kedaAd to get view type 10. Otherwise it
                    // shows as TYPE_ARTICLE.
                    itemType = kedaAd != null ? TYPE_AD_KEDA_IMG_BIG : TYPE_ARTICLE;
                } else {
                    // The fallback for null, unknown or unmatched type strings, and for "article"
                    // rows whose payload is not an ArticleModel.
                    itemType = TYPE_ARTICLE;
                }
            }
            return itemType;
        }

        /**
         * Each predicate compares type with one literal. These literals must match the ones the
         * create methods and the JSON use, character for character.
         */
        public boolean isXinZhiSubLib() {
            return TextUtils.equals("xinZhiSubLib", type);
        }

        public boolean isXinZhiTopic() {
            return TextUtils.equals("xinZhiTopic", type);
        }

        public boolean isYeTai() {
            return TextUtils.equals("yetai", type);
        }

        public boolean isTopic() {
            return TextUtils.equals("topic", type);
        }

        public boolean isRecommendCourse() {
            return TextUtils.equals("recommendCourse", type);
        }

        public boolean isRecommendProduct() {
            return TextUtils.equals("recommendProduct", type);
        }

        public boolean isRecommendXinzhihao() {
            return TextUtils.equals("recommendXinzhihao", type);
        }

        public boolean isHotAtalsTag() {
            return TextUtils.equals("hotAtalsTag", type);
        }

        public boolean isYeTaiBanner() {
            return TextUtils.equals("yetaiBanner", type);
        }

        /**
         * No create method in this class sets "ad", so ad rows only come from parsed JSON or from
         * setType.
         */
        public boolean isAd() {
            return TextUtils.equals("ad", type);
        }

        public boolean isArticle() {
            return TextUtils.equals("article", type);
        }

        /**
         * "live", "active" and "product" are tested only through getItemType, and no create method
         * sets them, so these rows come from parsed JSON.
         */
        private boolean isLive() {
            return TextUtils.equals("live", type);
        }

        private boolean isActive() {
            return TextUtils.equals("active", type);
        }

        private boolean isProduct() {
            return TextUtils.equals("product", type);
        }

        public boolean isCourse() {
            return TextUtils.equals("course", type);
        }

        public boolean isMenu() {
            return TextUtils.equals("menu", type);
        }

        public boolean isNavigation() {
            return TextUtils.equals("navigation", type);
        }

        public boolean isDataReport() {
            return TextUtils.equals("dataReport", type);
        }

        public boolean isWhiteBook() {
            return TextUtils.equals("whiteBook", type);
        }

        public boolean isCase() {
            return TextUtils.equals("case", type);
        }

        public boolean isVideo() {
            return TextUtils.equals("video", type);
        }

        public boolean isDoc() {
            return TextUtils.equals("doc", type);
        }

        /**
         * "live_module" is a different string from "live". A "live" row maps to TYPE_LIVE (5),
         * while a "live_module" row, which createBaseDataItem makes for base type 6, maps to
         * TYPE_RECOMEND (14).
         */
        public boolean isLiveModule() {
            return TextUtils.equals("live_module", type);
        }

        public boolean isBanner() {
            return TextUtils.equals("banner", type);
        }

        public boolean isCates() {
            return TextUtils.equals("cates", type);
        }

        public boolean isEntry() {
            return TextUtils.equals("entry", type);
        }

        /**
         * The generic payload. Among the create methods, only the article and course ones set it,
         * and getItemType reads it only to test whether it is an ArticleModel.
         */
        private T data;

        public void setData(T data) {
            this.data = data;
        }

        /**
         * Returns the payload stored by setData, or null if it was never set. This satisfies
         * IData.
         */
        @Override
        public T getData() {
            return data;
        }

        public boolean isMyDingYue() {
            return TextUtils.equals("myDingYue", type);
        }

        public boolean isShangYeZiXun() {
            return TextUtils.equals("shangYeZiXun", type);
        }

        public boolean isKedaAd() {
            return TextUtils.equals("kedaAd", type);
        }
    }

    /**
     * A single-accessor view of a row's payload. ListBean implements it by returning its data
     * field.
     */
    public interface IData<T> {
        T getData();
    }

    /**
     * Gson fills id from the JSON key "article_id". title and lm use their own names, as their
     * annotations say.
     */
    public static class ZiXunItem {
        //文章id
        @SerializedName(value = "article_id")
        private String id;
        @SerializedName(value = "title")
        private String title;
        @SerializedName(value = "lm")
        private String lm;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLm() {
            return lm;
        }

        public void setLm(String lm) {
            this.lm = lm;
        }
    }

    /**
     * Gson fills id from "article_id" and tag from "name". The JSON key is "name", not "tag".
     */
    public static class DingYueItem {
        //文章id
        @SerializedName(value = "article_id")
        private String id;
        //来源类型
        @SerializedName(value = "name")
        private String tag;

        @SerializedName(value = "title")
        private String title;

        @SerializedName(value = "lm")
        private String lm;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLm() {
            return lm;
        }

        public void setLm(String lm) {
            this.lm = lm;
        }
    }

    /**
     * This and the next five subclasses declare no members of their own. Each differs from
     * BaseData only by its class.
     */
    public static class LiveData extends BaseData {
    }

    public static class DocData extends BaseData {
    }

    public static class VideoData extends BaseData {
    }

    public static class CaseData extends BaseData {
    }

    public static class WhiteBookData extends BaseData {

    }

    public static class DataReportData extends BaseData {

    }

    /**
     * Abstract, so it cannot be created with new. A List<BaseData> holds instances of its
     * subclasses. Unlike ListBean, its thumb field is a single string.
     */
    public static abstract class BaseData {
        private String lm;
        private String target;
        private String thumb;
        private String title;

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getLm() {
            return lm;
        }

        public void setLm(String lm) {
            this.lm = lm;
        }
    }

    /**
     * One industry entry from the "industry" array. clickItem uses its id and lm.
     */
    public static class YeTaiData {
        private String id;
        private String title;
        private String pub_dtime;
        private String lm;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPub_dtime() {
            return pub_dtime;
        }

        public void setPub_dtime(String pub_dtime) {
            this.pub_dtime = pub_dtime;
        }

        public String getLm() {
            return lm;
        }

        public void setLm(String lm) {
            this.lm = lm;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Uses the clicked view only for its Context, and passes this entry's id and lm to
         * PageJumpUtil.articleClick. The view must be non-null, because getContext is called on
         * it.
         */
        public void clickItem(View view) {
            PageJumpUtil.articleClick(view.getContext(), id, lm);
        }
    }

    /**
     * Gson fills joinCount from the JSON key "nums" and keeps it as a string, so no number parsing
     * happens here.
     */
    public static class XinZhiTopicData {
        private String id;
        private String title;
        @SerializedName(value = "nums")
        private String joinCount;

        /**
         * Declaring the three-argument constructor removes Java's default constructor. This
         * explicit no-argument one gives Gson a plain constructor to use.
         */
        public XinZhiTopicData() {

        }

        /**
         * Lets code build a topic without going through JSON. The arguments are stored as given,
         * null included.
         */
        public XinZhiTopicData(String id, String title, String joinCount) {
            this.id = id;
            this.title = title;
            this.joinCount = joinCount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getJoinCount() {
            return joinCount;
        }

        public void setJoinCount(String joinCount) {
            this.joinCount = joinCount;
        }
    }

    /**
     * A group holding its own id and name plus a list of SubBean children. Each child repeats the
     * group's cdg_id.
     */
    public static class XinZhiSubLibData {
        private String cdg_id;
        private String cdg_name;
        private List<SubBean> sub;

        public String getCdg_id() {
            return cdg_id;
        }

        public void setCdg_id(String cdg_id) {
            this.cdg_id = cdg_id;
        }

        public String getCdg_name() {
            return cdg_name;
        }

        public void setCdg_name(String cdg_name) {
            this.cdg_name = cdg_name;
        }

        public List<SubBean> getSub() {
            return sub;
        }

        public void setSub(List<SubBean> sub) {
            this.sub = sub;
        }

        /**
         * One child entry of a sub-library group. cdg_id points back to the parent group.
         */
        public static class SubBean {

            private String cd_id;
            private String cdg_id;
            private String cd_name;
            private String thumb;
            private String slogan;

            public String getCd_id() {
                return cd_id;
            }

            public void setCd_id(String cd_id) {
                this.cd_id = cd_id;
            }

            public String getCdg_id() {
                return cdg_id;
            }

            public void setCdg_id(String cdg_id) {
                this.cdg_id = cdg_id;
            }

            public String getCd_name() {
                return cd_name;
            }

            public void setCd_name(String cd_name) {
                this.cd_name = cd_name;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getSlogan() {
                return slogan;
            }

            public void setSlogan(String slogan) {
                this.slogan = slogan;
            }
        }
    }

    /**
     * The payload of rows with type "topic", which createSpecialItem makes. It uses thumb_app for
     * its image field rather than thumb.
     */
    public static class SpecialData {
        private String id;
        private String name;
        private String thumb_app;
        private String update_dtime;
        private String channel_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb_app() {
            return thumb_app;
        }

        public void setThumb_app(String thumb_app) {
            this.thumb_app = thumb_app;
        }

        public String getUpdate_dtime() {
            return update_dtime;
        }

        public void setUpdate_dtime(String update_dtime) {
            this.update_dtime = update_dtime;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }
    }

    /**
     * The accessors are declared before the fields. Declaration order does not affect Gson, which
     * matches fields by name.
     */
    public static class ExtraBean {
        public String getMinKey() {
            return minKey;
        }

        public void setMinKey(String minKey) {
            this.minKey = minKey;
        }

        public String getMaxKey() {
            return maxKey;
        }

        public void setMaxKey(String maxKey) {
            this.maxKey = maxKey;
        }

        private String minKey;
        private String maxKey;
    }

    /**
     * price and show_price are both strings, and this class does no parsing or formatting, so any
     * formatting happens in callers.
     */
    public static class CourseData {

        private String id;
        private String title;
        private String thumb;
        private String delivery_model;
        private String price;
        private String show_price;
        private String expire_dtime;
        private String mp_id;
        private String is_auth;
        private String mp_name;
        private String target_type;
        private String target;
        private String imp_tk;

        public String getTarget_type() {
            return target_type;
        }

        public void setTarget_type(String target_type) {
            this.target_type = target_type;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getImp_tk() {
            return imp_tk;
        }

        public void setImp_tk(String imp_tk) {
            this.imp_tk = imp_tk;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getDelivery_model() {
            return delivery_model;
        }

        public void setDelivery_model(String delivery_model) {
            this.delivery_model = delivery_model;
        }

        public String getShow_price() {
            return show_price;
        }

        public void setShow_price(String show_price) {
            this.show_price = show_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMp_id() {
            return mp_id;
        }

        public void setMp_id(String mp_id) {
            this.mp_id = mp_id;
        }

        public String getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(String is_auth) {
            this.is_auth = is_auth;
        }

        public String getMp_name() {
            return mp_name;
        }

        public void setMp_name(String mp_name) {
            this.mp_name = mp_name;
        }

        public String getExpire_dtime() {
            return expire_dtime;
        }

        public void setExpire_dtime(String expire_dtime) {
            this.expire_dtime = expire_dtime;
        }
    }

    /**
     * On deserialization, Gson accepts the primary key or any alternate listed in the annotation.
     * When several of those keys appear in one object, the last one read wins. On serialization,
     * only the primary name is written.
     */
    public static class XinzhihaoData {

        @SerializedName(value = "mp_id", alternate = {"id"})
        private String mp_id;
        @SerializedName(value = "mp_name", alternate = {"title"})
        private String mp_name;
        /**
         * mp_logo can come from "mp_logo", "thumb" or "thumb_app". Sources that use different key
         * names can therefore all fill this one class.
         */
        @SerializedName(value = "mp_logo", alternate = {"thumb", "thumb_app"})
        private String mp_logo;
        @SerializedName(value = "is_follow")
        private String is_follow;
        private String is_auth;
        private String slogn;
        private String target_type;
        private String target;
        private String imp_tk;

        public String getTarget_type() {
            return target_type;
        }

        public void setTarget_type(String target_type) {
            this.target_type = target_type;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getImp_tk() {
            return imp_tk;
        }

        public void setImp_tk(String imp_tk) {
            this.imp_tk = imp_tk;
        }

        public String getMp_id() {
            return mp_id;
        }

        public void setMp_id(String mp_id) {
            this.mp_id = mp_id;
        }

        public String getMp_name() {
            return mp_name;
        }

        public String getSlogn() {
            return slogn;
        }

        public void setSlogn(String slogn) {
            this.slogn = slogn;
        }

        public void setMp_name(String mp_name) {
            this.mp_name = mp_name;
        }

        public String getMp_logo() {
            return mp_logo;
        }

        public void setMp_logo(String mp_logo) {
            this.mp_logo = mp_logo;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(String is_auth) {
            this.is_auth = is_auth;
        }

        /**
         * Prints the nine fields in the order written here, not in declaration order. A null field
         * shows as the text null.
         */
        @Override
        public String toString() {
            return "XinzhihaoData{" +
                    "mp_id='" + mp_id + '\'' +
                    ", mp_name='" + mp_name + '\'' +
                    ", slogn='" + slogn + '\'' +
                    ", mp_logo='" + mp_logo + '\'' +
                    ", is_follow='" + is_follow + '\'' +
                    ", is_auth='" + is_auth + '\'' +
                    ", target_type='" + target_type + '\'' +
                    ", target='" + target + '\'' +
                    ", imp_tk='" + imp_tk + '\'' +
                    '}';
        }
    }

    /**
     * A channel id and tag name pair, carried by "hotAtalsTag" rows.
     */
    public static class HotAtalasData {
        private String channel_id;
        private String tag_name;

        public String getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }
    }

    /**
     * Used for the rows of "entry" rows, and as input to createProductItem. That method copies
     * only title, target_type and target, so cate_id and lm do not reach the ProductData.
     */
    public static class Entry {
        private String target_type;
        private String target;
        private String cate_id;
        private String title;
        //栏目
        private String lm;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTarget_type() {
            return target_type;
        }

        public void setTarget_type(String target_type) {
            this.target_type = target_type;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getLm() {
            return lm;
        }

        public void setLm(String lm) {
            this.lm = lm;
        }
    }

    /**
     * Can come from JSON with all seven fields set. When built by createProductItem, only title,
     * target_type and target are filled.
     */
    public static class ProductData {
        private String id;
        private String thumb;
        private String title;
        private String brief;
        private String target_type;
        private String imp_tk;
        private String target;

        public String getTarget_type() {
            return target_type;
        }

        public void setTarget_type(String target_type) {
            this.target_type = target_type;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getImp_tk() {
            return imp_tk;
        }

        public void setImp_tk(String imp_tk) {
            this.imp_tk = imp_tk;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }
    }
}
