/*
 * Starts and hosts the payment screen, with a personal flow and an organisation flow. A caller
 * uses one of the static launch overloads, which write the order data into intent extras under the
 * key constants held by PayFragment. The API config is stored only as a class name, and the event
 * listener is stored as a ReflectBean. onCreateActivity reads these extras back, builds a fresh
 * config and listener from them, and places a PayFragment in the container to handle the payment.
 * If the config class cannot be built, the activity finishes without showing anything.
 */
package com.normero.lib.thirdutils.module.payment;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.bean.ReflectBean;
import com.normero.pt.module.utils.ProcessUtil;
import com.normero.lib.thirdutils.utils.ReflectUtils;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseActivity;
import com.google.common.base.Strings;

public final class PayActivity extends BaseActivity<PayPresenter, PayModule> {

    /**
     * Personal-payment shortcut that passes an empty remove list, so all payment methods stay on
     * offer.
     */
    public static void launch(@NonNull Context aty, @NonNull IApiConfig config,
                              @NonNull String orderID, int orderType,
                              @NonNull String orderMoney, final PayFragment.OnEventListener onEventListener) {
        launch(aty, config, orderID, orderType, orderMoney, new String[]{}, onEventListener);
    }

    /**
     * Organisation-payment shortcut that passes an empty remove list to the full organisation
     * overload.
     */
    public static void launch(@NonNull Context aty, @NonNull IApiConfig config,
                              @NonNull String orderID, int orderType, @NonNull String orgID,
                              @NonNull String orderMoney, final PayFragment.OnEventListener onEventListener) {
        launch(aty, config, orderID, orderType, orgID, orderMoney, new String[]{}, onEventListener);
    }

    /**
     * Personal flow. KEY_IS_ORG is set to false and no organisation id extra is written.
     */
    public static void launch(@NonNull Context aty, @NonNull IApiConfig config,
                              @NonNull String orderID, int orderType,
                              @NonNull String orderMoney, String[] removeList,
                              final PayFragment.OnEventListener onEventListener) {
        // When ProcessUtil.isProcessing() reports true, the call returns without starting
        // anything.
        if(ProcessUtil.isProcessing())return ;
        Intent intent = new Intent();
        intent.setClass(aty, PayActivity.class);
        intent.putExtra(PayFragment.KEY_ORDER_ID, orderID);
        // Only the class name is stored. The config class therefore needs a public no-argument
        // constructor, because onCreateActivity builds it with getConstructor().newInstance().
        intent.putExtra(PayFragment.KEY_API_CONFIG, config.getClass().getName());
        intent.putExtra(PayFragment.KEY_ORDER_TYPE, orderType);
        // A null amount becomes an empty string here. PayFragment.fm2 later shows an empty amount
        // as "0".
        intent.putExtra(PayFragment.KEY_ORDER_MONEY, Strings.nullToEmpty(orderMoney));
        intent.putExtra(PayFragment.KEY_REMOVE_RADIO,removeList);
        intent.putExtra(PayFragment.KEY_IS_ORG, false);

        // The listener is packed with ReflectUtils under ReflectBean's simple name, and
        // onCreateActivity unpacks it with the same key.
        intent.putExtra(ReflectBean.class.getSimpleName(), ReflectUtils.getAnonymousClassToReflect(onEventListener));

        aty.startActivity(intent);
    }

    /**
     * Organisation flow. It differs from the personal overload only in the org id check, the
     * KEY_ORG_ID extra and KEY_IS_ORG set to true.
     */
    public static void launch(@NonNull Context aty, @NonNull IApiConfig config,
                              @NonNull String orderID, int orderType, @NonNull String orgID,
                              @NonNull String orderMoney, String[] removeList,
                              final PayFragment.OnEventListener onEventListener) {
        if(ProcessUtil.isProcessing())return ;
        // A null or empty orgID logs an error and no activity is started.
        if(TextUtils.isEmpty(orgID)){Log.e("paylog","请输入合法的机构ID");return;}
        Intent intent = new Intent();
        intent.setClass(aty, PayActivity.class);
        intent.putExtra(PayFragment.KEY_ORDER_ID, orderID);
        intent.putExtra(PayFragment.KEY_API_CONFIG, config.getClass().getName());
        intent.putExtra(PayFragment.KEY_ORDER_TYPE, orderType);
        intent.putExtra(PayFragment.KEY_ORG_ID, Strings.nullToEmpty(orgID));
        intent.putExtra(PayFragment.KEY_ORDER_MONEY, Strings.nullToEmpty(orderMoney));
        intent.putExtra(PayFragment.KEY_REMOVE_RADIO,removeList);
        intent.putExtra(PayFragment.KEY_IS_ORG, true);

        intent.putExtra(ReflectBean.class.getSimpleName(), ReflectUtils.getAnonymousClassToReflect(onEventListener));

        aty.startActivity(intent);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_activity_fragment;
    }

    @Override
    public void initPresenter() {
        // No view is passed to the presenter here. The fragment later binds itself as the view in
        // its own initPresenter.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        if (getIntent() == null) {
            finish();
            return;
        }

        // The raw type is passed through PayTypeUtil.getValue, and a missing extra defaults to 0
        // before that mapping.
        int orderType = PayOrderTypes.PayTypeUtil.getValue(getIntent().getIntExtra(PayFragment.KEY_ORDER_TYPE, 0));
        boolean isOrg = getIntent().getBooleanExtra(PayFragment.KEY_IS_ORG, false);
        String orderID = getIntent().getStringExtra(PayFragment.KEY_ORDER_ID);
        String orderOrgID = getIntent().getStringExtra(PayFragment.KEY_ORG_ID);
        String orderMoney = getIntent().getStringExtra(PayFragment.KEY_ORDER_MONEY);
        String[] removeList = getIntent().getStringArrayExtra(PayFragment.KEY_REMOVE_RADIO);

        // The fragment is added only on first creation. When the activity is recreated with saved
        // state, none of this runs.
        if (savedInstanceState == null) {
            IApiConfig config;

            try {
                // A missing class-name extra or a failing constructor throws, and the catch turns
                // either case into a null config.
                config = (IApiConfig) Class.forName(getIntent().getStringExtra(PayFragment.KEY_API_CONFIG)).getConstructor().newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                config = null;
            }

            // If the config class cannot be instantiated, no fragment is loaded and the screen closes.
            if (config == null) {
                finish();
                return;
            }

            // The listener is rebuilt from the ReflectBean that launch stored under the same key.
            PayFragment.OnEventListener onEventListener = (PayFragment.OnEventListener) ReflectUtils.getAnonymousClassByReflect(
                    (ReflectBean) getIntent().getExtras().getSerializable(ReflectBean.class.getSimpleName()));

            // The personal fragment is used only when there is no org id and the org flag is
            // false. Any other case goes to the organisation variant, whose fragment rejects an
            // empty org id.
            if (TextUtils.isEmpty(orderOrgID) && !isOrg) {
                loadRootFragment(R.id.fl_container,
                        PayFragment.getInstance(config, orderID, orderType, orderMoney, removeList)
                                .setOnEventListener(onEventListener));
            } else {
                loadRootFragment(R.id.fl_container,
                        PayFragment.getInstance(config, orderID, orderType, orderOrgID, orderMoney, removeList)
                                .setOnEventListener(onEventListener));
            }
        }
    }

    @Override
    public void initView(ViewDataBinding v) {

    }
}
