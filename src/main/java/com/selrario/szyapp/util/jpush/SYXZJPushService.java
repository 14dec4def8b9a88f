package com.selrario.szyapp.util.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送的自定义服务
 */
public class SYXZJPushService extends JCommonService {
}
