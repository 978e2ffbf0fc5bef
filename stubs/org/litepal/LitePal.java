// Stands in for LitePal's entry point, on Android's SQLite.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.util.*;
import org.litepal.crud.LitePalSupport;

public final class LitePal {
    private static Context context;
    private static SQLiteDatabase db;

    public static synchronized void initialize(Context c) {
        Context app = c.getApplicationContext();
        context = app != null ? app : c;
        if (db != null) db.close();
        db = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        // The file name is fixed here, whereas LitePal takes the database name from its
        // litepal.xml.
        if (db == null) db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        return db;
    }

    public static <T> List<T> findAll(Class<T> cls) { return LitePalSupport.find(cls, null, null); }
    public static FluentQuery where(String... conditions) { return new FluentQuery(conditions); }

    public static final class FluentQuery {
        private final String[] c;
        FluentQuery(String[] c) { this.c = c; }

        public <T> List<T> find(Class<T> cls) {
            return LitePalSupport.find(cls, c.length > 0 ? c[0] : null,
                    c.length > 1 ? Arrays.copyOfRange(c, 1, c.length) : null);
        }
    }
}
