// Stand-in for RxHttp's form-encoded POST request.
package k.f.i;

import okhttp3.FormBody;
import okhttp3.Request;

public class t extends r {
    t(String url) { super(url); }

    Request req() {
        FormBody.Builder f = new FormBody.Builder();
        p.forEach(f::add);
        return new Request.Builder().url(url).post(f.build()).build();
    }
}
