/*
 * Binds the main screen's views from the given root into MainActivity's fields, wires the add
 * button's clicks to onViewClicked, and undoes both on unbind.
 */
package cn.draderel.nicetools.weighttracker.page.main;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity activity;

    public View fabView;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity activity, View view) {
        this.activity = activity;
        View view1;
        view1 = view;
        activity.mToolbar = Utils.findRequiredViewAsType(view1, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mTabs = Utils.findRequiredViewAsType(view1, R.id.tabs, "field 'mTabs'", TabLayout.class);
        activity.mAblAppBar = Utils.findRequiredViewAsType(view1, R.id.abl_app_bar, "field 'mAblAppBar'", AppBarLayout.class);
        activity.mClMain = Utils.findRequiredViewAsType(view1, R.id.cl_main, "field 'mClMain'", CoordinatorLayout.class);
        activity.mVpMainContent = Utils.findRequiredViewAsType(view1,
                R.id.vp_main_content, "field 'mVpMainContent'", ViewPager.class);
        activity.mNavigationViewLeft = Utils.findRequiredViewAsType(view1,
                R.id.navigation_left, "field 'mNavigationViewLeft'", NavigationView.class);
        activity.mDlRoot = Utils.findRequiredViewAsType(view1,
                R.id.drawer_root, "field 'mDlRoot'", DrawerLayout.class);
        // The add button is looked up once as a plain View, so the same object serves both the
        // field cast and the click listener. The description names both uses for the error message
        // if the id is missing.
        view1 = Utils.findRequiredView(view, R.id.fab_add_data, "field 'mFabAdd' and method 'onViewClicked'");

        activity.mFabAdd = Utils.castView(view1, R.id.fab_add_data, "field 'mFabAdd'",
                FloatingActionButton.class);
        // Kept so that unbind can detach the click listener after the activity's field is cleared.
        fabView = view1;

        // Butter Knife's debouncing listener drops further clicks until the main thread has run
        // the re-enable step it posts, so a rapid repeat tap on the add button is ignored.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity activity = this.activity;
        // Calling unbind twice throws; the activity reference doubles as the bound flag.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.mToolbar = null;
        activity.mTabs = null;
        activity.mAblAppBar = null;
        activity.mClMain = null;
        activity.mVpMainContent = null;
        activity.mNavigationViewLeft = null;
        activity.mDlRoot = null;
        activity.mFabAdd = null;
        // Detaching the listener releases the anonymous listener class, which holds the activity.
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
