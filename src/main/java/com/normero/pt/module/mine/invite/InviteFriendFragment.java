/*
 * Shows the invite screen: setup wires the header and asks the presenter for the QR code, and the
 * results arrive later through loadUserInfo and loadDimensionUrl. The share button reads the
 * stored link and user name, so it does nothing until a non-null user has been delivered.
 */
package com.normero.pt.module.mine.invite;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.lib.thirdutils.module.share.ShareDialog;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.databinding.InviteFriendFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.model.UserInfo;
import com.normero.pt.module.utils.glide.GlideProxy;
import com.socks.library.KLog;

@ActivityFragmentInject(
        contentViewId = R.layout.invite_friend_fragment)
public final class InviteFriendFragment extends BasePTFragment<InviteFriendPresenter, InviteFriendModule> implements InviteFriendContract.View {

    public static InviteFriendFragment getInstance() {
        return new InviteFriendFragment();
    }

    private InviteFriendFragmentBinding mViewBinding;
    private UserInfo mUserInfo;
    /**
     * Starts empty and is replaced by the invite link in loadDimensionUrl, so sharing before that
     * would pass an empty link.
     */
    private String url ="";

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        mViewBinding = (InviteFriendFragmentBinding) viewDataBinding;
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v -> {
            pop();
        });
        mViewBinding.mHeadLayout.actionbarTitle.setText("邀请好友");
        mViewBinding.mHeadLayout.actionbarSure.setText("分享");
        mViewBinding.mHeadLayout.actionbarSure.setVisibility(View.VISIBLE);
        mViewBinding.mHeadLayout.actionbarSure.setOnClickListener(v ->{
            KLog.v("share","分享的地址："+url);
            // mUserInfo stays null until the presenter's user-info call succeeds, so taps before
            // then are ignored.
            if (null != mUserInfo) {
                ShareDialog.launch(v.getContext().getString(R.string.app_name),url,"您的好友"+ (mUserInfo == null ? "" :mUserInfo.user_name) +"邀请您使用"+getActivity().getResources().getString(R.string.app_name)+"APP,海量网点,让您手机永不停电。","",v.getContext(),null);
            }
        });
        // Starts the user-info then QR-code request chain; its results come back through
        // loadUserInfo and loadDimensionUrl.
        mPresenter.getDimensionUrl();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext,this,mModel);
    }

    @Override
    public void showMsg(String msg) {
        // A null root view means the fragment's view is gone, so late network results show no
        // toast.
        if(getView() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
    }

    @Override
    public void loadDimensionUrl(String url,String dimensionUrl) {
        this.url = url;
        // The link is stored even when the image URL is empty; in that case no image load is
        // started.
        if(!TextUtils.isEmpty(dimensionUrl)) {
            GlideProxy.getInstance().loadNetImage(getActivity(), dimensionUrl, R.drawable.logo, R.drawable.logo, mViewBinding.mineInviteImg);
        }
    }
}
