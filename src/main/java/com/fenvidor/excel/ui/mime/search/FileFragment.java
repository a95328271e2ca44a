/*
 * Shows a list of remote documents sorted newest first and lets the user open, delete or share
 * each one. initView has to run before any other method, because it creates the list, network
 * service, DAO and adapter that the rest use. Tapping an item opens it in the editor, or opens the
 * login screen when no user is stored. The "more" button records the item in selectFileModel and
 * opens a popup menu. Delete calls the service, then removes the stored rows and the list entry.
 * Share uses the local copy if it exists, or downloads the file first.
 */
package com.fenvidor.excel.ui.mime.search;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.VtbShareUtils;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.fendanex.network.transfer.DownloadCallback;
import com.fendanex.network.transfer.OssManager;
import com.fendanex.network.dao.WpsFileModelDatabase;
import com.fendanex.network.dao.WpsFileModelDao;
import com.fendanex.network.data.WpsNetService;
import com.fendanex.network.data.entity.ResultBase;
import com.fendanex.network.data.entity.WpsFileModel;
import com.fendanex.network.data.net.WpsNetClient;
import com.fendanex.network.ui.EditActivity;
import com.fenvidor.excel.databinding.FraSearchFileBinding;
import com.fenvidor.excel.ui.adapter.FileItemAdapter;
import com.fenvidor.excel.utils.FileManager;
import com.fenvidor.excel.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileFragment extends BaseFragment<FraSearchFileBinding, BasePresenter> {

    /**
     * Set by onMoreClick and read by the popup menu handlers. It is never cleared, so it keeps
     * pointing at the last item whose menu was opened.
     */
    private WpsFileModel selectFileModel;
    private FileItemAdapter fileAdapter;
    /**
     * After setData this is the same list object the adapter holds, so adding or removing here
     * also changes the adapter's data before it is refreshed.
     */
    private List<WpsFileModel> fileList;
    private LinearLayoutManager linearLayoutManager;
    private WpsNetService wpsService;
    private WpsFileModelDao wpsFileModelDao;


    /**
     * Both branches end in setData, which re-sorts and refreshes. An added entry therefore lands
     * at its createTime position, not at the end. remove matches by WpsFileModel.equals and does
     * nothing if no element matches.
     */
    private void addOrRemove(WpsFileModel wpsFileModel, boolean isAdd) {
        if (isAdd) {
            fileList.add(wpsFileModel);
        } else {
            fileList.remove(wpsFileModel);
        }
        setData(fileList);
    }

    private void deleteFileFromDB(WpsFileModel wpsFileModel) {
        // just(1) only triggers the DAO work on the io scheduler. onNext runs on the main thread
        // after doOnNext has finished, so the list changes only after the rows are deleted. If the
        // DAO throws, the empty onError runs and the list keeps the item.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Delete goes by the row id (_id), which a file listed from the service
                        // doesn't carry; its stored row is the one of the same fileId.
                        for (WpsFileModel row : wpsFileModelDao.getAll()) {
                            // Every stored row with that fileId is deleted, so duplicate rows for
                            // one file all go.
                            if (row.getFileId() == wpsFileModel.getFileId()) {
                                wpsFileModelDao.delete(row);
                            }
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Integer integer) {
                deleteFileFromDBSuccess(wpsFileModel);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void downloadFileToShare(WpsFileModel wpsFileModel) {
        // The target path is the download folder plus the file's name. getModeEndsWith then adapts
        // it to the type chosen below.
        String downloadPath = FileManager.getInstance(mContext).getWps_down_load_path() + wpsFileModel.getName();
        showLoadingDialog();
        String savePath;
        // Type codes are "w", "s" and "p". Any other value, null included, falls through to the
        // word branch.
        if ("w".equals(wpsFileModel.getFileType())) {
            savePath = VTBStringUtils.getModeEndsWith(WpsFileModel.WpsFileType.word.name(), downloadPath);
        } else if ("s".equals(wpsFileModel.getFileType())) {
            savePath = VTBStringUtils.getModeEndsWith(WpsFileModel.WpsFileType.excel.name(), downloadPath);
        } else if ("p".equals(wpsFileModel.getFileType())) {
            savePath = VTBStringUtils.getModeEndsWith(WpsFileModel.WpsFileType.ppt.name(), downloadPath);
        } else {
            savePath = VTBStringUtils.getModeEndsWith(WpsFileModel.WpsFileType.word.name(), downloadPath);
        }
        // Both callbacks go through runOnUiThread so the loading dialog and toast are touched on
        // the UI thread, whatever thread OssManager calls back on. The dialog is hidden in both
        // paths.
        OssManager.getInstance().download(savePath, wpsFileModel.getDownloadUrl(), new DownloadCallback() {
            @Override
            public void onSuccess(String localfilePath) {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        shareFileToOtherApp(localfilePath);
                    }
                });
            }

            @Override
            public void onFailure(Exception ex) {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        ToastUtils.showShort("加载文件失败");
                    }
                });
            }
        });
    }

    private void editRemoteFile(WpsFileModel remoteFileModel) {
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        // The stored user's token is put into the network client's config before the editor opens
        // with the file id and type. Without a stored user, only the login screen starts and the
        // file is not opened.
        if (userInfoEntity != null) {
            WpsNetClient.getAppConfig().setToken(userInfoEntity.getToken());
            EditActivity.editRemoteFile(getActivity(), String.valueOf(remoteFileModel.getFileId()), remoteFileModel.getFileType());
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }


    public static FileFragment newInstance() {
        return new FileFragment();
    }

    private void shareFileToOtherAPP(WpsFileModel wpsFileModel) {
        // Downloads when the model has no local path, or when the path names a file that no longer
        // exists. Otherwise it shares the existing file straight away.
        if (wpsFileModel.getLocal_file_path() == null || wpsFileModel.getLocal_file_path().isEmpty()) {
            downloadFileToShare(wpsFileModel);
        } else {
            File localFile = new File(wpsFileModel.getLocal_file_path());
            if (!localFile.exists()) {
                downloadFileToShare(wpsFileModel);
            } else {
                shareFileToOtherApp(wpsFileModel.getLocal_file_path());
            }
        }
    }

    private void showPopupMenu(View anchorView) {
        //初始化
        PopupMenu popupMenu = new PopupMenu(getActivity(), anchorView);
        popupMenu.getMenuInflater().inflate(R.menu.wps_file_more, popupMenu.getMenu());
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delete_excel_file:
                        // A menu can only open after onMoreClick sets the field, and this check
                        // also guards the case where it was never set.
                        if (selectFileModel != null) {
                            deleteFile(selectFileModel);
                        }
                        break;
                    case R.id.menu_shared:
                        sharedFileToOtherApp();
                        break;
                }
                return true;
            }
        });
    }

    private void showWarn(List<WpsFileModel> dataList) {
        // Both null and empty lists show the warning text.
        if (dataList == null || dataList.size() <= 0) {
            if (binding.tvWarn != null) {
                binding.tvWarn.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding.tvWarn != null) {
                binding.tvWarn.setVisibility(View.GONE);
            }
        }
    }


    void deleteFile(WpsFileModel wpsFileModel) {
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        // With no stored user the method returns without a request, a dialog or a toast.
        if (userInfoEntity == null) {
            return;
        }
        wpsService.deleteFile(userInfoEntity.getToken(), String.valueOf(wpsFileModel.getFileId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBase<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The loading dialog opens at subscribe time and closes in onNext or
                        // onError, so every outcome hides it.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull ResultBase<Object> resultBase) {
                        hideLoadingDialog();
                        VtbLogUtil.e("----------------------", new Gson().toJson(resultBase));
                        // Only status 10000 counts as success here. The toast shows at once, while
                        // the local delete and list update still run asynchronously afterwards.
                        if (resultBase.getStatus() == 10000) {
                            deleteFileFromDB(wpsFileModel);
                            ToastUtils.showShort("文件删除成功");
                        } else {
                            ToastUtils.showShort(resultBase.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoadingDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs on the main thread from deleteFileFromDB's onNext, so it can touch the adapter
     * directly.
     */
    public void deleteFileFromDBSuccess(WpsFileModel wpsFileModel) {
        addOrRemove(wpsFileModel, false);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_search_file;
    }

    @Override
    public void initView() {
        // The list starts empty. Entries arrive through setData and addOrRemove.
        fileList = new ArrayList<>();
        // The service, DAO and adapter are created here once, and every later network, database
        // and list call relies on them.
        wpsService = WpsNetClient.getInstance().getWpsService();
        wpsFileModelDao = WpsFileModelDatabase.getInstance(mContext).wpsFileModelDao();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fileAdapter = new FileItemAdapter(getActivity(), new FileItemAdapter.FileItemActionListener() {
            @Override
            public void onItemClick(int position, WpsFileModel fileModel) {
                editRemoteFile(fileModel);
            }

            @Override
            public void onMoreClick(int position, WpsFileModel fileModel, View view) {
                selectFileModel = fileModel;
                showPopupMenu(view);
            }
        });
        fileAdapter.setType(0);
        binding.recycler.setAdapter(fileAdapter);
        binding.recycler.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void bindEvent() {

    }

    public void setData(List<WpsFileModel> fileList) {
        // Sorts the caller's list in place, newest createTime first, keeps it as fileList and
        // hands that same list to the adapter, so the field and the adapter's list are one object.
        this.fileList = fileList;
        Collections.sort(fileList, new Comparator<WpsFileModel>() {
            @Override
            public int compare(WpsFileModel o1, WpsFileModel o2) {
                // With createTime values 200 and 100, compare(item100, item200) returns 1, so
                // item200 sorts first and larger times come before smaller ones. Equal times
                // return 0, and because Collections.sort is stable they keep their previous order.
                if (o2.getCreateTime() == o1.getCreateTime()) {
                    return 0;
                }
                if (o2.getCreateTime() > o1.getCreateTime()) {
                    return 1;
                }
                return -1;
            }
        });
        // The adapter receives the sorted list, and showWarn then toggles the empty-state text for
        // it.
        fileAdapter.setData(fileList);
        showWarn(fileList);
    }

    /**
     * 共享文件到关联的APP
     */
    public void shareFileToOtherApp(String filePath) {
        // Shares the file at filePath through the authority string given here.
        VtbShareUtils.shareFile(mContext, "com.gycy.cppcz.fileProvider", filePath);
    }

    public void sharedFileToOtherApp() {
        // Reached from the popup menu, so it acts on the item whose "more" button was tapped last.
        if (selectFileModel != null) {
            shareFileToOtherAPP(selectFileModel);
        }
    }



}
