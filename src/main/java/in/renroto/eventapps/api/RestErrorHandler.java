package in.renroto.eventapps.api;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

/** Hands each error on unchanged to the callback's failure. */
public class RestErrorHandler implements ErrorHandler {
    @Override
    public Throwable handleError(RetrofitError cause) {
        return cause;
    }
}
