/*
 * Fetches a remote JSON list of template files named by a key and hands the parsed models to the
 * view. The loading dialog is shown first. The request and its callback are run through the base
 * presenter's newMyConsumer helper and its mApiWrapper.
 */
package com.fenvidor.excel.ui.mime.template;

import com.google.gson.reflect.TypeToken;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.fenvidor.excel.entitys.TemplateFileModel;

import java.lang.reflect.Type;
import java.util.List;

public class TemplateFilePresenterImpl extends BaseCommonPresenter<TemplateFileView> implements TemplateFilePresenter {
    public TemplateFilePresenterImpl(TemplateFileView view) {
        super(view);
    }


    @Override
    public void loadTemplateFile(String key) {
        view.showLoadingDialog();
        // The key becomes the last path segment before the suffix; key "a1" makes the request path
        // end in "/a1.json".
        String end = "/" + key;
        String url = "https://template-assets.example/moban" + end + ".json";
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack<Object>(){
            @Override
            public void onError(APIException apiException) {
                super.onError(apiException);
            }

            @Override
            public void onNext(Object o) {
                // The response arrives untyped, so it is written back to JSON with mGson and
                // parsed again; the TypeToken keeps the List<TemplateFileModel> element type that
                // erasure would otherwise lose.
                Type type = new TypeToken<List<TemplateFileModel>>() {
                }.getType();
                List<TemplateFileModel> templateFileModels = mGson.fromJson(mGson.toJson(o), type);
                view.getMenuSuccess(templateFileModels);
            }
        });
    }
}
