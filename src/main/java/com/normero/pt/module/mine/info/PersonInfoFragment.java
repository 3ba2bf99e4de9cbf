/*
 * Shows and edits the user's profile. initView requests registration info, and loadRegisterState
 * renders it as the avatar, name, phone, identity number and both ID card images, keeping user_id
 * as well. Tapping the avatar opens a photo picker. The first picked path is uploaded after an
 * upload token is fetched, and the returned URL is then posted with user_id and shown. After a
 * successful post, saveSuc notifies the optional OnChangeListener with true and finishes the host
 * activity.
 */
package com.normero.pt.module.mine.info;

import android.databinding.ViewDataBinding;
import android.widget.Toast;

import com.normero.lib.thirdutils.photo_picker.PhotoPickerUtils;
import com.normero.lib.thirdutils.upload_file.TokenModel;
import com.normero.lib.thirdutils.upload_file.UploadFileModel;
import com.normero.lib.thirdutils.upload_file.UploadFileUtils;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.databinding.PersonInfoFragmentBinding;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.home.main.HomeRegisterStateModel;
import com.normero.pt.module.home.main.RunnerBean;
import com.normero.pt.module.utils.ProcessUtil;
import com.normero.pt.module.utils.glide.GlideProxy;
import com.google.common.collect.Lists;
import com.socks.library.KLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

@ActivityFragmentInject(contentViewId = R.layout.person_info_fragment)
public final class PersonInfoFragment extends BasePTFragment<PersonInfoPresenter,PersonInfoModule>
    implements PersonInfoContract.View{
    /**
     * Callback passed to getInstance, which saveSuc calls with true; it may be null, as
     * PersonInfoActivity passes.
     */
    public interface OnChangeListener {
        void OnChange(boolean isSave);
    }
    private OnChangeListener mOnChangeListener;
    private PersonInfoFragmentBinding mViewBinding;
    public static PersonInfoFragment getInstance(OnChangeListener onChangeListener) {
        PersonInfoFragment fragment = new PersonInfoFragment();
        fragment.setOnChangeListener(onChangeListener);
        return fragment;
    }
    private void setOnChangeListener(OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        mViewBinding = (PersonInfoFragmentBinding) viewDataBinding;
        mViewBinding.mHeadLayout.actionbarTitle.setText("个人中心");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v->{
            PersonInfoFragment.this.pop();
        });
        mViewBinding.mUserImage.setOnClickListener(v -> {
            if(ProcessUtil.isProcessing())return;
            // headUrl is passed to the picker as the current selection; only the first returned
            // path is uploaded, and a null or empty result does nothing.
            PhotoPickerUtils.getInstance(PersonInfoFragment.this.mContext).onPhotoPicker(1, true, false, true, Lists.newArrayList(this.headUrl), list -> {
                if (list == null || list.size() <= 0) return;
                onUploadAvatar(Lists.newArrayList(list.get(0)));
            });
        });
        mPresenter.getRegisterInfo();
    }
    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext,this,mModel);
    }

    @Override
    public void showMsg(String msg) {
        // Skips the toast once the fragment's view is gone, since presenter results can arrive
        // after the view is destroyed.
        if (null != getView()) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void saveSuc() {
        if(mOnChangeListener != null){
            mOnChangeListener.OnChange(true);
        }
        // Closes the whole host activity rather than popping this fragment.
        _mActivity.finish();
    }

    @Override
    public void loadRegisterState(HomeRegisterStateModel model) {
        // Nothing is rendered when the model or its runner is missing; user_id then stays "" and a
        // later avatar post sends that value.
        if(model == null || model.getRunner() == null)return;
        RunnerBean runnerBean = model.getRunner();
        UserInfos userInfos = model.app;
        // Kept for the postUserInfo call that follows an avatar upload.
        user_id = userInfos.getUser_id();
        onSetUserAvatarView(userInfos.getUser_img());
        mViewBinding.mUserName.setText(runnerBean.name);
        mViewBinding.mUserPhone.setText(userInfos.getPhone());
        mViewBinding.mUserCode.setText(runnerBean.identity);
        GlideProxy.getInstance().loadNetImage(getActivity(), runnerBean.card_front, R.drawable.card_face, R.drawable.card_face, mViewBinding.mUseFace);
        GlideProxy.getInstance().loadNetImage(getActivity(), runnerBean.card_back, R.drawable.card_back, R.drawable.card_back, mViewBinding.mUseBack);
    }

    /**
     * Current avatar URL, set by onSetUserAvatarView and handed to the photo picker as the
     * preselected image.
     */
    private String headUrl = "";
    private void onUploadAvatar(ArrayList<String> loacl) {
        if (loacl == null || loacl.isEmpty()) return;
        // The progress indicator is hidden in both the success handler and the error handler
        // below.
        showWaitProgress();
        //头像为单图片选择
        String path = loacl.get(0);
        // Gets an upload token first, then uploads a one-item list for the chosen path; the work
        // runs on an io thread and results come back on the main thread.
        new TokenModel().getToken(new ApiConfig()).flatMap(mToken -> UploadFileUtils.getUploadFileObservable(mContext, mToken, new ArrayList<UploadFileModel>() {
            {
                UploadFileModel upLoadModel = new UploadFileModel();
                upLoadModel.isSuccessUpload = false;
                upLoadModel.localPath = path;
                add(upLoadModel);
            }
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(upLoadModel -> {
            hideWaitProgress();
            // For each uploaded item with a result, posts the new URL with user_id and shows it at
            // once, before the post completes.
            if (upLoadModel != null) {
                KLog.e("UploadFile", "上传文件onNext , 当前的localPath:" + upLoadModel.localPath + ",urlPath:" + upLoadModel.urlPath);
                mPresenter.postUserInfo("","",upLoadModel.urlPath,user_id);
                onSetUserAvatarView( upLoadModel.urlPath);
            }
        }, throwable -> {
            KLog.e("UploadFile", "上传文件，出现错误", throwable);
            hideWaitProgress();
        });
    }
    /**
     * Empty until loadRegisterState sets it.
     */
    private String user_id = "";
    public void onSetUserAvatarView(String AvatarUrlStr) {
        // Keeps headUrl in step with the shown avatar so the next picker opens with it; logo_big
        // is passed for both image fallbacks.
        this.headUrl = AvatarUrlStr;
        GlideProxy.getInstance().loadCircleImage(getActivity(), AvatarUrlStr, R.drawable.logo_big, R.drawable.logo_big, mViewBinding.mUserImage);
    }
}
