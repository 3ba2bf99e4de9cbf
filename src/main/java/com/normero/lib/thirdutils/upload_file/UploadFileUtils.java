/*
 * Uploads local files with the Qiniu UploadManager and writes the resulting public URL back into
 * each UploadFileModel. OnUploadFile compresses the file first and stores it under a random key,
 * while OnUploadEveryFile sends the original file under its own file name. Both report start,
 * progress, completion or error through OnUploadFileListener, and both block the calling thread
 * until the completion callback runs or 200 seconds pass. The two Observable builders wrap one
 * such call per model in a Single subscribed on the io scheduler and pass the list to
 * RxUtils.RxMutilThreadMerge.
 */
package com.normero.lib.thirdutils.upload_file;

import android.content.Context;
import android.text.TextUtils;

import com.normero.lib.thirdutils.utils.Compressor;
import com.normero.mvp.lib.utils.RxUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class UploadFileUtils {

    private static final String TAG = "ImageUploadUtil.java";
    /**
     * Base used for the result URL when the token carries no domin; the key is appended directly,
     * so this value must end with a slash.
     */
    private static final String DOMAIN = "http://7xwiqh.com1.z0.glb.clouddn.com/";

    /**
     * The system property pt.upload.url (e.g. "http://127.0.0.1:PORT/") sends uploads to that host
     * instead of Qiniu's own upload hosts.
     */
    private static UploadManager newUploadManager() {
        String url = System.getProperty("pt.upload.url");
        if (url == null) {
            return new UploadManager();
        }
        return new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{URI.create(url).getRawAuthority()})).build());
    }

    /**
     * 上传图片
     *
     * @param tokenModel             图片token
     * @param model                  本地化图片路径
     */
    public static void OnUploadFile(final Context context,final TokenModel tokenModel, final UploadFileModel model, final OnUploadFileListener onUploadListener) {
        // start is sent before any check, so a listener sees start even for calls that fail the
        // checks below and end in error at once.
        if (onUploadListener != null) {
            onUploadListener.start(model);
        }

        // tokenModel itself must be non-null, because only an empty or null token is reported. The
        // checks run token, then model, then path, so a null model with an empty token reports the
        // token error.
        if(TextUtils.isEmpty(tokenModel.token)){
            if (onUploadListener != null) {
                onUploadListener.error(model,"OnUploadFile --> uptoken == null");
            }
            return;
        }

        // On this path error receives the null model.
        if(model == null){
            if (onUploadListener != null) {
                onUploadListener.error(model,"OnUploadFile --> UploadFileModel == null");
            }
            return;
        }

        if(TextUtils.isEmpty(model.localPath)){
            if (onUploadListener != null) {
                onUploadListener.error(model,"OnUploadFile --> localPath == null");
            }
            return;
        }

        File oldFile = new File(model.localPath);
        // When the compressor returns a file, its output is what gets uploaded; a null result
        // falls back to sending the original file.
        File uploadFile = Compressor.getDefault(context).compressToFile(oldFile);
        if (uploadFile == null) {
            uploadFile = oldFile;
        }

        // The latch turns the asynchronous put into a blocking call: the completion handler counts
        // it down once, and the await below waits on it.
        final CountDownLatch signal = new CountDownLatch(1);


        UploadManager uploadManager = newUploadManager();
        // A random UUID plus a fixed suffix gives every upload a fresh key, so uploading the same
        // path twice stores two objects, and the file name plays no part in the URL.
        String key = UUID.randomUUID().toString() + "_geolo_";

        Map<String, String> params = new HashMap<>();
        params.put("x:foo", "fooval");

        // Arguments are the custom params, no MIME type, CRC checking on, the progress handler,
        // and no cancellation signal.
        UploadOptions uploadOptions = new UploadOptions(params, null, true, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                if (onUploadListener != null) {
                    // The SDK's percent is forwarded unchanged for this model; the key argument is
                    // ignored.
                    onUploadListener.progress(model, percent);
                }
            }
        }, null);
        uploadManager.put(
                uploadFile,
                key, tokenModel.token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            if (TextUtils.isEmpty(tokenModel.domin)) {
                                model.urlPath = DOMAIN + key;
                            } else {
                                model.urlPath = "http://" + tokenModel.domin + File.separator + key;
                            }
                            if (onUploadListener != null) {
                                onUploadListener.complete(model);
                            }
                        } else {
                            if (onUploadListener != null) {
                                onUploadListener.error(model, "uploadManager -- complete , error info:" + info);
                            }
                        }
                        // The latch is counted down on both outcomes, so the waiting thread is
                        // released either way.
                        signal.countDown();
                    }
                }, uploadOptions
        );
        try {
            // If no completion arrives within 200 seconds, the method returns anyway without
            // having sent complete or error. An interrupt also ends the wait, and its stack trace
            // is printed.
            signal.await(200, TimeUnit.SECONDS);   //阻塞直到上传结束或超时
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    /**
     * Callbacks for one upload. start comes first. error follows at once on a failed check;
     * otherwise progress may arrive any number of times before complete or error.
     */
    public interface OnUploadFileListener {
        void start(UploadFileModel model);

        void progress(UploadFileModel model, double progress);

        void complete(UploadFileModel model);

        void error(UploadFileModel model, String error);
    }

    /**
     * 获取图片上传的方法
     * @param context
     * @param tokenModel
     * @param modelList
     * @return
     */
    public static Observable<UploadFileModel> getUploadFileObservable(final Context context,final TokenModel tokenModel, final ArrayList<UploadFileModel> modelList) {
        return RxUtils.RxMutilThreadMerge(getSubFuncList(context,tokenModel, modelList));
    }
    /**
     * Each Single starts its upload only when subscribed and runs OnUploadFile on an io thread, so
     * the blocking wait holds that io thread rather than the subscriber's.
     */
    private static ArrayList<Single<UploadFileModel>> getSubFuncList(final Context context, final TokenModel tokenModel, final ArrayList<UploadFileModel> modelList) {
        ArrayList<Single<UploadFileModel>> list = new ArrayList<>();
        // modelList must be non-null. Each model object is captured as is, so the URL written on
        // success lands in the caller's own objects.
        for (final UploadFileModel waitUploadFileModel : modelList) {
            list.add(Single.create(new SingleOnSubscribe<UploadFileModel>() {
                @Override
                public void subscribe(SingleEmitter<UploadFileModel> singleSubscriber) throws Exception {
                    OnUploadFile(context,tokenModel, waitUploadFileModel, new OnUploadFileListener() {
                        @Override
                        public void start(UploadFileModel model) {

                        }

                        @Override
                        public void progress(UploadFileModel model, double progress) {

                        }

                        @Override
                        public void complete(UploadFileModel model) {
                            if(singleSubscriber != null){
                                singleSubscriber.onSuccess(model);
                            }
                        }

                        @Override
                        public void error(UploadFileModel model, String error) {
                            // Failures are also emitted through onSuccess with the model, and the
                            // message is dropped. Only the success path writes urlPath; the
                            // failure path leaves it as it was.
                            if(singleSubscriber != null){
                                singleSubscriber.onSuccess(model);
                            }
                        }
                    });
                }
            }).map(new Function<UploadFileModel, UploadFileModel>() {
                @Override
                public UploadFileModel apply(UploadFileModel model) {
                    return model;
                }
            }).subscribeOn(Schedulers.io()));
        }
        return list;
    }


    /**
     * 上传图片
     *
     * @param tokenModel               图片uptoken
     * @param model
     * @param onUploadListener         上传图片的监听器
     */
    public static void OnUploadEveryFile(final TokenModel tokenModel,
                                         final UploadFileModel model, final OnUploadFileListener onUploadListener) {
        // The checks and callback order match OnUploadFile. The difference is that the file is
        // sent uncompressed and under its own name, and no Context is needed.
        if (onUploadListener != null) {
            onUploadListener.start(model);
        }

        if(TextUtils.isEmpty(tokenModel.token)){
            if (onUploadListener != null) {
                onUploadListener.error(model,"OnUploadFile --> uptoken == null");
            }
            return;
        }

        if(model == null){
            if (onUploadListener != null) {
                onUploadListener.error(model,"OnUploadFile --> UploadFileModel == null");
            }
            return;
        }

        if(TextUtils.isEmpty(model.localPath)){
            if (onUploadListener != null) {
                onUploadListener.error(model,"OnUploadFile --> localPath == null");
            }
            return;
        }

        File oldFile = new File(model.localPath);
        final CountDownLatch signal = new CountDownLatch(1);

        UploadManager uploadManager = newUploadManager();
        // The key is the text after the last '/'. For example, "/sdcard/pics/a.jpg" gives "a.jpg",
        // while a path with no '/' keeps the initial empty key. Two files with the same name
        // therefore map to the same key.
        int index = model.localPath.lastIndexOf("/");
        String key = "";
        if (index != -1) {
            key = model.localPath.substring(index + 1);
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("x:foo", "fooval");


        UploadOptions uploadOptions = new UploadOptions(params, null, true, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                if (onUploadListener != null) {
                    onUploadListener.progress(model, percent);
                }
            }
        }, null);
        uploadManager.put(
                oldFile,
                key, tokenModel.token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            if (TextUtils.isEmpty(tokenModel.domin)) {
                                // The URL is built as in OnUploadFile, here from the name-based
                                // key.
                                model.urlPath = DOMAIN + key;
                            } else {
                                model.urlPath = "http://" + tokenModel.domin + File.separator + key;
                            }
                            if (onUploadListener != null) {
                                onUploadListener.complete(model);
                            }
                        } else {
                            if (onUploadListener != null) {
                                onUploadListener.error(model, "uploadManager -- complete , error info:" + info);
                            }
                        }
                        signal.countDown();
                    }
                }, uploadOptions
        );
        try {
            // As in OnUploadFile, a timeout returns without any final callback.
            signal.await(200, TimeUnit.SECONDS);   //阻塞直到上传结束或超时
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取图片上传的方法
     * @param tokenModel
     * @param modelList
     * @return
     */
    public static Observable getUploadEveryFileObservable(final TokenModel tokenModel, final ArrayList<UploadFileModel> modelList) {
        // Works like getUploadFileObservable, but each source calls OnUploadEveryFile, and the
        // return type is the raw Observable.
        return RxUtils.RxMutilThreadMerge(getSubEveryFuncList(tokenModel, modelList));
    }
    /**
     * Builds one io-scheduled Single per model. As in getSubFuncList, failures are emitted as
     * successes carrying the model without a new urlPath.
     */
    private static ArrayList<Single<UploadFileModel>> getSubEveryFuncList(final TokenModel tokenModel, final ArrayList<UploadFileModel> modelList) {
        ArrayList<Single<UploadFileModel>> list = new ArrayList<>();
        for (final UploadFileModel waitUploadFileModel : modelList) {
            list.add(Single.create(new SingleOnSubscribe<UploadFileModel>() {
                @Override
                public void subscribe(SingleEmitter<UploadFileModel> singleSubscriber) throws Exception {
                    OnUploadEveryFile(tokenModel, waitUploadFileModel, new OnUploadFileListener() {
                        @Override
                        public void start(UploadFileModel model) {

                        }

                        @Override
                        public void progress(UploadFileModel model, double progress) {

                        }

                        @Override
                        public void complete(UploadFileModel model) {
                            if(singleSubscriber != null){
                                singleSubscriber.onSuccess(model);
                            }
                        }

                        @Override
                        public void error(UploadFileModel model, String error) {
                            if(singleSubscriber != null){
                                singleSubscriber.onSuccess(model);
                            }
                        }
                    });
                }
            }).map(new Function<UploadFileModel, UploadFileModel>() {
                @Override
                public UploadFileModel apply(UploadFileModel model) {
                    return model;
                }
            }).subscribeOn(Schedulers.io()));
        }
        return list;
    }

}
