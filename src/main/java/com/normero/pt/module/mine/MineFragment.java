/*
 * Shows the user's account summary and opens related pages. initView wires the click handlers,
 * starts MinePresenter.getAccountInfo and seeds the verification label from the userState argument
 * that getInstance stores. The presenter then calls loadAccountInfo with the account data and
 * loadRegisterState with the registration state, which fills the label and makes it visible.
 * Tapping the avatar opens PersonInfoFragment, and its change callback runs getAccountInfo again
 * so the summary picks up a new avatar.
 */
package com.normero.pt.module.mine;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.databinding.ActivityMineFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.earning.EarningActivity;
import com.normero.pt.module.h5.H5Activity;
import com.normero.pt.module.home.main.HomeRegisterStateModel;
import com.normero.pt.module.home.main.HomeStateTypes;
import com.normero.pt.module.inventory.InventoryActivity;
import com.normero.pt.module.mine.info.PersonInfoFragment;
import com.normero.pt.module.mine.setting.SettingActivity;
import com.normero.pt.module.model.AccountInfoBean;
import com.normero.pt.module.subordinate.SubordinateActivity;
import com.normero.pt.module.utils.glide.GlideProxy;
import com.google.common.base.Strings;

@ActivityFragmentInject(contentViewId = R.layout.activity_mine_fragment)
public final class MineFragment extends BasePTFragment<MinePresenter,MineModule>
        implements MineContract.View{

    private ActivityMineFragmentBinding mViewBinding;
    /**
     * Stores headType under "userState", the key initView reads back with getInt.
     */
    public static MineFragment getInstance(int headType) {
        Bundle args = new Bundle();
        args.putInt("userState", headType);
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        setSwipeBackEnable(false);
        // Only starts the requests; the view fields are filled later through loadAccountInfo and
        // loadRegisterState.
        mPresenter.getAccountInfo();
        mViewBinding = (ActivityMineFragmentBinding) viewDataBinding;
        // Hidden until loadRegisterState runs, so the text set from the argument below is not
        // shown; if the request chain fails the label stays hidden.
        mViewBinding.mUserPointTV.setVisibility(View.GONE);
        mViewBinding.actionbarBack.setOnClickListener(v->{
            MineFragment.this.pop();
        });
        mViewBinding.mUserImage.setOnClickListener(v->{
            // The listener's flag is ignored; any reported change triggers a fresh account and
            // registration fetch.
            start(PersonInfoFragment.getInstance(it->{
                MineFragment.this.mPresenter.getAccountInfo();
            }));
        });
        //入库记录
        mViewBinding.mInventoryLogBtn.setOnClickListener(v->{
            gotoInventoryPage(v.getContext());
        });
        mViewBinding.mEarningsLogBtn.setOnClickListener(v->{
            gotoEarningsPage(v.getContext());
        });
        //发展下级
        mViewBinding.mSendFriend.setOnClickListener(v->{
            SubordinateActivity.launch(getActivity());
        });
        //用户指南
        mViewBinding.mUserGuide.setOnClickListener(v->{

            H5Activity.launch(this.getActivity(),"用户指南",MineFragment.this.getString(R.string.user_client_url_str));
        });
        //设置
        mViewBinding.mUserSetting.setOnClickListener(v->{
            SettingActivity.launch(this.getActivity());
        });
        // Defaults to 0 when the argument is absent. Only STATE_CERTIFIED counts as verified.
        // loadRegisterState later replaces this text with the server state.
        int userState = getArguments().getInt("userState",0);
        mViewBinding.mUserPointTV.setText(userState==HomeStateTypes.STATE_CERTIFIED ? "实名认证" : "未认证");
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext,this,mModel);
    }

    private void gotoEarningsPage(Context context){
        EarningActivity.launch(context);
    }
    private void gotoInventoryPage(Context context){
        InventoryActivity.launch(context);
    }

    @Override
    public void loadAccountInfo(AccountInfoBean bean) {
        // Falls back when bean or bean.user is null: the avatar gets an empty URL with img_photo
        // passed for both image fallbacks, and the name gets empty text.
        GlideProxy.getInstance().loadCircleImage(mContext,bean != null && bean.user != null ? bean.user.user_img : "", R.drawable.img_photo, R.drawable.img_photo,mViewBinding.mUserImage);
        mViewBinding.mUserName.setText(bean != null && bean.user != null ? bean.user.user_name : "");

        // Numeric fields show "0" when missing or empty; e.g. total_income "" gives "0" and
        // "125.5" is shown as is. The same rule applies to total_num and score below.
        mViewBinding.mTotalIncomeTV.setText(bean != null && !TextUtils.isEmpty(bean.total_income) ? Strings.nullToEmpty(bean.total_income) : "0");
        mViewBinding.mTotalNumTV.setText(bean != null && bean.user_evaluate != null && !TextUtils.isEmpty(bean.user_evaluate.total_num) ? Strings.nullToEmpty(bean.user_evaluate.total_num) : "0");
        mViewBinding.mEvaluateTV.setText(bean != null && bean.user_evaluate != null && !TextUtils.isEmpty(bean.user_evaluate.score) ? Strings.nullToEmpty(bean.user_evaluate.score) : "0");
    }

    @Override
    public void loadRegisterState(HomeRegisterStateModel model) {
        // Made visible on every call, including a null model.
        mViewBinding.mUserPointTV.setVisibility(View.VISIBLE);
        // Any state other than STATE_CERTIFIED, including a null model, shows as unverified.
        if(model != null && model.getRegisterState() == HomeStateTypes.STATE_CERTIFIED){
            mViewBinding.mUserPointTV.setText("已认证");
        }else{
            mViewBinding.mUserPointTV.setText("未认证");
        }
    }
}
