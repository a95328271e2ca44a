/*
 * Shows the tutorial entries from TutorialUtils in a vertical list and opens VideoPlayActivity
 * when one is tapped. initView copies the entries into list and builds the adapter. bindEvent
 * reads that adapter, so it depends on initView having run first.
 */
package com.fenvidor.excel.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.fenvidor.excel.common.TutorialUtils;
import com.fenvidor.excel.databinding.FraMainTwoBinding;
import com.fenvidor.excel.entitys.JiaoChengModel;
import com.fenvidor.excel.ui.adapter.CourseVideoAdapter;
import com.fenvidor.excel.ui.mime.video.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }
    private CourseVideoAdapter adapter;

    private List<JiaoChengModel> list;

    @Override
    public void initView() {
        list = new ArrayList<>();
        // The entries are copied into a new list, and the adapter and the click handler both index
        // into this copy.
        list.addAll(TutorialUtils.getTutorialList());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new CourseVideoAdapter(mContext,list, R.layout.item_course_video);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View item, int position, Object o) {
                // The tapped position indexes list, and only that entry's pid is sent on.
                showKeCheng(list.get(position).pid);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

        }
    }

    private void showKeCheng(String pid) {
        Intent intent = new Intent(mContext, VideoPlayActivity.class);
        intent.putExtra("pid", pid);
        // Each tutorial opens at position 0, together with its pid.
        intent.putExtra("position", 0);
        startActivity(intent);
    }
}
