// Stand-in for RxHttp's request builder; the recipe.api.host system property replaces the URL host.
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.*;
import okhttp3.*;

public abstract class RxHttp {
    static final OkHttpClient CLIENT = new OkHttpClient();
    static final Gson GSON = new Gson();
    final HttpUrl url;
    final Map<String, String> params = new LinkedHashMap<>();

    RxHttp(String address) {
        HttpUrl given = HttpUrl.get(address);
        String host = System.getProperty("recipe.api.host");
        url = host == null || host.isEmpty() ? given : given.newBuilder().host(host).build();
    }

    public static RxHttpFormParam postForm(String url) { return new RxHttpFormParam(url); }

    public static RxHttpNoBodyParam get(String url) { return new RxHttpNoBodyParam(url); }

    public RxHttp add(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    abstract Request buildRequest();

    public <T> Observable<T> asClass(Class<T> type) { return call(type); }

    public <T> Observable<List<T>> asList(Class<T> type) { return call(TypeToken.getParameterized(List.class, type).getType()); }

    <T> Observable<T> call(Type type) {
        return Observable.fromCallable(() -> {
            Request request = buildRequest();
            try (Response response = CLIENT.newCall(request).execute()) {
                // Failures arrive here as a plain IOException, whereas RxHttp reports an
                // unsuccessful status with its HttpStatusCodeException.
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + request.url());
                return GSON.<T>fromJson(response.body().charStream(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
