/*
 * Builds the weight tracker's object graph: one application component, made through
 * AppComponentBuilder, that holds the networking, storage and settings singletons, plus a
 * short-lived injector for each screen. The constructor runs initialize() once. It registers a
 * builder provider for every injectable fragment and activity class, then chains the network
 * providers into the repository and storage providers. Injecting MyApp hands it class-keyed
 * dispatching injectors. Each later screen injection then looks up the screen's class, takes a
 * fresh builder, seeds it with the instance and builds an injector that gives the screen a new
 * presenter. Presenters and their services are new on each injection, but every one that touches
 * storage wraps the single object from weightRecordDaoProvider.
 */
package app.weighttracker.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.dialog.RateUsDialogFragment;
import cn.draderel.nicetools.weighttracker.model.WeightRecordModel;
import cn.draderel.nicetools.weighttracker.page.main.MainActivity;
import cn.draderel.nicetools.weighttracker.page.backup.BackupActivity;
import cn.draderel.nicetools.weighttracker.page.backup.ExportDataFragment;
import cn.draderel.nicetools.weighttracker.page.backup.ImportDataFragment;
import cn.draderel.nicetools.weighttracker.page.billing.BillingOptionsActivity;
import cn.draderel.nicetools.weighttracker.page.bmi.BMIFragment;
import cn.draderel.nicetools.weighttracker.page.bodyfat.BodyFatRecordsActivity;
import cn.draderel.nicetools.weighttracker.page.calendar.CalendarActivity;
import cn.draderel.nicetools.weighttracker.page.config.height.HeightSetDialogFragment;
import cn.draderel.nicetools.weighttracker.page.config.profile.AgeSettingDialogFragment;
import cn.draderel.nicetools.weighttracker.page.config.profile.SexSettingDialogFragment;
import cn.draderel.nicetools.weighttracker.page.config.setting.ConfigSettingActivity;
import cn.draderel.nicetools.weighttracker.page.config.unit.LengthUnitSettingDialogFragment;
import cn.draderel.nicetools.weighttracker.page.config.unit.UnitSettingActivity;
import cn.draderel.nicetools.weighttracker.page.config.unit.WeightUnitSettingDialogFragment;
import cn.draderel.nicetools.weighttracker.page.config.weight.WeightInitActivity;
import cn.draderel.nicetools.weighttracker.page.config.weight.goal.GoalSetDialogFragment;
import cn.draderel.nicetools.weighttracker.page.config.weight.goal.WeightGoalActivity;
import cn.draderel.nicetools.weighttracker.page.config.weight.start.StartWeightSetDialogFragment;
import cn.draderel.nicetools.weighttracker.page.sports.SportsRecordActivity;
import cn.draderel.nicetools.weighttracker.page.sports.add.AddSportsRecordActivity;
import cn.draderel.nicetools.weighttracker.page.sports.detail.SportDetailActivity;
import cn.draderel.nicetools.weighttracker.page.sports.type.SportItemTypeActivity;
import cn.draderel.nicetools.weighttracker.page.statistics.WeightStatisticsActivity;
import cn.draderel.nicetools.weighttracker.page.weight.WeightFragment;
import cn.draderel.nicetools.weighttracker.page.weight.add.AddWeightInfoActivity;
import cn.draderel.nicetools.weighttracker.page.weight.detail.WeightDetailActivity;
import cn.draderel.nicetools.weighttracker.page.welcome.WelcomeActivity;

import common.core.BillingOptionsPresenter;
import common.core.MainPresenter;

