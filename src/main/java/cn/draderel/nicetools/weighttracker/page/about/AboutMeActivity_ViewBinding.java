/*
 * Binds AboutMeActivity's toolbar, two text views, image and two buttons by id, and sends clicks
 * on both buttons to the one onViewClicked, which tells them apart by view id. unbind clears every
 * field and both listeners, and it throws if called a second time.
 */
package cn.draderel.nicetools.weighttracker.page.about;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
  private AboutMeActivity target;

  /**
   * Both button views are kept so unbind can detach the listeners it set.
   */
  private View viewSendEmail;

  private View viewGiveMeFiveStar;

  public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvMsg1 = Utils.findRequiredViewAsType(source, R.id.tv_msg_1, "field 'mTvMsg1'", TextView.class);
    target.mTvMsg2 = Utils.findRequiredViewAsType(source, R.id.tv_msg_2, "field 'mTvMsg2'", TextView.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    // Found as a plain View because it backs both a field and the click method; castView then
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_send_email, "field 'mBtnSendEmail' and method 'onViewClicked'");
    target.mBtnSendEmail = Utils.castView(view, R.id.btn_send_email, "field 'mBtnSendEmail'", Button.class);
    viewSendEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_give_me_five_star, "field 'mBtnGiveMeFiveStar' and method 'onViewClicked'");
    target.mBtnGiveMeFiveStar = Utils.castView(view, R.id.btn_give_me_five_star, "field 'mBtnGiveMeFiveStar'", Button.class);
    viewGiveMeFiveStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutMeActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvMsg1 = null;
    target.mTvMsg2 = null;
    target.mIvState = null;
    target.mBtnSendEmail = null;
    target.mBtnGiveMeFiveStar = null;

    // Detaching the listeners drops their references to target, so the buttons no longer reach the
    // activity after unbind.
    viewSendEmail.setOnClickListener(null);
    viewSendEmail = null;
    viewGiveMeFiveStar.setOnClickListener(null);
    viewGiveMeFiveStar = null;
  }
}
