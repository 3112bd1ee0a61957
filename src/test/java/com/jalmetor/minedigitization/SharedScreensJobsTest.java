package com.jalmetor.minedigitization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.jalmetor.minedigitization.ui.reconstruction.activity.common.RzCheckBeforeWorkActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SharedScreensJobsTest extends JobTest {
    @Test
    public void probe() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        long t0 = System.currentTimeMillis();
        typeLogin("D001", "123456");
        RzCheckBeforeWorkActivity check = follow(RzCheckBeforeWorkActivity.class);
        System.out.println("T check " + (System.currentTimeMillis() - t0));
        check.findViewById(R.id.id_lay_jump_check).performClick(); idle();
        RzTruckMainActivity main = follow(RzTruckMainActivity.class);
        System.out.println("T main " + (System.currentTimeMillis() - t0));
        View cloud = main.findViewById(R.id.iv_cloud);
        try { waitFor(() -> cloud.getVisibility() == View.VISIBLE); } catch (AssertionError e) { System.out.println("NOWEATHER"); }
        System.out.println("T weather " + (System.currentTimeMillis() - t0));
        System.out.println("CALLS: " + server.calls("api"));
    }
}
