/*
 * Holds one int constant per bindable property name used by data binding, 305 names in all. Values
 * run without gaps from 0 at _all to 304 at xinzhihaoVm and follow the names' character order,
 * where digits come before uppercase letters, uppercase before underscore, and underscore before
 * lowercase, so each id is its name's rank. Being static final constants, they are copied into the
 * classes that read them when those compile, so a changed value reaches them only after they are
 * recompiled.
 */
package com.selrario.szyapp;

public class BR {
  /**
   * Id 0 is the one the data binding library reserves to mean every property of an object changed;
   * _all also sorts first because underscore precedes lowercase a.
   */
  public static final int _all = 0;

  /**
   * aboutArticle gets 1 and aboutArticles 2 because a name sorts before any longer name that
   * begins with it.
   */
  public static final int aboutArticle = 1;

  public static final int aboutArticles = 2;

  public static final int aboutBrief = 3;

  public static final int aboutId = 4;

  public static final int aboutThumb = 5;

  public static final int aboutTitle = 6;

  public static final int act = 7;

  public static final int actAdapter = 8;

  public static final int actDataAdapter = 9;

  public static final int actDataList = 10;

  public static final int actState = 11;

  public static final int actVm = 12;

  /**
   * activityAdapter (13) comes after actVm (12) because uppercase V sorts before lowercase i.
   */
  public static final int activityAdapter = 13;

  public static final int adName = 14;

  public static final int adWebViewDataJson = 15;

  /**
   * adWords (16) ranks ahead of adapter (17) since W, like every uppercase letter, sorts before
   * lowercase a.
   */
  public static final int adWords = 16;

  public static final int adapter = 17;

  public static final int address = 18;

  public static final int addressData = 19;

  /**
   * apVm (20) precedes appUpdateModel (21): after the shared ap, uppercase V beats lowercase p.
   */
  public static final int apVm = 20;

  public static final int appUpdateModel = 21;

  public static final int articleAdapter = 22;

  public static final int articleDataList = 23;

  public static final int articleId = 24;

  public static final int atalasHeaderData = 25;

  public static final int atalasRvHeaderDataEntity = 26;

  public static final int audioAuth = 27;

  public static final int audioId = 28;

  public static final int audioThumb = 29;

  public static final int audioTitle = 30;

  public static final int auth = 31;

  public static final int authmethod = 32;

  public static final int bannerData = 33;

  public static final int bindMobileVm = 34;

  public static final int bindQQ = 35;

  public static final int bindWeibo = 36;

  public static final int bindWeixin = 37;

  public static final int bottomTags = 38;

  public static final int brief = 39;

  public static final int btClickable = 40;

  public static final int btStatus = 41;

  public static final int buttonText = 42;

  public static final int cardCity = 43;

  public static final int cardCompanyName = 44;

  public static final int cardDesc = 45;

  public static final int cardEmail = 46;

  public static final int cardPhone = 47;

  public static final int cardProvince = 48;

  public static final int cardShowAddress = 49;

  public static final int cardUserName = 50;

  public static final int cardUserPos = 51;

  /**
   * cardrealAddress (52) lands after every other card name, such as cardUserPos (51), because its
   * fifth character is lowercase.
   */
  public static final int cardrealAddress = 52;

  public static final int channelBannerData = 53;

  public static final int channelDatas = 54;

  public static final int channelId = 55;

  public static final int channelListViewModel = 56;

  public static final int channelName = 57;

  public static final int channelNavDataList = 58;

  public static final int channelSelectAdapter = 59;

  public static final int clickable = 60;

  public static final int close = 61;

  public static final int code = 62;

  public static final int colorId = 63;

  public static final int colorSateList = 64;

  public static final int commentContent = 65;

  public static final int contact = 66;

  public static final int content = 67;

  public static final int course = 68;

  public static final int currentOneLevelId = 69;

  public static final int customerAdapter = 70;

  public static final int customerList = 71;

  public static final int customerName = 72;

  public static final int data = 73;

  public static final int dataList = 74;

  /**
   * data (73), dataList (74) and datas (75): the bare name comes first, and uppercase L sorts
   * before lowercase s.
   */
  public static final int datas = 75;

  public static final int deleteSuccess = 76;

  public static final int description = 77;

  public static final int detail = 78;

  /**
   * doValueUserCount (79) sits before docId (80) because uppercase V precedes lowercase c.
   */
  public static final int doValueUserCount = 79;

  public static final int docId = 80;

  public static final int docName = 81;

  public static final int docSize = 82;

  public static final int docUrl = 83;

  public static final int documentDownloadUrl = 84;

  public static final int documentRes = 85;

  public static final int documentSize = 86;

  public static final int domain = 87;

  public static final int drawable = 88;

  public static final int endTime = 89;

  /**
   * end_dtime (90) follows endTime (89) because underscore sorts after uppercase T.
   */
  public static final int end_dtime = 90;

