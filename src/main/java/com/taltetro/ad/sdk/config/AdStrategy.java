/*
 * Decides whether an ad position may show and which ad channels to try, in order, from a strategy
 * response. requestStrategy applies a cached response at once when one exists and always fetches a
 * fresh one; the fresh response is applied only when there was no cache, and it is then stored as
 * the next cache. applyStrategy enforces the interval, daily-count and time-of-day limits, then
 * draws one weighted group of channel ids. Sequence walks those ids, and each notifyChannel hands
 * the next id to the OnStrategyListener. The channel count per position is kept in a static map
 * shared by all instances.
 */
package com.taltetro.ad.sdk.config;

import android.content.Context;
import android.text.TextUtils;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.hack.DataListener;
import com.taltetro.ad.sdk.http.AdDataLoader;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.AdCreative;
import com.taltetro.ad.sdk.http.bean.AdGroup;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.AdSettings;
import com.taltetro.ad.sdk.http.bean.LinkInfo;
import com.taltetro.ad.sdk.http.bean.PathInfo;
import com.taltetro.ad.sdk.http.bean.RequestParams;
import com.taltetro.ad.sdk.util.AdConstants;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.Decoder;
import com.taltetro.ad.sdk.util.DeviceInfo;
import com.taltetro.ad.sdk.util.ListUtils;
import com.taltetro.ad.sdk.util.TimeUtils;
import com.taltetro.ad.sdk.util.json.JsonUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * 加载渠道
 */
public class AdStrategy {

    /**
     * Static, so it is shared by every AdStrategy instance, keyed by position id; filled by
     * putChannelId and read by getChannelId.
     */
    private static final Map<String, Integer> channelIds = new HashMap<>();

    /**
     * Must be set before requestStrategy, because notifyChannel calls it without a null check.
     */
    private OnStrategyListener strategyListener;

    private Context context;

    private Sequence sequence;

    /**
     * Ids of the drawn group, or null when applyStrategy stopped early or no group was hit.
     */
    private List<Integer> channels = null;

    public String positionId;

    public AdStrategy(Context context, String sourceId) {
        this.context = context;
        this.positionId = sourceId;
    }

    /**
     * 请求策略
     *
     * @param loadContext LoadContext
     */
    public void requestStrategy(final AdLoadContext loadContext) {
        // The cache lookup comes first, so a stored strategy can pick a channel without waiting
        // for the network.
        AdResponse response = AdRequestApi.loadAdStrategy(context, positionId);
        if (response != null) {
            // Applied with hasCache false, so the cached path also makes the requestAdSimple(-99)
            // call.
            boolean isLoadSuccess = applyStrategy(loadContext, response, false);
            // applyStrategy may leave channels null; an empty list gives a Sequence whose next()
            // returns the default -1.
            if (channels == null) {
                channels = new ArrayList<>();
            }
            sequence = new Sequence(channels);
            if (isLoadSuccess) {
                notifyChannel();
            }
            // With a cache already applied, the remote result is only saved for next time and not
            // applied now.
            requestRemoteStrategy(true, loadContext);
        } else {
            requestRemoteStrategy(false, loadContext);
        }
    }

