/*
 * Handles JPush callbacks: it saves and announces the registration id and forwards custom messages
 * to JPushUtils. It also keeps a badge count in SpUtils under notification_count, raising it when
 * a notification arrives and resetting it to zero when one is dismissed or opened.
 */
package com.selrario.szyapp.util.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.valvirel.commonlib.util.LogUtil;
import com.valvirel.commonlib.util.SpUtils;

/**
 * 接收推送消息的广播接收器
 */
public class SYXZJPushMessageReceiver extends JPushMessageReceiver {

	@Override
	public void onRegister(Context context, String registrationId) {
		super.onRegister(context, registrationId);
		// The id is stored before the event is sent, so the saved value is already in place when
		// the event goes out.
		SpUtils.putString(context, "jpush_registration_id", registrationId);
		JPushUtils.sendJPushRegistEvent(registrationId);
	}

	@Override
	public void onConnected(Context context, boolean connected) {
		super.onConnected(context, connected);
		LogUtil.e("onConnected===>>onConnected=" + connected + ", registrationId===" + JPushUtils.getRegistrationID(context));
	}

	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		LogUtil.e("onMessage===>>customMessage=" + customMessage);
		JPushUtils.handleCustomMessage(context, customMessage);
	}

	/**
	 * 通知被清除
	 *
	 * @param context
	 * @param notifyMessage
	 */
	@Override
	public void onNotifyMessageDismiss(Context context, NotificationMessage notifyMessage) {
		super.onNotifyMessageDismiss(context, notifyMessage);
		JPushInterface.setBadgeNumber(context, 0);
		SpUtils.putInt(context, "notification_count", 0);
	}

	/**
	 * 通知到来
	 *
	 * @param context
	 * @param notifyMessage
	 */
	@Override
	public void onNotifyMessageArrived(Context context, NotificationMessage notifyMessage) {
		LogUtil.d("onNotifyMessageArrived", notifyMessage.toString());
		// Read, increment, write: with 2 stored, the badge becomes 3 and 3 is saved back.
		int msgCount = SpUtils.getInt(context, "notification_count");
		msgCount++;
		JPushInterface.setBadgeNumber(context, msgCount);
		SpUtils.putInt(context, "notification_count", msgCount);
	}

	/**
	 * 通知打开回调
	 * @param context
	 * @param notifyMessage
	 */
	@Override
	public void onNotifyMessageOpened(Context context, NotificationMessage notifyMessage) {
		// The counter and badge are cleared before the content page is opened, so a single open
		// resets the whole count.
		JPushInterface.setBadgeNumber(context, 0);
		SpUtils.putInt(context, "notification_count", 0);

		// 打开具体内容页面
		JPushUtils.clickNotification(context, notifyMessage);
	}
}
