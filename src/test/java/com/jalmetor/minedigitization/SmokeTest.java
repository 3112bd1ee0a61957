package com.jalmetor.minedigitization;

import static org.junit.Assert.*;
import android.view.View;
import android.view.LayoutInflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmokeTest {
    @Test public void res() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        assertEquals("矿车调度", c.getString(0x7f0f002e));
        View v = LayoutInflater.from(c).inflate(R.layout.dialog_check_before_work, null);
        assertNotNull(v.findViewById(R.id.id_tv_sure));
    }
}
