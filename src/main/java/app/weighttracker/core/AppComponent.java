package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;

/**
 * The app's root component; DaggerAppComponent implements it.
 */
public interface AppComponent {
    void inject(MyApp app);
}
