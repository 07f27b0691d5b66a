/*
 * Base activity with a fixed creation sequence: onBeforeContent, the layout from getLayoutId,
 * ButterKnife view binding, the activity and context fields, onAfterBind, then initData.
 * Subclasses supply the layout and the data loading and may override the two optional hooks.
 * setupToolbar installs a titled toolbar whose navigation button finishes the activity.
 */
package cn.draderel.nicetools.weighttracker.base.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import app.weighttracker.core.LogUtil;

public abstract class SimpleActivity extends AppCompatActivity {

    static {
        // Runs once, when the class is first loaded, and sets the shared LogUtil flag that
        // MyApp.onCreate turned off.
        LogUtil.enabled = true;
    }

    public Activity activity;

    protected Context mContext;

    protected void onBeforeContent() {

    }

    protected abstract int getLayoutId();

    protected void onAfterBind() {
    }

    protected abstract void initData();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBeforeContent();
        setContentView(getLayoutId());
        // Binding needs the content view, so it must follow setContentView. initData runs after
        // onAfterBind and can use the bound views.
        ButterKnife.bind(this);
        activity = this;
        mContext = this;
        onAfterBind();
        initData();
    }

    protected void setupToolbar(Toolbar toolbar, String tittle) {
        toolbar.setTitle(tittle);
        this.setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
