// Stand-in for RxHttp's GET request with the parameters in the query.
package rxhttp.wrapper.param;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class RxHttpNoBodyParam extends RxHttp {
    RxHttpNoBodyParam(String url) { super(url); }

    Request buildRequest() {
        HttpUrl.Builder query = url.newBuilder();
        params.forEach(query::addQueryParameter);
        return new Request.Builder().url(query.build()).build();
    }
}
