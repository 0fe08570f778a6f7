package in.renroto.eventapps;

/**
 * Automatically generated file. DO NOT MODIFY
 */
@SuppressWarnings("unused")
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "in.renroto.eventapps.gameOnSportsClub";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "gameOnSportsClub";
    public static final int VERSION_CODE = 13;
    public static final String VERSION_NAME = "2.0";
}
