/*
 * Binds ExportDataFragment's five view fields from a root view and routes clicks on the export
 * button, result text and share icon to its onViewClicked. The three clickable views are also kept
 * in this object so unbind can remove their listeners. unbind clears both the fragment's fields
 * and these references, and may run only once.
 */
package cn.draderel.nicetools.weighttracker.page.backup;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class ExportDataFragment_ViewBinding implements Unbinder {
    public ExportDataFragment target;

    public View btnExportView;
    public View tvResultView;
    public View ivShareView;

    public ExportDataFragment_ViewBinding(ExportDataFragment target, View source) {
        this.target = target;

        target.mTvFilePath = Utils.findRequiredViewAsType(source, R.id.tv_file_path, "field 'mTvFilePath'", TextView.class);

        View view;
        // findRequiredView then castView is used instead of one call, because the same view is
        // also needed untyped to keep and to attach a listener; the description names both field
        // and method for the error message.
        view = Utils.findRequiredView(source, R.id.btn_export, "field 'mBtnExport' and method 'onViewClicked'");
        target.mBtnExport = Utils.castView(view, R.id.btn_export, "field 'mBtnExport'", Button.class);
        btnExportView = view;
        // DebouncingOnClickListener ignores further clicks until it resets after the current one,
        // so a fast double tap yields a single onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_result, "field 'mTvResult' and method 'onViewClicked'");
        target.mTvResult = Utils.castView(view, R.id.tv_result, "field 'mTvResult'", TextView.class);
        tvResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // mFlAd is only looked up and cast; it gets no listener, so no reference to it is kept
        // here.
        target.mFlAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'mFlAd'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ExportDataFragment target = this.target;
        // Throws on a second call, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvFilePath = null;
        target.mBtnExport = null;
        target.mTvResult = null;
        target.mIvShare = null;

        target.mFlAd = null;

        // Listeners are removed through the kept views rather than the fragment fields, which were
        // just nulled; each view reference is then dropped as well.
        btnExportView.setOnClickListener(null);
        btnExportView = null;
        tvResultView.setOnClickListener(null);
        tvResultView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
