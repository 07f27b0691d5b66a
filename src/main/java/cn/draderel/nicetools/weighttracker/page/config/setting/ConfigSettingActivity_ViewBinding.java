/*
 * Wires the settings activity's views to its fields and click handler, and later removes that
 * wiring. The constructor looks up each view in source by resource id, casts it to the field's
 * type and assigns it into the activity. Sixteen of these views also get a debouncing listener
 * that passes the clicked view to the activity's single onViewClicked(View). Each of those sixteen
 * views is also kept in a private field here, so unbind() can detach the listeners after it has
 * nulled the activity's fields. unbind() may run only once per binding.
 */
package cn.draderel.nicetools.weighttracker.page.config.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.draderel.nicetools.weighttracker.R;

/**
 * Build this only after the activity's layout is inflated, because every lookup below is required
 * and fails if source lacks the id.
 */
public class ConfigSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as proof that it already
   * ran.
   */
  private ConfigSettingActivity target;

  /**
   * These sixteen references exist only so unbind() can remove the click listeners, because the
   * activity's own fields are cleared before that.
   */
  private View viewSexItem;

  private View viewAgeItem;

  private View viewStartWeightItem;

  private View viewStartHeightItem;

  private View viewGoalWeightItem;

  private View viewSexEdit;

  private View viewAgeEdit;

  private View viewStartWeightEdit;

  private View viewStartHeightEdit;

  private View viewGoalWeightEdit;

  private View viewStartWeightDate;

  private View viewGoalWeightDate;

  private View viewWeightUnitEdit;

  private View viewWeightUnitItem;

  private View viewLengthUnitEdit;

  private View viewLengthUnitItem;

  /**
   * source must contain all nineteen ids, each with a view of the expected type. ButterKnife's
   * Utils throws IllegalStateException, naming the field from the description string, when a view
   * is missing or has the wrong type. A layout change that drops or renames an id therefore fails
   * here at bind time, not later as a NullPointerException.
   */
  public ConfigSettingActivity_ViewBinding(final ConfigSettingActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar, like the two card views below, gets no listener, so it needs no private field
    // and unbind() only nulls it.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The description string only appears in the error message; it names the method too because
    // this view also gets a click listener.
    view = Utils.findRequiredView(source, R.id.rl_sex_item, "field 'mRlSexItem' and method 'onViewClicked'");
    // castView checks the view against RelativeLayout; if a different widget sits under this id in
    // the layout, binding fails with an error naming the field.
    target.mRlSexItem = Utils.castView(view, R.id.rl_sex_item, "field 'mRlSexItem'", RelativeLayout.class);
    viewSexItem = view;
    // The listener passes the clicked view v on, so the activity must tell the sixteen clickable
    // views apart by v's id. The debouncing base class ignores a click that follows another one
    // too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_age_item, "field 'mRlAgeItem' and method 'onViewClicked'");
    target.mRlAgeItem = Utils.castView(view, R.id.rl_age_item, "field 'mRlAgeItem'", RelativeLayout.class);
    viewAgeItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_weight_item, "field 'mRlStartWeightItem' and method 'onViewClicked'");
    target.mRlStartWeightItem = Utils.castView(view, R.id.rl_start_weight_item, "field 'mRlStartWeightItem'", RelativeLayout.class);
    viewStartWeightItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_height_item, "field 'mRlStartHeightItem' and method 'onViewClicked'");
    target.mRlStartHeightItem = Utils.castView(view, R.id.rl_start_height_item, "field 'mRlStartHeightItem'", RelativeLayout.class);
    viewStartHeightItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_goal_weight_item fills the field mRlGoalWeightItem. Renaming either side means changing
    // this line and the matching null-out in unbind().
    view = Utils.findRequiredView(source, R.id.rl_goal_weight_item, "field 'mRlGoalWeightItem' and method 'onViewClicked'");
    target.mRlGoalWeightItem = Utils.castView(view, R.id.rl_goal_weight_item, "field 'mRlGoalWeightItem'", RelativeLayout.class);
    viewGoalWeightItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The weight chart card is looked up but gets no listener.
    target.mCvWeightChart = Utils.findRequiredViewAsType(source, R.id.cv_weight_chart, "field 'mCvWeightChart'", CardView.class);
    // From here the TextViews follow the same pattern as the row layouts above: activity field,
    // private reference, then forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_sex_edit, "field 'mTvSexEdit' and method 'onViewClicked'");
    target.mTvSexEdit = Utils.castView(view, R.id.tv_sex_edit, "field 'mTvSexEdit'", TextView.class);
    viewSexEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_age_edit, "field 'mTvAgeEdit' and method 'onViewClicked'");
    target.mTvAgeEdit = Utils.castView(view, R.id.tv_age_edit, "field 'mTvAgeEdit'", TextView.class);
    viewAgeEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_weight_edit, "field 'mTvStartWeightEdit' and method 'onViewClicked'");
    target.mTvStartWeightEdit = Utils.castView(view, R.id.tv_start_weight_edit, "field 'mTvStartWeightEdit'", TextView.class);
    viewStartWeightEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_height_edit, "field 'mTvStartHeightEdit' and method 'onViewClicked'");
    target.mTvStartHeightEdit = Utils.castView(view, R.id.tv_start_height_edit, "field 'mTvStartHeightEdit'", TextView.class);
    viewStartHeightEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goal_weight_edit, "field 'mTvGoalWeightEdit' and method 'onViewClicked'");
    target.mTvGoalWeightEdit = Utils.castView(view, R.id.tv_goal_weight_edit, "field 'mTvGoalWeightEdit'", TextView.class);
    viewGoalWeightEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two date TextViews are clickable as well and go to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_start_weight_date, "field 'mTvStartWeightDate' and method 'onViewClicked'");
    target.mTvStartWeightDate = Utils.castView(view, R.id.tv_start_weight_date, "field 'mTvStartWeightDate'", TextView.class);
    viewStartWeightDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goal_weight_date, "field 'mTvGoalWeightDate' and method 'onViewClicked'");
    target.mTvGoalWeightDate = Utils.castView(view, R.id.tv_goal_weight_date, "field 'mTvGoalWeightDate'", TextView.class);
    viewGoalWeightDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each unit setting binds its edit TextView and its enclosing RelativeLayout as two separate
    // click targets, and both forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_weight_unit_edit, "field 'mTvWeightUnitEdit' and method 'onViewClicked'");
    target.mTvWeightUnitEdit = Utils.castView(view, R.id.tv_weight_unit_edit, "field 'mTvWeightUnitEdit'", TextView.class);
    viewWeightUnitEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight_unit_item, "field 'mRlWeightUnitItem' and method 'onViewClicked'");
    target.mRlWeightUnitItem = Utils.castView(view, R.id.rl_weight_unit_item, "field 'mRlWeightUnitItem'", RelativeLayout.class);
    viewWeightUnitItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_length_unit_edit, "field 'mTvLengthUnitEdit' and method 'onViewClicked'");
    target.mTvLengthUnitEdit = Utils.castView(view, R.id.tv_length_unit_edit, "field 'mTvLengthUnitEdit'", TextView.class);
    viewLengthUnitEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_length_unit_item, "field 'mRlLengthUnitItem' and method 'onViewClicked'");
    target.mRlLengthUnitItem = Utils.castView(view, R.id.rl_length_unit_item, "field 'mRlLengthUnitItem'", RelativeLayout.class);
    viewLengthUnitItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup; it has no listener, so unbind() only nulls the activity field.
    target.mCvUnitSetting = Utils.findRequiredViewAsType(source, R.id.cv_unit_setting, "field 'mCvUnitSetting'", CardView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and this.target is nulled before any cleanup, so the binding
    // already counts as cleared while the rest of the method runs. A second call throws at the
    // check instead of reaching the nulled view fields.
    ConfigSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen activity fields are nulled, including the three without listeners, so the
    // activity no longer reaches its views through them.
    target.mToolbar = null;
    target.mRlSexItem = null;
    target.mRlAgeItem = null;
    target.mRlStartWeightItem = null;
    target.mRlStartHeightItem = null;
    target.mRlGoalWeightItem = null;
    target.mCvWeightChart = null;
    target.mTvSexEdit = null;
    target.mTvAgeEdit = null;
    target.mTvStartWeightEdit = null;
    target.mTvStartHeightEdit = null;
    target.mTvGoalWeightEdit = null;
    target.mTvStartWeightDate = null;
    target.mTvGoalWeightDate = null;
    target.mTvWeightUnitEdit = null;
    target.mRlWeightUnitItem = null;
    target.mTvLengthUnitEdit = null;
    target.mRlLengthUnitItem = null;
    target.mCvUnitSetting = null;

    // Each listener is cleared before its reference is dropped, so the view stops holding the
    // anonymous listener, which captures the activity as target.
    viewSexItem.setOnClickListener(null);
    viewSexItem = null;
    viewAgeItem.setOnClickListener(null);
    viewAgeItem = null;
    viewStartWeightItem.setOnClickListener(null);
    viewStartWeightItem = null;
    viewStartHeightItem.setOnClickListener(null);
    viewStartHeightItem = null;
    viewGoalWeightItem.setOnClickListener(null);
    viewGoalWeightItem = null;
    viewSexEdit.setOnClickListener(null);
    viewSexEdit = null;
    viewAgeEdit.setOnClickListener(null);
    viewAgeEdit = null;
    viewStartWeightEdit.setOnClickListener(null);
    viewStartWeightEdit = null;
    viewStartHeightEdit.setOnClickListener(null);
    viewStartHeightEdit = null;
    viewGoalWeightEdit.setOnClickListener(null);
    viewGoalWeightEdit = null;
    viewStartWeightDate.setOnClickListener(null);
    viewStartWeightDate = null;
    viewGoalWeightDate.setOnClickListener(null);
    viewGoalWeightDate = null;
    viewWeightUnitEdit.setOnClickListener(null);
    viewWeightUnitEdit = null;
    viewWeightUnitItem.setOnClickListener(null);
    viewWeightUnitItem = null;
    viewLengthUnitEdit.setOnClickListener(null);
    viewLengthUnitEdit = null;
    viewLengthUnitItem.setOnClickListener(null);
    viewLengthUnitItem = null;
  }
}