    /**
     * hasCache true means a strategy was already applied. The remote response is then only written
     * to the cache, and network errors are not reported.
     */
    private void requestRemoteStrategy(final boolean hasCache,
                                       final AdLoadContext loadContext) {
        RequestParams params = new RequestParams(context);
        params.setCodeId(positionId);
        params.putParam("k", "k2");
        JSONObject jsonObject = new JSONObject();
        JsonUtils2.put(jsonObject, AdConstants.KEY_DEVICE_INFO, DeviceInfo.getDeviceInfo(context));
        // The device info JSON is sent through Decoder.encode, not as plain text.
        params.putParam("p", Decoder.encode(jsonObject.toString()));
        AdDataLoader.load(params, new DataListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    AdResponse response = AdResponse.fromJson(data);
                    if (response == null) {
                        return;
                    }
                    // Only the no-cache path turns the remote response into a live channel
                    // sequence, so a position is never set up twice in one request.
                    if (!hasCache) {
                        boolean isLoadSuccess = applyStrategy(loadContext, response, hasCache);
                        if (channels == null) {
                            channels = new ArrayList<>();
                        }
                        sequence = new Sequence(channels);
                        if (isLoadSuccess) {
                            notifyChannel();
                        }
                    }
                    // The cache is written only after a non-null parse. A parse failure is caught,
                    // so it leaves the old cache in place.
                    AdRequestApi.saveAdCache(context, positionId, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // When a cached strategy was applied, a remote failure stays silent because that
                // strategy is already in use.
                if (!hasCache) {
                    loadContext.notifyADError(code, errorMsg, -1);
                }
            }
        });
    }

    /**
     * 是否是最后一个渠道
     */
    public boolean isLastChannel() {
        // Returns false before any strategy has been applied.
        if (sequence == null) {
            return false;
        }
        return sequence.isLast();
    }

    /**
     * 游标更新+1
     */
    public void notifyChannel() {
        // Before a strategy is applied there is nothing to advance, so the call does nothing.
        if (sequence == null) {
            return;
        }
        // Each call moves the cursor forward for good. Once the ids run out, next() returns -1 and
        // the listener still gets that value.
        final int id = sequence.next();
        CshLogger.d("AdStrategy", "展示策略=" + id);
        strategyListener.onChannel(id);
    }

    /**
     * 解析数据 依据策略判断是否加载
     *
     * @return true 更新渠道
     */
    private boolean applyStrategy(AdLoadContext loadContext, AdResponse response, boolean hasCache) {
        // Reset first, so an early return leaves no ids from an earlier response behind.
        channels = null;
        loadContext.setAdShowStrategyInfo(response);
        if (response != null) {
            AdSettings settings = response.getConfig();
            PathInfo pathInfo = response.getPathInfo();
            // Reporting stays on only while the response carries a path other than "none". A
            // missing path or "none" turns it off.
            if (pathInfo != null && !TextUtils.equals("none", pathInfo.getPath())) {
                if (!AdRequestApi.reportEnabled) {
                    AdRequestApi.reportEnabled = true;
                }
            } else {
                AdRequestApi.reportEnabled = false;
            }
            //---------------------------判断展示策略------------------------------
            if (settings != null) {
                //---------------------------展示间隔限制------------------------------
                if (settings.getDuration() == 1) {
                    int interval = settings.getMinCount();//展示间隔（分钟）
                    if (interval > 0) {
                        if (settings.getMaxCount() != 0) // maxCount 非0时间隔按小时计
                            interval = interval * 60;
                        long duration = System.currentTimeMillis() - AdRequestApi.getShowTime(context, positionId);
                        int minuteDuration = (int) (duration / (1000 * 60));
                        if (minuteDuration < interval) {
                            loadContext.notifyADError(2011, "展示策略限制展示：时间间隔", -1);
                            return false;
                        }
                    }
                    //---------------------------单日展示限制------------------------------
                    boolean isInOneDay = TimeUtils.isSameDay(System.currentTimeMillis(), AdRequestApi.getShowTime(context, positionId));
                    // The counter is reset when the last show time falls on another day, so it
                    // only counts shows from today.
                    if (!isInOneDay) { //非同一天，重新计次
                        AdRequestApi.saveDailyLimitCount(context, positionId, 0);
                    }
                    if (settings.getLimit() > 0) {
                        if (isInOneDay) { //同一天，累计计次
                            int limitCount = AdRequestApi.getDailyLimitCount(context, positionId);
                            // A limit of 0 or less disables this check. Otherwise reaching the
                            // stored count blocks with 2013.
                            if (limitCount >= settings.getLimit()) {
                                loadContext.notifyADError(2013, "展示策略限制展示：超出单日展示限制次数", -1);
                                return false;
                            }
                        }
                    }
                    //---------------------------限制展示时间段------------------------------
                    List<LinkInfo> links = settings.getLinks();
                    if (!ListUtils.isEmpty(links)) {
                        int size = links.size();
                        for (int i = 0; i < size; i++) {
                            LinkInfo linkInfo = links.get(i);
                            // Each link's url holds a start time and its label an end time. The
                            // window includes the start and excludes the end, and a current time
                            // inside any window blocks with 2014.
                            int startTime = TimeUtils.parseTime(linkInfo.getUrl());
                            int endTime = TimeUtils.parseTime(linkInfo.getLabel());
                            int currentTime = TimeUtils.parseTime(TimeUtils.getCurrentTime());
                            if (startTime <= currentTime && currentTime < endTime) {
                                loadContext.notifyADError(2014, "限制展示时间段：时间段", -1);
                                return false;
                            }
                        }
                    }
                }

            }
            if (!hasCache) {
                AdRequestApi.requestAdSimple(context, positionId, -99);
            }
            // Without an ads list, the method still returns true but leaves channels null, so the
            // sequence is empty.
            if (response.getAds() != null) {//是否命中流量到策略
                putChannelId(positionId, response.getAdCount());
                List<AdGroup> ads = response.getAds();
                // Weighted draw: with a draw of 0.55 and ratios 0.3 then 0.5, the value goes to
                // 0.25 and then to -0.25, so the second group is hit. If the ratios add up to less
                // than the draw, no group is hit.
                double nextFloat = new Random().nextFloat();
                for (AdGroup item : ads) {
                    nextFloat -= item.getRatio();
                    if (nextFloat <= 0) {//命中
                        channels = item.getIds();
                        // A hit group with no ids stops the load with 2028 instead of showing
                        // nothing.
                        if (ListUtils.isEmpty(channels)) {
                            //channels可能为null：有配置无广告策略
                            loadContext.notifyADError(2028, "无广告策略", -1);
                            return false;
                        }
                        loadContext.setEncryptStrategy(item.getItems());// 设置密文策略字段（非明文策略）
                        break;
                    }
                }
            }
            List<AdCreative> creatives = response.getCreatives();
            if (!ListUtils.isEmpty(creatives)) {
                for (AdCreative creative : creatives) {
                    // One expiry entry is stored per creative. Its key is the URL joined with the
                    // width, and the height is passed as the value.
                    AdRequestApi.saveAdCacheExpire(context, creative.getUrl() + creative.getWidth(), creative.getHeight());
                }
            }
            return true;
        } else {//初始化开关
            AdRequestApi.reportEnabled = false;
            loadContext.notifyADError(2028, "无广告策略", -1);
            return false;
        }
    }

    /**
     * 游标
     */
    class Sequence {

        private List<Integer> channels;

        private int index;

        public Sequence(List<Integer> channels) {
            this.channels = channels;
            index = -1;
        }

        public boolean isLast() {
            // Example with [3, null, 7]: next() returns 3 at index 0 and then 7 at index 2, and
            // index 2 is the last one. An empty list counts as last once next() has moved the
            // index to 0.
            int last = ListUtils.size(channels) > 0 ? ListUtils.size(channels) - 1 : 0;
            return last == index;
        }

        public int next() {
            // The index keeps growing even after it runs past the end, so every later call falls
            // through to the default.
            while (++index < ListUtils.size(channels)) {
                Integer channel = channels.get(index);
                if (channel != null) {
                    return channel;
                }
            }
            return defaultChannel();
        }

        /**
         * 默认渠道
         */
        private int defaultChannel() {
            return -1;
        }
    }

    public interface OnStrategyListener {

        void onChannel(int channelId);
    }

    public void setOnStrategyListener(OnStrategyListener strategyListener) {
        this.strategyListener = strategyListener;
    }

    /**
     * 保存渠道
     *
     * @param sourceId  广告位id
     * @param channelId 渠道id
     */
    private static void putChannelId(final String sourceId, final int channelId) {
        if (sourceId == null) {
            return;
        }
        // A null position id is ignored, so getChannelId(null) always gives -1.
        channelIds.put(sourceId, channelId);
    }

    /**
     * 获取渠道
     *
     * @param sourceId 广告位id
     */
    public static int getChannelId(String sourceId) {
        Integer channelId = null;
        if (sourceId != null) {
            channelId = channelIds.get(sourceId);
        }
        // Returns -1 both for unknown positions and for a null id.
        return channelId == null ? -1 : channelId;
    }

}
