/*
 * Retrofit endpoints for the addon API. Paths are relative to the base URL set in ApiBuilder, and
 * the fixed query parameters written into each path are sent together with the @Query arguments
 * Retrofit adds.
 */
package com.telvivel.modaddon.morph.api;

import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.model.DataAddonsResponse;
import com.telvivel.modaddon.morph.model.DataSuggestionResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The repeated types and sortBy keys are sent as separate parameters. idApp and page are added
     * after the fixed ones.
     */
    @GET("api/appmod/mobile?types=addons&types=maps&types=textures&sortBy=weight&sortBy=conversion")
    Call<DataAddonsResponse> loadItems(@Query("idApp") String idApp, @Query("page") int page);

    @GET("api/appmod/mobile?sortBy=conversion&searchInDesc=true" )
    Call<DataAddonsResponse> searchQuery(@Query("idApp") String idApp, @Query("searchStr") String entrySearch);

    @GET("api/appmod/mobile?isPrivate=true" )
    Call<DataSuggestionResponse> getSuggests(@Query("idApp") String idApp);

    /**
     * The id replaces {addon} in the path, and Retrofit URL-encodes it by default.
     */
    @POST("api/appmod/{addon}/view" )
    Call<Addon> view(@Path("addon") String id);

    /**
     * This POST carries its arguments as query parameters and sends no request body.
     */
    @POST("api/appmod/download" )
    Call<Addon> download(@Query("appModId") String appModId, @Query("fileId") String fileId);
}
