/*
 * Intercepts methods carrying NeedCheckSecurity and, instead of running them, shows a centered
 * popup whose WebView loads a local check page. When that page calls javaObj.onSuccess, the
 * session id, sign, token and scene are written into the Map passed as the second argument. The
 * original method then runs with the same arguments, and the popup closes. Failure callbacks from
 * the page are only logged, and closing the popup without success leaves the method unrun.
 */
package com.selrario.szyapp.aspect;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valvirel.commonlib.util.LogUtil;
import com.selrario.szyapp.R;

import java.lang.reflect.Method;
import java.util.Map;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class NeedCheckSecurityAspect {

    public static final String TAG = "NeedLoginClickAspect";

    //定义切点方法  所有标注NeedCheckSecurity注解的方法
    @Pointcut("execution(@com.selrario.szyapp.aspect.NeedCheckSecurity * *(..))")
    public void methodAnnotated() {
    }

    /**
     * The advice never calls proceed itself; the method body runs later from
     * CallJavaFromJS.onSuccess, or not at all.
     */
    @Around("methodAnnotated()")//在连接点进行方法替换
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        final Object[] args = joinPoint.getArgs();
        Class joinPointClass = joinPoint.getTarget().getClass();
        MethodSignature methodSignature = ((MethodSignature) joinPoint.getSignature());
        // Class.getMethod finds public methods only, so a non-public annotated method makes this
        // throw NoSuchMethodException.
        Method method = joinPointClass.getMethod(joinPoint.getSignature().getName(), methodSignature.getParameterTypes());
        if (method.isAnnotationPresent(NeedCheckSecurity.class)) {
            NeedCheckSecurity needCheckSecurity = method.getAnnotation(NeedCheckSecurity.class);
            String value = needCheckSecurity.value();
            LogUtil.d("获取到NeedCheckSecurity注解中value=" + value);
            // With no arguments, or a first argument that is not a Context, nothing is shown and
            // the annotated method does not run.
            if (args != null && args.length > 0) {
                Object obj = args[0];
                if (obj instanceof Context) {
                    showCheckView(joinPoint, args, value, (Context) obj);
                }
            }

        }
    }

    /**
     * The bridge holds joinPoint and args so that the call can be resumed from inside the popup
     * once the page reports success.
     */
    private void showCheckView(final ProceedingJoinPoint joinPoint, final Object[] args, final String scene, final Context context) {
        com.valvirel.commonlib.util.XPopupUtils.showPopView(new CenterPopupView(context) {

            @Override
            protected int getMaxWidth() {
                // Caps the popup at 90% of the window width, for example 972 px on a 1080 px wide
                // window.
                return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.9f);
            }

            @Override
            protected void onCreate() {
                super.onCreate();
                ProgressBar progressBar = findViewById(R.id.progress);
                WebView webView = findViewById(R.id.webView);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.setHorizontalScrollBarEnabled(false);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Loading every navigation in the same WebView keeps the check flow inside
                        // the popup.
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        progressBar.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar.setVisibility(GONE);
                    }
                });
                // JavaScript must be on for the check page to call the javaObj bridge registered
                // below.
                webView.getSettings().setJavaScriptEnabled(true);
                CallJavaFromJS callJavaFromJS = new CallJavaFromJS(joinPoint, args, scene, new CallJavaFromJS.IOperationCallback() {

                    @Override
                    public void closeDialog() {
                        // Bridge methods run on a WebView background thread, so dismissal is
                        // posted to the view's UI thread.
                        post(() -> dismiss());
                    }

                    @Override
                    public void refreshCodeForFailed(int state) {
                        LogUtil.d("refreshCodeForFailed");
                    }
                });
                webView.addJavascriptInterface(callJavaFromJS, "javaObj");
                // The page is loaded after the bridge is added, so javaObj exists when its scripts
                // run.
                webView.loadUrl("file:///android_asset/check_code.html");
                findViewById(R.id.flClose).setOnClickListener(v -> {
                    dismiss();
                });
            }

            @Override
            protected int getImplLayoutId() {
                return R.layout.syxz_layout_sms_check;
            }
        });
    }

    /**
     * Object exposed to the page as javaObj; only its JavascriptInterface methods can be called
     * from JavaScript.
     */
    public static class CallJavaFromJS {
        public interface IOperationCallback {
            void closeDialog();

            void refreshCodeForFailed(int state);
        }

        private ProceedingJoinPoint joinPoint;
        private Object[] args;
        private String scene;
        private IOperationCallback callback;

        public CallJavaFromJS(ProceedingJoinPoint joinPoint, Object[] args, String scene, IOperationCallback callback) {
            this.joinPoint = joinPoint;
            this.args = args;
            this.scene = scene;
            this.callback = callback;
        }

        // Web->Java
        // JS回调Java方法
        @JavascriptInterface
        public void onSuccess(String sessionId, String sign, String token) {
            LogUtil.e("CallJavaFromJS onSuccess");
            Map map;
            try {
                // args[1] must be a Map; it is edited in place and the same array is passed to
                // proceed, so the method sees the added sms_ keys.
                if (args.length > 1) {
                    Object object = args[1];
                    if (object instanceof Map) {
                        map = (Map) object;
                        map.put("sms_session_id", sessionId);
                        map.put("sms_token", token);
                        map.put("sms_sign", sign);
                        map.put("sms_secne", scene);
                        // If proceed throws, the catch below logs it and the popup stays open.
                        joinPoint.proceed(args);
                        if (callback != null) {
                            callback.closeDialog();
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void onFailed(int i) {
            LogUtil.e("CallJavaFromJS onFailed:" + i);
            if (callback != null) {
                // Both failure paths report the code to refreshCodeForFailed, which here only
                // logs; the popup stays open.
                callback.refreshCodeForFailed(i);
            }
        }

        @JavascriptInterface
        public void onError(int i) {
            LogUtil.e("CallJavaFromJS onError:" + i);
            if (callback != null) {
                callback.refreshCodeForFailed(i);
            }
        }
    }

    /**
     * The one instance of this aspect, returned by aspectOf.
     */
    private static final NeedCheckSecurityAspect ajc$perSingletonInstance = new NeedCheckSecurityAspect();

    public static NeedCheckSecurityAspect aspectOf() {
        return ajc$perSingletonInstance;
    }
}
