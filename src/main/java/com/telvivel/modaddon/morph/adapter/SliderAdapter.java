/*
 * Feeds Slide items to the auto image slider, inflating the image layout for each page. Each page
 * shows either a remote image by uri or a bundled drawable resource. When a slide has a uri, the
 * progress view is shown and ImageLoader.loadAndShow receives the image view, the progress view
 * and the uri. Otherwise a nonzero res is set directly and the progress view is hidden.
 */
package com.telvivel.modaddon.morph.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvivel.modaddon.morph.R;
import com.telvivel.modaddon.morph.model.Slide;
import com.telvivel.modaddon.morph.util.ImageLoader;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderView> {

    private List<Slide> items;

    public SliderAdapter(List<Slide> items) {
        this.items = items;
    }

    @Override
    public SliderView onCreateViewHolder(ViewGroup parent) {
        // The layout is inflated with a null parent, so no parent is used to resolve the root's
        // layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.image, null);
        return new SliderView(v);
    }

    @Override
    public void onBindViewHolder(SliderView holder, int position) {
        holder.set(items.get(position));
    }

    @Override
    public int getCount() {
        return (items != null) ? items.size() : 0;
    }

    public static class SliderView extends SliderViewAdapter.ViewHolder {

        private final ImageView iv;

        public SliderView(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.image);
        }

        public void set(Slide slide) {
            // The uri wins when both are set; a slide with a null uri and res 0 leaves the
            // recycled page unchanged, including any previous image.
            if (slide.uri != null) {
                itemView.findViewById(R.id.item_progress).setVisibility(View.VISIBLE);
                ImageLoader.loadAndShow(iv,
                        itemView.findViewById(R.id.item_progress), slide.uri);
            } else if (slide.res != 0) {
                itemView.findViewById(R.id.item_progress).setVisibility(View.GONE);
                iv.setImageResource(slide.res);
            }
        }
    }
}
