/*
 * Robolectric tests that open FXAlertDialog on a fresh activity, press back or click its buttons,
 * and check whether it is still showing and which boolean its listener received. Listener results
 * go into a shared list, so an exact one-element list proves that a single callback fired.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.SpannableString;
import android.widget.TextView;

import com.dsgs.lhyd_xy01.R;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * JUnit creates a new test instance per method, so this list starts empty in each test.
     */
    private final List<Boolean> results = new ArrayList<>();

    private FXAlertDialog show(boolean isAgree) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FXAlertDialog dialog = new FXAlertDialog(activity, new SpannableString("协议"), isAgree);
        dialog.setListener(results::add);
        dialog.show();
        // Idling the main looper lets queued show work finish before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void backKeepsOpenAndAgreeGivesTrue() {
        FXAlertDialog dialog = show(true);
        // Pressing back alone must leave the dialog open.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.fx_btn_realname_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(true), results);
    }

    @Test
    public void secondAskRelabelsAndCancelGivesFalse() {
        // Passing false selects the relabelled second-ask texts checked below.
        FXAlertDialog dialog = show(false);
        TextView cancel = dialog.findViewById(R.id.fx_btn_realname_next);
        assertEquals("取消授权", cancel.getText());
        assertEquals("温馨提示", ((TextView) dialog.findViewById(R.id.fx_id_real_tip)).getText());
        assertEquals("我再想想", ((TextView) dialog.findViewById(R.id.fx_btn_realname_ok)).getText());
        cancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(false), results);
    }
}
