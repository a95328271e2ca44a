/*
 * Loads template rows from the local database by a numeric type code and delivers them to the
 * template page view. The queries run inside an Observable on the IO scheduler, and the result is
 * observed on the Android main thread. There the loading dialog shown at the start is hidden
 * before the list is passed on. Chart and courseware entities are subtypes of TemplateEntity, so
 * one wildcard list type carries every case.
 */
package com.fenvidor.excel.ui.mime.template;

import com.viterbi.common.base.BaseCommonPresenter;
import com.fenvidor.excel.common.App;
import com.fenvidor.excel.dao.DatabaseManager;
import com.fenvidor.excel.entitys.ChartTemplateEntity;
import com.fenvidor.excel.entitys.CoursewareTemplateEntity;
import com.fenvidor.excel.entitys.TemplateEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class TemplateMenuPresenterImpl extends BaseCommonPresenter<TemplatePageView> implements TemplatePagePresenter {
    public TemplateMenuPresenterImpl(TemplatePageView view) {
        super(view);
    }

    /**
     * 按模板类型异步加载模板列表
     */
    @Override
    public void loadTemplates(String type, int templateType) {
        view.showLoadingDialog();
        // Each subscription runs the database queries once. Codes 1, 2 and 3 select plain, chart
        // and courseware templates, and 4 merges all three.
        Observable.create(new ObservableOnSubscribe<List<? extends TemplateEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<? extends TemplateEntity>> emitter) throws Throwable {
                // Any code other than 1 to 4 emits nothing and never completes, so no view
                // callback runs for it and the loading dialog is not hidden.
                if (templateType == 1) {
                    emitter.onNext(DatabaseManager.getInstance(App.getApp()).getTemplateEntityDao().queryAll());
                } else if (templateType == 2) {
                    emitter.onNext(DatabaseManager.getInstance(App.getApp()).getChartTemplateEntityDao().queryAll());
                } else if (templateType == 3) {
                    emitter.onNext(DatabaseManager.getInstance(App.getApp()).getCoursewareTemplateEntityDao().queryAll());
                } else if (templateType == 4) {
                    // Chart and then courseware rows are appended to the templates, so the order
                    // is templates, charts, courseware.
                    List<TemplateEntity> tempList = DatabaseManager.getInstance(App.getApp()).getTemplateEntityDao().queryAll();
                    List<ChartTemplateEntity> cList = DatabaseManager.getInstance(App.getApp()).getChartTemplateEntityDao().queryAll();
                    List<CoursewareTemplateEntity> coList = DatabaseManager.getInstance(App.getApp()).getCoursewareTemplateEntityDao().queryAll();
                    // addAll changes the list returned by the template query in place, so that
                    // list must be mutable.
                    tempList.addAll(cList);
                    tempList.addAll(coList);
                    emitter.onNext(tempList);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<? extends TemplateEntity>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<? extends TemplateEntity> templates) {
                        // Runs on the main thread, so the view can update its widgets directly.
                        view.hideLoading();
                        view.getMenuSuccess(templates);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed query is only logged; the view receives no list.
                        view.hideLoading();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
