package by.pellevan.med.config;

public final class Mode {
    /**
     * Off unless the caller turns it on; while on, connectivity always reads as connected.
     */
    private static volatile boolean _testAlwaysOnline = false;

    private Mode() {
    }

    public static boolean testAlwaysOnline() {
        return _testAlwaysOnline;
    }

    public static void setTestAlwaysOnline(boolean value) {
        _testAlwaysOnline = value;
    }
}
