// Stands in for LitePal's model base: one table per class, keyed by id.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.*;
import java.util.*;
import org.litepal.LitePal;

public abstract class LitePalSupport {
    private long id;

    public boolean save() {
        try {
            String t = getClass().getSimpleName();
            SQLiteDatabase d = db(getClass());
            ContentValues cv = new ContentValues();
            for (Field f : fields(getClass())) {
                Object v = f.get(this);
                if (v instanceof Boolean) v = (Boolean) v ? 1 : 0;
                // numbers bound as text are stored as numbers by the INTEGER/REAL column affinity
                cv.put(f.getName(), v == null ? null : v.toString());
            }
            if (id != 0) return d.update(t, cv, "id = ?", new String[] {"" + id}) > 0;
            long r = d.insert(t, "id", cv);
            if (r == -1) return false;
            id = r;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public int delete() {
        if (id == 0) return 0;
        int n = db(getClass()).delete(getClass().getSimpleName(), "id = ?", new String[] {"" + id});
        id = 0;
        return n;
    }

    public static <T> List<T> find(Class<T> k, String where, String[] args) {
        List<T> out = new ArrayList<>();
        List<Field> fs = fields(k);
        try (Cursor c = db(k).query(k.getSimpleName(), null, where, args, null, null, "id")) {
            Constructor<T> ctor = k.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (c.moveToNext()) {
                T o = ctor.newInstance();
                ((LitePalSupport) o).id = c.getLong(c.getColumnIndexOrThrow("id"));
                for (Field f : fs) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0 && !c.isNull(i)) f.set(o, read(c, i, f.getType()));
                }
                out.add(o);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return out;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == String.class) return c.getString(i);
        if (t == boolean.class || t == Boolean.class) return c.getLong(i) != 0;
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == float.class || t == Float.class) return c.getFloat(i);
        return c.getDouble(i);
    }

    private static String type(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        return t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class ? "INTEGER" : null;
    }

    private static List<Field> fields(Class<?> k) {
        List<Field> fs = new ArrayList<>();
        for (Field f : k.getDeclaredFields()) {
            int m = f.getModifiers();
            if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && type(f.getType()) != null
                    && !f.getName().equalsIgnoreCase("id")) {
                f.setAccessible(true);
                fs.add(f);
            }
        }
        return fs;
    }

    private static SQLiteDatabase db(Class<?> k) {
        // Tables are created here on first use from the class's own fields, and no column is ever
        // added to an existing table; LitePal instead builds tables from the classes listed in
        // litepal.xml and upgrades them by version.
        StringBuilder s = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(k.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(k)) s.append(", ").append(f.getName()).append(' ').append(type(f.getType()));
        SQLiteDatabase d = LitePal.getDatabase();
        d.execSQL(s.append(')').toString());
        return d;
    }
}
