/*
 * Receives the Addon that was clicked in an addon list row.
 */
package com.telvivel.modaddon.morph.adapter;

import com.telvivel.modaddon.morph.model.Addon;

public interface AdapterAddonCallback {

    void onAddonClick(Addon addon);

}
