/*
 * Builds and refreshes a smaller home-screen widget that shows only the latest weight, its unit
 * and its date. Taps on it open the add-weight screen and the main screen. buildViews reads the
 * profile and the latest record from the app singleton on every call. onUpdate pushes the result
 * per widget id, and onReceive pushes it to all instances when the current-weight broadcast
 * arrives.
 */
package cn.draderel.nicetools.weighttracker.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.model.WeightRecordModel;
import cn.draderel.nicetools.weighttracker.page.main.MainActivity;
import cn.draderel.nicetools.weighttracker.page.weight.add.AddWeightInfoActivity;
import cn.draderel.nicetools.weighttracker.util.unit.WeightUnitTool;

import app.weighttracker.core.WeightTrackerDao;
import app.weighttracker.core.DateUtils;
import app.weighttracker.core.LogUtil;

import java.util.Date;

/** 显示当前体重的桌面小部件 */
public class WeightMidWidget extends AppWidgetProvider {
    public static RemoteViews buildViews(Context context) {
        RemoteViews views =
                new RemoteViews(context.getPackageName(), R.layout.weight_mid_appwidget);
        try {
            {
                Intent intent = new Intent(context, AddWeightInfoActivity.class);
                // The target, extra and request code are the same as in WeightFullDataAppWidget,
                // so both widgets resolve to one PendingIntent.
                intent.putExtra("GOTO_MAIN_PAGE", true);
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(
                                context, 219, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                views.setOnClickPendingIntent(R.id.appwidget_setCurrWeightInfo_add, pendingIntent);
            }
            {
                // Opens the main screen with no extras.
                Intent intent = new Intent(context, MainActivity.class);
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(
                                context, 200, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                views.setOnClickPendingIntent(R.id.appwidget_setCurrWeightDetail, pendingIntent);
            }
            // The app's one store, for the latest record.
            WeightTrackerDao weightTrackerDao = MyApp.getInstance().compositeDao;
            // The model is built before the profile is read, but it is queried only after the
            // placeholder values are set.
            WeightRecordModel recordModel = new WeightRecordModel(weightTrackerDao);
            // 用户资料中的体重，之后会被最新记录覆盖
            UserProfile profile = MyApp.getUserProfile();
            // The profile's unit code decides both the conversion and the unit label.
            WeightUnitTool.WeightUnit weightUnit = WeightUnitTool.WeightUnit.fromCode(profile.getWeightUnitCode());

            // Placeholder of the starting weight with today's date, kept if reading the record
            // fails.
            views.setTextViewText(
                    R.id.appwidget_setCurrWeight_weight,
                    String.format("%.1f", WeightUnitTool.convertWeight(profile.getStartWeight(), weightUnit)));
            views.setTextViewText(
                    R.id.appwidget_setCurrWeight_unit,
                    context.getResources().getString(weightUnit.unitStringResId));
            views.setTextViewText(R.id.appwidget_setCurrWeight_time, DateUtils.format(new Date(), DateUtils.DATE_FORMAT));

            // A null record makes getWeight throw, and the catch then keeps the placeholder.
            WeightRecord weightRecord = recordModel.getLatestRecord();

            // Overwrites the same fields with the record's weight, converted and rounded to one
            // decimal, e.g. 68.04 becomes "68.0".
            views.setTextViewText(
                    R.id.appwidget_setCurrWeight_weight,
                    String.format("%.1f", WeightUnitTool.convertWeight(weightRecord.getWeight(), weightUnit)));
            views.setTextViewText(
                    R.id.appwidget_setCurrWeight_unit,
                    context.getResources().getString(weightUnit.unitStringResId));
            // Uses DATE_FORMAT, the same format as the full widget.
            views.setTextViewText(
                    R.id.appwidget_setCurrWeight_time, DateUtils.format(weightRecord.getTime(), DateUtils.DATE_FORMAT));
        } catch (Exception e) {
            // Only logged; the partly filled views are still returned and pushed.
            LogUtil.logException(e);
        }
        return views;
    }

    public static void updateWidget(
            Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = buildViews(context);
        // All instances receive identical views; the id only picks which one is replaced.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Only the current-weight action is handled here. A user-info change, such as a new weight
        // unit, does not rebuild this widget until onUpdate runs or a weight change arrives.
        if ("com.lem.nicetools.action.UPDATE_CURR_WEIGHT".equals(intent.getAction())) {
            ComponentName thisWidget = new ComponentName(context, WeightMidWidget.class);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            RemoteViews views = buildViews(context);
            appWidgetManager.updateAppWidget(thisWidget, views);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}
