package com.jalmetor.minedigitization.activity.dialogfragment;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.MsgWrongBean;
import com.jalmetor.minedigitization.utils.BuildConfirmDialogFragment;
import com.jalmetor.minedigitization.utils.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
/**
 * The ui helper's dialogs shown from a FragmentActivity: texts, buttons, list rows and the
 * auto-sure countdowns.
 */
public class UiDialogsTest {

    private FragmentActivity act() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.setTheme(R.style.DayTheme);
        return a;
    }

    private static void idle() { ShadowLooper.idleMainLooper(); }

    /** The countdowns tick on an Rx timer in real time, then post to the main looper. */
    private static void waitCountdown() {
        for (int i = 0; i < 40; i++) {
            try { Thread.sleep(100); } catch (InterruptedException e) { return; }
            idle();
        }
    }

    private static View root(DialogFragment f) { return f.getDialog().getWindow().getDecorView(); }

    private static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }


    @Test
    public void buildConfirm() throws Exception {
        FragmentActivity a = act();
        List<String> clicks = new ArrayList<>();
        ConfirmDialogFragment f = new BuildConfirmDialogFragment.Builder()
                .setContentStr("content x").setCancelStr("no").setSureStr("yes").setTitleStr("T")
                .setCancelClickListener((v, d) -> { clicks.add("cancel"); d.dismiss(); })
                .setSureClickListener((v, d) -> { clicks.add("sure"); d.dismiss(); })
                .show(a.getSupportFragmentManager(), "c");
        idle();
        View r = root(f);
        assertEquals("content x", text(r, R.id.id_tv_content));
        r.findViewById(R.id.id_tv_sure).performClick();
        idle();
        assertEquals(Arrays.asList("sure"), clicks);
        // countdown fires sure by itself
        List<String> auto = new ArrayList<>();
        new BuildConfirmDialogFragment.Builder().setContentStr("c").setSureStr("ok").setSureAutoDownTimer(2).setCancelable(false)
                .setSureClickListener((v, d) -> { auto.add("auto"); d.dismissAllowingStateLoss(); })
                .show(a.getSupportFragmentManager(), "d");
        idle();
        waitCountdown();
        assertEquals(Arrays.asList("auto"), auto);
    }

    @Test
    public void taskException() throws Exception {
        FragmentActivity a = act();
        MsgWrongBean b1 = new MsgWrongBean(); b1.setType(4); b1.setDeviceSerialNo("WJ-01");
        MsgWrongBean b2 = new MsgWrongBean(); b2.setType(5);
        List<String> clicks = new ArrayList<>();
        TaskExceptionDialogFragment f = new TaskExceptionDialogFragment.Builder().setList(Arrays.asList(b1, b2)).setSureStr("got it")
                .setSureClickListener((v, d) -> { clicks.add("sure"); d.dismissAllowingStateLoss(); }).build();
        f.show(a.getSupportFragmentManager(), "t");
        idle();
        View r = root(f);
        RecyclerView rv = r.findViewById(R.id.recycleview);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("got it", text(r, R.id.tv_submit));
        r.findViewById(R.id.tv_submit).performClick();
        idle();
        assertEquals(Arrays.asList("sure"), clicks);
    }

    @Test
    public void smallDialogs() throws Exception {
        FragmentActivity a = act();
        List<String> clicks = new ArrayList<>();
        OilSuccessDialogFragment oil = OilSuccessDialogFragment.getInstance("120", null, 2, "OK", (v, d) -> { clicks.add("oil"); d.dismissAllowingStateLoss(); });
        oil.show(a.getSupportFragmentManager(), "oil");
        idle();
        assertTrue(text(root(oil), R.id.tv_content).contains("120"));
        waitCountdown();
        assertEquals(Arrays.asList("oil"), clicks);

        OverWeightSuccessDialogFragment ow = OverWeightSuccessDialogFragment.getInstance("Zhang", "88.5", "", "KC-07", null, 0, "OK", null);
        ow.show(a.getSupportFragmentManager(), "ow");
        idle();
        assertTrue(text(root(ow), R.id.car).contains("KC-07"));
        assertEquals(View.GONE, root(ow).findViewById(R.id.tv_2).getVisibility());
        root(ow).findViewById(R.id.tv_submit).performClick();
        idle();

        LoginExceptionDialogFragment le = new LoginExceptionDialogFragment.Builder().setCarNum(3).setTips1("").setTips2("next").setUserName("hello").build();
        le.show(a.getSupportFragmentManager(), "le");
        idle();
        assertEquals("hello", text(root(le), R.id.tv_name));
        assertEquals(View.GONE, root(le).findViewById(R.id.tv_1).getVisibility());

        JobChangeDialog jc = new JobChangeDialog.Builder().setBurst("B-1").setExcavator("W-2").build();
        jc.show(a.getSupportFragmentManager(), "jc");
        idle();
        assertTrue(text(root(jc), R.id.ui_tv_job_change_burst).contains("B-1"));

        SwipeCardLoginDialogFragment sc = SwipeCardLoginDialogFragment.getInstance("Li—1001", "Cancel", null, "Login", (v, d) -> clicks.add("login"));
        sc.show(a.getSupportFragmentManager(), "sc");
        idle();
        root(sc).findViewById(R.id.id_tv_sure).performClick();
        assertTrue(clicks.contains("login"));

        WrongDialogFragment w = new WrongDialogFragment();
        w.show(a.getSupportFragmentManager(), "w");
        idle();
        assertEquals(View.VISIBLE, root(w).findViewById(R.id.tv_no_data).getVisibility());

        InputPwdLoginDialogFragment ip = InputPwdLoginDialogFragment.getInstance("1001", "x", "Li");
        ip.show(a.getSupportFragmentManager(), "ip");
        idle();
        assertTrue(text(root(ip), R.id.ui_tv_input_pwd_account).contains("1001"));

        Dialog d = DialogUtils.cancelDialog(a, "revoke?", (v, dd) -> { clicks.add("revoke"); dd.dismiss(); });
        idle();
        d.findViewById(R.id.id_tv_sure).performClick();
        assertTrue(clicks.contains("revoke"));
    }
}
