/*
 * Chooses, for the data binding framework, which binding class to build for an inflated layout,
 * and answers the name lookups that a DataBinderMapper must provide. A layout resource id is first
 * turned into a local number from 1 to 98 through a SparseIntArray that is filled when the class
 * loads. That number picks one of two helper methods by blocks of fifty, and the helper checks the
 * root view's tag string before it constructs the matching BindingImpl. getLayoutId goes the other
 * way, from a tag string back to a resource id, and convertBrIdToString turns a binding variable
 * id into its name; both read maps held in nested classes. The class has no instance fields: every
 * table is static, final and filled once.
 */
package com.ixnevo.smartwear;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.databinding.ActivityCropPhotoBindingImpl;
import com.ixnevo.smartwear.databinding.ActivityLanguageBindingImpl;
import com.ixnevo.smartwear.databinding.ActivityLoginBindingImpl;
import com.ixnevo.smartwear.databinding.ActivityWatchHomeBindingImpl;
import com.ixnevo.smartwear.databinding.ActivityWelcomeBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentAboutBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentAddDeviceBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentAlarmBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentAlarmSettingBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentBaseSportHomeBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentBbsHomeBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentBloodOxygenDataBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentBloodPressureDataBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentBluetoothDisconnectTipBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentBrightScreenBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentCalendarDialogBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentConnectBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentContactBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentContactChoseBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentDayHeartBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentDefaultBellBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentDestroyAccountBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentDeviceBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentDeviceFileContainerBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentDeviceSettingBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentDialDetailBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentEarlyWarningBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentFallDetectionBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentFeedbackBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentFeedbackDetailBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentFeedbackProcessedBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentFeedbackProgressBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentFilesBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentForgetPasswordBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentHealthBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentHealthOptionBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentHeartRateDataBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentHelpAndFeedbackBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentHistoryRecordBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentLeaderboardBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentLocalDialBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentLoginByCodeBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentLoginByPasswordBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentMeasureHeartRateBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentMedalBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentMessageSyncBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentMineBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentModifyPasswordBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentMonthHeartBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentMusicManagerBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentMyFeedbackBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentNerworkDialBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentPostBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentPostingDetailBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentPreferencesBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentPressureAutoBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentProblemDetailBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentProblemTypeListBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentQrScanBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentRegisterBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentRunningDetailBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentRunningDetailNewBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentRunningInfoBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentRunningMapBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentRunningParentBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentRunningSetBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentSedentaryReminderBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentSensorSettingBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentSettingBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentSleepDataBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentSleepDetectionBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentSportPermissionBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentSportRecordBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentSportsBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentStepDataBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentTargetBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentTestConfigBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentUpgradeBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentUserInfoBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentWatchBuyBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentWatchDesignBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentWatchDialBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentWatchMarketBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentWatchMoreBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentWebBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentWeekHeartBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentWeightDataBindingImpl;
import com.ixnevo.smartwear.databinding.FragmentYearHeartBindingImpl;
import com.ixnevo.smartwear.databinding.ItemBloodOxygenAnalysisNewBindingImpl;
import com.ixnevo.smartwear.databinding.ItemBloodPressureNewBindingImpl;
import com.ixnevo.smartwear.databinding.ItemCalendarBindingImpl;
import com.ixnevo.smartwear.databinding.ItemHealthOptionBindingImpl;
import com.ixnevo.smartwear.databinding.ItemHeartRateAnalysisBindingImpl;
import com.ixnevo.smartwear.databinding.ItemHeartRateAnalysisNewBindingImpl;
import com.ixnevo.smartwear.databinding.ItemSportPermissionBindingImpl;
import com.ixnevo.smartwear.databinding.LayoutGetSmsCodeBindingImpl;
import com.ixnevo.smartwear.databinding.LayoutSleepColorTagBindingImpl;
import com.ixnevo.smartwear.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the helper that owns the constant's block of fifty,
 * and a tag entry in InnerLayoutIdLookup. If one of these is left out, getDataBinder returns null
 * for that layout, or getLayoutId returns 0 for its tag. If the tag strings in the case and in the
 * lookup differ, every bind of that layout throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold. That
   * keeps 0 free to mean "not a layout of this mapper", and getDataBinder tests for a value above
   * zero. The numbers are consecutive and also set the block of fifty, so renumbering can move a
   * layout from one helper to the other.
   */
  private static final int LAYOUT_ACTIVITYCROPPHOTO = 1;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYWATCHHOME = 4;

  /**
   * Numbers 1 to 5 are the activity_ layouts, and the fragment_ layouts start at 6. All constants
   * follow the resource names in alphabetical order, and the puts, switch cases and tag entries
   * below use the same order, which makes a missing entry easy to spot.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 5;

  /**
   * The first fragment layout. The value decides the block, as (6 - 1) / 50 = 0 here, so
   * fragment_about is handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 6;

  private static final int LAYOUT_FRAGMENTADDDEVICE = 7;

  private static final int LAYOUT_FRAGMENTALARM = 8;

  private static final int LAYOUT_FRAGMENTALARMSETTING = 9;

  private static final int LAYOUT_FRAGMENTBASESPORTHOME = 10;

  private static final int LAYOUT_FRAGMENTBBSHOME = 11;

  private static final int LAYOUT_FRAGMENTBLOODOXYGENDATA = 12;

  private static final int LAYOUT_FRAGMENTBLOODPRESSUREDATA = 13;

  private static final int LAYOUT_FRAGMENTBLUETOOTHDISCONNECTTIP = 14;

  private static final int LAYOUT_FRAGMENTBRIGHTSCREEN = 15;

  private static final int LAYOUT_FRAGMENTCALENDARDIALOG = 16;

  private static final int LAYOUT_FRAGMENTCONNECT = 17;

  private static final int LAYOUT_FRAGMENTCONTACT = 18;

  private static final int LAYOUT_FRAGMENTCONTACTCHOSE = 19;

  private static final int LAYOUT_FRAGMENTDAYHEART = 20;

  private static final int LAYOUT_FRAGMENTDEFAULTBELL = 21;

  private static final int LAYOUT_FRAGMENTDESTROYACCOUNT = 22;

  private static final int LAYOUT_FRAGMENTDEVICE = 23;

  private static final int LAYOUT_FRAGMENTDEVICEFILECONTAINER = 24;

  private static final int LAYOUT_FRAGMENTDEVICESETTING = 25;

  private static final int LAYOUT_FRAGMENTDIALDETAIL = 26;

  private static final int LAYOUT_FRAGMENTEARLYWARNING = 27;

  /**
   * Numbers in the middle of the first block, such as this 28, never come near a boundary: (28 -
   * 1) / 50 = 0. Only the numbers around 50 and 51 need care when layouts are added or removed.
   */
  private static final int LAYOUT_FRAGMENTFALLDETECTION = 28;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 29;

  private static final int LAYOUT_FRAGMENTFEEDBACKDETAIL = 30;

  private static final int LAYOUT_FRAGMENTFEEDBACKPROCESSED = 31;

  private static final int LAYOUT_FRAGMENTFEEDBACKPROGRESS = 32;

  private static final int LAYOUT_FRAGMENTFILES = 33;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 34;

  private static final int LAYOUT_FRAGMENTHEALTH = 35;

  private static final int LAYOUT_FRAGMENTHEALTHOPTION = 36;

  private static final int LAYOUT_FRAGMENTHEARTRATEDATA = 37;

  private static final int LAYOUT_FRAGMENTHELPANDFEEDBACK = 38;

  private static final int LAYOUT_FRAGMENTHISTORYRECORD = 39;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 40;

  private static final int LAYOUT_FRAGMENTLOCALDIAL = 41;

  private static final int LAYOUT_FRAGMENTLOGINBYCODE = 42;

  private static final int LAYOUT_FRAGMENTLOGINBYPASSWORD = 43;

  private static final int LAYOUT_FRAGMENTMEASUREHEARTRATE = 44;

  private static final int LAYOUT_FRAGMENTMEDAL = 45;

  private static final int LAYOUT_FRAGMENTMESSAGESYNC = 46;

  private static final int LAYOUT_FRAGMENTMINE = 47;

  private static final int LAYOUT_FRAGMENTMODIFYPASSWORD = 48;

  private static final int LAYOUT_FRAGMENTMONTHHEART = 49;

  /**
   * 50 is the last number of the first block. (50 - 1) / 50 = 0, so fragment_music_manager must
   * stay in internalGetViewDataBinding0. The next constant, 51, gives (51 - 1) / 50 = 1 and
   * belongs to internalGetViewDataBinding1. A case placed in the wrong helper is never reached,
   * and its layout gets null.
   */
  private static final int LAYOUT_FRAGMENTMUSICMANAGER = 50;

  /**
   * The first number of the second block. Every constant from here to 98 has to be matched in
   * internalGetViewDataBinding1, not in the first helper.
   */
  private static final int LAYOUT_FRAGMENTMYFEEDBACK = 51;

  /**
   * The spelling NERWORK follows the resource name fragment_nerwork_dial exactly, as do the
   * matching put, case, tag and import.
   */
  private static final int LAYOUT_FRAGMENTNERWORKDIAL = 52;

  private static final int LAYOUT_FRAGMENTPOST = 53;

  private static final int LAYOUT_FRAGMENTPOSTINGDETAIL = 54;

  private static final int LAYOUT_FRAGMENTPREFERENCES = 55;

  private static final int LAYOUT_FRAGMENTPRESSUREAUTO = 56;

  private static final int LAYOUT_FRAGMENTPROBLEMDETAIL = 57;

  private static final int LAYOUT_FRAGMENTPROBLEMTYPELIST = 58;

  private static final int LAYOUT_FRAGMENTQRSCAN = 59;

  private static final int LAYOUT_FRAGMENTREGISTER = 60;

  private static final int LAYOUT_FRAGMENTRUNNINGDETAIL = 61;

  private static final int LAYOUT_FRAGMENTRUNNINGDETAILNEW = 62;

  private static final int LAYOUT_FRAGMENTRUNNINGINFO = 63;

  private static final int LAYOUT_FRAGMENTRUNNINGMAP = 64;

  private static final int LAYOUT_FRAGMENTRUNNINGPARENT = 65;

  private static final int LAYOUT_FRAGMENTRUNNINGSET = 66;

  private static final int LAYOUT_FRAGMENTSEDENTARYREMINDER = 67;

  private static final int LAYOUT_FRAGMENTSENSORSETTING = 68;

  private static final int LAYOUT_FRAGMENTSETTING = 69;

  private static final int LAYOUT_FRAGMENTSLEEPDATA = 70;

  private static final int LAYOUT_FRAGMENTSLEEPDETECTION = 71;

  private static final int LAYOUT_FRAGMENTSPORTPERMISSION = 72;

  private static final int LAYOUT_FRAGMENTSPORTRECORD = 73;

  private static final int LAYOUT_FRAGMENTSPORTS = 74;

  private static final int LAYOUT_FRAGMENTSTEPDATA = 75;

  private static final int LAYOUT_FRAGMENTTARGET = 76;

  private static final int LAYOUT_FRAGMENTTESTCONFIG = 77;

  private static final int LAYOUT_FRAGMENTUPGRADE = 78;

  private static final int LAYOUT_FRAGMENTUSERINFO = 79;

  private static final int LAYOUT_FRAGMENTWATCHBUY = 80;

  private static final int LAYOUT_FRAGMENTWATCHDESIGN = 81;

  private static final int LAYOUT_FRAGMENTWATCHDIAL = 82;

  private static final int LAYOUT_FRAGMENTWATCHMARKET = 83;

  private static final int LAYOUT_FRAGMENTWATCHMORE = 84;

  private static final int LAYOUT_FRAGMENTWEB = 85;

  private static final int LAYOUT_FRAGMENTWEEKHEART = 86;

  private static final int LAYOUT_FRAGMENTWEIGHTDATA = 87;

  /**
   * Fragment layouts end at 88. Numbers 89 to 95 are the item_ layouts and 96 to 98 the layout_
   * ones. All of them are still in the second block.
   */
  private static final int LAYOUT_FRAGMENTYEARHEART = 88;

  private static final int LAYOUT_ITEMBLOODOXYGENANALYSISNEW = 89;

  private static final int LAYOUT_ITEMBLOODPRESSURENEW = 90;

  private static final int LAYOUT_ITEMCALENDAR = 91;

  private static final int LAYOUT_ITEMHEALTHOPTION = 92;

  private static final int LAYOUT_ITEMHEARTRATEANALYSIS = 93;

  private static final int LAYOUT_ITEMHEARTRATEANALYSISNEW = 94;

  private static final int LAYOUT_ITEMSPORTPERMISSION = 95;

  private static final int LAYOUT_LAYOUTGETSMSCODE = 96;

  private static final int LAYOUT_LAYOUTSLEEPCOLORTAG = 97;

  /**
   * 98 is the highest number in use, and (98 - 1) / 50 = 1. Numbers 99 and 100 would still land in
   * block 1. A layout numbered 101 or more gives block index 2, which getDataBinder's switch has
   * no case for, so it would get null and no error.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 98;

  /**
   * Created and filled while the class is initialized, so it is complete before any method runs.
   * 98 is only the starting capacity and equals the number of puts below. Both getDataBinder
   * overloads read it, and nothing writes to it after the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // Keys are R.layout resource ids and values are the local numbers. A second put with the same
    // key would replace the first, so each resource id must appear here once, paired with its own
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_photo, LAYOUT_ACTIVITYCROPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_home, LAYOUT_ACTIVITYWATCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_device, LAYOUT_FRAGMENTADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm, LAYOUT_FRAGMENTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm_setting, LAYOUT_FRAGMENTALARMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_sport_home, LAYOUT_FRAGMENTBASESPORTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bbs_home, LAYOUT_FRAGMENTBBSHOME);
    // For example, a root inflated from R.layout.fragment_blood_oxygen_data maps to 12 here, and
    // (12 - 1) / 50 = 0 sends it to the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_oxygen_data, LAYOUT_FRAGMENTBLOODOXYGENDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_data, LAYOUT_FRAGMENTBLOODPRESSUREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bluetooth_disconnect_tip, LAYOUT_FRAGMENTBLUETOOTHDISCONNECTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bright_screen, LAYOUT_FRAGMENTBRIGHTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_dialog, LAYOUT_FRAGMENTCALENDARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect, LAYOUT_FRAGMENTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_chose, LAYOUT_FRAGMENTCONTACTCHOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day_heart, LAYOUT_FRAGMENTDAYHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default_bell, LAYOUT_FRAGMENTDEFAULTBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_destroy_account, LAYOUT_FRAGMENTDESTROYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_file_container, LAYOUT_FRAGMENTDEVICEFILECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_setting, LAYOUT_FRAGMENTDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_detail, LAYOUT_FRAGMENTDIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_early_warning, LAYOUT_FRAGMENTEARLYWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fall_detection, LAYOUT_FRAGMENTFALLDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_detail, LAYOUT_FRAGMENTFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_processed, LAYOUT_FRAGMENTFEEDBACKPROCESSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_progress, LAYOUT_FRAGMENTFEEDBACKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files, LAYOUT_FRAGMENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    // fragment_health maps to 35, so getDataBinder computes (35 - 1) / 50 = 0 and calls
    // internalGetViewDataBinding0 with 35. The case there then checks the tag
    // "layout/fragment_health_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health, LAYOUT_FRAGMENTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_option, LAYOUT_FRAGMENTHEALTHOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_rate_data, LAYOUT_FRAGMENTHEARTRATEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_and_feedback, LAYOUT_FRAGMENTHELPANDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_record, LAYOUT_FRAGMENTHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboard, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_dial, LAYOUT_FRAGMENTLOCALDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_by_code, LAYOUT_FRAGMENTLOGINBYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_by_password, LAYOUT_FRAGMENTLOGINBYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measure_heart_rate, LAYOUT_FRAGMENTMEASUREHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal, LAYOUT_FRAGMENTMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_sync, LAYOUT_FRAGMENTMESSAGESYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_password, LAYOUT_FRAGMENTMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_heart, LAYOUT_FRAGMENTMONTHHEART);
    // The last put of the first block. If a layout is inserted before this line and given a number
    // in the first block, fragment_music_manager's number moves to 51 and its case must move to
    // the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_manager, LAYOUT_FRAGMENTMUSICMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_feedback, LAYOUT_FRAGMENTMYFEEDBACK);
    // fragment_nerwork_dial maps to 52: (52 - 1) / 50 = 1, so internalGetViewDataBinding1 handles
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nerwork_dial, LAYOUT_FRAGMENTNERWORKDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_posting_detail, LAYOUT_FRAGMENTPOSTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferences, LAYOUT_FRAGMENTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pressure_auto, LAYOUT_FRAGMENTPRESSUREAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_problem_detail, LAYOUT_FRAGMENTPROBLEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_problem_type_list, LAYOUT_FRAGMENTPROBLEMTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_scan, LAYOUT_FRAGMENTQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running_detail, LAYOUT_FRAGMENTRUNNINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running_detail_new, LAYOUT_FRAGMENTRUNNINGDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running_info, LAYOUT_FRAGMENTRUNNINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running_map, LAYOUT_FRAGMENTRUNNINGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running_parent, LAYOUT_FRAGMENTRUNNINGPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_running_set, LAYOUT_FRAGMENTRUNNINGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sedentary_reminder, LAYOUT_FRAGMENTSEDENTARYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sensor_setting, LAYOUT_FRAGMENTSENSORSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_data, LAYOUT_FRAGMENTSLEEPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_detection, LAYOUT_FRAGMENTSLEEPDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_permission, LAYOUT_FRAGMENTSPORTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_record, LAYOUT_FRAGMENTSPORTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sports, LAYOUT_FRAGMENTSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_data, LAYOUT_FRAGMENTSTEPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_target, LAYOUT_FRAGMENTTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_config, LAYOUT_FRAGMENTTESTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade, LAYOUT_FRAGMENTUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_buy, LAYOUT_FRAGMENTWATCHBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_design, LAYOUT_FRAGMENTWATCHDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_dial, LAYOUT_FRAGMENTWATCHDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_market, LAYOUT_FRAGMENTWATCHMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_more, LAYOUT_FRAGMENTWATCHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_heart, LAYOUT_FRAGMENTWEEKHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_data, LAYOUT_FRAGMENTWEIGHTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_year_heart, LAYOUT_FRAGMENTYEARHEART);
    // The item layouts begin here at 89, for example (89 - 1) / 50 = 1. They bind through the same
    // path as activities and fragments; nothing in this mapper treats a list item differently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_oxygen_analysis_new, LAYOUT_ITEMBLOODOXYGENANALYSISNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_pressure_new, LAYOUT_ITEMBLOODPRESSURENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_option, LAYOUT_ITEMHEALTHOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heart_rate_analysis, LAYOUT_ITEMHEARTRATEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heart_rate_analysis_new, LAYOUT_ITEMHEARTRATEANALYSISNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_permission, LAYOUT_ITEMSPORTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_get_sms_code, LAYOUT_LAYOUTGETSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sleep_color_tag, LAYOUT_LAYOUTSLEEPCOLORTAG);
    // After this block the map holds 98 entries. The resource id of a layout without a binding, or
    // of a layout from another module, is not present and reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding object for a single root view. The path is resource id, then local number,
   * then block of fifty, then a case in one of the helpers. An unknown resource id returns null. A
   * known id on a view without a tag throws RuntimeException. A tag that differs from the expected
   * string throws IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. So an id this mapper does not know skips all
    // tag work and reaches the final return null, and the view's tag is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known. A null tag is rejected here with
      // RuntimeException, before any helper runs, so the helpers never compare against null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Groups the local numbers into blocks of fifty. Traced: 1 gives 0 / 50 = 0, 50 gives 49 /
      // 50 = 0, 51 gives 50 / 50 = 1, and 98 gives 97 / 50 = 1. The subtraction of 1 keeps 50 in
      // the first block; without it, 50 / 50 = 1 would send fragment_music_manager to the wrong
      // helper.
      int numPerTag = ((localizedLayoutId - 1) / 50);
      // Only block indexes 0 and 1 have a case. Any other index leaves the switch and returns
      // null.
      switch(numPerTag) {
        case 0: {
          // The helper either returns a new binding, throws on a tag mismatch, or returns null
          // when no case matches the number. Its result is returned unchanged.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids not in the table, and for block indexes without a case.
    return null;
  }

  /**
   * The overload for several root views. A null or empty array returns null at once. Otherwise the
   * id is looked up the same way, and for a known id the first view must carry a tag or
   * RuntimeException is thrown. After that check it returns null, with no helper call, both for
   * known and for unknown ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so an empty array returns null and does not raise
    // ArrayIndexOutOfBoundsException. A null element at index 0 is not guarded and would fail on
    // getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  /**
   * Maps a root view tag string back to its R.layout id. The match is exact:
   * "layout/fragment_web_0" returns R.layout.fragment_web, while "layout/fragment_web_1", or
   * "fragment_web_0" without the prefix, returns 0. A null tag also returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so such a call does not cause
    // that nested class and its 98 entries to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, which runs its
    // static block. The result is a boxed Integer and is null for any tag that is not a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. For example, 1 gives
   * "alarmViewModel" and 36 gives "toolbarViewModel". Ids outside 0 to 46, negative ones included,
   * get null from SparseArray.get, and that null is returned as it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and fills its 47 names. Later calls are plain
    // lookups.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding new instances of six mappers on every call; no list or instance is
   * cached. The capacity of 6 matches the six adds, and the list keeps the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base adapters mapper comes first. The next five are the mappers of the
    // com.chad.library and me.goldze.mvvmhabit packages and of
    // me.tatarka.bindingcollectionadapter2 with its recyclerview and viewpager2 subpackages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the root tag with the one string that layout
   * must carry, "layout/" plus the resource name plus "_0", and on a match constructs that
   * layout's binding with the given component and view. Any other tag throws
   * IllegalArgumentException naming the layout and showing the tag received. getDataBinder has
   * already rejected a null tag.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // There is no default branch. A number without a case here falls through to return null at the
    // end.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCROPPHOTO: {
        // The literal is the receiver of equals, so a tag of any type can be compared without a
        // cast. A non-String tag, such as an Integer, simply fails the match and leads to the
        // throw below.
        if ("layout/activity_crop_photo_0".equals(tag)) {
          return new ActivityCropPhotoBindingImpl(component, view);
        }
        // String concatenation puts the tag into the message as it is, for example "Received:
        // layout/activity_login_0" when a login root is bound under the crop-photo layout id. This
        // throw separates a known layout with a wrong tag, which is an error, from an unknown
        // layout, which only gets null.
        throw new IllegalArgumentException("The tag for activity_crop_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHHOME: {
        if ("layout/activity_watch_home_0".equals(tag)) {
          return new ActivityWatchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // The first fragment case, local number 6. Like the activity cases, it accepts exactly one
      // tag string.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDDEVICE: {
        if ("layout/fragment_add_device_0".equals(tag)) {
          return new FragmentAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALARM: {
        if ("layout/fragment_alarm_0".equals(tag)) {
          return new FragmentAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALARMSETTING: {
        if ("layout/fragment_alarm_setting_0".equals(tag)) {
          return new FragmentAlarmSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASESPORTHOME: {
        if ("layout/fragment_base_sport_home_0".equals(tag)) {
          return new FragmentBaseSportHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_sport_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBBSHOME: {
        if ("layout/fragment_bbs_home_0".equals(tag)) {
          return new FragmentBbsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bbs_home is invalid. Received: " + tag);
      }
      // Local number 12. A root tagged "layout/fragment_blood_pressure_data_0" but bound under
      // this layout id throws here; the two blood layouts are never interchangeable.
      case  LAYOUT_FRAGMENTBLOODOXYGENDATA: {
        if ("layout/fragment_blood_oxygen_data_0".equals(tag)) {
          return new FragmentBloodOxygenDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_oxygen_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOODPRESSUREDATA: {
        if ("layout/fragment_blood_pressure_data_0".equals(tag)) {
          return new FragmentBloodPressureDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_pressure_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLUETOOTHDISCONNECTTIP: {
        if ("layout/fragment_bluetooth_disconnect_tip_0".equals(tag)) {
          return new FragmentBluetoothDisconnectTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bluetooth_disconnect_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRIGHTSCREEN: {
        if ("layout/fragment_bright_screen_0".equals(tag)) {
          return new FragmentBrightScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bright_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDARDIALOG: {
        if ("layout/fragment_calendar_dialog_0".equals(tag)) {
          return new FragmentCalendarDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECT: {
        if ("layout/fragment_connect_0".equals(tag)) {
          return new FragmentConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTCHOSE: {
        if ("layout/fragment_contact_chose_0".equals(tag)) {
          return new FragmentContactChoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_chose is invalid. Received: " + tag);
      }
      // Local number 20, in block 0 since (20 - 1) / 50 = 0. The same pattern of exact tag,
      // construct or throw applies to every case in both helpers.
      case  LAYOUT_FRAGMENTDAYHEART: {
        if ("layout/fragment_day_heart_0".equals(tag)) {
          return new FragmentDayHeartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_day_heart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEFAULTBELL: {
        if ("layout/fragment_default_bell_0".equals(tag)) {
          return new FragmentDefaultBellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_default_bell is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESTROYACCOUNT: {
        if ("layout/fragment_destroy_account_0".equals(tag)) {
          return new FragmentDestroyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_destroy_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICE: {
        if ("layout/fragment_device_0".equals(tag)) {
          return new FragmentDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEFILECONTAINER: {
        if ("layout/fragment_device_file_container_0".equals(tag)) {
          return new FragmentDeviceFileContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_file_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICESETTING: {
        if ("layout/fragment_device_setting_0".equals(tag)) {
          return new FragmentDeviceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALDETAIL: {
        if ("layout/fragment_dial_detail_0".equals(tag)) {
          return new FragmentDialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dial_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARLYWARNING: {
        if ("layout/fragment_early_warning_0".equals(tag)) {
          return new FragmentEarlyWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_early_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFALLDETECTION: {
        if ("layout/fragment_fall_detection_0".equals(tag)) {
          return new FragmentFallDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fall_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      // Local number 30. The tag of fragment_feedback, "layout/fragment_feedback_0", is not
      // accepted here. equals needs the whole string, so names that share a prefix cannot match
      // each other's cases.
      case  LAYOUT_FRAGMENTFEEDBACKDETAIL: {
        if ("layout/fragment_feedback_detail_0".equals(tag)) {
          return new FragmentFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKPROCESSED: {
        if ("layout/fragment_feedback_processed_0".equals(tag)) {
          return new FragmentFeedbackProcessedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_processed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKPROGRESS: {
        if ("layout/fragment_feedback_progress_0".equals(tag)) {
          return new FragmentFeedbackProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILES: {
        if ("layout/fragment_files_0".equals(tag)) {
          return new FragmentFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_files is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGETPASSWORD: {
        if ("layout/fragment_forget_password_0".equals(tag)) {
          return new FragmentForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
      }
      // "layout/fragment_health_0" is a prefix of the tag of fragment_health_option, one case
      // further down. Because the match is exact, each tag reaches only its own case.
      case  LAYOUT_FRAGMENTHEALTH: {
        if ("layout/fragment_health_0".equals(tag)) {
          return new FragmentHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHOPTION: {
        if ("layout/fragment_health_option_0".equals(tag)) {
          return new FragmentHealthOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTRATEDATA: {
        if ("layout/fragment_heart_rate_data_0".equals(tag)) {
          return new FragmentHeartRateDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_rate_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPANDFEEDBACK: {
        if ("layout/fragment_help_and_feedback_0".equals(tag)) {
          return new FragmentHelpAndFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_and_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYRECORD: {
        if ("layout/fragment_history_record_0".equals(tag)) {
          return new FragmentHistoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERBOARD: {
        if ("layout/fragment_leaderboard_0".equals(tag)) {
          return new FragmentLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCALDIAL: {
        if ("layout/fragment_local_dial_0".equals(tag)) {
          return new FragmentLocalDialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_dial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINBYCODE: {
        if ("layout/fragment_login_by_code_0".equals(tag)) {
          return new FragmentLoginByCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_by_code is invalid. Received: " + tag);
      }
      // Local number 43. Two login layouts sit next to each other here, and each throws on the
      // other's tag, so binding one under the other's id fails at once.
      case  LAYOUT_FRAGMENTLOGINBYPASSWORD: {
        if ("layout/fragment_login_by_password_0".equals(tag)) {
          return new FragmentLoginByPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_by_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEASUREHEARTRATE: {
        if ("layout/fragment_measure_heart_rate_0".equals(tag)) {
          return new FragmentMeasureHeartRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measure_heart_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDAL: {
        if ("layout/fragment_medal_0".equals(tag)) {
          return new FragmentMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESYNC: {
        if ("layout/fragment_message_sync_0".equals(tag)) {
          return new FragmentMessageSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODIFYPASSWORD: {
        if ("layout/fragment_modify_password_0".equals(tag)) {
          return new FragmentModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modify_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONTHHEART: {
        if ("layout/fragment_month_heart_0".equals(tag)) {
          return new FragmentMonthHeartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_heart is invalid. Received: " + tag);
      }
      // The last case of this helper, local number 50. A layout given a number above 50 must be
      // added to internalGetViewDataBinding1, not here.
      case  LAYOUT_FRAGMENTMUSICMANAGER: {
        if ("layout/fragment_music_manager_0".equals(tag)) {
          return new FragmentMusicManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_manager is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in this block that has no case. Every listed case either returns
    // or throws first.
    return null;
  }

  /**
   * Handles local numbers 51 to 98 with the same exact tag check and the same
   * IllegalArgumentException on a mismatch as internalGetViewDataBinding0. getDataBinder sends a
   * number here when (number - 1) / 50 = 1.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51, the first case of the second block: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMYFEEDBACK: {
        if ("layout/fragment_my_feedback_0".equals(tag)) {
          return new FragmentMyFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_feedback is invalid. Received: " + tag);
      }
      // The tag literal uses the same spelling as the resource, fragment_nerwork_dial. The literal
      // here and the key in InnerLayoutIdLookup must keep that exact spelling, or every bind of
      // this layout throws.
      case  LAYOUT_FRAGMENTNERWORKDIAL: {
        if ("layout/fragment_nerwork_dial_0".equals(tag)) {
          return new FragmentNerworkDialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nerwork_dial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOST: {
        if ("layout/fragment_post_0".equals(tag)) {
          return new FragmentPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTINGDETAIL: {
        if ("layout/fragment_posting_detail_0".equals(tag)) {
          return new FragmentPostingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_posting_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCES: {
        if ("layout/fragment_preferences_0".equals(tag)) {
          return new FragmentPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRESSUREAUTO: {
        if ("layout/fragment_pressure_auto_0".equals(tag)) {
          return new FragmentPressureAutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pressure_auto is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROBLEMDETAIL: {
        if ("layout/fragment_problem_detail_0".equals(tag)) {
          return new FragmentProblemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_problem_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROBLEMTYPELIST: {
        if ("layout/fragment_problem_type_list_0".equals(tag)) {
          return new FragmentProblemTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_problem_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRSCAN: {
        if ("layout/fragment_qr_scan_0".equals(tag)) {
          return new FragmentQrScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      // fragment_running_detail and fragment_running_detail_new, numbers 61 and 62, are separate
      // layouts with separate binding classes. Each tag is accepted only by its own case.
      case  LAYOUT_FRAGMENTRUNNINGDETAIL: {
        if ("layout/fragment_running_detail_0".equals(tag)) {
          return new FragmentRunningDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_running_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRUNNINGDETAILNEW: {
        if ("layout/fragment_running_detail_new_0".equals(tag)) {
          return new FragmentRunningDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_running_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRUNNINGINFO: {
        if ("layout/fragment_running_info_0".equals(tag)) {
          return new FragmentRunningInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_running_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRUNNINGMAP: {
        if ("layout/fragment_running_map_0".equals(tag)) {
          return new FragmentRunningMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_running_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRUNNINGPARENT: {
        if ("layout/fragment_running_parent_0".equals(tag)) {
          return new FragmentRunningParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_running_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRUNNINGSET: {
        if ("layout/fragment_running_set_0".equals(tag)) {
          return new FragmentRunningSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_running_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEDENTARYREMINDER: {
        if ("layout/fragment_sedentary_reminder_0".equals(tag)) {
          return new FragmentSedentaryReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sedentary_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENSORSETTING: {
        if ("layout/fragment_sensor_setting_0".equals(tag)) {
          return new FragmentSensorSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sensor_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPDATA: {
        if ("layout/fragment_sleep_data_0".equals(tag)) {
          return new FragmentSleepDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPDETECTION: {
        if ("layout/fragment_sleep_detection_0".equals(tag)) {
          return new FragmentSleepDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTPERMISSION: {
        if ("layout/fragment_sport_permission_0".equals(tag)) {
          return new FragmentSportPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_permission is invalid. Received: " + tag);
      }
      // "layout/fragment_sport_record_0" and "layout/fragment_sports_0" share the stem "sport".
      // Exact equals keeps them apart, as it does with every similar pair.
      case  LAYOUT_FRAGMENTSPORTRECORD: {
        if ("layout/fragment_sport_record_0".equals(tag)) {
          return new FragmentSportRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTS: {
        if ("layout/fragment_sports_0".equals(tag)) {
          return new FragmentSportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sports is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDATA: {
        if ("layout/fragment_step_data_0".equals(tag)) {
          return new FragmentStepDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTARGET: {
        if ("layout/fragment_target_0".equals(tag)) {
          return new FragmentTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_target is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTCONFIG: {
        if ("layout/fragment_test_config_0".equals(tag)) {
          return new FragmentTestConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_config is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPGRADE: {
        if ("layout/fragment_upgrade_0".equals(tag)) {
          return new FragmentUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHBUY: {
        if ("layout/fragment_watch_buy_0".equals(tag)) {
          return new FragmentWatchBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHDESIGN: {
        if ("layout/fragment_watch_design_0".equals(tag)) {
          return new FragmentWatchDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_design is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHDIAL: {
        if ("layout/fragment_watch_dial_0".equals(tag)) {
          return new FragmentWatchDialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_dial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHMARKET: {
        if ("layout/fragment_watch_market_0".equals(tag)) {
          return new FragmentWatchMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHMORE: {
        if ("layout/fragment_watch_more_0".equals(tag)) {
          return new FragmentWatchMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKHEART: {
        if ("layout/fragment_week_heart_0".equals(tag)) {
          return new FragmentWeekHeartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_heart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHTDATA: {
        if ("layout/fragment_weight_data_0".equals(tag)) {
          return new FragmentWeightDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYEARHEART: {
        if ("layout/fragment_year_heart_0".equals(tag)) {
          return new FragmentYearHeartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_year_heart is invalid. Received: " + tag);
      }
      // The item_ cases begin here at 89. They follow the same construct-or-throw rule as the
      // screen layouts above.
      case  LAYOUT_ITEMBLOODOXYGENANALYSISNEW: {
        if ("layout/item_blood_oxygen_analysis_new_0".equals(tag)) {
          return new ItemBloodOxygenAnalysisNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_oxygen_analysis_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOODPRESSURENEW: {
        if ("layout/item_blood_pressure_new_0".equals(tag)) {
          return new ItemBloodPressureNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_pressure_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALENDAR: {
        if ("layout/item_calendar_0".equals(tag)) {
          return new ItemCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEALTHOPTION: {
        if ("layout/item_health_option_0".equals(tag)) {
          return new ItemHealthOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEARTRATEANALYSIS: {
        if ("layout/item_heart_rate_analysis_0".equals(tag)) {
          return new ItemHeartRateAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heart_rate_analysis is invalid. Received: " + tag);
      }
      // Local number 94, the "_new" variant of item_heart_rate_analysis at 93. A root with the
      // older item's tag throws here and does not fall back to the other case.
      case  LAYOUT_ITEMHEARTRATEANALYSISNEW: {
        if ("layout/item_heart_rate_analysis_new_0".equals(tag)) {
          return new ItemHeartRateAnalysisNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heart_rate_analysis_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTPERMISSION: {
        if ("layout/item_sport_permission_0".equals(tag)) {
          return new ItemSportPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_permission is invalid. Received: " + tag);
      }
      // The layout_ entries begin at 96 and are handled exactly like the rest.
      case  LAYOUT_LAYOUTGETSMSCODE: {
        if ("layout/layout_get_sms_code_0".equals(tag)) {
          return new LayoutGetSmsCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_get_sms_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSLEEPCOLORTAG: {
        if ("layout/layout_sleep_color_tag_0".equals(tag)) {
          return new LayoutSleepColorTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sleep_color_tag is invalid. Received: " + tag);
      }
      // The last case, local number 98. Any higher number produced by INTERNAL_LAYOUT_ID_LOOKUP
      // would need a case here, or in a third helper once it passes 100.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in the second block that has no case. Every listed case either
    // returns or throws first.
    return null;
  }

  /**
   * Table from binding variable ids to their names. It lives in a nested class so that it is
   * filled only when convertBrIdToString is first called. Ids run from 0 to 46 with no gaps, and
   * after "_all" at 0 the names are sorted alphabetically.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 47 matches the puts below. SparseArray.get returns null for any id not put here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Id 0 gives "_all", the only name here that does not end in "ViewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "alarmViewModel");
      sKeys.put(2, "bbsHomeViewModel");
      sKeys.put(3, "bellViewModel");
      sKeys.put(4, "bloodOxygenViewModel");
      sKeys.put(5, "bloodPressureViewModel");
      sKeys.put(6, "contactChooseViewModel");
      sKeys.put(7, "contactViewModel");
      sKeys.put(8, "deviceConnectViewModel");
      sKeys.put(9, "deviceFileViewModel");
      sKeys.put(10, "deviceViewModel");
      sKeys.put(11, "healthPreviewViewModel");
      sKeys.put(12, "healthSettingViewModel");
      sKeys.put(13, "heartRateViewModel");
      sKeys.put(14, "heartViewModel");
      sKeys.put(15, "helpAndFeedbackViewModel");
      sKeys.put(16, "historyRecordViewModel");
      sKeys.put(17, "languageViewModel");
      sKeys.put(18, "leaderboardViewModel");
      sKeys.put(19, "loginViewModel");
      sKeys.put(20, "medalViewModel");
      sKeys.put(21, "messageSyncViewModel");
      sKeys.put(22, "modifyPwdViewModel");
      sKeys.put(23, "musicManagerViewModel");
      sKeys.put(24, "myBaseViewModel");
      sKeys.put(25, "postViewModel");
      sKeys.put(26, "postingDetailViewModel");
      sKeys.put(27, "preferencesViewModel");
      sKeys.put(28, "problemTypeListViewModel");
      sKeys.put(29, "settingViewModel");
      sKeys.put(30, "smsCodeViewModel");
      sKeys.put(31, "sportHomeViewModel");
      sKeys.put(32, "sportRecordViewModel");
      sKeys.put(33, "sportsViewModel");
      sKeys.put(34, "stepViewModel");
      sKeys.put(35, "targetViewModel");
      sKeys.put(36, "toolbarViewModel");
      sKeys.put(37, "upgradeViewModel");
      sKeys.put(38, "userInfoViewModel");
      sKeys.put(39, "watchBuyViewModel");
      sKeys.put(40, "watchDesignViewModel");
      sKeys.put(41, "watchDialViewModel");
      sKeys.put(42, "watchHomeViewModel");
      sKeys.put(43, "watchMarketViewModel");
      sKeys.put(44, "watchMoreViewModel");
      sKeys.put(45, "weightViewModel");
      // 46 is the highest id. convertBrIdToString(47) and above return null.
      sKeys.put(46, "welcomeViewModel");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId and filled on its first non-null call. Its keys are
   * the same strings the switch cases compare against. So a tag that getLayoutId resolves to a
   * resource id is, for that id, the tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 98 matches the 98 puts below, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A
     * duplicate key would silently replace the earlier resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Each key is "layout/" plus the resource name plus "_0", and each value is that resource's
      // R.layout id. For example, "layout/activity_crop_photo_0" gives
      // R.layout.activity_crop_photo.
      sKeys.put("layout/activity_crop_photo_0", R.layout.activity_crop_photo);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_watch_home_0", R.layout.activity_watch_home);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_add_device_0", R.layout.fragment_add_device);
      sKeys.put("layout/fragment_alarm_0", R.layout.fragment_alarm);
      sKeys.put("layout/fragment_alarm_setting_0", R.layout.fragment_alarm_setting);
      sKeys.put("layout/fragment_base_sport_home_0", R.layout.fragment_base_sport_home);
      sKeys.put("layout/fragment_bbs_home_0", R.layout.fragment_bbs_home);
      sKeys.put("layout/fragment_blood_oxygen_data_0", R.layout.fragment_blood_oxygen_data);
      sKeys.put("layout/fragment_blood_pressure_data_0", R.layout.fragment_blood_pressure_data);
      sKeys.put("layout/fragment_bluetooth_disconnect_tip_0", R.layout.fragment_bluetooth_disconnect_tip);
      sKeys.put("layout/fragment_bright_screen_0", R.layout.fragment_bright_screen);
      sKeys.put("layout/fragment_calendar_dialog_0", R.layout.fragment_calendar_dialog);
      sKeys.put("layout/fragment_connect_0", R.layout.fragment_connect);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_contact_chose_0", R.layout.fragment_contact_chose);
      sKeys.put("layout/fragment_day_heart_0", R.layout.fragment_day_heart);
      sKeys.put("layout/fragment_default_bell_0", R.layout.fragment_default_bell);
      sKeys.put("layout/fragment_destroy_account_0", R.layout.fragment_destroy_account);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_device_file_container_0", R.layout.fragment_device_file_container);
      sKeys.put("layout/fragment_device_setting_0", R.layout.fragment_device_setting);
      sKeys.put("layout/fragment_dial_detail_0", R.layout.fragment_dial_detail);
      sKeys.put("layout/fragment_early_warning_0", R.layout.fragment_early_warning);
      sKeys.put("layout/fragment_fall_detection_0", R.layout.fragment_fall_detection);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_detail_0", R.layout.fragment_feedback_detail);
      sKeys.put("layout/fragment_feedback_processed_0", R.layout.fragment_feedback_processed);
      sKeys.put("layout/fragment_feedback_progress_0", R.layout.fragment_feedback_progress);
      sKeys.put("layout/fragment_files_0", R.layout.fragment_files);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_health_0", R.layout.fragment_health);
      sKeys.put("layout/fragment_health_option_0", R.layout.fragment_health_option);
      sKeys.put("layout/fragment_heart_rate_data_0", R.layout.fragment_heart_rate_data);
      sKeys.put("layout/fragment_help_and_feedback_0", R.layout.fragment_help_and_feedback);
      sKeys.put("layout/fragment_history_record_0", R.layout.fragment_history_record);
      sKeys.put("layout/fragment_leaderboard_0", R.layout.fragment_leaderboard);
      sKeys.put("layout/fragment_local_dial_0", R.layout.fragment_local_dial);
      sKeys.put("layout/fragment_login_by_code_0", R.layout.fragment_login_by_code);
      sKeys.put("layout/fragment_login_by_password_0", R.layout.fragment_login_by_password);
      sKeys.put("layout/fragment_measure_heart_rate_0", R.layout.fragment_measure_heart_rate);
      sKeys.put("layout/fragment_medal_0", R.layout.fragment_medal);
      sKeys.put("layout/fragment_message_sync_0", R.layout.fragment_message_sync);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_modify_password_0", R.layout.fragment_modify_password);
      sKeys.put("layout/fragment_month_heart_0", R.layout.fragment_month_heart);
      sKeys.put("layout/fragment_music_manager_0", R.layout.fragment_music_manager);
      sKeys.put("layout/fragment_my_feedback_0", R.layout.fragment_my_feedback);
      // The key keeps the nerwork spelling of the resource, which matches the tag test in
      // internalGetViewDataBinding1.
      sKeys.put("layout/fragment_nerwork_dial_0", R.layout.fragment_nerwork_dial);
      sKeys.put("layout/fragment_post_0", R.layout.fragment_post);
      sKeys.put("layout/fragment_posting_detail_0", R.layout.fragment_posting_detail);
      sKeys.put("layout/fragment_preferences_0", R.layout.fragment_preferences);
      sKeys.put("layout/fragment_pressure_auto_0", R.layout.fragment_pressure_auto);
      sKeys.put("layout/fragment_problem_detail_0", R.layout.fragment_problem_detail);
      sKeys.put("layout/fragment_problem_type_list_0", R.layout.fragment_problem_type_list);
      sKeys.put("layout/fragment_qr_scan_0", R.layout.fragment_qr_scan);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_running_detail_0", R.layout.fragment_running_detail);
      sKeys.put("layout/fragment_running_detail_new_0", R.layout.fragment_running_detail_new);
      sKeys.put("layout/fragment_running_info_0", R.layout.fragment_running_info);
      sKeys.put("layout/fragment_running_map_0", R.layout.fragment_running_map);
      sKeys.put("layout/fragment_running_parent_0", R.layout.fragment_running_parent);
      sKeys.put("layout/fragment_running_set_0", R.layout.fragment_running_set);
      sKeys.put("layout/fragment_sedentary_reminder_0", R.layout.fragment_sedentary_reminder);
      sKeys.put("layout/fragment_sensor_setting_0", R.layout.fragment_sensor_setting);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_sleep_data_0", R.layout.fragment_sleep_data);
      sKeys.put("layout/fragment_sleep_detection_0", R.layout.fragment_sleep_detection);
      sKeys.put("layout/fragment_sport_permission_0", R.layout.fragment_sport_permission);
      sKeys.put("layout/fragment_sport_record_0", R.layout.fragment_sport_record);
      sKeys.put("layout/fragment_sports_0", R.layout.fragment_sports);
      sKeys.put("layout/fragment_step_data_0", R.layout.fragment_step_data);
      sKeys.put("layout/fragment_target_0", R.layout.fragment_target);
      sKeys.put("layout/fragment_test_config_0", R.layout.fragment_test_config);
      sKeys.put("layout/fragment_upgrade_0", R.layout.fragment_upgrade);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_watch_buy_0", R.layout.fragment_watch_buy);
      sKeys.put("layout/fragment_watch_design_0", R.layout.fragment_watch_design);
      sKeys.put("layout/fragment_watch_dial_0", R.layout.fragment_watch_dial);
      sKeys.put("layout/fragment_watch_market_0", R.layout.fragment_watch_market);
      sKeys.put("layout/fragment_watch_more_0", R.layout.fragment_watch_more);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_week_heart_0", R.layout.fragment_week_heart);
      sKeys.put("layout/fragment_weight_data_0", R.layout.fragment_weight_data);
      sKeys.put("layout/fragment_year_heart_0", R.layout.fragment_year_heart);
      sKeys.put("layout/item_blood_oxygen_analysis_new_0", R.layout.item_blood_oxygen_analysis_new);
      sKeys.put("layout/item_blood_pressure_new_0", R.layout.item_blood_pressure_new);
      sKeys.put("layout/item_calendar_0", R.layout.item_calendar);
      sKeys.put("layout/item_health_option_0", R.layout.item_health_option);
      sKeys.put("layout/item_heart_rate_analysis_0", R.layout.item_heart_rate_analysis);
      sKeys.put("layout/item_heart_rate_analysis_new_0", R.layout.item_heart_rate_analysis_new);
      sKeys.put("layout/item_sport_permission_0", R.layout.item_sport_permission);
      sKeys.put("layout/layout_get_sms_code_0", R.layout.layout_get_sms_code);
      sKeys.put("layout/layout_sleep_color_tag_0", R.layout.layout_sleep_color_tag);
      // The last entry. A tag with any other suffix, such as "layout/layout_toolbar_1", is not a
      // key, so getLayoutId returns 0 for it.
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    }
  }
}
