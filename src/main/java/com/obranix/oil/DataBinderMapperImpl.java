/*
 * Maps Android layout resource ids and root-view tags to the binding classes that wrap inflated
 * views. A call to getDataBinder first turns the resource id into an internal number from 1 to 66
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view has a tag and passes
 * control to one of two switch methods, each covering a block of up to 50 numbers. That method
 * compares the tag with the layout's expected string and builds the matching binding. getLayoutId
 * goes the other way, from a tag string back to a resource id, and convertBrIdToString turns a
 * small bindable-property number into its name. All tables are static and filled once during class
 * initialization, and the shown code only reads them after that.
 */
package com.obranix.oil;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obranix.oil.databinding.ActivityAboutBindingImpl;
import com.obranix.oil.databinding.ActivityAccountSafeBindingImpl;
import com.obranix.oil.databinding.ActivityAddCardBindingImpl;
import com.obranix.oil.databinding.ActivityAddressBindingImpl;
import com.obranix.oil.databinding.ActivityAddressMangerBindingImpl;
import com.obranix.oil.databinding.ActivityBannerBindingImpl;
import com.obranix.oil.databinding.ActivityBannerShareBindingImpl;
import com.obranix.oil.databinding.ActivityDirectPayBindingImpl;
import com.obranix.oil.databinding.ActivityForgetPassOneBindingImpl;
import com.obranix.oil.databinding.ActivityForgetPassTwoBindingImpl;
import com.obranix.oil.databinding.ActivityHomeInformationBindingImpl;
import com.obranix.oil.databinding.ActivityLoginBindingImpl;
import com.obranix.oil.databinding.ActivityNearbyOilstationBindingImpl;
import com.obranix.oil.databinding.ActivityOilReceiveBindingImpl;
import com.obranix.oil.databinding.ActivityOrderDetailBindingImpl;
import com.obranix.oil.databinding.ActivityOrderInfoBindingImpl;
import com.obranix.oil.databinding.ActivityOrderListBindingImpl;
import com.obranix.oil.databinding.ActivityPhoneRechargeBindingImpl;
import com.obranix.oil.databinding.ActivityProcessViolationBindingImpl;
import com.obranix.oil.databinding.ActivityQuestionMoreBindingImpl;
import com.obranix.oil.databinding.ActivityReplacePhoneBindingImpl;
import com.obranix.oil.databinding.ActivityReplacePwdBindingImpl;
import com.obranix.oil.databinding.ActivitySelectCouponBindingImpl;
import com.obranix.oil.databinding.ActivitySelectOilBindingImpl;
import com.obranix.oil.databinding.ActivityShoppingAddressBindingImpl;
import com.obranix.oil.databinding.ActivityShoppingBindingImpl;
import com.obranix.oil.databinding.ActivityShoppingMoreBindingImpl;
import com.obranix.oil.databinding.ActivityShoppingOrderinfoBindingImpl;
import com.obranix.oil.databinding.ActivityShoppingPayBindingImpl;
import com.obranix.oil.databinding.ActivityUserCardBindingImpl;
import com.obranix.oil.databinding.ActivityUserCouponBindingImpl;
import com.obranix.oil.databinding.ActivityUserInfoBindingImpl;
import com.obranix.oil.databinding.ActivityViolationAddcarBindingImpl;
import com.obranix.oil.databinding.ActivityViolationQueryBindingImpl;
import com.obranix.oil.databinding.ActivityWebNewsBindingImpl;
import com.obranix.oil.databinding.ActivityWelcomeBindingImpl;
import com.obranix.oil.databinding.AdapterAddressMangerBindingImpl;
import com.obranix.oil.databinding.AdapterDirectPayBindingImpl;
import com.obranix.oil.databinding.AdapterDoubtBindingImpl;
import com.obranix.oil.databinding.AdapterHomeFunctionBindingImpl;
import com.obranix.oil.databinding.AdapterHomePayBindingImpl;
import com.obranix.oil.databinding.AdapterHomePayNewBindingImpl;
import com.obranix.oil.databinding.AdapterHomeShoppingBindingImpl;
import com.obranix.oil.databinding.AdapterInformationBindingImpl;
import com.obranix.oil.databinding.AdapterOilPayBindingImpl;
import com.obranix.oil.databinding.AdapterOrderInfoBindingImpl;
import com.obranix.oil.databinding.AdapterOrderListBindingImpl;
import com.obranix.oil.databinding.AdapterProcessViolationBindingImpl;
import com.obranix.oil.databinding.AdapterSelectCouponBindingImpl;
import com.obranix.oil.databinding.AdapterSelectOilBindingImpl;
import com.obranix.oil.databinding.AdapterShoppingInfoBindingImpl;
import com.obranix.oil.databinding.AdapterShoppingOrderinfoBindingImpl;
import com.obranix.oil.databinding.AdapterShoppingTopBindingImpl;
import com.obranix.oil.databinding.AdapterUserBindingImpl;
import com.obranix.oil.databinding.AdapterUserCardBindingImpl;
import com.obranix.oil.databinding.AdapterUserCouponBindingImpl;
import com.obranix.oil.databinding.AdapterViolationQueryBindingImpl;
import com.obranix.oil.databinding.AdapterVipPayBindingImpl;
import com.obranix.oil.databinding.DialogAdapterMealBindingImpl;
import com.obranix.oil.databinding.DialogAdapterMealCheckBindingImpl;
import com.obranix.oil.databinding.FragmentLoginBindingImpl;
import com.obranix.oil.databinding.FragmentMsgLoginBindingImpl;
import com.obranix.oil.databinding.FragmentRechargeDirectBindingImpl;
import com.obranix.oil.databinding.FragmentRechargeMealBindingImpl;
import com.obranix.oil.databinding.FragmentRegisterBindingImpl;
import com.obranix.oil.databinding.FragmentRequestPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override answers from static tables, and the class declares no instance fields, so
 * separate instances behave the same. collectDependencies adds one further mapper from the data
 * binding library's base adapters package.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers for the layouts run from 1 to 66 with no gaps. Zero is left free because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats anything not above 0
   * as an unknown layout. The number also picks the dispatch method: (n-1)/50 gives 0 for 1–50 and
   * 1 for 51–66, so each constant needs a case in the method for its block.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;
  private static final int LAYOUT_ACTIVITYADDCARD = 3;
  private static final int LAYOUT_ACTIVITYADDRESS = 4;
  private static final int LAYOUT_ACTIVITYADDRESSMANGER = 5;
  private static final int LAYOUT_ACTIVITYBANNER = 6;
  private static final int LAYOUT_ACTIVITYBANNERSHARE = 7;
  private static final int LAYOUT_ACTIVITYDIRECTPAY = 8;
  private static final int LAYOUT_ACTIVITYFORGETPASSONE = 9;
  private static final int LAYOUT_ACTIVITYFORGETPASSTWO = 10;
  private static final int LAYOUT_ACTIVITYHOMEINFORMATION = 11;
  private static final int LAYOUT_ACTIVITYLOGIN = 12;
  private static final int LAYOUT_ACTIVITYNEARBYOILSTATION = 13;
  private static final int LAYOUT_ACTIVITYOILRECEIVE = 14;
  private static final int LAYOUT_ACTIVITYORDERDETAIL = 15;
  private static final int LAYOUT_ACTIVITYORDERINFO = 16;
  private static final int LAYOUT_ACTIVITYORDERLIST = 17;
  private static final int LAYOUT_ACTIVITYPHONERECHARGE = 18;
  private static final int LAYOUT_ACTIVITYPROCESSVIOLATION = 19;
  private static final int LAYOUT_ACTIVITYQUESTIONMORE = 20;
  private static final int LAYOUT_ACTIVITYREPLACEPHONE = 21;
  private static final int LAYOUT_ACTIVITYREPLACEPWD = 22;
  private static final int LAYOUT_ACTIVITYSELECTCOUPON = 23;
  private static final int LAYOUT_ACTIVITYSELECTOIL = 24;
  private static final int LAYOUT_ACTIVITYSHOPPING = 25;
  private static final int LAYOUT_ACTIVITYSHOPPINGADDRESS = 26;
  private static final int LAYOUT_ACTIVITYSHOPPINGMORE = 27;
  private static final int LAYOUT_ACTIVITYSHOPPINGORDERINFO = 28;
  private static final int LAYOUT_ACTIVITYSHOPPINGPAY = 29;
  private static final int LAYOUT_ACTIVITYUSERCARD = 30;
  private static final int LAYOUT_ACTIVITYUSERCOUPON = 31;
  private static final int LAYOUT_ACTIVITYUSERINFO = 32;
  private static final int LAYOUT_ACTIVITYVIOLATIONADDCAR = 33;
  private static final int LAYOUT_ACTIVITYVIOLATIONQUERY = 34;
  private static final int LAYOUT_ACTIVITYWEBNEWS = 35;
  private static final int LAYOUT_ACTIVITYWELCOME = 36;
  private static final int LAYOUT_ADAPTERADDRESSMANGER = 37;
  private static final int LAYOUT_ADAPTERDIRECTPAY = 38;
  private static final int LAYOUT_ADAPTERDOUBT = 39;
  private static final int LAYOUT_ADAPTERHOMEFUNCTION = 40;
  private static final int LAYOUT_ADAPTERHOMEPAY = 41;
  private static final int LAYOUT_ADAPTERHOMEPAYNEW = 42;
  private static final int LAYOUT_ADAPTERHOMESHOPPING = 43;
  private static final int LAYOUT_ADAPTERINFORMATION = 44;
  private static final int LAYOUT_ADAPTEROILPAY = 45;
  private static final int LAYOUT_ADAPTERORDERINFO = 46;
  private static final int LAYOUT_ADAPTERORDERLIST = 47;
  private static final int LAYOUT_ADAPTERPROCESSVIOLATION = 48;
  private static final int LAYOUT_ADAPTERSELECTCOUPON = 49;
  private static final int LAYOUT_ADAPTERSELECTOIL = 50;
  private static final int LAYOUT_ADAPTERSHOPPINGINFO = 51;
  private static final int LAYOUT_ADAPTERSHOPPINGORDERINFO = 52;
  private static final int LAYOUT_ADAPTERSHOPPINGTOP = 53;
  private static final int LAYOUT_ADAPTERUSER = 54;
  private static final int LAYOUT_ADAPTERUSERCARD = 55;
  private static final int LAYOUT_ADAPTERUSERCOUPON = 56;
  private static final int LAYOUT_ADAPTERVIOLATIONQUERY = 57;
  private static final int LAYOUT_ADAPTERVIPPAY = 58;
  private static final int LAYOUT_DIALOGADAPTERMEAL = 59;
  private static final int LAYOUT_DIALOGADAPTERMEALCHECK = 60;
  private static final int LAYOUT_FRAGMENTLOGIN = 61;
  private static final int LAYOUT_FRAGMENTMSGLOGIN = 62;
  private static final int LAYOUT_FRAGMENTRECHARGEDIRECT = 63;
  private static final int LAYOUT_FRAGMENTRECHARGEMEAL = 64;
  private static final int LAYOUT_FRAGMENTREGISTER = 65;
  private static final int LAYOUT_FRAGMENTREQUESTPHONE = 66;
  /**
   * Translates a layout resource id (the large R.layout value) into the internal number above. The
   * initial capacity of 66 matches the 66 puts below, so the array does not need to grow while the
   * static block runs. A key that is not present reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);
  static {
    // The static block runs once during class initialization, before any method here can read the
    // table, and the JVM finishes that initialization before another thread can use the class.
    // Each layout name appears once in this block, one put per internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_card, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manger, LAYOUT_ACTIVITYADDRESSMANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner, LAYOUT_ACTIVITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_share, LAYOUT_ACTIVITYBANNERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direct_pay, LAYOUT_ACTIVITYDIRECTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pass_one, LAYOUT_ACTIVITYFORGETPASSONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pass_two, LAYOUT_ACTIVITYFORGETPASSTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_information, LAYOUT_ACTIVITYHOMEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_oilstation, LAYOUT_ACTIVITYNEARBYOILSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oil_receive, LAYOUT_ACTIVITYOILRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_info, LAYOUT_ACTIVITYORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_recharge, LAYOUT_ACTIVITYPHONERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_process_violation, LAYOUT_ACTIVITYPROCESSVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_more, LAYOUT_ACTIVITYQUESTIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replace_phone, LAYOUT_ACTIVITYREPLACEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replace_pwd, LAYOUT_ACTIVITYREPLACEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_coupon, LAYOUT_ACTIVITYSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_oil, LAYOUT_ACTIVITYSELECTOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping, LAYOUT_ACTIVITYSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_address, LAYOUT_ACTIVITYSHOPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_more, LAYOUT_ACTIVITYSHOPPINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_orderinfo, LAYOUT_ACTIVITYSHOPPINGORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_pay, LAYOUT_ACTIVITYSHOPPINGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_card, LAYOUT_ACTIVITYUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_coupon, LAYOUT_ACTIVITYUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_addcar, LAYOUT_ACTIVITYVIOLATIONADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_query, LAYOUT_ACTIVITYVIOLATIONQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_news, LAYOUT_ACTIVITYWEBNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_address_manger, LAYOUT_ADAPTERADDRESSMANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_direct_pay, LAYOUT_ADAPTERDIRECTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_doubt, LAYOUT_ADAPTERDOUBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_function, LAYOUT_ADAPTERHOMEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_pay, LAYOUT_ADAPTERHOMEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_pay_new, LAYOUT_ADAPTERHOMEPAYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_shopping, LAYOUT_ADAPTERHOMESHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_information, LAYOUT_ADAPTERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_oil_pay, LAYOUT_ADAPTEROILPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_info, LAYOUT_ADAPTERORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_list, LAYOUT_ADAPTERORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_process_violation, LAYOUT_ADAPTERPROCESSVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_coupon, LAYOUT_ADAPTERSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_oil, LAYOUT_ADAPTERSELECTOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shopping_info, LAYOUT_ADAPTERSHOPPINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shopping_orderinfo, LAYOUT_ADAPTERSHOPPINGORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shopping_top, LAYOUT_ADAPTERSHOPPINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user, LAYOUT_ADAPTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_card, LAYOUT_ADAPTERUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_coupon, LAYOUT_ADAPTERUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_violation_query, LAYOUT_ADAPTERVIOLATIONQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_vip_pay, LAYOUT_ADAPTERVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_adapter_meal, LAYOUT_DIALOGADAPTERMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_adapter_meal_check, LAYOUT_DIALOGADAPTERMEALCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_login, LAYOUT_FRAGMENTMSGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_direct, LAYOUT_FRAGMENTRECHARGEDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_meal, LAYOUT_FRAGMENTRECHARGEMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    // Last entry: number 66 falls in block (66-1)/50 = 1, which internalGetViewDataBinding1
    // handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_phone, LAYOUT_FRAGMENTREQUESTPHONE);
  }
  /**
   * Builds the binding for internal numbers 1 to 50. The caller has already rejected a null tag,
   * so each case only has to decide whether the tag is exactly its expected string. A match
   * returns a new binding object built from the component and the root view. A mismatch throws, so
   * a view tagged for one layout is never wrapped in another layout's binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The switch is on the internal number from INTERNAL_LAYOUT_ID_LOOKUP, not on the R.layout
    // resource id.
    switch(internalId) {
      // Every case has the same shape: compare, construct, or throw. Example: activity_about maps
      // to 1. A root view tagged "layout/activity_about_0" gives an ActivityAboutBindingImpl. A
      // view tagged "layout/activity_login_0" throws IllegalArgumentException, naming
      // activity_about and echoing the received tag.
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so a tag of any type is accepted without a cast.
        // A tag that is not a String, or a String with different text or case, compares false and
        // falls through to the throw.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(bindingComponent, view);
        }
        // No other layout is tried as a fallback. The exception is unchecked and propagates out of
        // getDataBinder to whoever asked for the binding, and the message includes the tag through
        // string concatenation, which uses its toString.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCARD: {
        if ("layout/activity_add_card_0".equals(tag)) {
          return new ActivityAddCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSMANGER: {
        if ("layout/activity_address_manger_0".equals(tag)) {
          return new ActivityAddressMangerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manger is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANNER: {
        if ("layout/activity_banner_0".equals(tag)) {
          return new ActivityBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANNERSHARE: {
        if ("layout/activity_banner_share_0".equals(tag)) {
          return new ActivityBannerShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIRECTPAY: {
        if ("layout/activity_direct_pay_0".equals(tag)) {
          return new ActivityDirectPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_direct_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSONE: {
        if ("layout/activity_forget_pass_one_0".equals(tag)) {
          return new ActivityForgetPassOneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pass_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSTWO: {
        if ("layout/activity_forget_pass_two_0".equals(tag)) {
          return new ActivityForgetPassTwoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pass_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEINFORMATION: {
        if ("layout/activity_home_information_0".equals(tag)) {
          return new ActivityHomeInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_information is invalid. Received: " + tag);
      }
      // activity_login (12) and fragment_login (61) are separate layouts with separate numbers and
      // separate binding classes. A view tagged "layout/fragment_login_0" that arrives with the
      // activity_login resource id throws here.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARBYOILSTATION: {
        if ("layout/activity_nearby_oilstation_0".equals(tag)) {
          return new ActivityNearbyOilstationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_oilstation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOILRECEIVE: {
        if ("layout/activity_oil_receive_0".equals(tag)) {
          return new ActivityOilReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERINFO: {
        if ("layout/activity_order_info_0".equals(tag)) {
          return new ActivityOrderInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONERECHARGE: {
        if ("layout/activity_phone_recharge_0".equals(tag)) {
          return new ActivityPhoneRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROCESSVIOLATION: {
        if ("layout/activity_process_violation_0".equals(tag)) {
          return new ActivityProcessViolationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_process_violation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONMORE: {
        if ("layout/activity_question_more_0".equals(tag)) {
          return new ActivityQuestionMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLACEPHONE: {
        if ("layout/activity_replace_phone_0".equals(tag)) {
          return new ActivityReplacePhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_replace_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLACEPWD: {
        if ("layout/activity_replace_pwd_0".equals(tag)) {
          return new ActivityReplacePwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_replace_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOUPON: {
        if ("layout/activity_select_coupon_0".equals(tag)) {
          return new ActivitySelectCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTOIL: {
        if ("layout/activity_select_oil_0".equals(tag)) {
          return new ActivitySelectOilBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_oil is invalid. Received: " + tag);
      }
      // The match is exact, so "layout/activity_shopping_address_0" or
      // "layout/activity_shopping_more_0" do not pass this check, even though they begin with the
      // same text.
      case  LAYOUT_ACTIVITYSHOPPING: {
        if ("layout/activity_shopping_0".equals(tag)) {
          return new ActivityShoppingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGADDRESS: {
        if ("layout/activity_shopping_address_0".equals(tag)) {
          return new ActivityShoppingAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGMORE: {
        if ("layout/activity_shopping_more_0".equals(tag)) {
          return new ActivityShoppingMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGORDERINFO: {
        if ("layout/activity_shopping_orderinfo_0".equals(tag)) {
          return new ActivityShoppingOrderinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_orderinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGPAY: {
        if ("layout/activity_shopping_pay_0".equals(tag)) {
          return new ActivityShoppingPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCARD: {
        if ("layout/activity_user_card_0".equals(tag)) {
          return new ActivityUserCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOUPON: {
        if ("layout/activity_user_coupon_0".equals(tag)) {
          return new ActivityUserCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATIONADDCAR: {
        if ("layout/activity_violation_addcar_0".equals(tag)) {
          return new ActivityViolationAddcarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation_addcar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATIONQUERY: {
        if ("layout/activity_violation_query_0".equals(tag)) {
          return new ActivityViolationQueryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBNEWS: {
        if ("layout/activity_web_news_0".equals(tag)) {
          return new ActivityWebNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Number 37 is the first adapter layout. Adapter, dialog and fragment layouts go through the
      // same checks as activity layouts, and the name prefix changes nothing in how they are
      // handled.
      case  LAYOUT_ADAPTERADDRESSMANGER: {
        if ("layout/adapter_address_manger_0".equals(tag)) {
          return new AdapterAddressMangerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_address_manger is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDIRECTPAY: {
        if ("layout/adapter_direct_pay_0".equals(tag)) {
          return new AdapterDirectPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_direct_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDOUBT: {
        if ("layout/adapter_doubt_0".equals(tag)) {
          return new AdapterDoubtBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_doubt is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEFUNCTION: {
        if ("layout/adapter_home_function_0".equals(tag)) {
          return new AdapterHomeFunctionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEPAY: {
        if ("layout/adapter_home_pay_0".equals(tag)) {
          return new AdapterHomePayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_pay is invalid. Received: " + tag);
      }
      // adapter_home_pay (41) and adapter_home_pay_new (42) have distinct tags. A view tagged
      // "layout/adapter_home_pay_0" is rejected here and accepted only by case 41.
      case  LAYOUT_ADAPTERHOMEPAYNEW: {
        if ("layout/adapter_home_pay_new_0".equals(tag)) {
          return new AdapterHomePayNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_pay_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMESHOPPING: {
        if ("layout/adapter_home_shopping_0".equals(tag)) {
          return new AdapterHomeShoppingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINFORMATION: {
        if ("layout/adapter_information_0".equals(tag)) {
          return new AdapterInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROILPAY: {
        if ("layout/adapter_oil_pay_0".equals(tag)) {
          return new AdapterOilPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_oil_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERINFO: {
        if ("layout/adapter_order_info_0".equals(tag)) {
          return new AdapterOrderInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERLIST: {
        if ("layout/adapter_order_list_0".equals(tag)) {
          return new AdapterOrderListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPROCESSVIOLATION: {
        if ("layout/adapter_process_violation_0".equals(tag)) {
          return new AdapterProcessViolationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_process_violation is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELECTCOUPON: {
        if ("layout/adapter_select_coupon_0".equals(tag)) {
          return new AdapterSelectCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_coupon is invalid. Received: " + tag);
      }
      // Number 50 is the last one this method handles, since (50-1)/50 = 0. The next number, 51,
      // works out to block 1 and appears only in internalGetViewDataBinding1.
      case  LAYOUT_ADAPTERSELECTOIL: {
        if ("layout/adapter_select_oil_0".equals(tag)) {
          return new AdapterSelectOilBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_oil is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above, so calls from getDataBinder end inside the
    // switch. Any number without a case returns null, and the caller passes that null on
    // unchanged.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal numbers 51 to 66, the second block
   * of the split in getDataBinder. The block formula would also send numbers 67 to 100 here, but
   * they have no case and return null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 51 is the first number of this block: (51-1)/50 = 1.
      case  LAYOUT_ADAPTERSHOPPINGINFO: {
        if ("layout/adapter_shopping_info_0".equals(tag)) {
          return new AdapterShoppingInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shopping_info is invalid. Received: " + tag);
      }
      // "layout/adapter_shopping_orderinfo_0" differs from "layout/activity_shopping_orderinfo_0"
      // only in the prefix. A view tagged with the activity version and passed under this layout's
      // id throws here.
      case  LAYOUT_ADAPTERSHOPPINGORDERINFO: {
        if ("layout/adapter_shopping_orderinfo_0".equals(tag)) {
          return new AdapterShoppingOrderinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shopping_orderinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHOPPINGTOP: {
        if ("layout/adapter_shopping_top_0".equals(tag)) {
          return new AdapterShoppingTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shopping_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUSER: {
        if ("layout/adapter_user_0".equals(tag)) {
          return new AdapterUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUSERCARD: {
        if ("layout/adapter_user_card_0".equals(tag)) {
          return new AdapterUserCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUSERCOUPON: {
        if ("layout/adapter_user_coupon_0".equals(tag)) {
          return new AdapterUserCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIOLATIONQUERY: {
        if ("layout/adapter_violation_query_0".equals(tag)) {
          return new AdapterViolationQueryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_violation_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIPPAY: {
        if ("layout/adapter_vip_pay_0".equals(tag)) {
          return new AdapterVipPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_vip_pay is invalid. Received: " + tag);
      }
      // dialog_adapter_meal (59) and dialog_adapter_meal_check (60) are checked against separate,
      // exact strings. A tag ending in "meal_check_0" does not satisfy this case.
      case  LAYOUT_DIALOGADAPTERMEAL: {
        if ("layout/dialog_adapter_meal_0".equals(tag)) {
          return new DialogAdapterMealBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_adapter_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADAPTERMEALCHECK: {
        if ("layout/dialog_adapter_meal_check_0".equals(tag)) {
          return new DialogAdapterMealCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_adapter_meal_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // fragment_msg_login is number 62, and its tag is checked independently of fragment_login's
      // tag at 61.
      case  LAYOUT_FRAGMENTMSGLOGIN: {
        if ("layout/fragment_msg_login_0".equals(tag)) {
          return new FragmentMsgLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGEDIRECT: {
        if ("layout/fragment_recharge_direct_0".equals(tag)) {
          return new FragmentRechargeDirectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_direct is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGEMEAL: {
        if ("layout/fragment_recharge_meal_0".equals(tag)) {
          return new FragmentRechargeMealBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      // The highest number, 66, still falls in block 1: (66-1)/50 = 1.
      case  LAYOUT_FRAGMENTREQUESTPHONE: {
        if ("layout/fragment_request_phone_0".equals(tag)) {
          return new FragmentRequestPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_phone is invalid. Received: " + tag);
      }
    }
    // Any number without a case here returns null to getDataBinder, which returns it unchanged.
    return null;
  }

  /**
   * Entry point for a layout inflated with a single root view. It returns null when the layout id
   * is not in INTERNAL_LAYOUT_ID_LOOKUP, and throws RuntimeException when the layout is known but
   * the root view has no tag. It throws IllegalArgumentException from the block method when the
   * tag does not match, and otherwise returns a new binding. The tag is read only for known
   * layouts, so views from other layouts are not touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, and no internal number uses 0, so 0 serves as
    // the not-found signal without a separate containsKey call.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.activity_login gives 12, and the call goes on to the tag check. A resource
    // id not listed in the static block gives 0 and drops straight to the final return null.
    if(localizedLayoutId > 0) {
      // getTag is called on view without a null check, so a null view with a known layout id
      // throws NullPointerException here.
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch, so the block methods can assume it is non-null.
      // Without this check, a null tag would fail the equals comparison there and surface as
      // IllegalArgumentException instead of this message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers internal numbers 1–50. For example, 12 gives (12-1)/50 = 0.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51–100. For example, 63 gives (63-1)/50 = 1. Numbers from 101 up would
        // work out to 2, which has no case, fall out of the switch and return null.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in the table. Known layouts return or throw inside the
    // switch, which holds as long as every internal number stays at or below 100.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. It returns null for a null or empty
   * array and for an unknown layout. For a known layout it requires a tag on the first view, and
   * then returns null, because no layout in this mapper has a multi-view case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot index into an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view overload, with 0 meaning an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // Same rule and message as the single-view overload, so a known layout with an untagged
      // first view fails the same way in both.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string such as "layout/activity_about_0" to
   * R.layout.activity_about. It returns 0 for a null tag and for any string not in the table, so
   * callers get 0 instead of an exception for unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reaching the map, and without triggering initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static block. The 66
    // entries are therefore built on the first getLayoutId call that reaches the map, not when
    // this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
    // explicitly. That matches the 0 that INTERNAL_LAYOUT_ID_LOOKUP.get returns for a missing key,
    // so not-found looks the same in both directions.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property number into its name through InnerBrLookup. Only 0 to 4 are listed:
   * 0 gives "_all" and 3 gives "model". Any other number, including a negative one, gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initializes InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new mapper from the data binding library's base
   * adapters package. Nothing here caches it, so each call yields distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper has the same simple name as this
    // class, which would otherwise shadow it.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for the bindable-property numbers used by convertBrIdToString. It is static,
   * filled once on first use, and not written anywhere else in this class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 for 5 entries, so the static block does not need to grow the array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys go in ascending order from 0 to 4. SparseArray keeps its keys sorted whatever the
      // insertion order, so the order here affects only how the entries are stored, not what get
      // returns.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "progress");
    }
  }

  /**
   * Tag-to-resource table behind getLayoutId. Its keys are the same 66 literals the block methods
   * compare against, so a tag accepted by getDataBinder is also found here. A layout present in
   * one table and missing from the other would bind but report 0 from getLayoutId, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 66 keeps the map from resizing while it is filled. HashMap rounds
     * the table up to 128 buckets, and the default 0.75 load factor puts the resize threshold at
     * 96, above the 66 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Entries follow the same order as the constants 1 to 66, but HashMap lookups do not depend
      // on insertion order. Each key is unique, so no put replaces an earlier one.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_add_card_0", R.layout.activity_add_card);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_address_manger_0", R.layout.activity_address_manger);
      sKeys.put("layout/activity_banner_0", R.layout.activity_banner);
      sKeys.put("layout/activity_banner_share_0", R.layout.activity_banner_share);
      sKeys.put("layout/activity_direct_pay_0", R.layout.activity_direct_pay);
      sKeys.put("layout/activity_forget_pass_one_0", R.layout.activity_forget_pass_one);
      sKeys.put("layout/activity_forget_pass_two_0", R.layout.activity_forget_pass_two);
      sKeys.put("layout/activity_home_information_0", R.layout.activity_home_information);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_nearby_oilstation_0", R.layout.activity_nearby_oilstation);
      sKeys.put("layout/activity_oil_receive_0", R.layout.activity_oil_receive);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_info_0", R.layout.activity_order_info);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_phone_recharge_0", R.layout.activity_phone_recharge);
      sKeys.put("layout/activity_process_violation_0", R.layout.activity_process_violation);
      sKeys.put("layout/activity_question_more_0", R.layout.activity_question_more);
      sKeys.put("layout/activity_replace_phone_0", R.layout.activity_replace_phone);
      sKeys.put("layout/activity_replace_pwd_0", R.layout.activity_replace_pwd);
      sKeys.put("layout/activity_select_coupon_0", R.layout.activity_select_coupon);
      sKeys.put("layout/activity_select_oil_0", R.layout.activity_select_oil);
      sKeys.put("layout/activity_shopping_0", R.layout.activity_shopping);
      sKeys.put("layout/activity_shopping_address_0", R.layout.activity_shopping_address);
      sKeys.put("layout/activity_shopping_more_0", R.layout.activity_shopping_more);
      sKeys.put("layout/activity_shopping_orderinfo_0", R.layout.activity_shopping_orderinfo);
      sKeys.put("layout/activity_shopping_pay_0", R.layout.activity_shopping_pay);
      sKeys.put("layout/activity_user_card_0", R.layout.activity_user_card);
      sKeys.put("layout/activity_user_coupon_0", R.layout.activity_user_coupon);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_violation_addcar_0", R.layout.activity_violation_addcar);
      sKeys.put("layout/activity_violation_query_0", R.layout.activity_violation_query);
      sKeys.put("layout/activity_web_news_0", R.layout.activity_web_news);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/adapter_address_manger_0", R.layout.adapter_address_manger);
      sKeys.put("layout/adapter_direct_pay_0", R.layout.adapter_direct_pay);
      sKeys.put("layout/adapter_doubt_0", R.layout.adapter_doubt);
      sKeys.put("layout/adapter_home_function_0", R.layout.adapter_home_function);
      sKeys.put("layout/adapter_home_pay_0", R.layout.adapter_home_pay);
      sKeys.put("layout/adapter_home_pay_new_0", R.layout.adapter_home_pay_new);
      sKeys.put("layout/adapter_home_shopping_0", R.layout.adapter_home_shopping);
      sKeys.put("layout/adapter_information_0", R.layout.adapter_information);
      sKeys.put("layout/adapter_oil_pay_0", R.layout.adapter_oil_pay);
      sKeys.put("layout/adapter_order_info_0", R.layout.adapter_order_info);
      sKeys.put("layout/adapter_order_list_0", R.layout.adapter_order_list);
      sKeys.put("layout/adapter_process_violation_0", R.layout.adapter_process_violation);
      sKeys.put("layout/adapter_select_coupon_0", R.layout.adapter_select_coupon);
      sKeys.put("layout/adapter_select_oil_0", R.layout.adapter_select_oil);
      sKeys.put("layout/adapter_shopping_info_0", R.layout.adapter_shopping_info);
      sKeys.put("layout/adapter_shopping_orderinfo_0", R.layout.adapter_shopping_orderinfo);
      sKeys.put("layout/adapter_shopping_top_0", R.layout.adapter_shopping_top);
      sKeys.put("layout/adapter_user_0", R.layout.adapter_user);
      sKeys.put("layout/adapter_user_card_0", R.layout.adapter_user_card);
      sKeys.put("layout/adapter_user_coupon_0", R.layout.adapter_user_coupon);
      sKeys.put("layout/adapter_violation_query_0", R.layout.adapter_violation_query);
      sKeys.put("layout/adapter_vip_pay_0", R.layout.adapter_vip_pay);
      sKeys.put("layout/dialog_adapter_meal_0", R.layout.dialog_adapter_meal);
      sKeys.put("layout/dialog_adapter_meal_check_0", R.layout.dialog_adapter_meal_check);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_msg_login_0", R.layout.fragment_msg_login);
      sKeys.put("layout/fragment_recharge_direct_0", R.layout.fragment_recharge_direct);
      sKeys.put("layout/fragment_recharge_meal_0", R.layout.fragment_recharge_meal);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      // Last of the 66 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP: one tag per layout.
      sKeys.put("layout/fragment_request_phone_0", R.layout.fragment_request_phone);
    }
  }
}
