/*
 * Turns Gson JsonObject trees from server responses into the app's model and entity objects, one
 * static method per response shape. Every field is read through the statically imported JsonUtils
 * helpers (getStringByKey, getJsonObjByKey, getJsonArrByKey, jsonArr2List, json2obj), so all
 * scalar values arrive as Strings. List parsers walk a "list" (or "industry", "contributor")
 * array, build one object per element and return a fresh ArrayList. Shared pieces such as
 * parseArticle, parseMpModel and getCourseModels are called from several parsers, so a change to
 * one of them changes every caller's result. No state is kept between calls.
 */
package com.selrario.szyapp.util;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrario.szyapp.data.ActModel;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.BannerModel;
import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.FilterModel;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.data.KfModel;
import com.selrario.szyapp.data.LiveModel;
import com.selrario.szyapp.data.MpModel;
import com.selrario.szyapp.data.NavModel;
import com.selrario.szyapp.data.ProductModel;
import com.selrario.szyapp.data.QifuCategoryEntity;
import com.selrario.szyapp.data.SourceModel;
import com.selrario.szyapp.data.entity.ActListDataEntity;
import com.selrario.szyapp.data.entity.AtalasRvHeaderDataEntity;
import com.selrario.szyapp.data.entity.LectotypeDataEntity;
import com.selrario.szyapp.data.entity.LiveDetailDataEntity;
import com.selrario.szyapp.data.entity.LiveListDataEntity;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.entity.NewsDetailDataEntity;

import java.util.ArrayList;
import java.util.List;

import static com.selrario.szyapp.util.JsonUtils.getJsonArrByKey;
import static com.selrario.szyapp.util.JsonUtils.getJsonObjByKey;
import static com.selrario.szyapp.util.JsonUtils.getStringByKey;
import static com.selrario.szyapp.util.JsonUtils.jsonArr2List;

/**
 * Holds only static methods and no fields, so calls need no setup and can be made in any order.
 */
public class DataParseUtils {

    /**
     * Passes isArticle as true, so every object element of "list" becomes an article item through
     * parseArticle, whatever its "type" says; the course and generic branches of the overload are
     * never reached from here.
     */
    public static List<NewsDataEntity.ListBean> parseNewsData(JsonObject jsonObject){
        return parseNewsData(jsonObject, true);
    }

