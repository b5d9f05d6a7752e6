/*
 * Static wrappers around the ApiService calls. Each call builds a fresh Retrofit service through
 * ApiBuilder.getBuilder() and enqueues the request asynchronously, sending the app id from the
 * globalApiId string resource where the endpoint takes one. Search results go to a
 * LoaderDataCallback. Suggestions and the addon catalogue are written to CacheInstance, and then
 * the SplashController is told whether the step succeeded. View and download calls only log their
 * outcome and notify no caller.
 */
package com.telvivel.modaddon.morph.api;

import android.content.Context;

import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.callback.LoaderDataCallback;
import com.telvivel.modaddon.morph.controller.CacheInstance;
import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.model.DataAddonsResponse;
import com.telvivel.modaddon.morph.model.DataSuggestionResponse;
import com.telvivel.modaddon.morph.ui.controller.SplashController;
import com.telvivel.modaddon.morph.util.log.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ApiBuilder sets the main looper as Retrofit's callback executor, so these callbacks arrive on
 * the main thread.
 */
public class ApiInstance {

    public static void searchQuery(Context context, String search, LoaderDataCallback callback){
        Log.i( "START SEARCH: " + search);
        ApiBuilder.getBuilder().searchQuery(context.getString(R.string.globalApiId), search).enqueue(new Callback<DataAddonsResponse>() {
            @Override
            public void onResponse(Call<DataAddonsResponse> call, Response<DataAddonsResponse> response) {
                // Success needs a 2xx status, a non-null body and isCorrect() on that body. Any
                // other server response counts as a bad result rather than a network error.
                if (response.isSuccessful() && response.body() != null && response.body().isCorrect()){
                    callback.onLoaderDataSuccess(response.body().getAddons());
                } else {
                    // false means the server answered but the result was not usable, while the
                    // true passed in onFailure marks a transport-level failure such as no
                    // connection.
                    callback.onLoaderDataFail(false);
                }
            }

            @Override
            public void onFailure(Call<DataAddonsResponse> call, Throwable t) {
                Log.e( "fail searchQuery: " + t.getMessage());
                callback.onLoaderDataFail(true);
            }
        });
    }

    public static void loadSuggest(Context context, SplashController controller){
        Log.i( "SUGGESTION LOAD START");
        ApiBuilder.getBuilder().getSuggests(context.getString(R.string.globalApiId)).enqueue(new Callback<DataSuggestionResponse>() {
            @Override
            public void onResponse(Call<DataSuggestionResponse> call, Response<DataSuggestionResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isCorrect()) {
                    // Suggestions are cached under the controller's activity before success is
                    // reported. A failed or incorrect response leaves the cache unchanged and
                    // reports false.
                    CacheInstance.saveSuggestions(controller.getActivity(), response.body().getSuggestions());
                    controller.onSuggestsDone(true);
                } else {
                    controller.onSuggestsDone(false);
                }
            }

            @Override
            public void onFailure(Call<DataSuggestionResponse> call, Throwable t) {
                controller.onSuggestsDone(false);
            }
        });
    }

    public static void loadData(Context context, SplashController controller){
        Log.i( "DATA LOAD START");
        // Only page 1 is requested, so just the first page of the catalogue is cached.
        ApiBuilder.getBuilder().loadItems(context.getString(R.string.globalApiId), 1).enqueue(new Callback<DataAddonsResponse>() {
            @Override
            public void onResponse(Call<DataAddonsResponse> call, Response<DataAddonsResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isCorrect()) {
                    // The addons are saved before onDataAddonsDone(true) runs, so they are already
                    // written when the controller is told the data step succeeded.
                    CacheInstance.saveData(controller.getActivity(), response.body().getAddons());
                    controller.onDataAddonsDone(true);
                } else {
                    Log.e( "api: error load addons response");
                    controller.onDataAddonsDone(false);
                }
            }

            @Override
            public void onFailure(Call<DataAddonsResponse> call, Throwable t) {
                Log.e( "api: error load addons: " + t.getMessage());
                controller.onDataAddonsDone(false);
            }
        });
    }

    public static void view(String addonId){
        Log.i( "send to api view method");
        // This is fire-and-forget reporting. The body is parsed as an Addon but only checked for
        // null, and nothing is returned to the caller.
        ApiBuilder.getBuilder().view(addonId).enqueue(new Callback<Addon>() {
            @Override
            public void onResponse(Call<Addon> call, Response<Addon> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Log.i( "api view true!");
                } else {
                    Log.e( "api view false!");
                }
            }

            @Override
            public void onFailure(Call<Addon> call, Throwable t) {
                Log.e( "api view: " + t.getMessage());
            }
        });
    }

    public static void download(String addonId, String fileId){
        // Like view, only logs the outcome. addonId and fileId are sent as the appModId and fileId
        // query parameters.
        ApiBuilder.getBuilder().download(addonId, fileId).enqueue(new Callback<Addon>() {
            @Override
            public void onResponse(Call<Addon> call, Response<Addon> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Log.i( "api download true!");
                } else {
                    Log.e( "api download false!");
                }
            }

            @Override
            public void onFailure(Call<Addon> call, Throwable t) {
                Log.e( "api download: " + t.getMessage());
            }
        });
    }

}
