/*
 * Drives the stock transfer form. It reads the type from its arguments and pops itself unless the
 * type is 1 or 2. The code button checks the phone, asks the presenter for a code and starts a
 * 30-second countdown on that button. The confirm button checks every field, builds a request body
 * keyed by type and sends it to onAllocateIn or onAllocateOut. On success it stops the countdown,
 * posts refresh events and replaces itself with the success screen. The countdown is also stopped
 * on pop and on destroy.
 */
package com.normero.pt.module.inventory.allocate;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.databinding.InventoryAllocateFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.home.main.HomeFragment;
import com.normero.pt.module.home.main.HomeEventTypes;
import com.normero.pt.module.home.org_list.OrgListFragment;
import com.normero.pt.module.inventory.InventoryFragment;
import com.normero.pt.module.utils.ProcessUtil;
import com.normero.pt.module.utils.Validator;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;

@ActivityFragmentInject(contentViewId = R.layout.inventory_allocate_fragment)
public final class InventoryAllocateFragment extends BasePTFragment<InventoryAllocatePresenter, InventoryAllocateModule> implements InventoryAllocateContract.View{

    private InventoryAllocateFragmentBinding mViewBinding;
    private int allocateType = 0;//0-未知类型 1-调拨入库 2-调拨出库

    public static InventoryAllocateFragment getInstance(int type) {
        // The type travels in the arguments Bundle, so it survives when the fragment is recreated.
        Bundle bundle = new Bundle();
        bundle.putInt("allocateType", type);
        InventoryAllocateFragment fragment = new InventoryAllocateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        mViewBinding = (InventoryAllocateFragmentBinding)binding;

        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v->pop());

        // A missing bundle or key gives 0.
        allocateType = getArguments() != null ? getArguments().getInt("allocateType", 0) : 0;

        // An invalid type pops the fragment before any listener is set, so the buttons stay
        // unwired.
        if(allocateType != 1 && allocateType != 2) {
            pop();
            return;
        }

        // Type 1 gets the stock-in title and button label, and type 2 gets the stock-out ones.
        mViewBinding.mHeadLayout.actionbarTitle.setText(allocateType == 1 ? "调拨入库" : "调拨出库");

        mViewBinding.mSureBtn.setText(allocateType == 1 ? "确定入库" : "确定出库");

        // A code is requested only for a nonempty phone that passes Validator.isMobile. The
        // countdown starts as soon as the request is issued, not when it succeeds.
        mViewBinding.mVerifiBtn.setOnClickListener(v->{
            if(ProcessUtil.isProcessing()) return;
            String phone = mViewBinding.mPhoneNumET.getText().toString();
            if(TextUtils.isEmpty(phone)) {
                showMsg("请输入手机号码!");
                return;
            }
            if(!Validator.isMobile(phone)) {
                showMsg("请输入有效的手机号码!");
                return;
            }
            if(mPresenter == null) return;
            mPresenter.sendMessage(phone);
            startTimeCounter();
        });

