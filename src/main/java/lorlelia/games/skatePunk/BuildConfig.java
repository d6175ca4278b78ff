package lorlelia.games.skatePunk;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
