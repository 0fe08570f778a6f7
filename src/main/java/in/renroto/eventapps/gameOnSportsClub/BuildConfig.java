package in.renroto.eventapps.gameOnSportsClub;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "in.renroto.eventapps.gameOnSportsClub";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 4052600;
  public static final String VERSION_NAME = "4.0.526";
}
