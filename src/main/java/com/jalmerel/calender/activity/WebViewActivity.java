/*
 * Builds an HTML working-hours report for a date range, shows it in a WebView, and offers actions
 * to print it, save it as a PDF, send it or share it. onCreate reads the range from the intent and
 * loads the matching DateModel records, then loadUrl fills a template that comes from the native
 * library. The header, row and total-row snippets are built from the same AppPref column flags.
 * addRowsToTable fills one row per record and sums totals into instance fields, and
 * fillDataToTemplate then writes those totals into the total row and footer. The totals grow only
 * by addition and are not reset, so the row pass must run once per activity and before the total
 * placeholders are replaced.
 */
package com.jalmerel.calender.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jalmerel.calender.AppDatabase;
import com.jalmerel.calender.R;
import com.jalmerel.calender.databinding.ActivityWebviewBinding;
import com.jalmerel.calender.databinding.PdfRenameDialogBinding;
import com.jalmerel.calender.roomDatabase.DateModel;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;
import com.jalmerel.calender.utils.adBackScreenListener;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends AppCompatActivity {
    static{
        // Loads the library that backs the native WorkingHoursHtml method; it runs when the class
        // is first loaded, so it comes before any call to that method.
        System.loadLibrary("native-lib");
    }
    ActivityWebviewBinding binding;
    /**
     * Used only in onCreate, to query the records in the chosen range.
     */
    AppDatabase database;
    /**
     * Range bounds taken from the intent extras, defaulting to 0. They are passed to the DAO query
     * and to REPORT_RANGE_FORMAT for the report's date line.
     */
    long startDate,endDate;
    /**
     * Filled once in onCreate before loadUrl runs; addRowsToTable renders one table row per
     * element, in list order.
     */
    List<DateModel> list = new ArrayList<>();
    static String fileName = "Working Hour Report";
    int sumBasicHour = 0, sumBasicMin = 0;
    /**
     * Running report totals. Each addRowsToTable pass adds to them, so a second pass in the same
     * activity would double them.
     */
    double allMin=0, allHour=0,totalEarned = 0, totalExpense = 0, totalPremium = 0, totalBonus = 0, totalTax = 0, totalSick = 0, totalFine = 0, totalIncome = 0, totalAdvance = 0;
    /**
     * Per-tariff hour, minute and earning sums. After the row loop, minutes of 60 or more are
     * carried into the hour field.
     */
    double totBasicHour = 0, totBasicMin = 0, totBasicEarning = 0;
    double totTariff2Hour = 0, totTariff2Min = 0, totTariff2Earning = 0;
    double totTariff3Hour = 0, totTariff3Min = 0, totTariff3Earning = 0;
    double totTariff4Hour = 0, totTariff4Min = 0, totTariff4Earning = 0;

    // Report HTML template provided by the native library
    private native static String WorkingHoursHtml();
    String htmlData;

    /**
     * Shows a non-cancelable dialog that asks for a report name, then writes the WebView to a PDF
     * under that name. It is static and takes the activity, WebView and root view as arguments, so
     * it keeps no state in the activity.
     */
    public static void OpenDialogEditRename(Activity context, WebView webView, View view) {

        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        PdfRenameDialogBinding binding = PdfRenameDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // Outside taps and the back key do not close the dialog; only Cancel or a successful save
        // dismisses it.
        dialog.setCancelable(false);
        // Stretches the dialog to full width. The transparent background on the next line lets the
        // layout's own card shape show through.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        binding.dialogRename.tvDialogTitle.setText("Report Name");
        binding.dialogRename.tvDialogTitle.setGravity(Gravity.CENTER);
        binding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this emptiness test trims the text. The existence check (of the ".pdf" file
                // the print writes) and the printed name use the text as typed, spaces included.
                if (TextUtils.isEmpty(binding.etRename.getText().toString().trim())) {
                    Toast.makeText(context, "Please enter file name", Toast.LENGTH_SHORT).show();
                } else {

                    // The name check and the save run only inside the callback that BackPressedAd
                    // invokes, not right after the click.
                    MainActivity.BackPressedAd(context, new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                            // If the name is taken, the dialog stays open with a snackbar so the
                            // user can type a different name.
                            if (AppConstants.isFileExists(context, AppConstants.getPublicPDFRootPath(), binding.etRename.getText().toString() + ".pdf")) {
                                AppConstants.showSnackbar(context, "File already exists");
                            } else {
                                // The typed name is passed without the ".pdf" suffix, while the
                                // existence check above adds it.
                                AppConstants.createWebPrintJob(context, webView, view, binding.etRename.getText().toString());
                                dialog.dismiss();
                            }

                        }
                    });

                }
            }
        });

        binding.dialogRename.cardCancel.setOnClickListener(v -> dialog.dismiss());

    }
    /**
     * Expands the row template once per record into buf and adds each record's values to the
     * instance totals. Every total grows no matter which columns AppPref shows, so hidden columns
     * still feed the totals and footer. Parsing the tax or net amount can throw ParseException,
     * which stops the loop partway through.
     */
    private void addRowsToTable(String tableRow, StringBuilder buf) throws ParseException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            DateModel data = list.get(i);
            // Each replace swaps a placeholder only if the template contains it. Placeholders for
            // columns turned off in AppPref are not in the row, so those calls change nothing.
            String htmlRow = tableRow.replace("#date", AppConstants.simpleDateFormat.format(data.getShift_date()));
            // Missing hour or minute parts show as "00". For example, a start hour of "9" with an
            // empty minute renders "Start- 9:00".
            htmlRow = htmlRow.replace("#workingTime", "Start- " + (!TextUtils.isEmpty(data.getStartHourString()) ? data.getStartHourString() : "00") + ":" + (!TextUtils.isEmpty(data.getStartMinString()) ? data.getStartMinString() : "00") +
                    "</br>Finish- " + (!TextUtils.isEmpty(data.getFinishHourString()) ? data.getFinishHourString() : "00") + ":" + (!TextUtils.isEmpty(data.getFinishMinString()) ? data.getFinishMinString() : "00") +
                    "</br>Break- " + (!TextUtils.isEmpty(data.getBreakHourString()) ? data.getBreakHourString() : "00") + ":" + (!TextUtils.isEmpty(data.getBreakMinString()) ? data.getBreakMinString() : "00"));
            // The basic tariff cell is always filled, unlike tariffs 2–4. An empty rate shows "-",
            // and the earning is formatted to two decimals.
            String tempTariff = "H- " + (!TextUtils.isEmpty(data.getBasicHourString()) ? data.getBasicHourString() : "00") + ":" + (!TextUtils.isEmpty(data.getBasicMinString()) ? data.getBasicMinString() : "00") +
                    "</br>R- " + (TextUtils.isEmpty(data.getBasicRateString()) ? "-" : data.getBasicRateString()) +
                    "</br>E- " + (TextUtils.isEmpty(String.format("%.2f", data.calculateBasicTariff())) ? "-" : String.format("%.2f", data.calculateBasicTariff()));
            sumBasicHour = sumBasicHour + data.getBasic_hour();
            sumBasicMin = sumBasicMin + data.getBasic_min();
            totBasicHour = totBasicHour + data.getTotalBasicHour();
            totBasicMin = totBasicMin + data.getTotalBasicMin();
            totBasicEarning = totBasicEarning + data.calculateBasicTariff();
            htmlRow = htmlRow.replace("#BT", tempTariff);

            // A tariff cell becomes "-" only when its hour, minute and rate strings are all empty.
            // Otherwise, for instance with hour "8", no minute and rate "12", it renders "H-
            // 8:00</br>R- 12</br>E-" followed by the earning.
            if (TextUtils.isEmpty(data.getShift2HourString()) && TextUtils.isEmpty(data.getShift2MinString()) && TextUtils.isEmpty(data.getTariff2RateString()))
                tempTariff = "-";
            else
                tempTariff = "H- " + (!TextUtils.isEmpty(data.getShift2HourString()) ? data.getShift2HourString() : "00") + ":" + (!TextUtils.isEmpty(data.getShift2MinString()) ? data.getShift2MinString() : "00") +
                        "</br>R- " + (TextUtils.isEmpty(data.getTariff2RateString()) ? "-" : data.getShift_2_rate()) +
                        "</br>E- " + (TextUtils.isEmpty(String.format("%.2f", data.calculateTariff2())) ? "-" : String.format("%.2f", data.calculateTariff2()));
            // Summed even when the cell above shows "-".
            totTariff2Hour = totTariff2Hour + data.getTariff2Hour();
            totTariff2Min = totTariff2Min + data.getTariff2Min();
            totTariff2Earning = totTariff2Earning + data.calculateTariff2();
            htmlRow = htmlRow.replace("#T2", tempTariff);

            if (TextUtils.isEmpty(data.getShift3HourString()) && TextUtils.isEmpty(data.getShift3MinString()) && TextUtils.isEmpty(data.getTariff3RateString()))
                tempTariff = "-";
            else
                tempTariff = "H- " + (!TextUtils.isEmpty(data.getShift3HourString()) ? data.getShift3HourString() : "00") + ":" + (!TextUtils.isEmpty(data.getShift3MinString()) ? data.getShift3MinString() : "00") +
                        "</br>R- " + (TextUtils.isEmpty(data.getTariff3RateString()) ? "-" : data.getShift_3_rate()) +
                        "</br>E- " + (TextUtils.isEmpty(String.format("%.2f", data.calculateTariff3())) ? "-" : String.format("%.2f", data.calculateTariff3()));
            totTariff3Hour = totTariff3Hour + data.getTariff3Hour();
            totTariff3Min = totTariff3Min + data.getTariff3Min();
            totTariff3Earning = totTariff3Earning + data.calculateTariff3();
            htmlRow = htmlRow.replace("#T3", tempTariff);

            if (TextUtils.isEmpty(data.getShift4HourString()) && TextUtils.isEmpty(data.getShift4MinString()) && TextUtils.isEmpty(data.getTariff4RateString()))
                tempTariff = "-";
            else
                tempTariff = "H- " + (!TextUtils.isEmpty(data.getShift4HourString()) ? data.getShift4HourString() : "00") + ":" + (!TextUtils.isEmpty(data.getShift4MinString()) ? data.getShift4MinString() : "00") +
                        "</br>R- " + (TextUtils.isEmpty(data.getTariff4RateString()) ? "-" : data.getShift_4_rate()) +
                        "</br>E- " + (TextUtils.isEmpty(String.format("%.2f", data.calculateTariff4())) ? "-" : String.format("%.2f", data.calculateTariff4()));
            totTariff4Hour = totTariff4Hour + data.getTariff4Hour();
            totTariff4Min = totTariff4Min + data.getTariff4Min();
            totTariff4Earning = totTariff4Earning + data.calculateTariff4();
            htmlRow = htmlRow.replace("#T4", tempTariff);

            // If getTotalHour returns null, the #allHours placeholder stays in the row as it is.
            String temp = data.getTotalHour();
            allHour=allHour+data.getAllHour();
            allMin=allMin+data.getAllMin();
            if (temp != null)
                htmlRow = htmlRow.replace("#allHours", temp);
            // The day's earning is the sum of the four tariff earnings. Both the cell and the
            // running total use this value.
            double totEarned = data.calculateBasicTariff() + data.calculateTariff2() + data.calculateTariff3() + data.calculateTariff4();
            temp = String.format("%.2f", totEarned);
            totalEarned = totalEarned + totEarned;
            htmlRow = htmlRow.replace("#earned", temp);
            temp = String.format("%.2f", data.getTravel_expenses());
            totalExpense = totalExpense + data.getTravel_expenses();
            htmlRow = htmlRow.replace("#T.Expense", temp);
            temp = String.format("%.2f", data.getPremium());
            totalPremium = totalPremium + data.getPremium();
            htmlRow = htmlRow.replace("#Premium", temp);
            temp = String.format("%.2f", data.getBonus());
            totalBonus = totalBonus + data.getBonus();
            htmlRow = htmlRow.replace("#Bonus", temp);
            // An empty tax amount shows "-" in the cell and adds 0 to the total.
            temp = TextUtils.isEmpty(data.getTaxAmount()) ? "-" : data.getTaxAmount();
            // Tax and net amount are text in the device locale ("12,50" in German), so they are
            // parsed in that locale. A tax amount that is not a number throws here. The exception
            // reaches the catch in fillDataToTemplate, which returns null, and no page is loaded.
            totalTax = totalTax + (TextUtils.isEmpty(data.getTaxAmount()) ? 0 : NumberFormat.getInstance().parse(data.getTaxAmount()).doubleValue());
            if (temp != null)
                htmlRow = htmlRow.replace("#Tax", temp);
            temp = String.format("%.2f", data.getSick_leave());
            totalSick = totalSick + data.getSick_leave();
            htmlRow = htmlRow.replace("#SickLeave", temp);
            temp = String.format("%.2f", data.getFine());
            totalFine = totalFine + data.getFine();
            htmlRow = htmlRow.replace("#Fine", temp);
            // The net amount is copied into the cell as stored text and is not reformatted.
            temp = data.getNetAmount();
            // An empty net amount (a day that nets zero) adds nothing.
            totalIncome = totalIncome + (TextUtils.isEmpty(temp) ? 0 : NumberFormat.getInstance().parse(temp).doubleValue());
            if (temp != null) {
                htmlRow = htmlRow.replace("#T.Income", temp);
            }
            temp = String.format("%.2f", data.getAdvanced_payment());
            totalAdvance = totalAdvance + data.getAdvanced_payment();
            htmlRow = htmlRow.replace("#A.Payment", temp);
            temp = data.getEventName();
            // An empty event name leaves a blank cell rather than the placeholder.
            htmlRow = htmlRow.replace("#EventName", TextUtils.isEmpty(temp) ? "" : temp);

            buf.append(htmlRow);
        }
        // Carry whole hours out of the accumulated minutes
        if (allMin >= 60) {
            // For example, 135 accumulated minutes gives h = 2, so the hours rise by 2 and the
            // minutes drop to 15. Each block runs once, after all rows, so the hours can still
            // include fractions carried from the records.
            int h = (int) (allMin / 60);
            allHour = allHour + h;
            allMin = allMin - (h * 60);
        }

        // The same carry is applied to each tariff's minute total, so fillDataToTemplate can print
        // every total as hours:minutes with minutes below 60.
        if (totBasicMin >= 60) {
            int h = (int) (totBasicMin / 60);
            totBasicHour = totBasicHour + h;
            totBasicMin = totBasicMin - (h * 60);
        }
        if (totTariff2Min >= 60) {
            int h = (int) (totTariff2Min / 60);
            totTariff2Hour = totTariff2Hour + h;
            totTariff2Min = totTariff2Min - (h * 60);
        }
        if (totTariff3Min >= 60) {
            int h = (int) (totTariff3Min / 60);
            totTariff3Hour = totTariff3Hour + h;
            totTariff3Min = totTariff3Min - (h * 60);
        }
        if (totTariff4Min >= 60) {
            int h = (int) (totTariff4Min / 60);
            totTariff4Hour = totTariff4Hour + h;
            totTariff4Min = totTariff4Min - (h * 60);
        }
    }
    /**
     * Connects the toolbar actions to the rendered WebView. Each action works on whatever page
     * loadUrl produced.
     */
    private void clicks() {
        // Send and share both go through the BackPressedAd callback and differ only in the isEmail
        // flag passed to sendUrl.
        binding.imgSend.setOnClickListener(view -> {
            MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                    sendUrl(true);
            }
        });
        });

        // Print and PDF start at once, without the ad callback.
        binding.imgPrint.setOnClickListener(view -> {
            AppConstants.PrintPdf(this, binding.webView);
        });
        binding.imgPdf.setOnClickListener(view -> {
            PdfGenerate();
        });
        binding.imgShare.setOnClickListener(view -> {
            MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                    sendUrl(false);
            }
        });
        });
    }
    /**
     * Hides an element by inserting a display:none style right after its id attribute. With tagId
     * "tax", every ` id="tax"` becomes ` id="tax" style="display: none;"`. Only that exact spacing
     * and quoting is matched.
     */
    private String getHideTag(String htmlString, String heading, String tagId) {
        heading = " id=\"" + tagId + "\"";
        htmlString = htmlString.replace(heading, (heading + " style=\"display: none;\""));
        return htmlString;
    }

    /**
     * Emits one header cell per enabled column. The order here must match getTableRow and
     * getTableTotalRow, or cells would sit under the wrong headings. The #TnName placeholders are
     * swapped for tariff names later in fillDataToTemplate.
     */
    private String getTableHeader() {
        return (AppPref.getReportBasicTariff() ? "<th>Basic Tariff</th>" : "") + (AppPref.getReportTariff2() ? "<th>#T2Name</th>" : "") + (AppPref.getReportTariff3() ? "<th>#T3Name</th>" : "") + (AppPref.getReportTariff4() ? "<th>#T4Name</th>" : "")
                + (AppPref.getReportAllHours() ? "<th>All Hours</th>" : "") + (AppPref.getReportEarnings() ? "<th>Earned</th>" : "")
                + (AppPref.getReportTravelExpense() ? "<th>Travel Expense</th>" : "") + (AppPref.getReportPremium() ? "<th>Premium</th>" : "") + (AppPref.getReportFine() ? "<th>Fine</th>" : "")
                + (AppPref.getReportSickLeave() ? "<th>Sick Leave</th>" : "") + (AppPref.getReportBonus() ? "<th>Bonus</th>" : "")
                + (AppPref.getReportTax() ? "<th>Tax</th>" : "") + (AppPref.getReportAllIncome() ? "<th>Total Income</th>" : "")
                + (AppPref.getReportAdvancedPayment() ? "<th>Advance Payment</th>" : "") + (AppPref.getReportEvent() ? "<th>Event Name</th>" : "");
    }

    /**
     * The per-record template: date and working-time cells always appear, and the remaining cells
     * follow the same AppPref flags, in the same order, as the header.
     */
    private String getTableRow() {
        return "  <tr>\n" +
                "    <td align=\"center\">#date</td>\n" +
                "    <td align=\"left\">#workingTime</td>\n" +
                (AppPref.getReportBasicTariff() ? "<td align=\"left\">#BT</td>\n" : "") + (AppPref.getReportTariff2() ? "<td align=\"left\">#T2</td>\n" : "") +
                (AppPref.getReportTariff3() ? "<td align=\"left\">#T3</td>\n" : "") + (AppPref.getReportTariff4() ? "<td align=\"left\">#T4</td>\n" : "") +
                (AppPref.getReportAllHours() ? "<td align=\"right\">#allHours</td>\n" : "") + (AppPref.getReportEarnings() ? "<td align=\"right\">#earned</td>\n" : "") +
                (AppPref.getReportTravelExpense() ? "<td align=\"right\">#T.Expense</td>\n" : "") + (AppPref.getReportPremium() ? "<td align=\"right\">#Premium</td>\n" : "") +
                (AppPref.getReportFine() ? "<td align=\"right\">#Fine</td>\n" : "") + (AppPref.getReportSickLeave() ? "<td align=\"right\">#SickLeave</td>\n" : "") +
                (AppPref.getReportBonus() ? "<td align=\"right\">#Bonus</td>\n" : "") + (AppPref.getReportTax() ? "<td align=\"right\">#Tax</td>\n" : "") +
                (AppPref.getReportAllIncome() ? "<td align=\"right\">#T.Income</td>\n" : "") + (AppPref.getReportAdvancedPayment() ? "<td align=\"right\">#A.Payment</td>\n" : "") +
                (AppPref.getReportEvent() ? "<td align=\"right\">#EventName</td>\n" : "") +
                "  </tr>\n";
    }

    /**
     * Builds all rows into one string. Calling it also fills the totals, which is why
     * fillDataToTemplate calls it before writing any total.
     */
    private String getTableText() throws ParseException {
        StringBuilder buf = new StringBuilder();
        String tableRow = getTableRow();
        addRowsToTable(tableRow, buf);
        return buf.toString();
    }

    /**
     * Cells for the totals row, in the header's column order. The event column gets an empty cell
     * so the row stays as wide as the header.
     */
    private String getTableTotalRow() {
        return (AppPref.getReportBasicTariff() ? "    <td align=\"left\"><b>#TBasic</b></td>\n" : "") + (AppPref.getReportTariff2() ? "    <td align=\"left\"><b>#TT2</b></td>\n" : "") +
                (AppPref.getReportTariff3() ? "    <td align=\"left\"><b>#TT3</b></td>\n" : "") + (AppPref.getReportTariff4() ? "    <td align=\"left\"><b>#TT4</b></td>\n" : "") +
                (AppPref.getReportAllHours() ? "    <td align=\"right\"><b>#THours</b></td>\n" : "") + (AppPref.getReportEarnings() ? "    <td align=\"right\"><b>#TEarned</b></td>\n" : "") +
                (AppPref.getReportTravelExpense() ? "    <td align=\"right\"><b>#TExpense</b></td>\n" : "") + (AppPref.getReportPremium() ? "    <td align=\"right\"><b>#TPremium</b></td>\n" : "") +
                (AppPref.getReportFine() ? "    <td align=\"right\"><b>#TFine</b></td>\n" : "") + (AppPref.getReportSickLeave() ? "    <td align=\"right\"><b>#TSick</b></td>\n" : "") +
                (AppPref.getReportBonus() ? "    <td align=\"right\"><b>#TBonus</b></td>\n" : "") + (AppPref.getReportTax() ? "    <td align=\"right\"><b>#TTax</b></td>\n" : "") +
                (AppPref.getReportAllIncome() ? "    <td align=\"right\"><b>#TIncome</b></td>\n" : "") + (AppPref.getReportAdvancedPayment() ? "    <td align=\"right\"><b>#TAPayment</b></td>\n" : "") +
                (AppPref.getReportEvent() ? "    <td align=\"right\"></td>\n" : "");
    }
    /**
     * Opens the rename dialog for saving a PDF. The root content view is passed along as the
     * anchor the save helpers receive.
     */
    public void PdfGenerate(){
        try {
            OpenDialogEditRename(this, binding.webView, findViewById(android.R.id.content));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the finished report HTML, or null if anything throws. Replacement order matters.
     * #ColumnTitle and #TotalColumns insert text that holds further placeholders (#T2Name, #TT2
     * and so on), so those are swapped only after being inserted.
     */
    public String fillDataToTemplate(String htmlString) {
        try {
            // Shows the full name and position on two lines when both are set, and either one
            // alone when only one is set. With neither set, the name is empty.
            StringBuilder name = new StringBuilder();
            if (!TextUtils.isEmpty(AppPref.getFullName())) {
                name.append(AppPref.getFullName());
                if (!TextUtils.isEmpty(AppPref.getPosition())) {
                    name.append("</br>");
                    name.append(AppPref.getPosition());
                }
            } else if (!TextUtils.isEmpty(AppPref.getPosition())) {
                name.append(AppPref.getPosition());
            }
            String tempString = htmlString.replace("#Name",
                    name.toString())
                    .replace("#report_name", getString(R.string.app_name))
                    .replace("#filterDate",
                            "(From Date: " + AppConstants.REPORT_RANGE_FORMAT.format(startDate)
                                    + " to " + AppConstants.REPORT_RANGE_FORMAT.format(endDate) + ")")
                    .replace("#ColumnTitle", getTableHeader())
                    .replace("#TotalColumns", getTableTotalRow())
                    .replace("#T2Name", AppPref.getSecondTariffName())
                    .replace("#T3Name", AppPref.getThirdTariffName())
                    .replace("#T4Name", AppPref.getFourthTariffName());

            // The row pass must run here, before the #TBasic through #TAPayment replacements
            // below, since those read the totals it fills.
            String tempText = getTableText();
            tempString = tempString.replace("#content", TextUtils.isEmpty(tempText) ? "" : tempText);
            // Minutes below 10 get a leading zero. For example, 7 hours and 5 minutes prints "H.-
            // 7:05".
            tempString = tempString.replace("#TBasic", "H.- " + String.format("%.0f", totBasicHour) +
                    ":" + (totBasicMin < 10 ? "0" + String.format("%.0f", totBasicMin) : String.format("%.0f", totBasicMin)) + "</br>E.- " + String.format("%.2f", totBasicEarning));
            tempString = tempString.replace("#TT2", "H.- " + String.format("%.0f", totTariff2Hour) +
                    ":" + (totTariff2Min < 10 ? "0" + String.format("%.0f", totTariff2Min) : String.format("%.0f", totTariff2Min)) + "</br>E.- " + String.format("%.2f", totTariff2Earning));
            tempString = tempString.replace("#TT3", "H.- " + String.format("%.0f", totTariff3Hour) +
                    ":" + (totTariff3Min < 10 ? "0" + String.format("%.0f", totTariff3Min) : String.format("%.0f", totTariff3Min)) + "</br>E.- " + String.format("%.2f", totTariff3Earning));
            tempString = tempString.replace("#TT4", "H.- " + String.format("%.0f", totTariff4Hour) +
                    ":" + (totTariff4Min < 10 ? "0" + String.format("%.0f", totTariff4Min) : String.format("%.0f", totTariff4Min)) + "</br>E.- " + String.format("%.2f", totTariff4Earning));
            // Uses the hours and minutes after the carry in addRowsToTable. 135 minutes on top of
            // 10 hours prints "12:15".
            tempString = tempString.replace("#THours", String.format("%.0f", allHour) +
                    ":" + (allMin < 10 ? "0" + String.format("%.0f", allMin) : String.format("%.0f", allMin)));
            tempString = tempString.replace("#TEarned", String.format("%.2f", totalEarned));
            tempString = tempString.replace("#TExpense", String.format("%.2f", totalExpense));
            tempString = tempString.replace("#TPremium", String.format("%.2f", totalPremium));
            tempString = tempString.replace("#TBonus", String.format("%.2f", totalBonus));
            tempString = tempString.replace("#TTax", String.format("%.2f", totalTax));
            tempString = tempString.replace("#TIncome", String.format("%.2f", totalIncome));
            tempString = tempString.replace("#TSick", String.format("%.2f", totalSick));
            tempString = tempString.replace("#TFine", String.format("%.2f", totalFine));
            tempString = tempString.replace("#TAPayment", String.format("%.2f", totalAdvance));
            // The footer always shows total income. The advance lines appear only when that column
            // is enabled and the advance is above zero; with income 1200 and advance 200, the last
            // line shows 1000.00.
            tempString = tempString.replace("#footer",
                    "</br></br><div><b>Total Income: " +
                            " </b>" + String.format("%.2f", totalIncome) + "</div>" +
                            ((AppPref.getReportAdvancedPayment() && totalAdvance > 0) ? ("<div><b>Advance Payment: " + " </b>" + String.format("%.2f", totalAdvance) + "</div>" +
                                    "<div><b>Salary Minus Advance: " + " </b>" + String.format("%.2f", totalIncome - totalAdvance) + "</div>") : ""));

            return tempString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure while filling the template ends here; loadUrl then skips loading and tells
        // the user.
        return null;
    }

    /**
     * Configures the WebView, fills the native template and loads the result. On a null result it
     * shows a toast and loads nothing. The list must already be filled, since the rows and totals
     * are built here.
     */
    public void loadUrl() {
        try {
            WebSettings settings = binding.webView.getSettings();
            // Wide viewport with overview mode fits the wide table to the screen width. Zoom
            // gestures stay enabled while the on-screen zoom buttons are hidden.
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // Lets the back key step through in-page history before it reaches the activity.
            binding.webView.setOnKeyListener(new backInWB());
            binding.webView.setWebViewClient(new MyCustomizedWebClient());
            String srcHtml = fillDataToTemplate(WorkingHoursHtml());
            if (srcHtml != null) {
                // The asset base URL makes relative references in the report resolve against the
                // app's assets folder.
                binding.webView.loadDataWithBaseURL("file:///android_asset/", srcHtml, "text/html", "UTF-8", null);

            } else {
                Toast.makeText(this, "The report could not be created", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout first, since loadUrl and clicks both read views through binding.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_webview);
        database=AppDatabase.getAppDatabase(this);
        // Both bounds default to 0 when the caller leaves out the extra.
        startDate = getIntent().getLongExtra("startDateFilter",0);
        endDate = getIntent().getLongExtra("endDateFilter",0);
        // Records are loaded before loadUrl because the report is built only from this list.
        list.addAll(database.dateModelDAO().getDateBetweenRange(startDate,endDate));
        loadUrl();
        clicks();
    }


    /**
     * Exports the current page under the fixed fileName. isEmail is true for the send button and
     * false for share.
     */
    public void sendUrl(boolean isEmail) {
        AppConstants.createWebPrintJobfile(this, binding.webView, findViewById(android.R.id.content), fileName, false, isEmail);
    }
    /**
     * Back-key handler for the report WebView. It consumes the key-down only when the page has
     * history to go back to.
     */
    static class backInWB implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only key-down is checked, so the matching key-up passes through without being
            // consumed.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) v;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                }
            }
            // Returning false leaves the key to the activity, which then handles back in its usual
            // way.
            return false;
        }
    }
    /**
     * WebViewClient set on the report view, so pages it opens load inside this WebView.
     */
    private static class MyCustomizedWebClient extends WebViewClient {

        /**
         * The auth handler receives no call here, so neither proceed nor cancel is invoked for
         * HTTP auth requests.
         */
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {

        }

        /**
         * Adds nothing beyond the base behaviour.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
