/*
 * Binds BackupActivity's toolbar, tab strip and pager fields by id from a root view, and clears
 * them again on unbind. The constructor fills all three fields, and unbind may run only once.
 */
package cn.draderel.nicetools.weighttracker.page.backup;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

import com.google.android.material.tabs.TabLayout;

public class BackupActivity_ViewBinding implements Unbinder {
    public BackupActivity target;

    public BackupActivity_ViewBinding(BackupActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is missing from source or the view has another
        // type, naming the field in the message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", TabLayout.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        BackupActivity target = this.target;
        // A second unbind throws, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTlTab = null;
        target.mVpContent = null;
    }
}