import app.base.ImportPresenter;
import app.common.BackupPresenter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent, whose only entry point here is inject(MyApp); fragments and activities
 * are reached through the dispatching injectors handed to MyApp. The constructor is private and
 * calls initialize() straight away, so a component obtained through newBuilder().build() has every
 * provider field assigned before any caller can use it.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Kept as its own field because weightRecordRepositoryProvider is built on top of it inside
     * initialize(). No other member of this class reads it.
     */
    private WeightRecordRepositoryImplFactory repositoryImplFactory;

    /**
     * Fields from here to compositeDaoProvider are wrapped in DoubleCheck during initialize(). The
     * first get() creates the value, and every later get() from any thread returns that same
     * instance.
     */
    private Provider<Retrofit.Builder> retrofitBuilderProvider;

    /**
     * Input to okHttpClientProvider. Because it is memoized, the client factory always reads the
     * same builder object, whichever thread asks first.
     */
    private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

    /**
     * Passed to retrofitProvider together with retrofitBuilderProvider, so the single Retrofit
     * instance is built around this single client.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * apiServiceProvider is the only reader of this provider in this class.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiService> apiServiceProvider;

    /**
     * In this class only compositeDaoProvider consumes this repository, so screen injectors never
     * receive it directly.
     */
    private Provider<WeightRecordRepository> weightRecordRepositoryProvider;

    /**
     * The one storage object that every service, model, repository and presenter built by the
     * screen injectors below wraps. Because it is memoized, presenters made for different screens,
     * at different times, all read and write through the same instance.
     */
    private Provider<WeightTrackerDao> weightRecordDaoProvider;

    /**
     * Read by two places: compositeDaoProvider's factory and createFirstUseChecker(). Both get the
     * same memoized store.
     */
    private Provider<SettingsStore> settingsStoreProvider;

    /**
     * Combines the repository, the DAO and the settings store. Its value is what MyApp receives as
     * its composite DAO in injectApp().
     */
    private Provider<CompositeWeightTrackerDao> compositeDaoProvider;

    /**
     * From here to billingOptionsBuilderProvider, each field is a plain, unmemoized provider that
     * returns a new builder on every get(), so each seeded fragment or activity gets a builder of
     * its own. The first twelve fields, ending at importDataBuilderProvider, are registered in
     * fragmentInjectors(); the remaining seventeen are registered in activityInjectors().
     */
    private Provider<WeightFragmentModule.Injector.Builder> weightFragmentBuilderProvider;

    private Provider<GoalSetDialogFragmentModule.Injector.Builder> goalSetBuilderProvider;

    private Provider<BMIFragmentModule.Injector.Builder> bmiBuilderProvider;

    private Provider<SexSettingDialogFragmentModule.Injector.Builder> sexSettingBuilderProvider;

    private Provider<AgeSettingDialogFragmentModule.Injector.Builder> ageSettingBuilderProvider;

    private Provider<StartWeightSetDialogFragmentModule.Injector.Builder> startWeightSetBuilderProvider;

    private Provider<HeightSetDialogFragmentModule.Injector.Builder> heightSetBuilderProvider;

    private Provider<LengthUnitSettingDialogFragmentModule.Injector.Builder> lengthUnitSettingBuilderProvider;

    private Provider<WeightUnitSettingDialogFragmentModule.Injector.Builder> weightUnitSettingBuilderProvider;

    private Provider<RateUsDialogFragmentModule.Injector.Builder> rateUsBuilderProvider;

    private Provider<ExportDataFragmentModule.Injector.Builder> exportDataBuilderProvider;

    private Provider<ImportDataFragmentModule.Injector.Builder> importDataBuilderProvider;

    /**
     * First of the seventeen activity builder providers.
     */
    private Provider<MainActivityModule.Injector.Builder> mainBuilderProvider;

    private Provider<WeightInitActivityModule.Injector.Builder> weightInitBuilderProvider;

    private Provider<WeightGoalActivityModule.Injector.Builder> weightGoalBuilderProvider;

    private Provider<WelcomeActivityModule.Injector.Builder> welcomeBuilderProvider;

    private Provider<AddWeightInfoActivityModule.Injector.Builder> addWeightInfoBuilderProvider;

    private Provider<WeightDetailActivityModule.Injector.Builder> weightDetailBuilderProvider;

    private Provider<ConfigSettingActivityModule.Injector.Builder> configSettingBuilderProvider;

    private Provider<CalendarActivityModule.Injector.Builder> calendarBuilderProvider;

    private Provider<SportsRecordActivityModule.Injector.Builder> sportsRecordBuilderProvider;

    private Provider<AddSportsRecordActivityModule.Injector.Builder> addSportsRecordBuilderProvider;

    private Provider<WeightStatisticsActivityModule.Injector.Builder> weightStatisticsBuilderProvider;

    private Provider<SportItemTypeActivityModule.Injector.Builder> sportItemTypeBuilderProvider;

    private Provider<SportDetailActivityModule.Injector.Builder> sportDetailBuilderProvider;

    private Provider<BodyFatRecordsActivityModule.Injector.Builder> bodyFatRecordsBuilderProvider;

    private Provider<UnitSettingActivityModule.Injector.Builder> unitSettingBuilderProvider;

    private Provider<BackupActivityModule.Injector.Builder> backupBuilderProvider;

    private Provider<BillingOptionsActivityModule.Injector.Builder> billingOptionsBuilderProvider;

    /**
     * Only AppComponentBuilder.build() calls this, after it has checked appModule and filled in a
     * default networkModule, so initialize() can read both modules from the builder without null
     * checks.
     */
    private DaggerAppComponent(AppComponentBuilder builder) {

        initialize(builder);
    }

    /**
     * Starting point for creating the component. setAppModule() must be called before build(), or
     * build() throws IllegalStateException; setNetworkModule() is optional. Two builds give two
     * independent graphs, each with its own DAO, settings store, HTTP client and Retrofit
     * instance.
     */
    public static AppComponentBuilder newBuilder() {
        return new AppComponentBuilder();
    }

    /**
     * Maps each injectable fragment class to the provider of its builder. The raw Provider casts
     * let each typed builder provider be stored under the map's generic value type. A new map is
     * built on every call, but injectApp() calls this once per inject(MyApp).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
            fragmentInjectors() {
        // Presized for the 12 entries below; keep the count in step when adding or removing a
        // fragment. A fragment class absent from this map cannot be injected through the
        // dispatching injector.
        return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment
                >>>newMapBuilder(12)
                .put(WeightFragment.class, (Provider) weightFragmentBuilderProvider)
                .put(GoalSetDialogFragment.class, (Provider) goalSetBuilderProvider)
                .put(BMIFragment.class, (Provider) bmiBuilderProvider)
                .put(SexSettingDialogFragment.class, (Provider) sexSettingBuilderProvider)
                .put(AgeSettingDialogFragment.class, (Provider) ageSettingBuilderProvider)
                .put(StartWeightSetDialogFragment.class, (Provider) startWeightSetBuilderProvider)
                .put(HeightSetDialogFragment.class, (Provider) heightSetBuilderProvider)
                .put(LengthUnitSettingDialogFragment.class, (Provider) lengthUnitSettingBuilderProvider)
                .put(WeightUnitSettingDialogFragment.class, (Provider) weightUnitSettingBuilderProvider)
                .put(RateUsDialogFragment.class, (Provider) rateUsBuilderProvider)
                .put(ExportDataFragment.class, (Provider) exportDataBuilderProvider)
                .put(ImportDataFragment.class, (Provider) importDataBuilderProvider)
                .build();
    }

    /**
     * Wraps the fragment map in a DispatchingAndroidInjector. The second, string-keyed map is
     * empty, so a fragment is found only through its class key. Lookup uses the instance's runtime
     * class, so a fragment whose exact class is not a key, including a subclass of a listed class,
     * makes the dispatcher's inject() throw instead of injecting.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
        return DispatchingAndroidInjector_Factory.<Fragment>newInstance(
                (Map) fragmentInjectors(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same shape as fragmentInjectors(), but keyed by activity class. Its result feeds only
     * activityInjector().
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            activityInjectors() {
        // Presized for the 17 activity entries below. An activity class that is not listed here
        // cannot be injected through the dispatching injector.
        return MapBuilder
                .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(
                        17)
                .put(MainActivity.class, (Provider) mainBuilderProvider)
                .put(WeightInitActivity.class, (Provider) weightInitBuilderProvider)
                .put(WeightGoalActivity.class, (Provider) weightGoalBuilderProvider)
                .put(WelcomeActivity.class, (Provider) welcomeBuilderProvider)
                .put(AddWeightInfoActivity.class, (Provider) addWeightInfoBuilderProvider)
                .put(WeightDetailActivity.class, (Provider) weightDetailBuilderProvider)
                .put(ConfigSettingActivity.class, (Provider) configSettingBuilderProvider)
                .put(CalendarActivity.class, (Provider) calendarBuilderProvider)
                .put(SportsRecordActivity.class, (Provider) sportsRecordBuilderProvider)
                .put(AddSportsRecordActivity.class, (Provider) addSportsRecordBuilderProvider)
                .put(WeightStatisticsActivity.class, (Provider) weightStatisticsBuilderProvider)
                .put(SportItemTypeActivity.class, (Provider) sportItemTypeBuilderProvider)
                .put(SportDetailActivity.class, (Provider) sportDetailBuilderProvider)
                .put(BodyFatRecordsActivity.class, (Provider) bodyFatRecordsBuilderProvider)
                .put(UnitSettingActivity.class, (Provider) unitSettingBuilderProvider)
                .put(BackupActivity.class, (Provider) backupBuilderProvider)
                .put(BillingOptionsActivity.class, (Provider) billingOptionsBuilderProvider)
                .build();
    }

    /**
     * Activities are resolved the same way as fragments: by exact class key only, with an empty
     * string-keyed map beside it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DispatchingAndroidInjector<Activity> activityInjector() {
        return DispatchingAndroidInjector_Factory.<Activity>newInstance(
                (Map) activityInjectors(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Makes a new FirstUseChecker on every call, always around the memoized settings store.
     * Checkers made by repeated inject(MyApp) calls are distinct objects that share one store.
     */
    private FirstUseChecker createFirstUseChecker() {
        return new FirstUseChecker(settingsStoreProvider.get());
    }

    /**
     * Fills every provider field in a single pass. Order matters wherever one provider is passed
     * into another's factory: the factory receives the field's value at that moment, so a field
     * used as input must already be assigned or the factory is handed null. The builder providers
     * come first because they take no inputs, then the network chain, then the storage singletons.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentBuilder builder) {
        // An anonymous provider rather than a factory class. Created inside an instance method, it
        // carries this component as the enclosing instance, which the inner, non-static builder
        // class needs; each get() creates a new builder.
        this.weightFragmentBuilderProvider =
                new Provider<WeightFragmentModule.Injector.Builder>() {
                    @Override
                    public WeightFragmentModule.Injector.Builder get() {
                        return new WeightSubcomponentBuilder();
                    }
                };
        this.goalSetBuilderProvider =
                new Provider<GoalSetDialogFragmentModule.Injector.Builder>() {
                    @Override
                    public GoalSetDialogFragmentModule.Injector.Builder get() {
                        return new GoalSetSubcomponentBuilder();
                    }
                };
        this.bmiBuilderProvider =
                new Provider<BMIFragmentModule.Injector.Builder>() {
                    @Override
                    public BMIFragmentModule.Injector.Builder get() {
                        return new BmiSubcomponentBuilder();
                    }
                };
        this.sexSettingBuilderProvider =
                new Provider<SexSettingDialogFragmentModule.Injector.Builder>() {
                    @Override
                    public SexSettingDialogFragmentModule.Injector.Builder get() {
                        return new SexSettingSubcomponentBuilder();
                    }
                };
        this.ageSettingBuilderProvider =
                new Provider<AgeSettingDialogFragmentModule.Injector.Builder>() {
                    @Override
                    public AgeSettingDialogFragmentModule.Injector.Builder get() {
                        return new AgeSettingSubcomponentBuilder();
                    }
                };
        this.startWeightSetBuilderProvider =
                new Provider<StartWeightSetDialogFragmentModule.Injector.Builder>() {
                    @Override
                    public StartWeightSetDialogFragmentModule.Injector.Builder get() {
                        return new StartWeightSetSubcomponentBuilder();
                    }
                };
        this.heightSetBuilderProvider =
                new Provider<HeightSetDialogFragmentModule.Injector.Builder>() {
                    @Override
                    public HeightSetDialogFragmentModule.Injector.Builder get() {
                        return new HeightSetSubcomponentBuilder();
                    }
                };
        this.lengthUnitSettingBuilderProvider =
                new Provider<LengthUnitSettingDialogFragmentModule.Injector.Builder>() {
                    @Override
                    public LengthUnitSettingDialogFragmentModule.Injector.Builder get() {
                        return new LengthUnitSettingSubcomponentBuilder();
                    }
                };
        this.weightUnitSettingBuilderProvider =
                new Provider<WeightUnitSettingDialogFragmentModule.Injector.Builder>() {
                    @Override
                    public WeightUnitSettingDialogFragmentModule.Injector.Builder get() {
                        return new WeightUnitSettingSubcomponentBuilder();
                    }
                };
        // Its builder leads to an injector that sets no members, yet it still needs a provider
        // here because fragmentInjectors() registers the rate-us dialog.
        this.rateUsBuilderProvider =
                new Provider<RateUsDialogFragmentModule.Injector.Builder>() {
                    @Override
                    public RateUsDialogFragmentModule.Injector.Builder get() {
                        return new RateUsSubcomponentBuilder();
                    }
                };
        this.exportDataBuilderProvider =
                new Provider<ExportDataFragmentModule.Injector.Builder>() {
                    @Override
                    public ExportDataFragmentModule.Injector.Builder get() {
                        return new ExportDataSubcomponentBuilder();
                    }
                };
        this.importDataBuilderProvider =
                new Provider<ImportDataFragmentModule.Injector.Builder>() {
                    @Override
                    public ImportDataFragmentModule.Injector.Builder get() {
                        return new ImportDataSubcomponentBuilder();
                    }
                };
        // Activity builder providers start here. Their order mirrors activityInjectors(), but
        // lookup there goes by class key, so the order has no effect on which builder a screen
        // gets.
        this.mainBuilderProvider =
                new Provider<MainActivityModule.Injector.Builder>() {
                    @Override
                    public MainActivityModule.Injector.Builder get() {
                        return new MainSubcomponentBuilder();
                    }
                };
        this.weightInitBuilderProvider =
                new Provider<WeightInitActivityModule.Injector.Builder>() {
                    @Override
                    public WeightInitActivityModule.Injector.Builder get() {
                        return new WeightInitSubcomponentBuilder();
                    }
                };
        this.weightGoalBuilderProvider =
                new Provider<WeightGoalActivityModule.Injector.Builder>() {
                    @Override
                    public WeightGoalActivityModule.Injector.Builder get() {
                        return new WeightGoalSubcomponentBuilder();
                    }
                };
        this.welcomeBuilderProvider =
                new Provider<WelcomeActivityModule.Injector.Builder>() {
                    @Override
                    public WelcomeActivityModule.Injector.Builder get() {
                        return new WelcomeSubcomponentBuilder();
                    }
                };
        this.addWeightInfoBuilderProvider =
                new Provider<AddWeightInfoActivityModule.Injector.Builder>() {
                    @Override
                    public AddWeightInfoActivityModule.Injector.Builder get() {
                        return new AddWeightInfoSubcomponentBuilder();
                    }
                };
        this.weightDetailBuilderProvider =
                new Provider<WeightDetailActivityModule.Injector.Builder>() {
                    @Override
                    public WeightDetailActivityModule.Injector.Builder get() {
                        return new WeightDetailSubcomponentBuilder();
                    }
                };
        this.configSettingBuilderProvider =
                new Provider<ConfigSettingActivityModule.Injector.Builder>() {
                    @Override
                    public ConfigSettingActivityModule.Injector.Builder get() {
                        return new ConfigSettingSubcomponentBuilder();
                    }
                };
        this.calendarBuilderProvider =
                new Provider<CalendarActivityModule.Injector.Builder>() {
                    @Override
                    public CalendarActivityModule.Injector.Builder get() {
                        return new CalendarSubcomponentBuilder();
                    }
                };
        this.sportsRecordBuilderProvider =
                new Provider<SportsRecordActivityModule.Injector.Builder>() {
                    @Override
                    public SportsRecordActivityModule.Injector.Builder get() {
                        return new SportsRecordSubcomponentBuilder();
                    }
                };
        this.addSportsRecordBuilderProvider =
                new Provider<AddSportsRecordActivityModule.Injector.Builder>() {
                    @Override
                    public AddSportsRecordActivityModule.Injector.Builder get() {
                        return new AddSportsRecordSubcomponentBuilder();
                    }
                };
        this.weightStatisticsBuilderProvider =
                new Provider<WeightStatisticsActivityModule.Injector.Builder>() {
                    @Override
                    public WeightStatisticsActivityModule.Injector.Builder get() {
                        return new WeightStatisticsSubcomponentBuilder();
                    }
                };
        this.sportItemTypeBuilderProvider =
                new Provider<SportItemTypeActivityModule.Injector.Builder>() {
                    @Override
                    public SportItemTypeActivityModule.Injector.Builder get() {
                        return new SportItemTypeSubcomponentBuilder();
                    }
                };
        this.sportDetailBuilderProvider =
                new Provider<SportDetailActivityModule.Injector.Builder>() {
                    @Override
                    public SportDetailActivityModule.Injector.Builder get() {
                        return new SportDetailSubcomponentBuilder();
                    }
                };
        this.bodyFatRecordsBuilderProvider =
                new Provider<BodyFatRecordsActivityModule.Injector.Builder>() {
                    @Override
                    public BodyFatRecordsActivityModule.Injector.Builder get() {
                        return new BodyFatRecordsSubcomponentBuilder();
                    }
                };
        this.unitSettingBuilderProvider =
                new Provider<UnitSettingActivityModule.Injector.Builder>() {
                    @Override
                    public UnitSettingActivityModule.Injector.Builder get() {
                        return new UnitSettingSubcomponentBuilder();
                    }
                };
        this.backupBuilderProvider =
                new Provider<BackupActivityModule.Injector.Builder>() {
                    @Override
                    public BackupActivityModule.Injector.Builder get() {
                        return new BackupSubcomponentBuilder();
                    }
                };
        // Last of the builder providers. None of them reads another field, so any of them could be
        // moved without changing behaviour.
        this.billingOptionsBuilderProvider =
                new Provider<BillingOptionsActivityModule.Injector.Builder>() {
                    @Override
                    public BillingOptionsActivityModule.Injector.Builder get() {
                        return new BillingOptionsSubcomponentBuilder();
                    }
                };
        // Network chain. The two builder providers read only the network module, so either may
        // come first; the client and Retrofit providers must follow them because their factories
        // capture the builder providers as they stand at that moment.
        this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory
                .create(builder.networkModule));
        this.okHttpClientBuilderProvider = DoubleCheck.provider(OkHttpBuilderFactory
                .create(builder.networkModule));
        // Example of the ordering rule: if this assignment ran before okHttpClientBuilderProvider
        // was set, the client factory would receive null in place of the builder provider.
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory
                .create(builder.networkModule, okHttpClientBuilderProvider));
        // Takes both retrofitBuilderProvider and okHttpClientProvider, so it must come after both
        // of those assignments.
        this.retrofitProvider = DoubleCheck.provider(RetrofitFactory
                .create(builder.networkModule, retrofitBuilderProvider, okHttpClientProvider));
        // Holds the ApiService built from Retrofit. Only repositoryImplFactory reads it.
        this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory
                .create(builder.networkModule, retrofitProvider));
        // Must follow apiServiceProvider; the factory keeps the provider reference, not a value.
        this.repositoryImplFactory = WeightRecordRepositoryImplFactory.create(apiServiceProvider);
        // Wrapping in DoubleCheck makes the repository single even though repositoryImplFactory
        // creates a new implementation per get().
        this.weightRecordRepositoryProvider = DoubleCheck.provider(
                ProvideWeightRecordRepositoryFactory.create(builder.appModule, repositoryImplFactory));
        // Built from an implementation factory with no inputs. The DoubleCheck wrapper is what
        // makes the DAO a single object within this component.
        this.weightRecordDaoProvider = DoubleCheck.provider(
                ProvideWeightTrackerDaoFactory.create(builder.appModule,
                        WeightTrackerDaoImplFactory.create()));
        // Same pattern as the DAO: an input-free implementation factory, made single by
        // DoubleCheck.
        this.settingsStoreProvider = DoubleCheck.provider(
                ProvideSettingsStoreFactory.create(builder.appModule,
                        SettingsStoreImplFactory.create()));
        // Assigned last because its factory takes three providers assigned above. injectApp()
        // reads it, and the constructor finishes initialize() before any inject(MyApp) call can
        // reach it.
        this.compositeDaoProvider = DoubleCheck.provider(
                ProvideCompositeWeightTrackerDaoFactory.create(builder.appModule,
                        weightRecordRepositoryProvider, weightRecordDaoProvider, settingsStoreProvider));
    }

    /**
     * Public entry point for the application object. It delegates to injectApp(), which holds all
     * the member writes.
     */
    @Override
    public void inject(MyApp app) {
        injectApp(app);
    }

    /**
     * Writes five members into the application, in this order: the fragment dispatcher, the
     * activity dispatcher, the composite DAO, a new ReminderService and a new FirstUseChecker.
     * Calling inject(MyApp) again rebuilds both injector maps and makes a new reminder service and
     * checker, while the composite DAO and settings store stay the same memoized objects.
     */
    private MyApp injectApp(MyApp instance) {
        // From here on, every fragment injection routed through the application uses this
        // dispatcher and the builder providers registered in fragmentInjectors().
        MyAppMembersInjector.injectFragmentInjector(instance, fragmentInjector());
        MyAppMembersInjector.injectActivityInjector(instance, activityInjector());
        // get() on a memoized provider, so the object stored in the app is the same one any later
        // compositeDaoProvider.get() returns.
        MyAppMembersInjector.injectCompositeDao(instance, compositeDaoProvider.get());
        // ReminderService takes no dependencies and is not memoized, so each inject(MyApp) call
        // gives the app a new one.
        MyAppMembersInjector.injectReminderService(instance, new ReminderService());
        // Reads settingsStoreProvider after compositeDaoProvider.get() has already created it, so
        // both receive one object.
        MyAppMembersInjector.injectFirstUseChecker(instance, createFirstUseChecker());
        return instance;
    }

    /**
     * Collects the two modules the component needs. It is static with a private constructor, so
     * callers obtain it only through newBuilder(); the setters return this so calls can be
     * chained.
     */
    public static final class AppComponentBuilder {
        private AppModule appModule;

        private NetworkModule networkModule;

        private AppComponentBuilder() {
        }

        /**
         * Checks and defaults the modules before constructing. appModule has no default, so
         * leaving it out throws IllegalStateException naming AppModule; a missing network module
         * is replaced with new NetworkModule(). Example: newBuilder().setAppModule(m).build()
         * gives a component whose network providers read a default NetworkModule.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class
                        .getCanonicalName() + " must be set");
            }
            // The default is written into the builder itself, so a second build() on the same
            // builder reuses this module object while still creating a new component with new
            // singletons.
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // Passes the builder, not the modules, so initialize() reads both module fields from
            // it.
            return new DaggerAppComponent(this);
        }

        /**
         * Rejects null immediately through Preconditions.checkNotNull, so a null argument fails
         * here with a NullPointerException rather than later with the "must be set" error in
         * build(). Calling it again replaces the module set earlier.
         */
        public AppComponentBuilder setAppModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Optional replacement for the default network module. Null is rejected the same way as in
         * setAppModule().
         */
        public AppComponentBuilder setNetworkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
    }

    /**
     * Single-use builder for a WeightFragment injector. The dispatching injector gets it from
     * weightFragmentBuilderProvider and, through the AndroidInjector factory contract, seeds it
     * with the fragment and then calls build(). It is an inner class so that the injector it
     * creates can read the enclosing component's providers.
     */
    final class WeightSubcomponentBuilder extends WeightFragmentModule.Injector.Builder {
        /**
         * Set by seedInstance() and null until then; createSubcomponent() checks exactly that.
         */
        private WeightFragment fragment;

        /**
         * Private: only the provider assigned in initialize() constructs it.
         */
        private WeightSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<WeightFragment> build() {
            // Delegates so the seeded-instance check lives only in createSubcomponent().
            return createSubcomponent();
        }

        @Override
        public void seedInstance(WeightFragment instance) {
            setFragment(instance);
        }

        /**
         * Refuses to build an injector for an unseeded builder and throws IllegalStateException
         * naming WeightFragment. A seeded builder returns a new WeightSubcomponentImpl on every
         * call.
         */
        public WeightFragmentModule.Injector createSubcomponent() {
            if (fragment == null) {
                throw new IllegalStateException(WeightFragment.class
                        .getCanonicalName() + " must be set");
            }
            return new WeightSubcomponentImpl(this);
        }

        /**
         * Null is rejected here with a NullPointerException, so a seeded builder always holds a
         * fragment.
         */
        public void setFragment(WeightFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Injector for one WeightFragment. It holds no state of its own: each inject() builds a new
     * presenter graph whose storage access goes through the component-wide DAO.
     */
    final class WeightSubcomponentImpl implements WeightFragmentModule.Injector {
        private WeightSubcomponentImpl(WeightSubcomponentBuilder builder) {

        }

        /**
         * A UserProfileService over the shared DAO. A new service is made on every call.
         */
        private UserProfileService provideUserProfileService() {
            return new UserProfileService(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        /**
         * A new WeightRecordModel on each call, over the same memoized DAO, so this model and the
         * profile service built next to it read one store.
         */
        private WeightRecordModel provideRecordModel() {
            return new WeightRecordModel(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        /**
         * Builds WeightHomePresenter from a new profile service and a new record model, in that
         * argument order. Trace: inject(fragment) calls injectFragment(), then injectMembers(),
         * then this method, which makes two weightRecordDaoProvider.get() calls that return the
         * same DAO.
         */
        private WeightHomePresenter provideWeightPresenter() {
            return new WeightHomePresenter(provideUserProfileService(), provideRecordModel());
        }

        /**
         * The AndroidInjector entry used by the dispatching injector; the public injectFragment()
         * does the same work for direct callers.
         */
        @Override
        public void inject(WeightFragment fragment) {
            injectFragment(fragment);
        }

        public void injectFragment(WeightFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Sets the presenter through BaseFragmentMembersInjector, the path used for plain
         * fragments; the dialog fragments below use BaseDialogFragmentMembersInjector instead.
         * Returns the instance it was given.
         */
        private WeightFragment injectMembers(WeightFragment instance) {
            BaseFragmentMembersInjector.injectPresenter(instance, provideWeightPresenter());
            return instance;
        }
    }

    /**
     * Builder for the goal dialog's injector. It follows the same seed-then-build rules as
     * WeightSubcomponentBuilder: build() before seedInstance() throws IllegalStateException.
     */
    final class GoalSetSubcomponentBuilder extends GoalSetDialogFragmentModule.Injector.Builder {
        private GoalSetDialogFragment fragment;

        private GoalSetSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<GoalSetDialogFragment> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(GoalSetDialogFragment instance) {
            setFragment(instance);
        }

        /**
         * The error message names GoalSetDialogFragment, which tells a failing caller which
         * builder was left unseeded.
         */
        public GoalSetDialogFragmentModule.Injector createSubcomponent() {
            if (fragment == null) {
                throw new IllegalStateException(GoalSetDialogFragment.class
                        .getCanonicalName() + " must be set");
            }
            return new GoalSetSubcomponentImpl(this);
        }

        public void setFragment(GoalSetDialogFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Gives the goal dialog a UserProfilePresenter, which needs both the record model and the
     * profile service.
     */
    final class GoalSetSubcomponentImpl implements GoalSetDialogFragmentModule.Injector {
        private GoalSetSubcomponentImpl(GoalSetSubcomponentBuilder builder) {

        }

        private WeightRecordModel provideRecordModel() {
            return new WeightRecordModel(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private UserProfileService provideUserProfileService() {
            return new UserProfileService(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        /**
         * The record model comes first and the profile service second, the reverse of the
         * WeightHomePresenter argument order above. Both wrap the one DAO.
         */
        private UserProfilePresenter provideGoalSetPresenter() {
            return new UserProfilePresenter(provideRecordModel(), provideUserProfileService());
        }

        @Override
        public void inject(GoalSetDialogFragment fragment) {
            injectFragment(fragment);
        }

        public void injectFragment(GoalSetDialogFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Dialog fragments receive their presenter through BaseDialogFragmentMembersInjector.
         */
        private GoalSetDialogFragment injectMembers(GoalSetDialogFragment instance) {
            BaseDialogFragmentMembersInjector.injectPresenter(instance, provideGoalSetPresenter());
            return instance;
        }
    }

    /**
     * Seeded with a BMIFragment; the same null and unseeded checks as the other builders apply.
     */
    final class BmiSubcomponentBuilder extends BMIFragmentModule.Injector.Builder {
        private BMIFragment fragment;

        private BmiSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<BMIFragment> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(BMIFragment instance) {
            setFragment(instance);
        }

        public BMIFragmentModule.Injector createSubcomponent() {
            if (fragment == null) {
                throw new IllegalStateException(BMIFragment.class
                        .getCanonicalName() + " must be set");
            }
            return new BmiSubcomponentImpl(this);
        }

        public void setFragment(BMIFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * The BMI screen needs only weight records: its WeightPresenter gets a record model and no
     * profile service.
     */
    final class BmiSubcomponentImpl implements BMIFragmentModule.Injector {
        private BmiSubcomponentImpl(BmiSubcomponentBuilder builder) {

        }

        private WeightRecordModel provideRecordModel() {
            return new WeightRecordModel(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private WeightPresenter provideBmiPresenter() {
            return new WeightPresenter(provideRecordModel());
        }

        @Override
        public void inject(BMIFragment fragment) {
            injectFragment(fragment);
        }

        public void injectFragment(BMIFragment fragment) {
            injectMembers(fragment);
        }

        private BMIFragment injectMembers(BMIFragment instance) {
            // BMIFragment is a plain fragment, so it uses BaseFragmentMembersInjector like
            // WeightFragment.
            BaseFragmentMembersInjector.injectPresenter(instance, provideBmiPresenter());
            return instance;
        }
    }

    /**
     * Builder for the sex dialog; one builder is made per injection by sexSettingBuilderProvider.
     */
    final class SexSettingSubcomponentBuilder extends SexSettingDialogFragmentModule.Injector.Builder {
        private SexSettingDialogFragment fragment;

        private SexSettingSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<SexSettingDialogFragment> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(SexSettingDialogFragment instance) {
            setFragment(instance);
        }

        public SexSettingDialogFragmentModule.Injector createSubcomponent() {
            if (fragment == null) {
                throw new IllegalStateException(SexSettingDialogFragment.class
                        .getCanonicalName() + " must be set");
            }
            return new SexSettingSubcomponentImpl(this);
        }

        public void setFragment(SexSettingDialogFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Six profile-editing dialogs (sex, age, start weight, height and both unit dialogs) each get
     * a UserProfileSavePresenter over a new UserProfileService. Only the dialog class and the
     * provider method names differ between their injectors.
     */
    final class SexSettingSubcomponentImpl implements SexSettingDialogFragmentModule.Injector {
        private SexSettingSubcomponentImpl(SexSettingSubcomponentBuilder builder) {

        }

        private UserProfileService provideUserProfileService() {
            return new UserProfileService(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        /**
         * Each injection yields a fresh presenter; the only object it shares with other screens is
         * the DAO inside its profile service.
         */
        private UserProfileSavePresenter provideSexPresenter() {
            return new UserProfileSavePresenter(provideUserProfileService());
        }

        @Override
        public void inject(SexSettingDialogFragment fragment) {
            injectFragment(fragment);
        }

        public void injectFragment(SexSettingDialogFragment fragment) {
            injectMembers(fragment);
        }

        private SexSettingDialogFragment injectMembers(SexSettingDialogFragment instance) {
            BaseDialogFragmentMembersInjector.injectPresenter(instance, provideSexPresenter());
            return instance;
        }
    }

    final class AgeSettingSubcomponentBuilder extends AgeSettingDialogFragmentModule.Injector.Builder {
        private AgeSettingDialogFragment fragment;

        private AgeSettingSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<AgeSettingDialogFragment> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(AgeSettingDialogFragment instance) {
            setFragment(instance);
        }

        /**
         * Throws IllegalStateException naming AgeSettingDialogFragment if build() runs before
         * seeding.
         */
        public AgeSettingDialogFragmentModule.Injector createSubcomponent() {
            if (fragment == null) {
                throw new IllegalStateException(AgeSettingDialogFragment.class
                        .getCanonicalName() + " must be set");
            }
            return new AgeSettingSubcomponentImpl(this);
        }

        public void setFragment(AgeSettingDialogFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Same wiring as the sex dialog: a new profile service over the shared DAO, wrapped in a new
     * UserProfileSavePresenter.
     */
    final class AgeSettingSubcomponentImpl implements AgeSettingDialogFragmentModule.Injector {
        private AgeSettingSubcomponentImpl(AgeSettingSubcomponentBuilder builder) {

        }

        private UserProfileService provideUserProfileService() {
            return new UserProfileService(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private UserProfileSavePresenter provideAgePresenter() {
            return new UserProfileSavePresenter(provideUserProfileService());
        }

        @Override
        public void inject(AgeSettingDialogFragment fragment) {
            injectFragment(fragment);
        }

        public void injectFragment(AgeSettingDialogFragment fragment) {
            injectMembers(fragment);
        }

        private AgeSettingDialogFragment injectMembers(AgeSettingDialogFragment instance) {
            BaseDialogFragmentMembersInjector.injectPresenter(instance, provideAgePresenter());
            return instance;
        }
    }

    /**
     * Seeded with the start-weight dialog; build() before seeding throws IllegalStateException.
     */
    final class StartWeightSetSubcomponentBuilder
            extends StartWeightSetDialogFragmentModule.Injector.Builder {
        private StartWeightSetDialogFragment fragment;

        private StartWeightSetSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<StartWeightSetDialogFragment> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(StartWeightSetDialogFragment instance) {
            setFragment(instance);
        }

        public StartWeightSetDialogFragmentModule.Injector createSubcomponent() {
            if (fragment == null) {
                throw new IllegalStateException(StartWeightSetDialogFragment.class
                        .getCanonicalName() + " must be set");
            }
            return new StartWeightSetSubcomponentImpl(this);
        }

        public void setFragment(StartWeightSetDialogFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Same profile-save wiring; the presenter's service receives the same DAO as every other
     * screen.
     */
    final class StartWeightSetSubcomponentImpl implements StartWeightSetDialogFragmentModule.Injector {
        private StartWeightSetSubcomponentImpl(StartWeightSetSubcomponentBuilder builder) {

        }

        private UserProfileService provideUserProfileService() {
            return new UserProfileService(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private UserProfileSavePresenter provideStartWeightPresenter() {
            return new UserProfileSavePresenter(provideUserProfileService());
        }

        @Override
        public void inject(StartWeightSetDialogFragment fragment) {
            injectFragment(fragment);
        }

        public void injectFragment(StartWeightSetDialogFragment fragment) {
            injectMembers(fragment);
        }

        private StartWeightSetDialogFragment injectMembers(StartWeightSetDialogFragment
                instance) {
            // Uses the dialog members injector, matching the other dialog fragments.
            BaseDialogFragmentMembersInjector.injectPresenter(instance, provideStartWeightPresenter());
            return instance;
        }
    }

    /**
     * Builder for the height dialog, handed out by heightSetBuilderProvider.
     */
    final class HeightSetSubcomponentBuilder extends HeightSetDialogFragmentModule.Injector.Builder {
        private HeightSetDialogFragment fragment;

        private HeightSetSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<HeightSetDialogFragment> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(HeightSetDialogFragment instance) {
            setFragment(instance);
        }

        public HeightSetDialogFragmentModule.Injector createSubcomponent() {
            if (fragment == null) {
                throw new IllegalStateException(HeightSetDialogFragment.class
                        .getCanonicalName() + " must be set");
            }
            return new HeightSetSubcomponentImpl(this);
        }

        public void setFragment(HeightSetDialogFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * The height dialog also gets a UserProfileSavePresenter built over the DAO, unlike
     * ConfigSettingActivity, whose HeightSettingPresenter takes no arguments.
     */
    final class HeightSetSubcomponentImpl implements HeightSetDialogFragmentModule.Injector {
        private HeightSetSubcomponentImpl(HeightSetSubcomponentBuilder builder) {

        }

        private UserProfileService provideUserProfileService() {
            return new UserProfileService(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private UserProfileSavePresenter provideHeightPresenter() {
            return new UserProfileSavePresenter(provideUserProfileService());
        }

        @Override
        public void inject(HeightSetDialogFragment fragment) {
            injectFragment(fragment);
        }

        public void injectFragment(HeightSetDialogFragment fragment) {
            injectMembers(fragment);
        }

        private HeightSetDialogFragment injectMembers(HeightSetDialogFragment instance) {
            BaseDialogFragmentMembersInjector.injectPresenter(instance, provideHeightPresenter());
            return instance;
        }
    }

    /**
     * Builder for the length-unit dialog; seedInstance() rejects null before build() can run.
     */
    final class LengthUnitSettingSubcomponentBuilder
            extends LengthUnitSettingDialogFragmentModule.Injector.Builder {
        private LengthUnitSettingDialogFragment fragment;

        private LengthUnitSettingSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<LengthUnitSettingDialogFragment> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(LengthUnitSettingDialogFragment instance) {
            setFragment(instance);
        }

        public LengthUnitSettingDialogFragmentModule.Injector createSubcomponent() {
            if (fragment == null) {
                throw new IllegalStateException(LengthUnitSettingDialogFragment.class
                        .getCanonicalName() + " must be set");
            }
            return new LengthUnitSettingSubcomponentImpl(this);
        }

        public void setFragment(LengthUnitSettingDialogFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * The two unit dialogs use the same provider method name, provideUnitSettingPresenter, but
     * each builds its own UserProfileSavePresenter. UnitSettingActivity instead gets a
     * UnitSettingPresenter with no arguments.
     */
    final class LengthUnitSettingSubcomponentImpl implements LengthUnitSettingDialogFragmentModule.Injector {
        private LengthUnitSettingSubcomponentImpl(LengthUnitSettingSubcomponentBuilder builder
        ) {

        }

        private UserProfileService provideUserProfileService() {
            return new UserProfileService(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private UserProfileSavePresenter provideUnitSettingPresenter() {
            return new UserProfileSavePresenter(provideUserProfileService());
        }

        @Override
        public void inject(LengthUnitSettingDialogFragment fragment) {
            injectFragment(fragment);
        }

        public void injectFragment(LengthUnitSettingDialogFragment fragment) {
            injectMembers(fragment);
        }

        private LengthUnitSettingDialogFragment injectMembers(LengthUnitSettingDialogFragment
                instance) {
            BaseDialogFragmentMembersInjector.injectPresenter(instance, provideUnitSettingPresenter());
            return instance;
        }
    }

    final class WeightUnitSettingSubcomponentBuilder
            extends WeightUnitSettingDialogFragmentModule.Injector.Builder {
        private WeightUnitSettingDialogFragment fragment;

        private WeightUnitSettingSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<WeightUnitSettingDialogFragment> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(WeightUnitSettingDialogFragment instance) {
            setFragment(instance);
        }

        public WeightUnitSettingDialogFragmentModule.Injector createSubcomponent() {
            if (fragment == null) {
                throw new IllegalStateException(WeightUnitSettingDialogFragment.class
                        .getCanonicalName() + " must be set");
            }
            return new WeightUnitSettingSubcomponentImpl(this);
        }

        public void setFragment(WeightUnitSettingDialogFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Mirrors the length-unit injector; each injection of the weight-unit dialog gets its own
     * presenter over the shared DAO.
     */
    final class WeightUnitSettingSubcomponentImpl implements WeightUnitSettingDialogFragmentModule.Injector {
        private WeightUnitSettingSubcomponentImpl(WeightUnitSettingSubcomponentBuilder
                builder) {

        }

        private UserProfileService provideUserProfileService() {
            return new UserProfileService(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private UserProfileSavePresenter provideUnitSettingPresenter() {
            return new UserProfileSavePresenter(provideUserProfileService());
        }

        @Override
        public void inject(WeightUnitSettingDialogFragment fragment) {
            injectFragment(fragment);
        }

        public void injectFragment(WeightUnitSettingDialogFragment fragment) {
            injectMembers(fragment);
        }

        private WeightUnitSettingDialogFragment injectMembers(WeightUnitSettingDialogFragment
                instance) {
            BaseDialogFragmentMembersInjector.injectPresenter(instance, provideUnitSettingPresenter());
            return instance;
        }
    }

    /**
     * Seeding is still required even though the injector it builds sets nothing.
     */
    final class RateUsSubcomponentBuilder extends RateUsDialogFragmentModule.Injector.Builder {
        private RateUsDialogFragment fragment;

        private RateUsSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<RateUsDialogFragment> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(RateUsDialogFragment instance) {
            setFragment(instance);
        }

        public RateUsDialogFragmentModule.Injector createSubcomponent() {
            if (fragment == null) {
                throw new IllegalStateException(RateUsDialogFragment.class
                        .getCanonicalName() + " must be set");
            }
            return new RateUsSubcomponentImpl(this);
        }

        public void setFragment(RateUsDialogFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Sets no members on the rate-us dialog. Because the class is still a key in
     * fragmentInjectors(), injecting this dialog succeeds and leaves it unchanged.
     */
    final class RateUsSubcomponentImpl implements RateUsDialogFragmentModule.Injector {
        private RateUsSubcomponentImpl(RateUsSubcomponentBuilder builder) {

        }

        @Override
        public void inject(RateUsDialogFragment fragment) {
            injectFragment(fragment);
        }

        public void injectFragment(RateUsDialogFragment fragment) {
        }
    }

    /**
     * Activity builders differ from fragment builders only in the name and type of the seeded
     * field.
     */
    final class MainSubcomponentBuilder extends MainActivityModule.Injector.Builder {
        private MainActivity activity;

        private MainSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<MainActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(MainActivity instance) {
            setActivity(instance);
        }

        public MainActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(MainActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new MainSubcomponentImpl(this);
        }

        public void setActivity(MainActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The main screen's presenter is constructed with no arguments, so this injector reaches none
     * of the component's singletons.
     */
    final class MainSubcomponentImpl implements MainActivityModule.Injector {
        private MainSubcomponentImpl(MainSubcomponentBuilder builder) {

        }

        @Override
        public void inject(MainActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(MainActivity activity) {
            // A new MainPresenter on each injection, set through BaseActivityMembersInjector, the
            // path used by every activity here.
            BaseActivityMembersInjector.injectPresenter(activity, new MainPresenter());
        }
    }

    final class WeightInitSubcomponentBuilder extends WeightInitActivityModule.Injector.Builder {
        private WeightInitActivity activity;

        private WeightInitSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<WeightInitActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(WeightInitActivity instance) {
            setActivity(instance);
        }

        /**
         * Throws IllegalStateException naming WeightInitActivity when unseeded; a seeded builder
         * returns a new injector on every call.
         */
        public WeightInitActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(WeightInitActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new WeightInitSubcomponentImpl(this);
        }

        public void setActivity(WeightInitActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The initial-weight screen and the goal screen below build the same ProfileSavePresenter from
     * a new profile service and a new record model; their injectors differ only in the activity
     * type they accept.
     */
    final class WeightInitSubcomponentImpl implements WeightInitActivityModule.Injector {
        private WeightInitSubcomponentImpl(WeightInitSubcomponentBuilder builder) {

        }

        private UserProfileService provideUserProfileService() {
            return new UserProfileService(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private WeightRecordModel provideRecordModel() {
            return new WeightRecordModel(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        /**
         * Profile service first, record model second. Both are new objects over the one memoized
         * DAO.
         */
        private ProfileSavePresenter provideWeightInitPresenter() {
            return new ProfileSavePresenter(provideUserProfileService(), provideRecordModel());
        }

        @Override
        public void inject(WeightInitActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(WeightInitActivity activity) {
            injectMembers(activity);
        }

        private WeightInitActivity injectMembers(WeightInitActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, provideWeightInitPresenter());
            return instance;
        }
    }

    final class WeightGoalSubcomponentBuilder extends WeightGoalActivityModule.Injector.Builder {
        private WeightGoalActivity activity;

        private WeightGoalSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<WeightGoalActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(WeightGoalActivity instance) {
            setActivity(instance);
        }

        public WeightGoalActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(WeightGoalActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new WeightGoalSubcomponentImpl(this);
        }

        public void setActivity(WeightGoalActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The second of the two screens that use ProfileSavePresenter. Its instance is separate from
     * the initial-weight screen's, but both end at the same DAO.
     */
    final class WeightGoalSubcomponentImpl implements WeightGoalActivityModule.Injector {
        private WeightGoalSubcomponentImpl(WeightGoalSubcomponentBuilder builder) {

        }

        private UserProfileService provideUserProfileService() {
            return new UserProfileService(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private WeightRecordModel provideRecordModel() {
            return new WeightRecordModel(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private ProfileSavePresenter provideWeightGoalPresenter() {
            return new ProfileSavePresenter(provideUserProfileService(), provideRecordModel());
        }

        @Override
        public void inject(WeightGoalActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(WeightGoalActivity activity) {
            injectMembers(activity);
        }

        private WeightGoalActivity injectMembers(WeightGoalActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, provideWeightGoalPresenter());
            return instance;
        }
    }

    final class WelcomeSubcomponentBuilder extends WelcomeActivityModule.Injector.Builder {
        private WelcomeActivity activity;

        private WelcomeSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<WelcomeActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(WelcomeActivity instance) {
            setActivity(instance);
        }

        public WelcomeActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(WelcomeActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new WelcomeSubcomponentImpl(this);
        }

        public void setActivity(WelcomeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The welcome screen's presenter combines profile loading with sports-type access. Both
     * services are new and both wrap the shared DAO.
     */
    final class WelcomeSubcomponentImpl implements WelcomeActivityModule.Injector {
        private WelcomeSubcomponentImpl(WelcomeSubcomponentBuilder builder) {

        }

        private UserProfileService provideUserProfileService() {
            return new UserProfileService(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        /**
         * The same SportsTypeService construction appears in the add-sports and sport-type
         * injectors; each call makes a new service.
         */
        private SportsTypeService provideSportItemRepo() {
            return new SportsTypeService(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private UserProfileLoaderPresenter provideWelcomePresenter() {
            return new UserProfileLoaderPresenter(provideUserProfileService(), provideSportItemRepo());
        }

        @Override
        public void inject(WelcomeActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(WelcomeActivity activity) {
            injectMembers(activity);
        }

        private WelcomeActivity injectMembers(WelcomeActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, provideWelcomePresenter());
            return instance;
        }
    }

    final class AddWeightInfoSubcomponentBuilder extends AddWeightInfoActivityModule.Injector.Builder {
        private AddWeightInfoActivity activity;

        private AddWeightInfoSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<AddWeightInfoActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(AddWeightInfoActivity instance) {
            setActivity(instance);
        }

        public AddWeightInfoActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(AddWeightInfoActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new AddWeightInfoSubcomponentImpl(this);
        }

        public void setActivity(AddWeightInfoActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Adding a weight entry uses WeightRecordPresenter, built with a record model and then a
     * profile service.
     */
    final class AddWeightInfoSubcomponentImpl implements AddWeightInfoActivityModule.Injector {
        private AddWeightInfoSubcomponentImpl(AddWeightInfoSubcomponentBuilder builder) {

        }

        private WeightRecordModel provideRecordModel() {
            return new WeightRecordModel(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private UserProfileService provideUserProfileService() {
            return new UserProfileService(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private WeightRecordPresenter provideAddWeightPresenter() {
            return new WeightRecordPresenter(provideRecordModel(), provideUserProfileService());
        }

        @Override
        public void inject(AddWeightInfoActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(AddWeightInfoActivity activity) {
            injectMembers(activity);
        }

        private AddWeightInfoActivity injectMembers(AddWeightInfoActivity instance) {
            // Presenter set through the activity members injector; the returned instance is the
            // one passed in.
            BaseActivityMembersInjector.injectPresenter(instance, provideAddWeightPresenter());
            return instance;
        }
    }

    final class WeightDetailSubcomponentBuilder extends WeightDetailActivityModule.Injector.Builder {
        private WeightDetailActivity activity;

        private WeightDetailSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<WeightDetailActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(WeightDetailActivity instance) {
            setActivity(instance);
        }

        public WeightDetailActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(WeightDetailActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new WeightDetailSubcomponentImpl(this);
        }

        public void setActivity(WeightDetailActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The detail screen's WeightRecordDeletePresenter receives only a record model.
     */
    final class WeightDetailSubcomponentImpl implements WeightDetailActivityModule.Injector {
        private WeightDetailSubcomponentImpl(WeightDetailSubcomponentBuilder builder) {

        }

        private WeightRecordModel provideRecordModel() {
            return new WeightRecordModel(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private WeightRecordDeletePresenter provideWeightDetailPresenter() {
            return new WeightRecordDeletePresenter(provideRecordModel());
        }

        @Override
        public void inject(WeightDetailActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(WeightDetailActivity activity) {
            injectMembers(activity);
        }

        private WeightDetailActivity injectMembers(WeightDetailActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, provideWeightDetailPresenter());
            return instance;
        }
    }

    final class ConfigSettingSubcomponentBuilder extends ConfigSettingActivityModule.Injector.Builder {
        private ConfigSettingActivity activity;

        private ConfigSettingSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<ConfigSettingActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(ConfigSettingActivity instance) {
            setActivity(instance);
        }

        public ConfigSettingActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(ConfigSettingActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new ConfigSettingSubcomponentImpl(this);
        }

        public void setActivity(ConfigSettingActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * ConfigSettingActivity's presenter takes no dependencies and is built inline in
     * injectMembers().
     */
    final class ConfigSettingSubcomponentImpl implements ConfigSettingActivityModule.Injector {
        private ConfigSettingSubcomponentImpl(ConfigSettingSubcomponentBuilder builder) {

        }

        @Override
        public void inject(ConfigSettingActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(ConfigSettingActivity activity) {
            injectMembers(activity);
        }

        private ConfigSettingActivity injectMembers(ConfigSettingActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, new HeightSettingPresenter());
            return instance;
        }
    }

    final class CalendarSubcomponentBuilder extends CalendarActivityModule.Injector.Builder {
        private CalendarActivity activity;

        private CalendarSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<CalendarActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(CalendarActivity instance) {
            setActivity(instance);
        }

        public CalendarActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(CalendarActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new CalendarSubcomponentImpl(this);
        }

        public void setActivity(CalendarActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The calendar screen gets a WeightTrendPresenter over a new record model.
     */
    final class CalendarSubcomponentImpl implements CalendarActivityModule.Injector {
        private CalendarSubcomponentImpl(CalendarSubcomponentBuilder builder) {

        }

        private WeightRecordModel provideRecordModel() {
            return new WeightRecordModel(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private WeightTrendPresenter provideCalendarPresenter() {
            return new WeightTrendPresenter(provideRecordModel());
        }

        @Override
        public void inject(CalendarActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(CalendarActivity activity) {
            injectMembers(activity);
        }

        private CalendarActivity injectMembers(CalendarActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, provideCalendarPresenter());
            return instance;
        }
    }

    final class SportsRecordSubcomponentBuilder extends SportsRecordActivityModule.Injector.Builder {
        private SportsRecordActivity activity;

        private SportsRecordSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<SportsRecordActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(SportsRecordActivity instance) {
            setActivity(instance);
        }

        public SportsRecordActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(SportsRecordActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new SportsRecordSubcomponentImpl(this);
        }

        public void setActivity(SportsRecordActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The sports screens (list, add and detail) each build their own SportsRecordRepository around
     * the shared DAO. The repository is not memoized, so two screens open at once hold two
     * repositories over one store.
     */
    final class SportsRecordSubcomponentImpl implements SportsRecordActivityModule.Injector {
        private SportsRecordSubcomponentImpl(SportsRecordSubcomponentBuilder builder) {

        }

        private SportsRecordRepository provideSportsRepo() {
            return new SportsRecordRepository(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private SportsRecordPresenter provideSportsPresenter() {
            return new SportsRecordPresenter(provideSportsRepo());
        }

        @Override
        public void inject(SportsRecordActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(SportsRecordActivity activity) {
            injectMembers(activity);
        }

        private SportsRecordActivity injectMembers(SportsRecordActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, provideSportsPresenter());
            return instance;
        }
    }

    final class AddSportsRecordSubcomponentBuilder extends AddSportsRecordActivityModule.Injector.Builder {
        private AddSportsRecordActivity activity;

        private AddSportsRecordSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<AddSportsRecordActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(AddSportsRecordActivity instance) {
            setActivity(instance);
        }

        public AddSportsRecordActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(AddSportsRecordActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new AddSportsRecordSubcomponentImpl(this);
        }

        public void setActivity(AddSportsRecordActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Adding a sports record needs both the record repository and the type service; the presenter
     * takes them in that order.
     */
    final class AddSportsRecordSubcomponentImpl implements AddSportsRecordActivityModule.Injector {
        private AddSportsRecordSubcomponentImpl(AddSportsRecordSubcomponentBuilder builder) {

        }

        private SportsRecordRepository provideSportsRepo() {
            return new SportsRecordRepository(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private SportsTypeService provideSportItemRepo() {
            return new SportsTypeService(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private AddSportsRecordPresenter provideAddSportsPresenter() {
            return new AddSportsRecordPresenter(provideSportsRepo(), provideSportItemRepo());
        }

        @Override
        public void inject(AddSportsRecordActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(AddSportsRecordActivity activity) {
            injectMembers(activity);
        }

        private AddSportsRecordActivity injectMembers(AddSportsRecordActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, provideAddSportsPresenter());
            return instance;
        }
    }

    final class WeightStatisticsSubcomponentBuilder extends WeightStatisticsActivityModule.Injector.Builder {
        private WeightStatisticsActivity activity;

        private WeightStatisticsSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<WeightStatisticsActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(WeightStatisticsActivity instance) {
            setActivity(instance);
        }

        public WeightStatisticsActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(WeightStatisticsActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new WeightStatisticsSubcomponentImpl(this);
        }

        public void setActivity(WeightStatisticsActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The statistics screen uses StatisticsPresenter over a new record model.
     */
    final class WeightStatisticsSubcomponentImpl implements WeightStatisticsActivityModule.Injector {
        private WeightStatisticsSubcomponentImpl(WeightStatisticsSubcomponentBuilder builder) {

        }

        private WeightRecordModel provideRecordModel() {
            return new WeightRecordModel(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private StatisticsPresenter provideStatisticsPresenter() {
            return new StatisticsPresenter(provideRecordModel());
        }

        @Override
        public void inject(WeightStatisticsActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(WeightStatisticsActivity activity) {
            injectMembers(activity);
        }

        private WeightStatisticsActivity injectMembers(WeightStatisticsActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, provideStatisticsPresenter());
            return instance;
        }
    }

    final class SportItemTypeSubcomponentBuilder extends SportItemTypeActivityModule.Injector.Builder {
        private SportItemTypeActivity activity;

        private SportItemTypeSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<SportItemTypeActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(SportItemTypeActivity instance) {
            setActivity(instance);
        }

        public SportItemTypeActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(SportItemTypeActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new SportItemTypeSubcomponentImpl(this);
        }

        public void setActivity(SportItemTypeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The sport-type screen gets a SportsTypePresenter over a new SportsTypeService.
     */
    final class SportItemTypeSubcomponentImpl implements SportItemTypeActivityModule.Injector {
        private SportItemTypeSubcomponentImpl(SportItemTypeSubcomponentBuilder builder) {

        }

        private SportsTypeService provideSportItemRepo() {
            return new SportsTypeService(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private SportsTypePresenter provideSportItemTypePresenter() {
            return new SportsTypePresenter(provideSportItemRepo());
        }

        @Override
        public void inject(SportItemTypeActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(SportItemTypeActivity activity) {
            injectMembers(activity);
        }

        private SportItemTypeActivity injectMembers(SportItemTypeActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, provideSportItemTypePresenter());
            return instance;
        }
    }

    final class SportDetailSubcomponentBuilder extends SportDetailActivityModule.Injector.Builder {
        private SportDetailActivity activity;

        private SportDetailSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<SportDetailActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(SportDetailActivity instance) {
            setActivity(instance);
        }

        public SportDetailActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(SportDetailActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new SportDetailSubcomponentImpl(this);
        }

        public void setActivity(SportDetailActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The sport detail screen gets a RecordEditPresenter over a new sports repository.
     */
    final class SportDetailSubcomponentImpl implements SportDetailActivityModule.Injector {
        private SportDetailSubcomponentImpl(SportDetailSubcomponentBuilder builder) {

        }

        private SportsRecordRepository provideSportsRepo() {
            return new SportsRecordRepository(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private RecordEditPresenter provideSportDetailPresenter() {
            return new RecordEditPresenter(provideSportsRepo());
        }

        @Override
        public void inject(SportDetailActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(SportDetailActivity activity) {
            injectMembers(activity);
        }

        private SportDetailActivity injectMembers(SportDetailActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, provideSportDetailPresenter());
            return instance;
        }
    }

    final class BodyFatRecordsSubcomponentBuilder extends BodyFatRecordsActivityModule.Injector.Builder {
        private BodyFatRecordsActivity activity;

        private BodyFatRecordsSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<BodyFatRecordsActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(BodyFatRecordsActivity instance) {
            setActivity(instance);
        }

        public BodyFatRecordsActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(BodyFatRecordsActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new BodyFatRecordsSubcomponentImpl(this);
        }

        public void setActivity(BodyFatRecordsActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Body-fat records combine a BodyFatRepository and a record model, both over the shared DAO;
     * the presenter takes the repository first.
     */
    final class BodyFatRecordsSubcomponentImpl implements BodyFatRecordsActivityModule.Injector {
        private BodyFatRecordsSubcomponentImpl(BodyFatRecordsSubcomponentBuilder builder) {

        }

        private BodyFatRepository provideBodyFatRepo() {
            return new BodyFatRepository(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private WeightRecordModel provideRecordModel() {
            return new WeightRecordModel(DaggerAppComponent.this.weightRecordDaoProvider
                    .get());
        }

        private BodyFatPresenter provideRecordPresenter() {
            return new BodyFatPresenter(provideBodyFatRepo(), provideRecordModel());
        }

        @Override
        public void inject(BodyFatRecordsActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(BodyFatRecordsActivity activity) {
            injectMembers(activity);
        }

        private BodyFatRecordsActivity injectMembers(BodyFatRecordsActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, provideRecordPresenter());
            return instance;
        }
    }

    final class UnitSettingSubcomponentBuilder extends UnitSettingActivityModule.Injector.Builder {
        private UnitSettingActivity activity;

        private UnitSettingSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<UnitSettingActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(UnitSettingActivity instance) {
            setActivity(instance);
        }

        public UnitSettingActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(UnitSettingActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new UnitSettingSubcomponentImpl(this);
        }

        public void setActivity(UnitSettingActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The unit settings activity gets a UnitSettingPresenter with no arguments, unlike the two
     * unit dialogs.
     */
    final class UnitSettingSubcomponentImpl implements UnitSettingActivityModule.Injector {
        private UnitSettingSubcomponentImpl(UnitSettingSubcomponentBuilder builder) {

        }

        @Override
        public void inject(UnitSettingActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(UnitSettingActivity activity) {
            injectMembers(activity);
        }

        private UnitSettingActivity injectMembers(UnitSettingActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, new UnitSettingPresenter());
            return instance;
        }
    }

    /**
     * Per-injection builder for ExportDataFragment.
     */
    final class ExportDataSubcomponentBuilder extends ExportDataFragmentModule.Injector.Builder {
        /**
         * Set only through seedInstance(); null until the dispatching injector seeds it.
         */
        private ExportDataFragment fragment;

        private ExportDataSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<ExportDataFragment> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(ExportDataFragment instance) {
            setFragment(instance);
        }

        /**
         * Same unseeded guard as every other builder; the message names ExportDataFragment.
         */
        public ExportDataFragmentModule.Injector createSubcomponent() {
            if (fragment == null) {
                throw new IllegalStateException(ExportDataFragment.class
                        .getCanonicalName() + " must be set");
            }
            return new ExportDataSubcomponentImpl(this);
        }

        public void setFragment(ExportDataFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * The export page writes the backup through a BackupPresenter over the shared DAO.
     */
    final class ExportDataSubcomponentImpl implements ExportDataFragmentModule.Injector {
        private ExportDataSubcomponentImpl(ExportDataSubcomponentBuilder builder) {

        }

        /**
         * A new BackupPresenter on each injection. BackupSubcomponentImpl also builds its own, so
         * the backup activity and this fragment hold separate presenters over one DAO.
         */
        private BackupPresenter provideBackupPresenter() {
            return new BackupPresenter(DaggerAppComponent.this.weightRecordDaoProvider.get());
        }

        @Override
        public void inject(ExportDataFragment fragment) {
            injectFragment(fragment);
        }

        public void injectFragment(ExportDataFragment fragment) {
            injectMembers(fragment);
        }

        private ExportDataFragment injectMembers(ExportDataFragment instance) {
            // ExportDataFragment is a plain fragment, so the presenter goes through
            // BaseFragmentMembersInjector.
            BaseFragmentMembersInjector.injectPresenter(instance, provideBackupPresenter());
            return instance;
        }
    }

    /**
     * Per-injection builder for ImportDataFragment.
     */
    final class ImportDataSubcomponentBuilder extends ImportDataFragmentModule.Injector.Builder {
        /**
         * Set only through seedInstance().
         */
        private ImportDataFragment fragment;

        private ImportDataSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<ImportDataFragment> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(ImportDataFragment instance) {
            setFragment(instance);
        }

        public ImportDataFragmentModule.Injector createSubcomponent() {
            if (fragment == null) {
                throw new IllegalStateException(ImportDataFragment.class
                        .getCanonicalName() + " must be set");
            }
            return new ImportDataSubcomponentImpl(this);
        }

        public void setFragment(ImportDataFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * The import page reads and restores a backup through an ImportPresenter over the shared DAO.
     */
    final class ImportDataSubcomponentImpl implements ImportDataFragmentModule.Injector {
        private ImportDataSubcomponentImpl(ImportDataSubcomponentBuilder builder) {

        }

        /**
         * The DAO passed here is the same instance the export fragment's presenter uses, so an
         * import and an export made from one screen act on one store.
         */
        private ImportPresenter provideImportPresenter() {
            return new ImportPresenter(DaggerAppComponent.this.weightRecordDaoProvider.get());
        }

        @Override
        public void inject(ImportDataFragment fragment) {
            injectFragment(fragment);
        }

        public void injectFragment(ImportDataFragment fragment) {
            injectMembers(fragment);
        }

        private ImportDataFragment injectMembers(ImportDataFragment instance) {
            // Like the export page, a plain-fragment path through BaseFragmentMembersInjector.
            BaseFragmentMembersInjector.injectPresenter(instance, provideImportPresenter());
            return instance;
        }
    }

    /**
     * Per-injection builder for BackupActivity.
     */
    final class BackupSubcomponentBuilder extends BackupActivityModule.Injector.Builder {
        /**
         * Set only through seedInstance(); checked by createSubcomponent().
         */
        private BackupActivity activity;

        private BackupSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<BackupActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(BackupActivity instance) {
            setActivity(instance);
        }

        public BackupActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(BackupActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new BackupSubcomponentImpl(this);
        }

        public void setActivity(BackupActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The backup screen hosts the export and import pages; its own presenter is a
     * BackupPresenter over the shared DAO.
     */
    final class BackupSubcomponentImpl implements BackupActivityModule.Injector {
        private BackupSubcomponentImpl(BackupSubcomponentBuilder builder) {

        }

        /**
         * The third place a BackupPresenter is built; the three are never shared with one another.
         */
        private BackupPresenter provideBackupPresenter() {
            return new BackupPresenter(DaggerAppComponent.this.weightRecordDaoProvider.get());
        }

        @Override
        public void inject(BackupActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(BackupActivity activity) {
            injectMembers(activity);
        }

        private BackupActivity injectMembers(BackupActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, provideBackupPresenter());
            return instance;
        }
    }

    /**
     * Per-injection builder for BillingOptionsActivity.
     */
    final class BillingOptionsSubcomponentBuilder extends BillingOptionsActivityModule.Injector.Builder {
        /**
         * Set only through seedInstance(); checked by createSubcomponent().
         */
        private BillingOptionsActivity activity;

        private BillingOptionsSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector<BillingOptionsActivity> build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(BillingOptionsActivity instance) {
            setActivity(instance);
        }

        public BillingOptionsActivityModule.Injector createSubcomponent() {
            if (activity == null) {
                throw new IllegalStateException(BillingOptionsActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new BillingOptionsSubcomponentImpl(this);
        }

        public void setActivity(BillingOptionsActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Reads no singleton; the presenter takes no arguments.
     */
    final class BillingOptionsSubcomponentImpl implements BillingOptionsActivityModule.Injector {
        private BillingOptionsSubcomponentImpl(BillingOptionsSubcomponentBuilder builder) {

        }

        @Override
        public void inject(BillingOptionsActivity activity) {
            injectActivity(activity);
        }

        public void injectActivity(BillingOptionsActivity activity) {
            injectMembers(activity);
        }

        private BillingOptionsActivity injectMembers(BillingOptionsActivity instance) {
            // Created inline with no arguments; each injection gives the activity a new presenter.
            BaseActivityMembersInjector.injectPresenter(instance, new BillingOptionsPresenter());
            return instance;
        }
    }
}
