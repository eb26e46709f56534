package com.velvifen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvifen.databinding.ActivityAssetCoinDetailsBindingImpl;
import com.velvifen.databinding.ActivityBaseVmBindingImpl;
import com.velvifen.databinding.ActivityBioListBindingImpl;
import com.velvifen.databinding.ActivityChinextBindingImpl;
import com.velvifen.databinding.ActivityContractCalculatorBindingImpl;
import com.velvifen.databinding.ActivityIndicatorSettingDetailsBindingImpl;
import com.velvifen.databinding.ActivityIndictorSetttingBindingImpl;
import com.velvifen.databinding.ActivityLervageAndMarginBindingImpl;
import com.velvifen.databinding.ActivityNewUserFunctionBindingImpl;
import com.velvifen.databinding.ActivityTransferInnerBindingImpl;
import com.velvifen.databinding.ActivityUserCenterTabsBindingImpl;
import com.velvifen.databinding.ActivityWithdrawCoinRecordBindingImpl;
import com.velvifen.databinding.AdapterAdvaceStageBindingImpl;
import com.velvifen.databinding.AdapterAdvaceValueBindingImpl;
import com.velvifen.databinding.AdapterAdvancedPacketBindingImpl;
import com.velvifen.databinding.AdapterAssetCoinDetailsTradeBindingImpl;
import com.velvifen.databinding.AdapterFundDynamicsListItemBindingImpl;
import com.velvifen.databinding.AdapterIndicatorSettingItemBindingImpl;
import com.velvifen.databinding.AdapterLeverageAndMaginStepBindingImpl;
import com.velvifen.databinding.AdapterNewbiePacketBindingImpl;
import com.velvifen.databinding.AdapterTestItemBindingImpl;
import com.velvifen.databinding.AdapterUserBioBindingImpl;
import com.velvifen.databinding.BaseLayoutEmptyBindingImpl;
import com.velvifen.databinding.BaseLayoutErrorBindingImpl;
import com.velvifen.databinding.BaseLayoutLoadingBindingImpl;
import com.velvifen.databinding.BaseLayoutTitleBindingImpl;
import com.velvifen.databinding.BusinessEmptyLayoutBindingImpl;
import com.velvifen.databinding.BusinessLoadingLayoutBindingImpl;
import com.velvifen.databinding.BusinessNetErrorLayoutBindingImpl;
import com.velvifen.databinding.DialogBottomTransferConfirmBindingImpl;
import com.velvifen.databinding.DialogBottomWithdrawRecordFilterBindingImpl;
import com.velvifen.databinding.DialogNewbieRewardBindingImpl;
import com.velvifen.databinding.FragmentAdvancedPacketListBindingImpl;
import com.velvifen.databinding.FragmentBaseVmBindingImpl;
import com.velvifen.databinding.FragmentCalculatorLiquidationBindingImpl;
import com.velvifen.databinding.FragmentCalculatorProfitBindingImpl;
import com.velvifen.databinding.FragmentCalculatorTargetPriceBindingImpl;
import com.velvifen.databinding.FragmentGeneralSettingsBindingImpl;
import com.velvifen.databinding.FragmentNewbiePacketListBindingImpl;
import com.velvifen.databinding.FragmentPersonalInfoBindingImpl;
import com.velvifen.databinding.FragmentTransferInsiteEmailBindingImpl;
import com.velvifen.databinding.FragmentWithdrawCoinChainRecordBindingImpl;
import com.velvifen.databinding.FragmentWithdrawCoinInsiteRecordBindingImpl;
import com.velvifen.databinding.ItemWithdrawCoinRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and layout tags to their binding classes. It also maps
 * variable ids to variable names. The tables in this class and the switch in getDataBinder cover
 * the same 44 layouts and must be kept in agreement.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local ids must stay unique, positive and in step with the switch cases below. 0 is
   * reserved to mean "absent" in the lookup, so no layout may use it. Renumbering is safe only if
   * the table, the constants and the cases change together.
   */
  private static final int LAYOUT_ACTIVITYASSETCOINDETAILS = 1;

  private static final int LAYOUT_ACTIVITYBASEVM = 2;

  private static final int LAYOUT_ACTIVITYBIOLIST = 3;

  private static final int LAYOUT_ACTIVITYCHINEXT = 4;

  private static final int LAYOUT_ACTIVITYCONTRACTCALCULATOR = 5;

  private static final int LAYOUT_ACTIVITYINDICATORSETTINGDETAILS = 6;

  private static final int LAYOUT_ACTIVITYINDICTORSETTTING = 7;

  private static final int LAYOUT_ACTIVITYLERVAGEANDMARGIN = 8;

  private static final int LAYOUT_ACTIVITYNEWUSERFUNCTION = 9;

  private static final int LAYOUT_ACTIVITYTRANSFERINNER = 10;

  private static final int LAYOUT_ACTIVITYUSERCENTERTABS = 11;

  private static final int LAYOUT_ACTIVITYWITHDRAWCOINRECORD = 12;

  private static final int LAYOUT_ADAPTERADVACESTAGE = 13;

  private static final int LAYOUT_ADAPTERADVACEVALUE = 14;

  private static final int LAYOUT_ADAPTERADVANCEDPACKET = 15;

  private static final int LAYOUT_ADAPTERASSETCOINDETAILSTRADE = 16;

  private static final int LAYOUT_ADAPTERFUNDDYNAMICSLISTITEM = 17;

  private static final int LAYOUT_ADAPTERINDICATORSETTINGITEM = 18;

  private static final int LAYOUT_ADAPTERLEVERAGEANDMAGINSTEP = 19;

  private static final int LAYOUT_ADAPTERNEWBIEPACKET = 20;

  private static final int LAYOUT_ADAPTERTESTITEM = 21;

  private static final int LAYOUT_ADAPTERUSERBIO = 22;

  private static final int LAYOUT_BASELAYOUTEMPTY = 23;

  private static final int LAYOUT_BASELAYOUTERROR = 24;

  private static final int LAYOUT_BASELAYOUTLOADING = 25;

  private static final int LAYOUT_BASELAYOUTTITLE = 26;

  private static final int LAYOUT_BUSINESSEMPTYLAYOUT = 27;

  private static final int LAYOUT_BUSINESSLOADINGLAYOUT = 28;

  private static final int LAYOUT_BUSINESSNETERRORLAYOUT = 29;

  private static final int LAYOUT_DIALOGBOTTOMTRANSFERCONFIRM = 30;

  private static final int LAYOUT_DIALOGBOTTOMWITHDRAWRECORDFILTER = 31;

  private static final int LAYOUT_DIALOGNEWBIEREWARD = 32;

  private static final int LAYOUT_FRAGMENTADVANCEDPACKETLIST = 33;

  private static final int LAYOUT_FRAGMENTBASEVM = 34;

  private static final int LAYOUT_FRAGMENTCALCULATORLIQUIDATION = 35;

  private static final int LAYOUT_FRAGMENTCALCULATORPROFIT = 36;

  private static final int LAYOUT_FRAGMENTCALCULATORTARGETPRICE = 37;

  private static final int LAYOUT_FRAGMENTGENERALSETTINGS = 38;

  private static final int LAYOUT_FRAGMENTNEWBIEPACKETLIST = 39;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 40;

  private static final int LAYOUT_FRAGMENTTRANSFERINSITEEMAIL = 41;

  private static final int LAYOUT_FRAGMENTWITHDRAWCOINCHAINRECORD = 42;

  private static final int LAYOUT_FRAGMENTWITHDRAWCOININSITERECORD = 43;

  private static final int LAYOUT_ITEMWITHDRAWCOINRECORD = 44;

  /**
   * The initial capacity 44 equals the number of puts below, so the array never has to grow during
   * class initialisation. Keys are resource ids and values are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Every key must be a distinct layout resource id. A repeated key would silently replace the
    // earlier value, leaving one switch case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.activity_asset_coin_details, LAYOUT_ACTIVITYASSETCOINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.activity_base_vm, LAYOUT_ACTIVITYBASEVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.activity_bio_list, LAYOUT_ACTIVITYBIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.activity_chinext, LAYOUT_ACTIVITYCHINEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.activity_contract_calculator, LAYOUT_ACTIVITYCONTRACTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.activity_indicator_setting_details, LAYOUT_ACTIVITYINDICATORSETTINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.activity_indictor_settting, LAYOUT_ACTIVITYINDICTORSETTTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.activity_lervage_and_margin, LAYOUT_ACTIVITYLERVAGEANDMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.activity_new_user_function, LAYOUT_ACTIVITYNEWUSERFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.activity_transfer_inner, LAYOUT_ACTIVITYTRANSFERINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.activity_user_center_tabs, LAYOUT_ACTIVITYUSERCENTERTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.activity_withdraw_coin_record, LAYOUT_ACTIVITYWITHDRAWCOINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.adapter_advace_stage, LAYOUT_ADAPTERADVACESTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.adapter_advace_value, LAYOUT_ADAPTERADVACEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.adapter_advanced_packet, LAYOUT_ADAPTERADVANCEDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.adapter_asset_coin_details_trade, LAYOUT_ADAPTERASSETCOINDETAILSTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.adapter_fund_dynamics_list_item, LAYOUT_ADAPTERFUNDDYNAMICSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.adapter_indicator_setting_item, LAYOUT_ADAPTERINDICATORSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.adapter_leverage_and_magin_step, LAYOUT_ADAPTERLEVERAGEANDMAGINSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.adapter_newbie_packet, LAYOUT_ADAPTERNEWBIEPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.adapter_test_item, LAYOUT_ADAPTERTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.adapter_user_bio, LAYOUT_ADAPTERUSERBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.base_layout_empty, LAYOUT_BASELAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.base_layout_error, LAYOUT_BASELAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.base_layout_loading, LAYOUT_BASELAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.base_layout_title, LAYOUT_BASELAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.business_empty_layout, LAYOUT_BUSINESSEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.business_loading_layout, LAYOUT_BUSINESSLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.business_net_error_layout, LAYOUT_BUSINESSNETERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.dialog_bottom_transfer_confirm, LAYOUT_DIALOGBOTTOMTRANSFERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.dialog_bottom_withdraw_record_filter, LAYOUT_DIALOGBOTTOMWITHDRAWRECORDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.dialog_newbie_reward, LAYOUT_DIALOGNEWBIEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.fragment_advanced_packet_list, LAYOUT_FRAGMENTADVANCEDPACKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.fragment_base_vm, LAYOUT_FRAGMENTBASEVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.fragment_calculator_liquidation, LAYOUT_FRAGMENTCALCULATORLIQUIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.fragment_calculator_profit, LAYOUT_FRAGMENTCALCULATORPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.fragment_calculator_target_price, LAYOUT_FRAGMENTCALCULATORTARGETPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.fragment_general_settings, LAYOUT_FRAGMENTGENERALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.fragment_newbie_packet_list, LAYOUT_FRAGMENTNEWBIEPACKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.fragment_transfer_insite_email, LAYOUT_FRAGMENTTRANSFERINSITEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.fragment_withdraw_coin_chain_record, LAYOUT_FRAGMENTWITHDRAWCOINCHAINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.fragment_withdraw_coin_insite_record, LAYOUT_FRAGMENTWITHDRAWCOININSITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvifen.R.layout.item_withdraw_coin_record, LAYOUT_ITEMWITHDRAWCOINRECORD);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of this
   * mapper's layouts. It throws when the layout is known but the view's tag is missing or does not
   * match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The resource id is turned into a small dense local id so that the switch can dispatch on
    // 1..44 instead of on resource ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get yields 0 for any id that was never put, and every local constant is at
    // least 1. So 0 here means the layout does not belong to this mapper. That case falls through
    // to null instead of throwing, which leaves the layout to another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from one of this mapper's layouts that carries no tag is treated as an error, not
      // as "not mine". It throws rather than returning null, so no other mapper gets a chance at
      // it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag and either returns a new binding or throws. No case
      // falls through to the next one or to the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASSETCOINDETAILS: {
          // The tag must equal this exact string. A view inflated from a layout with the same
          // resource id but a different tag falls to the throw below. A tag that is not a String
          // never equals it either.
          if ("layout/activity_asset_coin_details_0".equals(tag)) {
            return new ActivityAssetCoinDetailsBindingImpl(component, view);
          }
          // The message includes the received tag so that a mismatched layout can be told apart
          // from a missing one.
          throw new IllegalArgumentException("The tag for activity_asset_coin_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEVM: {
          if ("layout/activity_base_vm_0".equals(tag)) {
            return new ActivityBaseVmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_vm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIOLIST: {
          if ("layout/activity_bio_list_0".equals(tag)) {
            return new ActivityBioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHINEXT: {
          if ("layout/activity_chinext_0".equals(tag)) {
            return new ActivityChinextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chinext is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTCALCULATOR: {
          if ("layout/activity_contract_calculator_0".equals(tag)) {
            return new ActivityContractCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDICATORSETTINGDETAILS: {
          if ("layout/activity_indicator_setting_details_0".equals(tag)) {
            return new ActivityIndicatorSettingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_indicator_setting_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDICTORSETTTING: {
          if ("layout/activity_indictor_settting_0".equals(tag)) {
            return new ActivityIndictorSetttingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_indictor_settting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLERVAGEANDMARGIN: {
          if ("layout/activity_lervage_and_margin_0".equals(tag)) {
            return new ActivityLervageAndMarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lervage_and_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWUSERFUNCTION: {
          if ("layout/activity_new_user_function_0".equals(tag)) {
            return new ActivityNewUserFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERINNER: {
          if ("layout/activity_transfer_inner_0".equals(tag)) {
            return new ActivityTransferInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCENTERTABS: {
          if ("layout/activity_user_center_tabs_0".equals(tag)) {
            return new ActivityUserCenterTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWCOINRECORD: {
          if ("layout/activity_withdraw_coin_record_0".equals(tag)) {
            return new ActivityWithdrawCoinRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_coin_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADVACESTAGE: {
          if ("layout/adapter_advace_stage_0".equals(tag)) {
            return new AdapterAdvaceStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_advace_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADVACEVALUE: {
          if ("layout/adapter_advace_value_0".equals(tag)) {
            return new AdapterAdvaceValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_advace_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADVANCEDPACKET: {
          if ("layout/adapter_advanced_packet_0".equals(tag)) {
            return new AdapterAdvancedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_advanced_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERASSETCOINDETAILSTRADE: {
          if ("layout/adapter_asset_coin_details_trade_0".equals(tag)) {
            return new AdapterAssetCoinDetailsTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_asset_coin_details_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFUNDDYNAMICSLISTITEM: {
          if ("layout/adapter_fund_dynamics_list_item_0".equals(tag)) {
            return new AdapterFundDynamicsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fund_dynamics_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINDICATORSETTINGITEM: {
          if ("layout/adapter_indicator_setting_item_0".equals(tag)) {
            return new AdapterIndicatorSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_indicator_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLEVERAGEANDMAGINSTEP: {
          if ("layout/adapter_leverage_and_magin_step_0".equals(tag)) {
            return new AdapterLeverageAndMaginStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_leverage_and_magin_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWBIEPACKET: {
          if ("layout/adapter_newbie_packet_0".equals(tag)) {
            return new AdapterNewbiePacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_newbie_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTESTITEM: {
          if ("layout/adapter_test_item_0".equals(tag)) {
            return new AdapterTestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_test_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUSERBIO: {
          if ("layout/adapter_user_bio_0".equals(tag)) {
            return new AdapterUserBioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_user_bio is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTEMPTY: {
          if ("layout/base_layout_empty_0".equals(tag)) {
            return new BaseLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTERROR: {
          if ("layout/base_layout_error_0".equals(tag)) {
            return new BaseLayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTLOADING: {
          if ("layout/base_layout_loading_0".equals(tag)) {
            return new BaseLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTTITLE: {
          if ("layout/base_layout_title_0".equals(tag)) {
            return new BaseLayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSEMPTYLAYOUT: {
          if ("layout/business_empty_layout_0".equals(tag)) {
            return new BusinessEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSLOADINGLAYOUT: {
          if ("layout/business_loading_layout_0".equals(tag)) {
            return new BusinessLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSNETERRORLAYOUT: {
          if ("layout/business_net_error_layout_0".equals(tag)) {
            return new BusinessNetErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_net_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMTRANSFERCONFIRM: {
          if ("layout/dialog_bottom_transfer_confirm_0".equals(tag)) {
            return new DialogBottomTransferConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_transfer_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMWITHDRAWRECORDFILTER: {
          if ("layout/dialog_bottom_withdraw_record_filter_0".equals(tag)) {
            return new DialogBottomWithdrawRecordFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_withdraw_record_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWBIEREWARD: {
          if ("layout/dialog_newbie_reward_0".equals(tag)) {
            return new DialogNewbieRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_newbie_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVANCEDPACKETLIST: {
          if ("layout/fragment_advanced_packet_list_0".equals(tag)) {
            return new FragmentAdvancedPacketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advanced_packet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEVM: {
          if ("layout/fragment_base_vm_0".equals(tag)) {
            return new FragmentBaseVmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_vm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATORLIQUIDATION: {
          if ("layout/fragment_calculator_liquidation_0".equals(tag)) {
            return new FragmentCalculatorLiquidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculator_liquidation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATORPROFIT: {
          if ("layout/fragment_calculator_profit_0".equals(tag)) {
            return new FragmentCalculatorProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculator_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATORTARGETPRICE: {
          if ("layout/fragment_calculator_target_price_0".equals(tag)) {
            return new FragmentCalculatorTargetPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculator_target_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERALSETTINGS: {
          if ("layout/fragment_general_settings_0".equals(tag)) {
            return new FragmentGeneralSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWBIEPACKETLIST: {
          if ("layout/fragment_newbie_packet_list_0".equals(tag)) {
            return new FragmentNewbiePacketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_newbie_packet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFO: {
          if ("layout/fragment_personal_info_0".equals(tag)) {
            return new FragmentPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERINSITEEMAIL: {
          if ("layout/fragment_transfer_insite_email_0".equals(tag)) {
            return new FragmentTransferInsiteEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_insite_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWCOINCHAINRECORD: {
          if ("layout/fragment_withdraw_coin_chain_record_0".equals(tag)) {
            return new FragmentWithdrawCoinChainRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_coin_chain_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWCOININSITERECORD: {
          if ("layout/fragment_withdraw_coin_insite_record_0".equals(tag)) {
            return new FragmentWithdrawCoinInsiteRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_coin_insite_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWCOINRECORD: {
          if ("layout/item_withdraw_coin_record_0".equals(tag)) {
            return new ItemWithdrawCoinRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_coin_record is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids missing from the lookup table, because every known case
    // either returns or throws.
    return null;
  }

  /**
   * Overload for layouts with several root views. Nothing is built from an array here, but the tag
   * precondition is still enforced on views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the only effect is the tag check on the first root view. No case builds
    // a binding here, so this overload returns null for every layout, known or not.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Same precondition as the single-view overload: a known layout whose first root has no tag
      // is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag to its resource id, with 0 for anything this mapper does not
   * know.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same as an unknown tag. Callers read 0 as "no layout from this
    // mapper".
    if (tag == null) {
      return 0;
    }
    // An unknown tag has no entry, so get returns null. That null is mapped to 0 below rather than
    // unboxed, which would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name. It returns null for ids outside 0..6.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry gives null from SparseArray.get, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers that are consulted alongside this one. Each call builds a new list
   * holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 3 matches the three mappers added below. Each returned mapper answers for the
    // layouts and ids of its own library. That is why this mapper returns null and 0 for anything
    // outside its own tables.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * The static initialiser runs the first time sKeys is read, not when the outer class loads. A
   * mapper that never converts an id never builds this table.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 7 matches the seven puts, covering ids 0 through 6 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is paired with "_all"; the names that follow take 1..6 in alphabetical order. The
      // numbers here must match the ids the bindings use for these names, or convertBrIdToString
      // reports the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "errorViewModel");
      sKeys.put(3, "state");
      sKeys.put(4, "status");
      sKeys.put(5, "title");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Kept in its own nested class so that the map is built on the first getLayoutId call. Building
   * it does not depend on the outer class's lookup being ready.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(44) rounds the table up to 64 buckets, with a resize threshold of 64 * 0.75 =
     * 48. The 44 entries therefore fit without rehashing. Adding more than 4 layouts causes one
     * resize, which is harmless.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key must be character-for-character the same string that getDataBinder compares
      // against for that layout. If the two drift apart, getLayoutId resolves a tag that
      // getDataBinder then rejects.
      sKeys.put("layout/activity_asset_coin_details_0", com.velvifen.R.layout.activity_asset_coin_details);
      sKeys.put("layout/activity_base_vm_0", com.velvifen.R.layout.activity_base_vm);
      sKeys.put("layout/activity_bio_list_0", com.velvifen.R.layout.activity_bio_list);
      sKeys.put("layout/activity_chinext_0", com.velvifen.R.layout.activity_chinext);
      sKeys.put("layout/activity_contract_calculator_0", com.velvifen.R.layout.activity_contract_calculator);
      sKeys.put("layout/activity_indicator_setting_details_0", com.velvifen.R.layout.activity_indicator_setting_details);
      sKeys.put("layout/activity_indictor_settting_0", com.velvifen.R.layout.activity_indictor_settting);
      sKeys.put("layout/activity_lervage_and_margin_0", com.velvifen.R.layout.activity_lervage_and_margin);
      sKeys.put("layout/activity_new_user_function_0", com.velvifen.R.layout.activity_new_user_function);
      sKeys.put("layout/activity_transfer_inner_0", com.velvifen.R.layout.activity_transfer_inner);
      sKeys.put("layout/activity_user_center_tabs_0", com.velvifen.R.layout.activity_user_center_tabs);
      sKeys.put("layout/activity_withdraw_coin_record_0", com.velvifen.R.layout.activity_withdraw_coin_record);
      sKeys.put("layout/adapter_advace_stage_0", com.velvifen.R.layout.adapter_advace_stage);
      sKeys.put("layout/adapter_advace_value_0", com.velvifen.R.layout.adapter_advace_value);
      sKeys.put("layout/adapter_advanced_packet_0", com.velvifen.R.layout.adapter_advanced_packet);
      sKeys.put("layout/adapter_asset_coin_details_trade_0", com.velvifen.R.layout.adapter_asset_coin_details_trade);
      sKeys.put("layout/adapter_fund_dynamics_list_item_0", com.velvifen.R.layout.adapter_fund_dynamics_list_item);
      sKeys.put("layout/adapter_indicator_setting_item_0", com.velvifen.R.layout.adapter_indicator_setting_item);
      sKeys.put("layout/adapter_leverage_and_magin_step_0", com.velvifen.R.layout.adapter_leverage_and_magin_step);
      sKeys.put("layout/adapter_newbie_packet_0", com.velvifen.R.layout.adapter_newbie_packet);
      sKeys.put("layout/adapter_test_item_0", com.velvifen.R.layout.adapter_test_item);
      sKeys.put("layout/adapter_user_bio_0", com.velvifen.R.layout.adapter_user_bio);
      sKeys.put("layout/base_layout_empty_0", com.velvifen.R.layout.base_layout_empty);
      sKeys.put("layout/base_layout_error_0", com.velvifen.R.layout.base_layout_error);
      sKeys.put("layout/base_layout_loading_0", com.velvifen.R.layout.base_layout_loading);
      sKeys.put("layout/base_layout_title_0", com.velvifen.R.layout.base_layout_title);
      sKeys.put("layout/business_empty_layout_0", com.velvifen.R.layout.business_empty_layout);
      sKeys.put("layout/business_loading_layout_0", com.velvifen.R.layout.business_loading_layout);
      sKeys.put("layout/business_net_error_layout_0", com.velvifen.R.layout.business_net_error_layout);
      sKeys.put("layout/dialog_bottom_transfer_confirm_0", com.velvifen.R.layout.dialog_bottom_transfer_confirm);
      sKeys.put("layout/dialog_bottom_withdraw_record_filter_0", com.velvifen.R.layout.dialog_bottom_withdraw_record_filter);
      sKeys.put("layout/dialog_newbie_reward_0", com.velvifen.R.layout.dialog_newbie_reward);
      sKeys.put("layout/fragment_advanced_packet_list_0", com.velvifen.R.layout.fragment_advanced_packet_list);
      sKeys.put("layout/fragment_base_vm_0", com.velvifen.R.layout.fragment_base_vm);
      sKeys.put("layout/fragment_calculator_liquidation_0", com.velvifen.R.layout.fragment_calculator_liquidation);
      sKeys.put("layout/fragment_calculator_profit_0", com.velvifen.R.layout.fragment_calculator_profit);
      sKeys.put("layout/fragment_calculator_target_price_0", com.velvifen.R.layout.fragment_calculator_target_price);
      sKeys.put("layout/fragment_general_settings_0", com.velvifen.R.layout.fragment_general_settings);
      sKeys.put("layout/fragment_newbie_packet_list_0", com.velvifen.R.layout.fragment_newbie_packet_list);
      sKeys.put("layout/fragment_personal_info_0", com.velvifen.R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_transfer_insite_email_0", com.velvifen.R.layout.fragment_transfer_insite_email);
      sKeys.put("layout/fragment_withdraw_coin_chain_record_0", com.velvifen.R.layout.fragment_withdraw_coin_chain_record);
      sKeys.put("layout/fragment_withdraw_coin_insite_record_0", com.velvifen.R.layout.fragment_withdraw_coin_insite_record);
      sKeys.put("layout/item_withdraw_coin_record_0", com.velvifen.R.layout.item_withdraw_coin_record);
    }
  }
}
