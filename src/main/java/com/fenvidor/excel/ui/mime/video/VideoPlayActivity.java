/*
 * Plays one episode of a video series and shows two lists: a horizontal strip of the series'
 * episodes and a vertical list of recommendations from another series. initView reads the series
 * id, position and vid from the intent, builds both adapters and asks the presenter for both
 * lists. bindEvent wires clicks on those adapters, so initView must run first. getVideoListSuccess
 * routes each list by its flag, picks the current episode, requests its play URL (which returns
 * through playVideoSuccess) and records it as watched. Favorite and history flags are written to
 * the video DAO on an IO thread, and the header is refreshed on the main thread afterwards.
 */
package com.fenvidor.excel.ui.mime.video;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import xyz.doikki.videocontroller.StandardVideoController;
import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.fenvidor.excel.common.TutorialUtils;
import com.fenvidor.excel.dao.DatabaseManager;
import com.fenvidor.excel.dao.VideoModelDao;
import com.fenvidor.excel.databinding.ActivityVideoPlayBinding;
import com.fenvidor.excel.entitys.VideoModel;
import com.fenvidor.excel.ui.adapter.VideoAdapter;
import com.fenvidor.excel.ui.adapter.XuanjiAdapter;
import com.fenvidor.excel.utils.SizeUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, VideoPresenter> implements VideoView {
    /**
     * Series id whose episodes fill the strip; recommendations are loaded from a random other id.
     */
    private String mPid;
    /**
     * Index into the episode list, used when no vid match is found; set from the intent or a
     * recommendation click.
     */
    private int mPosition;
    /**
     * The episode currently shown and played; null until a list or a tap picks one.
     */
    private VideoModel video;
    /**
     * Episode list shown in the strip; the same list object is given to xuanjiAdapter when it is
     * created.
     */
    private List<VideoModel> xuanjiList;
    private XuanjiAdapter xuanjiAdapter;
    /**
     * Recommendation list given to videoAdapter when it is created.
     */
    private List<VideoModel> videoList;
    private VideoAdapter videoAdapter;
    /**
     * Preferred episode vid; initView overwrites this empty default with the intent extra, which
     * may be null.
     */
    private String mVid = "";
    private VideoModelDao videoModelDao;

    /**
     * Does nothing while no episode is chosen.
     */
    private void showVideo() {
        if (video == null) {
            return;
        }
        // The write works on the video chosen now, even if another is chosen before it runs.
        final VideoModel played = video;
        //存入是否收藏和是否历史
        Observable.just(1).doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Copies the stored favorite flag and time onto the model before it is
                        // inserted, so marking history does not drop an earlier favorite.
                        VideoModel stored = videoModelDao.query(played.vid);
                        if (stored != null) {
                            played.isShou = stored.isShou;
                            played.shouTime = stored.shouTime;
                        }
                        played.isLishi = 1;
                        // Each play stamps the history time as the current time in milliseconds.
                        played.lishiTime = Calendar.getInstance().getTimeInMillis();
                        videoModelDao.insert(played);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer o) {
                        // Shows the field video, which may already differ from played if another
                        // episode was chosen meanwhile.
                        showVideoInfo(video);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.ivShoucang.setOnClickListener(this);
        // An episode tap switches the current video, moves the highlight, requests its URL and
        // records history; mPosition and mVid are left unchanged.
        xuanjiAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                video = xuanjiList.get(position);
                xuanjiAdapter.setIndex(position);
                // Rebinds every row so the previously highlighted episode is redrawn too.
                xuanjiAdapter.notifyDataSetChanged();
                presenter.requestPlayUrl(video.vid);
                showVideo();
            }
        });
        videoAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // Choosing a recommendation switches to its series and plays that episode, found
                // by its vid. Recommendations reload from a random other id; the row's position is
                // the episode's index in the series' list, which the highlight takes.
                mPid = videoList.get(position).pid;
                mVid = videoList.get(position).vid;
                mPosition = position;
                presenter.loadVideoList(TutorialUtils.getRandomOtherId(mPid), true);
                presenter.loadVideoList(mPid, false);
            }
        });
    }

    /**
     * 切换收藏状态
     */
    public void changeShoucang() {
        // Nothing to toggle before an episode is chosen.
        if (video == null) {
            return;
        }
        // Unfavoriting keeps the old shouTime; only favoriting stamps a new time.
        if (video.isShou == 1) {
            video.isShou = 0;
        } else {
            video.isShou = 1;
            video.shouTime = Calendar.getInstance().getTimeInMillis();
        }
        // The insert uses the model captured here even if video changes before it runs.
        final VideoModel shou = video;
        Observable.just(1).doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        videoModelDao.insert(shou);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer o) {
                        // Refreshes the favorite icon after the write has finished.
                        showVideoInfo(video);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getVideoListSuccess(List<VideoModel> listData, boolean is_youxiao) {
        // true carries recommendations for the lower list; false carries the series' episodes for
        // the strip.
        if (is_youxiao) {
            videoList.clear();
            videoList.addAll(listData);
            videoAdapter.addAllAndClear(videoList);
        } else {
            xuanjiList.clear();
            xuanjiList.addAll(listData);

            // If mPosition is out of range, video keeps its previous value; with none chosen
            // yet, nothing plays.
            if (mPosition >= 0 && mPosition < xuanjiList.size()){
                // A vid, from the intent or the chosen recommendation, takes priority over position
                // when it appears in the list.
                if (mVid != null && mVid.length() > 0) {
                    // Picks the first episode whose vid equals mVid.
                    for (VideoModel videoModel : xuanjiList) {
                        if (mVid.equals(videoModel.vid)) {
                            video = videoModel;
                            break;
                        }
                    }
                    // Falls back to the position only when video is still null after the search.
                    if (video == null) {
                        video = xuanjiList.get(mPosition);
                    }
                }else{
                    video = xuanjiList.get(mPosition);
                }
            }
            xuanjiAdapter.setIndex(mPosition);
            xuanjiAdapter.addAllAndClear(xuanjiList);
            // No URL is requested when no episode was chosen; showVideo also returns early in that
            // case.
            if (video != null) {
                presenter.requestPlayUrl(video.vid);
            }
            showVideo();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // showVideo and changeShoucang both use this DAO, so it is set before any list can arrive.
        videoModelDao = DatabaseManager.getInstance(mContext).getVideoModelDao();
        mPid = getIntent().getStringExtra("pid");
        // Defaults to the first episode when no position is passed.
        mPosition = getIntent().getIntExtra("position", 0);
        // getStringExtra returns null when the extra is absent, which getVideoListSuccess checks
        // for.
        mVid = getIntent().getStringExtra("vid");

        xuanjiList = new ArrayList<>();
        xuanjiAdapter = new XuanjiAdapter(this, xuanjiList, R.layout.item_xuanji);
        binding.rvXuanji.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvXuanji.setAdapter(xuanjiAdapter);

        // Computed once and captured by both item decorations below.
        int dp20 = SizeUtil.dp2pxEx(this, 20);
        binding.rvXuanji.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first episode gets spacing on both sides and the others only on the right,
                // so three items read spacing, A, spacing, B, spacing, C, spacing.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp20, 0, dp20, 0);
                } else {
                    outRect.set(0, 0, dp20, 0);
                }
            }
        });
        videoList = new ArrayList<>();
        videoAdapter = new VideoAdapter(this, videoList, R.layout.item_video_hot);
        binding.rvTui.setAdapter(videoAdapter);
        binding.rvTui.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvTui.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Side margins of one spacing and half a spacing below each row; the integer
                // division rounds down, so 55 pixels gives a gap of 27.
                outRect.set(dp20, 0, dp20, dp20 / 2);
            }
        });

        StandardVideoController controller = new StandardVideoController(this);
        binding.player.setVideoController(controller);

        // The presenter must exist before the two loads below.
        createPresenter(new VideoPresenter2(this));
        //随机查询视频列表
        presenter.loadVideoList(TutorialUtils.getRandomOtherId(mPid), true);
        presenter.loadVideoList(mPid, false);
    }

    @Override
    public void onBackPressed() {
        // The player handles back first; the activity closes only when the player does not consume
        // it.
        if (!binding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Handles the back and favorite icons whose listeners are set in bindEvent; other ids are
        // ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shoucang:
                changeShoucang();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity itself is torn down.
        binding.player.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Playback pauses when the activity leaves the foreground and resumes in onResume when it
        // returns.
        binding.player.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }


    @Override
    public void playVideoSuccess(String url) {
        // Releases any previous stream, then sets the new URL and starts playback.
        binding.player.release();
        binding.player.setUrl(url);
        binding.player.start();
    }

    public void showVideoInfo(VideoModel video) {
        // Called from the write callbacks with the current video, which can be null.
        if (video == null) return;
        binding.tvName.setText(video.title);
        binding.tvWatched.setText(video.watched + "人观看");
        // One icon for isShou equal to 1 and the other for any other value.
        binding.ivShoucang.setImageResource(video.isShou == 1 ? R.mipmap.aa_icon_shouchang_1 : R.mipmap.aa_icon_shouchang_01);
    }
}
