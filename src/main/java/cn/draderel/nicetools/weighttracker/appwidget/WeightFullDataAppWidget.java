/*
 * Builds and refreshes a home-screen widget that shows the latest weight, the profile's starting
 * weight and date, and the height. Taps on it open the add-weight, main and settings screens.
 * buildViews assembles the whole RemoteViews from the app singleton's profile and store on every
 * call. updateWidget, onUpdate and onReceive only decide which widget instances receive the
 * result. Two app broadcasts, a current-weight change and a user-info change, push a rebuild to
 * every instance of this provider.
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
import cn.draderel.nicetools.weighttracker.page.config.setting.ConfigSettingActivity;
import cn.draderel.nicetools.weighttracker.page.main.MainActivity;
import cn.draderel.nicetools.weighttracker.page.weight.add.AddWeightInfoActivity;
import cn.draderel.nicetools.weighttracker.util.unit.LengthUnitTool;
import cn.draderel.nicetools.weighttracker.util.unit.WeightUnitTool;

import app.weighttracker.core.WeightTrackerDao;
import app.weighttracker.core.DateUtils;
import app.weighttracker.core.EnglishLength;
import app.weighttracker.core.LogUtil;

import java.util.Date;

public class WeightFullDataAppWidget extends AppWidgetProvider {
    public static RemoteViews buildViews(Context context) {
        RemoteViews views =
                new RemoteViews(context.getPackageName(), R.layout.weight_full_data_appwidget);
        try {
            {
                // Opens the add-weight screen with the GOTO_MAIN_PAGE extra set.
                Intent intent = new Intent(context, AddWeightInfoActivity.class);
                intent.putExtra("GOTO_MAIN_PAGE", true);
                // Each target has its own request code, and FLAG_UPDATE_CURRENT lets a rebuild
                // replace the extras of an existing matching PendingIntent. Codes 219 and 200
                // match WeightMidWidget's with the same targets and extras, so both widgets
                // resolve to the same two intents.
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(
                                context, 219, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                views.setOnClickPendingIntent(R.id.appwidget_setCurrWeightInfo_add, pendingIntent);
            }
            {
                Intent intent = new Intent(context, MainActivity.class);
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(
                                context, 200, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                views.setOnClickPendingIntent(R.id.appwidget_setCurrWeightDetail, pendingIntent);
            }
            {
                Intent intent = new Intent(context, ConfigSettingActivity.class);
                intent.putExtra("GOTO_MAIN_PAGE", true);
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(
                                context, 201, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                // One settings intent serves both the weight icon and the height icon.
                views.setOnClickPendingIntent(R.id.appwidget_setCurrWeightIcon, pendingIntent);
                views.setOnClickPendingIntent(R.id.appwidget_setHeightIcon, pendingIntent);
            }
            // From here on, any exception ends the fill; the fields set so far stay, and the
            // partly filled views are still returned.
            WeightTrackerDao weightTrackerDao = MyApp.getInstance().compositeDao;
            UserProfile profile = MyApp.getUserProfile();
            // Every weight on the widget is converted into the profile's unit before it is
            // formatted.
            WeightUnitTool.WeightUnit weightUnit = WeightUnitTool.WeightUnit.fromCode(profile.getWeightUnitCode());
            // 用户资料中的体重，之后会被最新记录覆盖
            views.setTextViewText(
                    R.id.appwidget_setCurrWeight_weight,
                    String.format("%.1f", WeightUnitTool.convertWeight(profile.getStartWeight(), weightUnit)));
            views.setTextViewText(
                    R.id.appwidget_setCurrWeight_unit,
                    context.getResources().getString(weightUnit.unitStringResId));
            // While the placeholder weight is shown, this field holds today's date; the record's
            // time replaces it later.
            views.setTextViewText(R.id.appwidget_setCurrWeight_time, DateUtils.format(new Date(), DateUtils.DATE_FORMAT));
            // 用户资料中的体重及其时间
            views.setTextViewText(
                    R.id.appwidget_setCurrWeightTo_weight,
                    String.format("%.1f", WeightUnitTool.convertWeight(profile.getStartWeight(), weightUnit)));
            views.setTextViewText(
                    R.id.appwidget_setCurrWeightTo_unit,
                    context.getResources().getString(weightUnit.unitStringResId));
            // This row is dated with the profile start date.
            views.setTextViewText(R.id.appwidget_setCurrWeightTo_time, DateUtils.format(profile.getStartDate(), DateUtils.DATE_FORMAT));
            // 用户资料中的身高及其时间
            // The height is shown in the profile's length unit: cm, or feet and inches.
            LengthUnitTool.LengthUnit lengthUnit = LengthUnitTool.LengthUnit.fromCode(profile.getLengthUnitCode());
            // Example: a height of 175.0 cm shows as "175.0" with the cm label. For other units
            // the number field holds the feet, the foot label and the inches, and the label field
            // below gets the inch label.
            if (lengthUnit == LengthUnitTool.LengthUnit.CM) {
                views.setTextViewText(R.id.appwidget_setHeight_weight, String.format("%.1f", profile.getHeight()));
            } else {
                EnglishLength englishLength = LengthUnitTool.cmToEnglishLength(profile.getHeight());
                views.setTextViewText(R.id.appwidget_setHeight_weight, englishLength.getFeet()
                        + context.getResources().getString(LengthUnitTool.LengthUnit.FT.unitStringResId) + " " + englishLength.getInch());
                // Switching the unit here puts the inch label in the separate label field that
                // follows the inches.
                lengthUnit = LengthUnitTool.LengthUnit.IN;
            }
            views.setTextViewText(
                    R.id.appwidget_setHeight_unit,
                    context.getResources().getString(lengthUnit.unitStringResId));
            // The height is dated with the profile start date as well.
            views.setTextViewText(R.id.appwidget_setHeight_time, DateUtils.format(profile.getStartDate(), DateUtils.DATE_FORMAT));
            // 查询最新一条体重记录
            // It is read through the app's one store on every widget refresh.
            WeightRecordModel recordModel = new WeightRecordModel(weightTrackerDao);
            // If this returns null, the getWeight call below throws, the catch logs it, and the
            // widget keeps the profile weight and today's date.
            WeightRecord weightRecord = recordModel.getLatestRecord();
            // 当前体重
            views.setTextViewText(
                    R.id.appwidget_setCurrWeight_weight,
                    String.format("%.1f", WeightUnitTool.convertWeight(weightRecord.getWeight(), weightUnit)));
            views.setTextViewText(
                    R.id.appwidget_setCurrWeight_unit,
                    context.getResources().getString(weightUnit.unitStringResId));
            views.setTextViewText(
                    R.id.appwidget_setCurrWeight_time, DateUtils.format(weightRecord.getTime(), DateUtils.DATE_FORMAT));
        } catch (Exception e) {
            // Errors are only logged; the caller still gets views to push.
            LogUtil.logException(e);
        }
        return views;
    }

    /**
     * Every instance gets the same content, because buildViews ignores the id.
     */
    public static void updateWidget(
            Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = buildViews(context);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Calling super first lets the base class pass the standard widget broadcasts on to
        // onUpdate. The two app actions then rebuild once and push the views to every instance
        // through the provider's ComponentName.
        if ("com.lem.nicetools.action.UPDATE_CURR_WEIGHT".equals(intent.getAction())
                || "com.lem.nicetools.action.UPDATE_USER_INFO".equals(intent.getAction())) {
            ComponentName thisWidget = new ComponentName(context, WeightFullDataAppWidget.class);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            RemoteViews views = buildViews(context);
            appWidgetManager.updateAppWidget(thisWidget, views);
        }
    }

    /**
     * Each id triggers its own buildViews call, so n widgets read the store n times.
     */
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
