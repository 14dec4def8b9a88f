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
public class NeedLoginGoCourseDetailAspect {

    /**
     * Matches execution of any method annotated with NeedLoginGoCourseDetail, whatever its return
     * type or parameters.
     */
    @Pointcut("execution(@com.selrario.szyapp.aspect.NeedLoginGoCourseDetail * *(..))")
    public void methodAnnotated() {}

    @Around("methodAnnotated()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        Object[] args = joinPoint.getArgs();
        if (UserUtils.isLogin()) {
            joinPoint.proceed();
        } else {
            if (args != null) {
                // This relies on the first argument being a Context or a View. A method with no
                // arguments throws an index error here.
                Object context = args[0];
                if (context instanceof Context) {
                    ActivityStartUtil.jump2Login((Context) context);
                } else if (context instanceof View) {
                    Context context1 = ((View) context).getContext();
                    ActivityStartUtil.jump2Login(context1);
                }
            }
        }
    }

}