    /**
     * Elements of "list" that are not JsonObjects are skipped, so the result can be shorter than
     * the array, and output order follows array order. With isArticle false each element is routed
     * by its "type" string: "course" builds a CourseModel, "article" goes through parseArticle,
     * and any other value, including an empty or absent type, falls to the generic ListBean
     * branch.
     */
    public static List<NewsDataEntity.ListBean> parseNewsData(JsonObject jsonObject, boolean isArticle){
        List<NewsDataEntity.ListBean> datas = new ArrayList<>();
        JsonArray array = getJsonArrByKey(jsonObject, "list");
        for(JsonElement object : array){
            if(object instanceof JsonObject){
                JsonObject data = (JsonObject) object;
                // The continue skips the type switch entirely, so in article mode the "type" key
                // is never read.
                if (isArticle) {
                    datas.add(NewsDataEntity.ListBean.createArticleItem(parseArticle(data)));
                    continue;
                }
                String type = getStringByKey(data, "type");
                // TextUtils.equals compares exact strings, so "Course" or " course" does not match
                // and lands in the generic branch.
                if (TextUtils.equals("course", type)) {
                    CourseModel courseModel = new CourseModel();
                    courseModel.setId(getStringByKey(data, "id"));
                    courseModel.setTitle(getStringByKey(data, "title"));
                    courseModel.setPrice(getStringByKey(data, "price"));
                    courseModel.setDeliveryModel(getStringByKey(data, "delivery_model"));
                    courseModel.setShowPrice(getStringByKey(data, "show_price"));
                    courseModel.setCourseTypeStr(getStringByKey(data, "course_type_str"));

                    // A course keeps a single image: only the first thumb element is used. With
                    // "thumb": ["a.jpg", "b.jpg"] the image is "a.jpg". An empty array or no array
                    // leaves the image unset.
                    JsonArray thumbArr = getJsonArrByKey(data, "thumb");
                    if (thumbArr != null && thumbArr.size() > 0) {
                        // getAsString requires the first element to be a JSON primitive; Gson
                        // throws for an object or array here.
                        courseModel.setImage(thumbArr.get(0).getAsString());
                    }
                    courseModel.setPubDtime(getStringByKey(data, "pub_dtime"));
                    // The publisher block is read inline rather than through parseMpModel, so only
                    // id, name, logo and auth flag are filled, and the "logo" fallback key that
                    // parseMpModel supports is not used here.
                    JsonObject mpModelObj = getJsonObjByKey(data, "mp_info");
                    MpModel mpModel = new MpModel();
                    mpModel.setMpId(getStringByKey(mpModelObj, "mp_id"));
                    mpModel.setMpName(getStringByKey(mpModelObj, "mp_name"));
                    mpModel.setMpLogo(getStringByKey(mpModelObj, "mp_logo"));
                    mpModel.setIsAuth(getStringByKey(mpModelObj, "is_auth"));
                    courseModel.setMp(mpModel);

                    datas.add(NewsDataEntity.ListBean.createCourseItem(courseModel));
                } else if (TextUtils.equals("article", type)) {
                    datas.add(NewsDataEntity.ListBean.createArticleItem(parseArticle(data)));
                } else {
                    // Fallback item for any type other than course or article; it keeps the raw
                    // type string so later code can still tell items apart, and stores every thumb
                    // URL, not only the first one.
                    NewsDataEntity.ListBean<List<String>> datasBean = new NewsDataEntity.ListBean<>();
                    datasBean.setId(getStringByKey(data, "id"));
                    datasBean.setMp_id(getStringByKey(data, "mp_id"));
                    datasBean.setType(type);
                    datasBean.setArticle_type(getStringByKey(data, "article_type"));
                    datasBean.setTitle(getStringByKey(data, "title"));
                    datasBean.setBrief(getStringByKey(data, "brief"));
                    datasBean.setLm(getStringByKey(data, "lm"));
                    // Keeps the whole thumb array as a list, unlike the course and article
                    // branches, which take only its first entry.
                    datasBean.setThumb(JsonUtils.jsonArr2List(getJsonArrByKey(data, "thumb")));
                    datasBean.setPub_dtime(getStringByKey(data, "pub_dtime"));
                    datasBean.setAddress(getStringByKey(data, "address"));
                    datasBean.setStart_dtime(getStringByKey(data, "start_dtime"));
                    datasBean.setEnd_dtime(getStringByKey(data, "end_dtime"));
                    // This publisher object also carries brief, slogan and follow state, which the
                    // course branch above does not read.
                    JsonObject mpInfo = getJsonObjByKey(data, "mp_info");
                    NewsDataEntity.MpInfo mp_info = new NewsDataEntity.MpInfo();
                    mp_info.setMp_id(getStringByKey(mpInfo, "mp_id"));
                    mp_info.setMp_name(getStringByKey(mpInfo, "mp_name"));
                    mp_info.setMp_logo(getStringByKey(mpInfo, "mp_logo"));
                    mp_info.setBrief(getStringByKey(mpInfo, "brief"));
                    mp_info.setSlogn(getStringByKey(mpInfo, "slogn"));
                    mp_info.setIs_auth(getStringByKey(mpInfo, "is_auth"));
                    mp_info.setIs_follow(getStringByKey(mpInfo, "is_follow"));
                    datasBean.setMp_info(mp_info);
                    datas.add(datasBean);
                }

            }
        }
        return datas;
    }

    /**
     * Used both by parseNewsData and on its own. It accepts two layouts: the publisher either
     * nested under "mp_info" or laid out flat on the same object. The id likewise comes from "id"
     * or, failing that, "article_id".
     */
    public static ArticleModel parseArticle(JsonObject data) {
        ArticleModel articleModel = new ArticleModel();
        // "id" wins when both keys exist; when neither exists the id is left unset rather than set
        // to an empty value.
        if (data.has("id")) {
            articleModel.setId(getStringByKey(data, "id"));
        } else if (data.has("article_id")) {
            articleModel.setId(getStringByKey(data, "article_id"));
        }
        articleModel.setBrief(getStringByKey(data, "brief"));

        // Only object entries of "tag" are kept, and only their "name"; plain string entries are
        // dropped. For [{"name":"A"},"B"] the tag list is ["A"].
        JsonArray tags =  getJsonArrByKey(data, "tag");
        List<String> tagList = new ArrayList<>();
        for (int idx = 0; idx < tags.size(); idx++) {
            if (tags.get(idx).isJsonObject()) {
                tagList.add(JsonUtils.getStringByKey(tags.get(idx).getAsJsonObject(), "name"));
            }
        }

        articleModel.setTags(tagList);
        articleModel.setTitle(getStringByKey(data, "title"));
        articleModel.setLm(getStringByKey(data, "lm"));
        articleModel.setArticleType(getStringByKey(data, "article_type"));
        JsonArray thumbArr = getJsonArrByKey(data, "thumb");
        // Thumb may be an array or a plain string. A non-empty array gives its first entry;
        // otherwise the string under the same key is read. For "thumb": [] the fallback read is
        // made on a key that holds an array.
        if (thumbArr != null && thumbArr.size() > 0) {
            articleModel.setImage(thumbArr.get(0).getAsString());
        } else {
            articleModel.setImage(getStringByKey(data, "thumb"));
        }
        // Set only when the key exists, so an article without "pub_dtime" keeps the model's
        // default instead of whatever getStringByKey returns for a missing key.
        if (data.has("pub_dtime")) {
            articleModel.setPubDtime(getStringByKey(data, "pub_dtime"));
        }
        // Without a nested "mp_info", the article object itself is handed to parseMpModel, which
        // then picks "mp_id", "mp_name" and the other publisher keys straight off the article.
        if (data.has("mp_info")) {
            articleModel.setMp(parseMpModel(getJsonObjByKey(data, "mp_info")));
        } else {
            articleModel.setMp(parseMpModel(data));
        }
        // Publish organization comes from the generic key "value" and the category name from
        // "model_name".
        articleModel.setPublishOrganization(getStringByKey(data, "value"));
        articleModel.setCategoryName(getStringByKey(data, "model_name"));

        return articleModel;
    }

