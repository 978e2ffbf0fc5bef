// Stand-in for RxHttp's form-encoded POST request.
package rxhttp.wrapper.param;

import okhttp3.FormBody;
import okhttp3.Request;

public class RxHttpFormParam extends RxHttp {
    RxHttpFormParam(String url) { super(url); }

    /**
     * Always sends a url-encoded form, whereas RxHttp's form can also send multipart.
     */
    Request buildRequest() {
        FormBody.Builder form = new FormBody.Builder();
        params.forEach(form::add);
        return new Request.Builder().url(url).post(form.build()).build();
    }
}
