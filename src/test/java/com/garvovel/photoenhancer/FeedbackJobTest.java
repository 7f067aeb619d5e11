/*
 * Checks the feedback screens without signing in. It covers the top questions from the server, the
 * grouped all-questions screen and one answer, then the form's check of its text and a sent
 * submission. The feedback screen stays open under the others, so the form is filled on it after
 * the answer screen has been opened. The server's stored feedback is read back to match the
 * content and contact.
 */
package com.garvovel.photoenhancer;

import static com.garvovel.photoenhancer.AccountJobTest.text;
import static com.elnorio.baseinfo.Calls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvovel.google.R;
import com.garvovel.google.ui.FeedBackBlackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job of issue 12: My → feedback (top questions, submit) → all questions → a question's answer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackJobTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void questionsMoreAnswerAndSubmit() throws Exception {
        Activity main = AppRun.toMain();
        // The library's R is imported, so the app's ids are written out in full.
        main.findViewById(com.garvovel.photoenhancer.R.id.iv_setting).performClick();
        Activity my = AppRun.follow(main);
        my.findViewById(com.garvovel.photoenhancer.R.id.ll_feedback).performClick();
        Activity feedback = AppRun.follow(my);
        assertEquals(FeedBackBlackActivity.class, feedback.getClass());
        RecyclerView top = feedback.findViewById(R.id.rv_question);
        waitFor(() -> top.getAdapter() != null);
        Screens.idle(100);
        // Saving the screenshot lays the list out, and getChildAt below needs its rows.
        Screens.save(feedback, "12-feedback");
        assertEquals(5, top.getAdapter().getItemCount()); // the stand-in holds six: five shown, and More
        assertEquals("How do I sign in?", text(top.getChildAt(0), R.id.tv_lable));
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.tv_more).getVisibility());

        // Lets over a second pass before the More tap, as before other taps in these jobs.
        Screens.idle(1000);
        feedback.findViewById(R.id.tv_more).performClick();
        Activity all = AppRun.follow(feedback);
        RecyclerView groups = all.findViewById(R.id.rv_question);
        waitFor(() -> groups.getAdapter() != null);
        Screens.idle(100);
        Screens.save(all, "12-all-questions");
        assertEquals(3, groups.getAdapter().getItemCount());
        // The third group has two questions, and tapping the second one opens its answer.
        View features = groups.getChildAt(2);
        assertEquals("Features", text(features, R.id.tv_type));
        RecyclerView featureQuestions = features.findViewById(R.id.recyclerview);
        assertEquals(2, featureQuestions.getAdapter().getItemCount());
        featureQuestions.getChildAt(1).performClick();
        Activity answer = AppRun.follow(all);
        assertEquals("Where are my results?", text(answer, R.id.tv_question));
        assertEquals("Finished pictures and videos are kept in the Gallery tab.", text(answer, R.id.tv_answer).trim());

        // The form is on the feedback screen, which is still open under the answer and
        // all-questions screens.
        EditText content = feedback.findViewById(R.id.et_content);
        ((EditText) feedback.findViewById(R.id.et_email)).setText("me@example.com");
        // A short text is turned down with feedback_tip1 and nothing is sent: the server ends with
        // one entry, from the second submit.
        content.setText("Bad");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals(feedback.getString(R.string.feedback_tip1), ShadowToast.getTextOfLatestToast());
        content.setText("The colours came out wrong");
        feedback.findViewById(R.id.tv_submit).performClick();
        // Accepted feedback closes the screen.
        waitFor(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.feedback_tip3), ShadowToast.getTextOfLatestToast());
        assertEquals(1, run.server.feedback().size());
        assertEquals("The colours came out wrong", run.server.feedback().get(0).get("content").getAsString());
        assertEquals("me@example.com", run.server.feedback().get(0).get("contact").getAsString());
    }
}