    /**
     * Reads the paging keys from the "extra" object. An empty or missing key becomes "0", because
     * TextUtils.isEmpty is true for both null and "". For {"minKey":"","maxKey":"120"} the result
     * is min "0" and max "120".
     */
    public static NewsDataEntity.ExtraBean parseNewsExtraKey(JsonObject jsonObject){
        NewsDataEntity.ExtraBean extraBean = new NewsDataEntity.ExtraBean();
        JsonObject extraObj = getJsonObjByKey(jsonObject, "extra");
        String minKey = getStringByKey(extraObj, "minKey");
        String maxKey = getStringByKey(extraObj, "maxKey");
        // The same empty-to-"0" rule is applied to each key independently, so one key can fall
        // back while the other keeps its value.
        if (TextUtils.isEmpty(minKey)) {
            extraBean.setMinKey("0");
        } else {
            extraBean.setMinKey(minKey);
        }

        if (TextUtils.isEmpty(maxKey)) {
            extraBean.setMaxKey("0");
        } else {
            extraBean.setMaxKey(maxKey);
        }

        return extraBean;
    }

    /**
     * Only object entries of "list" are turned into entities; each entity copies the scalar fields
     * and a four-field publisher block.
     */
    public static  List<LectotypeDataEntity.LectotypeEntity> parseLectotypeDatas(JsonObject jsonObject){
        List<LectotypeDataEntity.LectotypeEntity> lectotypeEntityList = new ArrayList<>();
        JsonArray array = getJsonArrByKey(jsonObject, "list");
        for(JsonElement object : array){
            if(object instanceof JsonObject){
                JsonObject data = (JsonObject) object;
                LectotypeDataEntity.LectotypeEntity lectotypeEntity = new LectotypeDataEntity.LectotypeEntity();
                lectotypeEntity.setId(getStringByKey(data, "id"));
                lectotypeEntity.setTitle(getStringByKey(data, "title"));
                lectotypeEntity.setBrief(getStringByKey(data, "brief"));
                lectotypeEntity.setMp_id(getStringByKey(data, "mp_id"));
                lectotypeEntity.setType(getStringByKey(data, "type"));
                // Only primitive thumb entries are kept, so nested objects or arrays are dropped
                // instead of causing getAsString to throw, and the list may be empty.
                JsonArray arr = getJsonArrByKey(data, "thumb");
                List<String> strings = new ArrayList<>();
                for(int i = 0; i< arr.size(); i++){
                    JsonElement jsonElement = arr.get(i);
                    if(jsonElement.isJsonPrimitive()){
                        strings.add(jsonElement.getAsString());
                    }
                }
                lectotypeEntity.setThumb(strings);
                lectotypeEntity.setPub_dtime(getStringByKey(data, "pub_dtime"));
                lectotypeEntity.setLm(getStringByKey(data, "lm"));
                JsonObject mpINfo = getJsonObjByKey(data, "mp_info");
                LectotypeDataEntity.LectotypeEntity.MpInfoBean infoBean = new LectotypeDataEntity.LectotypeEntity.MpInfoBean();
                infoBean.setMp_id(getStringByKey(mpINfo, "mp_id"));
                infoBean.setIs_auth(getStringByKey(mpINfo, "is_auth"));
                infoBean.setMp_logo(getStringByKey(mpINfo, "mp_logo"));
                infoBean.setMp_name(getStringByKey(mpINfo, "mp_name"));
                lectotypeEntity.setMp_info(infoBean);
                lectotypeEntityList.add(lectotypeEntity);
            }
        }
        return lectotypeEntityList;
    }

    /**
     * Unlike parseNewsExtraKey, empty or missing keys are passed through unchanged, with no "0"
     * default.
     */
    public static LectotypeDataEntity.ExtraBean parseLectotypeExtraKey(JsonObject jsonObject){
        LectotypeDataEntity.ExtraBean extraBean = new LectotypeDataEntity.ExtraBean();
        JsonObject extraObj = getJsonObjByKey(jsonObject, "extra");
        extraBean.setMinKey(getStringByKey(extraObj, "minKey"));
        extraBean.setMaxKey(getStringByKey(extraObj, "maxKey"));
        return extraBean;
    }

