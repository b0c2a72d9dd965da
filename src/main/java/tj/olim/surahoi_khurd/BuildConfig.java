package tj.olim.surahoi_khurd;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tj.olim.surahoi_khurd";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.1.12";
  public static final int VERSION_CODE = 12;
}
