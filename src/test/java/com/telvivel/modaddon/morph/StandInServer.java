package com.telvivel.modaddon.morph;

import org.junit.rules.ExternalResource;

import stubs.api.ApiServer;

/**
 * Starts the stand-in API server on a free port before each test and points the app at it (the
 * setting api.base.url that ApiBuilder reads); stops it and drops the setting after.
 */
public class StandInServer extends ExternalResource {
    private ApiServer server;

    @Override
    protected void before() throws Exception {
        server = ApiServer.start(0, null);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    public ApiServer get() {
        return server;
    }
}
