package com.valvirel.commonlib.aspect;

import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Drops a click on the same view that follows the last accepted one within MIN_CLICK_DELAY_TIME.
 * The app's classes are already woven, so they reach the advice through aspectOf().
 */
@Aspect
public class SingleClickAspect {
    /**
     * Milliseconds, compared with System.currentTimeMillis.
     */
    private static final long MIN_CLICK_DELAY_TIME = 600;
    private static final SingleClickAspect ajc$perSingletonInstance = new SingleClickAspect();

    private int mLastViewId = -1;
    private long mLastClickTime;

    public static SingleClickAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    @Pointcut("execution(@com.valvirel.commonlib.aspect.SingleClick * *(..))")
    public void methodAnnotated() {}

    /**
     * A join point whose arguments hold no View counts as one view (id -1).
     */
    @Around("methodAnnotated()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        int viewId = -1;
        Object[] args = joinPoint.getArgs();
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof View) {
                    viewId = ((View) arg).getId();
                    break;
                }
            }
        }
        long now = System.currentTimeMillis();
        // Only a repeat on the same view id inside the window is dropped; a click on another view
        // always passes. Views without an id and calls without a View all share id -1.
        if (viewId == mLastViewId && now - mLastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        // Only accepted clicks move the window. Clicks at 0, 500 and 700 ms run the first and the
        // last.
        mLastViewId = viewId;
        mLastClickTime = now;
        joinPoint.proceed();
    }
}
