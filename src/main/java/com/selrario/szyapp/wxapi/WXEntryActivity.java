/*
 * Receives callbacks that the WeChat SDK delivers to this activity and turns them into app
 * navigation or payment results. onCreate and onNewIntent pass each incoming intent to the IWXAPI
 * handle. The handle calls back onReq for messages launched from WeChat and onResp for responses
 * to earlier requests. onReq reads the message's extension JSON, maps its type string to a numeric
 * link kind and opens the matching page through PageJumpUtil. onResp forwards a payment outcome to
 * in-process listeners as a local broadcast and always finishes the activity.
 */
package com.selrario.szyapp.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.google.gson.JsonObject;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {


    /**
     * Created in onCreate and reused by onNewIntent to route later intents to the same callbacks.
     */
    private IWXAPI wxapi;
    private final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
    * 微信支付接收到支付响应的广播的action
    * */
    public static final String RECEIVER_INTENT_ACTION = "com.selrario.szyapp.wechat.pay";
    /**
     * Extra key carrying resp.transaction in the payment broadcast; receivers read the outcome
     * from the separate "result" extra as a string.
     */
    public static final  String WECHAT_PAY_TRANSACTION_ID = "transactionId";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            wxapi = WXAPIFactory.createWXAPI(this, APP_ID, true);
            // handleIntent parses the launching intent and invokes onReq or onResp on this object;
            // its boolean is only logged.
            boolean result = wxapi.handleIntent(getIntent(), this);
            LogUtil.d("wxapi.handleIntent result=" + result);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest launch, since the existing activity
        // receives the intent instead of a new one being created.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {
        LogUtil.e("WX onReq:::"+req.getType());
        // Only show-message requests from WeChat are acted on; other request types are logged and
        // ignored, and the activity is not finished.
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX){
            if (req instanceof ShowMessageFromWX.Req){
                String extMsg = ((ShowMessageFromWX.Req) req).message.messageExt;
                // An empty or missing messageExt simply opens MainActivity.
                if (TextUtils.isEmpty(extMsg))
                    startActivity(new Intent(this, MainActivity.class));
                else {
                    // If the text does not yield a JSON object, no page is opened, but the
                    // activity still finishes.
                    JsonObject jsonObject = JsonUtils.obj2json(extMsg);
                    if (jsonObject != null){
                        String type = JsonUtils.getStringByKey(jsonObject, "type");
                        String target = JsonUtils.getStringByKey(jsonObject, "target");
                        int linkType;
                        // Translates the type string into a link kind. For example,
                        // {"type":"course","target":"42"} gives 6 and later courseClick(this,
                        // "42"). An empty type gives 9, which opens MainActivity. An unknown type
                        // gives -1, which matches no case below, so no page opens.
                        switch (type){
                            case "live":
                                linkType = 2;
                                break;
                            case "course":
                                linkType = 6;
                                break;
                            case "":
                                linkType = 9;
                                break;
                            case "active":
                                linkType = 3;
                                break;
                            case "outer":
                                linkType = 4;
                                break;
                            case "article":
                                linkType = 0;
                                break;
                            case "mp":
                                linkType = 7;
                                break;
                            case "product":
                                linkType = 1;
                                break;
                            case "subject":
                                linkType = 8;
                                break;
                            case "special":
                                linkType = 5;
                                break;
                            default:
                                linkType = -1;
                        }
                        // Each link kind selects one PageJumpUtil entry, and target is passed
                        // through unchanged.
                        switch (linkType){
                            case 4:
                                PageJumpUtil.linkClick(this, target);
                                break;
                            case 1:
                                PageJumpUtil.productClick(this, target);
                                break;
                            case 0:
                                PageJumpUtil.articleClick(this, target);
                                break;
                            case 9:
                                startActivity(new Intent(this, MainActivity.class));
                                break;
                            case 8:
                                PageJumpUtil.subjectClick(this, target);
                                break;
                            case 7:
                                PageJumpUtil.mpClick(this, target);
                                break;
                            case 6:
                                PageJumpUtil.courseClick(this, target);
                                break;
                            case 5:
                                PageJumpUtil.specialTopicClick(this, target);
                                break;
                            case 3:
                                PageJumpUtil.actClick(this, target);
                                break;
                            case 2:
                                PageJumpUtil.liveClick(this, target);
                                break;
                        }
                    }
                }
                // Runs for every show-message request once dispatch is done, whichever branch was
                // taken.
                finish();
            }
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        int result = 3;
        // Only payment responses are broadcast; other response types just close the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
            Intent intent = new Intent();
            intent.setAction(RECEIVER_INTENT_ACTION);
            intent.putExtra(WECHAT_PAY_TRANSACTION_ID, resp.transaction);
            // errCode 0 is sent as "0" and -2 as "-2". Any other code collapses to "-1", so an
            // errCode of -5 reaches receivers as "-1".
            if (resp.errCode == 0){
                result = 0;
                intent.putExtra("result", String.valueOf(result));
            }else if (resp.errCode == -2){
                result = -2;
                intent.putExtra("result", String.valueOf(result));
            }else {
                result = -1;
                intent.putExtra("result", String.valueOf(result));
            }
            // LocalBroadcastManager delivers only to receivers registered in this app's process
            // for RECEIVER_INTENT_ACTION.
            localBroadcastManager.sendBroadcast(intent);
        }
        // Finishes for every response, payment or not.
        finish();
    }
}
