/*
 * Declares Retrofit user endpoints, registration and lookup, each run asynchronously with the raw
 * HTTP response passed to a callback.
 */
package in.renroto.eventapps.api;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface UserApi {

    static final String PARAM_NAME = "name";
    static final String PARAM_EMAIL = "email";
    static final String PARAM_DOB = "dob";
    static final String PARAM_INTEREST = "interest";
    static final String PARAM_JSON = "json";

    /**
     * Each argument is sent as a form field named by the constants above.
     */
    @FormUrlEncoded
    @POST("/users/register")
    void register(@Field(PARAM_NAME)String name, @Field(PARAM_EMAIL)String email,
            @Field(PARAM_DOB)String dob, @Field(PARAM_INTEREST)String interest,
            Callback<Response> callback);

    /**
     * The json argument goes in the query string, not the body.
     */
    @GET("/users/get")
    void getUser(@Query(PARAM_JSON)String json, Callback<Response> callback);
}
