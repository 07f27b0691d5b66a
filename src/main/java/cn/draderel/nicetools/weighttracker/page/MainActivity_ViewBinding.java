/*
 * Binds MainActivity's view fields to views found by id under the source view and sends clicks on
 * the add button to onViewClicked; unbind undoes both. Each lookup requires the view to exist with
 * the given type, and the quoted text names the field in the error raised otherwise. The binding
 * holds its target until unbind, which can succeed only once.
 */
package cn.draderel.nicetools.weighttracker.page;

import android.view.View;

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
  private MainActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View viewFabAdd;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mAblAppBar = Utils.findRequiredViewAsType(source, R.id.abl_app_bar, "field 'mAblAppBar'", AppBarLayout.class);
    target.mClMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'mClMain'", CoordinatorLayout.class);
    target.mVpMainContent = Utils.findRequiredViewAsType(source, R.id.vp_main_content, "field 'mVpMainContent'", ViewPager.class);
    target.mNavigationViewLeft = Utils.findRequiredViewAsType(source, R.id.navigation_view_left, "field 'mNavigationViewLeft'", NavigationView.class);
    target.mDlRoot = Utils.findRequiredViewAsType(source, R.id.dl_root, "field 'mDlRoot'", DrawerLayout.class);
    // The button backs both a field and the click method, so it is found as a plain View, cast for
    // the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.fab_add, "field 'mFabAdd' and method 'onViewClicked'");
    target.mFabAdd = Utils.castView(view, R.id.fab_add, "field 'mFabAdd'", FloatingActionButton.class);
    viewFabAdd = view;
    // DebouncingOnClickListener drops a click that comes right on the heels of another, so a quick
    // double tap opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabs = null;
    target.mAblAppBar = null;
    target.mClMain = null;
    target.mVpMainContent = null;
    target.mNavigationViewLeft = null;
    target.mDlRoot = null;
    target.mFabAdd = null;

    // Removing the listener drops its reference to target, so a view kept past unbind does not
    // keep the activity reachable.
    viewFabAdd.setOnClickListener(null);
    viewFabAdd = null;
  }
}