  public static final int favVm = 91;

  public static final int feedVm = 92;

  public static final int finishInitUser = 93;

  public static final int focusText = 94;

  public static final int followChannels = 95;

  public static final int followMp = 96;

  public static final int fontSize = 97;

  public static final int formItemList = 98;

  public static final int fromNeedBusinessCard = 99;

  public static final int fromNeedLogin = 100;

  /**
   * h5 (101) precedes handler (102) because the digit 5 sorts before any letter.
   */
  public static final int h5 = 101;

  public static final int handler = 102;

  public static final int hasBanner = 103;

  public static final int hasBindQQ = 104;

  public static final int hasBindWeibo = 105;

  public static final int hasBindWeixin = 106;

  public static final int hasBusinessCard = 107;

  public static final int hasFavour = 108;

  public static final int hasFocus = 109;

  public static final int hasHeader = 110;

  public static final int hasSourceTitle = 111;

  public static final int hasValue = 112;

  public static final int headerName = 113;

  public static final int historyList = 114;

  public static final int homeVm = 115;

  public static final int iconLocalPath = 116;

  public static final int id = 117;

  public static final int images = 118;

  public static final int imgList = 119;

  public static final int initDatas = 120;

  public static final int initUserVm = 121;

  public static final int inputCode = 122;

  public static final int inputContent = 123;

  public static final int inputHintText = 124;

  public static final int isManageMode = 125;

  public static final int isMobileRegist = 126;

  public static final int isSendBusinessCard = 127;

  /**
   * is_auth (128) comes after isSendBusinessCard (127) since underscore follows uppercase S, but
   * precedes item (130) since it also precedes lowercase t.
   */
  public static final int is_auth = 128;

  public static final int is_follow = 129;

  public static final int item = 130;

  public static final int itemChildClickListener = 131;

  public static final int itemClickListener = 132;

  public static final int level = 133;

  public static final int levelFourClickListener = 134;

  public static final int link = 135;

  public static final int listener = 136;

  public static final int live = 137;

  public static final int liveAdapter = 138;

  public static final int liveDataList = 139;

  public static final int liveVm = 140;

  public static final int lm = 141;

  public static final int loadMoreDatas = 142;

  public static final int loadMoreListener = 143;

  /**
   * loadmoreActDataList (144) follows loadMoreDatas (142) and loadMoreListener (143) because
   * uppercase M sorts before lowercase m.
   */
  public static final int loadmoreActDataList = 144;

  public static final int loadmoreDataList = 145;

  public static final int loadmoreFollowMp = 146;

  public static final int loadmoreHistoryList = 147;

  public static final int loadmoreListener = 148;

  public static final int loadmoreLiveDataList = 149;

  public static final int localPath = 150;

  public static final int loginVm = 151;

  public static final int manageChannel = 152;

  public static final int mapThreeLevels = 153;

  public static final int mapTwoLevels = 154;

  /**
   * maxKey (155) follows mapTwoLevels (154) because p precedes x.
   */
  public static final int maxKey = 155;

  public static final int menuData = 156;

  public static final int menuItemEntity = 157;

  public static final int mime = 158;

  public static final int minKey = 159;

  public static final int mobile = 160;

  public static final int mobileVm = 161;

  public static final int model = 162;

  public static final int moreDataList = 163;

  public static final int moreProduct = 164;

  public static final int mp = 165;

  public static final int mpAuth = 166;

  public static final int mpId = 167;

  public static final int mpLogo = 168;

  public static final int mpName = 169;

  public static final int mpSlogn = 170;

  /**
   * mp_id (171) and mpId (167) are separate names with separate ids; mp_id comes after mpSlogn
   * (170) because underscore follows uppercase S.
   */
  public static final int mp_id = 171;

  public static final int mp_logo = 172;

  public static final int mp_name = 173;

  public static final int name = 174;

  public static final int navEntity = 175;

  public static final int navId = 176;

  public static final int navName = 177;

  public static final int needCard = 178;

  public static final int newMobile = 179;

  public static final int news = 180;

  public static final int newsDataList = 181;

  public static final int newsImages = 182;

  public static final int newsVm = 183;

  public static final int nickName = 184;

  public static final int nickVm = 185;

  /**
   * nickName (184), nickVm (185) and nickname (186) are three distinct ids; both uppercase
   * spellings come before the all-lowercase one.
   */
  public static final int nickname = 186;

  public static final int nightModel = 187;

  public static final int oneLevel = 188;

  public static final int oneLevels = 189;

  public static final int openLoadmore = 190;

  public static final int openRefresh = 191;

  public static final int ownerDeclare = 192;

  public static final int page = 193;

  public static final int pageType = 194;

  public static final int password = 195;

  public static final int percent = 196;

  public static final int phone = 197;

  public static final int portrait = 198;

  public static final int position = 199;

