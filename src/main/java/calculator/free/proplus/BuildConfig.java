package calculator.free.proplus;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "calculator.free.pro.plus.calc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod_google";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "1.4.0";
  public static final String ADMOB_KYE_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
  public static final String ADMOB_KYE_INIT = "YOUR_ADMOB_APP_ID";
  public static final String ADMOB_KYE_INTERST = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
  public static final String APP_METRICA = "YOUR_APPMETRICA_API_KEY";
}
