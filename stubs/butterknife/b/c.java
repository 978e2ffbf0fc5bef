// Stands in for ButterKnife's view lookup utilities.
package butterknife.b;

import android.view.View;

public final class c {
    public static View b(View source, int id, String who) {
        View v = source.findViewById(id);
        if (v == null) throw new IllegalStateException(
                "Required view '" + name(source, id) + "' with ID " + id + " for " + who + " was not found.");
        return v;
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + name(view, id) + "' with ID " + id + " for " + who
                    + " was of the wrong type " + view.getClass().getName() + ".", e);
        }
    }

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return a(b(source, id, who), id, who, cls);
    }

    private static String name(View v, int id) {
        try {
            return v.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }
}
