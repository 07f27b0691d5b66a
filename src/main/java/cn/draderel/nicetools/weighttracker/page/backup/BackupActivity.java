/*
 * Hosts the backup screen: a toolbar plus a tab strip linked to a ViewPager whose pages come from
 * BackupPagerAdapter. initData wires these after the view fields are bound. The toolbar's
 * navigation button and the back key both leave through finishWithAnimation, so the exit
 * transition is the same either way.
 */
package cn.draderel.nicetools.weighttracker.page.backup;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.view.BaseActivity;

import com.google.android.material.tabs.TabLayout;

import app.common.BackupPagerAdapter;
import app.common.BackupPresenter;
import app.weighttracker.core.BaseView;

public class BackupActivity extends BaseActivity<BackupPresenter> implements BaseView {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.tl_tab)
    public TabLayout mTlTab;


    @BindView(R.id.vp_content)
    public ViewPager mVpContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_backup;
    }

    @Override
    public void initData() {
        setupToolbar(mToolbar, getResources().getString(R.string.tab_title_backup));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFromToolbar(BackupActivity.this);
            }
        });
        // The pager gets its adapter before the tab strip is linked to it, so the tabs are built
        // from the adapter's pages.
        BackupPagerAdapter adapter = new BackupPagerAdapter(mContext, getSupportFragmentManager());
        mVpContent.setAdapter(adapter);
        mTlTab.setupWithViewPager(mVpContent);
    }


    @Override
    public void onBackPressed() {
        finishWithAnimation();
    }

    /**
     * The transition is overridden right after finish() so that it applies to this exit instead of
     * the platform default.
     */
    public final void finishWithAnimation() {
        finish();
        overridePendingTransition(R.anim.anim_unchanged, R.anim.toolbar_slide_down);
    }

    /**
     * Static entry used by the anonymous toolbar listener; it only forwards to finishWithAnimation
     * on the given activity.
     */
    public static void finishFromToolbar(BackupActivity activity) {
        activity.finishWithAnimation();
    }
}
