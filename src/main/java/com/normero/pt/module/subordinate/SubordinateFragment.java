/*
 * Runs the invite screen: the back button pops the fragment, and the add button loads the current
 * user and opens a WeChat share of an invite page that carries that user's id and name. showQR
 * encodes the same invite address as a QR bitmap and shows it in a dialog with an advert image,
 * and shareWX offers WeChat, Moments or cancel. Every Rx subscription goes into one RxManage,
 * which onDestroy clears. The first advert fetched is cached in mAdInfoBean for later dialogs.
 */
package com.normero.pt.module.subordinate;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.normero.lib.thirdutils.device.ScreenUtil;
import com.normero.pt.module.utils.ProcessUtil;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.rx.RxManage;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.R;
import com.normero.pt.databinding.SubordinateFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.model.AdInfoBean;
import com.normero.pt.module.model.UserInfo;
import com.normero.pt.module.utils.glide.GlideProxy;
import com.normero.pt.module.widget.dialog.CustomAlertDialogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

@ActivityFragmentInject(
        contentViewId = R.layout.subordinate_fragment
)
public final class SubordinateFragment extends BasePTFragment<SubordinatePresenter, SubordinateModule> implements SubordinateContract.View {

    private SubordinateFragmentBinding mViewBinding;
    private LayoutInflater mInflater;
    /**
     * Advert cached after the first successful load; once it is set, getAdInfoBeanObservable
     * reuses it instead of calling the server.
     */
    private AdInfoBean mAdInfoBean;
    /**
     * Collects every subscription this fragment makes so onDestroy can clear them together; it is
     * created when the fragment is constructed.
     */
    private RxManage mRxManage = new RxManage();

    public static SubordinateFragment getInstance(){
        return new SubordinateFragment();
    }