    /**
     * Thumb entries are all read with getAsString and no type check, so every entry must be a JSON
     * primitive.
     */
    public static  List<LiveListDataEntity.LiveEntity> parseLiveDatas(JsonObject jsonObject){
        List<LiveListDataEntity.LiveEntity> liveEntityList = new ArrayList<>();
        JsonArray array = getJsonArrByKey(jsonObject, "list");
        for(JsonElement object : array){
            if(object instanceof JsonObject){
                JsonObject data = (JsonObject) object;
                LiveListDataEntity.LiveEntity liveEntity = new LiveListDataEntity.LiveEntity();
                liveEntity.setId(getStringByKey(data, "id"));
                liveEntity.setTitle(getStringByKey(data, "title"));
                JsonArray arr = getJsonArrByKey(data, "thumb");
                List<String> strings = new ArrayList<>();
                for(int i = 0; i< arr.size(); i++){
                    strings.add(arr.get(i).getAsString());
                }
                liveEntity.setThumb(strings);
                liveEntity.setStart_dtime(getStringByKey(data, "start_dtime"));
                liveEntity.setEnd_dtime(getStringByKey(data, "end_dtime"));
                liveEntity.setAddress(getStringByKey(data, "address"));
                JsonObject mpINfo = getJsonObjByKey(data, "mp_info");
                LiveListDataEntity.LiveEntity.MpInfoBean infoBean = new LiveListDataEntity.LiveEntity.MpInfoBean();
                infoBean.setMp_id(getStringByKey(mpINfo, "mp_id"));
                infoBean.setMp_name(getStringByKey(mpINfo, "mp_name"));
                infoBean.setMp_logo(getStringByKey(mpINfo, "mp_logo"));
                infoBean.setIs_auth(getStringByKey(mpINfo, "is_auth"));
                liveEntity.setMp_info(infoBean);
                liveEntity.setState_str(getStringByKey(data, "state_str"));
                // The live list reads its status from "status", while the activity list below
                // reads "state".
                liveEntity.setStatus(getStringByKey(data, "status"));
                liveEntityList.add(liveEntity);
            }
        }
        return liveEntityList;
    }

    /**
     * Same layout as parseLiveDatas except that the status code comes from "state". Non-object
     * list entries are skipped.
     */
    public static  List<ActListDataEntity.ActEntity> parseActDatas(JsonObject jsonObject){
        List<ActListDataEntity.ActEntity> actEntityList = new ArrayList<>();
        JsonArray array = getJsonArrByKey(jsonObject, "list");
            for(JsonElement object : array){
                if(object instanceof JsonObject){
                    JsonObject data = (JsonObject) object;
                    ActListDataEntity.ActEntity entity = new ActListDataEntity.ActEntity();
                    entity.setId(getStringByKey(data, "id"));
                    entity.setTitle(getStringByKey(data, "title"));
                    // As in parseLiveDatas, every thumb entry must be a primitive, since
                    // getAsString is called without a check.
                    JsonArray arr = getJsonArrByKey(data, "thumb");
                    List<String> strings = new ArrayList<>();
                    for(int i = 0; i< arr.size(); i++){
                        strings.add(arr.get(i).getAsString());
                    }
                    entity.setThumb(strings);
                    entity.setStart_dtime(getStringByKey(data, "start_dtime"));
                    entity.setEnd_dtime(getStringByKey(data, "end_dtime"));
                    entity.setAddress(getStringByKey(data, "address"));
                    JsonObject mpINfo = getJsonObjByKey(data, "mp_info");
                    ActListDataEntity.ActEntity.MpInfoBean infoBean = new ActListDataEntity.ActEntity.MpInfoBean();
                    infoBean.setMp_id(getStringByKey(mpINfo, "mp_id"));
                    infoBean.setMp_name(getStringByKey(mpINfo, "mp_name"));
                    infoBean.setMp_logo(getStringByKey(mpINfo, "mp_logo"));
                    infoBean.setIs_auth(getStringByKey(mpINfo, "is_auth"));
                    entity.setMp_info(infoBean);
                    entity.setState_str(getStringByKey(data, "state_str"));
                    entity.setState(getStringByKey(data, "state"));
                    actEntityList.add(entity);
                }
            }
        return actEntityList;
    }

