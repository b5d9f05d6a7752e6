/*
 * Launches PolicyScreen and checks that its text starts with "Privacy Policy", uses
 * LinkMovementMethod and holds at least one URLSpan, so its links respond to taps. The back button
 * must finish the screen.
 */
package com.telvivel.modaddon.morph.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.telvivel.modaddon.morph.AppDriver;
import com.telvivel.modaddon.morph.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyScreenTest {

    @Test
    public void showsPolicyWithClickableLinksAndBackCloses() {
        AppDriver app = new AppDriver();
        PolicyScreen policy = app.launch(PolicyScreen.class, new Intent());

        TextView text = policy.findViewById(R.id.policy_text);
        assertTrue(text.getText().toString().startsWith("Privacy Policy"));
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        // The cast throws ClassCastException if the text is not Spanned, which also fails the
        // test.
        assertTrue(((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class).length > 0);

        policy.findViewById(R.id.btn_back).performClick();
        assertTrue(policy.isFinishing());
    }
}
