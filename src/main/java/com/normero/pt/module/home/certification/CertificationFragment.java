/*
 * Shows and submits a real-name check made of a name, an ID number, a recommender and two ID card
 * photos. getInstance stores an optional listener, RunnerBean and InvitorInfo before the view
 * exists. initView then either draws the form from the given RunnerBean or asks the presenter for
 * register info, which comes back through loadRegisterState and is drawn by updateView. updateView
 * sets which fields can be edited according to register state, and the chosen photo paths are kept
 * as view tags on the two image views. The submit button checks the fields and tags, builds a map
 * for the presenter, and onUpdateState reports the result.
 */
package com.normero.pt.module.home.certification;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.lib.thirdutils.photo_picker.PhotoPickerUtils;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.databinding.HomeCertificationFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.home.main.HomeRegisterStateModel;
import com.normero.pt.module.home.main.HomeStateTypes;
import com.normero.pt.module.home.main.InvitorInfo;
import com.normero.pt.module.home.main.RunnerBean;
import com.normero.pt.module.utils.ProcessUtil;
import com.normero.pt.module.utils.glide.GlideProxy;
import com.google.common.base.Strings;

import java.util.HashMap;

/**
 * 实名认证
 */
@ActivityFragmentInject(
        contentViewId = R.layout.home_certification_fragment
)
public final class CertificationFragment extends BasePTFragment<CertificationPresenter, CertificationModule> implements CertificationContract.View {
    /**
     * Set in initView; updateView and onUpdateBtn both read it, so they must not run before
     * initView.
     */
    private HomeCertificationFragmentBinding mViewBinding;
    /**
     * May be null, as when CertificationActivity creates the fragment; onUpdateState checks for
     * null before calling it.
     */
    private OnCertificationListener onCertificationListener;
    /**
     * The current applicant record; null means the form is drawn as a new registration.
     * loadRegisterState replaces it when the presenter returns a non-null bean.
     */
    private RunnerBean mRunnerBean;
    /**
     * When non-null, the recommender field is locked, and its recommend_id and recommend_name are
     * submitted instead of the typed text.
     */
    private InvitorInfo mInvitorInfo;

    public interface OnCertificationListener {
        void OnCertificationCallBack(boolean isFinish);
    }

    /**
     * The setters run before the fragment is attached, so initView sees these values on its first
     * run.
     */
    public static CertificationFragment getInstance(OnCertificationListener listener, RunnerBean item, InvitorInfo info) {
        CertificationFragment oFragment = new CertificationFragment();
        oFragment.setOnCertificationListener(listener);
        oFragment.setmRunnerBean(item);
        oFragment.setmInvitorInfo(info);
        return oFragment;
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        mViewBinding = (HomeCertificationFragmentBinding) viewDataBinding;

        mViewBinding.mTopTitleLayout.actionbarBack.setOnClickListener(view -> {
            closeKeyboard();
            pop();
        });
        mViewBinding.mTopTitleLayout.actionbarTitle.setText("实名认证");

        // With a RunnerBean supplied, the form is drawn at once; otherwise updateView is not
        // called until the presenter answers through loadRegisterState.
        if (mRunnerBean != null) {
            updateView();
        } else {
            mPresenter.getRegisterInfo();
        }

        mViewBinding.mUpdateBtn.setOnClickListener(view -> {
            onUpdateBtn();
        });

    }

