/*
 * Around advice for every method annotated with NeedLoginGoCourseDetail. When the user is logged
 * in, the method runs normally. Otherwise its body is skipped, and the login screen opens using
 * the Context taken from the first argument.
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
public class NeedLoginGoCourseDetailAspect {

    @Pointcut("execution(@com.selrario.szyapp.aspect.NeedLoginGoCourseDetail * *(..))")
    public void methodAnnotated() {}

    @Around("methodAnnotated()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        Object[] args = joinPoint.getArgs();
        if (UserUtils.isLogin()) {
            joinPoint.proceed();
        } else {
            if (args != null) {
                Object firstArg = args[0];
                // A first argument that is neither a Context nor a View ends the call silently:
                // the method does not run and no login screen opens.
                if (firstArg instanceof Context) {
                    ActivityStartUtil.jump2Login((Context) firstArg);
                } else if (firstArg instanceof View) {
                    Context viewContext = ((View) firstArg).getContext();
                    ActivityStartUtil.jump2Login(viewContext);
                }
            }
        }
    }

}
