/*
 * Finds the tag list screen's toolbar, empty-state frame, list and add button in the source view
 * and assigns them to the TagListActivity's fields. unbind reverses this, so the activity no
 * longer holds the views.
 */
package cn.draderel.nicetools.weighttracker.page.tag;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TagListActivity_ViewBinding implements Unbinder {
    public TagListActivity target;

    public TagListActivity_ViewBinding(TagListActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws, and the quoted
        // field name appears in that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.flTagEmpty = Utils.findRequiredViewAsType(source, R.id.fl_tag_empty, "field 'flTagEmpty'", FrameLayout.class);
        target.rvTagList = Utils.findRequiredViewAsType(source, R.id.rv_tag_list, "field 'rvTagList'", RecyclerView.class);
        target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        TagListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target before the fields means a repeated unbind fails at the check above.
        this.target = null;

        target.toolbar = null;
        target.flTagEmpty = null;
        target.rvTagList = null;
        target.fabAdd = null;
    }
}
