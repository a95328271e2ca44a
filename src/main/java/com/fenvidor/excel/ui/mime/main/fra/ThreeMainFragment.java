/*
 * Shows the signed-in user's presentation files as a list or a grid, and lets the user open,
 * rename, share or delete them. On each resume, loadWpsFile reads the local database off the main
 * thread. It asks the service for the file list only when no rows are stored. Either path ends in
 * showList, which keeps every file in allList but gives only the "p" typed ones, held in pList, to
 * the adapter. Rename and delete call the service first, and change the database and the shown
 * lists only after a status of 10000. The file picked from an item's more button is kept in
 * selectFileModel, which the share and delete actions read later.
 */
package com.fenvidor.excel.ui.mime.main.fra;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.fenvidor.excel.databinding.FraMainThreeBinding;
import com.fenvidor.excel.ui.adapter.FileItemAdapter;
import com.fenvidor.excel.ui.mime.main.MainActivity;
import com.fenvidor.excel.utils.FileManager;
import com.fenvidor.excel.utils.VTBStringUtils;
import com.fenvidor.excel.widget.dialog.DeleteConfirmDialog;
import com.fenvidor.excel.widget.dialog.DocMoreDialog;
import com.fenvidor.excel.widget.dialog.EditDialog;
import com.fenvidor.excel.widget.view.SpaceItemDecoration;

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
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    private FileItemAdapter fileAdapter;
    /**
     * False means the vertical list layout and true means the two-column grid; onClickCallback
     * flips it on each tap of the layout icon.
     */
    private boolean liebiaoB = false;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private WpsNetService wpsService;
    private WpsFileModelDao wpsFileModelDao;
    /**
     * Holds the last database read; it is written on the io thread and read on the main thread in
     * loadWpsFile's onNext.
     */
    private List<WpsFileModel> list;

    /**
     * Every file last passed to showList, whatever its type, while pList keeps only the "p" typed
     * subset that is actually displayed.
     */
    private List<WpsFileModel> allList = new ArrayList<>();
    private List<WpsFileModel> pList = new ArrayList<>();

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {
        wpsService = WpsNetClient.getInstance().getWpsService();
        wpsFileModelDao = WpsFileModelDatabase.getInstance(requireContext().getApplicationContext())
                .wpsFileModelDao();
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The more button records the tapped model as the current selection before opening the
        // action dialog, so later share and delete actions work on that file.
        fileAdapter = new FileItemAdapter(getActivity(), new FileItemAdapter.FileItemActionListener() {
            @Override
            public void onMoreClick(int position, WpsFileModel model, View view) {
                selectFileModel = model;
                showMoreDialog(selectFileModel);
            }

            @Override
            public void onItemClick(int position, WpsFileModel model) {
                editRemoteFile(model);
            }
        });
        // Type 0 goes with the linear manager set below; the grid mode switches the adapter to
        // type 1.
        fileAdapter.setType(0);
        binding.recycler.setAdapter(fileAdapter);
        binding.recycler.setLayoutManager(linearLayoutManager);
        com.viterbi.basecore.BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so files come back from the database after returning from the
        // editor or login screens.
        loadWpsFile();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void bindEvent() {
        binding.ivList.setOnClickListener(this);
    }

    /// ======= Wps 快速编辑 开始===========

    /**
     * 如果本地数据库没有数据，就从远程服务器请求一次文件
     */
    public void loadWpsFile() {
        UserInfoEntity userInfoEntity =
                UserInfoUtils.getInstance().getUserInfoEntity();
        // When nobody is signed in, the list is cleared to empty, which also shows the empty
        // warning.
        if (userInfoEntity == null) {
            showWpsFileInfo(new ArrayList<>());
            return;
        }
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                list = wpsFileModelDao.getAll();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                        // The server is asked only when the database is empty, so once rows are
                        // stored, later resumes show only the stored copy.
                        if (list != null && list.size() > 0) {
                            showWpsFileInfo(list);
                        } else {
                            loadWpsFileFromServer();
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
     * Reads the token without a null check; loadWpsFile, its only caller, has already returned
     * when no user is signed in.
     */
    private void loadWpsFileFromServer() {
        UserInfoEntity userInfoEntity =
                UserInfoUtils.getInstance().getUserInfoEntity();
        wpsService.getUserFileList(userInfoEntity.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBase<List<WpsFileModel>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull ResultBase<List<WpsFileModel>> listResultBase) {
                        hideLoadingDialog();
                        // A status of 10000 is the only one treated as success; any other status
                        // shows the service's message and leaves the current list unchanged.
                        if (listResultBase.getStatus() == 10000) {
                            List<WpsFileModel> fileModelList = listResultBase.getData();
                            // The type is set from the download URL before display, because
                            // showList picks the files shown by that type.
                            fileModelList = filterFileWithType(fileModelList);
                            //更新文档信息
                            showWpsFileInfo(fileModelList);
                            //数据库存储
                            saveModelToDB(fileModelList);
                        } else {
                            ToastUtils.showShort(listResultBase.getMsg());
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
     * 显示文档信息
     * 筛选过的
     */
    public void showWpsFileInfo(List<WpsFileModel> fileModelList) {
        showList(fileModelList);
    }

    private void showList(List<WpsFileModel> fileModelList) {
        // Both lists are rebuilt from scratch. For input [p, s, p], allList ends with 3 entries,
        // pList with 2, and the adapter shows 2; null or empty input leaves both lists empty and
        // shows the warning.
        allList.clear();
        pList.clear();
        if(fileModelList!=null&&fileModelList.size()>0){
            allList.addAll(fileModelList);
            for (int i = 0; i < fileModelList.size(); i++) {
                WpsFileModel wpsFileModel = fileModelList.get(i);
                if("p".equals(wpsFileModel.getFileType())){
                    pList.add(wpsFileModel);
                }else if("s".equals(wpsFileModel.getFileType())){
                }
               }
        }
        // The adapter gets pList itself, so later add, remove and rename calls that change pList
        // and call refresh change what is shown.
        refresh(pList);
    }

    private void refresh(List<WpsFileModel> modelList) {
        fileAdapter.setData(modelList);
        showWarn(modelList);
    }

    private void showWarn(List<WpsFileModel> modelList) {

        // The warning text is visible exactly when the given list is null or empty.
        if (modelList != null && modelList.size() > 0) {
            if (binding.tvWarn != null) {
                binding.tvWarn.setVisibility(View.GONE);
            }
        } else {
            if (binding.tvWarn != null) {
                binding.tvWarn.setVisibility(View.VISIBLE);
            }
        }
    }

    private void editRemoteFile(WpsFileModel wpsFileModel) {
        UserInfoEntity userInfoEntity =
                UserInfoUtils.getInstance().getUserInfoEntity();
        if (userInfoEntity != null) {
            // The token is copied into the network client's config before the editor opens; the
            // file is then passed by its id and type.
            WpsNetClient.getAppConfig().setToken(userInfoEntity.getToken());
            EditActivity.editRemoteFile(getActivity(),
                    String.valueOf(wpsFileModel.getFileId()), wpsFileModel.getFileType());
        } else {
            // A signed-out user goes to the login screen instead of the editor.
            startActivity(new Intent(this.getContext(), LoginActivity.class));
        }
    }


    /**
     * 为从服务器获取的文件按下载地址设置文件类型
     */
    private List<WpsFileModel> filterFileWithType(List<WpsFileModel> wpsFileModelList) {
        // Each model is changed in place, and the returned list holds the same objects in the same
        // order.
        List<WpsFileModel> filterList = new ArrayList<>();
        for (WpsFileModel wpsFileModel : wpsFileModelList) {
            String type = VTBStringUtils.getModelType(wpsFileModel.getDownloadUrl());

            wpsFileModel.setFileType(type);
            filterList.add(wpsFileModel);
        }
        return filterList;
    }

    /**
     * 文件共享
     */
    private WpsFileModel selectFileModel;

    /**
     * Does nothing until an item's more button has set a selection.
     */
    public void sharedFileToOtherApp() {
        if (selectFileModel != null) {
            shareFileToOtherAPP(selectFileModel);
        }
    }

    /**
     * 共享到其它APP
     */
    private void shareFileToOtherAPP(WpsFileModel wpsFileModel) {
        // The download runs when no local path is stored or when the stored path no longer points
        // to an existing file.
        if (wpsFileModel.getLocal_file_path() == null ||
                wpsFileModel.getLocal_file_path().isEmpty()) {
            downloadFileToShare(wpsFileModel);
        } else {
            if (new File(wpsFileModel.getLocal_file_path()).exists()) {
                shareFileToOtherApp(wpsFileModel.getLocal_file_path());
            } else {
                downloadFileToShare(wpsFileModel);
            }
        }
    }

    private void downloadFileToShare(WpsFileModel wpsFileModel) {
        // The save name is the download directory plus the file's name; the ending is then
        // adjusted by getModeEndsWith.
        String pathStr = FileManager.getInstance(mContext).getWps_down_load_path()
                + wpsFileModel.getName();
        showLoadingDialog();
        String downloadUrl = wpsFileModel.getDownloadUrl();
        // The list holds presentations only ("p"), so the save path ends in the ppt type's ending.
        pathStr = VTBStringUtils.getModeEndsWith(WpsFileModel.WpsFileType.ppt.name(), pathStr);
        OssManager.getInstance().download(pathStr, downloadUrl, new DownloadCallback() {
            @Override
            public void onSuccess(String localFilePath) {
                // runOnUiThread puts the dialog and share calls on the main thread, whatever
                // thread the download callback comes on.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        shareFileToOtherApp(localFilePath);
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        // On failure, only the dialog is closed and a toast is shown; nothing is
                        // saved to the model.
                        ToastUtils.showShort("加载文件失败");
                    }
                });
            }
        });
    }

    /**
     * 共享文件到其它APP
     */
    public void shareFileToOtherApp(String pathStr) {
        // The authority string names the FileProvider through which the path is offered to the
        // receiving app.
        VtbShareUtils.shareFile(mContext, "com.gycy.cppcz.fileProvider", pathStr);
    }

    private void saveModelToDB(List<WpsFileModel> wpsFileModelList) {
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Runs on the io thread; the Observer below does nothing with the result or with
                // errors.
                wpsFileModelDao.insert(wpsFileModelList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showPopupMenu(View view) {
        // View当前PopupMenu显示的相对View的位置
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        // menu布局
        popupMenu.getMenuInflater().inflate(R.menu.wps_file_more, popupMenu.getMenu());
        popupMenu.show();
        // menu的item点击事件
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delete_excel_file:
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

    /// ======= Wps 快速编辑 结束===========
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_list:
                liebiaoB = !liebiaoB;
                if (liebiaoB) {
                    binding.ivList.setImageResource(R.mipmap.ic_list_two);
                    fileAdapter.setType(1);
                    // Removing index 0 before adding keeps at most one decoration. The first grid
                    // switch adds one, going back to the list keeps it, and the next grid switch
                    // replaces it, so the count stays at 1.
                    if (binding.recycler.getItemDecorationCount() > 0) {
                        binding.recycler.removeItemDecorationAt(0);
                    }
                    binding.recycler.addItemDecoration(new SpaceItemDecoration(12));
                    binding.recycler.setLayoutManager(gridLayoutManager);
                    // Both branches call notifyDataSetChanged, so items are rebound with the new
                    // adapter type.
                    fileAdapter.notifyDataSetChanged();
                } else {
                    binding.ivList.setImageResource(R.mipmap.ic_list_one);
                    fileAdapter.setType(0);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.recycler.setLayoutManager(linearLayoutManager);
                    fileAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 从数据库删除成功后更新列表
     */
    public void deleteFileFromDBSuccess(WpsFileModel wpsFileModel) {
        // The cast requires the hosting activity to be MainActivity.
        addOrRemove(wpsFileModel, false);
        ((MainActivity) mContext).reOne();
    }

    void deleteFile(WpsFileModel wpsFileModel) {
        UserInfoEntity userInfoEntity =
                UserInfoUtils.getInstance().getUserInfoEntity();
        // Returns with no message when nobody is signed in.
        if (userInfoEntity == null) {
            return;
        }
        wpsService.deleteFile(userInfoEntity.getToken(),
                String.valueOf(wpsFileModel.getFileId())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBase<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull ResultBase<Object> base) {
                        hideLoadingDialog();
                        VtbLogUtil.e("----------------------", new Gson().toJson(base));
                        // The database row and the shown list are changed only after the service
                        // reports success, so a failed delete leaves the file shown.
                        if (base.getStatus() == 10000) {
                            deleteFileFromDB(wpsFileModel);
                            ToastUtils.showShort("文件删除成功");
                        } else {
                            ToastUtils.showShort(base.getMsg());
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

    private void deleteFileFromDB(WpsFileModel wpsFileModel) {
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Delete goes by the row id (_id), which a file listed from the service doesn't
                // carry; its stored row is the one of the same fileId.
                for (WpsFileModel row : wpsFileModelDao.getAll()) {
                    if (row.getFileId() == wpsFileModel.getFileId()) {
                        wpsFileModelDao.delete(row);
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                        // Runs on the main thread after the database loop finishes, so the list is
                        // updated only after the row delete has been attempted.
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

    /**
     * 显示更多的
     */
    private void showMoreDialog(WpsFileModel wpsFileModel) {
        // The rename action gets the model tapped; share and delete read selectFileModel, which
        // onMoreClick set to that same model.
        DocMoreDialog docMoreDialog = new DocMoreDialog(requireContext(), new DocMoreDialog.MoreActionListener() {
            @Override
            public void onRename() {
                rename(wpsFileModel);
            }

            @Override
            public void onShare() {
                sharedFileToOtherApp();
            }

            @Override
            public void onDelete() {
                delete();
            }
        });
        docMoreDialog.show();
    }

    /**
     * 根据标记添加或移除文件，并刷新列表
     */
    private void addOrRemove(WpsFileModel wpsFileModel, boolean isAdd) {
        // Only "p" typed models change pList and refresh the adapter; allList is updated for every
        // type.
        if ("p".equals(wpsFileModel.getFileType())) {
            if (isAdd) {
                pList.add(wpsFileModel);
            } else {
                // List.remove matches by equals and removes only the first match.
                pList.remove(wpsFileModel);
            }
            refresh(pList);
        } else if ("s".equals(wpsFileModel.getFileType())) {
        }

        if (isAdd) {
            allList.add(wpsFileModel);
        } else {
            allList.remove(wpsFileModel);
        }
    }

    /**
     * 删除
     */
    private void delete() {
        DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(requireContext(), new DeleteConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // The selection is read when the user confirms, not when the dialog opens.
                if (selectFileModel != null) {
                    deleteFile(selectFileModel);
                }
            }
        });
        deleteConfirmDialog.show();
    }

    /**
     * 重命名
     */
    private void rename(WpsFileModel wpsFileModel) {
        // The edit box starts with the file's current name; the entered text goes to the service
        // as the new name.
        EditDialog editDialog = new EditDialog(requireContext(), wpsFileModel.getName(), "", new EditDialog.EditListener() {
            @Override
            public void onSubmit(String name) {
                reNameFile(wpsFileModel, name);
            }
        });

        editDialog.show();
    }

    /**
     * Renames the file on the service, then the stored row and the list.
     */
    void reNameFile(WpsFileModel wpsFileModel, String name) {
        UserInfoEntity userInfoEntity =
                UserInfoUtils.getInstance().getUserInfoEntity();
        if (userInfoEntity == null) {
            return;
        }
        wpsService.reName(userInfoEntity.getToken(),
                String.valueOf(wpsFileModel.getFileId()), name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBase<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull ResultBase<Object> base) {
                        hideLoadingDialog();
                        if (base.getStatus() == 10000) {
                            // The name is set on the same object held in pList, so refreshing
                            // pList shows the new name without reloading.
                            wpsFileModel.setName(name);
                            // REPLACE on the same fileId stores the new name over the old row.
                            saveModelToDB(Collections.singletonList(wpsFileModel));
                            refresh(pList);
                        } else {
                            ToastUtils.showShort(base.getMsg());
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
}
