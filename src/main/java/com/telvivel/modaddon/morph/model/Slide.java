/*
 * One image slot that holds either a remote or local URI or a drawable resource id. Each
 * constructor sets only its own field, leaving the other at null or 0, and create assembles
 * ordered lists of them.
 */
package com.telvivel.modaddon.morph.model;

import com.telvivel.modaddon.morph.R;

import java.util.ArrayList;
import java.util.List;

public class Slide {

    public String uri;
    public int res;


    /**
     * With howto set, the fixed drawable comes first. Each ModelFile adds one URI slide in list
     * order, even when getImage returns an empty string.
     */
    public static ArrayList<Slide> create(List<ModelFile> imagesModel, boolean howto) {
        ArrayList<Slide> images = new ArrayList<>();
        if (howto) {
            images.add(new Slide(R.drawable.howto));
        }
        if (imagesModel != null) {
            for (ModelFile file : imagesModel) {
                images.add(new Slide(file.getImage()));
            }
        }
        return images;
    }

    private Slide(String uri) {
        this.uri = uri;
    }

    private Slide(int res) {
        this.res = res;
    }
}
