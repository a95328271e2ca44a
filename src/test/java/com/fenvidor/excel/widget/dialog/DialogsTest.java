/*
 * Shows each of four dialogs on a bare AppCompatActivity, clicks its buttons, and records listener
 * calls in calls. Both helpers idle the main looper, so that click wiring and dismissals posted to
 * it have run before the assertions. Each test checks which buttons close the dialog and which
 * listener calls result; a confirm refused for empty input leaves the dialog showing.
 */
package com.fenvidor.excel.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.gycy.cppcz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Both fields are built per test instance, so each test has its own activity and an empty
     * calls list.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    /** Shows the dialog and lets the frame pass in which its binding wires the clicks. */
    private void show(Dialog dialog) {
        dialog.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idling after the click lets a posted dismiss or toast finish before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteConfirmTellsTheListenerOnlyOnConfirm() {
        // The listener takes no argument. Only confirm adds to calls, while cancel just closes.
        DeleteConfirmDialog dialog = new DeleteConfirmDialog(activity, () -> calls.add("confirm"));
        show(dialog);
        click(dialog, R.id.tv_cancel);
        assertFalse(dialog.isShowing());
        // The same dialog object is shown again after being dismissed.
        show(dialog);
        click(dialog, R.id.tv_confirm);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("confirm"), calls);
    }

    @Test
    public void docMoreRoutesShareRenameAndDeleteAndCancelOnlyCloses() {
        DocMoreDialog dialog = new DocMoreDialog(activity, new DocMoreDialog.MoreActionListener() {
            public void onShare() { calls.add("share"); }
            public void onRename() { calls.add("rename"); }
            public void onDelete() { calls.add("delete"); }
        });
        // Every button, cancel included, closes the dialog. Cancel adds nothing, so three calls
        // remain.
        for (int id : new int[]{R.id.tv_share, R.id.tv_rename, R.id.tv_delete, R.id.tv_cancel}) {
            show(dialog);
            click(dialog, id);
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("share", "rename", "delete"), calls);
    }

    @Test
    public void editDialogRefusesBlankTextAndHandsOnTheTrimmedText() {
        // The field starts as old.ppt, and calls::add receives the confirmed text.
        EditDialog dialog = new EditDialog(activity, "old.ppt", "", calls::add);
        show(dialog);
        EditText content = dialog.findViewById(R.id.tv_content);
        assertEquals("old.ppt", content.getText().toString());
        // Whitespace alone counts as blank: confirm shows the asserted toast and keeps the dialog
        // open.
        content.setText("   ");
        click(dialog, R.id.tv_confirm);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Surrounding spaces are trimmed, so the listener receives new.ppt.
        content.setText(" new.ppt ");
        click(dialog, R.id.tv_confirm);
        assertFalse(dialog.isShowing());
        show(dialog);
        // Cancel closes the dialog without calling the listener.
        click(dialog, R.id.tv_cancel);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("new.ppt"), calls);
    }

    @Test
    public void fileNameInputRefusesAnEmptyNameAndRoutesYesAndNo() {
        FileNameInputDialog dialog = new FileNameInputDialog(activity, new FileNameInputDialog.FileNameCallback() {
            public void onNo() { calls.add("no"); }
            public void onNameEntered(String name) { calls.add(name); }
        });
        show(dialog);
        // An empty name gets a toast, leaves the dialog showing, and calls nothing.
        click(dialog, R.id.tv_yes);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_filename)).setText("report");
        click(dialog, R.id.tv_yes);
        assertFalse(dialog.isShowing());
        show(dialog);
        // tv_no both closes the dialog and reports onNo, which is recorded after the entered name.
        click(dialog, R.id.tv_no);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("report", "no"), calls);
    }
}
