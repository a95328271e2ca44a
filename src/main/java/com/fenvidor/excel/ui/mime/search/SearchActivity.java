/*
 * Searches the user's files held by the file service. initView gets the network service, the local
 * file DAO and a FileFragment placed in fl_content. search fetches the whole file list for the
 * user's token and filters it by name on the main thread. It gives the matches, each with its type
 * set, to the fragment. When a file comes back edited through onActivityResult, updateModelInfo
 * fetches it again and saves it in the local database.
 */
package com.fenvidor.excel.ui.mime.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.fendanex.network.dao.WpsFileModelDao;
import com.fendanex.network.dao.WpsFileModelDatabase;
import com.fendanex.network.data.WpsNetService;
import com.fendanex.network.data.entity.ResultBase;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fendanex.network.data.net.WpsNetClient;
import com.fendanex.network.ui.EditActivity;
import com.fenvidor.excel.databinding.ActivitySearchBinding;
import com.fenvidor.excel.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the signed-in user's files on the file service by name; the matches show in a
 * FileFragment, which says so when none match. Without a user it opens the sign-in screen.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {
    /**
     * Result list under the search field; set in initView and filled again by each search.
     */
    private FileFragment fragment;
    /**
     * This service and the DAO below come from singletons in initView; search and updateModelInfo
     * use both, so neither can run before initView.
     */
    private WpsNetService wpsService;
    private WpsFileModelDao wpsFileModelDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
        wpsService = WpsNetClient.getInstance().getWpsService();
        wpsFileModelDao = WpsFileModelDatabase.getInstance(mContext).wpsFileModelDao();
        fragment = FileFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_search) {
            search();
        }
    }

    private void search() {
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        // Without a signed-in user there is no token, so the sign-in screen opens and nothing is
        // fetched; the user has to search again after signing in.
        if (userInfoEntity == null) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        String keyword = binding.etSearch.getText().toString().trim();
        // Both the result callback and the error callback hide this dialog, so it closes on either
        // path.
        showLoadingDialog();
        // The service sends every file the user has; matching by name happens here, not on the
        // server.
        wpsService.getUserFileList(userInfoEntity.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoadingDialog();
                    // Only status 10000 goes on to filtering; any other status shows the service's
                    // message and leaves the fragment's earlier list as it was.
                    if (result.getStatus() != 10000) {
                        ToastUtils.showShort(result.getMsg());
                        return;
                    }
                    List<WpsFileModel> found = new ArrayList<>();
                    for (WpsFileModel model : result.getData()) {
                        // Case-sensitive substring match. The type comes from the ending of the
                        // download address, e.g. ".../a.xlsx" gives "s".
                        if (model.getName() != null && model.getName().contains(keyword)) {
                            model.setFileType(VTBStringUtils.getModelType(model.getDownloadUrl()));
                            found.add(model);
                        }
                    }
                    fragment.setData(found);
                }, e -> {
                    hideLoadingDialog();
                    ToastUtils.showShort(e.getMessage());
                });
    }

    /**
     * A file edited from the results comes back here: code 0 with its model updates it, any other
     * code signs the user out, as the other screens' editor results do.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the edit request that carries data is handled; a cancelled
        // editor or any other request is ignored.
        if (requestCode != EditActivity.REQUEST_EDIT || resultCode != RESULT_OK || data == null) {
            return;
        }
        // A missing code reads as -1, which clears the stored user like any code other than 0.
        if (data.getIntExtra("code", -1) == 0) {
            updateModelInfo((WpsFileModel) data.getSerializableExtra("wpsFileModel"));
        } else {
            UserInfoUtils.getInstance().setUserInfoEntity(null);
        }
    }

    /**
     * Fetches the service's copy of a file that was just edited and stores it, with its type taken
     * from its address; without a model or a user it does nothing.
     */
    public void updateModelInfo(WpsFileModel model) {
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        // Either null stops here: without a model there is no file id, and without a user there is
        // no token to fetch with.
        if (model == null || userInfoEntity == null) {
            return;
        }
        // The file id goes out as a string. Results with a status other than 10000 are filtered
        // out, so nothing is stored for them. With no observeOn, the database insert runs on the
        // io thread.
        wpsService.getNewFile(userInfoEntity.getToken(), String.valueOf(model.getFileId()))
                .subscribeOn(Schedulers.io())
                .filter(result -> result.getStatus() == 10000)
                .map(ResultBase::getData)
                .doOnNext(wpsFileModel -> {
                    wpsFileModel.setFileType(VTBStringUtils.getModelType(wpsFileModel.getDownloadUrl()));
                    wpsFileModelDao.insert(wpsFileModel);
                })
                .subscribe(wpsFileModel -> {
                }, e -> {
                });
    }
}
