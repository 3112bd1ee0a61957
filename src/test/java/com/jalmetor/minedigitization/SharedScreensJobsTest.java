package com.jalmetor.minedigitization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jalmetor.minedigitization.activity.LoginRecordActivity;
import com.jalmetor.minedigitization.business.UITemplateBusinessUtil;
import com.jalmetor.minedigitization.ui.reconstruction.activity.common.RzCheckBeforeWorkActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news.RzDiggleMainActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckMainActivity;
import com.jalmetor.minedigitization.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 12-17: the screens both roles share (pre-shift check, records, fault history, more, text size, header). */
public class SharedScreensJobsTest extends JobTest {

    /** Job 12: day shift, the check steps by classStatus "4", unticked count, affecting dialog, check/add, main screen. */
    @Test
    public void preShiftCheckStepsThroughTheDayShiftAndSubmits() {
        typeLogin("D001", "123456");
        RzCheckBeforeWorkActivity check = follow(RzCheckBeforeWorkActivity.class);
        assertNotNull(findText(check, "发动机机油油位"));
        assertEquals(View.GONE, check.findViewById(R.id.id_tv_last_step).getVisibility());
        tap(check, R.id.id_lay_check_finish);
        assertEquals(string(R.string.string_unCheckProjectNum, 5), ShadowToast.getTextOfLatestToast());

        tap(check, R.id.id_tv_next_step);
        assertNotNull(findText(check, "安全带"));
        tap(check, R.id.id_tv_next_step);
        assertEquals(View.GONE, check.findViewById(R.id.id_tv_next_step).getVisibility());
        tick(check, "制动系统", R.id.id_rb_affect);
        tick(check, "转向系统", R.id.id_rb_notaffect);
        tap(check, R.id.id_lay_check_finish);
        DialogFragment affect = dialog(check, "affect");
        assertEquals(string(R.string.string_check_affect, 1), textOf(affect, R.id.id_tv_content));
        tapIn(affect, R.id.id_tv_sure);

        waitFor(() -> server.checkResults().size() == 1);
        JSONObject result = server.checkResults().get(0);
        assertFalse(result.getBooleanValue("pass"));
        assertEquals(7, result.getJSONArray("childList").size());
        assertTrue(result.getJSONArray("childList").getJSONObject(5).getBooleanValue("affectStatus")); // 制动系统
        follow(RzTruckMainActivity.class);
    }

    /**
     * Job 12's branches, in the Rz family (a second app start) for the excavator operator, whose
     * device may not skip: night shift ("3") is one step that finishing never counts as unticked;
     * no faults gives the complete dialog, a not-affecting one its own; back logs out.
     */
    @Test
    public void preShiftCheckNightShiftDialogsAndBackLogsOut() {
        server.setClassStatus("3");
        secondStart("W001", "654321");
        RzCheckBeforeWorkActivity check = follow(RzCheckBeforeWorkActivity.class);
        assertNotNull(findText(check, "夜间照明"));
        assertEquals(View.GONE, check.findViewById(R.id.id_lay_jump_check).getVisibility());
        assertEquals(View.GONE, check.findViewById(R.id.id_tv_next_step).getVisibility());

        tap(check, R.id.id_lay_check_finish);
        DialogFragment complete = dialog(check, "complete");
        assertEquals(string(R.string.string_complete_check), textOf(complete, R.id.id_tv_content));
        tapIn(complete, R.id.id_tv_cancel);
        tick(check, "反光标识", R.id.id_rb_notaffect);
        tap(check, R.id.id_lay_check_finish);
        DialogFragment notAffect = dialog(check, "noaffect");
        assertEquals(string(R.string.string_noAffectProjects, 1), textOf(notAffect, R.id.id_tv_content));
        tapIn(notAffect, R.id.id_tv_sure);
        waitFor(() -> server.checkResults().size() == 1);
        assertTrue(server.checkResults().get(0).getBooleanValue("pass"));
        waitFor(() -> RzDiggleMainActivity.class.getName().equals(nextStarted()));

        server.setClassStatus("4"); // the next shift
        typeLogin("W001", "654321");
        check = follow(RzCheckBeforeWorkActivity.class);
        tap(check, R.id.id_lay_back);
        waitFor(() -> server.calls("mine/user/jwt/loginOut").size() == 1);
        assertEquals("", SpUtils.getString("tokenId", ""));
        assertEquals(LoginRecordActivity.class.getName(), nextStarted());
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** What a second app start does: the first login saved the company, the app start picks the Rz screens, the user logs in again. */
    private void secondStart(String account, String password) {
        typeLogin(account, password);
        follow(RzCheckBeforeWorkActivity.class).finish();
        UITemplateBusinessUtil.updateUiTemplate();
        typeLogin(account, password);
    }

    private void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    private void tapIn(DialogFragment dialog, int id) {
        dialog.requireDialog().findViewById(id).performClick();
        idle();
    }

    private static String textOf(DialogFragment dialog, int id) {
        return ((TextView) dialog.requireDialog().findViewById(id)).getText().toString();
    }

    /** Ticks the radio button of the check item's row. */
    private void tick(Activity check, String itemName, int radioId) {
        View name = findText(check, itemName);
        assertNotNull("no row " + itemName, name);
        ((View) name.getParent()).findViewById(radioId).performClick();
        idle();
    }
}
