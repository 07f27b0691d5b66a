package app.weighttracker.core;

import org.junit.Assume;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Keeps ObjectBox out of Robolectric's sandbox class loaders: its JNI library can be loaded by
 * one class loader only, and each sandbox configuration has its own loader.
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

    /**
     * The one check for tests that need ObjectBox's native library: version 2.9.1 is served for
     * x86-64 Linux only, so on Arm those tests are skipped.
     */
    public static void assumeObjectBoxNative() {
        String arch = System.getProperty("os.arch");
        Assume.assumeTrue("ObjectBox 2.9.1 has no native library for " + arch + " (only x86-64 is served)",
                "amd64".equals(arch) || "x86_64".equals(arch));
    }
}
