/*
 * Assigns the tag dialog's name field, color picker and OK button from the source view, and nulls
 * them on unbind. TagDetailFragment.initView reads all three, so binding has to come first.
 */
package cn.draderel.nicetools.weighttracker.page.tag.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.page.weight.ColorSelectView;

public class TagDetailFragment_ViewBinding implements Unbinder {
    public TagDetailFragment target;

    public TagDetailFragment_ViewBinding(TagDetailFragment target, View source) {
        this.target = target;

        target.etTag = Utils.findRequiredViewAsType(source, R.id.et_tag, "field 'etTag'", EditText.class);
        // The custom ColorSelectView is checked by class like the stock widgets, so the layout
        // must use that view or a subclass of it.
        target.svColor = Utils.findRequiredViewAsType(source, R.id.sv_color, "field 'svColor'", ColorSelectView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    }

    @Override
    public void unbind() {
        TagDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTag = null;
        target.svColor = null;
        target.btnOk = null;
    }
}