  public static final int presenter = 200;

  public static final int priEntity = 201;

  public static final int product = 202;

  public static final int productAdapter = 203;

  public static final int productResolveIdeaAdapter = 204;

  public static final int pubDtime = 205;

  public static final int pubTime = 206;

  public static final int pwdVm = 207;

  /**
   * qr_link (208) precedes qrcode (209) because underscore sorts before lowercase c.
   */
  public static final int qr_link = 208;

  public static final int qrcode = 209;

  public static final int radius = 210;

  public static final int refreshActDataList = 211;

  public static final int refreshDataList = 212;

  /**
   * refreshDatas (213) follows refreshDataList (212) since uppercase L precedes lowercase s.
   */
  public static final int refreshDatas = 213;

  public static final int refreshListener = 214;

  public static final int refreshLiveDataList = 215;

  public static final int refreshYetaiItem = 216;

  public static final int registerVm = 217;

  public static final int remotePath = 218;

  public static final int resId = 219;

  public static final int resetPwdVm = 220;

  public static final int retrieval_type = 221;

  public static final int rightDatas = 222;

  public static final int rmtp = 223;

  public static final int searchHotWords = 224;

  public static final int searchVm = 225;

  public static final int searchWords = 226;

  public static final int selectLeftNav = 227;

  public static final int sendBusinessCard = 228;

  public static final int settingVm = 229;

  public static final int showCustomer = 230;

  public static final int showEdit = 231;

  public static final int showEmptyPage = 232;

  public static final int showFocusLine = 233;

  public static final int showHeader = 234;

  public static final int showHint = 235;

  public static final int showLink = 236;

  public static final int showLogout = 237;

  public static final int showMore = 238;

  public static final int showMoreArcticlers = 239;

  public static final int showMoreProducts = 240;

  public static final int showProgress = 241;

  public static final int showText = 242;

  public static final int showXinzhihao = 243;

  public static final int sign = 244;

  public static final int signAct = 245;

  public static final int sizeType = 246;

  public static final int slogn = 247;

  public static final int smsCodeVm = 248;

  public static final int source = 249;

  public static final int sourceName = 250;

  public static final int sourceTitle = 251;

  public static final int sourceUrl = 252;

  public static final int spSize = 253;

  public static final int specialTopicData = 254;

  public static final int startTime = 255;

  /**
   * start_dtime (256) follows startTime (255), and both precede stateController (257) because r
   * sorts before t.
   */
  public static final int start_dtime = 256;

  public static final int stateController = 257;

  public static final int statusCode = 258;

  public static final int suffix = 259;

  public static final int tagName = 260;

  public static final int tags = 261;

  /**
   * tagsBottom (262) and bottomTags (38) are different names, so their ids are unrelated and far
   * apart.
   */
  public static final int tagsBottom = 262;

  public static final int telephone = 263;

  public static final int textColor = 264;

  public static final int textContent = 265;

  public static final int themeModel = 266;

  public static final int third = 267;

  public static final int thumb = 268;

  public static final int ticketNum = 269;

  public static final int title = 270;

  public static final int token = 271;

  public static final int topicDataList = 272;

  public static final int twoLevel = 273;

  public static final int twoLevels = 274;

  public static final int type = 275;

  public static final int uimg = 276;

  public static final int uname = 277;

  public static final int unfollowChannels = 278;

  public static final int unionid = 279;

  public static final int url = 280;

  public static final int userId = 281;

  public static final int userImg = 282;

  public static final int userInfoVm = 283;

  public static final int userName = 284;

  public static final int versionName = 285;

  public static final int vid = 286;

  public static final int videoAuth = 287;

  public static final int videoId = 288;

  public static final int videoThumb = 289;

  public static final int videoTitle = 290;

  public static final int vm = 291;

  public static final int xinZhiHaoHomeVm = 292;

  /**
   * xingYaoStar (293) falls between xinZhiHaoHomeVm (292) and xinzhiNavVm (294): uppercase Z sorts
   * before g, and g before lowercase z.
   */
  public static final int xingYaoStar = 293;

  public static final int xinzhiNavVm = 294;

  public static final int xinzhihaoAuth = 295;

  public static final int xinzhihaoBrief = 296;

  public static final int xinzhihaoId = 297;

  public static final int xinzhihaoImg = 298;

  public static final int xinzhihaoIsAuth = 299;

  /**
   * xinzhihaoIsFollow (300) follows xinzhihaoIsAuth (299) since A precedes F after the shared
   * prefix.
   */
  public static final int xinzhihaoIsFollow = 300;

  public static final int xinzhihaoLogo = 301;

  public static final int xinzhihaoName = 302;

  public static final int xinzhihaoSlogn = 303;

  /**
   * Highest id; a new name sorting earlier would push this to 305 and shift every id after the
   * insertion point by one.
   */
  public static final int xinzhihaoVm = 304;
}
