// Stand-in for RxHttp's request builder; the recipe.api.host system property replaces the URL host.
package k.f.i;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.*;
import okhttp3.*;

public abstract class r {
    static final OkHttpClient C = new OkHttpClient();
    static final Gson G = new Gson();
    final HttpUrl url;
    final Map<String, String> p = new LinkedHashMap<>();

    r(String s) {
        HttpUrl h = HttpUrl.get(s);
        String o = System.getProperty("recipe.api.host");
        url = o == null || o.isEmpty() ? h : h.newBuilder().host(o).build();
    }

    public static t q(String url) { return new t(url); }

    public static u m(String url) { return new u(url); }

    public r g(String key, Object value) {
        p.put(key, String.valueOf(value));
        return this;
    }

    abstract Request req();

    public <T> Observable<T> b(Class<T> c) { return call(c); }

    public <T> Observable<List<T>> c(Class<T> c) { return call(TypeToken.getParameterized(List.class, c).getType()); }

    <T> Observable<T> call(Type type) {
        return Observable.fromCallable(() -> {
            Request q = req();
            try (Response s = C.newCall(q).execute()) {
                if (!s.isSuccessful()) throw new IOException("HTTP " + s.code() + " " + q.url());
                return G.<T>fromJson(s.body().charStream(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
