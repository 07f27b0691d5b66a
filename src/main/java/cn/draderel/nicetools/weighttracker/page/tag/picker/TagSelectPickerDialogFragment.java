/*
 * Shows a dialog of tags in a flow layout and hands the chosen list back through a callback when
 * the user confirms. The Builder copies a starting list, the confirm callback and an edit listener
 * into the fragment's fields, and it must run before the fragment's views are set up. initViews
 * either shows the given tags at once or asks the presenter to load them, and onTagsLoaded hides
 * the progress bar and fills the layout. The fragment gives the same list object to the layout and
 * to the callback.
 */
package cn.draderel.nicetools.weighttracker.page.tag.picker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.bean.Tag;
import cn.draderel.nicetools.weighttracker.widget.FlowTagLayout;

import com.google.android.material.snackbar.Snackbar;

import app.common.BaseMvpDialogFragment;
import app.common.CollectionUtil;
import app.common.LogUtil;
import app.common.ResultCallback;
import app.common.TagSelectPickerPresenter;
import app.common.TagSelectPickerView;

import java.util.List;

public class TagSelectPickerDialogFragment extends BaseMvpDialogFragment<TagSelectPickerPresenter> implements TagSelectPickerView {

    @BindView(R.id.fl_bg)
    public FrameLayout mFlBg;
    @BindView(R.id.ll_panel)
    public LinearLayout mLlPanel;
    @BindView(R.id.tl_all_tags)
    public FlowTagLayout tlAllTags;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    public List<Tag> selectedTags;
    public View.OnClickListener editClickListener;
    public ResultCallback<List<Tag>> selectCallback;

    @Override
    public void loadTags() {
        // The presenter reports through one of two callbacks, success to onTagsLoaded and failure
        // to showError.
        this.presenter.loadTags(this::onTagsLoaded, this::showError);
    }

    private void onTagsLoaded(List<Tag> list) {
        progressBar.setVisibility(View.GONE);
        // With no starting list, the loaded list itself becomes the selection list, so later marks
        // land on the presenter's objects.
        if (selectedTags == null) {
            selectedTags = list;
        } else {
            // carry the selection state of the shown tags over to the loaded ones
            for (Tag usedTag : selectedTags) {
                // Tags are matched by id in a nested loop, so a starting tag with no loaded match
                // is simply dropped.
                for (Tag localTag : list) {
                    if (localTag.getId() == usedTag.getId()) {
                        localTag.setSelected(usedTag.isSelected());
                    }
                }
            }
            // The caller's own list is cleared and refilled in place, so the Builder's list object
            // ends up holding the loaded tags.
            selectedTags.clear();
            selectedTags.addAll(list);
        }
        tlAllTags.setTagList(selectedTags);
    }

    private void showError(Throwable throwable) {
        // Only a successful load hides the progress bar, so after an error the bar stays visible
        // and the message shows as a long snackbar on the tag layout.
        Snackbar.make(tlAllTags, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void initViews() {
        tvEdit.setOnClickListener(this::onEditClick);
        tvConfirm.setOnClickListener(this::onConfirmClick);
        // Called from here, loadTags runs only when the starting list is null or has no tags, so
        // in that case the merge loop in onTagsLoaded has nothing to copy.
        if (CollectionUtil.isEmpty(selectedTags)) {
            loadTags();
        } else {
            progressBar.setVisibility(View.GONE);
            tlAllTags.setTagList(selectedTags);
        }
        LogUtil.log("显示tag-->" + selectedTags);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_tag_select_picker;
    }

    private void onConfirmClick(View view) {
        if (this.selectCallback != null) {
            // If the load has not finished and no list was given, the callback receives null.
            this.selectCallback.onResult(this.selectedTags);
        }
        // The dialog closes on confirm even when no callback is set.
        dismiss();
    }

    private void onEditClick(View v) {
        if (this.editClickListener != null) {
            // The edit click is forwarded only, and the dialog stays open.
            editClickListener.onClick(v);
        }
    }

    /**
     * Values are copied at build time, so setter calls made after build do not reach the fragment.
     */
    public static class Builder {

        public List<Tag> selectedTags;
        public View.OnClickListener editClickListener;
        public ResultCallback<List<Tag>> selectCallback;

        public Builder setSelectedTags(List<Tag> selectedTags) {
            this.selectedTags = selectedTags;
            return this;
        }

        public Builder setSelectCallback(ResultCallback<List<Tag>> selectCallback) {
            this.selectCallback = selectCallback;
            return this;
        }

        public Builder setEditClickListener(View.OnClickListener editClickListener) {
            this.editClickListener = editClickListener;
            return this;
        }

        public TagSelectPickerDialogFragment build() {
            TagSelectPickerDialogFragment fragment = new TagSelectPickerDialogFragment();
            fragment.selectedTags = this.selectedTags;
            fragment.selectCallback = this.selectCallback;
            fragment.editClickListener = this.editClickListener;
            return fragment;
        }

    }
}