    /**
     * Builds the header of an atlas list: a contributor list plus fields from the "tag" object.
     * Contributors are mapped whole through JsonUtils.json2obj into the Contributor class, not
     * field by field.
     */
    public static AtalasRvHeaderDataEntity parseAtalasRvHeaderData(JsonObject jsonObject){
        JsonArray array = getJsonArrByKey(jsonObject, "contributor");
        List<AtalasRvHeaderDataEntity.Contributor> contributorList = new ArrayList<>();
        for(int i = 0; i< array.size(); i++){
            // getAsJsonObject has no type check, so every "contributor" entry must be a JSON
            // object; Gson throws IllegalStateException for any other element.
            JsonObject object = array.get(i).getAsJsonObject();
            AtalasRvHeaderDataEntity.Contributor contributor = JsonUtils.json2obj(object, AtalasRvHeaderDataEntity.Contributor.class);
            contributorList.add(contributor);
        }
        JsonObject tagObj = getJsonObjByKey(jsonObject, "tag");
        AtalasRvHeaderDataEntity atalasRvHeaderDataEntity = new AtalasRvHeaderDataEntity();
        atalasRvHeaderDataEntity.setAtalasContributors(contributorList);
        atalasRvHeaderDataEntity.setAtalasTagBrief(getStringByKey(tagObj, "tag_brief"));
        atalasRvHeaderDataEntity.setAtalasTagName(getStringByKey(tagObj, "tag_name"));
        atalasRvHeaderDataEntity.setAtalasChannelName(getStringByKey(tagObj, "channel_name"));
        // The channel id comes from the tag object's own "id" key, not from a separate channel
        // object.
        atalasRvHeaderDataEntity.setChannelId(getStringByKey(tagObj, "id"));
        atalasRvHeaderDataEntity.setAtalasChannelIcon(getStringByKey(tagObj, "channel_icon"));
        atalasRvHeaderDataEntity.setAtalasH5(getStringByKey(tagObj, "h5"));
        return atalasRvHeaderDataEntity;
    }

    /**
     * Reads the "industry" array; a null or empty array gives an empty list, and non-object
     * entries are skipped.
     */
    public static List<NewsDataEntity.YeTaiData> parseYetaiData(JsonObject jsonObject){
        JsonArray array = getJsonArrByKey(jsonObject, "industry");
        List<NewsDataEntity.YeTaiData> dataList = new ArrayList<>();
        if(array != null && array.size() > 0){
            for(JsonElement jsonElement: array){
                if(jsonElement.isJsonObject()){
                    JsonObject object = jsonElement.getAsJsonObject();
                    NewsDataEntity.YeTaiData yeTaiData = new NewsDataEntity.YeTaiData();
                    yeTaiData.setId(getStringByKey(object, "id"));
                    yeTaiData.setTitle(getStringByKey(object, "title"));
                    yeTaiData.setPub_dtime(getStringByKey(object, "pub_dtime"));
                    yeTaiData.setLm(getStringByKey(object, "lm"));
                    yeTaiData.setType(getStringByKey(object, "type"));
                    dataList.add(yeTaiData);
                }
            }
        }
        return dataList;
    }

    /**
     * Builds the detail entity for one article. Related products, images and both tag lists are
     * mapped by class through jsonArr2List, related courses go through getCourseModels, and the
     * publisher goes through parseMpModel with the nested "mp_info".
     */
    public static NewsDetailDataEntity parseTextDetail(JsonObject object){
        NewsDetailDataEntity data = new NewsDetailDataEntity();
        data.setId(getStringByKey(object, "id"));
        data.setTitle(getStringByKey(object, "title"));
        data.setBrief(getStringByKey(object,"brief"));
        data.setPub_dtime(getStringByKey(object, "pub_dtime"));
        data.setThumb(jsonArr2List(getJsonArrByKey(object, "thumb")));
        data.setLm(getStringByKey(object, "lm"));
        // "tags" and "tags_by_mp" are mapped into the same QifuCategoryEntity class and stored
        // separately.
        data.setTags(jsonArr2List(getJsonArrByKey(object, "tags"), QifuCategoryEntity.class));
        data.setTags_by_mp(jsonArr2List(getJsonArrByKey(object, "tags_by_mp"), QifuCategoryEntity.class));
        data.setContent(getStringByKey(object, "content"));
        data.setProducts(JsonUtils.jsonArr2List(getJsonArrByKey(object, "relevant_product"), ProductModel.class));
        data.setCourses(getCourseModels(JsonUtils.getJsonArrByKey(object, "relevant_course")));
        data.setSource(JsonUtils.json2obj(JsonUtils.getJsonObjByKey(object, "source"), SourceModel.class));
        data.setImages(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(object, "images"), ImageModel.class));
        data.setIs_store(JsonUtils.getStringByKey(object, "is_store"));
        // Reduces the praise flag to two values: exactly "1" gives 1, and anything else, including
        // "0", "" or a missing key, gives -1.
        data.setIs_praise(TextUtils.equals("1", getStringByKey(object, "is_praise")) ? 1 : -1);
        String praiseNum = getStringByKey(object, "praise_num");
        // Empty or null text gives 0; otherwise Integer.parseInt is applied, so "25" gives 25,
        // while a value such as "1.2k" or " 25" throws NumberFormatException and stops the whole
        // parse.
        data.setPraise_num(TextUtils.isEmpty(praiseNum) ? 0 : Integer.parseInt(praiseNum));
        data.setH5(JsonUtils.getStringByKey(object, "h5"));
        data.setChannelId(JsonUtils.getStringByKey(object, "channel_id"));
        data.setMp_info(parseMpModel(JsonUtils.getJsonObjByKey(object, "mp_info")));

