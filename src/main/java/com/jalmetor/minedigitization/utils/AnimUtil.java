/*
 * Runs two one-shot property animations on a view: a float-up-and-fade hint that restores the view
 * afterwards, and a rotation shake. The hint reports its start and end through the nested listener
 * class, whose end hook subclasses must supply; the shake has no callbacks.
 */
package com.jalmetor.minedigitization.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * 属性动画工具
 */
public class AnimUtil {
    private static final long ALPHA_TRANSLATION_DURATION = 1000L;

    /**
     * "+1" 提示: 显示 view, 向上飘起并淡出, 结束后隐藏并复位
     */
    public static void alphaTranslationY(final View view, final OnAnimatorListener listener) {
        // Converts 40 dp to pixels, negative because upward translationY is negative; at density 3
        // the view rises 120 px.
        float distance = -view.getResources().getDisplayMetrics().density * 40;
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0f, distance);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha, translationY);
        set.setDuration(ALPHA_TRANSLATION_DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The view is made visible at start because the previous run leaves it INVISIBLE.
                view.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
                // Alpha and translation are reset after hiding, so the next run starts from the
                // original spot at full opacity.
                view.setAlpha(1f);
                view.setTranslationY(0f);
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        set.start();
    }

    /**
     * 左右摇摆抖动: 以 shakeDegrees 度为幅度, 持续 duration 毫秒
     */
    public static void startShakeByPropertyAnim(View view, float shakeDegrees, long duration) {
        // A null view is ignored.
        if (view == null) {
            return;
        }
        // Keyframes every tenth of the duration alternate between -shakeDegrees and +shakeDegrees
        // nine times and return to 0, so the view ends upright; with a duration of 1000 ms each
        // turn lasts 100 ms.
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -shakeDegrees),
                Keyframe.ofFloat(0.2f, shakeDegrees),
                Keyframe.ofFloat(0.3f, -shakeDegrees),
                Keyframe.ofFloat(0.4f, shakeDegrees),
                Keyframe.ofFloat(0.5f, -shakeDegrees),
                Keyframe.ofFloat(0.6f, shakeDegrees),
                Keyframe.ofFloat(0.7f, -shakeDegrees),
                Keyframe.ofFloat(0.8f, shakeDegrees),
                Keyframe.ofFloat(0.9f, -shakeDegrees),
                Keyframe.ofFloat(1.0f, 0f));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, rotate);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * 动画开始/结束回调; onAnimationStart 可不实现
     */
    public abstract static class OnAnimatorListener {
        public void onAnimationStart() {
        }

        public abstract void onAnimationEnd();
    }
}
