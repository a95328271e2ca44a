/*
 * Exercises the tutorial videos. It covers the list tab, VideoPlayActivity playing a series and
 * switching episodes or series, the favourite and history flags kept through VideoModelDao, and
 * the presenter's handling of a response code other than 200. A local server is started once per
 * class, its address is published through the StandIn.SETTING system property, and the expected
 * media URLs are built from that same address. Before each test the database is fresh and
 * ShadowMediaPlayer treats every source as playable. The player's current URL is read from the
 * VideoView's mUrl field by reflection.
 */
package com.fenvidor.excel.ui.mime.video;

import static com.fenvidor.excel.ui.mime.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.excel.common.FreshStart;
import com.fenvidor.excel.common.TutorialUtils;
import com.fenvidor.excel.dao.VideoModelDao;
import com.fenvidor.excel.entitys.VideoModel;
import com.fenvidor.excel.ui.mime.main.fra.TwoMainFragment;
import com.gycy.cppcz.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;
import standin.StandInServer;

/**
 * A 900dp screen height gives the lists room to lay out the rows that the tests reach by position;
 * findViewHolderForAdapterPosition finds only rows that are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class TutorialsTest {
    private static StandInServer server;
    private VideoModelDao dao;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 lets the system choose a free port, and url() then reports the real address.
        server = StandInServer.start(0);
        System.setProperty(StandIn.SETTING, server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        // The property is cleared before the server stops, so no later class reads the address of
        // a stopped server.
        System.clearProperty(StandIn.SETTING);
        server.stop();
    }

    @Before
    public void freshDatabaseAndPlayableMedia() throws Exception {
        dao = FreshStart.database().getVideoModelDao();
        // Every source reports a 1000 ms duration and no preparation delay, so the player can
        // reach the playing state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static ActivityController<VideoPlayActivity> open(String pid) throws InterruptedException {
        // Position 0 selects the first episode of the series.
        return open(new Intent().putExtra("pid", pid).putExtra("position", 0));
    }

    private static ActivityController<VideoPlayActivity> open(Intent intent) {
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        // The controller is returned only once the player has a URL and the recommendation list
        // has rows, since both arrive after network answers.
        await(() -> playing(controller.get()) != null && rows(controller.get(), R.id.rv_tui) > 0);
        return controller;
    }

    private static int rows(VideoPlayActivity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    private static String playing(VideoPlayActivity activity) {
        // Null until the activity hands the player a URL; the out-of-range case depends on this.
        return ReflectionHelpers.getField(activity.findViewById(R.id.player), "mUrl");
    }

    private static void tap(VideoPlayActivity activity, int list, int position) {
        RecyclerView view = activity.findViewById(list);
        // The row must be laid out, because findViewHolderForAdapterPosition otherwise returns
        // null and the call throws.
        view.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static boolean marked(VideoPlayActivity activity, int position) {
        RecyclerView view = activity.findViewById(R.id.rv_xuanji);
        // The episode list shows which episode is current through the row's selected state.
        return view.findViewHolderForAdapterPosition(position).itemView.isSelected();
    }

    private static String media(String vid) {
        // The server address plus a path ending in the vid, so vid 101-2 maps to a URL ending in
        // media/101-2.mp4.
        return server.url() + "/media.example/media/" + vid + ".mp4";
    }

    @Test
    public void tabListsTheSeriesAndOpensThePlayerWithTheTappedPid() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, and idling the main looper then lets the list
        // bind its rows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, TwoMainFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = host.findViewById(R.id.recycler);
        assertEquals(TutorialUtils.getTutorialList().size(), list.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals(TutorialUtils.getTutorialList().get(1).title, ((TextView) second.itemView.findViewById(R.id.tv_title)).getText().toString());

        second.itemView.performClick();
        // The tapped row's pid is passed with position 0, so the player opens on the first
        // episode.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(TutorialUtils.getTutorialList().get(1).pid, started.getStringExtra("pid"));
        assertEquals(0, started.getIntExtra("position", -1));
    }

    @Test
    public void playerPlaysTheMarkedEpisodeAndSwitchesSeriesFromARecommendation() throws Exception {
        VideoPlayActivity activity = open("101").get();
        // Series 101 has three episodes, and episode n has vid 101-n, so position 0 plays 101-1.
        assertEquals(3, rows(activity, R.id.rv_xuanji));
        assertEquals(media("101-1"), playing(activity));
        await(() -> ((xyz.doikki.videoplayer.player.VideoView) activity.findViewById(R.id.player)).isPlaying());
        assertEquals("认识PPT界面", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(marked(activity, 0));
        // videoList holds the recommendations; the loop checks that all of them share one series
        // other than 101.
        List<VideoModel> recommended = ReflectionHelpers.getField(activity, "videoList");
        String other = recommended.get(0).pid;
        assertNotEquals("101", other);
        for (VideoModel video : recommended) {
            assertEquals(other, video.pid);
        }

        tap(activity, R.id.rv_xuanji, 1);
        await(() -> media("101-2").equals(playing(activity)));
        assertTrue(marked(activity, 1));
        assertFalse(marked(activity, 0));

        // Tapping recommendation 1 switches series. The URL of that series' second episode plays,
        // the episode list is replaced by the new series, and row 1 is marked.
        tap(activity, R.id.rv_tui, 1);
        await(() -> media(other + "-2").equals(playing(activity)));
        List<VideoModel> episodes = ReflectionHelpers.getField(activity, "xuanjiList");
        assertEquals(other, episodes.get(0).pid);
        assertTrue(marked(activity, 1));
    }

    @Test
    public void aRecommendationPlaysItsOwnEpisodeAndAnEpisodeOutOfRangePlaysNothing() {
        // A start at position 1 with vid 101-2 plays the second episode directly.
        VideoPlayActivity activity = open(new Intent().putExtra("pid", "101").putExtra("vid", "101-2").putExtra("position", 1)).get();
        assertEquals(media("101-2"), playing(activity));
        List<VideoModel> recommended = ReflectionHelpers.getField(activity, "videoList");
        String other = recommended.get(0).pid;
        tap(activity, R.id.rv_tui, 1);
        await(() -> media(other + "-2").equals(playing(activity)));

        // Position 7 lies beyond the three episodes. Both lists still load, but the player gets no
        // URL and no toast is shown.
        VideoPlayActivity none = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra("pid", "101").putExtra("position", 7)).setup().get();
        await(() -> rows(none, R.id.rv_xuanji) == 3 && rows(none, R.id.rv_tui) > 0);
        assertNull(playing(none));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void favouriteIsKeptAcrossVisitsAndEveryPlayIsInTheHistory() throws Exception {
        ActivityController<VideoPlayActivity> first = open("102");
        // Opening the series adds a history row for the played episode, with isLishi 1 and a time
        // above zero; the row appears after opening, so it is awaited.
        await(() -> dao.query("102-1") != null);
        assertEquals(1, dao.query("102-1").isLishi);
        assertTrue(dao.query("102-1").lishiTime > 0);

        first.get().findViewById(R.id.iv_shoucang).performClick();
        await(() -> dao.query("102-1").isShou == 1);
        // The first visit is fully torn down before the second, so the favourite icon shown later
        // must come from the stored row.
        first.pause().stop().destroy();

        VideoPlayActivity again = open("102").get();
        ImageView icon = again.findViewById(R.id.iv_shoucang);
        // The second visit shows the filled icon for isShou 1, and playing again leaves isLishi at
        // 1.
        await(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.aa_icon_shouchang_1);
        assertEquals(1, dao.query("102-1").isLishi);
    }

    @Test
    public void anotherCodeThan200ReachesNoList() throws Exception {
        List<String> calls = new ArrayList<>();
        VideoPresenter2 presenter = new VideoPresenter2(new VideoView() {
            @Override
            public void playVideoSuccess(String videoUrl) {
                calls.add("play");
            }

            @Override
            public void getVideoListSuccess(List<VideoModel> listData, boolean is_youxiao) {
                calls.add("list");
            }

            @Override
            public void showLoadingDialog() {
            }

            @Override
            public void hideLoading() {
                calls.add("done");
            }
        });
        // Series 999 gets a code other than 200. Both list calls and the play request each end in
        // hideLoading alone, never in a success callback.
        presenter.loadVideoList("999", false);
        presenter.loadVideoList("999", true);
        presenter.requestPlayUrl("999-1");
        await(() -> calls.size() >= 3);
        assertEquals(List.of("done", "done", "done"), calls);
    }
}
