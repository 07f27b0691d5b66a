/*
 * Butter Knife binding for the edit dialog. The constructor copies each required view into the
 * fragment's fields and routes clicks on cancel and OK to onViewClicked through debouncing
 * listeners. unbind clears the fields and both listeners and may run only once; a second call
 * throws IllegalStateException.
 */
package cn.draderel.nicetools.weighttracker.page.sports.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SportsRecordEditDialogFragment_ViewBinding implements Unbinder {
  private SportsRecordEditDialogFragment target;

  /**
   * okView and cancelView keep the two views that got listeners, so unbind can still detach them
   * after the fields are nulled.
   */
  private View okView;

  private View cancelView;

  public SportsRecordEditDialogFragment_ViewBinding(final SportsRecordEditDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // dialog layout must contain every view listed here, including the spinner and the icon.
    target.mSpSportsItem = Utils.findRequiredViewAsType(source, R.id.sp_sports_item, "field 'mSpSportsItem'", Spinner.class);
    target.mIvAddSportsItem = Utils.findRequiredViewAsType(source, R.id.iv_add_sports_item, "field 'mIvAddSportsItem'", ImageView.class);
    target.mEtSportsTime = Utils.findRequiredViewAsType(source, R.id.et_sports_time, "field 'mEtSportsTime'", EditText.class);
    target.mEtSportsRemark = Utils.findRequiredViewAsType(source, R.id.et_sports_remark, "field 'mEtSportsRemark'", TextInputEditText.class);
    target.mIlSportsRemark = Utils.findRequiredViewAsType(source, R.id.il_sports_remark, "field 'mIlSportsRemark'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    okView = view;
    // Debouncing drops a fast second tap, which keeps a single OK press from reaching onConfirm
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SportsRecordEditDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets the check above catch a repeated unbind.
    this.target = null;

    target.mTvTitle = null;
    target.mSpSportsItem = null;
    target.mIvAddSportsItem = null;
    target.mEtSportsTime = null;
    target.mEtSportsRemark = null;
    target.mIlSportsRemark = null;
    target.mTvCancel = null;
    target.mTvOk = null;

    // Detaching the listeners ends their hold on the fragment through target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
