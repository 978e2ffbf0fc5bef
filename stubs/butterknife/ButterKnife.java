// Stands in for ButterKnife's runtime binder.
package butterknife;

import android.app.Activity;
import android.view.View;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    public static Unbinder a(Activity target) {
        return b(target, target.getWindow().getDecorView());
    }

    public static Unbinder b(Object target, View source) {
        for (Class<?> k = target.getClass(); k != null; k = k.getSuperclass()) {
            Class<?> bc;
            try {
                bc = Class.forName(k.getName() + "_ViewBinding", true, k.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                return (Unbinder) bc.getConstructor(k, View.class).newInstance(target, source);
            } catch (InvocationTargetException e) {
                Throwable c = e.getCause();
                if (c instanceof Error) throw (Error) c;
                throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return new Unbinder() {};
    }
}
