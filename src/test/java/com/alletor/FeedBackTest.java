/*
 * Drives the feedback screen, reached from the Me tab, against the test server. A blank entry must
 * show the empty-input toast and leave the server's feedback list unchanged. A real entry must be
 * stored trimmed under the stored user id, and the screen must then toast and close.
 */
package com.alletor;

import static org.junit.Assert.*;

import android.widget.EditText;

import com.alletor.mvp.ui.activity.me.FeedBackActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import unnamed.SpUtils;

/** FEEDBACK: empty text refused; text stored on the server, then a toast and the screen closes. */
public class FeedBackTest extends AppTest {

    @Test
    public void emptyRefusedTextStoredThenScreenCloses() throws Exception {
        loggedIn();
        MeTabTest.meTab(MeTabTest.mainOnMeTab()).findViewById(R.id.ic06_consulting).performClick();
        idle();
        FeedBackActivity screen = open(FeedBackActivity.class, awaitStarted(FeedBackActivity.class));
        EditText input = screen.findViewById(R.id.et_input_question);
        // The server's feedback count is taken before the attempt so that the blank submission can
        // be shown to add nothing.
        int before = server.feedback().size();
        input.setText("   ");
        screen.findViewById(R.id.affirm_bt).performClick();
        idle();
        assertEquals("输入问题为空", toast());
        assertEquals(before, server.feedback().size());

        // The surrounding spaces show that the stored content is trimmed, which the check against
        // the last record below relies on.
        input.setText(" 洗车机无法启动 ");
        screen.findViewById(R.id.affirm_bt).performClick();
        await("the screen closed", screen::isFinishing);
        assertEquals("提交成功", toast());
        List<Map<String, Object>> stored = server.feedback();
        Map<String, Object> last = stored.get(stored.size() - 1);
        assertEquals("洗车机无法启动", last.get("content"));
        // The id is passed through String.valueOf so the comparison holds whatever type the stored
        // map gives it.
        assertEquals(SpUtils.getString(app(), "user_id", ""), String.valueOf(last.get("userId")));
    }
}
