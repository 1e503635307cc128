/*
 * Stands in for retrofit2.HttpServiceMethod (package-private in Retrofit), the supertype of
 * adapter/SuspendCallAdapter (a copy of its SuspendForBody): the constructor and adapt(call, args).
 */
package standin.retrofit;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Converter;

public abstract class HttpServiceMethod {

    protected HttpServiceMethod(RequestFactory requestFactory, okhttp3.Call.Factory callFactory,
            Converter<ResponseBody, ?> responseConverter) {
    }

    protected abstract Object adapt(Call<Object> call, Object[] args);
}
