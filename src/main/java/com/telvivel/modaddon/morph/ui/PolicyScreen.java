/*
 * Shows the app's policy text from a string resource as HTML with tappable links and a back
 * button; unlike the other screens it extends AppCompatActivity directly and has no ad handling.
 */
package com.telvivel.modaddon.morph.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import androidx.appcompat.app.AppCompatActivity;

import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.databinding.ScreenPolicyBinding;

public class PolicyScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenPolicyBinding view = ScreenPolicyBinding.inflate(getLayoutInflater());
        setContentView(view.getRoot());
        view.btnBack.setOnClickListener(item -> getOnBackPressedDispatcher().onBackPressed());
        view.policyText.setText(Html.fromHtml(getString(R.string.policy)));
        view.policyText.setLinksClickable(true);
        // Links in the HTML respond to taps only once a LinkMovementMethod is set on the text
        // view.
        view.policyText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
