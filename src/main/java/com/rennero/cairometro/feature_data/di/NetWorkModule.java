/*
 * Builds the app's network objects. One OkHttpClient carries an AuthInterceptor, and the train and
 * path-finding Retrofit services are bound to the transit server through that client. The location
 * service uses its own base URL and does not use that client. A repository wraps each service.
 * Callers pass the client from provideOkHttpClient into provideTrainApi and provideFindPathApi,
 * and pass each service into its matching repository provider.
 */
package com.rennero.cairometro.feature_data.di;

import kotlin.jvm.internal.Intrinsics;

import app.database.init.AuthInterceptor;

import com.google.gson.Gson;

import api.FindPathApi;
import api.LocationApi;
import api.TrainApi;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import domain.FindPathRepository;
import domain.LocationRepository;
import domain.Repository;

import okhttp3.OkHttpClient;

import repository.FindPathRepositoryImpl;
import repository.LocationRepositoryImpl;
import repository.RepositoryImpl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@InstallIn({SingletonComponent.class})
public final class NetWorkModule {
    // A single shared instance; the private constructor stops any other instance from being
    // created.
    public static final NetWorkModule INSTANCE = new NetWorkModule();

    private NetWorkModule() {
    }

    // The transit server's base URL; the system property "transit.api.url" (like "tomtom.api.url"
    // below) points the app at another server, such as a local replacement.
    static String transitUrl() {
        return System.getProperty("transit.api.url", "https://transit-api.example/");
    }

    // Each call creates a new Retrofit and a new Gson. Retrofit's baseUrl throws
    // IllegalArgumentException unless the URL path ends in "/", so an override through
    // transit.api.url must keep the trailing slash.
    public final TrainApi provideTrainApi(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit.Builder retrofitBuilder2 = new Retrofit.Builder();
        retrofitBuilder2.baseUrl(transitUrl());
        Gson gson = new Gson();
        GsonConverterFactory factory = GsonConverterFactory.create(gson);
        retrofitBuilder2.addConverterFactory(factory);
        // Sets the shared client, so every TrainApi request passes through the AuthInterceptor.
        retrofitBuilder2.client(okHttpClient);
        Object service = retrofitBuilder2.build().create(TrainApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (TrainApi) service;
    }

    // Each repository provider rejects a null service at once, then wraps the service in its
    // implementation.
    public final Repository provideTrainApiRepository(TrainApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new RepositoryImpl(api);
    }

    // No client is set here, so Retrofit creates its own default OkHttpClient and these requests
    // skip the AuthInterceptor. The tomtom.api.url property replaces the base URL, which must also
    // end in "/".
    public final LocationApi provideLocationApi() {
        Retrofit.Builder retrofitBuilder2 = new Retrofit.Builder();
        retrofitBuilder2.baseUrl(System.getProperty("tomtom.api.url", "https://api.tomtom.com/"));
        Gson gson = new Gson();
        GsonConverterFactory factory = GsonConverterFactory.create(gson);
        retrofitBuilder2.addConverterFactory(factory);
        Object service = retrofitBuilder2.build().create(LocationApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (LocationApi) service;
    }

    public final LocationRepository provideLocationApiRepository(LocationApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new LocationRepositoryImpl(api);
    }

    // Same setup as provideTrainApi, with the same base URL and client; only the service interface
    // differs.
    public final FindPathApi provideFindPathApi(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit.Builder retrofitBuilder2 = new Retrofit.Builder();
        retrofitBuilder2.baseUrl(transitUrl());
        Gson gson = new Gson();
        GsonConverterFactory factory = GsonConverterFactory.create(gson);
        retrofitBuilder2.addConverterFactory(factory);
        retrofitBuilder2.client(okHttpClient);
        Object service = retrofitBuilder2.build().create(FindPathApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (FindPathApi) service;
    }

    public final FindPathRepository provideFindPathApiRepository(FindPathApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new FindPathRepositoryImpl(api);
    }

    // Each call builds a new client with a fresh AuthInterceptor, registered as an application
    // interceptor; nothing here caches the client.
    public final OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder clientBuilder2 = new OkHttpClient.Builder();
        AuthInterceptor interceptor = new AuthInterceptor();
        clientBuilder2.addInterceptor(interceptor);
        return clientBuilder2.build();
    }
}
