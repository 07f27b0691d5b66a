package cn.draderel.ads.exp;

/**
 *
 * Description : Custom exception class, throwing errors caused during SDK initialization
 */
public class SDKConfigException extends IllegalStateException {
    /**
     * Unchecked through IllegalStateException, so callers need not declare it; MyApp catches it
     * during startup.
     */
    public SDKConfigException(String s) {
        super(s);
    }
}
