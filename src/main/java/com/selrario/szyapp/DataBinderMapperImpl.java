package com.selrario.szyapp;

import android.databinding.DataBinderMapper;
import android.util.SparseIntArray;

/**
 * Data binding mapper for the app's layouts, with one index constant per bound layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1, not 0, so that the 0 that SparseIntArray.get returns for an absent key
   * cannot be mistaken for a real layout. Keep every value positive and unique. Two constants with
   * the same number would make their layouts indistinguishable once looked up. All values are
   * compile-time constants, so any code using them holds the number itself, not a reference to the
   * field.
   */
  private static final int LAYOUT_SYXZACTIVITYABOUTARTICLE = 1;

  private static final int LAYOUT_SYXZACTIVITYABOUTUS = 2;

  private static final int LAYOUT_SYXZACTIVITYACCOUNTPWD = 3;

  private static final int LAYOUT_SYXZACTIVITYACTAUDIODETAIL = 4;

  private static final int LAYOUT_SYXZACTIVITYACTDETAIL = 5;

  private static final int LAYOUT_SYXZACTIVITYACTDOCUMENT = 6;

  private static final int LAYOUT_SYXZACTIVITYACTTEXTDETAIL = 7;

  private static final int LAYOUT_SYXZACTIVITYACTUALDEMO = 8;

  private static final int LAYOUT_SYXZACTIVITYADDCARD = 9;

  private static final int LAYOUT_SYXZACTIVITYADDCHECKTICKETUSER = 10;

  private static final int LAYOUT_SYXZACTIVITYAUTHORCENTER = 11;

  private static final int LAYOUT_SYXZACTIVITYBINDMOBILE = 12;

  private static final int LAYOUT_SYXZACTIVITYBUSINESSCARD = 13;

  private static final int LAYOUT_SYXZACTIVITYBUSINESSCARDEDIT = 14;

  private static final int LAYOUT_SYXZACTIVITYCHANGEMOBILE = 15;

  private static final int LAYOUT_SYXZACTIVITYCHANGENICK = 16;

  private static final int LAYOUT_SYXZACTIVITYCHANGEPWD = 17;

  private static final int LAYOUT_SYXZACTIVITYCHANNELLIST = 18;

  private static final int LAYOUT_SYXZACTIVITYCHANNELMANAGER = 19;

  private static final int LAYOUT_SYXZACTIVITYCHANNELS = 20;

  private static final int LAYOUT_SYXZACTIVITYCHECKTICKETDETAIL = 21;

  private static final int LAYOUT_SYXZACTIVITYCHECKTICKETLIST = 22;

  private static final int LAYOUT_SYXZACTIVITYCOMPANY = 23;

  private static final int LAYOUT_SYXZACTIVITYCONTRIBUTEATALASTAG = 24;

  private static final int LAYOUT_SYXZACTIVITYCOURSEAUDIO = 25;

  private static final int LAYOUT_SYXZACTIVITYCOURSEDETAIL = 26;

  private static final int LAYOUT_SYXZACTIVITYCOURSENEWVIDEOPLAYING = 27;

  private static final int LAYOUT_SYXZACTIVITYCOURSEONLINEPAY = 28;

  private static final int LAYOUT_SYXZACTIVITYCOURSEPAY = 29;

  private static final int LAYOUT_SYXZACTIVITYCOURSEVIDEOPLAYING = 30;

  private static final int LAYOUT_SYXZACTIVITYDARENTHEME = 31;

  private static final int LAYOUT_SYXZACTIVITYDARENDYNAMIC = 32;

  private static final int LAYOUT_SYXZACTIVITYDARENHOME = 33;

  private static final int LAYOUT_SYXZACTIVITYDARENITEMDETAIL = 34;

  private static final int LAYOUT_SYXZACTIVITYDARENPINGLUNITEMDETAIL = 35;

  private static final int LAYOUT_SYXZACTIVITYDARENPLAYER = 36;

  private static final int LAYOUT_SYXZACTIVITYDATAVIDEO = 37;

  private static final int LAYOUT_SYXZACTIVITYDIALOGFORGPS = 38;

  private static final int LAYOUT_SYXZACTIVITYDISCOUNTCOMMAND = 39;

  private static final int LAYOUT_SYXZACTIVITYDISCOVERYCHANNELMANAGER = 40;

  private static final int LAYOUT_SYXZACTIVITYDOCUMENTREADER = 41;

  private static final int LAYOUT_SYXZACTIVITYDOWNLOAD = 42;

  private static final int LAYOUT_SYXZACTIVITYELECTICKET = 43;

  private static final int LAYOUT_SYXZACTIVITYFEEDBACK = 44;

  private static final int LAYOUT_SYXZACTIVITYHUANGYE = 45;

  private static final int LAYOUT_SYXZACTIVITYINITUSER = 46;

  private static final int LAYOUT_SYXZACTIVITYINPUTSMSCODE = 47;

  private static final int LAYOUT_SYXZACTIVITYINTERESTSETTING = 48;

  private static final int LAYOUT_SYXZACTIVITYLECTOTYPECATEGORY = 49;

  private static final int LAYOUT_SYXZACTIVITYLECTOTYPEDETAIL = 50;

  private static final int LAYOUT_SYXZACTIVITYLIVEDETAIL = 51;

  private static final int LAYOUT_SYXZACTIVITYLIVEORACT = 52;

  private static final int LAYOUT_SYXZACTIVITYLIVEPLAYING = 53;

  private static final int LAYOUT_SYXZACTIVITYLOGIN = 54;

  private static final int LAYOUT_SYXZACTIVITYMAIN = 55;

  private static final int LAYOUT_SYXZACTIVITYMESSAGECHAT = 56;

  private static final int LAYOUT_SYXZACTIVITYMY = 57;

  private static final int LAYOUT_SYXZACTIVITYMYACT = 58;

  private static final int LAYOUT_SYXZACTIVITYMYBUSINESSCARD = 59;

  private static final int LAYOUT_SYXZACTIVITYMYFAV = 60;

  private static final int LAYOUT_SYXZACTIVITYMYFOCUS = 61;

  private static final int LAYOUT_SYXZACTIVITYMYHISTORY = 62;

  private static final int LAYOUT_SYXZACTIVITYMYLIVE = 63;

  private static final int LAYOUT_SYXZACTIVITYMYMESSAGE = 64;

  private static final int LAYOUT_SYXZACTIVITYMYXINZHI = 65;

  private static final int LAYOUT_SYXZACTIVITYNEWKNOWLEDGESEARCH = 66;

  private static final int LAYOUT_SYXZACTIVITYNEWKNOWLEDGE = 67;

  private static final int LAYOUT_SYXZACTIVITYNEWSDETAIL = 68;

  /**
   * Names ending in 2 are separate entries with their own index, here 69 against 68 for the name
   * without the suffix. Nothing derives one value from the other.
   */
  private static final int LAYOUT_SYXZACTIVITYNEWSDETAIL2 = 69;

  private static final int LAYOUT_SYXZACTIVITYPUBLISHARTICLE = 70;

  private static final int LAYOUT_SYXZACTIVITYQIFUCATEGORYLIST = 71;

  private static final int LAYOUT_SYXZACTIVITYQIFUCONTENTLIST = 72;

  private static final int LAYOUT_SYXZACTIVITYRECOMMENDSUB = 73;

  private static final int LAYOUT_SYXZACTIVITYRECOMMENDSUBMP = 74;

  private static final int LAYOUT_SYXZACTIVITYRECOMMENDSUBTAG = 75;

  private static final int LAYOUT_SYXZACTIVITYREGISTER = 76;

  private static final int LAYOUT_SYXZACTIVITYRESETPASSWORD = 77;

  private static final int LAYOUT_SYXZACTIVITYSAVEMOBILE = 78;

  private static final int LAYOUT_SYXZACTIVITYSEARCH = 79;

  private static final int LAYOUT_SYXZACTIVITYSIGNSUCCESS = 80;

  private static final int LAYOUT_SYXZACTIVITYSIGNUP = 81;

  private static final int LAYOUT_SYXZACTIVITYSPECIALTOPIC = 82;

  private static final int LAYOUT_SYXZACTIVITYSPECIALTOPICLIST = 83;

  private static final int LAYOUT_SYXZACTIVITYSPLASH = 84;

  private static final int LAYOUT_SYXZACTIVITYSTOREDETAIL = 85;

  private static final int LAYOUT_SYXZACTIVITYSTOREMAIN = 86;

  private static final int LAYOUT_SYXZACTIVITYSUBFOCUS = 87;

  private static final int LAYOUT_SYXZACTIVITYSUBMANAGE = 88;

  private static final int LAYOUT_SYXZACTIVITYSYSTEMMESSAGEDETAIL = 89;

  private static final int LAYOUT_SYXZACTIVITYTUPU = 90;

  private static final int LAYOUT_SYXZACTIVITYTUPULIST = 91;

  private static final int LAYOUT_SYXZACTIVITYUSERINFO = 92;

  private static final int LAYOUT_SYXZACTIVITYUSERSETTINGS = 93;

  private static final int LAYOUT_SYXZACTIVITYWEBPAGE = 94;

  private static final int LAYOUT_SYXZACTIVITYXINZHISUBLIB = 95;

  private static final int LAYOUT_SYXZACTIVITYXINZHISUBLIBSEARCH = 96;

  private static final int LAYOUT_SYXZACTIVITYXINZHICOLLEGE = 97;

  private static final int LAYOUT_SYXZACTIVITYXINZHINAV = 98;

  private static final int LAYOUT_SYXZACTIVITYXINZHINAVCONTENTLIST = 99;

  private static final int LAYOUT_SYXZACTIVITYXINZHIHAOHOME = 100;

  private static final int LAYOUT_SYXZACTIVITYXINZHIKUCHANYE = 101;

  private static final int LAYOUT_SYXZACTIVITYXINZHIKULIST = 102;

  private static final int LAYOUT_SYXZACTIVITYXINZHIKUTAGMANAGER = 103;

  private static final int LAYOUT_SYXZACTIVITYYETAI = 104;

  /**
   * This entry sits between the activity group and the fragment group yet keeps the sequence
   * unbroken: 104 precedes it and 106 follows. Its name is used as it stands.
   */
  private static final int LAYOUT_SYXZBUSINESSCARDLAYOUT = 105;

  /**
   * The name is spelled as it stands and is distinct from the FRAGMENT entries that follow.
   * Matching is by value, so the spelling has no effect on lookup.
   */
  private static final int LAYOUT_SYXZFRAGEMNTSEARCHXINZHI = 106;

  /**
   * The fragment group starts here and continues the same numbering at 107, with no fresh start at
   * 1. An index identifies a layout only within this single sequence, not within its group.
   */
  private static final int LAYOUT_SYXZFRAGMENTACTDATA = 107;

  private static final int LAYOUT_SYXZFRAGMENTACTDETAIL = 108;

  private static final int LAYOUT_SYXZFRAGMENTACTLIST = 109;

  private static final int LAYOUT_SYXZFRAGMENTATALASPAGE = 110;

  private static final int LAYOUT_SYXZFRAGMENTATLAS = 111;

  private static final int LAYOUT_SYXZFRAGMENTATLAS2 = 112;

  private static final int LAYOUT_SYXZFRAGMENTAUDIODETAIL = 113;

  private static final int LAYOUT_SYXZFRAGMENTAUDIODETAIL2 = 114;

  private static final int LAYOUT_SYXZFRAGMENTAUTHORARTICLE = 115;

  private static final int LAYOUT_SYXZFRAGMENTCHANNEL = 116;

  private static final int LAYOUT_SYXZFRAGMENTCHANNELDIALOG = 117;

  /**
   * CHANNELITEM0 through CHANNELITEM5 hold six consecutive values, 118 to 123. Each is its own
   * layout with its own index, not one layout at an offset. Inserting a seventh among them would
   * shift every later value by one.
   */
  private static final int LAYOUT_SYXZFRAGMENTCHANNELITEM0 = 118;

  private static final int LAYOUT_SYXZFRAGMENTCHANNELITEM1 = 119;

  private static final int LAYOUT_SYXZFRAGMENTCHANNELITEM2 = 120;

  private static final int LAYOUT_SYXZFRAGMENTCHANNELITEM3 = 121;

  private static final int LAYOUT_SYXZFRAGMENTCHANNELITEM4 = 122;

  private static final int LAYOUT_SYXZFRAGMENTCHANNELITEM5 = 123;

  private static final int LAYOUT_SYXZFRAGMENTCOURSEDIR = 124;

  private static final int LAYOUT_SYXZFRAGMENTCOURSELIST = 125;

  private static final int LAYOUT_SYXZFRAGMENTCOURSENEWDETAIL = 126;

  private static final int LAYOUT_SYXZFRAGMENTCOURSEOLDDETAIL = 127;

  private static final int LAYOUT_SYXZFRAGMENTDAREN = 128;

  private static final int LAYOUT_SYXZFRAGMENTDINGYUE = 129;

  private static final int LAYOUT_SYXZFRAGMENTDISCOVERY = 130;

  private static final int LAYOUT_SYXZFRAGMENTDOCUMENTDETAIL = 131;

  private static final int LAYOUT_SYXZFRAGMENTDOCUMENTDETAIL2 = 132;

  private static final int LAYOUT_SYXZFRAGMENTHOME = 133;

  private static final int LAYOUT_SYXZFRAGMENTHOMECHANYEQIANYANITEM = 134;

  private static final int LAYOUT_SYXZFRAGMENTHOMEDINGYUEITEM = 135;

  private static final int LAYOUT_SYXZFRAGMENTHOMEITEM = 136;

  private static final int LAYOUT_SYXZFRAGMENTLECTOTYPERVITEM = 137;

  private static final int LAYOUT_SYXZFRAGMENTLIVEANDACT = 138;

  private static final int LAYOUT_SYXZFRAGMENTLIVELIST = 139;

  private static final int LAYOUT_SYXZFRAGMENTMESSAGE = 140;

  private static final int LAYOUT_SYXZFRAGMENTMY = 141;

  private static final int LAYOUT_SYXZFRAGMENTMYMESSAGE = 142;

  private static final int LAYOUT_SYXZFRAGMENTMYXINZHI = 143;

  private static final int LAYOUT_SYXZFRAGMENTNEWBUSINESS = 144;

  private static final int LAYOUT_SYXZFRAGMENTNEWBUSINESSITEM = 145;

  private static final int LAYOUT_SYXZFRAGMENTNEWKNOWLEDGELIBRARY = 146;

  private static final int LAYOUT_SYXZFRAGMENTPRODUCTRESOLVEIDEA = 147;

  private static final int LAYOUT_SYXZFRAGMENTQIFUCONTENTLISTRAGMENT = 148;

  private static final int LAYOUT_SYXZFRAGMENTQIFUSHANGCHENG = 149;

  private static final int LAYOUT_SYXZFRAGMENTQIFUVIEWPAGERFRAGMENT = 150;

  private static final int LAYOUT_SYXZFRAGMENTSHOPPINGMALL = 151;

  private static final int LAYOUT_SYXZFRAGMENTSTORE = 152;

  private static final int LAYOUT_SYXZFRAGMENTSTOREACT = 153;

  private static final int LAYOUT_SYXZFRAGMENTSTORECOMMON = 154;

  private static final int LAYOUT_SYXZFRAGMENTSTORECOURSE = 155;

  private static final int LAYOUT_SYXZFRAGMENTSTOREHOME = 156;

  private static final int LAYOUT_SYXZFRAGMENTSTORELIVE = 157;

  private static final int LAYOUT_SYXZFRAGMENTSTOREPRODUCT = 158;

  private static final int LAYOUT_SYXZFRAGMENTSTOREXINZHI = 159;

  private static final int LAYOUT_SYXZFRAGMENTTEXTDETAIL = 160;

  private static final int LAYOUT_SYXZFRAGMENTTEXTDETAIL2 = 161;

  private static final int LAYOUT_SYXZFRAGMENTTOPICTSLIST = 162;

  private static final int LAYOUT_SYXZFRAGMENTVIDEO = 163;

  private static final int LAYOUT_SYXZFRAGMENTVIDEODETAIL = 164;

  private static final int LAYOUT_SYXZFRAGMENTVIDEODETAIL2 = 165;

  private static final int LAYOUT_SYXZFRAGMENTXINZHI = 166;

  private static final int LAYOUT_SYXZFRAGMENTXINZHINAVCONTENTLIST = 167;

  private static final int LAYOUT_SYXZFRAGMENTXINZHICOLLEDGE = 168;

  private static final int LAYOUT_SYXZFRAGMENTXINZHIHAOLIST = 169;

  /**
   * The LAYOUT group starts at 170 and runs to 248, followed by the single entry at 249. Item,
   * header and banner names in this group each take one slot like any other layout.
   */
  private static final int LAYOUT_SYXZLAYOUTABOUTARTITLE = 170;

  private static final int LAYOUT_SYXZLAYOUTABOUTARTITLEHEADER = 171;

  private static final int LAYOUT_SYXZLAYOUTABOUTARTITLERVITEM = 172;

  private static final int LAYOUT_SYXZLAYOUTABOUTCUSTOMER = 173;

  private static final int LAYOUT_SYXZLAYOUTABOUTPRODUCT = 174;

  private static final int LAYOUT_SYXZLAYOUTABOUTPRODUCTRESOLVEIDEA = 175;

  private static final int LAYOUT_SYXZLAYOUTACTDATARVITEM = 176;

  private static final int LAYOUT_SYXZLAYOUTADITEMBOTTOM = 177;

  private static final int LAYOUT_SYXZLAYOUTADONEIMGBIGITEM = 178;

  private static final int LAYOUT_SYXZLAYOUTADONEIMGSMALLITEM = 179;

  private static final int LAYOUT_SYXZLAYOUTADTHREEIMGITEM = 180;

  private static final int LAYOUT_SYXZLAYOUTARTICLESOURCECONTACT = 181;

  private static final int LAYOUT_SYXZLAYOUTATALASLEFTITEM = 182;

  private static final int LAYOUT_SYXZLAYOUTATALASPRODUCTITEM = 183;

  private static final int LAYOUT_SYXZLAYOUTATALASRIGHTHEADER = 184;

  private static final int LAYOUT_SYXZLAYOUTATALASRIGHTITEM = 185;

  private static final int LAYOUT_SYXZLAYOUTATALASRIGHTITEM2 = 186;

  private static final int LAYOUT_SYXZLAYOUTATALASRVHEADER = 187;

  private static final int LAYOUT_SYXZLAYOUTAUTHORARTICLEHEADER = 188;

  private static final int LAYOUT_SYXZLAYOUTBOTTOMFAVANDSHARE = 189;

  private static final int LAYOUT_SYXZLAYOUTCHANNELNAVIGATION = 190;

  private static final int LAYOUT_SYXZLAYOUTCHANNELNAVIGATIONRVITEM = 191;

  private static final int LAYOUT_SYXZLAYOUTCHANNELBANNERITEM = 192;

  private static final int LAYOUT_SYXZLAYOUTCHANYEQIANYANRVHEADER = 193;

  private static final int LAYOUT_SYXZLAYOUTCOMMENT = 194;

  private static final int LAYOUT_SYXZLAYOUTCOURSEITEM = 195;

  private static final int LAYOUT_SYXZLAYOUTDETAILFOCUS = 196;

  private static final int LAYOUT_SYXZLAYOUTDETAILHEAD = 197;

  private static final int LAYOUT_SYXZLAYOUTDETAILTITLE = 198;

  private static final int LAYOUT_SYXZLAYOUTDISCOVERYLISTFRAGMENT = 199;

  private static final int LAYOUT_SYXZLAYOUTFAVOUR = 200;

  private static final int LAYOUT_SYXZLAYOUTFOCUSITEM = 201;

  private static final int LAYOUT_SYXZLAYOUTFRAGMENTHOME = 202;

  private static final int LAYOUT_SYXZLAYOUTFRAGMENTNEWMENUITEM = 203;

  private static final int LAYOUT_SYXZLAYOUTGANGWEIHEADER = 204;

  private static final int LAYOUT_SYXZLAYOUTHOMECOINMENU = 205;

  private static final int LAYOUT_SYXZLAYOUTHOMEDINGYUEHEADER = 206;

  private static final int LAYOUT_SYXZLAYOUTHOMETUIJIANHEADERVIEW = 207;

  private static final int LAYOUT_SYXZLAYOUTINTERESTSETTINGRVGROUP = 208;

  private static final int LAYOUT_SYXZLAYOUTINTERESTSETTINGRVITEM = 209;

  private static final int LAYOUT_SYXZLAYOUTITEMHISTORY = 210;

  private static final int LAYOUT_SYXZLAYOUTITEMHISTORYHEADER = 211;

  private static final int LAYOUT_SYXZLAYOUTLIVEPLAYINGRVHEADER = 212;

  private static final int LAYOUT_SYXZLAYOUTMYRVLIVEITEM = 213;

  private static final int LAYOUT_SYXZLAYOUTNEWBUSINESSFOCUSHEADER = 214;

  private static final int LAYOUT_SYXZLAYOUTNEWBUSINESSNEWHEADER = 215;

  private static final int LAYOUT_SYXZLAYOUTNEWSITEMBOTTOM = 216;

  private static final int LAYOUT_SYXZLAYOUTNEWSITEMSINGLEIMAGE = 217;

  private static final int LAYOUT_SYXZLAYOUTPRODUCTRESOLVEIDEARVLAYOUT = 218;

  private static final int LAYOUT_SYXZLAYOUTRECOMMENDITEM = 219;

  private static final int LAYOUT_SYXZLAYOUTRECOMMENDSUBXINZHIHAO = 220;

  private static final int LAYOUT_SYXZLAYOUTRVACTITEM = 221;

  private static final int LAYOUT_SYXZLAYOUTRVCATEGORY = 222;

  private static final int LAYOUT_SYXZLAYOUTRVCHECKTICKETLISTITEM = 223;

  private static final int LAYOUT_SYXZLAYOUTRVLIVEITEM = 224;

  private static final int LAYOUT_SYXZLAYOUTRVMESSAGEITEM = 225;

  private static final int LAYOUT_SYXZLAYOUTRVMYACTITEM = 226;

  private static final int LAYOUT_SYXZLAYOUTRVMYFAVITEM = 227;

  private static final int LAYOUT_SYXZLAYOUTSELECTITEM = 228;

  private static final int LAYOUT_SYXZLAYOUTSHOPPINGMALLHEADERBANNER = 229;

  private static final int LAYOUT_SYXZLAYOUTSMARTREFRESHREV = 230;

  private static final int LAYOUT_SYXZLAYOUTSPECIALTOPICRVHEADER = 231;

  private static final int LAYOUT_SYXZLAYOUTSPECIALTOPICRVITEM = 232;

  private static final int LAYOUT_SYXZLAYOUTSTORETOPFOCUS = 233;

  private static final int LAYOUT_SYXZLAYOUTSUBLIBHOTQUESTION = 234;

  private static final int LAYOUT_SYXZLAYOUTSUBLIBNEWSDETAIL = 235;

  private static final int LAYOUT_SYXZLAYOUTSUBLIBQUERY = 236;

  private static final int LAYOUT_SYXZLAYOUTSUBLIBRVHEADER = 237;

  private static final int LAYOUT_SYXZLAYOUTSUBLIBSEARCH = 238;

  private static final int LAYOUT_SYXZLAYOUTTICKETDETAIL = 239;

  private static final int LAYOUT_SYXZLAYOUTTOOLBAR = 240;

  private static final int LAYOUT_SYXZLAYOUTVIDEOHEADER = 241;

  private static final int LAYOUT_SYXZLAYOUTXINZHINAVLEFTITEM = 242;

  private static final int LAYOUT_SYXZLAYOUTXINZHIKULISTHEADER = 243;

  private static final int LAYOUT_SYXZLAYOUTXINZHIKUSHOUYEENTRY = 244;

  private static final int LAYOUT_SYXZLAYOUTXINZHITOPICVIEWPAGERITEM = 245;

  private static final int LAYOUT_SYXZLAYOUTYETAI = 246;

  private static final int LAYOUT_SYXZLAYOUTYETAIBANNER = 247;

  private static final int LAYOUT_SYXZLAYOUTYETAIVIEWPAGERITEM = 248;

  /**
   * Last index, 249. The values 1 through 249 run without a gap across every group, so the count
   * of constants equals the highest value. A new layout takes the next number, 250 here. Raising
   * the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP to match keeps the count and the starting
   * size equal, though the array would grow anyway. Renumbering an existing constant changes the
   * value stored for every key that maps to it.
   */
  private static final int LAYOUT_SYXZTUPULISTRVHEADER = 249;

  /**
   * Maps keys to the index constants above, with room for 249 entries because the highest index is
   * 249. The capacity is only a starting size: SparseIntArray grows when more keys are put, so a
   * too-small number costs a reallocation, not a lost entry. SparseIntArray.get(key) returns 0 for
   * a key that was never put, which is why 0 must never be a valid index here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(249);
}