    /**
     * Picks a layout by register state. The checking and certified states lock every field and
     * show the stored card images. Need-info and every other state unlock the fields and let each
     * photo area open the picker. With no RunnerBean, it draws the new-registration form.
     */
    private void updateView() {
        if (mRunnerBean != null) {
            //等待中
            if (mRunnerBean.getRegisterState() == HomeStateTypes.STATE_CHECKING) {
                mViewBinding.mCertTipId.setText(getResources().getString(R.string.cert_ing_tip_str));
                mViewBinding.mCertStatusTipId.setText("审核中...");
                mViewBinding.mUpdateBtn.setVisibility(View.GONE);

                mViewBinding.mSendCode.setEnabled(false);
                mViewBinding.mNameTV.setEnabled(false);
                mViewBinding.mCodeTV.setEnabled(false);
                mViewBinding.mIdFaceCarmerIV.setVisibility(View.GONE);
                mViewBinding.mIdConCarmerIV.setVisibility(View.GONE);

                // In this state the images are only loaded, not stored as tags, and the update
                // button is hidden, so no submit happens from here.
                GlideProxy.getInstance().loadNetImage(getContext(), mRunnerBean.card_front, R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdFaceIV);
                GlideProxy.getInstance().loadNetImage(getContext(), mRunnerBean.card_back, R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdConIV);

            }
            //失败
            else if (mRunnerBean.getRegisterState() == HomeStateTypes.STATE_NEED_INFO) {

                mViewBinding.mCertTipId.setText(getResources().getString(R.string.cert_fail_tip_str));
                mViewBinding.mCertStatusTipId.setText("请重新上传");
                mViewBinding.mUpdateBtn.setVisibility(View.VISIBLE);

                mViewBinding.mSendCode.setEnabled(true);
                mViewBinding.mNameTV.setEnabled(true);
                mViewBinding.mCodeTV.setEnabled(true);
                mViewBinding.mIdFaceCarmerIV.setVisibility(View.GONE);
                mViewBinding.mIdConCarmerIV.setVisibility(View.GONE);

                // Storing the server URL as the tag first lets a resubmit without a new photo
                // still pass the card_front check and send the old picture.
                mViewBinding.mIdFaceIV.setTag(mViewBinding.mIdFaceIV.getId(), mRunnerBean.card_front);//保存一份照片
                GlideProxy.getInstance().loadNetImage(getContext(), mRunnerBean.card_front, R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdFaceIV);
                mViewBinding.mIdConIV.setTag(mViewBinding.mIdConIV.getId(), mRunnerBean.card_back);
                GlideProxy.getInstance().loadNetImage(getContext(), mRunnerBean.card_back, R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdConIV);

                mViewBinding.mIdFaceRL.setOnClickListener(view -> {
                    // The callback uses only the first path and ignores a null, empty or blank
                    // result, so the earlier tag and image stay in place.
                    PhotoPickerUtils.getInstance(view.getContext()).onPhotoPicker(1, true, false, true, null, imagesPath -> {
                        if (imagesPath != null && !imagesPath.isEmpty() && !TextUtils.isEmpty(imagesPath.get(0))) {
                            mViewBinding.mIdFaceCarmerIV.setVisibility(View.GONE);
                            // The picked path replaces the tag, and that tag is what onUpdateBtn
                            // later sends as card_front.
                            mViewBinding.mIdFaceIV.setTag(mViewBinding.mIdFaceIV.getId(), imagesPath.get(0));
                            GlideProxy.getInstance().loadNetImage(view.getContext(), imagesPath.get(0), R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdFaceIV);
                        }
                    });
                });

                mViewBinding.mIdConRL.setOnClickListener(view -> {
                    PhotoPickerUtils.getInstance(view.getContext()).onPhotoPicker(1, true, false, true, null, imagesPath -> {
                        if (imagesPath != null && !imagesPath.isEmpty() && !TextUtils.isEmpty(imagesPath.get(0))) {
                            mViewBinding.mIdConCarmerIV.setVisibility(View.GONE);
                            mViewBinding.mIdConIV.setTag(mViewBinding.mIdConIV.getId(), imagesPath.get(0));
                            GlideProxy.getInstance().loadNetImage(view.getContext(), imagesPath.get(0), R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdConIV);
                        }
                    });
                });
            }
            //完成
            else if (mRunnerBean.getRegisterState() == HomeStateTypes.STATE_CERTIFIED) {
                mViewBinding.mCertTipId.setText(getResources().getString(R.string.cert_finish_tip_str));
                mViewBinding.mCertStatusTipId.setText("");

                mViewBinding.mUpdateBtn.setVisibility(View.GONE);
                mViewBinding.mNameTV.setEnabled(false);
                mViewBinding.mCodeTV.setEnabled(false);
                mViewBinding.mSendCode.setEnabled(false);
                mViewBinding.mIdFaceCarmerIV.setVisibility(View.GONE);
                mViewBinding.mIdConCarmerIV.setVisibility(View.GONE);
                GlideProxy.getInstance().loadNetImage(getContext(), mRunnerBean.card_front, R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdFaceIV);
                GlideProxy.getInstance().loadNetImage(getContext(), mRunnerBean.card_back, R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdConIV);

            }
            //新认证
            else {
                // Every register state other than the three above gets the editable form with the
                // camera icons shown and no stored images.
                mViewBinding.mCertTipId.setText(getResources().getString(R.string.cert_tip_str));
                mViewBinding.mCertStatusTipId.setText("");

                mViewBinding.mUpdateBtn.setVisibility(View.VISIBLE);
                mViewBinding.mNameTV.setEnabled(true);
                mViewBinding.mCodeTV.setEnabled(true);
                mViewBinding.mSendCode.setEnabled(true);
                mViewBinding.mIdFaceCarmerIV.setVisibility(View.VISIBLE);
                mViewBinding.mIdConCarmerIV.setVisibility(View.VISIBLE);
                mViewBinding.mIdFaceRL.setOnClickListener(view -> {
                    PhotoPickerUtils.getInstance(view.getContext()).onPhotoPicker(1, true, false, true, null, imagesPath -> {
                        if (imagesPath != null && !imagesPath.isEmpty() && !TextUtils.isEmpty(imagesPath.get(0))) {
                            mViewBinding.mIdFaceCarmerIV.setVisibility(View.GONE);
                            mViewBinding.mIdFaceIV.setTag(mViewBinding.mIdFaceIV.getId(), imagesPath.get(0));
                            GlideProxy.getInstance().loadNetImage(view.getContext(), imagesPath.get(0), R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdFaceIV);
                        }
                    });
                });

                mViewBinding.mIdConRL.setOnClickListener(view -> {
                    PhotoPickerUtils.getInstance(view.getContext()).onPhotoPicker(1, true, false, true, null, imagesPath -> {
                        if (imagesPath != null && !imagesPath.isEmpty() && !TextUtils.isEmpty(imagesPath.get(0))) {
                            mViewBinding.mIdConCarmerIV.setVisibility(View.GONE);
                            mViewBinding.mIdConIV.setTag(mViewBinding.mIdConIV.getId(), imagesPath.get(0));
                            GlideProxy.getInstance().loadNetImage(view.getContext(), imagesPath.get(0), R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdConIV);
                        }
                    });
                });
            }

            // Runs for every state, so even locked fields show the stored name, ID number and
            // recommender name.
            mViewBinding.mNameTV.setText(mRunnerBean.name);
            mViewBinding.mCodeTV.setText(mRunnerBean.identity);
            mViewBinding.mSendCode.setText(mRunnerBean.recommend_name);

            //有邀请人信息时不能重新填写
            if (mInvitorInfo != null) {
                // An invitor overrides the state's setting and locks the recommender field. This
                // matches onUpdateBtn, which then sends the invitor's values instead of the typed
                // text.
                mViewBinding.mSendCode.setEnabled(false);
            }
        } else {
            //新注册
            mViewBinding.mCertTipId.setText(getResources().getString(R.string.cert_tip_str));
            // Reached only when mRunnerBean is null, for example when loadRegisterState got a null
            // bean or one without a runner.
            mViewBinding.mCertStatusTipId.setText("");

            mViewBinding.mUpdateBtn.setVisibility(View.VISIBLE);
            mViewBinding.mNameTV.setEnabled(true);
            mViewBinding.mCodeTV.setEnabled(true);
            mViewBinding.mSendCode.setEnabled(true);
            mViewBinding.mIdFaceCarmerIV.setVisibility(View.VISIBLE);
            mViewBinding.mIdConCarmerIV.setVisibility(View.VISIBLE);
            mViewBinding.mIdFaceRL.setOnClickListener(view -> {
                PhotoPickerUtils.getInstance(view.getContext()).onPhotoPicker(1, true, false, true, null, imagesPath -> {
                    if (imagesPath != null && !imagesPath.isEmpty() && !TextUtils.isEmpty(imagesPath.get(0))) {
                        mViewBinding.mIdFaceCarmerIV.setVisibility(View.GONE);
                        mViewBinding.mIdFaceIV.setTag(mViewBinding.mIdFaceIV.getId(), imagesPath.get(0));
                        GlideProxy.getInstance().loadNetImage(view.getContext(), imagesPath.get(0), R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdFaceIV);
                    }
                });
            });

            mViewBinding.mIdConRL.setOnClickListener(view -> {
                PhotoPickerUtils.getInstance(view.getContext()).onPhotoPicker(1, true, false, true, null, imagesPath -> {
                    if (imagesPath != null && !imagesPath.isEmpty() && !TextUtils.isEmpty(imagesPath.get(0))) {
                        mViewBinding.mIdConCarmerIV.setVisibility(View.GONE);
                        mViewBinding.mIdConIV.setTag(mViewBinding.mIdConIV.getId(), imagesPath.get(0));
                        GlideProxy.getInstance().loadNetImage(view.getContext(), imagesPath.get(0), R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdConIV);
                    }
                });
            });

        }


    }

