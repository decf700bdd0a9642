package com.telrivik.screenmirroring.tvcast.castvideo.database;

import java.lang.reflect.Field;

/** The AppDatabase singleton outlives each test's application: tests forget it so the next test opens its own. */
public final class TestDatabase {
    private TestDatabase() {
    }

    /** Closes the database, if one is open, and forgets it. */
    public static void reset() throws Exception {
        forget(true);
    }

    /** Forgets the database without closing it, for a test whose screen may still be reading it. */
    public static void forget() throws Exception {
        forget(false);
    }

    private static void forget(boolean close) throws Exception {
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        AppDatabase db = (AppDatabase) instance.get(null);
        if (close && db != null) db.close();
        instance.set(null, null);
    }
}
