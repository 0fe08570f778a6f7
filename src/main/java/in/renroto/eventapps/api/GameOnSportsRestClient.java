/*
 * Builds a Retrofit adapter for the production backend URL, with a custom error handler and full
 * logging, and creates API proxies from it.
 */
package in.renroto.eventapps.api;

import android.content.Context;

import in.renroto.eventapps.R;

import retrofit.RestAdapter;

public class GameOnSportsRestClient {

    private GameOnSportsRestClient() {

    }

    /**
     * Builds a new adapter on every call; nothing is cached between calls.
     */
    public static UserApi getUserApi(Context context) {
        return getInitializedRestAdapter(context).create(UserApi.class);
    }

    private static RestAdapter getInitializedRestAdapter(final Context context) {
        RestAdapter.Builder builder = new RestAdapter.Builder();

        builder.setEndpoint(context.getString(R.string.game_on_sports_backend_url_production))
                .setErrorHandler(new RestErrorHandler())
                .setLogLevel(RestAdapter.LogLevel.FULL);

        return builder.build();
    }

}
