/*
 * First step of phone registration or code login. It collects a phone number and, once the number
 * passes a length check, replaces itself with CaptchaWaitFragment for that number. The isCodeLogin
 * argument changes only the title and whether the agreement row shows; the next step is the same
 * in both modes. Create it through getInstance, because onCreateView reads the arguments without a
 * null check.
 */
package com.normero.pt.module.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.normero.pt.R;
import com.normero.pt.module.h5.H5Activity;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

public class RegisterStartFragment extends SwipeBackFragment {

    private final static String TAG = "RegisterStartFragment";

    public static String KEY_PHONE_NUM = "_key_phoneNum";
    public static String KEY_VERIFI_CODE = "_key_verifiCode";
    public static String KEY_IS_CODE_LOGIN = "_key_isCodeLogin";
    public static String KEY_HAS_NEW = "key_has_new";


    private EditText mPhoneET;
    private View mNextBtn;
    private View fragmentRootView;
    private TextView mProtocolsTV;

    /**
     * phoneNum may be null, and setText(null) then leaves the field empty.
     */
    public static RegisterStartFragment getInstance(boolean isCodeLogin, String phoneNum) {
        Bundle b = new Bundle();
        b.putBoolean(KEY_IS_CODE_LOGIN, isCodeLogin);
        b.putString(KEY_PHONE_NUM, phoneNum);
        RegisterStartFragment fragment = new RegisterStartFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentRootView = inflater.inflate(R.layout.login_register_start_fragment, container, false);

        mPhoneET = fragmentRootView.findViewById(R.id.send_sms_mobile_id);
        TextView mPhoneTitleTV = fragmentRootView.findViewById(R.id.send_sms_title_id);

        mNextBtn = fragmentRootView.findViewById(R.id.sms_login_next_id);

        Bundle b = getArguments();
        String phoneNum;
        boolean isCodeLogin = b.getBoolean(KEY_IS_CODE_LOGIN, false);

        // Registration shows the agreement link; code login hides the whole protocol layout
        // instead.
        if(!isCodeLogin) {
            mPhoneTitleTV.setText("请使用手机号码注册");
            fragmentRootView.findViewById(R.id.sms_login_protocols_id).setVisibility(View.VISIBLE);
        } else {
            mPhoneTitleTV.setText("使用验证码登录");
            fragmentRootView.findViewById(R.id.m_protocol_layout).setVisibility(View.GONE);
        }

        phoneNum = b.getString(KEY_PHONE_NUM);

        mPhoneET.setText(phoneNum);

        mNextBtn.setOnClickListener((v)->{
            String phoneNumStr = mPhoneET.getText().toString();
            if(!TextUtils.isEmpty(phoneNumStr)) {
                // Spaces are stripped before checking, so "138 0000 0000" becomes "13800000000",
                // 11 characters, and passes. The check is on length alone.
                phoneNumStr = phoneNumStr.replaceAll(" ","");
            }
            if(TextUtils.isEmpty(phoneNumStr)) {
                showMsg("请输入手机号码");
            } else if(!TextUtils.isEmpty(phoneNumStr) && phoneNumStr.length() != 11) {
                showMsg("请输入正确的11位手机号码");
            } else {
                // startWithPop removes this fragment from the stack, so going back from the
                // captcha screen skips it.
                startWithPop(CaptchaWaitFragment.getInstance(phoneNumStr));
            }
        });

        fragmentRootView.findViewById(R.id.title_left_arrow).setOnClickListener((v)->{
            pop();
        });

        mProtocolsTV = fragmentRootView.findViewById(R.id.sms_login_protocols_id);
        mProtocolsTV.setOnClickListener((v)->{
            H5Activity.launch(_mActivity,"服务协议",getString(R.string.me_protocol_url_str));
        });

        // attachToSwipeBack lets a swipe gesture close the screen as well as the back arrow.
        return attachToSwipeBack(fragmentRootView);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void showMsg(String msg) {
        // Non-empty messages containing "400" are dropped without a toast; an empty message still
        // reaches Toast.
        if(!TextUtils.isEmpty(msg) && msg.contains("400")) {
            return;
        }
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }
}