        // The QR code image and its label both come from the nested "diversion" object.
        JsonObject diversion = JsonUtils.getJsonObjByKey(object, "diversion");
        data.setWechatCodeUrl(JsonUtils.getStringByKey(diversion, "qrcode_img"));
        data.setWechatCodeName(JsonUtils.getStringByKey(diversion, "qrcode_flow"));
        return data;
    }

    /**
     * Works on a nested publisher object or on any flat object carrying the same keys (articles,
     * courses). The argument is dereferenced directly by has(), so it must not be null.
     */
    public static MpModel parseMpModel(JsonObject mpModelObj){
        MpModel mpModel = new MpModel();
        mpModel.setMpId(getStringByKey(mpModelObj, "mp_id"));
        mpModel.setMpName(getStringByKey(mpModelObj, "mp_name"));
        // "mp_logo" takes priority over "logo"; when neither exists the logo is left unset. For
        // {"logo":"x.png"} the logo becomes "x.png".
        if (mpModelObj.has("mp_logo")) {
            mpModel.setMpLogo(getStringByKey(mpModelObj, "mp_logo"));
        } else if (mpModelObj.has("logo")) {
            mpModel.setMpLogo(getStringByKey(mpModelObj, "logo"));
        }
        mpModel.setMpBrief(getStringByKey(mpModelObj, "brief"));
        mpModel.setMpSlogn(getStringByKey(mpModelObj, "slogn"));
        mpModel.setIsAuth(getStringByKey(mpModelObj, "is_auth"));
        mpModel.setIsFollow(getStringByKey(mpModelObj, "is_follow"));
        mpModel.setIsStore(getStringByKey(mpModelObj, "is_store"));
        mpModel.setStoreVersionId(getStringByKey(mpModelObj, "store_version_id"));
        return mpModel;
    }

    /**
     * A null or empty array gives an empty list. Each entry must be a JSON object, since
     * getAsJsonObject is called without a check.
     */
    public static List<CourseModel> getCourseModels(JsonArray courseModelArr) {
        List<CourseModel> courseModels = new ArrayList<>();
        if (courseModelArr != null && courseModelArr.size() > 0) {
            for (int idx = 0; idx< courseModelArr.size(); idx ++) {
                CourseModel courseModel = new CourseModel();
                JsonObject obj = courseModelArr.get(idx).getAsJsonObject();
                courseModel.setId(getStringByKey(obj, "id"));
                courseModel.setTitle(getStringByKey(obj, "title"));
                // Here "thumb" is read as one string, whereas the course branch of parseNewsData
                // takes the first element of a thumb array.
                courseModel.setImage(getStringByKey(obj, "thumb"));
                courseModel.setDeliveryModel(JsonUtils.getStringByKey(obj, "delivery_model"));
                courseModel.setShowPrice(JsonUtils.getStringByKey(obj, "show_price"));
                courseModel.setPrice(getStringByKey(obj, "price"));
                // The publisher is read from the course object itself, so these entries carry
                // publisher keys flat rather than under "mp_info".
                MpModel mpModel = parseMpModel(obj);
                courseModel.setMp(mpModel);

                courseModels.add(courseModel);
            }
        }

        return courseModels;
    }

    /**
     * Builds the detail entity for a live event: scalar fields first, then the follow block, the
     * action button, related products through jsonArr2List and related courses through
     * getCourseModels.
     */
    public static LiveDetailDataEntity parseLiveDetailData(JsonObject jsonObject){
        LiveDetailDataEntity liveDetailDataEntity = new LiveDetailDataEntity();
        liveDetailDataEntity.setId(JsonUtils.getStringByKey(jsonObject, "id"));
        // Thumb is a single string in detail responses, not an array as in the live list.
        liveDetailDataEntity.setThumb(JsonUtils.getStringByKey(jsonObject, "thumb"));
        liveDetailDataEntity.setTitle(getStringByKey(jsonObject, "title"));
        liveDetailDataEntity.setContent(getStringByKey(jsonObject, "content"));
        liveDetailDataEntity.setImages(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "images"), ImageModel.class));
        liveDetailDataEntity.setAct_type(getStringByKey(jsonObject, "act_type"));
        liveDetailDataEntity.setBrief(JsonUtils.getStringByKey(jsonObject, "brief"));
        liveDetailDataEntity.setStart_dtime(getStringByKey(jsonObject, "start_dtime"));
        liveDetailDataEntity.setEnd_dtime(JsonUtils.getStringByKey(jsonObject, "end_dtime"));
        liveDetailDataEntity.setAddress(JsonUtils.getStringByKey(jsonObject, "address"));
        liveDetailDataEntity.setIs_adv(JsonUtils.getStringByKey(jsonObject, "is_adv"));
        liveDetailDataEntity.setAdv_name(JsonUtils.getStringByKey(jsonObject, "adv_name"));
        liveDetailDataEntity.setAdv_url(JsonUtils.getStringByKey(jsonObject, "adv_url"));
        liveDetailDataEntity.setLive_guest(getStringByKey(jsonObject, "live_guest"));

        // The publisher and its follow state come from the nested "follow" object, not from
        // "mp_info".
        JsonObject followObj = getJsonObjByKey(jsonObject, "follow");
        LiveDetailDataEntity.FollowBean followBean = new LiveDetailDataEntity.FollowBean();
        followBean.setMp_id(getStringByKey(followObj, "mp_id"));
        followBean.setMp_name(getStringByKey(followObj, "mp_name"));
        followBean.setMp_logo(getStringByKey(followObj, "mp_logo"));
        followBean.setIs_auth(getStringByKey(followObj, "is_auth"));
        followBean.setIs_follow(getStringByKey(followObj, "is_follow"));
        followBean.setSlogn(getStringByKey(followObj, "slogn"));
        liveDetailDataEntity.setFollow(followBean);

        liveDetailDataEntity.setIs_store(JsonUtils.getStringByKey(jsonObject, "is_store"));
        // The button keeps only "code" and "string" as raw strings.
        JsonObject btnObjj = JsonUtils.getJsonObjByKey(jsonObject, "button");
        LiveDetailDataEntity.ButtonBean buttonBean = new LiveDetailDataEntity.ButtonBean();
        buttonBean.setCode(JsonUtils.getStringByKey(btnObjj, "code"));
        buttonBean.setString(JsonUtils.getStringByKey(btnObjj, "string"));
        liveDetailDataEntity.setButton(buttonBean);
        liveDetailDataEntity.setH5(JsonUtils.getStringByKey(jsonObject, "h5"));
        liveDetailDataEntity.setProducts(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "relevant_product"), ProductModel.class));
        liveDetailDataEntity.setCourses(getCourseModels(JsonUtils.getJsonArrByKey(jsonObject, "relevant_course")));

        return liveDetailDataEntity;
    }

    /**
     * Copies the five contact fields from the top level of the given object.
     */
    public static KfModel parseKfModel(JsonObject baseData) {
        KfModel kfModel = new KfModel();
        kfModel.setKf_mobile(JsonUtils.getStringByKey(baseData, "kf_mobile"));
        kfModel.setKf_wechat(JsonUtils.getStringByKey(baseData, "kf_wechat"));
        kfModel.setKf_wechat_img(JsonUtils.getStringByKey(baseData, "kf_wechat_img"));
        kfModel.setKf_email(JsonUtils.getStringByKey(baseData, "kf_email"));
        kfModel.setKf_im(JsonUtils.getStringByKey(baseData, "kf_im"));

        return kfModel;
    }

    /**
     * Builds navigation entries from "list", each with an optional list of filters taken from its
     * "child" array. Non-object entries at either level are skipped.
     */
    public static List<NavModel> parseNavModel(JsonObject baseData) {
        List<NavModel> navs = new ArrayList<>();
        JsonArray navJsons = JsonUtils.getJsonArrByKey(baseData, "list");
        if (navJsons != null && navJsons.size() > 0) {
            for (JsonElement jsonElement : navJsons) {
                if (jsonElement.isJsonObject()) {
                    JsonObject navObj = (JsonObject) jsonElement;
                    NavModel navModel = new NavModel();
                    navModel.setName(JsonUtils.getStringByKey(navObj, "name"));
                    navModel.setClass_name(JsonUtils.getStringByKey(navObj, "class_name"));

                    JsonArray filterArr = JsonUtils.getJsonArrByKey(navObj, "child");
                    // A child list is set only when "child" is a non-empty array, so a nav without
                    // filters keeps NavModel's default child value instead of an empty list.
                    if (filterArr != null && filterArr.size() > 0) {
                        List<FilterModel> filterList = new ArrayList<>();
                        for (JsonElement filterEle : filterArr) {
                            if (filterEle.isJsonObject()) {
                                JsonObject filterObj = (JsonObject) filterEle;
                                FilterModel filterModel = new FilterModel();
                                filterModel.setType(JsonUtils.getStringByKey(filterObj,"type"));
                                filterModel.setTitle(JsonUtils.getStringByKey(filterObj, "title"));
                                filterList.add(filterModel);
                            }
                        }

                        navModel.setChild(filterList);
                    }

                    navs.add(navModel);
                }
            }
        }

        return navs;
    }

    /**
     * The publisher gets only its id here, from the course's flat "mp_id"; name, logo and the
     * other publisher fields stay unset.
     */
    public static CourseModel parseCourseModel(JsonObject jsonObject){
        CourseModel courseModel = new CourseModel();
        courseModel.setId(JsonUtils.getStringByKey(jsonObject, "id"));
        String mpId = JsonUtils.getStringByKey(jsonObject, "mp_id");
        MpModel mpModel = new MpModel();
        mpModel.setMpId(mpId);
        courseModel.setMp(mpModel);
        courseModel.setTitle(JsonUtils.getStringByKey(jsonObject, "title"));
        // Thumb is read as a single string.
        courseModel.setImage(JsonUtils.getStringByKey(jsonObject, "thumb"));
        courseModel.setPrice(JsonUtils.getStringByKey(jsonObject, "price"));
        courseModel.setDeliveryModel(JsonUtils.getStringByKey(jsonObject, "delivery_model"));
        courseModel.setPubDtime(JsonUtils.getStringByKey(jsonObject, "pub_dtime"));


        return courseModel;
    }

    public static ProductModel parseProductModel(JsonObject jsonObject) {
        //产品
        ProductModel productModel = new ProductModel();
        // Each field is copied as a string from the top level of the product object.
        productModel.setId(getStringByKey(jsonObject,"id"));
        productModel.setTitle(getStringByKey(jsonObject, "title"));
        productModel.setBrief(getStringByKey(jsonObject, "brief"));
        productModel.setThumb(getStringByKey(jsonObject, "thumb"));
        productModel.setPub_dtime(getStringByKey(jsonObject, "pub_dtime"));
        productModel.setType(getStringByKey(jsonObject, "type"));
        productModel.setMp_id(getStringByKey(jsonObject, "mp_id"));

        // Price and original price stay as raw strings; no number parsing or formatting is done
        // here.
        productModel.setPrice(getStringByKey(jsonObject,"price"));
        productModel.setOriginal_price(JsonUtils.getStringByKey(jsonObject, "original_price"));
        return productModel;
    }

    /**
     * The target id and type are copied as plain strings.
     */
    public static BannerModel parseBannerModel(JsonObject jsonObject){
        BannerModel bannerModel = new BannerModel();
        bannerModel.setTitle(JsonUtils.getStringByKey(jsonObject, "title"));
        bannerModel.setIcon(JsonUtils.getStringByKey(jsonObject, "icon"));
        bannerModel.setTarget_id(JsonUtils.getStringByKey(jsonObject, "target_id"));
        bannerModel.setTarget_type(JsonUtils.getStringByKey(jsonObject, "target_type"));
        bannerModel.setUrl(JsonUtils.getStringByKey(jsonObject, "url"));
        return bannerModel;
    }

    /**
     * Maps a flat live entry: "thumb" becomes the image, "state" the status code and "state_str"
     * its display text, with publisher name and auth flag read from the same object.
     */
    public static LiveModel parseLiveModel(JsonObject data) {
        LiveModel liveModel = new LiveModel();
        liveModel.setId(JsonUtils.getStringByKey(data, "id"));
        liveModel.setTitle(JsonUtils.getStringByKey(data, "title"));
        liveModel.setImage(JsonUtils.getStringByKey(data, "thumb"));
        liveModel.setStartTime(JsonUtils.getStringByKey(data, "start_dtime"));
        liveModel.setGuest(JsonUtils.getStringByKey(data, "live_guest"));
        liveModel.setStatus(JsonUtils.getStringByKey(data, "state"));
        liveModel.setStatusText(JsonUtils.getStringByKey(data, "state_str"));
        liveModel.setIsAuth(JsonUtils.getStringByKey(data, "is_auth"));
        liveModel.setMpName(JsonUtils.getStringByKey(data, "mp_name"));

        return liveModel;
    }

    /**
     * Same flat mapping as parseLiveModel, but with an address in place of guest and status
     * fields.
     */
    public static ActModel parseActModel(JsonObject data) {
        ActModel liveModel = new ActModel();
        liveModel.setId(JsonUtils.getStringByKey(data, "id"));
        liveModel.setTitle(JsonUtils.getStringByKey(data, "title"));
        liveModel.setImage(JsonUtils.getStringByKey(data, "thumb"));
        liveModel.setStartTime(JsonUtils.getStringByKey(data, "start_dtime"));
        liveModel.setAddress(JsonUtils.getStringByKey(data, "address"));
        liveModel.setIsAuth(JsonUtils.getStringByKey(data, "is_auth"));
        liveModel.setMpName(JsonUtils.getStringByKey(data, "mp_name"));

        return liveModel;
    }
}
