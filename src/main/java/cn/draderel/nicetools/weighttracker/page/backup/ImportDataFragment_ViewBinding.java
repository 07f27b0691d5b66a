/*
 * Binds ImportDataFragment's file path text, choose-file button, import button and result text,
 * and sends clicks on the first three to its onViewClicked. Those three views are kept here so
 * unbind can detach their listeners after clearing the fragment's fields. mTvResult gets no
 * listener.
 */
package cn.draderel.nicetools.weighttracker.page.backup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class ImportDataFragment_ViewBinding implements Unbinder {
    public ImportDataFragment target;

    public View tvFilePathView;
    public View btnChooseFileView;
    public View btnImportView;

    public ImportDataFragment_ViewBinding(ImportDataFragment target, View source) {
        this.target = target;

        View view;
        // The file path text is clickable as well as the choose button; both reach the same
        // onViewClicked, with the clicked view as the argument.
        view = Utils.findRequiredView(source, R.id.tv_file_path, "field 'mTvFilePath' and method 'onViewClicked'");
        target.mTvFilePath = Utils.castView(view, R.id.tv_file_path, "field 'mTvFilePath'", TextView.class);
        tvFilePathView = view;
        // Each listener is debounced, so a fast double tap on any of these views gives a single
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_choose_file, "field 'mBtnChooseFile' and method 'onViewClicked'");
        target.mBtnChooseFile = Utils.castView(view, R.id.btn_choose_file, "field 'mBtnChooseFile'", Button.class);
        btnChooseFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_import, "field 'mBtnImport' and method 'onViewClicked'");
        target.mBtnImport = Utils.castView(view, R.id.btn_import, "field 'mBtnImport'", Button.class);
        btnImportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // mTvResult is only looked up and cast, so no reference to it is kept.
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    }

    @Override
    public void unbind() {
        ImportDataFragment target = this.target;
        // Throws if unbind has already run, since target was nulled then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvFilePath = null;
        target.mBtnChooseFile = null;
        target.mBtnImport = null;
        target.mTvResult = null;

        // Listeners are detached through the kept references, because the fragment's fields are
        // already null at this point.
        tvFilePathView.setOnClickListener(null);
        tvFilePathView = null;
        btnChooseFileView.setOnClickListener(null);
        btnChooseFileView = null;
        btnImportView.setOnClickListener(null);
        btnImportView = null;
    }
}
