/*
 * Holds string keys and integer codes shared across the SDK: JSON field names of the strategy
 * reply and of report bodies, policy names, event and reward types, download states, click sources
 * and folder names. Several names share one value, for example POLICY_IMAGE_SIZE_CHECK and
 * POLICY_TYPE_SIZE_CHECK, or REWARD_LOAD and REWARD_VIDEO_LOADED. Code comparing codes therefore
 * cannot tell such names apart.
 */
package com.taltetro.ad.sdk.util;

/**
 * Keys of the ad protocol's JSON, event and report codes, and SDK-wide names.
 */
public class AdConstants {

    // strategy reply (AdResponse and its parts)
    public static final String KEY_AD_COUNT = "adCount";
    public static final String KEY_ADS = "ads";
    /**
     * The key for the ids of an ad group, read together with its ratio and items.
     */
    public static final String KEY_GROUP_IDS = "ids";
    public static final String KEY_GROUP_RATIO = "ratio";
    public static final String KEY_GROUP_ITEMS = "items";
    public static final String KEY_POSITION_INDEX = "index";
    public static final String KEY_POSITION_ENABLED = "enabled";
    public static final String KEY_CREATIVES = "creatives";
    /**
     * KEY_CREATIVE_URL and KEY_LINK_URL are both "url"; which one applies depends on the object
     * being read.
     */
    public static final String KEY_CREATIVE_URL = "url";
    public static final String KEY_CREATIVE_WIDTH = "width";
    public static final String KEY_CREATIVE_HEIGHT = "height";
    public static final String KEY_CONFIG = "config";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_MAX_COUNT = "maxCount";
    public static final String KEY_MIN_COUNT = "minCount";
    public static final String KEY_LIMIT = "limit";
    public static final String KEY_LINKS = "links";
    public static final String KEY_LINK_URL = "url";
    public static final String KEY_LINK_LABEL = "label";
    public static final String KEY_PATH_INFO = "pathInfo";
    public static final String KEY_PATH = "path";
    public static final String KEY_TAGS = "tags";
    public static final String KEY_SHOW_CONFIG = "showConfig";
    public static final String KEY_CODE = "code";
    public static final String KEY_COUNT = "count";
    public static final String KEY_POLICY = "policy";
    public static final String KEY_FREQUENCY = "frequency";
    public static final String KEY_RULES = "rules";
    /**
     * KEY_EXTRA_TYPE has the same value as KEY_TYPE in the report section below.
     */
    public static final String KEY_EXTRA_TYPE = "type";
    public static final String KEY_EXTRA_DATA = "data";
    public static final String KEY_SHOW_LIMIT = "showLimit";
    public static final String KEY_CLICK_LIMIT = "clickLimit";
    public static final String KEY_IMAGE_WIDTH = "imageWidth";
    public static final String KEY_IMAGE_HEIGHT = "imageHeight";
    public static final String KEY_VISIBLE = "visible";
    public static final String KEY_CLICKED = "clicked";
    public static final String KEY_EXPOSED = "exposed";
    public static final String KEY_LEVEL = "level";

