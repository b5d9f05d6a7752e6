/*
 * Binds a list of Addon items to recycler rows, where NativeAddonAd entries in the list get the ad
 * view type and all other items use the small or normal layout. With a RecyclerNativeViewManager,
 * the list comes from manager.getList and the ad methods drive each slot's state. onCreateAds puts
 * one empty or destroyed visible slot into loader state, onBindViewHolder gives a free ad holder
 * the manager's last ad, onReplaceAds refreshes the first loading slot, and onDestroyAds resets
 * every slot. Each ad method does nothing while the manager is null or not enabled.
 */
package com.telvivel.modaddon.morph.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvivel.modaddon.morph.adapter.holder.AddonNativeAdView;
import com.telvivel.modaddon.morph.ads.RecyclerNativeViewManager;
import com.telvivel.modaddon.morph.model.Addon;
import com.telvivel.modaddon.morph.util.log.Log;

import java.util.ArrayList;

public class AddonRecyclerAdapter extends RecyclerView.Adapter<AddonRecyclerViewHolder> {

    private ArrayList<Addon> items;
    private AdapterAddonCallback callback;
    /**
     * This flag is read only in getItemViewType, and setSmall calls no notify, so rows change
     * layout only when they are next created or rebound.
     */
    private boolean isSmallView;
    /**
     * This is null when the two-argument constructor is used, which turns off every ad method.
     */
    private RecyclerNativeViewManager manager;

    public AddonRecyclerAdapter(ArrayList<Addon> items, AdapterAddonCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    public AddonRecyclerAdapter(ArrayList<Addon> items, AdapterAddonCallback callback, RecyclerNativeViewManager manager) {
        this.items = manager.getList(items);
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public int getItemViewType(int position) {
        // Ad entries take priority over the size flag, so a NativeAddonAd always maps to
        // NATIVE_AD.
        if (items.get(position) instanceof NativeAddonAd) {
            return AddonRecyclerViewHolder.NATIVE_AD;
        }
        return isSmallView ? AddonRecyclerViewHolder.SIZE_SMALL : AddonRecyclerViewHolder.SIZE_NORMAL;
    }

    @NonNull
    @Override
    public AddonRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AddonRecyclerViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull AddonRecyclerViewHolder viewHolder, int position) {
        viewHolder.setItem(items.get(position), callback);
        if (viewHolder instanceof AddonNativeAdView) {
            AddonNativeAdView adView = (AddonNativeAdView) viewHolder;
            // isFree is true for empty or loading slots, so a slot that already holds an ad is not
            // handed another one.
            if (adView.isFree() && manager.isAvailable()) {
                adView.setNativeAd(manager.getLastAd());
            }
        }
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    public void setSmall(boolean small) {
        isSmallView = small;
    }

    /**
     * pos must be a valid index or items.get throws; the notify that follows rebinds the row so
     * onBindViewHolder can attach an ad.
     */
    private void setLoader(final int pos) {
        Log.e("onCreateAds: find Pos:" + pos);
        if (NativeAddonAd.is(items.get(pos))) {
            NativeAddonAd ad = (NativeAddonAd) items.get(pos);
            Log.w("change:" + ad.toString());
            ad.setState(NativeAddonAd.STATE_LOADER);
            notifyItemChanged(pos);
            Log.w("set loader state to pos: " + pos);
        }
    }

    public void onReplaceAds() {
        if (manager != null && manager.isEnabled) {
            Log.i("ReplaceAds!");
            for (int i = 0; i < items.size(); ++i) {
                Log.v("pos: " + i);
                if (NativeAddonAd.is(items.get(i))) {
                    NativeAddonAd ad = (NativeAddonAd) items.get(i);
                    Log.v(i + " native state: " + ad.getStateStr());
                    // Only the first loading slot is handled per call; if no ad is ready it falls
                    // back to empty, which a later onCreateAds can pick again.
                    if (ad.isLoad()) {
                        if (!manager.isAvailable()) {
                            ad.setState(NativeAddonAd.STATE_EMPTY);
                        }
                        Log.i("ISLOADFIND: " + i);
                        notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }

    public void onCreateAds(int firstPos, int lastPos) {
        if (manager != null && manager.isEnabled) {
            Log.w("onCreateAds: [" + firstPos + "," + lastPos + "]");
            int def = manager.firstIndex;
            // A range with firstPos at -1 or below, or lastPos at 1 or below, falls back to the
            // manager's firstIndex slot.
            if (firstPos <= -1 || lastPos <= 1) {
                setLoader(def);
            } else {
                // lastPos is excluded; for example, the range 3..8 checks indexes 3 to 7 and sets
                // at most one slot, the first empty or destroyed one, to loader.
                for (int i = firstPos; i < lastPos; ++i) {
                    Log.w(items.get(i).toString());
                    if (NativeAddonAd.is(items.get(i))) {
                        NativeAddonAd ad = (NativeAddonAd) items.get(i);
                        if (ad.isEmpty() || ad.isDestroy()) {
                            setLoader(i);
                            return;
                        }
                    }
                }
            }
        }
    }

    public void onDestroyAds() {
        if (manager != null && manager.isEnabled) {
            Log.d("destroy adapter ads!");
            for (int i = 0; i < items.size(); ++i) {
                Addon ad = items.get(i);
                if (ad instanceof NativeAddonAd) {
                    ((NativeAddonAd) ad).destroy();
                }
                // Every row is notified here, not only the ad rows.
                notifyItemChanged(i);
            }
        }
    }

}
