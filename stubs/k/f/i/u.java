// Stand-in for RxHttp's GET request with the parameters in the query.
package k.f.i;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class u extends r {
    u(String url) { super(url); }

    Request req() {
        HttpUrl.Builder b = url.newBuilder();
        p.forEach(b::addQueryParameter);
        return new Request.Builder().url(b.build()).build();
    }
}
