/*
 * Butter Knife binding for the add page. The constructor looks up each required view by id, stores
 * it in the activity's field, and gives the date and time labels click listeners that forward to
 * onViewClicked. unbind reverses this by nulling the fields and detaching both listeners. It may
 * run only once; a second call throws IllegalStateException.
 */
package cn.draderel.nicetools.weighttracker.page.sports.add;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddSportsRecordActivity_ViewBinding implements Unbinder {
  private AddSportsRecordActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View timeSelectView;

  private View dateSelectView;

  public AddSportsRecordActivity_ViewBinding(final AddSportsRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, and
    // the message names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtSportsTime = Utils.findRequiredViewAsType(source, R.id.et_sports_time, "field 'mEtSportsTime'", EditText.class);
    target.mEtSportsRemark = Utils.findRequiredViewAsType(source, R.id.et_sports_remark, "field 'mEtSportsRemark'", TextInputEditText.class);
    target.mIlSportsRemark = Utils.findRequiredViewAsType(source, R.id.il_sports_remark, "field 'mIlSportsRemark'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date_select, "field 'mTvDateSelect' and method 'onViewClicked'");
    target.mTvDateSelect = Utils.castView(view, R.id.tv_date_select, "field 'mTvDateSelect'", TextView.class);
    dateSelectView = view;
    // DebouncingOnClickListener drops a second click that arrives before clicks are enabled again
    // on the main thread. This keeps a double tap from opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_select, "field 'mTvTimeSelect' and method 'onViewClicked'");
    target.mTvTimeSelect = Utils.castView(view, R.id.tv_time_select, "field 'mTvTimeSelect'", TextView.class);
    timeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSportsName = Utils.findRequiredViewAsType(source, R.id.et_sports_name, "field 'mEtSportsName'", EditText.class);
  }

  @Override
  public void unbind() {
    AddSportsRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails the null check above.
    this.target = null;

    target.mToolbar = null;
    target.mEtSportsTime = null;
    target.mEtSportsRemark = null;
    target.mIlSportsRemark = null;
    target.mTvDateSelect = null;
    target.mTvTimeSelect = null;
    target.mEtSportsName = null;

    // Detaching the listeners ends their hold on the activity through target.
    dateSelectView.setOnClickListener(null);
    dateSelectView = null;
    timeSelectView.setOnClickListener(null);
    timeSelectView = null;
  }
}
