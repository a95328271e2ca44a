/*
 * Requests a fresh copy of a file from the network service and tags it with a type derived from
 * its download URL. It stores the file in the local file database and then calls an overridable
 * hook. The service and DAO are looked up once in the constructor and shared by every call on the
 * helper. Network work and the database insert run on the IO scheduler, while the response and the
 * hook run on the Android main thread. Errors are dropped without any callback.
 */
package com.fenvidor.excel.ui.mime.template;

import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.fendanex.network.dao.WpsFileModelDatabase;
import com.fendanex.network.dao.WpsFileModelDao;
import com.fendanex.network.data.WpsNetService;
import com.fendanex.network.data.entity.ResultBase;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fendanex.network.data.net.WpsNetClient;
import com.fenvidor.excel.common.App;
import com.fenvidor.excel.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class WpsFileSyncHelper {
    private WpsNetService wpsService;
    private WpsFileModelDao wpsFileDao;
    public WpsFileSyncHelper(){
        // Both are obtained once here and reused by every fetch and save on this helper.
        wpsService = WpsNetClient.getInstance().getWpsService();
        wpsFileDao = WpsFileModelDatabase.getInstance(App.getApp()).wpsFileModelDao();
    }

    /**
     * 保存文件到数据库
     */
    private void saveToDatabase(WpsFileModel model){
        // The item 1 only triggers the insert on an IO thread. All results and errors are ignored,
        // so the caller never learns whether the row was written.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                wpsFileDao.insert(model);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Integer integer) {

            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 根据模板信息获取新文件，并存库
     */
    public void fetchNewFile(WpsFileModel oldModel){
        // Returns without a request when there is no model or no user info, so the hook is not
        // called in those cases.
        if(oldModel == null)return;
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if(userInfoEntity == null)return;
        // The user's token and the old file id, as a decimal string, identify the file to fetch.
        wpsService.getNewFile(userInfoEntity.getToken(), String.valueOf(oldModel.getFileId())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBase<WpsFileModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResultBase<WpsFileModel> result) {
                        // Only a status of exactly 10000 is used; any other response is discarded.
                        if(result.getStatus() == 10000){
                            WpsFileModel model = result.getData();
                            // The type is set before saving, so the stored row carries it.
                            model.setFileType(VTBStringUtils.getModelType(model.getDownloadUrl()));
                            saveToDatabase(model);
                            // saveToDatabase only schedules the insert, so this hook can run
                            // before the row is in the database; onFileFetched does nothing unless
                            // a subclass overrides it.
                            onFileFetched(model);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 当文件获取后调用
     */
    public void onFileFetched(WpsFileModel model){

    }

}
