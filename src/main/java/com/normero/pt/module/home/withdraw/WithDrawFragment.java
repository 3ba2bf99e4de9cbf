/*
 * Lets the user enter an amount up to a given limit and submit it as a withdrawal. The button
 * handler checks the entry against the limit and checks that the user has both openid fields set.
 * Only then does it call the presenter's withdraw. The presenter answers through withDrawStatus,
 * which hides the progress the presenter showed and closes the screen on success. A text watcher
 * switches the field between a large bold style with text and a small normal style when empty.
 */
package com.normero.pt.module.home.withdraw;

import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.databinding.ActivityWithDrawFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.mine.setting.SettingActivity;
import com.normero.pt.module.model.UserInfo;
import com.normero.pt.module.widget.dialog.CustomAlertDialogUtils;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_with_draw_fragment
)
public final class WithDrawFragment extends BasePTFragment<WithDrawPresenter, WithDrawModule> implements WithDrawContract.View {
    /**
     * Assigned in initView before any listener is attached, so every handler below can use it.
     */
    private ActivityWithDrawFragmentBinding mViewBinding;

    public static WithDrawFragment getInstance(String money) {
        WithDrawFragment sf = new WithDrawFragment();
        sf.setMoney(money);
        return sf;
    }

    /**
     * Upper limit for one withdrawal. Empty shows as 0.00 in the hint and counts as 0 when
     * checking. It is kept in the arguments, so a fragment the system re-creates reads it back in
     * initView.
     */
    public String money;

    /**
     * Replaces any earlier arguments with a new bundle holding only the limit. getInstance calls
     * it right after construction, before the fragment is added.
     */
    private void setMoney(String money) {
        this.money = money;
        Bundle args = new Bundle();
        args.putString("money", money);
        setArguments(args);
        Log.e("money:", money);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding mDataBinding) {
        money = getArguments().getString("money");
        mViewBinding = (ActivityWithDrawFragmentBinding) mDataBinding;
        // The keyboard is closed before pop so the soft input does not stay open over the previous
        // screen.
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(view -> {
            WithDrawFragment.this.closeKeyboard();
            WithDrawFragment.this.pop();
        });
        mViewBinding.mHeadLayout.actionbarTitle.setText("提现");
        // Example: a limit of "120.50" puts 120.50 at the end of the hint. The 15 dp here matches
        // the size the watcher sets for an empty field.
        mViewBinding.mWithdrawMoneyET.setHint("本次最多能提现" + (TextUtils.isEmpty(money) ? "0.00" : money));
        mViewBinding.mWithdrawMoneyET.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        // Fills the field with the whole limit, which also fires the watcher and switches the
        // field to the large bold style.
        mViewBinding.mWithdrawAllMoneyTV.setOnClickListener(view -> mViewBinding.mWithdrawMoneyET.setText(money));
        mViewBinding.mWithdrawMoneyET.addTextChangedListener(textWatcher);
        //提现
        mViewBinding.mWithdrawBtn.setOnClickListener(view -> {
            // This local shadows the money field, so the limit is read as this.money below.
            String money = mViewBinding.mWithdrawMoneyET.getText().toString();
            // Empty strings parse as 0, so an unset limit rejects every positive amount. Example:
            // with a limit of "50.00", "60" is rejected and "50" passes. Text that is no number,
            // such as a lone ".", counts as 0 and gets the enter-amount message.
            Double all_money = Double.valueOf(TextUtils.isEmpty(this.money) ? "0" : this.money);//全部金额
            Double input_money;
            try {
                input_money = Double.valueOf(TextUtils.isEmpty(money) ? "0" : money);
            } catch (NumberFormatException e) {
                input_money = 0d;
            }

            // The checks run in order: empty or non-positive input, then input over the limit,
            // then account binding. A request is sent only when all three pass.
            if (TextUtils.isEmpty(money) || input_money <= 0) {
                showMsg("请输入提现金额");
            } else if (input_money > all_money) {
                showMsg("提现金额不能够大于全部可提现金额");
            } else {
                UserInfo user = UserInfo.getInstance(getActivity());
                // Both openid fields must be non-empty. Otherwise a dialog offers to open
                // SettingActivity, and cancel or dismiss do nothing.
                if (user != null && !TextUtils.isEmpty(user.wx_app_openid) && !TextUtils.isEmpty(user.wx_official_openid)) {
                    // The presenter shows the wait progress itself. withDrawStatus hides it when
                    // the call ends.
                    mPresenter.withdraw(money);
                } else {//弹窗是否跳转到设置
                    CustomAlertDialogUtils.showCustomAlertDialog(getActivity(), "", "提现前请先绑定微信", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }, "绑定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SettingActivity.launch(getActivity());
                        }
                    }, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    }, true);
                }
            }
        });
    }

    /**
     * Any text gives 33 dp bold; an empty field goes back to 15 dp normal, the same as the hint
     * style set in initView.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(mViewBinding.mWithdrawMoneyET.getText().toString())) {
                mViewBinding.mWithdrawMoneyET.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mViewBinding.mWithdrawMoneyET.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33);
            } else {
                mViewBinding.mWithdrawMoneyET.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mViewBinding.mWithdrawMoneyET.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            }
        }
    };

    @Override
    public void showMsg(String msg) {
        // Toasts only while the fragment still has a view, so a reply arriving after the screen
        // closed shows nothing.
        if (getView() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void withDrawStatus(boolean status) {
        // Progress is hidden for both outcomes. On success pop closes the screen; on failure the
        // entry stays so the user can try again.
        hideWaitProgress();
        if (status) {
            showMsg("提现申请成功");
            pop();
        } else {
            showMsg("提现申请失败，请稍候重试！");
        }
    }
}
