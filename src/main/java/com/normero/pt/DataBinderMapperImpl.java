/*
 * Maps Android layout resource ids and view tag strings to the binding classes imported above, so
 * a caller holding an inflated root view can get its typed binding. A layout id is first turned
 * into a small private index through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked
 * against the one string expected for that index before the matching BindingImpl is built.
 * getLayoutId runs the other way, from tag string back to resource id, through a separate map.
 * Each table is static and is filled once, in the static initializer of the class that holds it.
 */
package com.normero.pt;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.pt.databinding.ActivityMineFragmentBindingImpl;
import com.normero.pt.databinding.ActivityOrderAreaFragmentBindingImpl;
import com.normero.pt.databinding.ActivitySmoothOrderFragmentBindingImpl;
import com.normero.pt.databinding.ActivityTaskDetailFragmentBindingImpl;
import com.normero.pt.databinding.ActivityTaskListBindingImpl;
import com.normero.pt.databinding.ActivityTaskListFragmentBindingImpl;
import com.normero.pt.databinding.ActivityWithDrawFragmentBindingImpl;
import com.normero.pt.databinding.CommonEmptyLayoutBindingImpl;
import com.normero.pt.databinding.CommonFailLayoutBindingImpl;
import com.normero.pt.databinding.CommonTitleBindingImpl;
import com.normero.pt.databinding.EarningFragmentBindingImpl;
import com.normero.pt.databinding.EarningHeadItemBindingImpl;
import com.normero.pt.databinding.EarningListItemBindingImpl;
import com.normero.pt.databinding.ExecuteFragmentBindingImpl;
import com.normero.pt.databinding.ExecuteOrderLayoutBindingImpl;
import com.normero.pt.databinding.H5ActivityBindingImpl;
import com.normero.pt.databinding.HomeCertificationFragmentBindingImpl;
import com.normero.pt.databinding.HomeFragmentBindingImpl;
import com.normero.pt.databinding.HomeRegisterLayoutBindingImpl;
import com.normero.pt.databinding.HomeShareDialogBindingImpl;
import com.normero.pt.databinding.HomeTaskItemBindingImpl;
import com.normero.pt.databinding.InventoryAllocateFragmentBindingImpl;
import com.normero.pt.databinding.InventoryAllocateSucFragmentBindingImpl;
import com.normero.pt.databinding.InventoryFragmentBindingImpl;
import com.normero.pt.databinding.InventoryHeadItemBindingImpl;
import com.normero.pt.databinding.InventoryListItemBindingImpl;
import com.normero.pt.databinding.InviteFriendFragmentBindingImpl;
import com.normero.pt.databinding.LibThirdCommonDialogAlertBindingImpl;
import com.normero.pt.databinding.LibThirdPayFragmentBindingImpl;
import com.normero.pt.databinding.LibThirdRechageItemBindingImpl;
import com.normero.pt.databinding.LibThirdRechargeFragmentBindingImpl;
import com.normero.pt.databinding.LibThirdTopBarBindingImpl;
import com.normero.pt.databinding.LibThirdWithdrawAccountFragmentBindingImpl;
import com.normero.pt.databinding.LibThirdWithdrawFragmentBindingImpl;
import com.normero.pt.databinding.LibThirdWithdrawMoneyItemBindingImpl;
import com.normero.pt.databinding.LibThirdWithdrawRecordFragmentBindingImpl;
import com.normero.pt.databinding.LibThirdWithdrawRecordItemBindingImpl;
import com.normero.pt.databinding.LibThirdWithdrawRecordMoneyLayoutBindingImpl;
import com.normero.pt.databinding.LibThirdWithdrawSucFragmentBindingImpl;
import com.normero.pt.databinding.LibThirdWithdrawWaitFragmentBindingImpl;
import com.normero.pt.databinding.LoginBindSelfFragmentBindingImpl;
import com.normero.pt.databinding.LoginMainFragmentBindingImpl;
import com.normero.pt.databinding.LoginRegisterEndFragmentBindingImpl;
import com.normero.pt.databinding.LoginRegisterStartFragmentBindingImpl;
import com.normero.pt.databinding.LoginRegisterWaitFragmentBindingImpl;
import com.normero.pt.databinding.MsgFragmentBindingImpl;
import com.normero.pt.databinding.MsgNoticeItemBindingImpl;
import com.normero.pt.databinding.OrderAreaItemBindingImpl;
import com.normero.pt.databinding.OrgListFragmentBindingImpl;
import com.normero.pt.databinding.OrgListItemBindingImpl;
import com.normero.pt.databinding.PersonInfoFragmentBindingImpl;
import com.normero.pt.databinding.RegisterDepositFragmentBindingImpl;
import com.normero.pt.databinding.SettingFragmentBindingImpl;
import com.normero.pt.databinding.SubordinateFragmentBindingImpl;
import com.normero.pt.databinding.SubordinateItemBindingImpl;
import com.normero.pt.databinding.TaskInfoItemBindingImpl;
import com.normero.pt.databinding.WithdrawAccountFragmentBindingImpl;
import com.normero.pt.databinding.WithdrawFragmentBindingImpl;
import com.normero.pt.databinding.WithdrawMoneyItemBindingImpl;
import com.normero.pt.databinding.WithdrawRecordFragmentBindingImpl;
import com.normero.pt.databinding.WithdrawRecordItemBindingImpl;
import com.normero.pt.databinding.WithdrawRecordMoneyLayoutBindingImpl;
import com.normero.pt.databinding.WithdrawSucFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. Keeping it consistent means editing
 * four places together whenever a layout is added or removed: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the single-view getDataBinder switch, and a key in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder treats 0 as meaning the layout is not one of these, so no constant may
   * ever take the value 0.
   */
  private static final int LAYOUT_ACTIVITYMINEFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYORDERAREAFRAGMENT = 2;

  private static final int LAYOUT_ACTIVITYSMOOTHORDERFRAGMENT = 3;

  private static final int LAYOUT_ACTIVITYTASKDETAILFRAGMENT = 4;

  private static final int LAYOUT_ACTIVITYTASKLIST = 5;

  private static final int LAYOUT_ACTIVITYTASKLISTFRAGMENT = 6;

  private static final int LAYOUT_ACTIVITYWITHDRAWFRAGMENT = 7;

  /**
   * Both the lookup table and the switch refer to these constants by name, so changing a value
   * needs no other edit as long as values stay distinct and above zero. Two constants with the
   * same value would be rejected at compile time as duplicate case labels in getDataBinder.
   */
  private static final int LAYOUT_COMMONEMPTYLAYOUT = 8;

  private static final int LAYOUT_COMMONFAILLAYOUT = 9;

  private static final int LAYOUT_COMMONTITLE = 10;

  private static final int LAYOUT_EARNINGFRAGMENT = 11;

  private static final int LAYOUT_EARNINGHEADITEM = 12;

  private static final int LAYOUT_EARNINGLISTITEM = 13;

  private static final int LAYOUT_EXECUTEFRAGMENT = 14;

  private static final int LAYOUT_EXECUTEORDERLAYOUT = 15;

  private static final int LAYOUT_H5ACTIVITY = 16;

  private static final int LAYOUT_HOMECERTIFICATIONFRAGMENT = 17;

  private static final int LAYOUT_HOMEFRAGMENT = 18;

  private static final int LAYOUT_HOMEREGISTERLAYOUT = 19;

  private static final int LAYOUT_HOMESHAREDIALOG = 20;

  private static final int LAYOUT_HOMETASKITEM = 21;

  private static final int LAYOUT_INVENTORYALLOCATEFRAGMENT = 22;

  private static final int LAYOUT_INVENTORYALLOCATESUCFRAGMENT = 23;

  private static final int LAYOUT_INVENTORYFRAGMENT = 24;

  private static final int LAYOUT_INVENTORYHEADITEM = 25;

  private static final int LAYOUT_INVENTORYLISTITEM = 26;

  private static final int LAYOUT_INVITEFRIENDFRAGMENT = 27;

  /**
   * Indices 28 through 40 cover the layouts whose names begin with lib_third. Several share the
   * rest of their name with later entries, such as lib_third_withdraw_fragment at 34 and
   * withdraw_fragment at 58, and each of these is a separate index with its own binding class.
   */
  private static final int LAYOUT_LIBTHIRDCOMMONDIALOGALERT = 28;

  private static final int LAYOUT_LIBTHIRDPAYFRAGMENT = 29;

  private static final int LAYOUT_LIBTHIRDRECHAGEITEM = 30;

  private static final int LAYOUT_LIBTHIRDRECHARGEFRAGMENT = 31;

  private static final int LAYOUT_LIBTHIRDTOPBAR = 32;

  private static final int LAYOUT_LIBTHIRDWITHDRAWACCOUNTFRAGMENT = 33;

  private static final int LAYOUT_LIBTHIRDWITHDRAWFRAGMENT = 34;

  private static final int LAYOUT_LIBTHIRDWITHDRAWMONEYITEM = 35;

  private static final int LAYOUT_LIBTHIRDWITHDRAWRECORDFRAGMENT = 36;

  private static final int LAYOUT_LIBTHIRDWITHDRAWRECORDITEM = 37;

  private static final int LAYOUT_LIBTHIRDWITHDRAWRECORDMONEYLAYOUT = 38;

  private static final int LAYOUT_LIBTHIRDWITHDRAWSUCFRAGMENT = 39;

  private static final int LAYOUT_LIBTHIRDWITHDRAWWAITFRAGMENT = 40;

  private static final int LAYOUT_LOGINBINDSELFFRAGMENT = 41;

  private static final int LAYOUT_LOGINMAINFRAGMENT = 42;

  private static final int LAYOUT_LOGINREGISTERENDFRAGMENT = 43;

  private static final int LAYOUT_LOGINREGISTERSTARTFRAGMENT = 44;

  private static final int LAYOUT_LOGINREGISTERWAITFRAGMENT = 45;

  private static final int LAYOUT_MSGFRAGMENT = 46;

  private static final int LAYOUT_MSGNOTICEITEM = 47;

  private static final int LAYOUT_ORDERAREAITEM = 48;

  private static final int LAYOUT_ORGLISTFRAGMENT = 49;

  private static final int LAYOUT_ORGLISTITEM = 50;

  private static final int LAYOUT_PERSONINFOFRAGMENT = 51;

  private static final int LAYOUT_REGISTERDEPOSITFRAGMENT = 52;

  private static final int LAYOUT_SETTINGFRAGMENT = 53;

  private static final int LAYOUT_SUBORDINATEFRAGMENT = 54;

  private static final int LAYOUT_SUBORDINATEITEM = 55;

  private static final int LAYOUT_TASKINFOITEM = 56;

  private static final int LAYOUT_WITHDRAWACCOUNTFRAGMENT = 57;

  private static final int LAYOUT_WITHDRAWFRAGMENT = 58;

  private static final int LAYOUT_WITHDRAWMONEYITEM = 59;

  private static final int LAYOUT_WITHDRAWRECORDFRAGMENT = 60;

  private static final int LAYOUT_WITHDRAWRECORDITEM = 61;

  private static final int LAYOUT_WITHDRAWRECORDMONEYLAYOUT = 62;

  /**
   * 63 is both the highest index and the number of layouts registered, which matches the initial
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_WITHDRAWSUCFRAGMENT = 63;

  /**
   * Keyed by R.layout resource id, with the private index above as the value. The 63 is only an
   * initial size; SparseIntArray grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Entries follow the alphabetical order of the constants. Insertion order does not affect
    // lookups, because SparseIntArray keeps its keys sorted and searches them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_fragment, LAYOUT_ACTIVITYMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_area_fragment, LAYOUT_ACTIVITYORDERAREAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smooth_order_fragment, LAYOUT_ACTIVITYSMOOTHORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail_fragment, LAYOUT_ACTIVITYTASKDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list_fragment, LAYOUT_ACTIVITYTASKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_draw_fragment, LAYOUT_ACTIVITYWITHDRAWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_empty_layout, LAYOUT_COMMONEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fail_layout, LAYOUT_COMMONFAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title, LAYOUT_COMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earning_fragment, LAYOUT_EARNINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earning_head_item, LAYOUT_EARNINGHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earning_list_item, LAYOUT_EARNINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.execute_fragment, LAYOUT_EXECUTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.execute_order_layout, LAYOUT_EXECUTEORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h5_activity, LAYOUT_H5ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_certification_fragment, LAYOUT_HOMECERTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_register_layout, LAYOUT_HOMEREGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_share_dialog, LAYOUT_HOMESHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_task_item, LAYOUT_HOMETASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_allocate_fragment, LAYOUT_INVENTORYALLOCATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_allocate_suc_fragment, LAYOUT_INVENTORYALLOCATESUCFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_fragment, LAYOUT_INVENTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_head_item, LAYOUT_INVENTORYHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_list_item, LAYOUT_INVENTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_friend_fragment, LAYOUT_INVITEFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_third_common_dialog_alert, LAYOUT_LIBTHIRDCOMMONDIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_third_pay_fragment, LAYOUT_LIBTHIRDPAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_third_rechage_item, LAYOUT_LIBTHIRDRECHAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_third_recharge_fragment, LAYOUT_LIBTHIRDRECHARGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_third_top_bar, LAYOUT_LIBTHIRDTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_third_withdraw_account_fragment, LAYOUT_LIBTHIRDWITHDRAWACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_third_withdraw_fragment, LAYOUT_LIBTHIRDWITHDRAWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_third_withdraw_money_item, LAYOUT_LIBTHIRDWITHDRAWMONEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_third_withdraw_record_fragment, LAYOUT_LIBTHIRDWITHDRAWRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_third_withdraw_record_item, LAYOUT_LIBTHIRDWITHDRAWRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_third_withdraw_record_money_layout, LAYOUT_LIBTHIRDWITHDRAWRECORDMONEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_third_withdraw_suc_fragment, LAYOUT_LIBTHIRDWITHDRAWSUCFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_third_withdraw_wait_fragment, LAYOUT_LIBTHIRDWITHDRAWWAITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_bind_self_fragment, LAYOUT_LOGINBINDSELFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_main_fragment, LAYOUT_LOGINMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_end_fragment, LAYOUT_LOGINREGISTERENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_start_fragment, LAYOUT_LOGINREGISTERSTARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_wait_fragment, LAYOUT_LOGINREGISTERWAITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment, LAYOUT_MSGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_notice_item, LAYOUT_MSGNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_area_item, LAYOUT_ORDERAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_list_fragment, LAYOUT_ORGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_list_item, LAYOUT_ORGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_info_fragment, LAYOUT_PERSONINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_deposit_fragment, LAYOUT_REGISTERDEPOSITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subordinate_fragment, LAYOUT_SUBORDINATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subordinate_item, LAYOUT_SUBORDINATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_info_item, LAYOUT_TASKINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_account_fragment, LAYOUT_WITHDRAWACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_fragment, LAYOUT_WITHDRAWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_money_item, LAYOUT_WITHDRAWMONEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_record_fragment, LAYOUT_WITHDRAWRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_record_item, LAYOUT_WITHDRAWRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_record_money_layout, LAYOUT_WITHDRAWRECORDMONEYLAYOUT);
    // This is the 63rd and last put, so after the block runs the table holds exactly one entry for
    // each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_suc_fragment, LAYOUT_WITHDRAWSUCFRAGMENT);
  }

  /**
   * Turns a layout resource id and the root view inflated from it into a binding. It returns null
   * if the id is not registered here. It throws RuntimeException if the id is known but the view
   * has no tag, and IllegalArgumentException if the tag is not the exact string for that layout.
   * Otherwise it returns a new BindingImpl built from component and view. Example:
   * R.layout.home_fragment gives index 18, the tag must equal "layout/home_fragment_0", and a new
   * HomeFragmentBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put in the static block yields SparseIntArray's default of 0. That fails the check
    // below and sends control straight to the final return null without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views from layouts not registered here are
      // never inspected. It is typed Object because View.getTag can hold any value.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched against any case. The method therefore fails
      // fast with an unchecked exception instead of returning null, which inside this method would
      // be indistinguishable from an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 63 has a case, and each case ends in either a return or a throw. No
      // case falls through to the next one, and none reaches the code after the switch.
      switch(localizedLayoutId) {
        // Each case calls equals on the literal, so a non-String tag simply compares unequal
        // instead of throwing. The expected tag is "layout/", then the layout name, then "_0".
        // Example: "layout/activity_mine_fragment_0" builds ActivityMineFragmentBindingImpl.
        // "layout/activity_mine_fragment_1" or a bare "activity_mine_fragment" reaches the throw
        // below.
        case  LAYOUT_ACTIVITYMINEFRAGMENT: {
          if ("layout/activity_mine_fragment_0".equals(tag)) {
            return new ActivityMineFragmentBindingImpl(component, view);
          }
          // A view that carries a tag, but the wrong one, is treated as a caller error rather than
          // an unknown layout. The message names the expected layout and appends the received tag
          // through string concatenation, which uses its toString.
          throw new IllegalArgumentException("The tag for activity_mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERAREAFRAGMENT: {
          if ("layout/activity_order_area_fragment_0".equals(tag)) {
            return new ActivityOrderAreaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_area_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMOOTHORDERFRAGMENT: {
          if ("layout/activity_smooth_order_fragment_0".equals(tag)) {
            return new ActivitySmoothOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smooth_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAILFRAGMENT: {
          if ("layout/activity_task_detail_fragment_0".equals(tag)) {
            return new ActivityTaskDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_detail_fragment is invalid. Received: " + tag);
        }
        // activity_task_list and activity_task_list_fragment differ only by a suffix. Matching
        // uses equals on the whole string, so "layout/activity_task_list_0" never satisfies the
        // activity_task_list_fragment case, and the reverse holds too.
        case  LAYOUT_ACTIVITYTASKLIST: {
          if ("layout/activity_task_list_0".equals(tag)) {
            return new ActivityTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKLISTFRAGMENT: {
          if ("layout/activity_task_list_fragment_0".equals(tag)) {
            return new ActivityTaskListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_list_fragment is invalid. Received: " + tag);
        }
        // The tag literal, the error message and the R.layout field all use the layout name
        // activity_with_draw_fragment. Renaming that layout means changing all three here, plus
        // the matching key in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYWITHDRAWFRAGMENT: {
          if ("layout/activity_with_draw_fragment_0".equals(tag)) {
            return new ActivityWithDrawFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEMPTYLAYOUT: {
          if ("layout/common_empty_layout_0".equals(tag)) {
            return new CommonEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFAILLAYOUT: {
          if ("layout/common_fail_layout_0".equals(tag)) {
            return new CommonFailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLE: {
          if ("layout/common_title_0".equals(tag)) {
            return new CommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
        }
        // Indices 11 to 13 sit next to each other only because their names sort together. The
        // order of cases has no effect on dispatch, since the switch jumps straight to the
        // matching label.
        case  LAYOUT_EARNINGFRAGMENT: {
          if ("layout/earning_fragment_0".equals(tag)) {
            return new EarningFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for earning_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EARNINGHEADITEM: {
          if ("layout/earning_head_item_0".equals(tag)) {
            return new EarningHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for earning_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EARNINGLISTITEM: {
          if ("layout/earning_list_item_0".equals(tag)) {
            return new EarningListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for earning_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXECUTEFRAGMENT: {
          if ("layout/execute_fragment_0".equals(tag)) {
            return new ExecuteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for execute_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXECUTEORDERLAYOUT: {
          if ("layout/execute_order_layout_0".equals(tag)) {
            return new ExecuteOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for execute_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_H5ACTIVITY: {
          if ("layout/h5_activity_0".equals(tag)) {
            return new H5ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h5_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECERTIFICATIONFRAGMENT: {
          if ("layout/home_certification_fragment_0".equals(tag)) {
            return new HomeCertificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_certification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEREGISTERLAYOUT: {
          if ("layout/home_register_layout_0".equals(tag)) {
            return new HomeRegisterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_register_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHAREDIALOG: {
          if ("layout/home_share_dialog_0".equals(tag)) {
            return new HomeShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETASKITEM: {
          if ("layout/home_task_item_0".equals(tag)) {
            return new HomeTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYALLOCATEFRAGMENT: {
          if ("layout/inventory_allocate_fragment_0".equals(tag)) {
            return new InventoryAllocateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_allocate_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYALLOCATESUCFRAGMENT: {
          if ("layout/inventory_allocate_suc_fragment_0".equals(tag)) {
            return new InventoryAllocateSucFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_allocate_suc_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYFRAGMENT: {
          if ("layout/inventory_fragment_0".equals(tag)) {
            return new InventoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYHEADITEM: {
          if ("layout/inventory_head_item_0".equals(tag)) {
            return new InventoryHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYLISTITEM: {
          if ("layout/inventory_list_item_0".equals(tag)) {
            return new InventoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITEFRIENDFRAGMENT: {
          if ("layout/invite_friend_fragment_0".equals(tag)) {
            return new InviteFriendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_friend_fragment is invalid. Received: " + tag);
        }
        // The thirteen lib_third cases, indices 28 to 40, each build a LibThird class separate
        // from the similarly named classes in the withdraw cases near the end. A tag with the
        // lib_third prefix therefore never produces, for example, a WithdrawFragmentBindingImpl.
        case  LAYOUT_LIBTHIRDCOMMONDIALOGALERT: {
          if ("layout/lib_third_common_dialog_alert_0".equals(tag)) {
            return new LibThirdCommonDialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_third_common_dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBTHIRDPAYFRAGMENT: {
          if ("layout/lib_third_pay_fragment_0".equals(tag)) {
            return new LibThirdPayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_third_pay_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBTHIRDRECHAGEITEM: {
          if ("layout/lib_third_rechage_item_0".equals(tag)) {
            return new LibThirdRechageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_third_rechage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBTHIRDRECHARGEFRAGMENT: {
          if ("layout/lib_third_recharge_fragment_0".equals(tag)) {
            return new LibThirdRechargeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_third_recharge_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBTHIRDTOPBAR: {
          if ("layout/lib_third_top_bar_0".equals(tag)) {
            return new LibThirdTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_third_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBTHIRDWITHDRAWACCOUNTFRAGMENT: {
          if ("layout/lib_third_withdraw_account_fragment_0".equals(tag)) {
            return new LibThirdWithdrawAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_third_withdraw_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBTHIRDWITHDRAWFRAGMENT: {
          if ("layout/lib_third_withdraw_fragment_0".equals(tag)) {
            return new LibThirdWithdrawFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_third_withdraw_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBTHIRDWITHDRAWMONEYITEM: {
          if ("layout/lib_third_withdraw_money_item_0".equals(tag)) {
            return new LibThirdWithdrawMoneyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_third_withdraw_money_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBTHIRDWITHDRAWRECORDFRAGMENT: {
          if ("layout/lib_third_withdraw_record_fragment_0".equals(tag)) {
            return new LibThirdWithdrawRecordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_third_withdraw_record_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBTHIRDWITHDRAWRECORDITEM: {
          if ("layout/lib_third_withdraw_record_item_0".equals(tag)) {
            return new LibThirdWithdrawRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_third_withdraw_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBTHIRDWITHDRAWRECORDMONEYLAYOUT: {
          if ("layout/lib_third_withdraw_record_money_layout_0".equals(tag)) {
            return new LibThirdWithdrawRecordMoneyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_third_withdraw_record_money_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBTHIRDWITHDRAWSUCFRAGMENT: {
          if ("layout/lib_third_withdraw_suc_fragment_0".equals(tag)) {
            return new LibThirdWithdrawSucFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_third_withdraw_suc_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBTHIRDWITHDRAWWAITFRAGMENT: {
          if ("layout/lib_third_withdraw_wait_fragment_0".equals(tag)) {
            return new LibThirdWithdrawWaitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_third_withdraw_wait_fragment is invalid. Received: " + tag);
        }
        // Indices 41 to 45 are the login_ layouts. Each case is independent, so removing one
        // layout means deleting its case, its constant and its two table entries, not just this
        // block.
        case  LAYOUT_LOGINBINDSELFFRAGMENT: {
          if ("layout/login_bind_self_fragment_0".equals(tag)) {
            return new LoginBindSelfFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_bind_self_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINMAINFRAGMENT: {
          if ("layout/login_main_fragment_0".equals(tag)) {
            return new LoginMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERENDFRAGMENT: {
          if ("layout/login_register_end_fragment_0".equals(tag)) {
            return new LoginRegisterEndFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_register_end_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERSTARTFRAGMENT: {
          if ("layout/login_register_start_fragment_0".equals(tag)) {
            return new LoginRegisterStartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_register_start_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERWAITFRAGMENT: {
          if ("layout/login_register_wait_fragment_0".equals(tag)) {
            return new LoginRegisterWaitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_register_wait_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMENT: {
          if ("layout/msg_fragment_0".equals(tag)) {
            return new MsgFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGNOTICEITEM: {
          if ("layout/msg_notice_item_0".equals(tag)) {
            return new MsgNoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERAREAITEM: {
          if ("layout/order_area_item_0".equals(tag)) {
            return new OrderAreaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_area_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGLISTFRAGMENT: {
          if ("layout/org_list_fragment_0".equals(tag)) {
            return new OrgListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGLISTITEM: {
          if ("layout/org_list_item_0".equals(tag)) {
            return new OrgListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONINFOFRAGMENT: {
          if ("layout/person_info_fragment_0".equals(tag)) {
            return new PersonInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERDEPOSITFRAGMENT: {
          if ("layout/register_deposit_fragment_0".equals(tag)) {
            return new RegisterDepositFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_deposit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENT: {
          if ("layout/setting_fragment_0".equals(tag)) {
            return new SettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBORDINATEFRAGMENT: {
          if ("layout/subordinate_fragment_0".equals(tag)) {
            return new SubordinateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subordinate_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBORDINATEITEM: {
          if ("layout/subordinate_item_0".equals(tag)) {
            return new SubordinateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subordinate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKINFOITEM: {
          if ("layout/task_info_item_0".equals(tag)) {
            return new TaskInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_info_item is invalid. Received: " + tag);
        }
        // Cases 57 to 63 have the same names as lib_third cases 33 to 39 without the prefix.
        // lib_third_withdraw_wait_fragment at 40 is the only lib_third_withdraw layout with no
        // counterpart here.
        case  LAYOUT_WITHDRAWACCOUNTFRAGMENT: {
          if ("layout/withdraw_account_fragment_0".equals(tag)) {
            return new WithdrawAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWFRAGMENT: {
          if ("layout/withdraw_fragment_0".equals(tag)) {
            return new WithdrawFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWMONEYITEM: {
          if ("layout/withdraw_money_item_0".equals(tag)) {
            return new WithdrawMoneyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_money_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWRECORDFRAGMENT: {
          if ("layout/withdraw_record_fragment_0".equals(tag)) {
            return new WithdrawRecordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_record_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWRECORDITEM: {
          if ("layout/withdraw_record_item_0".equals(tag)) {
            return new WithdrawRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWRECORDMONEYLAYOUT: {
          if ("layout/withdraw_record_money_layout_0".equals(tag)) {
            return new WithdrawRecordMoneyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_record_money_layout is invalid. Received: " + tag);
        }
        // Index 63, the last case. For a known layout, its throw is the final statement that can
        // run inside the switch.
        case  LAYOUT_WITHDRAWSUCFRAGMENT: {
          if ("layout/withdraw_suc_fragment_0".equals(tag)) {
            return new WithdrawSucFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_suc_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every known index is handled by a case that
    // returns or throws. Callers must therefore expect null whenever the layout id is not one of
    // the 63 registered here.
    return null;
  }

  /**
   * Array form, for a layout passed as several root views. It returns null for a null or empty
   * array and for an id not in INTERNAL_LAYOUT_ID_LOOKUP. For a known id it reads only the tag of
   * views[0], so the other elements are never checked, and a missing tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException further down.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view overload; 0 means the layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted, and its being null is the only failure this
      // overload reports.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 63 indices has a label here, so for every known layout that passed the tag
      // check, control leaves the switch at once.
      switch(localizedLayoutId) {
      }
    }
    // Once the array is non-empty, this is the result of every call that does not throw, whether
    // or not the layout id was known.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, using InnerLayoutIdLookup, whose keys are
   * the same literals the getDataBinder switch expects. Null and any string not in the map both
   * return 0, so 0 is the not-found value. Example: "layout/msg_fragment_0" returns
   * R.layout.msg_fragment, while "layout/msg_fragment" without the suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never reaches the map. It also means a null tag alone never
    // causes InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 63-entry map is therefore built on the first call here, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name registered for a binding variable id. Only id 0, named "_all", is
   * registered, so every other id gets SparseArray's default of null, and this method returns that
   * null directly.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initializes InnerBrLookup, which fills its table
    // once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Declares one other mapper, from the com.android.databinding.library.baseAdapters package, as a
   * dependency of this one. Each call builds a new ArrayList and a new instance of that mapper;
   * nothing is cached. The list's initial capacity of 1 matches its single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The package prefix is required here. The simple name DataBinderMapperImpl refers to this
    // class, so without the prefix the line would create another instance of this mapper.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of binding variable ids to names read by convertBrIdToString. As a static
   * nested class, it is initialized only when sKeys is first used.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 2 is only a sizing hint; the static block below puts a single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all"; it is the only id convertBrIdToString can resolve.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId. Its keys must be exactly the tag
   * literals used in the getDataBinder switch, and its values the same R.layout ids put in
   * INTERNAL_LAYOUT_ID_LOOKUP. That way a tag resolved here maps back to a layout that
   * getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string. Lookups use String equality, so case and the _0 suffix must match
     * exactly; a prefix or partial match finds nothing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Each key is a root view's tag, "layout/" plus the layout name plus "_0", and each value is
      // that layout's resource id. Example: "layout/activity_mine_fragment_0" maps to
      // R.layout.activity_mine_fragment, which INTERNAL_LAYOUT_ID_LOOKUP turns into index 1.
      sKeys.put("layout/activity_mine_fragment_0", com.normero.pt.R.layout.activity_mine_fragment);
      sKeys.put("layout/activity_order_area_fragment_0", com.normero.pt.R.layout.activity_order_area_fragment);
      sKeys.put("layout/activity_smooth_order_fragment_0", com.normero.pt.R.layout.activity_smooth_order_fragment);
      sKeys.put("layout/activity_task_detail_fragment_0", com.normero.pt.R.layout.activity_task_detail_fragment);
      sKeys.put("layout/activity_task_list_0", com.normero.pt.R.layout.activity_task_list);
      sKeys.put("layout/activity_task_list_fragment_0", com.normero.pt.R.layout.activity_task_list_fragment);
      sKeys.put("layout/activity_with_draw_fragment_0", com.normero.pt.R.layout.activity_with_draw_fragment);
      sKeys.put("layout/common_empty_layout_0", com.normero.pt.R.layout.common_empty_layout);
      sKeys.put("layout/common_fail_layout_0", com.normero.pt.R.layout.common_fail_layout);
      sKeys.put("layout/common_title_0", com.normero.pt.R.layout.common_title);
      sKeys.put("layout/earning_fragment_0", com.normero.pt.R.layout.earning_fragment);
      sKeys.put("layout/earning_head_item_0", com.normero.pt.R.layout.earning_head_item);
      sKeys.put("layout/earning_list_item_0", com.normero.pt.R.layout.earning_list_item);
      sKeys.put("layout/execute_fragment_0", com.normero.pt.R.layout.execute_fragment);
      sKeys.put("layout/execute_order_layout_0", com.normero.pt.R.layout.execute_order_layout);
      sKeys.put("layout/h5_activity_0", com.normero.pt.R.layout.h5_activity);
      sKeys.put("layout/home_certification_fragment_0", com.normero.pt.R.layout.home_certification_fragment);
      sKeys.put("layout/home_fragment_0", com.normero.pt.R.layout.home_fragment);
      sKeys.put("layout/home_register_layout_0", com.normero.pt.R.layout.home_register_layout);
      sKeys.put("layout/home_share_dialog_0", com.normero.pt.R.layout.home_share_dialog);
      sKeys.put("layout/home_task_item_0", com.normero.pt.R.layout.home_task_item);
      sKeys.put("layout/inventory_allocate_fragment_0", com.normero.pt.R.layout.inventory_allocate_fragment);
      sKeys.put("layout/inventory_allocate_suc_fragment_0", com.normero.pt.R.layout.inventory_allocate_suc_fragment);
      sKeys.put("layout/inventory_fragment_0", com.normero.pt.R.layout.inventory_fragment);
      sKeys.put("layout/inventory_head_item_0", com.normero.pt.R.layout.inventory_head_item);
      sKeys.put("layout/inventory_list_item_0", com.normero.pt.R.layout.inventory_list_item);
      sKeys.put("layout/invite_friend_fragment_0", com.normero.pt.R.layout.invite_friend_fragment);
      // The lib_third keys run from here through lib_third_withdraw_wait_fragment, in the same
      // alphabetical order as indices 28 to 40.
      sKeys.put("layout/lib_third_common_dialog_alert_0", com.normero.pt.R.layout.lib_third_common_dialog_alert);
      sKeys.put("layout/lib_third_pay_fragment_0", com.normero.pt.R.layout.lib_third_pay_fragment);
      sKeys.put("layout/lib_third_rechage_item_0", com.normero.pt.R.layout.lib_third_rechage_item);
      sKeys.put("layout/lib_third_recharge_fragment_0", com.normero.pt.R.layout.lib_third_recharge_fragment);
      sKeys.put("layout/lib_third_top_bar_0", com.normero.pt.R.layout.lib_third_top_bar);
      sKeys.put("layout/lib_third_withdraw_account_fragment_0", com.normero.pt.R.layout.lib_third_withdraw_account_fragment);
      sKeys.put("layout/lib_third_withdraw_fragment_0", com.normero.pt.R.layout.lib_third_withdraw_fragment);
      sKeys.put("layout/lib_third_withdraw_money_item_0", com.normero.pt.R.layout.lib_third_withdraw_money_item);
      sKeys.put("layout/lib_third_withdraw_record_fragment_0", com.normero.pt.R.layout.lib_third_withdraw_record_fragment);
      sKeys.put("layout/lib_third_withdraw_record_item_0", com.normero.pt.R.layout.lib_third_withdraw_record_item);
      sKeys.put("layout/lib_third_withdraw_record_money_layout_0", com.normero.pt.R.layout.lib_third_withdraw_record_money_layout);
      sKeys.put("layout/lib_third_withdraw_suc_fragment_0", com.normero.pt.R.layout.lib_third_withdraw_suc_fragment);
      sKeys.put("layout/lib_third_withdraw_wait_fragment_0", com.normero.pt.R.layout.lib_third_withdraw_wait_fragment);
      sKeys.put("layout/login_bind_self_fragment_0", com.normero.pt.R.layout.login_bind_self_fragment);
      sKeys.put("layout/login_main_fragment_0", com.normero.pt.R.layout.login_main_fragment);
      sKeys.put("layout/login_register_end_fragment_0", com.normero.pt.R.layout.login_register_end_fragment);
      sKeys.put("layout/login_register_start_fragment_0", com.normero.pt.R.layout.login_register_start_fragment);
      sKeys.put("layout/login_register_wait_fragment_0", com.normero.pt.R.layout.login_register_wait_fragment);
      sKeys.put("layout/msg_fragment_0", com.normero.pt.R.layout.msg_fragment);
      sKeys.put("layout/msg_notice_item_0", com.normero.pt.R.layout.msg_notice_item);
      sKeys.put("layout/order_area_item_0", com.normero.pt.R.layout.order_area_item);
      sKeys.put("layout/org_list_fragment_0", com.normero.pt.R.layout.org_list_fragment);
      sKeys.put("layout/org_list_item_0", com.normero.pt.R.layout.org_list_item);
      sKeys.put("layout/person_info_fragment_0", com.normero.pt.R.layout.person_info_fragment);
      sKeys.put("layout/register_deposit_fragment_0", com.normero.pt.R.layout.register_deposit_fragment);
      sKeys.put("layout/setting_fragment_0", com.normero.pt.R.layout.setting_fragment);
      sKeys.put("layout/subordinate_fragment_0", com.normero.pt.R.layout.subordinate_fragment);
      sKeys.put("layout/subordinate_item_0", com.normero.pt.R.layout.subordinate_item);
      sKeys.put("layout/task_info_item_0", com.normero.pt.R.layout.task_info_item);
      sKeys.put("layout/withdraw_account_fragment_0", com.normero.pt.R.layout.withdraw_account_fragment);
      sKeys.put("layout/withdraw_fragment_0", com.normero.pt.R.layout.withdraw_fragment);
      sKeys.put("layout/withdraw_money_item_0", com.normero.pt.R.layout.withdraw_money_item);
      sKeys.put("layout/withdraw_record_fragment_0", com.normero.pt.R.layout.withdraw_record_fragment);
      sKeys.put("layout/withdraw_record_item_0", com.normero.pt.R.layout.withdraw_record_item);
      sKeys.put("layout/withdraw_record_money_layout_0", com.normero.pt.R.layout.withdraw_record_money_layout);
      // Last of the 63 entries. A layout added to the switch without a matching key here would
      // still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/withdraw_suc_fragment_0", com.normero.pt.R.layout.withdraw_suc_fragment);
    }
  }
}