    // report bodies
    public static final String KEY_TYPE = "type";
    /**
     * JSON keys are case-sensitive, so "codeid" (all lower case) and "channelCodeId" must be sent
     * exactly as spelled.
     */
    public static final String KEY_CODE_ID = "codeid";
    public static final String KEY_CHANNEL_CODE_ID = "channelCodeId";
    public static final String KEY_ADS_UP_ID = "adsupid";
    public static final String KEY_REQ_ID = "reqid";
    public static final String KEY_MAC = "mac";
    /**
     * DeviceInfo.getDeviceInfo writes the literals "sw", "sh", "ct", "vendor", "model",
     * "osversion" and "ostype" itself, so changing these constants does not change that request.
     */
    public static final String KEY_CONNECTION_TYPE = "ct";
    public static final String KEY_OSID = "osid";
    public static final String KEY_OS_TYPE = "ostype";
    public static final String KEY_OS_VERSION = "osversion";
    public static final String KEY_SCREEN_WIDTH = "sw";
    public static final String KEY_SCREEN_HEIGHT = "sh";
    public static final String KEY_ORIENTATION = "ot";
    public static final String KEY_VENDOR = "vendor";
    public static final String KEY_MODEL = "model";
    public static final String KEY_EXTRA = "extra";
    /**
     * Five numbered value keys, v1 to v5.
     */
    public static final String KEY_VALUE_1 = "v1";
    public static final String KEY_VALUE_2 = "v2";
    public static final String KEY_VALUE_3 = "v3";
    public static final String KEY_VALUE_4 = "v4";
    public static final String KEY_VALUE_5 = "v5";
    public static final String KEY_STAT_TEXT = "text";
    public static final String KEY_DEVICE_INFO = "device";
    public static final String KEY_NETWORK = "network";
    public static final String KEY_SDK_VERSION = "sdkver";
    public static final String KEY_PLATFORM = "platform";
    /**
     * The value that goes with KEY_PLATFORM.
     */
    public static final String PLATFORM_ANDROID = "android";

    // policy items
    public static final String POLICY_IMAGE_SIZE_CHECK = "imageSizeCheck";
    /**
     * The same string as POLICY_IMAGE_SIZE_CHECK.
     */
    public static final String POLICY_TYPE_SIZE_CHECK = "imageSizeCheck";
    public static final String EXTRA_KEY_ORIENTATION = "orientation";

    // event types of the data endpoint
    public static final int TYPE_EVENT_DETAIL = 1;
    /**
     * STAT_IMAGE_SIZE and EVENT_SIZE_CHECK are both 2.
     */
    public static final int STAT_IMAGE_SIZE = 2;
    public static final int EVENT_SIZE_CHECK = 2;
    public static final int VIDEO_STAT_EVENT = 3;

    // reward video events (reward endpoint "type")
    public static final int REWARD_LOAD = 1;
    public static final int REWARD_SHOW = 2;
    public static final int REWARD_CLOSE = 3;
    public static final int REWARD_ERROR = 4;
    public static final int REWARD_VERIFY = 5;
    /**
     * The REWARD_VIDEO_ codes reuse 1, 3, 4 and 5 from the REWARD_ set above; 6, 7 and 8 exist
     * only here.
     */
    public static final int REWARD_VIDEO_LOADED = 1;
    public static final int REWARD_VIDEO_CLOSE = 3;
    public static final int REWARD_VIDEO_ERROR = 4;
    public static final int REWARD_VIDEO_VERIFY = 5;
    public static final int REWARD_VIDEO_CACHED = 6;
    public static final int REWARD_VIDEO_COMPLETE = 7;
    public static final int REWARD_VIDEO_DOWNLOAD = 8;
    /**
     * TYPE_DOWNLOAD_START equals REWARD_VIDEO_DOWNLOAD (8), and TYPE_REWARD_VIDEO equals
     * REWARD_VERIFY (5).
     */
    public static final int TYPE_DOWNLOAD_START = 8;
    public static final int TYPE_REWARD_VIDEO = 5;
    public static final int TYPE_INSTALL = 9;

    // download states
    public static final int DOWNLOAD_IDLE = 0;
    public static final int DOWNLOAD_ACTIVE = 1;
    public static final int DOWNLOAD_PAUSED = 2;
    public static final int DOWNLOAD_FAILED = 3;
    public static final int DOWNLOAD_FINISHED = 4;
    public static final int DOWNLOAD_INSTALLED = 5;

    // where a click came from
    public static final int CLICK_SOURCE_AD_VIEW = 1;
    /**
     * The value FeedNative and LunBoPagerAdapter pass to AdClickReporter for template clicks.
     */
    public static final int CLICK_FROM_TEMPLATE = 2;

    /**
     * Sub folder names, of the kind FileUtils.getDownloadDir takes as its name argument.
     */
    public static final String APK_DIR = "apk";
    public static final String VIDEO_DIR = "video";
}
