package com.pelnodor.languagelib;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.jalmetor.minedigitization.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 7 at the library level: choosing Indonesian saves the choice and posts the event, and a
 * context wrapped as BaseDBActivity.attachBaseContext wraps it reads the Indonesian strings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiLanguageUtilTest {

    private final List<OnChangeLanguageEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(OnChangeLanguageEvent event) {
        events.add(event);
    }

    @Test
    public void updateLanguageSavesPostsAndSwitchesStrings() {
        Application app = RuntimeEnvironment.getApplication();
        MultiLanguageUtil.init(app);
        MultiLanguageUtil util = MultiLanguageUtil.getInstance();
        EventBus.getDefault().register(this);
        try {
            util.updateLanguage(LanguageType.LANGUAGE_YN, app);
            assertEquals(1, events.size());
            assertEquals(LanguageType.LANGUAGE_YN, events.get(0).getLanguageType());
            assertEquals(LanguageType.LANGUAGE_YN, util.getLanguageType());
            Context indonesian = util.attachBaseContext(app.getBaseContext());
            assertEquals("Batal", indonesian.getString(R.string.cancel_text));

            util.updateLanguage(LanguageType.LANGUAGE_CHINESE_SIMPLIFIED, app);
            assertEquals(LanguageType.LANGUAGE_CHINESE_SIMPLIFIED, events.get(1).getLanguageType());
            Context chinese = util.attachBaseContext(app.getBaseContext());
            assertEquals("取消", chinese.getString(R.string.cancel_text));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
