/*
 * Hosts two child list fragments in one container and switches between them from a two-button
 * radio group. showFragment builds one transaction that hides each child that exists. It then
 * shows the chosen child, or creates and adds it under a fixed tag the first time it is needed.
 * Only the first tab is created at startup; the second waits until its button is chosen. intView
 * looks the tags up first, so a recreated screen reuses the children the manager restored instead
 * of adding duplicates.
 */
package com.renlara.family.ui.message.fragment;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.renlara.family.R;
import com.renlara.family.base.BaseFragment;
import com.renlara.family.callback.MessageCallBack;
import com.renlara.family.prsenter.MessagePrsenter;

public class MessageFragment extends BaseFragment<MessageCallBack, MessagePrsenter> implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    private FragmentManager fragmentManager;

    /**
     * Null until the tab is first shown or restored by tag; non-null means the fragment is already
     * added to the child manager.
     */
    private GuanZhuFragemnt guanZhuFragemnt;
    private HuiFuFragment huiFuFragment;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_message;
    }

    @Override
    protected void intView() {
        fragmentManager = getChildFragmentManager();
        // Pick up tab fragments the child manager restored after recreation.
        guanZhuFragemnt = (GuanZhuFragemnt) fragmentManager.findFragmentByTag("guanZhu");
        huiFuFragment = (HuiFuFragment) fragmentManager.findFragmentByTag("huiFu");
        rg.setOnCheckedChangeListener(this);
        // Always starts on tab 1 without reading which radio button is checked.
        showFragment(1);
    }

    @Override
    public MessagePrsenter initPresenter() {
        return new MessagePrsenter();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than rb1 and rb2 change nothing.
        switch (checkedId) {
            case R.id.rb1:
                showFragment(1);
                break;
            case R.id.rb2:
                showFragment(2);
                break;
            default:
                break;
        }
    }

    public void showFragment(int index) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Hiding every existing child first leaves only the chosen one visible after commit.
        hideFragments(ft);
        switch (index) {
            case 1:
                if (guanZhuFragemnt == null) {
                    guanZhuFragemnt = new GuanZhuFragemnt();
                    // The tag must match the findFragmentByTag lookup in intView, or restored
                    // instances would not be found.
                    ft.add(R.id.fragment, guanZhuFragemnt, "guanZhu");
                } else {
                    ft.show(guanZhuFragemnt);
                }
                break;
            case 2:
                if (huiFuFragment == null) {
                    huiFuFragment = new HuiFuFragment();
                    ft.add(R.id.fragment, huiFuFragment, "huiFu");
                } else {
                    ft.show(huiFuFragment);
                }
                break;
            default:
                break;
        }
        // commit schedules the transaction on the main thread rather than running it immediately.
        ft.commit();
    }

    private void hideFragments(FragmentTransaction ft) {
        if (guanZhuFragemnt != null) {
            ft.hide(guanZhuFragemnt);
        }
        if (huiFuFragment != null) {
            ft.hide(huiFuFragment);
        }
    }

    @Override
    public void doNext(long id) {

    }
}
