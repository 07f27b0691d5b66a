/*
 * Dialog for creating or editing a Tag. It shows the name and a color picker, tints the input and
 * the button with the chosen color, and on save hands the tag to the presenter. The Builder sets
 * tag and onConfirmListener before the dialog is shown, and a null tag means a new one is made on
 * save. In the presenter's first callback, the listener gets the clicked view with the tag
 * attached and the dialog closes. The other callback shows a Snackbar and the dialog stays open.
 */
package cn.draderel.nicetools.weighttracker.page.tag.detail;

import android.content.res.ColorStateList;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.bean.Tag;
import cn.draderel.nicetools.weighttracker.page.weight.ColorSelectView;

import com.google.android.material.snackbar.Snackbar;

import shared.core.BasePresenterDialogFragment;
import shared.core.TagDetailPresenter;
import shared.core.TagDetailView;

import java.util.Date;

public class TagDetailFragment extends BasePresenterDialogFragment<TagDetailPresenter> implements TagDetailView {

    public Tag tag;
    public View.OnClickListener onConfirmListener;

    @BindView(R.id.et_tag)
    public EditText etTag;
    @BindView(R.id.sv_color)
    public ColorSelectView svColor;
    @BindView(R.id.btn_ok)
    public Button btnOk;

    public int selectedColor;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tag_detail;
    }

    @Override
    public void initView() {
        // A new tag starts with the first color of the picker's default palette. An existing tag
        // keeps its own color and name.
        if(tag == null){
            selectedColor = svColor.getDefColor()[0];
        }else{
            selectedColor = tag.getColor();
            etTag.setText(tag.getName());
        }
        applyColor(selectedColor);
        svColor.setOnItemClick((int index, int color) -> {
            this.onColorSelected(index, color);
        });
        btnOk.setOnClickListener(this::onSaveClick);
    }

    private void onColorSelected(int index, int color){
        applyColor(color);
        selectedColor = color;
    }

    public final void applyColor(int color){
        // Compound drawable tinting only exists from API 23 (M), so older devices tint just the
        // button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            etTag.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        }
        btnOk.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    private void notifyConfirmed(View v){
        if (onConfirmListener != null) {
            // Attaching the tag to the view lets the listener read the saved Tag with getTag().
            v.setTag(tag);
            onConfirmListener.onClick(v);
        }
        // The dialog is dismissed whether or not a listener is set.
        dismiss();
    }

    private void onSaveClick(View v){
        String txt = etTag.getText().toString().trim();
        // The text is trimmed first, so a name of only spaces counts as empty and shows the field
        // error.
        if(!TextUtils.isEmpty(txt)){
            if (tag == null) {
                // An edit changes the passed-in Tag in place and keeps its user id and creation
                // time. The update time is reset on every save.
                tag = new Tag();
                tag.setUserId(-1L);
                tag.setCreateTime(new Date());
            }
            tag.setColor(selectedColor);
            tag.setName(txt);
            tag.setUpdateTime(new Date());
            presenter.saveTag(tag, ()->{
                this.notifyConfirmed(v);
            },()->{
                this.showEmptyTagError();
            });
        }else{
            etTag.setError(getString(R.string.text_tag_shouldnt_be_empty));
        }
    }

    private void showEmptyTagError(){
        Snackbar.make(etTag, 2131820815, Snackbar.LENGTH_LONG).show();
    }

    public static class Builder{

        public Tag tag;
        public View.OnClickListener listener;

        public Builder setListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The Builder's tag field stays null unless it is set directly, and a null tag makes build
         * produce a create dialog.
         */
        public TagDetailFragment build(){
            TagDetailFragment f = new TagDetailFragment();
            f.tag = tag;
            f.onConfirmListener = listener;
            return f;
        }

    }
}
