package net.beltevo;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "net.beltevo.nqlonusf";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "shop830";
    public static final int VERSION_CODE = 140210;
    public static final String VERSION_NAME = "14.0.1";
    public static final String ID_SHOP = "830";
}