    @Override
    protected void initView(ViewDataBinding mViewBinding) {
        // Kept for showDialog, which inflates the QR dialog layout with it.
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mViewBinding = (SubordinateFragmentBinding) mViewBinding;
        this.mViewBinding.actionbarBack.setOnClickListener(v -> {
            pop();
        });
        this.mViewBinding.actionbarTitle.setText("");
        this.mViewBinding.mAddBtn.setOnClickListener(v -> {
            // While ProcessUtil reports processing, the tap is ignored and no user request is
            // sent.
            if(ProcessUtil.isProcessing()){
                return;
            }
            // Progress appears on subscribe and is hidden on both success and error, so a failed
            // lookup does not leave it showing; only a success reaches shareMedia.
            mRxManage.add(
                    mModel.getUserInfo()
                            .doOnSubscribe(disposable -> {
                                showWaitProgress();
                            })
                    .subscribe(info -> {
                        hideWaitProgress();
                        // The add button goes straight to a WeChat chat share rather than through
                        // the shareWX chooser.
                        shareMedia(SHARE_MEDIA.WEIXIN,info);
                    }, e -> {
                        hideWaitProgress();
                        e.printStackTrace();
                    })
            );
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext,this,mModel);
    }

    @Override
    public void onDestroy() {
        if(mRxManage != null){
            mRxManage.clear();
        }
        super.onDestroy();
    }

    public void showMsg(String msg){
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    private void showQR(UserInfo mUserInfo){
        // Without a user there is nothing to encode, so the method returns before any progress is
        // shown.
        if(mUserInfo == null || mRxManage == null){
            return;
        }
        // The address puts user_id and user_name into the invitor and name query values, with
        // storeId fixed at 1; user_id 42 and name li give the query invitor=42&name=li&storeId=1.
        mRxManage.add(Observable.just("http://invite.example/register.html?invitor=" + mUserInfo.user_id +"&name="+ mUserInfo.user_name+"&storeId=1")
                .map(s -> {
                    Bitmap mLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                    // The logo resource is passed to CodeUtils.createImage as its logo argument,
                    // and the same dip2px(250) value for width and height makes the code square.
                    return CodeUtils.createImage(s,ScreenUtil.dip2px(250),ScreenUtil.dip2px(250),mLogo);
                })
                .compose(RxSchedulers.<Bitmap>io_main())
                .doOnSubscribe(disposable -> showWaitProgress())
                .subscribe(bitmap -> {
                    hideWaitProgress();
                    // A null bitmap from the generator gets the same retry message as a thrown
                    // error.
                    if(bitmap != null){
                        //显示二维码
                        showDialog(bitmap);
                    } else {
                        showMsg("二维码生成失败，请稍后重试!!!");
                    }
        }, throwable -> {
            hideWaitProgress();
            throwable.printStackTrace();
            showMsg("二维码生成失败，请稍后重试!!!");
        }));
    }

    private void showDialog(Bitmap bitmap) {
        // A null or recycled bitmap cannot be drawn, so no dialog is built.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        Dialog dialog = new Dialog(mContext, R.style.NobackDialog);
        View mView = mInflater.inflate(R.layout.home_share_dialog, null);
        ImageView mContentIV = mView.findViewById(R.id.mContentIV);
        mContentIV.setImageBitmap(bitmap);
        ImageView mADIV = mView.findViewById(R.id.mADIV);
        // The dialog is shown before the advert arrives, and the consumer fills mADIV later. If
        // the advert list is empty or the image is blank, mADIV is left without an image.
        loadADInfo(adInfoBean -> {
            //加载广告
            if (adInfoBean != null && !TextUtils.isEmpty(adInfoBean.getImage())) {
                GlideProxy.getInstance().loadNetImage(mADIV.getContext(), adInfoBean.getImage(),R.drawable.img_null,R.drawable.img_null, mADIV);
            }
        });
        // The dialog closes through this button or, because it is cancelable, through the back
        // key.
        mView.findViewById(R.id.mCloseBtn).setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(mView);
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void loadADInfo(final Consumer<AdInfoBean> consumer) {
        // Progress shows while the advert loads. On success the advert is cached in mAdInfoBean
        // before the consumer runs; on failure only the progress is hidden and the consumer is not
        // called.
        mRxManage.add(getAdInfoBeanObservable().doOnSubscribe(disposable -> showWaitProgress()).subscribe(adInfoBean -> {
            hideWaitProgress();
            mAdInfoBean = adInfoBean;
            if (consumer != null) {
                consumer.accept(adInfoBean);
            }
        }, throwable -> {
            hideWaitProgress();
        }));
    }

    private Observable<AdInfoBean> getAdInfoBeanObservable() {
        // A cached advert is emitted at once, skipping the network.
        if (mAdInfoBean != null) {
            return Observable.just(mAdInfoBean);
        }
        return mModel.getHomeAdvert().flatMap(adInfoBeans -> {
            // A null or empty list becomes an error, so loadADInfo takes its failure path;
            // otherwise only the first advert is used, so three adverts yield the one at index 0.
            if (adInfoBeans == null || adInfoBeans.isEmpty()) {
                return Observable.error(new Exception("广告数据获取错误"));
            } else {
                return Observable.just(adInfoBeans.get(0));
            }
        });
    }

    public void shareWX(final UserInfo mUserInfo){
        // The chooser layout is inflated without a parent and then wrapped in a dialog by
        // CustomAlertDialogUtils.
        final View mView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_common, null, false);
        //自定义对话框
        final Dialog dialog = CustomAlertDialogUtils.createCustomDialog(getActivity(), "", mView,new DialogInterface.OnDismissListener(){
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }, true);
        // 微信
        mView.findViewById(R.id.wechat_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each platform button starts the share and then cancels the chooser; the share
                // result arrives later through umShareListener.
                shareMedia(SHARE_MEDIA.WEIXIN,mUserInfo);
                dialog.cancel();
            }
        });

        // 朋友圈
        mView.findViewById(R.id.friend_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareMedia(SHARE_MEDIA.WEIXIN_CIRCLE,mUserInfo);
                dialog.cancel();
            }
        });

        // 取消
        mView.findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    public void shareMedia(SHARE_MEDIA platform, UserInfo mUserInfo){
        // mUserInfo must be non-null because user_name and user_id are read directly; the text,
        // title and target link all come from this user.
        String shareContent = "您的朋友" + mUserInfo.user_name +"邀请您成功骑手，请通过连接下载并登录";
        String shareTitle = "邀请注册";

        // This is the same invite address that showQR encodes, so the QR code and the shared link
        // lead to one page.
        String shareUrl = "http://invite.example/register.html?invitor=" + mUserInfo.user_id +"&name="+ mUserInfo.user_name+"&storeId=1";

        //构造分享对象
        UMImage mImg = new UMImage(getActivity(), R.drawable.logo);

        // The logo image, text, target link and title are attached to one ShareAction for the
        // chosen platform, and umShareListener reports the outcome.
        ShareAction shareAction = new ShareAction(getActivity()).setPlatform(platform)
                .setCallback(umShareListener).withMedia(mImg).withText(shareContent).withTargetUrl(shareUrl).withTitle(shareTitle);
        shareAction.share();
    }

    /**
     * Turns each share outcome into a short toast for success, failure or cancel. These callbacks
     * rely on the activity forwarding onActivityResult to UMShareAPI.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            showMsg("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showMsg("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showMsg("取消分享");
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        closeKeyboard();
    }
}
