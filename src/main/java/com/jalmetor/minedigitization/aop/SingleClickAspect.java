package com.jalmetor.minedigitization.aop;

import android.util.Log;
import android.view.View;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.utils.TimeUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Description  :每次点击view的间隔时长，基于AOP的点击防抖
 */
@Aspect
public class SingleClickAspect {
    public static final String TAG = "SingleClickAspect";


    /**
     * 点击时间间隔：Delay mills
     */
    public static final int MIN_CLICK_DELAY_TIME = 600;


    /**
     * Tag Id
     * 上次点击时间存在tag上
     */
    static int TIME_TAG = R.id.click_time;

    /**
     * 声明一个切点，里面放了所有注解为点击事件的连接点
     * 定义的切点为 方法级别的注解
     */

    @Pointcut("execution(@com.jalmetor.minedigitization.aop.annotation.SingleClick * *(..))")
    public void methodAnnotated() {
    }


    /**
     * 在切点方法前后处理的逻辑
     */
    @Around("methodAnnotated()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        Object[] args = joinPoint.getArgs();
        View targetView = null;
        // If several arguments are Views, the last one wins.
        for (Object arg : args
        ) {
            if (arg instanceof View) {
                targetView = (View) arg;
            }
        }

        // When no argument is a View, proceed() is never called, so the annotated method does not
        // run.
        if (targetView != null) {
            Object lastClickTag = targetView.getTag(TIME_TAG);
            long lastClickTime = 0;
            if (lastClickTag != null) {
                // The tag holds a boxed long written by setTag below; a view never clicked through
                // this advice starts from 0.
                lastClickTime = (long) lastClickTag;
            }
            Log.d(TAG, "lastClickTime:" + lastClickTime);
            long currentTime = TimeUtils.getCurTimeMills();
            Log.d(TAG, "currentTime:" + currentTime);
            long timeDiff = currentTime - lastClickTime;
            Log.d(TAG, "currentTime - lastClickTime:" + timeDiff);
            // Example: last 1000, now 1500, diff 500 is not over 600, so the call is dropped and
            // the tag is left alone. The window is therefore measured from the last accepted
            // click, not from the last attempt.
            if (timeDiff > MIN_CLICK_DELAY_TIME) {
                targetView.setTag(TIME_TAG, currentTime);
                joinPoint.proceed();//执行原方法
            }
        }
    }
}
