package config;

/** Build constants as a release build generates them. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
