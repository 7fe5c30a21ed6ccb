package com.rennero.cairometro.feature_data.di;

import F8.X_2;

import G8.a_2;

import H7.d_2;

import X5.n_2;

import api.FindPathApi;
import api.LocationApi;
import api.TrainApi;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import domain.FindPathRepository;
import domain.LocationRepository;
import domain.Repository;

import interceptor.InitInterceptor;

import p8.A_2;
import p8.B_2;

import repository.FindPathRepositoryImpl;
import repository.LocationRepositoryImpl;
import repository.RepositoryImpl;

/**
 * Hilt module installed in the singleton component, so each provided API and client lives for the
 * whole app.
 */
@InstallIn({SingletonComponent.class})
public final class NetWorkModule {
    public static final NetWorkModule INSTANCE = new NetWorkModule();

    private NetWorkModule() {
    }

    // The train API shares the injected OkHttp client, so requests pass through InitInterceptor.
    public final TrainApi provideTrainApi(B_2 okHttpClient) {
        d_2.q(okHttpClient, "okHttpClient");
        X_2 retrofitBuilder2 = new X_2();
        retrofitBuilder2.a("https://transit-api.example/");
        n_2 gson = new n_2();
        a_2 factory = new a_2(gson);
        // Gson converter added so response bodies deserialise into the DTO classes.
        retrofitBuilder2.c.add(factory);
        retrofitBuilder2.a = okHttpClient;
        Object service = retrofitBuilder2.b().d(TrainApi.class);
        d_2.p(service, "create(...)");
        return (TrainApi) service;
    }

    public final Repository provideTrainApiRepository(TrainApi api) {
        d_2.q(api, "api");
        return new RepositoryImpl(api);
    }

    // No client is set here, so these calls use the default client and skip InitInterceptor.
    public final LocationApi provideLocationApi() {
        X_2 retrofitBuilder2 = new X_2();
        retrofitBuilder2.a("https://api.tomtom.com/");
        n_2 gson = new n_2();
        a_2 factory = new a_2(gson);
        retrofitBuilder2.c.add(factory);
        Object service = retrofitBuilder2.b().d(LocationApi.class);
        d_2.p(service, "create(...)");
        return (LocationApi) service;
    }

    public final LocationRepository provideLocationApiRepository(LocationApi api) {
        d_2.q(api, "api");
        return new LocationRepositoryImpl(api);
    }

    // Same base URL and shared client as the train API, with a separate service interface.
    public final FindPathApi provideFindPathApi(B_2 okHttpClient) {
        d_2.q(okHttpClient, "okHttpClient");
        X_2 retrofitBuilder2 = new X_2();
        retrofitBuilder2.a("https://transit-api.example/");
        n_2 gson = new n_2();
        a_2 factory = new a_2(gson);
        retrofitBuilder2.c.add(factory);
        retrofitBuilder2.a = okHttpClient;
        Object service = retrofitBuilder2.b().d(FindPathApi.class);
        d_2.p(service, "create(...)");
        return (FindPathApi) service;
    }

    public final FindPathRepository provideFindPathApiRepository(FindPathApi api) {
        d_2.q(api, "api");
        return new FindPathRepositoryImpl(api);
    }

    public final B_2 provideOkHttpClient() {
        A_2 clientBuilder2 = new A_2();
        InitInterceptor interceptor = new InitInterceptor();
        // Every call made with the injected client passes through this interceptor.
        clientBuilder2.c.add(interceptor);
        return new B_2(clientBuilder2);
    }
}
