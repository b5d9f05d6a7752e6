/*
 * Gson-mapped description of one downloadable item and its JSON round trip. Accessors turn the raw
 * fields into display values: a short version label, a poster URL, and slide lists built through
 * Slide.create from the ModelFile image paths. getFiles and getFileId treat an empty file list the
 * same as a missing one.
 */
package com.telvivel.modaddon.morph.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Addon {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("version")
    private String version;
    @Expose
    @SerializedName("assets")
    private boolean assets;
    @SerializedName("files")
    @Expose
    private ArrayList<ModelFile> files;
    @Expose
    private List<ModelFile> recipes;
    @Expose
    private List<ModelFile> screens;
    @Expose
    @SerializedName("createdAt")
    public String createdAt;
    @Expose
    @SerializedName("updatedAt")
    public String updatedAt;
    @Expose
    @SerializedName("textures")
    public Object textures;
    @Expose
    @SerializedName("seeds")
    public String seeds;
    @Expose
    @SerializedName("videoLink")
    public String videoLink;
    @Expose
    @SerializedName("instructions")
    public String instructions;
    @Expose
    @SerializedName("authorPage")
    public String authorPage;
    @Expose
    @SerializedName("author")
    public String author;
    @Expose
    @SerializedName("poster")
    public ModelFile poster;


    public static Addon from(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, Addon.class);
    }

    public String getJsonFormat() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public boolean isManyFiles() {
        return files != null && files.size() > 1;
    }

    /**
     * Returns null rather than an empty list, so callers check only for null; for example, an
     * empty files array gives null.
     */
    public ArrayList<ModelFile> getFiles() {
        return files != null && files.size() > 0 ? files : null;
    }

    /**
     * Returns the id of the first file, or an empty string when getFiles yields null.
     */
    public String getFileId() {
        if (getFiles() != null) {
            return getFiles().get(0).id;
        }
        return "";
    }

    /**
     * Builds a short label from the last comma-separated entry. For example, "1.16.0,1.17.10"
     * takes "1.17.10" and gives "1.17+", and "2" gives "2+".
     */
    public String getVer() {
        String ver = version;
        if (ver == null) {
            return null;
        }
        // A string made only of commas splits into zero parts, so the raw version is returned.
        String[] v = ver.split(",");
        if (v.length > 0) {
            ver = v[v.length - 1];
            // The dot is escaped because split takes a regex. A single part such as "1." gives
            // "1+".
            v = ver.split("\\.");
            if (v.length > 1) {
                ver = v[0] + "." + v[1] + "+";
            } else if (v.length > 0) {
                ver = v[0] + "+";
            }
        } else {
            return version;
        }
        return ver;
    }

    public String getPoster() {
        return poster != null ? poster.getImage() : null;
    }

    /**
     * The result always starts with the fixed how-to drawable slide; null recipes leave that slide
     * alone in the list.
     */
    public ArrayList<Slide> getRecipes() {
        return Slide.create(recipes, true);
    }

    /**
     * The poster comes first, then the screens, with no how-to slide; the list is empty when both
     * are null.
     */
    public ArrayList<Slide> getAllImages() {
        List<ModelFile> images = new ArrayList<>();
        if (poster != null) {
            images.add(poster);
        }
        if (screens != null) {
            images.addAll(screens);
        }
        return Slide.create(images, false);
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
