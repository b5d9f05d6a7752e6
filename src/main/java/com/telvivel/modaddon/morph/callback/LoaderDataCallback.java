/*
 * Reports a loaded addon list, or a failure that says whether a retry is wanted.
 */
package com.telvivel.modaddon.morph.callback;

import com.telvivel.modaddon.morph.model.Addon;

import java.util.ArrayList;

public interface LoaderDataCallback {

    public void onLoaderDataSuccess(ArrayList<Addon> model);

    public void onLoaderDataFail(boolean isNeedRetry);
}
