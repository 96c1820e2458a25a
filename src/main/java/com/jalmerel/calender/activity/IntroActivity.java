/*
 * Lets a user pick a currency and a date pattern before first use of the app. `onCreate` seeds the
 * pattern from `AppPref` and a default US dollar `CurrencyModel`, then restores both from saved
 * state. The currency card round-trips through `CurrencyActivity` via `BetterActivityResult`, and
 * the date card opens a single-choice dialog. Picks are held only in the `currency` and
 * `dateFormat` fields until Save writes them to `AppPref`.
 */
package com.jalmerel.calender.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.jalmerel.calender.R;
import com.jalmerel.calender.databinding.ActivityIntroBinding;
import com.jalmerel.calender.model.CurrencyModel;
import com.jalmerel.calender.utils.AppPref;
import com.jalmerel.calender.utils.BetterActivityResult;
import com.jalmerel.calender.utils.Params;

import java.text.SimpleDateFormat;
import java.util.Arrays;

public class IntroActivity extends AppCompatActivity {

    /**
     * `currency` and `dateFormat` hold the user's picks until Save; they are written to `AppPref`
     * only there.
     */
    ActivityIntroBinding binding;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;
    String dateFormat;
    private CurrencyModel currency;

    private void clickListner() {
        binding.cardCurrency.setOnClickListener(view -> {

            Intent intent = new Intent(IntroActivity.this, CurrencyActivity.class);
            // The current model is sent only once the field shows text. That field is empty until
            // a pick is returned or restored, so the seeded default is never passed on the first
            // visit.
            if (!TextUtils.isEmpty(binding.etCurrency.getText().toString().trim())) {
                intent.putExtra(Params.CURRENCY_VALUE, currency);
            }
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // A returned extra replaces the held model, and the field then shows
                        // `getCurrency()` and `getCurrencyName()` joined by a comma and a space.
                        currency = data.getParcelableExtra(Params.CURRENCY);
                        if (currency != null) {
                            binding.etCurrency.setText(currency.getCurrency() + ", " + currency.getCurrencyName());
                        }
                    }
                }

            });

        });
        binding.cardDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFormatDialog();
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both Save and Cancel set the skip flag, and SplashActivity reads it to open
                // MainActivity instead of this screen. Save also stores the chosen currency and
                // the pattern held in dateFormat.
                AppPref.setCurrency(currency.getCurrencySymbol());
                AppPref.setCurrencyName(currency.getCurrency());
                AppPref.setCurrencyFULLName(currency.getCurrencyName());
                AppPref.setDateFormat(dateFormat);
                startActivity(new Intent(IntroActivity.this, MainActivity.class));
                finish();
                AppPref.setIsSkip(true);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPref.setIsSkip(true);
                startActivity(new Intent(IntroActivity.this, MainActivity.class));
                finish();
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The field first shows the stored pattern string itself; a formatted preview of today
        // appears only after a dialog pick.
        dateFormat = AppPref.getDateFormat();
        binding.etDate.setText(dateFormat);
        // `initView` assigns the default currency, so it must run before the saved-state restore
        // below, or a rotation would fall back to the default.
        initView();
        // A recreation (rotation) keeps the picked currency and format, and the texts showing them.
        binding.etCurrency.setFreezesText(true);
        binding.etDate.setFreezesText(true);
        if (savedInstanceState != null) {
            currency = savedInstanceState.getParcelable(Params.CURRENCY);
            // The key "DateFormat" must match the one written in `onSaveInstanceState`.
            dateFormat = savedInstanceState.getString("DateFormat");
        }
        clickListner();

    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(Params.CURRENCY, currency);
        outState.putString("DateFormat", dateFormat);
    }
    /**
     * Formats the current time with the pattern in the default locale. For example, "EEE, MMM, dd
     * yyyy" yields an abbreviated weekday, then an abbreviated month, the day and a four-digit
     * year.
     */
    private String getFormatDateString(String format) {
        return new SimpleDateFormat(format).format(System.currentTimeMillis());
    }
    private void initView() {
        currency = new CurrencyModel("USD", "$", "US Dollar", false);

        activityLauncher = BetterActivityResult.registerActivityForResult(this);
    }
    private void openFormatDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Date format");
        // Each pattern is stored as-is, while the list shows today's date rendered with it, so the
        // user picks by example.
        final String[] dateFormatValue = {
                "dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd", "yyyy/dd/MM", "dd/MM/yy", "EEE, MMM, dd yyyy", "MMM dd, yyyy"
        };
        String[] previews = new String[dateFormatValue.length];
        for (int i = 0; i < previews.length; i++) {
            previews[i] = getFormatDateString(dateFormatValue[i]);
        }
        // The preselected row is the held pattern's position. A pattern not in this list gives -1,
        // so no row starts checked.
        builder.setSingleChoiceItems(previews, Arrays.asList(dateFormatValue).indexOf(dateFormat), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dateFormat = dateFormatValue[which];
                dialog.dismiss();
                // Choosing a row updates only the held pattern and the preview text; nothing is
                // persisted until Save.
                binding.etDate.setText(AppPref.SelectedDateFormate(System.currentTimeMillis(), dateFormat));
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The negative button can only be fetched once the dialog is shown, so its colour
                // is set in the show listener.
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
            }
        });
        dialog.show();
    }
}
