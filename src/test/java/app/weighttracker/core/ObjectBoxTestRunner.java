package app.weighttracker.core;

import org.junit.AssumptionViolatedException;
import org.junit.runner.Description;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs the tests that need the store. Keeps ObjectBox out of Robolectric's sandbox class loaders:
 * its JNI library can be loaded by one class loader only, and each sandbox configuration has its
 * own loader. It is also the one check that skips these tests where ObjectBox has no native
 * library; the check comes before the application, which opens the store, is created.
 */
public class ObjectBoxTestRunner extends RobolectricTestRunner {

    public ObjectBoxTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("io.objectbox")
                .build();
    }

    @Override
    protected void runChild(FrameworkMethod method, RunNotifier notifier) {
        String arch = System.getProperty("os.arch");
        if ("amd64".equals(arch) || "x86_64".equals(arch)) {
            super.runChild(method, notifier);
            return;
        }
        Description description = describeChild(method);
        notifier.fireTestStarted(description);
        notifier.fireTestAssumptionFailed(new Failure(description, new AssumptionViolatedException(
                "ObjectBox 2.9.1 has no native library for " + arch + " (only x86-64 is served)")));
        notifier.fireTestFinished(description);
    }
}