        // Fields are checked in order: power bank count, cable count, phone, phone format, then
        // code. Only the first failure is shown, so an empty cable count with everything else
        // filled shows only the cable message.
        mViewBinding.mSureBtn.setOnClickListener(v->{
            if(ProcessUtil.isProcessing()) return;
            String chargerBabyNum = mViewBinding.mChargerBabyNumET.getText().toString();
            String chargerLineNum = mViewBinding.mChargerLineNumET.getText().toString();
            String phone = mViewBinding.mPhoneNumET.getText().toString();
            String verifiCode = mViewBinding.mVerifiET.getText().toString();

            if(TextUtils.isEmpty(chargerBabyNum)) {
                showMsg("请输入充电宝的数量!");
                return;
            }
            if(TextUtils.isEmpty(chargerLineNum)) {
                showMsg("请输入充电线的数量!");
                return;
            }
            if(TextUtils.isEmpty(phone)) {
                showMsg("请输入手机号码!");
                return;
            }
            if(!Validator.isMobile(phone)) {
                showMsg("请输入有效的手机号码!");
                return;
            }
            if(TextUtils.isEmpty(verifiCode)) {
                showMsg("请输入验证码!");
                return;
            }

            // The counts are sent as the typed strings, with no parsing. For type 1 with counts
            // "5" and "3", in_info_list holds {battery_good_id "1", battery_in_num "5"} and
            // {battery_good_id "2", battery_in_num "3"}.
            ArrayList<HashMap> list = new ArrayList<>();
            HashMap chargerBaby = Maps.newHashMap();
            chargerBaby.put("battery_good_id", "1");
            chargerBaby.put(allocateType == 1 ? "battery_in_num" : "battery_out_num", chargerBabyNum);
            list.add(chargerBaby);
            HashMap chargerLine = Maps.newHashMap();
            chargerLine.put("battery_good_id", "2");
            chargerLine.put(allocateType == 1 ? "battery_in_num" : "battery_out_num", chargerLineNum);
            list.add(chargerLine);
            HashMap data = Maps.newHashMap();
            // The institution key and the list key switch with the type, so the body matches the
            // endpoint chosen below.
            data.put(allocateType == 1 ? "stock_in_institution_id" : "stock_out_institution_id", "");
            data.put(allocateType == 1 ? "in_info_list" : "out_info_list", list);
            data.put("phone", phone);
            data.put("check_code", verifiCode);

            // Only types 1 and 2 get this far, so the else branch means type 2.
            if(allocateType == 1) {
                mPresenter.onAllocateIn(data);
            }else {
                mPresenter.onAllocateOut(data);
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void onSuccess() {
        stopTimeCounter();
        OrgListFragment.onPopByEnventBus();
        HomeFragment.onPostRefershData(HomeEventTypes.TYPE_REFRESH_INVENTORY);
        InventoryFragment.onPostRefershData();
        startWithPop(InventoryAllocateSucFragment.getInstance(allocateType));
    }

    @Override
    public void showMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Stopping here keeps ticks from writing to the button after the fragment is gone.
        stopTimeCounter();
        super.onDestroy();
    }

    @Override
    public void pop() {
        stopTimeCounter();
        super.pop();
    }

    /**
     * Holds at most one countdown at a time.
     */
    private VerifyTimeCounter mVerifyTimeCounter;
    private void startTimeCounter() {
        // A running counter is cancelled first, so a repeat tap restarts from 30 seconds and two
        // timers never drive one button.
        if(mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }
        // No counter is made before initView sets the binding.
        if(mVerifyTimeCounter == null && mViewBinding != null) {
            // Runs 30000 ms in total with a tick every 1000 ms.
            mVerifyTimeCounter = new VerifyTimeCounter(mViewBinding, 30000, 1000);
            mVerifyTimeCounter.start();
        }
    }

    private void stopTimeCounter() {
        if(mVerifyTimeCounter != null) {
            mVerifyTimeCounter.stop();
            mVerifyTimeCounter = null;
        }
    }

    /**
     * Static, so it holds only the binding and no hidden reference to the fragment.
     */
    private static class VerifyTimeCounter extends CountDownTimer {

        InventoryAllocateFragmentBinding mViewBinding;
        public VerifyTimeCounter(InventoryAllocateFragmentBinding viewBinding, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mViewBinding = viewBinding;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if(mViewBinding.mVerifiBtn != null) mViewBinding.mVerifiBtn.setEnabled(false);
            if(mViewBinding.mVerifiBtn != null) mViewBinding.mVerifiBtn.setText(String.valueOf(millisUntilFinished / 1000) + "s");
        }
        @Override
        public void onFinish() {
            // When time runs out the button is enabled again and its label restored.
            if(mViewBinding.mVerifiBtn != null) mViewBinding.mVerifiBtn.setEnabled(true);
            if(mViewBinding.mVerifiBtn != null) mViewBinding.mVerifiBtn.setText("获取验证码");
        }
        private void stop() {
            // Resets the button itself, because cancel() does not call onFinish.
            if(mViewBinding.mVerifiBtn != null) mViewBinding.mVerifiBtn.setEnabled(true);
            if(mViewBinding.mVerifiBtn != null) mViewBinding.mVerifiBtn.setText("获取验证码");
            cancel();
        }
    }

}
