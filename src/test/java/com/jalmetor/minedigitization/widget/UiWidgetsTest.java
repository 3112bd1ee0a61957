package com.jalmetor.minedigitization.widget;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalmetor.minedigitization.view.FontSizeView;
import com.jalmetor.minedigitization.view.RzNetWaitingDialog;
import com.jalmetor.minedigitization.widget.adapter.ArrayWheelAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
/**
 * The ui helper's widgets under Robolectric: wheel scrolling, clicking and data swaps, the
 * text-size picker's steps, the notices carousel and the waiting dialog.
 */
public class UiWidgetsTest {

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void layout(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }

    private static MotionEvent ev(long down, int action, float x, float y) {
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
    }

    @Test
    public void wheelScrollsAndClicks() {
        Activity a = activity();
        WheelView wheel = new WheelView(a);
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(a, new String[]{"a", "b", "c", "d", "e", "f"});
        List<int[]> changes = new ArrayList<>();
        wheel.addChangingListener((w, o, n) -> changes.add(new int[]{o, n}));
        List<Integer> clicks = new ArrayList<>();
        wheel.addClickingListener((w, i) -> clicks.add(i));
        wheel.setVisibleItems(3);
        wheel.setViewAdapter(adapter);
        wheel.setCurrentItem(2);
        assertEquals(2, wheel.getCurrentItem());
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int h = wheel.getMeasuredHeight();
        assertTrue("height " + h, h > 0);
        FrameLayout root = new FrameLayout(a);
        a.setContentView(root);
        root.addView(wheel, new FrameLayout.LayoutParams(300, h));
        layout(root, 300, h);
        Bitmap bmp = Bitmap.createBitmap(300, h, Bitmap.Config.ARGB_8888);
        wheel.draw(new Canvas(bmp));
        int row = h / 3;
        // tap the top row -> item 1
        long t = SystemClock.uptimeMillis();
        wheel.onTouchEvent(ev(t, MotionEvent.ACTION_DOWN, 150, row / 2f));
        wheel.onTouchEvent(ev(t, MotionEvent.ACTION_UP, 150, row / 2f));
        assertEquals(Arrays.asList(1), clicks);
        // drag up by two rows -> current item 4
        t = SystemClock.uptimeMillis();
        float y = h - 5;
        wheel.onTouchEvent(ev(t, MotionEvent.ACTION_DOWN, 150, y));
        for (int i = 1; i <= 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            wheel.onTouchEvent(ev(t, MotionEvent.ACTION_MOVE, 150, y - i * (2f * row / 20)));
        }
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        wheel.onTouchEvent(ev(t, MotionEvent.ACTION_UP, 150, y - 2f * row));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(4, wheel.getCurrentItem());
        assertEquals(4, changes.get(changes.size() - 1)[1]);
        wheel.draw(new Canvas(bmp));
        // data swapped to a shorter list
        adapter.setChangeData(new String[]{"x", "y"});
        wheel.setCurrentItem(1);
        assertEquals(1, wheel.getCurrentItem());
        wheel.draw(new Canvas(bmp));
    }

    @Test
    public void fontSizeViewPicksSteps() {
        Activity a = activity();
        FontSizeView v = new FontSizeView(a);
        FrameLayout root = new FrameLayout(a);
        a.setContentView(root);
        root.addView(v, new FrameLayout.LayoutParams(600, 80));
        layout(root, 600, 80);
        v.setDefaultPosition(1);
        assertEquals(1, v.getCurrentPosition());
        List<Integer> got = new ArrayList<>();
        v.setChangeCallbackListener(got::add);
        long t = SystemClock.uptimeMillis();
        v.onTouchEvent(ev(t, MotionEvent.ACTION_DOWN, 590, 40));
        v.onTouchEvent(ev(t, MotionEvent.ACTION_UP, 590, 40));
        assertEquals(Arrays.asList(2), got);
        v.onTouchEvent(ev(t, MotionEvent.ACTION_DOWN, 5, 40));
        v.onTouchEvent(ev(t, MotionEvent.ACTION_UP, 5, 40));
        assertEquals(Arrays.asList(2, 0), got);
        v.draw(new Canvas(Bitmap.createBitmap(600, 80, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void carouselShowsMessagesAndReportsClicks() {
        Activity a = activity();
        CarouselView c = new CarouselView(a);
        a.setContentView(c);
        List<String> msgs = new ArrayList<>(Arrays.asList("one", "two"));
        c.upDataListAndView(msgs);
        msgs.clear();
        assertEquals(2, c.getChildCount());
        assertEquals("two", ((TextView) c.getChildAt(1)).getText().toString());
        List<Integer> clicks = new ArrayList<>();
        c.setOnClickListener(new CarouselView.OnClickItemListener() {
            @Override public void onClick(int position) { clicks.add(position); }
        });
        c.startLooping();
        assertTrue(c.isFlipping());
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals(1, c.getDisplayedChild());
        c.getCurrentView().performClick();
        assertEquals(Arrays.asList(1), clicks);
        c.stopLooping();
        assertFalse(c.isFlipping());
    }

    @Test
    public void waitingDialogShowsTip() {
        Activity a = activity();
        RzNetWaitingDialog d = new RzNetWaitingDialog(a);
        d.setTipStr("loading x");
        d.show();
        assertTrue(d.isShowing());
        assertEquals("loading x", ((TextView) d.findViewById(com.jalmetor.minedigitization.R.id.ui_tv_waiting_tip)).getText().toString());
        d.dismiss();
    }
}
