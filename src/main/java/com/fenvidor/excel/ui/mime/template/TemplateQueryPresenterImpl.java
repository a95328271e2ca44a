/*
 * Reads templates from the local database on the IO scheduler and reports to the query view on the
 * Android main thread. getTemplate looks up one row by type and id. It answers through
 * getTemplateSuccess on both the success and the error path, passing null when no row can be
 * delivered. getRecommendTemplates shows the loading dialog and gathers the rows for a type code.
 * It then cuts out a run of at most size items, and hides the dialog when it hands them on.
 */
package com.fenvidor.excel.ui.mime.template;

import com.viterbi.common.base.BaseCommonPresenter;
import com.fenvidor.excel.common.App;
import com.fenvidor.excel.dao.DatabaseManager;
import com.fenvidor.excel.entitys.ChartTemplateEntity;
import com.fenvidor.excel.entitys.TemplateEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TemplateQueryPresenterImpl extends BaseCommonPresenter<TemplateQueryView> implements TemplateQueryPresenter {
    public TemplateQueryPresenterImpl(TemplateQueryView view) {
        super(view);
    }

    @Override
    public void getTemplate(int templateType, int templateId) {
        //异步查询单个模板
        Observable.create(new ObservableOnSubscribe<TemplateEntity>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<TemplateEntity> emitter) throws Throwable {
                // Type 1 reads the template table and 2 the chart table; no other type has a
                // lookup here.
                if (templateType == 1) {
                    emitter.onNext(DatabaseManager.getInstance(App.getApp()).getTemplateEntityDao().query(templateId));
                } else if (templateType == 2) {
                    emitter.onNext(DatabaseManager.getInstance(App.getApp()).getChartTemplateEntityDao().query(templateId));
                } else {
                    // RxJava 3 does not allow null items. A null passed to onNext, here or from a
                    // query that finds no row, becomes a NullPointerException delivered to
                    // onError.
                    emitter.onNext(null);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TemplateEntity>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull TemplateEntity template) {
                        view.getTemplateSuccess(template);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors, including the null case above, reach the view as
                        // getTemplateSuccess(null), so the view must accept null.
                        view.getTemplateSuccess(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getRecommendTemplates(int templateType, int size) {
        // Hidden again only in the consumer below, once a list arrives.
        view.showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<? extends TemplateEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<? extends TemplateEntity>> emitter) throws Throwable {
                // Starts empty, so a type code other than 1, 2 or 3 emits an empty list.
                List<TemplateEntity> unlockList = new ArrayList<>();
                if (templateType == 1) {
                    List<TemplateEntity> templateEntityList = DatabaseManager.getInstance(App.getApp()).getTemplateEntityDao().queryAll();
                    unlockList.addAll(templateEntityList);
                } else if (templateType == 2) {
                    List<ChartTemplateEntity> chartEntityList = DatabaseManager.getInstance(App.getApp()).getChartTemplateEntityDao().queryAll();
                    unlockList.addAll(chartEntityList);
                } else if (templateType == 3) {
                    List<TemplateEntity> templateEntityList = DatabaseManager.getInstance(App.getApp()).getTemplateEntityDao().queryAll();
                    List<ChartTemplateEntity> chartEntityList = DatabaseManager.getInstance(App.getApp()).getChartTemplateEntityDao().queryAll();
                    // For type 3 the list becomes the template query's own list, with chart rows
                    // appended after the templates, so that list must be mutable.
                    unlockList = templateEntityList;
                    unlockList.addAll(chartEntityList);

                }
                // The result is a contiguous run of size items at a random offset, not a random
                // sample. Example: 10 items and size 4 give nextInt(7), so start is 0 to 6 and the
                // items start to start+3 are returned. A list of size items or fewer is returned
                // whole.
                if (unlockList.size() > size) {
                    Random random = new Random();
                    int start = random.nextInt(unlockList.size() - size + 1);
                    // subList returns a view backed by unlockList rather than a copy; with size 0
                    // it is an empty list.
                    emitter.onNext(unlockList.subList(start, start + size));
                } else {
                    emitter.onNext(unlockList);
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<? extends TemplateEntity>>() {
                    @Override
                    public void accept(List<? extends TemplateEntity> templateEntityList) throws Throwable {
                        // Runs on the main thread; this success path is the only place the loading
                        // dialog is hidden.
                        view.hideLoading();
                        view.getRecommendTemplateSuccess(templateEntityList);
                    }
                });
    }
}