    @Override
    public void initPresenter() {
        // Passes itself as the view so that presenter results reach loadRegisterState and
        // onUpdateState.
        mPresenter.setVM(mContext, this, mModel);
    }

    private void setOnCertificationListener(OnCertificationListener listener) {
        onCertificationListener = listener;
    }


    public void setmRunnerBean(RunnerBean mRunnerBean) {
        this.mRunnerBean = mRunnerBean;
    }

    public void setmInvitorInfo(InvitorInfo mInvitorInfo) {
        this.mInvitorInfo = mInvitorInfo;
    }

    public void showMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * The checks run in order and stop at the first failure with a toast, so each tap shows at
     * most one message and sends nothing until every check passes.
     */
    private void onUpdateBtn() {

        //按键防重复点击
        if (ProcessUtil.isProcessing()) {
            return;
        }

        String name = mViewBinding.mNameTV.getText().toString().trim();
        String code = mViewBinding.mCodeTV.getText().toString().trim();
        String sendCode = mViewBinding.mSendCode.getText().toString().trim();
        // Photo paths are read from the tags set by updateView or the picker; an image that never
        // got a tag gives null here.
        Object mIdFacePath = mViewBinding.mIdFaceIV.getTag(mViewBinding.mIdFaceIV.getId());
        Object mIdConPath = mViewBinding.mIdConIV.getTag(mViewBinding.mIdConIV.getId());

        if (TextUtils.isEmpty(name)) {
            showMsg("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showMsg("请输入身份证号");
            return;
        }
        // Only the length is checked. An 18-character or 15-character number passes, and a
        // 17-character one is rejected, whatever the characters are.
        if (code.trim().length() != 15 && code.trim().length() != 18) {
            showMsg("请输入正确身份证号");
            return;
        }

        if (mIdFacePath == null || TextUtils.isEmpty(mIdFacePath.toString())) {
            showMsg("请提交身份证正面");
            return;
        }
        if (mIdConPath == null || TextUtils.isEmpty(mIdConPath.toString())) {
            showMsg("请提交身份证背面");
            return;
        }

        // identity, name, recommend_name, card_front and card_back are always sent; recommend_id
        // is added only when there is an invitor.
        HashMap<String, String> map = new HashMap<>();
        map.put("identity", code);
        map.put("name", name);
        if (mInvitorInfo != null) {
            //不能在修改提交码
            map.put("recommend_id", mInvitorInfo.recommend_id);
            map.put("recommend_name", mInvitorInfo.recommend_name);
        } else {
            // Without an invitor, the typed recommender text is sent as it is, possibly empty, and
            // recommend_id is left out.
            map.put("recommend_name", sendCode);
        }
        // Both tags were checked above to be non-null and non-empty, so card_front and card_back
        // are never blank.
        map.put("card_front", mIdFacePath.toString());
        map.put("card_back", mIdConPath.toString());

        mPresenter.onUpdateRegisterStepFrist(map);

    }

    /**
     * Toasts the server message, with null turned into empty, or a success notice, and tells the
     * listener in either case. The page closes only on success, so after a failure the user stays
     * on the form to fix it and resubmit.
     */
    @Override
    public void onUpdateState(boolean isSucceed, String msg) {
        if (!isSucceed) {
            showMsg(Strings.nullToEmpty(msg));
        } else {
            showMsg("提交成功，请等待审核!");
        }

        if (onCertificationListener != null) {
            onCertificationListener.OnCertificationCallBack(isSucceed);
        }
        if (isSucceed) {
            pop();//关闭当前页面
        }
    }


    @Override
    public void loadRegisterState(HomeRegisterStateModel bean) {
        if (bean != null) {
            // A null bean keeps the current mRunnerBean; updateView still runs and draws the
            // new-registration form if nothing was ever set.
            mRunnerBean = bean.getRunner();
        }
        updateView();
    }


}
