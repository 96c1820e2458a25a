/*
 * Fills the notes with the disclaimer text and wires two links to AppConstants.openUrl. The accept
 * button writes the acceptance to AppPref before it navigates, so the flag is already set
 * whichever screen comes next.
 */
package com.jalmerel.calender.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jalmerel.calender.R;
import com.jalmerel.calender.databinding.ActivityTermsServicesBinding;
import com.jalmerel.calender.notification.AlarmUtil;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;

/**
 * First-launch terms screen: data notes, terms and privacy links, and "Accept & continue", which
 * records the acceptance and goes on to the intro (or main once the intro was done).
 */
public class TermsServicesActivity extends AppCompatActivity {
    ActivityTermsServicesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_services);
        binding.tvNotes.setText(AppConstants.DISCLAIMER_TEXT);
        binding.tvTerms.setOnClickListener(v -> AppConstants.openUrl(this, AppConstants.TERMS_SERVICE_URL));
        binding.tvPrivacyPolicy.setOnClickListener(v -> AppConstants.openUrl(this, AppConstants.PRIVACY_POLICY_URL));
        // When getIsSkip is true, alarms are scheduled with AlarmUtil.setAllAlarm before
        // MainActivity starts; otherwise IntroActivity starts and no alarms are set here.
        binding.addeptContinue.setOnClickListener(v -> {
            AppPref.setTermsAccept(true);
            if (AppPref.getIsSkip()) {
                AlarmUtil.setAllAlarm(this);
                startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                startActivity(new Intent(this, IntroActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            // Finishing removes this screen from the back stack, so pressing Back on the next
            // screen does not bring the terms back.
            finish();
        });
    }
}
