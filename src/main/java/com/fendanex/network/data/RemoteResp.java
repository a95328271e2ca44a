/*
 * Fetches the current user's file list from the remote service and reports it through a
 * ResultCallback. The token comes from the config stored in WpsNetClient, the request runs on an
 * IO thread, and every callback is delivered on the Android main thread, so listeners may update
 * UI directly. WpsNetClient.init must have run first, because both the config and the service come
 * from it.
 */
package com.fendanex.network.data;

import android.util.Log;

import com.viterbi.common.utils.ToastUtils;
import com.fendanex.network.callback.ResultCallback;
import com.fendanex.network.config.NetworkConfig;
import com.fendanex.network.data.entity.ResultBase;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fendanex.network.data.net.WpsNetClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class RemoteResp {
    public static void getPersonFile(ResultCallback<List<WpsFileModel>> loadDataListener) {
        NetworkConfig appConfig = WpsNetClient.getAppConfig();
        // onStart runs synchronously on the caller's thread before the request is sent; onSuccess
        // or onError follows later on the main thread.
        loadDataListener.onStart();
        WpsNetClient.getInstance().getWpsService()
                .getUserFileList(appConfig.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBase<List<WpsFileModel>>>(){
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResultBase<List<WpsFileModel>> listResultBase) {
                        Log.i("getPersonFile","getPersonFile:"+ listResultBase);
                        // Only status 10000 counts as success. Any other status shows the server
                        // message as a toast and hands it to onError.
                        if (listResultBase.getStatus() == 10000) {
                            loadDataListener.onSuccess(listResultBase.getData());
                        } else {
                            ToastUtils.showShort(listResultBase.getMsg());
                            loadDataListener.onError(listResultBase.getMsg());
                        }
                    }
                    // Timeouts, network failures and non-2xx HTTP responses arrive here instead of
                    // in onNext, so they show no toast; only the exception message, which may be
                    // null, is passed on.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadDataListener.onError(e.getMessage());
                        Log.e("getPersonFile","getPersonFile:"+ e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
