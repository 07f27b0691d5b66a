/*
 * Connects the tag picker fragment's view fields to its layout. The constructor finds each view by
 * id under the given root and stores it in the fragment, and unbind later clears those fields so
 * the views can be freed. One binding serves one fragment, and unbind can run only once.
 */
package cn.draderel.nicetools.weighttracker.page.tag.picker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.widget.FlowTagLayout;

public class TagSelectPickerDialogFragment_ViewBinding implements Unbinder {
    public TagSelectPickerDialogFragment target;

    public TagSelectPickerDialogFragment_ViewBinding(TagSelectPickerDialogFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type throws an exception that names the field.
        target.mFlBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'mFlBg'", FrameLayout.class);
        target.mLlPanel = Utils.findRequiredViewAsType(source, R.id.ll_panel, "field 'mLlPanel'", LinearLayout.class);
        target.tlAllTags = Utils.findRequiredViewAsType(source, R.id.tl_all_tags, "field 'tlAllTags'", FlowTagLayout.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        TagSelectPickerDialogFragment target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call sees the cleared state.
        this.target = null;

        target.mFlBg = null;
        target.mLlPanel = null;
        target.tlAllTags = null;
        target.tvEdit = null;
        target.tvConfirm = null;
        target.progressBar = null;
    }
}
