/*
 * Turns an inflated root view plus its layout resource id into the matching typed binding object,
 * and answers the reverse lookups the data binding runtime asks for. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1 to 35, which picks
 * a switch case; that case then checks the root view's tag string before building the binding.
 * getLayoutId goes the other way, from tag string to resource id, through a separate map, and
 * convertBrIdToString maps binding variable ids to their names. All tables are static, filled once
 * at class initialization and shared by every instance.
 */
package com.jalmerel.calender;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.databinding.ActivityAddRecordBindingImpl;
import com.jalmerel.calender.databinding.ActivityBackRestoreBindingImpl;
import com.jalmerel.calender.databinding.ActivityCurrencyBindingImpl;
import com.jalmerel.calender.databinding.ActivityGeneratedfileBindingImpl;
import com.jalmerel.calender.databinding.ActivityIntroBindingImpl;
import com.jalmerel.calender.databinding.ActivityMainBindingImpl;
import com.jalmerel.calender.databinding.ActivityPremiumBindingImpl;
import com.jalmerel.calender.databinding.ActivityReportBindingImpl;
import com.jalmerel.calender.databinding.ActivityRestoreListBindingImpl;
import com.jalmerel.calender.databinding.ActivitySettingBindingImpl;
import com.jalmerel.calender.databinding.ActivitySplashBindingImpl;
import com.jalmerel.calender.databinding.ActivityTermsServicesBindingImpl;
import com.jalmerel.calender.databinding.ActivityWebviewBindingImpl;
import com.jalmerel.calender.databinding.AlarmPermissionDialogBindingImpl;
import com.jalmerel.calender.databinding.DialogBackupRestoreBindingImpl;
import com.jalmerel.calender.databinding.DialogChangeRateBindingImpl;
import com.jalmerel.calender.databinding.DialogColorPickerBindingImpl;
import com.jalmerel.calender.databinding.DialogConfRestoreBindingImpl;
import com.jalmerel.calender.databinding.DialogConfirmDeleteallBindingImpl;
import com.jalmerel.calender.databinding.DialogDeleteBindingImpl;
import com.jalmerel.calender.databinding.DialogDeleteOptionBindingImpl;
import com.jalmerel.calender.databinding.DialogDeleteRangeBindingImpl;
import com.jalmerel.calender.databinding.DialogRenameTariffBindingImpl;
import com.jalmerel.calender.databinding.DialogSortingBindingImpl;
import com.jalmerel.calender.databinding.DialogSummaryBindingImpl;
import com.jalmerel.calender.databinding.ItemExcelBindingImpl;
import com.jalmerel.calender.databinding.LayoutAdapterProBindingImpl;
import com.jalmerel.calender.databinding.LayoutLeaveDialogBindingImpl;
import com.jalmerel.calender.databinding.LayoutSnackbarBindingImpl;
import com.jalmerel.calender.databinding.MenuDrawerBindingImpl;
import com.jalmerel.calender.databinding.PdfRenameDialogBindingImpl;
import com.jalmerel.calender.databinding.RestoreItemBindingImpl;
import com.jalmerel.calender.databinding.RowColorAdpterBindingImpl;
import com.jalmerel.calender.databinding.ToolbarCommonBindingImpl;
import com.jalmerel.calender.databinding.ViewCurrencyadapterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout this mapper knows appears in four places that must agree: a LAYOUT_ constant, a row
 * in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder with its expected tag, and
 * an entry in InnerLayoutIdLookup. If one of these is left out, that layout returns null or 0, or
 * throws on a tag mismatch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 35 and must stay above zero, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as a layout it does
   * not handle. Each number must be unique and match its switch case.
   */
  private static final int LAYOUT_ACTIVITYADDRECORD = 1;

  private static final int LAYOUT_ACTIVITYBACKRESTORE = 2;

  private static final int LAYOUT_ACTIVITYCURRENCY = 3;

  private static final int LAYOUT_ACTIVITYGENERATEDFILE = 4;

  private static final int LAYOUT_ACTIVITYINTRO = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPREMIUM = 7;

  private static final int LAYOUT_ACTIVITYREPORT = 8;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYTERMSSERVICES = 12;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 13;

  private static final int LAYOUT_ALARMPERMISSIONDIALOG = 14;

  private static final int LAYOUT_DIALOGBACKUPRESTORE = 15;

  private static final int LAYOUT_DIALOGCHANGERATE = 16;

  private static final int LAYOUT_DIALOGCOLORPICKER = 17;

  private static final int LAYOUT_DIALOGCONFRESTORE = 18;

  private static final int LAYOUT_DIALOGCONFIRMDELETEALL = 19;

  private static final int LAYOUT_DIALOGDELETE = 20;

  private static final int LAYOUT_DIALOGDELETEOPTION = 21;

  private static final int LAYOUT_DIALOGDELETERANGE = 22;

  private static final int LAYOUT_DIALOGRENAMETARIFF = 23;

  private static final int LAYOUT_DIALOGSORTING = 24;

  private static final int LAYOUT_DIALOGSUMMARY = 25;

  private static final int LAYOUT_ITEMEXCEL = 26;

  private static final int LAYOUT_LAYOUTADAPTERPRO = 27;

  private static final int LAYOUT_LAYOUTLEAVEDIALOG = 28;

  private static final int LAYOUT_LAYOUTSNACKBAR = 29;

  private static final int LAYOUT_MENUDRAWER = 30;

  private static final int LAYOUT_PDFRENAMEDIALOG = 31;

  private static final int LAYOUT_RESTOREITEM = 32;

  private static final int LAYOUT_ROWCOLORADPTER = 33;

  private static final int LAYOUT_TOOLBARCOMMON = 34;

  private static final int LAYOUT_VIEWCURRENCYADAPTER = 35;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the initial capacity of
   * 35 is sized for exactly the 35 entries the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_record, LAYOUT_ACTIVITYADDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_restore, LAYOUT_ACTIVITYBACKRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generatedfile, LAYOUT_ACTIVITYGENERATEDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_services, LAYOUT_ACTIVITYTERMSSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_permission_dialog, LAYOUT_ALARMPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backup_restore, LAYOUT_DIALOGBACKUPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_rate, LAYOUT_DIALOGCHANGERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color_picker, LAYOUT_DIALOGCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conf_restore, LAYOUT_DIALOGCONFRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_deleteall, LAYOUT_DIALOGCONFIRMDELETEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_option, LAYOUT_DIALOGDELETEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_range, LAYOUT_DIALOGDELETERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_tariff, LAYOUT_DIALOGRENAMETARIFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sorting, LAYOUT_DIALOGSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_summary, LAYOUT_DIALOGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_excel, LAYOUT_ITEMEXCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adapter_pro, LAYOUT_LAYOUTADAPTERPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_leave_dialog, LAYOUT_LAYOUTLEAVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_snackbar, LAYOUT_LAYOUTSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_drawer, LAYOUT_MENUDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_rename_dialog, LAYOUT_PDFRENAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restore_item, LAYOUT_RESTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_color_adpter, LAYOUT_ROWCOLORADPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_common, LAYOUT_TOOLBARCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_currencyadapter, LAYOUT_VIEWCURRENCYADAPTER);
  }

  /**
   * Returns the other mappers this one depends on; here that is only the base adapters mapper from
   * the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for one root view in three steps: translate layoutId to a local number,
   * require a non-null tag on the view, then compare that tag with the one string accepted for the
   * layout. Unknown layout ids return null rather than throwing. A known layout with a wrong tag
   * throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id absent from the table this yields 0, for example any layout not listed in
    // the static block, so the guard below skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout is in the table; 0 is the miss value, and no local number
    // is negative.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so an unrelated view
      // without a tag reaches return null instead of the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string of the form layout/<name>_0 and constructs the
      // matching binding class. The string literal is the receiver of equals, so a tag that is not
      // a String simply fails the comparison instead of throwing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRECORD: {
          // Example: layoutId R.layout.activity_add_record maps to 1. A view tagged
          // layout/activity_add_record_0 gets an ActivityAddRecordBindingImpl, while any other
          // tag, such as layout/activity_main_0, falls through to the exception below.
          if ("layout/activity_add_record_0".equals(tag)) {
            return new ActivityAddRecordBindingImpl(component, view);
          }
          // The message embeds the received tag, so the crash text shows which tag the view
          // carried for this layout.
          throw new IllegalArgumentException("The tag for activity_add_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKRESTORE: {
          if ("layout/activity_back_restore_0".equals(tag)) {
            return new ActivityBackRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_back_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRENCY: {
          if ("layout/activity_currency_0".equals(tag)) {
            return new ActivityCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATEDFILE: {
          if ("layout/activity_generatedfile_0".equals(tag)) {
            return new ActivityGeneratedfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generatedfile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSSERVICES: {
          if ("layout/activity_terms_services_0".equals(tag)) {
            return new ActivityTermsServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMPERMISSIONDIALOG: {
          if ("layout/alarm_permission_dialog_0".equals(tag)) {
            return new AlarmPermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACKUPRESTORE: {
          if ("layout/dialog_backup_restore_0".equals(tag)) {
            return new DialogBackupRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backup_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGERATE: {
          if ("layout/dialog_change_rate_0".equals(tag)) {
            return new DialogChangeRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLORPICKER: {
          if ("layout/dialog_color_picker_0".equals(tag)) {
            return new DialogColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFRESTORE: {
          if ("layout/dialog_conf_restore_0".equals(tag)) {
            return new DialogConfRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conf_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMDELETEALL: {
          if ("layout/dialog_confirm_deleteall_0".equals(tag)) {
            return new DialogConfirmDeleteallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_deleteall is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEOPTION: {
          if ("layout/dialog_delete_option_0".equals(tag)) {
            return new DialogDeleteOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_option is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETERANGE: {
          if ("layout/dialog_delete_range_0".equals(tag)) {
            return new DialogDeleteRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_range is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAMETARIFF: {
          if ("layout/dialog_rename_tariff_0".equals(tag)) {
            return new DialogRenameTariffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename_tariff is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSORTING: {
          if ("layout/dialog_sorting_0".equals(tag)) {
            return new DialogSortingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sorting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUMMARY: {
          if ("layout/dialog_summary_0".equals(tag)) {
            return new DialogSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCEL: {
          if ("layout/item_excel_0".equals(tag)) {
            return new ItemExcelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_excel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADAPTERPRO: {
          if ("layout/layout_adapter_pro_0".equals(tag)) {
            return new LayoutAdapterProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adapter_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEAVEDIALOG: {
          if ("layout/layout_leave_dialog_0".equals(tag)) {
            return new LayoutLeaveDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_leave_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSNACKBAR: {
          if ("layout/layout_snackbar_0".equals(tag)) {
            return new LayoutSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_snackbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUDRAWER: {
          if ("layout/menu_drawer_0".equals(tag)) {
            return new MenuDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFRENAMEDIALOG: {
          if ("layout/pdf_rename_dialog_0".equals(tag)) {
            return new PdfRenameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_rename_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTOREITEM: {
          if ("layout/restore_item_0".equals(tag)) {
            return new RestoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restore_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOLORADPTER: {
          if ("layout/row_color_adpter_0".equals(tag)) {
            return new RowColorAdpterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_color_adpter is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCOMMON: {
          if ("layout/toolbar_common_0".equals(tag)) {
            return new ToolbarCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_common is invalid. Received: " + tag);
        }
        // Last case. A local number with no case here would leave the switch and return null, so
        // every new constant needs its own case.
        case  LAYOUT_VIEWCURRENCYADAPTER: {
          if ("layout/view_currencyadapter_0".equals(tag)) {
            return new ViewCurrencyadapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_currencyadapter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every listed
    // number either returns or throws inside its case.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null before any lookup, and only the first
   * view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted; the other roots in the array are never inspected. A null first
      // element would throw a NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even for a known layout with a tagged first view the method
      // ends in return null. The only observable effect of a known layout is the RuntimeException
      // when views[0] has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string back into its R.layout id and
   * uses 0 for both a null tag and an unknown one. Example: layout/dialog_summary_0 gives
   * R.layout.dialog_summary, while layout/dialog_summary_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's static block, so the map is built on
    // the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing; returning tmpVal directly when it is null would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, or null when the id is outside 0 to 6,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the seven binding variable names, indexed 0 through 6. It sits in a nested class, so it
   * is initialized only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Example: convertBrIdToString(4) returns model, and convertBrIdToString(7) returns null. A
      // second put with an id already present would replace that name.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "data");
      sKeys.put(3, "datemodel");
      sKeys.put(4, "model");
      sKeys.put(5, "setting");
      sKeys.put(6, "summaryModel");
    }
  }

  /**
   * Maps each tag string to its layout resource id. It must mirror the tags checked in
   * getDataBinder exactly, or getLayoutId will return 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 35 matches the entry count. HashMap still resizes once its load factor is
     * passed, so the number is a sizing hint and not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Keys carry the layout/ prefix and the _0 suffix, and a key written without them never
      // matches a view tag. A duplicate key would replace the earlier value, since HashMap.put
      // overwrites.
      sKeys.put("layout/activity_add_record_0", R.layout.activity_add_record);
      sKeys.put("layout/activity_back_restore_0", R.layout.activity_back_restore);
      sKeys.put("layout/activity_currency_0", R.layout.activity_currency);
      sKeys.put("layout/activity_generatedfile_0", R.layout.activity_generatedfile);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_terms_services_0", R.layout.activity_terms_services);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/alarm_permission_dialog_0", R.layout.alarm_permission_dialog);
      sKeys.put("layout/dialog_backup_restore_0", R.layout.dialog_backup_restore);
      sKeys.put("layout/dialog_change_rate_0", R.layout.dialog_change_rate);
      sKeys.put("layout/dialog_color_picker_0", R.layout.dialog_color_picker);
      sKeys.put("layout/dialog_conf_restore_0", R.layout.dialog_conf_restore);
      sKeys.put("layout/dialog_confirm_deleteall_0", R.layout.dialog_confirm_deleteall);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_delete_option_0", R.layout.dialog_delete_option);
      sKeys.put("layout/dialog_delete_range_0", R.layout.dialog_delete_range);
      sKeys.put("layout/dialog_rename_tariff_0", R.layout.dialog_rename_tariff);
      sKeys.put("layout/dialog_sorting_0", R.layout.dialog_sorting);
      sKeys.put("layout/dialog_summary_0", R.layout.dialog_summary);
      sKeys.put("layout/item_excel_0", R.layout.item_excel);
      sKeys.put("layout/layout_adapter_pro_0", R.layout.layout_adapter_pro);
      sKeys.put("layout/layout_leave_dialog_0", R.layout.layout_leave_dialog);
      sKeys.put("layout/layout_snackbar_0", R.layout.layout_snackbar);
      sKeys.put("layout/menu_drawer_0", R.layout.menu_drawer);
      sKeys.put("layout/pdf_rename_dialog_0", R.layout.pdf_rename_dialog);
      sKeys.put("layout/restore_item_0", R.layout.restore_item);
      sKeys.put("layout/row_color_adpter_0", R.layout.row_color_adpter);
      sKeys.put("layout/toolbar_common_0", R.layout.toolbar_common);
      sKeys.put("layout/view_currencyadapter_0", R.layout.view_currencyadapter);
    }
  }
}
