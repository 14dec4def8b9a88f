/*
 * Wraps every NeedLoginClick method: when UserUtils reports a login, the method runs unchanged;
 * otherwise it is skipped and the login screen is opened using a Context taken from the first
 * argument.
 */
package com.selrario.szyapp.aspect;

import android.content.Context;
import android.view.View;

import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.UserUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class NeedLoginClickAspect {

    public static final String TAG = "NeedLoginClickAspect";

    //定义切点方法  所有标注NeedLoginClick注解的方法
    @Pointcut("execution(@com.selrario.szyapp.aspect.NeedLoginClick * *(..))")
    public void methodAnnotated() {}

    @Around("methodAnnotated()")//在连接点进行方法替换
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        final Object[] args = joinPoint.getArgs();
        if (UserUtils.isLogin()) {
            joinPoint.proceed();
        } else {
            // The login screen opens only when the first argument is a Context or a View, whose
            // own Context is used; any other first argument drops the call silently.
            if (args != null) {
                Object obj = args[0];
                if (obj instanceof Context) {
                    ActivityStartUtil.jump2Login((Context) obj);
                } else if (obj instanceof View) {
                    ActivityStartUtil.jump2Login(((View) obj).getContext());
                }
            }
        }
    }

    /**
     * Single shared instance returned by aspectOf.
     */
    private static final NeedLoginClickAspect ajc$perSingletonInstance = new NeedLoginClickAspect();

    public static NeedLoginClickAspect aspectOf() {
        return ajc$perSingletonInstance;
    }
}
