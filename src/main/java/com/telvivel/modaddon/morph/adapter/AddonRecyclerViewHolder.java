/*
 * Base holder for addon rows: subclasses bind an Addon and a click callback through setItem. The
 * static create method picks which binding to inflate from the view type code that
 * AddonRecyclerAdapter.getItemViewType returns. Any code other than NATIVE_AD or SIZE_SMALL,
 * including SIZE_NORMAL or an unknown value, gets the normal layout.
 */
package com.telvivel.modaddon.morph.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvivel.modaddon.morph.adapter.holder.AddonNativeAdView;
import com.telvivel.modaddon.morph.adapter.holder.AddonViewNormal;
import com.telvivel.modaddon.morph.adapter.holder.AddonViewSmall;
import com.telvivel.modaddon.morph.databinding.ViewAddonNormalBinding;
import com.telvivel.modaddon.morph.databinding.ViewAddonSmallBinding;
import com.telvivel.modaddon.morph.databinding.ViewNativeAdBinding;
import com.telvivel.modaddon.morph.model.Addon;

public abstract class AddonRecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * These view type codes only need to be distinct from one another.
     */
    public final static int NATIVE_AD = 99;
    public final static int SIZE_NORMAL = 1;
    public final static int SIZE_SMALL = 2;

    public AddonRecyclerViewHolder(@NonNull View v) {
        super(v);
    }

    public abstract void setItem(Addon item, AdapterAddonCallback callback);

    public static AddonRecyclerViewHolder create(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NATIVE_AD) {
            return getAdView(parent);
        } else if (viewType == SIZE_SMALL) {
            return getSmallView(parent);
        }
        return getNormalView(parent);
    }

    private static AddonNativeAdView getAdView(@NonNull ViewGroup parent) {
        // Each inflate uses attachToRoot false because the RecyclerView attaches the row itself;
        // passing the parent still lets the root's layout params be resolved.
        return new AddonNativeAdView(ViewNativeAdBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    private static AddonViewSmall getSmallView(@NonNull ViewGroup parent) {
        return new AddonViewSmall(ViewAddonSmallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private static AddonViewNormal getNormalView(@NonNull ViewGroup parent) {
        return new AddonViewNormal(ViewAddonNormalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
