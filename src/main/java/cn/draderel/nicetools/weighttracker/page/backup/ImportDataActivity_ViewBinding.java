/*
 * Binds ImportDataActivity's toolbar and fragment container by id from a root view and nulls them
 * on unbind; no click listeners are attached.
 */
package cn.draderel.nicetools.weighttracker.page.backup;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class ImportDataActivity_ViewBinding implements Unbinder {
    public ImportDataActivity target;

    public ImportDataActivity_ViewBinding(ImportDataActivity target, View source) {
        this.target = target;

        // Fails with the field name in its message if either id is absent or has another type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mFlImportData = Utils.findRequiredViewAsType(source, R.id.fl_import_data, "field 'mFlImportData'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ImportDataActivity target = this.target;
        // A repeat unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mFlImportData = null;
    }
}
