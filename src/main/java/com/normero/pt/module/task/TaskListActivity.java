/*
 * Shows the task lists as four swipeable pages under a row of radio buttons, each page a
 * TaskListFragment built for an index from 0 to 3. The pager and the radio group mirror each
 * other: swiping checks the button at the same index, and checking a button moves both the pager
 * and the underline marker. launch passes the starting index, which initView applies after both
 * listeners are set.
 */
package com.normero.pt.module.task;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.databinding.ActivityTaskListBinding;
import com.normero.pt.module.base.BasePTActivity;
import com.normero.pt.module.base.MyFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_task_list
)
final public class TaskListActivity extends BasePTActivity {

    private ActivityTaskListBinding mViewBinding;
    /**
     * The page index read from the launch intent, 0 when absent. It is also used as a child index
     * of mTopRG, so it must lie within the group's child count.
     */
    public int position = 0;

    /**
     * Opens the screen on the given page index; see position for its range.
     */
    public static void launch(@NonNull Context context,int position) {
        Intent intent = new Intent();
        intent.setClass(context, TaskListActivity.class);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    @Override
    public void initView(ViewDataBinding binding) {
        mViewBinding = (ActivityTaskListBinding) binding;
        this.position = getIntent().getIntExtra("position",0);
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(view -> {
            closeKeyboard();
            finish();
        });
        mViewBinding.mHeadLayout.actionbarTitle.setText("PP跑跑");
        List<Fragment> list = new ArrayList<>();
        list.add(TaskListFragment.getInstance(0));
        list.add(TaskListFragment.getInstance(1));
        list.add(TaskListFragment.getInstance(2));
        list.add(TaskListFragment.getInstance(3));
        // The limit equals the page count, so no fragment's view is torn down while swiping
        // between the pages.
        mViewBinding.mTaskVP.setOffscreenPageLimit(list.size());
        mViewBinding.mTaskVP.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(),
                list, null));
        mViewBinding.mTaskVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checks the child at the page's index, so the buttons in mTopRG must be in the
                // same order as the fragments.
                mViewBinding.mTopRG.check(mViewBinding.mTopRG.getChildAt(position).getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mViewBinding.mTopRG.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // A cleared group reports -1, which is ignored here.
            if (radioGroup == null || checkedId <= 0) {
                return;
            }
            // Finds the index of the checked button by matching ids, then moves the marker and the
            // pager to that index.
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                if (radioGroup.getChildAt(i).getId() == checkedId) {
                    updateLineView(i);
                    mViewBinding.mTaskVP.setCurrentItem(i);
                    break;
                }
            }
        });
        // Runs after both listeners exist, so a change of check also moves the pager to the launch
        // index through the radio listener. The direct updateLineView call draws the marker even
        // when no change is reported.
        mViewBinding.mTopRG.check(mViewBinding.mTopRG.getChildAt(position).getId());
        updateLineView(position);
    }


    /**
     * Shows the underline under exactly one of the four buttons; an index outside 0 to 3 leaves
     * all four as they were.
     */
    public void updateLineView(int position) {
        if (position == 0) {
            mViewBinding.mRBOneTV.setVisibility(View.VISIBLE);
            mViewBinding.mRBTwoTV.setVisibility(View.INVISIBLE);
            mViewBinding.mRBThreeTV.setVisibility(View.INVISIBLE);
            mViewBinding.mRBFourTV.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            mViewBinding.mRBOneTV.setVisibility(View.INVISIBLE);
            mViewBinding.mRBTwoTV.setVisibility(View.VISIBLE);
            mViewBinding.mRBThreeTV.setVisibility(View.INVISIBLE);
            mViewBinding.mRBFourTV.setVisibility(View.INVISIBLE);
        } else if (position == 2) {
            mViewBinding.mRBOneTV.setVisibility(View.INVISIBLE);
            mViewBinding.mRBTwoTV.setVisibility(View.INVISIBLE);
            mViewBinding.mRBThreeTV.setVisibility(View.VISIBLE);
            mViewBinding.mRBFourTV.setVisibility(View.INVISIBLE);
        } else if (position == 3) {
            mViewBinding.mRBOneTV.setVisibility(View.INVISIBLE);
            mViewBinding.mRBTwoTV.setVisibility(View.INVISIBLE);
            mViewBinding.mRBThreeTV.setVisibility(View.INVISIBLE);
            mViewBinding.mRBFourTV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
    }

    /**
     * Nothing to set up here; this screen keeps no presenter of its own.
     */
    @Override
    public void initPresenter() {

    }

}
